package com.pelvavik.plugin;

/**
 * A dialog template's settings: its side margin on a 375-wide design.
 */
public class ExpressDialogConfig extends CardData {
    public Integer sideMargin = 0;
}
