package com.pelvavik.plugin;

/** Passes a native ad's close on to its wrapper's listener. */
public class NativeCloseListener {
    public final NativeAdWrapper wrapper;

    public NativeCloseListener(NativeAdWrapper wrapper) {
        this.wrapper = wrapper;
    }

    public void onAdClose() {
        if (wrapper.listener != null) wrapper.listener.onAdClose();
    }
}
