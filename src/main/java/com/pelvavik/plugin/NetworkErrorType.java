package com.pelvavik.plugin;

/**
 * 网络错误类型
 */
public enum NetworkErrorType {

    /**
     * Constants have no explicit code, so anything stored by ordinal changes if they are
     * reordered.
     */
    OWN_SERVER,            // 业务服务错误
    OWN_SERVER_503,        // 业务服务503错误

    NETWORK,               // 网络错误
    SERVER,                // 服务错误
    CLIENT,                // 服务器收到异常请求
    SERVER_SIDE,           // 服务端错误
    PARSE,                 // 解析错误
    SSL,                   // SSL 证书错误
    IO,                    // IO 错误
    HOST,                  // host 错误
    UNKNOWN,               // 未知错误

}
