/*
 * Stands in for ClassDoc of the doclet API of the JDK (com.sun.javadoc), on which the tag library
 * doclets of 031_ralnoro are written: a documented class, also a type, with its qualified name,
 * superclass and methods; it tells whether it is a subclass of another class and looks classes up
 * by name.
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
