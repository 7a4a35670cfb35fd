package com.ralnoro.dataexplorer.actionprovider.util.dataexplorer;

import com.ralnoro.actionprovider.util.DynamicValueKeys;

/**
 * VisualDataExplorer adds the following keys to those in com.ralnoro.actionprovider.util.DynamicValueKeys.
 */
public interface VisualDataExplorerDynamicValueKeys extends DynamicValueKeys
{

	/**
	 * Key used for the VisualDataExplorer visuals value.
	 */
	public final static String VISUALS  = "visuals";

	/**
	 * The VisualDataExplorer's fileMode.
	 */
	public final static String FILE_MODE  = "fileMode";

	/**
	 * The VisualDataExplorer's promptForFileOpen
	 */
	public final static String PROMPT_FOR_FILE_OPEN  = "promptOnFileOpen";

	/**
	 * The VisualDataExplorer's promptOnFileOpenMessageId
	 */
	public final static String PROMPT_FOR_FILE_OPEN_MESSAGE_ID  = "promptOnFileOpenMessageId";

	/**
	 * The VisualDataExplorer's fileName.
	 */
	public final static String FILE_NAME  = "fileName";

	/**
	 * The VisualDataExplorer's path.
	 */
	public final static String PATH  =  "path";

	/**
	 * The VisualDataExplorer's fileType.
	 */
	public final static String FILE_TYPE  = "fileType";

	/**
	 * The VisualDataExplorer's fileTypes.
	 */
	public final static String FILE_TYPES  = "fileTypes";

	/**
	 * The key for the remote file selector factory.
	 */
	public final static String REMOTE_FILE_SELECTOR_FACTORY="remoteFileSelectorFactory";

	/**
	 * The VisualDataExplorer's remote file selector.
	 */
	public final static String REMOTE_FILE_SELECTOR  = "remoteFileSelector";

	/**
	 * The key for the session context.
	 */
	public final static String SESSION_CONTEXT  = "sessionContext";

	/**
	 * Unlike the other keys, this one has no javadoc; its value is the literal "rootMapLocation".
	 */
	public static final String ROOT_MAP_LOCATION = "rootMapLocation";

	  /**
     * Key to get file types that can be used for Saving
     */
    public final static String FILE_SAVE_EXTENSIONS = "fileSaveExtensions";

    /**
     * Key to identify the illegal chars for Save File Name
     */
    public final static String FILE_SAVE_ILLEGAL_CHARS = "fileSaveIllegalChars";

    /**
     * Key for the folders to restrict in the RemoteFileSelector
     */
    public final static String FILE_RESTRICTED_FOLDERS = "foldersToRestrict";

    /**
     * Key for the items to hide in the RemoteFileSelector
     */
    public final static String FILE_HIDDEN_ITEMS = "itemsToHide";

}
