package com.ralnoro.ep.sascoder.utilities;

import java.io.File;

/**
 * Finds the executable of the local engine that a single-user session starts.
 */
public class SASLocator {

	/** System property naming the executable outright. */
	public static final String PATH_PROPERTY = "webdms.sas.path";
	/** Environment variable naming the engine's installation folder. */
	public static final String ROOT_VARIABLE = "SASROOT";
	/** File name of the executable. */
	public static final String EXECUTABLE = "sas.exe";

	private SASLocator() {
	}

	/**
	 * The path of the executable: the one the system property names, else the one in the
	 * installation folder the environment names; null when neither gives an existing file.
	 */
	public static String findSAS() {
		String path = System.getProperty(PATH_PROPERTY);
		// A property naming a missing file falls through to the environment variable, not to null.
		if (path != null && new File(path).isFile())
			return path;
		String root = System.getenv(ROOT_VARIABLE);
		if (root != null) {
			// The executable is looked for only directly in the installation folder, not below it.
			File exe = new File(root, EXECUTABLE);
			if (exe.isFile())
				return exe.getPath();
		}
		return null;
	}
}
