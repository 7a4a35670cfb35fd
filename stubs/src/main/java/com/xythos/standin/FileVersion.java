/*
 * Part of the stand-in for the Xythos document store API (com.xythos), which no package registry
 * serves: the store the API's classes work on. One version of a stored file: where its content is,
 * its size, comment, author and creation time, and the values of its versioned properties.
 */
package com.xythos.standin;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One version of a stored file: where its content is, its size, comment, author and creation time,
 * and the values of its versioned properties.
 */
public final class FileVersion {

    public int id;

    public File content;

    public long size;

    public String comment;

    public String createdBy;

    public long created;

    public final Map<String, Object> properties = new LinkedHashMap<String, Object>();

    /** A copy sharing the content file; property values are immutable and shared too. */
    public FileVersion copy() {
        FileVersion v = new FileVersion();
        v.id = id;
        v.content = content;
        v.size = size;
        v.comment = comment;
        v.createdBy = createdBy;
        v.created = created;
        v.properties.putAll(properties);
        return v;
    }
}
