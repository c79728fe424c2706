package com.pelvavik.plugin;

import java.util.Map;

/**
 * The VideoAdCallback of a load (FusionLoader): CheckIdleTask's timeout fails the session's load with
 * UNION_ADAPTER_ERROR_LOAD_AD_FAIL. No video plays during a load, so the other events are dropped.
 */
public class LoadTimeoutCallback implements VideoAdCallback {
    public final AdLoadSession session;

    public LoadTimeoutCallback(AdLoadSession session) {
        this.session = session;
    }

    @Override
    public void onLoadTimeout() {
        AdErrorCode error = AdErrorCode.UNION_ADAPTER_ERROR_LOAD_AD_FAIL;
        session.callback.onError(error.code, error.message);
    }

    public void onAdStart() { }
    public void onPlayStatus(int status, int duration, int errorCode) { }
    public void onError(int code, String message) { }
    public void onRewardVerify(int rewardType, Map params) { }
    public void onDurationReady(long duration) { }
    public void onRewardInfo(Map info) { }
    public void onAdSkip() { }
    public void onPlayStop(long position) { }
    public void onCustomEvent(Map data) { }
    public void onAdDismiss() { }
    public void onEvent(Map data) { }
    public void onAdComplete() { }
    public void onTrackEvent(Map data) { }
    public void onAdReady() { }
    public void onAdExpose() { }
    public void onAdLoadStart() { }
    public void onAdLoadEnd() { }
    public void onPageOpen() { }
    public void onPageClose() { }
    public void onDownloadStart() { }
    public void onDownloadFinish() { }
    public void onInstallFinish() { }
    public void onClose() { }
    public void onVideoPause() { }
    public void onVideoProgress(long current, long total) { }
    public void onVideoResume() { }
    public void onVideoStart() { }
}
