/*
 * Turns the gyroscope's angular speed about one axis into a running angle. bind must run first,
 * because it sets the type, guide and manager that the sensor and detach callbacks use. Once the
 * angle reaches 30 degrees either way, the helper unregisters, stops the guide and sends an
 * interaction event to the session. Detaching the root view also unregisters it.
 */
package com.pelvavik.plugin;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.View;
import android.view.ViewGroup;

/**
 * Follows a phone motion with the gyroscope while a widget is attached: a turn past 30 degrees
 * stops the guide and reports an interaction of the ad, once.
 */
public class SensorHelper implements SensorEventListener, View.OnAttachStateChangeListener {
    public final ComponentFactory session;
    public SensorManager manager;
    public SensorType type;
    public ComponentView guide;
    /**
     * Radians turned since binding; the sign follows the direction of the turn.
     */
    public float angle;
    /**
     * Timestamp of the last event in ns; 0 means no event yet, so the first event only sets it.
     */
    public long lastTime;

    public SensorHelper(ComponentFactory session) {
        this.session = session;
    }

    public void bind(SensorType type, ViewGroup root, ComponentView guide) {
        this.type = type;
        this.guide = guide;
        manager = (SensorManager) session.context.getSystemService(Context.SENSOR_SERVICE);
        Sensor gyroscope = manager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
        // Without a gyroscope nothing is registered, so motion never triggers the interaction.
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
            // Rate in rad/s times the elapsed ns over 1e9: 1 rad/s for 20 ms adds 0.02 rad, and 30
            // degrees is about 0.524 rad.
            angle += event.values[type.axis] * (event.timestamp - lastTime) / 1e9f;
        }
        lastTime = event.timestamp;
        if (Math.abs(angle) >= Math.toRadians(30)) {
            manager.unregisterListener(this);
            guide.stop();
            session.handleEvent(new OpEvent(EventCategory.NORMAL, session.adContext.interactionMode));
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onViewAttachedToWindow(View view) {
    }

    /**
     * Attaching again registers nothing, so after a detach the motion stays unfollowed.
     */
    @Override
    public void onViewDetachedFromWindow(View view) {
        manager.unregisterListener(this);
    }
}
