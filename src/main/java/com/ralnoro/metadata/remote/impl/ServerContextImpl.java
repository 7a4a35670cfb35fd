package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.ServerContext;

import java.rmi.RemoteException;

/**
 * Client-side implementation of a ServerContext metadata object. It adds nothing to
 * ServerComponent.
 * Every attribute, association and map method is inherited; this class only takes part in the
 * initialize and reset chains.
 */
public class ServerContextImpl extends ServerComponentImpl implements ServerContext {

	public ServerContextImpl() throws RemoteException {
		super();
	}

	public void initializeRequiredObjects() throws RemoteException {
		// Nothing is required beyond what the superclass requires.
		super.initializeRequiredObjects();
	}

	public void initializePredObjects() throws RemoteException {
		// No predicate associations of its own.
		super.initializePredObjects();
	}

	/**
	 * The superclass resets its attribute and association states first; the object state is
	 * cleared last so nothing above can leave it marked changed.
	 */
	public void resetStates() throws RemoteException {
		super.resetStates();
		setState(0);
	}
}
