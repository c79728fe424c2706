/*
 * Interface of string constants, each computed once by passing a literal to
 * StringDecryptor.decrypt.
 */
package com.pelvavik.plugin;

public interface ConfigKeys {
    /**
     * Every key is derived the same way, so all values depend on StringDecryptor alone; as
     * interface fields they are implicitly public static final and are computed when the interface
     * is first initialized, which happens on the first read of any of them because none is a
     * compile-time constant.
     */
    String keyA = StringDecryptor.decrypt("");
    String keyB = StringDecryptor.decrypt("");
    String keyC = StringDecryptor.decrypt("");
    String keyD = StringDecryptor.decrypt("");
    String keyE = StringDecryptor.decrypt("");
    String keyF = StringDecryptor.decrypt("");
    String keyG = StringDecryptor.decrypt("");
    String keyH = StringDecryptor.decrypt("");
    String keyI = StringDecryptor.decrypt("");
    String keyJ = StringDecryptor.decrypt("");
    String keyK = StringDecryptor.decrypt("");
    String keyL = StringDecryptor.decrypt("");
    String keyM = StringDecryptor.decrypt("");
    String keyN = StringDecryptor.decrypt("");
    String keyO = StringDecryptor.decrypt("");
    String keyP = StringDecryptor.decrypt("");
    String keyQ = StringDecryptor.decrypt("");
    String keyR = StringDecryptor.decrypt("");
    String keyS = StringDecryptor.decrypt("");
    String keyT = StringDecryptor.decrypt("");
    String keyU = StringDecryptor.decrypt("");
    String keyV = StringDecryptor.decrypt("");
    String keyW = StringDecryptor.decrypt("");
    String keyX = StringDecryptor.decrypt("");
    String keyY = StringDecryptor.decrypt("");
}
