/*
 * Stand-in for the host ad SDK's template-ad engine (the maker's, loaded by the host app). A reward
 * ad load answers at once with one ad for the slot; shown, the ad's view lies over the activity:
 * on screen it is exposed, a tap is a click, and its close mark ends it with the reward earned.
 */
package com.pelvavik.sdk.ads.jt.mob.ad;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.pelvavik.sdk.ads.jt.mob.ad.listener.RewardAdListener;
import com.pelvavik.sdk.ads.jt.mob.ad.listener.RewardInfo;

public class TemplateAds {

    public static void loadRewardAd(Context context, String slotId, RewardAdListener listener) {
        if (TextUtils.isEmpty(slotId)) {
            listener.onLoadError(-1, "no slot id");
            return;
        }
        listener.onAdLoaded(activity -> show(activity, listener));
        listener.onResourceReady();
    }

    private static void show(Activity activity, RewardAdListener listener) {
        FrameLayout view = new FrameLayout(activity);
        View close = new View(activity);
        close.setBackgroundColor(Color.GRAY);
        view.addView(close, new FrameLayout.LayoutParams(48, 48, Gravity.END));
        view.setOnClickListener(v -> listener.onAdClicked());
        close.setOnClickListener(v -> {
            ((ViewGroup) view.getParent()).removeView(view);
            listener.onRewardVerify(new RewardInfo());
            listener.onAdClosed();
        });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                listener.onAdExposure();
            }

            public void onViewDetachedFromWindow(View v) {
            }
        });
        activity.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
