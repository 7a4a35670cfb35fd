/*
 * Stands in for Parameter of the doclet API of the JDK (com.sun.javadoc), on which the tag
 * library doclets of 031_ralnoro are written: a parameter of a documented method, with its type.
 */
package com.sun.javadoc;

/** A parameter of a method. */
public interface Parameter {

    /** Type of the parameter. */
    Type type();
}
