/* Stand-in for the WebDAV-server library (not served by any registry): only what 005_com calls. */
package com.dalririx.http;

import com.dalririx.http.exceptions.BadRequestException;
import com.dalririx.http.exceptions.ConflictException;
import com.dalririx.http.exceptions.NotAuthorizedException;

import java.io.InputStream;

/**
 * A resource whose content a PUT may overwrite.
 */
public interface ReplaceableResource extends Resource {
    void replaceContent(InputStream in, Long length) throws BadRequestException, ConflictException,
            NotAuthorizedException;
}
