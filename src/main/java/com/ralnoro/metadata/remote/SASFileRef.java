package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * Remote view of a SASFileRef metadata object, implemented on the client by
 * {@link com.ralnoro.metadata.remote.impl.SASFileRefImpl}. Each attribute has a value, a state and, for
 * strings, a maximum length; each association has a list accessor, a refreshing list accessor and,
 * for single-valued ones, a single-object accessor.
 */
public interface SASFileRef extends DeployedDataPackage {
	/**
	 * Names of the attributes and associations of this type, as the metadata server spells them.
	 */
	public static final String ATTRIBUTE_FILEREF_NAME = "Fileref";
	/**
	 * Fileref and AccessMethod are strings with max lengths. IsPreassigned is an int and has both
	 * int and String setters.
	 */
	public static final String ATTRIBUTE_ACCESSMETHOD_NAME = "AccessMethod";
	public static final String ATTRIBUTE_ISPREASSIGNED_NAME = "IsPreassigned";
	/**
	 * Both associations are multi-valued; neither has a single-object accessor.
	 */
	public static final String ASSOCIATION_FILEREFLOCATIONS_NAME = "FileRefLocations";
	public static final String ASSOCIATION_REPORTS_NAME = "Reports";

	public void initializeRequiredObjects() throws RemoteException;
	public void initializePredObjects() throws RemoteException;
	public String getFileref() throws RemoteException;
	public int getFilerefState() throws RemoteException;
	public int getFilerefMaxLength() throws RemoteException;
	public String getAccessMethod() throws RemoteException;
	public int getAccessMethodState() throws RemoteException;
	public int getAccessMethodMaxLength() throws RemoteException;
	/**
	 * IsPreassigned has no max-length accessor because it is not a string.
	 */
	public int getIsPreassigned() throws RemoteException;
	public int getIsPreassignedState() throws RemoteException;
	public void setFileref(String inFileref) throws RemoteException;
	public void setFileref(String inFileref, int state) throws RemoteException;
	public void setFilerefState(int state) throws RemoteException;
	public void setAccessMethod(String inAccessMethod) throws RemoteException;
	public void setAccessMethod(String inAccessMethod, int state) throws RemoteException;
	public void setAccessMethodState(int state) throws RemoteException;
	/**
	 * The String overloads take the same int value as text. Each form also has a variant that sets
	 * the state together with the value.
	 */
	public void setIsPreassigned(int inIsPreassigned) throws RemoteException;
	public void setIsPreassigned(int inIsPreassigned, int state) throws RemoteException;
	public void setIsPreassigned(String inIsPreassigned) throws RemoteException;
	public void setIsPreassigned(String inIsPreassigned, int state) throws RemoteException;
	public void setIsPreassignedState(int state) throws RemoteException;
	/**
	 * The fully qualified MdException is the same class that the other interfaces in this package
	 * name by its simple name.
	 */
	public AssociationList getFileRefLocations() throws RemoteException, com.ralnoro.metadata.remote.MdException;
	public AssociationList getReports() throws RemoteException, com.ralnoro.metadata.remote.MdException;
	public AssociationList getFileRefLocations(boolean fGoToServer) throws RemoteException, com.ralnoro.metadata.remote.MdException;
	public AssociationList getReports(boolean fGoToServer) throws RemoteException, com.ralnoro.metadata.remote.MdException;
	/**
	 * List setters declare only RemoteException; MdException is thrown only by the getters.
	 */
	public void setFileRefLocations(AssociationList list) throws RemoteException;
	public void setFileRefLocations(AssociationList list, int state) throws RemoteException;
	public void setReports(AssociationList list) throws RemoteException;
	public void setReports(AssociationList list, int state) throws RemoteException;
}
