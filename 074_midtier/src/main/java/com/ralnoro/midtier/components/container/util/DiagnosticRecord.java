package com.ralnoro.midtier.components.container.util;

/**
 * Struct-like class for holding diagnostic information.
 */
class DiagnosticRecord
{
    /**
     * Shared by every thread after a reset; the fields are never reassigned after construction, so
     * sharing it is fine.
     */
    public static final DiagnosticRecord EMPTY_RECORD = new DiagnosticRecord("", "","");

    private transient String _currentUser;
    private transient String _currentUrl;
    private transient String _clientId;

    /**
     * Arguments are stored as given; null is not replaced with "".
     */
    public DiagnosticRecord(String currentUser, String currentUrl, String clientId)
    {
        _currentUser = currentUser;
        _currentUrl = currentUrl;
        _clientId = clientId;
    }

    /**
     * Gets the currently logged in user
     * @return current user id.
     */
    public String getCurrentUserId()
    {
        return _currentUser;
    }

    /**
     * Gets the URL currently being processed.
     * @return current URL.
     */
    public String getCurrentUrl()
    {
        return _currentUrl;
    }

    /**
     * Gets the id of the client that made the current request.
     * @return clientId client id.
     */
    public String getClientId()
    {
        return _clientId;
    }
}
