/*
 * Dialog layout for the express ad. measure fits a box of the given ratio inside the bounds, then
 * narrows its width by scaled side margins. layoutContent puts the express component at that width
 * in a FrameLayout root. It can also add a developer component and a widget component, placed
 * according to the session's widget position.
 */
package com.pelvavik.plugin;

import android.support.annotation.NonNull;
import android.view.Gravity;
import android.widget.FrameLayout;

public class ExpressDialogLayout extends DialogLayoutBase {
   @Override
   @NonNull
   public LayoutParamsHolder measure(int maxWidth, int maxHeight, float ratio) {
      // size[0] serves as the width throughout; it is both the holder's starting width and the
      // scaling base for the margin.
      int[] size = ScreenUtils.fitSize(maxWidth, maxHeight, ratio);
      LayoutParamsHolder holder = new LayoutParamsHolder(size[0], size[1]);
      int width = holder.width;
      int scaledWidth = size[0];
      // side margins are given for a 375-wide design and scaled to the real width
      holder.width = width - (int)((double)((ExpressDialogConfig)this.config).sideMargin.intValue() * (scaledWidth / 375.0F) + 0.5) * 2;
      return holder;
   }

   @Override
   public float getScale(ComponentType componentType) {
      // The same scale is returned for every component type.
      return 0.5581F;
   }

   @Override
   public void layoutContent(@NonNull LayoutParamsHolder holder) {
      ComponentType componentType = this.session.getComponentType(IconType.EXPRESS);
      AdLayoutParams params = new AdLayoutParams();
      params.gravity = Gravity.CENTER;
      // Only the width is fixed from measure; the height wraps content, and CENTER places the
      // component in the middle of the root.
      AdLayoutParams sizedParams = params.width(holder.width);
      SizeMode wrapContent = SizeMode.WRAP_CONTENT;
      sizedParams.heightMode = wrapContent;
      ComponentParams componentParams = new ComponentParams(sizedParams);
      // Components are added in the order express, developer, widget, so in the FrameLayout root
      // later ones draw on top of earlier ones.
      this.addComponent(this.viewHolder.rootView, componentType, componentParams);
      if(this.showsDeveloperComponent()) {
         ComponentType developerType = ComponentType.DeveloperComp;
         AdLayoutParams developerParams = new AdLayoutParams();
         developerParams.widthMode = SizeMode.MATCH_PARENT;
         developerParams.heightMode = wrapContent;
         developerParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
         // The developer component spans the parent at the bottom, inset 15 dp on the left and
         // right.
         AdLayoutParams marginParams = developerParams.margins(this.dp(15.0D), 0, this.dp(15.0D), 0);
         ComponentParams developerComponentParams = new ComponentParams(marginParams);
         this.addComponent(this.viewHolder.rootView, developerType, developerComponentParams);
      }

      OrientationHelper helper = new OrientationHelper();
      helper.readFrom(this.session);
      int widgetPosition = helper.widgetPosition;
      // Position 1 adds the widget at the bottom with no margin, and position 3 adds it 90 dp
      // above the bottom. Any other position adds no widget.
      if(widgetPosition == 1) {
         ComponentType widgetType = this.session.getComponentType(IconType.WIDGET);
         AdLayoutParams widgetParams = new AdLayoutParams();
         widgetParams.widthMode = SizeMode.MATCH_PARENT;
         widgetParams.heightMode = wrapContent;
         widgetParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
         ComponentParams widgetComponentParams = new ComponentParams(widgetParams);
         this.addComponent(this.viewHolder.rootView, widgetType, widgetComponentParams);
      } else if(widgetPosition == 3) {
         ComponentType widgetType = this.session.getComponentType(IconType.WIDGET);
         AdLayoutParams widgetParams = new AdLayoutParams();
         widgetParams.widthMode = SizeMode.MATCH_PARENT;
         widgetParams.heightMode = wrapContent;
         widgetParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
         AdLayoutParams marginParams = widgetParams.margins(0, 0, 0, this.dp(90.0D));
         ComponentParams widgetComponentParams = new ComponentParams(marginParams);
         this.addComponent(this.viewHolder.rootView, widgetType, widgetComponentParams);
      }
   }

   @Override
   @NonNull
   public AdViewModel createViewHolder() {
      AdViewModel model = new AdViewModel();
      // The gravity and margins set in layoutContent position the children inside this FrameLayout
      // root.
      model.rootView = new FrameLayout(this.context);
      return model;
   }

   @Override
   public DialogType getDialogType() {
      return DialogType.DIALOG;
   }
}
