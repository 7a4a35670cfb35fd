/*
 * Holds the names of the support types as public string constants. Each constant's value is
 * spelled exactly like its field name, so the field name and the value can be used interchangeably
 * as text.
 */
package com.ralnoro.actionprovider.support;

/**
 * ActionProviderSupportTypes defines the names of the support types
 * available to an action provider.
 */
public class ActionProviderSupportTypes {

	/**
	 * Does nothing, because the class holds only static constants and its instances carry no
	 * state.
	 */
	public ActionProviderSupportTypes() {
	}
	
	public static final String OLAP_TABLEVIEW_SUPPORT = "OLAP_TABLEVIEW_SUPPORT";
	public static final String OLAP_GRAPH_SUPPORT = "OLAP_GRAPH_SUPPORT";
	public static final String GRAPH_SUPPORT = "GRAPH_SUPPORT";
	public static final String OLAP_MENUBAR_SUPPORT = "OLAP_MENUBAR_SUPPORT";
	public static final String RELATIONAL_MENUBAR_SUPPORT = "RELATIONAL_MENUBAR_SUPPORT";
	public static final String TABLEVIEW_SUPPORT = "TABLEVIEW_SUPPORT";
	public static final String NAVIGATIONBAR_SUPPORT = "NAVIGATIONBAR_SUPPORT";
	public static final String CUSTOM_SUPPORT = "CUSTOM_SUPPORT";
	public static final String SELECTOR_SUPPORT = "SELECTOR_SUPPORT";
	public static final String REMOTE_FILE_SELECTOR_SUPPORT = "REMOTE_FILE_SELECTOR_SUPPORT";
	public static final String REMOTE_FILE_SELECTOR_COMPOSITE_SUPPORT = "REMOTE_FILE_SELECTOR_COMPOSITE_SUPPORT";
	public static final String REMOTE_IFILE_SERVICE_SUPPORT = "REMOTE_IFILE_SERVICE_SUPPORT";
	public static final String REMOTE_INFO_SERVICE_SUPPORT = "REMOTE_INFO_SERVICE_SUPPORT";
	
	/**
	 * Drill state stands apart from the group above but keeps the same rule: the value equals the
	 * field name.
	 */
	public static final String OLAP_DRILLSTATE_SUPPORT = "OLAP_DRILLSTATE_SUPPORT";

}
