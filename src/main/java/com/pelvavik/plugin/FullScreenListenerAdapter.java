/*
 * Relays full-screen ad events to the delegate's callback, skipping each event while that callback
 * is null.
 */
package com.pelvavik.plugin;

public class FullScreenListenerAdapter implements FullScreenAdListener {
    public final FullScreenVideoAdImpl delegate;

    public FullScreenListenerAdapter(FullScreenVideoAdImpl delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onAdShow() {
        // delegate.callback is read on every event rather than once, so a callback set or cleared
        // after construction takes effect at once.
        if (delegate.callback != null) delegate.callback.onAdShow();
    }

    @Override
    public void onAdClicked() {
        if (delegate.callback != null) delegate.callback.onAdClicked();
    }

    @Override
    public void onAdClose() {
        if (delegate.callback != null) delegate.callback.onAdClose();
    }

    @Override
    public void onVideoAdComplete() {
        if (delegate.callback != null) delegate.callback.onVideoAdComplete();
    }

    @Override
    public void onError(int code, String info) {}

    @Override
    public void onFullScreenVideoCached() {
        if (delegate.callback != null) delegate.callback.onFullScreenVideoCached();
    }
}
