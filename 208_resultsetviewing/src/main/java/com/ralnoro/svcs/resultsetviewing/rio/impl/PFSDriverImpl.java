package com.ralnoro.svcs.resultsetviewing.rio.impl;

import com.ralnoro.framework.annotation.services.ServerEnvironment;
import com.ralnoro.rio.MVADriver;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.connection.ConnectionFactoryException;
import com.ralnoro.services.connection.ConnectionInterface;
import com.ralnoro.services.connection.platform.PlatformConnectionFactoryConfiguration;
import com.ralnoro.services.connection.platform.PlatformConnectionFactoryInterface;
import com.ralnoro.services.connection.platform.PlatformConnectionFactoryManager;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.FilterInterface;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.metadata.LogicalServerInterface;
import com.ralnoro.services.information.metadata.ServerContextInterface;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.svcs.authentication.helper.UserSessionFactory;
import com.ralnoro.svcs.resultsetviewing.rio.PFSDriver;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Properties;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.DisposableBean;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * Registered with DriverManager once per JVM, and connections are tied to the calling user's
 * session rather than to credentials in the URL or properties.
 */
@Component
@ServerEnvironment
public class PFSDriverImpl extends PFSDriver implements InitializingBean,
		DisposableBean {

	/**
	 * Qualifier for Spring property that provides a default logical server name.
	 */
	public static final String SPRING_QUALIFIER_DEFAULT_LOGICAL_SERVER_NAME = "sas.svcs.resultsetviewing.defaultLogicalServerName";
	
	/**
	 * Qualifier for Spring property that provides a default server context name.
	 */
	public static final String SPRING_QUALIFIER_DEFAULT_SERVER_CONTEXT_NAME = "sas.svcs.resultsetviewing.defaultServerContextName";
	
	/**
	 * The property name for logicalServerName
	 */
	public static final String PROPERTYNAME_LOGICAL_SERVER_NAME = "logicalServerName";

	/**
	 * The property name for serverContextName
	 */
	public static final String PROPERTYNAME_SERVER_CONTEXT_NAME = "serverContextName";

	public PFSDriverImpl() throws SQLException {
		// no setup required if logical server name and/or server context name is provided 
		// in the connection properties
	}

	/**
	 * Determine if this driver accepts this URL.
	 * 
	 * @param url
	 *            database URL
	 * @return true if the URL starts with "jdbc:saspfs:".
	 * @throws SQLException
	 */
	@Override
	public boolean acceptsURL(String url) throws SQLException {
		// The prefix check ignores case, so "JDBC:SASPFS:x" is accepted; a null URL is rejected
		// instead of throwing.
		boolean acceptsURL = url != null
				&& url.toLowerCase(Locale.US).startsWith("jdbc:saspfs:");
		return acceptsURL;
	}

	/**
	 * Connect to a logical workspace server.
	 * 
	 * @param url
	 *            database URL
	 * @param info
	 *            connection properties
	 * @return a connection to the specified logical workspace server.
	 * @throws SQLException
	 */
	@Override
	public synchronized Connection connect(String url, Properties info)
			throws SQLException {
		if (!acceptsURL(url)) {
			return null;
		}
		// A new helper per call locks the current user's session context; its constructor can
		// throw before anything needs cleaning up.
		int maxSessionLockAttempts = getMaxSessionLockAttempts();
		SecurityContextHelper securityContextHelper = new SecurityContextHelper(
				_userSessionFactory, maxSessionLockAttempts);
		ConnectionInterface cx = null;
		MVAConnectionWrapper mvaCX = null;
		try {
			SessionContextInterface sessionContext = securityContextHelper
					.getLocalSessionContext();
			cx = connectToLogicalServer(info, sessionContext);
			mvaCX = new MVAConnectionWrapper(cx, info);
			mvaCX.setSecurityContextHelper(securityContextHelper);
		} finally {
			if (mvaCX == null) {
				securityContextHelper.destroy();
				if (cx != null) {
					cx.close();
				}
			}
		}
		return mvaCX;
	}
	

	/**
	 * Get the driver's major version number, as reported by the MVA driver.
	 * 
	 * @return major version
	 */
	@Override
	public int getMajorVersion() {
		int majorVersion = _mvaDriver.getMajorVersion();
		return majorVersion;
	}

	/**
	 * Get the driver's minor version number, as reported by the MVA driver.
	 * 
	 * @return minor version
	 */
	@Override
	public int getMinorVersion() {
		int minorVersion = _mvaDriver.getMinorVersion();
		return minorVersion;
	}

	/**
	 * Get information about the possible properties for this driver.
	 * 
	 * @param url
	 *            The URL of the database to connect to.
	 * @param info
	 *            A proposed list of tag/value pairs that will be sent on
	 *            connect open.
	 * @return An array of DriverPropertyInfo objects describing possible
	 *         properties.
	 * @throws SQLException
	 */
	@Override
	public DriverPropertyInfo[] getPropertyInfo(String url, Properties info)
			throws SQLException {
		DriverPropertyInfo[] mvaDriverPropertyInfoArr = _mvaDriver
				.getPropertyInfo(url, info);
		int mvaDriverPropertyInfoArrL = (mvaDriverPropertyInfoArr != null ? mvaDriverPropertyInfoArr.length
				: 0);
		List<DriverPropertyInfo> pfsDriverPropertyInfoLst = new ArrayList<DriverPropertyInfo>(
				mvaDriverPropertyInfoArrL);
		for (int i = 0; i < mvaDriverPropertyInfoArrL; i++) {
			DriverPropertyInfo mvaDriverPropertyInfo = mvaDriverPropertyInfoArr[i];
			// credentials come from the user session, not from the connection properties
			if ("userName".equalsIgnoreCase(mvaDriverPropertyInfo.name)
					|| "password".equalsIgnoreCase(mvaDriverPropertyInfo.name)) {
				continue;
			}
			pfsDriverPropertyInfoLst.add(mvaDriverPropertyInfo);
		}
		// The info argument may be null here, though connect() requires it to be non-null.
		String logicalServerName = (info != null ? info
				.getProperty(PROPERTYNAME_LOGICAL_SERVER_NAME) : null);
		DriverPropertyInfo logicalServerNamePropertyInfo = new DriverPropertyInfo(
				PROPERTYNAME_LOGICAL_SERVER_NAME, logicalServerName);
		logicalServerNamePropertyInfo.required = false;
		String logicalServerNamePropertyDescriptionKey = "PFSDriver.logicalServerNamePropertyDescription.txt";
		logicalServerNamePropertyInfo.description = RB
				.getStringResource(logicalServerNamePropertyDescriptionKey);
		pfsDriverPropertyInfoLst.add(logicalServerNamePropertyInfo);
		
		String serverContextName = (info != null ? info
				.getProperty(PROPERTYNAME_SERVER_CONTEXT_NAME) : null);
		DriverPropertyInfo serverContextNamePropertyInfo = new DriverPropertyInfo(
				PROPERTYNAME_SERVER_CONTEXT_NAME, serverContextName);
		serverContextNamePropertyInfo.required = false;
		String serverContextNamePropertyDescriptionKey = "PFSDriver.serverContextNamePropertyDescription.txt";
		serverContextNamePropertyInfo.description = RB
				.getStringResource(serverContextNamePropertyDescriptionKey);
		pfsDriverPropertyInfoLst.add(serverContextNamePropertyInfo);
		
		
		int pfsDriverPropertyInfoLstL = pfsDriverPropertyInfoLst.size();
		DriverPropertyInfo[] pfsDriverPropertyInfoArr = new DriverPropertyInfo[pfsDriverPropertyInfoLstL];
		pfsDriverPropertyInfoArr = pfsDriverPropertyInfoLst
				.toArray(pfsDriverPropertyInfoArr);
		return pfsDriverPropertyInfoArr;
	}

	/**
	 * Report whether the Driver is a genuine JDBC COMPLIANT (TM) driver, as
	 * reported by the MVA driver.
	 * 
	 * @return whether the MVA driver is JDBC compliant
	 */
	@Override
	public boolean jdbcCompliant() {
		boolean jdbcCompliant = _mvaDriver.jdbcCompliant();
		return jdbcCompliant;
	}

	public java.util.logging.Logger getParentLogger() throws java.sql.SQLFeatureNotSupportedException {
		return _mvaDriver.getParentLogger();
	}

	/**
	 * Establish the user session factory used to obtain a user session.
	 * 
	 * @param userSessionFactory
	 *            user session factory
	 * @see {@link com.ralnoro.svcs.authentication.helper.UserSessionFactory}
	 */
	@Autowired
	public void setUserSessionFactory(UserSessionFactory userSessionFactory) {
		_userSessionFactory = userSessionFactory;
	}

	/**
	 * Retrieve the user session factory used by this driver.
	 * 
	 * @return user session factory
	 * @see {@link com.ralnoro.svcs.authentication.helper.UserSessionFactory}
	 */
	public UserSessionFactory getUserSessionFactory() {
		return _userSessionFactory;
	}

	/**
	 * Establish a default logical server name to connect to if one is not provided in the
	 * connection properties.
	 * 
	 * @param defaultLogicalServerName
	 */
	@Autowired(required=false)
	public synchronized void setDefaultLogicalServerName(
			@Qualifier(SPRING_QUALIFIER_DEFAULT_LOGICAL_SERVER_NAME) String defaultLogicalServerName) {
		_defaultLogicalServerName = defaultLogicalServerName;
	}

	/**
	 * Retrieve the default logical server name established by this driver.
	 * 
	 * @return default logical server name or null
	 */
	public synchronized String getDefaultLogicalServerName() {
		return _defaultLogicalServerName;
	}

	/**
	 * Establish a default server context name to connect to if one is not provided in the
	 * connection properties.
	 * 
	 * @param defaultServerContextName
	 */
	@Autowired(required=false)
	public synchronized void setDefaultServerContextName(
			@Qualifier(SPRING_QUALIFIER_DEFAULT_SERVER_CONTEXT_NAME) String defaultServerContextName) {
		_defaultServerContextName = defaultServerContextName;
	}

	/**
	 * Retrieve the default server context name established by this driver.
	 * 
	 * @return default server context name or null
	 */
	public synchronized String getDefaultServerContextName() {
		return _defaultServerContextName;
	}

	/**
	 * Establish the maximum number of attempts allowed when obtaining a valid,
	 * locked user session.
	 * 
	 * @param maxSessionLockAttempts
	 *            maximum number of attempts allowed for obtaining a valid,
	 *            locked user session
	 */
	public synchronized void setMaxSessionLockAttempts(
			int maxSessionLockAttempts) {
		if (maxSessionLockAttempts <= 0) {
			throw new IllegalArgumentException(
					"maxSessionLockAttempts must be positive");
		}
		_maxSessionLockAttempts = maxSessionLockAttempts;
	}

	/**
	 * Retrieve the allowed number of attempts allowed for obtaining a valid,
	 * locked user session.
	 * 
	 * @return maximum number of attempts allowed for obtaining a valid, locked
	 *         user session
	 */
	public synchronized int getMaxSessionLockAttempts() {
		// Zero marks "not yet initialised", which the setter can never store because it rejects
		// non-positive values.
		if (_maxSessionLockAttempts == 0) {
			_maxSessionLockAttempts = initMaxSessionLockAttempts();
		}
		return _maxSessionLockAttempts;
	}

	/**
	 * Once all properties have been set, register this PFS driver with the
	 * java.sql.DriverManager.
	 */
	public void afterPropertiesSet() throws Exception {
		// The registered driver is a static field, so a class-wide lock keeps a second bean
		// instance from registering too.
		synchronized (PFSDriverImpl.class) {
			if (_registeredDriver == null) {
				try {
					_logger.debug("register driver " + this);
					DriverManager.registerDriver(this);
					_registeredDriver = this;
				} catch (SQLException sqle) {
					String msgKey = "PFSDriver.couldNotRegister.txt";
					String msg = RB.getStringResource(msgKey);
					_logger.warn(msg, sqle);
				}
			}
		}
	}

	/**
	 * When the PFS driver is being removed, deregister it from the
	 * java.sql.DriverManager.
	 */
	public void destroy() throws Exception {
		synchronized (PFSDriverImpl.class) {
			if (_registeredDriver != null) {
				try {
					_logger.debug("deregister driver " + _registeredDriver);
					PFSDriverImpl driver = _registeredDriver;
					// The field is cleared before deregistering, so a failed deregistration is
					// logged and not retried.
					_registeredDriver = null;
					DriverManager.deregisterDriver(driver);
				} catch (SQLException sqle) {
					_logger
							.warn(
									"Could not deregister driver with driver manager.",
									sqle);
				}
			}
		}
		try {
			_logger.debug("deregister MVADriver");
			// The MVA driver is always deregistered, even when this instance never registered
			// itself.
			MVADriver.deregisterDriver();
		} catch (SQLException sqle) {
			_logger.warn("Could not deregister MVADriver.", sqle);
		}
	}

	private static final Logger _logger = Logger.getLogger(PFSDriverImpl.class);

	private static PFSDriverImpl _registeredDriver;

	private int _maxSessionLockAttempts;

	private UserSessionFactory _userSessionFactory;

	private String _defaultLogicalServerName;
	
	private String _defaultServerContextName;

	private MVADriver _mvaDriver = new MVADriver();

	/**
	 * Connect to the specified logical workspace server using the passed
	 * connection properties and session context.
	 * 
	 * @param info
	 *            connection properties
	 * @param sessionContext
	 *            session context for the current user session
	 * @return a connection to the specified logical workspace server
	 * @throws SQLException
	 */
	private ConnectionInterface connectToLogicalServer(Properties info, SessionContextInterface sessionContext) throws SQLException {
		try {
			UserContextInterface userContext = sessionContext.getUserContext();
			ServerInterface authServer = userContext.getAuthServer();
			PlatformConnectionFactoryConfiguration cxfConfig = null;
			// try and get the logicalServerName and serverContextName from the info and fall back to the default values if neither is known
			String logicalServerName = info.getProperty(PROPERTYNAME_LOGICAL_SERVER_NAME);
			String serverContextName = info.getProperty(PROPERTYNAME_SERVER_CONTEXT_NAME);
			if (logicalServerName == null && serverContextName == null) {
				logicalServerName = _defaultLogicalServerName;
				serverContextName = _defaultServerContextName;
			}
			// The logical server name wins when both names are present, and the server context
			// name is then unused.
			if (logicalServerName != null) {
				// look up the logical server by name
				FilterInterface filter = new Filter("Name", 0, logicalServerName);
				filter.setType("LogicalServer");
				List logicalServerLst = authServer.search(filter);
				if (logicalServerLst == null || logicalServerLst.isEmpty()) {
					String msgIndex = "PFSDriver.logicalServerNameNotFound.fmt";
					String msgPattern = RB.getStringResource(msgIndex);
					String msg = Message.format(msgPattern, logicalServerName);
					throw new SQLException(msg);
				}
				// When several logical servers share the name, the first search result is used.
				LogicalServerInterface logicalServer = (LogicalServerInterface)logicalServerLst.get(0);
				// The pool admin name is read from a session attribute and may be null when the
				// attribute is not set.
				String poolAdminName = (String)sessionContext.getAttribute("com.ralnoro.services.connection.platform.privilegedUserNameKey");
				cxfConfig = new PlatformConnectionFactoryConfiguration(logicalServer, poolAdminName);
			} else {
				if (serverContextName == null) {
					String msgIndex = "PFSDriver.noLogicalServerOrServerContextName.fmt";
					String msgPattern = RB.getStringResource(msgIndex);
					String msg = Message.format(msgPattern, PROPERTYNAME_LOGICAL_SERVER_NAME, PROPERTYNAME_SERVER_CONTEXT_NAME);
					throw new SQLException(msg);
				}
				// get the server context
				FilterInterface filter = new Filter("Name", 0, serverContextName);
				filter.setType("ServerContext");
				List serverContextLst = authServer.search(filter);
				if (serverContextLst == null || serverContextLst.isEmpty()) {
					String msgIndex = "PFSDriver.serverContextNameNotFound.fmt";
					String msgPattern = RB.getStringResource(msgIndex);
					String msg = Message.format(msgPattern, serverContextName);
					throw new SQLException(msg);
				}
				ServerContextInterface serverContext = (ServerContextInterface)serverContextLst.get(0);
				cxfConfig = PlatformConnectionFactoryConfiguration.createWorkspaceServerFactoryConfiguration(serverContext, sessionContext);
			}
			// get a connection using the connection factory configuration
			PlatformConnectionFactoryInterface cxf = PlatformConnectionFactoryManager.getPlatformConnectionFactory(cxfConfig);
			ConnectionInterface cx = cxf.getConnection(userContext);
			return cx;
		} catch (RemoteException re) {
			throw newSQLException(re);
		} catch (ServiceException se) {
			throw newSQLException(se);
		} catch (ConnectionFactoryException cfe) {
			throw newSQLException(cfe);
		}
	}

	/**
	 * Create a new SQLException from the given exception.
	 * 
	 * @param e
	 *            exception from which the message and cause are derived
	 * @return new SQLException
	 */
	private static SQLException newSQLException(Exception e) {
		// A runtime exception is rethrown as it is rather than wrapped, so callers see the
		// original type.
		if (e instanceof RuntimeException) {
			// Do not treat runtime exceptions as checked
			// Exceptions. Instead pass the exception back up the
			// stack as is.
			throw (RuntimeException) e;
		}
		String msg = e.getMessage();
		SQLException sqle = new SQLException(msg);
		sqle.initCause(e);
		return sqle;
	}

	private int initMaxSessionLockAttempts() {
		String key = "com.ralnoro.svcs.resultsetviewing.rio.maxSessionLockAttempts";
		String val = System.getProperty(key);
		if (val == null) {
			_logger.debug("initializing maxSessionLockAttempts to default value 2");
			return 2;
		}
		if (_logger.isDebugEnabled()) {
			_logger.debug("initializing maxSessionLockAttempts from system property value " + val);
		}
		// A non-numeric value throws NumberFormatException, and zero or a negative value is
		// returned unchecked, bypassing the setter's positivity rule.
		return Integer.parseInt(val);
	}

}
