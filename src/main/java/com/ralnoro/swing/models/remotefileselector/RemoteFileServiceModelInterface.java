package com.ralnoro.swing.models.remotefileselector;

import java.beans.PropertyChangeListener;
import java.util.List;

/**
 * The system specific part of a remote file selector: it lists the files of a path on one kind of
 * file system (a workspace's files, a repository's folders, cubes, ...) and knows how that system
 * writes paths. {@link RemoteFileServerModel} shows its files as a table and caches them.
 */
public interface RemoteFileServiceModelInterface
{
    /**
     * @return the name shown for the top of the file system (for instance the host name)
     */
    public String getTopLevelName();

    /**
     * @param path a directory path
     * @return the files and folders in it, as {@link RemoteFileMetadataInterface} objects, kept to
     *         the filter values when there are any
     * @throws IllegalArgumentException if the path is not valid
     */
    public List getFiles(String path) throws IllegalArgumentException;

    /**
     * @return the path of the file named in the directory, as this system writes it
     */
    public String combineDirectoryPathAndFileName(String path, String name);

    /**
     * @return the directory path and the file name of the path, in that order
     */
    public String[] splitDirectoryPathAndFileName(String path);

    /**
     * @return the directory part of the path: the path itself when it names a directory
     */
    public String getDirectoryPath(String path);

    /**
     * @return the complete path of the file in the directory, as the system takes it
     */
    public String getFullyQualifiedPath(String currentPath, String fileName);

    /**
     * @return the filters (for instance file types) the listed files are kept to, or null
     */
    public List getFilterValues();

    /**
     * Sets the filters the listed files are kept to; null lists every file.
     */
    public void setFilterValues(List filterValues);

    /**
     * Adds a listener told when the model's files change.
     */
    public void addPropertyChangeListener(PropertyChangeListener listener);
}
