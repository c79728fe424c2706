package com.pelvavik.plugin;

import android.view.View;

/**
 * Runs while the cover video is resumed: once the video plays it hides the cover and shows the
 * position on the progress bar; it comes back every 200 ms until stopped.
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
