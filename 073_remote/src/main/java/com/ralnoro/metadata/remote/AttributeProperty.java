/*
 * Declares the remote contract for an attribute property on top of PrototypeProperty: four
 * attributes (PropertyRole, PropertyName, DefaultValue, SQLType) and the OwningType association.
 * Each attribute pairs its value with an int state, which can be read, set together with the value
 * or set alone, and the String attributes also report a maximum length. Every method declares the
 * checked RemoteException, so callers must catch or rethrow it, and reads of the association add
 * MdException.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

public interface AttributeProperty extends PrototypeProperty {
  /**
   * String names of the attributes and the association, equal to the suffixes of their accessors;
   * OwningType is named in the singular while its list getter is getOwningTypes.
   */
  public static final String ATTRIBUTE_PROPERTYROLE_NAME = "PropertyRole";

  public static final String ATTRIBUTE_PROPERTYNAME_NAME = "PropertyName";

  public static final String ATTRIBUTE_DEFAULTVALUE_NAME = "DefaultValue";

  public static final String ATTRIBUTE_SQLTYPE_NAME = "SQLType";

  public static final String ASSOCIATION_OWNINGTYPE_NAME = "OwningType";

  public void initializeRequiredObjects() throws RemoteException;

  public void initializePredObjects() throws RemoteException;

  public String getPropertyRole() throws RemoteException;

  public int getPropertyRoleState() throws RemoteException;

  public int getPropertyRoleMaxLength() throws RemoteException;

  public String getPropertyName() throws RemoteException;

  public int getPropertyNameState() throws RemoteException;

  public int getPropertyNameMaxLength() throws RemoteException;

  public String getDefaultValue() throws RemoteException;

  public int getDefaultValueState() throws RemoteException;

  public int getDefaultValueMaxLength() throws RemoteException;

  /**
   * SQLType is an int with no MaxLength getter, unlike the three String attributes, and its
   * setters also accept a String.
   */
  public int getSQLType() throws RemoteException;

  public int getSQLTypeState() throws RemoteException;

  public AssociationList getOwningTypes() throws RemoteException, MdException;

  /**
   * OwningType is exposed both as an AssociationList and as a single PropertyType; only the list
   * form has an overload with a refresh flag.
   */
  public PropertyType getOwningType() throws RemoteException, MdException;

  public AssociationList getOwningTypes(boolean refresh)
      throws RemoteException, MdException;

  public void setPropertyRole(String propertyRole) throws RemoteException;

  public void setPropertyRole(String propertyRole, int state)
      throws RemoteException;

  public void setPropertyRoleState(int state) throws RemoteException;

  public void setPropertyName(String propertyName) throws RemoteException;

  public void setPropertyName(String propertyName, int state)
      throws RemoteException;

  public void setPropertyNameState(int state) throws RemoteException;

  public void setDefaultValue(String defaultValue) throws RemoteException;

  public void setDefaultValue(String defaultValue, int state)
      throws RemoteException;

  public void setDefaultValueState(int state) throws RemoteException;

  public void setSQLType(int sQLType) throws RemoteException;

  public void setSQLType(int sQLType, int state) throws RemoteException;

  public void setSQLType(String sQLType) throws RemoteException;

  public void setSQLType(String sQLType, int state) throws RemoteException;

  public void setSQLTypeState(int state) throws RemoteException;

  public void setOwningTypes(AssociationList owningTypes)
      throws RemoteException;

  public void setOwningTypes(AssociationList owningTypes, int state)
      throws RemoteException;

  public void setOwningType(PropertyType owningType) throws RemoteException;
}
