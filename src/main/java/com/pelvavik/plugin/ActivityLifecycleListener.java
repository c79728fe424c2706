/*
 * Declares callbacks that mirror an Android Activity's lifecycle. Creation is split into before
 * and after hooks, and the interface also covers results, configuration changes, window attach and
 * detach, and back presses.
 */
package com.pelvavik.plugin;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

public interface ActivityLifecycleListener {
    void setActivity(Activity activity);

    void onBeforeCreate(Bundle savedInstanceState, Intent intent);

    void onAfterCreate(Bundle savedInstanceState, Intent intent);

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();

    void onConfigurationChanged(Configuration newConfig);

    void onRestoreInstanceState(Bundle savedInstanceState);

    void onSaveInstanceState(Bundle outState);

    void onAttachedToWindow();

    void onDetachedFromWindow();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onRestart();

    /**
     * The boolean return lets an implementer report whether it handled the back press.
     */
    boolean onBackPressed();
}
