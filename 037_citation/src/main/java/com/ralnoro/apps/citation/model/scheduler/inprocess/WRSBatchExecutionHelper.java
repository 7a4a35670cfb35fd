package com.ralnoro.apps.citation.model.scheduler.inprocess;

import com.ralnoro.apps.citation.model.prompts.rom.PromptResponses;
import com.ralnoro.apps.citation.model.report.QueryConnectorClientInterface;
import com.ralnoro.apps.citation.model.report.QueryConnectorManager;
import com.ralnoro.apps.citation.model.report.ReportHolderForEG;
import com.ralnoro.apps.citation.model.report.WRSEmbeddedDataDownloader;
import com.ralnoro.apps.citation.model.repository.Factory;
import com.ralnoro.apps.citation.model.repository.adapter.AdapterFactory;
import com.ralnoro.apps.citation.model.repository.adapter.CitationDirectoryInterface;
import com.ralnoro.apps.citation.model.repository.adapter.CitationEntryInterface;
import com.ralnoro.apps.citation.model.repository.adapter.CitationFileInterface;
import com.ralnoro.apps.citation.model.repository.adapter.CitationRepositoryException;
import com.ralnoro.apps.citation.model.repository.adapter.CitationUrl;
import com.ralnoro.apps.citation.model.repository.adapter.SBIPImageLoader;
import com.ralnoro.apps.citation.model.repository.adapter.UrlEntityKeyCache;
import com.ralnoro.apps.citation.model.scheduler.WRSSchedulerException;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.util.PropertyHelper;
import com.ralnoro.apps.citation.util.progress.CancellationAgent;
import com.ralnoro.apps.citation.view.report.publish.ChannelCache;
import com.ralnoro.iquery.dataretrieval.QueryConnectorInterface;
import com.ralnoro.iquery.metadata.IntelligentQueryMetadataServiceInterface;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.report.output.management.OutputDriverInterface;
import com.ralnoro.report.output.management.OutputManagementException;
import com.ralnoro.report.output.management.OutputManagementFacade;
import com.ralnoro.report.output.management.batch.BatchDirective;
import com.ralnoro.report.output.management.metadata.MetadataEntityInterface;
import com.ralnoro.report.output.management.metadata.omr.OmrMetadataEntity;
import com.ralnoro.report.render.RenderContextFactory;
import com.ralnoro.report.render.RenderContextInterface;
import com.ralnoro.report.render.ReportCancelledException;
import com.ralnoro.report.services.scheduling.WRSCommandOptions;
import com.ralnoro.services.information.metadata.ChannelInterface;
import com.ralnoro.services.session.SessionContextInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Manages WRS In Process Batch Scheduling Actions for Enterprise Guide
 * scheduling.
 */
public class WRSBatchExecutionHelper {

  // -- static variables

  /**
   * Generate AMO embedded data on server?
   */
  private static final boolean GENERATE_AMO_EMBEDDED_DATA_CACHE = PropertyHelper
      .getPropertyAsBool(
          "wrs.ipschedule.generatedAMOEmbeddedDataCache",
          WRSEmbeddedDataDownloader.ALLOW_AMO_CACHE_IN_REPOS);

  // -- member variables
  private SessionScopeManager _session;
  private WRSCommandOptions _options;
  private CancellationAgent _cancellationAgent;
  private QueryConnectorClientInterface _queryConnectorClient;
  private QueryConnectorManager _queryConnectorManager;

  /**
   * Report URL, cached on initial retrieval for performance (can be expensive).
   */
  private CitationUrl __url;

  /**
   * Sole constructor.
   * 
   * @param session
   *          session scope for the given session
   * @param options
   *          services commands options
   */
  public WRSBatchExecutionHelper(SessionScopeManager session,
      WRSCommandOptions options) {
    super();
    // Both are required because every later step reads them; failing here keeps a half-built
    // helper from ever existing.
    if ((session == null) || (options == null)) {
      throw new IllegalArgumentException(
          "Session or options improperly null");
    }
    _session = session;
    _options = options;
  }

  /**
   * Starts batch output generation for a given report (for WRS IP Scheduling)
   * 
   * @throws WRSSchedulerException
   *           with specifics on any failures
   */
  public void startBatchGeneration() throws WRSSchedulerException {
    // Every failure leaves this method as a WRSSchedulerException: scheduler exceptions pass
    // through unchanged, and anything else is wrapped with a localized unexpected-failure message.
    try {
      // kickoff generation of output
      Log log = getLog();
      log.log(20000, "startBatchGeneration() begins: ", this);
      // A null URL means the scheduled entity key did not resolve to a repository entry, which is
      // reported with the options in the message.
      CitationUrl reportUrl = getCitationUrl();

      // make sure we have something to work with
      if (reportUrl == null) {
        String msg = _session
            .getL10N()
            .processFormat(
                "wrs.batchexecutionhelper.reportNotFound.fmt.txt",
                _options);
        throw new WRSSchedulerException(msg);
      }

      // The key may name a folder or a single report; the two cases take different paths below.
      CitationEntryInterface reportOrFolder = AdapterFactory.getEntry(
          reportUrl, getSession());

      // get IQ service for current session
      IntelligentQueryMetadataServiceInterface iqService = getIQService();

      // A folder gets its own helper so each contained report is generated in turn, with failures
      // collected rather than aborting the whole folder.
      if (reportOrFolder.isDirectory()) {
        WRSBatchFolderExecutionHelper helper = new WRSBatchFolderExecutionHelper(
            getSession(), _options);
        helper.processFolder((CitationDirectoryInterface) reportOrFolder,
            iqService);
      } else {
        // set up metadata entity for report for use in generation of
        // output
        MetadataEntityInterface metadataEntity = getReportMetadataEntity();
        startBatchGenerationForReport(metadataEntity, iqService);
      }
      log.log(20000, "startBatchGeneration() ENDS: ", this);
    } catch (WRSSchedulerException e) {
      // Rethrown as is so a more specific scheduler exception, such as a partial-failure one from
      // folder processing, is not rewrapped and lost.
      throw e;
    }

    catch (OutputManagementException e) {
      // Output-management failures get the same generic message as any other exception; the cause
      // is kept inside the wrapper.
      String msg = _session.getL10N().getString(
          "wrs.batchexecutionhelper.unexpectedException.txt");
      throw new WRSSchedulerException(e, msg);
    } catch (Exception e) {
      String msg = _session.getL10N().getString(
          "wrs.batchexecutionhelper.unexpectedException.txt");
      throw new WRSSchedulerException(e, msg);
    }
  }

  /**
   * Generates the batch output for a single report.
   * 
   * @param metadataEntity
   *          metadata entity of the report
   * @param iqService
   *          IQ service for this session
   * @throws OutputManagementException
   *           for a failure generating the output
   * @throws ReportCancelledException
   *           if the report was cancelled during processing
   */
  protected void startBatchGenerationForReport(
      MetadataEntityInterface metadataEntity,
      IntelligentQueryMetadataServiceInterface iqService)
      throws OutputManagementException, ReportCancelledException {
    // The finally block returns the checked-out query connector client even when generation fails
    // or is cancelled, so clients do not leak across reports in a folder run.
    try {
      SessionContextInterface sessionContext = getSessionContext();
      // Checks out a new query connector client and stores it in a field; it is checked in again
      // in the finally block below.
      QueryConnectorInterface queryConnector = getQueryConnector();
      Map imageLoaders = getImageLoaders();
      Object lock = getRepositoryLock();

      // cancellation agent for use in listening for cancellation of the
      // report during processing
      _cancellationAgent = new CancellationAgent(_session);

      // create directive indicating specific instructions/data
      RenderContextInterface renderContext = RenderContextFactory
          .getContext(sessionContext, iqService, queryConnector,
              imageLoaders);
      // The repository lock is passed into the directive so generation serializes its repository
      // access with other work in the same user session.
      BatchDirective outputDirective = new BatchDirective(renderContext,
          _cancellationAgent, lock);
      addOptions(outputDirective);

      // generate the output
      OutputManagementFacade facade = new OutputManagementFacade();
      OutputDriverInterface driver = facade
          .getDriver(metadataEntity);
      // Blocks until output is produced; cancellation surfaces as ReportCancelledException.
      driver.generateOutput(outputDirective);
    } finally {
      // check back in our queryconnector client instance, if necessary
      if (_queryConnectorClient != null) {
        _queryConnectorManager
            .checkInNewQueryConnectorClient(_queryConnectorClient);
        // Cleared so a later report does not check the same client in twice.
        _queryConnectorClient = null;
      }
    }

    // generate AMO embedded data cache if configured to do so
    if (GENERATE_AMO_EMBEDDED_DATA_CACHE) {
      generateAMOEmbeddedDataCacheForReport();
    }
  }

  /**
   * Generate a AMO Embedded Data cache for the current report.
   * 
   */
  private void generateAMOEmbeddedDataCacheForReport() {
    // Every exception is logged at warning level and swallowed, so a cache failure never turns a
    // successful report into a failed one.
    try {
      // get current report's session
      SessionScopeManager ssm = getSession();

      CitationFileInterface reportFile = getReportFile();
      CitationUrl url = reportFile.getCitationUrl();
      getLog().log(20000, "--> generateAMOEmbeddedDataCacheForReport() begin: ", url);

      // set prompt details of report
      ReportHolderForEG holder = new ReportHolderForEG();
      holder.setReportUrl(url);

      String promptSetName = _options.getPromptSetName();
      // Without a prompt set name the report is treated as unprompted; otherwise the saved prompt
      // answers are loaded and passed on as a memento string.
      if (CommonUtils.isEmpty(promptSetName)) {
        // not a prompted report
        holder.setPrompted(Boolean.FALSE);
        holder.setAnswersFromEG(null);
      } else {
        // get a promptResponses instance for this report
        PromptResponses promptResponses = new PromptResponses(ssm);
        // Fills the responses from the prompt set stored with the report in the repository.
        promptResponses.fillFromMementoInRepository(reportFile,
            promptSetName);
        String thePrompts = promptResponses.toMemento();

        // prompted report
        holder.setPrompted(Boolean.TRUE);
        holder.setAnswersFromEG(thePrompts);
      }

      // initialize and execute embedded data download
      WRSEmbeddedDataDownloader downloader = new WRSEmbeddedDataDownloader(
          ssm, reportFile);
      downloader.setReportHolderForEG(holder);

      // generate the embedded data
      downloader.generateEmbeddedDataAndCache();
      getLog().log(20000, "<-- generateAMOEmbeddedDataCacheForReport() completes: ", url);
    } catch (Exception e) {
      // any exception will just be logged, but won't throw an exception
      // for reporting, as we want the report to be marked as successful,
      // if possible...
      getLog().log(30000, e);
    }
  }

  /**
   * Retrieves the citation framework's representation of this file as provided
   * in the CitationUrl.
   * 
   * @return the file reference for this file.
   * @throws CitationRepositoryException
   *           if the file does not exist, or there is another problem
   */
  protected CitationFileInterface getReportFile()
      throws CitationRepositoryException {
    // Uses getCitationUrl, which the folder subclass overrides to give the report currently being
    // processed.
    return AdapterFactory.getFile(getCitationUrl(), getSession());
  }

  /**
   * Add options to configure this action.
   * 
   * @param outputDirective
   *          directive instance to augment
   */
  private void addOptions(BatchDirective outputDirective) {
    // -- add any specified channel
    String channelFQID = _options.getChannel();
    // A channel is attached only when one is named; its fully qualified id is first turned into a
    // channel name, then into the channel object.
    if (CommonUtils.isNotEmpty(channelFQID)) {
      ChannelCache channelCache = _session.getChannelCache();
      String channelName = channelCache.findChannelNameForFQID(channelFQID);
      ChannelInterface channelInterface = channelCache
          .getChannelInterface(channelName);
      List channels = new ArrayList(1);
      channels.add(channelInterface);
      outputDirective.setChannels(channels);

      // specify age to keep channel
      int age = _options.getChannelAgeInDays();
      // Zero or negative leaves the directive's own channel age unchanged.
      if (age > 0) {
        outputDirective.setChannelAge(age);
      }
    }

    // -- actions to perform
    BatchDirective.Value op = BatchDirective.VALUE_INSTRUCTION_ON;
    BatchDirective.Value no = BatchDirective.VALUE_INSTRUCTION_OFF;
    // HTML output is always requested; PDF only when the options ask for it.
    outputDirective.setRequestedOperation(
        BatchDirective.KEY_INSTRUCTION_HTML, op);
    outputDirective.setRequestedOperation(BatchDirective.KEY_INSTRUCTION_PDF,
        _options.isGeneratePDF() ? op : no);

    // -- prompt details
    String promptSetName = _options.getPromptSetName();
    // A null or empty prompt set becomes an empty string, so the directive never receives null.
    promptSetName = CommonUtils.isNotEmpty(promptSetName) ? promptSetName : "";
    outputDirective.setPromptSet(promptSetName);
  }

  /**
   * Retrieve the model object (report) for this scheduling request.
   * 
   * @return report metadata entity object for further processing.
   * @throws IllegalStateException
   *           for a problem instantiating correct object instance
   */
  protected MetadataEntityInterface getReportMetadataEntity()
      throws IllegalStateException {
    // The scheduled item's entity key names the report directly; the folder subclass builds the
    // entity from the report path instead.
    String reportEntityKey = _options.getScheduledItemEntityKey();
    OmrMetadataEntity rval = new OmrMetadataEntity(getSessionContext(),
        reportEntityKey);
    return rval;
  }

  /**
   * @return the IQ service for this session.
   * @throws MetadataException
   *           for a failure to instantiate the service
   */
  private IntelligentQueryMetadataServiceInterface getIQService()
      throws MetadataException, IllegalStateException {
    // Each call creates a new IQ service rather than reusing one.
    IntelligentQueryMetadataServiceInterface iqService = Factory
        .getIQHelper(getSession()).getNewIQService();
    return iqService;
  }

  /**
   * @return query connector for this session
   */
  private QueryConnectorInterface getQueryConnector() {
    // get query connector manager for current session
    _queryConnectorManager = getSession().getQueryConnectorManager();

    // check out a new query connector client for use by this thread on our
    // repeated requests
    _queryConnectorClient = _queryConnectorManager
        .checkOutNewQueryConnectorClient();

    // retrieve the query connector instance
    QueryConnectorInterface rval = _queryConnectorClient.getQueryConnector();
    return rval;
  }

  /**
   * Return for the underlying image loaders for the renderers
   * 
   * @return map of image loaders (structured as a map of loaders by supported
   *         protocol, for ease of renderer processing)
   */
  private Map getImageLoaders() {
    // Keyed by the protocol the loader handles, so renderers can choose a loader from an image
    // URL's protocol.
    Map imageLoaders = new HashMap();

    // initialize the sbip image loader for relative URLs
    SBIPImageLoader imageLoader = SBIPImageLoader.createRelativeImageLoader(
        getSession(), getCitationUrl());
    // Only relative repository images are loaded; HTTP URLs are not handled by this loader.
    imageLoader.suppressHttpUrl();
    imageLoaders.put(SBIPImageLoader.getSupportedProtocol(), imageLoader);
    return imageLoaders;
  }

  /**
   * Return report Url for the model instance to process.
   * 
   * @return report url for the model instance to process
   */
  protected CitationUrl getCitationUrl() {
    // The lookup runs once and the result is kept. A null result is not kept, so a failed lookup
    // is tried again on the next call.
    if (null == this.__url) { // first call...
      String reportEntityKey = _options.getScheduledItemEntityKey();
      this.__url = UrlEntityKeyCache.instance().getUrlFromKey(getSession(),
          reportEntityKey);
    }
    return this.__url;
  }

  /**
   * Retrieves repository lock for this user session.
   * 
   * @return Object containing repository lock.
   */
  private Object getRepositoryLock() {
    return getSession().getLocks().getRepositoryLock();
  }

  /**
   * @return sesssion's logger for this instance
   */
  protected Log getLog() {
    return getSession().getLog(this);
  }

  /**
   * @return session for the current thread
   */
  protected SessionScopeManager getSession() {
    return _session;
  }

  /**
   * @return session Context for the current user.
   */
  protected SessionContextInterface getSessionContext() {
    return getSession().getSessionContext();
  }

  /**
   * @return string identifying this instance
   */
  public String toString() {
    // Also calls getCitationUrl, so printing this helper can trigger the URL lookup.
    return this.getClass() + " for (" + getCitationUrl() + ")" + //$NON-NLS-1$ //$NON-NLS-2$
        " options (" + _options + ")."; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
  }
}
