package com.pelvavik.plugin;

/**
 * The listener of a shown ad: shown, clicked, closed and its errors.
 */
public interface AdListener extends AdCallback, ErrorCallback {
    void onAdClicked();

    void onShowError(int code, String message);
}
