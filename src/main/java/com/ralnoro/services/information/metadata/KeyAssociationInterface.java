package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import java.rmi.RemoteException;

/**
 * Represents the association of a column of a foreign key with the matching column of the unique key it references.
 * @see OMRForeignKeyAssociation
 */
public interface KeyAssociationInterface extends MetadataInterface {

   /**
    * Returns the column on the foreign-key side of the pair.
    */
   public ColumnInterface getForeignKeyColumn() throws ServiceException, RemoteException;

   public ColumnInterface getUniqueKeyColumn() throws ServiceException, RemoteException;

   public void setForeignKeyColumn(ColumnInterface col) throws ServiceException, RemoteException;

   public void setUniqueKeyColumn(ColumnInterface col) throws ServiceException, RemoteException;

   /**
    * Returns the foreign key this pair of columns belongs to; there is no setter for it here.
    */
   public ForeignKeyInterface getOwningForeignKey() throws ServiceException, RemoteException;
}

