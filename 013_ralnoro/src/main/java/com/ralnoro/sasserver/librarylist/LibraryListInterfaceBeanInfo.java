/*
 * Builds the bean metadata for the library list. It starts from the remote SAS list metadata and
 * adds localized descriptions for the filter property and the four display flags. It also makes
 * the filter the default input and output property.
 */
package com.ralnoro.sasserver.librarylist;

import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.sasserver.RemoteSASListInterfaceBeanInfo;

/**
 * Enumerates library names on the server.
 */
public class LibraryListInterfaceBeanInfo extends RemoteSASListInterfaceBeanInfo {
	// used as the prefix to look up user-visible text in the resource bundle
	static final String RB_KEY = "LibraryListInterface.";

	/**
	 * @hidden
	 * @return Extended Bean Info.
	 */
	public static ExtendedBeanInfo getExtendedBeanInfo() {

		// Each entry is a name row and a description row, and the text key joins RB_KEY and the
		// suffix, so "filter" reads "LibraryListInterface.filter.pd.txt".
		String[][][] propertyMetadata = {
				{ { "Name", "engineDisplayed" }, { "Description", RB.getStringResource(RB_KEY, "engineDisplayed.pd.txt") } },
				{ { "Name", "filter" }, { "Description", RB.getStringResource(RB_KEY, "filter.pd.txt") } },
				{ { "Name", "libraryDisplayed" }, { "Description", RB.getStringResource(RB_KEY, "libraryDisplayed.pd.txt") } },
				{ { "Name", "pathDisplayed" }, { "Description", RB.getStringResource(RB_KEY, "pathDisplayed.pd.txt") } },
				{ { "Name", "serverDisplayed" }, { "Description", RB.getStringResource(RB_KEY, "serverDisplayed.pd.txt") } } };

		ExtendedBeanInfo ebi = RemoteSASListInterfaceBeanInfo.getExtendedBeanInfo();

		// The same property serves both directions, so tools bind this list's filter both to and
		// from other components.
		ebi.defaultInputPropertyName = "filter";
		ebi.defaultOutputPropertyName = "filter";

		// The local table is passed together with the inherited table, so the merge sees both the
		// base properties and the five above.
		ebi.propertyMetadata = RemoteSASListInterfaceBeanInfo.mergePropertyMetadata(ebi.propertyMetadata, propertyMetadata);

		// other bean metadata
		ebi.shortDescription = RB.getStringResource(RB_KEY, "ClassDescription.txt");

		return ebi;

	}
}
