/*
 * Public full-screen video ad that wraps a LegacyAdCallbacks implementation and registers itself
 * as that implementation's listener; subclasses supply click and cache handling. Each query and
 * showAd forwards to the wrapped object, cast to the concrete class that holds the needed method.
 * A null implementation yields 0, null, false or no action.
 */
package com.pelvavik.plugin;

import android.app.Activity;

import com.pelvavik.fusionsdk.ads.video.FullScreenVideoAd;

import java.util.Map;

public abstract class FullScreenVideoAdBase implements FullScreenVideoAd, FullScreenVideoCallback {
    public LegacyAdCallbacks adImpl;

    @Override
    public abstract void onAdClicked();

    @Override
    public abstract void onFullScreenVideoCached();

    public FullScreenVideoAdBase(LegacyAdCallbacks adImpl) {
        // A null argument leaves adImpl null and skips listener registration. A non-null argument
        // must be a FullScreenVideoAdImpl or the cast throws.
        if (adImpl != null) {
            this.adImpl = adImpl;
            ((FullScreenVideoAdImpl) adImpl).setListener(this);
        }
    }

    public int getEcpm() {
        LegacyAdCallbacks adImpl = this.adImpl;
        return adImpl != null ? ((BaseAdImpl) adImpl).getEcpm() : 0;
    }

    public Map getExtraInfo() {
        LegacyAdCallbacks adImpl = this.adImpl;
        if (adImpl != null) {
            return ((BaseAdImpl) adImpl).getExtraInfo();
        }
        return null;
    }

    public int getInteractionType() {
        LegacyAdCallbacks adImpl = this.adImpl;
        if (adImpl != null) {
            // Interaction type and validity come from the ad held inside the WrappedAdImpl, not
            // from the wrapper itself.
            return ((WrappedAdImpl) adImpl).ad.getInteractionType();
        }
        return 0;
    }

    public boolean isValid() {
        LegacyAdCallbacks adImpl = this.adImpl;
        if (adImpl != null) {
            return ((WrappedAdImpl) adImpl).ad.isValid();
        }
        return false;
    }

    /**
     * Passes null as the second argument to show.
     */
    public void showAd(Activity activity) {
        LegacyAdCallbacks adImpl = this.adImpl;
        if (adImpl != null) {
            ((FullScreenVideoAdImpl) adImpl).show(activity, null);
        }
    }
}
