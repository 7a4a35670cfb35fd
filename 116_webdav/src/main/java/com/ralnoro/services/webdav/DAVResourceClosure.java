/*
 * A PUT request that holds a DAV resource and turns off the expectation step.
 */
package com.ralnoro.services.webdav;

import org.apache.webdav.lib.methods.PutMethod;

class DAVResourceClosure extends PutMethod {

    private final DAVResource resource;

    DAVResourceClosure(DAVResource aResource, String url) {
        super(url);
        this.resource = aResource;
    }

    /**
     * Returning false tells the HTTP layer to send the request without waiting for an expectation
     * reply.
     */
    public boolean needExpectation() {
        return false;
    }

}
