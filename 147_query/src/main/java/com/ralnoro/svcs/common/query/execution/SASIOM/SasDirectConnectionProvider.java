/*
 * Connects to one IOM server by host and port, building the connection factory only on the first
 * newConnection call and reusing it afterwards. Each connection opened with the stored user,
 * password and domain is registered, so cleanup can close it along with the factory. Once isDead
 * is set, newConnection throws instead of opening anything.
 */
package com.ralnoro.svcs.common.query.execution.SASIOM;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.connection.BridgeServer;
import com.ralnoro.services.connection.ConnectionFactoryAdminInterface;
import com.ralnoro.services.connection.ConnectionFactoryConfiguration;
import com.ralnoro.services.connection.ConnectionFactoryException;
import com.ralnoro.services.connection.ConnectionFactoryInterface;
import com.ralnoro.services.connection.ConnectionFactoryManager;
import com.ralnoro.services.connection.ConnectionInterface;
import com.ralnoro.services.connection.ManualConnectionFactoryConfiguration;
import com.ralnoro.svcs.common.query.model.SasDirectCommunicationDto;

/**
 * A concrete implementation of an {@link AbstractSasConnectionProvider} that connects directly to an IOM server by host and port.
 * The connection is requested with the given wait time, so it may not be obtained within that time.
 * When the connection is opened, it is registered and can be closed via {@link #close(ConnectionInterface)}.
 * 
 * @see SasConnectionProviderInterface
 */
public class SasDirectConnectionProvider extends AbstractSasConnectionProvider {
	/**
	 * These three are built lazily in newConnection and set back to null by cleanup; they stay
	 * null until the first request.
	 */
	private ConnectionFactoryInterface cxf = null;
	private ConnectionFactoryAdminInterface cxfAdmin = null;
	private BridgeServer iomServer = null;

	private final String assignServerName;
	private final String userName;
	private final String password;
	private final String domain;
	private final String iomServerHost;
	private final int iomServerPort;
	private final String classID;

	public SasDirectConnectionProvider(String assignServerName, String userName, String password, String domain, String iomServerHost, int iomServerPort,
			String serverClassId) {
		super();
		this.assignServerName = assignServerName;
		this.userName = userName;
		this.password = password;
		this.domain = domain;
		this.iomServerHost = iomServerHost;
		this.iomServerPort = iomServerPort;
		// A null serverClassId falls back to a fixed class ID; the DTO constructor applies the
		// same rule, so both paths give BridgeServer a non-null ID.
		this.classID = serverClassId == null ? "440196d4-90f0-11d0-9f41-00a024bb830c" : serverClassId;
	}

	/**
	 * Takes the same values from the DTO as SasDirectConnectionProviderFactory passes to the other
	 * constructor.
	 */
	public SasDirectConnectionProvider(SasDirectCommunicationDto createConnectionDto) {
		assignServerName = createConnectionDto.getServerName();
		userName = createConnectionDto.getUserName();
		password = createConnectionDto.getUserPassword();
		domain = createConnectionDto.getUserDomain();
		iomServerHost = createConnectionDto.getHostName();
		iomServerPort = createConnectionDto.getHostPort();
		String serverClassId = createConnectionDto.getServerClassId();
		this.classID = serverClassId == null ? "440196d4-90f0-11d0-9f41-00a024bb830c" : serverClassId;
	}

	public String getAssignServerName() {
		return assignServerName;
	}

	public String getUserName() {
		return userName;
	}

	public String getPassword() {
		return password;
	}

	public String getDomain() {
		return domain;
	}

	public String getIomServerHost() {
		return iomServerHost;
	}

	public int getIomServerPort() {
		return iomServerPort;
	}

	public ConnectionInterface newConnection(long waitMilliseconds) throws ServiceException {
		if (isDead) {
			throw new ServiceException("Connection factory was shutdown/destroyed before new connection requested.");
		}

		// A non-null cxf means a factory was built earlier, so configuration is skipped and only a
		// new connection is opened.
		if (cxf == null) {
			try {
				if (iomServer == null) {
					String host = getIomServerHost();
					int port = getIomServerPort();
					iomServer = new BridgeServer(classID, host, port);
					String serverName = getAssignServerName();
					// A null, empty or whitespace-only name, such as "  ", leaves the BridgeServer
					// without a server name.
					if (serverName != null && serverName.trim().length() > 0) {
						iomServer.setServerName(serverName);
					}
				}

				ConnectionFactoryConfiguration cxfConfig = new ManualConnectionFactoryConfiguration(iomServer);
				ConnectionFactoryManager cxfManager = new ConnectionFactoryManager();
				cxf = cxfManager.getFactory(cxfConfig);

				if (cxf != null) {
					cxfAdmin = cxf.getAdminInterface();
				}
			} catch (Exception e) {
				// Any configuration failure marks the provider dead, so every later request throws
				// at the first check instead of retrying.
				isDead = true;
				throw new ServiceException(e, "Error while configuring server for connection.");
			} finally {
				// This runs only after a failure marked the provider dead, tearing down whatever
				// part of the server or factory was built.
				if (isDead) {
					cleanup(false);
				}
			}
		}

		String userName = getUserName();
		String password = getPassword();
		String domain = getDomain();
		ConnectionInterface cx;
		try {
			// waitMilliseconds goes straight to the factory; under the interface contract, a null
			// result means no connection within that time.
			cx = cxf.getConnection(userName, password, domain, waitMilliseconds);
		} catch (ConnectionFactoryException e) {
			throw new ServiceException(e, "Error opening connection to server.");
		}

		// A null connection is returned unregistered, so there is nothing for cleanup to close.
		if (cx != null) {
			//theoretically shutdown could happen during cxf.getConnection above
			if (isDead) {
				// The connection is not registered yet, so cleanup would never reach it; closing
				// it here before throwing keeps it from staying open.
				this.close(cx);
				throw new ServiceException("Connection factory was shutdown/destroyed while new connection being established.");
			}
			this.register(cx);
		}

		return cx;
	}

	@Override
	protected void cleanup(boolean graceful) {
		// Registered connections are closed before the factory's admin interface is shut down, and
		// then the cached references are dropped.
		this.cleanupConnections();
		this.cleanupConnnectionFactoryManager(cxfAdmin, graceful);
		cxfAdmin = null;
		cxf = null;
		iomServer = null;
	}
}
