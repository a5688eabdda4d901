/*
 * Pairs a title with a list of videos, both null until their setters run.
 */
package vn.albevex.model;

import java.util.List;

public class VideoList {
    private String title;
    private List<VideoEntity> listVideo;

    public void setTitle(String title) {
        this.title = title;
    }

    public List<VideoEntity> getListVideo() {
        return listVideo;
    }

    public void setListVideo(List<VideoEntity> listVideo) {
        this.listVideo = listVideo;
    }
}
