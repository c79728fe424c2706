package com.pelvavik.plugin;

/**
 * Tracks the app's activities.
 */
public class ActivityTracker {
}
