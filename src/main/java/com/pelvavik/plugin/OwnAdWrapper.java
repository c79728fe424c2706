package com.pelvavik.plugin;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * One of the plug-in's own ads (the AdContext's response) and its ad controller. A native slot's ad
 * is nativeAdView, whose views the host registers; the other kinds show the template of the kind
 * (getTemplate), put into a container by render or, for full-screen and interstitial, shown as a
 * dialog by show. The exposure and the operations on its views (clicks, closes) go to the back end
 * and to listener.
 */
public class OwnAdWrapper extends AdWrapperBase {
    public NativeAdView nativeAdView;
    public AdViewController template;
    public View adView;
    public Dialog dialog;
    public boolean exposed;

    public OwnAdWrapper(AdContext adContext) {
        super(adContext);
        AdInfo ad = adContext.response.ad;
        adContext.title = ad.title;
        adContext.adInfo.adId = ad.id;
        adContext.developer = ad.app != null ? ad.app.developer : null;
        adContext.valid = !TextUtils.isEmpty(adContext.developer);
        adContext.interactionMode = ad.interactionMode;
        adContext.widgetPosition = ad.widgetPosition;
        if (ad.video != null) {
            adContext.video.videoUrl = ad.video.url;
            adContext.video.videoWidth = ad.video.width;
            adContext.video.videoHeight = ad.video.height;
            adContext.video.durationSeconds = ad.video.duration;
        }
        adContext.componentMapping = new ComponentFactory(adContext.context, adContext);
        adContext.componentMapping.listener = new OpListenerBase() {
            @Override
            public void onEvent(OpEvent event) {
                dispatch(event);
            }
        };
        if (adContext.slot.type == AdSource.FROM_NATIVE) {
            nativeAdView = new NativeAdView(adContext);
            nativeAdView.adController = this;
            listener = (RewardAdListener) nativeAdView.createAdapter();
        }
    }

    public AdContext getConfig() {
        return adContext;
    }

    /** The template of the ad's kind: draw and the other video kinds show the video. */
    public ComponentType getTemplate() {
        switch (adContext.slot.type) {
            case FROM_SPLASH:
                return ComponentType.SplashComp;
            case FROM_INTERACTION:
            case FROM_FULL_SCREEN:
                return ComponentType.DialogComp;
            case FROM_EXPRESS:
                return adContext.componentMapping.getComponentType(IconType.EXPRESS);
            default:
                return ComponentType.VideoControllerComp;
        }
    }

    /**
     * The template's view laid out for the screen, a tap on it a click, the ad's video views playing
     * while it is on screen; none for a native ad.
     */
    @Override
    public View getAdView() {
        if (adView == null && nativeAdView == null) {
            DisplayMetrics screen = adContext.context.getResources().getDisplayMetrics();
            template = adContext.componentMapping.create(getTemplate());
            adView = template.render(new LayoutParamsHolder(screen.widthPixels, screen.heightPixels));
            adView.setOnClickListener(v -> dispatch(new OpEvent(EventCategory.NORMAL, adContext.interactionMode)));
            adView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View view) {
                    for (PauseResumeControl video : adContext.video.listeners) {
                        video.resume();
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View view) {
                    for (PauseResumeControl video : adContext.video.listeners) {
                        video.pause();
                    }
                }
            });
        }
        return adView;
    }

    @Override
    public void render(Activity activity, ViewGroup container) {
        super.render(activity, container);
        onShow();
    }

    /** Shows a full-screen or interstitial ad as a full-screen dialog. */
    @Override
    public boolean show(Activity activity) {
        if (getTemplate() != ComponentType.DialogComp || !canShow(activity)) {
            return false;
        }
        dialog = new Dialog(activity, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
        dialog.setOnCancelListener(d -> dispatch(new OpEvent(EventCategory.CLOSE, adContext.interactionMode)));
        dialog.setContentView(getAdView());
        dialog.show();
        onShow();
        return true;
    }

    /** Reports the exposure, once. */
    @Override
    public void onShow() {
        if (!exposed) {
            exposed = true;
            report("show", null);
            if (listener != null) {
                listener.onAdShow();
            }
        }
    }

    /**
     * An operation on the ad's views: a close (or the dialog cancelled)
     * closes the dialog and takes the view off the screen; a click is reported (with the
     * touch on a native ad) and, unless skipClickAction, starts the app download.
     */
    public void dispatch(OpEvent event) {
        if (event.category == EventCategory.CLOSE) {
            if (dialog != null) {
                dialog.dismiss();
            }
            if (adView != null && adView.getParent() != null) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
            if (listener != null) {
                listener.onAdClose();
            }
        } else if (event.category == EventCategory.NORMAL) {
            JSONObject extra = nativeAdView != null ? nativeAdView.touchTracker.toJson() : new JSONObject();
            CommonUtils.putJson(extra, "custom_view", event.values.get("isCustomView"));
            report("click", extra);
            if (listener != null) {
                listener.onAdClicked();
            }
            AppInfo app = adContext.response.ad.app;
            if (app != null && !TextUtils.isEmpty(app.downloadUrl) && !Boolean.TRUE.equals(event.values.get("skipClickAction"))) {
                DownloadManager.INSTANCE.resume(AppHolder.toDownloadBean(app));
            }
        }
    }

    public void report(String event, JSONObject extra) {
        AppHolder.reporter.report(adContext.slot.type.name(), event, extra, null, adContext.response.ad.id);
    }

    @Override
    public int getEcpm() {
        return 0;
    }

    @Override
    public int getInteractionType() {
        return adContext.interactionMode.code;
    }

    @Override
    public Map getExtraInfo() {
        return new HashMap<>();
    }

    @Override
    public String getAdId() {
        return adContext.response.ad.id;
    }

    @Override
    public void destroy() {
        super.destroy();
        if (nativeAdView != null) {
            nativeAdView.destroy();
        }
        if (template != null) {
            template.destroy();
        }
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /** A native ad: the host's views are registered with its native ad view. */
    @Override
    public void registerViewForInteraction(ViewGroup container, List clickViews) {
        nativeAdView.registerViewForInteraction(container, clickViews, null, null);
    }

    @Override
    public AppInfoProvider getAppInfo() {
        return nativeAdView != null && adContext.response.ad.app != null ? nativeAdView.getAppMiitInfo() : null;
    }
}
