/*
 * Forwards a Kuaishou banner's click, show and close to the listener the wrapper holds when each
 * event fires, and drops the event while none is set.
 */
package com.pelvavik.plugin;

import com.kwad.sdk.api.KsAd;

/** Passes a Kuaishou banner's clicks, shows and close on to the banner's listener. */
public class KsBannerInteractionListener implements KsAd.AdInteractionListener {
    public final KsBannerAdWrapper wrapper;

    public KsBannerInteractionListener(KsBannerAdWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void onAdClicked() {
        if (wrapper.listener != null) wrapper.listener.onAdClicked();
    }

    @Override
    public void onAdShow() {
        if (wrapper.listener != null) wrapper.listener.onAdShow();
    }

    @Override
    public void onAdClose() {
        if (wrapper.listener != null) wrapper.listener.onAdClose();
    }
}
