package com.ralnoro.doc;

public class Version {

	/**
	 * These values are printed by main and returned by the getters. The build date is a plain
	 * eight-digit string and is never parsed.
	 */
	static String version = "9.1";
	static String buildDate = "20051103";

	/**
	 * Outputs version information.
	 * 
	 * @param args	Command-line arguments
	 */		
	public static void main(String[]args) {
		
		// Copyright announcement
		System.out.println("Copyright (c) 2002 by Example Software Inc., Springfield");
		
		// Output pertinent version info
		System.out.println("SAS Web-Based Help Server");
	    System.out.println("   Version:    " + version);
	    System.out.println("   Build Date: " + buildDate);

	}
	
	/**
	 * Getter method.
	 * 
	 * @return version
	 */
	public static String getVersion() {
		return version;
	}
	
	/**
	 * Getter method.
	 * 
	 * @return buildDate
	 */
	public static String getBuildDate() {
		return buildDate;
	}
}
