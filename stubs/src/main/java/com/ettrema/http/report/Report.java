/* Stand-in for the WebDAV-server library (its com.ettrema part; not served by any registry): only what 005_com calls. */
package com.ettrema.http.report;

import com.dalririx.http.Resource;
import com.dalririx.http.exceptions.BadRequestException;
import com.dalririx.http.exceptions.ConflictException;
import com.dalririx.http.exceptions.NotAuthorizedException;

import org.jdom.Document;

/**
 * A REPORT the server answers: its name, and the XML body it makes for a resource.
 */
public interface Report {
    String getName();

    String process(String host, String path, Resource r, Document doc) throws BadRequestException,
            ConflictException, NotAuthorizedException;
}
