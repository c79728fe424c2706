package com.pelvavik.plugin;

import android.app.Activity;
import android.view.View;

/** The internal native express ad: render makes the ad's view and tells the callback the result. */
public class ExpressAdImpl extends WrappedAdImpl implements RenderableAd, AdEventListener {
    public RenderCallback callback;

    public ExpressAdImpl(AdWrapperBase ad) {
        super(ad);
    }

    @Override
    public void setCallback(RenderCallback callback) {
        this.callback = callback;
    }

    /** A view made is measured for its own size, and watched until it is on screen. */
    @Override
    public void render() {
        View view = ad.getAdView();
        if (callback == null) {
            return;
        }
        if (view == null) {
            AdErrorCode error = AdErrorCode.UNION_ADAPTER_ERROR_LOAD_AD_FAIL;
            callback.onRenderFail(null, error.code, error.message);
        } else {
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            new ExpressAdHost(view, this);
            callback.onRenderSuccess(view, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
    }

    @Override
    public void showAd(Activity activity) {
        show(activity, null);
    }

    @Override
    public boolean isValid() {
        return ad.isValid();
    }

    /** The rendered view is on screen (ExposureDetector). */
    @Override
    public void onAdShow() {
        ad.onShow();
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onError(int code, String message) {
    }
}
