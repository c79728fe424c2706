/*
 * Runnable that adds its task to TaskScheduler and then runs the scheduler's processing step.
 */
package com.pelvavik.plugin;

public class DeferredTaskRunnable implements Runnable {
    public final AdBaseTask task;

    public DeferredTaskRunnable(AdBaseTask adBaseTask) {
        this.task = adBaseTask;
    }

    @Override
    public void run() {
        TaskScheduler.add(this.task);
        TaskScheduler.process();
    }
}
