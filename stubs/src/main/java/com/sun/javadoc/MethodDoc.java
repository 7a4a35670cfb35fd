/*
 * Stands in for MethodDoc of the doclet API of the JDK (com.sun.javadoc), on which the tag
 * library doclets of 031_ralnoro are written: a documented method, with its access, its
 * parameters and the @param tags of its comment.
 */
package com.sun.javadoc;

/** A documented method. */
public interface MethodDoc extends Doc {

    boolean isPublic();

    Parameter[] parameters();

    /** The @param tags of the method's comment. */
    ParamTag[] paramTags();
}
