/*
 * Builds the table-of-contents abstraction for one report section. It first checks the report's
 * information maps. It can then fetch the section's page navigator, run its parent query on a
 * cancellable background task, and count the section's by-group pages. With more than one page it
 * records one linked ByGroupAbstraction per page, filled with that page's by-group label names;
 * otherwise it stores a single ReportTarget on the section's own TOCEntry. Call getByGroups only
 * after every addByGroup call, because it freezes the list into an array and later additions
 * throw.
 */
package com.ralnoro.apps.citation.model.report;

import com.ralnoro.apps.citation.model.pfs.LogHelper;
import com.ralnoro.apps.citation.model.security.InformationMapSecurity;
import com.ralnoro.apps.citation.model.user.IQUsageTracker;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.util.PropertyHelper;
import com.ralnoro.apps.citation.util.progress.AsyncCancellableHelper;
import com.ralnoro.apps.citation.util.progress.CancellationAgent;
import com.ralnoro.apps.citation.webreport.RendererException;
import com.ralnoro.report.models.SASReport;
import com.ralnoro.report.render.ReportCancelledException;
import com.ralnoro.report.render.models.ReportModelException;
import com.ralnoro.report.render.models.ReportModelInterface;
import com.ralnoro.report.render.models.navigation.NavigationException;
import com.ralnoro.report.render.models.navigation.PageLocatorInterface;
import com.ralnoro.report.render.models.navigation.PageNavigationInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Abstracts information for a single section.
 */
final class SectionAbstraction
{
    /**
     * Create an abstraction for a single section.
     * @param rmi Model to retrieve data from
     * @param section Index of section to process.
     * @param sectionLabel Label for section in question.
     * @param okToProcess If false, only initializes class (doesn't
     * retrieve data for the by groups). Good for minimal info requests
     * such as the index page.
     * @return Populated SectionAbstraction.
     * @throws ReportNavigationException Thrown in the event of a failure.
     */
    static SectionAbstraction createSectionAbstraction(
        final ReportModelInterface rmi, final int section,
        final String sectionLabel, final boolean okToProcess,
        final SessionScopeManager ssm, final ReportNavigation navigation)
        throws ReportNavigationException
    {
        // The report may be null; the information map check is then skipped and the section is
        // still walked.
        final SASReport report = rmi.getSASReport();
        // Ensure Information Maps are secure
        if (null != report)
        {
            InformationMapSecurity securityChecker =
                InformationMapSecurity.getInstance(ssm);
            // If the maps fail the check, nothing is walked, and the renderer error is wrapped as
            // a could-not-retrieve-data navigation exception.
            if (!securityChecker.areReportInformationMapsSecure(
                report, ssm))
            {
               RendererException re =
                   new RendererException(
                       true, 13,
                           null, new RendererException.RendererExceptionParams(ssm, report, null));
               throw ReportNavigationException.makeCouldNotRetrieveDataException(re, ssm);
            }
        }

        final Log log = ssm.getLog(SectionAbstraction.class);
        // Computed once so that both log calls below are skipped, arguments and all, when that
        // level is off.
        final boolean willLogDebug = log.willLog(10000);

        if (willLogDebug)
        {
            log.log(10000, "Walking section ", section,
                                            " [called \"", sectionLabel, "\"]");
        }

        PageNavigationInterface pni = null;
        int byGroupCount = 0;
        // When okToProcess is false, pni stays null and byGroupCount stays 0, so no query runs and
        // the section gets a DummyPageLocator target below.
        if (okToProcess)
        {
            pni = getByGroupScroller(rmi, section, ssm);
            byGroupCount = getByGroupCount(pni,ssm);
        }

        if (willLogDebug)
        {
            log.log(10000,
                        "Section ", section, " bygroup count is ", byGroupCount);
        }

        SectionAbstraction sabs;
        // Example: a count of 3 adds by-groups for pages 0, 1 and 2. A count of 1 uses page 0's
        // locator as the section's own target. A count of 0 uses a DummyPageLocator built from
        // navigation.
        if (byGroupCount > 1)
        {
            // This constructor gives the section's TOCEntry a null target, since each by-group
            // carries its own target.
            sabs = new SectionAbstraction(sectionLabel);
            for (int i = 0;i < byGroupCount; i++)
            {
                processByGroups(section, pni, sabs, i, ssm);
            }
        }
        else
        {
            PageLocatorInterface pli =
                (byGroupCount == 0 ?
                 new ReportNavigation.DummyPageLocator(navigation) :
                 getSafePageLocatorInterface(pni, 0, ssm));
            sabs = new SectionAbstraction(
                sectionLabel, ReportTarget.makeTarget(section, pli, pni));
        }

        return sabs;
    }

    private static PageNavigationInterface getByGroupScroller(
        final ReportModelInterface rmi, final int section, final SessionScopeManager ssm)
      throws ReportNavigationException
    {
        PageNavigationInterface rc;
        try
        {
            rc = rmi.getPageNavigationInterface(section);
        }
        catch (ReportModelException e)
        {
            // Model failures are rewrapped so callers only deal with ReportNavigationException.
            throw ReportNavigationException.makeCouldNotGetDataException(e,ssm);
        }

        // Execute the parent query in a background task that can be cancelled.
        executeParentQuery( rc, ssm );

        // Reached only after the parent query finished without error; a cancel or a query failure
        // leaves by exception instead.
        return rc;
    }

    private static void processByGroups(
        final int section, final PageNavigationInterface scroller,
        final SectionAbstraction sabs, final int page, final SessionScopeManager ssm)
        throws ReportNavigationException
    {
        // The by-group index is used directly as the navigator's page index.
        final PageLocatorInterface pli = getSafePageLocatorInterface(scroller, page, ssm);

        final ByGroupAbstraction bga =
            new ByGroupAbstraction(ReportTarget.makeTarget(section, pli, scroller));
        // Adding the group also chains it to the previously added group through link.
        sabs.addByGroup(bga);
        // Names are added in entry order, then label order; a page with 2 entries of 3 labels each
        // makes 6 addName calls.
        final int entries = pli.count();
        for (int i = 0; i < entries; ++i)
        {
            final String[] names = pli.getByGroupLabels(i);
            for (String name : names)
            {
                bga.addName(name);
            }
        }
    }

    private static int getByGroupCount(final PageNavigationInterface scroller, final SessionScopeManager ssm)
        throws ReportNavigationException
    {
        try
        {
            return scroller.getPageCount();
        }
        catch (NavigationException e)
        {
            throw ReportNavigationException.makeCouldNotGetPageCountException(e, ssm);
        }
    }


    private static PageLocatorInterface getSafePageLocatorInterface(
        final PageNavigationInterface scroller, final int item,final SessionScopeManager ssm)
        throws ReportNavigationException
    {
        try
        {
            return scroller.getPageLocatorInterface(item);
        }
        catch (NavigationException e)
        {
            throw ReportNavigationException.makeCouldNotGetPageLocatorException(e,ssm);
        }
    }

    /**
     * item is null when reached through the label-only constructor. _byGroups stays null until
     * getByGroups freezes the list.
     */
    SectionAbstraction(final String label, final ReportTarget item)
    {
        _label = label;
        _byGroups = null;
        _byGroupList = new ArrayList<>();
        _entry = new TOCEntry(label, item);
        _currentLink = null;
    }

    SectionAbstraction(final String label)
    {
        this(label, null);
    }

    /**
     * Throws once getByGroups has run, because that call nulls the list.
     */
    final void addByGroup(final ByGroupAbstraction group) throws IllegalStateException
    {
        if (null == _byGroupList)
        {
            throw new IllegalStateException();
        }
        // _currentLink holds whatever link returned for the latest group; getByGroups relies on it
        // to fill in missing names.
        _currentLink = group.link(_currentLink);
        _byGroupList.add(group);
    }

    final ByGroupAbstraction[] getByGroups()
    {
        // The first call builds and caches the array; later calls return the cached array
        // unchanged.
        if (null == _byGroups)
        {
            if (null != _currentLink)
            {
                // Skipped when no group was ever added, which then yields an empty array.
                _currentLink.processMissingNames();
            }

            _byGroups =
                _byGroupList.toArray(new ByGroupAbstraction[_byGroupList.size()]);
            _byGroupList.clear();
            // Clearing and nulling the list makes any later addByGroup throw
            // IllegalStateException.
            _byGroupList = null;
        }
        return _byGroups;
    }

    final TOCEntry getEntry()
    {
        return _entry;
    }

    final String  getLabel()
    {
        return _label;
    }

    // Run Parent Query, Via Thread, so we can stop it.
    private static class ParentQueryTask implements Runnable
    {
        private PageNavigationInterface _pageNavigation;
        private IQUsageTracker _usageTracker;
        /**
         * Written on the worker thread and read by the caller only after the wait has returned.
         */
        private Throwable _thrown;
        private final SessionScopeManager _ssm;

        private ParentQueryTask(PageNavigationInterface pageNavigation, IQUsageTracker usageTracker,SessionScopeManager ssm)
        {
            _pageNavigation = pageNavigation;
            _usageTracker = usageTracker;
            _thrown = null;
            _ssm = ssm;
        }

        @Override
        public void run()
        {
            // retrieveData is always called with force set to true.
            boolean force = true;
            MultiRequestPageTracker mrpt = MultiRequestPageTracker.findMultiRequestPageTracker(_ssm);

            // Usage is registered and the parent-query flag is set before the query starts, so
            // both are in effect for its whole run.
            _usageTracker.registerUsage();  // When this starts, usage must be registered
            mrpt.setParentQueryStatus(true);
            try
            {
            	// Optional pause whose length comes from a property; with the property unset the
            	// query starts at once.
            	debugDelay("run parent query","wrs.keepAlive.ParentQueryDelay.seconds");

                _pageNavigation.retrieveData(force);
            }
            catch (Throwable t)
            {
                // save error; will be thrown after wait-complete in main thread
                _thrown = t;
            }
            finally
            {
                // The flag and the usage registration are undone whether retrieveData returned or
                // threw.
                mrpt.setParentQueryStatus(false);
                // execution done, IQ usage no longer in effect
                _usageTracker.deregisterUsage();
            }

        }

        private Throwable getThrown() { return _thrown;  }

    }

    /**
     * Runs ParentQueryTask through AsyncCancellableHelper and blocks until it finishes, is
     * cancelled, or the rendering timeout passes. Failures on either side come back as
     * ReportNavigationException.
     */
    private static void executeParentQuery(PageNavigationInterface pageNavigation, SessionScopeManager ssm) throws ReportNavigationException
    {
        // Prepare to run Parent Query in a thread
        IQUsageTracker usageTracker = ssm.getIQUsageTracker();
        ParentQueryTask task = new ParentQueryTask(pageNavigation, usageTracker, ssm );

        CancellationAgent cancellationAgent = new CancellationAgent(ssm);
        String description = "Execute Parent Query";
        AsyncCancellableHelper cancellableHelper =
            new AsyncCancellableHelper( cancellationAgent, task, description );

        int timeout = ContentProvider.getRenderingTimeoutInSeconds(); // timeout, seconds

        // The session's report rendering lock is passed to the wait together with the timeout.
        Object lock = ssm.getLocks().getReportRenderingLock();
        int operationType = 1;
        try {
            cancellableHelper.waitForDoneOrCancel(
                timeout, lock, operationType  );
        }
        catch ( ReportCancelledException rce )
        {
            // A cancel is reported as a could-not-retrieve-data failure, not passed on as a
            // ReportCancelledException.
            throw ReportNavigationException.makeCouldNotRetrieveDataException(rce, ssm);
        }

        // task is separate thread, re-throw errors in calling thread.
        Throwable t = task.getThrown();
        // Errors caught on the worker thread are rethrown here on the calling thread.
        if ( null != t )
        {
            throw ReportNavigationException.makeCouldNotRetrieveDataException(t, ssm);
        }

    }

      /**
       * Sleeps for the number of seconds in the named property, logging before and after; a
       * missing property or a value of 0 or less means no wait and no logging.
       */
      public static void debugDelay (String purpose, String fullPropertyName)
      {
            int waitInSeconds =
                PropertyHelper.getPropertyAsInt(fullPropertyName,0);

            if (waitInSeconds > 0)
            {
                  Log log=LogHelper.getLog(SectionAbstraction.class);
                  // BEGIN
                  log.log(40000, "DEBUG: About to ", purpose, ", BEGIN wait: ",
                          waitInSeconds, " second(s)");
                  try
                  {
                        // The long literal keeps the product in long arithmetic, so 5 seconds
                        // becomes 5000 ms without int overflow.
                        Thread.sleep(waitInSeconds * 1000L); // ms
                  }
                  catch (InterruptedException e)
                  {
                        // An interrupt cuts the sleep short; the trace is printed and the END
                        // message is still logged.
                        e.printStackTrace();
                  }
                  // END
                  log.log(40000, "DEBUG: About to ", purpose, ",   END wait: ",
                          waitInSeconds, " second(s)");
            }
      }

    private String _label;
    /**
     * Open while groups are being added; set to null once getByGroups has frozen it.
     */
    private List<ByGroupAbstraction> _byGroupList;
    private ByGroupAbstraction[]  _byGroups;
    private TOCEntry _entry;
    /**
     * The most recently linked by-group, or null before the first addByGroup.
     */
    private ByGroupAbstraction _currentLink;
}
