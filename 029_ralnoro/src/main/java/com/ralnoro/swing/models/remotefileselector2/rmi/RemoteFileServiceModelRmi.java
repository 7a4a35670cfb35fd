/*
 * Declares the remote contract that the client adapter forwards to. Each method mirrors a local
 * model operation and declares RemoteException, and under RMI its arguments and results must be
 * serializable or remote to cross the connection. Events are pulled rather than pushed: the client
 * polls getEvents for batches and uses the two keep methods to turn each event kind on or off.
 */
package com.ralnoro.swing.models.remotefileselector2.rmi;

import com.ralnoro.swing.models.remotefileselector2.RemoteFileMetadataInterface;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;

/**
 * Extends Remote so that an exported implementation can be called through a stub; any call can
 * fail with RemoteException.
 */
public interface RemoteFileServiceModelRmi extends Remote {

	public void loadFileInfo() throws RemoteException;
	public void setFilterValues(java.util.List filterValues) throws RemoteException;

	/**
	 * Polled in a loop by the client's dispatcher while any listener kind is watched. The client
	 * casts each element to EventObject and acts only on TableModelEvent and PropertyChangeEvent
	 * elements.
	 */
	public List getEvents() throws RemoteException;
	/**
	 * The client passes true when the first property listener registers, and false when the last
	 * one is removed or on destroy.
	 */
	public void setKeepPropertyChangeEvents(boolean keep) throws RemoteException;
	/**
	 * The client passes true and false on the same first-listener and last-listener rule for table
	 * listeners.
	 */
	public void setKeepTableModelEvents(boolean keep) throws RemoteException;

	public boolean isFolderPopulated(RemoteFileMetadataInterface folderNode) throws RemoteException;
	public String getLocationForFolderItem(String fileName) throws RemoteException;
	public String[] getFileInfo(String fileName) throws RemoteException;
	public String buildFullyQualifiedLocation(String location, String entryFile) throws RemoteException;
	public String getRootLocation() throws RemoteException;
	public boolean isExistingSubFolder(String path, String folderName) throws RemoteException;
	public RemoteFileMetadataInterface addFolder(String path, String folderName) throws RemoteException;
	public void renameFolder(RemoteFileMetadataInterface folderNode, String newFolderName) throws RemoteException;
	public void deleteItem(RemoteFileMetadataInterface nodeOfItemToDelete) throws RemoteException;
	public void moveItem(RemoteFileMetadataInterface itemNode) throws RemoteException;
	public void renameItem(RemoteFileMetadataInterface itemNode, String newItemName) throws RemoteException;
	public boolean isExistingFileItem(String path, String itemName) throws RemoteException;
	public void setLocation(String path) throws RemoteException;
	public String getLocation() throws RemoteException;
	public boolean isUpwardPathRestricted() throws RemoteException;
	public String getBasePath() throws RemoteException;
	public String getServerName() throws RemoteException;
	/**
	 * The client maps an IndexOutOfBoundsException from this call, and from getValueAt, to a null
	 * result.
	 */
	public RemoteFileMetadataInterface getNodeAt(int rowIndex) throws RemoteException;
	public boolean isTableEditable() throws RemoteException;
	public void setTableEditable(boolean editable) throws RemoteException;
	public String[][] parseIntoFoldersAndLocations(String path) throws RemoteException;
	public int getColumnIndex(String column) throws RemoteException;
	public void setRefreshNeeded(boolean needsRefresh) throws RemoteException;
	public boolean isRefreshNeeded() throws RemoteException;
	public void addToPasteBuffer(Object node) throws RemoteException;
	public void clearPasteBuffer() throws RemoteException;
	public List getPasteBuffer() throws RemoteException;
	/**
	 * Called under this name by the client's setPasteBufferCommandType.
	 */
	public void setPasetBufferCommandType(int commandType) throws RemoteException;
	public int getPasteBufferCommandType() throws RemoteException;
	public int getColumnCount() throws RemoteException;
	public int getRowCount() throws RemoteException;
	public boolean isCellEditable(int rowIndex, int columnIndex) throws RemoteException;
	public Class getColumnClass(int columnIndex) throws RemoteException;
	public Object getValueAt(int rowIndex, int columnIndex) throws RemoteException;
	public void setValueAt(Object aValue, int rowIndex, int columnIndex) throws RemoteException;
	public String getColumnName(int columnIndex) throws RemoteException;
	public List getLocations() throws RemoteException;
	public int getLocationsCurrentPathIndex() throws RemoteException;
	public boolean isDirectoriesOnly() throws RemoteException;
	public void setDirectoriesOnly(boolean directoriesOnly) throws RemoteException;
	public String[] getFileInfo(String folderLocation, String fileName, String fileType) throws RemoteException;
	public String getValidName(String fileName) throws RemoteException;
	public String getValidNameStatus(String fileName) throws RemoteException;
	public boolean isFileDuplicate(String path, String fileName, String selectedFileType) throws RemoteException;
	public boolean isIncludeSystemFolders() throws RemoteException;
	public void setIncludeSystemFolders(boolean include) throws RemoteException;
	public void updateFilteredValues(java.util.List newFilterValues) throws RemoteException;
	/**
	 * Row-index overload of renameItem, declared apart from the node-based one; the client's
	 * renameItem(int, String) forwards here.
	 */
	public void renameItem(int rowIndex, String newItemName) throws RemoteException;

}
