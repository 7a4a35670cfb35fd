package com.ralnoro.solutions.cdc.jdbc;

import java.sql.Connection;

/**
 * A connection obtained through the data cache (a "jdbc:sas.solutions.cdc:" URL); its type is how
 * callers tell a cached connection from a direct one.
 */
public interface DataCacheConnection extends Connection {

    /** The cache address the connection was made for (the part after the URL prefix). */
    String getCacheURL();
}
