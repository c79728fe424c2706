/*
 * Receiver for video ad lifecycle events: loading, exposure, playback status and progress, reward
 * verification and info, skips, completion, page, download and install events, and free-form event
 * maps.
 */
package com.pelvavik.plugin;

import java.util.Map;

public interface VideoAdCallback {
    void onAdStart();
    /**
     * Playback status comes with a duration and an error code, and no meaning for the status
     * values is fixed here.
     */
    void onPlayStatus(int status, int duration, int errorCode);
    void onError(int code, String message);
    /**
     * Reward verification carries a reward type and a parameter map.
     */
    void onRewardVerify(int rewardType, Map params);
    void onDurationReady(long duration);
    void onRewardInfo(Map info);
    void onAdSkip();
    void onPlayStop(long position);
    void onCustomEvent(Map data);
    void onAdDismiss();
    void onEvent(Map data);
    void onAdComplete();
    void onTrackEvent(Map data);
    void onAdReady();
    void onAdExpose();
    void onAdLoadStart();
    void onAdLoadEnd();
    void onPageOpen();
    void onPageClose();
    void onDownloadStart();
    void onDownloadFinish();
    void onInstallFinish();
    void onClose();
    void onVideoPause();
    void onVideoProgress(long current, long total);
    void onVideoResume();
    void onVideoStart();
    void onLoadTimeout();
}
