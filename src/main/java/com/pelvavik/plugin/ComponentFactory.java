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
        switch (iconType) {
            case CLOSE:
                return ComponentType.CloseComp;
            case LOGO:
                return ComponentType.LogoComp;
            case EXPRESS:
                return ComponentType.MediaComp;
            default:
                switch (adContext.interactionMode) {
                    case SLIDE:
                        return ComponentType.TouchProgressComp;
                    case SHAKE:
                        return ComponentType.TiltGuideComp;
                    case TWIST:
                        return ComponentType.TwistComp;
                    default:
                        return null;
                }
        }
    }

    /** A new component of the type with its holder made; AdViewController.render lays it out. */
    public AdViewController create(ComponentType type) {
        AdViewController component;
        switch (type) {
            case SplashComp:
                component = new TitleLearnMoreLayout();
                break;
            case DialogComp:
                component = new ExpressDialogLayout();
                break;
            case MediaComp:
                component = TextUtils.isEmpty(adContext.video.videoUrl) ? new ImageComponent() : new VideoCoverView();
                break;
            case VideoControllerComp:
                component = new VideoCoverView();
                break;
            case TiltGuideComp:
                component = new TiltGuideComponent();
                break;
            case TouchProgressComp:
                component = new TouchProgressView();
                break;
            case TwistComp:
                component = new TwistAdRenderer();
                break;
            default:
                component = new TextComponent();
        }
        return component.create(this, type);
    }

    /** The view of a new component of the type laid out for the screen, or null without a type. */
    public View createView(ComponentType type) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return type == null ? null : create(type).render(new LayoutParamsHolder(metrics.widthPixels, metrics.heightPixels));
    }

    /** Hands the ad's image of the type to the callback, if the ad has it. */
    public void loadImage(ImageType type, BitmapCallback callback) {
        Bitmap bitmap = adContext.images.get(type);
        if (bitmap == null && type == ImageType.VIDEO_FIRST_OR_COVER) {
            bitmap = adContext.images.get(ImageType.COVER_IMAGE);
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
