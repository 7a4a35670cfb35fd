package com.ralnoro.services.information.publicobject;

import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;
import java.util.List;

/** Interface definition for an object that acts as a container for other objects.
 */
public interface PublicObjectContainerInterface extends PublicObjectInterface {

	/** Returns a List of RepositoryObjectInterface objects that are contained in this object.
	 * @return a List of RepositoryObjectInterface objects that are contained in this object.
	 * @throws ServiceException if an enterprise error occurs.
	 * @throws RemoteException if there is a communications error.
	 */
	public List getChildren() throws ServiceException, RemoteException;

	/** Returns the number of objects contained in this object: the size of {@link #getChildren()}.
	 * @throws ServiceException if an enterprise error occurs.
	 * @throws RemoteException if there is a communications error.
	 */
	default int getChildCount() throws ServiceException, RemoteException {
		List children = getChildren();
		return children == null ? 0 : children.size();
	}

	/** Returns a List of RepositoryObjectInterface objects of the specified type that are contained in this object.
	 * @param type the type of object to retrieve the children for.
	 * @return a List of RepositoryObjectInterface objects of the specified type that are contained in this object.
     * @throws ServiceException if an enterprise error occurs.
     * @throws RemoteException if there is a communications error.
	 */
	public List getChildren(String type) throws ServiceException, RemoteException;

	/**
	 * Creates a new RepositoryObjectInterface object of the specified type and
	 * with the specified name and adds it to the set of children of this
	 * object.
	 *
	 * @param name
	 *            the name to use for the new child.
	 * @param type
	 *            the type of object to create.
	 * @return the newly created RepositoryObjectInterface.
	 * @throws ServiceException
	 *             if an enterprise error occurs.
	 * @throws RemoteException
	 *             if there is a communications error.
	 */
	public PublicObjectInterface newChild(String name, String type) throws ServiceException, RemoteException;

	/** Adds the given PublicObjectInterface to the list of children belonging to this container.
	 * @param child the PublicObjectInterface to add to this container list of children.
     * @throws ServiceException if an enterprise error occurs.
     * @throws RemoteException if there is a communications error.
     * @see #newChild(String name, String type)
     */
	default void addChild(PublicObjectInterface child) throws ServiceException, RemoteException {
		// A container whose children are not added one by one, like its newChild, refuses.
		throw new UnsupportedOperationException();
	}


	 /** Removes a specified {@link PublicObjectInterface} as a child from this container.
	 * @param child - {@link PublicObjectInterface} to be removed.
     * @throws ServiceException if an enterprise error occurs.
     * @throws RemoteException if there is a communications error.
     * @see #addChild(PublicObjectInterface)
	 */
	default void removeChild(PublicObjectInterface child) throws ServiceException, RemoteException {
		throw new UnsupportedOperationException();
	}


}
