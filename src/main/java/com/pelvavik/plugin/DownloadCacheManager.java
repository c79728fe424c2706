/*
 * Finds and lazily opens one disk-backed file cache per download type. The caches are kept in a
 * static SparseArray, so later calls reuse the same instance. Files are looked up by key, or
 * copied in from a source file on a miss.
 */
package com.pelvavik.plugin;

import android.content.Context;
import android.os.Build;
import android.util.SparseArray;

import java.io.File;

public class DownloadCacheManager {
   public static final SparseArray cacheByType = new SparseArray();

   public static File getCacheFile(Context context, int type) {
      // Type 1 maps to .image, type 2 to .video, and any other value to .cache. For example, types
      // 0 and 3 share the .cache folder.
      String folder = type != 1 ? type != 2 ? ".cache" : ".video" : ".image";
      // From KitKat on, the app-specific external files directory is used; below that, a private
      // internal directory with the same name is used.
      return new File(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? context.getExternalFilesDir("ly_adsdk_download")
            : context.getDir("ly_adsdk_download", Context.MODE_PRIVATE), folder);
   }

   /**
    * Synchronized so two callers cannot open two caches for one type. Any failure returns null and
    * stores nothing, so the next call tries again.
    */
   public static final synchronized FileCache getDownloadCache(int type) {
      FileCache cache;
      try {
         SparseArray caches = cacheByType;
         cache = (FileCache)caches.get(type);
         if(cache == null) {
            // 100 MB per cache type
            DiskCache diskCache = DiskCache.open(getCacheFile(AppHolder.context, type), 0, 1, 104857600L);
            cache = new FileCacheImpl(diskCache);
            caches.put(type, cache);
         }
      } catch (Throwable e) {
         cache = null;
      }
      return cache;
   }

   public static File findCachedFile(FileCache cache, String key, File source) {
      File cachedFile = null;
      try {
         cachedFile = cache.getFile(key);
         // A miss is filled from source only when source exists and is non-empty; otherwise the
         // result is null. Exceptions are swallowed and also give null.
         if(cachedFile == null && source != null && source.exists() && source.length() > 0L) {
            cachedFile = cache.putFile(key, source);
         }
      } catch (Throwable e) {
      }
      return cachedFile;
   }
}
