package com.ralnoro.apps.citation.facade.webservices;

/**
 * The outcome of a call of the report repository web service: the caller's session id (renewed
 * when the call logged on), a status code (0 when the call succeeded; 100 when a download was
 * begun and is to be picked up later; otherwise why it failed, for instance 11 logon failed,
 * 17 not logged on) and, on failure, the text of the error and the exception itself.
 */
public class Status
{
    private final String _sessionId;
    private final int _statusCode;
    private final String _statusText;
    /**
     * Not final: it is attached after construction, and only on failure.
     */
    private Exception _exception;

    public Status(String sessionId, int statusCode, String statusText)
    {
        _sessionId = sessionId;
        _statusCode = statusCode;
        _statusText = statusText;
    }

    /** Whether the call succeeded (status code 0). */
    public boolean isOk()
    {
        // Code 100 (a download begun, to be picked up later) counts as not ok, so callers check
        // for it before treating the call as failed.
        return _statusCode == 0;
    }

    public String getSessionId()
    {
        return _sessionId;
    }

    public int getStatusCode()
    {
        return _statusCode;
    }

    public String getStatusText()
    {
        return _statusText;
    }

    /** The exception that made the call fail; null when none was kept. */
    public Exception getException()
    {
        return _exception;
    }

    public void setException(Exception exception)
    {
        _exception = exception;
    }

    public String toString()
    {
        // Leaves out the session id and the exception.
        return "Status[" + _statusCode + (_statusText != null ? ", " + _statusText : "") + "]";
    }
}
