package com.pelvavik.plugin;

/** Passes a native ad's clicks on to its wrapper's listener. */
public class NativeClickListener {
    public final NativeAdWrapper wrapper;

    public NativeClickListener(NativeAdWrapper wrapper) {
        this.wrapper = wrapper;
    }

    public void onAdClicked() {
        if (wrapper.listener != null) wrapper.listener.onAdClicked();
    }
}
