package com.ralnoro.servlet.tbeans.olaptableview.html;

/**
 * The style keys of the parts of the OLAPTable View Composite; each value equals its own name, so one string is
 * used both in code and in the style map lookup.
 */
public interface OLAPTableViewCompositeStyleKeysInterface
{
	/**
	 * Styles of the container, content, footer, title and tool bar; each value must stay equal to
	 * its name.
	 */
	String OLAPTABLEVIEW_CONTAINER_STYLE = "OLAPTABLEVIEW_CONTAINER_STYLE";
	String OLAPTABLEVIEW_CONTENT_STYLE = "OLAPTABLEVIEW_CONTENT_STYLE";
	String OLAPTABLEVIEW_FOOTER_STYLE = "OLAPTABLEVIEW_FOOTER_STYLE";
	String OLAPTABLEVIEW_TITLE_STYLE = "OLAPTABLEVIEW_TITLE_STYLE";
	String OLAPTABLEVIEW_TOOLBAR_STYLE = "OLAPTABLEVIEW_TOOLBAR_STYLE";
}
