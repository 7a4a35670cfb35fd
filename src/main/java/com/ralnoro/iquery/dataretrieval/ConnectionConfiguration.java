package com.ralnoro.iquery.dataretrieval;

/**
 * How the connections that run queries are kept: their lifetime (0 none, 1 kept for the session).
 */
public class ConnectionConfiguration
{
    private int _connectionLifetime;

    public int getConnectionLifetime()
    {
        return _connectionLifetime;
    }

    public void setConnectionLifetime( int connectionLifetime )
    {
        _connectionLifetime = connectionLifetime;
    }
}
