/*
 * Delivers one pause or resume notice to every listener registered on an ActivityLifecycleTracker.
 * Each listener receives the tracked activity if it is still reachable, otherwise null.
 */
package com.pelvavik.plugin;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.HashSet;

public class LifecycleNotifyTask implements Runnable {
    public final ActivityLifecycleTracker tracker;
    public final boolean isPause;

    public LifecycleNotifyTask(ActivityLifecycleTracker tracker, boolean isPause) {
        this.tracker = tracker;
        this.isPause = isPause;
    }

    @Override
    public void run() {
        Activity activity;
        ActivityLifecycleTracker tracker = this.tracker;
        // The emptiness check runs outside the lock as a quick exit. The set is then copied under
        // the lock, so registering or unregistering during delivery does not affect this pass.
        if (!tracker.listeners.isEmpty()) {
            WeakReference weakReference = tracker.activityRef;
            if (weakReference != null) {
                // The activity is null when the reference was never set or has been cleared.
                activity = (Activity) weakReference.get();
            } else {
                activity = null;
            }
            HashSet set;
            synchronized (tracker.listeners) {
                set = new HashSet<>(tracker.listeners);
            }
            // Order follows HashSet iteration, so it is not guaranteed to match registration
            // order.
            for (ActivityListener listener : (HashSet<ActivityListener>) set) {
                if (isPause) {
                    // Each listener's exception is caught, so one failing listener does not stop
                    // delivery to the rest.
                    try {
                        listener.onActivityPaused(activity);
                    } catch (Throwable th) {
                    }
                } else {
                    try {
                        listener.onActivityResumed(activity);
                    } catch (Throwable th2) {
                    }
                }
            }
        }
    }
}
