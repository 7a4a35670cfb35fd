package com.ralnoro.visuals.util;

import java.io.IOException;
import java.net.URL;

// Class provides a very simple mechanism for finding files 
// with in a single directory on the local file system. This 
// will be the default method of loading external resources.

public class XMLSimpleLocator implements XMLResourceLocator {

	String parentPath = null;

	public XMLSimpleLocator(String pp) {
		parentPath = pp;
	}

	public URL getResource(String extReference) throws IOException {
		// The reference is appended to the parent path directly with no separator, so the parent
		// path must end with one. For example "img/" plus "open.gif" gives "img/open.gif".
		return XMLUtility.urlFromFile(parentPath + extReference);
	}
	
}
