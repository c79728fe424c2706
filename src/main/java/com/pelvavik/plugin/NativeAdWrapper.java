/*
 * Adapts a native ad delegate to the wrapper base. The constructor attaches click, exposure and
 * close listeners that point back at this wrapper. The other methods pass rendering, id, view,
 * eCPM, interaction type, extras and validity through to the delegate. show always returns false,
 * so a native ad appears through render and getAdView rather than show.
 */
package com.pelvavik.plugin;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import java.util.Map;

public class NativeAdWrapper extends AdWrapperBase {
   public final NativeAdDelegate nativeAd;

   public NativeAdWrapper(@NonNull AdContext adContext, @NonNull NativeAdDelegate nativeAdDelegate) {
      super(adContext);
      this.nativeAd = nativeAdDelegate;
      // Each listener keeps a reference to this wrapper, so events raised by the delegate reach
      // the wrapper.
      nativeAdDelegate.setClickListener(new NativeClickListener(this));
      nativeAdDelegate.setExposureListener(new NativeExposureListener(this));
      nativeAdDelegate.setCloseListener(new NativeCloseListener(this));
   }

   @Override
   public void render(@Nullable Activity activity, @Nullable ViewGroup container) {
      // The base render runs before the delegate renders itself.
      super.render(activity, container);
      this.nativeAd.render();
   }

   @Override
   public boolean show(Activity activity) {
      return false;
   }

   @Override
   public void sendBiddingResult(AdResponse response) {
      // The bidding result is applied to the delegate through AppHolder, not stored here.
      AppHolder.applyResponse(this.nativeAd, response);
   }

   @Override
   public String getAdId() {
      return this.nativeAd.getAdId();
   }

   @Override
   public void destroy() {
      PlatformNativeAd ad = this.nativeAd;
      if(ad != null) {
         ad.destroy();
      }

   }

   @Override
   public View getAdView() {
      return this.nativeAd.getAdView();
   }

   @Override
   public int getEcpm() {
      return this.nativeAd.getEcpm();
   }

   @Override
   public int getInteractionType() {
      return this.nativeAd.getInteractionType();
   }

   @Override
   public Map getExtraInfo() {
      // The delegate's extras are converted to a Map by AppHolder.toMap.
      return AppHolder.toMap(this.nativeAd.getExtras());
   }

   @Override
   public boolean isValid() {
      PlatformNativeAd ad = this.nativeAd;
      // Valid only when a delegate is present and it reports itself valid.
      return ad != null && ad.isValid();
   }
}
