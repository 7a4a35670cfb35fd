package com.ralnoro.visuals.util;

import java.io.IOException;
import java.net.URL;

// An interface for defining a method to access remote resources
// in the context of the user's execution environment. Classes can implment
// this interface to define how the constructors will find resource files
// such as resource bundles and images.
public interface XMLResourceLocator {

	/**
	 * Maps an external reference from the XML to a URL that can be loaded.
	 */
	public URL getResource(String extReference) throws IOException;

}
