package com.pelvavik.plugin;

import java.lang.reflect.Field;

/**
 * Reads objects of other SDKs that the plug-in can't name at compile time.
 */
public class ReflectUtils {
    /** The callback's value for the target, or null when the target is no instance of the named class. */
    public static Object resolve(Object target, String className, ReflectCallback callback) {
        try {
            Class type = Class.forName(className, false, target.getClass().getClassLoader());
            return type.isInstance(target) ? callback.apply(target) : null;
        } catch (Throwable e) {
            return null;
        }
    }

    /** The value of the target's first field, own or inherited, whose name ends with the suffix (any case). */
    public static Object field(Object target, String suffix) throws IllegalAccessException {
        for (Class type = target.getClass(); type != null; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (field.getName().toLowerCase().endsWith(suffix)) {
                    field.setAccessible(true);
                    return field.get(target);
                }
            }
        }
        return null;
    }
}
