package com.ralnoro.tools.webappconfig.foundationservers;

import com.ralnoro.metadata.remote.AuthenticationDomain;
import com.ralnoro.metadata.remote.Login;
import com.ralnoro.metadata.remote.LogicalServer;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.ServerContext;
import com.ralnoro.metadata.remote.TCPIPConnection;

import java.rmi.RemoteException;
import java.util.List;

/**
 * Walks the server definitions of the metadata server for the foundation server properties: a
 * server context uses logical servers, and a logical server uses server components, which have
 * TCP/IP connections ("Bridge" for clients, "Operator" for a spawner's operators) in
 * authentication domains. A failure to read an association is reported as a
 * {@link RemoteException} (callers log it and go on with the next server).
 */
final class MetadataServerUtil {

	/**
	 * Compared with each connection's application protocol ignoring case.
	 */
	private static final String BRIDGE_PROTOCOL = "Bridge";
	private static final String OPERATOR_PROTOCOL = "Operator";
	/** the domain of a connection defined without one */
	private static final String DEFAULT_AUTH_DOMAIN = "DefaultAuth";

	private MetadataServerUtil() {
	}

	/**
	 * @return the first server component the logical server uses, or null when it uses none or
	 *         they can't be read
	 */
	static ServerComponent getServerComponent(LogicalServer logicalServer) {
		// Unlike the other lookups, a read failure here is swallowed and treated as no component.
		try {
			return (ServerComponent) first(logicalServer.getUsingComponents(), ServerComponent.class);
		} catch (MdException e) {
			return null;
		} catch (RemoteException e) {
			return null;
		}
	}

	/**
	 * @return the server's first TCP/IP connection of the Bridge protocol, or null
	 */
	static TCPIPConnection getBridgeConnection(ServerComponent server) throws RemoteException {
		return getConnection(server, BRIDGE_PROTOCOL);
	}

	/**
	 * @return the server's first TCP/IP connection of the Operator protocol, or null
	 */
	static TCPIPConnection getOperatorConnection(ServerComponent server) throws RemoteException {
		return getConnection(server, OPERATOR_PROTOCOL);
	}

	private static TCPIPConnection getConnection(ServerComponent server, String protocol) throws RemoteException {
		try {
			List connections = server.getSourceConnections();
			// A null list counts as no connections; entries that are not TCP/IP connections are
			// passed over.
			for (int i = 0; connections != null && i < connections.size(); i++) {
				Object o = connections.get(i);
				if (o instanceof TCPIPConnection
					&& protocol.equalsIgnoreCase(((TCPIPConnection) o).getApplicationProtocol())) {
					return (TCPIPConnection) o;
				}
			}
			return null;
		} catch (MdException e) {
			// MdException is rewrapped so callers handle one exception type.
			throw new RemoteException("cannot read the connections of " + server.getName(), e);
		}
	}

	/**
	 * @return the name of the connection's authentication domain; the default domain's name when
	 *         it has none
	 */
	static String getAuthenticationDomain(TCPIPConnection connection) throws RemoteException {
		try {
			AuthenticationDomain domain = connection.getDomain();
			// A connection with no domain belongs to DefaultAuth instead of giving null.
			return domain == null ? DEFAULT_AUTH_DOMAIN : domain.getName();
		} catch (MdException e) {
			throw new RemoteException("cannot read the domain of " + connection.getName(), e);
		}
	}

	/**
	 * @return the user ID of the domain's login of that name, or null when the domain is null or
	 *         has no such login
	 */
	static String getLoginID(AuthenticationDomain domain, String loginName) throws MdException, RemoteException {
		// A null domain means no login rather than a failure; an MdException from getLogins passes
		// to the caller as it is.
		if (domain == null) {
			return null;
		}
		List logins = domain.getLogins();
		for (int i = 0; logins != null && i < logins.size(); i++) {
			Login login = (Login) logins.get(i);
			// Names match case-sensitively; loginName must not be null, or this throws.
			if (loginName.equals(login.getName())) {
				return login.getUserID();
			}
		}
		return null;
	}

	/**
	 * @return the logical server that uses the server component, or null
	 */
	static ServerComponent getLogicalServer(ServerComponent server) throws RemoteException {
		// A logical server stands for itself, so getServerContext works from either level.
		if (server instanceof LogicalServer) {
			return server;
		}
		try {
			return (ServerComponent) first(server.getUsedByComponents(), LogicalServer.class);
		} catch (MdException e) {
			throw new RemoteException("cannot read the logical server of " + server.getName(), e);
		}
	}

	/**
	 * @return the server context that uses the server component's logical server, or null
	 */
	static ServerContext getServerContext(ServerComponent server) throws RemoteException {
		ServerComponent logicalServer = getLogicalServer(server);
		if (logicalServer == null) {
			return null;
		}
		try {
			// The chain runs component, logical server, server context; the first ServerContext
			// among the logical server's users is taken.
			return (ServerContext) first(logicalServer.getUsedByComponents(), ServerContext.class);
		} catch (MdException e) {
			throw new RemoteException("cannot read the server context of " + server.getName(), e);
		}
	}

	/**
	 * Gives null for a null or empty list, or when nothing in it is of that type.
	 */
	private static Object first(List objects, Class type) {
		for (int i = 0; objects != null && i < objects.size(); i++) {
			if (type.isInstance(objects.get(i))) {
				return objects.get(i);
			}
		}
		return null;
	}
}
