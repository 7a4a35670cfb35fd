/*
 * Declares the remote contract for a connection's metadata. It holds the authentication type, the
 * communication and application protocols and the domain as strings, one source server, and a list
 * of provider servers. The provider list can be replaced whole or changed one server at a time.
 * Every method can throw ServiceException and RemoteException.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;
import java.util.List;

public interface ConnectionInterface extends MetadataInterface {

	public abstract String getAuthenticationType() throws ServiceException, RemoteException;
	public abstract void setAuthenticationType(String authenticationType) throws ServiceException, RemoteException;
	public abstract String getCommunicationProtocol() throws ServiceException, RemoteException;
	public abstract void setCommunicationProtocol(String communicationDomain) throws ServiceException, RemoteException;
	public abstract String getApplicationProtocol() throws ServiceException, RemoteException;
	public abstract void setApplicationProtocol(String serverClass) throws ServiceException, RemoteException;
	public abstract String getDomain() throws ServiceException, RemoteException;
	public abstract void setDomain(String domain) throws ServiceException, RemoteException;
	/**
	 * Servers are linked in two shapes: a single source through getSource and setSource, and many
	 * providers through the list methods below, all typed as ServerInterface.
	 */
	public abstract ServerInterface getSource() throws ServiceException, RemoteException;
	public abstract void setSource(ServerInterface server) throws ServiceException, RemoteException;
	public abstract List getProviders() throws ServiceException, RemoteException;
	public abstract void addProvider(ServerInterface server) throws ServiceException, RemoteException;
	public abstract void removeProvider(ServerInterface server) throws ServiceException, RemoteException;
	public abstract void setProviders(List providers) throws ServiceException, RemoteException;
	/** The connection's properties, as metadata objects. */
	public abstract List getProperties() throws ServiceException, RemoteException;
}
