/*
 * Holds the rendering objects of one report and hands them out lazily. A caller first sets up a
 * live or batch report model; getHTMLView then initializes that model if needed and builds the
 * view on it with the lazily made HTML configuration. Replacing the model drops the view, so the
 * next call rebuilds it. Model and view are guarded by the state's own lock, the problem list by a
 * lock of its own, and models are closed outside the lock. Problems recorded during a rendering
 * are handled afterwards by processProblems, which may release the model and clears the session's
 * cleanup reference.
 */
package com.ralnoro.apps.citation.model.report;

import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.apps.citation.model.repository.adapter.SBIPImageLoader;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.util.thread.Throttle;
import com.ralnoro.apps.citation.view.tbeans.commands.olap.swap.SwapCategoryTableViewSupport;
import com.ralnoro.apps.citation.webreport.RendererException;
import com.ralnoro.iquery.dataretrieval.QueryConnectorInterface;
import com.ralnoro.iquery.metadata.IntelligentQueryMetadataServiceInterface;
import com.ralnoro.report.models.SASReport;
import com.ralnoro.report.models.data.Data;
import com.ralnoro.report.models.data.IQData;
import com.ralnoro.report.render.ImageHandler;
import com.ralnoro.report.render.imagehandling.DefaultImageHandlerFactory;
import com.ralnoro.report.render.models.ReportModel;
import com.ralnoro.report.render.models.ReportModelException;
import com.ralnoro.report.render.models.ReportModelInterface;
import com.ralnoro.report.render.models.batch.BatchCache;
import com.ralnoro.report.render.view.ViewFactory;
import com.ralnoro.report.render.view.ViewInterface;
import com.ralnoro.report.render.view.html.HtmlViewConfiguration;
import com.ralnoro.report.render.view.pdf.PdfViewConfiguration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The rendering machinery of one rendered report: its report model (live, built on the report
 * definition, or batch, built on a report saved with its results), the HTML view over that model
 * and the view's configuration, and the problems met while rendering that still have to be
 * cleaned up.
 * <p>
 * After a cancelled or failed rendering the content provider replaces its state by a copy made
 * with {@link #RendererState(RendererState)}; the copy starts without model or view, and the
 * replaced state, once told to handle the cancellation, releases everything it held.
 */
final class RendererState
{
    private final RenderedReportModel _model;
    /**
     * Handed unchanged to copies made by the copy constructor and returned by getAdapterMap.
     */
    private final Map _adapterMap;
    /**
     * Decides whether the image loader of the HTML configuration is told to suppress http URLs.
     */
    private final boolean _suppressHttpUrls;

    /**
     * Changed only by replaceReportModel and close, which both drop the view as well, so the view
     * never outlives the model it was built on.
     */
    private ReportModelInterface _reportModel;
    private HtmlViewConfiguration _htmlViewConfiguration;
    private ViewInterface _htmlView;
    private Throttle _rendererThrottle;
    private String _styleClassPrefix;
    /**
     * Set on the old state by the copy constructor and read under the same lock in
     * handleCancellationOrException.
     */
    private boolean _replaced;
    /**
     * Guarded by its own lock rather than the state's monitor, so recording a problem never waits
     * for code holding the state.
     */
    private final List _problems = new ArrayList();

    RendererState( RenderedReportModel model, Map adapterMap, boolean suppressHttpUrls )
    {
        _model = model;
        _adapterMap = adapterMap;
        _suppressHttpUrls = suppressHttpUrls;
        _replaced = false;
    }

    /**
     * A fresh state for the same report, adapters and URL policy as the old one; the old state is
     * marked as replaced, so handling its cancellation releases its model and view.
     */
    RendererState( RendererState old )
    {
        this( old._model, old._adapterMap, old._suppressHttpUrls );
        // Only the style prefix carries over; model, view, configuration, throttle and problems
        // start empty in the copy.
        _styleClassPrefix = old._styleClassPrefix;
        // The flag is written under the old state's monitor, the same lock
        // handleCancellationOrException reads it under.
        synchronized( old )
        {
            old._replaced = true;
        }
    }

    RenderedReportModel getModel()
    {
        return _model;
    }

    Map getAdapterMap()
    {
        return _adapterMap;
    }

    boolean isSuppressingHttpUrls()
    {
        return _suppressHttpUrls;
    }

    // ------------------------------------------------------------------ report model

    /**
     * @return the report model, or null before one is set up
     */
    synchronized ReportModelInterface getReportModelInterface()
    {
        return _reportModel;
    }

    /**
     * Sets up a live report model on the report definition, the rendered report leaving batch
     * mode; the model and view held before are released.
     *
     * @throws IllegalStateException if there is no report definition
     */
    void setupLiveReportModel( SASReport rom )
    {
        if( null == rom )
        {
            throw new IllegalStateException( "A live report model needs a report" );
        }
        try
        {
            // Batch mode is left before the model is built; a failure becomes an unchecked
            // exception, since this method declares no checked ones.
            _model.setBatch( false );
        }
        catch( RendererException e )
        {
            throw new IllegalStateException( e );
        }
        // The old model is closed after the swap.
        replaceReportModel( new ReportModel( rom, getMetadataService( rom ), getQueryConnector() ) );
    }

    /**
     * Sets up a batch report model on the report saved with its results, the rendered report
     * entering batch mode.
     */
    void setupBatchReportModel() throws ReportModelException
    {
        replaceReportModel( newBatchReportModel() );
    }

    /**
     * Sets up a batch report model for an export to Excel: the HTML view renders for Excel.
     */
    void setupExcelBatchReportModel() throws ReportModelException
    {
        setupBatchReportModel();
        // The Excel flag stays on the configuration, which is kept across later model
        // replacements.
        getHTMLViewConfiguration().setExportToExcel( true );
    }

    /**
     * Makes sure the batch report model exists and is initialized, setting it up if need be.
     */
    void forceBatchModelInitialization() throws ReportModelException
    {
        ReportModelInterface reportModel = getReportModelInterface();
        // A missing model or a live one is replaced by a batch model, closing the live one; an
        // existing batch model is kept.
        if( null == reportModel || !reportModel.isBatch() )
        {
            setupBatchReportModel();
            reportModel = getReportModelInterface();
        }
        // The model is initialized only once; an already initialized one is left alone.
        if( !reportModel.isInitialized() )
        {
            reportModel.initialize();
        }
    }

    /**
     * Replaces the report model by a new one of the same kind on the same report, so data are
     * read again and the view is rebuilt. Does nothing without a model.
     */
    void resetReportModel()
    {
        final ReportModelInterface old = getReportModelInterface();
        if( null == old )
        {
            return;
        }
        // The same report definition is reused, so a batch rebuild does not load it again; the
        // batch branch leaves the batch flag as it is, while the live branch sets it off again.
        final SASReport rom = old.getSASReport();
        if( old.isBatch() )
        {
            replaceReportModel( new BatchReportModel( rom, getMetadataService( rom ), getQueryConnector() ) );
        }
        else
        {
            setupLiveReportModel( rom );
        }
    }

    private ReportModelInterface newBatchReportModel() throws ReportModelException
    {
        final SASReport rom;
        try
        {
            // in batch mode the model reads the report definition from the report's file
            _model.setBatch( true );
            rom = _model.getOrLoadROM( RenderedReportModel.getOrLoadROMPrivilege.evenIfBatch );
        }
        catch( RendererException e )
        {
            throw new ReportModelException( e, "The batch report could not be read" );
        }
        // A batch model is never built without a report definition.
        if( null == rom )
        {
            throw new ReportModelException( "The batch report has no report definition" );
        }
        return new BatchReportModel( rom, getMetadataService( rom ), getQueryConnector() );
    }

    private void replaceReportModel( ReportModelInterface reportModel )
    {
        final ReportModelInterface old;
        synchronized( this )
        {
            old = _reportModel;
            _reportModel = reportModel;
            _htmlView = null;
        }
        closeReportModel( old );
    }

    private void closeReportModel( ReportModelInterface reportModel )
    {
        // A model that was never initialized is not closed.
        if( null != reportModel && reportModel.isInitialized() )
        {
            try
            {
                reportModel.close();
            }
            catch( ReportModelException e )
            {
                getLog().log( Log.WARN, e );
            }
        }
    }

    private QueryConnectorInterface getQueryConnector()
    {
        return _model.getQueryConnector();
    }

    /**
     * @return the metadata service given to the report's intelligent query data, or null
     */
    private static IntelligentQueryMetadataServiceInterface getMetadataService( SASReport rom )
    {
        final Data data = null == rom ? null : rom.getData();
        if( null == data || null == data.getIQDataList() )
        {
            return null;
        }
        // The first IQData entry with a service wins: a list of a non-IQData entry, an IQData
        // without a service and an IQData with service S gives S; a null report, data or list
        // gives null.
        for( Iterator iter = data.getIQDataList().iterator(); iter.hasNext(); )
        {
            final Object o = iter.next();
            if( o instanceof IQData && null != ((IQData) o).getMetadataService() )
            {
                return ((IQData) o).getMetadataService();
            }
        }
        return null;
    }

    // ------------------------------------------------------------------ views

    /**
     * The configuration of the HTML view, made on first use with its own action provider and the
     * loader of the repository's images (giving their browser URLs unless those are suppressed).
     */
    synchronized HtmlViewConfiguration getHTMLViewConfiguration()
    {
        if( null == _htmlViewConfiguration )
        {
            final HtmlViewConfiguration configuration = new HtmlViewConfiguration();
            final HttpActionProvider actionProvider = new HttpActionProvider();
            try
            {
                // the crosstabs' OLAP table views are served by the report viewer's own support,
                // which holds their swap actions
                actionProvider.addSupportClass( "OLAP_TABLEVIEW_SUPPORT", SwapCategoryTableViewSupport.class.getName() );
            }
            catch( ReflectiveOperationException e )
            {
                // A failure to register the support class becomes an unchecked exception.
                throw new IllegalStateException( e );
            }
            configuration.setActionProvider( actionProvider );
            final ImageHandler images = DefaultImageHandlerFactory.getInstance().newDefaultImageHandler();
            final SBIPImageLoader loader = SBIPImageLoader.createRelativeImageLoader( _model.getSessionScopeManager(), _model.getUrl() );
            if( _suppressHttpUrls )
            {
                loader.suppressHttpUrl();
            }
            // The loader is registered under the protocol it reports itself.
            images.addImageLoader( SBIPImageLoader.getSupportedProtocol(), loader );
            configuration.setImageHandler( images );
            // The field is set only once the configuration is complete, so a failure above leaves
            // it null and the next call tries again.
            _htmlViewConfiguration = configuration;
        }
        return _htmlViewConfiguration;
    }

    /**
     * @return the configuration of the HTML view, or null if none was made yet
     */
    synchronized HtmlViewConfiguration getMaybeNullHTMLViewConfiguration()
    {
        return _htmlViewConfiguration;
    }

    /**
     * The HTML view over the report model, made on first use; the model is initialized first if
     * it is not yet.
     *
     * @throws RendererException if there is no report model yet, or it cannot be initialized
     */
    synchronized ViewInterface getHTMLView() throws RendererException
    {
        if( null == _htmlView )
        {
            // Without a model the view cannot be built, and the caller gets a RendererException
            // instead of a null view.
            if( null == _reportModel )
            {
                final String nullMessage = null;
                throw new RendererException( new IllegalStateException( "no report model" ), 5,
                                             nullMessage, makeExceptionParams() );
            }
            if( !_reportModel.isInitialized() )
            {
                try
                {
                    _reportModel.initialize();
                }
                catch( ReportModelException e )
                {
                    final String nullMessage = null;
                    throw new RendererException( e, 2, nullMessage, makeExceptionParams() );
                }
            }
            // The view is built on the current model and the shared configuration, and it is
            // cached until the model is replaced or the view dropped.
            _htmlView = ViewFactory.getInstance().newView( _reportModel, getHTMLViewConfiguration() );
        }
        return _htmlView;
    }

    /**
     * A PDF configuration of its own for one printing.
     */
    PdfViewConfiguration createPDFViewConfiguration()
    {
        // A new configuration for each call, so the settings of one printing never reach another
        // or the HTML configuration.
        return new PdfViewConfiguration();
    }

    /**
     * A PDF view over the report model.
     *
     * @throws RendererException if there is no report model
     */
    ViewInterface createPDFViewInterface( PdfViewConfiguration configuration ) throws RendererException
    {
        final ReportModelInterface reportModel = getReportModelInterface();
        if( null == reportModel )
        {
            final String nullMessage = null;
            throw new RendererException( new IllegalStateException( "no report model" ), 5,
                                         nullMessage, makeExceptionParams() );
        }
        // Unlike the HTML view, the PDF view is not cached, and it is built outside the lock on
        // the model read under it.
        return ViewFactory.getInstance().newView( reportModel, configuration );
    }

    /**
     * The throttle that renderings of this report register with while they work on the view.
     */
    synchronized Throttle getRendererThrottle()
    {
        if( null == _rendererThrottle )
        {
            // One throttle for each state; a copy made by the copy constructor gets a new one.
            _rendererThrottle = new Throttle();
        }
        return _rendererThrottle;
    }

    synchronized String getStyleClassPrefix()
    {
        return _styleClassPrefix;
    }

    synchronized void setStyleClassPrefix( String prefix )
    {
        _styleClassPrefix = prefix;
    }

    // ------------------------------------------------------------------ failures and cleanup

    /**
     * Releases what a cancelled or failed rendering may have left half built. The view is
     * dropped, so the next rendering builds its adapters anew; a state that has been replaced
     * also releases its report model, which nothing uses any more.
     */
    void handleCancellationOrException()
    {
        final boolean replaced;
        synchronized( this )
        {
            // The view is always dropped here; the model is released only when the state was
            // replaced, so a state still in use keeps its model after a cancelled page.
            _htmlView = null;
            replaced = _replaced;
        }
        if( replaced )
        {
            // close takes the lock itself and closes the model outside it.
            close();
        }
    }

    /** Records a problem met while rendering, for the cleanup after the rendering ends. */
    void addProblem( Throwable t )
    {
        synchronized( _problems )
        {
            _problems.add( t );
        }
    }

    /** @return the problems recorded and not yet processed */
    List getProblems()
    {
        synchronized( _problems )
        {
            // The copy is a snapshot: callers can iterate it without the lock and cannot change
            // the recorded list.
            return Collections.unmodifiableList( new ArrayList( _problems ) );
        }
    }

    /**
     * The cleanup once a rendering has ended: the recorded problems are logged and forgotten,
     * what the failed rendering left is released, and the session no longer holds this state for
     * cleanup.
     */
    void processProblems()
    {
        final List problems;
        synchronized( _problems )
        {
            // Copied and cleared under the lock, then logged outside it; problems added in between
            // wait for the next call.
            problems = new ArrayList( _problems );
            _problems.clear();
        }
        if( !problems.isEmpty() )
        {
            for( Iterator iter = problems.iterator(); iter.hasNext(); )
            {
                getLog().log( Log.INFO, "Problem of an earlier rendering: ", iter.next() );
            }
            // The state is cleaned only when there were problems.
            handleCancellationOrException();
        }
        final SessionScopeManager ssm = _model.getSessionScopeManager();
        // The reference is cleared only when the session still points at this state, so a newer
        // state registered since is kept.
        if( null != ssm && this == ssm.getRendererStateForCleanup() )
        {
            ssm.setRendererStateForCleanup( null );
        }
    }

    /** Releases the report model and the view. */
    void close()
    {
        final ReportModelInterface old;
        synchronized( this )
        {
            old = _reportModel;
            _reportModel = null;
            _htmlView = null;
        }
        // Closed outside the lock, as in replaceReportModel.
        closeReportModel( old );
    }

    private RendererException.RendererExceptionParams makeExceptionParams()
    {
        return new RendererException.RendererExceptionParams( _model.getSessionScopeManager(),
                                                              _model.getRom(),
                                                              _model.getUrl() );
    }

    private Log getLog()
    {
        return _model.getSessionScopeManager().getLog( this );
    }

    /**
     * A report model on a report saved with its results.
     */
    private static final class BatchReportModel extends ReportModel
    {
        /**
         * Each batch model carries its own cache, which goes away with the model.
         */
        private final BatchCache _batchCache = new BatchCache();

        BatchReportModel( SASReport rom, IntelligentQueryMetadataServiceInterface service,
                          QueryConnectorInterface queryConnector )
        {
            super( rom, service, queryConnector );
        }

        public boolean isBatch()
        {
            return true;
        }

        public BatchCache getBatchCache()
        {
            return _batchCache;
        }
    }
}
