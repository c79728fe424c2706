package com.pelvavik.plugin;

import android.view.View;

/**
 * A click on one of the host's click views of a native ad: a click on a custom view.
 */
public class ClickViewListener implements View.OnClickListener {
    public final NativeAdView host;

    public ClickViewListener(NativeAdView host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        host.reportAdEvent(true, false);
    }
}
