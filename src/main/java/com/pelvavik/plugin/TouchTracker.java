package com.pelvavik.plugin;

import android.view.MotionEvent;
import android.view.ViewGroup;

import org.json.JSONObject;

/**
 * The last touch on a native ad's views (AdTouchListener): when and where, in the ad's container,
 * it went down and up; -1 where it did not.
 */
public class TouchTracker {
    public ViewGroup container;
    public long downTime;
    public long upTime;
    public int downX = -1;
    public int downY = -1;
    public int upX = -1;
    public int upY = -1;

    public void onTouchDown(MotionEvent event) {
        onTouchCancel();
        int[] at = inContainer(event);
        downX = at[0];
        downY = at[1];
    }

    public void onTouchUp(MotionEvent event) {
        int[] at = inContainer(event);
        upX = at[0];
        upY = at[1];
    }

    /** A touch that was cancelled is no click: its points are dropped. */
    public void onTouchCancel() {
        downX = downY = upX = upY = -1;
    }

    public int[] inContainer(MotionEvent event) {
        int[] origin = new int[2];
        if (container != null) {
            container.getLocationOnScreen(origin);
        }
        return new int[]{(int) event.getRawX() - origin[0], (int) event.getRawY() - origin[1]};
    }

    /** The touch as a click report's extra. */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        CommonUtils.putJson(json, "down_x", downX);
        CommonUtils.putJson(json, "down_y", downY);
        CommonUtils.putJson(json, "up_x", upX);
        CommonUtils.putJson(json, "up_y", upY);
        CommonUtils.putJson(json, "down_time", downTime);
        CommonUtils.putJson(json, "up_time", upTime);
        return json;
    }
}
