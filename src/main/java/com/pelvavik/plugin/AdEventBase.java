package com.pelvavik.plugin;

import android.view.View;

/**
 * Render results of an ad drawn as a view.
 */
public interface AdEventBase {
    void onRenderSuccess(View view, float width, float height);

    void onRenderFail(View view, int code, String message);
}
