package com.pelvavik.plugin;

/**
 * An ad's video: its address, size and length, and who follows its pause and resume.
 */
public class VideoAdData {
    public String videoUrl;
    public int videoWidth;
    public int videoHeight;
    public int durationSeconds;
    public final ListenerRegistry listeners = new ListenerRegistry();
}
