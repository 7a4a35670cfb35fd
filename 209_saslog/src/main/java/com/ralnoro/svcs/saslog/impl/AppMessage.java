package com.ralnoro.svcs.saslog.impl;

import com.ralnoro.codepolicy.SASScope;

/**
 * The class represents an application error or application message.
 */
@SASScope
public class AppMessage
{

    // The text that starts an application error or message line.
    private final String _prefix;

    /**
     * Selects which summary list a matched line joins: application errors when true, application
     * messages otherwise.
     */
    private final boolean _isError;

    /**
     * Constructs an application error/message prefix.
     * 
     * @param prefix
     *            the application error or message prefix.
     * @param isError
     *            true for an application error; a value of false for an application message.
     */
    public AppMessage( final String prefix, final boolean isError )
    {
        // No null check; a null prefix makes startsWith throw in
        // AbstractSASLogReader.processLogLines.
        this._prefix = prefix;
        this._isError = isError;
    }

    /**
     * Returns the prefix for the application message.
     * 
     * @return the prefix.
     */
    public String getPrefix()
    {
        return _prefix;
    }

    /**
     * Indicates whether the message is an error.
     * 
     * @return true if an error; false otherwise.
     */
    public boolean getIsError()
    {
        return _isError;
    }
}
