/*
 * Runs scheduled report jobs inside the application process for an in-process scheduler engine,
 * and keeps each flow's run history as files in the content repository. A singleton, built on
 * first use, gets the scheduling server through the admin metadata session. It initializes that
 * server with this provider and its client log, and registers itself for shutdown. executeJob
 * hands each Job to the application thread pool as a ScheduledExecution. That task parses the
 * job's command line, finds the user the report belongs to in metadata, logs that user on, runs
 * batch generation or a burst distribution under that user's repository lock, reports done or
 * exited to the engine's callback, and logs off. History reads, writes and removals share one
 * lock, and each resolves to a per-user file in a history folder that is created on first use.
 */
package com.ralnoro.apps.citation.model.scheduler.inprocess;

import com.ralnoro.apps.citation.controller.action.LogonAction;
import com.ralnoro.apps.citation.model.bursting.BurstException;
import com.ralnoro.apps.citation.model.pfs.PFSFactory;
import com.ralnoro.apps.citation.model.repository.adapter.AdapterFactory;
import com.ralnoro.apps.citation.model.repository.adapter.CitationDirectoryInterface;
import com.ralnoro.apps.citation.model.repository.adapter.CitationFileInterface;
import com.ralnoro.apps.citation.model.repository.adapter.CitationRepositoryException;
import com.ralnoro.apps.citation.model.repository.adapter.CitationRepositoryInterface;
import com.ralnoro.apps.citation.model.repository.adapter.CitationUrl;
import com.ralnoro.apps.citation.model.repository.adapter.SecurityHelper;
import com.ralnoro.apps.citation.model.scheduler.LowLevelScheduleServices;
import com.ralnoro.apps.citation.model.scheduler.ScheduleManager;
import com.ralnoro.apps.citation.model.scheduler.SchedulingCredential;
import com.ralnoro.apps.citation.model.scheduler.WRSSchedulerException;
import com.ralnoro.apps.citation.model.user.CitationLogonCredential;
import com.ralnoro.apps.citation.model.user.CitationLogonException;
import com.ralnoro.apps.citation.model.user.CitationLogonManager;
import com.ralnoro.apps.citation.model.user.MultiSessionManager;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.ApplicationThreadLocalContext;
import com.ralnoro.apps.citation.util.CitationException;
import com.ralnoro.apps.citation.util.L10N;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.util.PropertyHelper;
import com.ralnoro.apps.citation.util.Time;
import com.ralnoro.apps.citation.util.servlet.StubHttpServletRequest;
import com.ralnoro.apps.citation.util.servlet.StubHttpSession;
import com.ralnoro.apps.citation.util.thread.ShutdownClientInterface;
import com.ralnoro.apps.citation.util.thread.ShutdownClientRegistry;
import com.ralnoro.apps.citation.util.thread.ThreadPool;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.report.services.scheduling.WRSBatchJob;
import com.ralnoro.report.services.scheduling.WRSCommandOptions;
import com.ralnoro.report.services.scheduling.WRSCommandOptionsParser;
import com.ralnoro.scheduler.api.oma.DeployedFlow;
import com.ralnoro.scheduler.api.oma.MetaUtilities;
import com.ralnoro.scheduler.api.servers.ip.IPScheduler;
import com.ralnoro.scheduler.api.servers.ip.SchedulerInitializationCallback;
import com.ralnoro.scheduler.api.servers.ip.engine.ExecutionCallback;
import com.ralnoro.scheduler.api.servers.ip.engine.FlowHistory;
import com.ralnoro.scheduler.api.servers.ip.engine.InProcessExecutionProviderBase;
import com.ralnoro.scheduler.api.servers.ip.engine.Job;
import com.ralnoro.scheduler.api.servers.ip.engine.TopLevelFlow;
import com.ralnoro.scheduler.api.servers.ip.engine.UserInfo;
import com.ralnoro.scheduler.model.FlowInfo;

import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import javax.servlet.http.HttpSession;

import org.jgroups.ChannelException;

/**
 * Serves as the engine's execution provider, its initialization callback and a shutdown client;
 * instances come only from instance(), because the constructor is private.
 */
public class WRSExecutionProvider extends InProcessExecutionProviderBase implements
                                                                         SchedulerInitializationCallback,
                                                                         ShutdownClientInterface
{
	/**
	 * Charset for both the history reader and the history writer, so stored history round-trips.
	 */
	private static final String UTF8 = "UTF-8";
	/**
	 * Read once at class load; getMaxHistoriesPerFlow returns it to the base class.
	 */
	private static final int MAX_HISTORIES_PER_FLOW = ScheduleManager.getAbsoluteMaxHistoryCount();
	/**
	 * Property value with default 5, clamped by Math.max so a configured 0 or negative value
	 * becomes 1.
	 */
	static final int MAX_BUSY = Math.max(1, PropertyHelper.getPropertyAsInt("wrs.scheduling.inProcess.maxSimultaneousJobs", 5));
	
	/**
	 * Takes the value 10000 when the debugDetailsAsWarn property is true, otherwise 30000.
	 */
	static final int DEBUG_DETAILS_LOG_LEVEL = PropertyHelper.getPropertyAsBool("wrs.scheduling.inProcess.debugDetailsAsWarn", false) ? 10000 : 30000;
	
	/**
	 * When false, initShutdown leaves the engine's thread pool running.
	 */
	private static final boolean SHUTDOWN_SCHEDULING_THREAD_POOL = PropertyHelper.getPropertyAsBool("wrs.wrsExecutionProvider.shutdownSchedulingThreadPool", true);
	public static final String TRUSTED_AUTHENTICATION_DOMAIN;
	static {
		String trustedDomain = null;
		try {
			String defaultDomain = "MidtierInternal";
			 trustedDomain = PropertyHelper.getProperty("wrs.scheduling.trustedAuthenticationDomain", defaultDomain);
			
		} catch(Exception e) {
			e.printStackTrace();
		}
		TRUSTED_AUTHENTICATION_DOMAIN = trustedDomain;
	}	
	
	/**
	 * Written and read only inside the synchronized instance() method.
	 */
	private static WRSExecutionProvider _instance;
	private Log    _sessionlessLog;
	/**
	 * Summary built in instance() and returned by toString; it is null if initialization did not
	 * finish.
	 */
	private String _initStatus;	
	
	/**
	 * One lock for every flow's history operations, because history files are shared per user
	 * rather than per flow.
	 */
	private Object __historyLock = new Object();
	/**
	 * Cached by calcHistoryFolder after the folder has been found or created.
	 */
	private CitationUrl __histFolderUrl;
	/**
	 * Count of ScheduledExecution runs in progress; getNumBusy exposes it within the package.
	 */
	private AtomicInteger _numBusy = new AtomicInteger();
	private IPScheduler _ipScheduler;
	
	private static final boolean JOB_ACCEPTED = true;
	private static final String  HIST_FOLDER_NAME = "IPScheduleHistory";
	/**
	 * Null until verifyTrustedLogonConfig first runs, then holds the cached outcome of the test
	 * logon.
	 */
	private static Boolean TRUSTED_LOGON_IS_WORKING;
	
	public static boolean isInProcessSchedulingEnabled() {
		return LowLevelScheduleServices.useInProcessScheduler();
	}
	
	/**
	 * The singleton is stored only after every step succeeds. If a step throws, a localized
	 * message with the stack trace is logged, the exception is rethrown and _instance stays null,
	 * so the next call tries the whole setup again.
	 */
	public static synchronized WRSExecutionProvider instance() throws Exception {
		if (_instance == null) {
			try {
				// Thrown inside the try so the disabled case is logged like any other startup
				// failure.
				if (!isInProcessSchedulingEnabled())
					throw new IllegalStateException("** IN PROCESS SCHEDULING IS NOT ALLOWED **");

				SessionScopeManager admin = getAdminSession();
				
				WRSExecutionProvider me = new WRSExecutionProvider();
				LowLevelScheduleServices lowLevel = new LowLevelScheduleServices(admin);
				ServerComponent serverComponent  = lowLevel.getSchedulerComponent();
				// _ipScheduler is set before initializeScheduler runs, so this provider already
				// holds the server when it is passed in as a callback.
				me._ipScheduler = (IPScheduler) MetaUtilities.getSchedulingServer(serverComponent);
				me._ipScheduler.initializeScheduler(serverComponent, me, me.getClientLog(), me);
				// The clustered summary also records whether this node is the master.
				boolean isClustered = me.isClusteringServer();
				if(isClustered) {
					boolean isMaster = me.isMaster();
					me._initStatus = admin.getL10N().processFormat("wrs.wrsexecutionprovider.initSummaryClustered.fmt.txt",serverComponent.getName(), TRUSTED_AUTHENTICATION_DOMAIN, isMaster);
				}
				else {
					me._initStatus = admin.getL10N().processFormat("wrs.wrsexecutionprovider.initSummary.fmt.txt", serverComponent.getName(), TRUSTED_AUTHENTICATION_DOMAIN);
				}
				
				_instance = me;
			} catch (Exception e) {
				String exceptionText = CitationException.generateStackTrace(e).toString();
				String msg = L10N.getL10N((SessionScopeManager)null).processFormat("wrs.wrsexecutionprovider.errorStartingInProcessScheduling.fmt.txt", exceptionText);
				SessionScopeManager.getLogWOSession(WRSExecutionProvider.class).log(40000, msg, e);
				throw e;
			}
		}
		return _instance;
	}
	
	/**
	 * The constructor registers for shutdown before instance() finishes, so an instance whose
	 * scheduler setup later fails remains registered.
	 */
	private WRSExecutionProvider() throws ChannelException {
		super(new WRSScheduleClientLogger(getLogToSupplyToLowLevel()), WRSClusterSupport.determineClusterSupport());
		// Cluster support can be null; when it is present, it gets a reference to this provider.
		if(mClusterSupport != null)
			((WRSClusterSupport)mClusterSupport).setExecutionProvider(this);
		_sessionlessLog = SessionScopeManager.getLogWOSession(WRSExecutionProvider.class); 
		ShutdownClientRegistry.instance().registerClient(this);
	}
	
	/**
	 * Redeploys every flow using a fresh admin session; failures are logged and not thrown to the
	 * caller.
	 */
	void clusterMasterChangeRedeployFlows() {
		try {
			SessionScopeManager admin = getAdminSession();				
			LowLevelScheduleServices lowLevel = new LowLevelScheduleServices(admin);
			_ipScheduler.redeployAllFlows(lowLevel.getSchedulerComponent(), this);
		}
		catch (Exception e) {
			SessionScopeManager.getLogWOSession(this).log(40000, e);
		}
	}
	
	/**
	 * Gives the engine's logger its own log context, the class name plus ".LowLevel", kept apart
	 * from this class's log.
	 */
	private static Log getLogToSupplyToLowLevel() {
		String context = WRSExecutionProvider.class.getName() + ".LowLevel";
		Log rval = SessionScopeManager.getLogWOSession(context);
		return rval;
	}
	
	
	public String toString() {
		return _initStatus != null ? _initStatus : "WRSExecutionProvider - ERROR status";
	}
	
	/**
	 * Always returns true at once; the real outcome reaches the engine later through
	 * callback.markDone or markExited from the pooled task.
	 */
	public boolean executeJob(Job job, ExecutionCallback callback, UserInfo userInfoUNUSED) {
		// the userInfo argument is not used; the threaded scheduled execution looks up
		// the report userName in Metadata and performs the logon itself
		ThreadPool.instance().executeAsynchronously(new ScheduledExecution(job, callback));
		return JOB_ACCEPTED;
	}

	/**
	 * Parses options from the job when the caller passes none. The metadata lookup of the report's
	 * user runs under the admin session's repository lock. Any exception, including an
	 * IllegalStateException from parsing, is rethrown as a CitationRepositoryException with code
	 * 2.
	 */
	private String findTargetUserName(SessionScopeManager admin, Job job, WRSCommandOptions cmdOptions) throws CitationRepositoryException {
		try {
			LowLevelScheduleServices lowLevel = new LowLevelScheduleServices(admin);
			MdObjectStore joma = lowLevel.getJomaStore();
			String reposId = lowLevel.getReposId();
			if(cmdOptions == null)
				cmdOptions = extractCommandOptions(job);
			String targetUserName;
			synchronized(getRepositoryLock(admin)) {
				targetUserName = WRSBatchJob.findTargetUserName(joma, reposId, cmdOptions.getJfjobFQID_reportID());
			}
			return targetUserName;
		}
		catch (Exception e) {
			throw new CitationRepositoryException(2,e,"Unexpected Metadata Failure");
		}
	}
	
	private String calcEffectiveName(String userName) {
		return CitationLogonCredential.calcEffectiveName(userName);
	}
	
	/**
	 * Has no effect, so a running ScheduledExecution is not interrupted.
	 */
	public void killJob(String rendevousID) {
		// do nothing
	}

	
	/**
	 * With create false, no file is made and a missing file is skipped; failures are logged at
	 * level 30000. The deleted file is the per-user file that the owner's other flows also use.
	 */
	protected void deleteFlowHistoryStore(TopLevelFlow flow) {
		boolean create = false;
		CitationFileInterface  historyFile = null;
		try {
			historyFile = getHistoryFile(flow, create);
			if(historyFile != null)
				historyFile.delete();
		} catch (Exception e) {
			String msg = getL10N().processFormat("wrs.wrsexecutionprovider.errorDeletingFile.fmt.txt", String.valueOf(historyFile), e);
			_sessionlessLog.log(30000, msg);
		}
	}	
	
	/**
	 * Synchronizes access to the flow history
	 */
	public void addFlowHistoryItem(TopLevelFlow flow, FlowHistory history) {
		synchronized(get_historyLock()) {		
			super.addFlowHistoryItem(flow, history);
		}
	}	
	
	/**
	 * Synchronizes access to the flow history
	 */
	public List getFlowHistory(Map historyRequestMap, UserInfo userInfo) {
		List flowHistory;
		synchronized(get_historyLock()) {		
			flowHistory = super.getFlowHistory(historyRequestMap, userInfo);
		}
		return flowHistory;
	}		
	
	/**
	 * Holds the same lock as addFlowHistoryItem and getFlowHistory, so removal cannot interleave
	 * with them.
	 */
	protected void removeFlowHistoryRecords(TopLevelFlow flow) {
		synchronized(get_historyLock()) {
			super.removeFlowHistoryRecords(flow);
		}
	}		
	
	private Object get_historyLock() {
		return __historyLock;
	}

	/**
	 * Returns null when no history file exists or when any step fails, for example when the flow
	 * has no job; the failure is logged at 20000 only if that level is enabled.
	 */
	protected Reader getFlowHistoryReader(TopLevelFlow flow) {
		boolean create = false;
		Reader rval;
		try {
			CitationFileInterface  historyFile = getHistoryFile(flow, create);
			rval = historyFile == null ? null : new InputStreamReader(historyFile.getInputStream(), UTF8);
		} catch (Exception e) {
			if(_sessionlessLog.willLog(20000)) {
				String msg = getL10N().processFormat("wrs.general.ignoringUnexpectedException.fmt.txt", e);
				_sessionlessLog.log(20000, msg);
			}
			rval = null;
		}
		return rval;
	}


	/**
	 * With create true, a missing folder or file is created; on failure it returns null after
	 * logging at 30000.
	 */
	protected Writer getFlowHistoryWriter(TopLevelFlow flow) {
		boolean create = true;
		Writer rval;
		try {
			CitationFileInterface historyFile = getHistoryFile(flow, create);
			rval = new OutputStreamWriter(historyFile.getOutputStream(), UTF8);
		} catch (Exception e) {
			if(_sessionlessLog.willLog(30000)) {
				String msg = getL10N().processFormat("wrs.general.ignoringUnexpectedException.fmt.txt", e);
				_sessionlessLog.log(30000, msg);
			}
			rval = null;
		}
		return rval;
	}

	/**
	 * Resolution chain: take the command options from the flow's first job, look up its target
	 * user in metadata, convert the result to the effective name, and build the URL. For example,
	 * an effective name E maps to the file hist_E in the history folder.
	 */
	private CitationFileInterface getHistoryFile(TopLevelFlow flow, boolean create) 
		throws CitationLogonException, CitationRepositoryException {

		SessionScopeManager admin = getAdminSession();
		// Throws IllegalStateException when the flow has no job; the reader, writer and delete
		// callers catch it as a plain Exception.
		WRSCommandOptions cmdOptions = extractCommandOptions(flow);
		String targetUserName = calcEffectiveName(findTargetUserName(admin, toJob(flow), cmdOptions));
		CitationUrl historyFileUrl = calcHistoryFileUrl(targetUserName);
		CitationFileInterface rval = getFile(admin, historyFileUrl, create);
		return rval;
	}
	
	protected int getMaxHistoriesPerFlow() {
		return MAX_HISTORIES_PER_FLOW;
	}

	/**
	 * Falls back to the session-less L10N when the admin session cannot be obtained, so error
	 * paths can still format their messages.
	 */
	private static L10N getL10N() {
		L10N rval;
		try {
			SessionScopeManager admin = getAdminSession();
			rval = admin.getL10N();
		} catch(Exception e) {
			rval = L10N.getL10N((SessionScopeManager)null);
		}
		return rval;
	}


	/**
	 * Any CitationRepositoryException from the lookup counts as "file missing". With create set,
	 * the parent directory is fetched or created and the file is made there, and exceptions from
	 * that step propagate. Without create, null is returned.
	 */
	private CitationFileInterface getFile(SessionScopeManager session, CitationUrl url, boolean create) throws CitationRepositoryException {

		CitationFileInterface rval=null;
		CitationRepositoryInterface repos = AdapterFactory.getRepository(session);
		try
		{ 
			rval = repos.getFile(url);
		}
		catch(CitationRepositoryException e) {
			if(create) {  // file did not exist
				CitationDirectoryInterface dir = repos.getDirectory(url.getParent(), create);
				rval = dir.createFile(url.getFileName());
			}			
		}
		return rval;
	}

	/**
	 * Synchronized so that concurrent first calls do not both try to create the folder. The first
	 * call probes for the folder under the scheduling directory. If the probe throws, the folder
	 * is created and SECURE_TO_USER is applied to it. The URL is then cached for the life of this
	 * instance.
	 */
	private synchronized CitationUrl calcHistoryFolder() throws CitationLogonException, CitationRepositoryException
	{
		if (__histFolderUrl == null) {
			SessionScopeManager admin = getAdminSession();
			CitationUrl scheduleFolder = admin.getPathHelper().getWRSSchedulingDir();
			CitationUrl histFolder = new CitationUrl(scheduleFolder, HIST_FOLDER_NAME);
			try {
				AdapterFactory.getDirectory(histFolder, admin);
			} catch (CitationRepositoryException e) {
				CitationDirectoryInterface dir = AdapterFactory.createDirectory(histFolder, admin);
				
				SecurityHelper sHelper = new SecurityHelper(admin, dir);             
				sHelper.applySecurityDirective(SecurityHelper.SECURE_TO_USER, null);
			}

			__histFolderUrl = histFolder;
		}
		return __histFolderUrl;
	}

	/**
	 * Builds the file URL from the name passed in, which callers get from calcEffectiveName.
	 */
	private CitationUrl calcHistoryFileUrl(String targetUserName) throws CitationLogonException, CitationRepositoryException
	{
		CitationUrl histFolder = calcHistoryFolder();
		StringBuffer historyName = new StringBuffer(50);
		historyName.append("hist_").append(targetUserName);
		CitationUrl rval =  new CitationUrl(histFolder, historyName.toString());
		return rval;
	}

	/**
	 * Logs on with an empty password in the configured domain, relying on the credential's
	 * setAllowTrustedLogon flag. A new StubHttpSession backs the logon manager, and the component
	 * manager is initialized from a request on that same session. The caller must log the returned
	 * session off, as run and verifyTrustedLogonConfig both do.
	 */
	private static SessionScopeManager logonTargetUser(String targetUserName) throws CitationLogonException {
		CitationLogonCredential userCredential=new CitationLogonCredential(targetUserName,"",TRUSTED_AUTHENTICATION_DOMAIN);
		userCredential.setAllowTrustedLogon(true);
		userCredential.setSuppressAutoReposFolderCheck(true);

		HttpSession session = new StubHttpSession();
		CitationLogonManager logonMgr=new CitationLogonManager(session);
		LogonAction.initializeTbeanComponentManager(new StubHttpServletRequest(session));

		SessionScopeManager targetUser=logonMgr.logonUserAndReturnSession(userCredential);
		return targetUser;
	}
	
	/**
	 * Only the first call does the work: it logs on as the metadata write user through
	 * logonTargetUser, logs success, logs off and caches true. Any exception caches false instead,
	 * and later calls return the cached value.
	 */
	public static boolean verifyTrustedLogonConfig() {
		if (TRUSTED_LOGON_IS_WORKING == null) {
			try {
				PFSFactory.getHelper().initPlatformServicesIfNecessary();
				
				String adminName = MultiSessionManager.instance().getSessionForMetadataWriteUserName();
				SessionScopeManager tempAdmin = logonTargetUser(adminName);
				String msg = tempAdmin.getL10N().getString("wrs.wrsexecutionprovider.testLogonSuccess.txt");
				tempAdmin.getLog(WRSExecutionProvider.class).log(30000, msg);
				tempAdmin.logoff();
				TRUSTED_LOGON_IS_WORKING = true;

			} catch (Exception e) {
				TRUSTED_LOGON_IS_WORKING = false;
				String msg = getL10N().processFormat("wrs.wrsexecutionprovider.testLogonFailed.fmt.txt", e);
				Log log = SessionScopeManager.getLogWOSession(WRSExecutionProvider.class);
				log.log(30000, msg);
			}
		}
		return TRUSTED_LOGON_IS_WORKING;
	}
	/**
	 * The per-session lock object used to serialize repository work for that session.
	 */
	private static Object getRepositoryLock(SessionScopeManager user) {
		return user.getLocks().getRepositoryLock();
	}
     
	int getNumBusy() {
		return _numBusy.get();
	}
	
	// Utilities
	
	private static SessionScopeManager getAdminSession() throws CitationLogonException {
		return MultiSessionManager.instance().getSessionForMetadataWrite();
	}
	
	/**
	 * The new flow ID is the report FQID from the job's command line. It is null when the parser
	 * yields no options, and an IllegalStateException is thrown when the flow has no job.
	 */
	public String getNewFlowID(TopLevelFlow flow) {
		WRSCommandOptions options = extractCommandOptions(flow);
		String fqid;
		if(options == null)
			fqid = null;
		else
			fqid = options.getJfjobFQID_reportID();
		return fqid;
	}
	
	private WRSCommandOptions extractCommandOptions(Job job) {
		String commandLine = job.getCommand();
		WRSCommandOptionsParser parser = new WRSCommandOptionsParser(commandLine);
		WRSCommandOptions options = parser.getOptions();
		return options;
	}
	
	private WRSCommandOptions extractCommandOptions(TopLevelFlow flow) {
		Job job = toJob(flow);
		if(job == null) {
			_sessionlessLog.log(40000, "ERROR - NO Job in this flow! [",  flow, "]");
			throw new IllegalStateException("no job in this flow");
		}
			
		WRSCommandOptions options = extractCommandOptions(job);
	    return options;
	}
	
	/**
	 * Only the first sub-item is examined, and further items are ignored. Null comes back when the
	 * list is empty or the first item is not a Job, and each case is logged.
	 */
	private Job toJob(TopLevelFlow flow) {
		List l = flow.getSubItems();
		Job rval;
		if(l.size() < 1) {
			_sessionlessLog.log(30000, "Unexpect scheduling job flow, contains ", 
					_sessionlessLog.toString(l.size()), " item(s), expected 1");
			rval = null;
		}
		else {
			Object candidateJob = l.get(0);
			if(!(candidateJob instanceof Job)) {
				_sessionlessLog.log(40000, "Schedule expects object of class Job, it is ", candidateJob.getClass().getName());
				rval = null;
			}
			else {
				rval = (Job)candidateJob;
			}
		}
		return rval;
	}		
	
	/**
	 * Returns {userName, pw} from the LSF credential; if the lookup fails, the exception is logged
	 * and null is returned.
	 */
	public String[] getSchedulerCredentials(DeployedFlow flow) {
		String[] rval = null;
		try {
			ScheduleManager schedulingManager = getAdminSession().getScheduleManager();
			SchedulingCredential credential =  schedulingManager.getLSFCredential();
			rval = new String[2];
			rval[0] = credential.getUserName();
			rval[1] = credential.getPw();
		}
		catch (Exception e) {
			SessionScopeManager.getLogWOSession(this).log(40000, e);
		}
		return rval;
	}	

	public void schedulerInitializationCompleted() {
		if(_sessionlessLog.willLog(20000)) {
			String msg = getL10N().getString("wrs.wrsexecutionprovider.initComplete.txt");
			_sessionlessLog.log(20000, msg);
		}
	}

	/**
	 * A failure to reach the store is logged and rethrown as an IllegalStateException, so callers
	 * get no null.
	 */
	public MdObjectStore getJomaStore() {
		try {
			SessionScopeManager admin = getAdminSession();
			LowLevelScheduleServices lowLevel = new LowLevelScheduleServices(admin);
			MdObjectStore rval = lowLevel.getJomaStore();
			return rval;
		}
		catch(Exception e) {
			_sessionlessLog.log(30000, e);
			throw new IllegalStateException("Scheduling initialization", e);
		}
	}

	public void completeShutdown() {
		// do nothing
	}
	
	/**
	 * Shuts down the engine's own thread pool, not the application ThreadPool that executeJob
	 * uses; completeShutdown does nothing.
	 */
	public void initShutdown() {
		if(SHUTDOWN_SCHEDULING_THREAD_POOL) {
			com.ralnoro.scheduler.api.servers.ip.engine.threadpool.ThreadPool.instance().completeShutdown();
		}
	}
	
	
	/**
	 * One task per accepted job. Its fields fill lazily through init and the getters, and
	 * _targetUser is non-null only from a successful init until run's final block clears it.
	 */
	private class ScheduledExecution implements Runnable {
		private static final int RETURN_CODE_SUCCESS = 0;
		private static final int RETURN_CODE_BAD = -1;
        
		private WRSCommandOptions _wrsOptions;
		private String _targetUserName;
		private SessionScopeManager _targetUser;
		private CitationUrl _reportUrl;
		private WRSInProcessBurstExecutionAssistant _burstExecutionAssistant;
		private WRSBatchExecutionHelper             _batchHelper;
		/**
		 * Null until reportCompletion runs, then TRUE or FALSE; getSuccess turns it into the
		 * outcome text.
		 */
		private Boolean _success;
		private Job _job;
		private ExecutionCallback _callback;

		ScheduledExecution(Job job, ExecutionCallback callback) {
			_job = job;
			_callback = callback;
		}

		
		/**
		 * Returns early while a target user is logged on. The order matters: options first, then
		 * the user name taken from those options, then the logon. Once run has cleared
		 * _targetUser, a later call logs on again.
		 */
		private void init() throws CitationRepositoryException, CitationLogonException {
			if(_targetUser != null)
				return ;
			SessionScopeManager admin = getAdminSession();
			_wrsOptions = extractCommandOptions(_job);
			_targetUserName =  findTargetUserName(admin, _job, _wrsOptions);
			_targetUser =  logonTargetUser(_targetUserName);
			
		}
		
		/**
		 * Calls init first so that _wrsOptions is set before it is read.
		 */
		private boolean isBatch() throws CitationRepositoryException, CitationLogonException {
			init();
			return _wrsOptions.isBatch();
		}
		
		/**
		 * Caches the URL. Batch jobs take it from the batch helper and other jobs from the burst
		 * assistant, which is null when no target user is logged on.
		 */
		private CitationUrl getReportUrl() throws CitationRepositoryException, CitationLogonException,  BurstException {
			if(_reportUrl == null) {
				if(isBatch())
					_reportUrl = getBatchHelper().getCitationUrl();
				else
					_reportUrl = getBurstExecutionAssistant().getReportUrl();
			}
			return _reportUrl;
		}
		
		/**
		 * Every path reports completion to the callback: the catch blocks mark failure, and the
		 * finally block marks failure if completionMarked is still false. A failure is therefore
		 * reported once. Errors are neither exceptions caught here nor counted as marked.
		 */
		public void run() {	
			Time time = new Time("SCHEDULING: scheduled operation completes");
			boolean completionMarked = false;
			try {
				// The increment is the first step in the try, so the decrement in finally always
				// balances it.
				_numBusy.incrementAndGet();
				// Marks this pooled thread as batch work; the finally block restores the defaults
				// before the thread is reused.
				ApplicationThreadLocalContext.setBatch(); 
				init();
				_sessionlessLog.log(10000,"===> DEBUG - LOGGED ON TARGET USER !! " , _targetUser, ", Starting THREAD for: ",this);

				// Report work holds the target session's repository lock, so it is serialized with
				// other repository work on that session.
				synchronized(getRepositoryLock(_targetUser)) {
					completionMarked = workOnReport();
				}	
			}			
			catch(RuntimeException e) {
				reportCompletion(RETURN_CODE_BAD);
				completionMarked = true;
				_sessionlessLog.log(30000,  this, e);
			}			
			catch(CitationException e) {
				reportCompletion(RETURN_CODE_BAD);
				completionMarked = true;
				_sessionlessLog.log(30000,  this, e);
			}	
			finally {
				_numBusy.decrementAndGet();
				ApplicationThreadLocalContext.setDefaults();
				try {
					time.end();
					// getLog falls back to the session-less log when init failed before logon.
					Log log = getLog(_targetUser);					
					if(!completionMarked)
						reportCompletion(RETURN_CODE_BAD);
					String timeInSec = time.timeInSec(false);
					// toString is evaluated here while the target user is still logged on, before
					// the inner finally logs off.
					log.log(30000, toString(), timeInSec);
				}
				finally {
					// The nested finally ensures logoff runs even if logging or reportCompletion
					// throws.
					if(_targetUser != null) {
						_targetUser.logoff();
						_targetUser = null;
					}
				}
			}
		}	

		/**
		 * In batch mode the result is whatever generateBatchReport returns, which is always true.
		 * In distribute mode success is marked after doBurstNow. A CitationException is rethrown
		 * as it is, and other checked exceptions are wrapped, so run marks the failure.
		 */
		private boolean workOnReport() throws CitationException{
			boolean completionMarked = false;
			if(_wrsOptions.isBatch()) {
				completionMarked = generateBatchReport();
			} else {
				try {
					generateBurstReport();
					reportCompletion(RETURN_CODE_SUCCESS);
					completionMarked =true;
				} catch(CitationException e) {
					throw e;
				} catch(Exception e) {
					throw new CitationException(e, "Error in 'Distribute report'");
				}
			}
			return completionMarked;
			
		}

		/**
		 * Any code other than 0 becomes markExited(-1); for example RETURN_CODE_BAD, which is -1,
		 * takes that branch.
		 */
		private void reportCompletion(int returnCode) {
			if(returnCode == 0) {
				_callback.markDone();
				_success = Boolean.TRUE;
			}
			else {
				_callback.markExited(-1);
				_success = Boolean.FALSE;
			}
		}

		/**
		 * A WRSSchedulerException is reported as failure here and returns true, so run does not
		 * report the job again; runtime exceptions propagate to run's catch.
		 */
		private boolean generateBatchReport() {
			boolean completionMarked;
			try {
				getBatchHelper().startBatchGeneration();
				reportCompletion(RETURN_CODE_SUCCESS);
				completionMarked = true;
			} catch (WRSSchedulerException e) {
				reportCompletion(RETURN_CODE_BAD);
				completionMarked = true;
				L10N l10n = getL10N();
				String msg = l10n.getString("wrs.wrsexecutionprovider.batchFailed.txt");
				getLog(_targetUser).log(30000,  msg, e); 
			}
			return completionMarked;
		}

		/**
		 * Built lazily from _targetUser and _wrsOptions, so it must be called after init.
		 */
		private WRSBatchExecutionHelper getBatchHelper() {
			if (_batchHelper == null) {
				_batchHelper = new WRSBatchExecutionHelper(_targetUser,_wrsOptions);
			}
			return _batchHelper;
		}

		private WRSInProcessBurstExecutionAssistant getBurstExecutionAssistant() {
			if(_burstExecutionAssistant == null && _targetUser != null) {
				_burstExecutionAssistant =new WRSInProcessBurstExecutionAssistant(_targetUser,_wrsOptions);
			}
			return _burstExecutionAssistant;
		}
		
		/**
		 * Creates a new assistant on each call, separate from the cached one that getReportUrl
		 * uses.
		 */
		private void generateBurstReport() throws Exception {
			WRSInProcessBurstExecutionAssistant assistant = new WRSInProcessBurstExecutionAssistant(_targetUser,_wrsOptions);
			assistant.doBurstNow();
		}		
		
		private Log getLog(SessionScopeManager session) {
			if(session != null)
				return session.getLog(this);
			return _sessionlessLog;
		}
		
		/**
		 * Maps _success to three texts: not complete when null, success, or failed.
		 */
		private String getSuccess() {
			L10N l10n = getL10N();
			String rval;
			if(_success == null)
				rval = l10n.getString("wrs.wrsexecutionprovider.notcomplete.txt");
			else if(_success)
				rval = l10n.getString("wrs.wrsexecutionprovider.success.txt");
			else rval = l10n.getString("wrs.wrsexecutionprovider.failed.txt");
			return rval;
		}
		
		/**
		 * Formats the job type, the user, the report URL and the outcome. Because it calls init,
		 * it may log the target user on; any failure yields a stack trace text in place of the
		 * summary.
		 */
		public String toString() {
			StringBuffer rval = new StringBuffer(200);
			try {
				init();
				L10N l10n = getL10N();
				String schedType = (isBatch()) ?l10n.getString("wrs.wrsexecutionprovider.batch.txt") : l10n.getString("wrs.wrsexecutionprovider.distribute.txt");
				CitationUrl reportUrl =getReportUrl();
				String userName = _targetUserName;
				String success = getSuccess();
				String msg = l10n.processFormat("wrs.wrsexecutionprovider.summary.fmt.txt", schedType, userName, reportUrl, success);
				rval.append(msg);
			}
			catch (Exception e) {
				rval.append("WRSExecutionProvider: ");
				CitationException.generateStackTrace(e, rval);
			}
			return rval.toString();
		}
	}


}
