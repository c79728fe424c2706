package com.pelvavik.plugin;

/**
 * Pauses and resumes the cover video view with the ad's video.
 */
public class VideoCoverEventListener implements PauseResumeControl {
    public final VideoCoverView owner;

    public VideoCoverEventListener(VideoCoverView owner) {
        this.owner = owner;
    }

    @Override
    public void pause() {
        owner.pause();
    }

    @Override
    public void resume() {
        owner.resume();
    }
}
