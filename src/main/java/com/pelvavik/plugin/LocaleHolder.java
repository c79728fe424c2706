/*
 * Holds a shared, writable default locale initialized to Locale.CHINA.
 */
package com.pelvavik.plugin;

import java.util.HashMap;
import java.util.Locale;

public class LocaleHolder {
    public static Locale defaultLocale = Locale.CHINA;

    static {
        new HashMap<>();
    }
}
