/*
 * View model for a video ad. It holds a texture view, a cover image, a progress bar, and a control
 * layout with a play button and time text.
 */
package com.pelvavik.plugin;

import android.view.TextureView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class VideoAdView extends AdViewModel {
    public TextureView textureView;
    public ImageView coverImage;
    public ProgressBar progressBar;
    public LinearLayout controlLayout;
    public ImageView playButton;
    public TextView timeText;
}
