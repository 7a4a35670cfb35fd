/*
 * Defines the string keys under which the totals panel registers its seven child components and
 * later looks them up, plus a key for the delegating container.
 */
package com.ralnoro.servlet.tbeans.dataselectors.totals.html;

/**
 * Keys to the collection of components in the TotalsSelectorPanel.
 * @see TotalsSelectorPanel
 */
public interface TotalsSelectorKeysInterface {

    // Delegating container:
    public static final String TOTALSSELECTOR = "TOTALSSELECTOR";

    // Rows section:
    public static final String TOTALSSELECTOR_ROWS_LABEL = "TOTALSSELECTOR_ROWS_LABEL";
    /**
     * Each key is used in addComponents to register a component and again in the locale and render
     * steps to fetch it. The key values must therefore stay distinct, or one component would
     * replace another.
     */
    public static final String TOTALSSELECTOR_ROWS_TOTALS_CHECK_BOX = "TOTALSSELECTOR_ROWS_TOTALS_CHECK_BOX";
    public static final String TOTALSSELECTOR_ROWS_SUBTOTALS_CHECK_BOX = "TOTALSSELECTOR_ROWS_SUBTOTALS_CHECK_BOX";
    
    // Columns section:
    public static final String TOTALSSELECTOR_COLUMNS_LABEL = "TOTALSSELECTOR_COLUMNS_LABEL";
    public static final String TOTALSSELECTOR_COLUMNS_TOTALS_CHECK_BOX = "TOTALSSELECTOR_COLUMNS_TOTALS_CHECK_BOX";
    public static final String TOTALSSELECTOR_COLUMNS_SUBTOTALS_CHECK_BOX = "TOTALSSELECTOR_COLUMNS_SUBTOTALS_CHECK_BOX";

    public static final String TOTALSSELECTOR_MESSAGE_LABEL = "TOTALSSELECTOR_MESSAGE_LABEL";

}
