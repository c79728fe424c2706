/*
 * Marks a timeout state as finished and cancels its pending timeout callback so it cannot fire
 * afterward. It then drops the state's entry from the pending ad registry, using the normalized
 * key.
 */
package com.pelvavik.plugin;

public class DismissTask implements Runnable {
    public final TimeoutState target;

    public DismissTask(TimeoutState target) {
        this.target = target;
    }

    public void run() {
        final TimeoutState state = this.target;
        state.timedOut = true;
        Runnable timeoutTask = state.timeoutTask;
        if (timeoutTask != null) {
            state.handler.removeCallbacks(timeoutTask);
            state.timeoutTask = null;
        }
        String key = PendingAdRegistry.normalizeKey(this.target.key);
        PendingAdRegistry.pending.remove(key);
    }
}
