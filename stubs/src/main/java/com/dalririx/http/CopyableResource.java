/* Stand-in for the WebDAV-server library (not served by any registry): only what 005_com calls. */
package com.dalririx.http;

import com.dalririx.http.exceptions.BadRequestException;
import com.dalririx.http.exceptions.ConflictException;
import com.dalririx.http.exceptions.NotAuthorizedException;

/**
 * A resource that takes COPY.
 */
public interface CopyableResource extends Resource {
    void copyTo(CollectionResource toCollection, String name) throws NotAuthorizedException, BadRequestException,
            ConflictException;
}
