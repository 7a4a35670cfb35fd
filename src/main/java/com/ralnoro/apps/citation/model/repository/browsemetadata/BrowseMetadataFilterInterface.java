package com.ralnoro.apps.citation.model.repository.browsemetadata;

import com.ralnoro.services.information.browse.BrowseMetadataInterface;

/** Chooses which objects of a folder a browse listing keeps; folders are always kept. */
public interface BrowseMetadataFilterInterface
{
    /**
     * Only called for non-folders. Answer true to keep the object.
     */
    boolean accept(BrowseMetadataInterface entry);
}
