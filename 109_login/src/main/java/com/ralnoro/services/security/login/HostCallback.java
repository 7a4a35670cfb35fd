package com.ralnoro.services.security.login;

import javax.security.auth.callback.Callback;

/**
 * A HostCallback gives the LoginModule access to Host and Port information.
 * It holds a default host and port and allows the application developer
 * to override that host/port information.
 */

public class HostCallback implements Callback {

    private String _defaultHost;
    private int _defaultPort;
    private String _hostName;
    private int  _port;
    
    public HostCallback() {
        super();
        _defaultHost = null;
        // The no-argument constructor leaves _defaultPort at 0 and the default host null, while
        // the current port starts at 389.
        _port = 389;
    }
    /**
     * The given port is both the default and the current port until setPort overrides it.
     */
    public HostCallback(String host, int port) {
        super();
        _defaultHost = host;
        _defaultPort = port;
        _port = port;
    }
    public String getDefaultHost() {
        return _defaultHost;
    }

    /**
     * Falls back to the default host until a host name is set; setting null restores the fallback.
     */
    public String getHostName() {
        if (_hostName == null) {
            return _defaultHost;
        }
        return _hostName;
    }

    public void setHostName(String hostName) {
        this._hostName = hostName;
    }

    public int getDefaultPort() {
        return _defaultPort;
    }
    
    public int getPort() {
        return _port;
    }

    public void setPort(int port) {
        this._port = port;
    }

}
