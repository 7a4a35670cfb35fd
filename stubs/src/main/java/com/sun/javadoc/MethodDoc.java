/*
 * Compile stand-in for the JDK's removed doclet API (com.sun.javadoc, dropped in JDK 13).
 * Only the members that the taglib doclets of 031_ralnoro call.
 */
package com.sun.javadoc;

/** A documented method. */
public interface MethodDoc extends Doc {

    boolean isPublic();

    Parameter[] parameters();

    /** The @param tags of the method's comment. */
    ParamTag[] paramTags();
}
