package com.ralnoro.swing.models.remotefileselector;

import com.ralnoro.swing.visuals.remotefileselector.RB;
import com.ralnoro.util.transforms.TransformException;
import com.ralnoro.util.transforms.TransformInterface;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.event.SwingPropertyChangeSupport;
import javax.swing.table.AbstractTableModel;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Table model over the files of currentPath. The rows come from cacheList, which is filled from
 * the cache tree or from the service model.
 */
public class RemoteFileServerModel extends AbstractTableModel implements RemoteFileServerModelInterface, PropertyChangeListener
{
   public static final String RB_KEY = "RemoteFileSelector.";

   /**
   * The serviceModel is actual interface that has to be produced for each system.  This
   * interface implements all of the system specific stuff to get to the filesystems.
   */
   private RemoteFileServiceModelInterface serviceModel;

   /**
   * The showDirectoriesOnly determines whether only directories or files and directories will be displayed
   */
   private boolean showDirectoriesOnly;

   /**
   * The cacheList list is the list of files that is current with the currentPath.
   */
   private List cacheList;

   /**
   * The cacheModel is the actual datastore used to store all of the files and directories that
   * are read from a directory in a remote server.
   */
   private CacheModel cacheModel;

   /**
   * The originalPathSize is the size of the originally set path.
   */
   private int originalPathSize;

   /**
   * The currentPath that this model is viewing.
   */
   private String currentPath;

   /**
   * The readingFromCache is set if there is a possibilty that the user
   * is scrolling through a table reading all of the values and it knows
   * if it is reading from the cache rather than having it be set off
   * by some other propertychange event.
   */
   private boolean readingFromCache;


   private SwingPropertyChangeSupport spcs;

   /**
   * The flag used to determine if the table is editable
   */
   private boolean tableEditable;

   private String[] columnNames;

   private TransformInterface[] transforms;

   /**
   * This boolean determines whether to cache diectory listing data.
   * If it set to true then this model will cache all of the directory listings
   * in the cacheModel so that if a directory is selected more than once
   * it will only go out to the remote server once.
   *
   * If it is false then the model only maintains the originally set path.  For
   * example if the initial path is:
   *
   *    D:/CFT/README.TXT/ads
   *
   * It would store only /D:/CFT/README.TXT/ads and anything beneath that.
   *
   * If anything above that is viewed then it would read from the server
   * rather than from the cache.
   */
   private boolean cacheEnabled;

   private String basePath;
   /**
    * A <code>List</code> of <code>RemoteFileMetadataInterface</code> which is used to
    * do basic cut, copy, and paste.
    */
   private List pasteBuffer;
   private int pasteBufferCommandType;

  /**
  * Constructor for the fileSelectionModel
  * @param path the path to start in.  This does not have to actually exist on the system.
  * @param serviceModel the service model used to access the remote file system.
  */
   public RemoteFileServerModel(String path, RemoteFileServiceModelInterface serviceModel)
   {
      // Defaults are files and folders, with no transforms or column names; getValueAt then needs
      // setTransforms before it is used.
      this(path, serviceModel, false, null, null);
   }

   public RemoteFileServerModel(String path, RemoteFileServiceModelInterface serviceModel, boolean showDirectoriesOnly)
   {
      this(path, serviceModel, showDirectoriesOnly, null, null);
   }

   public RemoteFileServerModel(String path, RemoteFileServiceModelInterface serviceModel, TransformInterface[] transforms, String[] columnNames)
   {
      this(path, serviceModel, false, transforms, columnNames);
   }

   public RemoteFileServerModel(String path, RemoteFileServiceModelInterface serviceModel, boolean showDirectoriesOnly, TransformInterface[] transforms, String[] columnNames)
   {
      this.showDirectoriesOnly = showDirectoriesOnly;

      // Caching is on by default.
      cacheEnabled = true;
      readingFromCache = false;

      currentPath = path;
      this.serviceModel = serviceModel;

      // The default is a single space, not empty, so Util.stripBasePath still tests the prefix
      // when the value is left unset.
      basePath = " ";

      /*
      This is the original path that was set in the beginning of the
      model and is used as the basis for determining if something is in
      the cache or not
      */
      List originalPath = parseIntoPathElements(path);
      // Paths shorter than this count as moving above the cached root, and setPath re-reads them
      // from the server.
      originalPathSize = originalPath.size();

      DefaultMutableTreeNode rootNode = new DefaultMutableTreeNode(RB.getStringResource(RB_KEY, "availableservers.txt"));

      // The cache is built before spcs exists, so nothing here may fire property changes.
      cacheModel = new CacheModel(rootNode,true,this,this.showDirectoriesOnly);
      cacheModel.initialize(path);
      // The first listing is fetched straight away, so a service failure is thrown out of the
      // constructor.
      cacheModel.addToCacheModel(this.serviceModel.getFiles(path),path);

      // spcs must be created before the two listener registrations below, since
      // addPropertyChangeListener delegates to it.
      spcs = new SwingPropertyChangeSupport(this);

      serviceModel.addPropertyChangeListener(this);
      // The model listens to its own events, so setModel goes through propertyChange to rebuild
      // the cache.
      addPropertyChangeListener(this);

      this.tableEditable = false;
      this.columnNames = columnNames;
      this.transforms = transforms;
   }

   /**
   * Adds a PropertyChangeListener to the listener list.
   * The listener is registered for all properties.
   */
   public void addPropertyChangeListener(PropertyChangeListener listener)
   {
      spcs.addPropertyChangeListener(listener);
   }

   /**
   * Removes a PropertyChangeListener from the listener list.
   */
   public void removePropertyChangeListener(PropertyChangeListener listener)
   {
      spcs.removePropertyChangeListener(listener);
   }

   /**
   * Reads the files of the current path from the cache.
   * @return List of the files in the current path
   */
   private List getFiles()
   {
      cacheList = cacheModel.readFromCacheModel(currentPath);
      readingFromCache = true;
      return cacheList;
   }

   /**
   * Method returns a boolean that says whether or not the user is restricted
   * from going further up the path.
   * @return boolean which says if the filesystem doesn't let you go further up the directory
   */
   public boolean isUpwardPathRestricted()
   {
      if (currentPath.equals(""))
      {
         return true;
      }
      String[] testArray = splitDirectoryPathAndFileName(currentPath);
      // Returns true when the service splits the path into an empty name and an empty directory,
      // i.e. a root.
      if ((testArray[0] == null || testArray[0].equals("")) &&
          (testArray[1] == null || testArray[1].equals("")))
      {
         return true;
      }
      return false;
   }

   /**
   * Method which gets the basePath that has been set.  It is
   * " " if never set
   * @return String of the basePath
   */
   public String getBasePath()
   {
      return basePath;
   }

   /**
    * Method used set the basePath of a RemoteFileSelector
    * @param basePath basePath to append there the currentPath to
    */
   public void setBasePath(String basePath)
   {
      this.basePath = basePath;
   }

   /**
   * Method to set the current remoteServer pathway that the user has opened
   * @param path the path that the user wants to view
   */
   public void setPath(String path) throws IllegalArgumentException
   {
      setPath(path,false);
   }

   public void setPath(String path, boolean search) throws IllegalArgumentException
   {
      // Kept so a failed server read can restore the previous path and listing.
      List oldCacheList = cacheList;
      String oldPath = currentPath;
      currentPath = path;
      cacheList = null;

      if (isCacheEnabled())
      {
         List currentPathPieces = parseIntoPathElements(path);
         int currentPathSize = currentPathPieces.size();
         /*
         This if statement basically makes sure that UpLevel goes
         out to the server and does not read from the cache.
         */
         if (currentPathSize >= originalPathSize && !search)
         {
            cacheList = cacheModel.readFromCacheModel(path);
            readingFromCache = true;
         }
         else
         {
            cacheModel.initialize(path);
            // The new root becomes the cache boundary for later navigation.
            originalPathSize = currentPathSize;
            // cacheList was set to null above, so this branch never runs.
            if (cacheList != null)
               cacheList.clear();
         }
      }

      //if caching is not enabled the cachelist is still null,
      //so we can go and retrieve the files from the server
      if (cacheList == null || cacheList.size() == 0)
      {
         readingFromCache = false;
         try
         {
            cacheList = serviceModel.getFiles(path);
            if (cacheList != null)
            {
               if (showDirectoriesOnly)
               {
                  // Walking backwards keeps the remaining indexes valid while items are removed.
                  for (int i=cacheList.size()-1; i >= 0; i--)
                  {
                     if (!((RemoteFileMetadataInterface)cacheList.get(i)).isDrillable())
                        cacheList.remove(i);

                  }
               }
               cacheModel.addToCacheModel(cacheList,path);
            }
         }
         catch (IllegalArgumentException iae)
         {
            // currentPath and the listing are both restored on failure.
            currentPath = oldPath;
            cacheList = oldCacheList;
            throw iae;
         }
      }
      fireTableDataChanged();
   }

   /**
   * Method to combine to paths.  The purpose of this interface to do this is
   * that you can deal with differing separator characters and system specific rules.
   * @param path the full path up to the inputed file
   * @param name the file to append to the path
   * @return String with the whole path to file
   */
   public String combineDirectoryPathAndFileName(String path, String name)
   {
      return serviceModel.combineDirectoryPathAndFileName(path, name);
   }

   /**
   * Method to return an array with the split up path name and file name routines
   * @param path is the full path and file name of the file
   * @return String[] with index 0 the filename and index 1 is the path name
   */
   public String[] splitDirectoryPathAndFileName(String path)
   {
      return serviceModel.splitDirectoryPathAndFileName(path);
   }

   /**
   * Returns the name of the root server for this model, this is used in the initialization
   * code for a RemoteFileServerModel which complies with the interface
   */
   public String getServerName()
   {
      return serviceModel.getTopLevelName();
   }

   public void setModel(RemoteFileServiceModelInterface newServiceModel)
   {
      RemoteFileServiceModelInterface oldServiceModel = this.serviceModel;
      this.serviceModel = newServiceModel;
      spcs.firePropertyChange("serviceModel",oldServiceModel,this.serviceModel);
   }

   public RemoteFileServiceModelInterface getModel()
   {
      return serviceModel;
   }

   /**
   * Method which returns the path which the model is currently displaying.
   * @return String the path that this remote server is currently displaying
   */
   public String getPath()
   {
      return currentPath;
   }

   /**
   * Method to parse any new String directory pathways into elements.  The returned list
   * holds the pieces from the last element to the first.
   * @param path the pathname to split.
   * @return List which is the list of the pieces.
   */
   public List parseIntoPathElements(String path)
   {
      // Pieces are collected from the end of the path, so the list is last-element first;
      // CacheModel walks it in reverse.
      List piecesList = new ArrayList();
      String fileName = null;
      while (path != null && !path.equals(""))
      {
         String[] stringArray = splitDirectoryPathAndFileName(path);
         path = stringArray[1];
         fileName = stringArray[0];
         // An empty name means the rest is a root or prefix; it is added as one final element and
         // the loop stops.
         if (fileName.equals(""))
         {
            if (!path.equals(""))
               piecesList.add(path);
            path = null;
         }
         else
         {
            piecesList.add(fileName);
            // A "." directory part ends the loop so a relative path does not recurse forever.
            if (path.equals("."))
               path= null;
         }
      }
      return piecesList;
   }

   /**
   * Method to combine an array of objects into one path.
   * @param namesArray the array to turn into a path
   * @return String the filename separated values for all of the entries of the array
   */
   public String createPathFromArray(Object[] namesArray)
   {
      String temp = "";
      String parent = "";
      // Joins from the first element outward, starting with an empty parent.
      for (int i=0; i < namesArray.length; i++)
      {
         temp = namesArray[i].toString();
         parent = serviceModel.combineDirectoryPathAndFileName(parent,temp);
      }
      return parent;
   }

   /**
   * Method called from controller to update the view.  This basically re-sets all of
   * the values using the new filter elements that are being passed in.
   */
   public void updateFilteredValues(List newFilterValues)
   {
      // This rebuilds the cache, clears cacheList and fires a table event.
      serviceModel.setFilterValues(newFilterValues);

      cacheModel.initialize(currentPath);
      cacheModel.addToCacheModel(serviceModel.getFiles(currentPath),currentPath);
      List tempPath = parseIntoPathElements(currentPath);
      originalPathSize = tempPath.size();
      cacheList=null;
      fireTableDataChanged();
   }

   /**
   * Method called from controller to update the view.  This does a refresh on
   * the proxy to the server and refreshes the current view.
   */
   public void refresh()
   {
      /*
      This re-sets the cacheModel to this path, then it reads
      the files from the server and adds them to the cacheModel.
      */
      cacheModel.initialize(currentPath);
      cacheModel.addToCacheModel(serviceModel.getFiles(currentPath),currentPath);
      List tempPath = parseIntoPathElements(currentPath);
      originalPathSize = tempPath.size();
      // Clearing cacheList makes the next row query re-read from the rebuilt cache.
      cacheList=null;
      fireTableDataChanged();
   }

   /**
     * Used to set whether the cacheing is enabled or not. Default is true
     * if not set.
     * @param enabled if true cache all retrieved values
     */
   public void setCacheEnabled(boolean enabled)
   {
      cacheEnabled = enabled;
   }

   /**
     * Used to get whether the cacheing is enabled or not.
     * @return if true file info is cached
     */
   public boolean isCacheEnabled()
   {
      return cacheEnabled;
   }

   /**
   * Accessor method to allow access to the cacheModel.
   * @return returns the cacheModel
   */
   public CacheModel getCacheModel()
   {
      return cacheModel;
   }

   /**
    * Listens for changes to the model's serviceModel, if it changes then
    * it updates, relays this event to the controlling views for this model
    */
   public void propertyChange(PropertyChangeEvent e)
   {
      // Only serviceModel changes rebuild the cache; the listing is read from the new service,
      // then "path" is re-announced.
      if (e.getPropertyName().equals("serviceModel"))
      {
         cacheModel.initialize(currentPath);
         cacheModel.addToCacheModel(serviceModel.getFiles(currentPath),currentPath);
         List tempPath = parseIntoPathElements(currentPath);
         originalPathSize = tempPath.size();
         spcs.firePropertyChange("path",null,this.currentPath);
      }
   }

   /**
    * Returns the number of items in the current path.
    * @return int the number of rows in this table
    */
   public int getRowCount()
   {
      // A null or empty listing is refilled from the cache tree on each call.
      if (cacheList == null || cacheList.size() == 0)
      {
         cacheList = cacheModel.readFromCacheModel(currentPath);
      }
      int tempSize = cacheList.size();
      readingFromCache = true;
      return tempSize;
   }

   /**
    * Returns the number of column names.
    * @return int the number of columns in this table
    */
   public int getColumnCount()
   {
      return getColumnNames().length;
   }


   /**
    * This method retrieves the value of the object at that location
    * from the table.  If a transform exists for the column it is applied
    * to the item, otherwise the item itself is returned.
    * @param rowIndex the row of the table
    * @param columnIndex the column to retrieve the object
    * @return Object the object that is in that row and column
    */
   public Object getValueAt(int rowIndex, int columnIndex)
   {
      Object returnObject = null;

      try
      {
         // Throws NullPointerException when no transforms were set; the getter's empty fallback is
         // not used here.
         int transformsLength = transforms.length;
         // Columns beyond the transforms return the metadata object itself.
         if (transformsLength > 0 && columnIndex < transformsLength)
         {
            if (cacheList == null || cacheList.size() == 0)
            {
               cacheList = cacheModel.readFromCacheModel(currentPath);
            }
            RemoteFileMetadataInterface item = (RemoteFileMetadataInterface)cacheList.get(rowIndex);
            // With directories only shown, file rows return null.
            if (!showDirectoriesOnly || (showDirectoriesOnly && item.isDrillable()))
            {
               returnObject = transforms[columnIndex].transform(item);
               readingFromCache = true;
            }
         }
         else   // just return the name or item
         {
            if (cacheList == null || cacheList.size() == 0)
            {
               cacheList = cacheModel.readFromCacheModel(currentPath);
            }
            RemoteFileMetadataInterface item =  (RemoteFileMetadataInterface)cacheList.get(rowIndex);
            if (!showDirectoriesOnly || (showDirectoriesOnly && item.isDrillable()))
            {
               returnObject = cacheList.get(rowIndex);
               readingFromCache = true;
            }
         }
      }
      catch (TransformException te)
      {
         //when you lose a transform it is handled here and doesn't shutdown the app.
      }
      return returnObject;
   }


   /**
    * This method retrieves the node which is the RemoteFileMetadataInterface that is held
    * in the cacheModel and in turn the TreeModel.
    * @param rowIndex the int row the node is viewable at.
    * @return RemoteFileMetadataInterface the node at this row, or null if rowIndex is negative.
    */
   public RemoteFileMetadataInterface getNodeAt(int rowIndex)
   {
      RemoteFileMetadataInterface tempMeta = null;
      if (rowIndex > -1)
      {
         if (cacheList == null || cacheList.size() == 0)
         {
            cacheList = cacheModel.readFromCacheModel(currentPath);
         }
         tempMeta = (RemoteFileMetadataInterface)cacheList.get(rowIndex);
         readingFromCache = true;
      }
      return tempMeta;
   }

   /**
    * Implementation of a setValueAt, sets the name of the node in the given row.
    * An empty name is ignored for column 0.
    * @param aValue the object for this location.
    * @param rowIndex the int row this object is going into.
    * @param columnIndex the int column where this object is going into
    */
   public void setValueAt(Object aValue, int rowIndex, int columnIndex)
   {
      // aValue must be non-null. Every column renames the node, and an empty value is ignored only
      // for column 0.
      if (columnIndex != 0 || (columnIndex == 0 && !aValue.equals("")))
      {
         // Reads the cache, not cacheList. When the server listing was filtered, the row indexes
         // of the two can differ.
         RemoteFileMetadataInterface fileNode = (RemoteFileMetadataInterface)cacheModel.readFromCacheModel(currentPath).get(rowIndex);
         readingFromCache = true;
         fileNode.setName((String)aValue);
         fireTableCellUpdated(rowIndex,columnIndex);
      }
   }

   /**
    * Only the first column can be edited, and only if the table is editable
    * @return boolean whether or not this cell can be edited
    */
   public boolean isCellEditable(int rowIndex, int columnIndex)
   {
      if (isTableEditable() && columnIndex == 0)
         return true;
      return false;
   }

   /**
    * Method to set the names array with a set of names for the columns.
    * @param columnNames an array of String values for the names used for the
    * column headers
    */
   public void setColumnNames(String[] columnNames)
   {
      this.columnNames = columnNames;
      fireTableDataChanged();
   }

   /**
    * Method to get the names array with a set of names for the columns.
    * @return an array of String values for the names used for the
    * column headers
    */
   public String[] getColumnNames()
   {
      // A fresh empty array on null, so callers never receive null.
      return columnNames != null ? columnNames : new String[0];
   }


   /**
    * Method to set the name of a particular column in this table.
    * @param columnName the String for the name used for the column header
    * @param columnIndex the index of which column to set the name for
    */
   public void setColumnName(String columnName, int columnIndex)
   {
      String[] columnNameArray = getColumnNames();
      // Negative indexes are not checked and throw ArrayIndexOutOfBoundsException; out-of-range
      // high indexes are ignored.
      if (columnIndex < columnNameArray.length)
      {
         String oldColumnName = columnNameArray[columnIndex];
         if (com.ralnoro.util.Util.unequal(oldColumnName,columnName))
         {
            // Writes into the stored array, so a caller's array passed to setColumnNames changes
            // as well.
            columnNameArray[columnIndex] = columnName;
            fireTableDataChanged();
         }
      }
   }

   /**
    * Method to get the name of a particular column in this table.
    * @param columnIndex the index of which column to get the name for
    * @return String for the name used for the column header
    */
   public String getColumnName(int columnIndex)
   {
      String columnName = null;
      String[] columnNameArray = getColumnNames();
      if (columnIndex < columnNameArray.length)
         columnName = columnNameArray[columnIndex];

      // Falls back to the spreadsheet-style default names A, B, C.
      if (columnName == null)
         columnName = super.getColumnName(columnIndex);

      return columnName;
   }

   /**
    * Method to set the transforms array with a set of transform for the columns.
    * @param transforms an array of TransformInterface values
    */
   public void setTransforms(TransformInterface[] transforms)
   {
      this.transforms = transforms;
      fireTableDataChanged();
   }

   /**
    * Method to get the transforms array with a set of transform for the columns.
    * @return an array of TransformInterface values
    */
   public TransformInterface[] getTransforms()
   {
      return transforms != null ? transforms : new TransformInterface[0];
   }


   /**
    * Method to set the transform of a particular column in this table.
    * @param transform the TransformInterface for this column
    * @param columnIndex the index of which column to set the transform for
    */
   public void setTransform(TransformInterface transform, int columnIndex)
   {
      TransformInterface[] transformArray = getTransforms();
      // With no transforms set, this writes to a throwaway empty array and has no effect.
      if (columnIndex < transformArray.length)
      {
         TransformInterface oldTransform = transformArray[columnIndex];
         if (com.ralnoro.util.Util.unequal(oldTransform,transform))
         {
            transformArray[columnIndex] = transform;
            fireTableDataChanged();
         }
      }
   }

   /**
    * This method tells whether the table is editable.
    * @return boolean whether or not the table can be editable.
    */
   public boolean isTableEditable()
   {
      return tableEditable;
   }

   /**
    * Method used to change the type of editing behavior of the table.
    * @param editable the boolean value which controls the editing effect
    */
   public void setTableEditable(boolean editable)
   {
      if (tableEditable != editable)
      {
         tableEditable = editable;
         // Fired only on a real change, so old is always the opposite of new.
         spcs.firePropertyChange("tableEditable",!editable,editable);
      }
   }

   public void addToPasteBuffer(RemoteFileMetadataInterface node)
   {
      if (pasteBuffer == null)
         pasteBuffer = new ArrayList();
      pasteBuffer.add(node);
   }

   public void clearPasteBuffer()
   {
      // After this call the buffer is always non-null and empty.
      if (pasteBuffer != null && pasteBuffer.size() > 0)
         pasteBuffer.clear();
      else
         pasteBuffer = new ArrayList();
   }

   /**
    * May be null if nothing was ever added or cleared.
    */
   public List getPasteBuffer()
   {
      return pasteBuffer;
   }

   public void setPasteBufferCommandType(int commandType)
   {
      this.pasteBufferCommandType = commandType;
   }

   public int getPasteBufferCommandType()
   {
      return pasteBufferCommandType;
   }

}
