/* Stand-in for the Kuaishou ad SDK (an ad service, not served by a registry): only what the plug-in uses. */
package com.kwad.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * A loaded ad of any kind. Its view counts as shown once on screen, a tap is a click, and its close
 * mark closes it (a reward video has then played to its end and earned the reward).
 */
public class StandInAd implements KsBannerAd, KsInterstitialAd, KsRewardVideoAd, KsNativeAd {
    public final KsScene scene;
    /** What the app set on it. */
    public Boolean bidWin;
    public int bidPrice;
    public VideoPlayListener videoPlayListener;

    StandInAd(KsScene scene) {
        this.scene = scene;
    }

    public int getECPM() {
        return 0;
    }

    public int getInteractionType() {
        return 0;
    }

    public Map<String, Object> getMediaExtraInfo() {
        Map<String, Object> info = new HashMap<>();
        info.put("pos_id", scene.posId);
        info.put("orientation", scene.screenOrientation);
        return info;
    }

    public void setBidResult(boolean win, int price) {
        bidWin = win;
        bidPrice = price;
    }

    public View getView(Context context, AdInteractionListener listener, KsAdVideoPlayConfig config) {
        return view(context, listener);
    }

    public View getView(Context context, AdInteractionListener listener) {
        return view(context, listener);
    }

    public void setVideoPlayListener(VideoPlayListener listener) {
        videoPlayListener = listener;
    }

    public void showInterstitialAd(Activity activity, AdInteractionListener listener) {
        activity.addContentView(view(activity, listener), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void showRewardVideoAd(Activity activity, RewardAdInteractionListener listener) {
        activity.addContentView(view(activity, listener), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private View view(Context context, AdInteractionListener listener) {
        FrameLayout view = new FrameLayout(context);
        View close = new View(context);
        close.setBackgroundColor(Color.GRAY);
        view.addView(close, new FrameLayout.LayoutParams(48, 48, Gravity.END));
        view.setOnClickListener(v -> listener.onAdClicked());
        close.setOnClickListener(v -> {
            if (listener instanceof RewardAdInteractionListener) {
                ((RewardAdInteractionListener) listener).onVideoPlayEnd();
                ((RewardAdInteractionListener) listener).onRewardVerify();
            }
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            listener.onAdClose();
        });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                listener.onAdShow();
            }

            public void onViewDetachedFromWindow(View v) {
            }
        });
        return view;
    }
}
