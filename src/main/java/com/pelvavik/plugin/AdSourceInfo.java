/*
 * An empty type with no fields or methods.
 */
package com.pelvavik.plugin;

public class AdSourceInfo {
}
