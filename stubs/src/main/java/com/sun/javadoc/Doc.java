/*
 * Stands in for Doc of the doclet API of the JDK (com.sun.javadoc), on which the tag library
 * doclets of 031_ralnoro are written: a documented element, with its name and the block tags of
 * its comment.
 */
package com.sun.javadoc;

/** A documented element. */
public interface Doc {

    /** Unqualified name of the element. */
    String name();

    /** The block tags of the given name ("@name" or "name") in the element's comment, in order. */
    Tag[] tags(String tagname);
}
