/*
 * Starts the application's backend either from web app startup or from facade callers. initFromWeb
 * stores the servlet context and checks the resource root on the caller's thread. It then starts a
 * named thread that loads properties, forces local repository access, prints class-loader
 * analysis, notifies the ContextListener, raises platform services and queues warm-start work on
 * the ThreadPool. That warm-start task logs on an admin session and then runs diagnostics,
 * query-cancel setup, repository and scheduling checks and cache warm-ups; it always ends with
 * optimizer init. Two static flags let each init path run once until reset() clears them.
 */
package com.ralnoro.apps.citation.util;

import com.ralnoro.apps.citation.config.PropertyManager;
import com.ralnoro.apps.citation.controller.listener.ContextListener;
import com.ralnoro.apps.citation.model.bursting.WRSBurstHelper;
import com.ralnoro.apps.citation.model.iq.InfoMapManagerFactory;
import com.ralnoro.apps.citation.model.iq.InfoMapManagerInterface;
import com.ralnoro.apps.citation.model.pfs.PFSFactory;
import com.ralnoro.apps.citation.model.pfs.WRSProfileMgr;
import com.ralnoro.apps.citation.model.report.BatchReportCache;
import com.ralnoro.apps.citation.model.report.ReportOptimizerAgent;
import com.ralnoro.apps.citation.model.repository.adapter.CitationRepositoryInterface;
import com.ralnoro.apps.citation.model.repository.adapter.CitationUrl;
import com.ralnoro.apps.citation.model.repository.adapter.PathHelper;
import com.ralnoro.apps.citation.model.repository.adapter.ReportDescription;
import com.ralnoro.apps.citation.model.repository.adapter.ReposRootsManager;
import com.ralnoro.apps.citation.model.repository.adapter.RepositoryHealthInfo;
import com.ralnoro.apps.citation.model.repository.adapter.exceptionhighlightingimage.ImageUploader;
import com.ralnoro.apps.citation.model.rom2.geomap.GeomapInfoCache;
import com.ralnoro.apps.citation.model.scheduler.LowLevelScheduleServices;
import com.ralnoro.apps.citation.model.scheduler.WRSSchedulerException;
import com.ralnoro.apps.citation.model.scheduler.inprocess.WRSExecutionProvider;
import com.ralnoro.apps.citation.model.security.InformationMapSecurity;
import com.ralnoro.apps.citation.model.services.configuration.DirectiveHelper;
import com.ralnoro.apps.citation.model.user.Capabilities;
import com.ralnoro.apps.citation.model.user.CitationLogonException;
import com.ralnoro.apps.citation.model.user.MultiSessionManager;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.model.user.themes.ThemeManager;
import com.ralnoro.apps.citation.model.user.themes.ThemeManagerException;
import com.ralnoro.apps.citation.model.wip.ApplicationSingleSignonTransfer;
import com.ralnoro.apps.citation.model.wip.WIPIntegration;
import com.ralnoro.apps.citation.util.thread.ThreadPool;
import com.ralnoro.iquery.metadata.business.CancelQuerySupport;
import com.ralnoro.report.repository.AdapterFactory;
import com.ralnoro.report.services.scheduling.WRSBatchJob;
import com.ralnoro.services.ServiceException;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.servlet.ServletContext;

/**
 * DESCRIPTION
 * 
 * Dangerous things take place inside this class. This class runs when the web
 * app is started ("warm start"). You must become a real thread pool expert in
 * order to make tweaks.
 * 
 */
public class Bootstrap {
	// When true, fatal repository content mapping problems prevent logons.
	private static final String PREVENT_LOGONS_IF_REPOS_CONTENT_ERROR_PROP_NAME = "wrs.bootstrap.preventLogonIfReposContentError";
	/**
	 * Property holding a comma-delimited list of information map URLs for preloadInfoMaps; when it
	 * is unset or empty, no map is preloaded.
	 */
	private static final String INFO_MAPS_TO_PRELOAD = "wrs.bootstrap.preload.infoMaps";

	// STEP 1. public methods called to initialize the backend modules
	private static boolean _initializedFromWeb = false;
	/**
	 * Shared by initFromWebFacade and initFromFacade, so whichever of them runs first makes the
	 * other return early.
	 */
	private static boolean _initializedFromFacade = false;

	/**
	 * Set only by initFromWeb, so getServletContext returns null after facade-only initialization.
	 */
	private static ServletContext _servletContext = null;

	/**
	 * When this property is non-empty, checkForSchedulingSupport passes its value to
	 * WRSBatchJob.setAdminGroupName.
	 */
	private static final String SCHEDULING_SECURITY_GROUP_OVERRIDE_PROP_NAME = "wrs.bootstrap.schedulingSecurityGroupOverride";

	/**
	 * The method is synchronized and checks a flag, so a repeat call returns early.
	 * initResourceManager runs before the flag is set, so if the root is missing it throws and the
	 * flag stays false; a later call can then try again.
	 */
	public synchronized static void initFromWeb(ServletContext servletContext, ContextListener contextListener) {
		System.out.println("**\n" + "** INSIDE Bootstrap.initFromWeb(" + servletContext + ")\n" + "**");

		if (_initializedFromWeb) {
			System.out.println("IGNORING Repeat call to Bootstrap.initFromWeb()");
			return;
		}

		_servletContext = servletContext;
		initResourceManager();

		// Start the heavyweight init operations. It will call the
		// parameter's bootApparentlySuccessful method, so the listener can
		// load a servlet which permits continued startup
		_initializedFromWeb = true;
		// Only the resource check runs on the caller's thread. All remaining work runs on this new
		// thread, so the method returns without waiting for it.
		new Thread(new LowLevelInitRunner(contextListener), "WRS Bootstrap-low level").start();
	} // END initFromWeb()

	/**
	 * Runnable that only carries the listener into the background thread.
	 */
	private static class LowLevelInitRunner implements Runnable {
		private ContextListener _contextListener;

		public LowLevelInitRunner(ContextListener contextListener) {
			_contextListener = contextListener;

		}

		public void run() {
			initFromWebThreadedPortion(_contextListener);

		}

	}

	/**
	 * An exception from the first three steps ends this thread before the listener is notified.
	 * The listener is told to continue before platform services start, so it proceeds even if
	 * raisePlatformServices later fails. Any exception from that point on is printed and
	 * swallowed.
	 */
	private static void initFromWebThreadedPortion(ContextListener contextListener) {
		initPropertyHelper();
		setupReposForLocalAccess();
		optionalDebugClassLoaders();

		// Tell the ContextListener it is safe to proceed with the boot
		// process (and load the startup sevlet)
		contextListener.bootApparentlySuccessful();

		try {
			raisePlatformServices();
			System.out.println("******\n" + "** READY FOR WEB OPERATIONS.\n" + "******");
			// Reached only when raisePlatformServices returns normally; otherwise no warm-start
			// work is queued.
			postPFSInitOperations();

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * This is the report repository AdapterFactory, not the citation adapter AdapterFactory that
	 * verifySharedRepositoryAccess uses by its full name.
	 */
	private static void setupReposForLocalAccess() {
		AdapterFactory.forceLocalMode(true);

	}

	/**
	 * Prints the class-loader analysis only when it is non-null and non-empty.
	 */
	private static void optionalDebugClassLoaders() {
		BootstrapDebugging debugging = new BootstrapDebugging();

		String analysis = debugging.doAnalysis();
		if (analysis != null && analysis.length() > 0) {
			System.out.println(analysis);
		}
	}

	public static ServletContext getServletContext() {
		return _servletContext;
	}

	/**
	 * Initialize from the any WRF migration wizard.
	 */
	public static void initFromCitationMigration() {
		initFromWebFacade();
	}

	/**
	 * Initialize from a "web facade" such as a wizard in the WRF. This does
	 * minimal initialization intended to support web operations (from wizards,
	 * etc)
	 */
	public synchronized static void initFromWebFacade() {
		// The check and the set both run under the class lock. The flag is set after
		// coreFacadeInit, so a throw there leaves it false.
		if (_initializedFromFacade) {
			System.out.println("IGNORING Repeat call to Bootstrap.initFromWebFacade()");
			return;
		}

		coreFacadeInit();
		_initializedFromFacade = true;
	}

	/**
	 * Both steps only switch static facade-mode settings; no services are started.
	 */
	private static void coreFacadeInit() {
		informPFSFacadeMode();
		informReportDescriptionFacadeMode();
	}

	/**
	 * Initialize from some other "native" strategy, such as run-at-a-time
	 * reporting. This skips many of the warmstart operations.
	 */
	public static void initFromFacade() {
		// Does the same as initFromWebFacade but prints a banner first. It uses the same flag, so
		// calling either one makes the other a no-op.
		System.out.println("**\n" + "** INSIDE Bootstrap.initFromFacade()\n" + "**");

		if (_initializedFromFacade) {
			System.out.println("IGNORING Repeat call to Bootstrap.initFromFacade()");
			return;
		}

		coreFacadeInit();
		_initializedFromFacade = true;
	}

	/**
	 * After the WRS Service Provider is initialized then certain other
	 * operations can begin.
	 */
	private static void postPFSInitOperations() {

		Log log = SessionScopeManager.getLogWOSession(Bootstrap.class);

		// Defaults to true. When false, no warm-start thread is queued, but the optimizer is still
		// initialized on the current thread.
		boolean okToInit = PropertyHelper.getPropertyAsBool("wrs.bootstrap.okToWarmStart", true);

		if (okToInit) {

			// core tasks such as cleanup
			ThreadPool.instance().executeAsynchronously(new ThreadedBootstrapOperations(log));
		} else {
			// only mandatory things here
			log.log(20000, "Background thread for warmstart suppressed at configuration request");

			// Needed here because in the normal path only the background task's finally block
			// calls initOptimizer.
			initOptimizer(log);
		}
	}

	/**
	 * Small class to do BootStrap operations threaded
	 * 
	 */
	private static class ThreadedBootstrapOperations implements Runnable {
		/**
		 * Logger obtained without a session in postPFSInitOperations; used for progress and
		 * failure messages.
		 */
		private Log _log;

		private ThreadedBootstrapOperations(Log log) {
			_log = log;
		}

		@Override
		public void run() {
			// Blocks until PropertyManager is ready, because every later step reads properties.
			PropertyManager.waitUntilInitialized(); // for the chance
			// there is an init process

			_log.log(20000, "BEGIN Bootstrap background thread for warm starting subsystems...");
			Time time = new Time("Bootstrap - separate thread time");
			SessionScopeManager adminUser = null;

			try {
				// --------------------------------------------------------------------------
				// All of these empowered admin user tasks come first

				FileCleanup.getInstance();
				// Called only for its side effect of creating the FileCleanup singleton.
				_log.log(20000, "FileCleanup complete");

				CitationLogonException logonException = null;

				try {
					// A failed logon can either return null or throw; both cases lead to the same
					// IllegalStateException below.
					adminUser = MultiSessionManager.instance().getSessionForMetadataWrite();
					if (_log.willLog(20000)) {
						String msg = L10N.getDefaultL10N().getString("wrs.util.bootstrap.specialAdminUserLogonSuccessful.txt");
						_log.log(20000, msg);
					}
				} catch (CitationLogonException e) {
					logonException = e;
				}

				// The caught logon exception becomes the cause only when one was caught. The throw
				// skips every remaining step, but the finally block still runs initOptimizer.
				if (adminUser == null) {
					String msg = L10N.getDefaultL10N().getString("wrs.util.bootstrap.specialAdminUserLogonFailed.txt");
					IllegalStateException ise = new IllegalStateException(msg);
					if (logonException == null) {
						_log.log(40000, msg);
					} else {
						_log.log(40000, msg, logonException);
						ise.initCause(logonException);
					}

					throw (ise);
				}

				// Order matters: every later step needs the admin session, and scheduling checks
				// run before remote services and caches are raised.
				consultDiagnostics();
				initIQ();
				// Failures are logged inside this method, so it never stops the sequence.
				verifySharedRepositoryAccess(adminUser); // logs exception if
															// problem

				checkForOptionalWRSFeatureSupport(adminUser);

				BatchReportCache.instance();
				_log.log(20000, "BatchReportCache complete");

				// ---------------------------------------------------------------------
				Bootstrap.raiseRemotePlatformServices();
				// ---------------------------------------------------------------------

				initThemes();
				// Any exception here is swallowed, so the steps after it still run.
				initReposRootsManager(adminUser);
				warmUpInformationMapSecurity(adminUser);
				preloadInfoMaps(adminUser);
				warmUpGeomapInfoCache(adminUser);
				// Not wrapped, so an exception here skips the profile check and the development
				// tests.
				ImageUploader.ensureImagesAreUploaded(adminUser);
				_log.log(20000, "Exception Highlighting images ready");

				WRSProfileMgr.instance().debugCheckFromBootstrap(adminUser);

				runSpecialDevelTests(adminUser);

				// ---------------------------------------------------------------------
			} finally {
				// Runs whether the steps above finish or throw, so the optimizer is always
				// initialized.
				initOptimizer(_log);
			}

			// Reached only when every step succeeds; the logged time covers the whole background
			// run.
			_log.log(20000, "...END Bootstrap background thread for warm starting subsystems. (", time, ")"); // monitor
			// all
			// previous
			// time
			// reports
		}

		private void consultDiagnostics() {
			// Defaults to true; the JVM command line is logged at level 30000.
			boolean logStartupFlags = PropertyHelper.getPropertyAsBool("wrs.bootstrap.showJVMStartupOptions", true);

			if (logStartupFlags) {
				String jvmOptions = Diagnostics.getJVMStartupCmdLine();
				_log.log(30000, jvmOptions);
			}

			// Examine specified classes to see if they should exist
			String[] classesToLookFor = PropertyHelper.getCommaDelimitedProperty("wrs.bootstrap.classesToScan");
			// Builds one report per listed class name, each on its own line, and logs them as a
			// single message.
			if (CommonUtils.isNotEmpty(classesToLookFor)) {
				StringBuilder buf = new StringBuilder();
				for (String className : classesToLookFor) {
					String report = Diagnostics.detailsForClass(className);
					buf.append("\n").append(report);
				}

				_log.log(30000, buf);
			}

		}

		/** do not use except during development */
		private void runSpecialDevelTests(SessionScopeManager adminUser) {
			// Defaults to false. DynamicTests runs either way and is driven by the property name
			// passed to it.
			if (PropertyHelper.getPropertyAsBool("wrs.bootstrap.debugScanDirectives", false)) {
				debugScanDirectives(adminUser);
			}
			DynamicTests tests = new DynamicTests(adminUser, _log);
			tests.runSpecialDevelTests("wrs.bootstrap.testing.classesAndMethods");
		}

		/**
		 * Checks that each directive of a transfer-data-values component has that keyword type and
		 * ROM type "Values", logging mismatches without stopping. It then prepares one remote
		 * transfer per component from its first directive, using placeholder return values. A
		 * component with no directive names would throw ArrayIndexOutOfBoundsException at the
		 * first-directive lookup.
		 */
		private void debugScanDirectives(SessionScopeManager adminUser) {
			// Start accessing the Citation Config Environment
			DirectiveHelper helper = new DirectiveHelper(adminUser);
			Time scanTime = new Time("DEBUG: getAllSoftwareComponentsWithDirectivesNames");
			Set<String> swComponentNames = helper.getAllSoftwareComponentsWithDirectivesNames();
			List<DirectiveHelper.SWComponentInfo> allSwComponentInfo = helper.getAllSWComponentInfo();
			// This timing covers only the two directive scans, not the checks that follow.
			scanTime.end();
			Log log = adminUser.getLog(this);

			log.log(30000, scanTime, ", component names:\n\t", swComponentNames, "\n" + "componentInfo:", allSwComponentInfo);

			List<DirectiveHelper.SWComponentInfo> allSwComponentInfo_forHCMUseCase = helper.getAllSWComponentInfo(DirectiveHelper.KEYWORD_TRANSFER_DATA_VALUES);
			log.log(30000, "component info for (", DirectiveHelper.KEYWORD_TRANSFER_DATA_VALUES, "): ", allSwComponentInfo_forHCMUseCase);

			for (DirectiveHelper.SWComponentInfo swComponentInfo : allSwComponentInfo_forHCMUseCase) {
				for (String directiveName : swComponentInfo.getDirectiveNames()) {
					String keywordType = helper.getDirectiveKeywordType(swComponentInfo.getName(), directiveName);

					if (!keywordType.equals(DirectiveHelper.KEYWORD_TRANSFER_DATA_VALUES)) {
						log.log(40000, "**ERROR** for(", swComponentInfo.getName(), "/", directiveName, ") " + "keyword type is unexpectedly (",
								keywordType, ")");
					}

					String romType = helper.getDirectiveROMType(swComponentInfo.getName(), directiveName);

					if (!romType.equals("Values")) {
						log.log(40000, "**ERROR** for(", swComponentInfo.getName(), "/", directiveName, ") " + "ROM type is unexpectedly (", romType,
								")");
					}
				}
			}

			// Create several remote transfers using these directives
			scanTime = new Time("use directives to prepare multiple remote transfers");
			// The same transfer helper is reused for every component in the loop.
			ApplicationSingleSignonTransfer xferHelper = ApplicationSingleSignonTransfer.getApplicationSingleSignonTransfer(adminUser);
			for (DirectiveHelper.SWComponentInfo swComponentInfo : allSwComponentInfo) {
				ApplicationSingleSignonTransfer.TransferInputs inputs = new ApplicationSingleSignonTransfer.TransferInputs();
				inputs.addReturnUrl("dummyReturnUrl");
				inputs.addReturnUrlLabel("dummyReturnLabel");
				inputs.setApplicationName(swComponentInfo.getName());
				inputs.setDirectiveName(swComponentInfo.getDirectiveNames()[0]); // only query the first one, this is JUST A TEST
				try {
					String url = xferHelper.prepareRemoteSessionForTransfer(inputs);
					log.log(30000, "DEBUG: url(", url, ") from (", inputs, ")");
				} catch (CitationException e) {
					// Failures are logged per component, and the loop goes on to the next one.
					log.log(30000, e);
				}
			}
			log.log(30000, "created transfer to ", allSwComponentInfo.size(), " directives: ", scanTime);
		}

		/**
		 * The theme setup is handed to the pool and this thread does not wait for it. Because
		 * ThemeManagerException is swallowed, themes may still be uninitialized when warm start
		 * ends.
		 */
		private void initThemes() {
			// Initialize the ThemeManager asynchronously
			ThreadPool.instance().executeAsynchronously(new Runnable() {

				public void run() {
					try {
						ThemeManager.initialize();
					} catch (ThemeManagerException e) {
						// ignored
					}
				}
			});
		}

		/**
		 * Called only for the side effect of creating the manager; any exception is dropped.
		 */
		private void initReposRootsManager(SessionScopeManager adminUser) {
			try {
				ReposRootsManager.getReposRootsManager(adminUser);
			} catch (Exception e) {
				// ignored
			}
		}

		/**
		 * Simple optimization on startup - not critical
		 */
		private void warmUpGeomapInfoCache(SessionScopeManager adminUser) {
			// Loads the cache and unloads it right away. A RuntimeException is ignored, and the
			// elapsed time is logged at 10000 either way.
			Time configTime = new Time("Warm up Geomap Cache");
			try {
				GeomapInfoCache geoCache = new GeomapInfoCache();
				geoCache.loadCache(adminUser);
				geoCache.unloadCache();

			} catch (RuntimeException e) {
			}

			configTime.end();
			_log.log(10000, configTime);
		}

		/**
		 * Scheduling is the only optional feature checked here.
		 */
		private void checkForOptionalWRSFeatureSupport(SessionScopeManager adminUser) {
			checkForSchedulingSupport(adminUser);
		}

		private void checkForSchedulingSupport(SessionScopeManager adminUser) {
			// Verbose schedule startup raises the level of the debug messages
			int debugLogLevel = LowLevelScheduleServices.VERBOSE_SCHEDULE_STARTUP ? 30000 : 20000;

			// A null admin disables scheduling everywhere and returns before the group override
			// and the burst config check.
			if (adminUser == null) {
				Capabilities.setDisableSchedulingProductWide(true);
				_log.log(40000, L10N.getL10N((SessionScopeManager) null)
						.getString("wrs.util.bootstrap.specialAdminUserLogonMissingDeactivatingScheduling.txt"));
				return;
			}

			_log.log(debugLogLevel, "\n**\n" + "** SPECIAL DEBUG: 1. checkForSchedulingSupport() begins\n" + "**");

			try {
				// Skipped when scheduling is already disabled; the override and burst steps below
				// still run.
				if (!Capabilities.getDisableSchedulingProductWide()) {
					_log.log(debugLogLevel, "SPECIAL DEBUG: 2. checking for scheduling");

					LowLevelScheduleServices scheduleServices = new LowLevelScheduleServices(adminUser);

					// When this returns false, the scheduler component is fetched only for its
					// effect and scheduling is disabled. When it returns true, the in-process
					// check decides.
					boolean schedulingInMetadata = scheduleServices.determineIfSchedulingIsInSMC();
					if (schedulingInMetadata == false) {
						_log.log(debugLogLevel, "SPECIAL DEBUG: 3a. determineIfSchedulingIsInSMC returns FALSE");

						// Get this for effect
						try {
							scheduleServices.getSchedulerComponent();
						} catch (WRSSchedulerException e) {
							_log.log(40000, e);
						}

						// Now log the message
						_log.log(debugLogLevel,
								L10N.getL10N(adminUser).getString("wrs.util.bootstrap.deactivatingSchedulingNoMetadataSupport.txt"));

						Capabilities.setDisableSchedulingProductWide(true);
					} else {
						_log.log(debugLogLevel, "SPECIAL DEBUG: 4. determineIfSchedulingIsInSMC returns TRUE");
						checkForSchedulingSupport_InProcessCheck(adminUser, debugLogLevel);
					}
				}
			} catch (Exception e) {
				// Any failure above is logged, and the scheduling flag keeps whatever value it had
				// when the failure happened.
				_log.log(40000, L10N.getL10N(adminUser).getString("wrs.generalException.unexpectedFailure.txt"), e);
			}

			// Applied whatever the scheduling outcome was, as long as an admin session exists.
			String sasSystemServicesOverride = PropertyHelper.getProperty(SCHEDULING_SECURITY_GROUP_OVERRIDE_PROP_NAME);
			if (CommonUtils.isNotEmpty(sasSystemServicesOverride)) {
				WRSBatchJob.setAdminGroupName(sasSystemServicesOverride);
			}

			// Called only so that it can report misconfiguration itself.
			WRSBurstHelper.isLibNameConfigOK(); // check for misconfig, discard
												// result
		}

		/** Helper to run in-process testing from Bootstrap (separate thread) */
		private void checkForSchedulingSupport_InProcessCheck(SessionScopeManager adminUser, int debugLogLevel) {
			// Rechecks the disabled flag and runs only when in-process scheduling is enabled. A
			// failed trusted-logon check or any exception disables scheduling product-wide.
			if (!Capabilities.getDisableSchedulingProductWide()) {
				_log.log(debugLogLevel, "SPECIAL DEBUG: 6. scheduling seem OK, checking for 'IN PROCESS' scheduling now");
				if (WRSExecutionProvider.isInProcessSchedulingEnabled()) {
					_log.log(debugLogLevel, "SPECIAL DEBUG: 7. 'IN PROCESS' is enabled; checking it.");
					try {

						boolean trustedLogonPossible = WRSExecutionProvider.verifyTrustedLogonConfig();
						if (trustedLogonPossible) {
							WRSExecutionProvider ep = WRSExecutionProvider.instance();
							adminUser.getLog(this).log(30000, ep);
							_log.log(debugLogLevel, "SPECIAL DEBUG: 8a. 'IN PROCESS' trusted user OK.");
						} else {
							_log.log(30000, "SPECIAL DEBUG: 8b. trusted user FAILED");

							adminUser.getLog(this).log(20000, "trusted login test failed, disabling scheduling");
							Capabilities.setDisableSchedulingProductWide(true);
						}
					} catch (Exception e) {
						String msg = adminUser.getL10N().processFormat("wrs.bootstrap.failedToStartInProcessScheduler.fmt.txt", e);
						adminUser.getLog(this).log(40000, msg);
						Capabilities.setDisableSchedulingProductWide(true);
					}
				}
			}
		}

		/**
		 * Warm up the information map security for the admin user.
		 */
		private void warmUpInformationMapSecurity(SessionScopeManager adminUser) {
			// Called only to create and cache the security instance for the admin user.
			InformationMapSecurity.getInstance(adminUser);
		}

		/**
		 * Each URL loads on its own. For "a,b" both maps are requested, and a failure on "a" is
		 * logged before "b" is tried. The outer catch covers a failure to obtain the manager
		 * itself.
		 */
		private void preloadInfoMaps(SessionScopeManager admin) {
			String[] urls = PropertyHelper.getCommaDelimitedProperty(INFO_MAPS_TO_PRELOAD);

			if (CommonUtils.isEmpty(urls)) {
				return;
			}

			try {
				_log.log(30000, "Pre-loading information map(s):", urls);
				InfoMapManagerInterface infoMgr = InfoMapManagerFactory.getInfoMapManager(admin);
				for (int i = 0; i < urls.length; i++) {
					try {
						String url = urls[i];
						_log.log(20000, "Pre-loading information map [", url, "]");
						infoMgr.getInformationMap(url);
					} catch (Exception e) {
						_log.log(30000, "Ignoring preload error ", e);
					}
				}
			} catch (RuntimeException e) {
				_log.log(30000, "Ignoring preload error ", e);
			}
		}

		/**
		 * Verify the repository root exists
		 * 
		 * @param adminUser
		 */
		private void verifySharedRepositoryAccess(SessionScopeManager adminUser) {
			// Run this check in a try block. It is possible the configuration
			// will
			// be missing. Allow the system to proceed for other configuration
			// changes until
			// the repository is configured correctly.
			try {
				// This is the citation adapter AdapterFactory, so it is written with its full name
				// to avoid a clash with the imported report AdapterFactory.
				CitationRepositoryInterface repos = com.ralnoro.apps.citation.model.repository.adapter.AdapterFactory.getRepository(adminUser);
				RepositoryHealthInfo health = repos.getRepositoryHealthInfo();
				// Configuration problems are only logged. Fatal content-mapping issues also set
				// the static fatal flag when the property allows it (default true), and a second
				// translated message is logged.
				if (health.reposHasConfigProblems()) {
					Log log = adminUser.getLog(this);
					Locale locale = adminUser.getLocale();

					String msg = health.getReposErrorInfo(locale);
					log.log(40000, eyecatchThis(msg));

					if (health.reposHasFatalContentMappingIssues()
							&& PropertyManager.getPropertyAsBool(PREVENT_LOGONS_IF_REPOS_CONTENT_ERROR_PROP_NAME, true)) {
						RepositoryHealthInfo.setFatalReposConfigProblemExists(true);
						msg = L10N.getL10N(locale).getString(RepositoryHealthInfo.getPreI18NErrorMsgKey());
						log.log(40000, eyecatchThis(msg));
					}
				}
			} catch (Exception e) {
				adminUser.getLog(this).log(40000, e);
			}

			// Do ANOTHER check to verify we can actually touch the location of
			// the shared location of the repos. We already verified the
			// metadata was OK.
			CitationUrl rootUrl = null;
			// This second check runs even when the health check above threw; it reads the root
			// folder directory itself.
			try {
				PathHelper pHelper = adminUser.getPathHelper();
				rootUrl = pHelper.getRootFolderUrl();
				com.ralnoro.apps.citation.model.repository.adapter.AdapterFactory.getDirectory(rootUrl, adminUser);

				adminUser.getLog(this).log(20000, "Successful WRS repository access: ", rootUrl);
			} catch (Exception e) {
				adminUser.getLog(this).log(40000, e);
			}

		}

		/**
		 * Frames the text with "**" lines; "x" becomes "**\n**\n**\tx\n**\n**". The 20 extra
		 * characters of capacity cover the framing.
		 */
		private static String eyecatchThis(String s) {
			StringBuilder buf = new StringBuilder(s.length() + 20);
			buf.append("**\n").append("**\n").append("**\t").append(s).append("\n").append("**\n").append("**");
			return buf.toString();
		}

	}

	/**
	 * Initialize the report optimizer and log the outcome (not critical)
	 */
	private static void initOptimizer(Log log) {
		// A true result logs the collected text at 20000 and false at 30000. A RuntimeException is
		// logged at 30000 and not thrown on.
		try {
			ReportOptimizerAgent agent = ReportOptimizerAgent.instance();
			StringBuffer logResults = new StringBuffer(200);
			boolean result = agent.initializeOptimizer(log, logResults);
			log.log(result ? 20000 : 30000, logResults);
		} catch (RuntimeException e) {
			log.log(30000, e);
		}
	}

	/**
	 * Configure the IQ query cancel support.
	 */
	public static void initIQ() {

		// The property defaults to true. When it is false, the method only logs and leaves the
		// CancelQuerySupport default unchanged.
		Log log = SessionScopeManager.getLogWOSession(Bootstrap.class);

		try {
			boolean allowAggressiveCancel = PropertyHelper.getPropertyAsBool("wrs.bootstrap.allowAggressiveCancel", true);
			String msg = allowAggressiveCancel ? "Aggressive cancel is allowed" : "Aggressive cancel is NOT allowed";
			log.log(20000, msg);

			if (allowAggressiveCancel) {
				CancelQuerySupport.setCancelQueryEnabledByDefault(true);
			}
		} catch (RuntimeException e) {
			log.log(40000, e);
		}
	}

	/**
	 * The root and working directory are printed before the null check, so they appear even when
	 * startup fails. A null root prints the stack and throws out of initFromWeb.
	 */
	private static void initResourceManager() throws RuntimeException {
		ResourceManager.setServletContext(_servletContext);
		String root = ResourceManager.getRootForDisplay();
		printDebugData(root);

		// Fail fast.
		if (root == null) {
			String message = L10N.getL10N((Locale) null).getString("wrs.util.fatal.error.finding.webinf.txt");
			RuntimeException e = new RuntimeException(message);
			e.printStackTrace(System.out);
			throw e;
		}
	}

	/**
	 * Called only for its side effect of creating the PropertyManager instance.
	 */
	private static void initPropertyHelper() {
		PropertyManager.instance();
	}

	private static void informPFSFacadeMode() {
		PFSFactory.setUseFacade(true);
	}

	private static void informReportDescriptionFacadeMode() {
		ReportDescription.setFacadeMode(true);
	}

	/**
	 * Exceptions reach initFromWebThreadedPortion, which prints them and skips
	 * postPFSInitOperations.
	 */
	private static void raisePlatformServices() throws ServiceException, Exception {
		PFSFactory.getHelper().initPlatformServicesIfNecessary();
	}

	/**
	 * Initialize/warm up remote services when WIP integration is in use.
	 */
	private static void raiseRemotePlatformServices() {
		// Does nothing unless WIP integration is in use, and a CitationException from the helper
		// is swallowed.
		if (!WIPIntegration.useWIPIntegration()) {
			return;
		}

		try {
			PFSFactory.getHelper().initRemotePlatformServicesIfNecessary();
		} catch (CitationException e) {
			// ignored
		}
	}

	/**
	 * Prints the resolved root, which may be null, and the canonical working directory. An
	 * IOException from resolving the directory is printed rather than thrown.
	 */
	private static void printDebugData(String wrsRoot) {

		L10N l10n = L10N.getL10N((Locale) null); // No session at this point,
													// Bootstrap init is running
		try {
			System.out.println(l10n.processFormat("wrs.util.configFileSrc.fmt.txt", wrsRoot));

			File currentDir = new File(".");
			System.out.println(l10n.processFormat("wrs.util.currentWorkingDir.fmt.txt", currentDir.getCanonicalPath()));
		} catch (IOException e) {
			System.out.println(l10n.processFormat("wrs.util.unexpectedExcLocatingDir.fmt.txt", e));
		}
	}

	/**
	 * Required for test usage ONLY.
	 */
	static void reset() {
		// Clears both init flags but leaves _servletContext as it was.
		System.out.println(Bootstrap.class.getName() + " - resetting");
		_initializedFromWeb = false;
		_initializedFromFacade = false;
	}

}
