package com.ralnoro.apps.citation.facade.roambi.webservices.objects;

/**
 * The outcome of a call of the mobile client's file web service: a result code (0 when the call
 * succeeded; 103 and up when it failed, for instance 105 for an unexpected failure and 107 when the
 * user is not a publisher) and, on failure, a message.
 */
public class Response
{
    /**
     * Defaults to 0, which means success, so a failing call must set a code or the client sees
     * success.
     */
    private int _result;
    private String _message;

    /** 0 when the call succeeded, else the error code. */
    public int getResult()
    {
        return _result;
    }

    public void setResult(int result)
    {
        _result = result;
    }

    /** Why the call failed; null when it succeeded. */
    public String getMessage()
    {
        return _message;
    }

    public void setMessage(String message)
    {
        _message = message;
    }

    public String toString()
    {
        // A null message prints as "null".
        return "Response[" + "result=" + _result + ", " + "message=" + _message + "]";
    }
}
