/* Stand-in for the Sigmob ad SDK (an ad service, not served by a registry): only what the plug-in uses. */
package com.sigmob.windad.natives;

import com.sigmob.windad.WindAdError;

public interface WindNativeAdData {
    void setMediaListener(NativeADMediaListener listener);

    interface NativeADMediaListener {
        void onVideoCompleted();

        void onVideoError(WindAdError error);

        void onVideoLoad();

        void onVideoPause();

        void onVideoResume();

        void onVideoStart();
    }
}
