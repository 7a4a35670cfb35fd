package com.ralnoro.report.render.view.html.hints;

import com.ralnoro.report.render.ReportRenderException;

/**
 * Thrown when the change hints of a report element could not be applied to its adapter, so the
 * caller has to rebuild the view instead.
 */
public class HintsNotProcessedException extends ReportRenderException
{
    public HintsNotProcessedException(String message)
    {
        super(message);
    }

    public HintsNotProcessedException(String message, Throwable cause)
    {
        // The superclass constructor takes the cause before the message, the reverse of this
        // constructor's order.
        super(cause, message);
    }
}
