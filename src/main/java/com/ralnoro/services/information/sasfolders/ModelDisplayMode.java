package com.ralnoro.services.information.sasfolders;

/**
 * What a folder model shows in its folders.
 */
public enum ModelDisplayMode {
	/** Folders and the objects they hold. */
	FOLDERS_AND_MEMBERS,
	/** Folders only; their members are not fetched. */
	FOLDERS_ONLY
}
