package com.ralnoro.dataselectors.exceptionhighlighting;

import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.storage.olap.OLAPDataSetInterface;

/**
 * Creates the exception highlighting adapter for the data model shown: a relational or an OLAP
 * business query, in a table or in a chart.
 */
public class ExceptionHighlightingSelectorAdapterFactory
{
    /**
     * Only the static methods below create adapters.
     */
    private ExceptionHighlightingSelectorAdapterFactory()
    {
    }

    /**
     * No OLAP data set, so this adapter's level tree has only an empty root.
     */
    public static ExceptionHighlightingSelectorInterface getRelationalAdapter(BusinessQuery bq)
    {
        return new ExceptionHighlightingSelectorBQAdapter(bq, false, null, false);
    }

    /** @param dataSet the OLAP data set shown, giving the levels rules can be limited to; may be null */
    public static ExceptionHighlightingSelectorInterface getOLAPAdapter(BusinessQuery bq, OLAPDataSetInterface dataSet)
    {
        return new ExceptionHighlightingSelectorBQAdapter(bq, true, dataSet, false);
    }

    /**
     * Chart adapters keep one rule: each addRule replaces the previous one.
     */
    public static ExceptionHighlightingSelectorInterface getRelationalChartAdapter(BusinessQuery bq)
    {
        return new ExceptionHighlightingSelectorBQAdapter(bq, false, null, true);
    }

    public static ExceptionHighlightingSelectorInterface getOLAPChartAdapter(BusinessQuery bq, OLAPDataSetInterface dataSet)
    {
        return new ExceptionHighlightingSelectorBQAdapter(bq, true, dataSet, true);
    }
}
