package com.ralnoro.swing.visuals.remotefileselector2;

import java.util.Comparator;

/**
 * A comparator of the file metadata objects of a remote file model (the
 * values of its FILE_METADATA_COLUMN) by one of the model's columns.
 */
public interface FileMetadataComparatorInterface extends Comparator
{
    /**
     * Sets the column the metadata objects are compared by.
     * @param columnIdentifier the column's key, for example "NAME_COLUMN"
     */
    public void setActiveColumnIdentifier(String columnIdentifier);
}
