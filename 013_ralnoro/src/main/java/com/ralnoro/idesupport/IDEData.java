package com.ralnoro.idesupport;

/**
 * Holds the path names of the connections files.
 */

public class IDEData {

	/**
	 * The local and global values are stored but never read; their getters return the common
	 * connections value.
	 */
	private static String        localConnections  = null;
	private static String        globalConnections = null;
	private static String        connections       = null;

	/**
	 * Retrieves the path name of the connections file
	 *
	 * @return String path name of the connections file
	 */

	public static String getConnectionsFile() {
		return connections;
	}

	/**
	 * Sets the connections file from the file name.
	 * @param fileName The path of the connections file.
	 */
	public static void setConnectionsFile(String fileName) {
		connections = fileName;
	}

	/**
	 * Retrieves the path name of the local connections file; the common
	 * connections file is returned.
	 *
	 * @return String path name of the connections file
	 */

	public static String getLocalConnectionsFile() {
		// Returns the common file, not the value passed to setLocalConnectionsFile.
		return connections;
	}

	/**
	 * Retrieves the path name of the global connections file; the common
	 * connections file is returned.
	 *
	 * @return String path name of the connections file
	 */

	public static String getGlobalConnectionsFile() {
		// Returns the common file, not the value passed to setGlobalConnectionsFile.
		return connections;
	}

	/**
	 * Sets the local connections file from the file name.
	 * @param fileName The path of the connections file.
	 */
	public static void setLocalConnectionsFile(String fileName) {
		localConnections = fileName;
	}

	/**
	 * Sets the global connections file from the file name.
	 * @param fileName The path of the connections file.
	 */
	public static void setGlobalConnectionsFile(String fileName) {
		globalConnections = fileName;
	}


}
