/*
 * Maps pause and resume requests onto a video player controller, updating its paused flag along
 * with the call.
 */
package com.pelvavik.plugin;

/**
 * Forwarder for playback control
 */
public class PlaybackControlForwarder implements PauseResumeControl {
    public final VideoPlayerController player;
    
    public PlaybackControlForwarder(VideoPlayerController player) {
        this.player = player;
    }

    @Override
    public void pause() {
        VideoPlayerController player = this.player;
        // The flag is written first, so it already reflects the request even if the player call
        // throws.
        player.paused = true;
        player.pause();
    }

    @Override
    public void resume() {
        VideoPlayerController player = this.player;
        player.paused = false;
        player.resume();
    }
}
