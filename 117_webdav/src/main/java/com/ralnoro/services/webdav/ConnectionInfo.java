/*
 * Holds the settings for one connection: the target URL, user credentials, and an optional proxy
 * host, port and credentials, all as mutable fields with getters and setters. The copy constructor
 * duplicates every field, so a caller can adjust the copy without touching the original.
 */
package com.ralnoro.services.webdav;

import java.net.URL;

public class ConnectionInfo {
    
    private String _url = null;
    private String _user = null;
    private String _pw = null;
    private String _proxyHost = null;
    /**
     * -1 means that no proxy port has been set.
     */
    private int _proxyPort = -1;
    private String _proxyUser = null;
    private String _proxyPW = null;

    public ConnectionInfo(String url) {
        _url = url;
    }
    
    public ConnectionInfo(String url, String user, String pw) {
        _url = url;
        _user = user;
        _pw = pw;
    }

    public ConnectionInfo(ConnectionInfo c) {
        _url = c.getUrl();
        _user = c.getUser();
        _pw = c.getPW();
        _proxyHost = c.getProxyHost();
        _proxyPort = c.getProxyPort();
        _proxyUser = c.getProxyUser();
        _proxyPW = c.getProxyPW();
    }

    public String getUrl() { return _url; }
    public void setUrl(String url) { _url = url; }

    public String getUser() { return _user; }
    public void setUser(String user) { _user = user; }

    public String getPW() { return _pw; }
    public void setPW(String pw) { _pw = pw; }

    public String getProxyHost() { return _proxyHost; }
    public void setProxyHost(String host) { _proxyHost = host; }

    public int getProxyPort() { return _proxyPort; }

    public void setProxyPort(int port) { _proxyPort = port;}
    /**
     * Takes the host and port from the URL. A URL written without a port gives -1 from getPort,
     * which is the same as the unset default and not the scheme's default port.
     */
    public void setProxyURL(URL url) { _proxyHost = url.getHost(); _proxyPort = url.getPort();}

    public String getProxyUser() { return _proxyUser; }
    public void setProxyUser(String user) { _proxyUser = user; }

    public String getProxyPW() { return _proxyPW; }
    public void setProxyPW(String pw) { _proxyPW = pw; }
}
