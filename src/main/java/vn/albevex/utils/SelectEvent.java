/*
 * An event with a position and a status string; only status has a getter.
 */
package vn.albevex.utils;

public class SelectEvent {

    int position;
    String status;

    public SelectEvent(int position, String status) {
        this.position = position;
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
