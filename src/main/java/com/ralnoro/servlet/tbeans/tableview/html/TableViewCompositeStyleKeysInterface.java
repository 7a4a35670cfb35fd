package com.ralnoro.servlet.tbeans.tableview.html;

/**
 * The style keys of the areas of a table view composite.
 */
public interface TableViewCompositeStyleKeysInterface {

    /** The key TABLEVIEW_CONTAINER_STYLE. */
    public static final String TABLEVIEW_CONTAINER_STYLE = "TABLEVIEW_CONTAINER_STYLE";

    /** The key TABLEVIEW_CONTENT_STYLE. */
    public static final String TABLEVIEW_CONTENT_STYLE = "TABLEVIEW_CONTENT_STYLE";

    /** The key TABLEVIEW_TITLE_STYLE. */
    public static final String TABLEVIEW_TITLE_STYLE = "TABLEVIEW_TITLE_STYLE";

    /** The key TABLEVIEW_FOOTER_STYLE. */
    public static final String TABLEVIEW_FOOTER_STYLE = "TABLEVIEW_FOOTER_STYLE";

    /** The key TABLEVIEW_TOOLBAR_STYLE. */
    public static final String TABLEVIEW_TOOLBAR_STYLE = "TABLEVIEW_TOOLBAR_STYLE";
}
