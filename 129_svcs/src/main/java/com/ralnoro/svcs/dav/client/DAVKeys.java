package com.ralnoro.svcs.dav.client;

/**
 * Contains the core set of DAV file and folder constants.
 */
public class DAVKeys {
	
	public static final String DAV_PROTOCOL = "dav";
	//Top level folders
	public static final String FOLDER_SEPARATOR = "/";	
	/**
	 * Folders are built by concatenation, so PROFILE_FOLDER resolves to
	 * /BIServices/Templates/profile.
	 */
	public static final String BISERVICES_FOLDER = FOLDER_SEPARATOR + "BIServices";
	public static final String SOLUTIONS_FOLDER = FOLDER_SEPARATOR + "Solutions";
	
	//Sub folders
	public static final String TEMPLATES_FOLDER = BISERVICES_FOLDER + FOLDER_SEPARATOR + "Templates";
	public static final String COLLABORATION_FOLDER = BISERVICES_FOLDER + FOLDER_SEPARATOR + "Collaboration";
	public static final String REPORTS_FOLDER = SOLUTIONS_FOLDER + FOLDER_SEPARATOR + "Reports";
		
	//Other
	public static final String PROFILE_FOLDER = TEMPLATES_FOLDER + FOLDER_SEPARATOR + "profile";	
}
