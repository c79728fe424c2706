/*
 * A track view made of a label on a translucent background, a trail view and a white thumb. start
 * slides the thumb along the track again and again, while the trail records each thumb position
 * and fades from full to 0.2 opacity on the same 1.5-second cycle. setTrackLength must come before
 * start, because the slide distance is computed from it once. Lifting a finger reports one normal
 * event, in the ad's interaction mode, to the monitor.
 */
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
 * runs again and again leaving a fading trail; a touch is reported to its monitor.
 */
public class AnimatedHost extends FrameLayout {
    public final ComponentFactory session;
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
        // Converts dp to pixels and truncates: 24 dp at density 2.75 gives 66.
        thumbWidth = (int) (thumbWidthDp * density);
        thumbHeight = (int) (thumbHeightDp * density);
        TextView track = new TextView(context);
        track.setText(text);
        track.setGravity(Gravity.CENTER);
        // 0x66000000 is black at about 40% opacity (0x66 is 102 of 255).
        track.setBackground(shape(0x66000000, false));
        addView(track);
        animatedView = new TrailView(context);
        addView(animatedView);
        thumb = new View(context);
        thumb.setBackground(shape(0xFFFFFFFF, round));
        // Added last, so the thumb draws above the label and the trail.
        addView(thumb, new FrameLayout.LayoutParams(thumbWidth, thumbHeight));
    }

    private GradientDrawable shape(int color, boolean oval) {
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(color);
        shape.setShape(oval ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE);
        return shape;
    }

    public void setTrackLength(int length) {
        trackLength = length;
        // The view is as tall as the thumb and centred when its parent is a FrameLayout.
        setLayoutParams(new FrameLayout.LayoutParams(length, thumbHeight, Gravity.CENTER));
    }

    public void setViewTouchMonitor(OpListenerBase monitor) {
        this.monitor = monitor;
    }

    public void start() {
        animating = true;
        // The slide distance is the track length minus the thumb width, never below zero. A 300 px
        // track with a 66 px thumb slides 234 px.
        objectAnimator = ObjectAnimator.ofFloat(thumb, "translationX", 0f, Math.max(0, trackLength - thumbWidth));
        objectAnimator.addListener(new AnimationRepeatListener(this));
        objectAnimator.addUpdateListener(animation -> {
            // Each animation frame adds the thumb's current offset to the trail and redraws it.
            animatedView.items.add(thumb.getTranslationX());
            animatedView.invalidate();
        });
        valueAnimator = ValueAnimator.ofFloat(1f, 0.2f);
        valueAnimator.addUpdateListener(animation -> animatedView.setAlpha((float) animation.getAnimatedValue()));
        // Both animators share a 1.5 s duration and repeat without end, so the fade stays in step
        // with the slide.
        for (ValueAnimator animator : new ValueAnimator[]{objectAnimator, valueAnimator}) {
            animator.setDuration(1500L);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.start();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // ACTION_UP with a monitor set is the only touch that sends an event; every touch is still
        // consumed.
        if (event.getAction() == MotionEvent.ACTION_UP && monitor != null) {
            monitor.onEvent(new OpEvent(EventCategory.NORMAL, session.adContext.interactionMode));
        }
        return true;
    }
}
