package com.ralnoro.sasserver.librarylist;

import com.ralnoro.ComponentInterface;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.models.NodeIconInterface;
import com.ralnoro.models.NodeInterface;
import com.ralnoro.models.TreeInterface;
import com.ralnoro.util.EventGateInterface;

/**
 * Enumerates library names on the server.
 */
public interface LibraryListInterface
		extends RemoteLibraryListInterface, ComponentInterface, StaticOrderedCollectionInterface, EventGateInterface,
		TreeInterface, NodeInterface, NodeIconInterface, ContentsChangedListener {

	/**
	 * @hidden
	 */
	static public String contextClassPath = "SASHELP.RSASMOD.RLIBS.CLASS";

	/**
	 * Filters the library list with a search string.
	 * 
	 * @param filter The filter.
	 */
	void setFilter(String filter);

	/**
	 * Returns the filter.
	 * @return The filter.
	 */
	String getFilter();

	/**
	 * Returns TRUE if Library Names are included in the list items.
	 * @return Returns TRUE if Library Names are included in the list items.
	 */
	boolean isLibraryDisplayed();

	/**
	 * If TRUE is specified, Library Names are included in the list items.
	 * 
	 * @param libraryDisplayed True if Library Names are included in the list items.
	 */
	void setLibraryDisplayed(boolean libraryDisplayed);

	/**
	 * Returns the Library Name value at the specified index.
	 * 
	 * @param index The index.
	 * @return The Library Name value.
	 */
	String getLibrary(int index);

	/**
	 * Returns TRUE if Library Engines are displayed.
	 * @return True if Library Engines are displayed.
	 */
	boolean isEngineDisplayed();

	/**
	 * If TRUE is specified, Library Engines are displayed.
	 * @param engineDisplayed True if Library Engines are displayed.
	 */
	void setEngineDisplayed(boolean engineDisplayed);

	/**
	 * Returns the Library Engine value at the specified index.
	 * @param index The index.
	 * @return The Library Engine value.
	 */
	String getEngine(int index);

	/**
	 * Returns TRUE if Library Paths are displayed.
	 * 
	 * @return True if Library Paths are displayed.
	 */
	boolean isPathDisplayed();

	/**
	 * If TRUE is specified, Library Paths are displayed.
	 * 
	 * @param pathDisplayed TRUE if Library Paths are displayed.
	 */
	void setPathDisplayed(boolean pathDisplayed);

	/**
	 * Returns the Library Path value at the specified index.
	 * @param index The index.
	 * @return The Library Path value.
	 */
	String getPath(int index);

	/**
	 * Returns TRUE if the Library Server is displayed.
	 * @return True if the Library Server is displayed.
	 */
	boolean isServerDisplayed();

	/**
	 * If TRUE is specified, the Library Server is displayed.
	 * @param serverDisplayed True if the Library Servers are displayed.
	 */
	void setServerDisplayed(boolean serverDisplayed);

	/**
	 * Returns the Library Server value at the specified index.
	 * @param index The index.
	 * @return The Library Server value.
	 */
	String getServer(int index);

	/**
	 * Specifies the label to display for the root node.
	 * 
	 * @param rootText The label to display for the root node.
	 */
	void setRootText(String rootText);

	/**
	 * Assigns a library specified by <code>libref</code> to the directory 
	 * specified by <code>pathname</code>.
	 * 
	 * @param libref The logical SAS data library to assign.
	 * @param pathname The directory path of the physical files on the SAS host.
	 */
	void assignLibrary(String libref, String pathname);

	/**
	 * Deassigns a logical SAS data library specified by <code>libref</code>.
	 * @param libref The logical SAS data library to deassign.
	 */
	void deassignLibrary(String libref);

	/**
	 * @hidden
	 * @param sasFilesDisplayed Whether SAS files are displayed.
	 */
	public void setSASFilesDisplayed(boolean sasFilesDisplayed);

	/**
	 * @hidden
	 * @param displayed Displayed.
	 */
	public void setCatalogEntriesDisplayed(boolean displayed);

	/**
	 * @hidden
	 * @param displayed Displayed.
	 */
	public void setDataSetColumnsDisplayed(boolean displayed);

	/**
	 * @hidden
	 * @param typeFilter The type filter.
	 */
	public void setSASFilesTypeFilter(String typeFilter);
}
