package com.pelvavik.plugin;

import java.util.ArrayList;
import java.util.List;

/**
 * Passes an ad video's pause and resume on to every view that shows the video.
 */
public class ListenerRegistry implements PauseResumeControl {
    public final List<PauseResumeControl> items = new ArrayList<>();

    public void add(PauseResumeControl listener) {
        items.add(listener);
    }

    @Override
    public void pause() {
        for (PauseResumeControl item : items) {
            item.pause();
        }
    }

    @Override
    public void resume() {
        for (PauseResumeControl item : items) {
            item.resume();
        }
    }
}
