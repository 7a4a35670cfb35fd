/*
 * Declares, as a deprecated interface extending AbstractProperty, the accessor contract for a
 * property with six attributes and four associations, so code that uses it gets deprecation
 * warnings from the compiler. The String attributes each have a value getter, a state getter and a
 * max-length getter. The int attributes UseValueOnly and SQLType have no max-length getter but
 * accept a new value as either an int or a String. Each association is read as an AssociationList,
 * optionally with a refresh flag, or as one typed object, and is set in the same two ways.
 */
package com.ralnoro.metadata;

@Deprecated
public interface Property extends AbstractProperty
{
	/**
	 * Each name constant holds the suffix of its accessor group, for example "DefaultValue" for
	 * getDefaultValue and setDefaultValue.
	 */
	public static final String ATTRIBUTE_DEFAULTVALUE_NAME = "DefaultValue";
	public static final String ATTRIBUTE_PROPERTYROLE_NAME = "PropertyRole";
	public static final String ATTRIBUTE_PROPERTYNAME_NAME = "PropertyName";
	public static final String ATTRIBUTE_DELIMITER_NAME = "Delimiter";
	public static final String ATTRIBUTE_USEVALUEONLY_NAME = "UseValueOnly";
	public static final String ATTRIBUTE_SQLTYPE_NAME = "SQLType";
	public static final String ASSOCIATION_ASSOCIATEDLOCALIZEDOBJECT_NAME = "AssociatedLocalizedObject";
	public static final String ASSOCIATION_ASSOCIATEDOBJECT_NAME = "AssociatedObject";
	public static final String ASSOCIATION_OWNINGTYPE_NAME = "OwningType";
	public static final String ASSOCIATION_ASSOCIATEDPROPERTYSET_NAME = "AssociatedPropertySet";
	public void initializeRequiredObjects();
	public void initializePredObjects();
	public String getDefaultValue();
	public int getDefaultValueState();
	public int getDefaultValueMaxLength();
	public String getPropertyRole();
	public int getPropertyRoleState();
	public int getPropertyRoleMaxLength();
	public String getPropertyName();
	public int getPropertyNameState();
	public int getPropertyNameMaxLength();
	public String getDelimiter();
	public int getDelimiterState();
	public int getDelimiterMaxLength();
	public int getUseValueOnly();
	public int getUseValueOnlyState();
	public int getSQLType();
	public int getSQLTypeState();
	/**
	 * Only the association getters declare MdException; the attribute accessors and every setter
	 * declare no exception.
	 */
	public AssociationList getAssociatedLocalizedObjects() throws MdException;
	public Root getAssociatedLocalizedObject() throws MdException;
	public AssociationList getAssociatedObjects() throws MdException;
	public Root getAssociatedObject() throws MdException;
	public AssociationList getOwningTypes() throws MdException;
	/**
	 * The singular getters are narrowed by type: OwningType returns a PropertyType and
	 * AssociatedPropertySet a PropertySet, while the other two return a Root.
	 */
	public PropertyType getOwningType() throws MdException;
	public AssociationList getAssociatedPropertySets() throws MdException;
	public PropertySet getAssociatedPropertySet() throws MdException;
	public AssociationList getAssociatedLocalizedObjects(boolean refresh) throws MdException;
	public AssociationList getAssociatedObjects(boolean refresh) throws MdException;
	public AssociationList getOwningTypes(boolean refresh) throws MdException;
	public AssociationList getAssociatedPropertySets(boolean refresh) throws MdException;
	public void setDefaultValue(String value);
	/**
	 * The state overload sets the value and its state in one call, while setDefaultValueState
	 * changes the state alone.
	 */
	public void setDefaultValue(String value, int state);
	public void setDefaultValueState(int state);
	public void setPropertyRole(String value);
	public void setPropertyRole(String value, int state);
	public void setPropertyRoleState(int state);
	public void setPropertyName(String value);
	public void setPropertyName(String value, int state);
	public void setPropertyNameState(int state);
	public void setDelimiter(String value);
	public void setDelimiter(String value, int state);
	public void setDelimiterState(int state);
	public void setUseValueOnly(int value);
	public void setUseValueOnly(int value, int state);
	/**
	 * These String overloads set an int attribute from text, and the contract leaves to
	 * implementations how the text becomes an int.
	 */
	public void setUseValueOnly(String value);
	public void setUseValueOnly(String value, int state);
	public void setUseValueOnlyState(int state);
	public void setSQLType(int value);
	public void setSQLType(int value, int state);
	public void setSQLType(String value);
	public void setSQLType(String value, int state);
	public void setSQLTypeState(int state);
	public void setAssociatedLocalizedObjects(AssociationList associations);
	public void setAssociatedLocalizedObjects(AssociationList associations, int state);
	public void setAssociatedLocalizedObject(Root object);
	public void setAssociatedObjects(AssociationList associations);
	public void setAssociatedObjects(AssociationList associations, int state);
	public void setAssociatedObject(Root object);
	public void setOwningTypes(AssociationList associations);
	public void setOwningTypes(AssociationList associations, int state);
	public void setOwningType(PropertyType type);
	public void setAssociatedPropertySets(AssociationList associations);
	public void setAssociatedPropertySets(AssociationList associations, int state);
	public void setAssociatedPropertySet(PropertySet propertySet);
}
