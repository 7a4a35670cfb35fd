package com.ralnoro.solutions.data;

import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.WorkspaceFactory;
import com.ralnoro.rio.MVAConnection;
import com.ralnoro.solutions.cdc.jdbc.DataCacheConnection;
import com.ralnoro.solutions.services.util.SASServicesFactory;

import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Properties;

/**
 * Static helpers only; the class is abstract and is never instantiated.
 */
public abstract class ConnectionUtil
{
    /**
     * Gets the fully qualified table name (schema) for use with executing
     * queries against the table.
     * 
     * @param conn The database connection.
     * @param tableName The name of the table.  This can be either a
     * 					simple table name (e.g. customers), or a
     * 					table name with qualifier (sashelp.customers).
     * 					If it is a table name with qualifier, the 
     * 					qualifier is used as the library.
     * @return The fully qualified table name, or, the table name that
     * 		   the user can use that will allow queries to be executed
     * 		   against the table.  The schema portion returned is 
     * 		   whatever is returned back from the JDBC metadata (the
     * 		   column 2 result):<br/>
     * 		   <code>
     * 				ResultSet results = conn.getMetaData().getTables(null, null, "TABLENAME", null);
     * 		   </code>
     * @throws SQLException If an error occurs.
     */
    public static String getDatabaseTableName(Connection conn, 
    										  String tableName)
    	throws SQLException
    {
    	return getDatabaseTableName( conn, null, tableName );
    }

    /**
     * Gets the fully qualified table name (schema) for use with executing
     * queries against the table.
     * 
     * @param conn The database connection.
     * @param library The library to get the schema on.
     * @param tableName The name of the table.  This can be either a
     * 					simple table name (e.g. customers), or a
     * 					table name with qualifier (sashelp.customers).
     * 					If it is a table name with qualifier and library
     * 					is null, the qualifier is used as the library.
     * @return The fully qualified table name, or, the table name that
     * 		   the user can use that will allow queries to be executed
     * 		   against the table.  The schema portion returned is 
     * 		   whatever is returned back from the JDBC metadata (the
     * 		   column 2 result):<br/>
     * 		   <code>
     * 				ResultSet results = conn.getMetaData().getTables(null, null, "TABLENAME", null);
     * 		   </code>
     * @throws SQLException If an error occurs.
     */
    public static String getDatabaseTableName(Connection conn, 
											  String library,
  			  								  String tableName)
		throws SQLException
	{
    	boolean mvaServices = false;
    	String schemaName = null;

    	if (library == null) {
    		// Splits "sashelp.customers" into library "sashelp" and table "customers", but only
    		// when no library was given and the dot is not the first character.
    		int i = tableName.indexOf(".");
    		if (i > 0) {
    			library = tableName.substring(0, i);
    			tableName = tableName.substring(i + 1);
    		}
    	}

		// first see if this is using MVA Services
		if (conn.getClass().getName().indexOf( "MVAConnection" ) > 0)
		{
			mvaServices = true;
			// get the library name from the metamodel (assuming that library
			// names match here)
			schemaName = library;
		}

		// if this is not using MVA, we'll try to deterime the table schema
		// using the <code>getTables</code> call.
		if (!mvaServices)
		{
			ResultSet rset = null;
			String resultSchema = null;
			// Marks the first metadata row, whose schema is used when no row matches the library.
			boolean firstTry = true;
			try
			{
				rset = conn.getMetaData().getTables(null, null, tableName, null);
				while (rset.next()) {
					String result = rset.getString(2);
					if (result != null)
						result = result.trim();

					// keep the first result as a fallback in case all else fails
					if (firstTry)
					{
						resultSchema = result;
						firstTry = false;
					}

					// look for the first case where the column 2 result contains
					// the lib name
					if (result != null)
					{
						// A null library never matches here, so the loop runs on until a null
						// schema row or the end of the rows.
						if (result.equalsIgnoreCase(library))
						{
							schemaName = result;
							break;
						}
					}
					else if (result == null)
					{
						// A null schema with no library means the table needs no qualifier, so the
						// fallback schema is dropped as well.
						if (library == null)
						{
							// here .. bail loop as null = null and no schema used
							resultSchema = null;
							break;
						}
					}
				}
			}
			catch (Exception e)
			{
				// if anything goes wrong above, use the given library name
				schemaName = library;
			}
			finally
			{
				if (rset != null)
					rset.close();
			}

			// Used when no row matched, or the loop broke on a null schema; in the null-schema
			// case the fallback is already null.
			if (schemaName == null)
				schemaName = resultSchema;
		}

		// compile the tables schema information
		String simpleTableName = tableName;
		StringBuffer sb = new StringBuffer();
		// A null or empty schema leaves the name unqualified, e.g. schema "" with table "ORDERS"
		// gives "ORDERS".
		if (schemaName != null) {
			if (schemaName.length() > 0) {
				sb.append(schemaName).append(".");
			}
		}
		sb.append(simpleTableName);

		// done ..
		String schematizedTableName = sb.toString();
		return schematizedTableName;
	}

    /**
     * Determines if the connection passed in is a cache connection or not by checking
     * the type of the connection (DataCacheConnection).
     * 
     * @param conn The connection.
     * @return True if the connection is a cache connection, false otherwise.
     */
    public static boolean isCached(Connection conn)
    	throws SQLException
    {
    	// Only a DataCacheConnection counts as cached; a wrapper around one would not.
    	return ( conn instanceof DataCacheConnection );
    }

    /**
     * Creates a single Connection from the given set of properties.  This method 
     * does not pool or otherwise reuse connections.
     *
     * @param props The set of properties from which to create a connection.
     * @param tableName The name of the table for which the connection is being made.
     * 				The name is used in error messages.
     * @return The connection.
     * @throws SQLException If a fatal error occurs.
     * @throws IOException If the connection cannot be established.
     */
    public static Connection createConnection(Properties props,
    											    String tableName)
    	throws SQLException, IOException
    {
    	Connection conn = null;

    	String driverClassName = 
    		DataServicesFactory.getRequiredProperty( props, "driver-class", tableName );
        // Loads the driver class so it can register with DriverManager; it is loaded on the MVA
        // path too, though that path does not use DriverManager.
        try { Class.forName(driverClassName);
        } catch(Exception e) { throw (IOException)(new IOException(e.toString()).initCause(e)); }

        String dbms = props.getProperty("dbms");
        // A dbms property selects the SAS workspace path: a LIBNAME statement is submitted and an
        // MVA connection is built on that workspace.
        if (dbms != null)
        {
	        IWorkspace servercoobj = new WorkspaceFactory().createWorkspaceByServer( props );

	        StringBuffer sb = new StringBuffer("libname ");
	        //get the libname
	        String tName = DataServicesFactory.getRequiredProperty( props, "table-name", tableName );
	        int i = tName.indexOf(".");
	        // "MYLIB.ORDERS" with dbms "oracle" and options "path=x" gives "libname MYLIB oracle
	        // path=x;"; without a dot the library name is left out of the statement.
	        if (i > 0) {
	            sb.append(tName.substring(0, i));
	        }
	        sb.append(" ");
	        sb.append(dbms);
	        sb.append(" ");
	        sb.append(DataServicesFactory.getRequiredProperty( props,
	        												   "dbms-options",
	        												   tableName ));
	        sb.append(";");
	        String sas = sb.toString();
	        try { 
	        	// The LIBNAME has to be assigned before the data service connection is created, so
	        	// the library exists when it is queried.
	        	servercoobj.LanguageService().Submit(sas);
		
	        	Properties mvaprops = new Properties();
				conn = new MVAConnection( servercoobj.DataService(), mvaprops );
	        } catch(Exception e) { 
	        	throw 
	        		(IOException)(new IOException(e.toString()).initCause(e)); 
	        }
        }
        else
        {
			String driverURL = 
				DataServicesFactory.getRequiredProperty( props,	"driver-url", tableName );

	        // A clone is given to the driver so the caller's Properties are not exposed to the
	        // driver.
	        Properties clonedProps = (Properties)props.clone();
	            
	        // get a connection
	        boolean debug = 
	        	SASServicesFactory.isDebugEnabled
	        		(ConnectionUtil.class.getName());
	        if (debug)
	        {
	            SASServicesFactory.debug
	            	( "Going to get connection with URL: " + driverURL,
	            	  ConnectionUtil.class.getName() );
	        }
			conn = DriverManager.getConnection(driverURL, clonedProps);
	        if (debug)
	        {
	            SASServicesFactory.debug
	            	( "Got the connection!",
	            	  ConnectionUtil.class.getName() );
	        }
        }

        return conn;
    }
}
