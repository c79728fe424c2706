/*
 * Interaction styles, each paired with a numeric code. No style has code 4; TWIST is 5 and CLEAN
 * is 6.
 */
package com.pelvavik.plugin;

public enum InteractionMode {
    NORMAL(0),
    SLIDE(1),
    SHAKE(2),
    GESTURE(3),
    TWIST(5),
    CLEAN(6);
    
    public final int code;

    private InteractionMode(int code) {
        this.code = code;
    }
}
