package com.pelvavik.plugin;

import android.app.Activity;
import android.view.ViewGroup;

import java.util.Map;

/** An internal ad over a platform's ad: shows it, passes its state and the bidding outcome on. */
public class WrappedAdImpl extends BaseAdImpl implements LegacyAdCallbacks {
    /** The bidding report's key of the price. */
    public static final String PRICE = "price";

    public final AdWrapperBase ad;

    public WrappedAdImpl(AdWrapperBase ad) {
        this.ad = ad;
    }

    /**
     * The platform ad's events go to the listener of the slot's kind, through an AdEventRouter; so do
     * the video events of a Kuaishou native ad.
     */
    public void listenTo(AdEventListener listener) {
        AdEventRouter router = new AdEventRouter(ad.adContext.slot, listener);
        ad.listener = router;
        if (ad instanceof NativeAdWrapper && ((NativeAdWrapper) ad).nativeAd instanceof KsAdHost) {
            ((KsAdHost) ((NativeAdWrapper) ad).nativeAd).videoCallback.listener = router;
        }
    }

    @Override
    public void show(Activity activity, ViewGroup container) {
        if (!ad.show(activity)) {
            ad.showAd(activity, container);
        }
    }

    @Override
    public int getEcpm() {
        return ad.getEcpm();
    }

    @Override
    public Map getExtraInfo() {
        return ad.getExtraInfo();
    }

    @Override
    public void destroy() {
        ad.destroy();
    }

    @Override
    public void reportBiddingSuccess(Map params) {
        report(true, params);
    }

    @Override
    public void reportBiddingFail(Map params) {
        report(false, params);
    }

    private void report(boolean win, Map params) {
        AdResponse response = new AdResponse();
        response.win = win;
        Object price = params.get(PRICE);
        response.price = price instanceof Number ? ((Number) price).intValue() : 0;
        ad.sendBiddingResult(response);
    }
}
