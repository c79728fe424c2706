/*
 * Relays six video lifecycle events to whichever VideoAdListener is set when each event arrives.
 * The listener fields are public and can be replaced or cleared at any time.
 */
package com.pelvavik.plugin;

/** Where a network native ad's video events go: to the listeners set here, if any. */
public class NativeVideoCallback {
    public VideoAdListener listener;
    public VideoProgressListener progressListener;

    /**
     * When no listener is set the event is dropped, not buffered, and the same holds for every
     * event below.
     */
    public void onVideoLoad() {
        if (listener != null) listener.onVideoLoad();
    }

    public void onVideoAdStartPlay() {
        if (listener != null) listener.onVideoAdStartPlay();
    }

    public void onVideoAdPaused() {
        if (listener != null) listener.onVideoAdPaused();
    }

    public void onVideoResume() {
        if (listener != null) listener.onVideoResume();
    }

    public void onVideoAdComplete() {
        if (listener != null) listener.onVideoAdComplete();
    }

    public void onVideoError(int code, String message) {
        if (listener != null) listener.onVideoError(code, message);
    }
}
