/*
 * Compile stand-in for the JDK's removed doclet API (com.sun.javadoc, dropped in JDK 13).
 * Only the members that the taglib doclets of 031_ralnoro call.
 */
package com.sun.javadoc;

/** Base class of an old-style doclet: javadoc called its static start and optionLength by name. */
public abstract class Doclet {
}
