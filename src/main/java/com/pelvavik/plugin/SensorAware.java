package com.pelvavik.plugin;

/**
 * A component that follows a phone motion through SensorHelper.
 */
public interface SensorAware {
}
