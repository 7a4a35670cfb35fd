package com.ralnoro.services.information.publicobject;

import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;

/** TransportAdapter is a skeleton implementation of the TransportProcessorInterface.
 */
public class TransportAdapter extends AbstractProcessorAdapter implements TransportProcessorInterface {
	/** Automatically generated serial number for serializability.
	 */
	private static final long serialVersionUID = -5298890358794356371L;
	/** Creates a new TransportAdapter attached to the given PublicObjectInterface.
	 * @param publicObject  PublicObjectInterface to associate with this object.
	 * @throws RemoteException if there is a communications error.
	 */
	public TransportAdapter(PublicObjectInterface publicObject) throws RemoteException {
		// Every transport operation in this class is an empty body that returns normally, so
		// callers get no error and no effect from copy, delete, move, rename and the rest. The
		// object passed in is kept only for the inherited type and accessor methods.
		super(publicObject);
	}
	/** Does nothing.
	 * @throws ServiceException if an enterprise error occurs.
	 * @throws RemoteException if there is a communications error.
	 * @see TransportProcessorInterface#copy()
	 */
	public void copy() throws ServiceException, RemoteException {
		// do nothing -- foundation stub
	}

	/** Does nothing.
	 * @throws ServiceException if an enterprise error occurs.
	 * @throws RemoteException if there is a communications error.
	 * @see TransportProcessorInterface#delete()
	 */
	public void delete() throws ServiceException, RemoteException {
		// do nothing -- foundation stub

	}
	/** Does nothing.
	 * @throws ServiceException if an enterprise error occurs.
	 * @throws RemoteException if there is a communications error.
	 * @see TransportProcessorInterface#exportObject()
	 */
	public void exportObject() throws ServiceException, RemoteException {
		// do nothing -- foundation stub

	}
	/**Does nothing.
	 * @throws ServiceException if an enterprise error occurs.
	 * @throws RemoteException if there is a communications error.
	 * @see TransportProcessorInterface#importObject()
	 */
	public void importObject() throws ServiceException, RemoteException {
		// do nothing -- foundation stub

	}
	/**Does nothing.
	 * @see com.ralnoro.services.information.publicobject.TransportProcessorInterface#move(com.ralnoro.services.information.publicobject.PublicObjectContainerInterface)
	 * @param target PublicObjectContainerInterface that is the folder object that this PublicObjectInterface is being moved into.
	 * @throws ServiceException if an enterprise error occurs.
	 * @throws RemoteException if there is a communications error.
	 */
	public void move(PublicObjectContainerInterface target) throws ServiceException, RemoteException {
		// do nothing -- foundation stub
	}
	/**Does nothing.
	 * @throws ServiceException if an enterprise error occurs.
	 * @throws RemoteException if there is a communications error.
	 * @see TransportProcessorInterface#paste()
	 */
	public void paste() throws ServiceException, RemoteException {
		// do nothing -- foundation stub
	}

	/**Does nothing.
	 * @see com.ralnoro.services.information.publicobject.TransportProcessorInterface#rename(java.lang.String)
	 * @param newName new name.
	 * @throws ServiceException if an enterprise error occurs.
	 * @throws RemoteException if there is a communications error.
	 */
	public void rename(String newName) throws ServiceException, RemoteException {
		// do nothing -- foundation stub

	}

}
