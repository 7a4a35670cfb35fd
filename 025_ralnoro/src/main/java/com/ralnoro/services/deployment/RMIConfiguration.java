package com.ralnoro.services.deployment;

import com.ralnoro.net.ssl.SSLRMIClientSocketFactory;
import com.ralnoro.net.ssl.SSLRMISocketFactories;
import com.ralnoro.services.InitializationException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.text.Message;
import com.ralnoro.util.Strings;

import java.io.Serializable;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.rmi.AccessException;
import java.rmi.ConnectException;
import java.rmi.ConnectIOException;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.util.Enumeration;

import org.apache.log4j.Logger;

/**
 * An RMI connection within the current application.
 */
public class RMIConfiguration implements Serializable {
	
	/**
	 * Serial version UID for this class.
	 */
	private static final long serialVersionUID = 1451236734494895240L;
	
	/**
	 * The RMI protocol (rmi://)
	 */
	private static final String RMI_PROTOCOL = "rmi://";
	/**
	 * The default port for an RMI regitry (5091)
	 */
	public static final int DEFAULT_PORT = 5091;
	/**
	 * The name that is the local host in a URL.
	 */
	public static final String LOCALHOST = "localhost";
	/**
	 * An identifier for the RMI connection.
	 */
	private String _id;
	/**
	 * The host machine name for the RMI connection.
	 */
	private String _host;
	/**
	 * The port number for the RMI connection.
	 */
	private int _port = DEFAULT_PORT;
	/**
	 * The RMI Service Registry
	 */
	private transient Registry _rmiRegistry;
	
	
	/**
	 * SecureRMI Socket Factory
	 */
	private transient SSLRMISocketFactories _sslRMISocketFactories;
	
	/**
	 * Create a default instance.
	 */
	public RMIConfiguration() {
	}

	/**
	 * Construct a default instance.
	 * 
	 * @param host
	 *            The host machine name for the RMI connection.
	 * @param port
	 *            The port number for the RMI connection.
	 * @exception InitializationException
	 *                if a configuration error occurs.
	 */
	public RMIConfiguration(String host, String port)
			throws InitializationException {
		// An empty id is passed rather than null; getId would also turn null into an empty string.
		this("", host, port);
	}

	/**
	 * Construct a default instance.
	 * 
	 * @param host
	 *            The host machine name for the RMI connection.
	 * @param port
	 *            The port number for the RMI connection.
	 * @exception InitializationException
	 *                if a configuration error occurs.
	 */
	public RMIConfiguration(String host, int port)
			throws InitializationException {
		this("", host, Integer.toString(port));
	}

	/**
	 * Construct an instance.
	 * 
	 * @param id
	 *            An identifier for the RMI connection.
	 * @param host
	 *            The host machine name for the RMI connection.
	 * @param port
	 *            The port number for the RMI connection.
	 * @exception InitializationException
	 *                if a configuration error occurs.
	 */
	public RMIConfiguration(String id, String host, String port)
			throws InitializationException {
		// A null factory set means getSSLRMISocketFactory falls back to the shared default
		// instance when a registry is created.
		this(null, id, host, port);
	}

	/**
	 * Construct an instance.
	 * 
	 * @param sslRMISocketFactories
	 *            The socket factories to use, or <code>null</code> for the
	 *            default ones.
	 * @param id
	 *            An identifier for the RMI connection.
	 * @param host
	 *            The host machine name for the RMI connection.
	 * @param port
	 *            The port number for the RMI connection.
	 * @exception InitializationException
	 *                if a configuration error occurs.
	 */
	public RMIConfiguration(SSLRMISocketFactories sslRMISocketFactories,
			String id, String host, String port) throws InitializationException {
		_sslRMISocketFactories = sslRMISocketFactories;
		// setHost and setPort run while _rmiRegistry is still null, so neither clears a cached
		// registry here; setPort may still throw for a non-numeric port.
		setId(id);
		setHost(host);
		setPort(port);
	}

	/**
	 * Creates a new RMI Registry at the given host and port.
	 * 
	 * @return The newly created registry.
	 * @exception RemoteException
	 *                if any errors occur creating the registy.
	 */
	public final Registry createRegistry() throws RemoteException {
		// The same factory set supplies both the client and the server socket factory for
		// Registry, so callers reaching this registry must use matching sockets.
		SSLRMISocketFactories sslRMISocketFactories = getSSLRMISocketFactory();
		return LocateRegistry.createRegistry(getPort(),
				sslRMISocketFactories
						.getRMIClientSocketFactoryForClass(Registry.class),
				sslRMISocketFactories
				.getRMIServerSocketFactoryForClass(Registry.class));

	}
	
	/**
	 * Releases any references through to a Deployable Service. Specifically the
	 * remote registry.
	 */
	public void destroy() {
		// Only the cached reference is dropped; the registry itself is neither unexported nor shut
		// down. The next getRMIRegistry call will locate or create one again.
		synchronized (this) {
			_rmiRegistry = null;
		}
	}

	/**
	 * Returns an identifier for the RMI connection.
	 * 
	 * @return an identifier for the RMI connection.
	 */
	public final String getId() {
		// A null id is replaced lazily, so callers never receive null from this getter.
		if (_id == null) {
			_id = "";
		}
		return _id;
	}

	/**
	 * Sets an identifier for the RMI connection.
	 * 
	 * @param id
	 *            an identifier for the RMI connection.
	 */
	public final void setId(String id) {
		_id = id;
	}

	/**
	 * Returns the host name for the RMI connection.
	 */
	public final String getHost() {
		String host = null;
		synchronized (this) {
			try {
				// A null host is resolved once to the local IP address and cached, so later calls
				// return the same value even if the machine's address changes.
				if (_host == null) {
					_host = InetAddress.getLocalHost().getHostAddress();
				}
			} catch (UnknownHostException e) {
				Logger logger = Logger.getLogger(RMIConfiguration.class);
				logger.error(RB
						.getStringResource("RMIConfiguration.exceptionUnknownHost.ex.txt"),
						e);

				// _host is still null at this point, so the logged value is null rather than the
				// fallback.
				if (logger.isInfoEnabled()) {
					logger.info(Message.format(RB.getResources(),
							"RMIConfiguration.logMsgUsingDefaultRMIRegistryHost.fmt.txt",
							_host));
				}

				// The fallback is "localhost", which isValidHostForRegistry always accepts, so a
				// registry may still be created locally.
				_host = LOCALHOST;
			}

			host = _host;
		}
		return host;
	}

	/**
	 * Sets the host name for the RMI connection.
	 * 
	 * @param host
	 *            the host name for the RMI connection.
	 */
	public final void setHost(String host) {
		synchronized (this) {
			// A cached registry is dropped only when the new host differs from the old one, so the
			// next lookup targets the new host. Equal names keep the cached registry.
			if ((_rmiRegistry != null)
					&& !Strings.equal(_host, host, true, false)) {
				_rmiRegistry = null;
			}

			_host = host;
		}
	}

	/**
	 * Returns the port number for the RMI connection.
	 */
	public final int getPort() {
		// The default is overwritten inside the lock; it only gives the local a value before
		// synchronization.
		int port = DEFAULT_PORT;
		synchronized (this) {
			port = _port;
		}

		return port;
	}

	/**
	 * Returns the port number for the RMI connection as a string.
	 */
	public final String getPortAsString() {
		return Integer.toString(getPort());
	}

	/**
	 * Sets the port number for the RMI connection.
	 * 
	 * @param port
	 *            the port number for the RMI connection.
	 * @exception InitializationException
	 *                if the port is not valid.
	 */
	public final void setPort(String port) throws InitializationException {
		try {
			// A null port means DEFAULT_PORT (5091); any other value must parse as an int. Range
			// is not checked, so "0" or "70000" are stored as given.
			int newPort = ((port == null) ? DEFAULT_PORT : Integer
					.parseInt(port));

			synchronized (this) {
				// As with setHost, a changed port invalidates the cached registry so it is located
				// again on the new port.
				if ((_rmiRegistry != null) && (newPort != _port)) {
					_rmiRegistry = null;
				}

				_port = newPort;
			}
		} catch (NumberFormatException e) {
			Logger logger = Logger.getLogger(RMIConfiguration.class);
			logger.error(Message.format(RB.getResources(),
					"RMIConfiguration.exceptionInvalidPort.ex.fmt.txt", port),
					e);
			// The bad value is logged first, then wrapped so callers see the parse failure as a
			// configuration error.
			throw new InitializationException(e, e.getMessage());
		}
	}

	/**
	 * Returns a reference to an RMI server URL.
	 * 
	 * @return a reference to an RMI server URL.
	 */
	public final String getUrl() {
		return new StringBuffer().append(RMI_PROTOCOL).append(getHost()).append(
				':').append(getPortAsString()).toString();
	}

	/**
	 * Returns a reference to an RMI server URL.
	 * 
	 * @return a reference to an RMI server URL.
	 */
	public final String getUrl(String bindName) {
		// A null bindName is appended as the text "null".
		return new StringBuffer().append(getUrl()).append('/')
				.append(bindName).toString();
	}

	/**
	 * Gets an RMI registry available at the given host and port.
	 * 
	 * @return The registry, or <code>null</code> if it could not be obtained.
	 */
	public final Registry getRegistry() {
		// This overload may start a new registry when none answers, and it returns null instead of
		// throwing on failure.
		return getRegistry(true);
	}

	/**
	 * Gets an RMI registry available at the given host and port.
	 * 
	 * @param isCreateIfNotAlreadyStarted
	 *            A boolean indicating whether or not to create an RMI registry
	 *            if it is not already started.
	 * @return The registry, or <code>null</code> if it could not be obtained.
	 */
	public final Registry getRegistry(boolean isCreateIfNotAlreadyStarted) {
		Registry registry = null;

		try {
			// ServiceException is logged and swallowed, so callers must check for null.
			registry = getRMIRegistry(isCreateIfNotAlreadyStarted);
		} catch (ServiceException e) {
			Logger.getLogger(RMIConfiguration.class).error(
					RB.getStringResource("RMIConfiguration.getRegistry.ex.txt"),
					e);
		}

		return registry;
	}

	/**
	 * Gets an RMI registry available at the given host and port.
	 * 
	 * @param isCreateIfNotAlreadyStarted
	 *            A boolean indicating whether or not to create an RMI registry
	 *            if it is not already started.
	 * @return The RMI Registry.
	 * @exception ServiceException
	 *                if any errors occur obtaining the registry.
	 */
	public final Registry getRMIRegistry(boolean isCreateIfNotAlreadyStarted)
			throws ServiceException {
		Registry theRegistry = null;

		/*
		 * This is the sequence we follow for regitries:
		 * 
		 * 1) If a transient object to the RMI registry already exists then use
		 * it.
		 * 
		 * 2) Obtain a local registry and check its accessibility by performing a
		 * simple operation on it.
		 * 
		 * 3) If it is accessible, then uses it.
		 * 
		 * 4) If it is not accessible and if isCreateIfNotAlreadyStarted is set
		 * to true, then create a new registry, perform a simple operation on
		 * it, and use it if accessible.
		 * 
		 * 5) If unaccessible, then throw an exception.
		 */

		synchronized (this) {
			// The whole locate-or-create sequence runs under this object's lock so that two
			// threads cannot both create a registry on the same port.
			theRegistry = _rmiRegistry;

			if (_rmiRegistry == null) {
				Logger logger = Logger.getLogger(RMIConfiguration.class);
				Exception exception = null;

				try {
					boolean isDebugLogEnabled = logger.isDebugEnabled();

					if (isDebugLogEnabled) {
						logger
								.debug(Message
										.format(
												RB.getResources(),
												"RMIConfiguration.locatingRegistry.fmt.txt",
												_host, new Integer(_port)));
					}

					// obtain the local RMI Registry so that we can force
					// connectivity and get it right up front
					Registry registry =
							LocateRegistry.getRegistry(_host, _port,
									null);

					/*
					 * Whilst an RMI Registry may be present, it may not be be
					 * accessible for a number of reasons.
					 * 
					 * With this in mind we need to try and detect whether the
					 * registry on which this is to be deployed is actually
					 * accessible.
					 */
					try {
						try {
							// list() is the cheap remote call that proves the registry is
							// reachable; getRegistry alone makes no connection.
							registry.list();

							/*
							 * Didn't get an exception so all was ok.
							 */
							theRegistry = (_rmiRegistry = registry);

							if (isDebugLogEnabled) {
								logger
										.debug(Message
												.format(
														RB.getResources(),
														"RMIConfiguration.serviceRegistryFound.fmt.txt",
														_host, new Integer(_port)));
							}
						} catch (ConnectIOException connectIOException) {
							/*
							 * The registry may only accept secure connections,
							 * so retry using an SSL client socket factory.
							 */

							registry =
									LocateRegistry.getRegistry(_host, _port,
											new SSLRMIClientSocketFactory());

							// If the SSL retry also fails to connect, its ConnectException is
							// caught below just like a plain connection failure.
							registry.list();

							theRegistry = (_rmiRegistry = registry);
						}
					} catch (ConnectException connectException) {
						/*
						 * Because we had a connect exception here we probably
						 * need to start up a new RMI Registry.... Unless that
						 * is intentionally not wanted.
						 */
						if (isCreateIfNotAlreadyStarted) {
							// before starting a new registry, let's make sure
							// the host name and port are such that we can
							if (!isValidHostForRegistry(_host, _port)) {
								// A registry can only be created on this machine, so a host that
								// does not resolve to a local address fails here instead of
								// binding the port locally.
								throw new ServiceException(
										connectException,
										Message
												.format(
														RB.getResources(),
														"RMIConfiguration.serviceRegistryNotAvailable.ex.fmt.txt",
														_host, new Integer(
																_port)));
							}

							if (isDebugLogEnabled) {
								logger
										.debug(Message
												.format(
														RB.getResources(),
														"RMIConfiguration.startServiceRegistry.fmt.txt",
														_host, new Integer(_port)));
							}

							// createRegistry uses getPort(), which re-enters this object's lock;
							// that is allowed because Java locks are reentrant.
							registry = createRegistry();

							registry.list();

							theRegistry = (_rmiRegistry = registry);
						}
					}
				} catch (AccessException accessException) {
					/*
					 * Access to the registry was refused; an exception is
					 * thrown below.
					 */

					exception = accessException;
				} catch (RemoteException remoteException) {
					// AccessException is a subclass of RemoteException, so it must be caught first
					// to be recorded separately; both end in the same wrapped exception.
					exception = remoteException;
				} finally {
					if (exception != null) {
						// Throwing from finally replaces the caught checked exception with a
						// ServiceException carrying host and port.
						throw new ServiceException(exception, Message.format(
								RB.getResources(),
								"RMIConfiguration.exceptionUnableToLocateRMIRegistry.ex.fmt.txt",
								_host, new Integer(_port)));
					}
				}
			}
		}

		// This is reached when a ConnectException occurred and creation was not requested, so the
		// cached registry stays null.
		if (theRegistry == null) {
			// If we get here then we could not get the registry in the
			// conventional sense, so we will throw an exception
			// rather than returning null
			throw new ServiceException(Message.format(RB.getResources(),
					"RMIDeployableService.getRMIRegistry.ex.fmt.txt", getUrl()));
		}

		return theRegistry;
	}

	/**
	 * This method tries to ascertain whether the current host is a valid one on
	 * which to start a registry.
	 * 
	 * @param host
	 *            The name of the host on which an attempt is to be made to
	 *            start a registry.
	 * @param port
	 *            The port number on which it is to listen.
	 * 
	 * @return A boolean indicating whether or not it is valid or not
	 */
	private static final boolean isValidHostForRegistry(String host, int port) {
		boolean isValid = false;

		InetAddress inetAddressLocalHost = null;
		String ipAddressLocalHost = null;
		Exception exception = null;

		Logger logger = Logger.getLogger(RMIConfiguration.class);

		try {
			// getLocalHost can itself throw UnknownHostException, which is handled below the same
			// way as an unresolvable target host.
			inetAddressLocalHost = InetAddress.getLocalHost();

			ipAddressLocalHost = inetAddressLocalHost
					.getHostAddress();

			/*
			 * Get the IP address for the host that has been passed in. The name
			 * passed in must be mappable by the local TCP/IP stack for the IP
			 * address to be obtainable, otherwise it is an UnknownHostException
			 * will be thrown.
			 */
			InetAddress inetAddressHost = InetAddress.getByName(host);
			String ipAddressHost = inetAddressHost.getHostAddress();

			/*
			 * Compare the supplied host to the local host name. If they are the
			 * same then definitely the host staring the RMIregistry can be in
			 * this host.
			 */
			isValid = (Strings.equal(host, LOCALHOST, false, true))
					|| Strings.equal(ipAddressLocalHost, ipAddressHost, false,
							false);

			if (!isValid) {
				/*
				 * Rudimentary support for hosts with multiple network cards.
				 */

				boolean isDebugLoggingEnabled = ((logger != null) && logger
						.isDebugEnabled());

				// Each interface address is compared, so a host bound to a second network card is
				// still accepted.
				Enumeration netInterfaces = NetworkInterface
						.getNetworkInterfaces();
				NetworkInterface networkInterface = null;
				InetAddress inetAddress = null;
				Enumeration inetAddresses = null;

				while (netInterfaces.hasMoreElements()) {
					networkInterface = (NetworkInterface) netInterfaces
							.nextElement();

					inetAddresses = networkInterface.getInetAddresses();

					while (inetAddresses.hasMoreElements()) {
						inetAddress = (InetAddress) inetAddresses.nextElement();

						if (inetAddress != null) {
							if (isDebugLoggingEnabled) {
								logger.debug(Message
										.format(
												RB.getResources(),
												"RMIConfiguration.networkInterface.name.fmt.txt",
												networkInterface.getName(),
												inetAddress.getHostAddress()));
							}

							if (Strings.equal(ipAddressHost, inetAddress
									.getHostAddress(), false, false)) {
								isValid = true;
								// The break leaves only the inner loop; the outer loop keeps
								// iterating interfaces even after a match.
								break;
							}
						}
					}
				}
			}
		} catch (UnknownHostException unknownHostException) {
			/*
			 * If we encountered an exception then we have to assume the host
			 * will not be a valid one on which to start a registry.
			 */
			isValid = false;
			exception = unknownHostException;
		} catch (ClassCastException classCastException) {
			exception = classCastException;
		} catch (SocketException socketException) {
			exception = socketException;
		}

		// Every rejection is logged as a warning, with the cause attached when an exception
		// produced it.
		if (!isValid) {
			logger.warn(Message.format(RB.getResources(),
					"RMIConfiguration.invalidHostToStartRegistry.ex.fmt.txt",
					host, new Integer(port), ipAddressLocalHost), exception);
		}

		return isValid;
	}

	/**
	 * Returns the URL name of this RMI connection.
	 * 
	 * @return the URL name of this RMI connection.
	 */
	public final String toString() {
		return getUrl();
	}
	/**
	 * Returns the configured socket factories, or the default instance if none
	 * were supplied.
	 */
	private SSLRMISocketFactories getSSLRMISocketFactory() {
		// The default is looked up on every call and not cached, because the field is transient
		// and may be null after deserialization.
		return _sslRMISocketFactories == null ? SSLRMISocketFactories
				.getInstance() : _sslRMISocketFactories;
	}
}
