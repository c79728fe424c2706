/*
 * Extends the ad view model with a slot for an elevated card container view.
 */
package com.pelvavik.plugin;

public class AdViewHolder extends AdViewModel {
    public ElevatedCardView container;
}
