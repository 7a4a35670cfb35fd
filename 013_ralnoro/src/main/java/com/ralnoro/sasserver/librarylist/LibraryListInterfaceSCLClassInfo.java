/*
 * Holds static tables that map the library list's Java method names to SAS method names, list its
 * attributes, and give one array per SAS method.
 */
package com.ralnoro.sasserver.librarylist;

public class LibraryListInterfaceSCLClassInfo {
	/**
	 * Each triple is the Java name, the underscore name, then the SAS name, so both assignLibrary
	 * and _assignLibrary lead to SAS_assignLibrary.
	 */
	public static final String[][] methods = {{"assignLibrary", "_assignLibrary", "SAS_assignLibrary"}, {"deassignLibrary", "_deassignLibrary", "SAS_deassignLibrary"}, {"setFilter", "_setFilter", "SAS_setFilter"}, {"_assignLibrary", "_assignLibrary", "SAS_assignLibrary"}, {"_deassignLibrary", "_deassignLibrary", "SAS_deassignLibrary"}, {"_getMembers", "_getMembers", "SAS_getMembers"}, {"_setFilter", "_setFilter", "SAS_setFilter"}, {"_term", "_term", "SAS_term"}};
	public static final String[][] attributes = {{"RO", "description", "description"}, {"RW", "items", "items"}, {"RW", "memList", "memList"}, {"RW", "newFilter", "newFilter"}, {"RW", "libID", "libID"}};
	/**
	 * Two entries, matching the two String arguments libref and pathname.
	 */
	public static final int[] method_SAS_assignLibrary_parameters = {1, 1};
	public static final int[] method_SAS_deassignLibrary_parameters = {1};
	public static final int[] method_SAS_getMembers_parameters = {};
	public static final int[] method_SAS_setFilter_parameters = {1};
	public static final int[] method_SAS_term_parameters = {};
}
