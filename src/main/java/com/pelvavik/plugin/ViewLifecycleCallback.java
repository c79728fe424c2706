package com.pelvavik.plugin;

/**
 * Keeps a native ad's exposure monitor running only while its container is in a window.
 */
public class ViewLifecycleCallback {
    public final NativeAdView owner;

    public ViewLifecycleCallback(NativeAdView owner) {
        this.owner = owner;
    }

    public void onAttached() {
        ExposureMonitor monitor = owner.exposureMonitor;
        if (monitor != null && !owner.adController.destroyed) {
            monitor.start(monitor.targetView, monitor.minRatio);
        }
    }

    public void onDetached() {
        if (owner.exposureMonitor != null) {
            owner.exposureMonitor.stop();
        }
    }
}
