/*
 * Compile stand-in for the JDK's removed doclet API (com.sun.javadoc, dropped in JDK 13).
 * Only the members that the taglib doclets of 031_ralnoro call.
 */
package com.sun.javadoc;

/** The root of a javadoc run: its options and the classes given to it. */
public interface RootDoc extends Doc {

    /** The doclet options, each with its following values: options()[i][0] is the option. */
    String[][] options();

    /** The classes and interfaces to document. */
    ClassDoc[] classes();
}
