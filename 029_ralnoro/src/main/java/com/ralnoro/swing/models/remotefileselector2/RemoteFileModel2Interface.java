package com.ralnoro.swing.models.remotefileselector2;

import com.ralnoro.codepolicy.SASScope;

import java.beans.PropertyChangeListener;
import java.util.List;

/**
 * Interface RemoteFileModel2Interface. Classes that implement this interface provide a handle into
 * the remote file system.
 * </p>
 */
@SASScope
public interface RemoteFileModel2Interface extends RemoteFileNavigationModelInterface
{
   /**
    * Builds the fully qualified location from the incoming path and filename. The return value is
    * dependent upon the model implementation.
    * 
    * @param inputPath
    *           the input path
    * @param filename
    *           the filename
    * 
    * @return the string
    */
   public String buildFullyQualifiedLocation(String inputPath, String filename);

   /**
    * Gets the file info.
    * 
    * @param location
    *           the location
    * 
    * @return the file info
    */
   public String[] getFileInfo(String location);

   /**
    * Gets the file info.
    * 
    * @param path
    *           the path
    * @param selectedFileName
    *           the selected file name
    * @param order
    *           order to iterate through strategies
    * 
    * @return the file info
    */
   public String[] getFileInfo(String path, String selectedFileName, String order);

   /**
    * Gets the location for folder item.
    * 
    * @param folderName
    *           the folder name
    * 
    * @return the location for folder item
    */
   public String getLocationForFolderItem(String folderName);

   /**
    * Return the List of locations for the repository or library.
    * 
    * @return the locations
    */
   public List getLocations();

   /**
    * Return the current index value of the list of locations.
    * 
    * @return the locations current path index
    */
   public int getLocationsCurrentPathIndex();

   /**
    * Gets the valid name.
    * 
    * @param baseFileName
    *           the base file name
    * 
    * @return the valid name
    */
   public String getValidName(String baseFileName);

   /**
    * Gets the valid name status.
    * 
    * @param baseFileName
    *           the base file name
    * 
    * @return the valid name status
    */
   public String getValidNameStatus(String baseFileName);

   /**
    * Checks if is file duplicate.
    * 
    * @param filename
    *           the filename
    * @param inputPath
    *           the input path
    * @param objectType
    *           the Object type
    * 
    * @return true, if is file duplicate
    */
   public boolean isFileDuplicate(String filename, String inputPath, String objectType);

   /**
    * Checks if a folder item is populated with RemoteFileMetadataInterface objects by examining its
    * parent folder's contents hashtable.
    * 
    * @param item
    *           a RemoteFileMetadataInterface item
    * 
    * @return true, if the folder its parent folder has been populated
    */
   public boolean isFolderPopulated(RemoteFileMetadataInterface item);

   /**
    * Adds a PropertyChangeListener to the model.
    * 
    * @param listener
    *           the listener
    */
   public void addPropertyChangeListener(PropertyChangeListener listener);

   /**
    * Return the root location of the current path.
    * 
    * @return the root location
    */
   public String getRootLocation();

   /**
    * Sets the FilterValues property.
    * 
    * @param values
    *           a List of String objects to represent the type extension(s) that should be included
    *           when building the list of files for the model.
    */
   public void setFilterValues(List values);
 } /* interface RemoteFileModel2Interface */
