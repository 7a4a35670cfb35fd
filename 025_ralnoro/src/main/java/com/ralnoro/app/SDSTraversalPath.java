package com.ralnoro.app;

import java.io.IOException;
import java.io.InputStream;
import java.util.EmptyStackException;

/**
 * Abstraction for a file-system-like item that may be traversed recursively.
 * <p>
 * Implementations of this interface should be suitable for traversing in recursive
 * descent.  This series of operations should be able to be completed with a consistent
 * state available each way: push or change-dir significantly (go to first list-item
 * in subdirectory), pop or move-up significantly (from that subdirectory), advance or
 * go to next sibling, and close.  This series of operations should start with opening
 * at the root and end when closed.
 */
interface SDSTraversalPath {
	/**
	 * Moves down to the subdirectory with the given name.  If the subdirectory doesn't exist, this adds it (so that
	 * a later push can refer to its children) but won't mark that it exists.
	 * @param subdirName the subdirectory name.
	 */
	void push( final String subdirName);

	/**
	 * Moves back up to the parent directory.
	 * @exception EmptyStackException if we're already at the root.
	 */
	void pop() throws EmptyStackException;

	/**
	 * Returns the number of levels we are below the root, or 0 (zero) if we are at the root.
	 * @return the number of levels we are below the root, or 0 (zero) if we are at the root.
	 */
	int relativeDepth();

	/**
	 * Returns the full path.
	 * @return the full path.
	 */
	String getPath();

	/**
	 * Returns a path relative to the root of this local processing.  This is
	 * meant only for printing, since the meaning of the name may vary between
	 * implementations.
	 * @return the relative path.
	 */
	String getRelPath();

	/** Releases any additional resources allocated. */
	void close();

	/**
	 * Returns the list of names in this directory.  If any errors occur,
	 * this returns null.
	 * @return the list of names, that are relative to this directory.
	 */
	String[] list();

	/**
	 * Determines whether this directory exists and is actually a directory.
	 * @return whether this directory exists and is actually a directory.
	 */
	boolean isDirectory();

	/**
	 * Determines whether this file exists and is actually a file.
	 * @return whether this file exists and is actually a file.
	 */
	boolean isFile();

	/**
	 * Determines whether there's anything at this path.
	 * @return whether this path exists.
	 */
	boolean exists();

	/**
	 * Determines when the path last changed.
	 * @return when the path last changed.
	 */
	long lastModified();

	/**
	 * Determines the length of the item at this path.  If this
	 * isn't a file, or if there are any errors, this returns 0.
	 * @return the length of the item at this path.
	 */
	long length();

	/**
	 * Opens a stream for this file.
	 * @return the input stream.
	 * @throws IOException
	 */
	InputStream openSource() throws IOException;
}
