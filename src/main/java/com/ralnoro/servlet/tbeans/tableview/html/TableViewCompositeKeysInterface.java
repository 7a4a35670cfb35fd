package com.ralnoro.servlet.tbeans.tableview.html;

/**
 * The keys under which a table view composite stores its child components.
 */
public interface TableViewCompositeKeysInterface {

    /** The key TABLEVIEW_TABLEDATA. */
    public static final String TABLEVIEW_TABLEDATA = "TABLEVIEW_TABLEDATA";

    /** The key TABLEVIEW_MENUBAR. */
    public static final String TABLEVIEW_MENUBAR = "TABLEVIEW_MENUBAR";

    /** The key TABLEVIEW_APPLIEDFILTERS. */
    public static final String TABLEVIEW_APPLIEDFILTERS = "TABLEVIEW_APPLIEDFILTERS";

    /** The key TABLEVIEW_ROW_NAVIGATIONBAR. */
    public static final String TABLEVIEW_ROW_NAVIGATIONBAR = "TABLEVIEW_ROW_NAVIGATIONBAR";

    /** The key TABLEVIEW_COLUMN_NAVIGATIONBAR. */
    public static final String TABLEVIEW_COLUMN_NAVIGATIONBAR = "TABLEVIEW_COLUMN_NAVIGATIONBAR";

    /** The key TABLEVIEW_TITLE. */
    public static final String TABLEVIEW_TITLE = "TABLEVIEW_TITLE";

    /** The key TABLEVIEW_FOOTER. */
    public static final String TABLEVIEW_FOOTER = "TABLEVIEW_FOOTER";
}
