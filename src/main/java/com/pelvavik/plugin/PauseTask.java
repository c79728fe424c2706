/*
 * Runnable that, when run, moves the given video player controller into the PAUSE state through
 * the static changeState.
 */
package com.pelvavik.plugin;

public class PauseTask implements Runnable {
    public final VideoPlayerController controller;

    public PauseTask(VideoPlayerController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        VideoPlayerController controller = this.controller;
        VideoPlayerController.changeState(controller, PlayerState.PAUSE);
    }
}
