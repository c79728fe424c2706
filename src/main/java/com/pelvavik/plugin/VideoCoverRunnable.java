package com.pelvavik.plugin;

import android.view.View;

/**
 * Every 200 ms until stopped: once the video plays, hides the cover and shows the position, the
 * sound toggle and the seconds left.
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
            views.controlLayout.setVisibility(View.VISIBLE);
            views.timeText.setVisibility(View.VISIBLE);
            views.timeText.setText(String.valueOf((controller.player.getDuration() - controller.player.getCurrentPosition()) / 1000));
        }
        views.progressBar.postDelayed(this, 200L);
    }
}
