/*
 * Holds five values, all fixed by the constructor since the class has no setters; callers read the
 * string fields through getters.
 */
package vn.albevex.model;

public class AppModel {
    private int id;
    // the icon that Glide loads
    private String idRes;
    private String nameApp;
    private String author;
    private String idStore;

    public AppModel(int id, String idRes, String nameApp, String author, String idStore) {
        this.id = id;
        this.idRes = idRes;
        this.nameApp = nameApp;
        this.author = author;
        this.idStore = idStore;
    }

    public String getIdRes() {
        return idRes;
    }

    public String getNameApp() {
        return nameApp;
    }

    public String getAuthor() {
        return author;
    }

    public String getIdStore() {
        return idStore;
    }
}
