package com.pelvavik.plugin;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.View;
import android.view.ViewGroup;

/**
 * Follows one phone motion with the gyroscope while a widget's view is attached: the guide view
 * turns with the phone, and a turn past 30 degrees reports an interaction of the ad once.
 */
public class SensorHelper implements SensorEventListener, View.OnAttachStateChangeListener {
    public static final float TRIGGER_ANGLE = (float) Math.toRadians(30);
    public final ComponentFactory session;
    public SensorManager manager;
    public SensorType type;
    public View guide;
    public float angle;
    public long lastTime;

    public SensorHelper(ComponentFactory session) {
        this.session = session;
    }

    public void bind(SensorType type, ViewGroup root, View guide) {
        this.type = type;
        this.guide = guide;
        manager = (SensorManager) session.context.getSystemService(Context.SENSOR_SERVICE);
        Sensor gyroscope = manager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
        if (gyroscope != null) {
            manager.registerListener(this, gyroscope, SensorManager.SENSOR_DELAY_GAME);
            root.addOnAttachStateChangeListener(this);
        }
    }

    public SensorTexts getTexts() {
        return new SensorTexts(session.adContext.title);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (lastTime != 0) {
            angle += event.values[type.axis] * (event.timestamp - lastTime) / 1e9f;
        }
        lastTime = event.timestamp;
        if (guide != null) {
            guide.setRotation((float) Math.toDegrees(angle));
        }
        if (Math.abs(angle) >= TRIGGER_ANGLE) {
            manager.unregisterListener(this);
            session.handleEvent(new OpEvent(EventCategory.NORMAL, session.adContext.interactionMode));
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onViewAttachedToWindow(View view) {
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        manager.unregisterListener(this);
    }
}
