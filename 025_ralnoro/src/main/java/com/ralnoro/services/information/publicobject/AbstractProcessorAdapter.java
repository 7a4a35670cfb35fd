package com.ralnoro.services.information.publicobject;

import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

/**
 * AbstractProcessorAdapter can be used as the base class for implementing a {@link ProcessorInterface}.
 */
public abstract class AbstractProcessorAdapter extends UnicastRemoteObject implements ProcessorInterface {

	/**
	 * Shared by every adapter subclass; each getter below reads through it, so it must be non-null
	 * until destroy() runs.
	 */
	protected PublicObjectInterface _publicObject;

	/**
	 * Creates a new {@link AbstractProcessorAdapter} object attached to the given {@link PublicObjectInterface}.
	 * @param publicObject {@link PublicObjectInterface} to creates a {@link AbstractProcessorAdapter} object.
	 * @throws RemoteException if there is a communications error.
	 */
	public AbstractProcessorAdapter(PublicObjectInterface publicObject) throws RemoteException {
		// Exporting as a UnicastRemoteObject happens here, which is why the constructor can throw
		// RemoteException.
		super();
		_publicObject = publicObject;
	}
	/**
	 * Returns the type identifier of the object that the ProcessorInterface controls or assists with.
	 * @return the type identifier of the object that the ProcessorInterface controls or assists with.
	 * @throws ServiceException if an enterprise error occurs.
	 * @throws RemoteException if there is a communications error.
	 */
	public String getType() throws ServiceException, RemoteException{
		// Every type value comes from the wrapped object's TypeDescriptorInterface, so all three
		// type getters make a remote call on each use.
		return _publicObject.getTypeDescriptor().getType();
	}

	// ============== Implementation of the ProcessorInterface interface ===================== //
	public String getTypeLabel() throws ServiceException, RemoteException{
		return _publicObject.getTypeDescriptor().getLabel();
	}
	public String getTypeLabelPlural() throws ServiceException, RemoteException{
		return _publicObject.getTypeDescriptor().getLabelPlural();
	}

	public PublicObjectInterface getPublicObject() throws ServiceException, RemoteException{
		return _publicObject;
	}

	public void destroy() throws ServiceException, RemoteException{
		// After this call, every getter that dereferences _publicObject throws
		// NullPointerException, and getPublicObject returns null.
		_publicObject = null;
	}
	// ============== End Implementation of the ProcessorInterface interface ===================== //
}
