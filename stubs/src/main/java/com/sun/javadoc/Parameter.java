/*
 * Compile stand-in for the JDK's removed doclet API (com.sun.javadoc, dropped in JDK 13).
 * Only the members that the taglib doclets of 031_ralnoro call.
 */
package com.sun.javadoc;

/** A parameter of a method. */
public interface Parameter {

    /** Type of the parameter. */
    Type type();
}
