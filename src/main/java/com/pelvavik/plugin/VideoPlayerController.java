/*
 * Wraps one MediaPlayer per play call and reports PLAYING, COMPLETE and ERROR to a
 * VideoCoverPlayerListener through changeState. play prepares asynchronously. onPrepared applies
 * the sound setting and, with autoPlay, starts playback. resume starts the player only when it is
 * prepared, not already playing and not paused. pause stops it and posts a PauseTask to the main
 * looper. release drops the player and clears prepared and playing, so resume and setSoundOn then
 * leave the player alone until the next play.
 */
package com.pelvavik.plugin;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

/**
 * Plays a video on a surface with android.media.MediaPlayer and tells its listener each state;
 * while paused is set it does not start.
 */
public class VideoPlayerController implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener {
    public final String tag = "VideoPlayerController";
    public final boolean autoPlay;
    public final boolean looping;
    public final VideoCoverPlayerListener listener;
    public boolean soundOn;
    public MediaPlayer player;
    public boolean prepared;
    /**
     * This is set by resume, and cleared by pause, completion, error and release.
     * VideoCoverRunnable polls it to decide whether to show progress.
     */
    public boolean playing;
    /**
     * This class never sets this flag; any other code that sets it blocks resume, including the
     * autoPlay start in onPrepared.
     */
    public boolean paused;

    public VideoPlayerController(boolean autoPlay, boolean soundOn, boolean looping, VideoCoverPlayerListener listener) {
        this.autoPlay = autoPlay;
        this.soundOn = soundOn;
        this.looping = looping;
        this.listener = listener;
    }

    /**
     * Each call builds a new MediaPlayer and replaces the field without releasing the old player.
     */
    public void play(String url, Surface surface) {
        try {
            player = new MediaPlayer();
            player.setSurface(surface);
            player.setLooping(looping);
            player.setOnPreparedListener(this);
            player.setOnCompletionListener(this);
            player.setOnErrorListener(this);
            player.setDataSource(url);
            // Preparation is asynchronous, so nothing may start the player until onPrepared sets
            // prepared.
            player.prepareAsync();
        } catch (Exception e) {
            // Any failure while setting up the player, such as a bad data source, is reported as
            // ERROR. The listener then shows the cover again.
            changeState(this, PlayerState.ERROR);
        }
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        prepared = true;
        // Volume set before preparation is only stored, so it is applied here once the player can
        // take it.
        setSoundOn(soundOn);
        if (autoPlay) {
            resume();
        }
    }

    public void resume() {
        // With autoPlay off, playback waits until some other code calls resume.
        if (prepared && !playing && !paused) {
            player.start();
            playing = true;
            changeState(this, PlayerState.PLAYING);
        }
    }

    public void pause() {
        if (playing) {
            player.pause();
            playing = false;
            // The PAUSE state is left to a PauseTask on the main looper; changeState is not called
            // here.
            new Handler(Looper.getMainLooper()).post(new PauseTask(this));
        }
    }

    public void setSoundOn(boolean soundOn) {
        this.soundOn = soundOn;
        if (prepared) {
            // Both channels are set to 1 or 0, so sound off mutes the video rather than lowering
            // it.
            player.setVolume(soundOn ? 1f : 0f, soundOn ? 1f : 0f);
        }
    }

    public void release() {
        if (player != null) {
            player.release();
        }
        // prepared and playing are reset together with player, so later calls do not reach a
        // released or null player.
        player = null;
        prepared = false;
        playing = false;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        playing = false;
        changeState(this, PlayerState.COMPLETE);
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        // MediaPlayer calls onCompletion after an unhandled error; returning true marks the error
        // as handled, so only ERROR is reported, not COMPLETE too.
        playing = false;
        changeState(this, PlayerState.ERROR);
        return true;
    }

    /**
     * This is the single path to the listener. A null listener would make every state change
     * throw.
     */
    public static void changeState(VideoPlayerController controller, PlayerState state) {
        controller.listener.onStateChanged(state);
    }
}
