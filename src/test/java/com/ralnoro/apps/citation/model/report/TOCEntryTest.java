/*
 * Tests how ByGroupAbstraction fills blank by-group names from the group before it, and how
 * TOCEntry cleanup prunes branches and tracks page numbers. Targets are made by
 * ReportTarget.makeTarget over a page-locator proxy that answers only getSectionIndex.
 */
package com.ralnoro.apps.citation.model.report;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;

import org.junit.Test;

import com.ralnoro.report.render.models.navigation.PageLocatorInterface;

public class TOCEntryTest
{
    /**
     * The section index is passed to makeTarget and is also returned by the locator, so both give
     * the same section.
     */
    private static ReportTarget target(final int section)
    {
        PageLocatorInterface pli = (PageLocatorInterface) Proxy.newProxyInstance(
            PageLocatorInterface.class.getClassLoader(), new Class[] {PageLocatorInterface.class},
            (p, m, a) -> m.getName().equals("getSectionIndex") ? Integer.valueOf(section) : null);
        return ReportTarget.makeTarget(section, pli, null);
    }

    @Test
    public void missingByGroupLabelsComeFromTheGroupBefore()
    {
        ByGroupAbstraction first = new ByGroupAbstraction(target(0));
        first.addName("East");
        first.addName("Q1");
        ByGroupAbstraction second = new ByGroupAbstraction(target(0));
        second.addName(null);
        second.addName("Q2");
        second.addName(null);
        // first.link(null) is passed to second.link, and processMissingNames then fills the
        // blanks. Name 0 takes "East" from the previous group, while name 2 becomes "" because the
        // previous group has only two names.
        second.link(first.link(null)).processMissingNames();
        assertArrayEquals(new String[] {"East", "Q2", ""}, second.getNames());
        assertEquals("", second.getEntry().getName());
    }

    @Test
    public void cleanupDropsBranchesWithoutPagesAndPagesBecomeSane()
    {
        TOCEntry root = new TOCEntry("Sales", null);
        TOCEntry east = new TOCEntry("East", null);
        TOCEntry page = new TOCEntry("Q1", target(2));
        root.addTOCEntry(east);
        east.addTOCEntry(page);
        root.addTOCEntry(new TOCEntry("West", null));
        // West has neither a target nor children, so cleanup drops it and the root keeps only
        // East.
        assertTrue(root.cleanup());
        assertEquals(1, root.getEntries().length);
        // The page has a target but no page number yet, so it isn't sane until setPageNumber is
        // called; 0 counts as a valid number.
        assertFalse(page.isSane());
        page.setPageNumber(0);
        assertTrue(page.isSane());
        // TOCEntryImpl mirrors the cleaned tree, and the page two levels down carries the number
        // just set.
        assertEquals(0, ((TOCEntryImpl) new TOCEntryImpl(root).getEntries()[0].getEntries()[0]).getPageNumber());
        assertEquals(root, page.getParent().getParent());
    }
}
