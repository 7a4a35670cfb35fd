package com.ralnoro.services.information.publicobject;

import com.ralnoro.services.ServiceException;

import java.io.Serializable;
import java.rmi.RemoteException;

/**
 * AbstractProcessor can be used as the base class for a {@link ProcessorInterface} that is handed
 * out by value: unlike {@link AbstractProcessorAdapter} it is not exported as a remote object, but
 * serialized together with the public object it serves.
 */
public abstract class AbstractProcessor implements ProcessorInterface, Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The public object this processor serves; null after destroy().
	 */
	protected PublicObjectInterface _publicObject;

	/**
	 * Creates a processor attached to the given {@link PublicObjectInterface}.
	 * @param publicObject the public object to serve.
	 */
	public AbstractProcessor(PublicObjectInterface publicObject) {
		// The field is not transient, so the public object is serialized along with the processor.
		_publicObject = publicObject;
	}

	public PublicObjectInterface getPublicObject() throws ServiceException, RemoteException {
		return _publicObject;
	}

	public void destroy() throws ServiceException, RemoteException {
		// After destroy, getPublicObject returns null. Calling destroy again changes nothing.
		_publicObject = null;
	}
}
