package com.ralnoro.services.connection.platform;

import com.ralnoro.metadata.LogicalServer;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.connection.AggregationKernel;
import com.ralnoro.services.connection.BridgeServer;
import com.ralnoro.services.connection.Cluster;
import com.ralnoro.services.connection.ConnectionFactoryConfiguration;
import com.ralnoro.services.connection.ConnectionFactoryException;
import com.ralnoro.services.connection.ConnectionFactoryKernel;
import com.ralnoro.services.connection.ConnectionFactoryManager;
import com.ralnoro.services.connection.FailoverCluster;
import com.ralnoro.services.connection.MonitorFormatter;
import com.ralnoro.services.connection.PasswordCredential;
import com.ralnoro.services.connection.PoolingKernel;
import com.ralnoro.services.connection.Puddle;
import com.ralnoro.services.connection.PuddleEnvelope;
import com.ralnoro.services.connection.jndi.JNDIConnectionFactoryConfiguration;
import com.ralnoro.services.connection.omr.OMRConnectionFactoryConfiguration;
import com.ralnoro.services.discovery.DiscoveryService;
import com.ralnoro.services.discovery.DiscoveryServiceInterface;
import com.ralnoro.services.discovery.ServiceTemplate;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.LdapLogicalServer;
import com.ralnoro.services.information.metadata.LdapServer;
import com.ralnoro.services.information.metadata.LogicalServerInterface;
import com.ralnoro.services.information.metadata.LoginInterface;
import com.ralnoro.services.information.metadata.ServerInterface;
import com.ralnoro.services.information.metadata.ldap.Saslogin;
import com.ralnoro.services.information.metadata.ldap.Sasserver;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.logging.util.LoggerHandler;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.user.UserServiceInterface;
import com.ralnoro.text.Message;
import com.ralnoro.util.SasPasswordEncodingException;
import com.ralnoro.util.SasPasswordString;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * <code>PlatformConnectionFactoryConfiguration</code> is an implementation of {@link ConnectionFactoryConfiguration}
 * for the platform. It is used to retrieve and model the set of physical
 * resources and access credentials that are to be used to satisfy requests for custom connections
 * to conform to a <code>LogicalServerInterface</code> from <code>com.ralnoro.services.information.metadata</code>.
 *
 * @see LogicalServerInterface
 * @see ConnectionFactoryConfiguration
 */
public final class PlatformConnectionFactoryConfiguration extends ConnectionFactoryConfiguration
{
	// Key naming the privileged user.
	public static final String PRIVILEGED_USER_NAME_KEY = "com.ralnoro.services.connection.platform.privilegedUserNameKey";
	// typeSuffix is "/LogicalServer"
	private static final String typeSuffix = "/LogicalServer";
	// monitor is used to log connection events to the ApplicationMonitor
	// log.
	private static Logger monitor;
	// logicalServer is a proxy to a Logical Server in a repository
	private LogicalServerInterface logicalServer;
	// repository is a proxy to the repository containing the Logical Server information
	private RepositoryInterface repository;
	// repositoryID is the identification of the Logical Server in the repository
	private String repositoryID;
	// privilegedUser is the name of the physical user on whose behalf a connection will be established
	private String privilegedUser;
	// privilegedUserContext is the context of the privileged user
	private UserContextInterface privilegedUserContext;
	// userService is used to look up the privileged user
	private UserServiceInterface userService;
	// monitorEnabled is true if the connection activity is to be monitored
	private boolean monitorEnabled;
	// kernelMap is a WeakHashMap<ConnectionFactoryKernel, RepositoryListener> which
	// maps each ConnectionFactoryKernel to its RepositoryListener.
	private Map kernelMap = new WeakHashMap();
  //
  // Normalized configuration information (i.e., "canonical") which is
  // used for calculating equality and hash codes, and for comparing with
  // other instances. The raw RepositoryInterface and Logical Server instances
  // are not used to determine equality and hashCode(). Instead, the
  // fields of interest that are needed to connect to the resources that
  // back the Logical Server are used. These fields are:
  //
  // canonRepos is the RepositoryInterface containing the Logical Server.
  //
  private RepositoryInterface canonRepos;
  // canonReposID is the identification of the Logical Server.
  private String canonReposID;
  // canonReposURL is the URL to the repository containing the Logical Server.
  private String canonReposURL;
  // canonPrivUser is the privileged user name.
  private String canonPrivUser;
  // ldapServerSet is a Set of the repository ids
  // of LDAP servers for an LDAP Logical Server.
  private Set ldapServerSet;
	// delegate is a ConnectionFactoryConfiguration that is used to provide
	// connections when the Logical Server is defined in OMR metadata.
	private ConnectionFactoryConfiguration delegate;
	// clusters is an array of Cluster, one for each LDAP server.
	private Cluster[] clusters;
	// puddles is an array of Puddle that supports access to one or
	// more servers based on the credentials obtained from the Logins
	// of the LDAP logical server.
	private Puddle[] puddles;
	// poolDomain is the domain of the repository used for the puddles.
	private String poolDomain;
	// serverHost and serverPort, when serverHost is not null, limit the
	// configuration to the one server at that host and port.
	private String serverHost;
	private int serverPort;
	// userServiceInterfaceClass is the Class instance for
	// com.ralnoro.services.user.UserServiceInterface.
	static Class userServiceInterfaceClass;

  /**
   * Constructs a new <code>PlatformConnectionFactoryConfiguration</code> for a
   * specified {@link LogicalServerInterface} without specifying a
   * physical user.
   * <p>
   * This constructor is equivalent to
   * {@link #PlatformConnectionFactoryConfiguration(LogicalServerInterface logicalServer, String privilegedUser) PlatformConnectionFactoryConfiguration(logicalServer, null)}.
   *
   * @param logicalServer specifies the {@link LogicalServerInterface} whose corresponding
   *                      {@link LogicalServer} information is employed.
   * @see #PlatformConnectionFactoryConfiguration(LogicalServerInterface logicalServer, String privilegedUser)
   * @see #PlatformConnectionFactoryConfiguration(RepositoryInterface repository, String repositoryID)
   */
  public PlatformConnectionFactoryConfiguration(LogicalServerInterface logicalServer)
  {
    this(logicalServer, null, null);
  }

  /**
   * Constructs a new <code>PlatformConnectionFactoryConfiguration</code> for a
   * {@link RepositoryInterface} and {@link LogicalServerInterface} identification
   * string without specifying a physical user.
   * <p>
   * This constructor is equivalent to
   * {@link #PlatformConnectionFactoryConfiguration(RepositoryInterface repository, String repositoryID, String privilegedUser) PlatformConnectionFactoryConfiguration(repository, repositoryID, null)}.
   *
   * @param repository specifies a {@link RepositoryInterface} proxy to a repository
   *         that contains the {@link LogicalServerInterface} whose corresponding
   *         {@link LogicalServer} information is employed.
   * @param repositoryID specifies a <code>String</code> that is an identification
   *        of the {@link LogicalServerInterface} whose corresponding
   *        {@link LogicalServer} information is employed.
   * @see #PlatformConnectionFactoryConfiguration(RepositoryInterface repository, String repositoryID, String privilegedUser)
   * @see #PlatformConnectionFactoryConfiguration(LogicalServerInterface logicalServer)
   */
  public PlatformConnectionFactoryConfiguration(RepositoryInterface repository, String repositoryID)
  {
    this(repository, repositoryID, null, null);
  }

  /**
   * Constructs a new <code>PlatformConnectionFactoryConfiguration</code> for a
   * {@link LogicalServerInterface} whose corresponding connection information
   * is obtained for a named physical user.
   * <p>
   * This constructor is equivalent to
   * {@link #PlatformConnectionFactoryConfiguration(LogicalServerInterface logicalServer, String privilegedUser, UserServiceInterface userService) PlatformConnectionFactoryConfiguration(logicalServer, privilegedUser, null)}.
   *
   * @param logicalServer specifies the {@link LogicalServerInterface} whose corresponding
   *                      {@link LogicalServer} information is employed.
   * @param privilegedUser indicates the name of the physical user whose corresponding
   *                       credentials are to be used when accessing servers on
   *                       behalf a client that requests connectivity to the specified
   *                       logical server.
   * @see #PlatformConnectionFactoryConfiguration(LogicalServerInterface logicalServer, String privilegedUser, UserServiceInterface userService)
   * @see #PlatformConnectionFactoryConfiguration(RepositoryInterface repository, String repositoryID, String privilegedUser)
   */
  public PlatformConnectionFactoryConfiguration(LogicalServerInterface logicalServer, String privilegedUser)
  {
    this(logicalServer, privilegedUser, null);
  }

  /**
   * Constructs a new <code>PlatformConnectionFactoryConfiguration</code> for a
   * {@link RepositoryInterface} and {@link LogicalServerInterface} identification
   * string whose corresponding connection information is obtained for a named
   * physical user.
   * <p>
   * This constructor is equivalent to
   * {@link #PlatformConnectionFactoryConfiguration(RepositoryInterface repository, String repositoryID, String privilegedUser, UserServiceInterface userService) PlatformConnectionFactoryConfiguration(repository, repositoryID, privilegedUser, null)}.
   *
   * @param repository specifies a {@link RepositoryInterface} proxy to a repository
   *         that contains the {@link LogicalServerInterface} whose corresponding
   *         {@link LogicalServer} information is employed.
   * @param repositoryID specifies a <code>String</code> that is an identification
   *        of the {@link LogicalServerInterface} whose corresponding
   *        {@link LogicalServer} information is employed.
   * @param privilegedUser indicates the name of the physical user whose corresponding
   *                       credentials are to be used when accessing servers on
   *                       behalf a client that requests connectivity to the specified
   *                       logical server.
   * @see PlatformConnectionFactoryConfiguration(RepositoryInterface repository, String repositoryID, String privilegedUser, UserServiceInterface userService)
   * @see PlatformConnectionFactoryConfiguration(LogicalServerInterface logicalServer, String privilegedUser)
   */
  public PlatformConnectionFactoryConfiguration(RepositoryInterface repository, String repositoryID, String privilegedUser)
  {
    this(repository, repositoryID, privilegedUser, null);
  }

  /**
   * Constructs a new <code>PlatformConnectionFactoryConfiguration</code> for a
   * {@link LogicalServerInterface} whose corresponding connection information
   * is obtained for a named physical user.
   *
   * @param logicalServer specifies the {@link LogicalServerInterface} whose corresponding
   *                      {@link LogicalServer} information is employed.
   * @param privilegedUser indicates the name of the physical user whose corresponding
   *                       credentials are to be used when accessing servers on
   *                       behalf a client that requests connectivity to the specified
   *                       logical server.
   * @param userService if not null, specifies the {@link UserServiceInterface}
   *                    used to look up the privileged user; otherwise one is
   *                    obtained from the discovery service when needed.
   * @see #PlatformConnectionFactoryConfiguration(LogicalServerInterface logicalServer, String privilegedUser)
   */
  public PlatformConnectionFactoryConfiguration(LogicalServerInterface logicalServer, String privilegedUser, UserServiceInterface userService)
  {
    this(logicalServer, privilegedUser, userService, false);
  }

  /**
   * Constructs a new <code>PlatformConnectionFactoryConfiguration</code> for a
   * {@link RepositoryInterface} and {@link LogicalServerInterface} identification
   * string whose corresponding connection information is obtained for a named
   * physical user.
   *
   * @param repository specifies a {@link RepositoryInterface} proxy to a repository
   *         that contains the {@link LogicalServerInterface} whose corresponding
   *         {@link LogicalServer} information is employed.
   * @param repositoryID specifies a <code>String</code> that is an identification
   *        of the {@link LogicalServerInterface} whose corresponding
   *        {@link LogicalServer} information is employed.
   * @param privilegedUser indicates the name of the physical user whose corresponding
   *                       credentials are to be used when accessing servers on
   *                       behalf a client that requests connectivity to the specified
   *                       logical server.
   * @param userService if not null, specifies the {@link UserServiceInterface}
   *                    used to look up the privileged user; otherwise one is
   *                    obtained from the discovery service when needed.
   * @see PlatformConnectionFactoryConfiguration(RepositoryInterface repository,String repositoryID,String privilegedUser)
   */
  public PlatformConnectionFactoryConfiguration(RepositoryInterface repository, String repositoryID, String privilegedUser, UserServiceInterface userService)
  {
 	  this(repository, repositoryID, privilegedUser, userService, false);
 	}

  /**
   * Constructs a new <code>PlatformConnectionFactoryConfiguration</code> for a
   * {@link LogicalServerInterface} whose corresponding connection information
   * is obtained for a named physical user and monitoring is optionally enabled.
   *
   * @param logicalServer specifies the {@link LogicalServerInterface} whose corresponding
   *                      {@link LogicalServer} information is employed.
   * @param privilegedUser indicates the name of the physical user whose corresponding
   *                       credentials are to be used when accessing servers on
   *                       behalf a client that requests connectivity to the specified
   *                       logical server.
   * @param userService if not null, specifies the {@link UserServiceInterface}
   *                    used to look up the privileged user; otherwise one is
   *                    obtained from the discovery service when needed.
   * @param monitorEnabled indicates true if Connection Service activity related to
   *                       the scope of this instance should be monitored, or false
   *                       if it should not.
   * @see PlatformConnectionFactoryConfiguration(LogicalServerInterface logicalServer, String privilegedUser)
   */
  public PlatformConnectionFactoryConfiguration(LogicalServerInterface logicalServer, String privilegedUser, UserServiceInterface userService, boolean monitorEnabled)
  {
		if (logicalServer == null)
      throw new IllegalArgumentException("\"logicalServer\" cannot be null.");
		this.logicalServer = logicalServer;
		this.privilegedUser = privilegedUser;
		this.userService = userService;
		this.monitorEnabled = monitorEnabled;
		try
		{
		  if (logicalServer instanceof LdapLogicalServer)
		  {
		    List servers = logicalServer.getServers();
		    // Only the first server's repository becomes canonRepos. The set below records every
		    // server id, so two configurations over the same servers compare equal whatever their
		    // list order. An empty server list throws here.
		    ServerInterface server = (ServerInterface)servers.get(0);
        canonRepos = server.getRepository();
        // Create a Set of the repository ids of
        // each LDAP server.
        int count = servers.size();
        ldapServerSet = new HashSet(count);
        Iterator iter = servers.iterator();
        while (iter.hasNext())
        {
          server = (ServerInterface)iter.next();
          String dn = server.getReposId();
          ldapServerSet.add(dn);
        }
		  }
      else
      {
        canonRepos = logicalServer.getRepository();
  		  // The id is stored with "/LogicalServer" appended. getKernel strips the suffix again
  		  // before searching, and equals compares ids in this suffixed form.
  		  canonReposID = new StringBuffer().append(logicalServer.getReposId())
          .append(typeSuffix).toString();
      }
		  canonReposURL = canonRepos.getUrl();
		  canonPrivUser = privilegedUser;
		}
		catch (RemoteException re)
		{
		  // If metadata cannot be read, all canonical fields are null. equals then treats this
		  // instance as equal to none but itself, and getKernel will fail.
		  canonRepos = null;
		  canonReposID = null;
		  canonReposURL = null;
		  canonPrivUser = null;
		}
		catch (ServiceException se)
		{
		  canonRepos = null;
		  canonReposID = null;
		  canonReposURL = null;
		  canonPrivUser = null;
		}
	}

  /**
   * Constructs a new <code>PlatformConnectionFactoryConfiguration</code> for a
   * {@link LogicalServerInterface} whose corresponding connection information
   * is obtained for a physical user context and monitoring is optionally enabled.
   *
   * @param logicalServer specifies the {@link LogicalServerInterface} whose corresponding
   *                      {@link LogicalServer} information is employed.
   * @param privilegedUserContext indicates the <code>UserContextInterface</code>
   *                              whose corresponding credentials are to be used
   *                              when accessing servers on
   *                              behalf a client that requests connectivity to the specified
   *                              logical server.
   * @param userService if not null, specifies the {@link UserServiceInterface}
   *                    used by this configuration; otherwise one is
   *                    obtained from the discovery service when needed.
   * @param monitorEnabled indicates true if Connection Service activity related to
   *                       the scope of this instance should be monitored, or false
   *                       if it should not.
   * @see PlatformConnectionFactoryConfiguration(LogicalServerInterface logicalServer, String privilegedUser, UserServiceInterface userService, boolean monitorEnabled)
   */
  public PlatformConnectionFactoryConfiguration(LogicalServerInterface logicalServer, UserContextInterface privilegedUserContext, UserServiceInterface userService, boolean monitorEnabled)
  {
    if (logicalServer == null)
      throw new IllegalArgumentException("\"logicalServer\" cannot be null.");
    this.logicalServer = logicalServer;
    this.privilegedUserContext = privilegedUserContext;
    this.userService = userService;
    this.monitorEnabled = monitorEnabled;
    try
    {
      if (logicalServer instanceof LdapLogicalServer)
      {
        List servers = logicalServer.getServers();
        ServerInterface server = (ServerInterface)servers.get(0);
        canonRepos = server.getRepository();
        // Create a Set of the repository ids of
        // each LDAP server.
        int count = servers.size();
        ldapServerSet = new HashSet(count);
        Iterator iter = servers.iterator();
        while (iter.hasNext())
        {
          server = (ServerInterface)iter.next();
          String dn = server.getReposId();
          ldapServerSet.add(dn);
        }
      }
      else
      {
        canonRepos = logicalServer.getRepository();
        canonReposID = new StringBuffer().append(logicalServer.getReposId())
          .append(typeSuffix).toString();
      }
      canonReposURL = canonRepos.getUrl();
      // The name comes from the context. A null context throws NullPointerException here, because
      // the catch blocks below do not cover it.
      canonPrivUser = privilegedUserContext.getName();
    }
    catch (RemoteException re)
    {
      canonRepos = null;
      canonReposID = null;
      canonReposURL = null;
      canonPrivUser = null;
    }
    catch (ServiceException se)
    {
      canonRepos = null;
      canonReposID = null;
      canonReposURL = null;
      canonPrivUser = null;
    }
  }

 	/**
   * Constructs a new <code>PlatformConnectionFactoryConfiguration</code> for a
   * {@link RepositoryInterface} and {@link LogicalServerInterface} identification
   * string whose corresponding connection information is obtained for a named
   * physical user and monitoring is optionally enabled.
   *
   * @param repository specifies a {@link RepositoryInterface} proxy to a repository
   *         that contains the {@link LogicalServerInterface} whose corresponding
   *         {@link LogicalServer} information is employed.
   * @param repositoryID specifies a <code>String</code> that is an identification
   *        of the {@link LogicalServerInterface} whose corresponding
   *        {@link LogicalServer} information is employed.
   * @param privilegedUser indicates the name of the physical user whose corresponding
   *                       credentials are to be used when accessing servers on
   *                       behalf a client that requests connectivity to the specified
   *                       logical server.
   * @param userService if not null, specifies the {@link UserServiceInterface}
   *                    used to look up the privileged user; otherwise one is
   *                    obtained from the discovery service when needed.
   * @param monitorEnabled indicates true if Connection Service activity related to
   *                       the scope of this instance should be monitored, or false
   *                       if it should not.
   * @see #PlatformConnectionFactoryConfiguration(RepositoryInterface repository, String repositoryID, String privilegedUser, UserServiceInterface userService)
   */
	public PlatformConnectionFactoryConfiguration(RepositoryInterface repository, String repositoryID, String privilegedUser, UserServiceInterface userService, boolean monitorEnabled)
	{
		if (repository == null)
      throw new IllegalArgumentException("\"repository\" cannot be null.");
    if (repositoryID == null)
      throw new IllegalArgumentException("\"repositoryID\" cannot be null.");
		this.repository = repository;
		this.repositoryID = repositoryID;
		this.privilegedUser = privilegedUser;
		this.userService = userService;
		this.monitorEnabled = monitorEnabled;
		try
		{
  	  // The id is stored without typeSuffix, unlike the logical-server constructors.
  	  canonRepos = repository;
      canonReposID = repositoryID;
      canonReposURL = repository.getUrl();
  	  canonPrivUser = privilegedUser;
		}
		catch (RemoteException re)
		{
      canonRepos = null;
      canonReposID = null;
      canonReposURL = null;
      canonPrivUser = null;
		}
	}

  /**
   * Constructs a new <code>PlatformConnectionFactoryConfiguration</code> for a
   * specified {@link LogicalServerInterface} that is limited to the one server
   * listening at a host and port, without specifying a physical user.
   * <p>
   * The class identifier and domain of the server are taken from the server of the
   * logical server that is defined at that host and port; if none is, the class
   * identifier of the logical server is used.
   *
   * @param logicalServer specifies the {@link LogicalServerInterface} whose corresponding
   *                      {@link LogicalServer} information is employed.
   * @param host the host name of the server.
   * @param port the port of the server.
   * @see #PlatformConnectionFactoryConfiguration(LogicalServerInterface logicalServer)
   */
  public PlatformConnectionFactoryConfiguration(LogicalServerInterface logicalServer, String host, int port)
  {
    this(logicalServer, (String)null, null, false);
    if (host == null)
      throw new IllegalArgumentException("\"host\" cannot be null.");
    this.serverHost = host;
    this.serverPort = port;
  }

	/**
	 * Returns the <code>LogicalServerInterface</code> specified at construction
	 * (possibly null).
	 *
	 * @return the <code>LogicalServerInterface</code> specified at construction
   *         (possibly null).
   * @see #PlatformConnectionFactoryConfiguration(LogicalServerInterface logicalServer, String privilegedUser, UserServiceInterface userService)
	 */
	public LogicalServerInterface getLogicalServer()
	{
		return(logicalServer);
	}

	/**
	 * Returns the <code>RepositoryInterface</code> specified at construction
   * (or null, if a constructor taking a <code>LogicalServerInterface</code>
   * was used).
	 *
	 * @return the <code>RepositoryInterface</code> specified at construction
   *         (or null, if a constructor taking a <code>LogicalServerInterface</code>
   *         was used).
	 * @see #getLogicalServer()
	 * @see #getRepositoryID()
	 * @see #getPrivilegedUser()
   */
	public RepositoryInterface getRepository()
	{
		return(repository);
	}

  /**
   * Returns the <code>String</code> identification of the Logical Server
   * specified at construction (possibly null).
   *
   * @return the identification of the Logical Server specified at construction
   *         (possibly null).
   * @see #getRepository()
   * @see #getPrivilegedUser()
   */
  public String getRepositoryID()
  {
    return(repositoryID);
  }

	/**
	 * Returns the name of the privileged user specified at construction
   * (or null, if one was not provided).
	 *
	 * @return the name of the privileged user specified at construction
   *         (or null, if one was not provided).
   * @see #getPrivilegedUserContext()
	 * @see #getRepositoryID()
   */
	public String getPrivilegedUser()
	{
		return(privilegedUser);
	}

  /**
   * Returns the privileged <code>UserContextInterface</code> specified at
   * construction (or null, if one was not provided).
   *
   * @return the privileged <code>UserContextInterface</code> specified at
   *         construction (or null, if one was not provided).
   * @see #getPrivilegedUser()
   * @see #getRepositoryID()
   */
  public UserContextInterface getPrivilegedUserContext()
  {
    return(privilegedUserContext);
  }

	/**
	 * Returns the {@link UserServiceInterface} specified at construction (or null,
   * if one was not specified).
	 *
	 * @return the <code>UserServiceInterface</code> specified at construction
   *         (or null, if one was not specified).
   * @see #getPrivilegedUser()
   * @see LogicalServerInterface
   * @see #getRepositoryID()
   */
	public UserServiceInterface getUserService()
	{
		return(userService);
	}

	/**
	 * Returns true if connection activity related to the scope of this
   * instance is to be monitored, or false if it is not.
	 *
	 * @return true if connection activity related to the scope of this
   *         instance is to be monitored, or false if it is not.
   * @see PlatformConnectionFactoryConfiguration(LogicalServerInterface logicalServer, String privilegedUser, UserServiceInterface userService, boolean monitorEnabled)
   * @see PlatformConnectionFactoryConfiguration(RepositoryInterface repository, String repositoryID, String privilegedUser, UserServiceInterface userService, boolean monitorEnabled)
	 */
	public boolean isMonitorEnabled()
	{
		return(monitorEnabled);
	}

	/**
	 * Creates a configuration for the first workspace logical server of a server context, using
	 * the privileged user named by the session's {@link #PRIVILEGED_USER_NAME_KEY} attribute
	 * (none when the attribute is not set).
	 *
	 * @throws ConnectionFactoryException if the server context holds no workspace logical server.
	 */
	public static PlatformConnectionFactoryConfiguration createWorkspaceServerFactoryConfiguration(com.ralnoro.services.information.metadata.ServerContextInterface serverContext, com.ralnoro.services.session.SessionContextInterface sessionContext)
		throws ConnectionFactoryException, ServiceException, RemoteException
	{
		List servers = serverContext.getServers();
		for (int i = 0; servers != null && i < servers.size(); i++)
		{
			Object server = servers.get(i);
			if ((server instanceof LogicalServerInterface) && WORKSPACE_SERVER_CLASS_ID.equalsIgnoreCase(((LogicalServerInterface)server).getClassIdentifier()))
				return new PlatformConnectionFactoryConfiguration((LogicalServerInterface)server, (String)sessionContext.getAttribute(PRIVILEGED_USER_NAME_KEY));
		}
		throw new ConnectionFactoryException("No workspace logical server was found in server context " + serverContext.getName());
	}

	/** The class identifier of a workspace logical server. */
	private static final String WORKSPACE_SERVER_CLASS_ID = "440196d4-90f0-11d0-9f41-00a024bb830c";

	/**
	 * Compares two <code>PlatformConnectionFactoryConfiguration</code> instances
	 * for equality. In particular, a comparison is based on the canonical
	 * configuration information obtained when the instances were constructed.
	 * <p>
	 * Two instances are considered equal only if <i>all</i> of the following
	 * cases are <tt>true</tt>:
	 * <ol>
	 * <li> Both instances return the same value from {@link #isMonitorEnabled()}.
	 * <li> If there is no canonical privileged user, both instances obtain the
	 *       same <code>RepositoryInterface</code> instance from {@link #getCanonRepos()};
	 *       otherwise both {@link #getCanonReposURL()} values are equal.
   * <li> Both {@link #getLDAPServerSet()} values are equal if this instance
   *       has one, otherwise both {@link #getCanonReposID()} values are equal,
   * <li> the <code>String</code> instances returned by {@link #getCanonPrivUser()}
   *       are equal,
   * <li> the <code>UserServiceInterface</code> instances returned by
   *       {@link #getUserService()} return <tt>true</tt> for calls to
   *       <tt>equals()</tt>.
	 * </ol>
	 * <p>
	 * An instance whose canonical information is not available is not equal
	 * to any other instance.
   *
   * @param o the object with which to compare.
   * @return <tt>true</tt> if this object is <i>the same</i> as the obj
   *          argument; <tt>false</tt> otherwise.
	 * @see java.lang.Object#equals(java.lang.Object)
	 * @see java.util.Hashtable
   */
	public boolean equals(Object o)
	{
		// Check simple cases first
    if (this == o)
      return true;
    else if ((o == null)
      || !getClass().getName().equals(o.getClass().getName()))
    {
      return false;
    }
    PlatformConnectionFactoryConfiguration other = (PlatformConnectionFactoryConfiguration)o;
    // Check that the monitor settings are equal
		if (isMonitorEnabled() != other.isMonitorEnabled())
			return false;
		// Get each instance's canonical repository, repository id, the
		// URL to the repository, and Set<ldap servers>.
		RepositoryInterface repo1 = getCanonRepos();
		String id1 = getCanonReposID();
		String repoURL1 = getCanonReposURL();
		Set ldapServerSet1 = getLDAPServerSet();
		// Check to see if this instance is marked as initialized, that is,
		// whether the canonical information could be obtained.
    if (((repo1 == null) && (id1 == null))
      && (repoURL1 == null))
    {
      return(false); // no equivalence checks can be performed
    }
    // Get the same canonical information from the other
    // PlatformConnectionFactoryConfiguration
    RepositoryInterface repo2 = other.getCanonRepos();
    String id2 = other.getCanonReposID();
    String repoURL2 = other.getCanonReposURL();
    Set ldapServerSet2 = other.getLDAPServerSet();
    // Check to see if the other instance is marked as initialized.
    if (((repo2 == null) && (id2 == null))
      && (repoURL2 == null))
    {
      return(false); // no equivalence checks can be performed
    }
    // Get the fields that are not derived from the initialization step
		String privUser1 = getCanonPrivUser();
		String privUser2 = other.getCanonPrivUser();
  	UserServiceInterface uservice1 = getUserService();
  	UserServiceInterface uservice2 = other.getUserService();
		// With no privileged user, only the same repository proxy instance makes two
		// configurations equal. With a privileged user, the repository is looked up again by URL
		// through the user's context, so equal URLs are enough.
		if (privUser1 == null)
		{
		  // The two are only equal if they reference the same repository
		  if (repo1 != repo2)
		    return(false);
		}
		else
		{
		  // Since a privileged user is set,
  		// compare the URLs
  		if (repoURL1 == null)
  		{
  		  if (repoURL2 != null)
  		    return(false);
  		}
  		else if(repoURL2 == null)
  		{
  		  return(false);
  		}
  		else if (!repoURL1.equals(repoURL2))
  		{
  		  return(false);
  		}
		}
		// Compare the Sets of LDAP server names
		if (ldapServerSet1 != null)
		{
		  if (!ldapServerSet1.equals(ldapServerSet2))
		    return(false);
		}
		else if (id1 == null)
		{
		  if (id2 != null)
		     return(false);
		}
		else if (!id1.equals(id2))
		{
      return(false);
		}
		// Compare the privileged user names
    if (privUser1 == null)
    {
      if (privUser2 != null)
        return(false);
    }
    else if (!privUser1.equals(privUser2))
    {
      return(false);
    }
		// Finally, compare the UserService
    if (uservice1 == null)
    {
      if (uservice2 != null)
        return(false);
    }
    else if (!uservice1.equals(uservice2))
    {
      return(false);
    }
		// Compare the server a configuration is limited to, if any
		if ((serverHost == null) ? (other.serverHost != null)
		  : (!serverHost.equalsIgnoreCase(other.serverHost) || (serverPort != other.serverPort)))
		  return(false);
		return(true);
	}

	/**
	 * Returns a hash code for this <code>PlatformConnectionFactoryConfiguration</code>.
   * <p>
   * The hash code for two <code>PlatformConnectionFactoryConfiguration</code> instances
   * will be the same when they are equal, i.e., when <code>obj1.equals(obj2)</code> is
   * <tt>true</tt>.
	 *
	 * @return a hash code value for this <code>PlatformConnectionFactoryConfiguration</code>.
   * @see #equals(Object o).
	 */
	public int hashCode()
	{
		// Start with the class name's hash and adjust it
    // for the monitor setting
    int hash = getClass().getName().hashCode();
    // Monitoring adds 1 so that configurations that differ only in monitoring usually hash apart.
    // equals also tests it.
    if (isMonitorEnabled())
    	hash++;
		// Look at the "canonical" and other fields
		// of this instance.
		RepositoryInterface repo = getCanonRepos();
		String id = getCanonReposID();
		String repoURL = getCanonReposURL();
		Set ldapSet = getLDAPServerSet();
		String privUser = getCanonPrivUser();
		UserServiceInterface uservice = getUserService();
		if (repo != null)
		{
		  // Without a privileged user, equality requires the same repository
		  // instance; otherwise the repository's URL is compared.
		  if (privUser == null)
		    hash ^= System.identityHashCode(repo);
		  else
        hash ^= repoURL.hashCode();
		}
    if (ldapSet != null)
      hash ^= ldapSet.hashCode();
    if (id != null)
      hash = hash ^ id.hashCode();
		if (privUser != null)
			hash ^= privUser.hashCode();
		if (uservice != null)
			hash ^= uservice.hashCode();
		if (serverHost != null)
			hash ^= serverHost.toLowerCase().hashCode() + serverPort;
		return(hash);
	}

  /**
   * Get the <code>ConnectionFactoryKernel</code> which, based on this configuration,
   * can satisfy connection requests.
   *
   * @param manager specifies the <code>ConnectionFactoryManager</code> instance
   *        that is associated with the resulting <code>ConnectionFactoryKernel</code>.
   * @param statement specifies the <code>ConnectionFactoryConfiguration</code> instance
   *        that is associated with the resulting <code>ConnectionFactoryKernel</code>.
   * @param monitor the <code>Logger</code> used for logging by the resulting
   *        <code>ConnectionFactoryKernel</code>.
   * @return the <code>ConnectionFactoryKernel</code> which, based on this configuration,
   *         can satisfy connection requests.
   * @exception ConnectionFactoryException thrown upon error.
   * @see #getRepository()
   * @see #getRepositoryID()
   * @see #getUserService()
   * @see #getLogicalServer()
   * @see #getPrivilegedUser()
   * @see PlatformConnectionFactoryConfiguration(LogicalServerInterface logicalServer, String privilegedUser, UserServiceInterface userService)
   */
	protected ConnectionFactoryKernel getKernel(ConnectionFactoryManager manager,
				ConnectionFactoryConfiguration statement, Logger monitor) throws ConnectionFactoryException
	{
		try
		{
			String repoID = canonReposID;
	    monitor.info("repository URL: " + canonReposURL);
	    monitor.info("repository ID:  " + canonReposID);
			String userName = getCanonPrivUser();
			monitor.info("privileged user name: " + userName);
			UserContextInterface userContext = getPrivUser();
			// Initialize the actual repository to use for fetching
			// additional information. If privUser is not null,
			// then it must have an equivalent in its repositories whose
			// URL matches the URL of the canonical repository.
			RepositoryInterface userRepo = canonRepos;
			String url = canonReposURL;
			String id = canonReposID;
			// The privileged user's own repository proxy with the same URL replaces the canonical
			// one, so later fetches and searches run with that user's rights. If the user has no
			// such repository, cxp.103 is thrown.
			if (userContext != null)
			{
  			Iterator iter = userContext.getRepositories().iterator();
  			RepositoryInterface repo = null;
  			while (iter.hasNext())
  			{
  				RepositoryInterface candidate = (RepositoryInterface)iter.next();
  				String repoURL = candidate.getUrl();
  				// url is canonReposURL. If construction hit an exception, that value is null and
  				// this line throws NullPointerException instead of a ConnectionFactoryException.
  				if (url.equals(repoURL))
  				{
  					repo = candidate;
  					break;
  				}
  			}
  			if (repo == null)
  			{
          String msgKey = "cxp.103.ex.msg";
          String msgFmt = RB.getStringResource(msgKey);
          String msg = Message.format(msgFmt, msgKey, privilegedUser, url);
  				throw new ConnectionFactoryException(msg);
  			}
  			else // set userRepo for the remaining parts of this method.
  				userRepo = repo;
			}
			// Check for delegation
			if ((delegate == null) && (clusters == null) && (puddles == null))
			{
  			if (serverHost != null)
  			  // It is limited to one server
  			  clusters = resolveServer(logicalServer, serverHost, serverPort);
  			else if (ldapServerSet != null)
  			{
  			  // It is an LDAP logical server
  			  LdapServer[] ldapServers = new LdapServer[ldapServerSet.size()];
  			  Iterator iter = ldapServerSet.iterator();
  			  int cntr = 0;
  			  while (iter.hasNext())
  			  {
  			    String sn = (String)iter.next();
  			    LdapServer ldapServer = (LdapServer)userRepo.fetch(sn);
  			    ldapServers[cntr++] = ldapServer;
  			  }
  			  // Create a secondary ldap logical server from the fetched LDAP servers
  			  LdapLogicalServer ldapLogicalServer = new LdapLogicalServer(ldapServers);
  			  // Resolve the LDAP information into either clusters or puddles
  			  Object serverInfo = resolveLdap(ldapLogicalServer);
  			  if (serverInfo instanceof Cluster[])
  			    clusters = (Cluster[])serverInfo;
  			  else
  			  {
  			    puddles = (Puddle[])serverInfo;
  			    ServerInterface firstServer = (ServerInterface)ldapLogicalServer.getServers().get(0);
  			    // The pool domain is taken from the user's repository, not from the first server.
  			    // firstServer is read but not used.
  			    poolDomain = userRepo.getDomain();
  			  }
  			}
        else
        {
  			  // Strip the type suffix
          repoID = repoID.substring(0, repoID.lastIndexOf(typeSuffix));
          // Get the logical server
          String omrRepoID = "A0000001." + repoID.substring(0, 8);
          Filter filter = new Filter("ID", 0, repoID);
          filter.setOMRFlags(262);
          filter.setOMRTemplate(
            "<Templates>" +
              "<LogicalServer ClassIdentifier=\"\">" +
                "<ServiceTypes/>" +
                "<InitProcesses/>" +
                "<SoftwareTrees/>" +
                "<UsingComponents/>" +
              "</LogicalServer>" +
              "<ServiceType Name=\"\"/>" +
              "<Transformation TransformRole=\"\">" +
                "<TransformationSources/>" +
              "</Transformation>" +
              "<Tree TreeType=\"\">" +
                "<Members/>" +
              "</Tree>" +
              "<ServerComponent>" +
                "<ServiceTypes/>" +
                "<SourceConnections/>" +
                "<Properties/>" +
              "</ServerComponent>" +
              "<Group>" +
                "<Members/>" +
                "<Properties/>" +
              "</Group>" +
              "<Login Password=\"\" UserID=\"\">" +
                "<Domain/>" +
                "<AssociatedIdentity/>" +
              "</Login>" +
              "<AuthenticationDomain Name=\"\"/>" +
              "<Identity>" +
                "<Logins/>" +
              "</Identity>" +
              "<Person>" +
                "<Logins/>" +
              "</Person>" +
              "<IdentityGroup Name=\"\">" +
                "<Logins/>" +
              "</IdentityGroup>" +
              "<Property PropertyName=\"\" DefaultValue=\"\"/>" +
              "<ServiceType Name=\"\"/>" +
              "<TCPIPConnection Name=\"\" ApplicationProtocol=\"\" HostName=\"\" Port=\"\">" +
                "<Properties/>" +
                "<Domain/>" +
              "</TCPIPConnection>" +
            "</Templates>");
          // The type is "LogicalServer", which is typeSuffix without its leading slash.
          filter.setType(typeSuffix.substring(1));
          filter.setOMRRepository(omrRepoID);
    			List logicalServers = userRepo.search(filter);
    			if ((logicalServers == null) || (logicalServers.size() == 0))
    			{
            String msgKey = "cxp.104.ex.msg";
            String msgFmt = RB.getStringResource(msgKey);
            String msg = Message.format(msgFmt, msgKey, id, url);
    				throw new ConnectionFactoryException(msg);
    			}
    			// Only the first search hit is used. Its repository entity decides which
    			// OMRConnectionFactoryConfiguration constructor runs, and an unknown entity type
    			// ends in cxp.100.
    			Object fetched = ((LogicalServerInterface)logicalServers.get(0)).getRepositoryEntity();
    			if (fetched instanceof com.ralnoro.metadata.LogicalServer)
    			  delegate = new OMRConnectionFactoryConfiguration((com.ralnoro.metadata.LogicalServer)fetched);
    			else if (fetched instanceof com.ralnoro.metadata.remote.LogicalServer)
    				delegate = new OMRConnectionFactoryConfiguration((com.ralnoro.metadata.remote.LogicalServer)fetched, true);
    			else // is an unknown entity type
    			{
    			  String msgKey = "cxp.100.ex.msg";
            String msgFmt = RB.getStringResource(msgKey);
            String msg =  Message.format(msgFmt, msgKey, fetched.getClass().getName());
    				throw new ConnectionFactoryException(msg);
    			}
        }
			}
      ConnectionFactoryKernel kernel;
			if (delegate != null)
			  kernel = ConnectionFactoryConfiguration.getKernelFromDelegate(manager, statement, monitor, delegate);
      else if (clusters == null) // then use puddles
      {
        PuddleEnvelope[] puddleEnvs = new PuddleEnvelope[puddles.length];
        for (int cntr = 0 ; cntr < puddles.length; cntr++)
          puddleEnvs[cntr] = new PuddleEnvelope(puddles[cntr]);
        // Create a decision authority for matching the physical user
        UserServiceInterface userSvc = getUserSvc();
        PlatformAuthServer authority = new PlatformAuthServer(puddleEnvs, userSvc, poolDomain, userRepo);
        kernel = new PoolingKernel(manager, statement, monitor, puddleEnvs, authority);
  		}
      else
        kernel = new AggregationKernel(manager, statement, monitor, clusters);
      // Set a monitor if monitoring is enabled
      if (monitorEnabled)
      {
        // Get a handle to the application monitor.
        // This will not create a new instance unless the first time
        monitor = getMonitor();
        ConnectionFactoryConfiguration.setMonitor(kernel, monitor);
      }
      // Register a RepositoryListener with the repository and remember it
      // for this kernel so that it can be removed when the kernel is destroyed.
      RepositoryListener repositoryListener =
        new RepositoryListener(kernel, userRepo);
      userRepo.addListener(repositoryListener);
      kernelMap.put(kernel, repositoryListener);
			return(kernel);
		}
		catch (RemoteException re)
		{
			throw new ConnectionFactoryException(re);
		}
		catch (ServiceException se)
		{
			throw new ConnectionFactoryException(se);
		}
	}

  /**
   * Called when the specified <code>ConnectionFactoryKernel</code> has been
   * unlinked from its <code>ConnectionFactoryManager</code>.
   * <p>
   * <code>PlatformConnectionFactoryConfiguration</code> overrides this
   * method to remove and unexport the <code>RepositoryListener</code>
   * that was registered for the kernel.
   *
   * @param kernel the <code>ConnectionFactoryKernel</code> being destroyed.
   */
  protected void kernelDestroyed(ConnectionFactoryKernel kernel)
  {
    RepositoryListener repositoryListener =
      (RepositoryListener)kernelMap.remove(kernel);
    if (repositoryListener != null)
    {
      try
      {
        // A listener that has already fired is not removed from the repository again, but it is
        // still unexported.
        if (!repositoryListener.wasCalled())
          repositoryListener.getRepository().removeListener(repositoryListener);
        // Forced unexport drops the remote listener even if calls to it are still in flight.
        UnicastRemoteObject.unexportObject(repositoryListener, true);
      }
      catch (ServiceException seEx)
      {
        kernel.getLogger().log(Level.FINEST, "Exception while removing " +
          "repository listener", seEx);
      }
      catch (RemoteException reEx)
      {
        kernel.getLogger().log(Level.FINEST, "Exception while removing " +
          "repository listener", reEx);
      }
    }
  }

  /**
   * Returns the name of the logical server this configuration was made from;
   * without one, or when its name can't be read, what the superclass returns.
   */
  protected String doGetLogicalServerName()
  {
    try
    {
      if (logicalServer != null)
        return(logicalServer.getName());
    }
    catch (RemoteException re)
    {
      // the name can't be read; the superclass's name stands for it.
    }
    return(super.doGetLogicalServerName());
  }

	// Canonical getters - used by equals() and hashCode()

	protected RepositoryInterface getCanonRepos()
	{
		return(canonRepos);
	}

	protected String getCanonReposID()
	{
		return(canonReposID);
	}

	protected String getCanonReposURL()
	{
		return(canonReposURL);
	}

  protected String getCanonPrivUser()
  {
    return(canonPrivUser);
  }

	protected Set getLDAPServerSet()
	{
		return(ldapServerSet);
	}

	// Resolves a logical server limited to the server at a host and port into
	// an array of one Cluster for that server.
	private static Cluster[] resolveServer(LogicalServerInterface logicalServer, String host, int port)
		throws ServiceException, RemoteException
	{
		String clsid = logicalServer.getClassIdentifier();
		String domain = null;
		List servers = logicalServer.getServers();
		if (servers != null)
		{
			Iterator iter = servers.iterator();
			while (iter.hasNext())
			{
				ServerInterface server = (ServerInterface)iter.next();
				if (host.equalsIgnoreCase(server.getHost()) && (port == server.getTcpPort()))
				{
					// The server defined at that host and port gives its class id and domain.
					if (server.getClassIdentifier() != null)
						clsid = server.getClassIdentifier();
					List domains = server.getDomains();
					if (domains != null && domains.size() > 0)
						domain = (String)domains.get(0);
					break;
				}
			}
		}
		BridgeServer bridgeServer = new BridgeServer(clsid, host, port);
		if (domain != null)
			bridgeServer.setDomain(domain);
		return(new Cluster[]{new FailoverCluster(bridgeServer)});
	}

	// Resolves an LDAP logical server into an array of Puddle if it has
	// Logins with matching servers, otherwise into an array of Cluster.
	private static Object resolveLdap(LogicalServerInterface logicalServer)
		throws ServiceException, RemoteException, ConnectionFactoryException
  {
    // Get the LDAP Logical Server's list of ServerInterfaces
    int numServers = 0;
    List servers = logicalServer.getServers();
    if (servers != null)
      numServers = servers.size();
    // An LDAP logical server with no servers is refused here, before any search, because the code
    // below reads element 0.
    if (numServers == 0)
    {
      String msgKey = "cxp.106.ex.msg";
      String msgFmt = RB.getStringResource(msgKey);
      String msg = Message.format(msgFmt, msgKey);
      throw new ConnectionFactoryException(msg);
    }
    Cluster[] clusters;
    // Get the logical name of the logical server from the
    // entity of its first LDAP server
    ServerInterface server = (ServerInterface)servers.get(0);
    Sasserver ldapServer = (Sasserver)server.getRepositoryEntity();
    // From the ldapServer, fetch its sasLogicalName attributes
    List sasLogicalNames = ldapServer.getSaslogicalnameList();
    // We just pick the first one
    String sasLogicalName = (String)sasLogicalNames.get(0);
    // Fetch the Login entries for that logical name from the server's repository
    RepositoryInterface repository = server.getRepository();
    Filter f = new Filter("sasLogicalName", 0, sasLogicalName);
    f.setType("sasLogin");
    List userLogins = repository.search(f);
    // If there are no Login entries, build one cluster per server
    // without credentials.
    if (userLogins == null || userLogins.size() == 0)
    {
      // No Login names this logical name, so every server gets a cluster without credentials. The
      // result is Cluster[] and the kernel becomes an AggregationKernel.
      clusters = new Cluster[numServers];
      int outPos = 0;
      for (int inPos = 0; inPos < numServers; inPos++)
      {
        server = (ServerInterface)servers.get(inPos);
        List domains = server.getDomains();
        String domain;
        if (domains != null && domains.size() > 0)
          domain = (String)domains.get(0);
        else
          domain = null;
        // Every BridgeServer built here uses this same class id, and it is repeated in the Login
        // branch below.
        String clsid = "440196d4-90f0-11d0-9f41-00a024bb830c";
        String host = server.getHost();
        int port = server.getTcpPort();
        BridgeServer bridgeServer = new BridgeServer(clsid, host, port);
        if (domain != null)
          bridgeServer.setDomain(domain);
        FailoverCluster failoverCluster = new FailoverCluster(bridgeServer);
        clusters[outPos++] = failoverCluster;
      }
    }
    else
    {
      // For each Login, create a cluster for every server in the Login's
      // domain and build a puddle from those clusters and the Login's credential.
      List puddles = new ArrayList();
      // This array has one slot per server, but one server can match several Logins whose domains
      // it lists. It is filled only when no puddle is built, which happens when no Login shares a
      // domain with any server.
      clusters = new Cluster[numServers];
      int clusters_idx = 0;
      Iterator loginIter = userLogins.iterator();
      while (loginIter.hasNext())
      {
        LoginInterface userLogin = (LoginInterface)loginIter.next();
        String domain = userLogin.getDomain();
        List clusterList = new ArrayList();
        // For each Login, look through the servers list for every
        // server that shares the same domain as the Login and
        // create a cluster entry for it.
        // If no Servers exist in the same domain as a credential, skip the credential
        Iterator serverIter = servers.iterator();
        while (serverIter.hasNext())
        {
          // Get the next server in the list...
          server = (ServerInterface)serverIter.next();
          // Get the server's domains
          List domains = server.getDomains();
          if ((domains != null) && domains.contains(domain))
          {
            Sasserver repoEntity = (Sasserver)server.getRepositoryEntity();
            String clsid = "440196d4-90f0-11d0-9f41-00a024bb830c";
            String host = server.getHost();
            int port = server.getTcpPort();
            // Security related properties
            String sasRequiredEncryptionLevel = repoEntity.getSasrequiredencryptionlevel();
            String encryptionPolicy = null;
            String encryptionContent = null;
            if (sasRequiredEncryptionLevel != null)
            {
              // The level is compared in lower case. "Credentials" and "authentication" both map
              // to policy required with content authentication. "All" and "everything" map to
              // required with content all.
              sasRequiredEncryptionLevel = sasRequiredEncryptionLevel.toLowerCase();
              if (sasRequiredEncryptionLevel.equals("authentication") || sasRequiredEncryptionLevel.equals("credentials"))
              {
                encryptionPolicy = "required";
                encryptionContent = "authentication";
              }
              else if (sasRequiredEncryptionLevel.equals("all") || sasRequiredEncryptionLevel.equals("everything"))
              {
                encryptionPolicy = "required";
                encryptionContent = "all";
              }
              // otherwise the BridgeServer defaults are kept
            }
            // Pool size related properties
            String sasMaxPerWorkspacePool = repoEntity.getSasmaxperworkspacepool();
            // Integer.MIN_VALUE means the attribute is absent, so the BridgeServer default is
            // kept. A non-numeric value throws NumberFormatException out of resolveLdap.
            int maxClients = sasMaxPerWorkspacePool != null && sasMaxPerWorkspacePool.length() > 0 ? Integer.parseInt(sasMaxPerWorkspacePool) : Integer.MIN_VALUE;
            String sasRecycleActivationLimit = repoEntity.getSasrecycleactivationlimit();
            int reactivationLimit = sasRecycleActivationLimit != null && sasRecycleActivationLimit.length() > 0 ? Integer.parseInt(sasRecycleActivationLimit) : Integer.MIN_VALUE;
            String sasServerRunForever = repoEntity.getSasserverrunforever();
            int shutdownAfterMinutes;
            // A missing run-forever attribute, or "true", leaves the shutdown time unset. Only an
            // explicit false turns it on: "false" with no shutdown-after value gives 3 minutes,
            // and "false" with "10" gives 10.
            if (sasServerRunForever != null && !Boolean.valueOf(sasServerRunForever).booleanValue())
            {
              String sasServerShutdownAfter = repoEntity.getSasservershutdownafter();
              shutdownAfterMinutes = sasServerShutdownAfter != null && sasServerShutdownAfter.length() > 0 ? Integer.parseInt(sasServerShutdownAfter) : 3;
            }
            else
              shutdownAfterMinutes = Integer.MIN_VALUE;
            BridgeServer bridgeServer = new BridgeServer(clsid, host, port);
            // Apply the encryption settings, if any.
            if (encryptionPolicy != null)
              bridgeServer.setEncryptionPolicy(encryptionPolicy);
            if (encryptionContent != null)
              bridgeServer.setEncryptionContent(encryptionContent);
            // If there are client pool size related properties on the ldapserver metadata object for this
            // physical logical server, set them on the destination bridge server
            if (maxClients != Integer.MIN_VALUE)
              bridgeServer.setMaxClients(maxClients);
            if (reactivationLimit != Integer.MIN_VALUE)
              bridgeServer.setReactivationLimit(reactivationLimit);
            if (shutdownAfterMinutes != Integer.MIN_VALUE)
              bridgeServer.setShutdownAfterMinutes(shutdownAfterMinutes);
            bridgeServer.setDomain(domain);
            FailoverCluster failoverCluster = new FailoverCluster(bridgeServer);
            clusterList.add(failoverCluster);
            clusters[clusters_idx++] = failoverCluster;
          }
        }
        // If clusterList isn't empty
        int listSize = clusterList.size();
        // A Login whose domain no server lists gives no puddle, and its password is never decoded.
        if (listSize > 0)
        {
          // Create a PasswordCredential instance for the Login
          String userID = userLogin.getUserId();
          PasswordCredential props = null;
          String password;
          try
          {
            String encodedPassword = userLogin.getPassword();
            password = SasPasswordString.decode(encodedPassword);
          }
          catch (SasPasswordEncodingException ex)
          {
            // Chain the exception into one more suited for Connection Services
            throw new ConnectionFactoryException(ex);
          }
          props = new PasswordCredential(userID, password, domain);
          // create the puddle
          Cluster[] puddleClusters = (Cluster[])clusterList.toArray(new Cluster[listSize]);
          // Reference DNs and allowed client DNs are merged into one normalized set. Duplicates
          // collapse, so a DN that differs only in a way normalizeDN removes counts once.
          Set users = new HashSet();
          Saslogin saslogin = (Saslogin)userLogin.getRepositoryEntity();
          List sasReferenceDNs = saslogin.getSasreferencednList();
          copyAndNormalize(sasReferenceDNs, users);
          List sasAllowedDNs = saslogin.getSasallowedclientdnList();
          copyAndNormalize(sasAllowedDNs, users);
          int minSize = userLogin.getMinSize();
          int minAvail = userLogin.getMinAvail();
          // Create the puddle - use the minSize and minAvail
          Puddle puddle = new Puddle(puddleClusters, props);
          puddle.setMinSize(minSize);
          puddle.setMinAvail(minAvail);
          puddle.setUsers(users);
          puddles.add(puddle);
        }
      } // endwhile for Logins
      int listSize = puddles.size();
      // If Logins exist but none produced a puddle, every server gets a cluster without
      // credentials, as when no Login names the logical name.
      if (listSize > 0)
        return((Puddle[])puddles.toArray(new Puddle[listSize]));
      for (int inPos = 0; inPos < numServers; inPos++)
      {
        server = (ServerInterface)servers.get(inPos);
        List domains = server.getDomains();
        BridgeServer bridgeServer = new BridgeServer("440196d4-90f0-11d0-9f41-00a024bb830c", server.getHost(), server.getTcpPort());
        if (domains != null && domains.size() > 0)
          bridgeServer.setDomain((String)domains.get(0));
        clusters[inPos] = new FailoverCluster(bridgeServer);
      }
    }
    return(clusters);
  }

  /**
   * Get the <code>UserContextInterface</code> corresponding to the physical
   * user that identifies the credentials for connections that are granted
   * by the <code>PlatformConnectionFactoryConfiguration</code> on the behalf of clients.
   * The returned instance will be null if neither a privileged user context
   * nor a privileged user name was specified.
   *
   * @return the <code>UserContextInterface</code> corresponding to the physical
   *         user that identifies the credentials for connections that are granted
   *         by the <code>PlatformConnectionFactoryConfiguration</code> on the behalf of clients,
   *         or null if neither a privileged user context nor a privileged user
   *         name was specified.
   * @exception ServiceException thrown upon error.
   * @exception RemoteException thrown upon error.
   * @exception ConnectionFactoryException thrown upon error.
   */
	protected UserContextInterface getPrivUser() throws ServiceException, RemoteException, ConnectionFactoryException
	{
		// A context given at construction wins over a user name. With neither, null is returned
		// and getKernel uses the canonical repository as it is.
		if (privilegedUserContext != null)
			return(privilegedUserContext);
		UserContextInterface userContext;
		if (privilegedUser == null)
			userContext = null;
		else
		{
			final UserServiceInterface userSvc = getUserSvc();
			// The lookup is done as the user of the canonical repository's context. It runs inside
			// doPrivileged so that the caller's own permissions do not limit the user-service
			// call.
			final UserContextInterface requestingUser = canonRepos.getUserContext();
			PrivilegedExceptionAction action = new PrivilegedExceptionAction()
			{
				public Object run() throws Exception
				{
					return(userSvc.getUser(requestingUser, privilegedUser));
				}
			};
			try
			{
				userContext = (UserContextInterface)AccessController.doPrivileged(action);
			}
			catch (PrivilegedActionException pae)
			{
				// The cause is unwrapped so that the ConnectionFactoryException carries the user
				// service's own failure.
				Throwable te = pae.getCause();
				throw new ConnectionFactoryException(te);
			}
			if (userContext == null)
			{
	      String msgKey = "cxp.102.ex.msg";
	      String msgFmt = RB.getStringResource(msgKey);
	      String msg = Message.format(msgFmt, msgKey, privilegedUser);
				throw new ConnectionFactoryException(msg);
			}
		}
		return(userContext);
	}

  // Get underlying user service proxy from which the user context
  // will be obtained
  private UserServiceInterface getUserSvc() throws ServiceException, RemoteException, ConnectionFactoryException
  {
    UserServiceInterface userSvc = userService;
    // Get the service if it wasn't set within the constructor
    if (userSvc == null)
    {
      DiscoveryServiceInterface ds = DiscoveryService.defaultInstance();
      // The Class is cached in a static field on first use. Two threads racing here only load the
      // same class twice.
      Class[] types = new Class[]{
          userServiceInterfaceClass == null?
          userServiceInterfaceClass = classForName("com.ralnoro.services.user.UserServiceInterface")
          : userServiceInterfaceClass};
      ServiceTemplate template = new ServiceTemplate(types, null);
      userSvc = (UserServiceInterface)ds.findService(template);
      if (userSvc == null)
      {
        String msgKey = "cxp.101.ex.msg";
        String msgFmt = RB.getStringResource(msgKey);
        String msg = Message.format(msgFmt, msgKey);
        throw new ConnectionFactoryException(msg);
      }
    }
    return(userSvc);
  }

  // Copy the contents of the passed list into the passed set.
  // Each entry is normalized as a distinguished name before
  // it is added.
  private static void copyAndNormalize(List list, Set set)
  {
    Iterator iter = list.iterator();
    while (iter.hasNext())
    {
      String entry = (String)iter.next();
      entry = JNDIConnectionFactoryConfiguration.normalizeDN(entry);
      set.add(entry);
    }
  }

  /**
   * Get the single monitor <code>Logger</code> instance that is shared by all
   * <code>PlatformConnectionFactoryConfiguration</code> instances.
   *
   * @return the single monitor <code>Logger</code> instance that is shared by all
   *         <code>PlatformConnectionFactoryConfiguration</code> instances.
   * @exception ConnectionFactoryException thrown upon error.
   */
  private static synchronized Logger getMonitor() throws ConnectionFactoryException
  {
    // The shared logger is created once under the class lock. It sends only to the
    // ApplicationMonitor handler, at FINEST, and not to parent handlers.
    if (monitor == null)
    {
      LoggerInterface dest;
      // Get the ApplicationMonitor.ConnectionService logger.
      try
      {
        dest = PlatformConnectionFactoryManager.getBIPLogger("ApplicationMonitor.ConnectionService");
        monitor = Logger.getAnonymousLogger();
        MonitorFormatter formatter = new MonitorFormatter();
        LoggerHandler jdkHandler = new LoggerHandler(dest, formatter);
        jdkHandler.setLevel(Level.FINEST);
        monitor.addHandler(jdkHandler);
        monitor.setUseParentHandlers(false);
        monitor.setLevel(Level.FINEST);
      }
      catch (Exception ex)
      {
        throw new ConnectionFactoryException(ex);
      }
    }
    return(monitor);
  }

  // Throws a NoClassDefFoundError if the classname cannot be loaded
  static Class classForName(String classname)
  {
    try
    {
      return(Class.forName(classname));
    }
    catch (ClassNotFoundException ex)
    {
      // A missing class is treated as a linkage problem, so an Error is thrown rather than a
      // checked exception.
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }
}
