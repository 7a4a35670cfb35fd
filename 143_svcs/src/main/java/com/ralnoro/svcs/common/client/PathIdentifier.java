/*
 * Holds a path and a type name as a serializable pair, fixed at construction since no setters
 * exist.
 */
package com.ralnoro.svcs.common.client;

import java.io.Serializable;

/**
 * Simple serializable class encapsulating a logical path and type name.
 */
public class PathIdentifier implements Serializable {

    private static final long serialVersionUID = 1L;
    private String path;
    private String typeName;

    /**
     * Arguments are stored unchecked, so nulls pass through.
     */
    public PathIdentifier(String path, String typeName) {
        this.path = path;
        this.typeName = typeName;
    }

    public String getPath() {
        return path;
    }

    public String getTypeName() {
        return typeName;
    }
}
