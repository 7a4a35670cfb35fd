/*
 * Builds renderers and rendered report models, choosing for each use (viewing, printing, preview,
 * web facade, export) a map from report element type strings such as "table" or "graph" to the
 * adapter creator class that renders that element. A static initializer builds all five maps once,
 * and the viewing map depends on whether Ajax is enabled at class load. The public getters hand
 * out Previewer, SimpleRenderer, WebReportRenderer and downloader objects. The package-level make
 * methods construct a RenderedReportModel with a pair of maps and a query connector from
 * QueryCachePolicy.ALWAYS, then load it through the RendererState of the model's own content
 * provider. The facade paths first make sure the session holds an AdapterFactoryHelper and then
 * switch its JavaScript generation off.
 */
package com.ralnoro.apps.citation.model.report;

import com.ralnoro.apps.citation.model.repository.adapter.CitationFileInterface;
import com.ralnoro.apps.citation.model.repository.adapter.CitationRepositoryException;
import com.ralnoro.apps.citation.model.repository.adapter.CitationUrl;
import com.ralnoro.apps.citation.model.rom2.CitationReport;
import com.ralnoro.apps.citation.model.rom2.CitationSection;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.view.beans.reportmanagement.WRSFacadeReportHints;
import com.ralnoro.apps.citation.view.beans.reportmanagement.WRSReportHintsInterface;
import com.ralnoro.apps.citation.view.tbeans.html.adapters.AdapterFactoryHelper;
import com.ralnoro.apps.citation.view.tbeans.html.adapters.CitationViewGraphAdapterCreator;
import com.ralnoro.apps.citation.view.tbeans.html.adapters.CitationViewImageAdapterCreator;
import com.ralnoro.apps.citation.view.tbeans.html.adapters.CitationViewLinkedContainerAdapterCreator;
import com.ralnoro.apps.citation.view.tbeans.html.adapters.CitationViewSpanAdapterCreator;
import com.ralnoro.apps.citation.view.tbeans.html.adapters.CitationViewTableAdapterCreator;
import com.ralnoro.apps.citation.view.tbeans.html.adapters.CitationViewTextAdapterCreator;
import com.ralnoro.apps.citation.view.tbeans.html.adapters.ExportTableAdapterCreator;
import com.ralnoro.apps.citation.view.tbeans.html.adapters.WRSAjaxViewGraphAdapterCreator;
import com.ralnoro.apps.citation.view.tbeans.html.adapters.WRSAjaxViewImageAdapterCreator;
import com.ralnoro.apps.citation.view.tbeans.html.adapters.WRSAjaxViewLinkedContainerAdapterCreator;
import com.ralnoro.apps.citation.view.tbeans.html.adapters.WRSAjaxViewSpanAdapterCreator;
import com.ralnoro.apps.citation.view.tbeans.html.adapters.WRSAjaxViewTableAdapterCreator;
import com.ralnoro.apps.citation.view.tbeans.html.adapters.WRSAjaxViewTextAdapterCreator;
import com.ralnoro.apps.citation.view.tbeans.html.adapters.WRSDisabledGraphAdapterCreator;
import com.ralnoro.apps.citation.view.tbeans.html.adapters.WRSDisabledTableAdapterCreator;
import com.ralnoro.apps.citation.view.tbeans.html.adapters.storedprocess.WRSSASProcessContainerAdapterFactory;
import com.ralnoro.apps.citation.view.tbeans.model.prompts.secondgen.PromptedResourceState;
import com.ralnoro.apps.citation.webreport.RendererException;
import com.ralnoro.iquery.dataretrieval.QueryConnector;
import com.ralnoro.report.models.SASProcessContainer;
import com.ralnoro.report.models.SASReport;
import com.ralnoro.report.render.models.ReportModelException;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * This class should be where the clients (web layer beans for instance)
 * can get any type of rendering object.
 */
public final class RenderingFactory
{

    /**
     * Unmodifiable. It holds either the Ajax creators or, when Ajax is off, the very same backing
     * map as the printing map.
     */
    private   static final Map _REPORT_VIEWING_ADAPTER_MAP;
    /**
     * Unmodifiable map of the CitationView creators plus the process container creator. It also
     * serves as the printing map for the live, URL-based and editable report models.
     */
    private   static final Map _REPORT_PRINTING_ADAPTER_MAP;
    /**
     * Plain HashMap filled only in the static block. Its keys are the printing keys without
     * "linkedcontainer".
     */
    private   static final Map _REPORT_PREVIEW_ADAPTER_MAP = new HashMap();
    /**
     * Plain HashMap passed as both the viewing and the printing map to each facade SimpleRenderer.
     */
    private   static final Map _FACADE_ADAPTER_MAP         = new HashMap();
    /**
     * Plain HashMap passed as both maps to export models. Its keys are the six literal element
     * types, with no process container key.
     */
    private   static final Map _EXPORT_ADAPTER_MAP;

    /**
     * Runs once when the class loads, so every map and the Ajax choice stay fixed for the life of
     * the class.
     */
    static
    {

        // Define "printing" adapters.  
        final Map reportPrintingAdapterMap = new HashMap();
        // Values are Class objects, not instances, so a map only names which creator class handles
        // an element type.
        reportPrintingAdapterMap.put("table", CitationViewTableAdapterCreator.class);
        reportPrintingAdapterMap.put("graph", CitationViewGraphAdapterCreator.class);
        reportPrintingAdapterMap.put("text", CitationViewTextAdapterCreator.class);
        reportPrintingAdapterMap.put("span", CitationViewSpanAdapterCreator.class);
        reportPrintingAdapterMap.put("image", CitationViewImageAdapterCreator.class);
        reportPrintingAdapterMap.put("linkedcontainer", CitationViewLinkedContainerAdapterCreator.class);
        // This key comes from getType() on a fresh SASProcessContainer, so it follows whatever
        // type string that model class reports instead of a literal.
        reportPrintingAdapterMap.put(new SASProcessContainer().getType(), WRSSASProcessContainerAdapterFactory.class); 
        _REPORT_PRINTING_ADAPTER_MAP = Collections.unmodifiableMap( reportPrintingAdapterMap );
        // Read a single time. Turning Ajax on or off later does not change the viewing map,
        // because the field is final and built here.
        final boolean useAjax = ReportUtil.isAjaxEnabled();
        // end of report printing adapters

        // Define "viewing" adapters.  "Printing" adapters are used when we're not using Ajax.
        final Map reportViewingAdapterMap;
        // With Ajax on, viewing gets its own map with a WRSAjax creator for each literal type,
        // while printing keeps the CitationView creators.
        if ( useAjax )
        {
            reportViewingAdapterMap = new HashMap();
            reportViewingAdapterMap.put("table", WRSAjaxViewTableAdapterCreator.class);
            reportViewingAdapterMap.put("graph", WRSAjaxViewGraphAdapterCreator.class);
            reportViewingAdapterMap.put("text", WRSAjaxViewTextAdapterCreator.class);
            reportViewingAdapterMap.put("span", WRSAjaxViewSpanAdapterCreator.class);
            reportViewingAdapterMap.put("image", WRSAjaxViewImageAdapterCreator.class);
            reportViewingAdapterMap.put("linkedcontainer", WRSAjaxViewLinkedContainerAdapterCreator.class);
            reportViewingAdapterMap.put(new SASProcessContainer().getType(), WRSSASProcessContainerAdapterFactory.class); 
        }
        else
        {
            // Both unmodifiable wrappers then view one backing map, so viewing and printing
            // lookups return identical creators. No entries are added after this point, so the
            // sharing cannot make the two maps drift apart.
            reportViewingAdapterMap = reportPrintingAdapterMap; // Don't need separate HashMap;
                                                                // ok to make map A alias for map B.
        }
        _REPORT_VIEWING_ADAPTER_MAP = Collections.unmodifiableMap(reportViewingAdapterMap);
        // end of report viewing adapters


        {
            // FIXME - It currently uses the "printing" renderers, not the "viewing" renderers
            _REPORT_PREVIEW_ADAPTER_MAP.put("table", CitationViewTableAdapterCreator.class);
            _REPORT_PREVIEW_ADAPTER_MAP.put("graph", CitationViewGraphAdapterCreator.class);
            _REPORT_PREVIEW_ADAPTER_MAP.put("text", CitationViewTextAdapterCreator.class);
            _REPORT_PREVIEW_ADAPTER_MAP.put("span", CitationViewSpanAdapterCreator.class);
            _REPORT_PREVIEW_ADAPTER_MAP.put("image", CitationViewImageAdapterCreator.class);
            _REPORT_PREVIEW_ADAPTER_MAP.put(new SASProcessContainer().getType(), WRSSASProcessContainerAdapterFactory.class); 
        }

        {
            // Table and graph resolve to the WRSDisabled creators. The other types reuse the
            // CitationView creators and the process container factory.
            _FACADE_ADAPTER_MAP.put("table", WRSDisabledTableAdapterCreator.class);
            _FACADE_ADAPTER_MAP.put("graph", WRSDisabledGraphAdapterCreator.class);
            _FACADE_ADAPTER_MAP.put("text", CitationViewTextAdapterCreator.class);
            _FACADE_ADAPTER_MAP.put("span", CitationViewSpanAdapterCreator.class);
            _FACADE_ADAPTER_MAP.put("image", CitationViewImageAdapterCreator.class);
            _FACADE_ADAPTER_MAP.put("linkedcontainer", CitationViewLinkedContainerAdapterCreator.class);
            _FACADE_ADAPTER_MAP.put(new SASProcessContainer().getType(), WRSSASProcessContainerAdapterFactory.class); 
        }

        {
            // Table uses ExportTableAdapterCreator and graph the disabled graph creator. The
            // remaining types reuse the CitationView creators.
            _EXPORT_ADAPTER_MAP = new HashMap();
            _EXPORT_ADAPTER_MAP.put("table", ExportTableAdapterCreator.class);
            _EXPORT_ADAPTER_MAP.put("graph", WRSDisabledGraphAdapterCreator.class);
            _EXPORT_ADAPTER_MAP.put("text", CitationViewTextAdapterCreator.class);
            _EXPORT_ADAPTER_MAP.put("span", CitationViewSpanAdapterCreator.class);
            _EXPORT_ADAPTER_MAP.put("image", CitationViewImageAdapterCreator.class);
            _EXPORT_ADAPTER_MAP.put("linkedcontainer", CitationViewLinkedContainerAdapterCreator.class);
        }
    }


    /**
     * Every member is static, so the private constructor leaves no way to create an instance.
     */
    private RenderingFactory()
    {
        // This class should not be instantiated
    }

    /**
     * Builds the previewer from the session and ROM and attaches the prompt state. No adapter map
     * is passed here, and a new object is returned on every call.
     */
    public static RenderingInterface getDataPreviewer(SASReport rom, PromptedResourceState promptStateTracker, SessionScopeManager scopeManager)
    throws RendererException
    {
        Previewer previewer = new Previewer(scopeManager, rom);
        previewer.setPromptStateTracker(promptStateTracker);
        return previewer;
    }

    /**
     * Order matters: the adapter helper is prepared before the SimpleRenderer is constructed, and
     * the hints are attached last because they read the renderer's session manager. The facade map
     * fills both the viewing and the printing slot.
     */
    public static RenderingInterface getWebFacadeRenderer(SessionScopeManager sessionScopeManager,
                                                               ImageServerInterface imageProcessor,
                                                               CitationFileInterface reportFile)
    throws RendererException
    {
        setWebFacadeActionFactoryHelper(sessionScopeManager);
        final SimpleRenderer simpleRenderer = new SimpleRenderer(sessionScopeManager, imageProcessor, reportFile,
                                                                          _FACADE_ADAPTER_MAP, _FACADE_ADAPTER_MAP);
        setReportHints(simpleRenderer);

        return simpleRenderer;
    }

    /**
     * Expects a non-null session manager. The ensure step returns early on null, and the following
     * getAdapterFactoryHelper call then throws NullPointerException.
     */
    private static void setWebFacadeActionFactoryHelper(SessionScopeManager sessionScopeManager) 
    {
        ensureAdapterFactoryHelperIsSet(sessionScopeManager);
        // The cast relies on the stored helper being an AdapterFactoryHelper, which holds whenever
        // ensureAdapterFactoryHelperIsSet created it.
        AdapterFactoryHelper helper = (AdapterFactoryHelper)sessionScopeManager.getAdapterFactoryHelper();
        helper.setJavaScriptGeneration(false);
    }
    
    /**
     * @param simpleRenderer
     * @throws RendererException
     */
    private static void setReportHints(SimpleRenderer simpleRenderer) throws RendererException {

        //FIXME - provide correct rendering callbacks interface, not the dummy shown here
        RenderingCallbacksInterface rcbi = new RenderingCallbacksInterface()
        {
            // Supplies no section; together with the method below, the facade hints get a
            // callbacks object that yields neither a section nor a report.
            public CitationSection getCurrentCitationSectionForCallback()
            {
                return null;
            }

            public CitationReport getCitationReportForCallback()
            {
                return null;
            }   
        };
        
        // The hints are built from the callbacks and the renderer's own session manager, then
        // stored on the renderer before it is returned.
        WRSReportHintsInterface hints = new WRSFacadeReportHints( rcbi, simpleRenderer.getSessionScopeManager());
        simpleRenderer.setReportHints(hints);
    }

    /**
     * Returns the interface for getting rendered report model data
     *
     * @return http interface
     */
    public static WebReportInterface getWebReportInterface( CitationUrl citationUrl,
                                                            SessionScopeManager sessionScopeManager )
    throws RendererException, IllegalArgumentException
    {
        // Each call constructs a new URL-based renderer; nothing is cached in this factory.
        return new WebReportRenderer( citationUrl, sessionScopeManager );
    }

    /**
     * Returns the interface for getting rendered report model data
     *
     * @return http interface
     */
    public static WebReportInterface getWebReportInterface( CitationReport citationReport,
                                                            SessionScopeManager sessionScopeManager )
    throws RendererException, IllegalArgumentException
    {
        // Same as the URL overload, but the renderer is built from an in-memory CitationReport.
        return new WebReportRenderer( citationReport, sessionScopeManager );
    }

    /**
     * Unlike the facade getters, this one does not set up an adapter helper on the session.
     */
    public static WRSEmbeddedDataDownloader getWRSEmbeddedDataDownloader(SessionScopeManager sessionScopeManager, CitationFileInterface file)
    {
        return new WRSEmbeddedDataDownloader(sessionScopeManager, file);
    }

    /**
     * Differs from the file overload only in its source, a SASReport, and in passing an explicit
     * connector from QueryCachePolicy.ALWAYS.
     */
    public static RenderingInterface getWebFacadeRenderer(SessionScopeManager sessionScopeManager, ImageServerInterface imageServer, SASReport report)
    throws RendererException
    {
        setWebFacadeActionFactoryHelper(sessionScopeManager);
        final SimpleRenderer simpleRenderer = new SimpleRenderer( sessionScopeManager, imageServer, report,
                                                                           _FACADE_ADAPTER_MAP, _FACADE_ADAPTER_MAP,
                                                                           QueryCachePolicy.ALWAYS.createQueryConnector());
        setReportHints(simpleRenderer);

        return simpleRenderer;
    }

    /**
     * A null session manager makes this a no-op. An existing helper is kept, so only the first
     * caller per session creates one.
     */
    private static void ensureAdapterFactoryHelperIsSet(SessionScopeManager sessionScopeManager)
    {
        if ( null == sessionScopeManager )
        {
            return;
        }

        if ( null == sessionScopeManager.getAdapterFactoryHelper() )
        {
            sessionScopeManager.setAdapterFactoryHelper( new AdapterFactoryHelper() );
        }
    }
    
    /**
     * Used for editable reports. It creates a web image server and pairs the viewing and printing
     * maps, with suppressHttpUrls set to false.
     */
    static RenderedReportModel createRenderedReportModel(SASReport rom, SessionScopeManager sessionScopeManager, CitationReport editableReport) throws RendererException
    {
        final ImageServerInterface imageServer = ImageServerFactory.createWebImageServer(sessionScopeManager);
        ensureAdapterFactoryHelperIsSet(sessionScopeManager);
        return makeROMBasedRenderedReportModel( sessionScopeManager, imageServer, rom,
                _REPORT_VIEWING_ADAPTER_MAP,
                _REPORT_PRINTING_ADAPTER_MAP,
                QueryCachePolicy.ALWAYS.createQueryConnector(), editableReport, false );
    }

    /**
     * Creates the model, detaches it from any URL and cached file, then loads the supplied ROM as
     * a live report. Callers choose the maps, the connector and whether HTTP URLs are suppressed.
     */
    static RenderedReportModel makeROMBasedRenderedReportModel( SessionScopeManager sessionScopeManager,
                                                                       ImageServerInterface imageProcessor,
                                                                       SASReport report,
                                                                       Map adapterMap, Map printAdapterMap, 
                                                                       QueryConnector queryConnector,
                                                                       CitationReport editableReport,
                                                                       boolean suppressHttpUrls)
        throws RendererException
    {

        final RenderedReportModel model = new RenderedReportModel( sessionScopeManager, imageProcessor,
                                                                   adapterMap, printAdapterMap, queryConnector, editableReport, suppressHttpUrls);

        model.setUrl(null); // not dealing with URLBasedCitationReports. Let's make sure the url is sure to be consistent

        // also clear the cached file so that a new live report is really accessed
        model.setCachedFile(null);
        // Start time for the finally block, which logs the elapsed time at level 20000 even when
        // setup fails. For example, a start of 1000 ms and an end of 1250 ms logs "250
        // milliseconds".
        long l = System.currentTimeMillis();
        try
        {
            // The live model is set up before the ROM is stored. If setup throws
            // IllegalStateException, setROM is skipped and the error is wrapped, while other
            // runtime exceptions pass through unwrapped.
            getRendererState(model).setupLiveReportModel(report);
            model.setROM(report);
        }
        catch (IllegalStateException ex)
        {
            // Always throws, so the return below is reached only after a successful setup.
            throwRendererException(model, ex);
        }
        finally
        {
            if (model.getLog().willLog(20000))
                model.getLog().log(20000, "Time to get ReportModelInterface: " +
                        (System.currentTimeMillis() - l) + " milliseconds");
        }

        // Returned with the URL and cached file left null, since only the ROM was loaded.
        return model;
    }

    /**
     * Builds a fresh model for export from an existing one. It carries over the URL, cached file
     * and editable report, uses the export map for both slots and suppresses HTTP URLs.
     */
    static RenderedReportModel makeReportModelForExport( SessionScopeManager sessionScopeManager,
                                                                RenderedReportModel oldModel,
                                                                ImageServerInterface imageServer )
    throws RendererException
    {
        final CitationUrl url = oldModel.getUrl();
        final CitationFileInterface file = oldModel.getCachedFile();

        final RenderedReportModel model = new RenderedReportModel( sessionScopeManager, imageServer,
                                                                   _EXPORT_ADAPTER_MAP, _EXPORT_ADAPTER_MAP,
                                                                   QueryCachePolicy.ALWAYS.createQueryConnector(),
                                                                   oldModel.getEditableReport(), true );

        model.setUrl(url);
        model.setCachedFile(file);

        long l = System.currentTimeMillis();
        try
        {
            // The cheaper batch path is tried only when the old model was a batch and an Excel
            // batch cache can be opened for this URL and file.
            if ( oldModel.isBatch() && canOpenAsBatchForExcel(sessionScopeManager, url, file) )
            {
                try
                {
                    // If the batch setup throws ReportModelException, the error is logged at level
                    // 30000 and the model falls back to a live setup from a ROM fetched off the
                    // old model.
                    getRendererState( model ).setupExcelBatchReportModel();
                    model.setBatch(true);
                }
                catch (ReportModelException ex)
                {
                    sessionScopeManager.getLog(RenderingFactory.class).log(30000, ex);
                    final SASReport rom = fetchROM(sessionScopeManager, oldModel);
                    getRendererState(model).setupLiveReportModel(rom);
                    model.setROM(rom);
                }
            }
            else // not a batch Excel report
            {
                // Non-batch reports always load live from the ROM fetched off the old model.
                final SASReport rom = fetchROM(sessionScopeManager, oldModel);
                getRendererState(model).setupLiveReportModel(rom);
                model.setROM(rom);
            }
        }
        catch (IllegalStateException ex)
        {
            throwRendererException(model, ex);
        }
        finally
        {
            if (model.getLog().willLog(20000))
                model.getLog().log(20000, "Time to get ReportModelInterface: " + (System.currentTimeMillis() - l) + " milliseconds");
        }
        // Sets the old model's file again after setup, so the export model ends holding it
        // whichever setup path ran.
        model.setCachedFile(file);

        // tell the model it's being used for exporting
        model.setExporting();

        return model;
    }

    private static SASReport fetchROM(SessionScopeManager sessionScopeManager,
                                         RenderedReportModel oldModel) throws RendererException
    {
        // Asks the old model for its ROM with the onlyIfNotBatch privilege, then returns the
        // result of ReportUtil.makeCopyOfROM for this session.
        final SASReport oldROM = oldModel.getOrLoadROM(RenderedReportModel.getOrLoadROMPrivilege.onlyIfNotBatch);

        return ReportUtil.makeCopyOfROM(oldROM, sessionScopeManager, true);
    }

    /**
     * Returns false, logging the reason at level 20000, when the URL or file is null, when a
     * save-as-batch is being monitored for the URL, or when the file has no batch Excel cache. A
     * repository failure during the check is logged at 30000 and also yields false.
     */
    private static boolean canOpenAsBatchForExcel( SessionScopeManager sessionScopeManager, CitationUrl url, CitationFileInterface file )
    {
        final Log l = sessionScopeManager.getLog(RenderingFactory.class);
        if ( null == url || null == file )
        {
            l.log( 20000, "cannot open report as Excel batch - URL:\"", url, "\", file:\"", file, "\"" );
            return false;
        }
        else if ( ActiveBatchMonitor.getInstance().isMonitored(url) )
        {
            l.log( 20000, "cannot open report \"", url, "\" as Excel batch - save as batch in progress" );
            return false;
        }
        else
        {
            try
            {
                final boolean  batchExcelReport = file.isBatchExcelReport();
                if (! batchExcelReport)
                {
                    l.log( 20000, "cannot open report \"", url, "\" as Excel batch - Excel cache doesn't exist" );
                }
                return batchExcelReport;
            }
            catch (CitationRepositoryException ex)
            {
                l.log(30000, ex);
                return false;
            }
        }
    }

    /**
     * Never returns normally. It wraps the root cause with code 2, a localized message and the
     * model's own exception parameters.
     */
    private static void throwRendererException(RenderedReportModel model, Throwable rootException) throws RendererException
    {
        throw new RendererException(rootException, 2,
                model.getL10NString("wrs.model.report.gettingreportmodelinterface.txt"),
                model.makeRendererExceptionParams());
    }

    /**
     * Prepares the session helper, builds the model with a web-app image processor and the viewing
     * and printing maps, then fixes up the image processor before loading the report from the URL
     * with no file.
     */
    static RenderedReportModel makeURLBasedRenderedReportModel(SessionScopeManager sessionScopeManager,
                                                                      CitationUrl url, CitationReport editableReport) throws RendererException
    {
        ensureAdapterFactoryHelperIsSet(sessionScopeManager);
        final RenderedReportModel model = new RenderedReportModel( sessionScopeManager,
                                                                   RenderedReportModel.createWebAppImageProcessor(sessionScopeManager),
                                                                   _REPORT_VIEWING_ADAPTER_MAP,
                                                                   _REPORT_PRINTING_ADAPTER_MAP,
                                                                   QueryCachePolicy.ALWAYS.createQueryConnector(),
                                                                   editableReport, false );
        // Runs before setupReport, so the report is loaded with the adjusted image processor.
        model.fixupImageProcessor( sessionScopeManager, null, true );
        model.setupReport(url, null, getRendererState(model));
        return model;
    }

    /**
     * The caller supplies the maps and image server, and no editable report is attached.
     * reportFile must be non-null because its URL is read for setupReport.
     */
    static RenderedReportModel makeFileBasedRenderedReportModel(SessionScopeManager sessionScopeManager, Map adapterMap,
            Map printAdapterMap, CitationFileInterface reportFile, ImageServerInterface imageServer) throws RendererException
    {
        final RenderedReportModel model = new RenderedReportModel( sessionScopeManager, imageServer, adapterMap,
                                                                    printAdapterMap, QueryCachePolicy.ALWAYS.createQueryConnector(),
                                                                    null, false );
        model.setupReport(reportFile.getCitationUrl(), reportFile, getRendererState(model));
        return model;
    }

    /**
     * Every setup in this class goes through the state of the model's own content provider, so the
     * state always belongs to the model being built.
     */
    private static RendererState getRendererState(RenderedReportModel model)
    {
        return model.getContentProvider().getRendererState();
    }
}
