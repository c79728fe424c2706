/*
 * Download callback that acts only on completion: it decodes the downloaded cover into a bitmap
 * and stores it as the cover image of the record's ad info. Start, error, progress and state
 * events are ignored.
 */
package com.pelvavik.plugin;

import android.graphics.Bitmap;

import java.io.File;

public class CoverImageCallback implements CacheCallback {
   public final DownloadRecord host;

   public CoverImageCallback(DownloadRecord downloadRecord) {
      this.host = downloadRecord;
   }

   @Override
   public void onStart(DownloadTask task) {
   }

   @Override
   public void onError(DownloadTask task, int code, String message) {
   }

   @Override
   public void onProgress(DownloadTask task, long current, long total) {
   }

   @Override
   public void onComplete(DownloadTask task, File file) {
      try {
         DownloadRecord record = this.host;
         // The file argument is not used; the bitmap is decoded from the record's filePath and
         // limited by its maxSize.
         Bitmap bitmap = ScreenUtils.decodeBitmap(record.filePath, record.maxSize);
         LoadedAdInfo adInfo = this.host.adInfo;
         // Without ad info the decoded bitmap is dropped.
         if(adInfo != null) {
            AdImageHelper.setImage(adInfo.images, ImageType.COVER_IMAGE, bitmap);
         }
      } catch (Throwable e) {
         // cover image is optional
      }

   }

   @Override
   public void onStateChanged(DownloadTask task, boolean active) {
   }
}
