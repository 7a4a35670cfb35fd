package com.ralnoro.apps.citation.model.user;

import javax.servlet.ServletRequest;

/**
 * The state of one request of the web application, kept in the request under
 * {@link #REQUEST_ATTRIBUTE}: made on first use, dropped when the request's session is replaced.
 */
public class RequestScopeManager
{
    /**
     * The class name as the key keeps this attribute apart from the application's other request
     * attributes.
     */
    public static final String REQUEST_ATTRIBUTE = RequestScopeManager.class.getName();

    private final long _createTimeStamp = System.currentTimeMillis();

    private RequestScopeManager()
    {
    }

    /** The request's manager, made on first use. */
    public static RequestScopeManager getRequestScopeManager(ServletRequest request)
    {
        Object rval = request.getAttribute(REQUEST_ATTRIBUTE);
        // Null, or something else stored under the name, is replaced by a fresh manager.
        if (!(rval instanceof RequestScopeManager))
        {
            rval = new RequestScopeManager();
            request.setAttribute(REQUEST_ATTRIBUTE, rval);
        }
        return (RequestScopeManager) rval;
    }

    /** Drops the request's manager, so that the next use makes a fresh one. */
    public static void removeRequestScopeManager(ServletRequest request)
    {
        // The next getRequestScopeManager call on this request makes a new manager with a new time
        // stamp.
        request.removeAttribute(REQUEST_ATTRIBUTE);
    }

    public String toString()
    {
        return "RequestScopeManager(made " + _createTimeStamp + ")";
    }
}
