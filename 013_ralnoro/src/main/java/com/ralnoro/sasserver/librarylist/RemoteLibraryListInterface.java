/*
 * Names the row fields and the three remote calls behind the library list, which the delegate uses
 * for reading items and for changing the list.
 */
package com.ralnoro.sasserver.librarylist;

import com.ralnoro.sasserver.RemoteSASListInterface;

public interface RemoteLibraryListInterface extends RemoteSASListInterface {

	// library list field names
	/**
	 * @hidden
	 * @excludeDoc
	 */
	public static final String LIBRARY = "NAME";
	/**
	 * @hidden
	 * @excludeDoc
	 */
	public static final String PATH = "PATH";
	/**
	 * @hidden
	 * @excludeDoc
	 */
	public static final String ENGINE = "ENGINE";
	/**
	 * @hidden
	 * @excludeDoc
	 */
	public static final String SERVER = "SERVER";

	/**
	 * The delegate calls this only when the filter value actually changes, then fires a contents
	 * change.
	 */
	public void _setFilter(String patterns);

	/**
	 * The delegate fires a contents change after this call.
	 */
	public void _assignLibrary(String libref, String pathname);

	public void _deassignLibrary(String libref);

}
