package com.ralnoro.apps.citation.model.repository.adapter;

import com.ralnoro.services.security.ApplicationAuthorization;

/** A right (granted or denied) of the user to an application action, as the metadata server reports it. */
public class WRSApplicationAuthorization
{
    /**
     * Every getter asks the wrapped authorization at call time.
     */
    private final ApplicationAuthorization _authorization;

    public WRSApplicationAuthorization(ApplicationAuthorization authorization)
    {
        _authorization = authorization;
    }

    /** The identifier the application knows the action by. */
    public String getActionIdentifier()
    {
        return _authorization.getActionIdentifier();
    }

    public String toString()
    {
        // Reads, for example, "denied: someAction (Some name)".
        return (_authorization.isGranted() ? "granted: " : "denied: ") + _authorization.getActionIdentifier()
                + " (" + _authorization.getName() + ")";
    }
}
