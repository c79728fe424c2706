package com.pelvavik.plugin;

/** Passes a native ad's exposure on to its wrapper's listener. */
public class NativeExposureListener {
    public final NativeAdWrapper wrapper;

    public NativeExposureListener(NativeAdWrapper wrapper) {
        this.wrapper = wrapper;
    }

    public void onAdShow() {
        if (wrapper.listener != null) wrapper.listener.onAdShow();
    }
}
