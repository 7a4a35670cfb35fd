package com.ralnoro.apps.citation.model.report;

import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.webreport.RendererException;
import com.ralnoro.report.render.ReportCancelledException;
import com.ralnoro.report.render.models.ReportModelException;
import com.ralnoro.report.render.models.navigation.NavigationException;

/**
 * A failure while walking a report's sections and by group pages to build its tables of contents
 * or to move to a page. It keeps the renderer reason code it stands for, and becomes a
 * {@link RendererException} for the report it happened in.
 */
final class ReportNavigationException extends Exception
{
    private static final long serialVersionUID = 1L;

    /** Reason code of a cancelled or timed out query. */
    static final int REASON_CANCELLED = 4;

    /** Reason code of data that could not be retrieved. */
    static final int REASON_DATA = 9;

    private final int _reasonCode;
    /**
     * Transient: the session manager is not serialized with the exception and is null after
     * deserialization.
     */
    private final transient SessionScopeManager _ssm;

    private ReportNavigationException( Throwable cause, int reasonCode, String message,
                                       SessionScopeManager ssm )
    {
        super( message, cause );
        _reasonCode = reasonCode;
        _ssm = ssm;
    }

    /** The report model could not give the section's page navigation. */
    static ReportNavigationException makeCouldNotGetDataException( ReportModelException e,
                                                                   SessionScopeManager ssm )
    {
        return new ReportNavigationException( e, REASON_DATA,
                                              "Could not get the section's data", ssm );
    }

    /** The number of by group pages of a section could not be had. */
    static ReportNavigationException makeCouldNotGetPageCountException( NavigationException e,
                                                                        SessionScopeManager ssm )
    {
        return new ReportNavigationException( e, REASON_DATA,
                                              "Could not get the section's page count", ssm );
    }

    /** The locator of a by group page could not be had. */
    static ReportNavigationException makeCouldNotGetPageLocatorException( NavigationException e,
                                                                          SessionScopeManager ssm )
    {
        return new ReportNavigationException( e, REASON_DATA,
                                              "Could not get the page locator", ssm );
    }

    /** The section's data query was cancelled or timed out. */
    static ReportNavigationException makeCouldNotRetrieveDataException( ReportCancelledException e,
                                                                        SessionScopeManager ssm )
    {
        return new ReportNavigationException( e, REASON_CANCELLED,
                                              "Retrieving the section's data was cancelled", ssm );
    }

    /**
     * The section's data could not be retrieved; a renderer failure keeps its own reason code.
     */
    static ReportNavigationException makeCouldNotRetrieveDataException( RendererException e,
                                                                        SessionScopeManager ssm )
    {
        // The renderer failure becomes the cause, so makeRendererException later hands it on
        // unchanged, with its own reason code and message.
        return new ReportNavigationException( e, e.getReasonCode(), e.getMessage(), ssm );
    }

    /** The section's data could not be retrieved. */
    static ReportNavigationException makeCouldNotRetrieveDataException( Throwable t,
                                                                        SessionScopeManager ssm )
    {
        // Checked in this order: renderer failures keep their own code, cancellations get
        // REASON_CANCELLED, and everything else gets REASON_DATA.
        if( t instanceof RendererException )
        {
            // The cast picks the more specific overload; with the static type Throwable this
            // method would call itself without end.
            return makeCouldNotRetrieveDataException( (RendererException) t, ssm );
        }
        if( t instanceof ReportCancelledException )
        {
            return makeCouldNotRetrieveDataException( (ReportCancelledException) t, ssm );
        }
        return new ReportNavigationException( t, REASON_DATA,
                                              "Could not retrieve the section's data", ssm );
    }

    int getReasonCode()
    {
        return _reasonCode;
    }

    SessionScopeManager getSessionScopeManager()
    {
        return _ssm;
    }

    /**
     * The renderer failure this navigation failure means for the model's report. A renderer
     * failure behind it is handed on as it is, so its reason and "expected" flag are kept; any
     * other cause is wrapped with this exception's reason code and the reason's own message.
     */
    RendererException makeRendererException( RenderedReportModel model )
    {
        final Throwable cause = getCause();
        if( cause instanceof RendererException )
        {
            // Handed on as it is, not wrapped, so callers see the original reason code and
            // parameters.
            return (RendererException) cause;
        }
        final String nullMessage = null;
        // Without a cause this exception itself becomes the cause, so its message is not lost. The
        // parameters come from the model, not from the stored session manager.
        return new RendererException( null == cause ? this : cause, _reasonCode, nullMessage,
                                      model.makeRendererExceptionParams() );
    }
}
