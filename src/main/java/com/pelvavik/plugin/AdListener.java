package com.pelvavik.plugin;

/** An ad's display events, clicks and errors. */
public interface AdListener extends AdCallback, ErrorCallback {
    void onAdClicked();

    void onShowError(int code, String message);
}
