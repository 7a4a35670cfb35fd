package com.ralnoro.services.test;

import com.ralnoro.services.InitializationException;
import com.ralnoro.services.RemoteServiceInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.ServiceProxy;
import com.ralnoro.services.deployment.MetadataSourceFactory;
import com.ralnoro.services.deployment.MetadataSourceInterface;
import com.ralnoro.services.deployment.ServiceLoader;
import com.ralnoro.services.discovery.DiscoveryService;
import com.ralnoro.services.discovery.DiscoveryServiceInterface;
import com.ralnoro.services.discovery.ServiceTemplate;
import com.ralnoro.services.discovery.Services;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.logging.LoggingServiceInterface;
import com.ralnoro.services.security.AuthenticationServiceInterface;
import com.ralnoro.services.session.SessionServiceInterface;
import com.ralnoro.services.storedprocess.StoredProcessServiceInterface;
import com.ralnoro.services.user.UserServiceInterface;
import com.ralnoro.testutil.BaseTest;
import com.ralnoro.testutil.BaseTestUtil;

import java.rmi.RemoteException;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Properties;

/**
 * Test helper that loads the "testInfo" property files, deploys the services or looks up existing
 * ones, and sorts every discovered RemoteServiceInterface into local, remote and remote-able maps
 * keyed by full interface name. Nearly all state is static, so it is shared by every subclass and
 * by every caller of getInstance.
 */
public class ServicesHelper extends BaseTest
{
    private static DiscoveryServiceInterface _discoveryService;
    private static MetadataSourceInterface metadataSource;
    private static SessionServiceInterface _sessionService;
    private static LoggingServiceInterface _loggingService;
    private static UserServiceInterface _userService;
    private static AuthenticationServiceInterface _authService;
    private static StoredProcessServiceInterface _stpService;
    private static InformationServiceInterface _informationService;

    private static LoggerInterface _fileLogger = null;
    private static LoggerInterface _appMonitor = null;
    private static Properties _prop = null;

    /**
     * Date and time at which this class was initialized.
     * This value remains static so it is viewable across multiple subclasses
     * of ServicesHelper
     */
    final static String date = new Date().toString();

    //default component names - updated from property file where indicated
    private static String AUTH_DEFAULT = "com.ralnoro.services.security.AuthenticationServiceInterface";
    private static String LOGGING_DEFAULT = "com.ralnoro.services.logging.LoggingServiceInterface";
    private static String SESSION_DEFAULT = "com.ralnoro.services.session.SessionServiceInterface";
    private static String INFO_DEFAULT = "com.ralnoro.services.information.InformationServiceInterface";
    private static String DISCOVERY_DEFAULT = "com.ralnoro.services.discovery.RemoteDiscoveryServiceInterface";
    private static String STP_DEFAULT = "com.ralnoro.services.storedprocess.StoredProcessServiceInterface";
    private static String USER_DEFAULT = "com.ralnoro.services.user.UserServiceInterface";
    private static String EVENT_DEFAULT = "com.ralnoro.services.events.broker.EventBrokerServiceInterface";

    //the following may be updated by property file
    protected static String AUTH = AUTH_DEFAULT;
    protected static String LOGGING = LOGGING_DEFAULT;
    protected static String SESSION = SESSION_DEFAULT;
    protected static String INFO = INFO_DEFAULT;
    protected static String DISCOVERY = DISCOVERY_DEFAULT;
    protected static String STP = STP_DEFAULT;
    protected static String USER = USER_DEFAULT;
    protected static String EVENT = EVENT_DEFAULT;

    //array of standard generic metadata component names 
    private static final String[] FS_NAMES   = { "LOGGING", "AUTH",  "SESSION",  "INFO",  "DISCOVERY", "STP",  "USER", "EVENT"};

    // Generic default on what services we expect to deploy - 
    private static final String[] LOCAL_SERVICES_DEFAULT = FS_NAMES;
    private static final String[] REMOTE_SERVICES_DEFAULT = null;
    private static final String[] REMOTEABLE_SERVICES_DEFAULT = null;

    // services we expect to deploy - updated based on property file information (LOCAL_SERVICES_EXPECTED)
    //     These are in Generic format ... example FS_NAMES - which stands for "foundation services"
    //     Once determined... via property file or default, case translation to Objects will occur
    private String[] LOCAL_SERVICES_EXPECTED = null;
    private String[] REMOTEABLE_SERVICES_EXPECTED = null;
    private String[] REMOTE_SERVICES_EXPECTED = null;
    private String[] EXPORTED_SERVICES_EXPECTED = null;

    // these are temporary vars to assist in parsing input prop file values only
    private static String localServicesExpected = null;
    private static String remoteableServicesExpected = null;
    private static String remoteServicesExpected = null;
    private static String exportedServicesExpected = null;

    //non-foundation services interfaces to ignore while iterating thru the vector of services deployed
    private static final String[] NON_FS_INTFS = { "java.io.Serializable", "net.sourceforge.cobertura.coveragedata.HasBeenInstrumented" };

    //arrays or interface intf to ignore while interating thru foundation services / objects found
    private static ArrayList intfsToIgnore = new ArrayList(NON_FS_INTFS.length);

    // intf names met
    private static ArrayList localIntfsMet = new ArrayList(FS_NAMES.length);
    private static ArrayList remoteableIntfsMet = new ArrayList(FS_NAMES.length);
    private static ArrayList remoteIntfsMet = new ArrayList(FS_NAMES.length);
    private static ArrayList expectedExportList;       //processed at load time with all we expect exported 

    // names of expected foundation services
    protected static HashMap foundationServicesNames = new HashMap(FS_NAMES.length);

    // components expected to be deployed
    private static HashMap localServices = new HashMap(FS_NAMES.length);
    private static HashMap remoteableServices = new HashMap(FS_NAMES.length);
    private static HashMap remoteServices = new HashMap(FS_NAMES.length);

    // records those components which were expected to deploy but NOT found
    private static HashMap localServicesNotDiscovered = new HashMap(FS_NAMES.length);
    private static HashMap remoteServicesNotDiscovered = new HashMap(FS_NAMES.length);
    private static HashMap remoteableServicesNotDiscovered = new HashMap(FS_NAMES.length);

    // remote service interface is an interface definition found on remote-ABLE and deployed objects
    protected static Class remoteServiceIntf = RemoteServiceInterface.class;

    protected static boolean verboseConsoleOutput;
    protected static boolean verboseFileOutput;
    protected static boolean trace;
    protected static boolean useUniqueMetadataNames;
    protected static boolean failIfServerDown;
    protected static String serverDownEmail;
    protected static boolean threadCheck;
    protected static boolean failIfServicesDoNotDeploy = false;
    private static int sleepSeconds = 0;
    private static boolean registryVerbose;
    private boolean isDestroyed = false;
    private static String DEPLOY_FILE_URL;       // pulled into the catalog.xml to be deployed
    private static boolean DEPLOY_FLAG = true;   // true = deploy; false = look up and use existing
    private static String OMR_HOST = null;       // Name of OMR host machine
    private static String OMR_REPOS = null;      // omr repository (e.g. Foundation)
    private static String SW_COMPONENT = null;   // the type of Foundation Server Services Version property

    private static ServicesHelper myInstance = null;

    private static String unexpectedDeployMsg = "";  //accruable list of unexpected deploys as they are found loading svcs
    private static String dupDeployMsg = "";         //accuruable list of dup deploys as they are found

    private static final String PROPERTY_FILE_KEY = "testInfo";
    private static final String PARENT_PACKAGE = "com.ralnoro.services";
    private final static String APPNAME = ServicesHelper.class.getName();

    protected final static String APP_MONITOR = "TestApplicationMonitor";
    protected final static long startMillis = Utility.START_MILLIS;
    protected final static String startMillisSuffix = Utility.START_MILLIS_SUFFIX;

    /**
     * Switch for deployment debugging output; currently off.
     */
    private static final boolean debugDeployment = false;

    private ServicesHelper() throws ServiceException, RemoteException, Exception
    {
        super(APPNAME);

        try { Utility.sendEmail("ServicesHelper's private ctor called???", "This method should be obsolete but is called by: " + Utility.buildStackTrace(new Exception("*obsolete* private ServicesHelper called"))); } catch (Exception ex) { }
        System.out.println();
        System.out.println(APPNAME + " in private ServicesHelper() - new object");

        // This is assigned before setUpOnce runs, so myInstance is already non-null while setup is
        // still in progress.
        myInstance = this;
        setUpOnce();
    }

    private ServicesHelper(Properties altProp) throws ServiceException, RemoteException, Exception
    {
        super(APPNAME);

        System.out.println();
        System.out.println(APPNAME + " in private ServicesHelper() - new object");

        // This is assigned before setUpOnce runs, so myInstance is already non-null while setup is
        // still in progress.
        myInstance = this;
        setUpOnce(altProp);
    }

    /** 
     * Provides easy access to deployed services, assuming property file present for this package (~PROPERTY_FILE_KEY)
     *
     * @return A ServicesHelper instance with deployed services (if any deployable in JUnite testware environment).
     * @throws Exception
     */
    public static synchronized ServicesHelper getInstance() throws Exception
    {
        return ServicesHelper.getInstance(null);
    }


    /** 
     * Provides easy access to deployed services, assuming property file present for this package (~PROPERTY_FILE_KEY), 
     * or any property files present in the provided Properties alternate property object
     *
     * Provided altProperty object inputs are served/display "*obj preferred in output* but not validated against property file
     *   
     *  @param altProp - override values passed as key/value pairs
     * @return A ServicesHelper instance with deployed services (if any deployable in JUnite testware environment).
     * @throws Exception
     */
    public static synchronized ServicesHelper getInstance(Properties altProp) throws Exception
    {
        printResults(APPNAME + " getInstance(altProp) called");

        // The instance is created lazily and only once. The altProp overrides take effect only on
        // the first call; later calls return the existing instance and ignore altProp until
        // destroyServices clears myInstance.
        if (myInstance == null)
        {
            myInstance = new ServicesHelper(altProp);
            printResults();
            printResults("ServicesHelper called by " + Utility.getClientID() + "  Getting new instance");
            printResults();
        }

        return myInstance;
    }

    private void setUpOnce() throws ServiceException, RemoteException, Exception
    {
        setUpOnce(null);
    }

    /**
     * Loads the test property file, applies any overriding properties,
     * then deploys and looks up the services
     * @param altProp
     * @throws ServiceException
     * @throws RemoteException
     * @throws Exception
     */
     private void setUpOnce(Properties altProp) throws ServiceException, RemoteException, Exception
    {
        // The property files are reloaded on every setup. Client overrides are applied afterwards,
        // so a key that exists in both places takes the altProp value.
        _prop = BaseTestUtil.loadPropertyFiles(PROPERTY_FILE_KEY);

        //overrides original _prop values when passed from client
        if (altProp != null)
        {
            //override key values 
            Enumeration keys = altProp.propertyNames();
            Object keyName = null;

            while (keys.hasMoreElements())
            {
                keyName = keys.nextElement();
                _prop.put(keyName, altProp.get(keyName));
            }
        }

        System.out.println(APPNAME + " " + "SH setUpOnce ");
        assertNotNull("Property file is null", _prop);

        // This must run before loadStaticServiceData. The AUTH..EVENT interface names and the
        // expected-service strings are read from the properties here, and the generic-to-interface
        // map is built from them.
        setProperties(_prop);      // loads property values into static variables

        if (trace) System.out.println("=====>ServicesHelper.setupOnce " + APPNAME + " using deployment file " + DEPLOY_FILE_URL);

        System.out.println();
        System.out.println();
        System.out.println("Deployment file in use=>>>> " + DEPLOY_FILE_URL);
        System.out.println("omr_host value=>>>> " + OMR_HOST);
        System.out.println("omr_repository value=>>>> " + OMR_REPOS);
        System.out.println("DEPLOY_FLAG=>>>> " + DEPLOY_FLAG);
        if (System.getProperty("com.ralnoro.services.logging.configurationURL") != null)
        {
            System.out.println("Alternate logging curently in use by: " + System.getProperty("com.ralnoro.services.logging.configurationURL"));
        }
        else
        {
            System.out.println("Normal logging is enabled - i.e. non-debug");
        }
        System.out.println();
        System.out.println();


        // foundationServicesNames has to be filled before the conversions below can translate
        // generic names. It is only filled while empty, so the interface names from the first
        // setup stay in effect for later setups too.
        loadStaticServiceData();

        // Convert generic names to interface names
        LOCAL_SERVICES_EXPECTED     = Utility.convertVarsToValues(foundationServicesNames, Utility.parsePropertyString(localServicesExpected));
        REMOTEABLE_SERVICES_EXPECTED = Utility.convertVarsToValues(foundationServicesNames, Utility.parsePropertyString(remoteableServicesExpected));
        REMOTE_SERVICES_EXPECTED    = Utility.convertVarsToValues(foundationServicesNames, Utility.parsePropertyString(remoteServicesExpected));
        EXPORTED_SERVICES_EXPECTED = Utility.convertVarsToValues(foundationServicesNames, Utility.parsePropertyString(exportedServicesExpected));

        printResults("Calling loadExpectedServicesIntoHM to build HM of local Services expected");
        // Each expected interface is placed as a key with a null value. Later, only discovered
        // objects whose interface is already a key are stored, and a key that still holds null
        // means the service was expected but never found.
        loadExpectedServicesIntoHM(localServices, LOCAL_SERVICES_EXPECTED);

        printResults("Calling loadExpectedServicesIntoHM to build HM of remote-able Services expected");
        loadExpectedServicesIntoHM(remoteableServices, REMOTEABLE_SERVICES_EXPECTED);

        printResults("Calling loadExpectedServicesIntoHM to build HM of remote Services expected");
        loadExpectedServicesIntoHM(remoteServices, REMOTE_SERVICES_EXPECTED);

        expectedExportList = Utility.copyStringArrayToArrayList(EXPORTED_SERVICES_EXPECTED);

        // The order matters. Services must be deployed, or the registry checked, before discovery.
        // assignServices then reads the maps that findDeployedServices filled. Remote entries are
        // assigned after local ones, so a remote entry replaces a local one for the same service.
        deployServices();
        findDeployedServices();   //side effect: fills the local, remote and remote-able maps
        assignServices(localServices);
        assignServices(remoteServices);
    }

    private void tearDownOnce()
    {
        if (trace) System.out.println("=====>ServicesHelper.tearDown " + APPNAME);
        assertTrue("" + APPNAME + " Could not destroyServices ", destroyServices());
    }

    private void loadStaticServiceData()
    {
        // The map is static and guarded by this size check, so it is filled once per class load.
        // The second check catches a key that was put twice, which would leave fewer entries than
        // FS_NAMES.
        if (foundationServicesNames.size() == 0)
        {
            foundationServicesNames.put("AUTH", AUTH);
            foundationServicesNames.put("LOGGING", LOGGING);
            foundationServicesNames.put("SESSION", SESSION);
            foundationServicesNames.put("INFO", INFO);
            foundationServicesNames.put("DISCOVERY", DISCOVERY);
            foundationServicesNames.put("STP", STP);
            foundationServicesNames.put("USER", USER);
            foundationServicesNames.put("EVENT", EVENT);

            if (foundationServicesNames.size() != FS_NAMES.length)
            {
                System.out.println("***SYNC ERROR*** foundationServicesNames size of " + foundationServicesNames.size() + " does not match FS_NAMES length of " + FS_NAMES.length + "  *****");
            }
        }

        // Filled only once, so later setups do not add duplicate entries.
        if (intfsToIgnore.size() == 0)
        {
            for (int i = 0; i < NON_FS_INTFS.length; i++)
            {
                intfsToIgnore.add(NON_FS_INTFS[i]);
            }
        }
    }

    /**
     * Every expected name becomes a key with a null value. Duplicate names collapse into one key,
     * which reduces the map size used by the count assertions.
     */
    private void loadExpectedServicesIntoHM(HashMap hm, String[] servicesExpected)
    {
        for (int i = 0; i < servicesExpected.length; i++)
        {
            hm.put(servicesExpected[i], null);
        }
    }

    /*
     * Iterate thru services ... and load which ones are local and which ones are remote, remoteable
     *  records duplicate and unexpected deployments as they are met
     */
    private void loadFoundServicesIntoHM(Services servicesFound) throws RemoteException, ServiceException
    {
        RemoteServiceInterface intf = null;
        String castableMsg = "";
        Class[] interfaces = null;
        ServiceComponent comp = null;
        ServiceComponent compExisting = null;
        boolean matchedIntf = false;
        boolean isInIgnoreList = false;
        String msg = null;
        String intfName = null;
        String intfToString = null;
        HashMap hmToLoad = null;
        ArrayList intfsMet = null;
        // RMI stub objects include this text in toString(). It is the fallback used to detect a
        // remote object that is not a ServiceProxy.
        String stubText = "_Stub[RemoteStub";
        Iterator iter = servicesFound.iterator();

        printResults();
        printResults();
        while (iter.hasNext())
        {
            intf = (RemoteServiceInterface) iter.next();
            comp = new ServiceComponent(intf);

            // Proxies report themselves whether they are remote
            boolean castable = (intf instanceof ServiceProxy);
            if (castable)
            {
                ServiceProxy proxy = (ServiceProxy) intf;
                // Local and remote are always set as opposites here, so exactly one of them is
                // true.
                comp.setLocal(!(proxy.isProxyToRemoteService()));
                comp.setRemote(proxy.isProxyToRemoteService());
            }
            else
            {
                intfToString = intf.toString();
                castableMsg = castableMsg + Utility.NEWLINE + intfToString;  //aggregate any object toString() values from non-castable objects

                //a non-castable object should be remote -- but just in case determine manually by toString() property value
                if (intfToString.indexOf(stubText) != -1)
                {
                    comp.setRemote(true);
                }
                else
                {
                    comp.setRemote(false);
                }
                // As in the proxy branch, local is kept as the opposite of remote.
                comp.setLocal(!comp.isRemote());
            }

            // getInterfaces returns only the interfaces declared directly by the concrete class,
            // not those inherited from superclasses. The interface that is matched has to be
            // declared on the class itself.
            interfaces = intf.getClass().getInterfaces();

            comp.setInterfaces(intf.getClass().getInterfaces());
            comp.setClassName(intf.getClass().getName());
            comp.setRemoteable(intf.isAccessibleToRemoteClients());
            comp.setExported(intf.isExported());

            // iterate thru object interfaces ... categorize and store in which map?
            matchedIntf = false;
            for (int i = 0; i < interfaces.length; i++)
            {
                intfName = interfaces[i].getName();

                //are we not interested?
                isInIgnoreList = intfsToIgnore.contains(intfName);

                if (!isInIgnoreList)
                {
                    if (comp.isLocal())
                    {
                        hmToLoad = localServices;
                        intfsMet = localIntfsMet;
                    }
                    else if (comp.isRemote())
                    {
                        hmToLoad = remoteServices;
                        intfsMet = remoteIntfsMet;
                    }
                    else
                    {
                        printResults("****ERROR**** ServiceComponent isn't local or remote: " + comp.toString() + "");
                    }

                    // put intf/object pair into HM ... matching to the "generic" intf name used for ease of access     
                    if (hmToLoad.containsKey(intfName))
                    {
                        matchedIntf = true;
                        comp.setDeployIntfName(intfName);

                        //is this an unexpected duplicate deployment? 
                        compExisting = (ServiceComponent)hmToLoad.get(intfName);
                        if (compExisting == null)
                        {
                           // Only the first component seen for an interface is stored. A later one
                           // is reported as a duplicate and is not stored.
                           hmToLoad.put(intfName, comp);
                           intfsMet.add(intfName);
                           // Remote-able components also go into the separate remote-able map and
                           // list, in addition to the local or remote map.
                           if (comp.isRemoteable())
                           {
                               remoteableServices.put(intfName, comp);
                               remoteableIntfsMet.add(intfName);
                           }
                        }
                        else  //duplicate deploy
                        {
                           msg = "Duplicate deployment for intf: " + intfName + Utility.NEWLINE +
                                 "1st object:" + compExisting + Utility.NEWLINE + "2nd object:" + comp;
                           dupDeployMsg = dupDeployMsg + msg;
                           printResults(msg);
                        }
                    }
                }
            }
            // This is evaluated after all interfaces of the object have been scanned. intfName
            // then holds the last interface examined.
            if (!matchedIntf)
            {
                msg = "Unexpected object [" + comp.getClassName() + "] deployed for interface: " + intfName + Utility.NEWLINE + "object=" + comp;
                unexpectedDeployMsg = unexpectedDeployMsg + msg;   //track it for later testing
                printResults(msg);
            }
        }

        // Non-empty only when at least one found object was not a ServiceProxy. The whole list of
        // such objects is reported at once, including by email.
        if (!castableMsg.equals(""))
        {
           msg = "RemoteServiceInterface could not be cast to a ServiceProxy in com.ralnoro.services.test.ServicesHelper.loadFoundServicesIntoHM - ***testware must be updated***.  " + Utility.NEWLINE + "Object list follows: " + Utility.NEWLINE + castableMsg;
           printResults();
           printResults(msg);
           Utility.sendServerDownEmail(msg);
        }
    }

    // instantiate DiscoveryService and metadata source
    //   deploy services, or when not deploying report the rmi registry bindings
    //
    private void deployServices() throws InitializationException, ServiceException, PrivilegedActionException, Exception
    {
        if (trace) System.out.println("==>" + APPNAME + " deployServices  ");
        _discoveryService = DiscoveryService.defaultInstance();

        assertNotNull("Discoveryservice is null", _discoveryService);
        printResults("discoveryService.defaultInstance= " + _discoveryService);

        assertNotNull("_prop is null", _prop);
        metadataSource = MetadataSourceFactory.newMetadataSource(_prop);

        printResults("metadataSource= " + metadataSource);

        // display machine info
        try
        {
            printResults(Utility.buildMachineInfo(metadataSource));
        }
        catch (Exception e)
        {
            printResults("printMachineInfo encountered the following exception: ");
            e.printStackTrace();
            throw e;
        }

        //Wait for RMI Host:Port to be up...before calling ServiceLoader.deployServices()
        if (DEPLOY_FLAG)
        {
           System.out.println("***********************************");
           System.out.println("Approaching IF (Utility.getRmiPort()>=0) block");
           // A negative RMI port skips the wait. Otherwise the loop polls until the registry
           // answers, with no limit on the number of tries. With the default of 0 seconds it
           // retries without pausing.
           if (Utility.getRmiPort()>=0)
           {
               System.out.println("Inside IF (Utility.getRmiPort()>=0) block");
               while (!RegistryLookup.isRegistryAvailable(Utility.getRmiPort(), registryVerbose))
               {
                  Utility.pause(sleepSeconds);
               }
            }
            System.out.println("Past IF (Utility.getRmiPort()>=0) block");
            System.out.println("***********************************");

            printResults("calling ServiceLoader.deployServices(metadataSource, discoveryService)...");


            //deploy as a privileged action
            PrivilegedExceptionAction action = new PrivilegedExceptionAction()
            {
                public Object run() throws Exception
                    {
                       ServiceLoader.deployServices(metadataSource, _discoveryService);
                       return null;
                    }
            };

            // doPrivileged runs the deployment with this class's own permissions rather than those
            // of its callers.
            AccessController.doPrivileged(action);


            assertNotNull("discoveryService returned by ServiceLoader.deployServices(metadataSource, discoveryService) is null", _discoveryService);
            printResults("discoveryService=" + _discoveryService);

        }
        else
        {
            //get registry bindings and print them ...
            String[] rmiBoundItems = RegistryLookup.findRegistryBindings(Utility.getRmiHost(), Utility.getRmiPort(), false);
            if (rmiBoundItems != null)
            {
                // A count mismatch only prints a warning; it does not fail the run.
                // REMOTE_SERVICES_EXPECTED must be non-null here.
                printResults("DeployFlag is " + DEPLOY_FLAG + ".  Number of items bound to rmi registry is " + rmiBoundItems.length + ".  Expecting to find " + REMOTE_SERVICES_EXPECTED.length + " items");
                if (rmiBoundItems.length != REMOTE_SERVICES_EXPECTED.length)
                {
                    printResults("****WARNING Some rmi registry items have been unbound so deploymentLookup will fail for remote client   ****");
                    printResults("Expecting the following services:");
                    printResults(Utility.stringIfy(REMOTE_SERVICES_EXPECTED));
                    printResults("......................");
                    printResults("Found the following services bound to the rmi registry:");
                    printResults(RegistryLookup.iterateStringArray(rmiBoundItems));
                }
            }
            else
            {
                printResults("*****DeployFlag is " + DEPLOY_FLAG + ".  there are no services bound to the rmi registry at " + Utility.getRmiHost() + ":" + Utility.getRmiPort() + "****");
            }
        }

        // Reset here so that destroyServices will tear down again after a fresh deployment.
        isDestroyed = false;
    }

    private synchronized void findDeployedServices() throws RemoteException, ServiceException
    {
        if (trace) System.out.println("==>findDeployedServices");

        printResults("calling ServiceLoader.lookupRemoteDiscoveryServices(metadataSource, _discoveryService)...");
        printResults("remoteableServicesExpected=" + remoteableServicesExpected);
        // Remote discovery services are looked up only when remote-able services are expected,
        // meaning the property is neither null nor empty.
        if (remoteableServicesExpected!=null && !remoteableServicesExpected.equals(""))
        {
           ServiceLoader.lookupRemoteDiscoveryServices(metadataSource, _discoveryService);
        }

        ServiceTemplate template = new ServiceTemplate();
        /*
         * No login has occurred here, so do not hand off any passport
         * held by the template.
         */
        template.clearPassport();
        template.defineServiceTemplate(new Class[] { 
            remoteServiceIntf }, null);

        Services servicesFound = _discoveryService.findServices(template,  Integer.MAX_VALUE, new Services());
        int numFound = servicesFound.size();
        // The maps hold only the expected keys at this point, so this is the count of expected
        // local plus remote interfaces. For example, with 8 local and 0 remote expected, exactly 8
        // found objects are required.
        int numExpected = localServices.size() + remoteServices.size();

        loadFoundServicesIntoHM(servicesFound);

        if (failIfServicesDoNotDeploy)
        {
           // This assertion is made only when failIfServicesDoNotDeploy is true. Otherwise a
           // mismatch is left for the testDid... methods and the integrity check.
           assertEquals("findDeployedServices did not find the expected number of deployed services", numExpected, numFound);
        }

    }
    // loads property values into static variables
    private static void setProperties(Properties prop)
    {
        if (trace) System.out.println("==>setProperties ");
        verboseConsoleOutput = Utility.getBooleanProperty(prop, "verbose", "false");
        verboseFileOutput = Utility.getBooleanProperty(prop, "verboseFileOutput", "false");
        trace = Utility.getBooleanProperty(prop, "trace", "false");
        useUniqueMetadataNames = Utility.getBooleanProperty(prop, "useUniqueMetadataNames", "false");
        failIfServerDown = Utility.getBooleanProperty(prop, "failIfServerDown", "false");
        serverDownEmail = Utility.getStringProperty(prop, "serverDownEmail");
        registryVerbose = Utility.getBooleanProperty(prop, "registryVerbose", "false");
        DEPLOY_FILE_URL = Utility.getStringProperty(prop, "url");
        DEPLOY_FLAG = Utility.getBooleanProperty(prop, "deploymentFlag", "true");
        OMR_HOST = Utility.getStringProperty(prop, "omr_host");
        SW_COMPONENT = Utility.getStringProperty(prop, "software_component");
        OMR_REPOS = Utility.getStringProperty(prop, "omr_repository");

        // If the property file does not have a value then use the default value.
        localServicesExpected = Utility.getStringProperty(prop, "localServicesExpected", Utility.stringIfy(LOCAL_SERVICES_DEFAULT));
        remoteableServicesExpected = Utility.getStringProperty(prop, "remoteableServicesExpected", Utility.stringIfy(REMOTEABLE_SERVICES_DEFAULT));
        remoteServicesExpected = Utility.getStringProperty(prop, "remoteServicesExpected", Utility.stringIfy(REMOTE_SERVICES_DEFAULT));
        // The exported list always equals the remote-able list; no separate property is read for
        // it.
        exportedServicesExpected = remoteableServicesExpected;  //currently remoteable

        failIfServicesDoNotDeploy = Utility.getBooleanProperty(prop, "failIfServicesDoNotDeploy", "false");

        //allow for changing type of interface for components followed
        AUTH = Utility.getStringProperty(prop, "AUTH", AUTH_DEFAULT);
        LOGGING = Utility.getStringProperty(prop, "LOGGING", LOGGING_DEFAULT);
        SESSION = Utility.getStringProperty(prop, "SESSION", SESSION_DEFAULT);
        INFO = Utility.getStringProperty(prop, "INFO", INFO_DEFAULT);
        DISCOVERY = Utility.getStringProperty(prop, "DISCOVERY", DISCOVERY_DEFAULT);
        STP = Utility.getStringProperty(prop, "STP", STP_DEFAULT);
        USER = Utility.getStringProperty(prop, "USER", USER_DEFAULT);
        EVENT = Utility.getStringProperty(prop, "EVENT", EVENT_DEFAULT);

        printResults("SW_COMPONENT=" + SW_COMPONENT);

    }

    /**
     * Ensures based on user input values that all expected local services have deployed
     */
    public void testDidLocalServicesDeploy()
    {
        if (trace) System.out.println("=====>ServicesHelper.testDidLocalServicesDeploy");
        testDidLocalServicesDeploy(LOCAL_SERVICES_EXPECTED);
    }

    // Test against a derived local services array
    public void testDidLocalServicesDeploy(String[] services)
    {
        if (trace) System.out.println("=====>ServicesHelper.testDidLocalServicesDeploy(String[] services)");

        localServicesNotDiscovered.clear();
        printResults("local services  = " + localServices);
        printResults("expected services  = " + Utility.stringIfy(services));

        // for each service expected
        // if this service is NOT in localServices then error
        // also note in localServicesNotDiscovered any expected services not discovered
        for (int i = 0; i < services.length; i++)
        {
            // A null value covers both a missing key and a key that is still holding its null
            // placeholder from setup.
            if (localServices.get(services[i]) == null)
            {
                localServicesNotDiscovered.put(services[i], null);
                printResults("LOCAL SERVICE NOT DEPLOYED: " + services[i]);
            }
        }

        //THEN the number of services deployed matches the number expected
        assertEquals("Expected number of local services not found", services.length, localServices.size());
        assertEquals("Number of local services that were not discovered:", 0, localServicesNotDiscovered.size());

    }

    /**
     * Ensures based on user input values that all expected remote services have deployed
     */
    public void testDidRemoteServicesDeploy()
    {
        if (trace) System.out.println("=====>ServicesHelper.testDidRemoteServicesDeploy");
        testDidRemoteServicesDeploy(REMOTE_SERVICES_EXPECTED);
    }

    // Test against a derived remote services array
    public void testDidRemoteServicesDeploy(String[] services)
    {
        if (trace) System.out.println("=====>ServicesHelper.testDidRemoteServicesDeploy(String[] services)");

        remoteServicesNotDiscovered.clear();
        printResults("remote services  = " + remoteServices);
        printResults("expected services  = " + Utility.stringIfy(services));

        // for each expected service
        // if this service is NOT in remoteServices then error
        // also note in remoteServicesNotDiscovered any expected services not found
        for (int i = 0; i < services.length; i++)
        {
            if (remoteServices.get(services[i]) == null)
            {
                remoteServicesNotDiscovered.put(services[i], null);
                printResults("REMOTE SERVICE NOT DEPLOYED: " + services[i]);
            }
        }

        //THEN the number of services deployed matches the number expected
        assertEquals("Expected number of remote services not found", services.length, remoteServices.size());
        assertEquals("Number of remote services that were not discovered:", 0, remoteServicesNotDiscovered.size());

    }

    /**
     * Ensures based on user input values that all expected remoteable services have deployed
     */
    public void testDidRemoteableServicesDeploy()
    {
        if (trace) System.out.println("=====>ServicesHelper.testDidRemoteableServicesDeploy");
        testDidRemoteableServicesDeploy(REMOTEABLE_SERVICES_EXPECTED);
    }

    // Test against a derived remoteable services array
    public void testDidRemoteableServicesDeploy(String[] services)
    {
        if (trace) System.out.println("=====>ServicesHelper.testDidRemoteableServicesDeploy(String[] services)");

        remoteableServicesNotDiscovered.clear();
        printResults("remoteable services  = " + remoteableServices);
        printResults("expected services  = " + Utility.stringIfy(services));

        // the per-service check is skipped for lookup-only runs while this defect is tolerated
        String DEFECT_REMOTE_CLIENTS_REPORT_FALSE = "S0222777";
        // When deploymentFlag is false and this defect is tolerated, the per-service check is
        // skipped. The not-discovered map then stays empty after the clear, and only the size
        // assertion applies.
        if (getDeployFlag() || !Utility.tolerateDefect(DEFECT_REMOTE_CLIENTS_REPORT_FALSE))
        {
           // for each service expected
           // if this service is NOT in remoteableServices then error
           // also note in remoteableServicesNotDiscovered any expected services not found
           for (int i = 0; i < services.length; i++)
           {
               if (remoteableServices.get(services[i]) == null)
               {
                   remoteableServicesNotDiscovered.put(services[i], null);
                   printResults("REMOTEABLE SERVICE NOT DEPLOYED: " + services[i]);
               }
           }
        }

        //THEN the number of services deployed matches the number expected
        assertEquals("Expected number of remoteable services not found", services.length, remoteableServices.size());
        assertEquals("Number of remoteable services that were not discovered:", 0, remoteableServicesNotDiscovered.size());

    }

    // don't tolerate any unexpected or dup deploys
    public void testDeploymentIntegrity()
    {
       assertEquals(dupDeployMsg, dupDeployMsg, "");
       assertEquals(unexpectedDeployMsg, unexpectedDeployMsg, "");
    }

    /**
     * Looks up each service by its current interface name. A missing or null entry leaves the
     * previous field value unchanged.
     */
    private void assignServices(HashMap services)
    {
        ServiceComponent sc = null;

        if ((sc = (ServiceComponent) services.get(SESSION))!=null)
        {
           _sessionService = (SessionServiceInterface) sc.getRsiObject();
        }
        
        if ((sc = (ServiceComponent) services.get(LOGGING))!=null)
        {
           _loggingService = (LoggingServiceInterface) sc.getRsiObject();
        }
        
        if ((sc = (ServiceComponent) services.get(USER))!=null)
        {
           _userService = (UserServiceInterface) sc.getRsiObject();
        }
        
        if ((sc = (ServiceComponent) services.get(INFO))!=null)
        {
           _informationService = (InformationServiceInterface) sc.getRsiObject();
        }
        
        if ((sc = (ServiceComponent) services.get(AUTH))!=null)
        {
           _authService = (AuthenticationServiceInterface) sc.getRsiObject();
        }
        
        if ((sc = (ServiceComponent) services.get(STP))!=null)
        {
           _stpService = (StoredProcessServiceInterface) sc.getRsiObject();
        }
        
        // If we expect these services to deploy, fail when an expected one is missing
        if (failIfServicesDoNotDeploy)
        {
           assertTrue("loggingService is null", isServiceExpectedAndPresent(LOGGING, _loggingService, LOCAL_SERVICES_EXPECTED));
           assertTrue("sessionService is null", isServiceExpectedAndPresent(SESSION, _sessionService, LOCAL_SERVICES_EXPECTED));
           assertTrue("userService is null", isServiceExpectedAndPresent(USER, _userService, LOCAL_SERVICES_EXPECTED));
           assertTrue("informationService is null", isServiceExpectedAndPresent(INFO,_informationService, LOCAL_SERVICES_EXPECTED));
           assertTrue("authService is null", isServiceExpectedAndPresent(AUTH,_authService, LOCAL_SERVICES_EXPECTED ));
           assertTrue("stpService is null", isServiceExpectedAndPresent(STP, _stpService, LOCAL_SERVICES_EXPECTED));
        }
    }

    //If the service was "expected" to deploy and the lookup is null... its actually a "failure" possibly to deploy vs other problems like init problems
    private boolean isServiceExpectedAndPresent(String service, RemoteServiceInterface rsi, String[] expectedServices)
    {
        boolean found = false;
        boolean expected = false;

        if (rsi==null)  //determine if it was expected to deploy
        {
            for (int i=0;i<expectedServices.length;i++)
            {
                if (service.equalsIgnoreCase(expectedServices[i]))
                {
                    expected = true;
                    break;
                }
            }
        }
        else
        {
           found=true;
        }

        if (expected && !found)
        {
           return false;
        }
        return true;
    }

    public String iterateServices(HashMap services)
    {
        return services.toString();
    }

    public String iterateServices(Iterator iter)
    {
        StringBuffer sb = new StringBuffer();
        RemoteServiceInterface rsi = null;
        while (iter.hasNext())
        {
        rsi = (RemoteServiceInterface) iter.next();
        sb.append(rsi.getClass().getName());
        }

        return sb.toString();
    }  

    /*
     * Kill Discovery Service
     */
    public synchronized boolean destroyServices()
    {
        if (trace) System.out.println(APPNAME + " ==>destroyServices  isDestroyed=" + isDestroyed);

        boolean out = true;

        if (!isDestroyed)
        {
            localServices.clear();
            remoteableServices.clear();
            remoteServices.clear();
            localServicesNotDiscovered.clear();
            remoteableServicesNotDiscovered.clear();
            remoteServicesNotDiscovered.clear();

            remoteableIntfsMet.clear();
            remoteIntfsMet.clear();
            localIntfsMet.clear();

            try
            {
                if (_discoveryService != null)
                {
                    printResults("" + APPNAME + "calling destroyServices - discoveryService=" + _discoveryService);
                    _discoveryService.destroy();
                    printResults("return from destroyServices - discoveryService=" + _discoveryService);

                    // Cleared so the getter returns null after destruction.
                    _discoveryService = null;
                }

                if (metadataSource != null)
                {
                    metadataSource.destroy();
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
                out = false;
                fail("Exception thrown when destroying services via discoveryService.destroy(): " + e.getMessage());
            }
            finally
            {
                // Done in finally, so even after a failed destroy the next getInstance builds a
                // new instance and a new deployment.
                isDestroyed = true;
               myInstance = null;
            }
        }
        else
        {
            if (trace) System.out.println("...services already destroyed so skipping");
        }
        return out;
    }

    /**
     * Tears down the services when the instance is garbage-collected, then clears the static name
     * tables so the next instance rebuilds them.
     */
    protected void finalize() throws Throwable
    {
        try
        {
           printResults("");
           printResults(APPNAME + " running finalize now");

           tearDownOnce();

           foundationServicesNames.clear();
           intfsToIgnore.clear();
        }
        finally
        {
            super.finalize();
        }
    }

    /**
     * Get the discovery service (after deployed)
     *
     * @return the component object indicated. Returns null if not deployed
     */
    public DiscoveryServiceInterface getDiscoveryService()
    {
        return _discoveryService;
    }

    /**
     * Get the session service (after deployed)
     *
     * @return the component object indicated. Returns null if not deployed
     */
    public SessionServiceInterface getSessionService()
    {
        return _sessionService;
    }

    /**
     * Get the logging service (after deployed)
     *
     * @return the component object indicated. Returns null if not deployed
     */
    public LoggingServiceInterface getLoggingService()
    {
        return _loggingService;
    }

    /**
     * Get the User service (after deployed)
     *
     * @return the component object indicated. Returns null if not deployed
     */
    public UserServiceInterface getUserService()
    {
        return _userService;
    }

    /**
     * Get the Authentication service (after deployed)
     *
     * @return the component object indicated. Returns null if not deployed
     */
    public AuthenticationServiceInterface getAuthenticationService()
    {
        return _authService;
    }

    /**
     * Get the Stored Proc service (after deployed)
     *
     * @return the component object indicated. Returns null if not deployed
     */
    public StoredProcessServiceInterface getStoredProcessService()
    {
        return _stpService;
    }

    /**
     * Get the Information service (after deployed)
     *
     * @return the component object indicated. Returns null if not deployed
     */
    public InformationServiceInterface getInformationService()
    {
        return _informationService;
    }

    /**
     * Get the standard logger (after deployed)
     *
     * @return the component object indicated. Null if not available
     */
    synchronized public LoggerInterface getFileLogger()
    {
        // if not already created    
        if (_fileLogger == null && _loggingService != null)
        {
            _fileLogger = getFileLogger("com.ralnoro.services");
        }

        return _fileLogger;
    }

    /**
     * Get a file logger
     *
     * @param context - the context or name of the logger to get
     * @return the component object indicated. Null if not available
     */
    synchronized public LoggerInterface getFileLogger(String context)
    {
        // if not already created    
        if (_fileLogger == null && _loggingService != null)
        {
            try
            {
                _fileLogger = _loggingService.getLogger(context);
            }
            catch (RemoteException re)
            {
                re.printStackTrace();
            }
        }

        return _fileLogger;
    }

    /**
     * Get the Application monitor
     *
     * @return the component object indicated. Null if not available
     */
    synchronized public LoggerInterface getAppMonitor()
    {
        // if not already created    
        if (_appMonitor == null && _loggingService != null)
        {
            _appMonitor = getAppMonitor(APP_MONITOR);
        }

        return _appMonitor;
    }

    /**
     * Get the named Application monitor
     *
     * @param appMonitorName - the context or name of the Application monitor to get
     * @return the component object indicated. Null if not available
     */
    synchronized public LoggerInterface getAppMonitor(String appMonitorName)
    {
        // if not already created    
        if (_appMonitor == null && _loggingService != null)
        {
            try
            {
                _appMonitor = _loggingService.getLogger(appMonitorName);
            }
            catch (RemoteException re)
            {
                re.printStackTrace();
            }
        }

        return _appMonitor;
    }

    /**
     * Get the local services (after deployed)
     *
     * @return Map containing the local services
     */
    public HashMap getLocalServices()
    {
        return localServices;
    }

    /**
     * Get the remoteable services (after deployed)
     *
     * @return Map containing the remoteable services
     */
    public HashMap getRemoteableServices()
    {
        return remoteableServices;
    }

    /**
     * Get the remote services (after deployed)
     *
     * @return Map containing the remote services
     */
    public HashMap getRemoteServices()
    {
        return remoteServices;
    }

    /**
     * Get the remoteable interfaces (after deployed)
     *
     * @return List containing the remoteable interface names
     */
    public ArrayList getRemoteableIntfsMet()
    {
        return remoteableIntfsMet;
    }

    /**
     * Get the remote interfaces (after deployed)
     *
     * @return List containing the remote interface names
     */
    public ArrayList getRemoteIntfsMet()
    {
        return remoteIntfsMet;
    }

    /**
     * Get the local interfaces (after deployed)
     *
     * @return List containing the local interface names
     */
    public ArrayList getLocalIntfsMet()
    {
        return localIntfsMet;
    }

    /**
     * Get the expected object export list (after deployed)
     *
     * @return List containing the expected object export list for deployment
     */
    public ArrayList getExpectedExportList()
    {
        return expectedExportList;
    }

    // Prints only if verbose = true -- allows same code for both situations
    public static synchronized void printResults(String printData)
    {
        // Output is printed only when the "verbose" property is true.
        if (verboseConsoleOutput)
        {
            System.out.println(printData);
        }
    }

    public static synchronized void printResults()
    {
        printResults("");
    }

    /**
     * Uses START_MILLIS_SUFFIX so that JVMs started at different times produce different IDs.
     */
    protected static synchronized String buildClientID()
    {
        StringBuffer sb = new StringBuffer();
        sb.append(System.getProperty("user.name"));
        sb.append(" on OS ");
        sb.append(System.getProperty("os.name"));
        sb.append("/");
        sb.append(System.getProperty("os.version"));
        sb.append(" and JVM ");
        sb.append(System.getProperty("java.version"));
        sb.append("   unique ID ");
        sb.append(startMillisSuffix);
        return sb.toString();
    }


    public static String[] getLOCAL_SERVICES_DEFAULT()
    {
        return LOCAL_SERVICES_DEFAULT;
    }
    
    public static String[] getREMOTE_SERVICES_DEFAULT()
    {
      return REMOTE_SERVICES_DEFAULT;
    }
    
    public static String[] getREMOTEABLE_SERVICES_DEFAULT()
    {
      return REMOTEABLE_SERVICES_DEFAULT;
    }
    
    public String[] getLOCAL_SERVICES_EXPECTED()
    {
        return LOCAL_SERVICES_EXPECTED;
    }

    public String[] getREMOTE_SERVICES_EXPECTED()
    {
        return REMOTE_SERVICES_EXPECTED;
    }

    public String[] getREMOTEABLE_SERVICES_EXPECTED()
    {
       return REMOTEABLE_SERVICES_EXPECTED;
    }


    public String getDeployFileURL()
    {
        return DEPLOY_FILE_URL;
    }

    public boolean getDeployFlag()
    {
        return DEPLOY_FLAG;
    }


    public String getOmrHost()
    {
        return OMR_HOST;
    }

    public MetadataSourceInterface getMetadataSource()
    {
        return metadataSource;
    }

    public static void main(String[] args)
    {
        ServicesHelper help = null;

        if(args.length>0)
        {
	    // Passing "threads" as the first argument turns on thread-count reporting.
	    if (args[0].equalsIgnoreCase("threads"))
	    {
	       threadCheck=true;
	    }
        }

        if (trace) System.out.println("==>main");
        int threadStart = Thread.activeCount();
        try
        {
            if (threadCheck) System.out.println("**THREADS** Before ServicesHelper.getInstance() = " + Thread.activeCount());
            System.out.println(">>>>" + APPNAME + " main - calling getInstance");
            help = getInstance(null);

            System.out.println(">>>>" + APPNAME + " main - calling getLoggingService()");
            System.out.println(help.getLoggingService().toString());

            System.out.println("calling help.testDidLocalServicesDeploy()");
            help.testDidLocalServicesDeploy();

            System.out.println("calling help.testDidremoteServicesDeploy()");
            help.testDidRemoteServicesDeploy();


            if (threadCheck) System.out.println("**THREADS** After ServicesHelper.getInstance() = " + Thread.activeCount());
            System.out.println(">>>>" + APPNAME + " main - calling getDiscoveryService()");
            System.out.println(help.getDiscoveryService());
            System.out.println(">>>>" + APPNAME + " main - calling getSessionService()");
            System.out.println(help.getSessionService());

            System.out.println(">>>>" + APPNAME + " main - calling getLoggingService()");
            System.out.println(help.getLoggingService());

            System.out.println(">>>>" + APPNAME + " main - calling getUserService()");
            System.out.println(help.getUserService());

            System.out.println(">>>>" + APPNAME + " main - calling getAuthenticationService()");
            System.out.println(help.getAuthenticationService());

            System.out.println(">>>>" + APPNAME + " main - calling getStoredProcessService()");
            System.out.println(help.getStoredProcessService());

            System.out.println(">>>>" + APPNAME + " main - calling getInformationService()");
            System.out.println(help.getInformationService());

            if (threadCheck) System.out.println("**THREADS** Before any destroy() = " + Thread.activeCount());

            // Keeps the deployment alive for sleepSeconds before teardown, but only when this run
            // deployed the services.
            if (DEPLOY_FLAG == true)
            {
                Utility.pause(sleepSeconds);
            }

            if (threadCheck) System.out.println("**THREADS** After UserService.destroy() = " + Thread.activeCount());

            help.destroyServices();
            if (threadCheck) System.out.println("**THREADS** After ServicesHelper.destroy() = " + Thread.activeCount());

            if (threadCheck)
            {
                System.out.println("**THREADS** Leak = " + (Thread.activeCount() - threadStart));
                System.out.println("**THREADS** Thread.activeCount() before enumeration " + Thread.activeCount());
                Thread[] tgArray;
                // The array is sized from an estimate. enumerate fills at most that many slots,
                // and count says how many were filled.
                tgArray = new Thread[Thread.activeCount()];
                System.out.println("**THREADS** Thread.activeCount() after Thread[] " + Thread.activeCount());
                Thread currThread = Thread.currentThread();
                System.out.println("currThread = " + currThread.toString() + " name=" + currThread.getName());
                ThreadGroup tg = currThread.getThreadGroup();
                System.out.println("**THREADS** Thread.activeCount() after getThreadGroup " + Thread.activeCount());
                System.out.println("ThreadGroup = " + tg.toString());
                int count = tg.enumerate(tgArray);
                System.out.println("**THREADS** Thread.activeCount() after enumeration " + Thread.activeCount());
                System.out.println("ThreadGroup count= " + count);
                System.out.println("- Thread.activeCount()=" + Thread.activeCount());
                for (int i = 0; i < count; i++)
                {
                    System.out.println("==>thread[" + i + "] = " + tgArray[i]);
                }
            }

            if (threadCheck)     Utility.enumerateThreads();

            if (threadCheck)     System.out.println("sleep for 120 seconds");
            // Waits 120 seconds before listing threads a second time, so threads that stop late
            // drop out of the list.
            if (threadCheck)     Utility.pause(120L);
            if (threadCheck)    Utility.enumerateThreads();

            System.out.println(APPNAME + "...returned ");
        }
        catch (Throwable t)
        {
           t.printStackTrace(System.out);
           System.out.println("Unable to connect in main() method - exiting");
           return;
        }
        finally
        {
           // If destroyServices already ran, this call is a no-op because isDestroyed is set. It
           // still tears down when an exception ended the try block early.
           if (help != null)
           {
              help.destroyServices();
           }

        }

    }
}
