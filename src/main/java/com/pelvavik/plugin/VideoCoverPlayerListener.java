package com.pelvavik.plugin;

/**
 * Follows the cover video's player: at its end or on an error the cover shows again.
 */
public class VideoCoverPlayerListener {
    public final VideoCoverView owner;

    public VideoCoverPlayerListener(VideoCoverView owner) {
        this.owner = owner;
    }

    public void onStateChanged(PlayerState state) {
        if (state == PlayerState.PLAYING) {
            VideoCoverView.setPendingStart(owner, false);
        } else if (state != PlayerState.PAUSE) {
            owner.finished = true;
            owner.showCover();
            owner.stopProgress();
        }
    }
}
