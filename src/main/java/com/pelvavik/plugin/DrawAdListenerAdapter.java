/*
 * Converts draw-ad load results into the host listener's callbacks, wrapping each loaded ad in a
 * DrawAdWrapper.
 */
package com.pelvavik.plugin;

import com.pelvavik.fusionsdk.ads.video.NativeExpressVideoAdListener;

import java.util.ArrayList;
import java.util.List;

public class DrawAdListenerAdapter implements DrawAdCallback {
    public NativeExpressVideoAdListener listener;

    public DrawAdListenerAdapter(NativeExpressVideoAdListener listener) {
        this.listener = listener;
    }

    public void onDrawAdLoad(List ads) {
        ArrayList wrapped = new ArrayList();
        // Null entries are dropped, and a null or empty input still yields an empty list, so the
        // listener never receives null.
        if (ads != null && ads.size() > 0) {
            for (WrappedAdImpl ad : (List<WrappedAdImpl>) ads) {
                if (ad != null) {
                    wrapped.add(new DrawAdWrapper(this, ad));
                }
            }
        }
        if (this.listener != null) {
            this.listener.onNativeExpressVideoAdLoad(wrapped);
        }
    }

    public void onError(int code, String message) {
        if (this.listener != null) {
            // The host listener takes an extra leading argument, which is passed here as 0.
            this.listener.onError(0, code, message);
        }
    }
}
