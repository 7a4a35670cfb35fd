/*
 * Renders report page content for one RenderedReportModel by running data providers on a worker
 * through AsyncCancellableHelper, while the calling thread waits up to a configured timeout under
 * a rendering lock. getContent is the main path: executeFetchContents picks a lock and, for batch
 * reports, a BatchReportCache entry, then runs ContentProviderTask over the style and HTML
 * providers. getUpdatedStyleContent and getViewElementContent do the same with a single
 * purpose-built provider and their own task classes. Each task keeps any Throwable in a field, and
 * the waiting thread reads it after the wait and turns it into a RendererException. Failures purge
 * the providers and record the problem on a session cleanup RendererState. A cancellation replaces
 * the agent, the renderer state and the providers, and cleans up the old state asynchronously.
 */
package com.ralnoro.apps.citation.model.report;

import com.ralnoro.apps.citation.model.repository.adapter.CitationFileInterface;
import com.ralnoro.apps.citation.model.repository.adapter.CitationUrl;
import com.ralnoro.apps.citation.model.user.IQUsageTracker;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.model.user.ThreadRegisteringLock;
import com.ralnoro.apps.citation.util.CachingIOStream;
import com.ralnoro.apps.citation.util.CitationException;
import com.ralnoro.apps.citation.util.L10N;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.util.PropertyHelper;
import com.ralnoro.apps.citation.util.progress.AsyncCancellableHelper;
import com.ralnoro.apps.citation.util.progress.CancellationAgent;
import com.ralnoro.apps.citation.util.progress.CancellationManager;
import com.ralnoro.apps.citation.util.progress.Transactions;
import com.ralnoro.apps.citation.view.beans.reportmanagement.WRSReportHintsInterface;
import com.ralnoro.apps.citation.webreport.RendererException;
import com.ralnoro.iquery.execution2.OLAPExecutionException;
import com.ralnoro.iquery.strategies.sas.oma.summaryrolap.MaxTuplesExceededException;
import com.ralnoro.report.models.SASReport;
import com.ralnoro.report.render.CancellationInterface;
import com.ralnoro.report.render.ReportCancelledException;
import com.ralnoro.report.render.view.RenderingContextInterface;
import com.ralnoro.report.render.view.html.HtmlViewConfiguration;
import com.ralnoro.services.connection.platform.MissingIdentityException;
import com.ralnoro.util.ChainedException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Keeps the model, the current RendererState, the ordered provider list and the current
 * CancellationAgent. Cancellation recovery replaces the renderer state, the provider list and the
 * agent. Tasks already created keep the references they were given.
 */
final class ContentProvider
{
    ContentProvider( RenderedReportModel        model,
                     SessionScopeManager        ssmgr,
                     Map                        adapterMap,
                     boolean                    suppressHttpUrls )
    {
        // The RendererState is built first; recoverFromCancellation later swaps it for a copy
        // built from the old one.
        _rendererState = new RendererState( model,
                                            adapterMap,
                                            suppressHttpUrls );

        _batchEntryIsSane = false;
        _cancellationAgent = null;
        _log = null;

        _model = model;
        _cancellationAgent = new CancellationAgent( ssmgr );
        // This must run after _model is assigned, because the provider factories read the session
        // scope manager, URL and report hints through getModel(). ssmgr is used only for the first
        // CancellationAgent; every later lookup goes through the model.
        initializeDataProviders();
    }

    public String toString()
    {
        // _counter is a per-instance sequence number, so the second instance created prints as
        // "ContentProvider 2".
        return "ContentProvider " + _counter;
    }


    RendererState getRendererState()
    {
        return _rendererState;
    }


    /**
     * Called from the constructor, when the list is still null, and again after a cancellation.
     * Old providers are disconnected before the list is replaced.
     */
    private void initializeDataProviders()
    {
        if( null != _dataProviders )
        {
            Iterator iter = _dataProviders.iterator();
            while( iter.hasNext() )
            {
                ((DataProvider) iter.next()).disconnectContentProvider();
            }
        }

        // Capacity 2 matches the two providers added below. Their order, style first and then
        // HTML, is the order in which acquireReportPageContents services them.
        _dataProviders = new ArrayList( 2 );

        
        DataProvider styleProvider =
            DataProvider.getStyleProvider( this,
                                           getSessionScopeManager(),
                                           getUrl(),
                                           getModel().getReportHints() );
        _dataProviders.add( styleProvider );


        DataProvider htmlProvider =
            DataProvider.getHTMLProvider( this,
                                          getSessionScopeManager(),
                                          getUrl(),
                                          getModel().getReportHints() );
        _dataProviders.add( htmlProvider );
    }


    /**
     * Records whether an editable report already had unsaved changes and clears the flag
     * afterwards only if it was clean before. Example: false before, set during rendering, then
     * reset here; if it was true before, it is left alone. Processed hints are reset in the
     * finally block, so this also happens when fetching throws. executeFetchContents can re-enter
     * this method after a lost race.
     */
    final PageContents getContent()
        throws RendererException
    {
        boolean hadUnsavedChanges = ( hasEditableReport()
                                      ? getModel().getEditableReport().hasUnsavedChanges()
                                      : false );
        PageContents contents = null;
        try
        {
            contents = fetchContents();
        }
        finally
        {
            if( hasEditableReport() && ! hadUnsavedChanges )
            {
                getModel().getEditableReport().resetUnsavedChangesFlag();
            }
            WRSReportHintsInterface hints = getModel().getReportHints();
            if( null != hints )
            {
                hints.resetProcessedHints();
            }
        }
        return contents;
    }


    private boolean hasEditableReport()
    {
        return null != getModel().getEditableReport();
    }


    /**
     * RendererExceptions pass through unchanged. Any other Throwable, including Errors, is wrapped
     * with code 3 and the localized rendering error text.
     */
    private PageContents fetchContents()
        throws RendererException
    {
        try
        {
            PageContents contents = executeFetchContents();
            return contents;
        }
        catch( RendererException e )
        {
            // just skip on out
            throw e;
        }
        catch( Throwable t )
        {
            throw new RendererException( t,
                                         3,
                                         getL10NString( "wrs.model.report.errorrenderingreport.txt" ),
                                         new RendererException.RendererExceptionParams( getSessionScopeManager(),
                                                                                       getRom(),
                                                                                       getModel().getUrl() ) );
        }
    }


    /**
     * By default, generation is serialized on the model's rendering lock. For a batch report that
     * is not exporting, an existing cache entry for this section and page means the page is
     * already generated and sane, and the model lock is kept. Without one, the file's entry is
     * fetched or created and its page-empty lock is used instead.
     */
    private PageContents executeFetchContents()
        throws RendererException
    {
        Object lock = getModel().getReportRenderingLock();
        BatchReportCacheEntry entryInUse = null;

        CitationFileInterface cachedFile = getModel().getCachedFile();

        // The page and section are captured once, so the cache lookups, the task and setSane all
        // use the same numbers even if the model moves on during generation.
        int currentPageNumber    = getModel().getCurrentPageNumber();
        int currentSectionNumber = getModel().getCurrentSectionIndex();

        final PageContents contents = new PageContents();

        if( getModel().isBatch() && ! getModel().isExporting() )
        {
            // try to find cache entry
            entryInUse = BatchReportCache.instance().getEntry( cachedFile,
                                                               currentSectionNumber,
                                                               currentPageNumber );
            if( null != entryInUse )
            {
                // we found the entry and it's okay
                _batchEntryIsSane = true;
            }
            else
            {
                // we need the entry but didn't get it
                entryInUse = BatchReportCache.instance().getOrCreateEntry( cachedFile );
                // The model lock is handed to deregisterIfYours here because the finally block at
                // the end only handles the lock that is finally in use.
                ThreadRegisteringLock.deregisterIfYours( lock );
                lock = entryInUse.getPageEmptyLock();
            }
        }
        try
        {
            synchronized( lock )
            {
                // Only true when this request had to create or fetch the entry itself. Another
                // request may have filled the page while this one waited, so the cache is checked
                // again under the lock.
                if( null != entryInUse && ! _batchEntryIsSane )
                {
                    // we originally had no entry and so we acquired and locked one;
                    // someone may have filled the page while we waited for the lock
                    BatchReportCacheEntry raceCacheEntry = BatchReportCache.instance().getEntry( cachedFile,
                                                                                                 currentSectionNumber,
                                                                                                 currentPageNumber );
                    if( null != raceCacheEntry )
                    {
                        // another request already generated this page, so start over
                        return getContent();
                    }
                    else
                    {
                        // The page will be generated here, so the model's batch interface is
                        // created with the current renderer state before the task runs.
                        getModel().forceBatchReportModelInterfaceInstantiation( _rendererState );
                    }
                }

                try
                {
                    // The task gets the current provider list and a snapshot of _batchEntryIsSane.
                    // A later recovery that replaces either one does not affect a task already
                    // running.
                    ContentProviderTask task = new ContentProviderTask
                        ( entryInUse,
                          currentSectionNumber,
                          currentPageNumber,
                          contents,
                          _dataProviders,
                          _batchEntryIsSane,
                          _rendererState,
                          getSessionScopeManager() );

                    AsyncCancellableHelper helper = new AsyncCancellableHelper
                        ( getCancellationAgent(),
                          task,
                          new String( "Acquire style and content" )
                            );

                    // The task needs the helper so that its own finally block can ask whether the
                    // wait was cancelled.
                    task.setCancellationInterface( helper );
                    
                    // The helper replaces the agent on the view configuration only while the page
                    // is generated live. The agent is put back below, after a run that does not
                    // throw.
                    if( null == entryInUse || ! _batchEntryIsSane )
                    {
                        // only really wanna see messages in real time if we don't know what state things are in
                        _rendererState.getHTMLViewConfiguration().setCancellation( helper );
                    }

                    try
                    {
                        // Waits at most getRenderingTimeoutInSeconds() seconds. A cancellation
                        // surfaces as ReportCancelledException, which is handled below.
                        helper.waitForDoneOrCancel( getRenderingTimeoutInSeconds(),
                                                    getModel().getReportRenderingLock(),
                                                    1
                            );
                        
                        // The worker's Throwable is rethrown on this thread. Providers are purged
                        // and the problem is recorded first, then a RendererException is rethrown
                        // as is and anything else is wrapped with code 3.
                        Throwable t = task.getThrown();

                        if( null != t )
                        {
                            recoverFromContentAcquisitionException( t );

                            if( t instanceof RendererException )
                            {
                                throw (RendererException)t;
                            }
                            else
                            {
                                throw new RendererException( t,
                                                             3,
                                                             null,
                                                             makeExceptionParams() );
                            }
                        }
                    }
                    catch( ReportCancelledException e )
                    {
                        // Recovery runs before the code 4 exception is thrown, so the next request
                        // finds a fresh agent, renderer state and provider list.
                        recoverFromCancellation();
                        throw new RendererException( e,
                                                     4,
                                                     null,
                                                     makeExceptionParams() );
                    }
                    if( null == entryInUse || ! _batchEntryIsSane )
                    {
                        // only really wanna see messages in real time if we don't know what state things are in
                        _rendererState.getHTMLViewConfiguration().setCancellation( getCancellationAgent() );
                    }
                    // Marks as sane the page captured before generation, so a later request for
                    // the same section and page takes the cached fast path.
                    if( null != entryInUse )
                    {
                        // The page number captured before generation is used, so the page that
                        // was generated is the one marked sane.
                        entryInUse.setSane( currentSectionNumber,
                                            currentPageNumber,
                                            true );
                    }
                }
                finally
                {
                    // The flag applies to one fetch only; it is cleared on every exit, including
                    // the recursive return.
                    _batchEntryIsSane = false;
                }
            }
        }
        finally
        {
            // Runs on every exit, whichever lock was chosen.
            ThreadRegisteringLock.deregisterIfYours( lock );
        }

        return contents;
    }



    /**
     * Parameters for exceptions thrown by this instance: session scope manager, report object and
     * model URL.
     */
    private RendererException.RendererExceptionParams makeExceptionParams()
    {
        return new RendererException.RendererExceptionParams( getSessionScopeManager(),
                                                              getRom(),
                                                              getUrl() );
    }




/**
 * Runnable run by AsyncCancellableHelper that fills a PageContents from every provider in turn. It
 * never throws. Failures, or a cancellation code 4 RendererException, are left in _thrown for the
 * waiting thread to read through getThrown() after the wait returns.
 */
private static class ContentProviderTask
    implements Runnable
{
    /**
     * Read once at class load. When it is true, getLogLevel raises this task's messages to higher
     * levels.
     */
    private static boolean _specialCancelDebugging
            = PropertyHelper.getPropertyAsBool
            ( "wrs.cancellation.debugging",
              Transactions.VERBOSE_LOG_CANCELS );


    ContentProviderTask ( BatchReportCacheEntry batchCacheEntry,
                          int                   currentSectionNumber,
                          int                   currentPageNumber,
                          PageContents          contents,
                          List                  dataProviders,
                          boolean               batchEntryIsSane,
                          RendererState         rendererState,
                          SessionScopeManager   ssm
        )
    {
        _entryInUse = batchCacheEntry;
        _currentSectionNumber = currentSectionNumber;
        _currentPageNumber = currentPageNumber;
        _contents = contents;
        _dataProviders = dataProviders;
        _batchEntryIsSane = batchEntryIsSane;
        _cancellation = null;
        _rendererState = rendererState;
        _ssm = ssm;
    }

    void setCancellationInterface( CancellationInterface cancel )
    {
        _cancellation = cancel;
    }

    Throwable getThrown()
    {
        return _thrown;
    }

    public void run()
    {
        Log log = getLog();

        log.log( getLogLevel( 10000 ),
                 "--> Starting data acquisition" );

        try
        {
            // Every registerUsage is paired with the deregisterUsage in the finally block,
            // including when the catch block returns early.
            _ssm.getIQUsageTracker().registerUsage();

            acquireReportPageContents( _entryInUse,
                                       _currentSectionNumber,
                                       _currentPageNumber,
                                       _contents,
                                       _rendererState );
        }

        catch( Throwable t )
        {
            // kept for the caller, which picks it up through getThrown()
            log.log( getLogLevel( 20000 ),
                     "<-- Exception caught on data acquisition:",
                     t );
            // Returning here still runs the finally block, so cancellation handling and
            // deregistration happen on the failure path too.
            _thrown = t;
            return;
        }
        finally
        {
            // Checked after both success and failure. A cancelled run reports a code 4
            // RendererException through getThrown, even if every provider finished.
            if( null != _cancellation && _cancellation.isCancelled() )
            {
                _ssm.getIQUsageTracker().setRaceConditionAlert();
                
                if( _thrown != null )
                {
                    // The level 20000 is used directly here, not through getLogLevel.
                    log.log( 20000,
                             "CANCEL scenario, original exception uninteresting and being dropped",
                             _thrown );
                }
                
                _thrown = new RendererException
                    ( false,
                      4,
                      "",
                      new RendererException.RendererExceptionParams( _ssm ) );

                log.log( getLogLevel( 20000 ),
                         "====> Performing CANCEL recovery from data acquisition" );

                // Releases renderer-state resources and purges the providers while still on the
                // worker thread.
                recoverFromCancel();
                
                log.log( getLogLevel( 20000 ),
                         "<==== Finished CANCEL recovery from data acquisition" );
            }
            
            _ssm.getIQUsageTracker().deregisterUsage();
            
            log.log( getLogLevel( 10000 ),
                     "<-- Finished data acquisition" );
        }
    }

    /**
     * The log is looked up lazily from the session scope manager the first time it is needed and
     * then reused.
     */
    private Log getLog()
    {
        if( null == __log )
        {
            __log = _ssm.getLog( this );
        }
        return __log;
    }
    private Log __log;

    /**
     * Exceptions from releasing state are swallowed. The providers are purged in the finally
     * block, even if that release fails.
     */
    private void recoverFromCancel()
    {
        try
        {
            _rendererState.handleCancellationOrException();
        }
        catch( Exception e )
        {
            // failures while releasing per-request resources are ignored
        }
        finally
        {
            purgeDataProviders( _dataProviders );
        }
    }

    // in cancellation debugging mode, messages are raised to higher levels
    private static int getLogLevel( int logLevel )
    {
        // Example: with debugging off, 10000 and 20000 come back unchanged. With it on, 10000
        // becomes 30000 and any other value becomes 40000.
        if( ! _specialCancelDebugging )
        {
            return logLevel;
        }
        else
        {
            return ( logLevel == 10000
                     ? 30000
                     : 40000 );
        }
    }

    // this method is used to acquire a page's-worth of visible report content
    private void acquireReportPageContents( BatchReportCacheEntry  batchCacheEntry,
                                            int                    currentSectionNumber,
                                            int                    currentPageNumber,
                                            PageContents           contents,
                                            RendererState          rendererState )
        throws RendererException
    {
        // service each data provider in turn
        Iterator iter = _dataProviders.iterator();
        // Providers share one PageContents and cache entry. An exception from one provider ends
        // the loop, so the providers after it are not run.
        while( iter.hasNext() )
        {
            DataProvider provider = (DataProvider) iter.next();
            provider.provideData( contents,
                                  batchCacheEntry,
                                  currentSectionNumber,
                                  currentPageNumber,
                                  _batchEntryIsSane,
                                  rendererState );
        }
    }

    private BatchReportCacheEntry _entryInUse;
    private int _currentSectionNumber;
    private int _currentPageNumber;
    private List _dataProviders;
    private boolean _batchEntryIsSane;
    private PageContents _contents;
    private CancellationInterface _cancellation;
    private RendererState _rendererState;

    private SessionScopeManager _ssm;

    private Throwable _thrown = null;


}



    /**
     * Clears every pending cancel for the session and installs a new, uncancelled agent and a new
     * RendererState built from the old one, so later fetches start clean. A RendererException from
     * the model's recovery is only logged at level 30000.
     */
    private void recoverFromCancellation()
    {
        new CancellationManager( getSessionScopeManager() ).clearAllCancels();
        _cancellationAgent = new CancellationAgent( getSessionScopeManager() );
        RendererState oldRendererState = _rendererState;
        _rendererState = new RendererState( oldRendererState );

        try
        {
            getModel().recoverFromRenderingCancellation( _rendererState );
        }
        catch( RendererException e2 )
        {
            getLog().log( 30000, e2 );
        }

        // The provider list is rebuilt, and the old providers are disconnected.
        initializeDataProviders();
            
        // The old renderer state is cleaned up on another thread, and this method does not wait
        // for it.
        CancellationRecoveryTask task = new CancellationRecoveryTask( oldRendererState );

        AsyncCancellableHelper helper = new AsyncCancellableHelper
            ( getCancellationAgent(),
              task,
              new String( "rendering error recovery" )
                );
        
        // the recovery itself must not be treated as cancelled
        helper.setIsCancelledForcedToFalse( true );
        
        // The view configuration can be null here. setOldCancellation must run before the helper
        // is installed; otherwise it would save the helper instead of the previous cancellation.
        HtmlViewConfiguration viewConfig = _rendererState.getMaybeNullHTMLViewConfiguration();
        task.setOldCancellation( viewConfig );
        
        if( null != viewConfig )
        {
            viewConfig.setCancellation( helper );
        }

        try
        {
            // Starts the recovery without waiting for it. A ReportCancelledException at this point
            // is only logged at level 30000.
            helper.execAsyncDoNotWait( getModel().getReportRenderingLock(),
                                       1 );
        }
        catch( ReportCancelledException e3 )
        {
            getLog().log( 30000, e3 );
        }
    }



/**
 * Cleans up the renderer state that was in use when the cancellation happened. It then puts back
 * the view configuration's saved cancellation, and does so only if a view configuration was given
 * to setOldCancellation.
 */
private static class CancellationRecoveryTask implements Runnable
{
    CancellationRecoveryTask( RendererState oldRendererState )
    {
        _oldRendererState = oldRendererState;
        _oldViewConfig = null;
        _oldCancellation = null;
    }
        
    /**
     * Saves whatever cancellation the view configuration holds at call time. A null configuration
     * leaves nothing to restore.
     */
    public void setOldCancellation( HtmlViewConfiguration viewConfig )
    {
        _oldCancellation =
            ( viewConfig == null
              ? null
              : viewConfig.getCancellation() );

        _oldViewConfig = viewConfig;
    }

    public void run()
    {
        _oldRendererState.handleCancellationOrException();
        if( null != _oldViewConfig )
        {
            _oldViewConfig.setCancellation( _oldCancellation );
        }
    }

    private RendererState _oldRendererState;
    private HtmlViewConfiguration _oldViewConfig;
    private CancellationInterface _oldCancellation;
}



    /**
     * Synchronized on this instance. The first failure, when the session has no cleanup state,
     * registers the current RendererState as that state. Later failures add their problem to the
     * state already registered, even if this instance has since replaced its own.
     */
    private void recoverFromContentAcquisitionException( Throwable t )
    {
        synchronized( this )
        {
            purgeDataProviders( _dataProviders ); // can't be null
            
            RendererState rsForCleanup =
                (RendererState)
                getSessionScopeManager().getRendererStateForCleanup();

            if( rsForCleanup == null )
            {
                // keep the current renderer state for delayed cleanup
                rsForCleanup = _rendererState;
                getSessionScopeManager().
                    setRendererStateForCleanup( _rendererState );
            }
            
            rsForCleanup.addProblem( t );
        }
    }

    // static so the nested tasks can use it
    private static void purgeDataProviders( List dataProviders )
    {
        Iterator iter = dataProviders.iterator();
        while( iter.hasNext() )
        {
            DataProvider provider = (DataProvider)iter.next();
            provider.purgeData();
        }
    }


    final String getL10NString( String key )
    {
        // The localized text comes from the session's L10N bundle for the given key.
        return L10N.getL10N( getSessionScopeManager() ).getString( key );
    }

    final Log getLog()
    {
        if( null == _log )
        {
            // The log is looked up lazily and cached per instance, like the one in
            // ContentProviderTask.
            _log = getSessionScopeManager().getLog( this );
        }
        return _log;
    }

    final RenderedReportModel getModel()
    {
        return _model;
    }

    final SASReport getRom()
    {
        return getModel().getRom();
    }

    final SessionScopeManager getSessionScopeManager()
    {
        // Looked up through the model each time, not from the constructor argument.
        return getModel().getSessionScopeManager();
    }

    final CitationUrl getUrl()
    {
        return getModel().getUrl();
    }

    final boolean isCancelled()
    {
        // Asks whichever agent is current. After recoverFromCancellation this is the new,
        // uncancelled agent.
        return getCancellationAgent().isCancelled();
    }

    static final long now()
    {
        return System.currentTimeMillis();
    }

    //--------------------------------------------------------------

    final void setCancellation( HtmlViewConfiguration configuration )
    {
        // Puts this instance's current agent on the given configuration, the same step done after
        // a successful fetch.
        configuration.setCancellation( getCancellationAgent() );
    }

    //--------------------------------------------------------------

    CancellationAgent getCancellationAgent()
    {
        return _cancellationAgent;
    }

    //--------------------------------------------------------------

    static int getRenderingTimeoutInSeconds()
    {
        // Example: with the property unset, 60 × 65 = 3900 seconds. A property value of 0 or less
        // gives the floor of 60 seconds.
        return _renderingTimeoutInSeconds;
    }


    //--------------------------------------------------------------


    void setRenderingHints( WRSReportHintsInterface hints )
    {
        // Hints go only to the providers in the current list. Providers rebuilt later get the
        // model's hints when they are created.
        Iterator iter = _dataProviders.iterator();
        while( iter.hasNext() )
        {
            DataProvider provider = (DataProvider) iter.next();
            provider.setReportHints( hints );
        }
    }


    //--------------------------------------------------------------


    void getUpdatedStyleContent( RenderingContextInterface context )
        throws RendererException
    {
        // A one-off provider built around the given rendering context. Unlike the page providers,
        // it is not added to _dataProviders.
        DataProvider provider =
            new DataProvider.UpdatedStyleProvider( this,
                                                   getSessionScopeManager(),
                                                   getUrl(),
                                                   getModel().getReportHints(),
                                                   context );

        PageContents pageContents = new PageContents();

        UpdatedStyleProviderTask task =
            new UpdatedStyleProviderTask(provider,
                                         pageContents,
                                         _rendererState,
                                         getSessionScopeManager() );

        AsyncCancellableHelper helper = new AsyncCancellableHelper
            ( getCancellationAgent(),
              task,
              new String( "Acquire updated style content" )
                );

        task.setCancellationInterface( helper );
        // The agent is restored only after a run that does not throw. On a cancellation,
        // recoverFromCancellation installs its own helper.
        _rendererState.getHTMLViewConfiguration().setCancellation( helper ); // helper stands in for CancellationAgent

        try
        {
            helper.waitForDoneOrCancel( getRenderingTimeoutInSeconds(),
                                        getModel().getReportRenderingLock(),
                                        1 );

            // Error handling matches the page fetch: purge and record, then rethrow a
            // RendererException as is or wrap anything else with code 3.
            Throwable t = task.getThrown();

            if( null != t )
            {
                recoverFromContentAcquisitionException( t );

                if( t instanceof RendererException )
                {
                    throw (RendererException)t;
                }
                else
                {
                    throw new RendererException
                        ( t,
                          3,
                          null,
                          makeExceptionParams() );
                }
            }
        }
        catch( ReportCancelledException e )
        {
            recoverFromCancellation();
            throw new RendererException
                ( e,
                  4,
                  null,
                  makeExceptionParams() );
        }
        _rendererState.getHTMLViewConfiguration().setCancellation( getCancellationAgent() );
    }

    //--------------------------------------------------------------

    CachingIOStream getViewElementContent( String elementID )
        throws RendererException
    {
        // Fetches one view element by ID with a dedicated provider and a fresh PageContents, then
        // returns that element's stream from it.
        DataProvider provider =
            new DataProvider.ViewElementProvider( this,
                                                  getSessionScopeManager(),
                                                  getUrl(),
                                                  getModel().getReportHints(),
                                                  elementID );

        PageContents pageContents = new PageContents();

        ViewElementProviderTask task =
            new ViewElementProviderTask(provider,
                                        pageContents,
                                        _rendererState,
                                        getSessionScopeManager() );

        AsyncCancellableHelper helper = new AsyncCancellableHelper
            ( getCancellationAgent(),
              task,
              new String( "Acquire view element content" )
                );

        task.setCancellationInterface( helper );
        _rendererState.getHTMLViewConfiguration().setCancellation( helper ); // helper stands in for CancellationAgent

        try
        {
            helper.waitForDoneOrCancel( getRenderingTimeoutInSeconds(),
                                        getModel().getReportRenderingLock(),
                                        1 );
            
            Throwable t = task.getThrown();

            if( null != t )
            {
                // Failures are classified in order: missing identity (code 15),
                // MaxTuplesExceededException (16), OLAPExecutionException (18), a
                // RendererException as is, otherwise code 3. Example: a chain holding both a
                // MaxTuplesExceededException and an OLAPExecutionException yields code 16.
                recoverFromContentAcquisitionException( t );

                // a missing identity is reported if the top level challenge handler has an
                // undelivered failure or a MissingIdentityException is in the exception chain
                Throwable trueCause;
                if( getSessionScopeManager().getChallengeHandler().hasUndeliveredFailure() ||
                    ChainedException.chainContains( t, MissingIdentityException.class ) )
                {
                    // The undelivered failure is cleared before throwing, so it is reported only
                    // once.
                    getSessionScopeManager().
                        getChallengeHandler().
                        clearUndeliveredFailure();

                    // If only the challenge handler signalled the failure and the chain holds no
                    // MissingIdentityException, the original Throwable becomes the cause.
                    trueCause = CitationException.searchForExceptionType( t, MissingIdentityException.class );
                    if( null == trueCause )
                    {
                        trueCause = t;
                    }

                    String msg = trueCause.toString();
                    throw new RendererException
                        ( trueCause,
                          15,
                          msg,
                          makeExceptionParams() );
                } 
                else if( null != ( trueCause =
                                   CitationException.searchForExceptionType
                                   ( t,
                                     MaxTuplesExceededException.class ) ) )
                {
                    String msg = trueCause.toString();
                    throw new RendererException
                        ( trueCause,
                          16,
                          msg,
                          makeExceptionParams() );
                }
                else if( null != ( trueCause =
                                   CitationException.searchForExceptionType
                                   ( t,
                                     OLAPExecutionException.class ) ) )
                {
                    String msg = trueCause.toString();
                    throw new RendererException
                        ( trueCause,
                          18,
                          msg,
                          makeExceptionParams() );
                }
                else if( t instanceof RendererException )
                {
                    throw (RendererException)t;
                }
                else
                {
                    throw new RendererException
                        ( t,
                          3,
                          null,
                          makeExceptionParams() );
                }
            }
        }
        catch( ReportCancelledException e )
        {
            recoverFromCancellation();
            throw new RendererException
                ( e,
                  4,
                  null,
                  makeExceptionParams() );
        }
        _rendererState.getHTMLViewConfiguration().setCancellation( getCancellationAgent() );

        // Looks up the stream stored in the fresh PageContents under the same elementID.
        return pageContents.getViewElementContents( elementID );
    }




/**
 * Worker for getViewElementContent. It counts itself as a running child query on the session's
 * page tracker, runs one provider's non-batch path, and reports failure or cancellation through
 * getThrown() as ContentProviderTask does.
 */
private static class ViewElementProviderTask implements Runnable
{
    private static boolean _specialCancelDebugging
            = PropertyHelper.getPropertyAsBool
            ( "wrs.cancellation.debugging",
              Transactions.VERBOSE_LOG_CANCELS );

    ViewElementProviderTask ( DataProvider dataProvider,
                              PageContents pageContents,
                              RendererState         rendererState,
                              SessionScopeManager   ssm
        )
    {
        _dataProvider = dataProvider;
        _pageContents = pageContents;
        _rendererState = rendererState;
        _sessionScopeManager = ssm;
        _cancellation = null;
        _thrown = null;
    }

    void setCancellationInterface( CancellationInterface cancellation )
    {
        _cancellation = cancellation;
    }

    Throwable getThrown()
    {
        return _thrown;
    }

    public void run()
    {
        // The increment happens before any other work and is paired with the decrement in the
        // finally block, so the count stays balanced when the provider throws.
        MultiRequestPageTracker tracker = MultiRequestPageTracker.findMultiRequestPageTracker( _sessionScopeManager );
        tracker.incrementChildQueriesRunning();

        Log log = _sessionScopeManager.getLog( this );

        int debugLevel = getLogLevel( 10000 );

        log.log
            ( debugLevel,
              "--> Starting view element data acquisition" );

        // Called with a description and a property key, before the provider is run.
        SectionAbstraction.debugDelay( "run child query for view element", 
                                       "wrs.keepAlive.ChildQueryDelay.seconds" );

        int infoLevel = getLogLevel( 20000 );

        try
        {
            getIQUsageTracker().registerUsage();

            _dataProvider.provideNonBatchData( _pageContents, _rendererState );
        }

        catch( Throwable t )
        {
            // kept for the caller, which picks it up through getThrown()
            log.log( infoLevel,
                     "<--- Exception caught on view element data acquisition" );
            // The finally block still runs after this return, so the tracker, cancellation and
            // usage steps happen on failure too.
            _thrown = t;
            return;
        }
        finally
        {
            tracker.decrementChildQueriesRunning();

            // Checked on success and on failure, as in ContentProviderTask.
            if( _cancellation.isCancelled() )
            {
                processCancellation( log, infoLevel );
            }

            getIQUsageTracker().deregisterUsage();
            
            log.log( debugLevel,
                     "<--- Finished view element data acquisition" );
        }
    }

    /**
     * Raises the race condition alert, logs any earlier exception, replaces it with a code 4
     * RendererException, releases renderer-state resources and purges only this task's provider.
     */
    private void processCancellation( Log log, int infoLevel )
    {
        getIQUsageTracker().setRaceConditionAlert();

        processExtraneousException( log, infoLevel );

        _thrown = new RendererException
            ( false,
              4,
              "",
              new RendererException.RendererExceptionParams( _sessionScopeManager ) );

        log.log( infoLevel,
                 "====> Performing CANCEL recovery from view element data acquisition" );

        try
        {
            // we're either purging or just deactivating per-request resources
            _rendererState.handleCancellationOrException();
        }
        catch( Exception e )
        {
            // failures while releasing per-request resources are ignored
        }
        finally
        {
            // Wraps the single provider in a list so the shared static purge can be reused.
            List providers = new ArrayList( 1 );
            providers.add( _dataProvider );
            ContentProvider.purgeDataProviders( providers );
        }
    }
    
    private void processExtraneousException( Log log, int infoLevel )
    {
        // Nothing to log when the run ended without an exception.
        if( null == _thrown )
        {
            return;
        }

        // the cancellation replaces the original exception, which is only logged
        log.log
            ( infoLevel,
              "CANCEL view element scenario, original exception uninteresting and being dropped",
              _thrown );
    }

    private IQUsageTracker getIQUsageTracker()
    {
        return _sessionScopeManager.getIQUsageTracker();
    }

    // in cancellation debugging mode, messages are raised to higher levels
    private static int getLogLevel( int logLevel )
    {
        if( ! _specialCancelDebugging )
        {
            return logLevel;
        }
        else
        {
            return ( logLevel == 10000
                     ? 30000
                     : 40000 );
        }
    }


    private Throwable _thrown;
    private DataProvider _dataProvider;
    private PageContents _pageContents;
    private CancellationInterface _cancellation;
    private RendererState _rendererState;
    private SessionScopeManager _sessionScopeManager;
}



    //--------------------------------------------------------------

    

private static class UpdatedStyleProviderTask implements Runnable
{
    private static boolean _specialCancelDebugging
            = PropertyHelper.getPropertyAsBool
            ( "wrs.cancellation.debugging",
              Transactions.VERBOSE_LOG_CANCELS );

    UpdatedStyleProviderTask( DataProvider dataProvider,
                              PageContents pageContents,
                              RendererState         rendererState,
                              SessionScopeManager   ssm
        )
    {
        _dataProvider = dataProvider;
        _pageContents = pageContents;
        _rendererState = rendererState;
        _sessionScopeManager = ssm;
        _cancellation = null;
        _thrown = null;
    }

    void setCancellationInterface( CancellationInterface cancellation )
    {
        _cancellation = cancellation;
    }

    Throwable getThrown()
    {
        return _thrown;
    }

    public void run()
    {
        Log log = _sessionScopeManager.getLog( this );

        int debugLevel = getLogLevel( 10000 );

        log.log
            ( debugLevel,
              "--> Starting updated style acquisition" );

        int infoLevel = getLogLevel( 20000 );

        try
        {
            getIQUsageTracker().registerUsage();

            // Uses the provider's non-batch path, so no batch cache entry or page numbers are
            // involved.
            _dataProvider.provideNonBatchData( _pageContents, _rendererState );
        }

        catch( Throwable t )
        {
            // kept for the caller, which picks it up through getThrown()
            log.log( infoLevel,
                     "<--- Exception caught on updated style acquisition" );
            _thrown = t;
            return;
        }
        finally
        {
            // A cancellation seen here overrides any exception stored by the catch block.
            if( _cancellation.isCancelled() )
            {
                processCancellation( log, infoLevel );
            }

            getIQUsageTracker().deregisterUsage();
            
            log.log( debugLevel,
                     "<--- Finished updated style acquisition" );
        }
    }

    private void processCancellation( Log log, int infoLevel )
    {
        getIQUsageTracker().setRaceConditionAlert();

        processExtraneousException( log, infoLevel );

        // The same code 4 RendererException as the other tasks, so callers treat every
        // cancellation alike.
        _thrown = new RendererException
            ( false,
              4,
              "",
              new RendererException.RendererExceptionParams( _sessionScopeManager ) );

        log.log( infoLevel,
                 "====> Performing CANCEL recovery from updated style acquisition" );

        try
        {
            // we're either purging or just deactivating per-request resources
            _rendererState.handleCancellationOrException();
        }
        catch( Exception e )
        {
            // failures while releasing per-request resources are ignored
        }
        finally
        {
            // Only this task's provider is purged; the page providers in the outer list are left
            // untouched.
            List providers = new ArrayList( 1 );
            providers.add( _dataProvider );
            ContentProvider.purgeDataProviders( providers );
        }
    }
    
    private void processExtraneousException( Log log, int infoLevel )
    {
        // Returns early when no exception was stored.
        if( null == _thrown )
        {
            return;
        }

        // the cancellation replaces the original exception, which is only logged
        log.log
            ( infoLevel,
              "CANCEL updated style scenario, original exception uninteresting and being dropped",
              _thrown );
    }

    private IQUsageTracker getIQUsageTracker()
    {
        return _sessionScopeManager.getIQUsageTracker();
    }

    // in cancellation debugging mode, messages are raised to higher levels
    private static int getLogLevel( int logLevel )
    {
        if( ! _specialCancelDebugging )
        {
            return logLevel;
        }
        else
        {
            return ( logLevel == 10000
                     ? 30000
                     : 40000 );
        }
    }


    private Throwable _thrown;
    private DataProvider _dataProvider;
    private PageContents _pageContents;
    private CancellationInterface _cancellation;
    private RendererState _rendererState;
    private SessionScopeManager _sessionScopeManager;
}



    //--------------------------------------------------------------






    private RenderedReportModel _model;
    /**
     * Replaced by recoverFromCancellation. Tasks and cleanup records may still hold the earlier
     * instance.
     */
    private RendererState _rendererState;

    /**
     * Replaced as a whole by initializeDataProviders; never null after construction.
     */
    private List _dataProviders;

    /**
     * True only during a fetch that found a sane cached page; reset to false when each fetch ends.
     */
    private boolean _batchEntryIsSane;

    /**
     * Replaced after a cancellation, so cancels cleared for the session do not linger on the agent
     * used by later requests.
     */
    private CancellationAgent _cancellationAgent;

    private Log _log;

    private static int _count = 0;
    /**
     * Taken from a static counter at construction, so the third instance gets 3.
     */
    private int _counter = ++_count;

    /**
     * The configured minutes are converted to seconds and never allowed below 60 seconds.
     */
    private static final int _renderingTimeoutInSeconds =
        Math.max( 60,
                  ( 60 *
                    PropertyHelper.
                    getPropertyAsInt( "wrs.model.report."+
                                      "contentProvider.maxMinutes",
                                      65 ) ) );
}
