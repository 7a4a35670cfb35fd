package com.ralnoro.apps.citation.model.bursting;

import com.ralnoro.metadata.remote.Column;
import com.ralnoro.report.output.management.bursting.metadata.BurstSetInterface;

/**
 * A burst set (list of recipients) as the web report application handles it: its name and the
 * columns whose values are matched with the report's group-break values.
 */
public interface WRSBurstSetInterface
{
    /** The burst set as the output management keeps it. */
    BurstSetInterface getImpl();

    /**
     * The name the output management keeps for the burst set; the default implementation also puts
     * it in toString.
     */
    String getName();

    /** @return the by-group columns, or null when none are chosen */
    Column[] getBygroupColumns();

    /** Chooses the by-group columns by their names. */
    void setBygroupColumnsByName( String[] columnNames );
}
