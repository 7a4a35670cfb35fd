package com.ralnoro.report.render.offline.report.impl;

import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.render.offline.EmbeddedDataException;

/**
 * A step run on each element of a report while its offline package is made.
 */
public interface ViewElementCommand
{
    /**
     * @return true to go on with the next element
     */
    boolean execute( ReportElement element ) throws EmbeddedDataException;
}
