/*
 * Reports whether an ad view rendered, giving an error code and message on failure or its width
 * and height on success.
 */
package com.pelvavik.plugin;

import android.view.View;

public interface RenderCallback {
    void onRenderFail(View ad, int errorCode, String message);
    void onRenderSuccess(View ad, float width, float height);
}
