package com.ralnoro.svcs.dav.client;

import java.util.Date;

/**
 * This interface defines the operations available for managing and
 * manipulating content objects in the File System.
 * The data fields in the ContentDTO via method calls should not be modified
 * externally within the logic of the Implementation 
 *
 */
public interface DAVContentServiceInterface {

	public static final String DAV_PROTOCOL = "dav";
	public static final String DAV_FOLDER = "folder";
	public static final String DAV_ITEM = "item";
	public static final String DAV_ROOT = "/";
	/**
	 * Root and separator share the value "/", the same as DAVKeys.FOLDER_SEPARATOR. DAV_PROTOCOL
	 * also equals DAVKeys.DAV_PROTOCOL.
	 */
	public static final String DAV_SEP = "/";

	/**
	 * Changing this string changes the name under which the service must be looked up.
	 */
	public static final String BEAN_NAME = "davContentService"; 
	/**
	 * create, update and delete declare no checked exception. Reads and folder operations below
	 * declare DAVContentException.
	 */
	public void create(ContentDTO content);
	public void update(ContentDTO content);
	public void delete(ContentDTO content);

	public ContentDTO getItem(final ContentDTO content) throws DAVContentException;
	/**
	 * The single-argument getItem takes no addLock flag. This overload lets the caller choose
	 * whether to lock.
	 */
	public ContentDTO getItem(ContentDTO content, boolean addLock) throws DAVContentException;
	
	public ContentDTO getItemForceRefresh(final ContentDTO content) throws DAVContentException;
	public Date getCreationDate(ContentDTO content) throws DAVContentException;

	/**
	 * @param content
	 */
	public void createFolderPath(ContentDTO content);

	/**
     * Remove all contents from a folder. 
     * If "recursive" parameter is true, remove all contents Recursively.
     * If "recursive" parameter is false, remove only the first level contents.
     * Use this method with caution.
	 * @param content
	 * @throws DAVContentException
	 */
	public void removeAllItems(final ContentDTO content, final boolean recursive) throws DAVContentException;

	
	/**
	 * Finds the entire size of the contents of a folder and all its children.
	 * @param folderContent The {@link ContentDTO} used to identify the folder.
	 * @return The total size of the contents in the folder.
	 * @throws DAVContentException 
	 */
	public long getFolderSize(ContentDTO folderContent) throws DAVContentException;
	
    /**
     * Checks if an item exists
     * @param content The {@link ContentDTO} used to identify the item.
     * @return True if item exists, false if not
     */
    public boolean contentExists(ContentDTO content);

    /**
     * Checks if a folder exists
     * @param folderContent The {@link ContentDTO} used to identify the folder.
     * @return True if folder exists, false if not
     */
	public boolean folderExists(ContentDTO folderContent);
	
	
	/**
	 * Copies an item from one folder to another
	 * @param content The {@link ContentDTO} used to identify the item to copy.
	 * @param destinationFolder The destination where the item should be copied.
	 * @throws DAVContentException
	 */
    public void copy(ContentDTO content, String destinationFolder) throws DAVContentException;


	/**
	 * @return The URL of the DAV file servlet.
	 */
	public String getDavFileServletURL();	
}
