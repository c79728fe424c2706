/*
 * Stages an activity can be tracked in, from before onCreate through destroyed, plus UNKNOWN when
 * the stage is not known.
 */
package com.pelvavik.plugin;

public enum ActivityState {
    UNKNOWN,
    PRE_ON_CREATE,
    CREATED,
    STARTED,
    RESUMED,
    PAUSED,
    STOPPED,
    DESTROYED
}
