package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;
import java.util.List;

/**
 * This interface defines the methods used to interact with MetadataObjects that
 * have an objectType attribute of "PropertyGroup".
 */
public interface PropertyGroupInterface
   extends MetadataInterface {

   /**
    * Implements the VisibleInTree attribute of PropertyGroup
    *
    * @return true if the group is visible in the tree
    * @throws ServiceException if the operation fails.
    * @throws RemoteException if a visibroker exception occurs.
    */
   public boolean isVisible()
      throws ServiceException, RemoteException;

   /**
    * Implements the VisibleInTree attribute of PropertyGroup
    *
    * @param value set to true to show group, false to hide group
    * @throws ServiceException if the operation fails.
    * @throws RemoteException if a visibroker exception occurs.
    */
   public void setIsVisible( boolean value )
      throws ServiceException, RemoteException;

   /**
    * Returns the Minimum property group attribute. If the minimum attribute
    * is not set for this object,
    * this method returns the minimum value for the first supertype that has
    * the minimum attribute set.
    *
    * @return The minimum number of required properties of the group that
    *         must be present for the group to pass the rules of the group.
    * @throws ServiceException if the operation fails.
    * @throws RemoteException if a visibroker exception occurs.
    */
   public int getMinimum()
      throws ServiceException, RemoteException;

   /**
    * Sets the Minimum property group attribute to the specified value. Setting
    * the value of this attribute to 0 will set the value to be inherited
    * from a supertype.
    *
    * @param minimum The minimum number of required properties of the group that
    *                must be present for the group to pass the rules of the
    *                group.
    * @throws ServiceException if the operation fails
    * @throws RemoteException if a visibroker exception occurs.
    */
   public void setMinimum( int minimum )
      throws ServiceException, RemoteException;

   /**
    * Returns the Maximum property group attribute. If the maximum attribute
    * is not set for this object,
    * this method returns the Maximum value for the first supertype that has
    * the maximum attribute set.
    *
    * @return The maximum number of required properties of the group that
    *         must be present for the group to pass the rules of the group.
    * @throws ServiceException if the operation fails.
    * @throws RemoteException if a visibroker exception occurs.
    */
   public int getMaximum()
      throws ServiceException, RemoteException;

   /**
    * Sets the Maximum property group attribute to the specified value. If this
    * attribute is not set for this object, and the value passed
    * in is the same maximum attribute value of a supertype, then the Maximum
    * value is cleared for this object (and the supertype value is used). Setting
    * the value of this attribute to 0 will set the value to be inherited
    * from a supertype. Setting the value to -1 will make the maximum unlimited.
    *
    * @param maximum The maximum number of required properties of the group that
    *                must be present for the group to pass the rules of the
    *                group.
    * @throws ServiceException if the operation fails
    * @throws RemoteException if a visibroker exception occurs.
    */
   public void setMaximum( int maximum )
      throws ServiceException, RemoteException;

   /**
    * Retrieves the list of subproperty group objects that are associated with
    * this PropertyGroup that are children
    * of this group in the object hierarchy.
    *
    * @return The list of subproperty groups that are children of this PropertyGroup.
    * @throws ServiceException if the operation fails.
    * @throws RemoteException if a visibroker exception occurs.
    */
   public List getSubpropertyGroups()
      throws ServiceException, RemoteException;

   /**
    * Adds a new property group to this property group as a child of this group.
    *
    * @param group The new property group to add to this property group as a child of this group.
    * @throws ServiceException if the operation fails.
    * @throws RemoteException if a visibroker exception occurs.
    */
   public void addSubpropertyGroup( PropertyGroupInterface group )
      throws ServiceException, RemoteException;

   /**
    * Removes a subproperty group from this property group.
    *
    * @param group The property group to remove from this property group.
    * @throws ServiceException if the operation fails.
    * @throws RemoteException if a visibroker exception occurs.
    */
   public void removeSubpropertyGroup( PropertyGroupInterface group )
      throws ServiceException, RemoteException;

   /**
    * Sets the list of subproperty groups for this property group.
    * the name attribute of each group will be ignored, as the association of a group
    * to a parent will assign the group name appropriately.
    *
    * @param groups The list of PropertyGroupInterface objects that are subproperty groups of this object.
    * @throws ServiceException if the operation fails.
    * @throws RemoteException if a visibroker exception occurs.
    */
   public void setSubpropertyGroups( List groups )
      throws ServiceException, RemoteException;

   /**
    * Retrieves the list of of special IMC components that customize the propert group.
    *
    * @return The list of SoftwareComponentInterface objects that customize the property group.
    * @throws ServiceException if the operation fails.
    * @throws RemoteException if a visibroker exception occurs.
    */
   public List getCustomizers()
      throws ServiceException, RemoteException;

   /**
    * Adds a new Customizer to the list of SoftwareComponent objects that customize this property group.
    *
    * @param component The new customizer to add to the set of customizers to run with this PropertyGroup.
    * @throws ServiceException if the operation fails
    * @throws RemoteException if a visibroker exception occurs.
    */
   public void addCustomizer( SoftwareComponentInterface component )
      throws ServiceException, RemoteException;

   /**
    * Removes a Customizer from the list of SoftwareComponent objects that customize this property group.
    *
    * @param component The customizer to remove from this PropertyGroup.
    * @throws ServiceException if the operation fails
    * @throws RemoteException if a visibroker exception occurs.
    */
   public void removeCustomizer( SoftwareComponentInterface component )
      throws ServiceException, RemoteException;

   /**
    * Sets the list of customizers for this property group
    *
    * @param customizers The list of SoftwareComponentInterface objects that are custmoziers of this object.
    * @throws ServiceException if the operation fails.
    * @throws RemoteException if a visibroker exception occurs.
    */
   public void setCustomizers( List customizers )
      throws ServiceException, RemoteException;

   /**
    * Returns a list of grouped properties whose property separator is set to "grouped"
    * or "grid".
    *
    * @return A list of AbstractPropertyInterface objects.
    * @throws ServiceException if the operation fails.
    * @throws RemoteException if a visibroker exception occurs.
    */
   public List getGroupedProperties()
      throws ServiceException, RemoteException;

   /**
    * Adds a new property to the list of grouped properties contained within this group.
    *
    * @param property The new property to be grouped with this property group.
    * @throws ServiceException if the operation fails.
    * @throws RemoteException if a visibroker exception occurs.
    */
   public void addGroupedProperty( AbstractPropertyInterface property )
      throws ServiceException, RemoteException;

   /**
    * Removes a property from the set of grouped properties.
    *
    * @param property The property to remove from the set of grouped properties.
    * @throws ServiceException if the operation fails.
    * @throws RemoteException if a visibroker exception occurs.
    */
   public void removeGroupedProperty( AbstractPropertyInterface property )
      throws ServiceException, RemoteException;

   /**
    * Sets the list of properties to be grouped with this property group. The ordinal value of
    * each of the properties will be reset based on the order of the list.
    *
    * @param properties The list of properties to be grouped with this property group
    * @throws ServiceException if the operation fails.
    * @throws RemoteException if a visibroker exception occurs.
    */
   public void setGroupedProperties( List properties )
      throws ServiceException, RemoteException;

   /**
    * Retrieves this objects PortalProperties object.
    *
    * @return The PortalProperties object associated with this object's associated components.
    * @throws ServiceException if the operation fails.
    * @throws RemoteException if a visibroker exception occurs.
    */
   public PortalProperties getPortalProperties()
      throws ServiceException, RemoteException;

}
