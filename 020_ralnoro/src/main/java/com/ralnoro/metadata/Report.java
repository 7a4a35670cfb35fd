/*
 * Declares, as a deprecated interface extending Classifier, one String attribute, ReportType, with
 * value, state and max-length getters. It also declares two associations. ReportLocation can be
 * read and set as a list or as one ContentLocation. FileRefs is handled only as an
 * AssociationList.
 */
package com.ralnoro.metadata;

@Deprecated
public interface Report extends Classifier
{
	public static final String ATTRIBUTE_REPORTTYPE_NAME = "ReportType";
	public static final String ASSOCIATION_REPORTLOCATION_NAME = "ReportLocation";
	public static final String ASSOCIATION_FILEREFS_NAME = "FileRefs";
	public void initializeRequiredObjects();
	public void initializePredObjects();
	public String getReportType();
	public int getReportTypeState();
	public int getReportTypeMaxLength();
	public AssociationList getReportLocations() throws MdException;
	public ContentLocation getReportLocation() throws MdException;
	/**
	 * FileRefs has no singular getter or setter, so callers work with the list, optionally through
	 * the refresh overload.
	 */
	public AssociationList getFileRefs() throws MdException;
	public AssociationList getReportLocations(boolean refresh) throws MdException;
	public AssociationList getFileRefs(boolean refresh) throws MdException;
	public void setReportType(String value);
	public void setReportType(String value, int state);
	public void setReportTypeState(int state);
	public void setReportLocations(AssociationList associations);
	public void setReportLocations(AssociationList associations, int state);
	public void setReportLocation(ContentLocation location);
	public void setFileRefs(AssociationList associations);
	public void setFileRefs(AssociationList associations, int state);
}
