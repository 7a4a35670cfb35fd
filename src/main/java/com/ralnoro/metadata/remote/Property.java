/*
 * Declares the remote contract for a property, adding six attributes and four associations to
 * AbstractProperty, each kept with a separate integer state beside its value. Four attributes are
 * strings with a maximum-length accessor. UseValueOnly and SQLType are ints with String setter
 * overloads and no length accessor. Each association has a list getter, a list getter taking
 * fGoToServer and a typed single-object getter, with matching list and single-object setters.
 * Association reads also throw MdException, while setters declare only RemoteException.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * Remote view of a Property metadata object, implemented on the client by
 * {@link com.ralnoro.metadata.remote.impl.PropertyImpl}. Each attribute has a value, a state and, for
 * strings, a maximum length; each association has a list accessor, a refreshing list accessor and,
 * for single-valued ones, a single-object accessor.
 */
public interface Property extends AbstractProperty {
	/**
	 * Names of the attributes and associations of this type, as the metadata server spells them.
	 */
	public static final String ATTRIBUTE_DEFAULTVALUE_NAME = "DefaultValue";
	public static final String ATTRIBUTE_PROPERTYROLE_NAME = "PropertyRole";
	public static final String ATTRIBUTE_PROPERTYNAME_NAME = "PropertyName";
	public static final String ATTRIBUTE_DELIMITER_NAME = "Delimiter";
	public static final String ATTRIBUTE_USEVALUEONLY_NAME = "UseValueOnly";
	public static final String ATTRIBUTE_SQLTYPE_NAME = "SQLType";
	/**
	 * All four association constants are singular, while the Java list accessors add an s, as in
	 * getAssociatedObjects. Look an association up by the singular constant, not the method name.
	 */
	public static final String ASSOCIATION_ASSOCIATEDLOCALIZEDOBJECT_NAME = "AssociatedLocalizedObject";
	public static final String ASSOCIATION_ASSOCIATEDOBJECT_NAME = "AssociatedObject";
	public static final String ASSOCIATION_OWNINGTYPE_NAME = "OwningType";
	public static final String ASSOCIATION_ASSOCIATEDPROPERTYSET_NAME = "AssociatedPropertySet";

	public void initializeRequiredObjects() throws RemoteException;
	public void initializePredObjects() throws RemoteException;
	/**
	 * Each string attribute exposes its value, state and maximum length together. Its setters
	 * declare only RemoteException, so no declared exception signals a value over the maximum.
	 */
	public String getDefaultValue() throws RemoteException;
	public int getDefaultValueState() throws RemoteException;
	public int getDefaultValueMaxLength() throws RemoteException;
	public String getPropertyRole() throws RemoteException;
	public int getPropertyRoleState() throws RemoteException;
	public int getPropertyRoleMaxLength() throws RemoteException;
	public String getPropertyName() throws RemoteException;
	public int getPropertyNameState() throws RemoteException;
	public int getPropertyNameMaxLength() throws RemoteException;
	public String getDelimiter() throws RemoteException;
	public int getDelimiterState() throws RemoteException;
	public int getDelimiterMaxLength() throws RemoteException;
	/**
	 * UseValueOnly and SQLType are ints, so each has a state accessor but no maximum-length
	 * accessor.
	 */
	public int getUseValueOnly() throws RemoteException;
	public int getUseValueOnlyState() throws RemoteException;
	public int getSQLType() throws RemoteException;
	public int getSQLTypeState() throws RemoteException;
	public void setDefaultValue(String inDefaultValue) throws RemoteException;
	public void setDefaultValue(String inDefaultValue, int state) throws RemoteException;
	public void setDefaultValueState(int state) throws RemoteException;
	public void setPropertyRole(String inPropertyRole) throws RemoteException;
	public void setPropertyRole(String inPropertyRole, int state) throws RemoteException;
	public void setPropertyRoleState(int state) throws RemoteException;
	public void setPropertyName(String inPropertyName) throws RemoteException;
	public void setPropertyName(String inPropertyName, int state) throws RemoteException;
	public void setPropertyNameState(int state) throws RemoteException;
	public void setDelimiter(String inDelimiter) throws RemoteException;
	public void setDelimiter(String inDelimiter, int state) throws RemoteException;
	public void setDelimiterState(int state) throws RemoteException;
	public void setUseValueOnly(int inUseValueOnly) throws RemoteException;
	public void setUseValueOnly(int inUseValueOnly, int state) throws RemoteException;
	/**
	 * The String overloads take the int value as text. How that text is parsed, and what a
	 * non-numeric string does, is left to the implementing class, since only RemoteException is
	 * declared.
	 */
	public void setUseValueOnly(String inUseValueOnly) throws RemoteException;
	public void setUseValueOnly(String inUseValueOnly, int state) throws RemoteException;
	public void setUseValueOnlyState(int state) throws RemoteException;
	public void setSQLType(int inSQLType) throws RemoteException;
	public void setSQLType(int inSQLType, int state) throws RemoteException;
	public void setSQLType(String inSQLType) throws RemoteException;
	public void setSQLType(String inSQLType, int state) throws RemoteException;
	public void setSQLTypeState(int state) throws RemoteException;
	public AssociationList getAssociatedLocalizedObjects() throws RemoteException, MdException;
	/**
	 * AssociatedLocalizedObject and AssociatedObject both return a Root. A caller that needs a
	 * narrower type must cast the result.
	 */
	public Root getAssociatedLocalizedObject() throws RemoteException, MdException;
	public AssociationList getAssociatedObjects() throws RemoteException, MdException;
	public Root getAssociatedObject() throws RemoteException, MdException;
	public AssociationList getOwningTypes() throws RemoteException, MdException;
	/**
	 * OwningType returns a PropertyType and AssociatedPropertySet returns a PropertySet, so these
	 * two single-object getters are typed more narrowly than the Root ones above.
	 */
	public PropertyType getOwningType() throws RemoteException, MdException;
	public AssociationList getAssociatedPropertySets() throws RemoteException, MdException;
	public PropertySet getAssociatedPropertySet() throws RemoteException, MdException;
	/**
	 * The fGoToServer flag appears only on list getters. The single-object getters above have no
	 * such flag, so a refresh can be requested only through these.
	 */
	public AssociationList getAssociatedLocalizedObjects(boolean fGoToServer) throws RemoteException, MdException;
	public AssociationList getAssociatedObjects(boolean fGoToServer) throws RemoteException, MdException;
	public AssociationList getOwningTypes(boolean fGoToServer) throws RemoteException, MdException;
	public AssociationList getAssociatedPropertySets(boolean fGoToServer) throws RemoteException, MdException;
	/**
	 * Each association has a list setter in two forms, with and without a state, plus a
	 * single-object setter that takes no state. Only the list form can set an explicit state,
	 * using the AL_ bit values defined in MetadataState.
	 */
	public void setAssociatedLocalizedObjects(AssociationList list) throws RemoteException;
	public void setAssociatedLocalizedObjects(AssociationList list, int state) throws RemoteException;
	public void setAssociatedLocalizedObject(Root inObject) throws RemoteException;
	public void setAssociatedObjects(AssociationList list) throws RemoteException;
	public void setAssociatedObjects(AssociationList list, int state) throws RemoteException;
	public void setAssociatedObject(Root inObject) throws RemoteException;
	public void setOwningTypes(AssociationList list) throws RemoteException;
	public void setOwningTypes(AssociationList list, int state) throws RemoteException;
	public void setOwningType(PropertyType inObject) throws RemoteException;
	public void setAssociatedPropertySets(AssociationList list) throws RemoteException;
	public void setAssociatedPropertySets(AssociationList list, int state) throws RemoteException;
	public void setAssociatedPropertySet(PropertySet inObject) throws RemoteException;
}
