package com.ralnoro.services.util;

import java.io.IOException;
import java.io.Serializable;
import java.net.Socket;
import java.net.UnknownHostException;
import java.rmi.server.RMIClientSocketFactory;

import javax.net.ssl.SSLSocketFactory;

/**
 * Thread-safe class that can be used as a client socket factory for
 * RMI objects that need to communicate over SSL.
 * <p>
 * An RMIClientSocketFactory controls how RMI client sockets are created. In
 * systems that are configured with custom RMI client socket factories or custom
 * RMI server socket factories, the client socket factory is responsible for
 * creating corresponding client socket objects that are connected to the server
 * socket that will be created by the server socket factory on the RMI server
 * process.
 * <p>
 */
public final class SSLRMIClientSocketFactory implements RMIClientSocketFactory, Serializable {

	private static final long serialVersionUID = 487646882453068374L;

	/** Value combined into the hash code */
	private static final int HASH_CODE_PRIME = 0x1F;

	/** Performs preliminary initializing of SSL factory */
	static {
		try {
			// Touching the default factory at class load makes a missing JSSE fail early. The
			// error is printed and rethrown, so later uses of this class fail as well.
			SSLSocketFactory.getDefault();
		} catch (NoClassDefFoundError e) {
			System.err.println(RB.getStringResource("SSLRMIServerSocketFactory.jsseJarIsNotAvailableInJRE.ex.txt"));
			throw e;
		}
	}

	/**
	 * Create new secure client socket
	 * 
	 * @param host
	 *            Host address to connect to.
	 * @param port
	 *            Port to connect to.
	 * @return Socket object
	 * @throws IOException
	 *             Under any Socket-related exceptions
	 * @throws UnknownHostException
	 *             Under any unknown host exceptions.
	 */
	public final Socket createSocket(String host, int port) throws IOException, UnknownHostException {

		// The default factory is looked up on every call. The returned socket is already connected
		// to host and port.
		return ((SSLSocketFactory) SSLSocketFactory.getDefault()).createSocket(host, port);
	}

	/**
	 * Returns the hash code value for this object.
	 * <p>
	 * {@inheritDoc}
	 * 
	 * @return a hash code value for this object.
	 */
	public final int hashCode() {
		Long l = new Long(serialVersionUID);
		// Every instance gets the same hash, the Long hash of serialVersionUID XORed with 0x1F.
		// This matches equals, which treats all instances as equal, so RMI sees every instance as
		// the same factory.
		return (HASH_CODE_PRIME ^ l.hashCode());
	}

	/**
	 * Tests the passed in object for equality.
	 * <p>
	 * {@inheritDoc}
	 * 
	 * @param obj
	 *            The object to check for equality.
	 * @return True if the object is the same as this object, false otherwise.
	 */
	public final boolean equals(Object obj) {
		boolean isEqual = false;
		if (this == obj) {
			isEqual = true;
		} else if (obj instanceof SSLRMIClientSocketFactory) {
			isEqual = true;
		}

		return isEqual;
	}
}
