package com.pelvavik.plugin;

/**
 * A listener to the pauses and resumes of one activity, named by its class.
 */
public abstract class ActivityEventListener implements ActivityListener {
    public String activityName;
}
