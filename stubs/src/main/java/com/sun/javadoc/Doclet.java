/*
 * Stands in for Doclet of the doclet API of the JDK (com.sun.javadoc), on which the tag library
 * doclets of 031_ralnoro are written: the base class of a doclet, whose static start and
 * optionLength javadoc calls by name.
 */
package com.sun.javadoc;

/** Base class of an old-style doclet: javadoc called its static start and optionLength by name. */
public abstract class Doclet {
}
