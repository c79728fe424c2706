package com.pelvavik.plugin;

/**
 * The info of a loaded ad: its video settings (sound, auto play).
 */
public class AdInfo2 {
    public ToggleState videoConfig = new ToggleState(false, true);
}
