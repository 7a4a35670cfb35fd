package com.ralnoro.swing.models.remotefileselector2;

import com.ralnoro.codepolicy.SASScope;

import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.event.SwingPropertyChangeSupport;
import javax.swing.table.AbstractTableModel;

/**
 * This class represents the root table model. Other interfaces should be implemented to denote particular behaviors of your model.
 *
 */
@SASScope("ALL")
public abstract class BaseRemoteFileServerModel extends AbstractTableModel
        implements RemoteFileModelDirectoriesOnlyInterface, MutableFileFilterInterface
{
   /**
    * This flag indicates whether to use cached information for the RemoteFileServerModel
    */
   protected boolean readingFromCache;
   
   /**
    * This flag indicates that only directories will be shown in the model
    */
   protected boolean directoriesOnly;
   
   /**
    * This flag indicates whether the table is editable or not.
    */
   protected boolean tableEditable;

   /**
    * This is the current path set on the model.
    */
   protected String currentPath;   
   /**
    * infoList holds one RemoteFileMetadataInterface per table row. A null list means zero rows.
    */
   protected List infoList;
   protected boolean modelNeedsRefresh;

   /**
    * The PropertyChangeSupport fires changes to all implementing registered classes.
    */
   protected SwingPropertyChangeSupport spcs = new SwingPropertyChangeSupport(this);
   
   /**
    * The value that will be checked for the filtering values to be based on, defaulted to null for equals.  Multiple
    * values may be passed separated by the period '.' character.
    */
   protected List filterValues;
      
   /**
    * pasteBuffer stays null until the first add or clear, so getPasteBuffer may return null.
    */
   private List pasteBuffer;
   private int pasteBufferCommandType = 0;
   /**
    * basePath starts as "" rather than null.
    */
   private String basePath = ""; // translated root path, for renaming paths
   protected String rootLocation;
   protected boolean showDirectoriesOnly;
   
   /**
    * This is a convenience method to add a property change listener 
    * @param listener The PropertyChangeListener
    */
   @SASScope
   public void addPropertyChangeListener(PropertyChangeListener listener)
   {
      spcs.addPropertyChangeListener(listener);
   }

   /**
    * This is a convenience method to remove a property change listener 
    * @param listener The PropertyChangeListener
    */
   @SASScope
   public void removePropertyChangeListener(PropertyChangeListener listener)
   {
      spcs.removePropertyChangeListener(listener);
   }   
   
   /**
    * Sets a path for the model to populate its fields from, and marks the model
    * as needing a refresh when the path changes.
    *
    * @param path The path to populate in the tool
    */
   public void setLocation(String path)
   {
      // check for bad input
      if(path == null)
      {
         // Null is rejected here, while an empty string is accepted.
         throw new IllegalArgumentException("The path cannot be null.");
      }
      // only do anything if the input path was different from the currentPath
      if(currentPath != path)
      {
         currentPath = path;
         setRefreshNeeded(true);
      }
   }

   /**
    * Gets the path that has been set on the RemoteFileServerModel
    *
    * @return String The path
    */
   public String getLocation()
   {
      return currentPath;
   }
   
   /**
    * Set the root location for this model
    * 
    * @param rootPath the root location
    */
   @SASScope
   public void setRootLocation(String rootPath)
   {
       this.rootLocation = rootPath;
       // The root only becomes the current path when no path has been set yet. setLocation throws
       // if rootPath is null at this point.
       if (null == currentPath || "".equals(currentPath))
       {
           setLocation(rootLocation);
       }
       // The "path" event fires with a null old value, so listeners are notified even when the
       // path did not change.
       spcs.firePropertyChange("path", null, this.currentPath);
   }
   
   /**
    * Get the root location for this model
    * 
    * @return the root location
    */
   @SASScope
   public String getRootLocation()
   {
       return this.rootLocation;
   }
   
   /**
    * Call this method to cancel any loading that is in progress after a call to
    * setPath has been called.  RemoteFileTree's call setPath() whenever
    * the selection event occurs - if there is already loading occurring from a previous node
    * this method allows the model a chance to stop the progress and start again on the correct
    * node. It is not required that this method do anything if no loading is in progress
    * (but it may)
    */
   public void cancelLoadFileInfo()
   {
         
   }
   
   /**
    * Set a boolean that will be used by the model to determine if the refresh button was clicked, which
    * will in turn determine if the cached info about this model will be used or not.
    *
    * @param refreshNeeded of type boolean
    */
   public void setRefreshNeeded(boolean refreshNeeded)
   {
      modelNeedsRefresh = refreshNeeded;
      // Only a transition to true notifies listeners. Clearing the flag is silent.
      if(refreshNeeded)
      {
         spcs.firePropertyChange("refreshNeeded", false, refreshNeeded);
      }
   }

   /**
    * returns the state of the needsRefresh property.  This property will be used by the model to determine
    * if the refresh button was clicked, which in turn will determine if the cached info about this model
    * will be used or not.
    * @return boolean of the needsRefresh property.
    */
   public boolean isRefreshNeeded()
   {
      return modelNeedsRefresh;
   }
   
   /**
    * This method returns base path in case path isn't starting from root
    * 
    * @return the base path
    */
   public String getBasePath()
   {
      return basePath;
   }

   /**
    * This method sets the basePath, and fires a property changed event
    * @param location the base path
    */
   @SASScope
   public void setBasePath(String location)
   {
      basePath = location;
      spcs.firePropertyChange("path", null, this.currentPath);
   }

   
   public RemoteFileMetadataInterface getNodeAt(int rowIndex)
   {
      // Any index outside 0..size-1, or a null list, yields null instead of an exception.
      if (infoList != null && rowIndex < infoList.size() && rowIndex >= 0) 
      {
         return (RemoteFileMetadataInterface) infoList.get(rowIndex);
      }
      else
      {
         return null;
      }
   }
      
   @SASScope
   public boolean isCellEditable(int rowIndex, int columnIndex)
   {
       // When editing is enabled, only column 0 (the name) can be edited.
       if (isTableEditable() == true) 
       {
         if (columnIndex == 0) 
         {
            return true;
         }
       }
       return false;
   }

   public boolean isTableEditable()
   {
      return tableEditable;
   }

   public void setTableEditable(boolean tableEditable)
   {
      // The event fires only on a real change, and the old value is the negation of the new one.
      if (this.tableEditable == tableEditable) return;
      this.tableEditable = tableEditable;  
      spcs.firePropertyChange("tableEditable", !tableEditable, tableEditable);
   }   
   
   /**
    * {@inheritDoc}
    */
   public int getRowCount() 
   {
      if (infoList != null) 
      {
         return infoList.size();
      }
      else
      {
         return 0;
      }
   }
     
    /**
    * This method will add the an object to the paste buffer.
    *
    * @param pastePath the object to be added to the paste buffer
    */

   public void addToPasteBuffer(Object pastePath)
   {
      if (pasteBuffer == null)
      {
         pasteBuffer = new ArrayList();
      }
      pasteBuffer.add(pastePath);
   }
   /**
    * This method will allow the paste buffer to clear/empty itself without
    * needing to set the instance to a new list object.
    */

   public void clearPasteBuffer()
   {
      // An existing empty list is replaced with a new one. Callers holding the old list reference
      // keep a detached copy.
      if (pasteBuffer != null && pasteBuffer.size() > 0)
      {
         pasteBuffer.clear();
      }
      else
      {
         pasteBuffer = new ArrayList();
      }
   }
   /**
    * Returns the content objects in the paste buffer.
    *
    * @return List of the objects in the paste buffer.
    */

   public List getPasteBuffer()
   {
      return pasteBuffer;
   }
   /**
    * Sets the type of command, cut or copy, so that you can use the correct
    * action in the paste() method following a cut() or copy() method call.
    *
    * @param pasteBufferType the command type
    */

   public void setPasteBufferCommandType(int pasteBufferType)
   {
      pasteBufferCommandType = pasteBufferType;
   }
   /**
    * gets the type of command, cut or copy, so that you can use the correct
    * action in the paste() method following a cut() or copy() method call.
    *
    * @return the command type
    */

   public int getPasteBufferCommandType()
   {
      return pasteBufferCommandType;
   }

   /**
    * Update the list of filtered values for this file server model.
    *
    * @param filterValues The values to filter the model by
    */
   @SASScope
   public void updateFilteredValues(List filterValues)
   {
      setFilterValues(filterValues);   
   }
   
   /**
    * Set the value that will be checked for the filtering values to be based on, defaulted to null for equals. Multiple
    * values may be passed separated by the period '.' character.
    *
    * @param filterValues The values to filter the model by
    */
   @SASScope
   public void setFilterValues(List filterValues)
   {
      this.filterValues = filterValues;
   }
   
   /**
    * Gets The values to filter the model by if it has been previously set
    * 
    * @return the filter values
    */
   @SASScope 
   public List getFilterValues()
   {
      return this.filterValues;
   }
   
   /**
    * Indicate whether the provided item node counts as populated. The default
    * implementation returns true for folders.
    * @param InfoNode The info node to check
    * @return boolean True if the info node is a folder, false otherwise
    */
   @SASScope
   public boolean isFolderPopulated(RemoteFileMetadataInterface InfoNode)
   {
      // InfoNode must not be null.
      if(InfoNode.isFolder())
      {
         return true;
      }
      return false;
   }
   
   @SASScope
   public void setValueAt(Object value, int rowIndex, int columnIndex)
   {
       // only non-empty names in the first column rename the node
       if ((columnIndex == 0) &&
           (value != null) &&
           (value.equals("") == false))
       {
           // The row must exist. A null infoList or a bad index throws here, even though getNodeAt
           // returns null in the same cases.
           Object node = infoList.get(rowIndex);
           if (node instanceof RemoteFileMetadata2Interface) 
           {
              RemoteFileMetadata2Interface remoteFileNode = (RemoteFileMetadata2Interface) node;
              // Only nodes implementing RemoteFileMetadata2Interface are renamed. Other nodes
              // ignore the edit and no event fires.
              remoteFileNode.setName(value.toString());
              fireTableCellUpdated(rowIndex, columnIndex);
           }
       }
   }

   /**
    * Returns the path of the folder specified by filename that in the current directory of the list
    * @param fileName The file name to match up to a folder within the current directory
    * @return String The location of the folder specified by the filename in the arg
    *
    * If no path is found, null will be returned.
    */
   @SASScope
   public String getLocationForFolderItem(String fileName)
   {
      boolean notFound = true;
      // This requires a non-null infoList and fileName. The first folder whose name matches wins,
      // and files with that name are skipped.
      Iterator i = infoList.iterator();
      while(notFound && i.hasNext())
      {
         RemoteFileMetadataInterface rfmi = (RemoteFileMetadataInterface) i.next();
         if(fileName.equals(rfmi.getName()) && rfmi.isFolder())
         {
            notFound = false;
            return rfmi.getLocation();
         }
      }
      return null;
   }

   @SASScope
   public void setDirectoriesOnly(boolean directoriesOnly)
   {
      this.directoriesOnly = directoriesOnly;
   }

   @SASScope
   public boolean isDirectoriesOnly()
   {
      return directoriesOnly;
   }

   /**
    * The default implementation returns null.
    */
   @SASScope
   public List getLocations()
   {
      return null;
   }

   /**
    * The default implementation returns 0.
    */
   @SASScope
   public int getLocationsCurrentPathIndex()
   {
      return 0;
   }
   
   /**
    * Returns the valid name status for the file name.
    * The default implementation returns null.
    */
   @SASScope
   public String getValidNameStatus(String fileName)
   {
      return null;
   }

   /**
    * Returns the valid name for the file name.
    * The default implementation returns the file name unchanged.
    */
   @SASScope
   public String getValidName(String fileName)
   {
      return fileName;
   }

   /**
    * Determines whether the file name is duplicated in the specified location.
    * The default implementation returns false.
    */
      @SASScope
      public boolean isFileDuplicate(String path, String fileName, String fileType)
      {
         return false;
      }

   /**
    * Returns information about the specified file.
    * The default implementation returns null.
    */
   public String[] getFileInfo(String folderLocation, String fileName, String fileType)
   {
      return null;
   }

}
