package com.ralnoro.visuals.util;

import java.io.IOException;
import java.net.URL;

/**
 * Implementation of XMLResourceLocator interface
 * to create a context for a webserver
 * The constructor saves a base, and the getResource method pieces the base
 * and extReference together
 */
public class XMLWebLocator implements XMLResourceLocator {
	
	String baseName = null;
	
	public XMLWebLocator(String baseName)
	{
		this.baseName = baseName;
	}
	
	public URL getResource(String extReference) throws IOException
	{
		// Plain concatenation with no separator added, so baseName must end with "/" when
		// extReference does not start with one.
		return XMLUtility.urlFromSpec(this.baseName + extReference);
	}

}
