package com.pelvavik.plugin;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.View;

/**
 * Creates the view components that show one ad, and serves them the ad's images, its motion
 * sensors and the operations that they report (to listener).
 */
public class ComponentFactory {
    public final Context context;
    public final AdContext adContext;
    public OpListenerBase listener;

    public ComponentFactory(Context context, AdContext adContext) {
        this.context = context;
        this.adContext = adContext;
    }

    /** The component for a template part; the widget follows the ad's interaction mode. */
    public ComponentType getComponentType(IconType iconType) {
        InteractionMode mode = adContext.interactionMode;
        return iconType == IconType.CLOSE ? ComponentType.CloseComp
                : iconType == IconType.LOGO ? ComponentType.LogoComp
                : iconType == IconType.EXPRESS ? ComponentType.MediaComp
                : mode == InteractionMode.SLIDE ? ComponentType.TouchProgressComp
                : mode == InteractionMode.SHAKE ? ComponentType.TiltGuideComp
                : mode == InteractionMode.TWIST ? ComponentType.TwistComp : null;
    }

    /** A new component of the type with its holder made; AdViewController.render lays it out. */
    public AdViewController create(ComponentType type) {
        AdViewController component = switch (type) {
            case SplashComp -> new TitleLearnMoreLayout();
            case DialogComp -> new ExpressDialogLayout();
            case MediaComp -> TextUtils.isEmpty(adContext.video.videoUrl) ? new ImageComponent() : new VideoCoverView();
            case VideoControllerComp -> new VideoCoverView();
            case TiltGuideComp -> new TiltGuideComponent();
            case TouchProgressComp -> new TouchProgressView();
            case TwistComp -> new TwistAdRenderer();
            default -> new TextComponent();
        };
        return component.create(this, type);
    }

    /** The view of a new component of the type laid out for the screen, or null without a type. */
    public View createView(ComponentType type) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return type == null ? null : create(type).render(new LayoutParamsHolder(metrics.widthPixels, metrics.heightPixels));
    }

    /** Hands the ad's image of the type, or else its cover, to the callback. */
    public void loadImage(ImageType type, BitmapCallback callback) {
        Bitmap bitmap = adContext.adInfo.images.get(type);
        if (bitmap == null) {
            bitmap = adContext.adInfo.images.get(ImageType.COVER_IMAGE);
        }
        if (bitmap != null) {
            callback.onBitmapLoaded(bitmap);
        }
    }

    public SensorHelper getSensorHelper() {
        return new SensorHelper(this);
    }

    /** Lets the gesture listener see the view's touches. */
    public void bindView(View view, GestureDetector.OnGestureListener gestureListener) {
        GestureDetector detector = new GestureDetector(context, gestureListener);
        view.setOnTouchListener((v, event) -> detector.onTouchEvent(event));
    }

    public void handleEvent(OpEvent event) {
        if (listener != null) {
            listener.onEvent(event);
        }
    }

    public void onVideoAdPaused() {
        handleEvent(new OpEvent(EventCategory.VIDEO_PAUSE, adContext.interactionMode));
    }
}
