/*
 * Raises the platform services through Bootstrap, first with both local and remote property sets
 * and, after the configured number of failed tries, with local properties only. It then applies
 * refresh tuning to the information service and logs a diagnostic report. A flag records success,
 * so later calls return at once. Several public methods call initPlatformServicesIfNecessary
 * first, so logons, session lookup and domain lookup all trigger initialization on demand. Logon
 * methods take user and session services from ServicesFacade and hand them to SessionHelper, which
 * builds the session context; the logon domain is computed once and cached in a static list shared
 * by every instance.
 */
package com.ralnoro.apps.citation.model.pfs;

import com.ralnoro.apps.citation.config.BuildDataFactory;
import com.ralnoro.apps.citation.config.BuildDataInterface;
import com.ralnoro.apps.citation.config.PropertyExpansion;
import com.ralnoro.apps.citation.config.PropertyManager;
import com.ralnoro.apps.citation.controller.listener.ContextListener;
import com.ralnoro.apps.citation.model.scheduler.inprocess.WRSExecutionProvider;
import com.ralnoro.apps.citation.model.services.configuration.SecureEnvironmentProperties;
import com.ralnoro.apps.citation.model.services.configuration.UrlGeneratorBean;
import com.ralnoro.apps.citation.model.user.CitationLogonException;
import com.ralnoro.apps.citation.model.user.KeyUserActionLog;
import com.ralnoro.apps.citation.model.user.MultiSessionManager;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.model.wip.ApplicationUrl;
import com.ralnoro.apps.citation.model.wip.WIPIntegration;
import com.ralnoro.apps.citation.util.CitationException;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.util.ContainerCapabilities;
import com.ralnoro.apps.citation.util.L10N;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.model.pfs.LogImpl;
import com.ralnoro.apps.citation.util.PropertyHelper;
import com.ralnoro.report.repository.OMRID;
import com.ralnoro.services.InitializationException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.logging.LoggingService;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.session.SessionServiceInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.user.UserServiceInterface;
import com.ralnoro.services.webapp.Bootstrap;
import com.ralnoro.services.webapp.ServicesFacade;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.DOMImplementation;

/**
 * Implements PFSHelperInterface for the non-desktop case: isFacade returns false and
 * initStandaloneDesktopPlatformServices always throws.
 */
class PFSHelper implements PFSHelperInterface {
   //---------   CONSTANTS  -------------------
   private static final String PROP_LOCAL_SERVICES = "wrs.pfs.localServices";
   /**
    * Standard JAAS system property naming the login configuration file; its value is echoed in the
    * key-property report and checked for readability after startup.
    */
   private static final String PROP_LOGIN_CONFIG_FILE = "java.security.auth.login.config";
   private static final String PROP_SOFTWARE_COMPONENT_NAME = "wrs.softwareComponentName";
   /**
    * When set, this URL is passed to LoggingService before services start, and its path is used to
    * list log files and to check that the file is readable.
    */
   private static final String PROP_LOGGING_CONFIG_URL = "sas.wrs.pfs.logging.configURL";
   /**
    * Standard JAXP system property that overrides the DocumentBuilderFactory implementation; it
    * appears in the report only when non-empty.
    */
   private static final String PROP_SYSTEM_OVERRIDE_XML_PARSER = "javax.xml.parsers.DocumentBuilderFactory";
   /**
    * When true, the key-property report also includes java.class.path.
    */
   private static final boolean LOG_DETAILED_BOOT_INFO = PropertyHelper.getPropertyAsBool("wrs.pfs.logDetailedBootInfo", false);
   private static final boolean LOG_ALL_PROPERTIES_AS_WARN = PropertyHelper.getPropertyAsBool("wrs.pfs.logPropertiesAsWarn", false);
   /**
    * Domain used by the session-copying logon when the caller gives none; if this is empty, that
    * logon falls back to the cached logon domain.
    */
   private static final String DOMAIN_IF_NONE_SPECIFIED = PropertyHelper.getProperty("wrs.pfs.domainIfNoneSpecified");
   /**
    * When true, the class loaders of the XML parser objects and of this class are added to the
    * report.
    */
   private static final boolean ADD_XML_CLASS_LOADER_TO_LOG = PropertyHelper.getPropertyAsBool("wrs.pfs.logXmlClassLoader", false); 
   /**
    * Enables secureInitReportRepository; defaults to true.
    */
   private static final boolean SECURE_INIT_REPORT_REPOS = PropertyHelper.getPropertyAsBool("wrs.pfs.secureInitReportRepos", true); 

   //###########################################################
   //###
   //###      Tuning Parameters
   //###
   //###########################################################
   /** Performance tuning: metadata tree refresh interval, in seconds. */
   private static final int TUNING_METADATA_TREE_SEC = PropertyHelper.getPropertyAsInt("sas.wrs.pfs.tuning.metadataTreeSec", 30);
   /** Performance tuning: folder listing refresh interval, in seconds. */
   private static final int TUNING_FOLDER_REFRESH_SEC = PropertyHelper.getPropertyAsInt("sas.wrs.pfs.tuning.folderRefreshSec", 30);
   /** Performance tuning: file listing refresh interval, in seconds. */
   private static final int TUNING_FILES_REFRESH_SEC = PropertyHelper.getPropertyAsInt("sas.wrs.pfs.tuning.filesRefreshSec", 30);
   /** Maximum of tuning seconds, value of zero if no tuning active */
   private static final int MAX_TUNING_SEC;
   static {
      // Starts at 0, so MAX_TUNING_SEC is 0 when every setting is zero or negative; with the
      // defaults of 30, 30 and 30 it is 30, and with 10, 45 and 20 it is 45.
      int tuningVal = 0;
      tuningVal = Math.max(tuningVal, TUNING_METADATA_TREE_SEC);
      tuningVal = Math.max(tuningVal, TUNING_FOLDER_REFRESH_SEC);
      tuningVal = Math.max(tuningVal, TUNING_FILES_REFRESH_SEC);
      
      MAX_TUNING_SEC = tuningVal;
   }
   /** Use services in local mode (can configure to false to get 'remote' services). */
   private static final boolean LOCAL_SERVICES = PropertyHelper.getPropertyAsBool(PROP_LOCAL_SERVICES, true);
   /** Switch for the JOMA unexport feature. */
   private static final boolean SHOULD_USE_JOMA_UNEXPORT_FEATURE = PropertyHelper.getPropertyAsBool("sas.wrs.pfs.useJOMAUnexport",
         true);
   /** if true, won't permit JOMA to export immediately, but requires an explicit 'setIsolated' be called */
   private static final boolean JOMA_NO_RMI_EXPORT = PropertyHelper.getPropertyAsBool("sas.wrs.pfs.JomaNoRMI", true);

   /**
    * These labels appear only in toString output; _state moves to one of the two services labels
    * when an initPFS call succeeds.
    */
   private static final String STATE_UNINITIALIZED = "UNINITIALIZED";
   private static final String STATE_REMOTE_SERVICES = "REMOTE Services (portal capable)";
   private static final String STATE_STANDALONE_SERVICES = "STANDALONE Services (no portal)";
   /**
    * Comma-separated domain names stripped from the possible logon domains; each removal that
    * matches is logged.
    */
   private static final String[] DOMAIN_TO_ALWAYS_REMOVE = PropertyHelper.getCommaDelimitedProperty("citation.logon.domain.remove");

   /**
    * Domain name that, when present among several domains, is moved to the head of the sorted
    * list.
    */
   private static final String DEFAULT_AUTH = "DefaultAuth";

   //---------   MEMBER VARS  -------------------------
   /** TRUE if PFS services initialized */
   private boolean _pfsInitialized;
   /** TRUE if the remote session service has been initialized. */
   private boolean _remotePfsInitialized;
   /**
    * Set after a successful initPFS; resetPlatformServices does not change it.
    */
   private String _state = STATE_UNINITIALIZED;
   /**
    * Milliseconds timestamp of the last initialization attempt; the starting value of 0 lets the
    * first attempt through the 60-second throttle.
    */
   private long _lastAttemptTimeToRaisePfs = 0;
   /**
    * Guards the once-per-instance log of the authentication server host.
    */
   private boolean _oneTimeSpecialActionCompleted;

   /**
    * Number of tries with remote properties before falling back; 0 skips the remote tries and goes
    * straight to standalone mode.
    */
   private static final int REMOTE_SERVICE_ATTEMPTS = PropertyHelper
                                                              .getPropertyAsInt("citation.pfs.config.remoteServices.attempts", 3);
   private static final int REMOTE_SERVICE_SLEEP_SEC = 1;

   /** Location of session service desired  */
   private static final int SESSION_LOCAL = 1;
   /**
    * Passed to getSessionService; any value other than SESSION_LOCAL asks for the remote service.
    */
   private static final int SESSION_REMOTE = 2;

   //---------   PUBLIC METHODS -------------------------
   /** {@inheritDoc}*/
   public synchronized void initPlatformServicesIfNecessary() throws CitationException {
      // The method is synchronized, so concurrent callers queue here; once the first one succeeds,
      // the rest return at this check.
      if ( isPfsInitialized() ) {
         return;
      }

      L10N l10n = getL10N();

      //---> Limit how frequently initialization is attempted, so that a failure
      //----> does not cause the system to drag
      long currentTime = System.currentTimeMillis();
      // After an attempt at time T, any call before T+60000 ms fails at once. For example, an
      // attempt at 1,000,000 ms blocks calls until 1,060,000 ms. The check also applies after
      // resetPlatformServices(true) clears the flag, so a re-initialization within a minute of the
      // last attempt throws.
      if ( _lastAttemptTimeToRaisePfs + 60000 > currentTime ) {
         print(PFSProperties.propertiesForLog(null));
         throw new CitationException(l10n.getString("wrs.model.pfs.fatalErrorInitPFSWillRetry.txt"));
      }
      // Recorded before the attempt, so a failure anywhere below still starts the one-minute wait.
      _lastAttemptTimeToRaisePfs = currentTime;

      try {
         // The logging configuration URL is handed over before Bootstrap runs.
         shareConfigWithLoggingService();
         updateJOMA_RMIBehavior();
         // Always print out "key properties" to command window so we can tell which
         // property files are being used and such info.
         print("going to getKeyPropertyValues()...");
         print(getKeyPropertyValues());
         print("...completed getKeyPropertyValues()");
         verifyLoggerProperty();

         boolean success = false;
         boolean resetNeeded = false;

         // Both property sets are loaded once and reused by every retry and by the standalone
         // fallback.
         Properties localServicesProperties = PFSProperties.loadLocalPFSPropertiesFromWIP();
         Properties remoteServicesProperties = PFSProperties.loadRemotePFSPropertiesFromWIP();
         // Each failed try sets resetNeeded, so the next try first sleeps one second and then
         // initPFS resets Bootstrap before executing again; with 3 attempts there are at most two
         // such waits.
         for ( int i = 0; i < REMOTE_SERVICE_ATTEMPTS && !success; i++ ) {
            if ( resetNeeded ) {
               // A previous attempt failed: wait before retrying
               print("Waiting 1 sec, then trying again...");
               sleepSec(1);
               print("... awake, trying REMOTE pfs services again.");
            }

            try {
               // Runs with the remote properties; success ends the loop and labels the state as
               // remote.
               initPFS(localServicesProperties, remoteServicesProperties, resetNeeded);
               success = true;
               _state = STATE_REMOTE_SERVICES;
            }
            catch ( Exception e ) {
               print(PFSProperties.propertiesForLog(null));
               print("\n**\n** FAILED TO ACCESS REMOTE SERVER \n** (" + e + ")");
               e.printStackTrace(System.out);
               // Exceptions from a remote try are only printed; nothing escapes unless the
               // standalone attempt below also fails.
               resetNeeded = true;
            }
         }

         if ( !success ) {
            // Failed to access REMOTE servers, 'fall back' to STANDALONE services.
            if ( REMOTE_SERVICE_ATTEMPTS == 0 ) {
               print("** Configured to IGNORE remote services");
            }
            print("** ATTEMPTING STANDALONE MODE **");
            // Bootstrap is reset only when at least one remote try ran before; with 0 attempts
            // nothing has executed yet.
            resetNeeded = REMOTE_SERVICE_ATTEMPTS > 0;
            // Null remote properties make Bootstrap run with local properties alone; any exception
            // here goes to the outer catch and becomes a CitationException.
            initPFS(localServicesProperties, null, resetNeeded);
            success = true;
            _state = STATE_STANDALONE_SERVICES;
            print("\n** SUCCESS\n** Using STANDALONE services\n**");
         }

         print("<--- Completed initPlatformServices <---");
         // Tuning needs the information service, so it runs only after Bootstrap has succeeded.
         // The initialized flag is set after it, so a tuning failure leaves the flag false and a
         // later call retries once the throttle allows.
         doPostInitServicesPerformanceTuning();
         setPfsInitialized(true);

         // The following code merely provides information to the person running the code, and has
         // no functional effect.
         StringBuilder buf = new StringBuilder(300);
         buf.append("\n*************** ");
         Date now = new Date();
         buf.append(l10n.processFormat("wrs.model.pfs.longDateTime.fmt.txt", now, now));
         buf.append(" ***************\n** ");
         String buildInfo = getBuildInfo();

         // Passing this puts toString's class name and state label into the completion message.
         buf.append(l10n.processFormat("wrs.model.pfs.finishInitPFS.fmt.txt", this, buildInfo, LOCAL_SERVICES ? "LOCAL" : "REMOTE"));
         buf.append("\n").append(getKeyPropertyValues());

         // From here on, output goes through the log rather than the console, since initialization
         // has succeeded.
         Log log = LogHelper.getLogWOSession(this);
         log.log(30000, buf);
         //---> Bootstrap details are logged at the 'info' level.
         if ( log.willLog(20000) ) {
            log.log(20000, "Platform services bootstrap data: ", Bootstrap.getInstance());
         }

         // These steps run after the flag is set, so if one throws, the caller gets a
         // CitationException while later calls still see the services as initialized.
         validateLoginConfigFileExists(log, l10n);
         maybeLogAllProperties(log, l10n);
         doPostInitProcessing(log);
         // Uses the same local properties given to Bootstrap, which supply the repository user and
         // password.
         secureInitReportRepository(localServicesProperties, log);
         KeyUserActionLog.instance().logSystemStartup();
      } catch ( Exception e ) {
         print(PFSProperties.propertiesForLog(null));
         // Wraps any failure, including one from the standalone fallback, with the localized fatal
         // message; the key-property report is printed to show which configuration was in use.
         CitationException failure = new CitationException(e, l10n.getString("wrs.model.pfs.fatalErrorInitPFS.txt"));
         print("\n\n**\n** (" + failure + ")\n" + getKeyPropertyValues());
         throw failure;
      }
   }

   public boolean isFacade() {
      return false;
   }

   /**
    * Gives OMRID the information service and a secured user built from omr_user and omr_password
    * in the local properties plus the metadata.domain environment value. Any exception is logged
    * at level 40000 and swallowed, so startup continues.
    */
   private void secureInitReportRepository(Properties localServicesProperties, Log log) {
      if ( SECURE_INIT_REPORT_REPOS ) {
         try {
            final String trustedUser = (String) localServicesProperties.get("omr_user");
            final String trustedPw = (String) localServicesProperties.get("omr_password");
            final String metadataDomain = SecureEnvironmentProperties.getPropertyValue("metadata.domain");
            OMRID.setInformationService(getInfoService());
            OMRID.setSecuredUser(getUserService(), trustedUser, trustedPw, metadataDomain);
         } catch ( Exception e ) {
            log
               .log(40000,
                    "UNEXPECTED ERROR initializing report repository.  If it is secure then WRS failure is likely", e);
         }
      }
   }

   private void maybeLogAllProperties(Log log, L10N l10n) {
      // The level is 30000 when LOG_ALL_PROPERTIES_AS_WARN is set and 20000 otherwise; nothing is
      // built when the log would drop that level.
      final int logLevel = LOG_ALL_PROPERTIES_AS_WARN ? 30000 : 20000;
      if ( !log.willLog(logLevel) )
         return;

      final String propertiesTxt = PropertyHelper.getPropertySourceReport();
      String msg = l10n.processFormat("wrs.model.pfs.startupProperties.fmt.txt", propertiesTxt);
      log.log(logLevel, msg);
      log.log(logLevel, PFSProperties.propertiesForLog(null));
   }

   /** ensures remote sessions available */
   public void initRemotePlatformServicesIfNecessary() throws CitationException {
      // The flag is set only after the remote session lookup returns. getSessionService falls back
      // to the local service when the remote one fails, so the try below throws only if that local
      // lookup fails too.
      if ( _remotePfsInitialized ) {
         return;
      }
      initPlatformServicesIfNecessary();
      try {
         getSessionService(SESSION_REMOTE);
      } catch ( Exception e ) {
         throw new CitationException(e, "remote platform services");
      }
		_remotePfsInitialized = true;
	 }

   private void doPostInitProcessing(Log log) {
      // nothing anymore.
      if ( log.willLog(20000) ) {
         ;
      }
   }

   /**
    * Creates a DocumentBuilder only to report which JAXP implementation classes are in effect;
    * catching Throwable keeps a parser configuration error from breaking the report.
    */
   private static void addXmlParserInfo(StringBuilder msg) {
      try {
         DocumentBuilderFactory docBuilderFactory = DocumentBuilderFactory.newInstance();
         DocumentBuilder docBuilder = docBuilderFactory.newDocumentBuilder();
         DOMImplementation impl = docBuilder.getDOMImplementation();
         msg.append("\n\tXML:");
         msg.append("\n\t\tDocument Builder Factory(").append(docBuilderFactory.getClass().getName());
         maybeAddClassLoader(msg, docBuilderFactory);
         msg.append(")\n\t\tDocument Builder(").append(docBuilder.getClass().getName());
         maybeAddClassLoader(msg, docBuilder);
         msg.append(")\n\t\tDOMImplementation (").append(impl.getClass().getName()).append(").");
         maybeAddClassLoader(msg, impl);
         // A null argument appends this class's own class loader for comparison.
         maybeAddClassLoader(msg, null);
      } catch ( Throwable t ) {
         msg.append('\n').append(t);
      }
   }

   private static void addServletInfo(StringBuilder msg) {
     // Appends the servlet context data from ContextListener on its own line.
     msg.append("\n").append(ContextListener.getServletContextData());
   }
   
   /**
    * Does nothing unless ADD_XML_CLASS_LOADER_TO_LOG is set; a null object reports the loader of
    * PFSHelper, and any other object reports the loader of its class.
    */
   private static void maybeAddClassLoader(StringBuilder msg, Object obj) {
      if ( !ADD_XML_CLASS_LOADER_TO_LOG )
         return;
      try {
         if ( obj == null ) {
            msg.append("\n\tJava code class loader (").append(PFSHelper.class.getClassLoader()).append(")");
         } else {
            msg.append(" - class loader (");
            msg.append(obj.getClass().getClassLoader()).append(")");
         }
      } catch ( RuntimeException e ) {
         // we are just adding useful diagnostic info to this method.  Ignore RuntimeException
      }
   }

   public final String getLoginConfigFileName() {
      return _getLoginConfigFileName();
   }

   /**
    * Static so that the static key-property report can read it; returns whatever PropertyHelper
    * gives for an unset property, which the callers check for null or empty.
    */
   private static String _getLoginConfigFileName() {
      return PropertyHelper.getProperty(PROP_LOGIN_CONFIG_FILE);
   }

   /** Quick check to make sure that the user has correctly set the login configuration.  If the file does not
    * appear to be on the file system, log a little message to the log (not invaluable, just nice to have) */
   private void validateLoginConfigFileExists(Log log, L10N l10n) {
      final String loginConfig = getLoginConfigFileName();
      if ( null == loginConfig )
         return;

      final File loginConfigFile = new File(loginConfig);
      try {
         // canRead is false both for a missing file and for one without read permission; a
         // SecurityException from the check is logged at the lower level instead.
         if ( !loginConfigFile.canRead() ) {
            StringBuilder msg = new StringBuilder(300);
            msg.append("\n***************\n**\n** ");
            msg.append(l10n.processFormat("wrs.model.pfs.errorLoginConfigFileNotFound.fmt.txt", loginConfigFile.toString()));
            msg.append("\n**\n***************");
            log.log(40000, msg);
         }
      } catch ( SecurityException e ) {
         log.log(30000, l10n.processFormat("wrs.model.pfs.errorLoginConfigFileSecurity.fmt.txt", loginConfigFile.toString()));
      }
   }

   /**
    * LoggingService receives the URL only when it is non-empty; a RuntimeException is printed and
    * startup continues.
    */
   private void shareConfigWithLoggingService() {
      String loggingConfigUrl = PropertyHelper.getProperty(PROP_LOGGING_CONFIG_URL);
      if ( CommonUtils.isNotEmpty(loggingConfigUrl) ) {
         try {
            LoggingService.setConfigurationURL(loggingConfigUrl);
         } catch ( RuntimeException e ) {
            e.printStackTrace();
         }
      }
   }

   private void updateJOMA_RMIBehavior() {
      if ( SHOULD_USE_JOMA_UNEXPORT_FEATURE ) {
      }
   }

   public int getMaxTuningSec() {
      return MAX_TUNING_SEC;
   }

   /**
    * Converts the three tuning values from seconds to milliseconds for the information service, so
    * 30 becomes 30000. When JOMA_NO_RMI_EXPORT is set it also calls setIsolated; a failure there
    * is printed but not thrown.
    */
   protected void doPostInitServicesPerformanceTuning() throws InitializationException, RemoteException, ServiceException {
      InformationServiceInterface infoService = getInfoService();
      // options: 0 = metadata tree, 2 = folder refresh, 1 = files refresh (milliseconds)
      infoService.setOption(0, new Integer(1000 * TUNING_METADATA_TREE_SEC));
      infoService.setOption(2, new Integer(1000 * TUNING_FOLDER_REFRESH_SEC));
      infoService.setOption(1, new Integer(1000 * TUNING_FILES_REFRESH_SEC));
      if ( JOMA_NO_RMI_EXPORT ) {
         try {
            infoService.setIsolated();
         } catch ( Exception e ) {
            e.printStackTrace();
         }
      }
   }

   /**
    * Both getters fetch from ServicesFacade on every call rather than holding the service.
    */
   public InformationServiceInterface getInfoService() throws RemoteException, InitializationException, ServiceException {
      InformationServiceInterface infoService = ServicesFacade.getInformationService();
      return infoService;
   }

   public UserServiceInterface getUserService() throws RemoteException, InitializationException, ServiceException {
      UserServiceInterface userService = ServicesFacade.getUserService();
      return userService;
   }

   /**
    * Builds the multi-line startup report that is printed before initialization, after a failure
    * and in the completion log. It is static so it can run before any service exists, and each
    * optional part is included only when its source is available.
    */
   protected static StringBuilder getKeyPropertyValues() {
      L10N l10n = getL10N();
      String loginConfig = _getLoginConfigFileName();
      String loggingConfigUrl = PropertyHelper.getProperty(PROP_LOGGING_CONFIG_URL);
      String defaultLoggingDir = PropertyHelper.getProperty("sas.wrs.pfs.logging.path");
      String swComponentName = PropertyHelper.getProperty(PROP_SOFTWARE_COMPONENT_NAME);
      String appUrl = null;
      // The application URL is added only once UrlGeneratorBean reports that it is initialized.
      if ( UrlGeneratorBean.isInitialized() ) {
         appUrl = ApplicationUrl.instance().getUrlStr();
      }
      final String xmlParserOverride = PropertyHelper.getProperty(PROP_SYSTEM_OVERRIDE_XML_PARSER);

      StringBuilder buf = new StringBuilder(1000);
      buf.append("\n***************\n**\t");
      buf.append(getBuildInfo());
      buf.append(" **");
      final ContainerCapabilities container = ContainerCapabilities.instance();

      // Both the login config line and the empty-value warning below depend on the container
      // allowing that check.
      if ( container.OKToCheckLoginConfigFile() ) {
         buf.append("\n\t").append(PROP_LOGIN_CONFIG_FILE).append(" = ").append(loginConfig);
      }

      buf.append("\n\t").append(container.getDescription());
      buf.append("\n\t").append(PROP_SOFTWARE_COMPONENT_NAME).append(" = ").append(swComponentName);
      if ( appUrl != null ) {
         buf.append("\n\tURL = ").append(appUrl);
      }
      buf.append("\n\t").append(PROP_LOGGING_CONFIG_URL).append(" = ");
      if ( loggingConfigUrl != null && loggingConfigUrl.length() > 0 ) {
         buf.append(loggingConfigUrl);
         try {
            // MalformedURLException is a subclass of IOException, so a bad URL, like a failed
            // canonical path lookup, silently ends the log-file listing after the URL itself has
            // been written.
            URL loggingFileUrl = new URL(loggingConfigUrl);
            String loggingPath = loggingFileUrl.getPath();

            // The paths are copied and sorted so the numbered list stays stable; numbering starts
            // at 1, so two appenders give lines "1. ..." and "2. ...".
            List logOutputPaths = new ArrayList(LogImpl.getFileAppenderPaths(loggingPath));
            Collections.sort(logOutputPaths);
            buf.append("\n\t").append(l10n.getString("wrs.model.pfs.logFileNames.txt"));
            int i = 1;
            for ( Iterator iter = logOutputPaths.iterator(); iter.hasNext(); ) {
               String path = (String) iter.next();
               File logF = new File(path);
               String canonical = logF.getCanonicalPath();
               buf.append("\n\t\t").append(i).append(". ").append(canonical);
               i++;
            }
         } catch ( IOException e ) {
            /* ignore */
         }
      } else {
         // With no logging URL, the report shows the foundation services component name, the
         // folders searched for overrides, and the default log folder when
         // sas.wrs.pfs.logging.path is set.
         buf.append("Foundation Services (").append(PFSProperties.LOCAL_FOUNDATION_SERVICES_COMPONENT_NAME).append(")");

         // Put out a warning here that the user has never configured overrides.  If the user HAS configured
         // overrides then this message shouldn't match and shouldn't appear.
         String overrideMsg = l10n
                                  .processFormat("wrs.model.pfs.no.overrides.found.fmt.txt", PropertyExpansion.getOverrideFolderList());
         buf.append("\n\t\t").append(overrideMsg);

         // Put out the log path even though logging.config path was not specified.
         try {
            if ( defaultLoggingDir != null && defaultLoggingDir.length() > 0 ) {
               File logDir = new File(defaultLoggingDir);
               String folderMsg = l10n.processFormat("wrs.model.pfs.defaultLogFolder.fmt.txt", logDir.getAbsolutePath());
               buf.append("\n\t\t").append(folderMsg);
            }
         } catch ( RuntimeException e ) {
            e.printStackTrace();
         }
      }

      if ( container.OKToCheckLoginConfigFile() && CommonUtils.isEmpty(loginConfig) ) {
         buf.append(l10n.processFormat("wrs.model.pfs.fatalEmptyProperty.fmt.txt", PROP_LOGIN_CONFIG_FILE));
      }

      try {
         // Lists each configuration file that PropertyManager reports; a RuntimeException drops
         // only this section.
         List propFiles = PropertyManager.getListOfConfigurationFilesUsed();
         for ( Iterator iter = propFiles.iterator(); iter.hasNext(); ) {
            Object propFile = iter.next();
            buf.append("\n\t").append(l10n.processFormat("wrs.model.pfs.propertyFile.fmt.txt", propFile));
         }
      } catch ( RuntimeException e ) {
         // This may be called in a context where there is/are no property files.
         // If this is the case, just leave out this info.
      }

      buf.append("\n\t").append("os.name        = ").append(PropertyHelper.getProperty("os.name"));
      buf.append("\n\t").append("java.home      = ").append(PropertyHelper.getProperty("java.home"));
      buf.append("\n\t").append("java.vm.vendor = ").append(PropertyHelper.getProperty("java.vm.vendor"));
      buf.append("\n\t").append("java.vm.name   = ").append(PropertyHelper.getProperty("java.vm.name"));
      buf.append("\n\t").append("java.version   = ").append(PropertyHelper.getProperty("java.version"));
      // Converts bytes to mebibytes with integer division: 536870912 bytes gives 512 MB, and
      // 1000000000 gives 953.
      long maxMB = Runtime.getRuntime().maxMemory() / 1048576;
      buf.append("\n\t").append("Max Memory     = ").append(maxMB).append(" MB");
      if ( LOG_DETAILED_BOOT_INFO ) {
         buf.append("\n\t").append("java.class.path= ").append(PropertyHelper.getProperty("java.class.path"));
      }
      if ( CommonUtils.isNotEmpty(xmlParserOverride) ) {
         buf.append("\n\t").append(PROP_SYSTEM_OVERRIDE_XML_PARSER).append(" = ").append(xmlParserOverride);
      }
      // XML parser and servlet details are appended last.
      addXmlParserInfo(buf);
      addServletInfo(buf);
      return buf;
   }

   /** Returns details of jar, sp release */
   private static String getBuildInfo() {
      StringBuilder buf = new StringBuilder();
      // Result is the summary, then a space and the maintenance release, then a space and the hot
      // fix, skipping either part when it is empty.
      BuildDataInterface buildDataProvider = BuildDataFactory.getBuildDataProvider();
      buf.append(buildDataProvider.getSummary(null));
      String servicePack = buildDataProvider.getMaintenanceRelease(null);
      if ( CommonUtils.isNotEmpty(servicePack) ) {
         buf.append(" ").append(servicePack);
      }
      String hotFix = buildDataProvider.getHotFix(null);
      if ( CommonUtils.isNotEmpty(hotFix) ) {
         buf.append(" ").append(hotFix);
      }
      return buf.toString();
   }

   /**
    * An empty property means nothing to check. Otherwise URL.getFile, which keeps any query part,
    * is treated as a local file path; if that file can't be read, the full key-property report is
    * printed with a warning. Every exception is ignored.
    */
   protected static void verifyLoggerProperty() {
      try {
         String loggerProp = PropertyHelper.getProperty(PROP_LOGGING_CONFIG_URL);
         if ( CommonUtils.isEmpty(loggerProp) ) {
            print("Logging uses network configuration, not local config file");
            return;
         }
         URL realUrl = new URL(loggerProp);
         String fname = realUrl.getFile();
         File file = new File(fname);
         if ( !file.canRead() ) {
            StringBuilder buf = getKeyPropertyValues();
            buf.append("*** WARNING *** Cannot read logger configuration file [").append(file)
               .append("] Fatal error in log subsystem is likely.\n");
            print(buf);
         }
      } catch ( Exception e ) {
         // Non-fatal, this check is diagnostic only.
      }
   }

   /** {@inheritDoc} */
   public void resetPlatformServices(boolean initFullPFSAlso) throws CitationException {
      print("-->1 resetPlatformServices(" + initFullPFSAlso + ")");
      resetPlatformServicesNow();
      print("-->2 resetPlatformServices, reset completed");
      // With initFullPFSAlso, the flag is cleared and full initialization runs again, subject to
      // the one-minute throttle. Without it, the flag is set to true, so later init calls return
      // at once and this class does not execute Bootstrap again.
      if ( initFullPFSAlso ) {
         setPfsInitialized(false);
         initPlatformServicesIfNecessary();
      } else {
         setPfsInitialized(true);
      }
      print("<--3 resetPlatformServices, RETURNING");
   }

   /** {@inheritDoc} */
   public void initStandaloneDesktopPlatformServices() throws CitationException {
      // Always throws IllegalStateException; the declared CitationException never arises here.
      throw new IllegalStateException("This function is reserved for the Desktop (Facade) implementation.  If desktop is running, the factory should not have created this base class (PFSHelper)");
   }

   @Override
   public String toString() {
      // Reports the runtime class and one of the three state labels.
      return this.getClass().toString() + " State: " + _state;
   }

   //---------   PRIVATE METHODS  -------------------------
   /**
    * Does actual work. Contains logic on local versus remote system and prints results to screen.
    */
   private void initPFS(Properties localServicesProperties, Properties remoteServicesProperties, boolean resetNeeded)
               throws RemoteException, ServiceException, Exception {
      // On retries, Bootstrap is reset first so that execute starts from a cleared state.
      if ( resetNeeded ) {
         resetPlatformServicesNow();
      }

      print("a. Initializing platform services NOW...");
      // Properties are printed with password values masked.
      String propsWOPasswd = propsToStrWOPasswd(localServicesProperties);
      print("local properties: [" + propsWOPasswd + "]");
      if ( remoteServicesProperties != null ) {
         propsWOPasswd = propsToStrWOPasswd(remoteServicesProperties);
         print("Remote Properties: [" + propsWOPasswd + "]");
      }
      // In WIP mode the three-argument execute is used with isRemoteBound true; otherwise the
      // two-argument form is used. Both receive null remote properties in standalone mode.
      if ( WIPIntegration.useWIPIntegration() ) {
         print("raising platform services wip mode");
         boolean isRemoteBound = true;
         Bootstrap.getInstance().execute(localServicesProperties, remoteServicesProperties, isRemoteBound);
      } else {
         print("raising platform services non-wip mode");
         Bootstrap.getInstance().execute(localServicesProperties, remoteServicesProperties);
      }

      // LOCAL_SERVICES only selects this message and the LOCAL or REMOTE word in the completion
      // log; it is not passed to Bootstrap.
      if ( LOCAL_SERVICES ) {
         print("**Using INFO SERVICE with '*LOCAL*' services mode");
      } else {
         print("**Using INFO SERVICE with '*REMOTE*' services mode");
      }
   }

   /** Strips out password values */
   private String propsToStrWOPasswd(Map localServicesProperties) {
      // Masks the value of any key containing "assword", which matches both "password" and
      // "Password"; other values print as they are. For user=a and password=b, the text reads
      // "user=a, password= -suppressed-", in the map's iteration order.
      StringBuilder rval = new StringBuilder(80);
      try {
         for ( Iterator iter = localServicesProperties.entrySet().iterator(); iter.hasNext(); ) {
            Map.Entry entry = (Map.Entry) iter.next();
            rval.append(entry.getKey()).append('=');
            if ( entry.getKey().toString().indexOf("assword") == -1 )
               rval.append(entry.getValue());
            else
               rval.append(" -suppressed-");
            rval.append(", ");
         }
         // Drops the trailing ", " left by the last entry; an empty map gives an empty string.
         if ( rval.length() > 2 )
            rval.setLength(rval.length() - 2);
      } catch ( RuntimeException e ) {
         // A RuntimeException, such as the NullPointerException from a null map, is appended to
         // the text rather than thrown.
         rval.append("unexpected exception in diagnostic: ").append(e);
      }
      return rval.toString();
   }

   /** {@inheritDoc}*/
   public SessionContextInterface logon(String userid, String password, String domain) throws RemoteException, ServiceException,
               Exception {
      try {
         long startTime = System.currentTimeMillis();
         // Initialization runs inside the try, so its failures take the same rethrow path.
         initPlatformServicesIfNecessary();

         Log log = SessionScopeManager.getLogWOSession(this);
         log.log(20000, "** Start of: PFSHelper.getSessionContext(", userid, ", (pw suppressed),", domain, ") using (", this,
                  ")");
         UserServiceInterface userService = ServicesFacade.getUserService();
         // Uses the local session service; SessionHelper creates the session from the given
         // credentials, and fixupSessionAndUserContext is then applied with the same user id.
         SessionServiceInterface sessionService = getSessionService(SESSION_LOCAL);
         SessionContextInterface sessionContext = new SessionHelper().newSession(userid, password, domain, userService, sessionService);
         SessionHelper.fixupSessionAndUserContext(sessionContext, userid);
         oneTimeSpecialityActionRequiringSession(sessionContext);
         // Elapsed milliseconds are divided by 1000.0, so 1530 ms logs 1.53 sec, measured from
         // before initialization.
         log.log(20000, "  TotalTime getSessionContext: " + (System.currentTimeMillis() - startTime) / 1000.0 + " sec");
         return sessionContext;
      } catch ( Exception e ) {
         // If services are up, the failure goes to the log at level 20000; otherwise it is printed
         // with a stack trace to standard output. Either way, the original exception is rethrown
         // unchanged.
         if ( isPfsInitialized() ) {
            final Log log = SessionScopeManager.getLogWOSession(this);
            log.log(20000, "rethrowing LOGON exception: ", e);
         } else {
            print("-------------------------");
            print("** Exception in getSessionContext (" + e + "), rethrowing");
            print("Dumping stack trace of original exception...\n");
            e.printStackTrace(System.out);
            print("-------------------------");
         }
         throw e;
      }
   }

   private void oneTimeSpecialityActionRequiringSession(SessionContextInterface sessionContext) {
      // Runs at most once per instance: the flag is set after the attempt even when reading the
      // host fails, so a failure is logged once and not retried.
      if ( !_oneTimeSpecialActionCompleted ) {
         //---> log the authentication server host once
         final Log log = LogHelper.getLogWOSession(this);
         try {
            String hostName = sessionContext.getUserContext().getAuthServer().getHost();
            StringBuilder buf = new StringBuilder();
            buf.append(getL10N().getString("wrs.model.pfs.server.txt")).append(" = ").append(hostName);
            log.log(30000, buf);
         } catch ( Exception e ) {
            log.log(40000, e);
         }
         _oneTimeSpecialActionCompleted = true;
      }
   }

   /** {@inheritDoc}*/
   public SessionHelper logon(SessionContextInterface sourceSession, String remoteDomain) throws RemoteException, ServiceException,
               Exception {
      // Unlike the other logons, this one does not call initPlatformServicesIfNecessary directly,
      // though getLogonDomain below does when no domain is given.
      UserServiceInterface userService = ServicesFacade.getUserService();
      SessionServiceInterface sessionService = getSessionService(SESSION_LOCAL);
      // No domain given: use the configured one, or else the logon domain.
      if ( CommonUtils.isEmpty(remoteDomain) ) {
         if ( CommonUtils.isEmpty(DOMAIN_IF_NONE_SPECIFIED) ) {
            // getLogonDomain always returns a one-element list, so index 0 exists; that element
            // can be null or empty when no source gave a domain.
            List remoteDomains = getLogonDomain();
            remoteDomain = (String) remoteDomains.get(0);
         } else {
            remoteDomain = DOMAIN_IF_NONE_SPECIFIED;
         }
      }

      SessionHelper sessionHelper = new SessionHelper();
      // Creates a session derived from sourceSession in the chosen domain, fixes it up with an
      // empty user id, and returns the helper rather than the context.
      SessionContextInterface sessionContext = sessionHelper.newSession(sourceSession, remoteDomain, userService, sessionService);
      SessionHelper.fixupSessionAndUserContext(sessionContext, "");
      return sessionHelper;
   }

   /** {@inheritDoc}*/
   public SessionContextInterface logonUsingOneTimePassword(SessionContextInterface trustedSession, String targetUserid, String domain)
               throws RemoteException, ServiceException, CitationLogonException, Exception {
      try {
         initPlatformServicesIfNecessary();
         final Log log = SessionScopeManager.getLogWOSession(this);
         log.log(20000, "** Start of: PFSHelper.logonUsingOneTimePassword(", targetUserid, domain, ") using (", this, ")");
         UserServiceInterface userService = ServicesFacade.getUserService();
         SessionServiceInterface sessionService = getSessionService(SESSION_LOCAL);
         // Uses the trusted session's user context to create a session for targetUserid through
         // SessionHelper; error handling matches the password logon.
         SessionContextInterface sessionContext = new SessionHelper().logonUsingOneTimePassword(trustedSession.getUserContext(),
                                                                                                targetUserid, domain, userService,
                                                                                                sessionService);
         SessionHelper.fixupSessionAndUserContext(sessionContext, targetUserid);
         return sessionContext;
      } catch ( Exception e ) {
         if ( isPfsInitialized() ) {
            final Log log = SessionScopeManager.getLogWOSession(this);
            log.log(20000, "rethrowing LOGON exception: ", e);
         } else {
            print("-------------------------");
            print("** Exception in getSessionContext (" + e + "), rethrowing");
            print("Dumping stack trace of original exception...\n");
            e.printStackTrace(System.out);
            print("-------------------------");
         }
         throw e;
      }
   }

   public boolean confirmPoolUserId(String poolId) {
      // Holds null until decided: TRUE when getUser finds the user and FALSE on an exception. If
      // it is still null, getUser returned null, which is logged and also gives false.
      Boolean rval = null;
      try {
         UserServiceInterface userService = ServicesFacade.getUserService();
         if ( userService.getUser(poolId) != null )
            rval = Boolean.TRUE;
      } catch ( Exception e ) {
         final Log log = SessionScopeManager.getLogWOSession(this);
         log.log(20000, "Failed to confirm 'pool' user (", poolId, "), returning false: ", e);
         rval = Boolean.FALSE;
      }
      if ( rval == null ) {
         final Log log = SessionScopeManager.getLogWOSession(this);
         log.log(20000, "Failed to confirm 'pool' user (", poolId, "), returning false");
         rval = Boolean.FALSE;
      }
      return rval.booleanValue();
   }

   /** {@inheritDoc}*/
   public SessionContextInterface locateSessionByKey(String sessionKey) throws RemoteException, ServiceException, Exception {
      SessionContextInterface rval = null;
      initPlatformServicesIfNecessary();
      final Log log = SessionScopeManager.getLogWOSession(this);
      // Asks for the remote session service, which falls back to the local one if the remote
      // lookup fails.
      SessionServiceInterface remoteSessionService = getSessionService(SESSION_REMOTE);

      UserContextInterface privUserContext = null;
      // The lookup is made with the user context of the session that MultiSessionManager provides
      // for metadata writes; without such a session, the method logs and returns null instead of
      // throwing.
      SessionScopeManager session = MultiSessionManager.instance().getSessionForMetadataWrite();
      if ( session == null ) {
         log.log(30000, L10N.getL10N((Locale)null).getString("wrs.model.pfs.locateSessionByKeyFailed.txt"));
         return null;
      }

      privUserContext = session.getUserContext();
      try {
         rval = remoteSessionService.getSessionContext(privUserContext, sessionKey);
      } catch ( Exception e ) {
         log.log(30000, L10N.getL10N((Locale)null).processFormat("wrs.model.pfs.privilegedUserFailed.fmt.txt", privUserContext.getName()));
         // Rethrow the original exception after logging the privileged user.
         throw e;
      }
      // Fixed up with an empty user id, as in the session-copying logon.
      SessionHelper.fixupSessionAndUserContext(rval, "");
      return rval;
   }

   /** Cached logon domain; only one domain is ever used. */
   private static List _theOneLogonDomain;

   /** @see com.ralnoro.apps.citation.model.pfs.PFSHelperInterface#getLogonDomain() */
   public List getLogonDomain() {
      // Initialization errors are printed and ignored, so a domain can still be computed from
      // configuration.
      try {
         initPlatformServicesIfNecessary();
      } catch ( CitationException e ) {
         e.printStackTrace();
      }
      // The list is static and filled on the first call, then shared by every instance; later
      // changes to the sources are not seen.
      if ( _theOneLogonDomain == null ) {
         List oneDomain = new ArrayList(1);

         // Order of precedence: the secure environment's metadata.domain, then
         // sas.wrs.pfs.authentication.domain, then the first name from getPossibleLogonDomains. If
         // all are empty, the list holds that empty or null value.
         String logonDomain = SecureEnvironmentProperties.getPropertyValue("metadata.domain");
         if ( CommonUtils.isEmpty(logonDomain) ) {
            logonDomain = PropertyHelper.getPropertyIfNonEmptyAndProperlyConfigured("sas.wrs.pfs.authentication.domain");
            if ( CommonUtils.isEmpty(logonDomain) ) {
               List possibleDomains = getPossibleLogonDomains();
               // The first one is used, if there is any.
               if ( !possibleDomains.isEmpty() ) {
                  logonDomain = (String) possibleDomains.get(0);
               }
            }
         }
         oneDomain.add(logonDomain);
         // Made unmodifiable so callers can't change the cached list.
         _theOneLogonDomain = Collections.unmodifiableList(oneDomain);
      }
      return _theOneLogonDomain;
   }

   private List getPossibleLogonDomains() {
      List domains = null;
      try {
         // Any failure is logged and then treated as an empty list.
         domains = ServicesFacade.getAuthenticationService().getDomains();
      } catch ( Exception e ) {
         SessionScopeManager.getLogWOSession(this).log(40000, getL10N().getString("wrs.model.pfs.errorNoDomains.txt"), e);
      }
      if ( domains == null ) {
         domains = new ArrayList(1);
      }
      // Only lists with more than one entry are deduplicated and sorted. For example, [B,
      // DefaultAuth, A, B] becomes the set {A, B, DefaultAuth}; DefaultAuth is pulled out, the
      // rest sort to [A, B], and DefaultAuth goes back in front, giving [DefaultAuth, A, B].
      if ( domains.size() > 1 ) {
         // NOTE: Ordering must be consistent.  If same list comes back from authenticationService in different order,
         // users will not see domains in consistent order on screen.
         HashSet domainSet = new HashSet(domains);
         boolean defaultAuthPresent = domainSet.remove(DEFAULT_AUTH);
         domains = new ArrayList(domainSet);

         Collections.sort(domains);
         if ( defaultAuthPresent ) {
            // DefaultAuth goes to the top of the list
            domains.add(0, DEFAULT_AUTH);
         }
      }
      // Configured names are removed after sorting, and each removal that matched is logged.
      if ( CommonUtils.isNotEmpty(DOMAIN_TO_ALWAYS_REMOVE) ) {
         Log l = SessionScopeManager.getLogWOSession(this);
         for ( String toRemove : DOMAIN_TO_ALWAYS_REMOVE ) {
            if ( domains.remove(toRemove) ) {
               l.log(30000, getL10N().processFormat("wrs.model.pfs.removingDomain.fmt.txt", toRemove));
            }
         }
      }
      // If we have a trusted domain and at least one secondary one, remove the trusted one.
      if ( domains.size() > 1 ) {
         // Removed only when at least two names remain, so a sole trusted domain survives; the
         // call changes nothing if that domain is absent.
         domains.remove(WRSExecutionProvider.TRUSTED_AUTHENTICATION_DOMAIN);
      }
      return domains;
   }

   //+++++++++++++++++++++  SUPPORT FUNCTIONS +++++++++++++++++++++++++++
   /**
    * Obtains appropriate sessionServiceHandle.
    * 
    * @param location SESSION_LOCAL for the local session service, SESSION_REMOTE for the remote one (falls back to local).
    */
   private SessionServiceInterface getSessionService(int location) throws RemoteException, InitializationException, ServiceException {
      SessionServiceInterface rval;
      // Any location value other than SESSION_LOCAL takes the remote branch.
      if ( location == SESSION_LOCAL ) {
         rval = ServicesFacade.getSessionService();
      } else {
         final Log log = SessionScopeManager.getLogWOSession(this);
         try {
            log.log(20000, "attempting to acquire REMOTE session service...");
            rval = ServicesFacade.getRemoteSessionService();
            log.log(20000, "...succeeded in acquiring REMOTE session service");
         } catch ( Exception e ) {
            log.log(30000, getL10N().getString("wrs.model.pfs.failedRemoteSessionService.txt"), e);
            // A remote failure is logged and the local service is returned instead, so callers
            // asking for remote may receive local; only a failure of the local lookup propagates.
            rval = getSessionService(SESSION_LOCAL);
         }
      }
      return rval;
   }

   //------------------------  timing data -----------------------------------------
   private static long _startTime;

   private static long elapsedTime() {
      // The first call fixes the start time, so the first printed line shows 0.0 sec; a line
      // printed 2500 ms later reads "2.5 sec: ...".
      if ( _startTime == 0 )
         _startTime = System.currentTimeMillis();
      return System.currentTimeMillis() - _startTime;
   }

   private static void print(Object obj) {
      StringBuilder buf = new StringBuilder();
      buf.append(elapsedTime() / 1000.0).append(" sec: ").append(obj);
      // CHECKSTYLE_OFF
      System.out.println(buf);
      // CHECKSTYLE_ON
   }

   private void sleepSec(int sec) {
      try {
         // An interrupt ends the sleep early and is swallowed; Thread.sleep clears the thread's
         // interrupt status when it throws.
         Thread.sleep(1000 * sec);
      } catch ( InterruptedException e ) {
         //nothing to do
      }
   }

   //------------ get and set methods ------------------------------
   /**
    * Returns TRUE if PFS services initialized.
    */
   protected boolean isPfsInitialized() {
      // Read by initPlatformServicesIfNecessary, and by the logon error paths to choose between
      // the log and the console.
      return _pfsInitialized;
   }

   protected void setPfsInitialized(boolean pfsInitialized) {
      this._pfsInitialized = pfsInitialized;
   }

   /** 
    * Clears settings from 'Bootstrap' so that services must be reinitialized.
    */
   protected void resetPlatformServicesNow() {
      // Prints the Bootstrap before and after reset; initPFS calls this before retries, and
      // resetPlatformServices calls it directly.
      print("-->RESET of platform services--; (PRIOR TO RESET, bootstrap is: " + Bootstrap.getInstance() + ")");
      Bootstrap.getInstance().reset();
      print(" <--... after reset, bootstrap is (" + Bootstrap.getInstance() + ")");
   }
   
   protected static L10N getL10N() {
      // Localized strings come from the L10N instance of the current thread.
      return L10N.getThreadL10N();
   }
}
