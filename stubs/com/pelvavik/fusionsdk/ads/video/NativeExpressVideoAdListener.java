/* Stand-in for the host ad SDK's API (the maker's, loaded by the host app): only what the plug-in uses. */
package com.pelvavik.fusionsdk.ads.video;

import java.util.List;

public interface NativeExpressVideoAdListener {
    void onError(int type, int code, String message);

    void onNativeExpressVideoAdLoad(List ads);
}
