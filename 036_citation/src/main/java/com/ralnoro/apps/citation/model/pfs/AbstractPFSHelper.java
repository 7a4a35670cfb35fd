package com.ralnoro.apps.citation.model.pfs;

import com.ralnoro.apps.citation.config.BuildDataFactory;
import com.ralnoro.apps.citation.config.BuildDataInterface;
import com.ralnoro.apps.citation.config.PropertyManager;
import com.ralnoro.apps.citation.controller.listener.ContextListener;
import com.ralnoro.apps.citation.model.scheduler.inprocess.WRSExecutionProvider;
import com.ralnoro.apps.citation.model.services.configuration.SecureEnvironmentProperties;
import com.ralnoro.apps.citation.model.services.configuration.WIPBeans;
import com.ralnoro.apps.citation.model.user.KeyUserActionLog;
import com.ralnoro.apps.citation.model.user.MultiSessionManager;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.model.wip.ApplicationUrl;
import com.ralnoro.apps.citation.util.CitationException;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.util.ContainerCapabilities;
import com.ralnoro.apps.citation.util.L10N;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.util.PropertyHelper;
import com.ralnoro.report.repository.RepositoryFactory;
import com.ralnoro.scheduler.api.oma.SchedulingDeleteHelper;
import com.ralnoro.scheduler.model.SchedulingDeleteHelperInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.session.SessionServiceInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.user.UserServiceInterface;
import com.ralnoro.services.webapp.Bootstrap;
import com.ralnoro.services.webapp.ServicesFacade;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Properties;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.DOMImplementation;

/**
 * Base implementation of platform services initialization and logon.
 */
@SuppressWarnings("PMD.MethodArgumentCouldBeFinal")
public abstract class AbstractPFSHelper implements PFSHelperInterface
{
   /**
    * If true, log4j is reinitialized here after platform services have been raised.
    */
   private static final boolean _USE_V940_LOGGING = PropertyHelper.getPropertyAsBool("sas.wrs.pfs.use.v940.logging", true);

   /**
    * If true, the class loaders of the XML parser classes are logged.
    */
   private static final boolean ADD_XML_CLASS_LOADER_TO_LOG = PropertyHelper.getPropertyAsBool("wrs.pfs.logXmlClassLoader", false);

   /////// Property names and defaults.
   private static final String PROP_LOGIN_CONFIG_FILE = "java.security.auth.login.config";
   private static final String PROP_SOFTWARE_COMPONENT_NAME = "wrs.softwareComponentName";  // there's no default

   /**
    * System property naming a custom XML document builder factory.
    */
   private static final String PROP_SYSTEM_OVERRIDE_XML_PARSER = "javax.xml.parsers.DocumentBuilderFactory";

   /**
    * If true, the class path is included in the key property values.
    */
   private static final boolean LOG_DETAILED_BOOT_INFO = PropertyHelper.getPropertyAsBool("wrs.pfs.logDetailedBootInfo", false);

   /**
    * If true, startup properties are logged at the warning level; otherwise at the info level.
    */
   private static final boolean LOG_ALL_PROPERTIES_AS_WARN = PropertyHelper.getPropertyAsBool("wrs.pfs.logPropertiesAsWarn", true);

   /**
    *  Always remove these domains even if they are provided in the list by the web server.
    */
   private static final String[] DOMAIN_TO_ALWAYS_REMOVE = PropertyHelper.getCommaDelimitedProperty("citation.logon.domain.remove");

	/** The built in domain used for direct authentication to the metadata. */
	private static final String DEFAULT_AUTH = "DefaultAuth";

   /**
    * Computed once on the first call to getLogonDomain() and shared by all instances; later
    * changes to the domain properties are not seen.
    */
   private static List _theOneLogonDomain;

   private static final int TUNING_METADATA_TREE_SEC = PropertyHelper.getPropertyAsInt("sas.wrs.pfs.tuning.metadataTreeSec", 30);
   private static final int TUNING_FOLDER_REFRESH_SEC = PropertyHelper.getPropertyAsInt("sas.wrs.pfs.tuning.folderRefreshSec", 30);
   private static final int TUNING_FILES_REFRESH_SEC = PropertyHelper.getPropertyAsInt("sas.wrs.pfs.tuning.filesRefreshSec", 30);

   /**
    * Largest of the three cache timeouts, never below zero; with the defaults of 30, 30 and 30
    * this is 30, and with settings of -5, 10 and 45 it is 45.
    */
   private static final int MAX_TUNING_SEC = Math.max(0, Math.max(TUNING_METADATA_TREE_SEC, Math.max(TUNING_FOLDER_REFRESH_SEC, TUNING_FILES_REFRESH_SEC)));

   /**
    * If set true, the information service is isolated so it is never bound to RMI.
    */
   private static final boolean JOMA_NO_RMI_EXPORT = PropertyHelper.getPropertyAsBool("sas.wrs.pfs.JomaNoRMI", true);
   /**
    * Domain used for a session logon when no remote domain is given; if empty, the logon domain is used.
    */
   private static final String DOMAIN_IF_NONE_SPECIFIED = PropertyHelper.getProperty("wrs.pfs.domainIfNoneSpecified");

   /**
    * Selectors for getSessionService(); any value other than SESSION_LOCAL is treated as remote.
    */
   private static final int SESSION_LOCAL = 1;
   private static final int SESSION_REMOTE = 2;

   private static final String STATE_UNINITIALIZED = "UNINITIALIZED";

   private static final boolean _ALWAYS_LOG_WIPBEANS_STATUS = PropertyHelper.getPropertyAsBool("sas.wrs.pfs.log.wipbeans.status", false);

   private boolean _oneTimeSpecialActionCompleted;

   private StringBuilder _pendingLog = new StringBuilder(1000);
   private boolean _pfsInitialized;
   private boolean _remotePfsInitialized;
   private String _state = STATE_UNINITIALIZED;


   /**
    * {@inheritDoc}
    */
   public synchronized void initPlatformServicesIfNecessary() throws CitationException
   {
      boolean printedKeyPropertyValues = false;
      if (isPfsInitialized())
      {
         return;
      }

      print("\n\n**\n**\n** WRS STARTUP\n**\n**\n");

      handleRetries();

      try
      {
         // The returned flag is threaded through to later logging and to the failure handler so
         // the key configuration block is printed at most once per attempt.
         printedKeyPropertyValues = executeRaisingPlatformServices(printedKeyPropertyValues);

         // Log4j is reinitialized only after platform services are raised, so anything logged
         // earlier is held in the pending buffer instead of going to a log.
         if (overridePlatformServicesLogging())
         {
            LogHelper.initializeLog4J();
         }

         // Servlet context details.
         print(ContextListener.getServletContextData());

         Log log = LogHelper.getLog(this);

         // Now output all the pending messages.
         outputPendingMessageToLog(log, 30000);
         clearOutput();

         doUnitTestPostInitSpecialHandling();

         doPostInitServicesPerformanceTuning();

         // Mark as initialized before the remaining post-initialization steps.
         setPfsInitialized(true);

         assertPostInitializationState();

         printedKeyPropertyValues = doPostInitProductionLogging(printedKeyPropertyValues, log);

         executeLoginConfigFileCheck(log);

         ensureKeyPlatformServicesInWipBeans();

         executeRepositoryInitialization(log);

         KeyUserActionLog.instance().logSystemStartup();
      }
      catch (Exception e)
      {
         // Every failure, including ones after the initialized flag is set, is handed to the
         // subclass, which decides whether to throw a CitationException.
         processExceptionsForPFSInitialization(printedKeyPropertyValues, e);
      }
   }


   /**
    * Checks the state after initialization.
    */
   protected abstract void assertPostInitializationState();

   protected boolean doPostInitProductionLogging(boolean printedKeyPropertyValues, Log log)
   {
      StringBuilder buf = new StringBuilder(300);

      buf.append("\n*************** ");
      Date now = new Date();

      String dateMessage = getL10N().processFormat("wrs.model.pfs.longDateTime.fmt.txt", now, now);
      buf.append(dateMessage);

      buf.append(" ***************\n** ");
      String buildInfo = getBuildInfo();

      String finishedMessage = getL10N().processFormat("wrs.model.pfs.finishInitPFS.fmt.txt", this, buildInfo);
      buf.append(finishedMessage);

      // The key configuration information is printed only once.
      if (!printedKeyPropertyValues)
      {
         print(getKeyPropertyValues());
         printedKeyPropertyValues = true;
      }

      log.log(30000, buf);

      // Trace the Bootstrap contents so they can easily diagnose issues.
      if (log.willLog(20000))
      {
         log.log(20000, "Platform services bootstrap data: ", Bootstrap.getInstance());
      }

      maybeLogAllProperties(log, getL10N());

      if (!isProductionMode() || _ALWAYS_LOG_WIPBEANS_STATUS)
      {
         WIPBeans.logStatus(log);
      }

      return printedKeyPropertyValues;
   }

   /**
    * Allows subclasses to handle exceptions for the case where platform services could not be created.
    *
    * @param e the caught exception.
    * @param printedKeyPropertyValues iff true, the useful configuration properties have been output via a call to {@link #print(Object)}.
    */
   protected abstract void processExceptionsForPFSInitialization(boolean printedKeyPropertyValues, Exception e)
           throws CitationException;

   protected abstract boolean isProductionMode();

   protected abstract boolean executeRaisingPlatformServices(boolean printedKeyPropertyValues) throws Exception;

   protected abstract void executeRepositoryInitialization(Log log);

  protected abstract void executeLoginConfigFileCheck(Log log);

  protected abstract void doUnitTestPostInitSpecialHandling() throws ServiceException, RemoteException;

   protected abstract void handleRetries() throws CitationException;

   /**
    * {@inheritDoc}
    */
   public void resetPlatformServices(boolean initFullPFSAlso) throws CitationException
   {
      print("-->1 resetPlatformServices(" + initFullPFSAlso + ")");
      resetPlatformServicesNow();
      print("-->2 resetPlatformServices, reset completed");

      if (initFullPFSAlso)
      {
         // Clearing the flag forces initPlatformServicesIfNecessary() to run its full startup
         // sequence again after the reset.
         setPfsInitialized(false);
         initPlatformServicesIfNecessary();
      }
      else
      {
         // Without a full reinitialization the helper is still marked initialized, so later calls
         // skip raising platform services against the reset bootstrap.
         setPfsInitialized(true);   // hope we don't have side effects
      }

      print("<--3 resetPlatformServices, RETURNING");
   }

   /**
    * {@inheritDoc}
    */
   public void initStandaloneDesktopPlatformServices() throws CitationException
   {
      // Only the facade implementation supports this.
      throw new IllegalStateException("This function is reserved for the Facade implementation. The factory should not have created this base class (AbstractPFSHelper)");
   }

   /**
    * {@inheritDoc}
    */
   public SessionContextInterface logon(String userid, String passwd, String domain) throws Exception
   {
      try
      {
         long startTime = System.currentTimeMillis();
         initPlatformServicesIfNecessary();

         Log log = SessionScopeManager.getLogWOSession(this);

         log.log(20000, "** Start of: PFSHelper.getSessionContext(", userid, ", (pw suppressed),", domain,") using (", this, ")");

         UserServiceInterface userService = WIPBeans.getLocalUserService();
         SessionServiceInterface sessionService = getSessionService(SESSION_LOCAL);
         SessionContextInterface sessionContext = new SessionHelper().newSession(userid, passwd, domain, userService, sessionService);

         SessionHelper.fixupSessionAndUserContext(sessionContext, userid);

         oneTimeSpecialityActionRequiringSession(sessionContext);

         log.log(20000, "  TotalTime getSessionContext: " + (System.currentTimeMillis() - startTime) / 1000.0 + " sec");

         return sessionContext;
      }
      catch (Exception e)
      {
         // Before initialization completes no log is available, so the failure is written to
         // standard output instead; in both cases the original exception is rethrown unchanged.
         if (isPfsInitialized())
         {
            Log log = SessionScopeManager.getLogWOSession(this);
            log.log(20000, "rethrowing LOGON exception: ", e);
         }
         else
         {
            // Edge condition: PFS not initialized yet, so no log is available.
            print("-------------------------");
            print("** Exception in getSessionContext (" + e + "), rethrowing");
            print("Dumping stack trace of original exception...\n");
            e.printStackTrace(System.out);
            print("-------------------------");
         }

         throw e;
      }
  }

   /**
    * {@inheritDoc}
    */
   public SessionHelper logon(SessionContextInterface sourceSession, String remoteDomain) throws Exception
   {
      UserServiceInterface userService = WIPBeans.getLocalUserService();
      SessionServiceInterface sessionService = getSessionService(SESSION_LOCAL);

      // An empty remote domain is replaced by the configured fallback, or else by the single logon
      // domain, so newSession() always receives a domain.
      if (CommonUtils.isEmpty(remoteDomain))
      {
         if (CommonUtils.isEmpty(DOMAIN_IF_NONE_SPECIFIED))
         {
            List remoteDomains = getLogonDomain();
            // getLogonDomain() always returns a one-element list, so index 0 is safe; its single
            // entry may itself be null if no domain could be found.
            remoteDomain = (String) remoteDomains.get(0);
         }
         else
         {
            remoteDomain = DOMAIN_IF_NONE_SPECIFIED;
         }
      }

      SessionHelper sessionHelper = new SessionHelper();
      SessionContextInterface sessionContext = sessionHelper.newSession(sourceSession, remoteDomain, userService, sessionService);
      // The user id passed here is empty because the new session is derived from the source
      // session rather than from a user id.
      SessionHelper.fixupSessionAndUserContext(sessionContext, "");
      return sessionHelper;
   }

   /**
    * {@inheritDoc}
    */
   public SessionContextInterface logonUsingOneTimePassword(SessionContextInterface trustedSession, String targetUserid, String domain) throws Exception
   {
      try
      {
         initPlatformServicesIfNecessary();

         Log log = SessionScopeManager.getLogWOSession(this);

         log.log(20000, "** Start of: PFSHelper.logonUsingOneTimePassword(", targetUserid, domain, ") using (", this, ")");

         UserServiceInterface userService = WIPBeans.getLocalUserService();
         SessionServiceInterface sessionService = getSessionService(SESSION_LOCAL);
         // trustedSession must not be null; its user context is what authorizes logging on as
         // targetUserid.
         SessionContextInterface sessionContext = new SessionHelper().logonUsingOneTimePassword(trustedSession.getUserContext(), targetUserid, domain, userService, sessionService);

         SessionHelper.fixupSessionAndUserContext(sessionContext, targetUserid);

         return sessionContext;
      }
      catch (Exception e)
      {
         if (isPfsInitialized())
         {
            Log log = SessionScopeManager.getLogWOSession(this);
            log.log(20000, "rethrowing LOGON exception: ", e);
         }
         else
         {
            // Edge condition: PFS not initialized yet, so no log is available.
            print("-------------------------");
            print("** Exception in getSessionContext (" + e + "), rethrowing");
            print("Dumping stack trace of original exception...\n");
            e.printStackTrace(System.out);
            print("-------------------------");
         }

         throw e;
      }
   }

   /**
    * {@inheritDoc}
    */
   public int getMaxTuningSec()
   {
      return MAX_TUNING_SEC;
   }

   /**
    * {@inheritDoc}
    */
   public List getLogonDomain()
   {
      try
      {
         // A failed initialization is only printed; domain lookup continues and may then fail on
         // its own.
         initPlatformServicesIfNecessary();
      }
      catch (CitationException e)
      {
         e.printStackTrace();
      }

      if (_theOneLogonDomain == null)
      {
         // The logon domain is taken from, in order:
         //  1. The "metadata.domain" secure environment property
         //  2. The "sas.wrs.pfs.authentication.domain" property
         //  3. The first of the possible logon domains
         List<String> oneDomain = new ArrayList<String>(1);

         String logonDomain = SecureEnvironmentProperties.getPropertyValue("metadata.domain");
         if (CommonUtils.isEmpty(logonDomain))
         {
            logonDomain = PropertyHelper.getPropertyIfNonEmptyAndProperlyConfigured("sas.wrs.pfs.authentication.domain");

            if (CommonUtils.isEmpty(logonDomain))
            {
               List possibleDomains = getPossibleLogonDomains();

               // The first element is the one domain we should be using.
               if (!possibleDomains.isEmpty())
               {
                  logonDomain = (String) possibleDomains.get(0);
               }
            }
         }

         oneDomain.add(logonDomain);
         _theOneLogonDomain = Collections.unmodifiableList(oneDomain);
      }

      return _theOneLogonDomain;
   }

   /**
    * {@inheritDoc}
    */
   public SessionContextInterface locateSessionByKey(String sessionKey) throws Exception
   {
      initPlatformServicesIfNecessary();

      Log log = SessionScopeManager.getLogWOSession(this);

      SessionServiceInterface remoteSessionService = getSessionService(SESSION_REMOTE);
      UserContextInterface privUserContext;  // priv = privileged

      SessionScopeManager session = MultiSessionManager.instance().getSessionForMetadataWrite();
      // Looking up a session by key needs a session that may write metadata; without one the
      // failure is logged and null is returned rather than throwing.
      if (session == null)
      {
         String message = L10N.getL10N((Locale) null).getString("wrs.model.pfs.locateSessionByKeyFailed.txt");
         log.log(30000, message);
         return null;
      }

      privUserContext = session.getUserContext();

      SessionContextInterface rval;

      try
      {
         // The lookup uses the privileged user's context, not the caller's; on failure the
         // privileged user's name is logged and the exception rethrown.
         rval = remoteSessionService.getSessionContext(privUserContext, sessionKey);
      }
      catch (Exception e)
      {
         String message = L10N.getL10N((Locale) null).processFormat("wrs.model.pfs.privilegedUserFailed.fmt.txt", privUserContext.getName());
         log.log(30000, message);
         throw e;
      }

      SessionHelper.fixupSessionAndUserContext(rval, "");
      return rval;
   }

   /**
    * {@inheritDoc}
    * <p>
    * This gets the local user service.
    *
    * @return     valid user service instance.
    * @throws     RemoteException      app svr connection error.
    * @throws     ServiceException     service error.
    */
   public UserServiceInterface getUserService() throws RemoteException, ServiceException
   {
      return WIPBeans.getLocalUserService();
   }

   /**
    * {@inheritDoc}
    */
   public void initRemotePlatformServicesIfNecessary() throws CitationException
   {
      // Set only after the remote session service was obtained, so a failed attempt is retried on
      // the next call.
      if (_remotePfsInitialized)
      {
         return;
      }

      initPlatformServicesIfNecessary();

      try
      {
         // getSessionService() falls back to the local service on most errors, so this usually
         // succeeds even when the remote service is unreachable.
         getSessionService(SESSION_REMOTE);
      }
      catch (Exception e)
      {
         throw new CitationException(e, "remote platform services");
      }

      _remotePfsInitialized = true;
   }

   /**
    * {@inheritDoc}
    */
   public boolean isFacade()
   {
      return false;
   }

   /**
    * {@inheritDoc}
    * <br>Output the state of the PFSHelper instance's objects.
    */
   @Override
   public String toString()
   {
      return getClass().toString() + " State: " + _state;
   }

   /**
    * Sets the cache timeouts and the scheduling delete helper.
    *
    * @throws RemoteException      app svr connection error.
    * @throws ServiceException     service error.
    */
   protected void doPostInitServicesPerformanceTuning() throws RemoteException, ServiceException
   {
      InformationServiceInterface infoService = WIPBeans.getLocalInformationService();
      // Timeouts are configured in seconds and passed in milliseconds; the default 30 becomes
      // 30000. Option 2 is the folder refresh and option 1 the files refresh, not in numeric
      // order.
      infoService.setOption(0, 1000 * TUNING_METADATA_TREE_SEC);
      infoService.setOption(2, 1000 * TUNING_FOLDER_REFRESH_SEC);
      infoService.setOption(1, 1000 * TUNING_FILES_REFRESH_SEC);
      if (JOMA_NO_RMI_EXPORT)
      {
         // Keep the information service from being exported over RMI.
         try
         {
            // A failure to isolate is only printed; startup continues with the service as it is.
            infoService.setIsolated();
         }
         catch (Exception e)
         {
            e.printStackTrace();
         }
      }

      SchedulingDeleteHelperInterface helper = new SchedulingDeleteHelper();
      RepositoryFactory.setSchedulingDeleteHelper(helper);
   }

   private static String getBuildInfo()
   {
      StringBuilder buf = new StringBuilder();

      BuildDataInterface buildDataProvider = BuildDataFactory.getBuildDataProvider();
      Locale nullLocale = null;
      buf.append(buildDataProvider.getSummary(nullLocale));

      String servicePack = buildDataProvider.getMaintenanceRelease(nullLocale);
      if (CommonUtils.isNotEmpty(servicePack))
      {
         buf.append(" ").append(servicePack);
      }

      String hotFix = buildDataProvider.getHotFix(nullLocale);
      if (CommonUtils.isNotEmpty(hotFix))
      {
         buf.append(" ").append(hotFix);
      }

      return buf.toString();
   }

   /**
    * Trace information we may need to debug basic initialization problems.
    * <p>
    *
    * @return buffer with WRS information.
    */
   protected static StringBuilder getKeyPropertyValues()
   {
      L10N l10n = getL10N();
      StringBuilder buf = new StringBuilder(1000);

      buf.append("\n***************\n**\t");
      buf.append(getBuildInfo());
      buf.append(" **");

      // Report the platform services login config file when the container allows checking it.
      String loginConfig = getLoginConfigFileName();
      ContainerCapabilities container = ContainerCapabilities.instance();
      // The login config file is reported, and its absence flagged as fatal, only where the
      // container allows checking it.
      if (container.OKToCheckLoginConfigFile())
      {
         buf.append("\n\t").append(PROP_LOGIN_CONFIG_FILE).append(" = ").append(loginConfig);
      }

      buf.append("\n\t").append(container.getDescription());

      String swComponentName = PropertyHelper.getProperty(PROP_SOFTWARE_COMPONENT_NAME);
      buf.append("\n\t").append(PROP_SOFTWARE_COMPONENT_NAME).append(" = ").append(swComponentName);

      if (WIPBeans.isUrlGeneratorInitialized())
      {
         String appUrl = ApplicationUrl.instance().getUrlStr();

         if (appUrl != null)
         {
            buf.append("\n\tURL = ").append(appUrl);
         }
      }

      if (container.OKToCheckLoginConfigFile() && CommonUtils.isEmpty(loginConfig))
      {
         String message = l10n.processFormat("wrs.model.pfs.fatalEmptyProperty.fmt.txt", PROP_LOGIN_CONFIG_FILE);
         buf.append(message);
      }
 
      // Knowing the names of config files is good
      try
      {
         // Any runtime failure while listing configuration files is ignored so the rest of the
         // report is still produced.
         List propFiles = PropertyManager.getListOfConfigurationFilesUsed();
         String str;
         for (Object propFile : propFiles)
         {
            str = l10n.processFormat("wrs.model.pfs.propertyFile.fmt.txt", propFile);
            buf.append("\n\t").append(str);
         }
      }
      catch (RuntimeException e)
      {
         // The config file list is not available; it is simply not output.
      }

      // Class path for detailed boot diagnostics.
      if (LOG_DETAILED_BOOT_INFO)
      {
         buf.append("\n\t").append("java.class.path").append("= ").append(PropertyHelper.getProperty("java.class.path"));

      }

      // If they have an XML processor managed outside of WRS, we count it as important enough to know about explicitly.
      String xmlParserOverride = PropertyHelper.getProperty(PROP_SYSTEM_OVERRIDE_XML_PARSER);
      if (CommonUtils.isNotEmpty(xmlParserOverride))
      {
         buf.append("\n\t").append(PROP_SYSTEM_OVERRIDE_XML_PARSER).append(" = ").append(xmlParserOverride);

      }

      // Any failure while building the XML report, including errors, is caught and appended as
      // text, so this report never throws from here.
      addXmlParserInfo(buf);

      return buf;
   }

   /**
    * Returns the L10N of the current thread.
    *
    * @return       not null.
    */
   protected static L10N getL10N()
   {
      return L10N.getThreadL10N();
   }

   /**
    * Returns the platform services login config filename.
    *
    * @return       the filename, which may be empty.
    */
   protected static String getLoginConfigFileName()
   {
      return PropertyHelper.getProperty(PROP_LOGIN_CONFIG_FILE);
   }

   protected void clearOutput()
   {
      _pendingLog.setLength(0);
   }

   protected void outputPendingMessageToLog(Log log, int priority)
   {
      log.log(priority, _pendingLog);
   }

   protected void outputToStdout()
   {
      System.out.println(_pendingLog);
   }

   protected void prependToPrint(Object obj)
   {
      _pendingLog.insert(0, obj);
   }

   protected void print(Object obj)
   {
      _pendingLog.append(obj).append("\n");
   }


   protected void resetPlatformServicesNow()
   {
      print("-->RESET of platform services--; (PRIOR TO RESET, bootstrap is: " + Bootstrap.getInstance() + ")");
      Bootstrap.getInstance().reset();
      print(" <--... after reset, bootstrap is (" + Bootstrap.getInstance() + ")");
   }

   /**
    * @return the pfsInitialized
    */
   protected boolean isPfsInitialized()
   {
      return _pfsInitialized;
   }

   /**
    * @param pfsInitialized the pfsInitialized to set
    */
   protected void setPfsInitialized(boolean pfsInitialized)
   {
      _pfsInitialized = pfsInitialized;
   }

   protected void setState(String state)
   {
      _state = state;
   }

   private static void addXmlParserInfo(StringBuilder msg)
   {
      try
      {
         DocumentBuilderFactory docBuilderFactory = DocumentBuilderFactory.newInstance();
         DocumentBuilder docBuilder = docBuilderFactory.newDocumentBuilder();
         DOMImplementation impl = docBuilder.getDOMImplementation();

         // Report the XML implementations actually in use.
         msg.append("\n\tXML:");
         msg.append("\n\t\tDocument Builder Factory(").append(docBuilderFactory.getClass().getName());
         maybeAddClassLoader(msg, docBuilderFactory);
         msg.append(")\n\t\tDocument Builder(").append(docBuilder.getClass().getName());
         maybeAddClassLoader(msg, docBuilder);
         msg.append(")\n\t\tDOMImplementation (").append(impl.getClass().getName()).append(").");
         maybeAddClassLoader(msg, impl);

         Object nullObject = null;
         // A null object makes maybeAddClassLoader() report the class loader of this class itself.
         maybeAddClassLoader(msg, nullObject);
      }
      catch (Throwable t)
      {
         msg.append('\n').append(t);
      }
   }

   private List getPossibleLogonDomains()
   {
      List<String> domains = null;
      try
      {
         domains = ServicesFacade.getAuthenticationService().getDomains();
      }
      catch (Exception e)
      {
         String message = getL10N().getString("wrs.model.pfs.errorNoDomains.txt");
         SessionScopeManager.getLogWOSession(this).log(40000, message, e);
      }

      if (domains == null)
      {
         // Not default, just never a NULL list (keep caller who cares simple).
         domains = new ArrayList<String>(1);
      }

      // With two or more domains the list is de-duplicated and sorted, with DefaultAuth moved to
      // the front if present; for example [Web, DefaultAuth, Ldap] becomes [DefaultAuth, Ldap,
      // Web]. A single-element list is left as is.
      if (domains.size() > 1)
      {
         // Sort the domains, keeping DefaultAuth first if present.
         HashSet<String> domainSet = new HashSet<String>(domains);
         boolean defaultAuthPresent = domainSet.remove(DEFAULT_AUTH);
         domains = new ArrayList<String>(domainSet);
         Collections.sort(domains);
         if (defaultAuthPresent)
         {
            domains.add(0, DEFAULT_AUTH);
         }
      }

      // Remove the domains configured to always be removed.
      if (CommonUtils.isNotEmpty(DOMAIN_TO_ALWAYS_REMOVE))
      {
         Log l = SessionScopeManager.getLogWOSession(this);
         for (String toRemove : DOMAIN_TO_ALWAYS_REMOVE)
         {
            if (domains.remove(toRemove))
            {
               String message = getL10N().processFormat("wrs.model.pfs.removingDomain.fmt.txt", toRemove);
               l.log(30000, message);
            }
         }
      }

      // Drop the trusted authentication domain when other domains exist.
      if (domains.size() > 1)
      {
         domains.remove(WRSExecutionProvider.TRUSTED_AUTHENTICATION_DOMAIN);
      }

      return domains;
   }

   /**
    * Gets the local or remote session service.
    *
    * @param  location remote or local type.
    * @return          the service object.
    * @throws RemoteException      if remote locating error occurred.
    * @throws ServiceException     if in process error occurred locating.
    */
   private SessionServiceInterface getSessionService(int location) throws RemoteException, ServiceException
   {
      SessionServiceInterface rval;

      if (location == SESSION_LOCAL)
      {
         rval = WIPBeans.getLocalSessionService();
      }
      else
      {
         Log log = SessionScopeManager.getLogWOSession(this);

         try
         {
            log.log(20000, "attempting to acquire REMOTE session service...");

            rval = WIPBeans.getRemoteSessionService();

            // A remote service fetched from the facade is stored in WIPBeans so later calls reuse
            // it.
            if (rval == null)
            {
               rval = ServicesFacade.getRemoteSessionService();
               WIPBeans.instance().setRemoteSessionService(rval);
            }

            log.log(20000, "...succeeded in acquiring REMOTE session service");
         }
         catch (Exception e)
         {
            // Allow us to see if there is an issue but otherwise don't break.
            String message = getL10N().getString("wrs.model.pfs.failedRemoteSessionService.txt");
            log.log(30000, message, e);

            // Fall back to the local session service.
            rval = getSessionService(SESSION_LOCAL);
         }

      }

      return rval;
   }

   /**
    * Helper method to append class loader info.
    *
    * @param msg     append item.
    * @param obj     object instance (optional).
    */
   private static void maybeAddClassLoader(StringBuilder msg, Object obj)
   {
      // Class loader details are added only when enabled; any runtime failure while reading them
      // is ignored.
      if (ADD_XML_CLASS_LOADER_TO_LOG)
      {
         try
         {
            if (obj == null)
            {
               msg.append("\n\tJava code class loader (").append(AbstractPFSHelper.class.getClassLoader()).append(")");
            }
            else
            {
               msg.append(" - class loader (");
               msg.append(obj.getClass().getClassLoader()).append(")");
            }
         }
         catch (RuntimeException e)
         {
         }
      }
   }

   private void maybeLogAllProperties(Log log, L10N l10n)
   {

      // 30000 is the warning level and 20000 the info level used elsewhere in this class; nothing
      // is built when the chosen level would not be logged.
      int logLevel = LOG_ALL_PROPERTIES_AS_WARN ? 30000 : 20000;

      if (!log.willLog(logLevel))
      {
         return;
      }
      String propertiesTxt = PropertyHelper.getPropertySourceReport();

      String msg = l10n.processFormat("wrs.model.pfs.startupProperties.fmt.txt", propertiesTxt);

      log.log(logLevel, msg);

      Properties nullProperties = null;
      log.log(logLevel, PFSProperties.propertiesForLog(nullProperties));
   }

   private void oneTimeSpecialityActionRequiringSession(SessionContextInterface sessionContext)
   {
      // Runs only for the first successful logon per instance; the flag is set even if reading the
      // host fails, so the attempt is never repeated.
      if (!_oneTimeSpecialActionCompleted)
      {
         // Log the authentication server host once.
         Log log = LogHelper.getLogWOSession(this);
         try
         {
            UserContextInterface userContext = sessionContext.getUserContext();
            String hostName = userContext.getAuthServer().getHost();

            StringBuilder buf = new StringBuilder();
            String propertyName = getL10N().getString("wrs.model.pfs.server.txt");
            buf.append(propertyName).append(" = ").append(hostName);
            log.log(30000, buf);
         }
         catch (Exception e)
         {
            log.log(40000, e);
         }
         _oneTimeSpecialActionCompleted = true;
      }
   }

   /**
    * Ensures the local user, session and information services are set in WIPBeans.
    *
    * @throws ServiceException     service error.
    * @throws RemoteException      app svr connection error.
    */
   protected void ensureKeyPlatformServicesInWipBeans() throws ServiceException, RemoteException
   {
      // Each service is filled from the facade only when missing, so services already placed in
      // WIPBeans are kept.
      if (WIPBeans.getLocalUserService() == null)
      {
         WIPBeans.instance().setLocalUserService(ServicesFacade.getUserService());
      }

      if (WIPBeans.getLocalSessionService() == null)
      {
         WIPBeans.instance().setLocalSessionService(ServicesFacade.getSessionService());
      }

      if (WIPBeans.getLocalInformationService() == null)
      {
         WIPBeans.instance().setLocalInformationService(ServicesFacade.getInformationService());
      }
   }

   private boolean overridePlatformServicesLogging()
   {
      // Fixed at class load from the sas.wrs.pfs.use.v940.logging property, default true.
      return _USE_V940_LOGGING;
   }

   /**
    * @return true iff the original style logging configuration files should be assumed.
    */
   protected boolean useOldStyleLoggingConfiguration()
   {
      return !overridePlatformServicesLogging();
   }

}
