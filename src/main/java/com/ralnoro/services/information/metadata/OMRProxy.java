package com.ralnoro.services.information.metadata;

import com.ralnoro.metadata.remote.TCPIPConnection;
import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;
import java.util.Locale;

/**
 * A proxy entry of a proxy list: a TCPIPConnection of the list's ServerComponent, whose URI is made
 * of the connection's protocol, host and port.
 */
public class OMRProxy extends OMRTCPIPConnection implements ProxyInterface
{
	private static final long serialVersionUID = 1L;

	public OMRProxy(TCPIPConnection connection) throws RemoteException
	{
		super(connection);
	}

	/**
	 * Returns protocol://host:port, the protocol being the application protocol, or else the
	 * communication protocol, in lower case; without a protocol it is host:port.
	 */
	public String getURI() throws ServiceException, RemoteException
	{
		String protocol = getApplicationProtocol();
		// An empty application protocol counts as missing, as null does.
		if (protocol == null || protocol.length() == 0)
			protocol = getCommunicationProtocol();
		String address = getHost() + ":" + getPort();
		if (protocol == null || protocol.length() == 0)
			return address;
		return protocol.toLowerCase(Locale.ENGLISH) + "://" + address;
	}
}
