/*
 * Adapts render success and failure onto a NativeExpressAd.RenderListener, doing nothing when that
 * listener is null.
 */
package com.pelvavik.plugin;

import android.view.View;

import com.pelvavik.sdk.ads.api.NativeExpressAd;

public class RenderListenerAdapter implements RenderCallback {
    public final NativeExpressAd.RenderListener listener;

    public RenderListenerAdapter(ExpressAdWrapper wrapper, NativeExpressAd.RenderListener listener) {
        this.listener = listener;
    }

    @Override
    public void onRenderFail(View view, int retCode, String retMsg) {
        // The null check lets callers pass no listener and still use the adapter as a
        // RenderCallback.
        if (listener != null) listener.onRenderFail(view, retCode, retMsg);
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        if (listener != null) listener.onRenderSuccess(view, width, height);
    }
}
