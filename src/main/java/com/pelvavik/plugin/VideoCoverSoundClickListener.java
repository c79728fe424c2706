/*
 * Toggles the cover video's sound when its sound control is clicked.
 */
package com.pelvavik.plugin;

import android.view.View;

/**
 * Turns the cover video's sound on or off.
 */
public class VideoCoverSoundClickListener implements View.OnClickListener {
    public final VideoCoverView owner;

    public VideoCoverSoundClickListener(VideoCoverView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // The stored flag is flipped first, and the icon is then redrawn from it, so the icon
        // shows the new state.
        VideoCoverView.setSoundOn(owner, !owner.soundOn);
        owner.updateSoundIcon();
    }
}
