/*
 * Hears an activity's pauses and resumes, each with that activity.
 */
package com.pelvavik.plugin;

import android.app.Activity;

public interface ActivityListener {
    void onActivityPaused(Activity activity);

    void onActivityResumed(Activity activity);
}
