/* Stand-in for the WebDAV-server library (not served by any registry): only what 005_com calls. */
package com.dalririx.http;

import com.dalririx.http.exceptions.BadRequestException;
import com.dalririx.http.exceptions.NotAuthorizedException;

/**
 * Finds the resource a request URL names.
 */
public interface ResourceFactory {
    /** The resource at that path, or null when there is none (answered with 404). */
    Resource getResource(String host, String path) throws NotAuthorizedException, BadRequestException;
}
