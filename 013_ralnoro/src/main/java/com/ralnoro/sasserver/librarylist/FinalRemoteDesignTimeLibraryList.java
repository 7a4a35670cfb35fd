/*
 * Sets the inherited defaults first, then turns on library names, SAS file children, data set
 * columns and catalog entries.
 */
package com.ralnoro.sasserver.librarylist;

public class FinalRemoteDesignTimeLibraryList extends _rprxRemoteDesignTimeLibraryList {
	static final long serialVersionUID = -3807454148138932433L;

	public void setDefaultValues() {
		super.setDefaultValues();
		setLibraryDisplayed(true);
		setSASFilesDisplayed(true);
		setDataSetColumnsDisplayed(true);
		setCatalogEntriesDisplayed(true);
	}
}
