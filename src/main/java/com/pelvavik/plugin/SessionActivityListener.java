package com.pelvavik.plugin;

import android.app.Activity;
import android.os.SystemClock;

/**
 * A load session's listener: a pause or resume of the session's activity is its last event.
 */
public class SessionActivityListener extends ActivityEventListener {
    public final AdLoadSession session;

    public SessionActivityListener(AdLoadSession session) {
        this.session = session;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        onEvent(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        onEvent(activity);
    }

    public void onEvent(Activity activity) {
        if (activity != null && activity.getClass().getName().equals(activityName)) {
            session.lastEventTime = SystemClock.elapsedRealtime();
        }
    }
}
