/*
 * Compile stand-in for the JDK's removed doclet API (com.sun.javadoc, dropped in JDK 13).
 * Only the members that the taglib doclets of 031_ralnoro call.
 */
package com.sun.javadoc;

/** A documented element. */
public interface Doc {

    /** Unqualified name of the element. */
    String name();

    /** The block tags of the given name ("@name" or "name") in the element's comment, in order. */
    Tag[] tags(String tagname);
}
