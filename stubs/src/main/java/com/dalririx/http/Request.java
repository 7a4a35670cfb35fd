/* Stand-in for the WebDAV-server library (not served by any registry): only what 005_com calls. */
package com.dalririx.http;

/**
 * An HTTP request to the WebDAV server.
 */
public interface Request {
    /** The HTTP and WebDAV methods. */
    enum Method {
        HEAD, PROPFIND, PROPPATCH, MKCOL, COPY, MOVE, LOCK, UNLOCK, DELETE, GET, OPTIONS, POST, PUT, TRACE, ACL,
        CONNECT, REPORT
    }
}
