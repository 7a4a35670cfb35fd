package com.ralnoro.report.render.models.navigation;

import com.ralnoro.report.render.ReportRenderException;

/**
 * Thrown when the pages of a section cannot be worked out or reached.
 */
public class NavigationException extends ReportRenderException
{
    private static final long serialVersionUID = 1L;

    /**
     * Used for a page index outside the section's pages, where there is no underlying cause.
     */
    public NavigationException( String message )
    {
        super( message );
    }

    public NavigationException( Throwable cause, String message )
    {
        super( cause, message );
    }
}
