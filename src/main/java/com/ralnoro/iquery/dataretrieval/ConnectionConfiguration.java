package com.ralnoro.iquery.dataretrieval;

import java.io.Serializable;

/**
 * How long the connections a retrieval opens are kept: closed after the request
 * ({@link #LIFETIME_REQUEST}) or kept for the session ({@link #LIFETIME_SESSION}).
 */
public class ConnectionConfiguration implements Serializable {

    private static final long serialVersionUID = 1L;

    public static final int LIFETIME_REQUEST = 0;
    public static final int LIFETIME_SESSION = 1;

    /**
     * Until set, connections last only for the request.
     */
    private int _connectionLifetime = LIFETIME_REQUEST;

    public int getConnectionLifetime() {
        return _connectionLifetime;
    }

    /**
     * @throws IllegalArgumentException for another value than the LIFETIME_ ones
     */
    public void setConnectionLifetime(int lifetime) {
        // Only the two LIFETIME_ constants are accepted; any other value throws and leaves the
        // lifetime as it was.
        if (lifetime != LIFETIME_REQUEST && lifetime != LIFETIME_SESSION) {
            throw new IllegalArgumentException("Unknown connection lifetime " + lifetime);
        }
        _connectionLifetime = lifetime;
    }
}
