/*
 * Forwards video playback events from a WindNativeAdData media listener to the owning wrapper's
 * mediaListener. Complete, pause and start are renamed to their VideoAd-named counterparts, and
 * errors are unpacked into a code and a message.
 */
package com.pelvavik.plugin;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.natives.WindNativeAdData;

public class NativeVideoListener implements WindNativeAdData.NativeADMediaListener {
    public final WindNativeAdWrapper owner;

    public NativeVideoListener(WindNativeAdWrapper owner) {
        this.owner = owner;
    }

    public void onVideoCompleted() {
        // mediaListener is read at each event, so it must be set on the owner before events
        // arrive. Replacing it redirects later events.
        this.owner.mediaListener.onVideoAdComplete();
    }

    public void onVideoError(WindAdError windAdError) {
        this.owner.mediaListener.onVideoError(windAdError.getErrorCode(), windAdError.getMessage());
    }

    public void onVideoLoad() {
        this.owner.mediaListener.onVideoLoad();
    }

    public void onVideoPause() {
        this.owner.mediaListener.onVideoAdPaused();
    }

    public void onVideoResume() {
        this.owner.mediaListener.onVideoResume();
    }

    public void onVideoStart() {
        this.owner.mediaListener.onVideoAdStartPlay();
    }
}
