/*
 * Remote contract for one WebDAV resource or collection used through RMI: naming, locking, copy
 * and move, properties, contents and existence. Every method can throw DAVException and
 * RemoteException. isSharedResource and getSharedResource let ResourceFactory choose between a
 * shared, mutex-guarded connection and the object's own DAVResource.
 */
package com.ralnoro.services.webdav;

import java.io.InputStream;
import java.net.URL;
import java.rmi.Remote;
import java.rmi.RemoteException;

public interface ResourceInterface extends Remote {
	public String getURL()
	throws DAVException,RemoteException ;

	public String getName()
	throws DAVException,RemoteException ;

	public void delete()
	throws DAVException,RemoteException ;

	public void lock()
	throws DAVException,RemoteException ;

	public void unlock()
	throws DAVException,RemoteException ;

	public ResourceInterface copy(String CopyDestination)
	throws DAVException,RemoteException ;

	public ResourceInterface move(String NewPath)
	throws DAVException,RemoteException ;

	/**
	 * This overloads rather than overrides Object.equals, so hash-based collections and callers of
	 * Object.equals do not use it.
	 */
	public boolean equals(ResourceInterface DAVObject)
	throws DAVException,RemoteException ;

	public void removeProperties(PropertyMap properties)
	throws DAVException,RemoteException ;

	public void setProperties(PropertyMap properties)
	throws DAVException,RemoteException ;

	public PropertyMap getProperties()
	throws DAVException,RemoteException ;

	public void setContents(byte[] contents)
	throws DAVException,RemoteException ;

	public void setContents(URL url)
	throws DAVException,RemoteException ;

	public void setContents(InputStream inputStream)
	throws DAVException,RemoteException ;

	public InputStream getContents()
	throws DAVException,RemoteException ;

	public boolean exists()
	throws DAVException,RemoteException ;

	public void close()
	throws DAVException,RemoteException ;
	
	public boolean isSharedResource()
	throws DAVException,RemoteException ;
	
	public SharedResourceInterface getSharedResource()
	throws DAVException,RemoteException ;
}
