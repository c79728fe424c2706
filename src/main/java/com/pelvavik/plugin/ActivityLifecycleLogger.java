package com.pelvavik.plugin;

import android.app.Activity;

public class ActivityLifecycleLogger extends ActivityLifecycleAdapter {
    @Override
    public void logActivityCreated(Activity activity) {
        if (activity != null) {
            activity.getClass().getSimpleName();
        }
    }

    @Override
    public void logActivityDestroyed(Activity activity) {
        if (activity != null) {
            activity.getClass().getSimpleName();
        }
    }
}
