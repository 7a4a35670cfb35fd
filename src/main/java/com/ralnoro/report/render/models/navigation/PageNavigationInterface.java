package com.ralnoro.report.render.models.navigation;

/**
 * The pages of one section. A section without by groups has one page; a by group section has one
 * page for each combination of by group values its data holds.
 */
public interface PageNavigationInterface
{
    /**
     * Works out the pages, running the section's by group (parent) query.
     *
     * @param force true to run the query again even when the pages are known
     */
    void retrieveData( boolean force ) throws NavigationException;

    /**
     * Works out the pages first if they are not known yet.
     */
    int getPageCount() throws NavigationException;

    /**
     * pageIndex is zero-based; an index outside the pages throws.
     */
    PageLocatorInterface getPageLocatorInterface( int pageIndex ) throws NavigationException;
}
