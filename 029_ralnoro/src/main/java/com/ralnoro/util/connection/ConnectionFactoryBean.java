package com.ralnoro.util.connection;

import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.beans.Util;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SAS.IWorkspaceHelper;
import com.ralnoro.services.connection.BridgeServer;
import com.ralnoro.services.connection.Cluster;
import com.ralnoro.services.connection.ConnectionFactoryAdminInterface;
import com.ralnoro.services.connection.ConnectionFactoryConfiguration;
import com.ralnoro.services.connection.ConnectionFactoryException;
import com.ralnoro.services.connection.ConnectionFactoryInterface;
import com.ralnoro.services.connection.ConnectionFactoryManager;
import com.ralnoro.services.connection.ConnectionInterface;
import com.ralnoro.services.connection.FailoverCluster;
import com.ralnoro.services.connection.LoadBalancingCluster;
import com.ralnoro.services.connection.ManualConnectionFactoryConfiguration;
import com.ralnoro.services.connection.PasswordCredential;
import com.ralnoro.services.connection.Puddle;
import com.ralnoro.services.connection.platform.PlatformConnectionFactoryConfiguration;
import com.ralnoro.services.information.metadata.LogicalServerInterface;
import com.ralnoro.util.SasPasswordEncodingException;
import com.ralnoro.util.SasPasswordString;

import java.util.HashSet;
import java.util.Vector;
import java.util.logging.Logger;

/**
 * ConnectionFactoryBean provides a way to administer a connection factory to
 * get and allocate SAS Workspace sessions.
 * 
 * @exclude
 */

public class ConnectionFactoryBean {
	/**
	 * Prefix for this class's resource keys; RB joins it with a sub key, so "shortDescription.txt"
	 * is looked up as "ConnectionFactoryBean.shortDescription.txt".
	 */
	public static String RB_KEY = "ConnectionFactoryBean."; //$NON-NLS-1$
	/**
	 * Determines whether the bean was instantiated during design time or
	 * runtime (during design time, <code>requestConnection</code> returns null
	 * and <code>requestWorkspace</code> returns an empty WorkspaceBean).
	 */
	protected boolean designTime = Util.isDesignTime();

	/**
	 * Represents the "manual" configuration type in which the consumer manually
	 * enters server information.
	 */
	public static int CONFIG_TYPE_MANUAL = 0;

	/**
	 * Represents the "platform" configuration type in which the consumer
	 * retrieves its list of server information from the SAS Metadata Server.
	 */
	public static int CONFIG_TYPE_PLATFORM = 1;

	/**
	 * Stores the configuration type.
	 */
	protected int configType = CONFIG_TYPE_MANUAL;

	/**
	 * Only read by getFactory when configType is CONFIG_TYPE_PLATFORM; it must be set through
	 * setConfigDataBIP before the first request in that mode.
	 */
	protected LogicalServerInterface bipServer;

	/**
	 * Stores the server type (a GUID String). Defaults to the workspace server
	 * type.
	 */
	protected String serverType = "440196d4-90f0-11d0-9f41-00a024bb830c"; //$NON-NLS-1$

	/**
	 * Stores the wait time used when requesting a connection from the factory.
	 */
	protected int waitTimeOnBusyFactory;

	/**
	 * Stores the initial workspace count for the bean.
	 */
	protected int initialWorkspaceCount;

	/**
	 * Stores the username used for requesting SAS Workspace sessions.
	 */
	protected String requestUsername;

	/**
	 * Stores the password used for requesting SAS Workspace sessions.
	 */
	protected String requestPassword;

	/**
	 * Internal representation of puddle for collecting bean config data.
	 */
	protected BeanPuddle puddle = null;

	/**
	 * Internal list of puddles used either for collecting bean config data or
	 * for creating the Puddle array if a config file is not used.
	 */
	protected Vector puddles = new Vector();

	/**
	 * Internal list of WorkspaceBeans created via this bean.
	 */
	protected Vector workspaceBeans = new Vector();

	/**
	 * Stores the connection factory configuration.
	 */
	protected ConnectionFactoryConfiguration factoryConfig;

	/**
	 * Stores the connection factory.
	 */
	protected ConnectionFactoryInterface factory;

	/**
	 * Stores the connection factory admin interface.
	 */
	protected ConnectionFactoryAdminInterface factoryAdmin;

	/**
	 * The constructor method.
	 */
	public ConnectionFactoryBean() {
		initialWorkspaceCount = 0;
		// -1 is the wait time passed to the factory when no other value is set; requestConnection
		// hands it on unchanged.
		waitTimeOnBusyFactory = -1;
		factoryConfig = null;
		factory = null;
		factoryAdmin = null;
	}

	/**
	 * Returns information about the bean's properties, methods, and events.
	 * <p>
	 * The returned <code>ExtendedBeanInfo</code> object provides the
	 * information that a design tool will use to display the bean in the
	 * correct layout, and call the bean's methods with valid arguments based
	 * upon that bean's properties and methods.
	 * 
	 * @return the <code>ExtendedBeanInfo</code> object.
	 */
	public static ExtendedBeanInfo getExtendedBeanInfo() {
		ExtendedBeanInfo ebi = new ExtendedBeanInfo();

		ebi.shortDescription = RB.getStringResource(RB_KEY, "shortDescription.txt"); //$NON-NLS-1$

		return ebi;
	}

	/**
	 * Sets whether the bean is in design time mode. When in design time,
	 * <code>requestConnection</code> returns null and
	 * <code>requestWorkspace</code> returns an empty WorkspaceBean.
	 * 
	 * @param value whether the bean is in design time mode
	 */
	public void setDesignTime(boolean value) {
		designTime = value;
	}
	
	/**
	 * Returns the configuration type. It will be one of the following values:
	 * 
	 * <ul>
	 * <li>com.ralnoro.util.connection.ConnectionFactoryBean.CONFIG_TYPE_MANUAL
	 * which means the consumer administering a list of servers.</li>
	 * 
	 * <li>com.ralnoro.util.connection.ConnectionFactoryBean.CONFIG_TYPE_PLATFORM
	 * which means the consumer maintains its list of servers through the SAS
	 * Metadata Server.</li>
	 * </ul>
	 * 
	 * @return the configuration type.
	 */
	public int getConfigType() {
		return configType;
	}
	
	/**
	 * Sets the configuration type. It will be one of the following values:
	 * 
	 * <ul>
	 * <li>com.ralnoro.util.connection.ConnectionFactoryBean.CONFIG_TYPE_MANUAL
	 * which means the consumer administering a list of servers.</li>
	 * 
	 * <li>com.ralnoro.util.connection.ConnectionFactoryBean.CONFIG_TYPE_PLATFORM
	 * which means the consumer retrieves its list of servers through the SAS
	 * Metadata Server.</li>
	 * </ul>
	 * 
	 * @param configType the configuration type.
	 */
	public void setConfigType(int configType) {
		this.configType = configType;
	}

	/**
	 * Defines the PlatformConnectionFactoryConfiguration bip object that
	 * represents the SAS Application server into which the connection factory
	 * configuration is provided.
	 * 
	 * @param bipServer The BIP object that represents the SAS Application
	 * Server.
	 */
	public void setConfigDataBIP(LogicalServerInterface bipServer) {
		this.bipServer = bipServer;
	}

	/**
	 * Returns the server type (a GUID String) used for the servers added to
	 * the puddles.
	 * 
	 * @return the server type.
	 */
	public String getServerType() {
		return serverType;
	}

	/**
	 * Sets the server type (a GUID String) used for the servers added to the
	 * puddles.
	 * 
	 * @param serverType the server type.
	 */
	public void setServerType(String serverType) {
		this.serverType = serverType;
	}

	/**
	 * Returns the wait time passed to the connection factory when a
	 * connection is requested.
	 * 
	 * @return the wait time.
	 */
	public int getWaitTimeOnBusyFactory() {
		return waitTimeOnBusyFactory;
	}

	/**
	 * Sets the wait time passed to the connection factory when a connection
	 * is requested.
	 * 
	 * @param waitTimeOnFullFactory the wait time.
	 */
	public void setWaitTimeOnBusyFactory(int waitTimeOnFullFactory) {
		this.waitTimeOnBusyFactory = waitTimeOnFullFactory;
	}

	/**
	 * Returns the initial workspace count.
	 * 
	 * @return the initial workspace count.
	 */
	public int getInitialWorkspaceCount() {
		return initialWorkspaceCount;
	}

	/**
	 * Sets the initial workspace count.
	 * 
	 * @param initialWorkspaceCount the initial workspace count.
	 */
	public void setInitialWorkspaceCount(int initialWorkspaceCount) {
		this.initialWorkspaceCount = initialWorkspaceCount;
	}

	/**
	 * Sets the username applied to every allocated workspace.
	 * 
	 * @param username the username applied to every allocated workspace.
	 */
	public void setRequestUsername(String username) {
		requestUsername = username;
	}

	/**
	 * Returns the requestUsername applied to every allocated workspace.
	 * 
	 * @return the requestUsername applied to every allocated workspace.
	 */
	public String getRequestUsername() {
		return requestUsername;
	}

	/**
	 * Sets the password applied to every allocated workspace. An encoded
	 * password is decoded before it is stored.
	 * 
	 * @param password the password applied to every allocated workspace.
	 */
	public void setRequestPassword(String password) {
		// The password is kept decoded in memory and re-encoded only when read back through
		// getRequestPassword, so a value read from the getter and passed to this setter ends up
		// stored the same way.
		requestPassword = DecodePassword(password);
	}

	/**
	 * Returns the requestPassword applied to every allocated workspace. Don't
	 * forget, that this password will be encoded.
	 * 
	 * @return the requestPassword applied to every allocated workspace.
	 */
	public String getRequestPassword() {
		// A null password stays null, and a value that already starts with "{base64}" is returned
		// as is rather than encoded a second time.
		return EncodePassword(this.requestPassword);
	}

	/**
	 * Returns a PasswordCredential array that contains all of the puddle logins
	 * 
	 * @return PasswordCredential array with all of the puddle logins
	 */
	public PasswordCredential[] getPuddleLogins() {
		// Returns null, not an empty array, when no puddle login has been added.
		PasswordCredential[] loginArray = null;

		int puddleSize = puddles.size();

		if (puddleSize > 0) {
			loginArray = new PasswordCredential[puddleSize];

			for (int i = 0; i < puddleSize; i++) {
				BeanPuddle p = (BeanPuddle) puddles.elementAt(i);
				loginArray[i] = (p.login);
			}
		}

		return loginArray;
	}

	/**
	 * Sets the PasswordCredential argument as the current puddle login and adds
	 * it to the list of puddle logins.
	 * 
	 * @param login specified for the current puddle.
	 */
	public void addPuddleLogin(PasswordCredential login) {
		// Each login starts a new puddle and makes it the current one; setEncryption,
		// setClusterType, setPoolMinSize, setPoolMinAvail, addServer and addUser without an index
		// all act on this latest puddle.
		puddle = new BeanPuddle();
		puddle.login = login;
		puddles.add(puddle);
	}

	/**
	 * Creates a new PasswordCredential from the two String arguments and add it
	 * to the list of puddle logins.
	 * 
	 * @param username used to create PasswordCredential.
	 * @param password login password
	 */
	public void addPuddleLogin(String username, String password) {
		addPuddleLogin(new PasswordCredential(username, password));

	}

	/**
	 * Removes all puddle logins currently in the vector.
	 */
	public void clearPuddleLogins() {
		// Only the list is cleared; the current puddle reference still points at the last puddle,
		// so later calls without an index keep changing an object that is no longer in the list.
		puddles.clear();
	}

	/**
	 * Returns a Puddle array that contains all of the puddles defined up to
	 * this point in the bean.
	 * 
	 * @return Puddle array with all of the puddles defined up to this point in
	 * the bean.
	 */
	public Puddle[] getPuddles() {
		// The array has one slot per puddle, but puddles with no servers are skipped, so trailing
		// slots stay null; with 3 puddles where the second has no servers the result is {p0, p2,
		// null}. Returns null when there are no puddles.
		Puddle[] puddleArray = null;
		int j = 0;
		int puddleSize = puddles.size();

		if (puddleSize > 0) {
			puddleArray = new Puddle[puddleSize];

			for (int i = 0; i < puddleSize; i++) {
				BeanPuddle p = (BeanPuddle) puddles.elementAt(i);

				int serverSize = p.servers.size();

				if (serverSize > 0) {

					BridgeServer[] serverArray = new BridgeServer[serverSize];
					serverArray = (BridgeServer[]) p.servers
							.toArray(serverArray);

					HashSet userSet = null;
					Object o = null;
					int userCount = p.users.size();

					if (userCount > 0) {
						userSet = new HashSet();

						for (int s = 0; s < userCount; s++) {
							PasswordCredential pc = (PasswordCredential) p.users
									.elementAt(s);
							// User passwords are stored as given and decoded only here, so both
							// encoded and plain values can be passed to addUser.
							userSet.add(new PasswordCredential(pc.getUserName(),
									DecodePassword(pc
											.getPassword())));
						}
					}

					// 1 selects a failover cluster, 0 a load balancing cluster
					if (p.clusterType == 1) {
						o = new FailoverCluster(serverArray);
					} else if (p.clusterType == 0) {
						o = new LoadBalancingCluster(serverArray);
					}

					PasswordCredential pc = new PasswordCredential(
							p.login.getUserName(), DecodePassword(p.login
									.getPassword()));

					// A cluster type other than 0 or 1 leaves o null, so the Puddle is built with
					// a null cluster.
					Puddle puddle = new Puddle((Cluster) o, pc);

					// The pool values default to -1 in BeanPuddle and are passed on even when
					// never set.
					puddle.setMinSize(p.poolMinSize);
					puddle.setMinAvail(p.poolMinAvail);
					// set user credentials if they exist
					if (userSet != null) {
						puddle.setUserCredentials(userSet);
					}

					puddleArray[j++] = puddle;
				}
			}
		}

		return puddleArray;
	}

	/**
	 * Returns the encryption policy for a particular puddle
	 * 
	 * @param puddle for which the encryption policy is returned.
	 * 
	 * @return encryption policy for a particular puddle.
	 */
	public String getEncryptionPolicy(int puddle) {
		BeanPuddle p = (BeanPuddle) puddles.elementAt(puddle);
		return p.encryptionPolicy;
	}

	/**
	 * Returns the encryption content for a particular puddle
	 * 
	 * @param puddle for which the encryption content is returned.
	 * 
	 * @return encryption content for a particular puddle.
	 */
	public String getEncryptionContent(int puddle) {
		BeanPuddle p = (BeanPuddle) puddles.elementAt(puddle);
		return p.encryptionContent;
	}

	/**
	 * Returns the encryption algorithms for a particular puddle
	 * 
	 * @param puddle for which the encryption algorithms are returned.
	 * 
	 * @return encryption algorithms for a particular puddle.
	 */
	public String getEncryptionAlgorithms(int puddle) {
		BeanPuddle p = (BeanPuddle) puddles.elementAt(puddle);
		return p.encryptionAlgorithms;
	}

	/**
	 * Sets the EncryptionPolicy, EncryptionContent, and
	 * EncryptionAlgorithms for every server added to the current puddle after
	 * this method is called.
	 * 
	 * @param policy the encryption policy.
	 * @param content the encryption content.
	 * @param algorithms the encryption algorithms.
	 */
	public void setEncryption(String policy, String content, String algorithms) {
		// Changes the current puddle only, so servers added to it earlier keep their old settings;
		// each BridgeServer copies the values when addServer runs. Fails with a
		// NullPointerException if no puddle login has been added yet.
		puddle.encryptionPolicy = policy;
		puddle.encryptionContent = content;
		puddle.encryptionAlgorithms = algorithms;
	}

	/**
	 * Sets the EncryptionPolicy, EncryptionContent, and
	 * EncryptionAlgorithms stored for the specified puddle.
	 * 
	 * @param puddle the specified puddle index.
	 * @param policy the encryption policy.
	 * @param content the encryption content.
	 * @param algorithms the encryption algorithms.
	 */
	public void setEncryption(int puddle, String policy, String content,
			String algorithms) {
		BeanPuddle p = (BeanPuddle) puddles.elementAt(puddle);
		p.encryptionPolicy = policy;
		p.encryptionContent = content;
		p.encryptionAlgorithms = algorithms;
	}

	/**
	 * Returns the ClusterType for a particular puddle
	 * 
	 * @param puddle for which the server ClusterType is returned.
	 * 
	 * @return the ClusterType for a particular puddle
	 */
	public int getClusterType(int puddle) {
		BeanPuddle p = (BeanPuddle) puddles.elementAt(puddle);
		return p.clusterType;
	}

	/**
	 * Sets the ClusterType for the current puddle.
	 * 
	 * @param type The ClusterType: 1 for failover, 0 for load balancing.
	 */
	public void setClusterType(int type) {
		puddle.clusterType = type;
	}

	/**
	 * Sets the ClusterType for the specified puddle.
	 * 
	 * @param type The ClusterType: 1 for failover, 0 for load balancing.
	 * @param puddleIx the specified puddle index.
	 */
	public void setClusterType(int puddleIx, int type) {
		BeanPuddle p = (BeanPuddle) puddles.elementAt(puddleIx);
		p.clusterType = type;
	}

	/**
	 * Returns a Vector that contains of the servers defined for the specified
	 * puddle.
	 * 
	 * @param login is the PasswordCredential that is used to access all of the
	 * servers.
	 * 
	 * @return Vector that contains all of the servers defined for a specific
	 * puddle.
	 */
	public Vector getServers(PasswordCredential login) {
		int puddleSize = puddles.size();
		for (int i = 0; i < puddleSize; i++) {
			BeanPuddle p = (BeanPuddle) puddles.elementAt(i);
			// Matches by reference, not equals, so only the same PasswordCredential object given
			// to addPuddleLogin finds its puddle; an equal copy returns null.
			if (p.login == login) {
				return p.servers;
			}
		}
		return null;
	}

	/**
	 * Adds a server to the current puddle.
	 * 
	 * @param hostname describing the server.
	 * @param port where the server can be contacted.
	 */
	public void addServer(String hostname, int port) {
		// Defaults: -1 leaves the server's max clients unset, reactivation limit 0, shutdown after
		// 1 minute.
		addServer(hostname, port, -1, 0, 1);
	}

	/**
	 * Adds a server to the current puddle.
	 * 
	 * @param hostname describing the server.
	 * @param port where the server can be contacted.
	 * @param maxClients max # of client connections allowed.
	 * @param reactivationLimit allowed before considered failed.
	 * @param shutdownAfterMinutes number of minutes allowed for shutdown
	 * before a server is considered not available.
	 */
	public void addServer(String hostname, int port, int maxClients,
			int reactivationLimit, int shutdownAfterMinutes) {
		addServer(hostname, port, maxClients, reactivationLimit,
				shutdownAfterMinutes, null);
	}

	/**
	 * Adds a server to the current puddle, using the current puddle's
	 * encryption settings.
	 * 
	 * @param hostname describing the server.
	 * @param port where the server can be contacted.
	 * @param maxClients max # of client connections allowed.
	 * @param reactivationLimit allowed before considered failed.
	 * @param shutdownAfterMinutes number of minutes allowed for shutdown
	 * before a server is considered not available.
	 * @param serverName name of the server.
	 */
	public void addServer(String hostname, int port, int maxClients,
			int reactivationLimit, int shutdownAfterMinutes, String serverName) {
		// Servers added before any puddle login are dropped silently.
		if (puddle == null) {
			return;
		}

		BridgeServer server = new BridgeServer(serverType, hostname, port);
		server.setEncryptionPolicy(puddle.encryptionPolicy);
		// A null encryption content is sent to the server as "all".
		server.setEncryptionContent((puddle.encryptionContent != null) ? puddle.encryptionContent
				: "all"); //$NON-NLS-1$
		server.setEncryptionAlgorithms(puddle.encryptionAlgorithms);

		if (serverName != null) {
			server.setServerName(serverName);
		}

		// -1 means "not set", so the BridgeServer keeps its own default.
		if (maxClients != -1) {
			server.setMaxClients(maxClients);
		}

		server.setReactivationLimit(reactivationLimit);
		server.setShutdownAfterMinutes(shutdownAfterMinutes);

		puddle.servers.add(server);
	}

	/**
	 * Returns a Vector that contains of the PasswordCredentials defined for the
	 * specified puddle.
	 * 
	 * @param login is the PasswordCredential that is used to access all of the
	 * servers.
	 * 
	 * @return Vector that contains all of the PasswordCredentials defined for a
	 * specific puddle.
	 */
	public Vector getUsers(PasswordCredential login) {
		int puddleSize = puddles.size();
		for (int i = 0; i < puddleSize; i++) {
			BeanPuddle p = (BeanPuddle) puddles.elementAt(i);
			// Matches by reference, as in getServers.
			if (p.login == login) {
				return p.users;
			}
		}
		return null;
	}

	/**
	 * Adds a user PasswordCredential to the current puddle.
	 * 
	 * @param username username for a specific server.
	 * @param password associated with the username.
	 */
	public void addUser(String username, String password) {
		// Users added before any puddle login are dropped silently.
		if (puddle == null) {
			return;
		}

		puddle.users.add(new PasswordCredential(username, password));
	}

	/**
	 * Returns the workspaceBean created by this bean.
	 * 
	 * @return workspaceBean.
	 */
	public Vector getWorkspaceBeans() {
		return workspaceBeans;
	}

	/**
	 * Adds a workspaceBean created by this bean.
	 * 
	 * @param workspaceBean to be added.
	 */
	public void addWorkspaceBean(WorkspaceBean workspaceBean) {
		workspaceBeans.add(workspaceBean);
	}

	/**
	 * Requests a ConnectionInterface based on the puddle logins and servers.
	 * 
	 * @return ConnectionInterface to be used in the request.
	 * @throws ConnectionFactoryException if the factory cannot be obtained
	 */
	public ConnectionInterface requestConnection()
			throws ConnectionFactoryException {
		// At design time no factory is built and no server is contacted.
		if (designTime) {
			return null;
		}

		// The factory is built lazily on first use and reused until resetFactory; getFactory
		// returns without setting it in manual mode when no puddles exist, which is reported here
		// as an exception.
		if (factory == null) {
			getFactory();
			if (factory == null) {
				throw new ConnectionFactoryException(RB.getStringResource(
						RB_KEY, "getFactoryFailed.ex.txt")); //$NON-NLS-1$
			}
		}

		ConnectionInterface connection = null;

		// Per-request credentials are used only when both are set; otherwise the factory picks a
		// login from its puddle configuration.
		if (this.requestUsername != null && this.requestPassword != null) {
			connection = factory.getConnection(requestUsername, requestPassword,
					waitTimeOnBusyFactory); 
		} else {
			connection = factory.getConnection(waitTimeOnBusyFactory);
		}

		return connection;
	}

	/**
	 * Requests a WorkspaceBean for the given connection.
	 * 
	 * @param connection the connection providing the workspace.
	 * @return WorkspaceBean to be used in the request.
	 * @throws ConnectionFactoryException if the request fails
	 */
	public WorkspaceBean requestWorkspace(ConnectionInterface connection)
			throws ConnectionFactoryException {
		WorkspaceBean workspaceBean = null;

		if (designTime) {
			workspaceBean = new WorkspaceBean();
			// Only design time beans are recorded in workspaceBeans; the runtime branch does not
			// add its bean.
			addWorkspaceBean(workspaceBean);
			return workspaceBean;
		}

		// connection is null at design time, so this line is reached with a non-null connection
		// only when designTime is false.
		org.omg.CORBA.Object obj = connection.getObject();
		IWorkspace workspace = IWorkspaceHelper.narrow(obj);
		workspaceBean = new WorkspaceBean(workspace);
		return workspaceBean;
	}

	/**
	 * Requests a WorkspaceBean based on puddle logins and servers.
	 * 
	 * @return WorkspaceBean to be used in the request.
	 * @throws ConnectionFactoryException if the factory cannot be obtained
	 */
	public WorkspaceBean requestWorkspace() throws ConnectionFactoryException {
		ConnectionInterface connection = null;

		connection = requestConnection();

		return requestWorkspace(connection);

	}

	/**
	 * Returns the minimum size for a particular puddle.
	 * 
	 * @param puddle for which the minimum size is returned.
	 * 
	 * @return minimum size for a particular puddle.
	 */
	public int getPoolMinSize(int puddle) {
		BeanPuddle p = (BeanPuddle) puddles.elementAt(puddle);
		return p.poolMinSize;
	}

	/**
	 * Sets the minimum size for the current puddle. A value of -1 is ignored.
	 * 
	 * @param poolMinSize The minimum size of the puddle.
	 */
	public void setPoolMinSize(int poolMinSize) {
		// -1 is the "unset" marker, so it can never be stored over an existing value.
		if (poolMinSize == -1) {
			return;
		}

		puddle.poolMinSize = poolMinSize;
	}

	/**
	 * Sets the minimum size for the specified puddle. A value of -1 is
	 * ignored.
	 * 
	 * @param puddle the specified puddle index.
	 * @param poolMinSize The minimum size of the puddle.
	 */
	public void setPoolMinSize(int puddle, int poolMinSize) {
		if (poolMinSize == -1) {
			return;
		}

		BeanPuddle p = (BeanPuddle) puddles.elementAt(puddle);
		p.poolMinSize = poolMinSize;
	}

	/**
	 * Returns the minimum number of available workspace server connections
	 * for a particular puddle.
	 * 
	 * @param puddle for which the minimum number is returned.
	 * 
	 * @return minimum number of workspace server connections that must be
	 * available.
	 */
	public int getPoolMinAvail(int puddle) {
		BeanPuddle p = (BeanPuddle) puddles.elementAt(puddle);
		return p.poolMinAvail;
	}

	/**
	 * Sets the minimum number of available workspace server connections for
	 * the current puddle. A value of -1 is ignored.
	 * 
	 * @param poolMinAvail The minimum number of workspace server connections
	 * available.
	 */
	public void setPoolMinAvail(int poolMinAvail) {
		if (poolMinAvail == -1) {
			return;
		}

		puddle.poolMinAvail = poolMinAvail;
	}

	/**
	 * Sets the minimum number of available workspace server connections for
	 * the specified puddle. A value of -1 is ignored.
	 * 
	 * @param puddle the specified puddle index.
	 * @param poolMinAvail The minimum number of workspace server connections
	 * available.
	 */
	public void setPoolMinAvail(int puddle, int poolMinAvail) {
		if (poolMinAvail == -1) {
			return;
		}

		BeanPuddle p = (BeanPuddle) puddles.elementAt(puddle);
		p.poolMinAvail = poolMinAvail;
	}

	/**
	 * Returns the Logger associated with the connection factory.
	 * 
	 * @return the Logger
	 */
	public Logger getLogger() throws ConnectionFactoryException {
		// Builds the factory if needed because the logger name is derived from factoryConfig,
		// which is set up by getFactory.
		if (factory == null) {
			getFactory();
			if (factory == null) {
				throw new ConnectionFactoryException(RB.getStringResource(
						RB_KEY, "getFactoryFailed.ex.txt")); //$NON-NLS-1$
			}
		}

		String loggerName = ConnectionFactoryManager
				.getConnectionFactoryLoggerName(factoryConfig);

		Logger logger = Logger.getLogger(loggerName);

		return logger;
	}

	/**
	 * Resets the factory.
	 * 
	 */
	public void resetFactory() {
		// Only the factory is cleared; factoryConfig and factoryAdmin keep their old values until
		// the next getFactory call replaces them.
		factory = null;
	}

	/**
	 * Gets the Factory and set the factoryAdmin.
	 * @throws ConnectionFactoryException
	 * 
	 */
	protected void getFactory() throws ConnectionFactoryException {
		// For the manual configuration, convert the Vector of puddles to a
		// Puddle array.

		if (configType == CONFIG_TYPE_MANUAL) {
			// With no puddles the factory stays null, and callers turn that into an exception.
			if (puddles.size() == 0) {
				return;
			}

			Puddle[] puddleArray = getPuddles();
			// Puddles are converted to their final form only at this point, so edits made after
			// the factory exists have no effect until resetFactory.
			factoryConfig = new ManualConnectionFactoryConfiguration(
					puddleArray);
		} else if (configType == CONFIG_TYPE_PLATFORM) {
			factoryConfig = new PlatformConnectionFactoryConfiguration(
					bipServer);
		}

		// If configType is neither constant, factoryConfig keeps its earlier value, which may
		// still be null.
		factory = ConnectionFactoryManager
				.getConnectionFactory(factoryConfig);
		factoryAdmin = factory.getAdminInterface();
	}

	/** 
	 * Returns an encoded password.
	 * 
	 * @param password - the string to encode
	 * @return an encoded password.
	 */
	protected String EncodePassword(String password) {
		String encodingTag = "{base64}"; 

		String encodedPassword = password;
		if ((password != null) && !password.startsWith(encodingTag)) {
			try {
				encodedPassword = SasPasswordString.encode("base64", password); //$NON-NLS-1$
			} catch (SasPasswordEncodingException spee) {
				// Just ignore this, we're returning the password that was passed in.
			}
		}
		return encodedPassword;
	}

	/** 
	 * Returns the decoded password.
	 * 
	 * @param password - the string to decode
	 * @return the decoded password.
	 */
	protected String DecodePassword(String password) {
		String decodedPassword = password;
		if (password != null) {
			try {
				// A failed decode returns the input unchanged, so plain passwords pass through
				// this method as they are.
				decodedPassword = SasPasswordString.decode(password);
			} catch (SasPasswordEncodingException spee) {
				// Just ignore this, we're returning the password that was passed in.
			}
		}

		return decodedPassword;
	}

	/**
	 * Utility class used to hold puddle config data while it is being collected
	 * when not using the config file method.
	 */
	protected class BeanPuddle {
		protected PasswordCredential login;
		protected Vector servers = new Vector();
		protected Vector users = new Vector();
		/**
		 * -1 marks the pool size as unset; the setters never store -1.
		 */
		protected int poolMinSize = -1;
		protected int poolMinAvail = -1;
		protected String encryptionPolicy = "none"; //$NON-NLS-1$
		protected String encryptionContent = null;
		protected String encryptionAlgorithms = null;
		// failover cluster by default
		protected int clusterType = 1;

		public BeanPuddle() {
		}
	}
}
