package com.ralnoro.services.information.publicobject;

import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;

/**
 * A container whose children are kept in order and can be reached and placed by index.
 */
public interface MutableContainerInterface extends PublicObjectContainerInterface {

	/**
	 * @return the number of children of this container.
	 */
	public int getChildCount() throws ServiceException, RemoteException;

	/**
	 * @return the child at the given index of this container's children.
	 */
	public PublicObjectInterface getChildAt(int index) throws ServiceException, RemoteException;

	/**
	 * Inserts the child at the given index of this container's children and makes this
	 * container its container.
	 */
	public void insertChild(PublicObjectInterface child, int index) throws ServiceException, RemoteException;
}
