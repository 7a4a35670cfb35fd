/*
 * Hands out database connections and result set viewers. Each one is backed by a new
 * ResultSetViewingSession that createSession builds from the injected JDBC driver list, result set
 * cache and drop box. A caller can connect from a data source description, import an existing
 * java.sql.Connection, or redeem a drop box key whose stored item is unpacked into a session. The
 * injection setters and getters are synchronized on the instance. connectToDefaultServer is called
 * but not defined here, so subclasses supply it.
 */
package com.ralnoro.svcs.resultsetviewing.impl;

import com.ralnoro.rio.MVAConnection;
import com.ralnoro.services.connection.ConnectionFactoryException;
import com.ralnoro.services.connection.ConnectionFactoryInterface;
import com.ralnoro.services.connection.ConnectionFactoryManager;
import com.ralnoro.services.connection.ConnectionInterface;
import com.ralnoro.services.connection.ManualConnectionFactoryConfiguration;
import com.ralnoro.services.connection.SecurityPackageCredential;
import com.ralnoro.services.connection.ZeroConfigWorkspaceServer;
import com.ralnoro.svcs.cluster.httpinvoker.stateful.DropBox;
import com.ralnoro.svcs.cluster.httpinvoker.stateful.DropBoxItem;
import com.ralnoro.svcs.cluster.httpinvoker.stateful.StatefulServiceLifecycleEventListenerInterface;
import com.ralnoro.svcs.resultsetviewing.cache.ResultSetCacheInterface;
import com.ralnoro.svcs.resultsetviewing.client.DatabaseConnectionInterface;
import com.ralnoro.svcs.resultsetviewing.client.ResultSetViewerInterface;
import com.ralnoro.svcs.resultsetviewing.client.ResultSetViewingServiceExceptionHolder;
import com.ralnoro.svcs.resultsetviewing.rio.impl.MVAConnectionWrapper;
import com.ralnoro.svcs.resultsetviewing.types.DataSourcePropertiesType;
import com.ralnoro.svcs.resultsetviewing.types.DataSourceType;
import com.ralnoro.svcs.resultsetviewing.types.NameValuePairType;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.Driver;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * This class is the java fascade for the Result Set Viewing Service.
 */
public abstract class ResultSetViewingServiceBase implements ServerResultSetViewingServiceInterface
{
    /**
     * Constructs a Result Set Viewing Service.
     */
    protected ResultSetViewingServiceBase()
    {
    }

    /**
     * Determines whether or not the specified URI is accepted by the Result Set Service. 
     * @param uri The URI to be examined.
     * @return True if the specified URI is accepted by the service; otherwise, false.
     */
    public boolean acceptsURI(String uri) throws ResultSetViewingServiceExceptionHolder
    {
        try
        {
        	// This works on the list returned by copyAndNormalizeJdbcDrivers rather than on the
        	// injected field directly, the same call createSession makes, so both see the drivers
        	// in the same form.
        	List<Driver> jdbcDriverLst = ResultSetViewingSession.copyAndNormalizeJdbcDrivers(_jdbcDriverLst);
        
            for (Driver jdbcDriver : jdbcDriverLst)
            {
                // The first driver that accepts the URI ends the search with true. A SQLException
                // from any driver aborts the whole check and is rethrown as the service exception,
                // even if a later driver would have accepted the URI.
                if (jdbcDriver.acceptsURL(uri))
                {
                    return true;
                }
            }
            // An empty driver list reaches this point at once and reports false.
            return false; // Not found
        }
        catch (SQLException sqle)
        {
            throw ResultSetViewingSession.newResultSetViewingServiceException(sqle);
        }
    }

    /**
     * Connects to the specified data source.
     * @param dataSource The specified data source.
     * @return A DatabaseConnection instance for accessing the data source.
     * @throws ResultSetViewingServiceExceptionHolder If an error occurs
     */
    public DatabaseConnectionInterface connect(DataSourceType dataSource) throws ResultSetViewingServiceExceptionHolder
    {   
    	// Each connect gets its own session carrying the current drivers, cache and drop box. The
    	// connection tag comes from that session and is used only in the debug lines.
    	ResultSetViewingSession session = createSession();
    	String cxTag = session.getConnectionTag();
        _logger.debug("connect by data source to create " + cxTag);
        DatabaseConnectionImpl dbc = new DatabaseConnectionImpl();
        // The session and data source are passed to initDatabaseConnection. If it throws, the
        // exception propagates and the "created" line is never logged.
        dbc.initDatabaseConnection(session, dataSource);
        _logger.debug("created " + cxTag);
        return dbc;
    }

    /**
     * Connects to the default data source.
     * @return A DatabaseConnection instance for accesing the default data source.
     * @throws ResultSetViewingServiceExceptionHolder If an error occurs
     */
    public DatabaseConnectionInterface connectToDefaultDataSource() throws ResultSetViewingServiceExceptionHolder
    {
        // Passing null asks the subclass for its default server with no extra data source
        // properties.
        DatabaseConnectionInterface dbc = connectToDefaultServer(null);
        return dbc;
    }

    /**
     * Retrieves the specified database connection.
     * @param dropBoxKey The specified drop box key. 
     * @return The retrieved database connection.
     */
    public DatabaseConnectionInterface retrieveConnection(String dropBoxKey) 
        throws ResultSetViewingServiceExceptionHolder
    {
        // Delegates with null properties; the null checks in retrieveConnectionWithProperties
        // decide how that case is handled.
        return retrieveConnectionWithProperties(dropBoxKey, null);
    }

	/**
	 * Resolves a drop box key to a database connection. An item that already is a
	 * DatabaseConnectionInterface is returned as stored, and the properties are ignored. A
	 * DropBoxItem holding a ConnectionInterface is wrapped into a new session-backed
	 * DatabaseConnectionImpl. Anything else, including a null result, ends in an
	 * IllegalArgumentException that is converted to the service exception.
	 */
	public DatabaseConnectionInterface retrieveConnectionWithProperties(String dropBoxKey, DataSourcePropertiesType dataSourceProperties) 
		throws ResultSetViewingServiceExceptionHolder 
	{
        try
        {
            Object dropBoxItem = _dropBox.retrieve(dropBoxKey);
            // Check if the item retrieved can be used in the Result Set Viewing Service
            if (dropBoxItem instanceof DatabaseConnectionInterface)
            {
            	DatabaseConnectionInterface dbc = (DatabaseConnectionInterface)dropBoxItem;
                return dbc;
            }
            else if (dropBoxItem instanceof DropBoxItem &&
            	((DropBoxItem<?>) dropBoxItem).getItem() instanceof ConnectionInterface)
            {
            	@SuppressWarnings("unchecked")
				DropBoxItem<ConnectionInterface> cxDropBoxItem = (DropBoxItem<ConnectionInterface>)dropBoxItem;
                ConnectionInterface cx = cxDropBoxItem.getItem();
            	// With null properties the name-value list is null, and that null is what
            	// nvPairListToProperties receives.
            	List<NameValuePairType> nvPairLst = (dataSourceProperties != null ?
            		dataSourceProperties.getProperties() : null);
            	Properties properties = ResultSetViewingSession.nvPairListToProperties(nvPairLst);
                // The connection is adapted to java.sql through MVAConnectionWrapper, using the
                // same property list that is copied onto the data source below.
                MVAConnectionWrapper sqlCX = new MVAConnectionWrapper(cx, properties);
                ResultSetViewingSession session = createSession();
                session.setConnection(sqlCX);
                DataSourceType dataSource = ResultSetViewingSession._objectFactory.createDataSourceType();
                // The item carries no URI of its own, so the data source always gets this fixed
                // prefix; properties are set only when given.
                dataSource.setURI("jdbc:sasiom:");
                if (dataSourceProperties != null)
                {
                    dataSource.setProperties(dataSourceProperties.getProperties());
                }
                session.setDataSource(dataSource);
                // The listener stored with the item goes into the session through
                // setConnectionLifecycleEventListener, whereas imported connections and viewers
                // use setLifecycleEventListener.
                StatefulServiceLifecycleEventListenerInterface lifecycleEventListener = 
                	cxDropBoxItem.getListener();	
                session.setConnectionLifecycleEventListener(lifecycleEventListener);
                DatabaseConnectionImpl dbc = new DatabaseConnectionImpl();
                // The session already holds the wrapped connection, so it is attached with
                // setSession rather than through initDatabaseConnection as connect does.
                dbc.setSession(session);
            	String cxTag = session.getConnectionTag();
                _logger.debug("retrieve connection to create " + cxTag);
                return dbc;
            }
            // Reached for every other item type, including a DropBoxItem whose payload is not a
            // ConnectionInterface.
            throw new IllegalArgumentException("Object retrieved from drop box can not be used in the Result Set Viewing Service");
        }
        catch (IllegalArgumentException iae)
        {
            throw ResultSetViewingSession.newResultSetViewingServiceException(iae);
        }
        catch (SQLException sqle)
        {
            throw ResultSetViewingSession.newResultSetViewingServiceException(sqle);
        }
	}

    /**
     * Retrieves the specified result set viewer.
     * @param dropBoxKey The specified drop box key. 
     * @return The retrieved result set viewer.
     */
    public ResultSetViewerInterface retrieveResultSetViewer(String dropBoxKey) 
        throws ResultSetViewingServiceExceptionHolder
    {
        try
        {
            // Two item shapes are accepted: a stored viewer, returned unchanged, or an Object[]
            // laid out as {ResultSet, optional listener, optional URI String}. For example, {rs,
            // listener} gives a viewer with that listener and an empty URI.
            Object dropBoxItem = _dropBox.retrieve(dropBoxKey);
            // Check if the type of item retrieved can be used in the Result Set Viewing Service
            if (dropBoxItem instanceof ResultSetViewerInterface)
            {
                ResultSetViewerInterface rsv = (ResultSetViewerInterface)dropBoxItem;
                return rsv;
            }
            else if (dropBoxItem instanceof Object[])
            {
                Object[] arr = (Object[])dropBoxItem;
                if (arr.length > 0 && arr[0] instanceof ResultSet)
                {
                    ResultSetViewingSession session = createSession();
                    // Element 1 is used only when it is a listener; any other value there is
                    // ignored rather than rejected.
                    if (arr.length > 1 && arr[1] instanceof StatefulServiceLifecycleEventListenerInterface)
                    {
                        StatefulServiceLifecycleEventListenerInterface lifecycleEventListener = (StatefulServiceLifecycleEventListenerInterface)arr[1];
                        session.setLifecycleEventListener(lifecycleEventListener);
                    }
                    // A missing or non-String third element gives an empty URI, so {rs} and {rs,
                    // listener, 42} both end up with the same empty URI.
                    final String uri = (arr.length >= 3 && arr[2] instanceof String) ? (String)arr[2] : "";
                    DataSourceType dataSource = ResultSetViewingSession._objectFactory.createDataSourceType();
                    dataSource.setURI(uri);
                    session.setDataSource(dataSource);
                    // The whole array is kept in the session alongside the parts taken from it.
                    session.setDropBoxItem(dropBoxItem);
                    ResultSetViewerImpl rsv = new ResultSetViewerImpl();
                    ResultSet sqlRS = (ResultSet)arr[0];
                    rsv.initResultSetViewer(session, sqlRS);
                    return rsv;
                }
            }
            // An empty array, or one whose first element is not a ResultSet, also falls through to
            // here.
            throw new IllegalArgumentException("Object retrieved from drop box can not be used in the Result Set Viewing Service");
        }
        catch (IllegalArgumentException iae)
        {
            throw ResultSetViewingSession.newResultSetViewingServiceException(iae);
        }
    }
    
    /* (non-Javadoc)
	 * @see com.ralnoro.svcs.resultsetviewing.impl.ServerResultSetViewingServiceInterface#importConnection(java.sql.Connection, com.ralnoro.svcs.resultsetviewing.impl.DatabaseConnectionImpl, com.ralnoro.svcs.cluster.httpinvoker.stateful.StatefulServiceLifecycleEventListenerInterface)
	 */
	@Override
	public void importConnection(Connection sqlConnection, DatabaseConnectionImpl dbc,
		StatefulServiceLifecycleEventListenerInterface listener)
	{
        // Fills the DatabaseConnectionImpl the caller supplies instead of creating one. The
        // session gets the connection and listener first, then a data source whose URI is read
        // from the connection's metadata.
        ResultSetViewingSession session = createSession();
        session.setConnection(sqlConnection);
        session.setLifecycleEventListener(listener);
        String uri = null; // Use null instead of "" so that we know if this is set below 
        try
        {
            DatabaseMetaData sqlDBMD = sqlConnection.getMetaData();
            uri = sqlDBMD.getURL();
        }
        catch (SQLException sqle)
        {
        	// A metadata failure is only logged, and the import goes on with the fallback URI
        	// below.
        	_logger.warn("Unable to get URL from connection metadata.", sqle);
        }
        // Covers both a failed metadata call and a connection whose metadata reports a null URL.
        if (uri == null)
        {
            // An MVAConnection gets the fixed prefix also used in
            // retrieveConnectionWithProperties; any other connection gets an empty URI.
            uri = (sqlConnection instanceof MVAConnection ? "jdbc:sasiom:" : "");
        }
        DataSourceType dataSource = ResultSetViewingSession._objectFactory.createDataSourceType();
        dataSource.setURI(uri);
        session.setDataSource(dataSource);			
    	String cxTag = session.getConnectionTag();
        _logger.debug("import connection to create " + cxTag);
        // The session is attached last, so the connection object receives a session whose
        // connection, listener and data source are already set.
        dbc.setSession(session);		
	}

	/**
     * Sets the JDBC drivers.
     * @param jdbcDrivers A list of objects corresponding to JDBC drivers.
     */
    @Autowired(required=false)
    public synchronized void setJdbcDrivers(List<Driver> jdbcDrivers)
    {
        // The driver summary is built only when debug logging is on, so the name and version calls
        // on each driver are skipped otherwise.
        if (_logger.isDebugEnabled())
        {
            if (jdbcDrivers == null || jdbcDrivers.isEmpty())
            {
                _logger.debug("All JDBC Drivers removed");
            }
            else
            {
                // The buffer is sized at an estimate of 128 characters per driver plus 32 for the
                // prefix, so 3 drivers give 416. This is only an initial capacity, and the buffer
                // grows if the names are longer.
                int bufL = jdbcDrivers.size() * 128 + 32;
                StringBuffer buf = new StringBuffer(bufL);
                buf.append("Available JDBC drivers: ");
                for (Iterator<Driver> jdbcDriverItr = jdbcDrivers.iterator(); jdbcDriverItr.hasNext();)
                {
                    Driver jdbcDriver = jdbcDriverItr.next();
                    String jdbcDriverName = jdbcDriver.getClass().getName();
                    buf.append(jdbcDriverName);
                    int major = jdbcDriver.getMajorVersion();
                    int minor = jdbcDriver.getMinorVersion();
                    String version = " (ver " + major + "." + minor + ") ";
                    buf.append(version);
                }
                String msg = buf.toString();
                _logger.debug(msg);
            }
        }
        // The list reference is stored as given. Null is accepted because the injection is
        // optional.
        _jdbcDriverLst = jdbcDrivers;
    }

    /**
     * Gets the JDBC drivers.
     * @return A list of objects corresponding to JDBC drivers.
     */
    public synchronized List<Driver> getJdbcDrivers()
    {
        return _jdbcDriverLst;
    }

    /**
     * Sets the Result Set Cache.
     * @param resultSetCache The Result Set Cache.
     */
    @Autowired(required=false)
    public synchronized void setResultSetCache(ResultSetCacheInterface resultSetCache)
    {
        _resultSetCache = resultSetCache;
    }
    
    /**
     * Gets the result set cache.
     * @return The result set cache.
     */
    public synchronized ResultSetCacheInterface getResultSetCache()
    {
        return _resultSetCache;
    }
    
    /**
     * Gets the drop box.
     * @return The underlying drop box.
     */
    public synchronized DropBox getDropBox()
    {
        return _dropBox;
    }

    /**
     * Sets the drop box.
     * @param dropBox The underlying drop box.
     */
    @Autowired(required=false)
    public synchronized void setDropBox(DropBox dropBox) 
    {
        _dropBox = dropBox;
    }
        
    // Note: The following logger should always start with ResultSetViewingService
    private static final Logger _logger = Logger.getLogger(ResultSetViewingServiceImpl.class);
    
    // For Spring Injection  
    private List<Driver> _jdbcDriverLst;
    private ResultSetCacheInterface _resultSetCache;
    private DropBox _dropBox;

    /**
     * Builds a session from the injected state under the instance lock, so the synchronized
     * setters cannot change the drivers, cache or drop box partway through. Every connect,
     * retrieve and import path in this class starts here.
     */
    protected synchronized ResultSetViewingSession createSession()
    {
    	ResultSetViewingSession rsvSession = new ResultSetViewingSession();
    	List<Driver> jdbcDriverLst = ResultSetViewingSession.copyAndNormalizeJdbcDrivers(_jdbcDriverLst);
        rsvSession.setJdbcDrivers(jdbcDriverLst);
        rsvSession.setResultSetCache(_resultSetCache);
        rsvSession.setDropBox(_dropBox);
        return rsvSession;
    }
    
    /**
     * Fallback default connection. It gets a ConnectionInterface from a factory configured for a
     * ZeroConfigWorkspaceServer with a new SecurityPackageCredential, wraps it with the given
     * properties, and imports it into a new DatabaseConnectionImpl. Factory failures and SQL
     * failures both become the service exception.
     */
    protected DatabaseConnectionInterface connectToZeroConfigWorkspaceServer(DataSourcePropertiesType dataSourceProperties) 
  	  throws ResultSetViewingServiceExceptionHolder
    {
        ZeroConfigWorkspaceServer server = new ZeroConfigWorkspaceServer();
        ManualConnectionFactoryConfiguration config = new ManualConnectionFactoryConfiguration(server);
        ConnectionFactoryManager manager = new ConnectionFactoryManager();
        try
        {
            ConnectionFactoryInterface cxf = manager.getFactory(config);
            SecurityPackageCredential cred = new SecurityPackageCredential();
            ConnectionInterface cx = cxf.getConnection(cred);
            List<NameValuePairType> nvPairLst = (dataSourceProperties != null ? dataSourceProperties.getProperties() : null);
            Properties properties = ResultSetViewingSession.nvPairListToProperties(nvPairLst);
            MVAConnectionWrapper sqlConn = new MVAConnectionWrapper(cx, properties);
            DatabaseConnectionImpl dbc = new DatabaseConnectionImpl();
            // With a null listener the session gets no lifecycle listener for this connection.
            importConnection(sqlConn, dbc, null);
            return dbc;
        }
        catch (ConnectionFactoryException e)
        {
            throw ResultSetViewingSession.newResultSetViewingServiceException(e);
        }
        catch (SQLException sqle)
        {
            throw ResultSetViewingSession.newResultSetViewingServiceException(sqle);
        }
    } 
}
