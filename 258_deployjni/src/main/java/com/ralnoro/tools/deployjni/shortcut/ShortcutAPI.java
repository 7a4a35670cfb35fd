package com.ralnoro.tools.deployjni.shortcut;

import com.ralnoro.tools.deployjni.JNIUtils;
import com.ralnoro.tools.deployjni.Utilities;

import java.util.HashMap;

/**
 * Java API to Windows Scripting API library (via JNI).
 * 
 * 
 */
public class ShortcutAPI {
	
	/**
	 * Directory handed to JNIUtils.libraryLoaded; it starts as user.dir and can be replaced with
	 * setLoadPath.
	 */
	public static String JNI_LIBRARY_PATH = System.getProperty("user.dir");
    /**
     * Platform key to DLL name, in the same key scheme as the SASWin and registry libraries.
     */
    public static HashMap<String, String> libNames = new HashMap<String, String>();
     
    static {
    	   libNames.put("win", "libShortcutW32.dll");
    	   libNames.put("w64", "libShortcutW64.dll");
    	   libNames.put("wx6", "libShortcutWX6.dll");
    }
 	
	/**
	 * Sets the path from which the native library is loaded
	 * @param path
	 */
    public static void setLoadPath(String path) {
    	// Changes only where later checks look; it does not load or unload anything by itself.
    	JNI_LIBRARY_PATH = path;
    }

    /**
     *  Have we loaded the underlying library
     *   
     */
    public static boolean libraryLoaded() {
    	// Delegates to JNIUtils, using the current load path and the DLL names for this library.
    	return JNIUtils.libraryLoaded(JNI_LIBRARY_PATH, libNames);
    }
    
	/**
	 * Function invoking native method to create a .lnk file on disk.
	 * 
	 * @param folderName Name of the folder which will contain the .lnk file.
	 * @param createForAllUsers Whether the shortcut is created for all users.
	 * @param displayName Name of the shortcut file, 
	 * which is actually what is displayed in the menu.
	 * @param targetName Full path and name of the target file that the shortcut 
	 * is supposed to point to.
	 * @param arguments Arguments passed to the target.
	 * @param startDirectoryName Directory the target starts in.
	 * @param shortcutIconFile Icon file to use for the shortcut.
	 * @throws ShortcutException 
	 */
	public static void createShortcut(String folderName, boolean createForAllUsers, String displayName,
			String targetName, String arguments, String startDirectoryName,
			String shortcutIconFile) throws ShortcutException {
		// Off Windows nothing is created and no exception is thrown, so the caller cannot tell
		// this apart from success.
		if (Utilities.getOS() == 1) {
			ShortcutAPIDef.WinCreateShortcut( folderName,  createForAllUsers,  displayName,
					 targetName,  arguments,  startDirectoryName,
					 shortcutIconFile); 
		}
		
	}

	/**
	 * Wincall exposing Windows Scripting API to delete existing shortcut
	 * @param folderName
	 * @param displayName
	 * @param removeFolders
	 * @throws ShortcutException
	 */
	public static boolean deleteShortcut(String folderName, String displayName, boolean removeFolders)  
																	throws ShortcutException {
		
		if (Utilities.getOS() == 1) {
			// Returns the native result directly; off Windows the method returns false.
			return ShortcutAPIDef.WinDeleteShortcut( folderName, displayName, removeFolders); 
		}
		
		return false;
	
	}

	/**
	 * Resolves where the shortcut would live on disk; returns null off Windows.
	 */
	public static String shortcutLocation(String folderName, boolean allUsers,
			String displayName) 
			throws ShortcutException {
	
		String absolutePath = null;
		if (Utilities.getOS() == 1) {
			absolutePath = ShortcutAPIDef.WinShortcutAbsolutePath(folderName, allUsers, displayName);
		}
		
		return absolutePath;

		}
}
