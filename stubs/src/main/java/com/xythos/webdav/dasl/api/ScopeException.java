/*
 * Stands in for com.xythos.webdav.dasl.api.ScopeException of the Xythos document store API, which
 * no package registry serves. The scope of a search names no existing directory, or another
 * virtual server. The store behind it keeps its tree in memory and file contents on disk
 * (com.xythos.standin.Store).
 */
package com.xythos.webdav.dasl.api;

import com.xythos.common.api.XythosException;

/**
 * The scope of a search names no existing directory, or another virtual server.
 */
public class ScopeException extends XythosException {
    private static final long serialVersionUID = 1L;

    public ScopeException(String message) {
        super(message);
    }
}
