package com.ralnoro.apps.citation.facade.roambi.webservices.server.impl;

import com.ralnoro.apps.citation.util.CitationException;

/**
 * A logon through the mobile-client web service failed or was refused (no credential, no
 * password outside a trusted set-up, a missing or wrong trusted security token); the cause, when
 * there is one, is chained.
 */
public class RoambiLogonException extends CitationException
{
    /**
     * Kept fixed, so serialized instances stay compatible while the class changes in compatible
     * ways.
     */
    static final long serialVersionUID = 1L;

    public RoambiLogonException(String message)
    {
        super(message);
    }

    public RoambiLogonException(Throwable cause, String message)
    {
        super(cause, message);
    }
}
