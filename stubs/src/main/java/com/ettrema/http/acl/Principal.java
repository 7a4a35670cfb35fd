/* Stand-in for the WebDAV-server library (its com.ettrema part; not served by any registry): only what 005_com calls. */
package com.ettrema.http.acl;

/**
 * A user or group an access control list grants privileges to.
 */
public interface Principal {
}
