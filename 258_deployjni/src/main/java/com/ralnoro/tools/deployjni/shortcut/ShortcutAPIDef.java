package com.ralnoro.tools.deployjni.shortcut;

/**
 * Native declarations for the shortcut library; each one may throw ShortcutException from native
 * code.
 */
public class ShortcutAPIDef {

	/**
	 * Function creates a .lnk file on disk.
	 * 
	 * @param folderName Name of the folder which will contain the .lnk file.
	 * @param createForAllUsers Whether the shortcut is created for all users.
	 * @param displayName Name of the shortcut file, 
	 *                    which is actually what is displayed in the menu.
	 * @param targetName Full path and name of the target file that the shortcut 
	 *                    is supposed to point to.
	 * @param arguments Arguments passed to the target.
	 * @param startDirectoryName Directory the target starts in.
	 * @param shortcutIconFile Icon file to use for the shortcut.
	 */
	protected static native void WinCreateShortcut(String folderName, boolean createForAllUsers, String displayName,
			String targetName, String arguments, String startDirectoryName,
			String shortcutIconFile) throws ShortcutException;

	/**
	 * Deletes a shortcut; removeFolders is passed through to native code unchanged.
	 */
	protected static native boolean WinDeleteShortcut(String folderName, String displayName, boolean removeFolders) 
			throws ShortcutException;

	/**
	 * Returns the absolute .lnk path for the folder, scope and display name given.
	 */
	protected static native String WinShortcutAbsolutePath(String folderName, boolean allUsers, String displayName)
			throws ShortcutException;

	
}
