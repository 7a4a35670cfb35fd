package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * Remote view of a Search metadata object, implemented on the client by
 * {@link com.ralnoro.metadata.remote.impl.SearchImpl}. Each attribute has a value, a state and, for
 * strings, a maximum length; each association has a list accessor, a refreshing list accessor and,
 * for single-valued ones, a single-object accessor.
 */
public interface Search extends PrimaryType {
	/**
	 * Names of the attributes and associations of this type, as the metadata server spells them.
	 */
	public static final String ATTRIBUTE_DETAILS_NAME = "Details";

	public void initializeRequiredObjects() throws RemoteException;
	public void initializePredObjects() throws RemoteException;
	/**
	 * Details is a string, so it alone here comes with a MaxLength getter beside its state getter.
	 */
	public String getDetails() throws RemoteException;
	public int getDetailsState() throws RemoteException;
	public int getDetailsMaxLength() throws RemoteException;
	public void setDetails(String inDetails) throws RemoteException;
	/**
	 * Sets value and state in one remote call; calling setDetails and then setDetailsState takes
	 * two.
	 */
	public void setDetails(String inDetails, int state) throws RemoteException;
	public void setDetailsState(int state) throws RemoteException;
}
