/*
 * Turns a single tap on the twist renderer into a NORMAL operation event on the renderer's
 * session.
 */
package com.pelvavik.plugin;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Reports a tap on the twist widget as a click.
 */
public class TwistGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final TwistAdRenderer owner;

    public TwistGestureListener(TwistAdRenderer owner) {
        this.owner = owner;
    }

    /**
     * Returning true from onDown is what lets GestureDetector go on and report the tap; returning
     * false would drop the rest of the gesture.
     */
    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        // The tap itself is consumed here; no click position is passed on.
        owner.session.handleEvent(new OpEvent(EventCategory.NORMAL, InteractionMode.NORMAL));
        return true;
    }
}
