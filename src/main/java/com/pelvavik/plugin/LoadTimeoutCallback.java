/*
 * Lets a load session be driven through the VideoAdCallback interface so that a load can be timed
 * out. Only onLoadTimeout does any work, and it has one effect: an error on the session's
 * callback. It keeps no state apart from the session, and every other method returns at once.
 */
package com.pelvavik.plugin;

import java.util.Map;

/**
 * The VideoAdCallback of a load (FusionLoader): CheckIdleTask's timeout fails the session's load with
 * UNION_ADAPTER_ERROR_LOAD_AD_FAIL. No video plays during a load, so the other events are dropped.
 */
public class LoadTimeoutCallback implements VideoAdCallback {
    /**
     * This is the session whose callback hears the timeout. It is fixed at construction.
     */
    public final AdLoadSession session;

    public LoadTimeoutCallback(AdLoadSession session) {
        this.session = session;
    }

    @Override
    public void onLoadTimeout() {
        // It uses the same load-fail code and message that KsRewardListener sends for an empty ad
        // list, so the error alone cannot tell a timeout from a no-fill.
        AdErrorCode error = AdErrorCode.UNION_ADAPTER_ERROR_LOAD_AD_FAIL;
        session.callback.onError(error.code, error.message);
    }

    @Override
    public void onAdStart() {
    }

    @Override
    public void onPlayStatus(int status, int duration, int errorCode) {
    }

    /**
     * A playback error is dropped as well, so through this callback only the timeout can fail the
     * load.
     */
    @Override
    public void onError(int code, String message) {
    }

    /**
     * Reward events are ignored, so nothing in a load grants a reward.
     */
    @Override
    public void onRewardVerify(int rewardType, Map params) {
    }

    @Override
    public void onDurationReady(long duration) {
    }

    @Override
    public void onRewardInfo(Map info) {
    }

    @Override
    public void onAdSkip() {
    }

    @Override
    public void onPlayStop(long position) {
    }

    @Override
    public void onCustomEvent(Map data) {
    }

    @Override
    public void onAdDismiss() {
    }

    @Override
    public void onEvent(Map data) {
    }

    @Override
    public void onAdComplete() {
    }

    @Override
    public void onTrackEvent(Map data) {
    }

    @Override
    public void onAdReady() {
    }

    @Override
    public void onAdExpose() {
    }

    @Override
    public void onAdLoadStart() {
    }

    @Override
    public void onAdLoadEnd() {
    }

    @Override
    public void onPageOpen() {
    }

    @Override
    public void onPageClose() {
    }

    @Override
    public void onDownloadStart() {
    }

    @Override
    public void onDownloadFinish() {
    }

    @Override
    public void onInstallFinish() {
    }

    @Override
    public void onClose() {
    }

    @Override
    public void onVideoPause() {
    }

    @Override
    public void onVideoProgress(long current, long total) {
    }

    @Override
    public void onVideoResume() {
    }

    @Override
    public void onVideoStart() {
    }
}
