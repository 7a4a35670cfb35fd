package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;
import java.util.List;

/**
 * This interface defines methods used to interact with
 * MetadataObjects that have an objectType of "Prototype".
 */
public interface PrototypeInterface
   extends MetadataInterface {

   /**
    * Returns the type of metadata object with which this prototype is associated.
    *
    * @return The type of Metadata object this Prototype is associated with.
    * @throws ServiceException if the operation fails.
    * @throws RemoteException if a visibroker exception occurs.
    */
   public String getMetadataType()
      throws ServiceException, RemoteException;

   /**
    * Assigns the value of the this object's MetadataType attribute
    * to associate this prototype with a particular MetadataObject.
    *
    * @param type The new MetadataType of this MetadataObject.
    * @throws ServiceException if the operation fails.
    * @throws RemoteException if a visibroker exception occurs.
    */
   public void setMetadataType( String type )
      throws ServiceException, RemoteException;

   /**
    * Retrieves the set of Prototype Property objects owned by this Prototype.
    *
    * @return The set of Prototype Property objects owned by this Prototype.
    * @throws ServiceException if the operation fails.
    * @throws RemoteException if a visibroker exception occurs.
    */
   public List getPrototypeProperties()
      throws ServiceException, RemoteException;

   /**
    * Adds a new object to the set of Prototype Property objects contained within this Prototype.
    *
    * @param property The new Prototype Property object to associate with this Prototype object.
    * @throws ServiceException if the operation fails.
    * @throws RemoteException if a visibroker exception occurs.
    */
   public void addPrototypeProperty( PrototypePropertyInterface property )
      throws ServiceException, RemoteException;

   /**
    * Removes a Prototype Property object from the set of Prototype Properties contained within this prototype object.
    *
    * @param property The Prototype Property object to remove from this Prototype object.
    * @throws ServiceException if the operation fails.
    * @throws RemoteException if a visibroker exception occurs.
    */
   public void removePrototypeProperty( PrototypePropertyInterface property )
      throws ServiceException, RemoteException;

   /**
    * Returns the list of Associations that own this prototype.
    *
    * @return The list of Association Property objects that own this Prototype object.
    * @throws ServiceException if the operation fails.
    * @throws RemoteException if a visibroker exception occurs.
    */
   public List getAssociations()
      throws ServiceException, RemoteException;

   /**
    * Associates an Assocation Property object to this Prototype object.
    *
    * @param property The new Assocation Property object to associate with this Prototype object.
    * @throws ServiceException if the operation fails.
    * @throws RemoteException if a visibroker exception occurs.
    */
   public void addAssociation( AssociationPropertyInterface property )
      throws ServiceException, RemoteException;

   /**
    * Removes an Assocation Property object from the list of Association Property objects that own this Prototype object.
    *
    * @param property The Assocation Property object to remove association with from this Prototype object.
    * @throws ServiceException if the operation fails.
    * @throws RemoteException if a visibroker exception occurs.
    */
   public void removeAssociation( AssociationPropertyInterface property )
      throws ServiceException, RemoteException;

   /**
    * Sets the primary property group for this prototype.
    *
    * @param group The property group to set as the primary property group for this Prototype object.
    * @throws ServiceException if the operation fails.
    * @throws RemoteException if a visibroker exception occurs.
    */
   public void setPrimaryPropertyGroup( PropertyGroupInterface group )
      throws ServiceException, RemoteException;

   /**
    * Returns the primary property group for this prototype.
    *
    * @return The PropertyGroup object that is the primary property group for this Prototype object.
    * @throws ServiceException if the operation fails.
    * @throws RemoteException if a visibroker exception occurs.
    */
   public PropertyGroupInterface getPrimaryPropertyGroup()
      throws ServiceException, RemoteException;


}
