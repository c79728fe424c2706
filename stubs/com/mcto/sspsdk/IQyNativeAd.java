/* Stand-in for the iQiyi ad SDK (an ad service, not served by a registry): only what the plug-in uses. */
package com.mcto.sspsdk;

public interface IQyNativeAd {
    void setVideoAdListener(IQyVideoAdListener listener);

    interface IQyVideoAdListener {
        void onProgressUpdate(IQyNativeAd ad, long current, long duration);

        void onVideoAdComplete(IQyNativeAd ad);

        void onVideoAdContinuePlay(IQyNativeAd ad);

        void onVideoAdPaused(IQyNativeAd ad);

        void onVideoAdStartPlay(IQyNativeAd ad);

        void onVideoError(IQyNativeAd ad, int what, int extra);

        void onVideoLoad(IQyNativeAd ad);
    }
}
