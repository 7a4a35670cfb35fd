package com.ralnoro.solutions.data;

import com.ralnoro.solutions.cache.ejbs.interfaces.ObjectCache;
import com.ralnoro.solutions.cache.ejbs.interfaces.ObjectCacheHome;
import com.ralnoro.solutions.cdc.jdbc.DataCacheDriver;
import com.ralnoro.solutions.data.ejbs.interfaces.KeyGen;
import com.ralnoro.solutions.data.ejbs.interfaces.KeyGenHome;
import com.ralnoro.solutions.i18n.RB;
import com.ralnoro.solutions.util.EJBFactory;

import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Properties;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

public class DataServicesFactory
{
    /**
     * Shared by every caller and created lazily under the class lock in getInitialContext.
     */
    static InitialContext initialContext;

    // Constants used during data access
    static String MVADRIVER = "secure:com.ralnoro.rio.MVADriver:";

    protected static ObjectCache getObjectCache()
		throws IOException
    {
		try {
			// A new remote EJB reference is created on every call; nothing is cached here.
			ObjectCache oc = (ObjectCache)
				EJBFactory.getInstance().createRemoteEJB( ObjectCacheHome.class );
			return oc;
		} catch (Exception e) {
			e.printStackTrace();
			throw (IOException)(new IOException(e.getMessage()).initCause(e));
		}
    }
    
    /**
     * Returns the set of connection properties based on the table name specified.
     * 
     * @param tableName
     *            The name of the database table or view. The name must always
     *            have a datasource qualifier that determines which datasource the
     *            table is located in. The table name must always be preceeded with a
     *            schema name, separated by a "." character.
     * @return The set of connection properties.
     * @throws IOException
     *             If a serious error occurs.
     */
    public static Properties getConnectionProperties (String tableName)
		throws IOException
    {
    	Properties props = null;
    	
    	// Throws IOException when the cache EJB cannot be reached; a null result means the name is
    	// unknown and callers then return null.
    	props = getObjectCache().getConnectionProperties( tableName );

        return props;
    }

    /**
     * Returns the set of connection properties for the given datasource and schema.
     * 
     * @param datasource
     *            The name of the datasource.
     * @param schema
     *            The name of the schema.
     * @return The set of connection properties.
     * @throws IOException
     *             If a serious error occurs.
     */
    public static Properties getConnectionProperties (String datasource, String schema)
		throws IOException
    {
    	Properties props = null;
    	
    	props = getObjectCache().getConnectionProperties( datasource, schema );

    	return props;
    }

    // secure connections (Pass-through security support)
    public static Connection getSecureConnection(String sessionContextKey, String entityName)
	throws IOException, SQLException
	{
		// Defaults to the secure driver with the MVA URL prefix, and the cache is never used.
		return getSecureConnection(sessionContextKey,
								   entityName,
								   "com.ralnoro.solutions.security.jdbc.SecureDriver",
								   MVADRIVER,
								   false);
	}

	// secure connections (Pass-through security support)
	// This version creates a secure connection using the SASFormatted connection var.
	public static Connection getSecureSASFormattedConnection(String sessionContextKey, String entityName)
	throws IOException, SQLException
	{
		return getSecureSASFormattedConnection(sessionContextKey,
								   entityName,
								   "com.ralnoro.solutions.security.jdbc.SecureDriver",
								   MVADRIVER,
								   false);
	}

	public static Connection getSecureConnection(String sessionContextKey, 
												 String entityName,
												 String driver, 
												 String urlPrefix,
												 boolean useCache)
			throws IOException, SQLException
		{
			Connection conn = null;
			Properties col = DataServicesFactory.getConnectionProperties( entityName );
			if (col!=null)
			{
				// These puts change the Properties returned from the object cache; whether that is
				// a shared copy is decided by the cache.
				col.put( "driver-class", driver );
				// now we need to prefix the URL
				String driverURL = (String)col.get( "driver-url" );
				// Prefixes the stored URL, e.g. "jdbc:x" becomes
				// "secure:com.ralnoro.rio.MVADriver:jdbc:x"; a missing driver-url gives the text
				// "null" after the prefix.
				String newURL = urlPrefix + driverURL;
				col.put( "driver-url", newURL );
				col.put( "sessionContextKey", sessionContextKey );
	
				conn = getConnection( col, useCache, entityName );
			}
	
			return conn;
		}
	/**
		 * This is very similar to getSecureConnection.
		 * This is used to get secure connection's that can handle SAS formats
		 * @param sessionContextKey
		 * @param entityName
		 * @param driver
		 * @param urlPrefix
		 * @param useCache
		 * @return
		 * @throws IOException
		 * @throws SQLException
		 */
	public static Connection getSecureSASFormattedConnection(String sessionContextKey, 
														 String entityName,
														 String driver, 
														 String urlPrefix,
														 boolean useCache)
			throws IOException, SQLException
		{
			Connection conn = null;
			Properties col = DataServicesFactory.getConnectionProperties( entityName );
			if (col!=null)
			{
				col.put( "driver-class", driver );
				// now we need to prefix the URL
				String driverURL = (String)col.get( "driver-url" );
				String newURL = urlPrefix + driverURL;
				col.put( "driver-url", newURL );
				col.put( "sessionContextKey", sessionContextKey );
	
				// Same as getSecureConnection except that SAS formats are applied (applyFormats
				// true).
				conn = getConnection( col, useCache, entityName,  true);
			}
	
			return conn;
		}

	/**
     * This returns a Connection to the data specified by the entity name passed in.
     * The most efficient (fastest fetch) connection will be provided.
     *  
     * @param entityNameString
     *            The name of the database table to access.
     * @return The connection to the data.
     * @throws IOException
     *             If problems configuring the connection or if the entityName
     *             is not found in the repository.
     * @throws SQLException If there is a problem setting the up the connection.
     */
    public static Connection getConnection( String entityNameString )
		throws IOException, SQLException
    {
    	return getConnection( entityNameString, true );
    }
    
    /**
     * This returns a Connection to the data specified by the entity name passed in.
     * The most efficient (fastest fetch) connection will be provided.
     *  
     * @param entityNameString
     *            The name of the database table to access.
     * @return The connection to the data.
     * @throws IOException
     *             If problems configuring the connection or if the entityName
     *             is not found in the repository.
     * @throws SQLException If there is a problem setting the up the connection.
     */
    public static Connection getSASFormattedConnection( String entityNameString )
    throws IOException, SQLException
    {
    	return getSASFormattedConnection( entityNameString, true );
    }
    
    /**
     * This returns a Connection to the data specified by the entity name passed in.
     * The most efficient (fastest fetch) connection will be provided.
     * 
     * @param entityName
     *            The name of the database table to access.
     * @param useCache
     *            Flag indicating if the imk cache should be used if it is
     *            available.
     * @return The connection to the data.
     * @throws IOException
     *             If problems configuring the connection or if the entityName
     *             is not found in the repository.
     * @throws SQLException If there is a problem setting the up the connection.
     */
    public static Connection getConnection( String entityName,
    										boolean useCache )
		throws IOException, SQLException
    {
		// A container DataSource named by the part before the dot takes precedence over both the
		// configured properties and the cache.
		Connection conn = getConnectionFromContainer( entityName );

    	if ( conn==null )
    	{
			Properties props = getConnectionProperties( entityName );
			// Unknown entities return null rather than throw.
			if (props != null) {
				conn = getConnection( props, useCache, entityName );
			}
    	}

        return conn;
    }

    /**
     * This returns a Connection to the data specified by the entity name passed in.
     * The most efficient (fastest fetch) connection will be provided.
     * 
     * @param entityName
     *            The name of the database table to access.
     * @param useCache
     *            Flag indicating if the imk cache should be used if it is
     *            available.
     * @return The connection to the data.
     * @throws IOException
     *             If problems configuring the connection or if the entityName
     *             is not found in the repository.
     * @throws SQLException If there is a problem setting the up the connection.
     */
    public static Connection getSASFormattedConnection( String entityName,
    										boolean useCache )
    throws IOException, SQLException
    {
		Connection conn = getConnectionFromContainer( entityName );

    	if ( conn==null )
    	{
			Properties props = getConnectionProperties( entityName );
			if (props != null) {
				conn = getConnection( props, useCache, entityName, true );
			}
    	}

        return conn;
    }
    
    /**
     * This returns a Connection to the data specified by the set of properties 
     * passed in.  The most efficient (fastest fetch) connection will be provided.
     *  
     * @param props The connection properties to define the connection.
     * @return The connection to the data.
     * @throws IOException
     *             If problems configuring the connection.
     * @throws SQLException If there is a problem setting the up the connection.
     */
    public static Connection getConnection(Properties props)
		throws IOException, SQLException
    {
    	return getConnection( props, true );
    }

    /**
     * This returns a Connection to the data specified by the set of properties 
     * passed in.  The most efficient (fastest fetch) connection will be provided.
     *  
     * @param props The connection properties to define the connection.
     * @return The connection to the data.
     * @throws IOException
     *             If problems configuring the connection.
     * @throws SQLException If there is a problem setting the up the connection.
     */
    public static Connection getSASFormattedConnection(Properties props)
    throws IOException, SQLException
    {
    	return getSASFormattedConnection( props, true );
    }

    
    /**
     * This returns a Connection to the data specified by the set of properties passed in.
     * The most efficient (fastest fetch) connection will be provided.
     * 
     * @param props
     *            The connection properties to define the connection.
     * @return The connection to the data.
     * @throws IOException
     *             If problems configuring the connection.
     * @throws SQLException If there is a problem setting the up the connection.
     */
    public static Connection getConnection(Properties props, boolean useCache)
		throws IOException, SQLException
    {
        Connection conn = null;
        
        if (props!=null)
        {
        	String tName = props.getProperty( "table-name" );
        	if (tName==null)
        	{
        		// Used only as a label in errors and logs, e.g. "TEMP-1700000000000"; it is not
        		// set back into props.
        		tName = "TEMP-" + System.currentTimeMillis();
        	}
        	
        	conn = getConnection( props, useCache, tName );
        }

        return conn;
    }

    /**
     * This returns a Connection to the data specified by the set of properties passed in.
     * The most efficient (fastest fetch) connection will be provided.
     * 
     * @param props
     *            The connection properties to define the connection.
     * @return The connection to the data.
     * @throws IOException
     *             If problems configuring the connection.
     * @throws SQLException If there is a problem setting the up the connection.
     */
    public static Connection getSASFormattedConnection(Properties props, boolean useCache)
    throws IOException, SQLException
    {
        Connection conn = null;
        
        if (props!=null)
        {
        	String tName = props.getProperty( "table-name" );
        	if (tName==null)
        	{
        		tName = "TEMP-" + System.currentTimeMillis();
        	}
        	
        	conn = getConnection( props, useCache, tName, true );
        }

        return conn;
    }

    
    /**
     * This returns a Connection to the data specified by the set of properties passed in.
     * The most efficient (fastest fetch) connection will be provided.
     * 
     * @param props
     *            The connection properties to define the connection.
     * @param tName
     *            An identifier for the connection (to expose in logs, etc.)
     * @return The connection to the data.
     * @throws IOException
     *             If problems configuring the connection.
     * @throws SQLException If there is a problem setting the up the connection.
     */
    protected static Connection getConnection( Properties props, 
    												  boolean useCache,
    												  String tName )
		throws SQLException, IOException
	{ 
		// Formats are off by default; only the SASFormatted variants pass true.
		return getConnection(props, useCache, tName, false);
	}

    /**
     * This returns a Connection to the data specified by the set of properties passed in.
     * The most efficient (fastest fetch) connection will be provided.
     * 
     * @param props
     *            The connection properties to define the connection.
     * @param tName
     *            An identifier for the connection (to expose in logs, etc.)
     * @return The connection to the data.
     * @throws IOException
     *             If problems configuring the connection.
     * @throws SQLException If there is a problem setting the up the connection.
     */
    protected static Connection getConnection( Properties props, 
    										  boolean useCache,
    										  String tName, boolean applyFormats )
    	throws SQLException, IOException 
    {
        Connection conn = null;

        // Connects through the cache only when the caller allows it and a cache-url is configured;
        // otherwise a direct connection is made.
        if (useCache)
        {
	        String cds = (String)props.getProperty("cache-url");
	    
	        // Connect thru the cache
	        if (cds!=null)
	        {
	            String driver = 
	            	DataCacheDriver.class.getName();
	
	            // A cache-url "host:1234" becomes "jdbc:sas.solutions.cdc:host:1234", the form
	            // DataCacheDriver is registered for after the class is loaded.
	            String url = "jdbc:sas.solutions.cdc:"+cds;
	            
	            try { 
	            	Class.forName(driver);
	            } catch(Exception e) { throw (IOException)(new IOException(e.toString()).initCause(e)); }
	            
	            // get a connection
	            conn = DriverManager.getConnection(url, (Properties)props.clone());
	        }
        }
        
        if (conn==null)
        {
        	// check if we're trying to create one locally here
        	String name = props.getProperty( "table-name" );
        	// Checked again by table-name, since Properties-based callers have not yet looked in
        	// the container.
        	conn = getConnectionFromContainer( name );
        	
        	if (conn==null)
        	{
    	        // Set on the caller's Properties, so the flag stays in place for later use of the
    	        // same object.
    	        if (applyFormats) {
    	            props.put("applyFormats", "true");
    	        }
    	        else {
    	            props.put("applyFormats", "false");
    	        }
    
    	        // create one
    	        conn = ConnectionUtil.createConnection( props, tName );
        	}
        }
        
        return conn;
    }

    /**
     * Checks the container to see if a DataSource is bound to the given alias.  If one is found,
     * then we use it to get a connection.
     *
     * @param name The JNDI name to check.
     * @return The connection, or null if no DataSource was found.
     * @throws SQLException If a fatal error occurs.
     */
	protected static Connection getConnectionFromContainer(String name) 
		throws SQLException
	{
		Connection conn = null;

		if( name!=null )
		{
			String spName = null;
			// Only the qualifier is used as the JNDI name, e.g. "MYDS.ORDERS" looks up "MYDS"; a
			// name without a dot or starting with one returns null.
			int i = name.indexOf(".");
			if (i > 0) {
				spName = name.substring(0, i);
			}

			if( spName!=null )
			{
				try
				{
					conn = getConnectionFromContainerByDataSource( spName );
				}
				catch( NamingException e )
				{
					// Just swallow this - we'll find the DataSource some other way
				}
			}
		}

		return conn;
	}


    /**
     * This will lookup a DataSource with the jndi name provided, and generate a connection out of that
     *
     * @param jndiName The JNDI name of the bound DataSource.
     * @return The connection.
     * @throws NamingException If no DataSource is bound in the container for the given jndi name.
     * @throws SQLException If a fatal error occurs.
     */
    public static Connection getConnectionFromContainerByDataSource(String jndiName)
    	throws NamingException, SQLException
    {
      // find the DataSource
      DataSource dataSource = (DataSource)lookup(jndiName);

      // get a Connection
      Connection conn = dataSource.getConnection();
      return conn;
    }

    /**
     * Looks up an object in JNDI. Considers 'java:/' and 'java:comp/env' prefixes
     * when resolving this object.
     *
     * @param dataSourceName The JNDI name of the object to lookup.  Should not be prefixed with 'java:'.  
     * @return The object.
     * @throws NamingException If the object was not found at any of the following JNDI names:
     * 		   <br/><br/>
     * 			<ul>
     * 				<li>{dataSourceName}
     * 				<li>java:/{dataSourceName}
     * 				<li>java:comp/env/{dataSourceName}
     * 			</ul>
     */
    protected static Object lookup( String dataSourceName )
    	throws NamingException
    {
    	Object ds = null;
    	// Tried in this order; the first successful lookup wins.
    	String[] prefixes = new String[] 
        {
    		""
    	  , "java:/"
    	  , "java:comp/env/"
        };

    	NamingException originalEx = null;
    	InitialContext ic = getInitialContext();
    	for (int i=0; i<prefixes.length; i++)
    	{
    		try {
        		ds = ic.lookup(prefixes[i] + dataSourceName);
    		} catch (NamingException e) {
    			// The first failure is kept, since it names the plain lookup the caller asked for.
    			if (originalEx == null) {
    				originalEx = e;
    			}
    			continue;
    		}
    		break;
    	}
    	
        // A lookup that succeeds but binds null also ends up here; the exception thrown is then
        // the first failure, or null if every lookup returned null.
        if (ds==null) {
        	throw (NamingException)originalEx;
        }
        return ds;
    }
    
    /**
     * Gets the initial context.  This method ensures that only
     * one initial context is created, as creating InitialContexts
     * is expensive.
     * 
     * @return The initial context.
     */
    protected static synchronized InitialContext getInitialContext() 
    	throws NamingException 
    {
		// Synchronized so concurrent first calls create only one context.
		if( initialContext == null )
			initialContext = new InitialContext();

		return initialContext;
	}
    /**
     * Utility method to get a property from the collection given, or to throw an
     * exception if the property is not available.  This method can be used to avoid having
     * to constantly pass in messy error messages and check for null at any given point.
     * 
     * @param props The set of properties from which to retrieve the property.
     * @param name The name of the property.
     * @param entityName The name of the LibraryEntity for which we are retrieving the property.
     * @return The property value.
     * @throws IOException If the property does not exist in the given set.
     */
    protected static String getRequiredProperty( Properties props, 
    										     String name, 
    										     String entityName)
    	throws IOException
    {
    	// get rather than getProperty, so default Properties are not consulted, and a non-String
    	// value fails the cast.
    	String value = (String)props.get( name );
    	if( value==null )
    	{
			throw new IOException
				( RB.formatString( "OMRTableSynthesizer.missing.property.txt", 
								   name, entityName ));
    	}
    	
    	return value;
    }
    

    protected static KeyGen getKeyGen()
		throws IOException
    {
		try {
			KeyGen key =
				(KeyGen)EJBFactory.getInstance().createRemoteEJB( KeyGenHome.class );
			return key;
		} catch (Exception e) {
			e.printStackTrace();
			throw (IOException)(new IOException(e.getMessage()).initCause(e));
		}
		
	}
    
    public static int getNextKeyValue( String id )
		throws IOException
    {
    	// Fetches a block of one key; the int returned comes from the remote KeyGen.
    	return DataServicesFactory.getKeyGenBlock( id, 1 );
    }

    public static int getKeyGenBlock( String id, int blockSize )
		throws IOException
    {
        return DataServicesFactory.getKeyGen().getNextKeys( id, blockSize );
    }
    
    public static void resetNextKeyValue( String id )
		throws IOException
    {
    	// Resets the sequence so the next key handed out restarts at 1.
    	DataServicesFactory.resetNextKeyValue( id, 1 );
    }

    public static void resetNextKeyValue( String id, int value )
		throws IOException
    {
    	DataServicesFactory.getKeyGen().setNextKey( id, value );
    }

    /**
     * This method will find the max value of the <code>columnName</code> column in <code>tableName</code>.
     * <b>NOTE: This could generate quite a load on databases if the table is very large.</b>
     *
     * @param conn The connection to use when finding the value.
     * @param tableName The name of the table in which we are tracking existing values to find the max.
     * @param columnName The name of the column in which we are looking for the max value.
     * @return The max value of the 'columnName' column of the 'tableName' table,
     * 		   or 0 if the table is empty.
     * @throws SQLException If a fatal error occurs retrieving the information.
     */
    public static int getMaxValue( Connection conn, String tableName, String columnName)
    	throws SQLException
    {
    	// first check to see if the "MAX" function is available
    	String numericFunctions = conn.getMetaData().getNumericFunctions();
    	boolean maxIsSupported = false;
    	if( numericFunctions != null )
    	{
    		String functions = numericFunctions.toLowerCase();
    		// Matches "max" as a whole entry in the comma list; the list is assumed to have no
    		// spaces, so "abs, max" would not match.
    		if( functions.equals("max") || functions.startsWith("max,")
    				|| functions.endsWith(",max") || functions.indexOf(",max,") > 0 )
    			maxIsSupported = true;
    	}

    	if( !maxIsSupported )
    	{
			throw new SQLException
				( RB.formatString( "DataServicesFactory.no.function.support.txt", "MAX") );
    	}

    	// Column and table names are put into the SQL text as given, not quoted.
    	StringBuffer maxSQL = new StringBuffer();
    	maxSQL.append("SELECT MAX(");
    	maxSQL.append(columnName);
    	maxSQL.append(")");
    	maxSQL.append(" from ") ;
    	maxSQL.append(tableName);

    	// Stays Integer.MIN_VALUE if the query returns no row; a SQL NULL from an empty table is
    	// read by getInt as 0.
    	int max = Integer.MIN_VALUE;
    	Statement stmt = null;
    	ResultSet maxRS = null;
    	try
    	{
    		stmt = conn.createStatement();
    		maxRS = stmt.executeQuery( maxSQL.toString() );
    		if( maxRS.next() )
    			max = maxRS.getInt( 1 );
    	}
    	finally
    	{
    		if( maxRS != null )
    		{
    			// Close errors are ignored so they cannot hide a query failure or replace the
    			// result.
    			try{ maxRS.close(); } catch( Exception e ) { }
    		}
    		if( stmt != null )
    		{
    			try{ stmt.close(); } catch( Exception e ) { }
    		}
    	}

    	return max;
    }
}
