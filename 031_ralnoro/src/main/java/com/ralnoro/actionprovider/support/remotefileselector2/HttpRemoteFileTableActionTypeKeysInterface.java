/*
 * Holds action type names for the remote file table; each constant's value equals its name, so a
 * constant and the matching literal work alike as keys.
 */
package com.ralnoro.actionprovider.support.remotefileselector2;

public interface HttpRemoteFileTableActionTypeKeysInterface {
	static final String OPEN_FOLDER_ACTION = "OPEN_FOLDER_ACTION";
	static final String SELECT_FILE_ACTION = "SELECT_FILE_ACTION";
	static final String EDIT_ACTIONS_ACTION = "EDIT_ACTIONS_ACTION";

	static final String CUT_ACTION = "CUT_ACTION";
	static final String COPY_ACTION = "COPY_ACTION";
	static final String RENAME_ACTION = "RENAME_ACTION";
	static final String PASTE_ACTION = "PASTE_ACTION";
	static final String MOVE_ACTION = "MOVE_ACTION";
}
