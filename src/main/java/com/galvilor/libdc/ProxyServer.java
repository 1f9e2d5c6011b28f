/*
 * Immutable proxy setting: type, hostname, port and optional username and password, fixed by the
 * constructor and read through getters.
 */
package com.galvilor.libdc;

/**
 * Proxy server settings.
 */
public final class ProxyServer {

    final ProxyServerType mType;
    final String mHostname;
    /**
     * Java's short is signed, so ports 32768 to 65535 are stored as negative values; for example
     * 65535 reads back as -1, and Short.toUnsignedInt(getPort()) recovers 65535.
     */
    final short mPort;
    final String mUsername;
    final String mPassword;

    public ProxyServer(ProxyServerType type, String hostname, short port, String username, String password) {
        mType = type;
        mHostname = hostname;
        mPort = port;
        mUsername = username;
        mPassword = password;
    }

    public String getHostname() {
        return mHostname;
    }

    public String getPassword() {
        return mPassword;
    }

    public short getPort() {
        return mPort;
    }

    public ProxyServerType getType() {
        return mType;
    }

    public String getUsername() {
        return mUsername;
    }

    @Override
    public String toString() {
        return "ProxyServer{" +
        "mType=" + mType +
        "," + "mHostname=" + mHostname +
        "," + "mPort=" + mPort +
        "," + "mUsername=" + mUsername +
        "," + "mPassword=" + mPassword +
        "}";
    }
}
