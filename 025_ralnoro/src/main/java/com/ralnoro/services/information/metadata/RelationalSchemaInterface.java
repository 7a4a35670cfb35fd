package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;
import java.util.List;

/**
 * This interface specifies methods to interact with metadata records that
 * contain information about data stored in
 * a relational database table.
 */
public interface RelationalSchemaInterface
   extends DeployedDataPackageInterface {

   /**
    * Retrieves the List of DataTable objects contained in this RelationalSchem.
    *
    * @return  The List of DataTable objects contained in this RelationalSchem.
    * @throws ServiceException if the operation fails
    * @throws  RemoteException if a visibroker exception occurs.
    */
   public List getTables()
      throws ServiceException, RemoteException;

   /**
    * Adds a new DataTable to the List of DataTables contained in this RelationalSchem.
    *
    * @param table The new DataTable to add to this RelationalSchem.
    * @throws ServiceException if the operation fails
    * @throws  RemoteException if a visibroker exception occurs.
    */
   public void addTable( DataTableInterface table )
      throws ServiceException, RemoteException;

   /**
    * Removes a DataTable from the List of DataTables contained in this RelationalSchem.
    *
    * @param table The DataTable to remove from this RelationalSchem.
    * @throws ServiceException if the operation fails
    * @throws  RemoteException if a visibroker exception occurs.
    */
   public void removeTable( DataTableInterface table )
      throws ServiceException, RemoteException;

   /**
    * Retrieves the DatabaseCatalog  that contains this RelationalSchem.
    *
    * @return The DatabaseCatalog that contains this RelationalSchem.
    * @throws ServiceException if the operation fails
    * @throws  RemoteException if a visibroker exception occurs.
    */
   public DatabaseCatalogInterface getDatabaseCatalog()
      throws ServiceException, RemoteException;

   /**
    * Sets the DatabaseCatalog that contains this RelationalSchem.
    *
    * @param catalog The DatabaseCatalog that contains this RelationalSchem.
    * @throws ServiceException if the operation fails
    * @throws  RemoteException if a visibroker exception occurs.
    */
   public void setDatabaseCatalog( DatabaseCatalogInterface catalog )
      throws ServiceException, RemoteException;


}
