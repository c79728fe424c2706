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
        if (adImpl != null) {
            this.adImpl = adImpl;
            ((FullScreenVideoDelegate) adImpl).setListener(this);
        }
    }

    public int getEcpm() {
        LegacyAdCallbacks adImpl = this.adImpl;
        return adImpl != null ? ((BiddableAdDelegate) adImpl).getEcpm() : 0;
    }

    public Map getExtraInfo() {
        LegacyAdCallbacks adImpl = this.adImpl;
        if (adImpl != null) {
            return ((BiddableAdDelegate) adImpl).getExtraInfo();
        }
        return null;
    }

    public int getInteractionType() {
        LegacyAdCallbacks adImpl = this.adImpl;
        if (adImpl != null) {
            return ((AdDelegate) adImpl).ad.getInteractionType();
        }
        return 0;
    }

    public boolean isValid() {
        LegacyAdCallbacks adImpl = this.adImpl;
        if (adImpl != null) {
            return ((AdDelegate) adImpl).ad.isValid();
        }
        return false;
    }

    public void showAd(Activity activity) {
        LegacyAdCallbacks adImpl = this.adImpl;
        if (adImpl != null) {
            ((FullScreenVideoDelegate) adImpl).show(activity, null);
        }
    }
}
