package com.ralnoro.bi.dashboard.indicator;

import com.ralnoro.bi.dashboard.common.DashboardException;

/**
 * Thrown when the data model of an indicator cannot be analyzed.
 */
public class AnalyzeModelException extends DashboardException
{
    private static final long serialVersionUID = 1L;

    public AnalyzeModelException(String message)
    {
        super(message);
    }

    /**
     * Use this constructor to keep the failure that stopped the analysis as the cause.
     */
    public AnalyzeModelException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
