package com.pelvavik.plugin;

/** The internal full-screen video: its platform ad's events go to the callback its host wrapper sets. */
public class FullScreenVideoAdImpl extends WrappedAdImpl {
    public FullScreenVideoCallback callback;

    public FullScreenVideoAdImpl(AdWrapperBase ad) {
        super(ad);
        listenTo(new FullScreenListenerAdapter(this));
    }

    public void setListener(FullScreenVideoAdBase listener) {
        callback = listener;
    }
}
