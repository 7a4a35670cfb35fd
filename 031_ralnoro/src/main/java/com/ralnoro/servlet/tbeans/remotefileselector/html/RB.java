package com.ralnoro.servlet.tbeans.remotefileselector.html;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * This is a convenience class that provides access to this 
 * application's resources.  It extends RBBase.   
 * RBBase is a Resource Bundle base 
 * class that provides access to the locale specific messages in this
 * application's resource bundle.
 * 
 * The two-part <code>getStringResource()</code> methods build the key
 * by appending the second argument to the first, so related entries can
 * share a common prefix and differ only in their suffix.
 */

public final class RB extends RBBase {

//	=========================================================
//	Constants
//	=========================================================

//	The name of the resource bundle to access
//	=========================================================
	private static String rbname = "Resources";

//	=========================================================
//	Private
//	=========================================================
	private static RB rb = new RB();

//---------------------------------------------------------
	public RB () {
		// Loads the bundle named "Resources"; the single shared instance below is built once when
		// the class loads, so every static lookup goes through that one bundle.
		super(rbname);
	}

//	=========================================================
//	Public
//	=========================================================
	public static String getStringResource(String paramName, String substitutionFlag) {
		// The key is plain concatenation with no separator, so ("title", "Msg") and ("titleM",
		// "sg") look up the same entry.
		return rb._getStringResource(paramName + substitutionFlag);
	}

	public static String getStringResource(String paramName, String substitutionFlag, Locale locale) {
		// Same concatenated key as above, but resolved for the given locale instead of the default
		// one.
		return rb._getStringResource(paramName + substitutionFlag, locale);
	}

	public static String getStringResource(String paramName) {
		return rb._getStringResource(paramName);
	}

	public static String getStringResource(String paramName, Locale locale) {
		return rb._getStringResource(paramName, locale);
	}
	/**
	 * Returns the bundle behind the shared instance, for callers that need more than string
	 * lookups.
	 */
	public static ResourceBundle getResources() {
	    return rb._getResources();
	}
}
