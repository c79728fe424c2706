/*
 * An empty settings type with no fields or methods.
 */
package com.pelvavik.plugin;

public class AdSettings {
}
