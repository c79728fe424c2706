/*
 * Holds a class and two reflected methods together so they can be looked up once and reused.
 */
package com.pelvavik.plugin;

import java.lang.reflect.Method;

/**
 * 反射相关的类和方法缓存
 */
public final class ReflectionHandles {

    public final Class clazz;
    public final Method firstMethod;
    public final Method secondMethod;

    public ReflectionHandles(Class clazz, Method firstMethod, Method secondMethod) {
        this.clazz = clazz;
        this.firstMethod = firstMethod;
        this.secondMethod = secondMethod;
    }
}
