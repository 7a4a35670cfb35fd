/*
 * Keeps the state of one open report for rendering: the report object model (ROM), the repository
 * file behind it, batch or live mode, the current section and page, navigation and tables of
 * contents, and a query connector client. setupReport decides for a URL whether to build a ROM for
 * a special data-source type, serve stored batch output through BatchReportCache, or load the
 * report live, and it primes the shared RendererState to match. Paging, table-of-contents and
 * section queries then branch on batch mode, reading batch cache entries in batch mode and
 * ReportNavigation otherwise. Reset, close and report shutdown run while synchronized on the
 * session's report rendering lock and deregister from it in a finally block, and most rendering
 * entry points first refuse to work on a closed model.
 */
package com.ralnoro.apps.citation.model.report;

import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.apps.citation.model.prompts.rom.RomBasedPromptServices;
import com.ralnoro.apps.citation.model.repository.Factory;
import com.ralnoro.apps.citation.model.repository.adapter.AdapterFactory;
import com.ralnoro.apps.citation.model.repository.adapter.CitationFileInterface;
import com.ralnoro.apps.citation.model.repository.adapter.CitationRepositoryException;
import com.ralnoro.apps.citation.model.repository.adapter.CitationRepositoryInterface;
import com.ralnoro.apps.citation.model.repository.adapter.CitationUrl;
import com.ralnoro.apps.citation.model.repository.adapter.ReportDescription;
import com.ralnoro.apps.citation.model.rom2.CitationRepeatingBand;
import com.ralnoro.apps.citation.model.rom2.CitationReport;
import com.ralnoro.apps.citation.model.rom2.CitationReportException;
import com.ralnoro.apps.citation.model.rom2.ReportStyleManager;
import com.ralnoro.apps.citation.model.rom2.WRSReportUtil;
import com.ralnoro.apps.citation.model.services.configuration.WIPBeans;
import com.ralnoro.apps.citation.model.user.Capabilities;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.model.user.ThreadRegisteringLock;
import com.ralnoro.apps.citation.util.CachingIOStream;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.util.L10N;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.util.PropertyHelper;
import com.ralnoro.apps.citation.util.Time;
import com.ralnoro.apps.citation.util.progress.CancellationAgent;
import com.ralnoro.apps.citation.util.progress.Transactions;
import com.ralnoro.apps.citation.util.thread.Throttle;
import com.ralnoro.apps.citation.view.beans.reportmanagement.WRSReportHintsInterface;
import com.ralnoro.apps.citation.view.tbeans.html.adapters.AjaxAdapterInterface;
import com.ralnoro.apps.citation.view.tbeans.util.ActionUtil;
import com.ralnoro.apps.citation.webreport.RendererException;
import com.ralnoro.iquery.dataretrieval.DataRetrievalException;
import com.ralnoro.iquery.dataretrieval.QueryConnector;
import com.ralnoro.iquery.metadata.IntelligentQueryMetadataServiceInterface;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.iquery.strategies.combined.DataSelectionWithEmbeddedInterface;
import com.ralnoro.report.models.SASReport;
import com.ralnoro.report.models.Section;
import com.ralnoro.report.models.data.Data;
import com.ralnoro.report.models.data.IQData;
import com.ralnoro.report.models.util.ReposEntryHolderInterface;
import com.ralnoro.report.render.ReportRenderException;
import com.ralnoro.report.render.models.ReportModelException;
import com.ralnoro.report.render.models.navigation.PageLocatorInterface;
import com.ralnoro.report.render.view.RenderingContextInterface;
import com.ralnoro.report.render.view.ViewInterface;
import com.ralnoro.report.render.view.html.HtmlView;
import com.ralnoro.report.render.view.html.adapters.AdapterManagerInterface;
import com.ralnoro.report.render.view.html.adapters.band.BodyAdapter;
import com.ralnoro.report.render.view.html.hints.HintsNotProcessedException;
import com.ralnoro.report.render.view.html.hints.ReportElementChangeHintInterface;
import com.ralnoro.report.render.view.pdf.PdfRenderingContext;
import com.ralnoro.report.render.view.pdf.PdfViewConfiguration;
import com.ralnoro.report.services.ReportDataUtil;
import com.ralnoro.svcs.comments.client.CommentServiceInterface;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * This class is the representation of the report content. A single <code>RenderedReportModel</code>
 * serves both live and batch rendering of a report.
 */
final class RenderedReportModel {
  /**
   * This is a property name used by Report Studio to store the group break info (if present) in
   * the attributes of a section.
   */
  public static final String GROUP_BREAK_EXTENDED_ATTRIBUTE_NAME =
      "reportStudio:groupBreakSettings";

  /**
   * L10N key for the failure that setROM reports when it cannot obtain a fresh IQ metadata service
   * for the ROM's data.
   */
  private static final String _COULD_NOT_GET_IQ_SERVICE =
      "wrs.model.report.could.not.get.IQ.services.txt";

  /**
   * L10N key used by saveBatchReport when updating the file's metadata or copying it in the
   * repository throws a repository exception.
   */
  private static final String _ERROR_SAVING_BATCH_REPORT =
      "wrs.model.report.error.saving.batch.report.txt";

  /**
   * L10N key for failures reading a business query out of IQ data in getBusinessQuery; it has
   * package visibility so other classes in this package can use the same key.
   */
  static final String _REPORT_MODEL_ACCESS_PROBLEM =
      "wrs.model.report.reportmodelaccessproblem.txt";

  /**
   * Read once when the class loads, from property "wrs.report.lock.threshold" with 50 as the
   * default; resetReport passes it to the Timer that it starts before waiting on the rendering
   * lock.
   */
  private static final int _RENDER_LOCK_THRESHOLD =
    PropertyHelper.getPropertyAsInt("wrs.report.lock.threshold", 50);

  /**
   * If true, no CODE path may cause the ROM to be loaded while in batch mode. Debug property.
   */
  private static boolean _REFUSE_TO_LOAD_ROM_WHEN_BATCH =
    PropertyHelper.getPropertyAsBool("wrs.debug.refuseLoadRomWhenBatch", false);

  /**
   * Image server for this report; fixupImageProcessor changes its longevity and base folder
   * whenever batch mode flips, and closeReport closes its directory.
   */
  private ImageServerInterface __imageProcessor;
  private Log __log;
  /**
   * Report object model; null until loadReport, setROM or getOrLoadROM supply one, and it can stay
   * null for a report served entirely from batch output.
   */
  private SASReport __rom;

  private SessionScopeManager __sessionScopeManager;
  /**
   * Set by doClose before it does the locked closing work, so a second doClose that arrives during
   * that work skips it.
   */
  private boolean __closing;
  /**
   * Set at the end of doClose; once true, checkIfClosed makes the rendering entry points throw.
   */
  private boolean __closed;
  /**
   * Built lazily by getOrCreateReportNavigation from the renderer state's current report model
   * interface; setting it to null makes the next use rebuild it.
   */
  private ReportNavigation __reportNavigation;
  /**
   * One table of contents per section for batch mode; ensureBatchTocExists sizes the array from
   * the cache entry's section count on first use and fills slots only as sections are visited.
   */
  private SectionTableOfContents[] _batchTOCs;

  /**
   * Created in the constructor with a reference back to this model, and also the source of the
   * renderer state and cancellation agent used elsewhere here.
   */
  private ContentProvider _contentProvider;

  /**
   * The contents are gathered together rather than streamed to the client, and are only created
   * once no matter how many sub-requests there are.
   */
  private PageContents _contents;

  /**
   * Changed only through setBatch, so the image processor's longevity and folder always follow the
   * mode.
   */
  private boolean _isBatch;

  /**
   * Current page within the current section; updated by goToPage only after navigation succeeds,
   * and reset to 0 whenever a new navigation is installed.
   */
  private int _page;
  /**
   * Current section index, used directly as an index into _batchTOCs and passed to
   * CitationReport.getSection.
   */
  private int _section;
  /**
   * Print adapter map, passed by writePDF as both the adapter map and the print adapter map of the
   * temporary model that renders a live report to PDF.
   */
  private Map _printAdapterMap;
  /**
   * Wrapper around the HTTP action provider; deregisterContentChangeListener drops it and
   * getOrCreateActionProviderWrapper builds a new one on next access.
   */
  private ActionProviderWrapper _actionProviderWrapper;

  private ReportDataUtil _reportDataUtil;

  /**
   * This CitationReport exists solely as the transaction store for editing a report. So once we
   * are given the go-ahead to edit a report, we persist this CitationReport until the edits are
   * complete.
   */
  private CitationReport _editableReport;

  /**
   * Address of the open report; setUrl derives all five special-type flags from it at the same
   * time.
   */
  private CitationUrl _url;

  /**
   * Special-type flags cached from the URL by setUrl; if any is true, isSpecialReport is true and
   * the report is built from its data source instead of loaded from a file.
   */
  private boolean _isStoredProcess;
  private boolean _isInformationMap;
  private boolean _isDataExploration;
  private boolean _isCube;
  private boolean _isTable;
  /**
   * Repository file behind the report; it keys the batch cache entries and is set by setupReport,
   * establishCachedFile, getOrLoadCachedFile or reloadStaleCachedFile.
   */
  private CitationFileInterface _cachedFile;
  /**
   * Null until setupReport decides, then TRUE when the report came from batch output and FALSE
   * when it was loaded live or built as a special type.
   */
  private Boolean _loadedAsBatch;

  /**
   * Rendering hints that setRenderingHints also hands to the ContentProvider; processHints reads
   * them here through getReportHints.
   */
  private WRSReportHintsInterface _hints;



  /**
   * Answers if the rendering of this report has been cancelled.
   */
  private boolean _hasBeenCancelled = false;

  /**
   * The report's client connection to the query connector.
   */
  private QueryConnectorClientInterface _qcci;

  /**
   * This flag is used to signal that this instance is in export mode.
   */
  private boolean _isExporting;

  /**
   * Builds a model with no report yet; setupReport must run later to attach a URL, a file and a
   * report model, and a null queryConnector is replaced by one from QueryCachePolicy.ALWAYS.
   */
  RenderedReportModel(SessionScopeManager sessionScopeManager,
      ImageServerInterface imageProcessor,
      Map adapterMap,
      Map printAdapterMap,
      QueryConnector queryConnector, // may be null
      CitationReport editableReport,
      boolean suppressHttpUrls) {
    _hints = null;
    _loadedAsBatch = null;
    _reportDataUtil = null;
    _cachedFile = null;
    __rom = null;
    _editableReport = editableReport;
    __sessionScopeManager = sessionScopeManager;
    __reportNavigation = null;
    _batchTOCs = null;
    // Starts on section 0, page 0, the same position that installing a new navigation later resets
    // to.
    resetPageAndSection();
    _printAdapterMap = printAdapterMap;
    __imageProcessor = imageProcessor;
    __log = sessionScopeManager.getLog(this);

    // The model's own client wraps either the supplied connector or a new one; every later
    // connector lookup here goes through this client.
    _qcci =
      new QueryConnectorClientImpl(null == queryConnector ? QueryCachePolicy.ALWAYS
          .createQueryConnector() : queryConnector);

    // The session's multi-request page tracker is pointed at this model's client, as goToPage does
    // again for each page change.
    MultiRequestPageTracker tracker =
        MultiRequestPageTracker.findMultiRequestPageTracker(sessionScopeManager);
    tracker.setQueryConnectorClient(_qcci);
    // The provider receives this partly built model; the cancellation agent of
    // QueryConnectorClientImpl is later read from it, so it must exist before any query runs.
    setContentProvider(new ContentProvider(this, sessionScopeManager, adapterMap, suppressHttpUrls));
    _isBatch = false;

    // Passing true does nothing, so the client keeps its initial setting of being closable when
    // rendering completes.
    setCanCloseQueryConnector(true);
    __closing = false;
    __closed = false;
    setActionProviderWrapper(new ActionProviderWrapper());
    _contents = null;
    final CitationUrl unknownUrl = null;
    // A null URL clears all five special-type flags, so a fresh model is treated as an ordinary
    // report until setupReport sets the real URL.
    setUrl(unknownUrl);
    _isExporting = false;
  }

  final CitationReport getEditableReport() {
    return _editableReport;
  }

  final void clearReportNavigation() throws RendererException {
    final ReportNavigation nullNavigation = null;
    final RendererState nullRendererState = null;
    setReportNavigation(nullNavigation, nullRendererState);
  }

  final void closeRenderedReportModel(RendererState rendererState) {
    if (!isClosed() && !isClosing()) {
      doClose(rendererState);
    }
  }

  /**
   * Writes the report as PDF. A live report is rendered by a separate, temporary
   * RenderedReportModel built on a copy of the ROM, which is closed afterwards; a batch report
   * is rendered by this instance.
   */
  final void writePDF(OutputStream outputStream, PDFHelper pdfHelper, RendererState pdfRendererState)
      throws RendererException {
    // Starts out as this instance, which is the case used for batch reports; for a live report it
    // is replaced below.
    RenderedReportModel pdfRenderedReportModel = this;

    // For a live report the ROM is copied and a temporary model with a copied image server and its
    // own ALWAYS-policy connector renders it, so the live view's navigation and page are left
    // alone; the caller's renderer state is swapped for the temporary model's own.
    if (!isBatch()) {
      final SASReport theRom = ReportUtil.makeCopyOfROM(getRom(), getSessionScopeManager(), true);

      pdfRenderedReportModel =
          RenderingFactory.makeROMBasedRenderedReportModel(getSessionScopeManager(),
              ImageServerFactory.copyFromTemplate(getImageProcessor()), theRom, _printAdapterMap,
              _printAdapterMap, QueryCachePolicy.ALWAYS.createQueryConnector(), getEditableReport(),
              false);
      // The temporary model shares the cached file so the comment lookup in _execWritePDF finds
      // the same repository file.
      pdfRenderedReportModel.setCachedFile(getCachedFile());

      pdfRendererState = pdfRenderedReportModel.getContentProvider().getRendererState();
    }

    try {
      pdfRenderedReportModel._execWritePDF(outputStream, pdfHelper, pdfRendererState);
    } finally {
      // Only a temporary model built above is closed here; when this instance rendered the PDF it
      // stays open, even if writing failed.
      if (this != pdfRenderedReportModel) {
        pdfRenderedReportModel.closeRenderedReportModel(pdfRendererState);
      }
    }
  }

  /**
   * Configures the PDF view from the helper's page range and comment choice, then writes into the
   * caller's stream and closes it after a successful write.
   */
  private void _execWritePDF(OutputStream outputStream, PDFHelper pdfHelper,
      RendererState rendererState) throws RendererException {
    final PdfViewConfiguration pdfViewConfiguration =
        rendererState.createPDFViewConfiguration();

    pdfViewConfiguration.setFirstPageLocator(pdfHelper.getFirstPage());
    pdfViewConfiguration.setLastPageLocator(pdfHelper.getLastPage());

    // With comments enabled the configuration needs the cached file's GUID and the comment
    // service; a repository failure becomes a RendererException with code 11 whose message is
    // formatted with the file name.
    if (pdfHelper.shouldPrintComments()) {
      pdfViewConfiguration.setPrintPDFComments(true);
      final CitationFileInterface file = getCachedFile();
      try {
        final String guid = file.getGUID(false);
        pdfViewConfiguration.setGUIDReportWithComments(guid);
      } catch (CitationRepositoryException e) {
        final String formatKey = "wrs.model.report.could.not.obtain.comments.fmt.txt";
        final String message = getL10N().processFormat(formatKey, file.getName());
        throw new RendererException(e, 11, message,
            makeRendererExceptionParams());
      }

      final CommentServiceInterface service = WIPBeans.getCommentService();
      pdfViewConfiguration.setCommentServiceInterface(service);

    } else {
      pdfViewConfiguration.setPrintPDFComments(false);
    }

    final PdfRenderingContext context = new PdfRenderingContext();
    context.setOutputStream(outputStream);

    final ViewInterface viewInterface =
        rendererState.createPDFViewInterface(pdfViewConfiguration);

    // A failure while closing the stream after a successful write is only logged, so the caller
    // sees no error; a render failure is wrapped with code 9 and the stream is not closed on that
    // path.
    try {
      viewInterface.write(context);
      try {
        outputStream.close();
      } catch (final IOException e1) {
        getLog().log(30000, e1);
      }
    } catch (ReportRenderException e) {
      throw new RendererException(e, 9, null,
          makeRendererExceptionParams());
    }
  }

  /**
   * A factory method to create a <code>QueryConnectorClientInterface</code> implementor specific
   * for this "class" of ReportModel.
   *
   * @param agentOrNull -
   *          the in-state "agent"
   * @param isRenderingSynchronously -
   *          whether the rendering is done synchronously
   * @param category -
   *          identifies the class of query client connection
   */
  final QueryConnectorClientInterface createQueryConnectorClient(
      final CancellationAgent agentOrNull, final boolean isRenderingSynchronously,
      final int category) {
    // The anonymous client looks up the connector through this model's current client at each
    // call, while the cancellation agent, synchronous flag and category stay fixed from the
    // arguments.
    return new DynamicQueryConnectorClientInterface() {
      // Each client made here has its own closing flag, independent of the flag in the model's own
      // QueryConnectorClientImpl.
      private boolean _canBeClosedWhenRenderingComplete = true;

      public QueryConnector getQueryConnector() {
        return RenderedReportModel.this.getQueryConnectorClient().getQueryConnector();
      }

      public CancellationAgent getCancellationAgent() {
        return agentOrNull;
      }

      public boolean isRenderingSynchronously() {
        return isRenderingSynchronously;
      }

      public int getCategory() {
        return category;
      }

      public boolean canBeClosedWhenRenderingComplete() {
        return _canBeClosedWhenRenderingComplete;
      }

      // Logs the localized notice and clears only this client's flag; nothing here turns it back
      // on.
      public void disableClosingWhenRenderingComplete() {
        final String message =
            L10N.getDefaultL10N().getString(
                "wrs.model.report.disabling.query.connector.closure.txt");
        SessionScopeManager.getLogWOSession(this).log(30000, message);
        _canBeClosedWhenRenderingComplete = false;
      }
    };
  }

  final int getCurrentPageNumber() {
    return _page;
  }

  final int getCurrentSectionIndex() {
    return _section;
  }

  /**
   * Longevity hint that getLongevityHint returns for a live report that is not being exported.
   */
  static int getDefaultFileLongevityHint() {
    return 2;
  }

  /**
   * Batch mode gets a new action provider from ActionUtil on each call, while live mode returns
   * the provider of the renderer state's HTML view configuration.
   */
  final HttpActionProvider getOrCreateHttpActionProvider(RendererState rendererState)
      throws RendererException {
    checkIfClosed();
    return isBatch() ? ActionUtil.newActionProvider() : rendererState
        .getHTMLViewConfiguration().getActionProvider();
  }

  private L10N getL10N() {
    return L10N.getL10N(getSessionScopeManager());
  }

  final String getL10NString(String key) {
    return getL10N().getString(key);
  }

  /**
   * Page names come from the table of contents of the current section, through getTOC.
   */
  final String[] getPageNames(RendererState rendererState) throws RendererException {
    checkIfClosed();

    return getTOC(rendererState).getPageNames();
  }

  /**
   * Returns the contents of the page being rendered as an <code>CachingIOStream</code>. The
   * <code>CachingIOStream</code> returned is selected from a set of contents.
   */
  final CachingIOStream getRenderedContent() throws RendererException {
    // Each PageContents hands out its content once: the first call fetches contents from the
    // provider, takes the content and nulls it, so the next call finds null and fetches new
    // contents; the style stays behind for getRenderedStyle. Example: content call fetches C1 and
    // takes its content, a style call then takes C1's style without fetching, and the next content
    // call fetches C2.
    checkIfClosed();
    CachingIOStream content;

    if (null == _contents) {
      _contents = getContentProvider().getContent();
    }

    content = _contents.getContents();
    if (null == content) {
      _contents = getContentProvider().getContent();
      content = _contents.getContents();
    }

    final CachingIOStream nullContents = null;
    _contents.setContents(nullContents);

    return content;
  }

  /**
   * Element content comes straight from the ContentProvider on every call, unlike page content and
   * style, which go through the shared _contents.
   */
  final CachingIOStream getRenderedViewElement(final String elementID)
      throws RendererException {
    checkIfClosed();

    return (getContentProvider().getViewElementContent(elementID));
  }

  /**
   * The updated style is written into the given rendering context by the ContentProvider; nothing
   * is returned.
   */
  void getRenderedUpdatedStyle(final RenderingContextInterface context)
      throws RendererException {
    checkIfClosed();
    getContentProvider().getUpdatedStyleContent(context);
  }

  /**
   * After a cancelled rendering of a live report, purges the ROM data, sets up a new live report
   * model and clears the view-associated entities. Does nothing for batch reports.
   */
  void recoverFromRenderingCancellation(RendererState rendererState) throws RendererException {
    // The timer starts before the batch check, but its entry is logged only when live recovery
    // runs.
    Time cancelRecoveryTime = new Time("DEBUG: Cancel recovery time");

    if (isBatch()) {
      return;
    }
    // Stays true until clearCancellation; hasBeenCancelled reports it.
    _hasBeenCancelled = true;
    // The purged ROM goes through setROM, so its IQ data also gets a fresh metadata service.
    setROM(ReportUtil.purgeROMData(getRom(), getSessionScopeManager()));
    _editableReport = null;

    // The live report model is rebuilt from the purged ROM before the navigation and action
    // wrapper are dropped, so both are rebuilt from the new model on next use.
    rendererState.setupLiveReportModel(getRom());
    clearViewAssociatedEntities();

    rendererState.handleCancellationOrException();

    getLog().log(Transactions.VERBOSE_CANCEL_LOG_LEVEL, cancelRecoveryTime);
  }

  /**
   * Returns the style of the page being rendered as an <code>CachingIOStream</code>. The
   * <code>CachingIOStream</code> returned is selected from a set of contents.
   */
  final CachingIOStream getRenderedStyle() throws RendererException {
    checkIfClosed();
    CachingIOStream style;

    if (null == _contents) {
      _contents = getContentProvider().getContent();
    }

    style = _contents.getStyle();
    if (null == style) {
      _contents = getContentProvider().getContent();
      style = _contents.getStyle();
    }

    final CachingIOStream nullStyle = null;
    _contents.setStyle(nullStyle);

    return style;
  }

  final ThreadRegisteringLock getReportRenderingLock() {
    return getSessionScopeManager().getLocks().getReportRenderingLock();
  }

  static int getRenderLockThreshold() {
    return _RENDER_LOCK_THRESHOLD;
  }

  /**
   * A method used to obtain the ReportNavigation instance for this report model only, creating
   * it if necessary.
   */
  final ReportNavigation getOrCreateReportNavigation(RendererState rendererState)
      throws RendererException {
    // Navigation is created on first use from the renderer state's report model interface, which
    // must already be set up.
    if (hasNoReportNavigation()) {
      initializeReportNavigation(rendererState);
    }
    return __reportNavigation;
  }

  final boolean hasNoReportNavigation() {
    return null == __reportNavigation;
  }

  final SASReport getRom() {
    return __rom;
  }

  final String[] getSectionLabels(RendererState rendererState) throws RendererException {
    String[] rval;
    // Batch mode reads labels from the batch cache entry, which is filled from navigation the
    // first time it is asked; live mode asks navigation directly.
    if (isBatch()) {
      final BatchReportCacheEntry entry = getSectionAwareBatchReportCacheEntry(rendererState);
      rval = entry.getSectionLabels();
    } else {
      rval = getOrCreateReportNavigation(rendererState).getSectionLabels();
    }
    return rval;
  }

  final String[] getSectionIdentifiers(RendererState rendererState) throws RendererException {
    String[] rval;
    // Same split as getSectionLabels: batch reads the cache entry and live reads navigation.
    if (isBatch()) {
      final BatchReportCacheEntry entry = getSectionAwareBatchReportCacheEntry(rendererState);
      rval = entry.getSectionIdentifiers();
    } else {
      rval = getOrCreateReportNavigation(rendererState).getSectionIdentifiers();
    }
    return rval;
  }

  int getSectionCount(RendererState rendererState) throws RendererException {
    int rval;
    // Same split as getSectionLabels: batch reads the count from the cache entry and live reads it
    // from navigation.
    if (isBatch()) {
      final BatchReportCacheEntry entry = getSectionAwareBatchReportCacheEntry(rendererState);
      rval = entry.getSectionCount();
    } else {
      rval = getOrCreateReportNavigation(rendererState).getSectionCount();
    }
    return rval;
  }

  /**
   * Gets or creates the cache entry for the cached file; when the entry has no section data yet,
   * navigation is built and its labels and identifiers are stored, so later calls that get this
   * entry read them without navigation.
   */
  private BatchReportCacheEntry getSectionAwareBatchReportCacheEntry(RendererState rendererState)
      throws RendererException {
    final BatchReportCacheEntry entry =
        BatchReportCache.instance().getOrCreateEntry(getCachedFile());

    if (!entry.knowsSectionData()) {
      final ReportNavigation navigation = getOrCreateReportNavigation(rendererState);
      entry.setSectionLabelsAndIdentifiers(navigation.getSectionLabels(), navigation
          .getSectionIdentifiers());

    }
    return entry;
  }

  final SectionTableOfContents getTOC(RendererState rendererState) throws RendererException {
    checkIfClosed();
    // Uses the current section; the overload below takes the section explicitly and leaves
    // _section alone.
    final int section = getCurrentSectionIndex();

    try {
      SectionTableOfContents rval;
      if (isBatch()) {
        ensureBatchTocExists(rendererState, section);
        rval = _batchTOCs[section];
      } else {
        final ReportNavigation navigation = getOrCreateReportNavigation(rendererState);
        rval = navigation.getTableOfContents(rendererState.getReportModelInterface(), section);
      }
      return rval;
    } catch (ReportNavigationException e) {
      // Navigation failures are turned into RendererExceptions through makeRendererException with
      // this model.
      throw e.makeRendererException(this);
    }
  }

  SectionTableOfContents getTOC(RendererState rendererState, int section) throws RendererException {
    checkIfClosed();
    try {
      SectionTableOfContents rval;
      if (isBatch()) {
        ensureBatchTocExists(rendererState, section);
        rval = _batchTOCs[section];
      } else {
        final ReportNavigation navigation = getOrCreateReportNavigation(rendererState);
        rval = navigation.getTableOfContents(rendererState.getReportModelInterface(), section);
      }
      return rval;
    } catch (ReportNavigationException e) {
      throw e.makeRendererException(this);
    }
  }

  /**
   * The array is sized once from the entry's section count, and a section index outside it throws.
   * For a slot not yet filled, the entry's stored TOC is used; if the entry has none, navigation
   * computes one, stores it in the entry, and the entry's copy is read back. Example: with 3
   * sections, a first call for section 1 creates an array of 3 and fills only slot 1.
   */
  private void ensureBatchTocExists(RendererState rendererState, int section)
      throws RendererException, ReportNavigationException {
    final BatchReportCacheEntry entry = getSectionAwareBatchReportCacheEntry(rendererState);
    if (_batchTOCs == null) {
      _batchTOCs = new SectionTableOfContents[entry.getSectionCount()];
    }
    if (_batchTOCs[section] == null) {
      SectionTableOfContents toc = entry.getSectionTableOfContents(section);
      if (null == toc) {
        final ReportNavigation navigation = getOrCreateReportNavigation(rendererState);
        final SectionTableOfContents prototypeTOC = navigation.getTableOfContents(rendererState.getReportModelInterface(), section);
        entry.setSectionTableOfContents(section, prototypeTOC);
        toc = entry.getSectionTableOfContents(section);

      }
      _batchTOCs[section] = toc;
    }
  }



  /**
   * _section is set first so that getCurrentPage reads the table of contents of the new section,
   * and the page it remembers becomes the target.
   */
  final void goToCurrentPageOfSection(int section, RendererState rendererState)
      throws RendererException, IndexOutOfBoundsException {
    checkIfClosed();
    _section = section;
    goToPage(section, getCurrentPage(rendererState), rendererState);
  }

  private int getCurrentPage(RendererState rendererState) throws RendererException {
    return getTOC(rendererState).getCurrentPageNumber();
  }

  final void goToPage(int section, int page, RendererState rendererState)
      throws RendererException {
    checkIfClosed();
    // Set before anything else, because getTOC with no section argument, used below, reads the
    // current section.
    _section = section;

    // The old tracker is ejected and the tracker found next is bound to this model's client, so
    // the page request starts with fresh tracking.
    MultiRequestPageTracker.eject(getSessionScopeManager());
    final MultiRequestPageTracker tracker =
      MultiRequestPageTracker.findMultiRequestPageTracker(getSessionScopeManager());
    tracker.setQueryConnectorClient(getQueryConnectorClient());

    try {
      // In batch mode without export, an existing cache entry for this file, section and page
      // means the page is already stored, so only the TOC's page number moves; otherwise the batch
      // model is forced up, navigation is dropped if the page fails the TOC's isSane check, and
      // navigation goes to the page.
      if (isBatch() && !isExporting()) { // always reuse the batch TOC unless we are exporting
        final BatchReportCacheEntry entry =
            BatchReportCache.instance().getEntry(getCachedFile(), section, page);
        if (null != entry) {
          getTOC(rendererState).setPageNumber(page);
        } else {
          forceBatchReportModelInterfaceInstantiation(rendererState);

          if (!getTOC(rendererState).isSane(page)) {
            final ReportNavigation nullNavigation = null;
            setReportNavigation(nullNavigation, rendererState);
          }
          final ReportNavigation currentNavigation = getOrCreateReportNavigation(rendererState);
          currentNavigation.goToPage(rendererState.getReportModelInterface(), getTOC(rendererState),
              getCurrentSectionIndex(), page);
        }
      } else {
        // Live reports and batch exports page through navigation; afterwards only live reports
        // store the group break path of the new page in the section, since inside this branch the
        // condition is false only for a batch export.
        getOrCreateReportNavigation(rendererState).goToPage(
            rendererState.getReportModelInterface(), getTOC(rendererState), section, page);
        if (!isBatch() || !isExporting()) {
          final SectionTableOfContents toc = getTOC(rendererState);
          final Section theSection = CitationReport.getSection(getRom(), section);
          _saveGroupBreakInfoForSection(page, toc, theSection);
        }
      }
      // Reached only when navigation succeeded, so a ReportNavigationException leaves _page at its
      // old value.
      setPage(page);
    } catch (ReportNavigationException e) {
      throw e.makeRendererException(this);
    }
  }

  /**
   * Walks from the page's TOC entry up to the root, excluding the root, and prepends each name
   * with "->". Example: entry B under A under the root gives "A->B". A page whose entry is missing
   * or sits at the root leaves the value null and removes the attribute.
   */
  private void _saveGroupBreakInfoForSection(final int page, final SectionTableOfContents toc,
      final Section theSection) {
    TOCEntry entry = toc.getTOCEntry(page);
    final String propertyName = GROUP_BREAK_EXTENDED_ATTRIBUTE_NAME;
    String propertyValue = null;
    while (entry != null && entry.getParent() != null) {
      final String name = entry.getName();
      if (propertyValue == null) {
        propertyValue = name;
      } else {
        propertyValue = name + "->" + propertyValue;
      }
      entry = entry.getParent();
    }
    if (propertyValue == null) {
      theSection.getAttributeExtensions().remove(propertyName);
    } else {
      theSection.getAttributeExtensions().setProperty(propertyName, propertyValue);
    }
  }

  /**
   * Answers the page on which the group item stored in the section's group break attribute is
   * displayed.
   *
   * @param toc
   *          the SectionTableOfContents
   * @param theSection
   *          the Section
   * @return the zero-based HTML page number to show
   */
  public static int findPageForSectionGroupBreak(final SectionTableOfContents toc,
      final Section theSection) {
    // Returns the first page whose name, after its first "->", equals the stored value, and 0 when
    // nothing matches or nothing is stored. Example: stored "A->B" matches a page named "p->A->B"
    // but not one named "A->B", whose text after the first "->" is "B".
    final String propertyValue =
        theSection.getAttributeExtensions().getProperty(GROUP_BREAK_EXTENDED_ATTRIBUTE_NAME);

    if (propertyValue == null || propertyValue.length() == 0) {
      return 0;
    }

    final String[] pageNames = toc.getPageNames();
    if (pageNames == null) {
      return 0;
    }

    for (int page = 0, numPages = pageNames.length; page < numPages; page++) {
      final String pageName = pageNames[page];
      final int start = pageName.indexOf("->");
      if (start >= 0) {
        final String hit = pageName.substring(start + 2);
        if (propertyValue.equals(hit)) {
          return page;
        }
      }
    }

    return 0;
  }

  private void setPage(int page) {
    _page = page;
  }

  /**
   * Used by the constructor and whenever a non-null navigation is installed.
   */
  private void resetPageAndSection() {
    _page = 0;
    _section = 0;
  }

  /**
   * Makes sure the batch ReportModelInterface is initialized. On failure the cached file is
   * refreshed and the initialization retried; if that also fails, the report is loaded live.
   */
  final void forceBatchReportModelInterfaceInstantiation(RendererState rendererState)
      throws RendererException {
    // Three tries in order: initialize the batch model; on any exception, drop the cache entry,
    // refresh the file metadata and try again; on a second failure, load the ROM from the cached
    // file, set up a live model, refresh data and clear view entities. Each failure is logged at
    // level 10000.
    try {
      rendererState.forceBatchModelInitialization();
    } catch (Exception e1) {
      getLog().log(10000, e1);
      refreshFileMetadataAndFlushReportFromBatchCache();
      try {
        rendererState.forceBatchModelInitialization();
      } catch (Exception e) {
        getLog().log(10000, e);
        rendererState.setupLiveReportModel(loadReport());
        refreshReportData(rendererState);
        clearViewAssociatedEntities();
      }
    }
  }

  /**
   * With no cached file there is no entry to remove and nothing to refresh.
   */
  private void refreshFileMetadataAndFlushReportFromBatchCache() {
    final CitationFileInterface file = getCachedFile();
    if (null != file) {
      BatchReportCache.instance().removeEntry(file);
      file.refreshMetadata();
    }
  }

  /**
   * Live reports ask the report model interface. Batch reports look at the cache entry for section
   * 0, page 0: without one the batch model is forced up and asked; with one, a readable cached PDF
   * answers true, and otherwise the batch model is asked.
   */
  final boolean isPrintable(RendererState rendererState) throws RendererException {
    if (!isBatch()) {
      return rendererState.getReportModelInterface().isPrintable();
    }
    final BatchReportCacheEntry entry =
        BatchReportCache.instance().getEntry(getCachedFile(), 0, 0);
    if (null == entry) {
      return isBatchModelPrintable(rendererState);
    }

    final File PDF = getCachedPDF(entry);
    // && binds tighter than ||, so the batch model is started only when there is no readable
    // cached PDF.
    return null != PDF && PDF.canRead() || isBatchModelPrintable(rendererState);
  }

  private boolean isBatchModelPrintable(RendererState rendererState) throws RendererException {
    forceBatchReportModelInterfaceInstantiation(rendererState);
    return rendererState.getReportModelInterface().isPrintable();
  }

  /**
   * The entry's file for these arguments is treated by isPrintable as the cached PDF of the
   * report.
   */
  private static File getCachedPDF(BatchReportCacheEntry entry) {
    return entry.getFile(3, 0, 0);
  }

  /**
   * Answers whether the live report's ROM has prompts. Batch reports are never reported as
   * prompted.
   */
  final boolean isPromptedReport() throws RendererException {
    // Batch reports return false without looking at any ROM, so no ROM is loaded for this check.
    checkIfClosed();
    return !isBatch() && RomBasedPromptServices.isPrompted(getRom(), getSessionScopeManager());
  }

  /**
   * Basically, if we have at least one IQData that has a strategy AND the QueryCachePolicy is
   * caching, then this report can be refreshed.
   */
  final boolean isReportRefreshable() throws RendererException {
    // Returns true only when the connector caches, the ROM has data with an IQData list, and at
    // least one business query is a DataSelectionWithEmbeddedInterface with a fastest strategy.
    // Example: one IQData whose second of two queries has a fastest strategy returns true at that
    // query.
    if (!QueryCachePolicy.isCaching(getQueryConnectorClient().getQueryConnector())) {
      return false;
    }

    if (null == getRom()) {
      return false;
    }
    final Data data = getRom().getData();
    if (null == data) {
      return false;
    }
    final List dataList = data.getIQDataList();
    if (null == dataList) {
      return false;
    }
    for (final Object aDataList : dataList) {
      final IQData iqData = (IQData) aDataList;
      for (int i = 0, bqCount = iqData.getBusinessQueryCount(); i < bqCount; i++) {
        final BusinessQuery bq = getBusinessQuery(iqData, i);
        if (bq instanceof DataSelectionWithEmbeddedInterface) {
          final DataSelectionWithEmbeddedInterface dswe =
            (DataSelectionWithEmbeddedInterface) bq;
          if (null != dswe.getFastestStrategy()) {
            return true;
          }
        }
      }
    }
    return false;
  }

  /**
   * Turns a MetadataException into a RendererException with code 2 and the report-model-access
   * message, so the loop in isReportRefreshable stops at the first unreadable query.
   */
  private BusinessQuery getBusinessQuery(IQData iqData, int i) throws RendererException {
    try {
      return iqData.getBusinessQuery(i);
    } catch (final MetadataException e) {
      throw new RendererException(e, 2,
        getL10NString(_REPORT_MODEL_ACCESS_PROBLEM), makeRendererExceptionParams());
    }
  }

  /**
   * Logs the failure and, when a URL is known, clears the session's most recent report history
   * record for that URL.
   */
  final void processRenderingFailure(Exception e, String explanation) {
    getLog().log(30000, explanation, e);
    final CitationUrl url = getUrl();
    if (null != url) {
      getSessionScopeManager().getReportHistory().clearMostRecent(url);
    }
  }

  final void refreshReportData(RendererState rendererState) throws RendererException {
    checkIfClosed();
    // The refresh is forced on the connector first; when the connector does not cache, the ROM is
    // given the refresh date.
    QueryCachePolicy.forceDataRefresh(getQueryConnectorClient().getQueryConnector());
    /*
     * If we are not caching data THEN when a refresh occurs, we must inform the ROM of the
     * refresh date.
     */
    if (!QueryCachePolicy.isCaching(getQueryConnectorClient().getQueryConnector())
        && null != getRom()) {
      CitationRepeatingBand.setRefreshDate(getRom());
    }
    final ReportNavigation nullNavigation = null;
    // Navigation is dropped before the reset so resetReport rebuilds it against the refreshed
    // model.
    setReportNavigation(nullNavigation, rendererState);
    resetReport(rendererState);
  }

  final void saveBatchReport(CitationRepositoryInterface repository,
      ReportDescription destination, boolean saveAsBatch) throws RendererException {
    // Only batch reports are saved here; for a live report the call returns without doing
    // anything.
    if (!isBatch()) {
      return;
    }
    try {
      final CitationUrl sourceUrl = getUrl();
      // Saving to the report's own URL updates the file's metadata in place, and saving it as
      // non-batch also deletes the stored batch output and its cache entry; another destination is
      // copied with or without the cached output.
      if (sourceUrl.equals(new CitationUrl(destination, getSessionScopeManager()))) {
        final CitationFileInterface file = getCachedFile();
        file.updateMetadata(destination);
        if (!saveAsBatch) {
          file.deleteBatchReport();
          BatchReportCache.instance().removeEntry(file);
        }
      } else if (saveAsBatch) {
        repository.copy(sourceUrl, destination);
      } else {
        repository.copyWithoutCache(sourceUrl, destination);
      }
    } catch (CitationRepositoryException e) {
      throw new RendererException(e, 2,
          getL10NString(_ERROR_SAVING_BATCH_REPORT), makeRendererExceptionParams());
    }
  }

  /**
   * When called with false, keeps the query connector from being closed when rendering
   * completes.
   *
   * @param canClose
   *          whether the query connector may be closed when rendering completes
   */
  final void setCanCloseQueryConnector(boolean canClose) {
    // Only false has an effect, so this method cannot turn closing back on; the cast holds because
    // the constructor always stores a QueryConnectorClientImpl.
    if (!canClose) {
      ((DynamicQueryConnectorClientInterface) _qcci).disableClosingWhenRenderingComplete();
    }
  }

  final void transformBusinessQueries(SASReport rom, int transformationType)
      throws RendererException {
    // Both metadata and data retrieval failures get the same localized message, and their
    // exception parameters use the ROM passed in rather than this model's ROM.
    try {
      getOrCreateReportDataUtil().transformBusinessQueries(rom,
          getQueryConnectorClient().getQueryConnector(), transformationType);
    } catch (final MetadataException e) {
      final String error = getL10NString("wrs.model.rom.excReportTransform.txt");
      throw new RendererException(e, 2, error,
          new RendererException.RendererExceptionParams(getSessionScopeManager(), rom, getUrl()));
    } catch (final DataRetrievalException e) {
      final String error = getL10NString("wrs.model.rom.excReportTransform.txt");
      throw new RendererException(e, 2, error,
          new RendererException.RendererExceptionParams(getSessionScopeManager(), rom, getUrl()));
    }
  }

  void deregisterContentChangeListener() {
    // Drops the wrapper; getActionProvider builds a fresh one on next use.
    if (null != getOrCreateActionProviderWrapper()) {
      final ActionProviderWrapper nullActionProviderWrapper = null;
      setActionProviderWrapper(nullActionProviderWrapper);
    }
  }

  ImageServerInterface getImageProcessor() {
    return __imageProcessor;
  }

  final Log getLog() {
    return __log;
  }

  /**
   * Always read through the client, so it follows any connector the client returns.
   */
  final QueryConnector getQueryConnector() {
    return getQueryConnectorClient().getQueryConnector();
  }

  final SessionScopeManager getSessionScopeManager() {
    return __sessionScopeManager;
  }

  /**
   * Rebuilds the report model and returns to the current section at the page of its stored group
   * break.
   */
  private void resetReport(RendererState rendererState) throws RendererException {

    getLog().log(20000, "INITIALIZING REPORT CONTENTS");

    // Timed from before the wait for the rendering lock; doneAndMaybeLog is called as soon as the
    // lock is held.
    final Timer timer = new Timer("forced reset", getLog());
    timer.setThreshold(getRenderLockThreshold());
    final ThreadRegisteringLock reportRenderingLock = getReportRenderingLock();

    try {
      synchronized (reportRenderingLock) {
        timer.doneAndMaybeLog();

        // The section is captured before resetReportModel and written back afterwards, so the
        // reset keeps the same section whatever that call changes.
        final int section = getCurrentSectionIndex();
        rendererState.resetReportModel();
        _section = section;

        final Section theSection = CitationReport.getSection(getRom(), section);

        final SectionTableOfContents toc = getTOC(rendererState);
        // The page is chosen from the section's group break attribute, falling back to page 0, and
        // goToPage then renders it.
        _page = findPageForSectionGroupBreak(toc, theSection);

        goToPage(section, getCurrentPageNumber(), rendererState);
      }
    } finally {
      // The lock is deregistered in finally, so a failing reset still releases this thread's
      // registration.
      reportRenderingLock.deregisterMe();
    }
  }

  /**
   * Drops the action provider wrapper and the navigation; both are rebuilt lazily on next use.
   */
  void clearViewAssociatedEntities() throws RendererException {
    deregisterContentChangeListener();
    clearReportNavigation();
  }

  /**
   * Under the rendering lock the connector manager is told the report closed, the image directory
   * is closed, and a WRSReposEntryHolderImpl on the ROM is closed; the page tracker is ejected
   * after the lock is released.
   */
  private void closeReport() {
    final ThreadRegisteringLock reportRenderingLock = getReportRenderingLock();
    try {
      synchronized (reportRenderingLock) {
        getSessionScopeManager().getQueryConnectorManager().reportClosed(getQueryConnectorClient());

        getImageProcessor().closeDirectory();

        if (null != getRom()) {
          final ReposEntryHolderInterface reposEntryHolder = getRom().getReposEntryHolder();
  
          if (reposEntryHolder instanceof WRSReposEntryHolderImpl) {
            final WRSReposEntryHolderImpl impl = (WRSReposEntryHolderImpl) reposEntryHolder;
            impl.close();
          }
        }
      }
    } finally {
      reportRenderingLock.deregisterMe();
    }
    MultiRequestPageTracker.eject(getSessionScopeManager());

  }

  // sets the ROM and gives its IQ data a new metadata service
  final void setROM(SASReport rom) {

    // The field is set before any check, so a null ROM or one without data is stored as it is.
    __rom = rom;
    if (null == rom) {
      return;
    }
    final Data data = rom.getData();
    if (null == data) {
      return;
    }
    try {
      // One new IQ service is shared by every IQData in the ROM; if none can be obtained, the
      // failure goes to processRenderingFailure and the ROM stays set.
      final IntelligentQueryMetadataServiceInterface iqService =
        Factory.getIQHelper(getSessionScopeManager()).getNewIQService();
      for (final Object o : data.getIQDataList()) {
        ((IQData) o).setMetadataService(iqService);
      }
    } catch (MetadataException e) {
      processRenderingFailure(e, getL10NString(_COULD_NOT_GET_IQ_SERVICE));
    }
  }

  /**
   * Sets the ReportNavigation; a non-null navigation resets the current page and section.
   */
  private void setReportNavigation(ReportNavigation navigation, RendererState rendererState)
    throws RendererException {
    // Installing a non-null navigation moves the current section's TOC to page 0 before page and
    // section are zeroed, so that getTOC still sees the section that was current; null only clears
    // the field.
    __reportNavigation = navigation;
    if (null != __reportNavigation) {
      getTOC(rendererState).setPageNumber(0);
      resetPageAndSection();
    }
  }

  final void forceReset(RendererState rendererState) throws RendererException {
    getLog().log(20000, "forceReset");
    try {

      // Metadata is refreshed first so the live load below reads up-to-date file information.
      if (null != getCachedFile()) {
        getCachedFile().refreshMetadata();
      }

      // A batch report is taken live, loading its ROM when none is held yet.
      if (isBatch()) {
        getLog().log(20000, "setting ordinary report model");
        if (null == getRom()) {
          loadReport();
        }
        takeReportLive(rendererState);
      }
    } finally {
      // resetReport runs in finally, so the model is reset even when loading or taking the report
      // live fails.
      resetReport(rendererState);
    }
  }

  /**
   * Associates the <code>SASReport</code> with this <code>RenderedReportModel</code> and takes
   * the batch report live. <br>
   */
  void editBatchReport(SASReport rom, RendererState rendererState) throws RendererException {
    // Does nothing for a live report or a null ROM; otherwise the given ROM replaces any current
    // one and the report goes live.
    if (!isBatch() || null == rom) {
      return;
    }

    setROM(rom);
    takeReportLive(rendererState);
  }

  private void takeReportLive(RendererState rendererState) throws RendererException {
    // View entities are cleared first so that navigation is rebuilt from the new live model; any
    // failure setting up that model becomes a RendererException with code 2.
    clearViewAssociatedEntities();
    try {
      rendererState.setupLiveReportModel(getRom());
    } catch (Exception e) {
      throw new RendererException(e, 2, getL10NString(
          "wrs.model.report.gettingreportmodelinterface.txt"), makeRendererExceptionParams());
    }
  }

  SASReport loadReportIfSafe() throws RendererException {
    SASReport rval = null;
    // In batch mode nothing is loaded and null is returned.
    if (!isBatch()) {
      rval = loadReport();
    }
    return rval;
  }

  private SASReport loadReport() throws RendererException {
    // Special reports keep their current ROM, which setupReportSpecialType built; other reports
    // are loaded from the cached file.
    if (!isSpecialReport()) {
      final SASReport report = ReportUtil.createSASReport(getCachedFile(), getSessionScopeManager());
      setROM(report);
    }
    return getRom();
  }

  final void setCachedFile(CitationFileInterface cachedFile) {
    _cachedFile = cachedFile;
  }

  final CitationFileInterface getCachedFile() {
    return _cachedFile;
  }

  final void reloadStaleCachedFile() throws RendererException {
    final CitationUrl url = getUrl();
    CitationFileInterface nullCachedFile = null;
    // The file is cleared before the refresh, so if the repository call throws, the model is left
    // with no cached file.
    setCachedFile(nullCachedFile);
    try {
      AdapterFactory.getRepository(getSessionScopeManager()).userInitiatedRefresh("");
      final CitationFileInterface file = AdapterFactory.getFile(url, getSessionScopeManager());
      setCachedFile(file);
    } catch (CitationRepositoryException e) {
      throw new RendererException(e, 2, getL10NString(
          "wrs.model.report.gettingreportmodelinterface.txt"), makeRendererExceptionParams());
    }
  }

  final CitationUrl getUrl() {
    return _url;
  }

  /**
   * The five flags are recomputed on every call, so they always describe the URL currently stored.
   */
  void setUrl(CitationUrl url) {
    _url = url;
    if (url == null) {
      _isTable = false;
      _isCube = false;
      _isDataExploration = false;
      _isInformationMap = false;
      _isStoredProcess = false;
    } else {
      _isStoredProcess = _url.isStoredProcess();
      _isInformationMap = _url.isInformationMap();
      _isDataExploration = _url.isDataExploration();
      _isCube = _url.isCube();
      _isTable = _url.isTable();
    }
  }

  boolean isBatch() {
    return _isBatch;
  }

  /**
   * Works only on a real change. Entering batch mode gives the image server no alternate session,
   * the folder "batch" and a false delete flag; leaving it gives the session manager, no folder
   * and a true delete flag.
   */
  void setBatch(boolean isBatch) throws RendererException {
    if (_isBatch != isBatch) {
      _isBatch = isBatch;
      fixupImageProcessor(_isBatch ? null : getSessionScopeManager(), _isBatch ? "batch" : null,
          !_isBatch);
    }
  }

  /**
   * When the batch state changes, the image longevity and the base folder of the
   * ImageServerInterface need to be adjusted.
   */
  void fixupImageProcessor(SessionScopeManager alternateSessionScopeManager, String baseFolder,
      boolean safeToDelete) throws RendererException {
    try {
      // The longevity is a callback, so every later query sees the current batch and export state
      // through getLongevityHint.
      final ImageLongevityInterface longevity = new ImageLongevityInterface() {
        public int getLongevityHint() {
          return RenderedReportModel.this.getLongevityHint();
        }
      };
      getImageProcessor().setImageLongevity(longevity, alternateSessionScopeManager, baseFolder,
          safeToDelete);
    } catch (IOException e) {
      // An IOException from the image server becomes a RendererException with code 1.
      throw new RendererException(e, 1, null,
          makeRendererExceptionParams());
    }
  }

  /**
   * Batch mode wins over export: the batch cache's hint applies first, export gives 0, and
   * otherwise the default of 2 applies.
   */
  int getLongevityHint() {
    if (isBatch()) {
      return BatchReportCacheEntry.getFileLongevityHint();
    }
    if (isExporting()) {
      return 0;
    }
    return getDefaultFileLongevityHint();
  }

  final boolean isSpecialReport() {
    return isStoredProcess() || isInformationMap() || isDataExploration() || isCube() || isTable();
  }

  final boolean isStoredProcess() {
    return _isStoredProcess;
  }

  final boolean isInformationMap() {
    return _isInformationMap;
  }

  final boolean isCube() {
    return _isCube;
  }

  final boolean isTable() {
    return _isTable;
  }

  final boolean isDataExploration() {
    return _isDataExploration;
  }

  private void checkIfClosed() throws RendererException {
    // A model that is closing but not yet closed still passes this check.
    if (isClosed()) {
      throw new RendererException(new IllegalStateException(), 5,
        null, makeRendererExceptionParams());
    }
  }

  void doClose(RendererState rendererState) {
    // The short stack trace log records which caller closed the report.
    getLog().logShortStackTrace(10000, "DEBUG: Closing this report:\n", 10);
    if (!isClosed()) {
      if (!isClosing()) {
        // Marked closing before the lock is taken, so a doClose that arrives in the meantime skips
        // the work but still marks the model closed.
        setClosing(true);
        final ThreadRegisteringLock reportRenderingLock = getReportRenderingLock();
        try {
          synchronized (reportRenderingLock) {
            rendererState.close();

            // Errors while clearing view entities are swallowed so that closeReport still runs.
            try {
              clearViewAssociatedEntities();
            } catch (RendererException e) {
              // ignored: the report is being closed anyway
            }
          }
        } finally {
          reportRenderingLock.deregisterMe();
        }

        // Called after the lock block ends; closeReport takes the same lock itself.
        closeReport();
      }

      __closed = true;
    }
  }

  private void initializeReportNavigation(RendererState rendererState) throws RendererException {
    // Built from the renderer state's current report model interface, so that model must be set up
    // first.
    __reportNavigation =
      new ReportNavigation(getSessionScopeManager(), rendererState.getReportModelInterface());
  }

  /**
   * Creates a wrapper when none exists.
   */
  private ActionProviderWrapper getOrCreateActionProviderWrapper() {
    if (null == _actionProviderWrapper) {
      setActionProviderWrapper(new ActionProviderWrapper());
    }
    return _actionProviderWrapper;
  }

  private ReportDataUtil getOrCreateReportDataUtil() {
    if (null == _reportDataUtil) {
      _reportDataUtil = new ReportDataUtil();
    }
    return _reportDataUtil;
  }

  HttpActionProvider getActionProvider() {
    return getOrCreateActionProviderWrapper().getActionProvider();
  }

  final boolean isClosed() {
    return __closed;
  }

  private boolean isClosing() {
    return __closing;
  }



  // provides a single point of definition for the time-stamp used by this class
  static long now() {
    // Single source for the current time in milliseconds.
    return System.currentTimeMillis();
  }

  private void setActionProviderWrapper(ActionProviderWrapper actionProviderWrapper) {
    _actionProviderWrapper = actionProviderWrapper;
  }

  private void setClosing(boolean _closing) {
    __closing = _closing;
  }

  /**
   * Passed to getOrLoadROM to tell callers that may load a ROM in batch mode apart from those that
   * must not.
   */
  static enum getOrLoadROMPrivilege {
    onlyIfNotBatch,
    evenIfBatch
  }

  /**
   * Loads only when no ROM is held and the model is in batch mode; a live model with no ROM
   * returns null. With the debug property on, a caller passing onlyIfNotBatch gets a logged
   * IllegalStateException instead of a load.
   */
  final SASReport getOrLoadROM(getOrLoadROMPrivilege privilege) throws RendererException {
    SASReport rval = getRom();
    if (null == rval && isBatch()) {
      if (_REFUSE_TO_LOAD_ROM_WHEN_BATCH && privilege == getOrLoadROMPrivilege.onlyIfNotBatch) {
        final IllegalStateException exception =
            new IllegalStateException("caller of getOrLoadROM() is in this exception's stack trace!");
        getLog().log(40000, "\n***\n***\n***\n\n\n\nCODE BUG: Loading ROM while in batch mode!\n\n\nInstigator stack follows\n\n\n\n***\n***\n***\n", exception);
        throw exception;
      }
      rval = ReportUtil.createSASReport(getCachedFile(), getSessionScopeManager());
      setROM(rval);
    }
    return rval;
  }

  void setEditableReport(CitationReport editableCopy) {
    _editableReport = editableCopy;
  }

  Boolean wasLoadedAsBatch() {
    return _loadedAsBatch;
  }

  private void setLoadedAsBatch(Boolean loadedAsBatch) {
    _loadedAsBatch = loadedAsBatch;
  }

  static ImageServerInterface createWebAppImageProcessor(SessionScopeManager sessionScopeManager) {
    return ImageServerFactory.createWebImageServer(sessionScopeManager);
  }

  private static String getEntityKeyFromCache(CitationUrl url) {
    return BatchReportCache.instance().getEntityKeyOrNull(url);
  }

  void setupReport(CitationUrl url, CitationFileInterface reportFile,
      RendererState rendererState) throws RendererException {
    // The given file and URL are installed and batch is cleared first, so the image server starts
    // in live configuration before the checks below may switch it.
    setCachedFile(reportFile);
    setBatch(false);
    setUrl(url);
    final long time = System.currentTimeMillis();
    boolean reportLoaded = false;

    try {
      // May switch to batch mode when the URL is already in the batch cache, or otherwise fetch
      // the file from the repository.
      establishCachedFile(); // set file reference if necessary
      if (isSpecialReport()) {
        reportLoaded = setupReportSpecialType(rendererState);

      } else if (determineIfFileIsBatch()) {
        // When the URL is already cached, nothing is rendered: the model is marked batch and
        // navigation is cleared.
        if (determineIfAlreadyInBatchCache(getUrl())) {
          reportLoaded = true; // nothing to do!
          setBatch(true);

          setLoadedAsBatch(Boolean.TRUE);
          final ReportNavigation nullNavigation = null;
          setReportNavigation(nullNavigation, rendererState);
        } else {
          try {
            // Builds the batch model from the stored output; a ReportModelException is logged and
            // leaves reportLoaded false, so the report is loaded live below.
            rendererState.setupBatchReportModel();
            setLoadedAsBatch(Boolean.TRUE);
            reportLoaded = true;
          } catch (ReportModelException e) {
            // fall back to loading the report live
            final String errorMessage = getL10NString("wrs.model.report.reverting.txt");
            getLog().log(30000, errorMessage, e);
          }
        }
      }
      // Reached for ordinary reports and for batch attempts that failed.
      if (!reportLoaded) {
        rendererState.setupLiveReportModel(loadReport());
        setLoadedAsBatch(Boolean.FALSE);
      }

    } catch (final OutOfMemoryError elephant) {
      // Running out of memory becomes a RendererException with code 6 and no ROM in its
      // parameters.
      throw new RendererException(elephant, 6, null,
          new RendererException.RendererExceptionParams(getSessionScopeManager(), null, getUrl()));
    } catch (CitationRepositoryException e) {
      throw new RendererException(e, 2, getL10NString(
          "wrs.model.report.gettingreportmodelinterface.txt"), makeRendererExceptionParams());
    } catch (CitationReportException e) {
      throw new RendererException(e, 2, getL10NString(
          "wrs.model.report.gettingreportmodelinterface.txt"), makeRendererExceptionParams());
    } catch (IllegalStateException e) {
      throw new RendererException(e, 2, getL10NString(
          "wrs.model.report.gettingreportmodelinterface.txt"), makeRendererExceptionParams());
    } finally {
      // The timing is logged in finally, so failed setups are timed as well.
      if (getLog().willLog(20000)) {
        getLog().log(20000, "Time to get ReportModelInterface: ",
            String.valueOf(System.currentTimeMillis() - time), " milliseconds");
      }
    }
  }

  RendererException.RendererExceptionParams makeRendererExceptionParams() {
    return new RendererException.RendererExceptionParams(getSessionScopeManager(), getRom(), getUrl());
  }

  private boolean setupReportSpecialType(RendererState rendererState)
    throws CitationReportException, RendererException, CitationRepositoryException {

    // Builds the ROM for the report's special type, sets up a live model from it and records that
    // it was not loaded as batch; it always returns true or throws.
    getLog().log(20000, "Processing a 'special' report type: ", getUrl());

    SASReport specialROM;
    if (isStoredProcess()) {
      specialROM = createROMforStoredProcess();
    } else if (isInformationMap() || isCube() || isTable()) {
      specialROM = createROMforDataSource();
    } else if (isDataExploration()) {
      specialROM = createROMforDataExploration();
    } else {
      throw new CitationReportException("CODE BUG: this method called when NOT a 'special' report");
    }
    rendererState.setupLiveReportModel(specialROM);
    setROM(specialROM);
    setLoadedAsBatch(Boolean.FALSE);
    return true;
  }

  /**
   * Each special type requires its capability, and a missing capability throws a localized
   * CitationReportException that setupReport wraps.
   */
  private SASReport createROMforStoredProcess() throws CitationReportException {
    if (getSessionScopeManager().getCapabilities().isOpenAsReportStoredProcessAllowed()) {
      return WRSReportUtil.newStoredProcessReport(getUrl(), getSessionScopeManager());
    }

    throw new CitationReportException(
        getL10NString("wrs.model.report.cannot.open.stored.process.as.report.txt"));
  }

  /**
   * Information maps, cubes and tables each check their own capability but all build their ROM
   * with newDataSourceReport.
   */
  private SASReport createROMforDataSource() throws CitationReportException,
    CitationRepositoryException {
    final Capabilities capabilities = getSessionScopeManager().getCapabilities();

    if (isInformationMap()) {
      if (capabilities.isDirectAccessToInformationMapAllowed()) {
        return WRSReportUtil.newDataSourceReport(getUrl(), getSessionScopeManager());
      }

      throw new CitationReportException(
          getL10NString("wrs.model.report.cannot.open.information.map.as.report.txt"));

    } else if (isCube()) {
      if (capabilities.isDirectAccessToCubesAllowed()) {
        return WRSReportUtil.newDataSourceReport(getUrl(), getSessionScopeManager());
      }

      throw new CitationReportException(
          getL10NString("wrs.model.report.cannot.open.cube.as.report.txt"));

    } else if (isTable()) {
      if (capabilities.isDirectAccessToTablesAllowed()) {
        return WRSReportUtil.newDataSourceReport(getUrl(), getSessionScopeManager());
      }

      throw new CitationReportException(
          getL10NString("wrs.model.report.cannot.open.table.as.report.txt"));
    }

    throw new CitationReportException("CODE BUG: must be cube, table, or info map");
  }

  private SASReport createROMforDataExploration() throws CitationReportException {
    if (getSessionScopeManager().getCapabilities().isOpenAsReportDataExplorationAllowed()) {
      return WRSReportUtil.newDataExplorationReport(getUrl(), getSessionScopeManager());
    }

    throw new CitationReportException(
        getL10NString("wrs.model.report.cannot.open.data.exploration.as.report.txt"));

  }

  private boolean determineIfFileIsBatch() throws CitationRepositoryException {
    // A model already in batch mode is a batch file. Otherwise the file is batch when its URL is
    // in the batch cache, or when ActiveBatchMonitor is not monitoring the URL and the cached file
    // says so; the file is asked only when the URL is not monitored.
    boolean rval = isBatch(); // record what we already know on this
    // score

    if (!rval) { // if we dunno
      rval =
          determineIfAlreadyInBatchCache(getUrl())
              || (!ActiveBatchMonitor.getInstance().isMonitored(getUrl()) && getCachedFile()
                  .isBatchReport());
    }
    return rval;
  }

  /**
   * Looks up the cache's entity key for the URL; with no key it answers false. With a key it may
   * load a light file into the cached file as a side effect, then asks whether the cache entry
   * exists and is not stale. Repository errors answer false.
   */
  private boolean determineIfAlreadyInBatchCache(CitationUrl url) {
    boolean rval = false;
    final String metadataKey = getEntityKeyFromCache(url);

    final boolean cacheButMaybeStale = CommonUtils.isNotEmpty(metadataKey);

    if (cacheButMaybeStale) {
      try {
        final CitationFileInterface cachedFile = getOrLoadCachedFile(url, metadataKey);
        rval = BatchReportCache.instance().existsAndNotStale(cachedFile);
      } catch (CitationRepositoryException e1) {
        // assume false and quietly
        // ignore this
      }
    }

    return rval;
  }

  private void establishCachedFile() throws RendererException {
    // Only an ordinary report with no cached file is handled: a URL already in the batch cache
    // switches to batch mode, and otherwise the full file is fetched from the repository.
    if (!isSpecialReport() && null == getCachedFile()) { // if we
      // haven't
      // already
      // set this
      try {
        final CitationUrl url = getUrl();

        if (determineIfAlreadyInBatchCache(url)) {
          setBatch(true);
        } else {
          final CitationRepositoryInterface repository =
              AdapterFactory.getRepository(getSessionScopeManager());
          setCachedFile(repository.getFile(url));
        }
      } catch (CitationRepositoryException e) {
        throw new RendererException(e, 2, getL10NString(
            "wrs.model.report.gettingreportmodelinterface.txt"), makeRendererExceptionParams());
      }
    }
  }

  /**
   * Loads a light file built from the URL and metadata key only when no file is cached; an
   * existing file is returned unchanged.
   */
  private CitationFileInterface getOrLoadCachedFile(CitationUrl url, String metadataKey)
      throws CitationRepositoryException {
    if (null == getCachedFile()) {
      final CitationRepositoryInterface repos =
          AdapterFactory.getRepository(getSessionScopeManager());
      setCachedFile(repos.getFileLightImpl(url, metadataKey));
    }
    return getCachedFile();
  }

  /**
   * Keeps the hints here and forwards them to the ContentProvider when there is one.
   */
  void setRenderingHints(WRSReportHintsInterface hints) {
    _hints = hints;
    final ContentProvider cp = getContentProvider();
    if (null != cp) {
      cp.setRenderingHints(hints);
    }
  }

  WRSReportHintsInterface getReportHints() {
    return _hints;
  }

  /**
   * Processes the <code>WRSReportHints</code> returned by {@link #getReportHints()}, resetting
   * the report model when the hints require it or cannot be processed.
   *
   * @return true if a full-blown reset occurred
   */
  boolean processHints(int sectionIndex) throws RendererException {
    // A reset is needed when the hints ask for one or when processing them fails; otherwise
    // processing runs only for a report-level style change or unprocessed hints on the section or
    // its descendants.
    final WRSReportHintsInterface reportHints = getReportHints();
    boolean needReset = false;
    if (null != reportHints) {
      if (reportHints.isRendererResetNeeded()) {
        needReset = true;
      } else {
        final SASReport rom = getRom();
        final ReportElementChangeHintInterface reportLevelChangeHint = reportHints
            .getChangeHint(rom);

        final boolean reportLevelStyleChangePresent =
            reportLevelChangeHint != null && reportLevelChangeHint.hasStyleChanged();

        final Section section = CitationReport.getSection(rom, sectionIndex);
        final boolean sectionSpecificHintsPresent =
            reportHints.hasUnprocessedRenderingHintsConsideringDescendants(section);

        if (reportLevelStyleChangePresent || sectionSpecificHintsPresent) {
          try {
            _processHintsCore();

          } catch (HintsNotProcessedException e) {
            // at least one hint failed, so reset
            needReset = true;

          } catch (ReportRenderException e) {
            needReset = true;
          }
        }
      }
    }

    // After a reset all hints are cleared, even if the reset throws; without a reset, only the
    // processed markers are cleared. With no hints, nothing happens and false is returned.
    if (needReset) {
      try {
        resetDueToHints();
      } finally {
        reportHints.reset();
      }

    } else if (null != reportHints) {
      reportHints.resetProcessedHints(); // i.e. set them all to not done.
    }

    return needReset;
  }

  // lets the HTML view process the pending rendering hints
  void _processHintsCore() throws RendererException, ReportRenderException {
    // Batch reports have no live HTML view, so their hints are not processed.
    if (isBatch()) {
      return;
    }

    final RendererState rendererState = getContentProvider().getRendererState();
    // Navigation is ensured before the view processes hints.
    getOrCreateReportNavigation(rendererState);
    final ViewInterface view = rendererState.getHTMLView();
    if (view instanceof HtmlView) {
      final HtmlView htmlView = (HtmlView) view;
      final Throttle throttle = rendererState.getRendererThrottle();
      // The renderer throttle is registered around hint processing and released in finally.
      throttle.register();
      try {
        htmlView.processHints();
      } finally {
        throttle.deregister();
      }
    }
  }

  private void resetDueToHints() throws RendererException {
    final RendererState rendererState = getContentProvider().getRendererState();
    // Hints are reset both before and after the model reset, and a failure flushing the action
    // provider is only logged.
    getReportHints().reset(); // flush all hints including element enumeration
    try {
      getOrCreateHttpActionProvider(rendererState).flush("ALL_VIEWERS");
    } catch (final Exception exc) {
      getLog().log(30000, exc);
    }

    final SASReport rom = getRom();
    // Style caches for the ROM and its descendants are cleared so that the reset model rebuilds
    // styles.
    if (rom != null) {
      ReportStyleManager.clearStyleCacheForReportElementAndDescendants(rom);
    }

    rendererState.resetReportModel();

    clearReportNavigation();
    getReportHints().reset(); // flush all hints including element enumeration
  }

  void initializeTOC(boolean[] sectionOK, RendererState rendererState)
      throws RendererException {
    // The code below is intertwined with setReportNavigation() - if it
    // changes, the other does too
    final ReportNavigation nullNavigation = null;
    // Clearing first, then installing the new navigation built with the section flags, resets the
    // TOC to page 0 and page and section to 0.
    setReportNavigation(nullNavigation, rendererState);

    setReportNavigation(new ReportNavigation(getSessionScopeManager(), rendererState
        .getReportModelInterface(), sectionOK), rendererState);

  }

  private void setContentProvider(ContentProvider contentProvider) {
    _contentProvider = contentProvider;
  }

  ContentProvider getContentProvider() {
    return _contentProvider;
  }

  boolean hasBeenCancelled() {
    return _hasBeenCancelled;
  }

  void clearCancellation() {
    _hasBeenCancelled = false;
  }

  /**
   * @return the PageLocator for the currently selected page, "the current PageLocator" <br>
   */
  PageLocatorInterface getCurrentPageLocator(final RendererState rendererState) {
    // Any missing link in the chain from navigation to TOC entry to report target returns null,
    // and a RendererException is logged and also returns null.
    try {
      final ReportNavigation navigation = getOrCreateReportNavigation(rendererState);
      if (null == navigation) {
        return null;
      }
      final SectionTableOfContents tableOfContents = getTOC(rendererState);
      if (null == tableOfContents) {
        return null;
      }
      final TOCEntry entry = tableOfContents.getTOCEntry(getCurrentPageNumber());
      if (null == entry) {
        return null;
      }
      final ReportTarget reportTarget = entry.getReportTarget();
      if (null == reportTarget) {
        return null;
      }
      return reportTarget.getPageLocator();
    } catch (RendererException e) {
      getLog().log(30000, e);
      return null;
    }
  }

  /**
   * The model's own client: category 1, never synchronous, closable until disabled, with its
   * cancellation agent read from the ContentProvider at each call.
   */
  private class QueryConnectorClientImpl implements DynamicQueryConnectorClientInterface {
    private QueryConnector __queryConnector;
    private boolean _canBeClosedWhenRenderingComplete;

    QueryConnectorClientImpl(QueryConnector queryConnector) {
      __queryConnector = queryConnector;
      _canBeClosedWhenRenderingComplete = true;
    }

    public CancellationAgent getCancellationAgent() {
      return RenderedReportModel.this.getContentProvider().getCancellationAgent();
    }

    public final int getCategory() {
      return 1;
    }

    public QueryConnector getQueryConnector() {
      return __queryConnector;
    }

    public final boolean isRenderingSynchronously() {
      return false;
    }

    public boolean canBeClosedWhenRenderingComplete() {
      return _canBeClosedWhenRenderingComplete;
    }

    public void disableClosingWhenRenderingComplete() {
      final String message =
          L10N.getDefaultL10N().getString("wrs.model.report.disabling.query.connector.closure.txt");
      SessionScopeManager.getLogWOSession(this).log(30000, message);
      _canBeClosedWhenRenderingComplete = false;
    }

  }

  QueryConnectorClientInterface getQueryConnectorClient() {
    return _qcci;
  }

  /**
   * Turns off JavaScript generation for all currently visible AJAX adapters.
   */
  void disableJavaScriptGeneration(final RendererState rendererState) {
    // Adapters with no AJAX helper are skipped; the adapters stay registered and only stop
    // generating JavaScript.
    final List adapters = getAdapters(rendererState);
    // disable javascript code generation but don't remove the adapters from the affiliation table
    for (final Object adapter : adapters) {
      if (adapter instanceof AjaxAdapterInterface) {
        final AjaxAdapterInterface ajaxAdapter = (AjaxAdapterInterface) adapter;
        if (ajaxAdapter.getAJAXHelper() != null) {
          ajaxAdapter.getAJAXHelper().disableJavascriptGeneration();
        }
      }
    }
  }

  /**
   * Turn on JavaScript generation, after it has been previously disabled.
   */
  void enableJavaScriptGeneration(final RendererState rendererState) {
    // Go through all currently used adapter elements and enable JavaScript generation.
    final List adapters = getAdapters(rendererState);
    // Mirrors disableJavaScriptGeneration over the same list of adapters.
    for (final Object adapter : adapters) {
      if (adapter instanceof AjaxAdapterInterface) {
        final AjaxAdapterInterface ajaxAdapter = (AjaxAdapterInterface) adapter;
        if (ajaxAdapter.getAJAXHelper() != null) {
          ajaxAdapter.getAJAXHelper().enableJavascriptGeneration();
        }
      }
    }

  }

  /**
   * Answers the adapter manager of the live HTML view, or null for batch reports and non-HTML
   * views.
   */
  AdapterManagerInterface getAdapterManager() {
    // A failure getting the HTML view is logged and answered with null, as are batch reports and
    // views that are not HtmlView.
    if (isBatch()) {
      return null;
    }
    try {
      final ViewInterface rView = getContentProvider().getRendererState().getHTMLView();
      if (!(rView instanceof HtmlView)) {
        return null;
      }
      final HtmlView htmlView = (HtmlView) rView;
      return htmlView.getAdapterManager();
    } catch (RendererException e) {
      getLog().log(30000, e);
      return null;
    }
  }

  /**
   * Gets all of this RenderedReportModel's visible adapters at this time, plus the AJAX adapters
   * contained in visible body adapters.
   */
  private List getAdapters(final RendererState rendererState) {
    // Batch reports, a view failure, a non-HTML view and a missing adapter manager all give an
    // empty list.
    if (isBatch()) {
      return Collections.EMPTY_LIST;
    }
    ViewInterface rView;
    try {
      rView = rendererState.getHTMLView();
    } catch (RendererException e) {
      getLog().log(30000, e);
      return Collections.EMPTY_LIST;
    }
    if (!(rView instanceof HtmlView)) {
      return Collections.EMPTY_LIST;
    }
    final HtmlView htmlView = (HtmlView) rView;
    final AdapterManagerInterface adapterManager = htmlView.getAdapterManager();
    if (null == adapterManager) {
      return Collections.EMPTY_LIST;
    }
    final List adapters = adapterManager.getCurrentlyVisibleAdapters();

    final List containedAdapters = new ArrayList();

    // Only BodyAdapter elements are searched, and only their direct AJAX elements are collected.
    for (final Object visibleAdapter : adapters) {
      if (visibleAdapter instanceof BodyAdapter) {
        final BodyAdapter adapter = (BodyAdapter) visibleAdapter;
        final List elements = adapter.getElements();
        for (final Object containedAdapter : elements) {
          if (containedAdapter instanceof AjaxAdapterInterface) {
            containedAdapters.add(containedAdapter);
          }
        }
      }
    }

    // The contained adapters are appended to the list returned by getCurrentlyVisibleAdapters
    // itself.
    adapters.addAll(containedAdapters);
    return adapters;
  }

  void setExporting() throws RendererException {
    final RendererState rendererState = getContentProvider().getRendererState();

    // Sets Excel export on the HTML view configuration; _isExporting then sends batch paging in
    // goToPage through navigation and makes getLongevityHint return 0 for live reports.
    rendererState.getHTMLViewConfiguration().setExportToExcel(true);

    _isExporting = true;
  }

  boolean isExporting() {
    return _isExporting;
  }


}
