package com.pelvavik.plugin;

/**
 * A component drawn by one custom view.
 */
public abstract class BaseViewComponent extends AdViewController {
}
