package com.galvilor.libdc;

/**
 * Kind of proxy server a connection goes through.
 */
public enum ProxyServerType {
    HTTP,
    /**
     * A SOCKS5 proxy carries any TCP stream, not only HTTP requests.
     */
    SOCKS5
}
