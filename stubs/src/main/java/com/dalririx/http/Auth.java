/* Stand-in for the WebDAV-server library (not served by any registry): only what 005_com calls. */
package com.dalririx.http;

/**
 * The credentials a request came with.
 */
public class Auth {
    private final String user;

    public Auth(String user) {
        this.user = user;
    }

    public String getUser() {
        return user;
    }
}
