package com.ralnoro.apps.citation.model.report;

import com.ralnoro.report.render.models.navigation.PageLocatorInterface;

/**
 * What to print of a rendered report: its current page (what a new helper prints), the pages
 * between two table-of-contents entries, or the entire report; and whether comments are printed.
 */
public final class PDFHelper
{
    private static final int _CURRENT_PAGE = 0;
    private static final int _PAGE_RANGE = 1;
    private static final int _ENTIRE_REPORT = 2;

    private final RenderingImpl _renderer;
    private int _mode;
    private PageLocatorInterface _firstPage;
    private PageLocatorInterface _lastPage;
    private boolean _printComments;

    PDFHelper( RenderingImpl renderer )
    {
        _renderer = renderer;
        // A new helper prints the current page, without comments, until told otherwise.
        _mode = _CURRENT_PAGE;
        _printComments = false;
    }

    /** Prints the whole report. */
    public void prepareToPrintEntireReport()
    {
        _mode = _ENTIRE_REPORT;
        // Clearing the range makes the first and last page null, so printing runs from the start
        // to the end.
        _firstPage = null;
        _lastPage = null;
    }

    /**
     * Prints the pages from the first entry's to the last entry's, both included.
     *
     * @throws IllegalArgumentException if an entry is not a page
     */
    public void setFirstAndLastPages( TOCEntryImpl firstPage, TOCEntryImpl lastPage )
    {
        // Both entries are checked before anything changes, so a rejected range leaves the
        // helper's mode and pages as they were.
        if( null == firstPage.getPageLocator() || null == lastPage.getPageLocator() )
        {
            throw new IllegalArgumentException( "a printed range must start and end at pages" );
        }
        _mode = _PAGE_RANGE;
        _firstPage = firstPage.getPageLocator();
        _lastPage = lastPage.getPageLocator();
    }

    public boolean isPrintingCurrentPage()
    {
        return _CURRENT_PAGE == _mode;
    }

    public boolean isPrintingPageRange()
    {
        return _PAGE_RANGE == _mode;
    }

    public boolean isPrintingEntireReport()
    {
        return _ENTIRE_REPORT == _mode;
    }

    /**
     * The locator of the first printed page: the current page, the range's first page, or null
     * (from the start) for the entire report.
     */
    PageLocatorInterface getFirstPage()
    {
        // The renderer is asked at every call, so the printed page follows the current page at
        // print time, not at the time the mode was chosen.
        return isPrintingCurrentPage() ? _renderer.getCurrentPageLocator() : _firstPage;
    }

    /**
     * The locator of the last printed page: the current page, the range's last page, or null
     * (to the end) for the entire report.
     */
    PageLocatorInterface getLastPage()
    {
        return isPrintingCurrentPage() ? _renderer.getCurrentPageLocator() : _lastPage;
    }

    /** @return the section of the range's first page */
    int getFirstPrintedSection()
    {
        // Outside range mode no first page is kept, so this is 0 there.
        return null == _firstPage ? 0 : _firstPage.getSectionIndex();
    }

    /** @return the section of the range's last page */
    int getLastPrintedSection()
    {
        // Outside range mode no last page is kept, so this is 0 there.
        return null == _lastPage ? 0 : _lastPage.getSectionIndex();
    }

    public boolean shouldPrintComments()
    {
        return _printComments;
    }

    public void setPrintComments( boolean printComments )
    {
        _printComments = printComments;
    }
}
