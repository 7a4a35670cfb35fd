package com.ralnoro.console.plugins.services;

import javax.swing.Icon;

/**
 * A utility class for getting the GUI icon associated with a <code>Service</code>.
 */
public class NamedService  
{
	
	/** Constructs an instance of a <code>NamedService</code>. */
    private NamedService() {
		// The constructor is private because this class holds only static members and is never
		// instantiated.
		super();
	}

	/**
     * Gets the icon for a <code>Service</code> object; currently always <code>null</code>.
	 * 
	 * @param sizeInPixels - size of the icon.
	 * @param isNew - flag indicating if the icon should represent a new definition.
     * @return the icon, or <code>null</code>.
	 */
	public final static Icon getIcon(int sizeInPixels, boolean isNew) {
        // This method ignores its arguments and always returns null, so callers must be able to
        // handle having no icon.
        Icon icon = null;
        return icon;
    }
    
    
}
