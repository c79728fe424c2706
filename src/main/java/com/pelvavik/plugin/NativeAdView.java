/*
 * Native ad object handed to the host app. It exposes the loaded ad's fields from adResponse
 * (title, description, images, icon, video) and the app download state from downloadState. In this
 * class, clicks and exposure are hooked up only once registerViewForInteraction receives the
 * host's container. That call lazily builds a widget container, runs an ExposureMonitor on the
 * container, attaches a LifecycleFrameLayout and installs touch and click listeners. destroy stops
 * the monitor and posts removal of the widget container from its parent. The host listeners are
 * kept in fields set through the setter methods.
 */
package com.pelvavik.plugin;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NativeAdView extends AbstractAdView implements AdViewApi {
    public RenderListener renderListener;
    public EventListener eventListener;
    public AdListener adListener;
    public DownloadListener downloadListener;
    /**
     * Cached video view; getVideoView creates it at most once and only for video ads.
     */
    public View videoView;
    /**
     * Rounded frame that holds the widget component view; it is created on the first registration
     * and detached from its parent in destroy.
     */
    public ViewGroup widgetContainer;
    public ViewGroup containerView;
    /**
     * Watches the registered container; it is replaced when a different container is registered
     * and stopped in destroy.
     */
    public ExposureMonitor exposureMonitor;

    public NativeAdView(@NonNull AdContext adContext) {
        super(adContext);
    }

    @Override
    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    @Override
    public void destroy() {
        super.destroy();
        ExposureMonitor exposureMonitor = this.exposureMonitor;
        if (exposureMonitor != null) {
            exposureMonitor.stop();
        }
        // Any failure while detaching the widget is swallowed, so destroy still returns normally
        // after the monitor has been stopped.
        try {
            ViewGroup widgetContainer = this.widgetContainer;
            if (widgetContainer != null) {
                ViewParent parent = widgetContainer.getParent();
                if (parent instanceof ViewGroup) {
                    ViewGroup group = (ViewGroup) parent;
                    // detach the widget container on the parent's UI thread
                    group.post(new WidgetRemover(this, group));
                }
            }
        } catch (Throwable ignored) {
        }
    }

    @Override
    public AdEventListener createAdapter() {
        return new NativeAdEventAdapter(this);
    }

    @Override
    public Bitmap getAdLogo() {
        return AppHolder.getLogo();
    }

    @Override
    public MiitInfo getAppMiitInfo() {
        return new MiitInfo(this);
    }

    @Override
    public String getButtonText() {
        DownloadState downloadState = this.downloadState;
        // The button text is loaded lazily on first request; if it is still null or empty after
        // loading, an empty string is returned rather than null.
        if (TextUtils.isEmpty(downloadState.buttonText)) {
            downloadState.loadButtonText();
        }
        return TextUtils.isEmpty(downloadState.buttonText) ? "" : downloadState.buttonText;
    }

    @Override
    public int getCreativeType() {
        // isVideo also decides whether getVideoView builds a view, so a type of 2 is the only case
        // where a video view can exist.
        return adResponse.ad.isVideo ? 2 : 1;
    }

    @Override
    public String getDesc() {
        return adResponse.ad.desc;
    }

    @Override
    public int getDownloadStatus() {
        return downloadState.status;
    }

    @Override
    public int getDuration() {
        VideoInfo video = adResponse.ad.video;
        if (video != null) {
            return video.duration;
        }
        return 0;
    }

    @Override
    public Map getExtraInfo() {
        return new HashMap<>();
    }

    @Override
    public int getHeight() {
        // Width and height both come from the first image only; an ad with no images reports 0.
        if (!adResponse.ad.images.isEmpty()) {
            return ((ImageInfo) adResponse.ad.images.get(0)).height;
        }
        return 0;
    }

    @Override
    public String getHtmlSnippet() {
        return adResponse.ad.htmlSnippet;
    }

    @Override
    public String getIconUrl() {
        return adResponse.ad.iconUrl;
    }

    @Override
    public List getImageUrls() {
        ArrayList urls = new ArrayList<>();
        for (ImageInfo image : (List<ImageInfo>) adResponse.ad.images) {
            urls.add(image.url);
        }
        return urls;
    }

    @Override
    public int getProgress() {
        return downloadState.progress;
    }

    @Override
    public String getTitle() {
        return adResponse.ad.title;
    }

    @Override
    public int getVideoHeight() {
        VideoInfo video = adResponse.ad.video;
        if (video != null) {
            return video.height;
        }
        return 0;
    }

    @Override
    public String getVideoUrl() {
        VideoInfo video = adResponse.ad.video;
        // Gives an empty string rather than null when there is no video info, whereas getTitle and
        // getDesc pass their fields through unchanged.
        return video != null ? video.url : "";
    }

    @Override
    public View getVideoView() {
        try {
            // The view is built on the first call for a video ad through the component factory and
            // then cached; for non-video ads, or with no factory, null is returned, and a failure
            // returns whatever is cached.
            if (this.videoView == null && adResponse.ad.isVideo) {
                ComponentFactory componentFactory = this.componentFactory;
                if (componentFactory != null) {
                    this.videoView = componentFactory.createView(ComponentType.VideoControllerComp);
                }
            }
        } catch (Throwable ignored) {
        }
        return this.videoView;
    }

    @Override
    public int getVideoWidth() {
        VideoInfo video = adResponse.ad.video;
        if (video != null) {
            return video.width;
        }
        return 0;
    }

    @Override
    public int getWidth() {
        // Mirrors getHeight using the first image's width.
        if (!adResponse.ad.images.isEmpty()) {
            return ((ImageInfo) adResponse.ad.images.get(0)).width;
        }
        return 0;
    }

    @Override
    public void pauseAppDownload() {
        DownloadState downloadState = this.downloadState;
        // shouldSkip lets the download state veto the call; otherwise the app info is converted to
        // a DownloadBean for DownloadManager.
        if (!downloadState.shouldSkip()) {
            DownloadManager.INSTANCE.pause(AppHolder.toDownloadBean(downloadState.appInfo));
        }
    }

    @Override
    public void registerViewForInteraction(ViewGroup viewGroup, List clickViews, List creativeViews, FrameLayout.LayoutParams layoutParams) {
        // A null container is rejected with a RuntimeException before any state changes.
        if (viewGroup == null) {
            throw new RuntimeException("错误！！！注册的广告容器为null");
        }
        try {
            // The widget container is built once per ad, and later registrations reuse it even on
            // a new container; its component type comes from the controller config's mapping for
            // the WIDGET icon.
            if (this.widgetContainer == null && this.componentFactory != null) {
                this.widgetContainer = new RoundFrameLayout(viewGroup.getContext());
                ComponentType componentType = adController.getConfig().componentMapping.getComponentType(IconType.WIDGET);
                View widgetView = this.componentFactory.createView(componentType);
                if (widgetView != null) {
                    this.widgetContainer.addView(widgetView);
                }
            }
            ExposureMonitor exposureMonitor = this.exposureMonitor;
            // A new monitor starts only when none exists or the container has changed, and the old
            // monitor is stopped first so only one watches at a time.
            if (exposureMonitor == null || exposureMonitor.targetView != viewGroup) {
                if (exposureMonitor != null) {
                    exposureMonitor.stop();
                }
                ExposureMonitor newMonitor = new ExposureMonitor();
                this.exposureMonitor = newMonitor;
                newMonitor.callback = new ExposureListener(this, viewGroup);
                newMonitor.start(viewGroup, 0.0f);
            }
        } catch (Throwable ignored) {
        }
        // Only direct children are searched; reusing an existing LifecycleFrameLayout keeps
        // repeated registrations from stacking new ones.
        int childCount = viewGroup.getChildCount();
        LifecycleFrameLayout lifecycleLayout = null;
        for (int i = 0; i < childCount; i++) {
            View childAt = viewGroup.getChildAt(i);
            if (childAt instanceof LifecycleFrameLayout) {
                lifecycleLayout = (LifecycleFrameLayout) childAt;
                break;
            }
        }
        if (lifecycleLayout == null) {
            lifecycleLayout = new LifecycleFrameLayout(viewGroup.getContext());
            viewGroup.addView(lifecycleLayout);
        }
        // Replaced on every call, so the lifecycle callback always points at this ad.
        lifecycleLayout.setViewLifeCycleListener(new ViewLifecycleCallback(this));
        // All touch listeners share touchTracker, which now records this container.
        touchTracker.container = viewGroup;
        // Touch listeners go on both click and creative views, and null entries are skipped.
        ArrayList views = new ArrayList<>();
        if (clickViews != null && !clickViews.isEmpty()) {
            views.addAll(clickViews);
        }
        if (creativeViews != null && !creativeViews.isEmpty()) {
            views.addAll(creativeViews);
        }
        for (View view : (ArrayList<View>) views) {
            if (view != null) {
                view.setOnTouchListener(new AdTouchListener(touchTracker));
            }
        }
        // Click views get ClickViewListener and creative views get CreativeViewListener; a view
        // that appears in both lists ends up with the creative listener because it is set last.
        if (clickViews != null) {
            for (View view : (List<View>) clickViews) {
                view.setOnClickListener(new ClickViewListener(this));
            }
        }
        if (creativeViews != null) {
            for (View view : (List<View>) creativeViews) {
                view.setOnClickListener(new CreativeViewListener(this));
            }
        }
    }

    @Override
    public void resumeAppDownload() {
        DownloadState downloadState = this.downloadState;
        if (!downloadState.shouldSkip()) {
            DownloadManager.INSTANCE.resume(AppHolder.toDownloadBean(downloadState.appInfo));
        }
    }

    @Override
    public void setRenderListener(RenderListener renderListener) {
        this.renderListener = renderListener;
    }

    @Override
    public void setDownloadListener(DownloadListener downloadListener) {
        this.downloadListener = downloadListener;
    }

    @Override
    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Depth-first walk that adds the group itself and then each nested FrameLayout, parents before
     * descendants. RoundFrameLayout instances such as the widget container are left out, but their
     * children are still searched.
     */
    public final void collectFrameLayouts(@NonNull ViewGroup viewGroup, @NonNull List list) {
        if ((viewGroup instanceof FrameLayout) && !(viewGroup instanceof RoundFrameLayout)) {
            list.add((FrameLayout) viewGroup);
        }
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View childAt = viewGroup.getChildAt(i);
            if (childAt instanceof ViewGroup) {
                collectFrameLayouts((ViewGroup) childAt, list);
            }
        }
    }

    /**
     * Builds a NORMAL op event carrying the two flags and hands it to the ad controller's
     * dispatch.
     */
    public final void reportAdEvent(boolean isCustomView, boolean skipClickAction) {
        OpEvent opEvent = new OpEvent(EventCategory.NORMAL, InteractionMode.NORMAL);
        opEvent.put("isCustomView", isCustomView);
        opEvent.put("skipClickAction", skipClickAction);
        adController.dispatch(opEvent);
    }

    @Override
    public void pauseVideo() {
    }

    @Override
    public void resumeVideo() {
    }

    @Override
    public void startVideo() {
    }

    @Override
    public void stopVideo() {
    }
}
