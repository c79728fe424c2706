package com.pelvavik.plugin;

import android.app.Activity;
import android.view.View;

/** The internal native express ad: render makes the ad's view and tells the callback the result. */
public class ExpressAdImpl extends WrappedAdImpl implements RenderableAd {
    public RenderCallback callback;

    public ExpressAdImpl(AdWrapperBase ad) {
        super(ad);
    }

    @Override
    public void setCallback(RenderCallback callback) {
        this.callback = callback;
    }

    /** A view made is measured for its own size. */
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
}
