/*
 * Compile stand-in for the JDK's removed doclet API (com.sun.javadoc, dropped in JDK 13).
 * Only the members that the taglib doclets of 031_ralnoro call.
 */
package com.sun.javadoc;

/** A Java type. */
public interface Type {

    /** Fully qualified name of the type, e.g. "java.lang.String" or "int". */
    String qualifiedTypeName();
}
