package com.ralnoro.workspace.models;

/**
 * Decides, by metadata type, which objects a view takes notice of.
 */
public interface IMetadataTypeFilter
{
    /** @return whether objects of the metadata type are accepted */
    public boolean accept(String sMetadataType);
}
