package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * Remote view of a TCPIPConnection metadata object, implemented on the client by
 * {@link com.ralnoro.metadata.remote.impl.TCPIPConnectionImpl}. Each attribute has a value, a state and, for
 * strings, a maximum length; each association has a list accessor, a refreshing list accessor and,
 * for single-valued ones, a single-object accessor.
 */
public interface TCPIPConnection extends OpenClientConnection {
	/**
	 * Names of the attributes and associations of this type, as the metadata server spells them.
	 */
	public static final String ATTRIBUTE_HOSTNAME_NAME = "HostName";
	public static final String ATTRIBUTE_SERVICE_NAME = "Service";
	public static final String ATTRIBUTE_PORT_NAME = "Port";

	public void initializeRequiredObjects() throws RemoteException;
	public void initializePredObjects() throws RemoteException;
	public String getHostName() throws RemoteException;
	public int getHostNameState() throws RemoteException;
	public int getHostNameMaxLength() throws RemoteException;
	public String getService() throws RemoteException;
	public int getServiceState() throws RemoteException;
	public int getServiceMaxLength() throws RemoteException;
	public int getPort() throws RemoteException;
	public int getPortState() throws RemoteException;
	public void setHostName(String inHostName) throws RemoteException;
	public void setHostName(String inHostName, int state) throws RemoteException;
	public void setHostNameState(int state) throws RemoteException;
	public void setService(String inService) throws RemoteException;
	public void setService(String inService, int state) throws RemoteException;
	public void setServiceState(int state) throws RemoteException;
	public void setPort(int inPort) throws RemoteException;
	public void setPort(int inPort, int state) throws RemoteException;
	public void setPort(String inPort) throws RemoteException;
	public void setPort(String inPort, int state) throws RemoteException;
	public void setPortState(int state) throws RemoteException;
}
