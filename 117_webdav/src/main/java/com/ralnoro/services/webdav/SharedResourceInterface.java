/*
 * Remote contract for a connection shared by several resources. getConnection lends the underlying
 * DAVResourceInterface and releaseConnection returns it, while the create and bind methods build
 * resources against that connection.
 */
package com.ralnoro.services.webdav;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface SharedResourceInterface extends Remote {

	/**
	 * Each successful call must be followed by one releaseConnection, usually in a finally block.
	 */
	public DAVResourceInterface getConnection()
	throws RemoteException ;
	
	public void releaseConnection(DAVResourceInterface r) 
	throws RemoteException ;

	public void releaseConnection() 
	throws RemoteException ;

	public void close()
	throws RemoteException ;
	
	public CollectionInterface createCollection(CollectionInterface model, String name) 
	throws RemoteException ;
	
	public ResourceInterface createResource(CollectionInterface model, String name)
	throws RemoteException ;
	
	public CollectionInterface createCollectionRF(ResourceInterface model, String urlString)
	throws RemoteException ;
  
  public ResourceInterface bindResource(String url) 
	throws RemoteException ;
	
  public ResourceInterface bindResource(String url, PropertyMap properties)
	throws RemoteException ;
}
