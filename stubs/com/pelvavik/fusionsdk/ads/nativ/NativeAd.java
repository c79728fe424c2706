/* Stand-in for the host ad SDK's API (the maker's, loaded by the host app): only what the plug-in uses. */
package com.pelvavik.fusionsdk.ads.nativ;

import android.view.View;
import android.view.ViewGroup;

import com.pelvavik.sdk.ads.interfaces.NativeADAppMiitInfo;

import java.util.List;

public interface NativeAd {
    String getTitle();

    /** The host's views of the ad in the container; taps on clickViews are the ad's clicks. */
    void registerViewForInteraction(ViewGroup container, List<View> clickViews);

    void setNativeAdListener(NativeAdListener listener);

    /** The compliance info of the ad's app; null when it has none. */
    NativeADAppMiitInfo getAppMiitInfo();

    interface NativeAdListener {
        void onAdShow();

        void onAdClicked();

        void onAdClose();
    }

    /** The ad network that made an ad. */
    enum UnionType {
        UNKNOWN, GDT, CSJ, KS, SIGMOB, IQIYI, BEIZI, MEISHU, OWN, JD, TAKU, YOUYOU, FANLIAN
    }
}
