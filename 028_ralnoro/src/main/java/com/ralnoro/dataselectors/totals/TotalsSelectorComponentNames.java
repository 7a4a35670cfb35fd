package com.ralnoro.dataselectors.totals;

/**
 * Constants for use in TotalsSelectorPanel and its UI delegates.
 */
public interface TotalsSelectorComponentNames
{
    /**
     * The name of the row totals check box visible in a TotalsSelectorPanel
     */
    public static final String  ROWS_TOTALS_CHECK_BOX_NAME = "rowTotals";

    /**
     * The name of the column totals check box visible in a TotalsSelectorPanel
     */
    public static final String  COLUMNS_TOTALS_CHECK_BOX_NAME = "columnTotals";

    /**
     * The name of the row subtotals check box visible in a TotalsSelectorPanel
     */
    public static final String  ROWS_SUBTOTALS_CHECK_BOX_NAME = "rowSubtotals";

    /**
     * The name of the column subtotals check box visible in a TotalsSelectorPanel
     */
    public static final String  COLUMNS_SUBTOTALS_CHECK_BOX_NAME = "columnSubtotals";

    /**
     * The name of the rows label in a TotalsSelectorPanel
     */
    public static final String  ROWS_LABEL_NAME = "rowsLabel";

    /**
     * The name of the columns label in a TotalsSelectorPanel
     */
    public static final String  COLUMNS_LABEL_NAME = "columnsLabel";

    /**
     * The separator between the properties retrieved from the bundle for the i18n bundle
     */
    public static final String  NAME_SEPARATOR = "_";

    /**
     * Name of the label used for messages in a TotalsSelectorPanel.
     */
    public static final String MESSAGE_LABEL_NAME = "messageLabel";
}
