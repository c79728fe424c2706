/*
 * Forwards show, click, close and error events to the view's adListener. That field is read again
 * on each call, so a listener set after construction still gets them.
 */
package com.pelvavik.plugin;

/**
 * Passes a native ad's events from its controller to the host's AdListener (setAdListener).
 */
public class NativeAdEventAdapter implements RewardAdListener {
    public final NativeAdView view;

    public NativeAdEventAdapter(NativeAdView view) {
        this.view = view;
    }

    @Override
    public void onAdShow() {
        // Each forward checks for null, so events that arrive before a listener is set are
        // dropped, not queued.
        if (view.adListener != null) {
            view.adListener.onAdShow();
        }
    }

    @Override
    public void onAdClicked() {
        if (view.adListener != null) {
            view.adListener.onAdClicked();
        }
    }

    @Override
    public void onAdClose() {
        if (view.adListener != null) {
            view.adListener.onAdClose();
        }
    }

    @Override
    public void onError(int code, String message) {
        if (view.adListener != null) {
            view.adListener.onError(code, message);
        }
    }

    /**
     * Reward and video-complete events are dropped here; adListener gets no such calls.
     */
    @Override
    public void onReward(String rewardInfo) {
    }

    @Override
    public void onVideoAdComplete() {
    }
}
