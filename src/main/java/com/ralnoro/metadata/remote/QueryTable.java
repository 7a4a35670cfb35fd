package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * Remote view of a QueryTable metadata object, implemented on the client by
 * {@link com.ralnoro.metadata.remote.impl.QueryTableImpl}. Each attribute has a value, a state and, for
 * strings, a maximum length; each association has a list accessor, a refreshing list accessor and,
 * for single-valued ones, a single-object accessor.
 */
public interface QueryTable extends RelationalTable {
	/**
	 * Adds no attributes or associations of its own; all of them come from RelationalTable.
	 */
	public void initializeRequiredObjects() throws RemoteException;
	public void initializePredObjects() throws RemoteException;
}
