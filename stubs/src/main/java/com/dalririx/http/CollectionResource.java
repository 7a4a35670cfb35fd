/* Stand-in for the WebDAV-server library (not served by any registry): only what 005_com calls. */
package com.dalririx.http;

import com.dalririx.http.exceptions.BadRequestException;
import com.dalririx.http.exceptions.NotAuthorizedException;

import java.util.List;

/**
 * A resource holding other resources, as a folder holds files.
 */
public interface CollectionResource extends Resource {
    /** The child of that name, or null when there is none. */
    Resource child(String childName) throws NotAuthorizedException, BadRequestException;

    List<? extends Resource> getChildren() throws NotAuthorizedException, BadRequestException;
}
