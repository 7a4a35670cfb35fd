package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * Remote view of a Report metadata object, implemented on the client by
 * {@link com.ralnoro.metadata.remote.impl.ReportImpl}. Each attribute has a value, a state and, for
 * strings, a maximum length; each association has a list accessor, a refreshing list accessor and,
 * for single-valued ones, a single-object accessor.
 */
public interface Report extends Classifier {
	/**
	 * Names of the attributes and associations of this type, as the metadata server spells them.
	 */
	public static final String ATTRIBUTE_REPORTTYPE_NAME = "ReportType";
	public static final String ASSOCIATION_REPORTLOCATION_NAME = "ReportLocation";
	public static final String ASSOCIATION_FILEREFS_NAME = "FileRefs";

	public void initializeRequiredObjects() throws RemoteException;
	public void initializePredObjects() throws RemoteException;
	public String getReportType() throws RemoteException;
	public int getReportTypeState() throws RemoteException;
	public int getReportTypeMaxLength() throws RemoteException;
	public void setReportType(String inReportType) throws RemoteException;
	public void setReportType(String inReportType, int state) throws RemoteException;
	public void setReportTypeState(int state) throws RemoteException;
	public AssociationList getReportLocations() throws RemoteException, MdException;
	public ContentLocation getReportLocation() throws RemoteException, MdException;
	public AssociationList getFileRefs() throws RemoteException, MdException;
	public AssociationList getReportLocations(boolean fGoToServer) throws RemoteException, MdException;
	public AssociationList getFileRefs(boolean fGoToServer) throws RemoteException, MdException;
	public void setReportLocations(AssociationList list) throws RemoteException;
	public void setReportLocations(AssociationList list, int state) throws RemoteException;
	public void setReportLocation(ContentLocation inObject) throws RemoteException;
	public void setFileRefs(AssociationList list) throws RemoteException;
	public void setFileRefs(AssociationList list, int state) throws RemoteException;
}
