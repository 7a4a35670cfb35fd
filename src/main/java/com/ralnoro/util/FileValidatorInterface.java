package com.ralnoro.util;

/**
 * Checks files on a server for a file picker: whether a path exists, and what kind of file it is.
 */
public interface FileValidatorInterface
{
    /** @return the type of the file at the path ("Folder" for a folder), or null when unknown */
    String getFileType(String path);

    /** @return true when a file or folder exists at the path */
    boolean isFileExisiting(String path);
}
