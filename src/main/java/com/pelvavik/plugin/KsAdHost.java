/*
 * The constructor attaches a video-play listener and then asks Kuaishou for the view, passing
 * itself as the interaction listener, so the view exists from construction on. Clicks, shows and
 * closes then reach whichever of the three listeners is set. destroy only flags the ad and
 * detaches its view.
 */
package com.pelvavik.plugin;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.kwad.sdk.api.KsAd;
import com.kwad.sdk.api.KsNativeAd;

import org.json.JSONObject;

/** Kuaishou's native ad as a NativeAdDelegate: its view, its events and its video's events. */
public class KsAdHost implements NativeAdDelegate, KsAd.AdInteractionListener {
    public final KsNativeAd ad;
    public final View adView;
    public final NativeVideoCallback videoCallback = new NativeVideoCallback();
    public NativeClickListener clickListener;
    public NativeExposureListener exposureListener;
    public NativeCloseListener closeListener;
    public boolean destroyed;

    public KsAdHost(Context context, KsNativeAd ad) {
        this.ad = ad;
        ad.setVideoPlayListener(new KsVideoPlayListener(this));
        this.adView = ad.getView(context, this);
    }

    @Override
    public void setClickListener(NativeClickListener listener) {
        clickListener = listener;
    }

    @Override
    public void setExposureListener(NativeExposureListener listener) {
        exposureListener = listener;
    }

    @Override
    public void setCloseListener(NativeCloseListener listener) {
        closeListener = listener;
    }

    @Override
    public void onAdClicked() {
        if (clickListener != null) clickListener.onAdClicked();
    }

    @Override
    public void onAdShow() {
        if (exposureListener != null) exposureListener.onAdShow();
    }

    @Override
    public void onAdClose() {
        if (closeListener != null) closeListener.onAdClose();
    }

    /** Kuaishou's view comes rendered. */
    @Override
    public void render() {
    }

    /** Kuaishou gives its native ads no id. */
    @Override
    public String getAdId() {
        return null;
    }

    @Override
    public View getAdView() {
        return adView;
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
    public JSONObject getExtras() {
        // Wraps Kuaishou's extra-info map in a new JSONObject on each call.
        return new JSONObject(ad.getMediaExtraInfo());
    }

    @Override
    public void setBidResult(boolean win, int price) {
        // Passes the bidding outcome and price to Kuaishou unchanged.
        ad.setBidResult(win, price);
    }

    @Override
    public boolean isValid() {
        // Only destroy makes this false.
        return !destroyed;
    }

    /** Takes the view off the screen; the ad is no longer valid. */
    @Override
    public void destroy() {
        destroyed = true;
        // A view not yet added to a parent is left alone; otherwise it is removed from its parent,
        // which the cast requires to be a ViewGroup.
        if (adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
    }
}
