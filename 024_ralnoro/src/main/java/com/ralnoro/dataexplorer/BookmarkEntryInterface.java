package com.ralnoro.dataexplorer;

import java.rmi.RemoteException;

/**
 * The BookmarkEntryInterface extends {@link com.ralnoro.services.information.metadata.dataexplorer.BookmarkEntryInterface}. This interface
 * represents a bookmark used in SAS data exploration and visualization.
 */
public interface BookmarkEntryInterface extends com.ralnoro.services.information.metadata.dataexplorer.BookmarkEntryInterface {

	/** Constant representing the Information Map metadata path property. */
	String INFORMATION_MAP_PATH_PROPERTY = "informationMapName";

	/**
	 * Get the complete path of the Information Map that this Bookmark uses.
	 * <br>Example: "/Shared Data/Metadata/SalesTracking Cube Info"
	 * @return  the complete path of the Information Map that this
	 * Bookmark uses or <code>null</code> if the metadata property was
	 * not set.  It is possible that a Bookmark does not have its metadata
	 * property set.  This metadata property is set on saving the Bookmark.
	 * @throws RemoteException if a communications error occurs in a distributed environment
	 */
	String getInformationMapPath() throws RemoteException;
}
