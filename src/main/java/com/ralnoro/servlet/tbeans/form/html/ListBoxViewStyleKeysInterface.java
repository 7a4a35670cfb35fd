package com.ralnoro.servlet.tbeans.form.html;

/**
 * The ListBoxViewStyleKeysInterface provides constants for the StyleKeys used by the ListBoxView
 */
public interface ListBoxViewStyleKeysInterface {

    /** The key of the LISTBOXVIEW_OUTER_DIV style of the ListBoxView. */
    public static final String LISTBOXVIEW_OUTER_DIV = "LISTBOXVIEW_OUTER_DIV";

    /** The key of the LISTBOXVIEW_OUTER_DIV_XP style of the ListBoxView. */
    public static final String LISTBOXVIEW_OUTER_DIV_XP = "LISTBOXVIEW_OUTER_DIV_XP";

    /** The key of the LISTBOXVIEW_INNER_DIV style of the ListBoxView. */
    public static final String LISTBOXVIEW_INNER_DIV = "LISTBOXVIEW_INNER_DIV";

    /** The key of the LISTBOXVIEW_TABLE style of the ListBoxView. */
    public static final String LISTBOXVIEW_TABLE = "LISTBOXVIEW_TABLE";

    /** The key of the LISTBOXVIEW_TABLE_XP style of the ListBoxView. */
    public static final String LISTBOXVIEW_TABLE_XP = "LISTBOXVIEW_TABLE_XP";

    /** The key of the LISTBOXVIEW_TEXT style of the ListBoxView. */
    public static final String LISTBOXVIEW_TEXT = "LISTBOXVIEW_TEXT";

    /** The key of the LISTBOXVIEW_SELECTED style of the ListBoxView. */
    public static final String LISTBOXVIEW_SELECTED = "LISTBOXVIEW_SELECTED";

    /** The key of the LISTBOXVIEW_IMAGES style of the ListBoxView. */
    public static final String LISTBOXVIEW_IMAGES = "LISTBOXVIEW_IMAGES";

    /** The key of the LISTBOXVIEW_NO_IMAGES style of the ListBoxView. */
    public static final String LISTBOXVIEW_NO_IMAGES = "LISTBOXVIEW_NO_IMAGES";

    /** The key of the LISTBOXVIEW_ROW_HIGHLIGHT style of the ListBoxView. */
    public static final String LISTBOXVIEW_ROW_HIGHLIGHT = "LISTBOXVIEW_ROW_HIGHLIGHT";

    /** The key of the LISTBOXVIEW_ROW_UNHIGHLIGHT style of the ListBoxView. */
    public static final String LISTBOXVIEW_ROW_UNHIGHLIGHT = "LISTBOXVIEW_ROW_UNHIGHLIGHT";
}
