package com.pelvavik.plugin;

/**
 * A timed load: its request, its timeout timer (whose task is the timeout) and when it started.
 */
public class LoadState {
    public RequestInfo request;
    public final CountdownTimer timer = new CountdownTimer(true);
    public long startTime;
}
