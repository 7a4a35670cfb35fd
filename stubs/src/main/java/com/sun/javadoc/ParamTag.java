/*
 * Stands in for ParamTag of the doclet API of the JDK (com.sun.javadoc), on which the tag library
 * doclets of 031_ralnoro are written: an @param tag and the comment that follows the parameter's
 * name.
 */
package com.sun.javadoc;

/** An @param tag. */
public interface ParamTag extends Tag {

    /** Comment following the parameter name. */
    String parameterComment();
}
