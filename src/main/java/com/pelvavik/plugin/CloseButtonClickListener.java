/*
 * Click listener that reports an ad event on its native ad view, with both flags false, on every
 * click.
 */
package com.pelvavik.plugin;

import android.view.View;

/**
 * Forwards clicks to the ad view
 */
public class CloseButtonClickListener implements View.OnClickListener {
    public final NativeAdView host;
    
    public CloseButtonClickListener(NativeAdView host) {
        this.host = host;
    }
    
    @Override
    public void onClick(View view) {
        host.reportAdEvent(false, false);
    }
}
