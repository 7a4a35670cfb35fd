/*
 * Extends a folder entry with the folder's contents: the files directly in it and its sub folders.
 * The sub folders are plain folder entries without contents of their own, so one object holds a
 * single level.
 */
package com.ralnoro.apps.citation.facade.roambi.webservices.objects;

/**
 * A folder of the repository with its files and sub folders.
 */
public class ReposDir extends ReposDirInfo
{
    private ReposFile[] _files;
    private ReposDirInfo[] _subdirs;

    public ReposFile[] getFiles()
    {
        return _files;
    }

    public void setFiles(ReposFile[] files)
    {
        _files = files;
    }

    public ReposDirInfo[] getSubdirs()
    {
        return _subdirs;
    }

    public void setSubdirs(ReposDirInfo[] subdirs)
    {
        _subdirs = subdirs;
    }

    public String toString()
    {
        // The inherited entry text comes first with no separator. Arrays.toString prints a null
        // array as null and prints each element through its own toString.
        return super.toString() + "ReposDir[" + "files=" + java.util.Arrays.toString(_files) + ", " + "subdirs=" + java.util.Arrays.toString(_subdirs) + "]";
    }
}
