package com.pelvavik.plugin;

/**
 * Holds the cover video's player while its view is hidden; lets a resumed one go on when it shows.
 */
public class VideoCoverFadeListener implements PauseResumeControl {
    public final VideoCoverView owner;

    public VideoCoverFadeListener(VideoCoverView owner) {
        this.owner = owner;
    }

    @Override
    public void pause() {
        if (owner.videoController != null) {
            new PlaybackControlForwarder(owner.videoController).pause();
        }
    }

    @Override
    public void resume() {
        if (owner.videoController != null && owner.resumed) {
            new PlaybackControlForwarder(owner.videoController).resume();
        }
    }
}
