package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * A RelationalSchema whose tables are secured; its tables (getTables) are SecuredTable objects. It adds no attributes or associations of its own.
 */
public interface SecuredLibrary extends RelationalSchema {

	/**
	 * Redeclared with no new members; every call may still fail with RemoteException.
	 */
	public void initializeRequiredObjects() throws RemoteException;

	public void initializePredObjects() throws RemoteException;
}
