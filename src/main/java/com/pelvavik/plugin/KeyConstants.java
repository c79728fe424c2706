/*
 * Interface of string constants, each computed by StringDecryptor.decrypt, plus an INITIALIZED
 * flag. Interface fields are implicitly public static final, so each value is computed once, when
 * the interface is first initialized, and then shared.
 */
package com.pelvavik.plugin;

public interface KeyConstants {
    /**
     * These are not compile-time constants, so reading any one of them triggers initialization of
     * the whole interface.
     */
    String KEY_A = StringDecryptor.decrypt("");
    String KEY_B = StringDecryptor.decrypt("");
    String KEY_C = StringDecryptor.decrypt("");
    String KEY_D = StringDecryptor.decrypt("");
    String KEY_E = StringDecryptor.decrypt("");
    String KEY_F = StringDecryptor.decrypt("");
    String KEY_G = StringDecryptor.decrypt("");
    String KEY_H = StringDecryptor.decrypt("");
    String KEY_I = StringDecryptor.decrypt("");
    String KEY_J = StringDecryptor.decrypt("");
    String KEY_K = StringDecryptor.decrypt("");
    String KEY_L = StringDecryptor.decrypt("");
    String KEY_M = StringDecryptor.decrypt("");
    String KEY_N = StringDecryptor.decrypt("");
    String KEY_O = StringDecryptor.decrypt("");
    String KEY_P = StringDecryptor.decrypt("");
    String KEY_Q = StringDecryptor.decrypt("");
    String KEY_R = StringDecryptor.decrypt("");
    String KEY_S = StringDecryptor.decrypt("");
    String KEY_T = StringDecryptor.decrypt("");
    String KEY_U = StringDecryptor.decrypt("");
    String KEY_V = StringDecryptor.decrypt("");
    String KEY_W = StringDecryptor.decrypt("");
    String KEY_X = StringDecryptor.decrypt("");
    String KEY_Y = StringDecryptor.decrypt("");
    String KEY_Z = StringDecryptor.decrypt("");
    String KEY_AA = StringDecryptor.decrypt("");
    String KEY_AB = StringDecryptor.decrypt("");
    String KEY_AC = StringDecryptor.decrypt("");
    /**
     * Declared last, and static fields initialize in textual order, so initialize runs after all
     * keys are computed. It makes one more decrypt call, discards the result and always returns
     * true.
     */
    boolean INITIALIZED = initialize();

    static boolean initialize() {
        StringDecryptor.decrypt("");
        return true;
    }
}
