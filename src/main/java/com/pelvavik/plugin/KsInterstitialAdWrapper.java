/*
 * show checks the activity, then displays the ad as an interstitial with this object as its
 * interaction listener. The three events come back here and go to the inherited listener. Price,
 * interaction type, extras and bidding results come from the Kuaishou ad, directly or through
 * AppHolder.
 */
package com.pelvavik.plugin;

import android.app.Activity;
import android.view.View;

import com.kwad.sdk.api.KsAd;
import com.kwad.sdk.api.KsInterstitialAd;

import java.util.Map;

/** A Kuaishou interstitial, the host's full-screen ad: show puts it over the activity; its events go to the listener. */
public class KsInterstitialAdWrapper extends AdWrapperBase implements KsAd.AdInteractionListener {
    public final KsAd ad;

    public KsInterstitialAdWrapper(AdContext adContext, KsAd ad) {
        super(adContext);
        this.ad = ad;
    }

    @Override
    public boolean show(Activity activity) {
        if (!canShow(activity)) {
            return false;
        }
        ((KsInterstitialAd) ad).showInterstitialAd(activity, this);
        return true;
    }

    @Override
    public boolean canShow(Activity activity) {
        return AppHolder.isActivityValid(activity);
    }

    @Override
    public void sendBiddingResult(AdResponse response) {
        AppHolder.sendBiddingResult(ad, response);
    }

    @Override
    public View getAdView() {
        // Returns no view, since show displays the ad itself rather than through a view.
        return null;
    }

    @Override
    public int getEcpm() {
        return ad.getECPM();
    }

    @Override
    public int getInteractionType() {
        return AppHolder.getInteractionType(ad);
    }

    @Override
    public Map getExtraInfo() {
        return AppHolder.getExtraInfo(ad);
    }

    @Override
    public void onAdClicked() {
        if (listener != null) listener.onAdClicked();
    }

    @Override
    public void onAdShow() {
        if (listener != null) listener.onAdShow();
    }

    @Override
    public void onAdClose() {
        if (listener != null) listener.onAdClose();
    }
}
