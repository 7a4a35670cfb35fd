/*
 * A deprecated PrototypeProperty that describes an attribute. It has three string attributes
 * (PropertyRole, PropertyName, DefaultValue) and an int SQLType. The association OwningType links
 * it to a PropertyType. The usual accessor pattern applies, and owner reads can throw MdException.
 */
package com.ralnoro.metadata;

@Deprecated
public interface AttributeProperty
        extends PrototypeProperty {
    public static final String ATTRIBUTE_PROPERTYROLE_NAME = "PropertyRole";
    public static final String ATTRIBUTE_PROPERTYNAME_NAME = "PropertyName";
    public static final String ATTRIBUTE_DEFAULTVALUE_NAME = "DefaultValue";
    /**
     * SQLType is an int, so its accessors have no max-length getter.
     */
    public static final String ATTRIBUTE_SQLTYPE_NAME = "SQLType";
    public static final String ASSOCIATION_OWNINGTYPE_NAME = "OwningType";

    void initializeRequiredObjects();

    void initializePredObjects();

    String getPropertyRole();

    int getPropertyRoleState();

    int getPropertyRoleMaxLength();

    String getPropertyName();

    int getPropertyNameState();

    int getPropertyNameMaxLength();

    /**
     * DefaultValue is stored as a String whatever SQLType is.
     */
    String getDefaultValue();

    int getDefaultValueState();

    int getDefaultValueMaxLength();

    int getSQLType();

    int getSQLTypeState();

    /**
     * Plural and singular views of OwningType; the singular form returns a PropertyType.
     */
    AssociationList getOwningTypes()
            throws MdException;

    PropertyType getOwningType()
            throws MdException;

    AssociationList getOwningTypes(boolean flag)
            throws MdException;

    void setPropertyRole(String value);

    void setPropertyRole(String value, int state);

    void setPropertyRoleState(int state);

    void setPropertyName(String value);

    void setPropertyName(String value, int state);

    void setPropertyNameState(int state);

    void setDefaultValue(String value);

    void setDefaultValue(String value, int state);

    void setDefaultValueState(int state);

    void setSQLType(int value);

    void setSQLType(int value, int state);

    /**
     * SQLType can also be set from a String.
     */
    void setSQLType(String value);

    void setSQLType(String value, int state);

    void setSQLTypeState(int state);

    void setOwningTypes(AssociationList associationList);

    void setOwningTypes(AssociationList associationList, int state);

    void setOwningType(PropertyType propertyType);
}
