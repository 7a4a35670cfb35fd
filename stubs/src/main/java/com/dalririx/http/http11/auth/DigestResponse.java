/* Stand-in for the WebDAV-server library (not served by any registry): only what 005_com calls. */
package com.dalririx.http.http11.auth;

/**
 * The Digest authorization a client sent.
 */
public class DigestResponse {
    private final String user;

    public DigestResponse(String user) {
        this.user = user;
    }

    public String getUser() {
        return user;
    }
}
