package com.klg.jclass.page;

import com.klg.jclass.util.Version;

/**
 * Convenience Class to show and manipulate information about this JAR.
 */
public final class JCVersion
    extends Version
{
	/**
	 * Looks the version up by this package's name.
	 */
	public static String getVersionString()
	{
		return Version.getVersionString("com.klg.jclass.page");
	}

	public static String getVersionNumber()
	{
		return Version.getVersionString("com.klg.jclass.page");
	}

	public final static void main(String[] args) 
	{
		// Prints the version string to standard output.
		System.out.println(getVersionString());
	}
}
