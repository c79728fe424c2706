package com.pelvavik.plugin;

/**
 * A widget's settings: its guide background, and where the ad puts the widget (1 or 3).
 */
public class OrientationHelper extends CardData {
    public boolean background;
    public int widgetPosition;

    public void readFrom(ComponentFactory session) {
        widgetPosition = session.adContext.widgetPosition;
    }
}
