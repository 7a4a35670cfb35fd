package com.ralnoro.metadata;

/**
 * A secondary type that describes an element of an XML source.
 */
@Deprecated
public interface XPath extends SecondaryType {

	/**
	 * Location path for XPath.
	 */
	public static final String ATTRIBUTE_LOCATIONPATH_NAME = "LocationPath";

	/**
	 * Type of XPath.
	 */
	public static final String ATTRIBUTE_LOCATIONPATHTYPE_NAME = "LocationPathType";

	/**
	 * Major version of XPath.
	 */
	public static final String ATTRIBUTE_MAJORVERSION_NAME = "MajorVersion";

	/**
	 * Minor version of XPath.
	 */
	public static final String ATTRIBUTE_MINORVERSION_NAME = "MinorVersion";

	/**
	 * Process tag of XPath.
	 */
	public static final String ATTRIBUTE_PROCESSTAG_NAME = "ProcessTag";

	/**
	 * Axis name of XPath.
	 */
	public static final String ATTRIBUTE_AXISNAME_NAME = "AxisName";

	/**
	 * Node set function of XPath.
	 */
	public static final String ATTRIBUTE_NODESETFUNCTION_NAME = "NodeSetFunction";

	/**
	 * Syntax marker for an ordered hierarchy of elements and sub-elements.
	 */
	public static final String ATTRIBUTE_SYNTAXMARKER_NAME = "SyntaxMarker";

	/**
	 * Columns associated with this map.
	 */
	public static final String ASSOCIATION_ASSOCIATEDMAPCOLUMN_NAME = "AssociatedMapColumn";

	/**
	 * Table associated with this column map.
	 */
	public static final String ASSOCIATION_ASSOCIATEDMAPTABLE_NAME = "AssociatedMapTable";

	/**
	 * Initializes objects the type needs before use; initializePredObjects follows the same
	 * pattern for its own set.
	 */
	public abstract void initializeRequiredObjects();

	public abstract void initializePredObjects();

	public abstract String getLocationPath();

	/**
	 * Each attribute carries a separate int state next to its value; the state is read and set
	 * independently of the value through the matching State methods.
	 */
	public abstract int getLocationPathState();

	/**
	 * Upper bound on the length of the location path string; the other MaxLength getters do the
	 * same for their string attributes.
	 */
	public abstract int getLocationPathMaxLength();

	public abstract int getLocationPathType();

	public abstract int getLocationPathTypeState();

	public abstract int getMajorVersion();

	public abstract int getMajorVersionState();

	public abstract int getMinorVersion();

	public abstract int getMinorVersionState();

	public abstract int getProcessTag();

	public abstract int getProcessTagState();

	public abstract String getAxisName();

	public abstract int getAxisNameState();

	public abstract int getAxisNameMaxLength();

	public abstract String getNodeSetFunction();

	public abstract int getNodeSetFunctionState();

	public abstract int getNodeSetFunctionMaxLength();

	public abstract String getSyntaxMarker();

	public abstract int getSyntaxMarkerState();

	public abstract int getSyntaxMarkerMaxLength();

	/**
	 * Returns the same association as the boolean overload, without the caller choosing whether it
	 * must be populated first.
	 */
	public abstract AssociationList getAssociatedMapColumns() throws MdException;

	/**
	 * Return the only Column associated with the secondary type.
	 * 
	 * @return the only Column associated with the secondary type
	 * @throws MdException
	 */

	public abstract Column getAssociatedMapColumn() throws MdException;

	public abstract AssociationList getAssociatedMapTables() throws MdException;

	/**
	 * Return the only RelationalTable associated with the secondary type.
	 * 
	 * @return the only RelationalTable associated with the secondary type
	 * @throws MdException
	 */

	public abstract RelationalTable getAssociatedMapTable() throws MdException;

	/**
	 * populationRequired lets a caller ask for the association list without requiring it to be
	 * populated, for example when only the list object is needed.
	 */
	public abstract AssociationList getAssociatedMapColumns(boolean populationRequired) throws MdException;

	/**
	 * Counterpart of getAssociatedMapColumns(boolean) for the table association.
	 */
	public abstract AssociationList getAssociatedMapTables(boolean populationRequired) throws MdException;

	public abstract void setLocationPath(String newLocationPath);

	/**
	 * Sets the value and its state in one call, instead of a setter followed by
	 * setLocationPathState.
	 */
	public abstract void setLocationPath(String newLocationPath, int newLocationPathState);

	public abstract void setLocationPathState(int newLocationPathState);

	public abstract void setLocationPathType(int newLocationPathType);

	public abstract void setLocationPathType(int newLocationPathType, int newLocationPathTypeState);

	/**
	 * String overloads accept the integer attributes in text form, alongside the int overloads.
	 */
	public abstract void setLocationPathType(String newLocationPathType);

	public abstract void setLocationPathType(String newLocationPathType, int newLocationPathTypeState);

	public abstract void setLocationPathTypeState(int newLocationPathTypeState);

	public abstract void setMajorVersion(int newMajorVersion);

	public abstract void setMajorVersion(int newMajorVersion, int newMajorVersionState);

	public abstract void setMajorVersion(String newMajorVersion);

	public abstract void setMajorVersion(String newMajorVersion, int newMajorVersionState);

	public abstract void setMajorVersionState(int newMajorVersionState);

	public abstract void setMinorVersion(int newMinorVersion);

	public abstract void setMinorVersion(int newMinorVersion, int newMinorVersionState);

	public abstract void setMinorVersion(String newMinorVersion);

	public abstract void setMinorVersion(String newMinorVersion, int newMinorVersionState);

	public abstract void setMinorVersionState(int newMinorVersionState);

	public abstract void setProcessTag(int newProcessTag);

	public abstract void setProcessTag(int newProcessTag, int newProcessTagState);

	public abstract void setProcessTag(String newProcessTag);

	public abstract void setProcessTag(String newProcessTag, int newProcessTagState);

	public abstract void setProcessTagState(int newProcessTagState);

	public abstract void setAxisName(String newAxisName);

	public abstract void setAxisName(String newAxisName, int newAxisNameState);

	public abstract void setAxisNameState(int newAxisNameState);

	public abstract void setNodeSetFunction(String newNodeSetFunction);

	public abstract void setNodeSetFunction(String newNodeSetFunction, int newNodeSetFunctionState);

	public abstract void setNodeSetFunctionState(int newNodeSetFunctionState);

	public abstract void setSyntaxMarker(String newSyntaxMarker);

	public abstract void setSyntaxMarker(String newSyntaxMarker, int newSyntaxMarkerState);

	public abstract void setSyntaxMarkerState(int newSyntaxMarkerState);

	/**
	 * Replaces the whole column association; setAssociatedMapColumn sets a single Column instead.
	 */
	public abstract void setAssociatedMapColumns(AssociationList newAssociatedMapColumns);

	/**
	 * The int argument is the state stored with the association list, as with the attribute
	 * setters.
	 */
	public abstract void setAssociatedMapColumns(AssociationList newAssociatedMapColumns, int newAssociatedMapColumnsState);

	/**
	 * Sets the only Column associated with the secondary type.
	 * 
	 * @param newAssociatedMapColumn
	 *            the only Column associated with the secondary type.
	 */

	public abstract void setAssociatedMapColumn(Column newAssociatedMapColumn);

	/**
	 * Replaces the whole table association; setAssociatedMapTable sets a single RelationalTable
	 * instead.
	 */
	public abstract void setAssociatedMapTables(AssociationList newAssociatedMapTables);

	public abstract void setAssociatedMapTables(AssociationList newAssociatedMapTables, int newAssociatedMapTablesState);

	/**
	 * Sets the only RelationalTable associated with the secondary type.
	 * 
	 * @param newAssociatedMapTable
	 *            the only RelationalTable associated with the secondary type.
	 */

	public abstract void setAssociatedMapTable(RelationalTable newAssociatedMapTable);

}
