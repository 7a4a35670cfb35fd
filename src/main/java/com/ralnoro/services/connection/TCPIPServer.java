/*
 * Identifies a server by its class ID plus a host and port, keeping beside the host as given a
 * lower-cased copy that equality and hashing use, so hosts that differ only in case match. The
 * setters check their input before storing it, and setters and getters are synchronized on the
 * instance, so the host and its lower-cased copy always change together.
 */
package com.ralnoro.services.connection;

import java.util.Locale;

/**
 * A <code>Server</code> reached over TCP/IP: besides the class ID it identifies the host
 * (a machine name or an address) and the port number the server listens on.
 * <p>
 * The host is compared without regard to case; <code>getNormalizedHost</code> gives the form
 * used for comparisons and for naming the server in records.
 */
public abstract class TCPIPServer extends Server
{
    private static final long serialVersionUID = 1L;

    private String _host;

    private String _normHost;

    private int _port;

    /**
     * @param classID the server's class ID
     * @param host the server's host name or address
     * @param port the server's port number
     */
    public TCPIPServer(String classID, String host, int port)
    {
        super(classID);
        setHost(host);
        setPort(port);
    }

    /**
     * Specifies the server's host.
     * @throws IllegalArgumentException if host is null
     */
    public synchronized void setHost(String host)
    {
        if ( host == null )
           throw new IllegalArgumentException("host is null");
        _host = host;
        _normHost = host.toLowerCase(Locale.US);
    }

    /**
     * Returns the server's host as specified.
     */
    public synchronized String getHost()
    {
        return _host;
    }

    /**
     * Returns the server's host in lower case.
     */
    public synchronized String getNormalizedHost()
    {
        return _normHost;
    }

    /**
     * Specifies the server's port number.
     * @throws IllegalArgumentException if port is not between 0 and 65535
     */
    public synchronized void setPort(int port)
    {
        // 0 to 65535 is the range of a TCP port number, so 65536 or -1 is rejected.
        if ( port < 0 || port > 65535 )
           throw new IllegalArgumentException("port " + port + " is out of range");
        _port = port;
    }

    /**
     * Returns the server's port number.
     */
    public synchronized int getPort()
    {
        return _port;
    }

    public boolean equals(Object that)
    {
        if ( !super.equals(that) )
           return false;

        // Reached only when super.equals accepted that object; if that object is not a TCPIPServer
        // the cast throws ClassCastException.
        TCPIPServer thatServer = (TCPIPServer) that;
        if ( !getNormalizedHost().equals(thatServer.getNormalizedHost()) )
           return false;
        return getPort() == thatServer.getPort();
    }

    public synchronized int hashCode()
    {
        int hc = super.hashCode();
        // XOR-ing in the normalized host and the port keeps hash codes equal for servers that
        // equals treats as equal, such as hosts Alpha and ALPHA on the same port.
        hc ^= _normHost.hashCode();
        hc ^= _port;
        return hc;
    }
}
