package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * Remote view of a StepPrecedence metadata object, implemented on the client by
 * {@link com.ralnoro.metadata.remote.impl.StepPrecedenceImpl}. Each attribute has a value, a state and, for
 * strings, a maximum length; each association has a list accessor, a refreshing list accessor and,
 * for single-valued ones, a single-object accessor.
 */
public interface StepPrecedence extends SecondaryType {
	/**
	 * Names of the attributes and associations of this type, as the metadata server spells them.
	 */
	public static final String ASSOCIATION_PREDECESSORS_NAME = "Predecessors";
	public static final String ASSOCIATION_SUCCESSORS_NAME = "Successors";

	public void initializeRequiredObjects() throws RemoteException;
	public void initializePredObjects() throws RemoteException;
	public AssociationList getPredecessors() throws RemoteException, MdException;
	public AssociationList getSuccessors() throws RemoteException, MdException;
	public AssociationList getPredecessors(boolean fGoToServer) throws RemoteException, MdException;
	public AssociationList getSuccessors(boolean fGoToServer) throws RemoteException, MdException;
	public void setPredecessors(AssociationList list) throws RemoteException;
	public void setPredecessors(AssociationList list, int state) throws RemoteException;
	public void setSuccessors(AssociationList list) throws RemoteException;
	public void setSuccessors(AssociationList list, int state) throws RemoteException;
}
