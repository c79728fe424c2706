package com.pelvavik.plugin;

import android.content.Context;

import java.util.Map;

/**
 * What a platform adapter and the ad it makes know of the load: the ad's info and settings.
 */
public class AdContext {
    public LoadedAdInfo adInfo = new LoadedAdInfo();
    public String title;
    public String developer;
    public VideoAdData video = new VideoAdData();
    public InteractionMode interactionMode = InteractionMode.NORMAL;
    public int widgetPosition;
    public boolean valid;

    public VideoAdData getVideo() {
        return video;
    }

    /** Set by FusionLoader for each load: the load's context, its slot, and where the result goes. */
    public Context context;
    public AdSlot slot;
    public AdLoadCallback callback;

    /** The plug-in's own ads (OwnAdService): the back end's answer and the factory of its views. */
    public AdResponse response;
    public ComponentFactory componentMapping;
}
