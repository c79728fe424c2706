/*
 * Runnable that arms the load state's timer with the slot's timeout and starts it, records the
 * start time from elapsedRealtime, and only then runs the loader. Because elapsedRealtime is
 * monotonic, elapsed-time checks against the recorded start are unaffected by wall-clock changes.
 */
package com.pelvavik.plugin;

import android.os.SystemClock;

public class TimedLoadTask implements Runnable {
    public final ActionTarget loader;
    public final LoadState loadState;

    public TimedLoadTask(ActionTarget actionTarget, LoadState loadState) {
        this.loader = actionTarget;
        this.loadState = loadState;
    }

    @Override
    public void run() {
        this.loadState.timer.setTimeout(this.loadState.request.slotConfig.timeout);
        this.loadState.timer.start();
        this.loadState.startTime = SystemClock.elapsedRealtime();
        this.loader.execute();
    }
}
