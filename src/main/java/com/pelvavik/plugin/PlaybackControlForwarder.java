package com.pelvavik.plugin;

/**
 * Forwarder for playback control
 */
public class PlaybackControlForwarder implements PauseResumeControl {
    public final MediaPlayerController player;
    
    public PlaybackControlForwarder(MediaPlayerController player) {
        this.player = player;
    }

    @Override
    public void pause() {
        MediaPlayerController player = this.player;
        player.paused = true;
        player.pause();
    }

    @Override
    public void resume() {
        MediaPlayerController player = this.player;
        player.paused = false;
        player.resume();
    }
}
