/*
 * Stands in for RootDoc of the doclet API of the JDK (com.sun.javadoc), on which the tag library
 * doclets of 031_ralnoro are written: the root of a javadoc run, with the doclet options and the
 * classes to document.
 */
package com.sun.javadoc;

/** The root of a javadoc run: its options and the classes given to it. */
public interface RootDoc extends Doc {

    /** The doclet options, each with its following values: options()[i][0] is the option. */
    String[][] options();

    /** The classes and interfaces to document. */
    ClassDoc[] classes();
}
