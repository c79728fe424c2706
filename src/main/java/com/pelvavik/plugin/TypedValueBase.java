package com.pelvavik.plugin;

/**
 * A result callback for values of one type: deliver hands such a value to onResult, anything
 * else to onError.
 */
public abstract class TypedValueBase {
    public final Class type;

    public TypedValueBase(Class type) {
        this.type = type;
    }

    public abstract void onResult(boolean fromCache, Object value);

    public abstract void onError(boolean fromCache, String message);

    public void deliver(boolean fromCache, Object value) {
        if (type.isInstance(value)) {
            onResult(fromCache, value);
        } else {
            onError(fromCache, "not a " + type.getSimpleName());
        }
    }
}
