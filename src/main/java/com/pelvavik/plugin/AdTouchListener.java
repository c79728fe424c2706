/*
 * Forwards down, up and cancel touches from a view to a TouchTracker. It stamps the tracker's down
 * or up time first, and never consumes the event.
 */
package com.pelvavik.plugin;

import android.view.MotionEvent;
import android.view.View;

public class AdTouchListener implements View.OnTouchListener {
    public final TouchTracker touchTarget;

    public AdTouchListener(TouchTracker touchTarget) {
        this.touchTarget = touchTarget;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        TouchTracker touchTarget = this.touchTarget;
        try {
            int action = event.getAction();
            // Actions other than down, up and cancel, such as moves, fall through with no call.
            if (action != MotionEvent.ACTION_DOWN) {
                if (action != MotionEvent.ACTION_UP) {
                    if (action == MotionEvent.ACTION_CANCEL) {
                        touchTarget.onTouchCancel();
                    }
                } else {
                    // The time is written before onTouchUp runs, so the tracker can read it there.
                    touchTarget.upTime = System.currentTimeMillis();
                    touchTarget.onTouchUp(event);
                }
            } else {
                touchTarget.downTime = System.currentTimeMillis();
                touchTarget.onTouchDown(event);
            }
        } catch (Throwable e) {
            // touch tracking failures never affect the view's touch handling
        }
        // Returning false leaves the event to the view's own handling, so its clicks still work.
        return false;
    }
}
