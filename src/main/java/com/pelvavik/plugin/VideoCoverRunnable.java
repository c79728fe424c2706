package com.pelvavik.plugin;

import android.view.View;

/**
 * Every 200 ms until stopped: once the video plays, hides the cover and shows the position.
 */
public class VideoCoverRunnable implements Runnable {
    public final VideoCoverView owner;

    public VideoCoverRunnable(VideoCoverView owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        VideoPlayerController controller = owner.videoController;
        VideoAdView views = (VideoAdView) owner.viewHolder;
        if (controller != null && controller.playing) {
            VideoCoverView.hideCoverImage(owner);
            views.progressBar.setVisibility(View.VISIBLE);
            views.progressBar.setProgress(controller.player.getCurrentPosition());
        }
        views.progressBar.postDelayed(this, 200L);
    }
}
