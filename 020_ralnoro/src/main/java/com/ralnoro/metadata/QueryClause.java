/*
 * Declares, as a deprecated interface extending SecondaryType, two associations and no attributes.
 * Columns is handled only as an AssociationList. SourceCode can also be read or set as one Text
 * object.
 */
package com.ralnoro.metadata;

@Deprecated
public interface QueryClause extends SecondaryType
{
	public static final String ASSOCIATION_COLUMNS_NAME = "Columns";
	public static final String ASSOCIATION_SOURCECODE_NAME = "SourceCode";
	public void initializeRequiredObjects();
	public void initializePredObjects();
	public AssociationList getColumns() throws MdException;
	/**
	 * The plural getSourceCodes returns the list form, while getSourceCode returns a single Text.
	 */
	public AssociationList getSourceCodes() throws MdException;
	public Text getSourceCode() throws MdException;
	public AssociationList getColumns(boolean refresh) throws MdException;
	public AssociationList getSourceCodes(boolean refresh) throws MdException;
	public void setColumns(AssociationList associations);
	public void setColumns(AssociationList associations, int state);
	public void setSourceCodes(AssociationList associations);
	public void setSourceCodes(AssociationList associations, int state);
	public void setSourceCode(Text text);
}
