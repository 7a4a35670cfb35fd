package com.ralnoro.solutions.app.util;

import com.ralnoro.net.ClassResourceLocator;

/**
 * A resource locator that can locate the standard icons supplied
 * with the <code>com.ralnoro.visuals.Resources</code> class.
 * @see com.ralnoro.visuals.Resources
 */
class SASIconsResourceLocator extends ClassResourceLocator
	{
	//=======================================================================
	// Constants
	//=======================================================================
	public static final SASIconsResourceLocator INSTANCE =
		new SASIconsResourceLocator() ;

	//=======================================================================
	// Class Variables
	//=======================================================================
	static Class resourcesClass ;

	//=======================================================================
	// Construction
	//=======================================================================
	/**
	 * Create a new instance of this ResourceLocator implementation for
	 * the Resources class.
	 */
	public SASIconsResourceLocator() {
		// The Resources class is loaded once and cached in the static field before super is
		// called. resourcesClass has no initializer, so the value stored while INSTANCE is built
		// is not reset afterwards. NoClassDefFoundError is thrown if the class is absent.
		super(resourcesClass != null ?
			resourcesClass :
			(resourcesClass =
				loadClass("com.ralnoro.visuals.Resources"))) ;
	}

	//=======================================================================
	// Overridden Methods
	//=======================================================================
	/**
	 * We need to prepend the "res/" to the resource name.
	 */
	public void setResourceName(String name) {
		// Every name is resolved under res/, so "icon.gif" becomes "res/icon.gif". A null name
		// becomes "res/null".
		super.setResourceName("res/" + name) ;
	}
	
	//=======================================================================
	// Utility Methods
	//=======================================================================
	/**
	 * Translate an instance of <code>ClassNotFoundException</code>
	 * into an instance of <code>NoClassDefFoundError</code> using the
	 * message from the exception.
	 * @return The loaded class referenced by its package name.
	 * @param className The package name of the class being loaded.
	 * @throws NoClassDefFoundError If the specified class could not be found.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className) ;
		} catch(ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage()) ;
		}
	}
}
