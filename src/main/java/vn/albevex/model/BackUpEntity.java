package vn.albevex.model;

/**
 * One file handed to an upload task: its path, and the id of the photo (getId) or of the video
 * (getIdVideo) to mark backed up once it is uploaded. A video's entity has no photo id.
 */
public class BackUpEntity {
    private String url;
    private String id;
    private int idVideo;

    public BackUpEntity(String url, String id) {
        this.url = url;
        this.id = id;
    }

    public BackUpEntity(String url, int idVideo) {
        this.url = url;
        this.idVideo = idVideo;
    }

    public String getUrl() {
        return url;
    }

    public String getId() {
        return id;
    }

    public int getIdVideo() {
        return idVideo;
    }
}
