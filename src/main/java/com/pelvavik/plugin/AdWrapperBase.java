package com.pelvavik.plugin;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import java.util.Map;

/**
 * A platform's loaded ad as the plug-in keeps it; each platform's subclass wraps its SDK's ad.
 */
public abstract class AdWrapperBase implements LoadedAd {
    public final AdContext adContext;
    public boolean destroyed;

    public AdWrapperBase(AdContext adContext) {
        this.adContext = adContext;
    }

    public Context getContext() {
        return adContext.context;
    }

    public abstract View getAdView();

    public abstract int getEcpm();

    public abstract int getInteractionType();

    public abstract Map getExtraInfo();

    /** The ad network that made the ad: its platform's ordinal. */
    public int getUnionType() {
        return adContext.slot.platform.ordinal();
    }

    public String getAdId() {
        return null;
    }

    /** Puts the ad's view into the container, if it is not shown yet. */
    public void render(Activity activity, ViewGroup container) {
        View view = getAdView();
        if (container != null && view != null && view.getParent() == null) {
            container.addView(view);
        }
    }

    public void showAd(Activity activity, ViewGroup container) {
        render(activity, container);
    }

    /** Shows an ad that needs no container; false where the ad has none of its own. */
    public boolean show(Activity activity) {
        return false;
    }

    public boolean canShow(Activity activity) {
        return activity != null && !activity.isFinishing();
    }

    /** Hands the platform the bidding outcome of this ad. */
    public void sendBiddingResult(AdResponse response) {
    }

    public boolean isValid() {
        return !destroyed;
    }

    public void destroy() {
        destroyed = true;
    }

    /** Where the ad's events go (shows, clicks, close, reward, video end); null drops them. */
    public RewardAdListener listener;

    /** Makes the host's views in the container the ad's (a native ad): here, puts the ad's view there. */
    public void registerViewForInteraction(ViewGroup container, List clickViews) {
        render(null, container);
    }

    /** The compliance info of the ad's app; none here. */
    public AppInfoProvider getAppInfo() {
        return null;
    }

    /** The ad is on screen: its listener hears it. */
    public void onShow() {
        if (listener != null) {
            listener.onAdShow();
        }
    }
}
