/*
 * Fans ad SDK events out to one app listener chosen by ad kind. The constructor stores the given
 * listener in the single field that matches the config's listener type. Each event method then
 * switches on the ordinal of adConfig.type and calls only the field for that case, so every other
 * field's listener never hears the event. Which ordinals handle an event differs per method, so
 * video-only events such as load percent reach just the video case. The router implements every
 * listener interface itself, so one instance can be registered wherever any of them is expected.
 */
package com.pelvavik.plugin;

import android.view.View;

/**
 * Implementing all eight listener interfaces lets the router receive every callback. Methods the
 * interfaces share, such as onAdClicked, resolve to the single implementation here.
 */
public class AdEventRouter
        implements DrawAdListener,
                NativeAdListener,
                FullScreenAdListener,
                ExpressAdListener,
                RewardAdListener,
                VideoAdListener,
                NativeVideoAdListener,
                InteractionAdListener {
    /**
     * The routing key for every event: its type field picks the case in each switch.
     */
    public final AdSlot adConfig;
    /**
     * The constructor fills only the field matching the listener type, and the rest stay null. All
     * of these fields are public and mutable, so outside code can still set them.
     */
    public NativeVideoAdListener feedListener;
    public FullScreenAdListener fullScreenListener;
    public ExpressAdListener expressListener;
    public VideoAdListener videoListener;
    public RewardAdListener rewardListener;
    public InteractionAdListener interactionListener;
    public NativeAdListener nativeListener;
    public DrawAdListener drawListener;

    /**
     * listener must implement the interface for its slot, or the cast throws ClassCastException at
     * construction.
     */
    public AdEventRouter(AdSlot adConfig, AdEventListener listener) {
        this.adConfig = adConfig;
        // ordinals: 0 native, 1 interaction, 2 express, 3 reward, 4 draw, 5 video, 6 feed video, 7 full screen
        switch (adConfig.getListenerType().ordinal()) {
            case 0:
                nativeListener = (NativeAdListener) listener;
                break;
            case 1:
                interactionListener = (InteractionAdListener) listener;
                break;
            case 2:
                expressListener = (ExpressAdListener) listener;
                break;
            case 3:
                rewardListener = (RewardAdListener) listener;
                break;
            case 4:
                drawListener = (DrawAdListener) listener;
                break;
            case 5:
                videoListener = (VideoAdListener) listener;
                break;
            case 6:
                feedListener = (NativeVideoAdListener) listener;
                break;
            case 7:
                fullScreenListener = (FullScreenAdListener) listener;
                break;
            // An unmatched ordinal stores nothing, leaving every listener field null.
            default:
                break;
        }
    }

    @Override
    public void onRenderFail(View view, int retCode, String retMsg) {
        // Only the feed video listener (ordinal 6) and the express listener (ordinal 2) receive
        // render failures; other ordinals drop them.
        switch (adConfig.type.ordinal()) {
            case 6:
                if (feedListener != null) feedListener.onRenderFail(view, retCode, retMsg);
                break;
            case 2:
                if (expressListener != null) expressListener.onRenderFail(view, retCode, retMsg);
                break;
        }
    }

    @Override
    public void onVideoStart() {
        // Video start goes only to videoListener, under ordinal 5.
        switch (adConfig.type.ordinal()) {
            case 5:
                if (videoListener != null) videoListener.onVideoStart();
                break;
        }
    }

    @Override
    public void onAdClicked() {
        // Each ordinal from 0 to 7 forwards the click to its own listener when that listener is
        // non-null. Any other ordinal is ignored.
        switch (adConfig.type.ordinal()) {
            case 0:
                if (nativeListener != null) nativeListener.onAdClicked();
                break;
            case 1:
                if (interactionListener != null) interactionListener.onAdClicked();
                break;
            case 4:
                if (drawListener != null) drawListener.onAdClicked();
                break;
            case 3:
                if (rewardListener != null) rewardListener.onAdClicked();
                break;
            case 7:
                if (fullScreenListener != null) fullScreenListener.onAdClicked();
                break;
            case 2:
                if (expressListener != null) expressListener.onAdClicked();
                break;
            case 5:
                if (videoListener != null) videoListener.onAdClicked();
                break;
            case 6:
                if (feedListener != null) feedListener.onAdClicked();
                break;
        }
    }

    @Override
    public void onAdClose() {
        // Close has no case for 5 or 6, so videoListener and feedListener never receive it through
        // this router.
        switch (adConfig.type.ordinal()) {
            case 0:
                if (nativeListener != null) nativeListener.onAdClose();
                break;
            case 1:
                if (interactionListener != null) interactionListener.onAdClose();
                break;
            case 4:
                if (drawListener != null) drawListener.onAdClose();
                break;
            case 3:
                if (rewardListener != null) rewardListener.onAdClose();
                break;
            case 7:
                if (fullScreenListener != null) fullScreenListener.onAdClose();
                break;
            case 2:
                if (expressListener != null) expressListener.onAdClose();
                break;
        }
    }

    @Override
    public void onAdShow() {
        // Uses the same mapping as onAdClicked: every ordinal from 0 to 7 has its listener.
        switch (adConfig.type.ordinal()) {
            case 0:
                if (nativeListener != null) nativeListener.onAdShow();
                break;
            case 1:
                if (interactionListener != null) interactionListener.onAdShow();
                break;
            case 4:
                if (drawListener != null) drawListener.onAdShow();
                break;
            case 3:
                if (rewardListener != null) rewardListener.onAdShow();
                break;
            case 7:
                if (fullScreenListener != null) fullScreenListener.onAdShow();
                break;
            case 2:
                if (expressListener != null) expressListener.onAdShow();
                break;
            case 5:
                if (videoListener != null) videoListener.onAdShow();
                break;
            case 6:
                if (feedListener != null) feedListener.onAdShow();
                break;
        }
    }

    @Override
    public void onError(int code, String info) {
        // Errors follow the same eight-way mapping, each guarded against a null listener.
        switch (adConfig.type.ordinal()) {
            case 0:
                if (nativeListener != null) nativeListener.onError(code, info);
                break;
            case 1:
                if (interactionListener != null) interactionListener.onError(code, info);
                break;
            case 4:
                if (drawListener != null) drawListener.onError(code, info);
                break;
            case 3:
                if (rewardListener != null) rewardListener.onError(code, info);
                break;
            case 7:
                if (fullScreenListener != null) fullScreenListener.onError(code, info);
                break;
            case 2:
                if (expressListener != null) expressListener.onError(code, info);
                break;
            case 5:
                if (videoListener != null) videoListener.onError(code, info);
                break;
            case 6:
                if (feedListener != null) feedListener.onError(code, info);
                break;
        }
    }

    @Override
    public void onFullScreenVideoCached() {
        // Only fullScreenListener, under ordinal 7, learns that the video is cached.
        switch (adConfig.type.ordinal()) {
            case 7:
                if (fullScreenListener != null) fullScreenListener.onFullScreenVideoCached();
                break;
        }
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        // Render success reaches the express listener (2) or the feed listener (6), mirroring
        // onRenderFail.
        switch (adConfig.type.ordinal()) {
            case 2:
                if (expressListener != null) expressListener.onRenderSuccess(view, width, height);
                break;
            case 6:
                if (feedListener != null) feedListener.onRenderSuccess(view, width, height);
                break;
        }
    }

    @Override
    public void onReward(String rewardInfo) {
        // Compares the enum constant instead of an ordinal, so only FROM_REWARD_VIDEO routes
        // rewards, and only to rewardListener.
        if (adConfig.type == AdSource.FROM_REWARD_VIDEO) {
            if (rewardListener != null) rewardListener.onReward(rewardInfo);
        }
    }

    @Override
    public void onVideoAdComplete() {
        // Completion goes to the reward, full-screen, video or feed listener for ordinals 3, 7, 5
        // and 6. Any other ordinal does nothing.
        switch (adConfig.type.ordinal()) {
            case 3:
                rewardListener.onVideoAdComplete();
                break;
            case 7:
                fullScreenListener.onVideoAdComplete();
                break;
            case 5:
                videoListener.onVideoAdComplete();
                break;
            case 6:
                feedListener.onVideoAdComplete();
                break;
        }
    }

    @Override
    public void onVideoAdPaused() {
        // Pause goes to videoListener for 5 or to feedListener for 6.
        switch (adConfig.type.ordinal()) {
            case 5:
                videoListener.onVideoAdPaused();
                break;
            case 6:
                feedListener.onVideoAdPaused();
                break;
        }
    }

    @Override
    public void onVideoAdStartPlay() {
        // Start-play uses the same two-way mapping as pause.
        switch (adConfig.type.ordinal()) {
            case 5:
                videoListener.onVideoAdStartPlay();
                break;
            case 6:
                feedListener.onVideoAdStartPlay();
                break;
        }
    }

    @Override
    public void onVideoError(int errorCode, String errorMsg) {
        // Video errors reach only videoListener, under ordinal 5.
        switch (adConfig.type.ordinal()) {
            case 5:
                if (videoListener != null) videoListener.onVideoError(errorCode, errorMsg);
                break;
        }
    }

    @Override
    public void onVideoLoad() {
        // Load is video-only, like onVideoError.
        switch (adConfig.type.ordinal()) {
            case 5:
                if (videoListener != null) videoListener.onVideoLoad();
                break;
        }
    }

    @Override
    public void onVideoResume() {
        // Resume goes to the video listener (5) or the feed listener (6).
        switch (adConfig.type.ordinal()) {
            case 5:
                videoListener.onVideoResume();
                break;
            case 6:
                feedListener.onVideoResume();
                break;
        }
    }

    @Override
    @Deprecated
    public void onVideoStop() {
        // Stop reaches only videoListener, under ordinal 5.
        switch (adConfig.type.ordinal()) {
            case 5:
                if (videoListener != null) videoListener.onVideoStop();
                break;
        }
    }

    @Override
    public void onVideoProgress(long currentTime, long totalTime) {
        // Progress passes both times through unchanged to the video listener (5) or the feed
        // listener (6).
        switch (adConfig.type.ordinal()) {
            case 5:
                videoListener.onVideoProgress(currentTime, totalTime);
                break;
            case 6:
                feedListener.onVideoProgress(currentTime, totalTime);
                break;
        }
    }

    @Override
    public void onVideoLoadPercent(int percent) {
        // Load percent is video-only and guarded against a null videoListener.
        switch (adConfig.type.ordinal()) {
            case 5:
                if (videoListener != null) videoListener.onVideoLoadPercent(percent);
                break;
        }
    }
}
