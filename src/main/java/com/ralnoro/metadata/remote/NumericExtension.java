package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * Remote view of a NumericExtension metadata object, implemented on the client by
 * {@link com.ralnoro.metadata.remote.impl.NumericExtensionImpl}. Each attribute has a value, a state and, for
 * strings, a maximum length; each association has a list accessor, a refreshing list accessor and,
 * for single-valued ones, a single-object accessor.
 */
public interface NumericExtension extends AbstractExtension {
	/**
	 * Names of the attributes and associations of this type, as the metadata server spells them.
	 */
	public static final String ATTRIBUTE_NUMERICVALUE_NAME = "NumericValue";

	public void initializeRequiredObjects() throws RemoteException;
	public void initializePredObjects() throws RemoteException;
	/**
	 * NumericValue is a double, so it has a state but no max-length accessor.
	 */
	public double getNumericValue() throws RemoteException;
	public int getNumericValueState() throws RemoteException;
	public void setNumericValue(double inNumericValue) throws RemoteException;
	public void setNumericValue(double inNumericValue, int state) throws RemoteException;
	/**
	 * The value can also be given as text, with or without a state.
	 */
	public void setNumericValue(String inNumericValue) throws RemoteException;
	public void setNumericValue(String inNumericValue, int state) throws RemoteException;
	public void setNumericValueState(int state) throws RemoteException;
}
