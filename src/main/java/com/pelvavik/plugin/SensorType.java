package com.pelvavik.plugin;

/**
 * A phone motion, with the gyroscope axis that it turns about.
 */
public enum SensorType {
    FORWARD(0),
    TWIST(2);

    public final int axis;

    SensorType(int axis) {
        this.axis = axis;
    }
}
