/* Stand-in for the WebDAV-server library (not served by any registry): only what 005_com calls. */
package com.dalririx.http;

import com.dalririx.http.exceptions.BadRequestException;
import com.dalririx.http.exceptions.ConflictException;
import com.dalririx.http.exceptions.NotAuthorizedException;

import java.io.IOException;
import java.io.InputStream;

/**
 * A collection in which a PUT creates a new member.
 */
public interface PutableResource extends CollectionResource {
    Resource createNew(String newName, InputStream in, Long length, String contentType) throws IOException,
            ConflictException, NotAuthorizedException, BadRequestException;
}
