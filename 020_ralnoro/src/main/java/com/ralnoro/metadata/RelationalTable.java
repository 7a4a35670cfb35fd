/*
 * Declares, as a deprecated interface extending DataTable, one String attribute, MemberType, with
 * value, state and max-length getters, and four associations. XPaths, AnalyticTables and
 * ModelResults are handled only as AssociationList. AssociatedXMLMap can also be read or set as
 * one SXLEMap. Each list getter has an overload that takes a refresh flag, and each list setter
 * has one that takes a state.
 */
package com.ralnoro.metadata;

@Deprecated
public interface RelationalTable extends DataTable
{
	public static final String ATTRIBUTE_MEMBERTYPE_NAME = "MemberType";
	public static final String ASSOCIATION_XPATHS_NAME = "XPaths";
	public static final String ASSOCIATION_ANALYTICTABLES_NAME = "AnalyticTables";
	public static final String ASSOCIATION_ASSOCIATEDXMLMAP_NAME = "AssociatedXMLMap";
	public static final String ASSOCIATION_MODELRESULTS_NAME = "ModelResults";
	public void initializeRequiredObjects();
	public void initializePredObjects();
	public String getMemberType();
	public int getMemberTypeState();
	public int getMemberTypeMaxLength();
	public AssociationList getXPaths() throws MdException;
	public AssociationList getAnalyticTables() throws MdException;
	public AssociationList getAssociatedXMLMaps() throws MdException;
	/**
	 * The singular getter returns one SXLEMap, while the plural getAssociatedXMLMaps returns the
	 * list form.
	 */
	public SXLEMap getAssociatedXMLMap() throws MdException;
	public AssociationList getModelResults() throws MdException;
	public AssociationList getXPaths(boolean refresh) throws MdException;
	public AssociationList getAnalyticTables(boolean refresh) throws MdException;
	public AssociationList getAssociatedXMLMaps(boolean refresh) throws MdException;
	public AssociationList getModelResults(boolean refresh) throws MdException;
	/**
	 * MemberType is a String attribute, so it has no int-or-String setter pair, and its length
	 * limit comes from getMemberTypeMaxLength.
	 */
	public void setMemberType(String value);
	public void setMemberType(String value, int state);
	public void setMemberTypeState(int state);
	public void setXPaths(AssociationList associations);
	public void setXPaths(AssociationList associations, int state);
	public void setAnalyticTables(AssociationList associations);
	public void setAnalyticTables(AssociationList associations, int state);
	public void setAssociatedXMLMaps(AssociationList associations);
	public void setAssociatedXMLMaps(AssociationList associations, int state);
	public void setAssociatedXMLMap(SXLEMap map);
	public void setModelResults(AssociationList associations);
	public void setModelResults(AssociationList associations, int state);
}
