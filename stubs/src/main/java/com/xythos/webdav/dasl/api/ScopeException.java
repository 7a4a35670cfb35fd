/*
 * Stands in for the Xythos document store API (com.xythos), which no package registry serves.
 * Only the members that the repository service of this program calls are here, written from those
 * callers; the store behind them keeps its tree in memory and file contents on disk (see
 * com.xythos.standin.Store).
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
