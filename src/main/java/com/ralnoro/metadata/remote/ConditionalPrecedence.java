package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * Remote view of a ConditionalPrecedence metadata object, implemented on the client by
 * {@link com.ralnoro.metadata.remote.impl.ConditionalPrecedenceImpl}. Each attribute has a value, a state and, for
 * strings, a maximum length; each association has a list accessor, a refreshing list accessor and,
 * for single-valued ones, a single-object accessor.
 */
public interface ConditionalPrecedence extends StepPrecedence {
	/**
	 * Names of the attributes and associations of this type, as the metadata server spells them.
	 */
	public static final String ATTRIBUTE_CONDITION_NAME = "Condition";

	/**
	 * This method and the next are declared again on each type; every member throws
	 * RemoteException because calls go through the RMI boundary.
	 */
	public void initializeRequiredObjects() throws RemoteException;
	public void initializePredObjects() throws RemoteException;
	public java.lang.String getCondition() throws RemoteException;
	public int getConditionState() throws RemoteException;
	/**
	 * Only string attributes have a maximum-length accessor; callers should check a new Condition
	 * against it before setting.
	 */
	public int getConditionMaxLength() throws RemoteException;
	public void setCondition(java.lang.String inCondition) throws RemoteException;
	/**
	 * Sets value and state in one remote call, where setCondition(String) then
	 * setConditionState(int) would take two.
	 */
	public void setCondition(java.lang.String inCondition, int state) throws RemoteException;
	public void setConditionState(int state) throws RemoteException;
}
