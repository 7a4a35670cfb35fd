package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * Interface for a job. It adds only the JobActivities association to everything inherited from
 * Transformation. JobActivities has list accessors only, with no single-object getter or setter.
 */
public interface AbstractJob extends Transformation {
	/**
	 * Association name string for JobActivities. It is spelled the same as the getJobActivities
	 * accessors, unlike the associations whose list accessors add a plural "s".
	 */
	public final static String ASSOCIATION_JOBACTIVITIES_NAME = "JobActivities";

	/**
	 * Get the JobActivities Association. WARNING: Be sure to check the state of the
	 * JobActivities before using this method to avoid unexpected loading behavior!
	 * 
	 * @return the JobActivities Association
	 */
	public AssociationList getJobActivities() throws RemoteException, MdException;

	/**
	 * Get the JobActivities Association.
	 * 
	 * @param refresh
	 * Set this flag to "true" in order to make sure the value is loaded
	 * from server, otherwise the local cache may be used instead.
	 * 
	 * @return the JobActivities Association
	 */
	public AssociationList getJobActivities(boolean refresh) throws RemoteException, MdException;

	/**
	 * Set the value of the JobActivities Association
	 * 
	 * @param newValue
	 * The new value of the JobActivities Association
	 */
	public void setJobActivities(AssociationList newValue) throws RemoteException;

	/**
	 * Set the value and state of the JobActivities Association.
	 * 
	 * @param newValue
	 * The new value of the JobActivities Association
	 * 
	 * @param newState
	 * The new state of the JobActivities Association
	 */
	public void setJobActivities(AssociationList newValue, int newState) throws RemoteException;

	/**
	 * @exclude
	 */
	public void initializeRequiredObjects() throws RemoteException;

	/**
	 * @exclude
	 */
	public void initializePredObjects() throws RemoteException;

}
