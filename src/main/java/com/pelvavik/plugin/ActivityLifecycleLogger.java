/*
 * Writes one EventLogger entry under the ActivityLifecycle tag when an activity is created or
 * destroyed, naming the activity by its simple class name.
 */
package com.pelvavik.plugin;

import android.app.Activity;

public class ActivityLifecycleLogger extends ActivityLifecycleAdapter {
    @Override
    public void logActivityCreated(Activity activity) {
        // A null activity is skipped, so nothing is logged for it.
        if (activity != null) {
            EventLogger.log("ActivityLifecycle", activity.getClass().getSimpleName() + " created");
        }
    }

    @Override
    public void logActivityDestroyed(Activity activity) {
        if (activity != null) {
            EventLogger.log("ActivityLifecycle", activity.getClass().getSimpleName() + " destroyed");
        }
    }
}
