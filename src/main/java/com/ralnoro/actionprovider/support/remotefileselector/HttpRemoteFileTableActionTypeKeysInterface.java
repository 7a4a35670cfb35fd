package com.ralnoro.actionprovider.support.remotefileselector;

/**
 * Action types of the file table of the web remote file selector: choosing a file and the edit
 * menu with its cut, copy, rename and paste actions. Opening a folder and the search actions are
 * in RemoteFileActionTypeKeysInterface, deleting in the relational table keys.
 */
public interface HttpRemoteFileTableActionTypeKeysInterface {
	/**
	 * Interface fields are implicitly public, static and final, so these keys are public without
	 * the modifier.
	 */
	static final String SELECT_FILE_ACTION = "SELECT_FILE_ACTION";
	static final String EDIT_ACTIONS_ACTION = "EDIT_ACTIONS_ACTION";

	static final String CUT_ACTION = "CUT_ACTION";
	static final String COPY_ACTION = "COPY_ACTION";
	static final String RENAME_ACTION = "RENAME_ACTION";
	static final String PASTE_ACTION = "PASTE_ACTION";
}
