/*
 * Adapts an internal ad object to the FullScreenVideoAd API. Each method reads the delegate once
 * and casts it to the class holding the member it needs. BaseAdImpl serves destroy, eCPM, extra
 * info and bidding reports, WrappedAdImpl's inner ad serves interaction type, union type and
 * validity, and FullScreenVideoAdImpl serves the listener and showing. With a null delegate every
 * getter returns 0, null or false and every other method does nothing.
 */
package com.pelvavik.plugin;

import android.app.Activity;

import com.pelvavik.sdk.ads.api.FullScreenVideoAd;

import java.util.Map;

/**
 * Exposes an internal full screen video ad as the sdk-ads FullScreenVideoAd
 */
public class FullScreenVideoAdWrapper implements FullScreenVideoAd {
    /**
     * The delegate must pass each cast the methods make, or the method that casts throws
     * ClassCastException.
     */
    public LegacyAdCallbacks delegate;
    
    public FullScreenVideoAdWrapper(LegacyAdCallbacks delegate) {
        this.delegate = delegate;
    }
    
    public void destroy() {
        LegacyAdCallbacks delegate = this.delegate;
        if (delegate != null) {
            ((BaseAdImpl) delegate).destroy();
        }
    }
    
    public int getEcpm() {
        LegacyAdCallbacks delegate = this.delegate;
        return delegate != null ? ((BaseAdImpl) delegate).getEcpm() : 0;
    }
    
    public Map getExtraInfo() {
        LegacyAdCallbacks delegate = this.delegate;
        return delegate != null ? ((BaseAdImpl) delegate).getExtraInfo() : null;
    }
    
    public int getInteractionType() {
        LegacyAdCallbacks delegate = this.delegate;
        return delegate != null ? ((WrappedAdImpl) delegate).ad.getInteractionType() : 0;
    }
    
    public int getUnionType() {
        LegacyAdCallbacks delegate = this.delegate;
        return delegate != null ? ((WrappedAdImpl) delegate).ad.getUnionType() : 0;
    }
    
    public boolean isValid() {
        LegacyAdCallbacks delegate = this.delegate;
        return delegate != null ? ((WrappedAdImpl) delegate).ad.isValid() : false;
    }
    
    public void reportBiddingFail(Map params) {
        LegacyAdCallbacks delegate = this.delegate;
        // Reports with a null params map are dropped, not forwarded.
        if (delegate != null && params != null) {
            ((BaseAdImpl) delegate).reportBiddingFail(params);
        }
    }
    
    public void reportBiddingSuccess(Map params) {
        LegacyAdCallbacks delegate = this.delegate;
        if (delegate != null && params != null) {
            ((BaseAdImpl) delegate).reportBiddingSuccess(params);
        }
    }
    
    public void setAdInteractionListener(FullScreenVideoAd.AdInteractionListener listener) {
        LegacyAdCallbacks delegate = this.delegate;
        if (delegate != null) {
            // Each call wraps the listener in a new adapter and replaces the implementation's
            // callback, so only the last listener set receives events.
            VideoAdInteractionAdapter adapter = new VideoAdInteractionAdapter(this, listener);
            ((FullScreenVideoAdImpl) delegate).callback = adapter;
        }
    }
    
    public void showAd(Activity activity) {
        LegacyAdCallbacks delegate = this.delegate;
        // Shown with the given activity and a null second argument.
        if (delegate != null) {
            ((FullScreenVideoAdImpl) delegate).show(activity, null);
        }
    }
}
