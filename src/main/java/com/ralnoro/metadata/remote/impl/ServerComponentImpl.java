package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.ServerComponent;

import java.rmi.RemoteException;

/**
 * Client-side implementation of a ServerComponent metadata object (a server definition such as an
 * operating system, FTP or queue manager server). It adds nothing to ConfiguredComponent.
 * Every attribute, association and map method is inherited; this class only takes part in the
 * initialize and reset chains.
 */
public class ServerComponentImpl extends ConfiguredComponentImpl implements ServerComponent {

	/**
	 * The constructor adds no work of its own and declares RemoteException only because the
	 * superclass constructor it calls declares it.
	 */
	public ServerComponentImpl() throws RemoteException {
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
