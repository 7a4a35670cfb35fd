package com.ralnoro.services.information.sasfolders;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.publicobject.MutableContainerInterface;

import java.rmi.RemoteException;
import java.util.List;

/**
 * This node corresponds to a public object that can contain children nodes.
 * 
 * @see PublicObjectNodeInterface
 * @see PublicObjectContainerInterface
 */
public interface ContainerNodeInterface extends PublicObjectNodeInterface, MutableContainerInterface {
	
	/**
	 * Returns whether the children of this container have been loaded.
	 */
	public boolean isPopulated();

	/**
	 * Sets whether the children of this container are considered loaded.
	 */
	public void setPopulated(boolean populated);
   /**
    * Returns a list of child nodes contained by this node.
    * 
    * @return List of nodes that are children of this node.
    * @throws ServiceException if the information service does not support the SASFolders service.
    * @throws RemoteException if there is an RMI error communicating with the server.
    */
	@SuppressWarnings("unchecked")
	public List<PublicObjectNodeInterface> getChildren() throws ServiceException, RemoteException;

	/**
	 * Gets the child located at the specified index in this container's
	 * list of children.
	 * 
	 * @return the child at the given index
	 * @throws ServiceException if the information service does not support the SASFolders service.
	 * @throws RemoteException if there is an RMI error communicating with the server.
	 * @see #getChildren()
	 */
	public PublicObjectNodeInterface getChildAt(int index) throws ServiceException, RemoteException;

}
