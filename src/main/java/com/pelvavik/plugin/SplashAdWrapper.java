/*
 * Abstract bridge from an internal splash ad to the SplashAd2 API. Construction registers the
 * wrapper as the delegate's event listener. Each method then reads the delegate and casts it to
 * BaseAdImpl, WrappedAdImpl or SplashAdImpl for the member it needs. With no delegate, methods
 * return 0, null, false or UNKNOWN, or do nothing. Subclasses supply the click and exposure
 * handlers.
 */
package com.pelvavik.plugin;

import android.view.ViewGroup;

import com.pelvavik.fusionsdk.ads.download.DownloadAdConfirmListener;
import com.pelvavik.fusionsdk.ads.nativ.NativeAd;
import com.pelvavik.fusionsdk.ads.splash.SplashAd2;

import java.util.Map;

/**
 * Base splash ad wrapper
 */
public abstract class SplashAdWrapper implements SplashAd2, SplashAdEventListener {
    public SplashAdDelegate delegate;
    
    public SplashAdWrapper(SplashAdDelegate delegate) {
        // A null delegate leaves the field null and registers nothing, so every method falls back
        // to its default.
        if (delegate != null) {
            this.delegate = delegate;
            ((SplashAdImpl) delegate).setEventListener(this);
        }
    }
    
    public void destroy() {
        SplashAdDelegate delegate = this.delegate;
        if (delegate != null) {
            ((BaseAdImpl) delegate).destroy();
        }
    }
    
    public int getEcpm() {
        SplashAdDelegate delegate = this.delegate;
        return delegate != null ? ((BaseAdImpl) delegate).getEcpm() : 0;
    }
    
    public Map getExtraInfo() {
        SplashAdDelegate delegate = this.delegate;
        return delegate != null ? ((BaseAdImpl) delegate).getExtraInfo() : null;
    }
    
    public int getInteractionType() {
        SplashAdDelegate delegate = this.delegate;
        return delegate != null ? ((WrappedAdImpl) delegate).ad.getInteractionType() : 0;
    }
    
    public NativeAd.UnionType getUnionType() {
        SplashAdDelegate delegate = this.delegate;
        // The inner ad's union type code is converted to NativeAd.UnionType by
        // ScreenUtils.toUnionType.
        return delegate != null ? ScreenUtils.toUnionType(((WrappedAdImpl) delegate).ad.getUnionType()) : NativeAd.UnionType.UNKNOWN;
    }
    
    public boolean isValid() {
        SplashAdDelegate delegate = this.delegate;
        return delegate != null ? ((WrappedAdImpl) delegate).ad.isValid() : false;
    }
    
    public void showAd(ViewGroup container) {
        SplashAdDelegate delegate = this.delegate;
        // Shown with a null first argument and the given container.
        if (delegate != null) {
            ((SplashAdImpl) delegate).show(null, container);
        }
    }
    
    /**
     * Click and exposure events reach these handlers from the delegate, which the constructor
     * registered this wrapper with.
     */
    @Override
    public abstract void onAdClicked();
    
    @Override
    @Deprecated
    public abstract void onAdExposure();
    
    public void setDownloadConfirmListener(DownloadAdConfirmListener listener) {
        // Empty implementation
    }
}
