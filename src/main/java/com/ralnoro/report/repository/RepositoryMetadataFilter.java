package com.ralnoro.report.repository;

import com.ralnoro.services.information.metadata.MetadataInterface;

/** A filter that can also decide from an entry's metadata object, before the entry is made. */
public interface RepositoryMetadataFilter extends RepositoryFilter
{
    /**
     * Makes the same choice as accept(EntryInterface), but from the metadata object alone.
     */
    boolean accept(MetadataInterface entry);
}
