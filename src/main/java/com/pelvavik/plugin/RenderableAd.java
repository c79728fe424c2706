/*
 * Native ad that can render, accept a render callback and be shown in an activity.
 */
package com.pelvavik.plugin;

import android.app.Activity;

public interface RenderableAd extends PlatformNativeAd {
    @Override
    void render();

    void setCallback(RenderCallback callback);

    void showAd(Activity activity);
}
