/*
 * Static metadata tables for the server-side class. Each `methods` row maps a Java method name and
 * a remote method name to a SAS method name; plain and underscore-prefixed names both map to the
 * same SAS method. Each `attributes` row gives an access code ("RO" or "RW") followed by two
 * attribute names. The `method_SAS_..._parameters` arrays hold per-parameter codes for the SAS
 * method named in their field name.
 */
package com.ralnoro.sasserver.metabaselist;

public class MetabaseListInterfaceSCLClassInfo {
	public static final String[][] methods = {
		{ "getApplicationCatalogs", "_getApplicationCatalogs", "SAS_GETAPPLICATIONCATALOGS" }, 
		{ "getApplications", "_getApplications", "SAS_GETAPPLICATIONS" }, 
		{ "getDetails", "_getDetails", "SAS_GETDETAILS" }, 
		{ "_getApplicationCatalogs", "_getApplicationCatalogs", "SAS_GETAPPLICATIONCATALOGS" }, 
		{ "_getApplications", "_getApplications", "SAS_GETAPPLICATIONS" }, 
		{ "_getDetails", "_getDetails", "SAS_GETDETAILS" }, 
		{ "_getMembers", "_getMembers", "SAS_GETMEMBERS" }
	};

	/**
	 * In all rows but the last, the two names are identical.
	 */
	public static final String[][] attributes = {
		{ "RO", "description", "description" }, 
		{ "RW", "cacheList", "cacheList" }, 
		{ "RW", "detList", "detList" }, 
		{ "RW", "metabase", "metabase" }, 
		{ "RW", "trace_methods", "trace_methods" }, 
		{ "RW", "SAS_env_id", "_env_id" }
	};

	public static final int[] method_SAS_GETAPPLICATIONCATALOGS_parameters = { 1 };

	public static final int[] method_SAS_GETAPPLICATIONS_parameters = { 1, 1 };

	public static final int[] method_SAS_GETDETAILS_parameters = { 1 };

	public static final int[] method_SAS_GETMEMBERS_parameters = { };

	public static final int[] method_SAS_term_parameters = { };

}
