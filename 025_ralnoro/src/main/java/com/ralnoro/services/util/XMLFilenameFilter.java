package com.ralnoro.services.util;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Utility filter class for filtering our XML files. 
 *
 */
public class XMLFilenameFilter implements FilenameFilter {
	public boolean accept( File directory, String name) {
		// The suffix match is case-sensitive, so "A.XML" is rejected; a null name is rejected too.
		return name != null && name.endsWith( ".xml" );
	}
}
