/*
 * Checks whether the load session has recorded any event. If none, it fires a load timeout unless
 * the handler already reports ready, then marks the session loaded.
 */
package com.pelvavik.plugin;

public class CheckIdleTask implements Runnable {
    public final AdLoadSession session;

    public CheckIdleTask(AdLoadSession adLoadSession) {
        this.session = adLoadSession;
    }

    @Override
    public void run() {
        AdLoadSession session = this.session;
        if (session.lastEventTime <= 0L) {
            // The session's callback must be a SlotLoadCallback or null for this cast to succeed.
            SlotLoadCallback callback = (SlotLoadCallback) session.callback;
            if (callback != null) {
                AdLoadHandler handler = callback.handler;
                if (!handler.isReady()) {
                    handler.callback.onLoadTimeout();
                }
            }
            // Runs even when no timeout fired because the handler was ready.
            AdLoadSession.setLoaded(this.session, true);
        }
    }
}
