package com.ralnoro.svcs.data.vendor;

import java.sql.Connection;
import java.sql.SQLException;

import javax.sql.DataSource;

/**
 * <p>
 * A set of utility methods used to determine the database's vendor
 * and return that vendor as a DatabaseVendor enum type.
 * </p>
 *
 */
public final class DatabaseVendorUtils {

	// Private constructor: there are no instances of this utility class.
    private DatabaseVendorUtils(){}
    
	
	
	/**
	 * The connection is closed even when the lookup fails. An error while closing is swallowed, so
	 * it never hides the result or the original exception.
	 */
	public static DatabaseVendor getVendor(DataSource dataSource) throws SQLException {
        Connection connection = null;
        try {
        	connection = dataSource.getConnection();
        	return getVendor(connection);
        }
        finally {
        	if (null != connection) {
        		try {
        			connection.close();
        		}
        		catch(SQLException sqle) {
        			// Failures while closing are ignored
        		}
        	}
        }			
	}
	
	public static DatabaseVendor getVendor(Connection connection) throws SQLException {
		// determine which database vendor we have by reading the JDBC connection URL
        final String url = connection.getMetaData().getURL();
        final String[] tokens = url.split(":");
        final String type = tokens[1];
        return DatabaseVendor.get(type);
	}
		
	
}
