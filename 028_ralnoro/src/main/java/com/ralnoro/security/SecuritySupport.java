/*
 * Chooses one shared security support object when the class loads, selecting an implementation
 * class by the running JVM's vendor and version. parseSelections supplies a delimiter followed by
 * "vendor,version,class" entries, read from the SecurityClasses resource bundle or built from the
 * defaults table. newSecuritySupport(Vector, ...) tests "vendor<delimiter>version" against each
 * entry's pattern and instantiates the first matching class that loads and casts. When no entry
 * yields an instance, a plain SecuritySupport is used, whose getImage builds images without a
 * privileged block.
 */
package com.ralnoro.security;

import com.ralnoro.GlobalInfoTable;
import com.ralnoro.util.Strings;

import java.awt.Image;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

/**
* Picks the security support implementation for the running Java vendor
* and version, using the SecurityClasses resource bundle or built-in defaults.
*/
public class SecuritySupport extends BaseSecuritySupport {
	private static final boolean DEBUG = false;

	public static SecuritySupport securitySupport = null;

	private static final String delimiterDefault = ",";

	/**
	 * Each row is a vendor, a version pattern and an implementation class name, and rows are tried
	 * in order.
	 */
	private static final String[][] SecurityClassDefaults = {
	    { "Sun Microsystems Inc.", "1.4*",
		    "com.ralnoro.security.JDK_1_2_SecuritySupport" },
	    { "Sun Microsystems Inc.", "1.3*",
		    "com.ralnoro.security.JDK_1_2_SecuritySupport" },
	    { "Sun Microsystems Inc.", "1.2*",
		    "com.ralnoro.security.JDK_1_2_SecuritySupport" }
	};

	static {
	    // Runs once during class initialization, so securitySupport is set before any static
	    // caller reads it.
	    securitySupport = newSecuritySupport();
	}

	/**
	* Returns the shared instance, creating it on first use.
	*/
	static SecuritySupport newSecuritySupport() {
	    // Later calls return the cached instance without rereading the bundle or the system
	    // properties.
	    if (securitySupport != null) return securitySupport;

	    String vendor = null;
	    String version = null;
	    // A security manager may deny reading system properties. "unknown" then takes part in the
	    // match and fits only patterns that accept it.
	    try {
		vendor = System.getProperty("java.vendor");
	    } catch (SecurityException ex) {
		vendor = "unknown";
	    }
	    try {
		version = System.getProperty("java.version");
	    } catch (SecurityException ex) {
		version = "unknown";
	    }
	    securitySupport = newSecuritySupport(parseSelections(), vendor, version);
	    if (securitySupport == null) {
		securitySupport = new SecuritySupport();
	    }
	    return securitySupport;
	}

	/*
	 * Returns the delimiter followed by the "vendor,version,class" entries.
	 */
	private static Vector parseSelections() {
		Vector selections = new Vector();

		Properties props = new Properties();
		try { 
		    ResourceBundle myResources =
		    ResourceBundle.getBundle("com.ralnoro.security.SecurityClasses");
		    // count bounds the numbered keys that are read: with count 3, keys "0", "1" and "2"
		    // are tried, and a missing key is skipped rather than ending the loop.
		    int i, iCount = Integer.parseInt(myResources.getString("count"));

		    selections.addElement( myResources.getString("delimiter") );

		    for (i = 0; i < iCount; i++) {
			String key = Integer.toString(i);
			String value = null;
			try {
			    value = myResources.getString(key);
			} catch (MissingResourceException mre) {}
			if (value != null) selections.addElement(value);
		    }
		} catch (MissingResourceException mre) { 
		}

		// Size 1 means only the delimiter was read. Size 0 means the bundle or one of its count
		// and delimiter keys was missing. In either case the list is rebuilt from the defaults.
		if (selections.size() <= 1) { // leave delimiter element
		    selections.removeAllElements();
		    selections.addElement(delimiterDefault);
		    for (int i = 0; i < SecurityClassDefaults.length; i++) {
			String entry = new StringBuffer()
			    .append( SecurityClassDefaults[i][0] )
			    .append(delimiterDefault)
			    .append( SecurityClassDefaults[i][1] )
			    .append(delimiterDefault)
			    .append( SecurityClassDefaults[i][2] ).toString();
			System.out.println(new StringBuffer().append("default: ").append(entry).toString());
			selections.addElement(entry);
		    }
		}
		return selections;
	}

	/**
	 * Instantiates the class of the first entry whose pattern matches
	 * "vendor<delimiter>version".
	**/
	private static SecuritySupport newSecuritySupport(Vector selections,
		String vendor, String version) {
	    String sec = null;

	    // parseSelections always puts the delimiter first; removing it here leaves only entries
	    // for the loop and changes the passed vector.
	    String delimiter = (String)selections.elementAt(0);
	    selections.removeElementAt(0);

	    for (int i=0; i < selections.size(); i++) {
		String s = (String)selections.elementAt(i);
		// Splitting at the last delimiter means that, with ",", the entry "V,1.4*,p.C" gives the
		// pattern "V,1.4*" and the class "p.C".
		int index = s.lastIndexOf(delimiter);
		String pattern = s.substring(0, index);
		String v = new StringBuffer().append(vendor)
			.append(delimiter)
			.append(version).toString();
		if (Strings.match(v, pattern, true)) {
		    sec = s.substring(index+delimiter.length(), s.length());
		    Class s_class = GlobalInfoTable._loadClass(sec);
		    // return a SecuritySupport object...
		    if (null != s_class) {
			// A class that is not a SecuritySupport, is not accessible or cannot be instantiated
			// is skipped, and the search goes on with the next entry.
			try {
			    return (SecuritySupport)s_class.newInstance();
			} catch (ClassCastException cce) {
			} catch (IllegalAccessException iae) {
			} catch (InstantiationException ie) {
			}
		    }
		}
	    }

	    return new SecuritySupport();
	} // newSecuritySupport()

	/* See getImage() in JDK_1_2_SecuritySupport for the privileged version. */
	public Image getImage(Object src) throws IOException, com.ralnoro.visuals.image.ImageException {
	   com.ralnoro.visuals.image.ImageProvider imageProvider = null;

	   if (src instanceof URL) {
	       imageProvider = new com.ralnoro.visuals.image.ImageProvider((URL)src);
	   } else if (src instanceof InputStream) {
		   imageProvider = new com.ralnoro.visuals.image.ImageProvider((InputStream)src);
	   } else if (src instanceof String) {
		   imageProvider = new com.ralnoro.visuals.image.ImageProvider((String)src);
	   }

	   if (imageProvider != null) return imageProvider.getImage();

	   return null;
	}
} // SecuritySupport class
