/*
 * Test helpers shared by the component tests: a factory wired to record every OpEvent, a gyroscope
 * registered with the shadow sensor manager, and a way to feed that gyroscope constant-rate
 * rotation events stamped by a shared clock.
 */
package com.pelvavik.plugin;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.util.List;

/** A factory whose reported operations go to a list; a gyroscope. */
final class ComponentTests {
    /**
     * Nanosecond timestamp shared by every turn call, so successive turns keep moving time forward
     * instead of restarting.
     */
    static long clock = 1L;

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

    /** Turns the phone about the axis at 2 rad/s for the seconds. */
    static void turn(SensorManager manager, int axis, float seconds) {
        float[] values = new float[3];
        values[axis] = 2f;
        Sensor gyroscope = manager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
        // Two events are sent: one at the current clock (step 0), then one the given seconds
        // later; for example, seconds 0.5 moves the clock by 500,000,000 ns between the two 2
        // rad/s readings.
        for (float step : new float[]{0f, seconds}) {
            clock += (long) (step * 1e9);
            shadowOf(manager).sendSensorEventToListeners(SensorEventBuilder.newBuilder(gyroscope, values).setTimestamp(clock).build());
        }
    }
}
