package com.ralnoro.apps.citation.model.report;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The pages of a report export, in the order they were exported, and the folder they were
 * written to.
 */
final class ExportResults
{
    private final File _location;
    /**
     * Pages are kept in the order they were added.
     */
    private final List<PageResult> _pages = new ArrayList<PageResult>();

    ExportResults( File location )
    {
        _location = location;
    }

    File getLocation()
    {
        return _location;
    }

    void addPageResult( PageResult page )
    {
        _pages.add( page );
    }

    /** @return the exported pages, in export order */
    List<PageResult> getPages()
    {
        // The list is a read-only view, so pages added later show up in it.
        return Collections.unmodifiableList( _pages );
    }
}
