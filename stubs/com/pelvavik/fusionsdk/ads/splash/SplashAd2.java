/* Stand-in for the host ad SDK's API (the maker's, loaded by the host app): only what the plug-in uses. */
package com.pelvavik.fusionsdk.ads.splash;

import android.view.ViewGroup;

import com.pelvavik.fusionsdk.ads.download.DownloadAdConfirmListener;
import com.pelvavik.fusionsdk.ads.nativ.NativeAd;

import java.util.Map;

public interface SplashAd2 {
    void destroy();

    int getEcpm();

    Map getExtraInfo();

    int getInteractionType();

    NativeAd.UnionType getUnionType();

    boolean isValid();

    void showAd(ViewGroup container);

    void setDownloadConfirmListener(DownloadAdConfirmListener listener);
}
