package com.ralnoro.services.webdav;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;

/**
 * Interface for a set of operations which(mostly .. some) can be done
 * locally as well as remotely on a collection.  
 *
 */
public interface CollectionInterface extends ResourceInterface {	


	/**
	 * Creates a sub-collection with the given name under this collection.
	 * @param collName name of the sub-collection.
	 * @return A CollectionInterface object
	 * @throws com.ralnoro.services.webdav.DAVException
	 * @throws java.rmi.RemoteException
	 */
	public CollectionInterface createCollection(String collName) 
		throws DAVException, RemoteException;

	/**
	 * Same as createCollection(collName) but passes a logger to the new connection.
	 */
	public CollectionInterface createCollection(String collName, Object logger) 
		throws DAVException, RemoteException;


	/**
	 * Creates a sub-collection with the given name under this collection.
	 * @param collName name of the sub-collection
	 * @param userName user name to access.
	 * @param pwd password to access.
	 * @return
	 * @throws com.ralnoro.services.webdav.DAVException
	 * @throws java.rmi.RemoteException
	 */
	public CollectionInterface createCollection(String collName, 
				String userName, String pwd) 
		throws DAVException, RemoteException;
	/**
	 * Combines explicit credentials with a logger; null credentials and logger are allowed by the
	 * shorter overloads that delegate here.
	 */
	public CollectionInterface createCollection(String collName, 
				String userName, String pwd, Object logger) 
		throws DAVException, RemoteException;


	/**
	 * Creates a proxy object for a new sub-resource with the given name 
	 * under this collection.  The sub-resource may or may not exist.
	 * @param resName name of the sub-resource.
	 * @return
	 * @throws com.ralnoro.services.webdav.DAVException
	 * @throws java.rmi.RemoteException
	 */
	public ResourceInterface createResource(String resName) 
		throws DAVException, RemoteException;

	/**
	 * Creates a proxy object for a new sub-resource with the given name 
	 * under this collection.  The sub-resource may or may not exist.
	 * @param resName name of the sub-resource.
	 * @param userName
	 * @param pwd
	 * @return
	 * @throws com.ralnoro.services.webdav.DAVException
	 * @throws java.rmi.RemoteException
	 */
	public ResourceInterface createResource(String resName, 
				String userName, String pwd) 
		throws DAVException, RemoteException;
	/**
	 * Same as createResource(resName) but passes a logger to the new connection.
	 */
	public ResourceInterface createResource(String resName, Object logger) 
		throws DAVException, RemoteException;
	/**
	 * Combines explicit credentials with a logger; the shorter overloads pass null for what they
	 * omit.
	 */
	public ResourceInterface createResource(String resName, 
				String userName, String pwd, Object logger) 
		throws DAVException, RemoteException;


	/**
	 * Retrieves the sub-resources in this collection. The list 
	 * contains only 1 level children and does not contain all the children 
	 * of its children.
	 * @return java.util.List object contains children
	 * @throws com.ralnoro.services.webdav.DAVException
	 * @throws java.rmi.RemoteException
	 */
	public List getChildren() 
		throws DAVException, RemoteException;

	/**
	 * Get properties of children of this collection. 
	 *
	 * @return HashMap [url, PropertyMap]. Url, if relative is resolved. Member urls URI-decoded to prepare for conversion to resource
	 */
	public Map getChildrenProperties() 
		throws DAVException, RemoteException;


}
