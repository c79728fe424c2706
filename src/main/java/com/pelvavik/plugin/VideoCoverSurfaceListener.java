/*
 * Starts the cover view's video once its TextureView has a SurfaceTexture, by wrapping it in a
 * Surface and handing that to the view's controller.
 */
package com.pelvavik.plugin;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

/**
 * Starts the ad's video on the cover view's surface once the surface is there.
 */
public class VideoCoverSurfaceListener implements TextureView.SurfaceTextureListener {
    public final VideoCoverView owner;

    public VideoCoverSurfaceListener(VideoCoverView owner) {
        this.owner = owner;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // The controller must already exist when the surface appears. The URL comes from the ad
        // model's video, and a new Surface is built for each texture that becomes available.
        owner.videoController.play(owner.adModel.getVideo().videoUrl, new Surface(surface));
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
