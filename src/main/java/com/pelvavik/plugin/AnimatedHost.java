package com.pelvavik.plugin;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The touch-progress track: a labelled track along which a thumb (sized in dp, round when asked)
 * runs again and again, leaving a fading trail; a touch is reported to its monitor.
 */
public class AnimatedHost extends FrameLayout {
    public final ComponentFactory session;
    public final TextView track;
    public final View thumb;
    public final TrailView animatedView;
    public final int thumbWidth;
    public final int thumbHeight;
    public int trackLength;
    public boolean animating;
    public ObjectAnimator objectAnimator;
    public ValueAnimator valueAnimator;
    public OpListenerBase monitor;

    public AnimatedHost(Context context, ComponentFactory session, String text, int thumbWidthDp, int thumbHeightDp, boolean round) {
        super(context);
        this.session = session;
        float density = context.getResources().getDisplayMetrics().density;
        thumbWidth = (int) (thumbWidthDp * density);
        thumbHeight = (int) (thumbHeightDp * density);
        track = new TextView(context);
        track.setText(text);
        track.setGravity(Gravity.CENTER);
        GradientDrawable trackShape = new GradientDrawable();
        trackShape.setColor(0x66000000);
        trackShape.setCornerRadius(thumbHeight / 2f);
        track.setBackground(trackShape);
        addView(track);
        animatedView = new TrailView(context);
        addView(animatedView);
        thumb = new View(context);
        GradientDrawable thumbShape = new GradientDrawable();
        thumbShape.setShape(round ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE);
        thumbShape.setColor(0xFFFFFFFF);
        thumb.setBackground(thumbShape);
        addView(thumb, new FrameLayout.LayoutParams(thumbWidth, thumbHeight));
    }

    public void setTrackLength(int length) {
        trackLength = length;
        setLayoutParams(new FrameLayout.LayoutParams(length, thumbHeight, Gravity.CENTER));
    }

    public void setViewTouchMonitor(OpListenerBase monitor) {
        this.monitor = monitor;
    }

    public void start() {
        animating = true;
        objectAnimator = ObjectAnimator.ofFloat(thumb, "translationX", 0f, Math.max(0, trackLength - thumbWidth));
        objectAnimator.setDuration(1500L);
        objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
        objectAnimator.addListener(new AnimationRepeatListener(this));
        objectAnimator.addUpdateListener(animation -> {
            animatedView.items.add(thumb.getTranslationX());
            animatedView.invalidate();
        });
        valueAnimator = ValueAnimator.ofFloat(1f, 0.2f);
        valueAnimator.setDuration(1500L);
        valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        valueAnimator.addUpdateListener(animation -> animatedView.setAlpha((float) animation.getAnimatedValue()));
        objectAnimator.start();
        valueAnimator.start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && monitor != null) {
            monitor.onEvent(new OpEvent(EventCategory.NORMAL, session.adContext.interactionMode));
        }
        return true;
    }
}
