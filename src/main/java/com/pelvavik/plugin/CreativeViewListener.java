package com.pelvavik.plugin;

import android.view.View;

/**
 * A click on one of the host's creative views of a native ad (its media or action button).
 */
public class CreativeViewListener implements View.OnClickListener {
    public final NativeAdView host;

    public CreativeViewListener(NativeAdView host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        host.reportAdEvent(false, false);
    }
}
