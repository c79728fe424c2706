package com.pelvavik.plugin;

/**
 * 广告请求基础参数名常量
 * 所有常量在类初始化时经 StringDecryptor 解码得到
 */
public interface BaseParamKeys {
    String BASE_KEY = StringDecryptor.decrypt("");
}
