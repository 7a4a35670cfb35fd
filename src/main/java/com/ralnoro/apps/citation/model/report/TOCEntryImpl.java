package com.ralnoro.apps.citation.model.report;

import com.ralnoro.apps.citation.webreport.TOCInterface;
import com.ralnoro.report.render.models.navigation.PageLocatorInterface;

/**
 * The table-of-contents entry handed to users of a web report: a view of an internal entry and
 * its entries. A page entry knows its locator and its page number in its section.
 */
public final class TOCEntryImpl implements TOCInterface
{
    private final TOCEntry _entry;

    TOCEntryImpl(final TOCEntry entry)
    {
        // A null entry is rejected here, so the other methods need not check for it.
        if (null == entry)
        {
            throw new IllegalArgumentException("A TOC entry view needs an entry");
        }
        _entry = entry;
    }

    public TOCInterface[] getEntries()
    {
        final TOCEntry[] entries = _entry.getEntries();
        final TOCInterface[] rval = new TOCInterface[entries.length];
        for (int i = 0; i < entries.length; ++i)
        {
            // New views are made on every call, so two calls do not return the same view objects.
            rval[i] = new TOCEntryImpl(entries[i]);
        }
        return rval;
    }

    /** @return the locator of the page, or null if the entry is not a page */
    public PageLocatorInterface getPageLocator()
    {
        return _entry.getPageLocator();
    }

    /** @return the page number in the section, or -1 if the entry is not a page */
    public int getPageNumber()
    {
        // Also -1 for a page not yet numbered.
        return _entry.getPageNumber();
    }

    public String toString()
    {
        return _entry.toString();
    }
}
