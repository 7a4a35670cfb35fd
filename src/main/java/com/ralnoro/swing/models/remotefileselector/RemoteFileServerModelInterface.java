package com.ralnoro.swing.models.remotefileselector;

import com.ralnoro.util.transforms.TransformInterface;

import java.util.List;

import javax.swing.table.TableModel;

/**
 * The table model of a remote file selector: the files of its current path, read through a
 * {@link RemoteFileServiceModelInterface} and kept in a {@link CacheModel}, one row a file, the
 * columns shown through transforms. It also holds the paste buffer of the cut and copy commands.
 */
public interface RemoteFileServerModelInterface extends TableModel
{
    /** @return true if the user may not go above the base path */
    public boolean isUpwardPathRestricted();

    /** @return the path the user may not go above, or null */
    public String getBasePath();

    /**
     * Shows the files of the path.
     *
     * @throws IllegalArgumentException if the path is not valid
     */
    public void setPath(String path) throws IllegalArgumentException;

    /**
     * Shows the files of the path; with search true, the path is searched rather than listed.
     *
     * @throws IllegalArgumentException if the path is not valid
     */
    public void setPath(String path, boolean search) throws IllegalArgumentException;

    /** @return the path shown */
    public String getPath();

    public String combineDirectoryPathAndFileName(String path, String name);

    public String[] splitDirectoryPathAndFileName(String path);

    /** @return the path split into its directory names, top first */
    public List parseIntoPathElements(String path);

    /** @return the path made of the names, top first */
    public String createPathFromArray(Object[] namesArray);

    /** @return the name of the file system's top */
    public String getServerName();

    /**
     * Sets the service model the files of the path are read from.
     */
    public void setModel(RemoteFileServiceModelInterface serviceModel);

    public RemoteFileServiceModelInterface getModel();

    /** Sets the service model's filters and shows the path's files again. */
    public void updateFilteredValues(List filterValues);

    /** Reads the path's files again. */
    public void refresh();

    public CacheModel getCacheModel();

    /** @return the file of the row */
    public RemoteFileMetadataInterface getNodeAt(int rowIndex);

    /**
     * Sets the headers of the columns, which the transforms fill in.
     */
    public void setColumnNames(String[] columnNames);

    public String[] getColumnNames();

    /** Sets the transforms turning a file into each column's value. */
    public void setTransforms(TransformInterface[] transforms);

    public TransformInterface[] getTransforms();

    /** Adds a file to the paste buffer. */
    public void addToPasteBuffer(RemoteFileMetadataInterface node);

    /**
     * Empties the paste buffer left by a cut or copy command.
     */
    public void clearPasteBuffer();

    /** @return the files of the paste buffer */
    public List getPasteBuffer();

    /** Sets the kind of the command (cut or copy) that filled the paste buffer. */
    public void setPasteBufferCommandType(int commandType);

    public int getPasteBufferCommandType();
}
