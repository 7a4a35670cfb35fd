package com.ralnoro.actionprovider.support.remotefileselector2;

import com.ralnoro.codepolicy.SASScope;

/**
 * This interface encapsulates the values of action type constants for the Swing UI table view of the RemoteFileSelector component.
 */
@SASScope
public interface SwingRemoteFileTableActionTypeKeysInterface {

	/** Identifies the "Open Folder" action. **/
	public static final String OPEN_FOLDER_ACTION = "OPEN_FOLDER_ACTION";
	
	/** Action to select a file. **/
	public static final String SELECT_FILE_ACTION = "SELECT_FILE_ACTION";	

	/** Identifies the "Edit actions" action. **/
	public static final String EDIT_ACTIONS_ACTION = "EDIT_ACTIONS_ACTION";

	/** File Cut action **/
	public static final String CUT_ACTION = "CUT_ACTION";

	/** File Copy action **/
	public static final String COPY_ACTION = "COPY_ACTION";
	
	/** File Rename action **/
	public static final String RENAME_ACTION = "RENAME_ACTION";

	/** Identifies the "Delete" action. **/	
	public static final String DELETE_ACTION = "DELETE_ACTION";

	/** Identifies the "Paste" action. **/	
	public static final String PASTE_ACTION = "PASTE_ACTION";

	/** Identifies the "Move" action. **/	
	public static final String MOVE_ACTION = "MOVE_ACTION";

}
