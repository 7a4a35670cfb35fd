package com.ralnoro.servlet.tbeans.olaptableview.html;

/**
 * The keys under which the OLAPTable View Composite stores its child components; each value equals its own
 * name, so one string is used both in code and in the component map lookup.
 */
public interface OLAPTableViewCompositeKeysInterface
{
	/**
	 * Child keys of the composite; the row and column navigation bars have separate keys, so each
	 * is set and looked up on its own.
	 */
	String OLAPTABLEVIEW_APPLIEDFILTERS = "OLAPTABLEVIEW_APPLIEDFILTERS";
	String OLAPTABLEVIEW_COLUMN_NAVIGATIONBAR = "OLAPTABLEVIEW_COLUMN_NAVIGATIONBAR";
	String OLAPTABLEVIEW_DRILLSTATE = "OLAPTABLEVIEW_DRILLSTATE";
	String OLAPTABLEVIEW_FOOTER = "OLAPTABLEVIEW_FOOTER";
	String OLAPTABLEVIEW_MENUBAR = "OLAPTABLEVIEW_MENUBAR";
	String OLAPTABLEVIEW_ROW_NAVIGATIONBAR = "OLAPTABLEVIEW_ROW_NAVIGATIONBAR";
	String OLAPTABLEVIEW_TABLEDATA = "OLAPTABLEVIEW_TABLEDATA";
	String OLAPTABLEVIEW_TITLE = "OLAPTABLEVIEW_TITLE";
}
