package com.pelvavik.plugin;

/**
 * Callbacks carry no ad reference; implementers must keep their own.
 */
public interface AdInteractionListener {
    void onAdClicked();
    void onAdShow();
    void onAdClose();
}
