/*
 * Compile stand-in for the JDK's removed doclet API (com.sun.javadoc, dropped in JDK 13).
 * Only the members that the taglib doclets of 031_ralnoro call.
 */
package com.sun.javadoc;

/** A documented class; also a type. */
public interface ClassDoc extends Doc, Type {

    String qualifiedName();

    /** Whether this class is the given class or a subclass of it. */
    boolean subclassOf(ClassDoc cd);

    /** The superclass, or null for java.lang.Object and interfaces. */
    ClassDoc superclass();

    /** The methods the class declares. */
    MethodDoc[] methods();

    /** Looks a class up by name in the context of this class; null if not found. */
    ClassDoc findClass(String className);
}
