package com.ralnoro.apps.citation.model.report;

import com.ralnoro.apps.citation.model.rom2.CitationReport;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.report.models.SASReport;
import com.ralnoro.report.models.Section;
import com.ralnoro.report.render.models.ReportModelInterface;
import com.ralnoro.report.render.models.navigation.PageLocatorInterface;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Contains a reference to the section's table of contents.
 * The returned entry hierarchy corresponds to a sequence of bygroup
 * ranking; you can walk the structure to find common (ranked)
 * parents. You can also retrieve a (0 based) section index.
 * For a given TOC page number (0 based), you can navigate to
 * the appropriate section. From there you can navigate to the
 * appropriate by group item. Not all TOC entries will represent
 * a page in the report ...
 */
public final class SectionTableOfContents implements Serializable
{
    /**
     * Construct a TOC from an abstraction.
     * @param sabs Abstraction to refer to for TOC info.
     */
    private SectionTableOfContents(final SectionAbstraction sabs,final SASReport sasReport )
    {
        // Starts as an empty array so that cleanup's toArray has a typed array to fill.
        _indexedEntries = new TOCEntry[0];
        _label = sabs.getLabel();
        _topLevelEntry = sabs.getEntry();
        _currentPageNumber = 0;

        // process must run before cleanup: it builds the entry tree, and cleanup numbers the
        // navigable entries in that tree.
        process(sabs);
        cleanup();

        // can be null if that is what is provided to us
        if( null != sasReport )
        {
            Section section = CitationReport.getSectionByLabel( sasReport, _label );

            if( null != section )
            {
                // Update the _currentPageNumber to the first page in the section group
                int pg = RenderedReportModel.findPageForSectionGroupBreak(this, section);
                _currentPageNumber = pg;
            }
        }


    }

    /**
     * The entries and page names are shared with orig, not copied, and the current page goes back
     * to 0.
     */
    SectionTableOfContents( SectionTableOfContents orig )
    {
        _indexedEntries = orig._indexedEntries;
        _label = orig._label;
        _topLevelEntry = orig._topLevelEntry;
        _pageNames = orig._pageNames;

        _currentPageNumber = 0;
    }


    /**
     * Generate a TOC object.
     * @param sabs Abstraction to build from.
     * @return Fully built TOC.
     */
    static final SectionTableOfContents makeTOC( final SectionAbstraction sabs,final SASReport sasReport)
    {
        return new SectionTableOfContents( sabs,sasReport );
    }

    /**
     * Provide the number of pages in this TOC.
     * This is NOT meant to be the number of
     * TOC entries! You must navigate to each entry first!
     * @return Number of pages in this TOC. May be 0!
     */
    public final int getNumberPages()
    {
        return _indexedEntries.length;
    }

    /**
     * Returns the "root" TOC entry for this section.
     * Once you have reached this section, you can walk
     * the hierarchical structure of the entries to find
     * entries similar (in the hierachy) to the current page.
     * @return Root TOC entry of this section.
     */
    public final TOCEntry getTopLevelEntry()
    {
        return _topLevelEntry;
    }

    /**
     * Retrieve a single TOCEntry at the location specified.
     * Note: not all of the entries map to actual pages! Only
     *       some will be "navigable."
     * @param item Page number to retrieve (0 based)
     * @return TOCEntry at that location.
     * @throws IndexOutOfBoundsException If there is no entry (page) at that location.
     */
    public final TOCEntry getTOCEntry(final int item) throws IndexOutOfBoundsException
    {
        return _indexedEntries[item];
    }

    // This is not intended to be public

    final PageLocatorInterface getPageLocator(final int page)
    {
        return getTOCEntry(page).getPageLocator();
    }

    /**
     * If the page that WE are on is missing, that means we can not return to that page;
     * therefore the "test" code should take that into account when it comes to testing page counts
     */
    final boolean isCurrentPageMissing()
    {
        // A dummy locator marks a page that was never retrieved, so navigation cannot return to
        // it.
        return getPageLocator(_currentPageNumber) instanceof ReportNavigation.DummyPageLocator;
    }

    final boolean isSane(final int item)
    {
        return getTOCEntry(item).isSane();
    }

    final String getLabel()
    {
        return _label;
    }

    static SectionTableOfContents processSection(
            final ReportModelInterface rmi, final int section,
        final String sectionLabel,final boolean okToProcess,
        final SessionScopeManager ssm, final ReportNavigation navigator)
        throws ReportNavigationException
    {
        SectionAbstraction sabs = SectionAbstraction.createSectionAbstraction(
            rmi, section, sectionLabel, okToProcess, ssm, navigator );

        final SASReport sasReport = rmi.getSASReport();

        SectionTableOfContents rc = makeTOC( sabs, sasReport );
        return rc;
    }

    /**
     * Only navigable entries become pages, numbered in depth-first order. Each page name looks
     * like "2:Sales->East->Q1", where blank labels are left out.
     */
    private void cleanup() throws IllegalStateException
    {
        List coll = new ArrayList();
        _topLevelEntry.cleanup();
        cleanupEntry(coll, _topLevelEntry);
        _indexedEntries =
            (TOCEntry[])coll.toArray(_indexedEntries);
        final int tocSize = getNumberPages();
        _pageNames = new String[tocSize];
        for (int i =0;i < tocSize; ++i)
        {
            final TOCEntry entry = getTOCEntry(i);
            StringBuffer buff = new StringBuffer();
            buff.append(i).append(":").append(_label);
            final PageLocatorInterface pli = entry.getReportTarget().getPageLocator();
            final int bgs = pli.count();
            for (int x=0;x < bgs; ++x)
            {
                final String[] names = pli.getByGroupLabels(x);
                for (int y=0;y < names.length; ++y)
                {
                    final String myName = names[y].trim();
                    if (myName.length() != 0)
                    {
                        buff.append("->").append(myName);
                    }
                }
            }
           _pageNames[i] = buff.toString();
        }
    }

    private void cleanupEntry(final List coll, final TOCEntry entry)
    {
        if (entry.isNavigable())
        {
            // Page number is the entry's index in coll, so pages are numbered 0 to n-1 in walk
            // order.
            entry.setPageNumber(coll.size());
            coll.add(entry);
        }

        final TOCEntry[] entries = entry.getEntries();
        final int size = entries.length;
        for (int i=0;i < size; ++i)
        {
            cleanupEntry(coll, entries[i]);
        }
    }

    /**
     * Builds a shared label hierarchy: each by group's names are a path, and any prefix that
     * matches the previous group's path reuses its entries instead of making new ones. For
     * example, [A,B] then [A,C] share A and add C under it.
     */
    private static void process(final SectionAbstraction sabs)
    {
        final TOCEntryCreationInterface entryCreater = sabs.getEntry();

        final ByGroupAbstraction[] abstracts = sabs.getByGroups();
        // List<TOCEntry>
        List entries = new ArrayList();
        for (int i=0;i < abstracts.length; ++i)
        {
            final ByGroupAbstraction bga = abstracts[i];
            final String[] names = bga.getNames();
            int limit = names.length;
            // The list grows to the longest path seen so far, padded with nulls, so the set and
            // get calls by index stay in range.
            if (limit > entries.size())
            {
                while (limit > entries.size())
                {
                    entries.add(null);
                }
            }
            int startOffset;
            for (startOffset = 0; startOffset < limit; ++startOffset)
            {
                final TOCEntry entry = (TOCEntry)entries.get(startOffset);
                if ((null != entry) && entry.getName().equals(names[startOffset]))
                {
                    continue;
                }
                break;
            }
            for (int j=startOffset; j < entries.size(); ++j)
            {
                entries.set(j, null);
            }
            // Intermediate entries are remade from the first mismatch on; the last name is not
            // made here, because the by-group entry itself is the leaf.
            for (int j=startOffset; j < (limit-1); ++j)
            {
                processEntry(entryCreater, entries, names, j);
            }
            // With one name or none, the group's entry goes directly under the section root.
            if (names.length > 1)
            {
                final TOCEntry subEntry = (TOCEntry)entries.get(names.length-2);
                subEntry.addTOCEntry(bga.getEntry());
            }
            else
            {
                entryCreater.addTOCEntry(bga.getEntry());
            }

        }
    }

    /**
     * Replaces the entry at this depth and attaches it under the entry one level up, or under the
     * root at depth 0.
     */
    private static void processEntry(final TOCEntryCreationInterface entryCreater, final List entries, final String[] names, final int index)
    {
        TOCEntry childEntry = new TOCEntry(names[index],null);
        entries.set(index, childEntry);
        if (index != 0)
        {
            final TOCEntry parent = (TOCEntry)entries.get(index-1); 
            parent.addTOCEntry(childEntry);
        }
        else
        {
            entryCreater.addTOCEntry(childEntry);
        }
    }

    String[] getPageNames()
    {
        return _pageNames;
    }
    
    //*****************************************************************************************
    // G E T T E R   A N D   S E T T E R   M E T H O D S
    //*****************************************************************************************    
    void setPageNumber(int pageNumber) {
            _currentPageNumber = pageNumber; 
    }
    
    TOCEntry getCurrentPage() {
            return getTOCEntry(_currentPageNumber);
    }

    final int getCurrentPageNumber() {
            return _currentPageNumber; 
    }

    private static final long serialVersionUID = 42000L;

    private String _label;
    private TOCEntry _topLevelEntry;
    private TOCEntry[] _indexedEntries;
    private String[] _pageNames;
    private int _currentPageNumber;
}
