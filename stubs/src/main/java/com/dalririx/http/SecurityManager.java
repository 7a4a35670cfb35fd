/* Stand-in for the WebDAV-server library (not served by any registry): only what 005_com calls. */
package com.dalririx.http;

/**
 * Authenticates users and authorises requests for the resources.
 */
public interface SecurityManager {
    /** The user object, or null when the credentials are refused. */
    Object authenticate(String user, String password);

    boolean authorise(Request request, Request.Method method, Auth auth, Resource resource);

    String getRealm(String host);
}
