package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Set;

/**
 * Represents an index of a table: simple (one column) or composite (several columns).
 * @see OMRIndex
 */
public interface IndexInterface extends MetadataInterface {

   /**
    * The attributes of an index, as read by {@link #getIndexAttributes()} and written by
    * {@link #setIndexAttributes(Set)}. Each constant carries a value: a String for the names,
    * identifiers, dates and states, a Boolean for the ISxxx flags and a Double for the usage
    * version.
    */
   public enum IndexAttribute {
      /**
       * Each constant exists once per class loader, so its value is shared by every set and every
       * index that uses it; a set read later holds whatever value was set last on that constant.
       */
      NAME, DESC, ID, METADATACREATED, METADATAUPDATED, INDEXNAME, PUBLICTYPE, LOCKEDBY,
      CHANGESTATE, ISCLUSTERED, ISUNIQUE, ISNOMISS, ISHIDDEN, USAGEVERSION;

      /**
       * This mutable field plays no part in equality: sets compare and hash enum constants by
       * identity, so a Set of IndexAttribute holds each attribute at most once, whatever its
       * value. Enum serialization writes only the constant's name, so this value does not travel
       * with the constant across a remote call.
       */
      private Object value;

      /**
       * Returns the value of this attribute.
       * @return the value, or null if none was set
       */
      public Object getValue() {
         // Returns null both before any value is set and after null is set; callers cast according
         // to the constant.
         return value;
      }

      /**
       * Sets the value of this attribute.
       * @param value the value
       */
      public void setValue(Object value) {
         // Any Object is accepted with no type check, so a value of the wrong type only shows when
         // a reader casts it.
         this.value = value;
      }
   }

   /**
    * Adds a Column to the metadata index.
    *
    * @param column The column to be added as metadata.
    */
   public void addColumn(ColumnInterface column) throws ServiceException, RemoteException;

   /**
    * Adds a Column to the metadata index, at the specified position.
    *
    * @param column The column to be added.
    * @param pos The position of the column in the index.
    */
   public void addColumnAt(ColumnInterface column, int pos) throws ServiceException, RemoteException;

   /**
    * Adds a list of Column objects to the metadata repository.
    *
    * @param columns The collection of columns to be added.
    */
   public void addColumns(List<ColumnInterface> columns) throws ServiceException, RemoteException;

   /**
    * Returns the list of Column objects associated with this index.
    *
    * @return Returns the list of column metadata.
    */
   public List<ColumnInterface> getColumns() throws ServiceException, RemoteException;

   /**
    * Returns physical table this index is associated with.
    *
    * @return The table this index is associated with.
    */
   public DataTableInterface getOwningTable() throws ServiceException, RemoteException;

   /**
    * Removes the specified column from the index. Only columns in the index are
    * removed. If the column does not exist, no exception is thrown.
    *
    * @param column The column to be removed
    */
   public void removeColumn(ColumnInterface column) throws ServiceException, RemoteException;

   /**
    * Removes the column at the specified position from the index.
    *
    * @param position The position of the column to be removed
    */
   public void removeColumn(int position) throws ServiceException, RemoteException;

   /**
    * Removes the list of Column objects from the index. Only columns in the index are
    * removed. If the column does not exist, no exception is thrown.
    *
    * @param columns The collection of columns to be removed
    */
   public void removeColumns(List<ColumnInterface> columns) throws ServiceException, RemoteException;

   /**
    * 	Sets the index attributes
    *
    * @param setIndexAttribute : Set of <KEY,Value> attributes.
    */
   public void setIndexAttributes(Set<IndexAttribute> setIndexAttribute) throws ServiceException, RemoteException;

   /**
    *  Returns a set of IndexAttributes, which are <KEY,Value>
    *  attributes. This set represents all the attributes of the index.
    *
    * @return Returns the set of Index metadata attributes.
    */
   public Set<IndexAttribute> getIndexAttributes() throws ServiceException, RemoteException;

   /**
    * Changes a simple index to an composite one.
    *
    * @param name New name for the index.
    * @param listColumn The columns to be included in the index.
    */
   public IndexInterface convertToCompositeIndex(String name, List<ColumnInterface> listColumn) throws ServiceException, RemoteException;

   /**
    * Changes a composite index to a simple one.
    *
    * @param column Column to be included in the index.
    */
   public IndexInterface convertToSimpleIndex (ColumnInterface column) throws ServiceException, RemoteException;

   /**
    * Checks if the current index is a simple index.
    *
    * @return True if the index only has one column, false if not.
    */
   public boolean isSimpleIndex() throws ServiceException, RemoteException;

   /**
    * Checks whether the index is associated with a key, which is the case
    * when the index is unique.
    * @return True if the index is unique, false if not.
    */
   public boolean isAssociatedWithKey() throws ServiceException, RemoteException;
}

