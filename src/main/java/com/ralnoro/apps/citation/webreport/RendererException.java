package com.ralnoro.apps.citation.webreport;

import com.ralnoro.apps.citation.model.repository.adapter.CitationUrl;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.CitationException;
import com.ralnoro.apps.citation.util.L10N;
import com.ralnoro.report.models.SASReport;

/**
 * A failure reading, building, rendering, printing or saving a report. It carries a reason code
 * (see {@link #getReasonCodeMessageKey(int)} for the short message of each), the long message
 * the thrower gave (or, without one, the reason's message in the user's language), whether the
 * failure was an expected one (a user error or a report that cannot do what was asked, not a
 * fault), and the session, report and location it happened for.
 */
public class RendererException extends CitationException
{
    static final long serialVersionUID = 1L;

    /** Highest reason code; codes outside 0..MAX_REASON_CODE get the message of code 0. */
    public static final int MAX_REASON_CODE = 18;

    private static final String REASON_KEY_PREFIX = "wrs.webreport.RendererException.reason";

    private final int _reasonCode;
    private final boolean _expected;
    /**
     * Transient: the missing object is not serialized, so it is null after deserialization.
     */
    private transient Object _missingObject;

    /**
     * A failure caused by another exception.
     * @param cause what went wrong (may be null)
     * @param reasonCode the reason code
     * @param message the long message, or null/empty for the reason's message
     * @param params the session, report and location (may be null)
     */
    public RendererException(Throwable cause, int reasonCode, String message, RendererExceptionParams params)
    {
        // The message is built by a static method because the superclass constructor must run
        // before any field is set.
        super(cause, makeMessage(reasonCode, message, params));
        _reasonCode = reasonCode;
        // A failure with a cause is never counted as expected.
        _expected = false;
    }

    /**
     * A failure found by the renderer itself, with no exception behind it.
     * @param expected whether it is an expected condition rather than a fault
     */
    public RendererException(boolean expected, int reasonCode, String message, RendererExceptionParams params)
    {
        super(makeMessage(reasonCode, message, params));
        _reasonCode = reasonCode;
        _expected = expected;
    }

    private static String makeMessage(int reasonCode, String message, RendererExceptionParams params)
    {
        // A message of only spaces counts as none, so the reason's localized text is used instead.
        if (message != null && message.trim().length() > 0)
        {
            return message;
        }
        // Without params there is no session to pass and no location to append.
        SessionScopeManager ssm = (params == null) ? null : params.getSessionScopeManager();
        String rval = L10N.getL10N(ssm).getString(getReasonCodeMessageKey(reasonCode));
        CitationUrl url = (params == null) ? null : params.getUrl();
        // Example: the localized text "Report not found" and a URL give "Report not found (" + url
        // + ")".
        return (url == null) ? rval : rval + " (" + url + ")";
    }

    /**
     * The message key of the short text of a reason code, e.g. code 13 gives
     * "wrs.webreport.RendererException.reason13.txt".
     */
    public static String getReasonCodeMessageKey(int reasonCode)
    {
        // Example: -1 and 19 both give "wrs.webreport.RendererException.reason0.txt"; 18 gives
        // "...reason18.txt".
        int code = (reasonCode < 0 || reasonCode > MAX_REASON_CODE) ? 0 : reasonCode;
        return REASON_KEY_PREFIX + code + ".txt";
    }

    public int getReasonCode()
    {
        return _reasonCode;
    }

    /** Whether the failure is an expected condition (nothing to log a stack trace for). */
    public boolean isExpected()
    {
        return _expected;
    }

    /** Records the object the report refers to that could not be found (reason 14). */
    public void setMissingObject(Object missingObject)
    {
        _missingObject = missingObject;
    }

    /**
     * Where a rendering failure happened: the user's session, and the report and its location
     * when known.
     */
    public static class RendererExceptionParams
    {
        private final SessionScopeManager _ssm;
        private final SASReport _report;
        private final CitationUrl _url;

        public RendererExceptionParams(SessionScopeManager ssm)
        {
            this(ssm, null, null);
        }

        public RendererExceptionParams(SessionScopeManager ssm, SASReport report, CitationUrl url)
        {
            _ssm = ssm;
            _report = report;
            _url = url;
        }

        public SessionScopeManager getSessionScopeManager()
        {
            return _ssm;
        }

        public SASReport getReport()
        {
            return _report;
        }

        public CitationUrl getUrl()
        {
            return _url;
        }
    }
}
