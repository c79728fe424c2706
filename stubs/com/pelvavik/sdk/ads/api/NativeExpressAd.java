/* Stand-in for the host ad SDK's API (the maker's, loaded by the host app): only what the plug-in uses. */
package com.pelvavik.sdk.ads.api;

import android.view.View;

public interface NativeExpressAd {
    void setRenderListener(RenderListener listener);

    void render();

    interface RenderListener {
        void onRenderFail(View view, int code, String message);

        void onRenderSuccess(View view, float width, float height);
    }

    interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(NativeExpressAd ad);
    }
}
