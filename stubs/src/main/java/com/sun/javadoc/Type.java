/*
 * Stands in for Type of the doclet API of the JDK (com.sun.javadoc), on which the tag library
 * doclets of 031_ralnoro are written: a Java type and its fully qualified name.
 */
package com.sun.javadoc;

/** A Java type. */
public interface Type {

    /** Fully qualified name of the type, e.g. "java.lang.String" or "int". */
    String qualifiedTypeName();
}
