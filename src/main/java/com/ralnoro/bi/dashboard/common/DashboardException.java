package com.ralnoro.bi.dashboard.common;

/**
 * Base of the dashboard's checked exceptions. It can mark that a request failed because it
 * would read more data than allowed ({@link #isTooMuchData()}), so the indicator can say so.
 */
public class DashboardException extends Exception
{
    private static final long serialVersionUID = 1L;

    private final boolean tooMuchData;

    public DashboardException(String message)
    {
        this(message, false);
    }

    public DashboardException(String message, Throwable cause)
    {
        super(message, cause);
        // A wrapped dashboard exception passes its too-much-data flag on, so wrapping does not
        // hide it. Any other cause, or none, gives false.
        this.tooMuchData = (cause instanceof DashboardException) && ((DashboardException) cause).isTooMuchData();
    }

    public DashboardException(String message, boolean tooMuchData)
    {
        super(message);
        this.tooMuchData = tooMuchData;
    }

    /** @return whether the failure was that the data asked for is over the row limit */
    public boolean isTooMuchData()
    {
        return tooMuchData;
    }
}
