package com.ralnoro.models;

import java.io.Serializable;

/**
 * A leaf node of a package tree (see PackageNode) standing for one class:
 * its text is the short class name, its expanded text the fully
 * qualified class name, and it knows the file the class was found in (in
 * a directory or in a zip or jar file).
 */
public class ClassNode implements NodeInterface, Serializable
{
    /**
     * Changing this constant breaks the reading of serialized nodes written before.
     */
    static final long serialVersionUID = 1L;

    protected String text;
    protected String className;
    protected String fileName;
    protected String directoryName;
    protected String zipFileName;

    /**
     * @param text the text of the node (the class name without its package)
     * @param className the fully qualified class name
     * @param fileName the name of the class file (relative to the directory or archive)
     * @param directoryName the directory the file is in, or null if it is in an archive
     * @param zipFileName the zip or jar file the class is in, or null if it is in a directory
     */
    public ClassNode(String text, String className, String fileName, String directoryName, String zipFileName)
    {
        this.text = text;
        this.className = className;
        this.fileName = fileName;
        this.directoryName = directoryName;
        this.zipFileName = zipFileName;
    }

    public String getClassName()
    {
        return className;
    }

    public String getFileName()
    {
        return fileName;
    }

    public String getDirectoryName()
    {
        return directoryName;
    }

    public String getZipFileName()
    {
        return zipFileName;
    }

    public String getNodeText()
    {
        return text;
    }

    /**
     * @return the fully qualified class name
     */
    public String getNodeExpandedText()
    {
        return className;
    }

    public String getNodeType()
    {
        return "class";
    }

    public boolean isLeafNode()
    {
        return true;
    }

    public int getNodeChildCount()
    {
        return 0;
    }

    public int countNodeChildren(int maximumChildCount)
    {
        return 0;
    }

    public SimpleNodeInterface getNodeChild(int index)
    {
        // A leaf has no children, so every index is out of range, including 0.
        throw new ArrayIndexOutOfBoundsException(index);
    }

    public SimpleNodeInterface[] getNodeChildren(int index, int count)
    {
        // Only the empty request (0, 0) is valid for a leaf. It returns an empty array, not null.
        if (index != 0 || count != 0)
            throw new IllegalArgumentException("Index + count exceeds number of children");
        return new SimpleNodeInterface[0];
    }

    /**
     * Trees and lists that render nodes with toString show the short name, without its package.
     */
    public String toString()
    {
        return text;
    }
}
