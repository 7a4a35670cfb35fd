/*
 * Declares the remote contract for a property-type metadata object: one int attribute, SQLType,
 * and eight associations, each identified by the server spelling held in the name constants. Every
 * method throws RemoteException, and the association getters also throw MdException. SQLType has
 * int and String setters, each with an optional state argument, plus a setter for the state alone.
 * Only ElementType and StoredConfiguration have single-object accessors next to their list forms.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * Remote view of a PropertyType metadata object, implemented on the client by
 * {@link com.ralnoro.metadata.remote.impl.PropertyTypeImpl}. Each attribute has a value, a state and, for
 * strings, a maximum length; each association has a list accessor, a refreshing list accessor and,
 * for single-valued ones, a single-object accessor.
 */
public interface PropertyType extends LocalizedType {
	/**
	 * Names of the attributes and associations of this type, as the metadata server spells them.
	 */
	public static final String ATTRIBUTE_SQLTYPE_NAME = "SQLType";
	public static final String ASSOCIATION_ARRAYTYPES_NAME = "ArrayTypes";
	/**
	 * PropertyGroup declares a constant with the same name and value. In a type that inherits both
	 * interfaces, an unqualified reference to this name is ambiguous, so qualify it with the
	 * interface name there.
	 */
	public static final String ASSOCIATION_CUSTOMIZERS_NAME = "Customizers";
	public static final String ASSOCIATION_EDITORS_NAME = "Editors";
	/**
	 * ElementType and StoredConfiguration are singular here, but their list accessors are
	 * getElementTypes and getStoredConfigurations, so take association names from these constants
	 * rather than from method names.
	 */
	public static final String ASSOCIATION_ELEMENTTYPE_NAME = "ElementType";
	public static final String ASSOCIATION_STOREDCONFIGURATION_NAME = "StoredConfiguration";
	public static final String ASSOCIATION_TYPEDATTPROPERTIES_NAME = "TypedAttProperties";
	public static final String ASSOCIATION_TYPEDPROPERTIES_NAME = "TypedProperties";
	public static final String ASSOCIATION_VALIDATORS_NAME = "Validators";

	public void initializeRequiredObjects() throws RemoteException;
	public void initializePredObjects() throws RemoteException;
	/**
	 * SQLType is held as an int; no maximum-length accessor is declared for it, unlike for string
	 * attributes.
	 */
	public int getSQLType() throws RemoteException;
	public int getSQLTypeState() throws RemoteException;
	public void setSQLType(int inSQLType) throws RemoteException;
	public void setSQLType(int inSQLType, int state) throws RemoteException;
	/**
	 * The String forms take SQLType as text; how that text becomes the int returned by getSQLType
	 * is left to the implementing class.
	 */
	public void setSQLType(String inSQLType) throws RemoteException;
	public void setSQLType(String inSQLType, int state) throws RemoteException;
	public void setSQLTypeState(int state) throws RemoteException;
	public AssociationList getArrayTypes() throws RemoteException, MdException;
	public AssociationList getCustomizers() throws RemoteException, MdException;
	public AssociationList getEditors() throws RemoteException, MdException;
	public AssociationList getElementTypes() throws RemoteException, MdException;
	/**
	 * ElementType is typed as PropertyType itself, so one property type can refer to another as
	 * its element type.
	 */
	public PropertyType getElementType() throws RemoteException, MdException;
	public AssociationList getStoredConfigurations() throws RemoteException, MdException;
	/**
	 * StoredConfiguration resolves to a single Text object, while getStoredConfigurations returns
	 * the same association as an AssociationList.
	 */
	public Text getStoredConfiguration() throws RemoteException, MdException;
	public AssociationList getTypedAttProperties() throws RemoteException, MdException;
	public AssociationList getTypedProperties() throws RemoteException, MdException;
	public AssociationList getValidators() throws RemoteException, MdException;
	/**
	 * Each of the eight list getters has a boolean-taking overload; the single-object getters
	 * getElementType and getStoredConfiguration have none.
	 */
	public AssociationList getArrayTypes(boolean fGoToServer) throws RemoteException, MdException;
	public AssociationList getCustomizers(boolean fGoToServer) throws RemoteException, MdException;
	public AssociationList getEditors(boolean fGoToServer) throws RemoteException, MdException;
	public AssociationList getElementTypes(boolean fGoToServer) throws RemoteException, MdException;
	public AssociationList getStoredConfigurations(boolean fGoToServer) throws RemoteException, MdException;
	public AssociationList getTypedAttProperties(boolean fGoToServer) throws RemoteException, MdException;
	public AssociationList getTypedProperties(boolean fGoToServer) throws RemoteException, MdException;
	public AssociationList getValidators(boolean fGoToServer) throws RemoteException, MdException;
	public void setArrayTypes(AssociationList list) throws RemoteException;
	public void setArrayTypes(AssociationList list, int state) throws RemoteException;
	public void setCustomizers(AssociationList list) throws RemoteException;
	public void setCustomizers(AssociationList list, int state) throws RemoteException;
	public void setEditors(AssociationList list) throws RemoteException;
	public void setEditors(AssociationList list, int state) throws RemoteException;
	public void setElementTypes(AssociationList list) throws RemoteException;
	public void setElementTypes(AssociationList list, int state) throws RemoteException;
	/**
	 * Single-object setters such as this one and setStoredConfiguration take no state argument,
	 * unlike the list setters.
	 */
	public void setElementType(PropertyType inObject) throws RemoteException;
	public void setStoredConfigurations(AssociationList list) throws RemoteException;
	public void setStoredConfigurations(AssociationList list, int state) throws RemoteException;
	public void setStoredConfiguration(Text inObject) throws RemoteException;
	public void setTypedAttProperties(AssociationList list) throws RemoteException;
	public void setTypedAttProperties(AssociationList list, int state) throws RemoteException;
	public void setTypedProperties(AssociationList list) throws RemoteException;
	public void setTypedProperties(AssociationList list, int state) throws RemoteException;
	public void setValidators(AssociationList list) throws RemoteException;
	public void setValidators(AssociationList list, int state) throws RemoteException;
}
