/*
 * Immutable pair of flags for sound and autoplay, fixed when the object is constructed.
 */
package com.pelvavik.plugin;

public final class ToggleState {
	public final boolean soundEnabled;
	public final boolean autoPlay;

	public ToggleState(boolean soundEnabled, boolean autoPlay) {
		this.soundEnabled = soundEnabled;
		this.autoPlay = autoPlay;
	}
}
