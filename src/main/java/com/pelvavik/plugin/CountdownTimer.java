package com.pelvavik.plugin;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs a task once after a delay, on the main thread or on the plug-in's worker.
 */
public class CountdownTimer {
    public final Handler handler;
    public long timeout;
    public Runnable task;

    public CountdownTimer(boolean mainThread) {
        handler = mainThread ? new Handler(Looper.getMainLooper()) : HandlerHolder.getHandler();
    }

    public void setTimeout(long timeout) {
        this.timeout = timeout;
    }

    /** Starts the timeout for the task set. */
    public void start() {
        start(timeout, task);
    }

    public void start(long delay, Runnable task) {
        cancel();
        this.task = task;
        handler.postDelayed(task, delay);
    }

    public void cancel() {
        if (task != null) {
            handler.removeCallbacks(task);
        }
    }
}
