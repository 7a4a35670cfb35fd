package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * Remote view of a Stream metadata object, implemented on the client by
 * {@link com.ralnoro.metadata.remote.impl.StreamImpl}. Each attribute has a value, a state and, for
 * strings, a maximum length; each association has a list accessor, a refreshing list accessor and,
 * for single-valued ones, a single-object accessor.
 */
public interface Stream extends ContentLocation {
	/**
	 * Names of the attributes and associations of this type, as the metadata server spells them.
	 */
	public static final String ATTRIBUTE_PROTOCOL_NAME = "Protocol";

	public void initializeRequiredObjects() throws RemoteException;
	public void initializePredObjects() throws RemoteException;
	public String getProtocol() throws RemoteException;
	public int getProtocolState() throws RemoteException;
	public int getProtocolMaxLength() throws RemoteException;
	public void setProtocol(String inProtocol) throws RemoteException;
	public void setProtocol(String inProtocol, int state) throws RemoteException;
	public void setProtocolState(int state) throws RemoteException;
}
