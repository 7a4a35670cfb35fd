package com.ralnoro.doc.model;

import java.io.File;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
Model class for a topic, which is a unit of marked-up text
packaged into a .hlp file.
Topics are contained within docsets.

<p>This is a subclass of <code>DocsetContent</code> since both topics
and resource files such as indexes, etc., need to be processed in
the same manner.
*/

public class Topic extends DocsetContent {

    /**
    The topic id.
    */
    private String id;

    /**
    Constructor for a topic in a file on disk.

    @param id the unique topic id
    @param file the file on disk
    @param language the locale language
    */
    public Topic(String id, File file, String language) {
        // The file and language go unchanged to DocsetContent. This class adds only the id.
        super(file, language);
        this.id = id;
    }

    /**
    Constructor for a topic in a jar file.

    @param id the unique topic id
    @param jar the jar file
    @param entry the jar entry
    @param language the locale language
    @see DocsetContent#DocsetContent(JarFile, JarEntry, String)
    */
    public Topic(String id, JarFile jar, JarEntry entry, String language) {
        // Same as the file constructor, but the content comes from a jar entry.
        super(jar, entry, language);
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
