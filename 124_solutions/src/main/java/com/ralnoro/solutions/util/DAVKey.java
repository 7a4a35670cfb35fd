/*
 * Path constants for a DAV folder tree, each built on its parent with the slash separator; for
 * example, PROFILE_FOLDER resolves to /Solutions/Templates/profile.
 */
package com.ralnoro.solutions.util;

public class DAVKey {
    public static final String DAV_PROTOCOL = "dav";
    public static final String FOLDER_SEPARATOR = "/";
    public static final String SOLUTIONS_FOLDER = FOLDER_SEPARATOR + "Solutions";
    public static final String TEMPLATES_FOLDER = SOLUTIONS_FOLDER + FOLDER_SEPARATOR + "Templates";
    public static final String COLLABORATION_FOLDER = SOLUTIONS_FOLDER + FOLDER_SEPARATOR + "Collaboration";
    public static final String REPORTS_FOLDER = SOLUTIONS_FOLDER + FOLDER_SEPARATOR + "Reports";
    public static final String PROFILE_FOLDER = TEMPLATES_FOLDER + FOLDER_SEPARATOR + "profile";
}
