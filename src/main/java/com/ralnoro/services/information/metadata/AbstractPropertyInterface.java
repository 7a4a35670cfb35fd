package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;
import java.util.List;

/**
 * This interface defines the methods common to all property objects (properties, prototype
 * properties and attribute properties): how the property is shown and edited, and the
 * software components that edit, customize and validate it.
 * @see OMRAbstractProperty
 */
public interface AbstractPropertyInterface
   extends MetadataInterface {

   /**
    * Tells whether the property is shown to the user.
    *
    * @throws ServiceException if the operation fails.
    * @throws RemoteException if a remote exception occurs.
    */
   public boolean getIsVisible()
      throws ServiceException, RemoteException;

   /**
    * Sets whether the property is shown to the user.
    *
    * @throws ServiceException if the operation fails.
    * @throws RemoteException if a remote exception occurs.
    */
   public void setIsVisible(boolean aFlag)
      throws ServiceException, RemoteException;

   /**
    * Tells whether the user may change the property's value.
    *
    * @throws ServiceException if the operation fails.
    * @throws RemoteException if a remote exception occurs.
    */
   public boolean getIsUpdateable()
      throws ServiceException, RemoteException;

   /**
    * Sets whether the user may change the property's value.
    *
    * @throws ServiceException if the operation fails.
    * @throws RemoteException if a remote exception occurs.
    */
   public void setIsUpdateable(boolean aFlag)
      throws ServiceException, RemoteException;

   /**
    * Tells whether the property is meant for expert users only.
    *
    * @throws ServiceException if the operation fails.
    * @throws RemoteException if a remote exception occurs.
    */
   public boolean getIsExpert()
      throws ServiceException, RemoteException;

   /**
    * Sets whether the property is meant for expert users only.
    *
    * @throws ServiceException if the operation fails.
    * @throws RemoteException if a remote exception occurs.
    */
   public void setIsExpert(boolean aFlag)
      throws ServiceException, RemoteException;

   /**
    * Tells whether the property's value is linked to another object.
    *
    * @throws ServiceException if the operation fails.
    * @throws RemoteException if a remote exception occurs.
    */
   public boolean getIsLinked()
      throws ServiceException, RemoteException;

   /**
    * Sets whether the property's value is linked to another object.
    *
    * @throws ServiceException if the operation fails.
    * @throws RemoteException if a remote exception occurs.
    */
   public void setIsLinked(boolean aFlag)
      throws ServiceException, RemoteException;

   /**
    * Tells whether the property must have a value.
    *
    * @throws ServiceException if the operation fails.
    * @throws RemoteException if a remote exception occurs.
    */
   public boolean getIsRequired()
      throws ServiceException, RemoteException;

   /**
    * Sets whether the property must have a value.
    *
    * @throws ServiceException if the operation fails.
    * @throws RemoteException if a remote exception occurs.
    */
   public void setIsRequired(boolean aFlag)
      throws ServiceException, RemoteException;

   /**
    * Retrieves the property group this property belongs to.
    *
    * @throws ServiceException if the operation fails.
    * @throws RemoteException if a remote exception occurs.
    */
   public PropertyGroupInterface getAssociatedPropertyGroup()
      throws ServiceException, RemoteException;

   /**
    * Associates this property with a property group.
    *
    * @throws ServiceException if the operation fails.
    * @throws RemoteException if a remote exception occurs.
    */
   public void setAssociatedPropertyGroup(PropertyGroupInterface aObjRef)
      throws ServiceException, RemoteException;

   /**
    * Retrieves the text store holding the property's stored configuration.
    *
    * @throws ServiceException if the operation fails.
    * @throws RemoteException if a remote exception occurs.
    */
   public TextStoreInterface getStoredConfiguration()
      throws ServiceException, RemoteException;

   /**
    * Sets the text store holding the property's stored configuration.
    *
    * @throws ServiceException if the operation fails.
    * @throws RemoteException if a remote exception occurs.
    */
   public void setStoredConfiguration(TextStoreInterface aObjRef)
      throws ServiceException, RemoteException;

   /**
    * Retrieves the software components that edit the property (a list of SoftwareComponentInterface objects).
    *
    * @throws ServiceException if the operation fails.
    * @throws RemoteException if a remote exception occurs.
    */
   public List getEditors()
      throws ServiceException, RemoteException;

   /**
    * Adds a software component that edits the property.
    *
    * @throws ServiceException if the operation fails.
    * @throws RemoteException if a remote exception occurs.
    */
   public void addEditor(SoftwareComponentInterface aObjRef)
      throws ServiceException, RemoteException;

   /**
    * Removes a software component that edits the property.
    *
    * @throws ServiceException if the operation fails.
    * @throws RemoteException if a remote exception occurs.
    */
   public void removeEditor(SoftwareComponentInterface aObjRef)
      throws ServiceException, RemoteException;

   /**
    * Retrieves the software components that customize the property (a list of SoftwareComponentInterface objects).
    *
    * @throws ServiceException if the operation fails.
    * @throws RemoteException if a remote exception occurs.
    */
   public List getCustomizers()
      throws ServiceException, RemoteException;

   /**
    * Adds a software component that customizes the property.
    *
    * @throws ServiceException if the operation fails.
    * @throws RemoteException if a remote exception occurs.
    */
   public void addCustomizer(SoftwareComponentInterface aObjRef)
      throws ServiceException, RemoteException;

   /**
    * Removes a software component that customizes the property.
    *
    * @throws ServiceException if the operation fails.
    * @throws RemoteException if a remote exception occurs.
    */
   public void removeCustomizer(SoftwareComponentInterface aObjRef)
      throws ServiceException, RemoteException;

   /**
    * Retrieves the software components that validate the property's value (a list of SoftwareComponentInterface objects).
    *
    * @throws ServiceException if the operation fails.
    * @throws RemoteException if a remote exception occurs.
    */
   public List getValidators()
      throws ServiceException, RemoteException;

   /**
    * Adds a software component that validates the property's value.
    *
    * @throws ServiceException if the operation fails.
    * @throws RemoteException if a remote exception occurs.
    */
   public void addValidator(SoftwareComponentInterface aObjRef)
      throws ServiceException, RemoteException;

   /**
    * Removes a software component that validates the property's value.
    *
    * @throws ServiceException if the operation fails.
    * @throws RemoteException if a remote exception occurs.
    */
   public void removeValidator(SoftwareComponentInterface aObjRef)
      throws ServiceException, RemoteException;
}
