/*
 * Loads name=value lines from a text file into the JVM system properties, normalizing slashes and
 * quotes in each value, and can print every system property. A name that already has a system
 * property keeps it, and a conflicting file value is only reported, so whatever was set earlier
 * wins.
 */
package com.ralnoro.services.webapp;

import com.ralnoro.services.webapp.res.RB;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.MissingResourceException;
import java.util.NoSuchElementException;
import java.util.Properties;
import java.util.StringTokenizer;

/**
 * <p>A couple of simple utilities for reading system properties
 * from a specified file.
 * </p>

 */

public class PropertyReader {
	
	
						/**
						 * Resource names for message patterns; each pattern is formatted with one
						 * argument, the file name, property name or value.
						 */
						private static final String RB_MISSING_SYSTEM_PROPERTY_FILE="missing_system_property_file.fmt.txt";
						private static final String RB_PROPERTY_ALREADY_SET="property_already_set.fmt.txt";
						private static final String RB_PROPERTY_SET_VALUE="property_set_value.fmt.txt";
						private static final String RB_PROPERTY_IGNORED_VALUE="property_ignored_value.fmt.txt";

	/**
	 * Bind in a sytem properties file
	 */
	public static synchronized boolean setSystemProps(String propsFile) {
		// Stays false if the file cannot be opened or read, and becomes true only after every line
		// has been handled.
		boolean retval = false;
		BufferedReader in =null;
		try {
			in = new BufferedReader(new FileReader(propsFile));
			String s = "";;
			while ((s = in.readLine())!=null) {
				// Lines that are blank or start with # after trimming are skipped; the name itself
				// is never trimmed, so leading spaces stay part of it.
				if (!s.trim().startsWith("#") && !s.trim().equals("")) {
					String name = null;
					String value = "";;
					try{
						// Everything after the first '=' is kept, so "a=b=c" sets
						// a to "b=c".
						StringTokenizer st = new StringTokenizer(s, "=");
 				        name = st.nextToken();
				        // With an empty delimiter set, nextToken returns the rest of the line with
				        // its leading =, which substring(1) drops; for a=b=c that is =b=c, then
				        // b=c.
				        value = formatPath(st.nextToken("").substring(1));
						if (!isPropertySet(name,value)) {
						    System.setProperty(name, value);
						}
					} catch(NoSuchElementException ne) {
						// Reached when nothing follows the name, as for the line foo: the property
						// is set to the value left from its initializer, here without the
						// isPropertySet check.
						if (name!=null) {
						   System.setProperty(name, value);
						}
					}
				}
			}
			retval = true;
		} catch(IOException ioe) {
			try {
			 	System.err.println(MessageFormat.format(RB.getStringResource(RB_MISSING_SYSTEM_PROPERTY_FILE),propsFile));
			} catch(MissingResourceException mre) {
				System.err.println(mre.getMessage());
			}
		} finally {
			try {
				if (in!=null) {
					in.close();
				}
			} catch(IOException ioe) {
				System.err.println(ioe.getMessage());
			}
		}
		return retval;
	}

	public static void listSystemProperties() {
		Properties sProps = System.getProperties();
		Enumeration i = sProps.propertyNames();
		while (i.hasMoreElements()) {
		    String name = (String) i.nextElement();
			String value = sProps.getProperty(name);
		    System.out.println(name + ":" + value);
		}
	}

	/**
	* Format a path by converting \ and \\ to /
	* Remove enclosing "
	*/
	public static String formatPath(String value) {
		// Each backslash first becomes ~~, so a doubled one is ~~~~ and turns into one /, and a
		// lone one then turns into /; for C:\\a\b the steps give C:~~~~a~~b, C:/a~~b and C:/a/b.
		value = value.replaceAll("\\\\","~~");
	    value = value.replaceAll("~~~~","/");
		value = value.replaceAll("~~","/");
		value = value.replaceFirst("file:////","file:///");
		// A value starting with a quote loses its first and last characters, so "C:/x" becomes
		// C:/x.
		if (value.startsWith("\"")) {
    		value = value.substring(1,value.length() -1);
		}
		return value;
	}

	/**
	 * Returns true whenever the name already has a value, even an equal one, so the caller leaves
	 * it alone; the three messages print only when the stored value, after formatPath, differs
	 * from the new one.
	 */
	private static  boolean isPropertySet(String name, String value) {
		String setValue = System.getProperty(name);
		if(setValue !=null) {
			setValue = formatPath(setValue);
		}
		if (setValue!=null && !setValue.equals(value) ) {
		    try {
				System.out.println("\n" + MessageFormat.format(RB.getStringResource(RB_PROPERTY_ALREADY_SET),name));
				System.out.println(MessageFormat.format(RB.getStringResource(RB_PROPERTY_SET_VALUE),setValue));
				System.out.println(MessageFormat.format(RB.getStringResource(RB_PROPERTY_IGNORED_VALUE),value));
			} catch(MissingResourceException mre) {
				System.err.println(mre.getMessage());
			}
		}
		if (setValue != null) {
			return true;
		}
		return false;
	}
}
