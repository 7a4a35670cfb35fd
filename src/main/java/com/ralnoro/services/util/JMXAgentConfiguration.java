/*
 * Reads the JMX agent's settings once, in the constructor, into final fields that the getters then
 * expose. The constructor layers the sources into one Properties object: defaults from the
 * class-path resource, then the caller's configuration, then the long-named system properties,
 * then the three short system properties, each later write replacing an earlier one. Values are
 * trimmed and blank ones treated as unset; booleans and the RMI port are checked, and a bad one
 * raises IllegalArgumentException. The MBean list, enabling and alias properties are kept for
 * isMBeanEnabled and getAliasName to consult afterwards.
 */
package com.ralnoro.services.util;

import com.ralnoro.text.Message;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.StringTokenizer;

/**
 * Configuration of the {@link JMXAgent}: whether the agent is enabled, which MBeanServer it
 * uses, the connector server it starts, the external server it proxies its MBeans to, and which
 * MBeans are registered and under which name.
 * <p>
 * The configuration parameters are taken, each later source overriding the earlier ones, from
 * <ol>
 * <li>the resource <code>JMXAgent.properties</code> beside this class, if present,</li>
 * <li>the configuration properties given to the constructor,</li>
 * <li>the system properties of the same names, and the short forms
 * <code>osJMXServerAgentID</code>, <code>osJMXServerAgentMBeanList</code> and
 * <code>osJMXServerAgentConnectorURL</code>.</li>
 * </ol>
 * An MBean is registered only when it is enabled: by an entry <code>name=true</code> in the
 * enabling properties, or by a name in the MBean list (white space separated; an entry also
 * enables every MBean whose name starts with it, and <code>*</code> enables all). An entry
 * <code>name=false</code> in the enabling properties disables the MBean whatever the list says.
 * An MBean registered without a name (it names itself) is registered whenever the agent is enabled.
 * The alias properties map an MBean name to the name it is registered under.
 */
public class JMXAgentConfiguration {

	/** Name of the resource, beside this class, holding default configuration parameters. */
	public static final String PROPERTIES_FILE = "JMXAgent.properties";

	/**
	 * Shared start of the long property names, so ENABLED is com.ralnoro.jmx.enabled.
	 */
	private static final String PREFIX = "com.ralnoro.jmx.";

	/** Whether the agent is used at all (true or false; default true). */
	public static final String ENABLED = PREFIX + "enabled";

	/** Whether the agent creates its own MBeanServer (true or false; default true). */
	public static final String CREATE_MBEAN_SERVER = PREFIX + "create.mbean.server";

	/** Agent ID of an existing MBeanServer to use when the agent does not create one. */
	public static final String AGENT_ID = PREFIX + "agent.id";

	/** White space separated names of the MBeans to register. */
	public static final String MBEAN_LIST = PREFIX + "mbean.list";

	/** JMX service URL of the connector server the agent starts. */
	public static final String CONNECTOR_URL = PREFIX + "connector.url";

	/** Whether the connector rebinds an existing entry in the RMI registry (default false). */
	public static final String CONNECTOR_REBIND = PREFIX + "connector.rebind";

	/** Password file of the connector server. */
	public static final String CONNECTOR_PASSWORD_FILE = PREFIX + "connector.password.file";

	/** Class name of the JMXAuthenticator of the connector server. */
	public static final String CONNECTOR_AUTHENTICATOR = PREFIX + "connector.authenticator";

	/** User of the connector, passed by the proxies on the external server. */
	public static final String CONNECTOR_USER = PREFIX + "connector.user";

	/** Password of the connector user. */
	public static final String CONNECTOR_PASSWORD = PREFIX + "connector.password";

	/** Port of the RMI registry the agent starts for the connector (-1, the default: none). */
	public static final String RMI_PORT = PREFIX + "rmi.port";

	/** JMX service URL of the external MBeanServer the MBeans are proxied to. */
	public static final String EXTERNAL_SERVER_URL = PREFIX + "external.server.url";

	/** User for the connection to the external server. */
	public static final String EXTERNAL_SERVER_USER = PREFIX + "external.server.user";

	/** Password for the connection to the external server. */
	public static final String EXTERNAL_SERVER_PASSWORD = PREFIX + "external.server.password";

	/** File listing, one URL a line, the classpath of the proxies on the external server. */
	public static final String EXTERNAL_SERVER_CLASSPATH_FILE = PREFIX + "external.server.classpath.file";

	/** Short system property for the agent ID. */
	public static final String SYSTEM_AGENT_ID = "osJMXServerAgentID";

	/** Short system property for the MBean list. */
	public static final String SYSTEM_MBEAN_LIST = "osJMXServerAgentMBeanList";

	/** Short system property for the connector URL. */
	public static final String SYSTEM_CONNECTOR_URL = "osJMXServerAgentConnectorURL";

	/**
	 * Long property names that a system property of the same name overrides; the short system
	 * names are applied separately, after these.
	 */
	private static final String[] KEYS = {
		ENABLED, CREATE_MBEAN_SERVER, AGENT_ID, MBEAN_LIST, CONNECTOR_URL, CONNECTOR_REBIND,
		CONNECTOR_PASSWORD_FILE, CONNECTOR_AUTHENTICATOR, CONNECTOR_USER, CONNECTOR_PASSWORD,
		RMI_PORT, EXTERNAL_SERVER_URL, EXTERNAL_SERVER_USER, EXTERNAL_SERVER_PASSWORD,
		EXTERNAL_SERVER_CLASSPATH_FILE };

	private final boolean _enabled;
	private final boolean _createMBeanServer;
	private final String _agentID;
	private final String _connectorURL;
	private final boolean _connectorRebind;
	private final String _connectorPasswordFile;
	private final String _connectorAuthenticator;
	/**
	 * User then password, or null when no user is set; the getters hand out copies.
	 */
	private final String[] _connectorCredentials;
	private final int _rmiPort;
	private final String _externalServerURL;
	private final String[] _externalServerCredentials;
	private final String _externalServerClasspathFile;
	/**
	 * MBean list entries in their given order; isMBeanEnabled matches each one as a prefix, or *
	 * for all.
	 */
	private final List _mBeanList = new ArrayList();
	/**
	 * MBean name to its trimmed true or false value, checked when stored.
	 */
	private final Properties _enableProps = new Properties();
	private final Properties _aliasProps = new Properties();

	/**
	 * Parses the configuration.
	 * @param configProps Configuration parameters for the agent, may be null
	 * @param enableProps MBean name to "true" or "false", may be null
	 * @param aliasProps MBean name to the name it is registered under, may be null
	 * @throws IllegalArgumentException if a parameter has an invalid value
	 */
	public JMXAgentConfiguration(Properties configProps, Properties enableProps,
			Properties aliasProps) throws IllegalArgumentException {
		// Start from the resource defaults; every step below may overwrite a key.
		Properties props = loadDefaults();
		if (configProps != null) {
			for (Iterator it = configProps.keySet().iterator(); it.hasNext();) {
				String key = String.valueOf(it.next());
				// Caller values are written over the defaults key by key; only keys held directly
				// in configProps are seen, since keySet leaves out entries that exist only in its
				// chained defaults.
				props.setProperty(key, configProps.getProperty(key));
			}
		}
		for (int i = 0; i < KEYS.length; i++) {
			String value = getSystemProperty(KEYS[i]);
			if (value != null) {
				props.setProperty(KEYS[i], value);
			}
		}
		// The short system properties are read last, so they win over the long ones: with
		// com.ralnoro.jmx.agent.id=A and osJMXServerAgentID=B the agent ID is B.
		String value = getSystemProperty(SYSTEM_AGENT_ID);
		if (value != null) {
			props.setProperty(AGENT_ID, value);
		}
		value = getSystemProperty(SYSTEM_MBEAN_LIST);
		if (value != null) {
			props.setProperty(MBEAN_LIST, value);
		}
		value = getSystemProperty(SYSTEM_CONNECTOR_URL);
		if (value != null) {
			props.setProperty(CONNECTOR_URL, value);
		}

		// Parsing runs after all layers are merged, so only the final value is checked: a bad
		// value in the resource that a valid system property overrides raises no error.
		_enabled = parseBoolean(props, ENABLED, true);
		_createMBeanServer = parseBoolean(props, CREATE_MBEAN_SERVER, true);
		_agentID = getString(props, AGENT_ID);
		_connectorURL = getString(props, CONNECTOR_URL);
		_connectorRebind = parseBoolean(props, CONNECTOR_REBIND, false);
		_connectorPasswordFile = getString(props, CONNECTOR_PASSWORD_FILE);
		_connectorAuthenticator = getString(props, CONNECTOR_AUTHENTICATOR);
		_connectorCredentials = getCredentials(props, CONNECTOR_USER, CONNECTOR_PASSWORD);
		_rmiPort = parsePort(props, RMI_PORT);
		_externalServerURL = getString(props, EXTERNAL_SERVER_URL);
		_externalServerCredentials = getCredentials(props, EXTERNAL_SERVER_USER, EXTERNAL_SERVER_PASSWORD);
		_externalServerClasspathFile = getString(props, EXTERNAL_SERVER_CLASSPATH_FILE);

		String list = getString(props, MBEAN_LIST);
		if (list != null) {
			// StringTokenizer with its default delimiters splits on spaces, tabs and line breaks,
			// so Cache  Stats gives the two entries Cache and Stats.
			StringTokenizer st = new StringTokenizer(list);
			while (st.hasMoreTokens()) {
				_mBeanList.add(st.nextToken());
			}
		}
		if (enableProps != null) {
			for (Iterator it = enableProps.keySet().iterator(); it.hasNext();) {
				String key = String.valueOf(it.next());
				// Validated now so a bad value is reported while the agent is configured.
				parseBoolean(enableProps, key, false);
				// A blank value passes the check above as unset but is still stored, as an empty
				// string, which isMBeanEnabled then reads as false.
				_enableProps.setProperty(key, enableProps.getProperty(key).trim());
			}
		}
		if (aliasProps != null) {
			for (Iterator it = aliasProps.keySet().iterator(); it.hasNext();) {
				String key = String.valueOf(it.next());
				// getString trims, so an alias of only spaces counts as none and the MBean keeps
				// its own name.
				String alias = getString(aliasProps, key);
				if (alias != null) {
					_aliasProps.setProperty(key, alias);
				}
			}
		}
	}

	/** @return True if the agent is to be used */
	public boolean isEnabled() {
		return _enabled;
	}

	/** @return True if the agent creates its own MBeanServer, false to use an existing one */
	public boolean isCreateMBeanServer() {
		return _createMBeanServer;
	}

	/** @return Agent ID of the existing MBeanServer to use, or null for the first one found */
	public String getAgentID() {
		return _agentID;
	}

	/** @return JMX service URL of the connector server to start, or null for none */
	public String getConnectorURL() {
		return _connectorURL;
	}

	/** @return True if the connector rebinds an existing registry entry */
	public boolean isConnectorRebind() {
		return _connectorRebind;
	}

	/** @return Password file of the connector server, or null */
	public String getConnectorPasswordFile() {
		return _connectorPasswordFile;
	}

	/** @return Class name of the connector's JMXAuthenticator, or null */
	public String getConnectorAuthenticator() {
		return _connectorAuthenticator;
	}

	/** @return User and password for the connector, or null if no user is configured */
	public String[] getConnectorCredentials() {
		return copy(_connectorCredentials);
	}

	/** @return Port of the RMI registry to start for the connector, or -1 for none */
	public int getRMIPort() {
		return _rmiPort;
	}

	/** @return JMX service URL of the external MBeanServer, or null for none */
	public String getExternalServerURL() {
		return _externalServerURL;
	}

	/** @return User and password for the external server, or null if no user is configured */
	public String[] getExternalServerCredentials() {
		return copy(_externalServerCredentials);
	}

	/** @return File listing the classpath URLs of the proxies on the external server, or null */
	public String getExternalServerClasspathFile() {
		return _externalServerClasspathFile;
	}

	/**
	 * Is the given MBean to be registered?
	 * @param mBeanName Name of the MBean (before aliasing), or null for an MBean that names itself
	 *        when it is registered
	 * @return True if the MBean is enabled by the enabling properties or the MBean list, or if it
	 *         has no name and the agent is enabled
	 */
	public boolean isMBeanEnabled(String mBeanName) {
		// An MBean without a name gets its name from its own preRegister, so no entry can select
		// it: it is registered whenever the agent is.
		if (!_enabled || mBeanName == null) {
			// A disabled agent gives false for every MBean, before any entry is looked at.
			return _enabled;
		}
		// An explicit entry decides before the list, so CacheStats=false disables CacheStats even
		// when the list holds *.
		String enabled = _enableProps.getProperty(mBeanName);
		if (enabled != null) {
			// Boolean.valueOf ignores case, so a stored TRUE enables the MBean; an empty stored
			// value counts as false.
			return Boolean.valueOf(enabled).booleanValue();
		}
		for (Iterator it = _mBeanList.iterator(); it.hasNext();) {
			String entry = (String) it.next();
			// Prefix match: the entry Cache enables Cache, CacheStats and CacheManager alike.
			if (entry.equals("*") || mBeanName.startsWith(entry)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * @param mBeanName Name of the MBean
	 * @return The alias configured for the MBean, or the name itself
	 */
	public String getAliasName(String mBeanName) {
		if (mBeanName == null) {
			return null;
		}
		// A name without an alias entry comes back unchanged, so callers can always register under
		// the result.
		return _aliasProps.getProperty(mBeanName, mBeanName);
	}

	private static Properties loadDefaults() {
		Properties props = new Properties();
		// The resource is looked up relative to this class's package; when it is absent no
		// defaults are used and no error is raised.
		InputStream in = JMXAgentConfiguration.class.getResourceAsStream(PROPERTIES_FILE);
		if (in != null) {
			try {
				props.load(in);
			} catch (IOException e) {
				String msg = Message.format(RB.getResources(),
						"JMXAgentConfiguration.exceptionLoad.fmt.txt", PROPERTIES_FILE);
				// A resource that exists but cannot be read stops the configuration, with the
				// IOException kept as the cause.
				throw (IllegalArgumentException) new IllegalArgumentException(msg).initCause(e);
			} finally {
				try {
					// Closing is tried on every path; a failure to close is swallowed so it cannot
					// replace the load result or its exception.
					in.close();
				} catch (IOException e) {
					// Ignore this
				}
			}
		}
		return props;
	}

	private static String getSystemProperty(String key) {
		try {
			return System.getProperty(key);
		} catch (SecurityException e) {
			// Without permission to read it, the property is taken as not set.
			return null;
		}
	}

	private static String getString(Properties props, String key) {
		String value = props.getProperty(key);
		if (value == null) {
			return null;
		}
		value = value.trim();
		// Trimmed so that a value of  8080  parses as 8080; an empty or all-blank value reads as
		// unset.
		return value.length() == 0 ? null : value;
	}

	private static boolean parseBoolean(Properties props, String key, boolean defaultValue) {
		String value = getString(props, key);
		if (value == null) {
			return defaultValue;
		}
		// Only true and false are accepted, in any case; yes or 1 raise IllegalArgumentException
		// naming the key and the value.
		if (value.equalsIgnoreCase("true")) {
			return true;
		}
		if (value.equalsIgnoreCase("false")) {
			return false;
		}
		throw new IllegalArgumentException(Message.format(RB.getResources(),
				"JMXAgentConfiguration.exceptionBoolean.fmt.txt", key, value));
	}

	private static int parsePort(Properties props, String key) {
		String value = getString(props, key);
		if (value == null) {
			return -1;
		}
		try {
			int port = Integer.parseInt(value);
			// -1 means no registry and is the only negative value allowed; 70000 or -2 fall
			// through to the exception, as does a non-number such as abc.
			if (port == -1 || (port >= 0 && port <= 65535)) {
				return port;
			}
		} catch (NumberFormatException e) {
			// Reported below
		}
		throw new IllegalArgumentException(Message.format(RB.getResources(),
				"JMXAgentConfiguration.exceptionPort.fmt.txt", key, value));
	}

	private static String[] getCredentials(Properties props, String userKey, String passwordKey) {
		String user = getString(props, userKey);
		if (user == null) {
			return null;
		}
		// The password is read as is, not trimmed, so spaces in it are kept; a user without a
		// password gets an empty string.
		String password = props.getProperty(passwordKey);
		return new String[] { user, password == null ? "" : password };
	}

	private static String[] copy(String[] values) {
		// Returns a fresh array, so callers cannot change the stored credentials.
		return values == null ? null : values.clone();
	}
}
