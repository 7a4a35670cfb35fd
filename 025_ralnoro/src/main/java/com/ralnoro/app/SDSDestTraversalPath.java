package com.ralnoro.app;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Helper object for traversing a SDS shared file system deployment output location.
 */
interface SDSDestTraversalPath extends SDSTraversalPath {

	/**
	 * Opens the destination for writing.
	 */
	OutputStream openDest() throws IOException;

	/**
	 * Creates the current path as a directory, including any missing parents.
	 */
	boolean mkdirs();

	/**
	 * Sets the modification time of the current path in epoch milliseconds.
	 */
	void setLastModified(long millis);

	/**
	 * Removes the file or directory this traversal path refers to.
	 *
	 * @return {@code true} (completely removed) or {@code false} (deletion incomplete/not
	 * allowed).
	 */
	boolean delete();

} // ...class SDSDestTraversalPath
