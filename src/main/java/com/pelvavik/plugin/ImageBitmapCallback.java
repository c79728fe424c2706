/*
 * Shows a loaded bitmap as the cover of a video cover view, unless the bitmap is already recycled.
 */
package com.pelvavik.plugin;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;

public class ImageBitmapCallback implements BitmapCallback {
   public final VideoCoverView host;

   public ImageBitmapCallback(VideoCoverView videoCoverView) {
      this.host = videoCoverView;
   }

   @Override
   public void onBitmapLoaded(@NonNull Bitmap bitmap) {
      if(!bitmap.isRecycled()) {
         ((VideoAdView)this.host.viewHolder).coverImage.setImageBitmap(bitmap);
         this.host.showCover();
      }
   }
}
