package com.pelvavik.plugin;

/**
 * The base of an own native ad: the back end's answer, the component factory that makes its views,
 * its app download, the touches on its views, and its ad controller (OwnAdWrapper), which takes
 * the operations on them and hands its events to createAdapter's listener.
 */
public abstract class AbstractAdView {
    public final AdContext adContext;
    public final AdResponse adResponse;
    public final ComponentFactory componentFactory;
    public final DownloadState downloadState;
    public final TouchTracker touchTracker = new TouchTracker();
    public OwnAdWrapper adController;

    public AbstractAdView(AdContext adContext) {
        this.adContext = adContext;
        adResponse = adContext.response;
        componentFactory = adContext.componentMapping;
        downloadState = new DownloadState(adResponse.ad.app);
    }

    public abstract AdEventListener createAdapter();

    /** Lets go of the host's container. */
    public void destroy() {
        touchTracker.container = null;
    }
}
