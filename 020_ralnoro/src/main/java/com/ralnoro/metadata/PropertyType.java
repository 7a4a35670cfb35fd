/*
 * Declares, as a deprecated interface extending LocalizedType, the accessor contract for a
 * property type with one int attribute, SQLType, and eight associations. SQLType has value and
 * state getters, and setters that take an int or a String, with or without a state. Every
 * association has a list getter, an overload with a refresh flag, and list setters with and
 * without a state. ElementType and StoredConfiguration also have a singular getter and setter,
 * typed PropertyType and Text.
 */
package com.ralnoro.metadata;

@Deprecated
public interface PropertyType extends LocalizedType
{
	/**
	 * Property declares the same "SQLType" constant, and both interfaces expose the same int
	 * getter and the same setter overloads for it.
	 */
	public static final String ATTRIBUTE_SQLTYPE_NAME = "SQLType";
	public static final String ASSOCIATION_ARRAYTYPES_NAME = "ArrayTypes";
	public static final String ASSOCIATION_CUSTOMIZERS_NAME = "Customizers";
	public static final String ASSOCIATION_EDITORS_NAME = "Editors";
	public static final String ASSOCIATION_ELEMENTTYPE_NAME = "ElementType";
	public static final String ASSOCIATION_STOREDCONFIGURATION_NAME = "StoredConfiguration";
	public static final String ASSOCIATION_TYPEDATTPROPERTIES_NAME = "TypedAttProperties";
	public static final String ASSOCIATION_TYPEDPROPERTIES_NAME = "TypedProperties";
	public static final String ASSOCIATION_VALIDATORS_NAME = "Validators";
	public void initializeRequiredObjects();
	public void initializePredObjects();
	public int getSQLType();
	public int getSQLTypeState();
	public AssociationList getArrayTypes() throws MdException;
	public AssociationList getCustomizers() throws MdException;
	public AssociationList getEditors() throws MdException;
	public AssociationList getElementTypes() throws MdException;
	/**
	 * ElementType returns a PropertyType, the type of this interface itself, so one property type
	 * can refer to another as its element.
	 */
	public PropertyType getElementType() throws MdException;
	public AssociationList getStoredConfigurations() throws MdException;
	/**
	 * StoredConfiguration is a Text object reached through an association rather than a String
	 * attribute. Reading it can therefore throw MdException, which the attribute getters never
	 * declare.
	 */
	public Text getStoredConfiguration() throws MdException;
	public AssociationList getTypedAttProperties() throws MdException;
	public AssociationList getTypedProperties() throws MdException;
	public AssociationList getValidators() throws MdException;
	public AssociationList getArrayTypes(boolean refresh) throws MdException;
	public AssociationList getCustomizers(boolean refresh) throws MdException;
	public AssociationList getEditors(boolean refresh) throws MdException;
	public AssociationList getElementTypes(boolean refresh) throws MdException;
	public AssociationList getStoredConfigurations(boolean refresh) throws MdException;
	public AssociationList getTypedAttProperties(boolean refresh) throws MdException;
	public AssociationList getTypedProperties(boolean refresh) throws MdException;
	public AssociationList getValidators(boolean refresh) throws MdException;
	public void setSQLType(int value);
	public void setSQLType(int value, int state);
	public void setSQLType(String value);
	public void setSQLType(String value, int state);
	public void setSQLTypeState(int state);
	public void setArrayTypes(AssociationList associations);
	public void setArrayTypes(AssociationList associations, int state);
	public void setCustomizers(AssociationList associations);
	public void setCustomizers(AssociationList associations, int state);
	public void setEditors(AssociationList associations);
	public void setEditors(AssociationList associations, int state);
	public void setElementTypes(AssociationList associations);
	public void setElementTypes(AssociationList associations, int state);
	public void setElementType(PropertyType type);
	public void setStoredConfigurations(AssociationList associations);
	public void setStoredConfigurations(AssociationList associations, int state);
	public void setStoredConfiguration(Text text);
	public void setTypedAttProperties(AssociationList associations);
	public void setTypedAttProperties(AssociationList associations, int state);
	public void setTypedProperties(AssociationList associations);
	public void setTypedProperties(AssociationList associations, int state);
	public void setValidators(AssociationList associations);
	public void setValidators(AssociationList associations, int state);
}
