/*
 * Ad listener contract that joins event, interaction and video callbacks and redeclares click,
 * video error and video resume.
 */
package com.pelvavik.plugin;

public interface NativeVideoAdListener extends AdEventListener, AdEventBase, AdInteractionBase, AdVideoBase {
    @Override
    void onAdClicked();

    @Override
    void onVideoError(int code, String message);

    @Override
    void onVideoResume();
}
