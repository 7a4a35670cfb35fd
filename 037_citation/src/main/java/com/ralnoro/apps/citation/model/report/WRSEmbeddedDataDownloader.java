package com.ralnoro.apps.citation.model.report;

import com.ralnoro.apps.citation.facade.webservices.WebServicesAssocData;
import com.ralnoro.apps.citation.model.repository.Factory;
import com.ralnoro.apps.citation.model.repository.adapter.CitationFileInterface;
import com.ralnoro.apps.citation.model.repository.adapter.CitationRepositoryException;
import com.ralnoro.apps.citation.model.repository.adapter.SBIPImageLoader;
import com.ralnoro.apps.citation.model.rom2.CitationReportException;
import com.ralnoro.apps.citation.model.rom2.geomap.CitationGeomap;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.util.FileCleanup;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.util.PropertyHelper;
import com.ralnoro.apps.citation.util.progress.CancellationAgent;
import com.ralnoro.apps.citation.view.beans.reportmanagement.PromptProcessor;
import com.ralnoro.apps.citation.view.beans.reportmanagement.PromptProcessorFactory;
import com.ralnoro.apps.citation.webreport.RendererException;
import com.ralnoro.iquery.dataretrieval.QueryConnector;
import com.ralnoro.iquery.metadata.IntelligentQueryMetadataServiceInterface;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.report.models.SASReport;
import com.ralnoro.report.models.data.Data;
import com.ralnoro.report.models.data.IQData;
import com.ralnoro.report.models.promptoverride.PromptException;
import com.ralnoro.report.models.prompts.PromptUtils;
import com.ralnoro.report.render.CancellationInterface;
import com.ralnoro.report.render.ImageHandler;
import com.ralnoro.report.render.imagehandling.DefaultImageHandlerFactory;
import com.ralnoro.report.render.models.ReportModel;
import com.ralnoro.report.render.models.ReportModelException;
import com.ralnoro.report.render.models.ReportModelInterface;
import com.ralnoro.report.render.offline.EmbeddedDataException;
import com.ralnoro.report.render.offline.EmbeddedDataGenerator;
import com.ralnoro.report.render.offline.EmbeddedDataGeneratorConfiguration;
import com.ralnoro.report.render.offline.EmbeddedDataGeneratorConfiguration.DownloadClientType;
import com.ralnoro.report.render.offline.EmbeddedDataGeneratorFactory;
import com.ralnoro.report.render.offline.EmbeddedDataReportModel;
import com.ralnoro.report.render.offline.EmbeddedDataReportModelFactory;
import com.ralnoro.report.render.offline.saspackage.PackageWrapper;
import com.ralnoro.report.render.offline.view.EmbeddedViewTransformer;
import com.ralnoro.report.repository.CacheInterface;
import com.ralnoro.report.repository.CacheItemInterface;
import com.ralnoro.report.repository.RepositoryException;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.util.config.ESRIMapConfig;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

/** Generates an embedded data package (SPK) for a report, optionally served from a repository cache.
 */
public class WRSEmbeddedDataDownloader {
	
	public static final boolean ALLOW_AMO_CACHE_IN_REPOS = PropertyHelper.getPropertyAsBool("wrs.WRSEmbeddedDataDownloader.batchCacheAMOReports", true);
 
	private static  String DEBUG_OUTBOUND_PROMPT_STRING_FILE = PropertyHelper.getProperty("wrs.debug.WRSEmbeddedDataDownloader.outboundPromptXmlFile");
	private static final String WRS_HTTP_SERVLET_EG_OVERRIDE = PropertyHelper.getProperty("wrs.WRSEmbeddedDataDownloader.httpServletUrlEGOverride");
	private static final int DEBUG_DELAY_SYNC_DOWNLOAD_SEC = PropertyHelper.getPropertyAsInt("wrs.WRSEmbeddedDataDownloader.debugDelayPickupSec", 0);
	private static final boolean CACHED_DOWNLOAD_FOR_ROAMBI_ALLOWED = PropertyHelper.getPropertyAsBool("wrs.WRSEmbeddedDataDownloader.cachedDownloadForRoabmiAllowed", false);
	
	private SessionScopeManager _session;
	private CitationFileInterface _report;
	private File _tmpFolder; // this is the "downloaded AMO"  to be cleaned up; lazy-loaded.
	private File _embeddedDataSPK;	
	private boolean _embeddedDataSPKCached;

	private ReportHolderForEG _reportHolderForEG; // for passing from caller to /from this class temporarily
	private ReposCache _reposCache;

	/** Intent is that object will be good for multiple generateEmbeddedData calls
	 * from same session for the same report.
	 */
	public WRSEmbeddedDataDownloader(SessionScopeManager sessionScopeManager, CitationFileInterface report) {
		_session = sessionScopeManager;
		_report = report;
		_tmpFolder = null;
		_reposCache = new ReposCache();
	} 
 
	/** Populates the ReportHolderForEG object held by this object to indicate whether or not report is prompted, and if so, also to populate the request object.
	 * @return boolean - true means caller should keep going; false means stop.
	 * @throws RendererException 
	 */
	private boolean  handlePromptingSituation() throws RendererException {
		ReportHolderForEG holder = getReportHolderForEG();
		boolean isPrompted;
		Boolean knownPromptedState = holder.isPrompted();

		if (knownPromptedState != null) { // shouldn't need to recheck; know answer already
			isPrompted = knownPromptedState;

		} else { // know answer not already, so do check here ...
		try {
			// Process raw report object to detect existence of prompts
			PromptProcessor pp = PromptProcessorFactory.newPromptProcessor(getRom(), _session);
				isPrompted = pp.hasDisplayablePrompt();
			} catch (Exception e) {
				throw new RendererException(false
						, 0
						, "Error in finding prompts in requrested report." + e.getMessage()
						, new RendererException.RendererExceptionParams(_session
								, getRom()
								, _report.getCitationUrl()));
			}
			 
			// Stored as an explicit TRUE or FALSE so a later call takes the known-state branch
			// above instead of checking again.
			holder.setPrompted( (isPrompted ? Boolean.TRUE : Boolean.FALSE));
		} // ... done checking

		if (!isPrompted) {
			return true; // DONE - continue caller
		}
		
		// Prompted reports take two rounds: the first obtains the outbound prompt XML, the second applies the answers.
		boolean rval; 
		// The prompted state is stored in the holder so later calls on the same holder skip
		// re-running the prompt processor. Non-prompted reports return true before reaching the
		// two-round logic.
		if (holder.needPromptAnswers()) { // first pass: only obtain the outbound prompt XML
		 
			String outboundXML = null;
			// The first round never continues to generation; the caller must get the outbound XML
			// from the holder, collect the answers and call again.
			rval = false; // always done on this round
			// When the debug property names a readable file, its contents replace the prompts
			// taken from the report. An unreadable file falls through to the normal path, and a
			// read failure becomes an IllegalStateException.
			if (CommonUtils.isNotEmpty(DEBUG_OUTBOUND_PROMPT_STRING_FILE)) {
				File outboundFile = new File(DEBUG_OUTBOUND_PROMPT_STRING_FILE);
				if (outboundFile.canRead()) {
					try {
						ByteArrayOutputStream buf = new ByteArrayOutputStream();
						FileInputStream in = new FileInputStream(outboundFile);
						CommonUtils.copyAndCloseOutput(in, buf);
						// The file is decoded as UTF-8, matching the encoding used for the inbound
						// answers in the second round.
						outboundXML = buf.toString("UTF-8");
					} catch (IOException e) {
						throw new IllegalStateException(e);
					} 
				}
			} // if property specified to grab outbound XML string from a file (for debugging)
			if (outboundXML == null) { // normal way ... get from the report
				outboundXML = PromptUtils.getCurrentPromptsAsStringForEG(getRom());
				// An empty outbound string would leave the client with nothing to answer, so it
				// stops here rather than continuing.
				if (CommonUtils.isEmpty(outboundXML)) {
					throw new IllegalStateException("NEED oubound XML for prompts, looking for file specified in property (wrs.debug.WRSEmbeddedDataDownloader.outboundPromptXmlFile)");
				}
				_session.getLog(this).log(20000, "DEBUG: Prompted Report - Just obtained outbound prompt xml [\n", outboundXML, "\n].");
			}
			holder.setOutboundPromptString(outboundXML);
			
		} else {  
			// second round: apply the prompt answers to the report
			try {
				String answersFromEGXml = holder.getAnswersFromEG();
				byte[] bytes;
				try {
					// Every Java platform supports UTF-8, so the empty-array fallback below is not
					// reached in practice.
					bytes = answersFromEGXml.getBytes("UTF-8");
					_session.getLog(this).log(20000, "DEBUG: Prompted Report - Just obtained inbound prompt xml results[\n", answersFromEGXml, "\n].");
				} catch (UnsupportedEncodingException e) { // shouldnt see with UTF-8
					bytes = new byte[0];
					e.printStackTrace();
				}
				InputStream in = new ByteArrayInputStream(bytes);
				// The answers are applied to the report object stored in the holder, so the model
				// built later in generateEmbeddedData sees the overridden prompt values.
				getRom().applyPromptValueOverrides(in);
				rval = true; // keep going on second round
				
			} catch (RuntimeException e) {
				String msg;
				_session.getLog(this).log(10000, e);
				msg = _session.getL10N().getString("wrs.model.report.WRSEmbeddedDataDownloader.promptInsertionFailure.txt");
				throw new RendererException(e
						, 1
						, msg
						, new RendererException.RendererExceptionParams(_session
								, getRom()
								, _report.getCitationUrl()));
			} catch (PromptException e) {
				_session.getLog(this).log(10000, e);
				String msg = _session.getL10N().getString("wrs.model.report.WRSEmbeddedDataDownloader.promptInsertionFailure.txt");
				// A PromptException is reported as expected (user) error, while a RuntimeException
				// from the same step keeps its cause in the RendererException.
				boolean expected=true; // ultimately this is about user error, so user error message ought to be good enough.
				throw new RendererException(expected
						, 1
						, msg
						, new RendererException.RendererExceptionParams(_session
								, getRom()
								, _report.getCitationUrl()));
			}
		}
		return rval;
	} // handlePromptingSituation
    
	/** Generates the embedded data SPK, from the repository cache when allowed and available.
     */
    public void generateEmbeddedData()  throws Exception {

    	// This is a no-op unless the debug-delay property is greater than zero.
    	debugDelayDownload();

		/**
		 * based on download client, decide whether to download from cache
		 */
		DownloadClientType downloadClientType = getReportHolderForEG().getDownloadClientType();
		// A missing client type is treated as UNKNOWN, which cachedDownloadAllowed accepts, so
		// caching then depends only on the holder flag and the cache's existence.
		if (downloadClientType == null) {
			downloadClientType = DownloadClientType.UNKNOWN;
		}
		try {
			// All three checks must pass. Any failure while reading the cache is logged and falls
			// through to a fresh generation instead of failing the download.
			if (cachedDownloadAllowed(downloadClientType) && getReportHolderForEG().isCacheAllowed() && _reposCache.isValid()) {
				cacheToFile();	
				return;
			} 
		} catch (Exception e) {
			getLog().log (30000
					, "unexpected failure downloading report from cache; will generate new download");
		}

		// The cache check comes before prompt handling, so a cached SPK is served without asking
		// for prompt answers.
		boolean shouldContinue = handlePromptingSituation();
		if (! shouldContinue) {
			return;
		} else if (getReportHolderForEG().isPromptsExecutionOnly()) {
			return;
		}
		// Clearing the field makes getTmpFolder allocate a new folder, so output from an earlier
		// call on this object is not mixed into this package. The old folder is not deleted here.
		_tmpFolder = null; // start fresh
		// Sets up output directory to contain unwrapped spk
		getTmpFolder();    
		String tempFileFolder = _tmpFolder.getCanonicalPath();
		
		EmbeddedDataGeneratorFactory factory = new EmbeddedDataGeneratorFactory(tempFileFolder);

		EmbeddedDataGeneratorConfiguration configuration = getEmbeddedDataConfig(tempFileFolder);
		configuration.setDownloadClientType(downloadClientType);
		 
        ReportModelInterface model = getReportModel();
        EmbeddedDataGenerator embeddedDataGenerator = factory.newEmbeddedDataGenerator(model, configuration);
        Log log = _session.getLog(this);
        log.log(20000, "--> calling generateEmbeddedData()");
        try {
        	embeddedDataGenerator.generateEmbeddedData();
        } catch (EmbeddedDataException e) {
        	log.log(20000, "EG/AMO report generation failure, rethrowing: ", e);
            throw e;
        } catch (RuntimeException e) {
        	log.log(20000, "EG/AMO report generation failure, rethrowing: ", e);
            throw e;
        }
        log.log(20000, "<-- back from generateEmbeddedData()");

		// Build a file-based model of the generated output and transform its view
        EmbeddedDataReportModelFactory edFactory = new EmbeddedDataReportModelFactory();
        // This reads back the files that the generator just wrote into tempFileFolder, so it must
        // follow generateEmbeddedData().
        EmbeddedDataReportModel edModel = edFactory.newFileBasedReportModel(new File(tempFileFolder), model);
      
		String wrsServletHttpUrl;
		// A non-empty override wins. Otherwise a null servlet URL becomes an empty string, so the
		// transformer always receives a non-null URL.
		if (CommonUtils.isNotEmpty(WRS_HTTP_SERVLET_EG_OVERRIDE)) {
			wrsServletHttpUrl = WRS_HTTP_SERVLET_EG_OVERRIDE;
		} 
		else {
			wrsServletHttpUrl = com.ralnoro.apps.citation.facade.webservices.WebServicesAssocData.fetch(_session).getServletHttpUrl();
			if (wrsServletHttpUrl == null) {
				wrsServletHttpUrl = "";
			}
		}
		EmbeddedViewTransformer transformer = new EmbeddedViewTransformer(edModel, _session.getUserContext(), wrsServletHttpUrl);
        transformer.transform();
        // The transformed view is saved into the same folder before the package is built, so the
        // package includes it.
        transformer.saveReport(tempFileFolder);
        
        // package the result into the SPK file
        PackageWrapper pack = embeddedDataGenerator.buildResultPackage();
        // Reuses the existing temporary SPK file if one was created earlier, and overwrites its
        // contents.
        createEmbeddedDataSPKFile();
		LoggerInterface logger = _session.getLog(this).getLogger();
		SessionContextInterface sessionContext = _session.getSessionContext();
		pack.publishAndClosePackage(getEmbeddedDataSPK(), logger, sessionContext);
		
		// Marks the file as freshly generated, so isEmbeddedDataSPKCached tells callers the file
		// did not come from the repository cache.
		_embeddedDataSPKCached = false;
		embeddedDataGenerator.close();
    }

	private boolean cachedDownloadAllowed(DownloadClientType downloadClientType) {
		boolean rval = true;
		// Only ROAMBI clients are gated, by a property that defaults to false. Every other client
		// type may use the cache.
		if (downloadClientType == DownloadClientType.ROAMBI) {
			rval = CACHED_DOWNLOAD_FOR_ROAMBI_ALLOWED;
		}
		return rval;
	}
    
    /** Generate the embedded data freshly and save the resulting SPK in the repository cache.
     */
    public void generateEmbeddedDataAndCache() throws Exception {
    	// need to temporarily disallow cache request
    	boolean priorCacheRequest = getReportHolderForEG().isCacheAllowed();
    	// Disabling the cache forces generateEmbeddedData to build fresh output instead of copying
    	// back the very item about to be overwritten.
    	getReportHolderForEG().setCacheAllowed(false);
    	generateEmbeddedData();
    	getReportHolderForEG().setCacheAllowed(priorCacheRequest);
    	// generate a repos cache item and save SPK in it
    	CacheItemInterface  cacheItem = _reposCache.getAmoBatchCacheItem(ReposCache.SPK_FNAME, true);
    	InputStream fileIn = new FileInputStream(getEmbeddedDataSPK());
    	OutputStream reposOut = cacheItem.getOutputStream();
		CommonUtils.copyAndCloseOutput(fileIn, reposOut);
    } 
    
    /** Copy the cached SPK from the repository into the embedded data file.
     * @throws CitationRepositoryException 
     */
    private void cacheToFile() throws CitationRepositoryException {
    	// The target file must exist before the repository stream is copied into it.
    	createEmbeddedDataSPKFile();
    	CacheItemInterface  reposEmbeddedDataSPK;
    	try {   		
    		// create=false can yield null when the item is absent; callers check isValid() first,
    		// which requires a non-null item.
    		reposEmbeddedDataSPK = _reposCache.getAmoBatchCacheItem(ReposCache.SPK_FNAME, false);	
    	} catch (CitationRepositoryException e) {
    		throw new IllegalStateException("CODE BUG", e); // callers check isValid first
    	}
    	try {
			InputStream reposIn = reposEmbeddedDataSPK.getInputStream();
			OutputStream fileOut = new FileOutputStream(getEmbeddedDataSPK());
			CommonUtils.copyAndCloseOutput(reposIn, fileOut);
			// Set only after the copy completes, so a failed copy leaves the flag unchanged.
			_embeddedDataSPKCached = true;
		} catch (Exception e) {
			throw new CitationRepositoryException(2, e, "Unexpected failure copying file from repository");
		}
    }
    
	private ReportHolderForEG  getReportHolderForEG() {
		return _reportHolderForEG;
	}

	public void setReportHolderForEG(ReportHolderForEG reportHolderForEG) {
		_reportHolderForEG = reportHolderForEG;
	}

	public File getEmbeddedDataSPK() {
		return _embeddedDataSPK;
	}

	public boolean isEmbeddedDataSPKCached() {
		return _embeddedDataSPKCached;
	}

	private void createEmbeddedDataSPKFile() {
		// One temporary file serves every call on this object; close() clears it so the next call
		// allocates a new one.
		if (_embeddedDataSPK == null) { // dont generate that much when called many times; open it up and write over each time.
			_embeddedDataSPK = FileCleanup.getInstance().newTemporaryFile(1, "embedded", ".spk");
		} 
	}

	public File getTmpFolder() throws FileNotFoundException {
		if (_tmpFolder == null) { // dont generate that much when called many times; open it up and write over each time.
			_tmpFolder = FileCleanup.getInstance().newTemporaryFolder(_session, 1, "embeddedDownload");
		}
		return _tmpFolder;
	}

	public void close() {
		// Both fields are set to null, so getEmbeddedDataSPK returns null afterward, while
		// getTmpFolder or a later generation creates fresh files.
		FileCleanup.getInstance().deleteSoon(_tmpFolder);
    	_tmpFolder = null;
		FileCleanup.getInstance().deleteSoon(_embeddedDataSPK);
		_embeddedDataSPK = null;
	}

	/** Load and cache a report object.
	 * @throws RendererException, including if underlying SAS report creation fails
	 */
	public SASReport getRom() throws RendererException {
		// The report object lives in the holder, not in this class, so swapping the holder with
		// setReportHolderForEG changes which report object is used.
		SASReport rom = getReportHolderForEG().getSasReport();
		if (rom == null) {
			rom = ReportUtil.createSASReport(_report, _session);
			getReportHolderForEG().setSasReport(rom);
		}
		return rom;
	}
    
    private ReportModelInterface getReportModel() throws MetadataException, IllegalStateException, RendererException, ReportModelException {
    	
    	IntelligentQueryMetadataServiceInterface iqService = Factory.getIQHelper(_session).getNewIQService();
    	
    	SASReport rom = getRom();
    	Data data = rom.getData();
    	// A report with no data section skips this step. Otherwise every IQData entry shares the
    	// one metadata service created above, which is also passed to the ReportModel.
    	if (null != data) {
    		Iterator<IQData> iter = data.getIQDataList().iterator(); 
    		while (iter.hasNext()) {
    			IQData iqData = iter.next();
    			iqData.setMetadataService(iqService);
    		}
    	}
    	rom.setSession(_session.getSessionContext());
    	
    	// ALWAYS is the cache policy used for the query connector of this model.
    	QueryConnector queryConnector = QueryCachePolicy.ALWAYS.createQueryConnector();
    	
    	ReportModelInterface model = new ReportModel(rom, iqService, queryConnector);
    	model.initialize();
    	return model;
    	
    }
    
    private EmbeddedDataGeneratorConfiguration getEmbeddedDataConfig(String tempFileFolder) throws IOException, CitationReportException{
		CancellationInterface cancellationAgent = new CancellationAgent(_session);    	
		EmbeddedDataGeneratorConfiguration configuration = new EmbeddedDataGeneratorConfiguration(); 
		configuration.setCancellation(cancellationAgent);
		configuration.setLocale(_session.getLocale());
		configuration.setTimeZone(_session.getTimeZone());
		
		//image handler
		ImageHandler imageHandler = setupImageHandler(tempFileFolder);
		configuration.setImageHandler(imageHandler);

		//esri Handler
		ESRIMapConfig esriMapConfig = setupEsriHandler();
		configuration.setEsriMapConfig(esriMapConfig);

		return configuration;
    }

	private ImageHandler setupImageHandler(String tempFileFolder) throws IOException{
       
		
		ImageHandler imageHandler = DefaultImageHandlerFactory.getInstance().newDefaultImageHandler();
		//setup imageServer
		ImageServerInterface imageServer = ImageServerFactory.createImageServer(_session, tempFileFolder);
		imageHandler.setImageProcessingUrl(imageServer.getURLTemplate());

		File directory = imageServer.getDirectory();
		//set to processing dir
		imageHandler.setImageTempDirectory(directory);

		SBIPImageLoader imageLoader = SBIPImageLoader.createRelativeImageLoader(_session, _report.getCitationUrl());
		// Image URLs are kept host-relative, since the package is viewed away from this server.
		imageLoader.suppressHttpUrl(); // downloading, so use host-relative image URLs.
	    imageHandler.addImageLoader(SBIPImageLoader.getSupportedProtocol(), imageLoader);
		return imageHandler;
 
	}
	//esri Handler
	private ESRIMapConfig setupEsriHandler() throws CitationReportException{
		return CitationGeomap.getEsriMapConfig(_session);
	}

	private void debugDelayDownload() {
		if (DEBUG_DELAY_SYNC_DOWNLOAD_SEC > 0) {
			Log log = getLog();
			log.log(30000, "SPECIAL DEBUG DELAY OF (", DEBUG_DELAY_SYNC_DOWNLOAD_SEC, ") sec begins ...");
			try {
				TimeUnit.SECONDS.sleep(DEBUG_DELAY_SYNC_DOWNLOAD_SEC);
			} catch (InterruptedException e) {
				// restore the interrupt flag
				Thread currentThread = Thread.currentThread();
				currentThread.interrupt();
			}
			log.log(30000, "... debug delay ends, proceeding");			
		}
	}
	
	private Log getLog() {
		return _session.getLog(this);
	}
	
	private class ReposCache {
 
		private static final  String CACHE_NAME = "EmbeddedDataCache_AMO";

		static final  String SPK_FNAME = "report.spk";

		private CacheInterface  _amoBatchCache;
		
		public ReposCache() {
		}
		
		public boolean isValid() {
			boolean rval;
			try {
				// An absent item counts as invalid just as a repository error does. Missing cache
				// is the common case, so it is logged only at debug level.
				rval = (null != this.getAmoBatchCacheItem(SPK_FNAME, false));
			} catch (CitationRepositoryException e) {
				rval = false;
				getLog().log(10000, "DEBUG: No EG/AMO cache - this is typical.  Report (", _report, ")", e);
			}
			return rval;
		}

		private CacheInterface getAmoBatchCache(boolean create) throws CitationRepositoryException {
				// The cache handle is fetched once and reused, so the create flag only affects the
				// first call on this instance.
				if (_amoBatchCache == null) {
					_amoBatchCache = _report.getCache(CACHE_NAME, 
							create,
							true);
				}
				return _amoBatchCache;
		}

		/** Returns the named cache item, creating it if requested; null if absent and not created.
		 * @throws CitationRepositoryException
		 */
		private CacheItemInterface getAmoBatchCacheItem(String cacheItemName, boolean create) throws CitationRepositoryException {
			CacheItemInterface cacheItem = null;
			try {
				CacheInterface cache = getAmoBatchCache(create);
				// An existing item is returned even when create is true; a new item is made only
				// when it is absent and create is true.
				if (cache.exists(cacheItemName)) {
					cacheItem = cache.get(cacheItemName);
				} else if (create) {
					cacheItem = cache.create(cacheItemName);
				}
			} catch (RepositoryException e) {
				throw new CitationRepositoryException(2, e, "getAmoBatchCacheSPKItem");
			}
			return cacheItem;
		}
 
	} // ReposCache inner class

}
