/*
 * Declares the remote contract for an XPath metadata object that extends SecondaryType. Every
 * method can throw RemoteException, so callers must handle a failure on each remote call. Each
 * scalar property follows one pattern: a getter for the value, a getter for an int state, and for
 * the String properties a maximum length. Setters take a value with or without a state, or set the
 * state alone. Two associations, to a Column and to a RelationalTable, are exposed both as
 * AssociationList collections and as single objects.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

public interface XPath extends SecondaryType
{
	//Property Names
	public static final String ATTRIBUTE_LOCATIONPATH_NAME = "LocationPath";
	public static final String ATTRIBUTE_LOCATIONPATHTYPE_NAME = "LocationPathType";
	public static final String ATTRIBUTE_MAJORVERSION_NAME = "MajorVersion";
	public static final String ATTRIBUTE_MINORVERSION_NAME = "MinorVersion";
	public static final String ATTRIBUTE_PROCESSTAG_NAME = "ProcessTag";
	public static final String ATTRIBUTE_AXISNAME_NAME = "AxisName";
	public static final String ATTRIBUTE_NODESETFUNCTION_NAME = "NodeSetFunction";
	public static final String ATTRIBUTE_SYNTAXMARKER_NAME = "SyntaxMarker";
	/**
	 * Association names carry the ASSOCIATION_ prefix instead of ATTRIBUTE_; these two match the
	 * getAssociatedMapColumn(s) and getAssociatedMapTable(s) accessors.
	 */
	public static final String ASSOCIATION_ASSOCIATEDMAPCOLUMN_NAME = "AssociatedMapColumn";
	public static final String ASSOCIATION_ASSOCIATEDMAPTABLE_NAME = "AssociatedMapTable";

	/**
	 * Both initialization methods take no arguments and return nothing, so RemoteException is
	 * their only declared way to report failure.
	 */
	void initializeRequiredObjects() throws RemoteException;
	void initializePredObjects() throws RemoteException;
	//Reader methods
	public String getLocationPath() throws RemoteException;
	/**
	 * Each property value has a companion int state that is read separately from the value, and a
	 * String property also reports a maximum length, as getLocationPathMaxLength does for
	 * LocationPath.
	 */
	public int getLocationPathState() throws RemoteException;
	public int getLocationPathMaxLength() throws RemoteException;
	/**
	 * LocationPathType, MajorVersion, MinorVersion and ProcessTag are read as int, yet their
	 * setters below also accept a String value.
	 */
	public int getLocationPathType() throws RemoteException;
	public int getLocationPathTypeState() throws RemoteException;
	public int getMajorVersion() throws RemoteException;
	public int getMajorVersionState() throws RemoteException;
	public int getMinorVersion() throws RemoteException;
	public int getMinorVersionState() throws RemoteException;
	public int getProcessTag() throws RemoteException;
	public int getProcessTagState() throws RemoteException;
	public String getAxisName() throws RemoteException;
	public int getAxisNameState() throws RemoteException;
	public int getAxisNameMaxLength() throws RemoteException;
	public String getNodeSetFunction() throws RemoteException;
	public int getNodeSetFunctionState() throws RemoteException;
	public int getNodeSetFunctionMaxLength() throws RemoteException;
	public String getSyntaxMarker() throws RemoteException;
	public int getSyntaxMarkerState() throws RemoteException;
	public int getSyntaxMarkerMaxLength() throws RemoteException;
	/**
	 * Association readers also declare MdException, unlike the property readers; the plural form
	 * returns an AssociationList and the singular form a single Column or RelationalTable.
	 */
	public AssociationList getAssociatedMapColumns() throws RemoteException, MdException;
	public Column getAssociatedMapColumn() throws RemoteException, MdException;
	public AssociationList getAssociatedMapTables() throws RemoteException, MdException;
	public RelationalTable getAssociatedMapTable() throws RemoteException, MdException;

	//Reader methods with force update argument
	public AssociationList getAssociatedMapColumns(boolean forceUpdate) throws RemoteException, MdException;
	public AssociationList getAssociatedMapTables(boolean forceUpdate) throws RemoteException, MdException;

	//Writer methods
	public void setLocationPath(String value) throws RemoteException;
	/**
	 * The two-argument form sets value and state in one remote call, instead of calling
	 * setLocationPath and then setLocationPathState.
	 */
	public void setLocationPath(String value, int state) throws RemoteException;
	public void setLocationPathState(int state) throws RemoteException;
	public void setLocationPathType(int value) throws RemoteException;
	public void setLocationPathType(int value, int state) throws RemoteException;
	/**
	 * Accepts the value as text for the int-typed LocationPathType, with the same pairing of value
	 * and optional state as the int overloads.
	 */
	public void setLocationPathType(String value) throws RemoteException;
	public void setLocationPathType(String value, int state) throws RemoteException;
	public void setLocationPathTypeState(int state) throws RemoteException;
	public void setMajorVersion(int value) throws RemoteException;
	public void setMajorVersion(int value, int state) throws RemoteException;
	public void setMajorVersion(String value) throws RemoteException;
	public void setMajorVersion(String value, int state) throws RemoteException;
	public void setMajorVersionState(int state) throws RemoteException;
	public void setMinorVersion(int value) throws RemoteException;
	public void setMinorVersion(int value, int state) throws RemoteException;
	public void setMinorVersion(String value) throws RemoteException;
	public void setMinorVersion(String value, int state) throws RemoteException;
	public void setMinorVersionState(int state) throws RemoteException;
	public void setProcessTag(int value) throws RemoteException;
	public void setProcessTag(int value, int state) throws RemoteException;
	public void setProcessTag(String value) throws RemoteException;
	public void setProcessTag(String value, int state) throws RemoteException;
	public void setProcessTagState(int state) throws RemoteException;
	public void setAxisName(String value) throws RemoteException;
	public void setAxisName(String value, int state) throws RemoteException;
	public void setAxisNameState(int state) throws RemoteException;
	public void setNodeSetFunction(String value) throws RemoteException;
	public void setNodeSetFunction(String value, int state) throws RemoteException;
	public void setNodeSetFunctionState(int state) throws RemoteException;
	public void setSyntaxMarker(String value) throws RemoteException;
	public void setSyntaxMarker(String value, int state) throws RemoteException;
	public void setSyntaxMarkerState(int state) throws RemoteException;
	/**
	 * Association writers declare only RemoteException, not MdException; the list setters accept a
	 * state, while the singular setters for a Column or RelationalTable do not.
	 */
	public void setAssociatedMapColumns(AssociationList value) throws RemoteException;
	public void setAssociatedMapColumns(AssociationList value, int state) throws RemoteException;
	public void setAssociatedMapColumn(Column value) throws RemoteException;
	public void setAssociatedMapTables(AssociationList value) throws RemoteException;
	public void setAssociatedMapTables(AssociationList value, int state) throws RemoteException;
	public void setAssociatedMapTable(RelationalTable value) throws RemoteException;
}
