package com.pelvavik.plugin;

import android.view.View;

/**
 * Hears an ExposureMonitor: its view came on screen, went off, or either.
 */
public interface ViewVisibilityListener {
    void onViewShown(View view, VisibilityInfo info);

    void onViewHidden(View view, VisibilityInfo info);

    void onVisibilityChanged(VisibilityInfo info, boolean visible);
}
