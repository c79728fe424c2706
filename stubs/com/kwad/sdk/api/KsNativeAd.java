/* Stand-in for the Kuaishou ad SDK (an ad service, not served by a registry): only what the plug-in uses. */
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

public interface KsNativeAd extends KsAd {
    View getView(Context context, AdInteractionListener listener);

    void setVideoPlayListener(VideoPlayListener listener);

    interface VideoPlayListener {
        void onVideoPlayComplete();

        void onVideoPlayError(int what, int extra);

        void onVideoPlayPause();

        void onVideoPlayReady();

        void onVideoPlayResume();

        void onVideoPlayStart();
    }
}
