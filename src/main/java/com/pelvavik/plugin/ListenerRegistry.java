package com.pelvavik.plugin;

import java.util.ArrayList;

/**
 * The views that show an ad's video, paused and resumed with it.
 */
public class ListenerRegistry extends ArrayList<PauseResumeControl> {
}
