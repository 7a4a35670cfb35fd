package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * Remote view of a ContentLocation metadata object, implemented on the client by
 * {@link com.ralnoro.metadata.remote.impl.ContentLocationImpl}. Each attribute has a value, a state and, for
 * strings, a maximum length; each association has a list accessor, a refreshing list accessor and,
 * for single-valued ones, a single-object accessor.
 */
public interface ContentLocation extends DeployedDataPackage {
	/**
	 * Names of the attributes and associations of this type, as the metadata server spells them.
	 */
	public static final String ASSOCIATION_ASSOCIATEDCONTENTTYPE_NAME = "AssociatedContentType";
	/**
	 * FileRefs, Reports and UnitofTimes have no single-object accessor, so they are multi-valued.
	 */
	public static final String ASSOCIATION_FILEREFS_NAME = "FileRefs";
	public static final String ASSOCIATION_REPORTS_NAME = "Reports";
	public static final String ASSOCIATION_TSASSOCIATEDNAMESPACE_NAME = "TSAssociatedNamespace";
	/**
	 * The spelling with a lowercase "of" must match the server's name as it stands; the accessors
	 * follow it (getUnitofTimes).
	 */
	public static final String ASSOCIATION_UNITOFTIMES_NAME = "UnitofTimes";

	public void initializeRequiredObjects() throws RemoteException;
	public void initializePredObjects() throws RemoteException;
	public AssociationList getAssociatedContentTypes() throws RemoteException, MdException;
	/**
	 * AssociatedContentType and TSAssociatedNamespace are single-valued; each has a list accessor
	 * and this single-object one.
	 */
	public ContentType getAssociatedContentType() throws RemoteException, MdException;
	public AssociationList getFileRefs() throws RemoteException, MdException;
	public AssociationList getReports() throws RemoteException, MdException;
	public AssociationList getTSAssociatedNamespaces() throws RemoteException, MdException;
	public TSNamespace getTSAssociatedNamespace() throws RemoteException, MdException;
	public AssociationList getUnitofTimes() throws RemoteException, MdException;
	/**
	 * These overloads take fGoToServer, which asks for the list to be read again from the server.
	 */
	public AssociationList getAssociatedContentTypes(boolean fGoToServer) throws RemoteException, MdException;
	public AssociationList getFileRefs(boolean fGoToServer) throws RemoteException, MdException;
	public AssociationList getReports(boolean fGoToServer) throws RemoteException, MdException;
	public AssociationList getTSAssociatedNamespaces(boolean fGoToServer) throws RemoteException, MdException;
	public AssociationList getUnitofTimes(boolean fGoToServer) throws RemoteException, MdException;
	/**
	 * Each list setter has a form that sets the association's state along with the list.
	 */
	public void setAssociatedContentTypes(AssociationList list) throws RemoteException;
	public void setAssociatedContentTypes(AssociationList list, int state) throws RemoteException;
	public void setAssociatedContentType(ContentType inObject) throws RemoteException;
	public void setFileRefs(AssociationList list) throws RemoteException;
	public void setFileRefs(AssociationList list, int state) throws RemoteException;
	public void setReports(AssociationList list) throws RemoteException;
	public void setReports(AssociationList list, int state) throws RemoteException;
	public void setTSAssociatedNamespaces(AssociationList list) throws RemoteException;
	public void setTSAssociatedNamespaces(AssociationList list, int state) throws RemoteException;
	public void setTSAssociatedNamespace(TSNamespace inObject) throws RemoteException;
	public void setUnitofTimes(AssociationList list) throws RemoteException;
	public void setUnitofTimes(AssociationList list, int state) throws RemoteException;
}
