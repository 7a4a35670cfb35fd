package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * Remote view of a Job metadata object, implemented on the client by
 * {@link com.ralnoro.metadata.remote.impl.JobImpl}. Each attribute has a value, a state and, for
 * strings, a maximum length; each association has a list accessor, a refreshing list accessor and,
 * for single-valued ones, a single-object accessor.
 */
public interface Job extends AbstractJob {
	/**
	 * Names of the attributes and associations of this type, as the metadata server spells them.
	 */
	public static final String ASSOCIATION_JFJOBS_NAME = "JFJobs";

	public void initializeRequiredObjects() throws RemoteException;
	public void initializePredObjects() throws RemoteException;
	/**
	 * JFJobs has only list forms and no single-object accessor, unlike AssociatedJob on JFJob.
	 */
	public AssociationList getJFJobs() throws RemoteException, MdException;
	public AssociationList getJFJobs(boolean fGoToServer) throws RemoteException, MdException;
	/**
	 * The two-argument setter also takes a state for the association; the one-argument form does
	 * not.
	 */
	public void setJFJobs(AssociationList associationObjects) throws RemoteException;
	public void setJFJobs(AssociationList associationObjects, int state) throws RemoteException;
}
