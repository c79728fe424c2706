/*
 * Reports an ad's exposure from layout callbacks. Once the ad view has a positive width and
 * height, it unregisters itself, marks the host exposed, notifies the host and fires onAdShow.
 */
package com.pelvavik.plugin;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 检测广告曝光
 */

public class ExposureDetector implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ExpressAdHost host;
    public int attemptCount;

    public ExposureDetector(ExpressAdHost host) {
        this.host = host;
        this.attemptCount = 0;
    }

    public void onGlobalLayout() {
        try {
            // An already-exposed host only unregisters the listener, so onAdShow is not fired
            // again through this path.
            if (this.host.exposed) {
                this.host.removeListener();
                return;
            }
            View adView = this.host.adView;
            if (adView == null || adView.getWidth() <= 0 || this.host.adView.getHeight() <= 0) {
                // after 20 layout passes without a visible size, count the ad as shown anyway
                ++this.attemptCount;
                // For example, the 19th zero-size pass only counts and returns, while the 20th
                // reports exposure.
                if (this.attemptCount >= 20) {
                    this.host.removeListener();
                    ExpressAdHost.setExposed(this.host, true);
                    ExpressAdHost.notifyExposed(this.host);
                    this.host.callback.onAdShow();
                }
                return;
            }

            this.host.removeListener();
            ExpressAdHost.setExposed(this.host, true);
            ExpressAdHost.notifyExposed(this.host);
            this.host.callback.onAdShow();
        } catch (Exception e) {

        }
    }
}
