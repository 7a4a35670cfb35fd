/*
 * Stands in for Tag of the doclet API of the JDK (com.sun.javadoc), on which the tag library
 * doclets of 031_ralnoro are written: a block tag of a doc comment and its text.
 */
package com.sun.javadoc;

/** A block tag of a doc comment. */
public interface Tag {

    /** Text of the tag after its name. */
    String text();
}
