package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import java.rmi.RemoteException;
import java.util.List;

/**
 * Represents an ordered hierarchy of columns of a table.
 * @see OMRColumnHierarchy
 */
public interface ColumnHierarchyInterface extends MetadataInterface {

   /**
   * Gets the list of columns that are part of this foldermember
   * @return a list of all column interfaces that are part of the folder member
   */
   public List<ColumnInterface> getColumns() throws ServiceException, RemoteException;

   /**
   * add a column to this folder member
   * @param column the columnInterface to add to this folder member
   */
   public void addColumn(ColumnInterface column) throws ServiceException, RemoteException;

   /**
   * add a column to this folder member at a given position
   * @param column the columnInterface to add to this folder member
   * @param index the position in the contianer that the column should be added to.
   */
   public void addColumnAt(ColumnInterface column, int index) throws ServiceException, RemoteException;

   /**
   * remove a column to this folder member
   * @param column the columnInterface to remove from this folder member
   */
   public void removeColumn(ColumnInterface column) throws ServiceException, RemoteException;

   /**
   * remove from this folder member the item at position pos.
   * @param pos the position of the object to remove
   */
   public void removeColumn(int pos) throws ServiceException, RemoteException;

   /**
    * Tells whether the hierarchy holds any column, without fetching the list as getColumns does;
    * like the other methods it is a remote call and can fail with RemoteException.
    */
   public boolean containsColumns() throws ServiceException, RemoteException;
}

