package com.ralnoro.apps.citation.model.report;

import java.io.Serializable;

import com.ralnoro.report.render.models.navigation.PageLocatorInterface;
import com.ralnoro.report.render.models.navigation.PageNavigationInterface;

/**
 * A place in a report a table-of-contents entry leads to: a page of a section, given by the page
 * locator the section's navigator answered for it.
 */
final class ReportTarget implements Serializable
{
    /**
     * Being Serializable, the target serializes only if its locator and navigator are serializable
     * too.
     */
    private final int _sectionIndex;
    private final PageLocatorInterface _pageLocator;
    private final PageNavigationInterface _pageNavigation;

    private ReportTarget(int sectionIndex, PageLocatorInterface pageLocator,
                         PageNavigationInterface pageNavigation)
    {
        _sectionIndex = sectionIndex;
        _pageLocator = pageLocator;
        _pageNavigation = pageNavigation;
    }

    /**
     * @param section index of the section the page is in
     * @param pageLocator locates the page; must not be null
     * @param pageNavigation the section's navigator; may be null for a section without by groups
     */
    static ReportTarget makeTarget(int section, PageLocatorInterface pageLocator,
                                   PageNavigationInterface pageNavigation)
    {
        // Only the locator is checked; a null navigator is allowed for sections without by groups.
        if (null == pageLocator)
        {
            throw new IllegalArgumentException("A report target needs a page locator");
        }
        // The section index is not range-checked here.
        return new ReportTarget(section, pageLocator, pageNavigation);
    }

    int getSectionIndex()
    {
        return _sectionIndex;
    }

    PageLocatorInterface getPageLocator()
    {
        return _pageLocator;
    }

    PageNavigationInterface getPageNavigation()
    {
        return _pageNavigation;
    }
}
