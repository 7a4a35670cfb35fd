package com.ralnoro.sasserver.librarylist;

import com.ralnoro.GlobalInfoTable;
import com.ralnoro.collection.OrderedCollectionInterface;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.models.SimpleNodeInterface;
import com.ralnoro.rmi.Connection;
import com.ralnoro.rmi.RemoteBaseClient;
import com.ralnoro.rmi.Rocf;
import com.ralnoro.sasserver.SASListNodeDelegate;
import com.ralnoro.sasserver.sasfilelist.SASFileListInterface;
import com.ralnoro.util.Util;
import com.ralnoro.visuals.IconInterface;
import com.ralnoro.visuals.ImageView;
import com.ralnoro.visuals.Resources;

/**
 * <p>Provides the libraries of the SAS Server as a list, and as tree 
 * nodes whose children are SAS file lists.</p>
 */
public class LibraryListDelegate extends SASListNodeDelegate {

	// used as the prefix to look up user-visible text in the resource bundle
	static final String RB_KEY = "LibraryListDelegate.";

	private transient LibraryListInterface m_remoteObject;

	protected transient String rootText; // user visible property
	protected transient String filter;

	protected transient boolean libraryDisplayed; // to filter output
	protected transient boolean pathDisplayed;
	protected transient boolean serverDisplayed;
	protected transient boolean engineDisplayed;

	protected transient boolean sasFilesDisplayed;
	protected transient boolean dataSetColumnsDisplayed;
	protected transient boolean catalogEntriesDisplayed;

	protected transient String sasFilesTypeFilter;

	/**
	 * @hidden
	 * @param remoteHandle The remote handle.
	 */
	public void _setRemoteHandle(Object remoteHandle) {
		super._setRemoteHandle(remoteHandle);
		m_remoteObject = (LibraryListInterface) remoteObject();
	}

	/**
	 * Joins the enabled fields of one row with single spaces, in the order library, engine, path,
	 * server, then trims. With only library and path on, a row with NAME "WORK" and PATH "/tmp"
	 * gives "WORK /tmp"; with every flag off the result is "".
	 */
	protected synchronized String parseItem(HListInterface membersList, int index, boolean libraryDisplayed,
			boolean engineDisplayed, boolean pathDisplayed, boolean serverDisplayed) {
		// The index is not range-checked here; it must be a valid row of membersList.
		HListInterface subList = membersList.getList(index);
		String stringItem = "";
		if (libraryDisplayed)
			stringItem = stringItem + subList.getString(LibraryListInterface.LIBRARY) + " ";
		if (engineDisplayed)
			stringItem = stringItem + subList.getString(LibraryListInterface.ENGINE) + " ";
		if (pathDisplayed)
			stringItem = stringItem + subList.getString(LibraryListInterface.PATH) + " ";
		if (serverDisplayed)
			stringItem = stringItem + subList.getString(LibraryListInterface.SERVER) + " ";
		stringItem = stringItem.trim();
		return stringItem;
	}

	protected synchronized void parseList(HListInterface membersList, OrderedCollectionInterface parsedList) {
		// Locks the target collection so readers never see it half rebuilt between the clear and
		// the last add.
		synchronized (parsedList) {
			parsedList.removeAll();
			// The flags are read once before the loop, so every row in one pass is formatted the
			// same way.
			boolean libraryDisplayed = isLibraryDisplayed();
			boolean engineDisplayed = isEngineDisplayed();
			boolean pathDisplayed = isPathDisplayed();
			boolean serverDisplayed = isServerDisplayed();
			int count = membersList.count();
			for (int i = 0; i < count; i++) {
				parsedList.add(parseItem(membersList, i, libraryDisplayed, engineDisplayed, pathDisplayed,
						serverDisplayed));
			}
		}
	}

	/**
	 * Returns the filter.
	 * 
	 * @return The filter.
	 * 
	 * @see #setFilter 
	 */
	public synchronized String getFilter() {
		return filter;
	}

	/**
	 * Sets the filter used to search for library names and passes it 
	 * to the server.
	 * 
	 * @param filter A filter used to search for library names.
	 */
	public synchronized void setFilter(String filter) {
		String previousFilter = getFilter();
		// A null filter is compared like any other value; an unchanged filter sends nothing to the
		// server and fires no events.
		if (!Util.equal(filter, previousFilter)) {
			this.filter = filter;
			// The server is told before listeners are notified, so listeners that re-read the
			// contents see the new filter.
			m_remoteObject._setFilter(filter);
			fireContentsChanged();
			firePropertyChange("filter", previousFilter, filter);
		}
	}

	/**
	 * Returns TRUE if Library names are included in the list items.
	 * 
	 * @return TRUE if Library names are included in the list items.
	 * 
	 * @see #setLibraryDisplayed 
	 */
	public synchronized boolean isLibraryDisplayed() {
		return libraryDisplayed;
	}

	/**
	 * Specifies whether Library names should be included in the list items.
	 * 
	 * @param libraryDisplayed TRUE if Library names should be included in the list items.
	 * 
	 * @see #isLibraryDisplayed 
	 */
	public synchronized void setLibraryDisplayed(boolean libraryDisplayed) {
		if (libraryDisplayed != isLibraryDisplayed()) {
			this.libraryDisplayed = libraryDisplayed;
			fireContentsChanged();
			// Only a real change reaches here, so the old value is always the opposite of the new
			// one.
			firePropertyChange("libraryDisplayed", libraryDisplayed ? Boolean.FALSE : Boolean.TRUE,
					libraryDisplayed ? Boolean.TRUE : Boolean.FALSE);
		}
	}

	/**
	 * Returns a locally parsed item in the LibraryListDelegate data 
	 * as specified by its index.
	 * 
	 * The returned string corresponds to the Library name.
	 *  
	 * @param index The library index.
	 * @return Library name at the specified index.
	 */
	public synchronized String getLibrary(int index) {
		// Refreshes the members before reading, so the index refers to current server data; the
		// same holds for getPath, getServer and getEngine.
		resubmitQuery();
		return parseItem(membersList, index, true, false, false, false);
	}

	/**
	 * Returns TRUE if the library path is displayed.
	 * 
	 * @return TRUE if the library path is displayed.
	 * @see #setPathDisplayed
	 */
	public synchronized boolean isPathDisplayed() {
		return pathDisplayed;
	}

	/**
	 * Specifies whether the library path should be displayed.
	 * 
	 * If the library path should be displayed, specify TRUE.
	 * 
	 * @param pathDisplayed TRUE to display the library path, FALSE otherwise.
	 * @see #isPathDisplayed 
	 */
	public synchronized void setPathDisplayed(boolean pathDisplayed) {
		if (pathDisplayed != isPathDisplayed()) {
			this.pathDisplayed = pathDisplayed;
			fireContentsChanged();
			firePropertyChange("pathDisplayed", pathDisplayed ? Boolean.FALSE : Boolean.TRUE,
					pathDisplayed ? Boolean.TRUE : Boolean.FALSE);
		}
	}

	/**
	 * Returns a locally parsed item in the LibraryListDelegate data 
	 * as specified by its index.
	 * 
	 * The returned string corresponds to the library pathname.
	 * 
	 * @param index The library path index.
	 * @return Library pathname at the specified index.
	 */
	public synchronized String getPath(int index) {
		resubmitQuery();
		return parseItem(membersList, index, false, false, true, false);
	}

	/**
	 * Returns TRUE if the library server is displayed.
	 * 
	 * @return TRUE if the library server is displayed.
	 * @see #setServerDisplayed
	 */
	public synchronized boolean isServerDisplayed() {
		return serverDisplayed;
	}

	/**
	 * Specifies whether the library server should be displayed.
	 * 
	 * If the library server should be displayed, specify TRUE.
	 * 
	 * @param serverDisplayed TRUE if the library server should be displayed, FALSE otherwise.
	 * @see #isServerDisplayed 
	 */
	public synchronized void setServerDisplayed(boolean serverDisplayed) {
		if (serverDisplayed != isServerDisplayed()) {
			this.serverDisplayed = serverDisplayed;
			fireContentsChanged();
			firePropertyChange("serverDisplayed", serverDisplayed ? Boolean.FALSE : Boolean.TRUE,
					serverDisplayed ? Boolean.TRUE : Boolean.FALSE);
		}
	}

	/**
	 * Returns a locally parsed item in the LibraryListDelegate data 
	 * as specified by its index.
	 *
	 * The returned string corresponds to the library server.
	 *
	 * @param index The library server index.
	 * @return Library server name at the specified index.
	 */
	public synchronized String getServer(int index) {
		resubmitQuery();
		return parseItem(membersList, index, false, false, false, true);
	}

	/**
	 * Returns TRUE if the library engine is displayed.
	 * 
	 * @return TRUE if the library engine is displayed.
	 * @see #setEngineDisplayed
	 */
	public synchronized boolean isEngineDisplayed() {
		return engineDisplayed;
	}

	/**
	 * Specifies whether the library engine should be displayed.
	 * 
	 * If the library engine should be displayed, specify TRUE.
	 * 
	 * @param engineDisplayed TRUE if the library engine should be displayed, FALSE otherwise.
	 * @see #isEngineDisplayed 
	 */
	public synchronized void setEngineDisplayed(boolean engineDisplayed) {
		if (engineDisplayed != isEngineDisplayed()) {
			this.engineDisplayed = engineDisplayed;
			fireContentsChanged();
			firePropertyChange("engineDisplayed", engineDisplayed ? Boolean.FALSE : Boolean.TRUE,
					engineDisplayed ? Boolean.TRUE : Boolean.FALSE);
		}
	}

	/**
	 * Returns a locally parsed item in the LibraryListDelegate data 
	 * as specified by its index.
	 *
	 * The returned string corresponds to the library engine.
	 *
	 * @param index The library engine index.
	 * @return Library engine name at the specified index.
	 */
	public synchronized String getEngine(int index) {
		resubmitQuery();
		return parseItem(membersList, index, false, true, false, false);
	}

	/**
	 * Assigns a library specified by <code>library</code> to a logical SAS data library.
	 *
	 * @param library The logical SAS data library.
	 * @param path The directory path of the physical files on the SAS host.
	 */
	public synchronized void assignLibrary(String library, String path) {
		// The remote assignment comes before the change event, so listeners re-read a list that
		// already holds the new library.
		m_remoteObject._assignLibrary(library, path);
		fireContentsChanged();
	}

	/**
	 * Deassigns a logical SAS data library specified by <code>library</code>.
	 *
	 * @param library The logical SAS data library.
	 */
	public synchronized void deassignLibrary(String library) {
		m_remoteObject._deassignLibrary(library);
		fireContentsChanged();
	}

	/**
	 * Returns the number of libraries in the list. If there are none, 
	 * the node becomes a leaf node.
	 *
	 * @return The number of libraries in the list.
	 */
	public synchronized int getNodeChildCount() {
		int childCount = count();
		// Only the first transition to empty fires "leafNode"; once hasChildren is false, a count
		// of zero fires nothing.
		if (childCount == 0 && hasChildren) {
			hasChildren = false;
			firePropertyChange("leafNode", Boolean.FALSE, Boolean.TRUE);
		}
		return childCount;
	}

	/**
	 * Returns a SAS file list node for each library in the requested range.
	 * 
	 * @param startIndex The beginning index.
	 * @param count The amount of nodes to return.
	 * @return The array of the children nodes.
	 */
	public synchronized SimpleNodeInterface[] getNodeChildren(int startIndex, int count) {
		int nodeChildCount = getNodeChildCount();
		// The array always has length count; slots past the last library, or after a failed
		// creation, stay null.
		SimpleNodeInterface[] childrenArray = new SimpleNodeInterface[count];
		// With no libraries an array of nulls is returned without touching the remote connection.
		if (nodeChildCount == 0)
			return childrenArray;
		RemoteBaseClient rbc = (RemoteBaseClient) m_remoteObject;
		Connection rocfContext = rbc._RemoteObject_getContext();
		Rocf classFactory = rbc._RemoteObject_getClassFactory();
		// Indexes past the library count are skipped, so startIndex + count may exceed the number
		// of libraries.
		for (int i = startIndex; i < startIndex + count && i < nodeChildCount; i++) {
			String libraryName = getLibrary(i);
			SASFileListInterface sasFileList;
			try {
				// Each child is created in the same connection and class factory as this list, so
				// it talks to the same server.
				sasFileList = (SASFileListInterface) classFactory.newInstance(
						GlobalInfoTable._loadClass("com.ralnoro.sasserver.sasfilelist.SASFileListInterface"), rocfContext);
			} catch (Exception e) {
				// On a creation failure the nodes built so far are returned and the rest stay
				// null; the exception is not passed on.
				return childrenArray;
			}
			sasFileList.setPendingLibrary(libraryName);
			// When SAS files are not displayed, each library node is made a leaf and cannot be
			// expanded.
			sasFileList.setLeafNode(!sasFilesDisplayed);
			sasFileList.setDataSetColumnsDisplayed(dataSetColumnsDisplayed);
			sasFileList.setCatalogEntriesDisplayed(catalogEntriesDisplayed);
			// A null type filter leaves the child's own filter in place.
			if (sasFilesTypeFilter != null)
				sasFileList.setTypeFilter(sasFilesTypeFilter);
			childrenArray[i - startIndex] = sasFileList;
		}
		return childrenArray;
	}

	/**
	 * Returns TRUE if the node has no children.
	 * 
	 * @return TRUE if the node has no children.
	 */
	public synchronized boolean isLeafNode() {
		return !hasChildren;
	}

	/**
	 * Returns the label to display for the node.
	 *
	 * @return The label to display for the node.
	 */
	public synchronized String getNodeText() {
		// A null root text falls back to the localized "rootText.txt" entry, so clearing the label
		// restores the default.
		if (rootText == null)
			return RB.getStringResource(RB_KEY, "rootText.txt");
		return rootText;
	}

	/**
	 * Returns the library node default icon.
	 * 
	 * @return The default icon.
	 */
	public synchronized IconInterface getDefaultIcon() {
		return new ImageView(Resources.getImage("SASSystem"));
	}

	/**
	 * @hidden
	 */
	public synchronized void setDefaultValues() {
		super.setDefaultValues();
		// Fields are set directly, so no change or property events fire while defaults are
		// applied.
		libraryDisplayed = true;
		sasFilesDisplayed = true;
		dataSetColumnsDisplayed = true;
		catalogEntriesDisplayed = true;
	}

	/**
	 * @hidden
	 * @param sasFilesDisplayed Whether the child SAS file lists show their files.
	 */
	public synchronized void setSASFilesDisplayed(boolean sasFilesDisplayed) {
		// Only nodes built later by getNodeChildren pick up this setting; existing children and
		// listeners are not notified. The same holds for the other child settings below.
		this.sasFilesDisplayed = sasFilesDisplayed;
	}

	/**
	 * @hidden
	 * @param catalogEntriesDisplayed The catalog entries displayed flag.
	 */
	public synchronized void setCatalogEntriesDisplayed(boolean catalogEntriesDisplayed) {
		this.catalogEntriesDisplayed = catalogEntriesDisplayed;
	}

	/**
	 * @hidden
	 * @param dataSetColumnsDisplayed The data set columns displayed flag.
	 */
	public synchronized void setDataSetColumnsDisplayed(boolean dataSetColumnsDisplayed) {
		this.dataSetColumnsDisplayed = dataSetColumnsDisplayed;
	}

	/**
	 * @hidden
	 * @param type The type filter passed to the child SAS file lists.
	 */
	public synchronized void setSASFilesTypeFilter(String type) {
		this.sasFilesTypeFilter = type;
	}

	/**
	 * Specifies the label to display for the node.
	 * @param rootText The label to display for the node.
	 */
	public synchronized void setRootText(String rootText) {
		String oldRootText = this.rootText;
		// The old and new text are compared with Util.equal, so changing from null or to null
		// counts as a change.
		if (!Util.equal(oldRootText, rootText)) {
			this.rootText = rootText;
			firePropertyChange("rootText", oldRootText, rootText);
		}
	}
}
