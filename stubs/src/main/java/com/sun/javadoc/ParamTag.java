/*
 * Compile stand-in for the JDK's removed doclet API (com.sun.javadoc, dropped in JDK 13).
 * Only the members that the taglib doclets of 031_ralnoro call.
 */
package com.sun.javadoc;

/** An @param tag. */
public interface ParamTag extends Tag {

    /** Comment following the parameter name. */
    String parameterComment();
}
