package com.ralnoro.services.information.publicobject;

import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;

/** TransportProcessorInterface is the interface for moving a Public Object about: copy, paste, move, rename, delete, import and export.
 */
public interface TransportProcessorInterface extends ProcessorInterface {
	/** The fully qualified name of this interface.*/
	public static final String NAME = "com.ralnoro.services.information.publicobject.TransportProcessorInterface";

	/** Copies the associated PublicObject, to be pasted later.
	 * @throws ServiceException if an enterprise error occurs.
	 * @throws RemoteException if there is a communications error.
	 */
	public void copy() throws ServiceException, RemoteException;

	/** Deletes the associated PublicObject.
	 * @throws ServiceException if an enterprise error occurs.
	 * @throws RemoteException if there is a communications error.
	 */
	public void delete() throws ServiceException, RemoteException;

	/** Exports the associated PublicObject.
	 * @throws ServiceException if an enterprise error occurs.
	 * @throws RemoteException if there is a communications error.
	 */
	public void exportObject() throws ServiceException, RemoteException;

	/** Imports the associated PublicObject.
	 * @throws ServiceException if an enterprise error occurs.
	 * @throws RemoteException if there is a communications error.
	 */
	public void importObject() throws ServiceException, RemoteException;

	/** Moves the associated PublicObject into the given container.
	 * @param target the folder object that the PublicObject is being moved into.
	 * @throws ServiceException if an enterprise error occurs.
	 * @throws RemoteException if there is a communications error.
	 */
	public void move(PublicObjectContainerInterface target) throws ServiceException, RemoteException;

	/** Pastes what was copied.
	 * @throws ServiceException if an enterprise error occurs.
	 * @throws RemoteException if there is a communications error.
	 */
	public void paste() throws ServiceException, RemoteException;

	/** Renames the associated PublicObject.
	 * @param newName the new name.
	 * @throws ServiceException if an enterprise error occurs.
	 * @throws RemoteException if there is a communications error.
	 */
	public void rename(String newName) throws ServiceException, RemoteException;
}
