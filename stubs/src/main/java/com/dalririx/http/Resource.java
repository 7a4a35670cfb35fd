/* Stand-in for the WebDAV-server library (not served by any registry): only what 005_com calls. */
package com.dalririx.http;

import java.util.Date;

/**
 * Anything the WebDAV server can address by a URL.
 */
public interface Resource {
    /** An id that changes whenever the content does; used for ETags. */
    String getUniqueId();

    String getName();

    /** Returns the authenticated user object, or null when the credentials are refused. */
    Object authenticate(String user, String password);

    boolean authorise(Request request, Request.Method method, Auth auth);

    String getRealm();

    Date getModifiedDate();

    /** A URL to redirect the client to, or null to serve the request here. */
    String checkRedirect(Request request);
}
