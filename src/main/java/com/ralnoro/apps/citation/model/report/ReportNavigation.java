/*
 * Keeps the sections of one report model: their labels and identifiers, read once, and their
 * tables of contents, built when first asked for. The constructor takes the section list from the
 * report's view. getTableOfContents builds a missing entry through
 * SectionTableOfContents.processSection and passes this object along, so a DummyPageLocator made
 * during that build can read which section is in progress. getTableOfContents and goToPage both
 * initialize the model first if needed, and turn a model failure into a ReportNavigationException.
 * getNewTableOfContents wraps each section's top level entry for renderers.
 */
package com.ralnoro.apps.citation.model.report;

import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.webreport.RendererException;
import com.ralnoro.apps.citation.webreport.TOCInterface;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.report.models.SASReport;
import com.ralnoro.report.models.Section;
import com.ralnoro.report.render.models.ReportModelException;
import com.ralnoro.report.render.models.ReportModelInterface;
import com.ralnoro.report.render.models.navigation.PageLocatorInterface;
import com.ralnoro.report.render.models.navigation.SimplePageLocator;

import java.util.Iterator;
import java.util.List;

/**
 * The sections of a rendered report and, section by section, their tables of contents: the by
 * group pages found by walking each section's data. A section's table of contents is built the
 * first time it is asked for and kept. Sections marked as not to be processed get a table of
 * contents of one page that stands for the whole section, without running its query.
 */
final class ReportNavigation
{
    private final SessionScopeManager _ssm;
    private final ReportModelInterface _reportModel;
    /**
     * Null when every section may be walked; otherwise a private copy, so later changes to the
     * caller's array have no effect here.
     */
    private final boolean[] _sectionOK;
    private final String[] _sectionLabels;
    private final String[] _sectionIdentifiers;
    /**
     * One slot for each section, null until that section is first built; slots are filled only
     * inside the synchronized getTableOfContents.
     */
    private final SectionTableOfContents[] _tocs;

    /** The section whose table of contents is being built, for the stand-in page locators. */
    private int _sectionInProcess;

    /**
     * Navigation in which every section is walked for its by group pages.
     */
    ReportNavigation( SessionScopeManager ssm, ReportModelInterface reportModel )
    {
        this( ssm, reportModel, null );
    }

    /**
     * @param sectionOK per section, whether its data may be walked; a section beyond the end of
     *        the array is not walked. Null means every section is walked.
     */
    ReportNavigation( SessionScopeManager ssm, ReportModelInterface reportModel, boolean[] sectionOK )
    {
        _ssm = ssm;
        _reportModel = reportModel;
        _sectionOK = null == sectionOK ? null : sectionOK.clone();
        _sectionInProcess = -1;

        // A null model, a model without a report, or a report without a view gives no sections, so
        // every array below has length zero.
        final List sections = getSections( null == reportModel ? null : reportModel.getSASReport() );
        final int count = sections.size();
        _sectionLabels = new String[count];
        _sectionIdentifiers = new String[count];
        final Iterator iter = sections.iterator();
        for( int i = 0; i < count; ++i )
        {
            final Section section = (Section) iter.next();
            // A null label becomes the empty string, so getSectionLabels never returns null
            // elements; identifiers are kept exactly as given.
            _sectionLabels[i] = null == section.getLabel() ? "" : section.getLabel();
            _sectionIdentifiers[i] = section.getName();
        }
        _tocs = new SectionTableOfContents[count];
    }

    private static List getSections( SASReport report )
    {
        if( null == report || null == report.getView() )
        {
            return java.util.Collections.EMPTY_LIST;
        }
        return report.getView().getSections();
    }

    String[] getSectionLabels()
    {
        // Returns a copy, so callers cannot change the labels held here.
        return _sectionLabels.clone();
    }

    String[] getSectionIdentifiers()
    {
        return _sectionIdentifiers.clone();
    }

    int getSectionCount()
    {
        return _sectionLabels.length;
    }

    /** Whether the data of the section may be walked for its by group pages. */
    boolean isSectionOK( int section )
    {
        if( null == _sectionOK )
        {
            return true;
        }
        // For example, with flags {true, false}, section 0 is walked, section 1 is not, and
        // section 2 is not because it lies past the end of the array.
        return section < _sectionOK.length && _sectionOK[section];
    }

    ReportModelInterface getReportModel()
    {
        return _reportModel;
    }

    /**
     * The table of contents of a section, built from the given report model on first use.
     *
     * @throws IndexOutOfBoundsException if there is no such section
     */
    synchronized SectionTableOfContents getTableOfContents( ReportModelInterface reportModel, int section )
        throws ReportNavigationException
    {
        // The bounds check comes before any model work, so a bad index never initializes the
        // model.
        if( section < 0 || section >= _tocs.length )
        {
            throw new IndexOutOfBoundsException( "section " + section + " of " + _tocs.length );
        }
        if( null == _tocs[section] )
        {
            ensureInitialized( reportModel );
            // Set for the length of processSection, so any DummyPageLocator made during it names
            // this section. The finally puts back -1 even when the build throws; the slot then
            // stays null and the next call tries again.
            _sectionInProcess = section;
            try
            {
                _tocs[section] = SectionTableOfContents.processSection( reportModel,
                                                                        section,
                                                                        _sectionLabels[section],
                                                                        isSectionOK( section ),
                                                                        _ssm,
                                                                        this );
            }
            finally
            {
                _sectionInProcess = -1;
            }
        }
        return _tocs[section];
    }

    /**
     * Moves the report model to a page of a section: the model is given the page's locator, and
     * the table of contents records the page as its current one.
     *
     * @throws IndexOutOfBoundsException if the table of contents has no such page
     */
    void goToPage( ReportModelInterface reportModel, SectionTableOfContents toc, int section, int page )
        throws ReportNavigationException
    {
        // The locator is read before the model is initialized or moved, so a page the table of
        // contents rejects leaves the model as it was.
        final PageLocatorInterface locator = toc.getPageLocator( page );
        ensureInitialized( reportModel );
        try
        {
            reportModel.setPageLocator( locator );
        }
        catch( ReportModelException e )
        {
            throw ReportNavigationException.makeCouldNotGetDataException( e, _ssm );
        }
        // The page is recorded only after setPageLocator succeeded, so a failure leaves the table
        // of contents on its earlier page.
        toc.setPageNumber( page );
    }

    private void ensureInitialized( ReportModelInterface reportModel ) throws ReportNavigationException
    {
        if( !reportModel.isInitialized() )
        {
            try
            {
                reportModel.initialize();
            }
            catch( ReportModelException e )
            {
                throw ReportNavigationException.makeCouldNotGetDataException( e, _ssm );
            }
        }
    }

    /**
     * The whole table of contents for users of the report: one entry a section, each holding
     * the section's pages. Sections not yet walked are walked now.
     */
    TOCInterface[] getNewTableOfContents() throws RendererException
    {
        final TOCInterface[] rval = new TOCInterface[getSectionCount()];
        for( int i = 0; i < rval.length; ++i )
        {
            try
            {
                // This uses the navigation's own model and builds every section not yet built, so
                // a first call can walk all sections.
                rval[i] = new TOCEntryImpl( getTableOfContents( _reportModel, i ).getTopLevelEntry() );
            }
            catch( ReportNavigationException e )
            {
                // The typed null local picks the RendererException constructor whose third
                // parameter is a String.
                final String nullMessage = null;
                throw new RendererException( e, e.getReasonCode(), nullMessage,
                                             new RendererException.RendererExceptionParams( _ssm ) );
            }
        }
        return rval;
    }

    /**
     * The locator of the one page that stands for a section whose by group pages were not
     * retrieved (the section was not to be processed, or it has no by group pages): it names the
     * section and holds no by group values.
     */
    static final class DummyPageLocator extends SimplePageLocator
    {
        /**
         * It reads _sectionInProcess, so it names the right section only when made during
         * getTableOfContents; made at any other time it gets -1. It is page 0 with empty by group
         * arrays.
         */
        DummyPageLocator( ReportNavigation navigation )
        {
            super( navigation.getReportModel(),
                   navigation._sectionInProcess,
                   0,
                   new DataItem[0],
                   new String[0],
                   new String[0],
                   new String[0],
                   new Object[0] );
        }
    }
}
