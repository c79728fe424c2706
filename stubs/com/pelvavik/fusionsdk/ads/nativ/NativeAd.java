/* Stand-in for the host ad SDK's API (the maker's, loaded by the host app): only what the plug-in uses. */
package com.pelvavik.fusionsdk.ads.nativ;

public interface NativeAd {
    /** The ad network that made an ad. */
    enum UnionType {
        UNKNOWN, GDT, CSJ, KS, SIGMOB, IQIYI, BEIZI, MEISHU, OWN, JD, TAKU, YOUYOU, FANLIAN
    }
}
