package com.pelvavik.plugin;

import android.view.View;

/** An express ad's view on screen: ExposureDetector watches its layouts and tells the callback once it is shown. */
public class ExpressAdHost {
    public final View adView;
    public final AdEventListener callback;
    public boolean exposed;
    public final ExposureDetector detector = new ExposureDetector(this);

    public ExpressAdHost(View adView, AdEventListener callback) {
        this.adView = adView;
        this.callback = callback;
        adView.getViewTreeObserver().addOnGlobalLayoutListener(detector);
    }

    public void removeListener() {
        adView.getViewTreeObserver().removeOnGlobalLayoutListener(detector);
    }

    public static void setExposed(ExpressAdHost host, boolean exposed) {
        host.exposed = exposed;
    }

    public static void notifyExposed(ExpressAdHost host) {
        EventLogger.log("ExpressAdHost", "exposed");
    }
}
