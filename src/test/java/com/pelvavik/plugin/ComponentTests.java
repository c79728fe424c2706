package com.pelvavik.plugin;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.util.List;

/** A ComponentFactory whose reported operations are kept in a list, and a gyroscope to turn. */
final class ComponentTests {
    static ComponentFactory factory(AdContext ad, List<OpEvent> ops) {
        ComponentFactory factory = new ComponentFactory(RuntimeEnvironment.getApplication(), ad);
        factory.listener = new OpListenerBase() {
            @Override
            public void onEvent(OpEvent event) {
                ops.add(event);
            }
        };
        return factory;
    }

    static SensorManager gyroscope() {
        SensorManager manager = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        shadowOf(manager).addSensor(ShadowSensor.newInstance(Sensor.TYPE_GYROSCOPE));
        return manager;
    }

    /** Turns the phone about the axis at 2 rad/s for the seconds given, in two readings. */
    static void turn(SensorManager manager, int axis, float seconds) {
        float[] values = new float[3];
        values[axis] = 2f;
        shadowOf(manager).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setValues(values).setTimestamp(1L).build());
        shadowOf(manager).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setValues(values)
                .setTimestamp(1L + (long) (seconds * 1e9)).build());
    }
}
