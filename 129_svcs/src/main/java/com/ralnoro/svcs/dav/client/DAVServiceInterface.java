/*
 * Declares path-addressed operations on stored items and folders, with item contents passed and
 * returned as raw byte arrays. Every operation has a plain form and a WithContext form that adds a
 * boolean useEncoding flag; what the flag changes is left to the implementation. Item lookups,
 * updates, renames and deletes, and all folder operations except create and exists, declare
 * DAVContentException.
 */
package com.ralnoro.svcs.dav.client;

/**
 * This interface defines the operations available for managing and
 * manipulating content objects in the File System.
 * The data fields in the ContentDTO via method calls should not be modified
 * externally within the logic of the Implementation 
 *
 */
public interface DAVServiceInterface {

	//Files
	void createItem(String path, byte[] contents);
	
	void createItemWithContext(String path, byte[] contents, boolean useEncoding); 
	
	byte[] getItem(final String path) throws DAVContentException;
	byte[] getItemWithContext(String path, boolean useEncoding) throws DAVContentException;
	
	byte[] getItemForceRefresh(final String path) throws DAVContentException;
	byte[] getItemForceRefreshWithContext(String path, boolean useEncoding) throws DAVContentException;
	
	boolean itemExists(String path);
	boolean itemExistsWithContext(String path, boolean useEncoding);

	void updateItem(String itemPath, byte[] itemData) throws DAVContentException;
	void updateItemWithContext(String itemPath, byte[] itemData, boolean useEncoding) throws DAVContentException;
	
	/**
	 * The first argument is the item's full path, but the second is only the new name, not a new
	 * path.
	 */
	void renameItem(String fullItemPath, String newName) throws DAVContentException;

	void renameItemWithContext(String fullItemPath, String newName, boolean useEncoding) throws DAVContentException;

	void deleteItem(String path) throws DAVContentException;
	void deleteItemWithContext(String path, boolean useEncoding) throws DAVContentException;
	
	//Folders
	void createFolder(String folderPath);	
	void createFolderWithContext(String folderPath, boolean useEncoding); 
	
	long getFolderSize(String folderPath) throws DAVContentException;
	long getFolderSizeWithContext(String folderPath, boolean useEncoding) throws DAVContentException;

	boolean folderExists(String path);
	boolean folderExistsWithContext(String path, boolean useEncoding);

	/**
	 * Unlike folderExists, this check declares DAVContentException, so callers must handle a
	 * failure separately from a false result.
	 */
	boolean folderEmpty(String path) throws DAVContentException;
	boolean folderEmptyWithContext(String path, boolean useEncoding) throws DAVContentException;
	
	/**
	 * As with renameItem, the folder is located by its full path and given only a new name.
	 */
	void renameFolder(String referenceFullPath, String newFolderName) throws DAVContentException;

	void renameFolderWithContext(String referenceFullPath, String newFolderName, boolean useEncoding) throws DAVContentException;
	
	void deleteFolder(String path) throws DAVContentException;
	void deleteFolderWithContext(String path, boolean useEncoding) throws DAVContentException;
}
