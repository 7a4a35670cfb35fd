package com.ralnoro.report.models.util;

/**
 * Ties a report read from a repository to the entry it was read from, so that what belongs to
 * that entry (its caches, its location) can be found from the report. The application's own
 * holder knows the entry's location and is closed when the report is closed.
 */
public interface ReposEntryHolderInterface
{
}
