package com.ralnoro.webone.singleuser;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Folders of the single-user launcher: where it is installed, where it keeps the user's settings
 * and shared state, and removing a folder tree.
 */
public final class FileUtils
{
	/**
	 * System property that names the settings directory, instead of the one in the user's home.
	 */
	public static final String SettingsDirProperty = "webone.settings.dir";

	private FileUtils()
	{
	}

	/**
	 * The per-user folder for the settings (config.properties), the lock files, the shared state
	 * and the server log: the <code>webone.settings.dir</code> system property when set, otherwise
	 * "WebOne/&lt;version&gt;" under the local application data folder on Windows and
	 * ".webone/&lt;version&gt;" under the home folder elsewhere. It is created when missing.
	 */
	public static File getSettingsDirectory()
	{
		File dir;
		String override = System.getProperty(SettingsDirProperty);
		// An empty property counts as unset.
		if( null != override && override.length() > 0 )
		{
			dir = new File(override);
		}
		else
		{
			String appData = System.getenv("LOCALAPPDATA");
			// The "" default keeps a missing os.name from giving null.
			boolean windows = System.getProperty("os.name", "").toLowerCase().startsWith("windows");
			// On Windows without LOCALAPPDATA, the home folder is used.
			if( windows && null != appData && appData.length() > 0 )
			{
				// Each version has its own folder, so settings of different versions stay apart.
				dir = new File(new File(appData, "WebOne"), Version.VersionString);
			}
			else
			{
				dir = new File(new File(System.getProperty("user.home"), ".webone"), Version.VersionString);
			}
		}
		if( !dir.isDirectory() )
		{
			// Missing parent folders are created too.
			dir.mkdirs();
		}
		return dir;
	}

	/**
	 * The folder the launcher runs from, which holds the web application ("war") and the logging
	 * configuration: the working directory.
	 */
	public static File getInstallDirectory()
	{
		return new File(System.getProperty("user.dir")).getAbsoluteFile();
	}

	/**
	 * Deletes a file, or a folder with everything in it. A file that is already gone is fine.
	 *
	 * @throws IOException when something could not be deleted
	 */
	public static void deleteRecursive(File file) throws IOException
	{
		// A dangling link reports exists() as false but must still be removed.
		if( !file.exists() && !Files.isSymbolicLink(file.toPath()) )
		{
			return;
		}
		// A link to a folder is removed itself, never what it points to.
		boolean link = Files.isSymbolicLink(file.toPath());
		// listFiles gives null on an I/O error. Then only the folder itself is tried, and that
		// fails if it is not empty.
		File[] children = !link && file.isDirectory() ? file.listFiles() : null;
		if( null != children )
		{
			for( File child : children )
			{
				deleteRecursive(child);
			}
		}
		// Children go first, since only an empty folder can be deleted.
		if( !file.delete() )
		{
			throw new IOException("Could not delete " + file.getAbsolutePath());
		}
	}
}
