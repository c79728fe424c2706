/*
 * Holds string constants, each produced by StringDecryptor.decrypt when this interface is
 * initialized. Interface fields are implicitly public static final. These are method results, not
 * compile-time constants, so reading any one of them runs the initializer, which fills all of them
 * in declaration order.
 */
package com.pelvavik.plugin;

/**
 * 设备信息字段名常量
 * 所有常量在类初始化时经 StringDecryptor 解码得到
 */
public interface EncodedStrings {
    /**
     * If decrypt throws while these are being set, the first access fails with
     * ExceptionInInitializerError and every later access to the interface fails with
     * NoClassDefFoundError. Any caller reading one of these constants depends on all of them
     * decoding without error.
     */
    String encodedA0 = StringDecryptor.decrypt("");
    String encodedB0 = StringDecryptor.decrypt("");
    String encodedC0 = StringDecryptor.decrypt("");
    String encodedD = StringDecryptor.decrypt("");
    String encodedD0 = StringDecryptor.decrypt("");
    String encodedE = StringDecryptor.decrypt("");
    String encodedE0 = StringDecryptor.decrypt("");
    String encodedF = StringDecryptor.decrypt("");
    String encodedF0 = StringDecryptor.decrypt("");
    String encodedG0 = StringDecryptor.decrypt("");
    String encodedH0 = StringDecryptor.decrypt("");
    String encodedI = StringDecryptor.decrypt("");
    String encodedI0 = StringDecryptor.decrypt("");
    String encodedJ = StringDecryptor.decrypt("");
    String encodedJ0 = StringDecryptor.decrypt("");
    String encodedK0 = StringDecryptor.decrypt("");
    String encodedL0 = StringDecryptor.decrypt("");
    String encodedM0 = StringDecryptor.decrypt("");
    String encodedU = StringDecryptor.decrypt("");
    String encodedUpperA = StringDecryptor.decrypt("");
    String encodedUpperB = StringDecryptor.decrypt("");
    String encodedUpperC = StringDecryptor.decrypt("");
    String encodedUpperD = StringDecryptor.decrypt("");
    String encodedUpperE = StringDecryptor.decrypt("");
    String encodedUpperF = StringDecryptor.decrypt("");
    String encodedUpperG = StringDecryptor.decrypt("");
    String encodedUpperH = StringDecryptor.decrypt("");
    String encodedUpperI = StringDecryptor.decrypt("");
    String encodedUpperJ = StringDecryptor.decrypt("");
    String encodedUpperK = StringDecryptor.decrypt("");
    String encodedUpperL = StringDecryptor.decrypt("");
    String encodedUpperM = StringDecryptor.decrypt("");
    String encodedUpperN = StringDecryptor.decrypt("");
    String encodedUpperO = StringDecryptor.decrypt("");
    String encodedUpperP = StringDecryptor.decrypt("");
    String encodedUpperQ = StringDecryptor.decrypt("");
    String encodedUpperR = StringDecryptor.decrypt("");
    String encodedUpperS = StringDecryptor.decrypt("");
    String encodedUpperT = StringDecryptor.decrypt("");
    String encodedUpperU = StringDecryptor.decrypt("");
    String encodedUpperV = StringDecryptor.decrypt("");
    String encodedUpperW = StringDecryptor.decrypt("");
    String encodedUpperX = StringDecryptor.decrypt("");
    String encodedUpperY = StringDecryptor.decrypt("");
    String encodedUpperZ = StringDecryptor.decrypt("");
    String encodedV = StringDecryptor.decrypt("");
    String encodedW = StringDecryptor.decrypt("");
    String encodedX = StringDecryptor.decrypt("");
    String encodedY = StringDecryptor.decrypt("");
    String encodedZ = StringDecryptor.decrypt("");
}
