/*
 * Animates and draws a phone-shaped motion hint. start builds an endless back-and-forth rotation
 * chosen by sensorType, and stop cancels it and levels the view. onDraw paints an optional
 * translucent circle under a white rounded rectangle. sensorType is read only when start builds
 * the animator, so set it before starting.
 */
package com.pelvavik.plugin;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/**
 * A motion guide: a phone shape, on a round background when asked, that rocks the way of its
 * motion (tilted forward, or twisted) while started.
 */
public class ComponentView extends View {
    public SensorType sensorType = SensorType.FORWARD;
    public boolean background;
    public ValueAnimator animator;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ComponentView(Context context) {
        super(context);
    }

    public void setSensorType(SensorType sensorType) {
        this.sensorType = sensorType;
    }

    public void setBg(boolean background) {
        this.background = background;
        invalidate();
    }

    public void start() {
        // A running animator is kept, so repeated start calls don't stack animations.
        if (animator != null && animator.isRunning()) {
            return;
        }
        // TWIST turns in the screen plane (rotation); every other type tips about the horizontal
        // axis (rotationX), swinging between -30 and 30 degrees.
        animator = ObjectAnimator.ofFloat(this, sensorType == SensorType.TWIST ? "rotation" : "rotationX", -30f, 30f);
        animator.setDuration(600L);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();
    }

    public void stop() {
        if (animator != null) {
            animator.cancel();
        }
        // Both angles are reset because cancel leaves the view wherever the swing stopped.
        setRotation(0f);
        setRotationX(0f);
    }

    /** A small guide of its own size (64 dp) unless its parent sets one. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // At a density of 3, 64 dp gives 192 px, which resolveSize clamps to the parent's limits.
        int size = (int) (64 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        if (background) {
            paint.setColor(0x66000000);
            canvas.drawCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, paint);
        }
        paint.setColor(0xFFFFFFFF);
        canvas.drawRoundRect(w * 0.35f, h * 0.25f, w * 0.65f, h * 0.75f, w * 0.05f, w * 0.05f, paint);
    }
}
