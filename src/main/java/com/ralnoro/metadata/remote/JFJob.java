package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * Remote view of a JFJob metadata object, implemented on the client by
 * {@link com.ralnoro.metadata.remote.impl.JFJobImpl}. Each attribute has a value, a state and, for
 * strings, a maximum length; each association has a list accessor, a refreshing list accessor and,
 * for single-valued ones, a single-object accessor.
 */
public interface JFJob extends AbstractJob {
	/**
	 * Names of the attributes and associations of this type, as the metadata server spells them.
	 */
	public static final String ASSOCIATION_ASSOCIATEDJOB_NAME = "AssociatedJob";

	public void initializeRequiredObjects() throws RemoteException;
	public void initializePredObjects() throws RemoteException;
	/**
	 * Association getters declare MdException as well as RemoteException; the matching setters
	 * declare only RemoteException.
	 */
	public AssociationList getAssociatedJobs() throws RemoteException, MdException;
	/**
	 * Single-object form of the AssociatedJob association, typed as Job rather than as a list.
	 */
	public Job getAssociatedJob() throws RemoteException, MdException;
	public AssociationList getAssociatedJobs(boolean fGoToServer) throws RemoteException, MdException;
	public void setAssociatedJobs(AssociationList list) throws RemoteException;
	public void setAssociatedJobs(AssociationList list, int state) throws RemoteException;
	public void setAssociatedJob(Job inObject) throws RemoteException;
}
