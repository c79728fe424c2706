package com.pelvavik.plugin;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.HashSet;

/**
 * Follows the app's activities: keeps the one paused or resumed last and tells the listeners.
 */
public class ActivityLifecycleTracker extends ActivityLifecycleAdapter {
    public final HashSet<ActivityListener> listeners = new HashSet<>();
    public WeakReference<Activity> activityRef;

    @Override
    public void onActivityResumed(Activity activity) {
        tell(activity, false);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        tell(activity, true);
    }

    public void tell(Activity activity, boolean isPause) {
        activityRef = new WeakReference<>(activity);
        new LifecycleNotifyTask(this, isPause).run();
    }
}
