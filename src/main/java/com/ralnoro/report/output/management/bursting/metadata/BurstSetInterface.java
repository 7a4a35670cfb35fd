package com.ralnoro.report.output.management.bursting.metadata;

/**
 * A burst set kept in the metadata server: the list of recipients a distribution sends the pieces
 * of a report to, one piece per group-break value. Held and passed on by burst definitions.
 */
public interface BurstSetInterface
{
}
