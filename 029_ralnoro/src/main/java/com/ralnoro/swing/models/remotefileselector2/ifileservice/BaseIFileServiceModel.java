package com.ralnoro.swing.models.remotefileselector2.ifileservice;

import com.ralnoro.iom.SAS.IFileServicePackage.ListFilesMode;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.swing.models.remotefileselector2.BaseRemoteFileServerModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Abstract class intended to be the base class for models that access IFileService.
 *
 */
public abstract class BaseIFileServiceModel extends BaseRemoteFileServerModel {

  /**MVS OS FILE System Option*/
  public static final int MVS_OS_FILESYSTEM = 1;
  /**MVS HFS system option**/
  public static final int MVS_HFS_FILESYSTEM = 2;

  /**Can be used to traverse files/directories under the vendor's root location using IFileService.List()*/
  public static final int ROOT_MODE = 10;
  /**Can be used to traverse files/directories under the user's home directory using IFileService.List()*/
  public static final int USER_MODE = 11;
  // Specific to the IFileService implementation
  public static final int PATH_MODE = 99;

  // Used to store a reference to the IWorkspace object
  protected IWorkspace workspace;
  /**
   * Column names in display order; a name's list position is its column index, and getValueAt
   * depends on this order.
   */
  private List columnIndices;

  private int mode;
  private String userHomeDirectory;

  /**
   * A null workspace is rejected before any state changes, so a model is never built without one.
   */
  public BaseIFileServiceModel(IWorkspace workspace, int mvsSystemOption) {
	if (workspace == null){
	  throw new IllegalArgumentException();
    }

    this.workspace = workspace;

    // The MVS option is passed through unchecked here, unlike setWorkspace(IWorkspace, int), which
    // falls back to MVS_OS_FILESYSTEM.
    IFileServiceAdapterSupport.setWorkspaceOptions(workspace, mvsSystemOption);

    // Cleared so getRootLocation asks the new workspace's file service on first use.
    rootLocation = null;
    createColumnIndices();
  }

  /**
   * Create an array that will contain the indices for a list of columns that
   * can be displayed in a table to show a list of files.
   */
  private void createColumnIndices() {

    columnIndices = new ArrayList();
    columnIndices.add("NAME_COLUMN");
    columnIndices.add("SIZE_COLUMN");
    columnIndices.add("MODIFIED_DATE_COLUMN");
    columnIndices.add("ENGINE_COLUMN");
    columnIndices.add("IS_A_FOLDER_COLUMN");
  }

  /**
   * Used to get the index of a specific column.
   * @param columnName A String which is the name of the column
   * @return int which is the index of the column or -1 if no column was found.
   */
  public int getColumnIndex(String columnName) {
    // Returns -1 for an unknown or null name, e.g. "NAME_COLUMN" gives 0 and "ENGINE_COLUMN" gives
    // 3.
    return columnIndices.indexOf(columnName);
  }

  /**
   * Retrieve the number of columns in the model
   * @return int The column count
   */
  @Override
  public int getColumnCount() {
    return columnIndices.size();
  }

  /**
   * Retrieve the value at the specified row and column
   * @return Object the value of the cell, or null if there is none.
   */
  @Override
  public Object getValueAt(int rowIndex, int columnIndex) {
    Object returnObject = null;
    // An empty or missing list returns null for every cell instead of failing on get(rowIndex).
    if (infoList == null || infoList.size() == 0) {
      return returnObject;
    }

    IFileServiceFileMetadata item = (IFileServiceFileMetadata) infoList.get(rowIndex);
    // With directoriesOnly set, rows that are plain files show null in every column rather than
    // being skipped, so row indexes still match infoList.
    if (!directoriesOnly || (directoriesOnly && item.isFolder())) {
      // Case numbers must follow the order in createColumnIndices; reordering that list without
      // changing these cases puts values under the wrong headers.
      switch (columnIndex) {
        case 0: // Column 0 : the name
          returnObject = item.getName();
		  break;

        case 1: // Column 1 : the size.
          returnObject = new Integer(item.getSize());
          break;

        case 2: // Column 2 : modified date
          returnObject = item.getModifiedDate();
          break;

        case 3:
          returnObject = item.getEngine();
          break;

        case 4: // Is a folder?
          returnObject = (item.isFolder() ? Boolean.TRUE : Boolean.FALSE);
          break;

        default:
          break;
      }
    }

    return returnObject;
  }

  /**
   * Parse a String representing a fully qualified path + file name (e.g)
   * c:\temp\myfile.txt into a list of folders (e.g) :
   * Drive C: c:\ temp c:\temp
   *
   * @param fullyQualifiedName The fully qualified name of the file.
   * @return String[][] the folders in the given path and their locations.
   */
  public String[][] parseIntoFoldersAndLocations(String fullyQualifiedName) {
    return IFileServiceAdapterSupport.parseIntoFoldersAndLocations(workspace, workspace.FileService(), getRootLocation(), getBasePath(), fullyQualifiedName);
  }

  /**
   * Retrieve the root location (top directory).
   *
   * @return String the root location.
   */
  @Override
  public String getRootLocation() {
    if (rootLocation == null) {
      // Cached after the first call; a server round trip happens only while rootLocation is null,
      // which is again after a workspace change.
      rootLocation = rootLocation = IFileServiceAdapterSupport.getModePath(workspace.FileService(), ListFilesMode.ListFilesModeRoot).value;
    }

    return rootLocation;
  }

  /**
   * Extract the file name and path name from a String that contains both.
   *
   * @param filePathAndName The String that holds both the file path and file
   * name
   * @return String[] An array with 2 values : the path name in the first
   * location and the file name in the second index location.
   */
  public String[] splitPathAndFileName(String filePathAndName) {
    return IFileServiceAdapterSupport.splitPathAndFileName(workspace, workspace.FileService(), getRootLocation(), getBasePath(), filePathAndName);
  }

  /**
   * Determine whether the model allows the user to traverse up the directory
   * tree or if the tree is restricted. In some cases, we want to limit the user
   * to a particular set of files that reside in a specific location on the remote
   * server. Therefore, we do not want to allow the user the traverse up the
   * directory tree above that specific directory. In other cases, we want to
   * allow the user to have access to files in any location in the remote system.
   * So in these cases, we want to allow the user to traverse up the tree.
   * @return boolean True if the model only allows the user to traverse down the
   * directory tree and not up. False if traversing up the tree is allowed.
   */
  public boolean isUpwardPathRestricted() {
    boolean restricted = true;

    // Uses the location for the current mode, so in ROOT_MODE this is the root and upward moves
    // stay blocked.
    String currentLocation = this.getLocation();
    // A null location, the root, or the base path all count as a top from which upward moves are
    // not allowed.
    if (currentLocation == null || currentLocation.equals(getRootLocation())
        || currentLocation.equals(getBasePath())) {
      restricted = true;
    } else {
      restricted = false;
    }

    return restricted;
  }

  /**
   * Retrieve the server name to which the files belong.
   */
  public String getServerName(){
	return IFileServiceAdapterSupport.getServerNameFromWorkspace(workspace);
  }

  /**
   * Retrieve the IWorkspace object.
   */
  public IWorkspace getWorkspace() {
    return workspace;
  }

  /**
   * Set the workspace and mvs system option for IFileService of the model.
   * The call to set mvs system option is redundant if workspace has been set using
   * this method.
   *
   * @param workspace - IWorkspace the new workspace of the model.
   * @param mvsOptType - int - IFileService setMVSSystemOption : MVS_OS_FILESYSTEM or MVS_HFS_FILESYSTEM
   */
  public void setWorkspace(IWorkspace workspace, int mvsOptType) {
    if (workspace == null) {
      throw new IllegalArgumentException();
    }

    this.workspace = workspace;
    // Any value other than the two MVS constants is treated as MVS_OS_FILESYSTEM.
    if (mvsOptType != MVS_HFS_FILESYSTEM && mvsOptType != MVS_OS_FILESYSTEM) {
    	 mvsOptType = MVS_OS_FILESYSTEM;
    }
    
    IFileServiceAdapterSupport.setWorkspaceOptions(workspace, mvsOptType);
    // Root is cached per workspace, so it must be cleared to be fetched again from the new one.
    rootLocation = null;
    userHomeDirectory = null;
    setRefreshNeeded(true);
  }

  /**
   * Since the method to set workspace has been overloaded to include the mvs
   * system option in the method signature for the model to support
   * OS_FILESYSTEM and HFS for the remote fileservice. This call to set work is
   * redundant if the IWorkSpace has been set through the overloaded setWorkSpace
   * @param workspace
   * @see #setWorkspace(IWorkspace, int) setWorkSpace(IWorkspace, int)
   */
  public void setWorkspace(IWorkspace workspace) {
    if (workspace == null) {
      throw new IllegalArgumentException();
    }
    // Like the two-argument version, this clears the cached rootLocation and userHomeDirectory
    // and asks for a refresh.
    this.workspace = workspace;
    IFileServiceAdapterSupport.setWorkspaceOptions(workspace, MVS_OS_FILESYSTEM);
    rootLocation = null;
    userHomeDirectory = null;
    setRefreshNeeded(true);
  }

  /**
   * Sets the IFileService listing mode (e.g. ROOT, USER).
   *
   * @param directoryListingMode
   */
  public void setMode(int directoryListingMode) {
    this.mode = directoryListingMode;
  }

  /**
   * Retrieves the current IFileService listing mode (e.g. ROOT, USER).
   * @return int the current mode.
   * 
   */
  public int getMode() {
    return this.mode;
  }

  /**
   * Sets the IFileService listing mode (ROOT or USER); any other value selects USER.
   * @param directoryListingMode
   */
  public void setLocation(int directoryListingMode) {
    // Out-of-range modes, PATH_MODE included, fall back to USER_MODE, so this overload never picks
    // path mode.
    if(directoryListingMode != ROOT_MODE && directoryListingMode != USER_MODE)
      setMode(USER_MODE);
    else
      setMode(directoryListingMode);
    setRefreshNeeded(true);
  }
  
  /**
   * Sets the current location.
   * 
   * @param currentLocation
   *          the current location
   */
  @Override
  public void setLocation(String currentLocation) {
	// Switches to path mode first; otherwise getLocation would keep returning the root or home
	// directory and ignore the new path.
	setMode(PATH_MODE); 
    super.setLocation(currentLocation);
  }

  /**
   * Retrieve the current location identified by the current mode
   *
   * @return String the current location.
   */
  @Override
  public String getLocation() {
    // In ROOT_MODE and USER_MODE the location comes from the server and currentPath is ignored;
    // only other modes read currentPath.
    if (ROOT_MODE == getMode()) {
      return getRootLocation();
    } else if (USER_MODE == getMode()) {
      return getUserHomeDirectory();
    } else {
      return currentPath;
    }
  }
  /**
   * Retrieve the location for the given filter mode
   * @return String the location, or null if the mode is neither ROOT nor USER.
   */
  public String getLocation(int filterMode) {
    if (ROOT_MODE == filterMode) {
      return getRootLocation();
    } else if (USER_MODE == filterMode) {
      return getUserHomeDirectory();
    } else {
      return null;
    }
  }
 
  /**
   * Retrieves the home directory for the remote server.
   * @return String the home directory for the remote server.
   */
  protected String getUserHomeDirectory() {
    if (userHomeDirectory == null) {
    	// Cached until setWorkspace clears it, so after a workspace change it is fetched again
    	// from the new server.
    	userHomeDirectory = IFileServiceAdapterSupport.getModePath(workspace.FileService(), ListFilesMode.ListFilesModeUser).value;
    }

    return userHomeDirectory;
  }

  /**
   * Retrieve the default directory to use. This implementation will attempt to
   * set the default directory to either the current location or the user's home
   * directory.
   *
   * @return String the default directory.
   */
  public String getDefaultLocation() {
    // In PATH_MODE this is currentPath, which may be null or empty; null falls back to home and
    // empty falls back to root.
    String defaultLocation = getLocation();
    //If the specified directory listing mode was neither ROOT_MODE nore USER_MODE
    if (defaultLocation == null) {
      // Set the default location to the user's home directory
      defaultLocation = getUserHomeDirectory();
    }

    else if ("".equals(defaultLocation)) {
      // Then set the location to the top of the folder tree
      defaultLocation = getRootLocation();
    }

    return defaultLocation;
  }  
  
  /**
   * Retrieve the column name by specifying the index of that column.
   *
   * @param columnIndex The index of the column name to retrieve.
   * @return java.lang.String the name of the column.
   */
  @Override
  public String getColumnName(int columnIndex) {
    String columnName = "";
    // Out-of-range indexes return "" instead of throwing.
    if (columnIndex >= 0 && columnIndex < columnIndices.size()) {
      columnName = (String) columnIndices.get(columnIndex);
	}

    return columnName;
  }

  /**
   * Builds the fully qualified name (partly based on file separator) 
   * by combining the input file path and file name.
   * 
   * @param filepath
   *          filepath to which the the file name needs to be appended
   * @param filenameval
   *          filename to be added to filepath
   * @return the fully qualified file name
   */
  public String buildFullyQualifiedLocation(String filepath, String filenameval) {
    return IFileServiceAdapterSupport.combinePathAndFileName(workspace.FileService(), filepath, filenameval);
  }


}
