package com.ralnoro.solutions.data;

import com.ralnoro.solutions.cache.ObjectCacheFactory;
import com.ralnoro.solutions.cdc.DataCacheModificationEvent;

import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Properties;

/**
 * Base class for an OMR DataFactory.
 * 
 */
public abstract class BaseDataFactory
{
    /**
     * Table identity for one factory; fullTableName and isCached stay unset until the first
     * getConnection call fills them, and are kept after that.
     */
    String library;
    String tableName;
    String twoPartName;
    String fullTableName;
    boolean isCached;

    /**
     * Constructor.
     *
     * @param library The SAS library.
     * @param tableName The table name.
     */
    public BaseDataFactory(String library, String tableName)
    {
        this.library = library;
        this.tableName = tableName;
        // Key for the connection property lookup, e.g. library "SALES" and table "ORDERS" give
        // "SALES.ORDERS"; a null library becomes the text "null".
        this.twoPartName = new StringBuffer().append(library).append(".").append(tableName).toString();
    }

    /**
     * Get the Connection to the underlying data for a given Metadata instance.
     * This is the default method which returns the connection using the best connection available.
     *
     * @return The Connection to the underlying data.
     * @throws java.sql.SQLException
     */
    public Connection getConnection()
        throws SQLException
    { 
        return getConnection(true);
    }

    /**
     * Get the Connection to the underlying data for a given Metadata instance.
     *
     * @param useCache If true, look for cache and use it if available.
     * @return The Connection to the underlying data.
     * @throws java.sql.SQLException
     */
    public Connection getConnection(boolean useCache)
        throws SQLException
    { 
        Connection c = null;
        // Starts as the constructor table name and is replaced only when the configured table-name
        // carries a qualifier.
        String myTableName = tableName;
        try {
            Properties props = 
                DataServicesFactory.getConnectionProperties(twoPartName);
            c = DataServicesFactory.getConnection(twoPartName, useCache);

            // Adjust the tablename if the entire name is given in the
            // defined table-name as twoPartName
            String tname = props.getProperty("table-name");
            if (tname != null) {
                // A configured "LIB.ORDERS" gives "ORDERS"; a leading dot (index 0) or no dot
                // keeps the constructor name.
                int i = tname.indexOf(".");
                if (i > 0) {
                    myTableName = tname.substring(i+1);
                }
            }
        } catch (IOException e) {
            // Wraps the IOException so callers only deal with SQLException, and keeps the original
            // as the cause.
            throw (SQLException)(new SQLException(e.toString()).initCause(e));
        }

        // Resolved once, from whichever connection is first obtained; a later call without the
        // cache does not change the name or the cached flag.
        if (fullTableName == null) {
            fullTableName = 
                ConnectionUtil.getDatabaseTableName(c, library, myTableName);
            isCached = ConnectionUtil.isCached(c);
        }
        return c;
    }

    /**
     * Get the proper name of the underlying table.
     *
     * @return The name of the underlying table.
     * @throws java.sql.SQLException
     */
    public String getTableName()
        throws SQLException
    { 
        // If we have not connected, get connection which will set fullTableName
        if (fullTableName == null)
            getConnection().close();
        return fullTableName;
    }

    /**
     * See if the object is originating from cache.
     *
     * @return True if the object originated from cache.
     * @throws java.sql.SQLException
     */
    public boolean isCached()
        throws SQLException
    { 
        // If we have not connected get connection which will set fullTableName
        getTableName();
        return isCached;
    }

    /**
     * Fire any cache modification events as a result of a write operation.
     *
     * @param event The DataCacheModificationEvent object.
     * @throws java.io.IOException
     */
    public void fireDataCacheModificationEvent(DataCacheModificationEvent event)
        throws IOException
    {
        ObjectCacheFactory.fireDataCacheModificationEvent(event);
    }
}
