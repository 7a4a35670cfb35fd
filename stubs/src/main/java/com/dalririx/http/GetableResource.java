/* Stand-in for the WebDAV-server library (not served by any registry): only what 005_com calls. */
package com.dalririx.http;

import com.dalririx.http.exceptions.BadRequestException;
import com.dalririx.http.exceptions.NotAuthorizedException;
import com.dalririx.http.exceptions.NotFoundException;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;

/**
 * A resource that answers GET with content.
 */
public interface GetableResource extends Resource {
    /** Writes the content, or only the given range of it when range is not null. */
    void sendContent(OutputStream out, Range range, Map<String, String> params, String contentType)
            throws IOException, NotAuthorizedException, BadRequestException, NotFoundException;

    /** How long a client may cache the content, or null for no caching. */
    Long getMaxAgeSeconds(Auth auth);

    String getContentType(String accepts);

    /** The content length, or null when it is not known in advance. */
    Long getContentLength();
}
