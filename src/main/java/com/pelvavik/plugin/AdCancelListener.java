/*
 * When an ad id event names the ad this listener was built for, it marks that ad canceled. It then
 * detaches the owning session's listener from the shared splash event dispatcher list and finishes
 * the session. Events for other ad ids are ignored.
 */
package com.pelvavik.plugin;

/**
 * Handles the ad id event for the matching ad
 */
public class AdCancelListener implements SplashAdIdListener {
    public final SplashAdSession owner;
    public final SplashAdImpl ad;
    
    public AdCancelListener(SplashAdSession owner, SplashAdImpl ad) {
        this.owner = owner;
        this.ad = ad;
    }

    @Override
    public void onAdId(String adId) {
        String currentAdId = ad.config.adInfo.adId;
        // Only an exact string match acts, and a null adId argument compares unequal and does
        // nothing.
        if (currentAdId.equals(adId)) {
            ad.canceled = true;
            SplashAdIdListener listener = owner.listener;
            if (listener != null) {
                Object lock = SplashEventDispatcher.LOCK;
                try {
                    SplashEventDispatcher.listeners.remove(listener);
                } catch (Throwable e) {
                }
            }
            // The session is finished whether or not it had a listener to remove.
            owner.finish();
        }
    }
}
