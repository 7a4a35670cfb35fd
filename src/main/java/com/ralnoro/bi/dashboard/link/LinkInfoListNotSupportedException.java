package com.ralnoro.bi.dashboard.link;

import com.ralnoro.bi.dashboard.common.DashboardException;

/**
 * Thrown when a link handler is asked for the list of link targets it can offer but has none.
 */
public class LinkInfoListNotSupportedException extends DashboardException
{
    private static final long serialVersionUID = 1L;

    /**
     * Use this form when there is no underlying exception to keep.
     */
    public LinkInfoListNotSupportedException(String message)
    {
        super(message);
    }

    /**
     * Keeps the exception that made the list unavailable.
     */
    public LinkInfoListNotSupportedException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
