package com.pelvavik.plugin;

/**
 * The states of a VideoPlayerController.
 */
public enum PlayerState {
    PLAYING,
    PAUSE,
    COMPLETE,
    ERROR
}
