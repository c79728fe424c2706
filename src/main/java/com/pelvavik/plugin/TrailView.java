package com.pelvavik.plugin;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The trail that the touch-progress thumb leaves: a dot at each place it passed.
 */
public class TrailView extends View {
    public final List<Float> items = new ArrayList<>();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TrailView(Context context) {
        super(context);
        paint.setColor(0xAAFFFFFF);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        for (Float x : items) {
            canvas.drawCircle(x + y, y, y / 3f, paint);
        }
    }
}
