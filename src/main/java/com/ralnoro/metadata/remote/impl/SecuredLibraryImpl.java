package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.SecuredLibrary;

import java.rmi.RemoteException;

/**
 * Client-side implementation of a SecuredLibrary metadata object, a RelationalSchema whose tables
 * are SecuredTable objects. It adds nothing to RelationalSchema.
 * Every attribute, association and map method is inherited; this class only takes part in the
 * initialize and reset chains.
 */
public class SecuredLibraryImpl extends RelationalSchemaImpl implements SecuredLibrary {

	/**
	 * Takes no arguments; all setup is left to the RelationalSchemaImpl constructor.
	 */
	public SecuredLibraryImpl() throws RemoteException {
		super();
	}

	/**
	 * A subclass that adds required associations still has to call through here, or the ones
	 * RelationalSchemaImpl sets up are skipped.
	 */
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
