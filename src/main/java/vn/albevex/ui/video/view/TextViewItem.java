/*
 * Header item for the by-date video list: a section title, the view type the adapter uses, and a
 * total size in bytes, which stays 0 with the two-argument constructor.
 */
package vn.albevex.ui.video.view;

public class TextViewItem {

    private String section;
    private int type;
    private double size;

    public TextViewItem(String section, int type) {
        this.section = section;
        this.type = type;
    }

    public TextViewItem(String section, int type, double size) {
        this(section, type);
        this.size = size;
    }

    public String getSection() {
        return section;
    }

    public int getType() {
        return type;
    }

    public double getSize() {
        return size;
    }
}
