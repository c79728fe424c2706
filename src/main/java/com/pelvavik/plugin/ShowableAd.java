package com.pelvavik.plugin;

import android.app.Activity;
import android.view.ViewGroup;

/** An ad shown over the activity or in the container. */
public interface ShowableAd {
    void show(Activity activity, ViewGroup container);
}
