package com.ralnoro.report.output.management.bursting.metadata;

import com.ralnoro.metadata.remote.Column;

/**
 * A burst set kept in the metadata server: the list of recipients a distribution sends the pieces
 * of a report to, one piece per group-break value. Held and passed on by burst definitions.
 * Its by-group columns hold, per recipient, the group-break values that recipient gets.
 */
public interface BurstSetInterface
{
    /**
     * The name the burst set is shown by.
     */
    String getName();

    /** @return the by-group columns, or null when none are chosen */
    Column[] getBygroupColumns();

    /** Chooses the by-group columns among the set's columns by their names. */
    void setBygroupColumnsByName(String[] columnNames);
}
