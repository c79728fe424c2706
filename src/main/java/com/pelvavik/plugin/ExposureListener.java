/*
 * When the watched view is shown, schedules an ExposureCheckTask for the owning NativeAdView and
 * its container through ScreenUtils.postOnLayout. Hide and visibility-change events are ignored.
 */
package com.pelvavik.plugin;

import android.view.View;
import android.view.ViewGroup;

public class ExposureListener implements ViewVisibilityListener {
    public final NativeAdView owner;
    public final ViewGroup container;

    public ExposureListener(NativeAdView nativeAdView, ViewGroup viewGroup) {
        this.owner = nativeAdView;
        this.container = viewGroup;
    }

    @Override
    public void onViewShown(View view, VisibilityInfo info) {
        NativeAdView owner = this.owner;
        ViewGroup container = this.container;
        // The shown view argument is not used; the task is always built from the container given
        // at construction.
        ScreenUtils.postOnLayout(container, new ExposureCheckTask(owner, container));
    }

    @Override
    public void onViewHidden(View view, VisibilityInfo info) {
    }

    @Override
    public void onVisibilityChanged(VisibilityInfo info, boolean visible) {
    }
}
