package com.ralnoro.models;

import java.io.File;

/**
 * The classes of the running program's class path as a tree: packages hold their sub-packages
 * and classes, directories and jar or zip files of the class path alike. The root is the unnamed
 * package; children are found when first asked for (see PackageNode).
 */
public class ClassPathClasses extends Tree
{
    public ClassPathClasses()
    {
        // The "" default keeps a missing java.class.path property from reaching replace as null,
        // which would throw a NullPointerException.
        this(System.getProperty("java.class.path", ""));
    }

    /**
     * @param classPath the class path to show, its entries separated as on this platform
     */
    public ClassPathClasses(String classPath)
    {
        // PackageNode takes the entries separated by semicolons
        super(new PackageNode("", classPath.replace(File.pathSeparatorChar, ';'), true, null, false));
    }
}
