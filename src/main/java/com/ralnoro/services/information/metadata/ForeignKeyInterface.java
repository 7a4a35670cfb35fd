package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import java.rmi.RemoteException;
import java.util.List;

/**
 * Represents a foreign key of a table: the unique key of the partner table it references and the column associations between the two tables.
 * @see OMRForeignKey
 */
public interface ForeignKeyInterface extends MetadataInterface {

   /**
    * Add a table key association to implement the foreign key.  This object should be
    * created indpendently with an associated table column to act as the partner. A
    * foreign key may have multiple associations. The union of all associations
    * will make up the primary key columns associated with this partner table.
    *
    * @param keyassociation The KeyAssociationInterface object to associated with
    *                       this table.
    * @exception ServiceException
    *                if the proper repository is not available.
    * @exception RemoteException
    *                if a problem arises during remote method invocation
    */
   public void addAssociation( KeyAssociationInterface keyassociation ) throws ServiceException, RemoteException;

   /**
    * Return the KeyAssociationInterface objects associated with this foreign key object.
    * The foreign key usually has a primary key object associated with it
    * to make up the necessary association to map the foreign key relationship.
    *
    * @return A <code>java.util.List</code> of KeyAssociationInterface objects.
    * @exception ServiceException
    *                if the proper repository is not available.
    * @exception RemoteException
    *                if a problem arises during remote method invocation
    */
   public List<KeyAssociationInterface> getAssociations() throws ServiceException, RemoteException;

   /**
    * Removes an association key object.  This will remove an association key
    * from the foreign key object.
    *
    * @param keyassociation the association key object to be removed
    * @exception ServiceException
    *                if the proper repository is not available.
    * @exception RemoteException
    *                if a problem arises during remote method invocation
    */
   public void removeAssociation( KeyAssociationInterface keyassociation ) throws ServiceException, RemoteException;

   /**
    * Get the table object that owns this foreign key.
    *
    * @return the owning table object
    * @exception ServiceException
    *                if a backend system error is encountered.
    * @exception RemoteException
    *                if a problem arises during remote method invocation
    */
   public DataTableInterface getOwningTable() throws ServiceException, RemoteException;

   /**
    * Retrieves the unique key object used as a partner for implementing this
    * foreign key relationship.
    *
    * @return a RelationalKeyInterface object usually representing a primary
    *         key
    * @throws ServiceException
    *                if the partner key can not be retrieved.
    */
   public RelationalKeyInterface getPartnerUniqueKey() throws ServiceException, RemoteException;
}

