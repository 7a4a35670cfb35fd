package com.ralnoro.apps.citation.facade.webservices;

import com.ralnoro.apps.citation.model.user.SessionScopeManager;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * What the web services keep for a user session: the address (servlet URL) the client reached
 * the application at, used to build links back to it in generated content.
 */
public class WebServicesAssocData {

    /**
     * Weak keys, so a session's entry goes once nothing else refers to that session. The map is
     * not thread-safe by itself; every use goes through fetch's synchronized block.
     */
    private static final Map<SessionScopeManager, WebServicesAssocData> _bySession =
        new WeakHashMap<SessionScopeManager, WebServicesAssocData>();

    /**
     * Volatile, so a URL set by one request thread is seen by others of the same session.
     */
    private volatile String _servletHttpUrl;

    /**
     * Package-private: outside the package the data is had only through fetch, one per session.
     */
    WebServicesAssocData() {
    }

    /** @return the data of the session, made on first use */
    public static WebServicesAssocData fetch(SessionScopeManager session) {
        // Getting and putting in one block keeps two threads from making two objects for the same
        // session.
        synchronized (_bySession) {
            WebServicesAssocData rval = _bySession.get(session);
            if (rval == null) {
                rval = new WebServicesAssocData();
                _bySession.put(session, rval);
            }
            return rval;
        }
    }

    /** @return the client's servlet URL, or null (empty when the client logged on without one) */
    public String getServletHttpUrl() {
        return _servletHttpUrl;
    }

    public void setServletHttpUrl(String servletHttpUrl) {
        _servletHttpUrl = servletHttpUrl;
    }
}
