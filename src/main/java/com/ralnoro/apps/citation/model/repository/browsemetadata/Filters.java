/*
 * Holds shared filters for browse listings. Its only filter keeps every object, so passing it
 * lists a folder just as passing no filter does, since folders are kept either way.
 */
package com.ralnoro.apps.citation.model.repository.browsemetadata;

import com.ralnoro.services.information.browse.BrowseMetadataInterface;

/** Browse listing filters in common use. */
public final class Filters
{
    /** Keeps every object. */
    public static final BrowseMetadataFilterInterface ACCEPT_ANY_FILTER = new BrowseMetadataFilterInterface()
    {
        public boolean accept(BrowseMetadataInterface entry)
        {
            return true;
        }

        public String toString()
        {
            return "ACCEPT_ANY_FILTER";
        }
    };

    private Filters()
    {
    }
}
