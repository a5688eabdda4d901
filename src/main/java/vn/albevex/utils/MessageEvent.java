/*
 * Event object carrying one VideoEntity, or null when built with the no-argument constructor.
 */
package vn.albevex.utils;

import vn.albevex.model.VideoEntity;

public class MessageEvent {

    VideoEntity videoEntity;

    public MessageEvent(){

    }

    public MessageEvent(VideoEntity videoEntity){
        this.videoEntity = videoEntity;
    }

    public VideoEntity getVideoEntity() {
        return videoEntity;
    }
}
