package com.ralnoro.dataselectors.totals;

/**
 * Interface for allowing selection of totals from a TotalsSelectorPanel.
 */
public interface TotalsSelectorInterface
{
    // The following constants can be used as the values to the
    // system flags used to communicate the user's request to see
    // totals and/or subtotals.
    public static final String     ROW_TOTALS            = "1";
    /**
     * Every "on" constant is "1" and every "off" constant is "0", so the flags for rows, columns,
     * totals and subtotals cannot be told apart by value; only the flag they are written to
     * carries that meaning.
     */
    public static final String     NO_ROW_TOTALS         = "0";
    public static final String     COLUMN_TOTALS         = "1";
    public static final String     NO_COLUMN_TOTALS      = "0";
    public static final String     ROW_SUBTOTALS         = "1";
    public static final String     NO_ROW_SUBTOTALS      = "0";
    public static final String     COLUMN_SUBTOTALS      = "1";
    public static final String     NO_COLUMN_SUBTOTALS   = "0";

    /**
     * Returns whether column totals are to be computed and included in request of the aggregated data.
     * @return  <code>true</code> if totals are to be included, <code>false</code>
     *          otherwise.
     */
    boolean columnTotals ();

    /**
     * Sets whether column totals are to be computed and included in request of the aggregated data.
     * @param totals        If <code>true</code>, totals are computed and included,
     *                      <code>false</code> if not.
     */
     void columnTotals (boolean totals);

    /**
     * Returns whether the choices this model contains came directly from the
     * data model or not. This can be modified by a <code>true/false</code>
     * setting through <code>valuesFromDataModel</code>.
     * @return <code>true</code> if the values are all from the data model;
     * otherwise <code>false</code>.
     */
    boolean valuesFromDataModel ();

    /**
     * Sets whether the values stored within this model were actually derived
     * from a data model.
     * @param  fromModel    Whether the values came from the data model.
     */
    void valuesFromDataModel (boolean fromModel);

    /**
     * Returns whether the analysis has at least one item which can be
     * summarized.
     * @return <code>true</code> if at least one item in the analysis can be
     * summarized; otherwise <code>false</code>.
     */
    boolean hasSummarizeableItems ();
}
