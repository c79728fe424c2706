/*
 * Wraps a single Runnable so that run delegates to it on the calling thread; a Throwable of any
 * kind, Errors included, stops at this wrapper.
 */
package com.pelvavik.plugin;

public class SafeRunnable implements Runnable {
    public final Runnable task;

    public SafeRunnable(ExecutorWrapper executor, Runnable runnable) {
        this.task = runnable;
    }

    @Override
    public void run() {
        // failures of the wrapped task are swallowed
        try {
            this.task.run();
        } catch (Throwable ignored) {
        }
    }
}
