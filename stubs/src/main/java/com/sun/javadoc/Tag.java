/*
 * Compile stand-in for the JDK's removed doclet API (com.sun.javadoc, dropped in JDK 13).
 * Only the members that the taglib doclets of 031_ralnoro call.
 */
package com.sun.javadoc;

/** A block tag of a doc comment. */
public interface Tag {

    /** Text of the tag after its name. */
    String text();
}
