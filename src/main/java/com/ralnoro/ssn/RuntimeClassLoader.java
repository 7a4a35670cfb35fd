package com.ralnoro.ssn;

import java.net.URL;
import java.net.URLClassLoader;

/**
 * A class loader for a tool's jars copied at run time: their classes come first from those jars
 * (so the copy's version is the one run even when the wizard carries another), the platform's and
 * anything the jars lack from the wizard's own loader.
 */
public class RuntimeClassLoader extends URLClassLoader {

    public RuntimeClassLoader(URL[] urls) {
        super(urls, RuntimeClassLoader.class.getClassLoader());
    }

    /**
     * Synchronized so that two threads cannot both call findClass for one name; defining the same
     * class twice throws a LinkageError.
     */
    protected synchronized Class loadClass(String name, boolean resolve) throws ClassNotFoundException {
        Class c = findLoadedClass(name);
        // java. and javax. classes always come from the parent. The platform refuses to define
        // java. classes in other loaders, and shared types stay compatible with the wizard's.
        if (c == null && !name.startsWith("java.") && !name.startsWith("javax.")) {
            try {
                c = findClass(name);
            }
            catch (ClassNotFoundException e) {
                // not in the jars: the parent's
            }
        }
        if (c == null) {
            return super.loadClass(name, resolve);
        }
        if (resolve) {
            resolveClass(c);
        }
        return c;
    }
}
