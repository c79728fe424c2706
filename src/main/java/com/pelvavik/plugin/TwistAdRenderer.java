/*
 * Renders a twist-gesture ad component. createViewHolder builds a frame with a centered
 * ComponentView. bind attaches a TwistGestureListener to the root view and binds the twist sensor
 * to the root and that view. layoutContent sets the sensor type and background and starts the
 * view, and destroy stops it.
 */
package com.pelvavik.plugin;

import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Twist sensor-based ad renderer
 */
public class TwistAdRenderer extends BaseAdComponent implements SensorAware {
    
    @Override
    public void bind(@NonNull AdViewModel viewModel, @NonNull AdContext adContext) {
        // The view model must be a StateHolder, the type createViewHolder returns.
        StateHolder holder = (StateHolder) viewModel;
        
        super.bind(holder, adContext);
        session.bindView(holder.rootView, new TwistGestureListener(this));
        session.getSensorHelper().bind(SensorType.TWIST, (ViewGroup) holder.rootView, holder.model);
    }
    
    @Override
    public void destroy() {
        super.destroy();
        StateHolder holder = (StateHolder) this.viewHolder;
        ComponentView componentView = holder.model;
        if (componentView != null) {
            componentView.stop();
        }
    }
    
    @NonNull
    @Override
    public AdViewModel createViewHolder() {
        StateHolder holder = new StateHolder();
        holder.rootView = new FrameLayout(this.context);
        holder.model = new ComponentView(this.context);
        
        // WRAP_CONTENT with center gravity keeps the component at its own size in the middle of
        // the frame.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        holder.model.setLayoutParams(params);
        
        ((FrameLayout) holder.rootView).addView(holder.model);
        return holder;
    }
    
    @Override
    public void layoutContent(LayoutParamsHolder data) {
        StateHolder holder = (StateHolder) this.viewHolder;
        holder.model.setSensorType(SensorType.TWIST);
        
        // The config must be an OrientationHelper, and its background becomes the component's
        // background.
        OrientationHelper guide = (OrientationHelper) this.config;
        holder.model.setBg(guide.background);
        
        ComponentView componentView = ((StateHolder) this.viewHolder).model;
        if (componentView != null) {
            // Started once content is laid out; destroy is what stops it.
            componentView.start();
        }
    }
}
