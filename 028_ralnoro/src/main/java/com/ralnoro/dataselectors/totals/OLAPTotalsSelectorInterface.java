package com.ralnoro.dataselectors.totals;

/**
 * Interface for allowing selection of totals from a TotalsSelectorPanel in an
 * OLAP environment.
 */
public interface OLAPTotalsSelectorInterface extends TotalsSelectorInterface
{
    /**
     * Returns whether row subtotals are to be included in rendered view of the
     * viewed data.
     * @return  <code>true</code> if subtotals are to be displayed in the rows
     *          of the aggregated data, <code>false</code> if not.
     */
    boolean rowSubtotals ();

    /**
     * Sets whether row subtotals are to be included in rendered view of the
     * viewed data.
     * @param totals        <code>true</code> if subtotals are to be displayed
     *                      in request of the aggregated data, <code>false</code>
     *                      otherwise.
     */
    void rowSubtotals (boolean totals);

    /**
     * Returns whether row totals are to be included in rendered view of the
     * viewed data.
     * @return  <code>true</code> if totals are to be displayed in the rows of
     *          the aggregated data, <code>false</code> if not.
     */
    boolean rowTotals ();

    /**
     * Sets whether row totals are to be included in rendered view of the viewed
     * data.
     * @param totals        <code>true</code> if totals are to be displayed in
     *                      request of the aggregated data, <code>false</code>
     *                      otherwise.
     */
    void rowTotals (boolean totals);

    /**
     * Returns whether column subtotals are to be included in rendered view of
     * the viewed data.
     * @return  <code>true</code> if subtotals are to be displayed in the
     *          columns of the aggregated data, <code>false</code> if not.
     */
    boolean columnSubtotals ();

    /**
     * Sets whether column subtotals are to be included in rendered view of
     * the viewed data.
     * @param totals        <code>true</code> if subtotals are to be displayed
     *                      in request of the aggregated data, <code>false</code>
     *                      otherwise.
     */
    void columnSubtotals (boolean totals);
}
