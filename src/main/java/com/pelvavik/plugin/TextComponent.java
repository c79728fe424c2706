/*
 * Builds a small text card for one ad component and turns a tap on it into an operation event.
 * createViewHolder picks the card's content from the component type: the title with a learn-more
 * line, the developer line, or, for any other type, a white 10-sp label on a drawn shape. A tap on
 * a close card goes to a ClickEventHandler with this class as its ClickTarget, whose onClicked
 * sends a CLOSE event to the session. A tap on any other card goes to a ForwardingOpHandler as a
 * NORMAL event.
 */
package com.pelvavik.plugin;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * The plainest view of the title with learn-more, the developer line, close and logo: a text card.
 * A click reports an operation, close a close.
 */
public class TextComponent extends OpDispatchHost implements ClickTarget, View.OnClickListener {
    @NonNull
    @Override
    public AdViewModel createViewHolder() {
        // The card itself is both the container and the root view, so the holder has no extra
        // wrapper layer.
        AdViewHolder holder = new AdViewHolder();
        holder.container = new ElevatedCardView(context, true);
        holder.rootView = holder.container;
        TextView text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        text.setTextColor(Color.BLACK);
        if (type == ComponentType.TitleLearnMoreComp) {
            text.setText(adModel.title + "\n" + context.getString(R.string.learn_more));
        } else if (type == ComponentType.DeveloperComp) {
            text.setText(adModel.developer);
        } else {
            // Any type other than the first two falls here, so every such type gets the logo label
            // unless it is exactly CloseComp.
            boolean close = type == ComponentType.CloseComp;
            text.setText(close ? R.string.close : R.string.ad_logo);
            text.setTextColor(Color.WHITE);
            text.setTextSize(10);
            GradientDrawable shape = new GradientDrawable();
            // These are ARGB colours: close gets a translucent black background, and the logo gets
            // an opaque one.
            shape.setColor(close ? 0x99000000 : 0xFF3D7EFF);
            text.setBackground(shape);
        }
        // The listener sits on the text, not on the card, so only taps on the text are reported.
        text.setOnClickListener(this);
        holder.container.addView(text);
        return holder;
    }

    @Override
    public void onClick(View view) {
        // Each branch gets the same NORMAL event; only the handler differs by type.
        OpEvent event = new OpEvent(EventCategory.NORMAL, InteractionMode.NORMAL);
        if (type == ComponentType.CloseComp) {
            new ClickEventHandler(this).onActionClick(event);
        } else {
            new ForwardingOpHandler(this).onEvent(event);
        }
    }

    @Override
    public void onClicked() {
        // This is the ClickTarget callback used by the close branch; it turns the close tap into a
        // CLOSE event.
        session.handleEvent(new OpEvent(EventCategory.CLOSE, InteractionMode.NORMAL));
    }
}
