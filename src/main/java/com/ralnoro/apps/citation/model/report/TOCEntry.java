package com.ralnoro.apps.citation.model.report;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.ralnoro.report.render.models.navigation.PageLocatorInterface;

/**
 * A node of a section's table of contents: a label, and, for an entry that is a page, the report
 * target it leads to. Entries form a tree; the navigable ones (those with a target) are numbered
 * as the section's pages by {@link SectionTableOfContents}.
 */
final class TOCEntry implements TOCEntryCreationInterface, Serializable
{
    /**
     * Shared by every entry without children; a zero-length array cannot be changed.
     */
    private static final TOCEntry[] NO_ENTRIES = new TOCEntry[0];

    private final String _name;
    private final ReportTarget _target;
    private TOCEntry _parent;
    private final List<TOCEntry> _entries = new ArrayList<TOCEntry>();
    /**
     * -1 means the entry is not numbered: it is not a page, or has not been numbered since
     * cleanup.
     */
    private int _pageNumber = -1;

    /**
     * @param name the label; null is taken as empty
     * @param target where the entry leads, or null for a label over other entries
     */
    TOCEntry(final String name, final ReportTarget target)
    {
        _name = (null == name) ? "" : name;
        _target = target;
    }

    String getName()
    {
        return _name;
    }

    TOCEntry getParent()
    {
        return _parent;
    }

    ReportTarget getReportTarget()
    {
        return _target;
    }

    /** @return the locator of the entry's page, or null if the entry is not a page */
    PageLocatorInterface getPageLocator()
    {
        return (null == _target) ? null : _target.getPageLocator();
    }

    boolean isNavigable()
    {
        return null != _target;
    }

    public void addTOCEntry(final TOCEntry entry)
    {
        if (null == entry || entry == this)
        {
            throw new IllegalArgumentException("An entry cannot be added under itself or be null");
        }
        // The entry's parent is set to this before it is listed, so every listed entry points back
        // here.
        entry._parent = this;
        _entries.add(entry);
    }

    TOCEntry[] getEntries()
    {
        // A copy of the list, so changing the returned array does not change the tree.
        return _entries.isEmpty() ? NO_ENTRIES : _entries.toArray(new TOCEntry[_entries.size()]);
    }

    int getPageNumber()
    {
        return _pageNumber;
    }

    void setPageNumber(final int pageNumber)
    {
        _pageNumber = pageNumber;
    }

    /**
     * True for a numbered page whose locator is in the section of its target, so navigation can
     * go back to it.
     */
    boolean isSane()
    {
        final PageLocatorInterface pli = getPageLocator();
        // All three must hold: a locator, a page number of at least 0, and the locator's section
        // index equal to the target's.
        return null != pli && _pageNumber >= 0 && pli.getSectionIndex() == _target.getSectionIndex();
    }

    /**
     * Drops the branches under this entry that lead to no page and clears the page numbers, ready
     * for numbering.
     *
     * @return true if this entry is a page or still has entries under it
     */
    boolean cleanup()
    {
        // Cleared on every entry, so numbering afterwards starts from a clean tree.
        _pageNumber = -1;
        for (final Iterator<TOCEntry> it = _entries.iterator(); it.hasNext();)
        {
            // Children are cleaned first, so a label whose children were all dropped is dropped in
            // turn, bottom up.
            if (!it.next().cleanup())
            {
                it.remove();
            }
        }
        // For example, a label over one label over nothing returns false and is removed by its
        // parent.
        return isNavigable() || !_entries.isEmpty();
    }

    public String toString()
    {
        return "TOCEntry[" + _name + (isNavigable() ? ", page " + _pageNumber : "") + "]";
    }
}
