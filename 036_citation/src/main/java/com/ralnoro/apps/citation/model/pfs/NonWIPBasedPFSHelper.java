package com.ralnoro.apps.citation.model.pfs;

import com.ralnoro.apps.citation.model.services.configuration.SecureEnvironmentProperties;
import com.ralnoro.apps.citation.model.services.configuration.WIPBeans;
import com.ralnoro.apps.citation.util.CitationException;
import com.ralnoro.apps.citation.util.L10N;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.util.PropertyHelper;
import com.ralnoro.report.repository.OMRID;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.deployment.CorePlatformServices;
import com.ralnoro.services.user.UserServiceInterface;
import com.ralnoro.services.webapp.Bootstrap;

import java.io.File;
import java.rmi.RemoteException;
import java.util.Map;
import java.util.Properties;

/**
 * Helper portion of PFS utilities.  This handles the platform service 
 * initialization for the system.
 */
class NonWIPBasedPFSHelper extends AbstractPFSHelper
{
    //location and status constants, used to indicate the actual configuration 
    //of the initialized system
    private static final String PROP_LOCAL_SERVICES = "wrs.pfs.localServices";

    /**
     * if true then initializes the report repository using OMR security, with the
     * trusted user credentials from the local services properties.
     */
    private static final boolean SECURE_INIT_REPORT_REPOS = PropertyHelper.getPropertyAsBool("wrs.pfs.secureInitReportRepos", true);
    /** pfs local services enabled flag */
    private static final boolean LOCAL_SERVICES = PropertyHelper.getPropertyAsBool(PROP_LOCAL_SERVICES, true);
    //platform service stats constants, for tracking the current state of the system
    private static final String STATE_REMOTE_SERVICES    = "REMOTE Services (portal capable)";
    private static final String STATE_STANDALONE_SERVICES = "STANDALONE Services (no portal)";
    private static final String STATE_UNIT_TEST_INIT = "UNIT TEST";

    // number of attempts to reach the remote services, and the pause between attempts
    private static final int REMOTE_SERVICE_ATTEMPTS =
        PropertyHelper.getPropertyAsInt("citation.pfs.config.remoteServices.attempts", 3);
    /**
     * With the default of 3 attempts, there are up to 2 pauses of this length before falling back
     * to standalone mode.
     */
    private static final int REMOTE_SERVICE_SLEEP_SEC = 1;

    /**
     * Time of the last attempt to raise platform services, in milliseconds; zero means no attempt
     * has been made yet.
     */
    private long _lastAttemptTimeToRaisePfs = 0;
    private Properties _localServicesProperties;

    /**
     * Default Constructor
     */
    NonWIPBasedPFSHelper()
    {
        super();
    }

    @Override
    protected void processExceptionsForPFSInitialization(boolean printedKeyPropertyValues, Exception e)
                                                         throws CitationException
    {
        Properties nullProperties = null;
        print(PFSProperties.propertiesForLog(nullProperties));

        String message = getL10N().getString("wrs.model.pfs.fatalErrorInitPFS.txt");
        // The key property values are printed only if the caller has not printed them already.
        CitationException failure = new CitationException(e, message);

        StringBuilder buf = new StringBuilder();
        buf.append("\n\n**\n** (").append(failure).append(")\n");
        if (!printedKeyPropertyValues)
        {
            print(getKeyPropertyValues());
        }
        prependToPrint(buf);

        //since this is a critical failure, dump everything to the log no
        //matter what the level
        outputToStdout();
        // Everything collected is sent to stdout before the exception is thrown, whatever the log
        // level.
        throw failure;
    }

    @Override
    protected void executeRepositoryInitialization(Log log)
    {
        // init secure report repositories
        if (SECURE_INIT_REPORT_REPOS)
        {
            try
            {
                // trusted credentials come from the local services properties
                Properties localServicesProperties = getLocalServicesProperties();
                String trustedUser = (String) localServicesProperties.get("omr_user");
                String trustedPw   = (String) localServicesProperties.get("omr_password");
                String metadataDomain = SecureEnvironmentProperties.getPropertyValue("metadata.domain");

                // The information service has to be set before the secured user is registered on
                // OMRID.
                OMRID.setInformationService(WIPBeans.getLocalInformationService());
                UserServiceInterface userService = WIPBeans.getLocalUserService();
                OMRID.setSecuredUser(userService, trustedUser, trustedPw, metadataDomain);
            }
            catch (Exception e)
            {
                // A failure here is logged but does not stop initialization.
                log.log(40000, "UNEXPECTED ERROR initializing report repository.  " +
                                     "If it is secure then WRS failure is likely", e);
            }
        }
    }

    /**
     * Inspect the login configuration file name, if one was specified, and do a basic
     * readability check so that a missing or unreadable file is reported early.
     */
    @Override
    protected void executeLoginConfigFileCheck(Log log)
    {
        L10N l10n = getL10N();
        // check if config file exists... and can be read
        String loginConfig = getLoginConfigFileName();
        if (null != loginConfig)
        {
            File loginConfigFile = new File(loginConfig);
            try
            {
                // canRead returns false both for a missing file and for an unreadable one; only a
                // SecurityException is logged as a warning.
                if (!loginConfigFile.canRead())
                {
                    StringBuilder msg = new StringBuilder(300);
                    msg.append("\n***************\n**\n** ");
                    String errorMessage =
                           l10n.processFormat("wrs.model.pfs.errorLoginConfigFileNotFound.fmt.txt", loginConfigFile.toString());
                    msg.append(errorMessage);
                    msg.append("\n**\n***************");
                    log.log(40000, msg);
                }
            }
            catch (SecurityException e)
            {
                String message =
                       l10n.processFormat("wrs.model.pfs.errorLoginConfigFileSecurity.fmt.txt", loginConfigFile.toString());
                log.log(30000, message);
            }
        }
    }

    @Override
    protected boolean isProductionMode()
    {
        return false;
    }

    @Override
    protected void assertPostInitializationState()
    {
        // Sets the platform service state mode
        setState(STATE_UNIT_TEST_INIT);
    }

    @Override
    protected void doUnitTestPostInitSpecialHandling() throws ServiceException, RemoteException
    {
        // Make sure that the key platform services are in the WIP beans
        ensureKeyPlatformServicesInWipBeans();

        if (WIPBeans.isUnitTestMode())
        {
            CorePlatformServices.startLocalServices();
        }
    }

    @Override
    protected boolean executeRaisingPlatformServices(boolean printedKeyPropertyValues) throws Exception
    {
        // setup logging system - if user has not specified or replaced their own *.log4j configuration
        if (useOldStyleLoggingConfiguration())
        {
            LogHelper.setupLoggingServiceConfiguration();
        }

        // Diagnostics
        print(getKeyPropertyValues());
        // This changes only the local copy; the caller learns the new value through the return
        // value.
        printedKeyPropertyValues = true;
        print(analyzeLoggingConfiguration());
        // END Diagnostics

        getLocalServicesProperties();

        // ATTEMPT to initialize remote services
        Properties remoteServicesProperties = PFSProperties.loadRemotePFSPropertiesFromWIP(); 
        boolean success = false;
        boolean resetNeeded = false;
        
        // With 0 attempts configured, remote services are skipped entirely.
        for (int i = 0; i < REMOTE_SERVICE_ATTEMPTS && !success; i++)
        {
            // Every attempt after a failure first waits, and initPFS then resets the services
            // before trying again.
            if (resetNeeded)
            {
                print("Waiting " + REMOTE_SERVICE_SLEEP_SEC + " sec, then trying again...");
                sleepSec(REMOTE_SERVICE_SLEEP_SEC);
                print("... awake, trying REMOTE pfs services again.");
            }

            try
            {
                initPFS(getLocalServicesProperties(), remoteServicesProperties, resetNeeded);
                success = true;
                setState(STATE_REMOTE_SERVICES);
            }
            catch (Exception e)
            {
                Properties nullProperties = null;
                print(PFSProperties.propertiesForLog(nullProperties));
                print("\n**\n** FAILED TO ACCESS REMOTE SERVER \n** (" + e + ")");
                e.printStackTrace(System.out);
                resetNeeded = true;
            }
        }

        // If failing to access remote services, attempt to initialize Standalone Services
        if (!success)
        {
            if (REMOTE_SERVICE_ATTEMPTS == 0)
            {
                print("** Configured to IGNORE remote services");
            }
            print("** ATTEMPTING STANDALONE MODE **");
            // Services are reset before standalone initialization only if a remote attempt was
            // made. An exception from this step reaches the caller.
            resetNeeded = REMOTE_SERVICE_ATTEMPTS > 0;

            Properties nullRemoteProperties = null;
            initPFS(getLocalServicesProperties(), nullRemoteProperties, resetNeeded);
            success = true;
            setState(STATE_STANDALONE_SERVICES);
            print("\n** SUCCESS\n** Using STANDALONE services\n**");
        }

        print("<--- Completed initPlatformServices <---");
        return printedKeyPropertyValues;
    }

    private Properties getLocalServicesProperties()
    {
        // Loaded once and reused for every initialization attempt.
        if (null == _localServicesProperties)
        {
            _localServicesProperties = PFSProperties.loadLocalPFSPropertiesFromWIP();
        }
        return _localServicesProperties;
    }

    /**
     * Refuses a new attempt if the previous one was less than 60 seconds ago.
     */
    @Override
    protected void handleRetries() throws CitationException
    {
        long currentTime = System.currentTimeMillis();
        // For example, a request made 30 s after the previous attempt fails, one made 61 s after
        // it goes ahead. A refused request does not update the timestamp.
        if (_lastAttemptTimeToRaisePfs+60000 > currentTime)
        {
            Properties nullProperties = null;
            print(PFSProperties.propertiesForLog(nullProperties));
            String message = getL10N().getString("wrs.model.pfs.fatalErrorInitPFSWillRetry.txt");
            throw new CitationException(message);
        }
        _lastAttemptTimeToRaisePfs = currentTime;
    }

    // If user has not specified or replaced their own *.log4j configuration, then configurations here will be analyzed/logged.
    // If they have replaced the logging configuration, then that configuration will be analyzed/logged instead.
    private String analyzeLoggingConfiguration()
    {
        if (useOldStyleLoggingConfiguration())
        {
            return LogHelper.analyzePFSLoggingConfiguration();
        }
        else
        {
            return LogHelper.analyzeLog4JLoggingConfiguration();
        }
    }

    //attempts to initialize the platform services with the given properties. resetNeeded
    //will cause the services to be reset before the initialization attempt.
    private void initPFS(Properties localServicesProperties, Properties remoteServicesProperties,
                         boolean resetNeeded) throws Exception
    {
        if (resetNeeded)
        {
            resetPlatformServicesNow();
        }

        print("a. Initializing platform services NOW...");
        String propsWOPasswd = propsToStrWOPasswd(localServicesProperties);
        print("local properties: [" + propsWOPasswd + "]");
        if (remoteServicesProperties != null)
        {
            propsWOPasswd = propsToStrWOPasswd(remoteServicesProperties);
            print("Remote Properties: [" + propsWOPasswd + "]");
        }
        
        boolean isRemoteBound = true;
        
        // Remote properties are null in standalone mode.
        Bootstrap.getInstance().execute(localServicesProperties, remoteServicesProperties, isRemoteBound);
        
        if (!LOCAL_SERVICES)
        {
            print("**Using INFO SERVICE with '*REMOTE*' services mode");
        }
    }
    
    /**
     * Formats a String from the properties contained in the Properties structure. We're
     * careful to not show any passwords.
     * 
     * @param localServicesProperties
     * @return String - unordered string of properties
     */
    private String propsToStrWOPasswd(Map localServicesProperties)
    {
        StringBuilder rval = new StringBuilder(80);
        try
        {
            for (Object o : localServicesProperties.entrySet())
            {
                Map.Entry entry = (Map.Entry)o;
                rval.append(entry.getKey()).append('=');
                // Any key containing "assword", in any case of its first letter, has its value
                // hidden.
                if (!entry.getKey().toString().contains("assword"))
                {
                    rval.append(entry.getValue());
                }
                else
                {
                    rval.append(" -suppressed-");
                }
    
                rval.append(", ");
            }
            // Drops the trailing ", " left after the last entry; an empty map gives an empty
            // string.
            if (rval.length() > 2)
            {
                // remove trailing ", " characters
                rval.setLength(rval.length() - 2);
            }
        }
        catch (RuntimeException e)
        {
            rval.append("unexpected exception in diagnostic: ").append(e);
        }
        return rval.toString();
    }

    private void sleepSec(int sec)
    {
        try
        {
            // An interruption ends the wait early without error, and the thread's interrupt flag
            // is not restored.
            Thread.sleep(1000 * sec);
        }
        catch (InterruptedException e)
        {
            //ignored
        }
    }
}
