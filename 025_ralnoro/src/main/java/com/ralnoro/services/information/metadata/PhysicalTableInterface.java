package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;
import java.util.List;

/**
 * This interface specifies methods to interact with metadata records that
 * contain information about a physical table stored in
 * a SAS or Base SAS library.
 */
public interface PhysicalTableInterface
   extends RelationalTableInterface {

   /**
    * Retrieves the PhysicalTableAttributes object associated with this
    * PhysicalTable object.
    *
    * @return The PhysicalTableAttributes object associated with this
    *         PhysicalTable object.
    * @throws ServiceException
    *            if the operation fails.
    * @throws RemoteException
    *            if a visibroker exception occurs.
    */
   public PhysicalTableAttributes getPhysicalTableAttributes()
      throws ServiceException, RemoteException;

   /**
    * Sets the PhysicalTableAttributes object associated with this
    * PhysicalTable object.
    *
    * @param attribs
    *           The PhysicalTableAttributes object to associate with this
    *         PhysicalTable object.
    * @throws ServiceException
    *            if the operation fails.
    * @throws RemoteException
    *            if a visibroker exception occurs.
    */
   public void setPhysicalTableAttributes( PhysicalTableAttributes attribs )
      throws ServiceException, RemoteException;

   /**
    * Retrieves the List of ColumnOfPhysicalTable objects contained with this
    * PhysicalTable. These objects
    * contain information about the columns contained in the table.
    *
    * @return The List of ColumnOfPhysicalTable objects contained within this
    *         PhysicalTable.
    * @throws ServiceException
    *            if the operation fails.
    * @throws RemoteException
    *            if a visibroker exception occurs.
    */
   public List getColumns()
      throws ServiceException, RemoteException;

   /**
    * Retrieves the SASLibrary object that contains this table.
    *
    * @return The SASLibrary object that contains this table.
    * @throws ServiceException
    *            if the operation fails.
    * @throws RemoteException
    *            if a visibroker exception occurs.
    */
   public SASLibraryInterface getLibrary()
      throws ServiceException, RemoteException;

   /**
    * Retrieves the indexes defined on this table.
    *
    * @return A List of IndexInterface objects, empty if the table has none.
    * @throws ServiceException
    *            if the operation fails.
    * @throws RemoteException
    *            if a visibroker exception occurs.
    */
   public default List getIndexes()
      throws ServiceException, RemoteException {
      try {
         List indexes = new java.util.ArrayList();
         for (Object index : ((com.ralnoro.metadata.remote.PhysicalTable) getRepositoryEntity()).getIndexes()) {
            indexes.add(getRepository().factoryProcess(index));
         }
         return indexes;
      } catch (com.ralnoro.metadata.remote.MdException e) {
         throw new ServiceException(e, e.getMessage());
      }
   }

}
