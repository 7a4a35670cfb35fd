package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import java.rmi.RemoteException;
import java.util.List;

/**
 * Represents a relational key (primary or unique key) of a table: the columns it is made of and the index associated with it.
 * @see OMRRelationalKey
 */
public interface RelationalKeyInterface extends MetadataInterface {

   /**
    * The kind of a relational key: the primary key of a table, a unique key, or the foreign-key
    * side of a key association.
    */
   public enum KeyType {
      /**
       * A table has at most one PRIMARY key, and SmartUtils refuses a second one. Primary keys are
       * stored among the table's unique keys and told apart by getIsPrimary() == 1, so PRIMARY and
       * UNIQUE differ only by that flag. Primary-key columns must not allow missing values.
       */
      PRIMARY,
      /**
       * The nullable-column and one-per-table checks in SmartUtils apply to primary keys only, not
       * to UNIQUE.
       */
      UNIQUE,
      /**
       * FOREIGN marks the foreign-key side of a key association, not a key a table owns as primary
       * or unique. Its columns pair with unique-key columns through KeyAssociationInterface.
       */
      FOREIGN
   }

   /**
    * Indicates the type of RelationalKey in the specific context
    * 
    * @return   the keytype, primary or unique.
    */
   public KeyType getKeyType() throws ServiceException, RemoteException;

   /**
    * Set the KeyType to primary or unique.
    * 
    * 
    * @param   keytype.  primary keys or unique keys.
    */
   public void setKeyType(KeyType keyType) throws ServiceException, RemoteException;

   /**
    * Add the Column to the RelationalKey. 
    *  
    * @param   column.  The column to use.
    */
   public void addColumn(ColumnInterface column) throws ServiceException, RemoteException;

   /**
    * Add the Columns to the RelationalKey. 
    *  
    * @param   key columns.  Columns to use.
    */
   public void addColumns(List<ColumnInterface> columns) throws ServiceException, RemoteException;

   /**
    * Add the Column to the RelationalKey at the ordinal position requested.
    * 
    * 
    * @param   key column.  Column to be added to the Relational Key.
    * @param   ordinal position.  Position of the new column.
    */
   public void addColumnAt(ColumnInterface column, int pos) throws ServiceException, RemoteException;

   /**
    * Remove the column from the RelationalKey.
    *   
    * @param   Column to be removed.
    */
   public void removeColumn(ColumnInterface column) throws ServiceException, RemoteException;

   /**
    * Remove columns from the RelationalKey object. 
    *  
    * @param   key column.  Columns to be removed.
    */
   public void removeColumns(List<ColumnInterface> columns) throws ServiceException, RemoteException;

   /** 
    * Remove the column from the RelationalKey at the ordinal position requested.
    * 
    * 
    * @param   ordinal position.  Position of the column to be removed.
    */
   public void removeColumn(int pos) throws ServiceException, RemoteException;

   /**
    * Get the table this instance of the key is a part of. 
    * 
    * @return   The table corresponding to the key.
    */
   public DataTableInterface getOwningTable() throws ServiceException, RemoteException;

   /**
    * get the associated index on the key
    * 
    * @return   The associated index.
    */
   public IndexInterface getAssociatedIndex() throws ServiceException, RemoteException;

   /**
    * Set the associated index on the key
    * 
    * @param index, the index to associate with the key.
    */
   public void setAssociatedIndex(IndexInterface index) throws ServiceException, RemoteException;
}

