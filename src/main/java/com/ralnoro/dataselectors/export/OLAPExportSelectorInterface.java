package com.ralnoro.dataselectors.export;

/** The settings of an export of OLAP data. */
public interface OLAPExportSelectorInterface
{
    /** @return true if row labels are repeated on every row rather than written once per group */
    boolean isRepeatRowLabels();

    /**
     * Sets what isRepeatRowLabels returns: true repeats the labels on every row.
     */
    void setIsRepeatRowLabels(boolean repeat);
}
