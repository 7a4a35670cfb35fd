package com.ralnoro.report.models;

/**
 * An element that shows the output of a stored process run.
 */
public interface SASProcessExecutionInterface
{
    /**
     * Removes the output of the last run.
     */
    void removeOutput();
}
