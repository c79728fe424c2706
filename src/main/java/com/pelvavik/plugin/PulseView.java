package com.pelvavik.plugin;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/**
 * A ring that grows and fades as its pulse animator runs.
 */
public class PulseView extends View {
    public ValueAnimator pulseAnimator;
    public float progress;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PulseView(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(0xFFFFFFFF);
        paint.setAlpha((int) (255 * (1f - progress)));
        float radius = Math.min(getWidth(), getHeight()) * (0.2f + 0.2f * progress);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
    }
}
