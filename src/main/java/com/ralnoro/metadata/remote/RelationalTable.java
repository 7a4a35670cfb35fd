package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * Remote view of a RelationalTable metadata object, implemented on the client by
 * {@link com.ralnoro.metadata.remote.impl.RelationalTableImpl}. Each attribute has a value, a state and, for
 * strings, a maximum length; each association has a list accessor, a refreshing list accessor and,
 * for single-valued ones, a single-object accessor.
 */
public interface RelationalTable extends DataTable {
	/**
	 * Names of the attributes and associations of this type, as the metadata server spells them.
	 */
	public static final String ATTRIBUTE_MEMBERTYPE_NAME = "MemberType";
	/**
	 * Only AssociatedXMLMap has a single-object accessor. XPaths, AnalyticTables and ModelResults
	 * are multi-valued.
	 */
	public static final String ASSOCIATION_XPATHS_NAME = "XPaths";
	public static final String ASSOCIATION_ANALYTICTABLES_NAME = "AnalyticTables";
	public static final String ASSOCIATION_ASSOCIATEDXMLMAP_NAME = "AssociatedXMLMap";
	public static final String ASSOCIATION_MODELRESULTS_NAME = "ModelResults";

	public void initializeRequiredObjects() throws RemoteException;
	public void initializePredObjects() throws RemoteException;
	/**
	 * MemberType is a string attribute, so it carries a max length alongside its state.
	 */
	public String getMemberType() throws RemoteException;
	public int getMemberTypeState() throws RemoteException;
	public int getMemberTypeMaxLength() throws RemoteException;
	public void setMemberType(String inMemberType) throws RemoteException;
	public void setMemberType(String inMemberType, int state) throws RemoteException;
	public void setMemberTypeState(int state) throws RemoteException;
	public AssociationList getXPaths() throws RemoteException, MdException;
	public AssociationList getAnalyticTables() throws RemoteException, MdException;
	public AssociationList getAssociatedXMLMaps() throws RemoteException, MdException;
	/**
	 * The single object is typed SXLEMap. getAssociatedXMLMaps reads the same association as a
	 * list.
	 */
	public SXLEMap getAssociatedXMLMap() throws RemoteException, MdException;
	public AssociationList getModelResults() throws RemoteException, MdException;
	/**
	 * Refreshing forms of the four list getters above, with the same exceptions.
	 */
	public AssociationList getXPaths(boolean fGoToServer) throws RemoteException, MdException;
	public AssociationList getAnalyticTables(boolean fGoToServer) throws RemoteException, MdException;
	public AssociationList getAssociatedXMLMaps(boolean fGoToServer) throws RemoteException, MdException;
	public AssociationList getModelResults(boolean fGoToServer) throws RemoteException, MdException;
	public void setXPaths(AssociationList list) throws RemoteException;
	public void setXPaths(AssociationList list, int state) throws RemoteException;
	public void setAnalyticTables(AssociationList list) throws RemoteException;
	public void setAnalyticTables(AssociationList list, int state) throws RemoteException;
	public void setAssociatedXMLMaps(AssociationList list) throws RemoteException;
	public void setAssociatedXMLMaps(AssociationList list, int state) throws RemoteException;
	/**
	 * Takes one SXLEMap and has no state overload. A state can only be passed through
	 * setAssociatedXMLMaps(list, state).
	 */
	public void setAssociatedXMLMap(SXLEMap inObject) throws RemoteException;
	public void setModelResults(AssociationList list) throws RemoteException;
	public void setModelResults(AssociationList list, int state) throws RemoteException;
}
