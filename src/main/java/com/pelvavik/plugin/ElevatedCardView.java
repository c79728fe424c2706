/*
 * Card view whose elevation is set to zero. By default it posts a PostedRunnable to itself each
 * time it is attached to a window; the boolean constructor can switch that posting off.
 */
package com.pelvavik.plugin;

import android.content.Context;
import android.util.AttributeSet;

public class ElevatedCardView extends CardBaseView {
   public boolean postOnAttach = true;

   public ElevatedCardView(Context context, boolean postOnAttached) {
      // The attribute constructor runs first and zeroes the elevation; the flag is applied
      // afterwards, before any attach can read it.
      this(context, (AttributeSet)null);
      this.postOnAttach = postOnAttached;
   }

   @Override
   public void onAttachedToWindow() {
      super.onAttachedToWindow();
      if(this.postOnAttach) {
         this.post(new PostedRunnable(this));
      }
   }

   @Override
   public boolean performClick() {
      return super.performClick();
   }

   public ElevatedCardView(Context context, AttributeSet attrs) {
      this(context, attrs, -1);
   }

   public ElevatedCardView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      setCardElevation(0.0F);
   }
}
