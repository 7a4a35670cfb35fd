package com.ralnoro.services.util;

import com.ralnoro.net.ssl.SSLRMISocketFactories;
import com.ralnoro.services.InitializationException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.deployment.RMIConfiguration;
import com.ralnoro.text.Message;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.LineNumberReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.server.RMIClientSocketFactory;
import java.rmi.server.RMIServerSocketFactory;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.management.InstanceAlreadyExistsException;
import javax.management.InstanceNotFoundException;
import javax.management.MBeanException;
import javax.management.MBeanRegistrationException;
import javax.management.MBeanServer;
import javax.management.MBeanServerConnection;
import javax.management.MBeanServerFactory;
import javax.management.MalformedObjectNameException;
import javax.management.NotCompliantMBeanException;
import javax.management.ObjectName;
import javax.management.ReflectionException;
import javax.management.RuntimeMBeanException;
import javax.management.remote.JMXAuthenticator;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXConnectorServer;
import javax.management.remote.JMXConnectorServerFactory;
import javax.management.remote.JMXServiceURL;
import javax.management.remote.rmi.RMIConnectorServer;
import javax.security.auth.Subject;

/**
 * Allows classes to register and unregister their MBeans. The agent creates
 * the MBeanServer so that the lifecycle of the agent is the same as the MBeanServer.
 * The agent starts a connector server, e.g. an RMI connector, so that remote JMX clients
 * can query and access MBeans. An MBeanServer does not need to have a connector server
 * in order to function. Therefore, the agent can still exist even though the connector
 * could not be started.
 * <p>
 * In order to allow external agents to interact with JMX enabled classes, the
 * agent can create a proxy MBean for each registered MBean on an external MBeanServer.
 * The proxy allows the external client to send attribute and operation invocations to the internal
 * MBean via the RMI connector.
 * <p>
 * Note: Filters are currently not used in these proxy invocations.
 * <p>
 * Example of how to interact with MBeans using jconsole
 * <ol>
 * 	<li>Set the osJMXServerAgentID System property
 * 		-DosJMXServerAgentID=com.ralnoro.services.SERVER)</li>
 * 	<li>Set the osJMXServerAgentMBeanList System property
 * 		-DosJMXServerAgentMBeanList=com.ralnoro.lasr.MBalancer MBeanName2
 * 			JMXMBeanFilter.MBeanName3)</li>
 *  <li>Set the osJMXServerAgentConnectorURL System property so jconsole
 *  	can connect -- note the port used, 9696 in this case
 *  	-DosJMXServerAgentConnectorURL=service:jmx:rmi://127.0.0.1:9696/jndi/rmi://127.0.0.1:9696/jmxrmi</li>
 * 	<li>Run your application</li>
 *  <li>Start jconsole
 *  	jconsole</li>
 *  <li>Click on the "remote process:" checkbox in the jconsole welcome dialog</li>
 *  <li>Copy and paste the JMX connector URL
 *  	service:jmx:rmi://127.0.0.1:9696/jndi/rmi://127.0.0.1:9696/jmxrmi</li>
 *  <li>For connection name, enter
 *  	/com.ralnoro.services.SERVER</li>
 * </ol>
 * Note: the MLet MBean may not be visible when starting jconsole.
 * Exit and restart jconsole if MLet is missing.
 * The external server and classpath file specified must exist.</p>
 * <p>Example RMI configuration using ssl sockets:
 *    <ul>
 *
 *    <li>The rmi.ssl.socket.factory.class property specifies
 *      the class used create RMI sockets.  This property will normally be the
 *       following:
 *       <pre>
 *       -Dcom.sas.services.rmi.ssl.socket.factory.class=com.ralnoro.iom.SSH.socket.SSHRMISocketFactory
 *       </pre>
 *    </li>
 *
 *    <li>When using the SSHRMISocketFactory (package com.ralnoro.iom.SSH.socket),
 *        the following VM parameters are required:
 *       <pre>
 *       -DSSHses.config=${host-name}
 *       -Dcom.sas.services.rmi.ssl.trustStore=${trust-store}
 *       -Dcom.sas.services.rmi.ssl.trustStorePassword=${trust-store-password}
 *       </pre>
 *    </li>
 *
 *    <li>By default, a security manager will not be installed unless one is
 *        explicitly set. To set the security manager, use
 *        the Java option for the policy file:
 *        <pre>
 *        -Djava.security.policy=${policy_file}
 *        </pre>
 *        A file can use the following grant entry in order to allow SSHRMI to
 *        dynamically determine important local properties:
 *        <pre>
 *        grant codeBase "com/ralnoro/iom/SSH-*" {
 *            permission java.util.PropertyPermission "*", "read,write";
 *        };
 *        </pre>
 *        Additional entries may be necessary when using an external server.
 *    </li>
 *
 *  </ul>
 */
public class JMXAgent {

	private static JMXAgent _agent = null;

	private static JMXAgentConfiguration _config = null;

	/**
	 * Used to determine if the agent has been attempted to be configured.
	 * This is used to make sure the agent is only configured once.
	 */
	private static boolean _isEnabled = true;

	private JMXConnectorServer _connector = null;

	JMXServiceURL _connectorURL = null;

	private String[] _connectorCredentials = null;

	private MBeanServer _server = null;

	private MBeanServerConnection _externalServer = null;

	private ObjectName _mLetObjectName;

	/**
	 * This name is used both to register the MLet and in error messages about it.
	 */
	private String MLET_OBJECT_NAME = "MyLoadInjector:type=classloader";

	/**
	 * Determine whether this agent created the mBean server or not.
	 * If created, then server cleanup will be done during the agent's shutdown.
	 */
	private boolean _createMBeanServer = true;

	/**
	 * Get an instance of the agent using no configuration properties.
	 * @return The agent which may be null
	 */
	public static JMXAgent getInstance() {
		return getInstance(null, null, null);
	}

	/**
	 * Create as singleton the JMX Agent.
	 * The Properties containing parameters used to configure the agent are
	 * passed in. Returns null if the agent is disabled or could not be configured.
	 * @param configProps Configuration parameters for the agent
	 * @param enableProps Configuration parameters for individual MBean enabling
	 * @param aliasProps Configuration parameters for individual MBean aliasing
	 * @return The agent which may be null
	 */
	public static JMXAgent getInstance(Properties configProps,
			Properties enableProps, Properties aliasProps) {
		// _isEnabled doubles as a latch: once a configuration reports disabled or fails to parse,
		// every later call returns null without looking at its arguments, until destroy() resets
		// it.
		if(_isEnabled) {
			if(_config == null) {
				// This is the first call. Parse properties and possibly create the agent.
				try {
					// The configuration is parsed only on the first call while enabled; the
					// Properties passed to later calls are ignored, so the first caller decides
					// the agent's setup.
					_config = new JMXAgentConfiguration(configProps, enableProps, aliasProps);
					_isEnabled = _config.isEnabled();
					if(_isEnabled) {
						_agent = new JMXAgent();
					}
				} catch (IllegalArgumentException e) {
					String msg = RB.getStringResource("JMXAgent.exceptionConfiguration.txt");
					System.err.println(msg);
					e.printStackTrace();
					_isEnabled = false;
					return null;
				}
				return _agent;
			}
			return _agent;
		}
		return null; // i.e. the agent is disabled
	}

	public static void destroy() {
		if(_agent != null) {
			// stop() runs before the references are cleared; destroy() then resets _isEnabled so
			// the next getInstance call parses a new configuration.
			_agent.stop();
			_agent = null;
		}
		_config = null;

		// Give the agent another chance to recreate itself.
		_isEnabled  = true;
	}

	private JMXAgent() {
		// Private to disallow access to the constructor directly.
		// If enabled, initialize the JMX environment.
		if(isEnabled()) {
			initialize();
		}
	}

	private void initialize() {
		_createMBeanServer = _config.isCreateMBeanServer();
		// When the agent does not create the MBeanServer, no external server, MLet or connector is
		// set up, whatever the configuration says.
		if(!_createMBeanServer) {
			String agentID = _config.getAgentID();
			// With agentID null, findMBeanServer returns the first server known to the factory, if
			// any; when none exists no exception is thrown and _server stays null.
			_server = findMBeanServer(agentID);
			if(_server == null && agentID != null) {
				throw new IllegalArgumentException(Message.format(
						RB.getResources(), "JMXAgent.exceptionMBeanServerNotFound.fmt.txt",
						_config.getAgentID()));
			}
		} else {
			_server = MBeanServerFactory.createMBeanServer();
			if(_server == null) {
				throw new IllegalArgumentException(RB.getStringResource(
						"JMXAgent.exceptionCreateMBeanServer.txt"));
			}

			// Get the external server connection.
			// Create the mlet used to load proxy MBeans via reflection.
			// This is done before _connectorURL is created in the createConnector()
			// method so that the proxies do not register themselves with the wrong server.
			String externalServerURL = null;
			if(_config!=null) {
				externalServerURL = _config.getExternalServerURL();
			}
			if(externalServerURL!=null) {
				try {
					String[] credentials = _config.getExternalServerCredentials();
					_externalServer = connectToExternalServer(externalServerURL, credentials);
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				}
				if(_externalServer!=null) {
					try {
						createMLet();
					} catch (IllegalArgumentException e) {
						e.printStackTrace();
					}
				}
			}
			String connectorURL = null;
			if(_config!=null) {
				connectorURL = _config.getConnectorURL();
			}
			if(connectorURL!=null) {
				boolean rebind = _config.isConnectorRebind();
				String passwordFile = _config.getConnectorPasswordFile();
				String authenticator = _config.getConnectorAuthenticator();
				_connectorCredentials = _config.getConnectorCredentials();
				// This must run after createMLet() above: createConnector() is the only place that
				// sets _connectorURL, and registerWithExternalServer() refuses to create proxies
				// while it is null.
				_connector = createConnector(connectorURL, rebind, passwordFile, authenticator, _config.getRMIPort());
			}
		}
	}

	/**
	 * Is the JMX agent enabled?
	 * @return True if using the JMX agent, false otherwise
	 */
	public boolean isEnabled() {
		// Instance methods need the static configuration; after destroy() clears it, these calls
		// throw IllegalStateException.
		if(_config != null) {
			return _config.isEnabled();
		}
		String msg = RB.getStringResource("JMXAgent.exceptionConfigNull.txt");
		throw new IllegalStateException(msg);
	}

	/**
	 * Returns true if mBeans will be registered.
	 * Permits one to determine prior to registration if an mbean should be registered.
	 * @param mBeanName mBean name as defined in JMXAgent.properties file
	 * @return True if user-specified mBean will be registered
	 */
	public boolean isMBeanEnabled(String mBeanName) {
		if (_config != null) {
			return _config.isMBeanEnabled(mBeanName);
		}
		String msg = RB.getStringResource("JMXAgent.exceptionConfigNull.txt");
		throw new IllegalStateException(msg);
	}

	/**
	 * Registers the given MBean for instrumentation. Throws an exception
	 * if for some reason the MBean could not be registered.
	 * The execution time of this method is at least <em>O(log(N))</em>
	 * where <em>N</em> is the total number of registered MBeans, due to
	 * performance optimizations made in the underlying MBeanServer.
	 *
	 * @param mBean The MBean to register
	 * @param mBeanName Name of the MBean
	 * @return The registration, to unregister the MBean with
	 * @throws IllegalArgumentException
	 */
	public JMXRegistration registerMBean(Object mBean, String mBeanName)
			throws IllegalArgumentException {
		// Enablement is checked here and again in the three-argument overload; this form never
		// rebinds, so an existing MBean with the same name causes an exception.
		if(isMBeanEnabled(mBeanName)) {
			return registerMBean(mBean, mBeanName, false);
		} else {
			String msg = Message.format(RB.getResources(),
					"JMXAgent.mBeanNotEnabled.fmt.txt", mBeanName);
			throw new IllegalArgumentException(msg);
		}
	}

	/**
	 * Registers the given MBean for instrumentation. Throws an exception
	 * if for some reason the MBean could not be registered.
	 * The execution time of this method is at least <em>O(log(N))</em>
	 * where <em>N</em> is the total number of registered MBeans, due to
	 * performance optimizations made in the underlying MBeanServer.
	 *
	 * @param mBean The MBean to register
	 * @param mBeanName Name of the MBean
	 * @param rebind Rebind object if it exists
	 * @return The registration, to unregister the MBean with
	 * @throws IllegalArgumentException
	 */
	public JMXRegistration registerMBean(Object mBean, String mBeanName, boolean rebind)
			throws IllegalArgumentException {
		ObjectName mBeanObjectName = null;
		ObjectName returnedObjectName = null;

		// If the MBean is not to be registered, throw.
		if(!isMBeanEnabled(mBeanName)) {
			mBeanName = Message.format(RB.getResources(),
					"JMXAgent.mBeanNotEnabled.fmt.txt", mBeanName);
			throw new IllegalArgumentException(mBeanName);
		}

		// Are we going to have problems registering with a null object name?
		// Look at MBeanServerImpl in the JDK.
		if(mBeanName != null) {
			// The alias is applied before the ObjectName is built, so both servers register the
			// aliased name. A null name skips this and a null ObjectName is passed on to the
			// server.
			mBeanName = getAliasName(mBeanName);
			mBeanObjectName = createObjectName(mBeanName);
		}

		if(_server != null) {
			returnedObjectName = registerWithInternalServer(mBean, mBeanName, mBeanObjectName, rebind);
		}

		if(_externalServer != null) {
			// The proxy is registered under the name the internal server actually assigned, which
			// can differ from the requested name, so both servers hold the MBean under the same
			// ObjectName.
			try {
				registerWithExternalServer(
						returnedObjectName.getCanonicalName(), returnedObjectName, rebind);
			} catch (IllegalArgumentException e) {
				// Without a proxy the internal registration is removed again before rethrowing.
				try {
					_server.unregisterMBean(returnedObjectName);
				} catch (Exception e2) {
					// Ignore this
				}
				throw e;
			}
		}
		return new JMXRegistration(mBeanName, returnedObjectName);
	}

	private ObjectName createObjectName(String mBeanName) {
		try {
			ObjectName mBeanObjectName = new ObjectName(mBeanName);
			return mBeanObjectName;
		} catch (MalformedObjectNameException e) {
			String msg = Message.format(RB.getResources(),
					"JMXAgent.exceptionMalformedJMXObjectName.fmt.txt",
					mBeanName);
			throw (IllegalArgumentException)
					new IllegalArgumentException(msg).initCause(e);
		} catch (NullPointerException e) {
			String msg = RB.getStringResource(
					"JMXAgent.exceptionNullJMXObjectName.txt");
			throw (IllegalArgumentException)
					new IllegalArgumentException(msg).initCause(e);
		}
	}

	// Attempt to register with the internal mBeanServer
	// Failures to unregister are ignored, failures to register are thrown
	private ObjectName registerWithInternalServer(Object mBean, String mBeanName, ObjectName mBeanObjectName, boolean rebind) {
		ObjectName returnObjectName = null;
		if (_server != null) {
			// With rebind, any MBean already under this name is removed first; failures while
			// removing are ignored and only the registration result counts.
			if (rebind) {
				try {
					// The null check is needed because isRegistered rejects a null name; with a
					// null name nothing is unregistered.
					if (mBeanObjectName != null && _server.isRegistered(mBeanObjectName)) {
						_server.unregisterMBean(mBeanObjectName);
					}
				} catch (Exception e) {
					// Ignore this
				}
			}
			try {
				// The name is taken from the returned ObjectInstance because an MBean may supply
				// or change its own name during registration, for example when mBeanObjectName is
				// null.
				returnObjectName = _server.registerMBean(mBean, mBeanObjectName).getObjectName();
				return returnObjectName;
			} catch (InstanceAlreadyExistsException e) {
				// Without a name the message cannot name the MBean, so a separate message without
				// a name is used.
				if (mBeanName != null) {
					String msg = Message.format(RB.getResources(),
							"JMXAgent.exceptionInstanceAlreadyExists.fmt.txt", mBeanName);
					throw (IllegalArgumentException) new IllegalArgumentException(msg).initCause(e);
				}
				String msg = RB.getStringResource("JMXAgent.exceptionInstanceAlreadyExistsNoName.txt");
				throw (IllegalArgumentException) new IllegalArgumentException(msg).initCause(e);
			} catch (MBeanRegistrationException e) {
				String msg = Message.format(RB.getResources(),
						"JMXAgent.exceptionMBeanRegistration.fmt.txt", mBeanName);
				throw (IllegalArgumentException) new IllegalArgumentException(msg).initCause(e);
			} catch (NotCompliantMBeanException e) {
				String msg = Message.format(RB.getResources(),
						"JMXAgent.exceptionNotCompliantMBean.fmt.txt", mBeanName);
				throw (IllegalArgumentException) new IllegalArgumentException(msg).initCause(e);
			}
		}
		// Reached only when there is no internal server, so registration always fails in that
		// state.
		String msg = Message.format(RB.getResources(), "JMXAgent.exceptionRegisterWithoutInternalServer.fmt.txt", mBeanName);
		throw new IllegalArgumentException(msg);
	}

	// Attempt to register a proxy MBean with the external mBeanServer
	// Failures to unregister are ignored, failures to register are thrown
	private void registerWithExternalServer(String mBeanName, ObjectName mBeanObjectName, boolean rebind) {
		if (_connectorURL != null && _externalServer != null) {

			// As on the internal server, unregister failures during rebind are ignored.
			if (rebind) {
				try {
					// Unregister this mbean if it is already registered
					if(_externalServer.isRegistered(mBeanObjectName)) {
						_externalServer.unregisterMBean(mBeanObjectName);
					}
				} catch (Exception e) {
					// Ignore this
				}
			}

			// Register the new mbean
			try {
				Map env = new HashMap();
				// The same non-empty rule applies to the credentials the proxy uses when it
				// connects back through _connectorURL.
				if (null != _connectorCredentials && _connectorCredentials.length > 0) {
					env.put(JMXConnector.CREDENTIALS, _connectorCredentials);
				}

				// The proxy is loaded through the MLet registered under _mLetObjectName, so its
				// class must be reachable from the URLs in the external classpath file. The
				// constructor arguments are the internal object name, the connector URL, the
				// credential environment and a null Subject, in that order.
				_externalServer.createMBean(
						"com.ralnoro.services.util.RemoteMBeanProxy",
						mBeanObjectName,
						_mLetObjectName,
						new Object[]{mBeanObjectName, _connectorURL, env, null},
						new String[]{
								ObjectName.class.getName(),
								JMXServiceURL.class.getName(),
								Map.class.getName(),
								Subject.class.getName()});
				return;
			} catch (MBeanException e) {
				String msg = Message.format(RB.getResources(),
						"JMXAgent.exceptionRemoteRegistrationMBean.fmt.txt", mBeanName);
				throw (IllegalArgumentException)
						new IllegalArgumentException(msg).initCause(e);
			} catch (ReflectionException e) {
				String msg = Message.format(RB.getResources(),
						"JMXAgent.exceptionRemoteRegistrationReflection.fmt.txt", mBeanName);
				throw (IllegalArgumentException)
						new IllegalArgumentException(msg).initCause(e);
			} catch (IOException e) {
				String msg = Message.format(RB.getResources(),
						"JMXAgent.exceptionRemoteRegistrationIO.fmt.txt", mBeanName);
				throw (IllegalArgumentException)
						new IllegalArgumentException(msg).initCause(e);
			} catch (NotCompliantMBeanException e) {
				String msg = Message.format(RB.getResources(),
						"JMXAgent.exceptionRemoteRegistrationNotCompliantMBean.fmt.txt", mBeanName);
				throw (IllegalArgumentException)
						new IllegalArgumentException(msg).initCause(e);
			} catch (InstanceAlreadyExistsException e) {
				String msg = Message.format(RB.getResources(),
						"JMXAgent.exceptionRemoteRegistrationInstanceAlreadyExists.fmt.txt", mBeanName);
				throw (IllegalArgumentException)
						new IllegalArgumentException(msg).initCause(e);
			} catch (InstanceNotFoundException e) {
				// InstanceNotFoundException here means the MLet class loader named by
				// _mLetObjectName is not registered on the external server, not that the proxied
				// MBean is missing.
				String msg = Message.format(RB.getResources(),
						"JMXAgent.exceptionMLetInstanceNotFound.fmt.txt", MLET_OBJECT_NAME);
				throw (IllegalArgumentException)
						new IllegalArgumentException(msg).initCause(e);
			} catch (RuntimeMBeanException e) {
				String msg = Message.format(RB.getResources(),
						"JMXAgent.exceptionRuntimeMBean.fmt.txt", mBeanName);
				throw (IllegalArgumentException)
						new IllegalArgumentException(msg).initCause(e);
			}
		}
		// Reached when either the connector URL or the external server is missing; no proxy is
		// created then.
		String msg = Message.format(RB.getResources(), "JMXAgent.exceptionProxyWithoutInternalServer.fmt.txt", mBeanName);
		throw new IllegalArgumentException(msg);
	}

	/**
	 * Unregisters the MBean from instrumentation.
	 * @param mBeanName The name of the MBean to unregister
	 */
	public void unregisterMBean(String mBeanName)
			throws IllegalArgumentException {
		// Unregistering applies the same alias as registering; a null name fails in
		// createObjectName before either server is touched.
		mBeanName = getAliasName(mBeanName);
		unregisterMBean(mBeanName, createObjectName(mBeanName));
	}

	/**
	 * Unregisters the MBean from instrumentation under the ObjectName it was registered with.
	 * @param registration The registration returned by registerMBean
	 */
	public void unregisterMBeanUsingRegistration(JMXRegistration registration)
			throws IllegalArgumentException {
		unregisterMBean(registration.getMBeanName(), registration.getObjectName());
	}

	private void unregisterMBean(String mBeanName, ObjectName mBeanObjectName) {

		// Attempt to unregister the MBean on all instrumented servers
		if(_server != null) {
			try {
				// The internal MBean is removed first; if that fails, the proxy on the external
				// server is left in place.
				_server.unregisterMBean(mBeanObjectName);
			} catch (InstanceNotFoundException e) {
				String msg = Message.format(RB.getResources(),
						"JMXAgent.exceptionInstanceNotFound.fmt.txt", mBeanName);
				throw (IllegalArgumentException)
						new IllegalArgumentException(msg).initCause(e);
			} catch (MBeanRegistrationException e) {
				String msg = Message.format(RB.getResources(),
						"JMXAgent.exceptionMBeanRegistration.fmt.txt", mBeanName);
				throw (IllegalArgumentException)
						new IllegalArgumentException(msg).initCause(e);
			}
		}
		if(_externalServer != null) {
			try {
				// The proxy was registered under the internal server's name, so the same
				// ObjectName removes it here.
				_externalServer.unregisterMBean(mBeanObjectName);
			} catch (InstanceNotFoundException e) {
				String msg = Message.format(RB.getResources(),
						"JMXAgent.exceptionRemoteUnregisterInstanceNotFound.fmt.txt", mBeanName);
				throw (IllegalArgumentException)
						new IllegalArgumentException(msg).initCause(e);
			} catch (MBeanRegistrationException e) {
				String msg = Message.format(RB.getResources(),
						"JMXAgent.exceptionRemoteUnregisterRegistration.fmt.txt", mBeanName);
				throw (IllegalArgumentException)
						new IllegalArgumentException(msg).initCause(e);
			} catch (IOException e) {
				String msg = Message.format(RB.getResources(),
						"JMXAgent.exceptionRemoteUnregisterIO.fmt.txt", mBeanName);
				throw (IllegalArgumentException)
						new IllegalArgumentException(msg).initCause(e);
			}
		}
	}

	/**
	 * Determines if this mBean has been aliased. If so, the aliased name
	 * from the configuration is used instead.
	 * @param mBeanName mBean instance name to be registered
	 * @return Potentially updated mBean name as defined by the user
	 */
	private String getAliasName(String mBeanName) {
		if (_config != null) {
			return _config.getAliasName(mBeanName);
		}
		String msg = RB.getStringResource("JMXAgent.exceptionConfigNull.txt");
		throw new IllegalStateException(msg);
	}

	private MBeanServer findMBeanServer(String AgentID) {
		MBeanServer mbeanServer = null;
		// A null AgentID makes MBeanServerFactory return every registered server; only the first
		// one is used, so with several servers the choice depends on the factory's order.
		ArrayList mbservers = MBeanServerFactory.findMBeanServer(AgentID);
		if (!mbservers.isEmpty()) {
			mbeanServer = (MBeanServer) mbservers.get(0);
		}
		return mbeanServer;
	}

	/**
	 * Create the RMI JMX connector.
	 * Enter the JMX service URL
	 *      jmxURLString = "service:jmx:rmi://localhost/jndi/rmi://localhost:1099/jmx";
	 * Startup jconsole specifying the location of the server to connect
	 *      jconsole -J-Djmx.remote.protocol.provider.pkgs=com.sun.jmx.remote.internal.rmi
	 */
	private JMXConnectorServer createConnector(String connectorURLString,
			boolean rebind, String passwordFile, String authenticator,
			int rmiPort) {
		JMXConnectorServer connectorServer = null;
		try {
			Map envMap = new HashMap();
			if(rebind) {
				// Set the parameter to rebind to any existing RMI registry at this port
				envMap.put("jmx.remote.jndi.rebind", "true");
			}
			if(passwordFile!=null) {
				envMap.put("jmx.remote.x.password.file", passwordFile);
			}
			if(authenticator!=null) {
				try {
					//Create instance of authenticator, assume standard empty constructor
					Class<?> authenticatorClazz = Class.forName(authenticator);
					// The authenticator class must have an accessible no-argument constructor and
					// implement JMXAuthenticator; a class that does not implement it fails with
					// ClassCastException, which is not wrapped.
					JMXAuthenticator jmxAuthenticator = (JMXAuthenticator)authenticatorClazz.newInstance();
					envMap.put("jmx.remote.authenticator", jmxAuthenticator);
				} catch (InstantiationException ie) {
					String msg = Message.format(RB.getStringResource("JMXAgent.authenticator.InstantiationException.ex.fmt.txt"), authenticator);
					IllegalArgumentException e = new IllegalArgumentException(msg);
					e.initCause(ie);
					throw e;
				} catch (ClassNotFoundException cnfe) {
					String msg = Message.format(RB.getStringResource("JMXAgent.authenticator.ClassNotFoundException.ex.fmt.txt"), authenticator);
					IllegalArgumentException e = new IllegalArgumentException(msg);
					e.initCause(cnfe);
					throw e;
				} catch (IllegalAccessException iae) {
					String msg = Message.format(RB.getStringResource("JMXAgent.authenticator.IllegalAccessException.ex.fmt.txt"), authenticator);
					IllegalArgumentException e = new IllegalArgumentException(msg);
					e.initCause(iae);
					throw e;
				}
			}
			// Establish the custom rmi connector environment.
			if (SSLRMISocketFactories.isJSSEAvailable()) {
				SSLRMISocketFactories f = SSLRMISocketFactories.getInstance();
				Class clazz = getClass();
				RMIClientSocketFactory csf = f.getRMIClientSocketFactoryForClass(clazz);
				RMIServerSocketFactory ssf = f.getRMIServerSocketFactoryForClass(clazz);
				// Custom socket factories are installed only when both are available; with either
				// missing the connector uses the default RMI sockets.
				if ((csf != null) && (ssf != null)) {
					envMap.put(RMIConnectorServer.RMI_CLIENT_SOCKET_FACTORY_ATTRIBUTE, csf);
					envMap.put(RMIConnectorServer.RMI_SERVER_SOCKET_FACTORY_ATTRIBUTE, ssf);
				}
			}
			// A port of -1 means no RMI registry is started here; the connector URL must then
			// point at a registry that already exists.
			if (rmiPort != -1) {
				RMIConfiguration rmiConfiguration = new RMIConfiguration("localhost", rmiPort);
				try {
					// Passing true asks RMIConfiguration for a registry on localhost at rmiPort; a
					// ServiceException becomes an IllegalArgumentException naming the port.
					rmiConfiguration.getRMIRegistry(true);
				} catch (ServiceException e) {
					throw new IllegalArgumentException
						(Message.format(RB.getResources(), "JMXAgent.exceptionRegistryInit.fmt.txt",
										new Integer(rmiPort)));
				}
			}
			// _connectorURL is assigned before the connector starts; the proxies created on the
			// external server use this URL to reach the internal MBeanServer.
			_connectorURL = new JMXServiceURL(connectorURLString);
			connectorServer = JMXConnectorServerFactory
					.newJMXConnectorServer(_connectorURL, envMap, _server);
			if(connectorServer!=null) {
				connectorServer.start();
			}
			return connectorServer;
		} catch (MalformedURLException e) {
			String msg = Message.format(RB.getResources(),
					"JMXAgent.ExceptionMalformedURLConnectorServer.fmt.txt", connectorURLString);
			throw (IllegalArgumentException) new IllegalArgumentException(msg).initCause(e);
		} catch (IOException e) {
			String msg = Message.format(RB.getResources(),
					"JMXAgent.IOExceptionURLConnectorServerStart.fmt.txt", connectorURLString);
			throw (IllegalArgumentException) new IllegalArgumentException(msg).initCause(e);
		} catch (InitializationException e) {
			String msg = Message.format(RB.getResources(),
					"JMXAgent.ExceptionInitializationConnectorServer.fmt.txt", connectorURLString);
			throw (IllegalArgumentException) new IllegalArgumentException(msg).initCause(e);
		}		
	}

	private MBeanServerConnection connectToExternalServer(
			String externalServerURL, String[] credentials) {
		MBeanServerConnection externalServer = null;
		Map env = new HashMap();
		try {
			JMXServiceURL url = new JMXServiceURL(externalServerURL);
			// Credentials are sent only when at least one entry is present; a null or empty array
			// connects without JMXConnector.CREDENTIALS.
			if (null != credentials && credentials.length > 0) {
				env.put(JMXConnector.CREDENTIALS, credentials);
			}
			// The JMXConnector is not kept; only its MBeanServerConnection is stored, and stop()
			// just drops that reference.
			JMXConnector jmxc = JMXConnectorFactory.connect(url, env);
			externalServer = jmxc.getMBeanServerConnection();
			return externalServer;
		} catch (MalformedURLException e) {
			String msg = Message.format(RB.getResources(),
					"JMXAgent.ExceptionMalformedURLExternalServer.fmt.txt", externalServerURL);
			throw (IllegalArgumentException) new IllegalArgumentException(msg).initCause(e);
		} catch (IOException e) {
			String msg = Message.format(RB.getResources(),
					"JMXAgent.IOExceptionURLExternalServer.fmt.txt", externalServerURL);
			throw (IllegalArgumentException) new IllegalArgumentException(msg).initCause(e);
		}		
	}
	/**
	 * Create the MLet object instance
	 */
	private void createMLet() {
		if (_externalServer != null) {
			// A stale MLet left on the external server under the same name is removed first, so
			// the createMBean below does not fail with InstanceAlreadyExistsException.
			_mLetObjectName = createObjectName(MLET_OBJECT_NAME);
			try {
				// Unregister this mbean if it is already registered
				if(_externalServer.isRegistered(_mLetObjectName)) {
					try {
						_externalServer.unregisterMBean(_mLetObjectName);
					} catch (InstanceNotFoundException e) {
						// Ignore this, it is not registered by definition
					}
				}
			} catch (MBeanRegistrationException e1) {
				// Ignore this
			} catch (IOException e1) {
				// Ignore this
			}
			String classpathFile =_config.getExternalServerClasspathFile();
			URL[] urlArray = null;
			if (null != classpathFile) {
				// loadURLArrayFromFile returns null for a file without URLs, in which case the
				// MLet is created with no URLs at all.
				urlArray = loadURLArrayFromFile(classpathFile);
			}
			try {
				if (null != urlArray) {
					_externalServer.createMBean("javax.management.loading.MLet", _mLetObjectName,
							new Object[] { urlArray },
							new String[] {
							URL[].class.getName()
						  });
				} else {
					_externalServer.createMBean("javax.management.loading.MLet", _mLetObjectName);
				}
			} catch (MBeanException e) {
				String msg = Message.format(RB.getResources(),
						"JMXAgent.exceptionRemoteRegistrationMBean.fmt.txt", MLET_OBJECT_NAME);
				throw (IllegalArgumentException)
						new IllegalArgumentException(msg).initCause(e);
			} catch (ReflectionException e) {
				String msg = Message.format(RB.getResources(),
						"JMXAgent.exceptionRemoteRegistrationReflection.fmt.txt", MLET_OBJECT_NAME);
				throw (IllegalArgumentException)
						new IllegalArgumentException(msg).initCause(e);
			} catch (IOException e) {
				String msg = Message.format(RB.getResources(),
						"JMXAgent.exceptionRemoteRegistrationIO.fmt.txt", MLET_OBJECT_NAME);
				throw (IllegalArgumentException)
						new IllegalArgumentException(msg).initCause(e);
			} catch (NotCompliantMBeanException e) {
				String msg = Message.format(RB.getResources(),
						"JMXAgent.exceptionRemoteRegistrationNotCompliantMBean.fmt.txt", MLET_OBJECT_NAME);
				throw (IllegalArgumentException)
						new IllegalArgumentException(msg).initCause(e);
			} catch (InstanceAlreadyExistsException e) {
				String msg = Message.format(RB.getResources(),
						"JMXAgent.exceptionRemoteRegistrationInstanceAlreadyExists.fmt.txt", MLET_OBJECT_NAME);
				throw (IllegalArgumentException)
						new IllegalArgumentException(msg).initCause(e);
			}
		}
	}

	private URL[] loadURLArrayFromFile(String classpathFile) {
		List urlList = new ArrayList();
		if (null != classpathFile) {
			File file = new File(classpathFile);
			// A file that cannot be read, including one that does not exist, is rejected before
			// opening, naming the property that configures it.
			if (!file.canRead()) {
				String msg = Message.format(RB.getResources(),
						"JMXAgent.exceptionClasspathFileNotFound.fmt.txt",
						"com.ralnoro.jmx.external.server.classpath.file",
						classpathFile);
				throw new IllegalArgumentException(msg);
			}
			LineNumberReader lnr = null;
			String line = null;
			try {
				lnr = new LineNumberReader(new FileReader(file));
				while((line=lnr.readLine()) != null) {
					// Only empty lines are skipped; a line holding only spaces is passed to new
					// URL and is reported as malformed along with that line.
					if(!line.equals("")) {
						urlList.add(new URL(line));						
					}
				}
			} catch (FileNotFoundException e) {
				// Should never happen, readability was checked above
			} catch (MalformedURLException e) {
				String msg = Message.format(RB.getResources(),
						"JMXAgent.exceptionMalformedClasspathURL.fmt.txt",
						"com.ralnoro.jmx.external.server.classpath.file",
						classpathFile, line);
				throw (IllegalArgumentException)
						new IllegalArgumentException(msg).initCause(e);
			} catch (IOException e) {
				String msg = Message.format(RB.getResources(),
						"JMXAgent.exceptionClasspathFileIO.fmt.txt",
						"com.ralnoro.jmx.external.server.classpath.file",
						classpathFile);
				throw (IllegalArgumentException)
						new IllegalArgumentException(msg).initCause(e);
			} finally {
				if(null != lnr) {
					try {
						lnr.close();
					} catch (IOException e) {
						// Ignore this
					}
				}
			}			
		}
		
		// An empty list returns null instead of an empty array, which createMLet treats as no
		// classpath.
		if (urlList.size() > 0) {
			return (URL[])(URL[])urlList.toArray(new URL[urlList.size()]);
		}
		
		return null;
		
	}
	
	/**
	 * Perform cleanup when the agent is done.
	 */
	private void stop() {
		if(_connector != null) {
			try {
				// If the connector cannot be stopped the exception leaves this method here, before
				// the MBeanServer is released.
				_connector.stop();
			} catch (IOException e) {
				String msg = RB.getStringResource(
						"JMXAgent.IOExceptionURLConnectorServerStop.txt");
				throw (IllegalArgumentException)
						new IllegalArgumentException(msg).initCause(e);
			}
			_connector = null;
		}

		// Should a safeguard exist to permit this server to live on if specified?
		if (_server != null && _createMBeanServer) {
			// A server found through findMBeanServer belongs to someone else and is left alone;
			// only a server this agent created is released.
			MBeanServerFactory.releaseMBeanServer(_server);
			_server = null;
		}
		
		// Should we do anything else with the external server?
		_externalServer = null;
	}

}
