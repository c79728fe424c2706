package com.pelvavik.plugin;

import com.pelvavik.sdk.ads.api.NativeExpressAd;

/** The host's native express ad: render's result goes to the host's render listener. */
public class ExpressAdWrapper implements NativeExpressAd {
    public final RenderableAd ad;

    public ExpressAdWrapper(RenderableAd ad) {
        this.ad = ad;
    }

    @Override
    public void setRenderListener(RenderListener listener) {
        ad.setCallback(new RenderListenerAdapter(this, listener));
    }

    @Override
    public void render() {
        ad.render();
    }
}
