package com.pelvavik.plugin;

/**
 * How a dialog template is shown.
 */
public enum DialogType {
    DIALOG
}
