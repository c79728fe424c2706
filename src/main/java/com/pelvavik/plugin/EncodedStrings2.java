package com.pelvavik.plugin;

/**
 * 设备信息字段名常量2
 * 所有常量在类初始化时经 StringDecryptor 解码得到
 */
public interface EncodedStrings2 {
    String encodedText4 = StringDecryptor.decrypt("");
}
