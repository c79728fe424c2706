package com.pelvavik.plugin;

/**
 * The events every kind of ad listener gets.
 */
public interface AdEventListener {
    void onAdShow();

    void onAdClicked();

    void onError(int code, String message);
}
