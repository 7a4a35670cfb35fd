package com.ralnoro.apps.citation.facade.webservices.server;

/**
 * The answer to a request for the GUID of a report or folder: the reference asked for, the GUID,
 * a status (0 found, 1 no such report or folder, 2 failed) and, on failure, the exception's message.
 */
public class GUIDInfo
{
    private String _sbip;
    private String _guid;
    /**
     * Defaults to 0, so a new object reads as found until a status is set.
     */
    private int _status;
    private String _exceptionMessage;

    /** The report or folder reference asked for. */
    public String getSbip()
    {
        return _sbip;
    }

    public void setSbip(String sbip)
    {
        _sbip = sbip;
    }

    public String getGuid()
    {
        return _guid;
    }

    public void setGuid(String guid)
    {
        _guid = guid;
    }

    /** 0 found, 1 no such report or folder, 2 failed. */
    public int getStatus()
    {
        return _status;
    }

    public void setStatus(int status)
    {
        _status = status;
    }

    public String getExceptionMessage()
    {
        return _exceptionMessage;
    }

    public void setExceptionMessage(String exceptionMessage)
    {
        _exceptionMessage = exceptionMessage;
    }

    public String toString()
    {
        // The exception message is added only when there is one.
        return "GUIDInfo[sbip=" + _sbip + ", guid=" + _guid + ", status=" + _status
            + (_exceptionMessage != null ? ", " + _exceptionMessage : "") + "]";
    }
}
