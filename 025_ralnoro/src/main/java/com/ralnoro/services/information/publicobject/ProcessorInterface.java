package com.ralnoro.services.information.publicobject;

import com.ralnoro.services.ServiceException;

import java.rmi.Remote;
import java.rmi.RemoteException;

/** ProcessorInterface is the base for all processor interfaces it provides the base methods that all remote public objects must implement.
 *
 */

public interface ProcessorInterface extends Remote {
	/** The fully qualified name of this interface.*/
	public static final String NAME = "com.ralnoro.services.information.publicobject.ProcessorInterface";

    /** Returns the PublicObjectInterface to which this object represents a functional aspect.
     * @return the PublicObjectInterface to which this object represents a functional aspect.
     * @throws ServiceException if an enterprise error occurs.
     * @throws RemoteException if there is a communications error.
     */
    public PublicObjectInterface getPublicObject() throws ServiceException, RemoteException;
    /** Indication from the client that this remote object should destroy itself.
     * @throws ServiceException if an enterprise error occurs.
     * @throws RemoteException if there is a communications error.
     */
    public void destroy() throws ServiceException, RemoteException;
}
