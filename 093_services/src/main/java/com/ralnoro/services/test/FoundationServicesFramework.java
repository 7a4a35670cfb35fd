/*
 * Base JUnit 3 test class that gives its subclasses Foundation services, shared run settings and
 * cleanup helpers. buildSuite loads the testInfo properties into static fields through
 * setProperties and checks whether the metadata server is up. It then fills a TestSuite with one
 * instance per chosen test method, or with a single placeholder test when the server is down or
 * the class can't be loaded. Each instance's setUp gets services from ServicesHelper and copies
 * them into the static service fields, and the tearDown of the last test destroys them, reports
 * property-count growth when enabled and waits for leftover non-daemon threads. The static
 * testCount and testCaseIndex counters tie these steps together, so services are torn down only
 * when the number of setUp calls reaches the suite size.
 */
package com.ralnoro.services.test;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.discovery.DiscoveryServiceInterface;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.logging.LoggingServiceInterface;
import com.ralnoro.services.security.AuthenticationServiceInterface;
import com.ralnoro.services.session.SessionServiceInterface;
import com.ralnoro.services.storedprocess.StoredProcessServiceInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.user.UserInitializationException;
import com.ralnoro.services.user.UserServiceInterface;
import com.ralnoro.testutil.BaseTest;
import com.ralnoro.testutil.BaseTestUtil;
import com.ralnoro.util.ChainedException;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Properties;

import junit.framework.Test;
import junit.framework.TestSuite;

public class FoundationServicesFramework extends BaseTest {
   // Base class for Foundation service tests; the test methods reside in subclass tests,
   // which can run in remote and non-remote mode.

   protected static com.ralnoro.services.session.SessionServiceInterface _sessionService;
   /**
    * The six service fields are static, so every test instance and static helper share whatever
    * assignServices copied in last; destroyServices does not clear them, it clears only the helper
    * and the two loggers.
    */
   protected static com.ralnoro.services.logging.LoggingServiceInterface _loggingService;
   protected static com.ralnoro.services.user.UserServiceInterface _userService;
   protected static com.ralnoro.services.security.AuthenticationServiceInterface _authService;
   protected static com.ralnoro.services.storedprocess.StoredProcessServiceInterface _stpService;
   protected static com.ralnoro.services.information.InformationServiceInterface _informationService;
   protected static LoggerInterface _logger;
   /**
    * Set in acquireServices only when verboseFileOutput is on; logResults writes to it while it is
    * non-null, and destroyServices clears it.
    */
   protected static LoggerInterface _fileLogger;
   /**
    * Set only when trace is on; traceIt forwards each trace line to it wrapped as a TraceData
    * attribute.
    */
   protected static LoggerInterface _appMonitor;

   static final String HTTP_HEADER = "http://";
   /**
    * Seconds tearDown pauses after System.gc() and service destruction before it first looks for
    * leaked threads.
    */
   static final int WAIT_SECONDS_AFTER_GC_AND_SERVICES_DESTROY = 4;

   /**
    * Counts setUp calls across all test instances. It is advanced in setUp's finally block even
    * when setUp fails, but not for the omrIsDown placeholder, which returns before reaching that
    * block.
    */
   protected static int testCaseIndex = 0;
   /**
    * Read from the iterations property with a default of 1; exposed through getIterations.
    */
   protected static int iterations = 1;
   static Properties testProps = null;
   static Properties altProp = null;
   /**
    * Raw testMethodsToRun property; when it holds something other than Utility's default string
    * property, buildSuite parses it into the exact test method names to load.
    */
   static String testMethodsToRun = null;
   /**
    * Name of the placeholder test method buildSuite adds when the server check fails; setUp and
    * tearDown recognise it by name and skip all service work for it.
    */
   static final String OMR_DOWN_TEST = "omrIsDown";

   // set these to default values representing
   // the standard Foundation framework service implementations
   public static String AUTH_DEFAULT = "com.ralnoro.services.security.AuthenticationServiceInterface";
   public static String LOGGING_DEFAULT = "com.ralnoro.services.logging.LoggingServiceInterface";
   public static String SESSION_DEFAULT = "com.ralnoro.services.session.SessionServiceInterface";
   public static String INFO_DEFAULT = "com.ralnoro.services.information.InformationServiceInterface";
   public static String DISCOVERY_DEFAULT = "com.ralnoro.services.discovery.RemoteDiscoveryServiceInterface";
   public static String STP_DEFAULT = "com.ralnoro.services.storedprocess.StoredProcessServiceInterface";
   public static String USER_DEFAULT = "com.ralnoro.services.user.UserServiceInterface";
   public static String EVENT_DEFAULT = "com.ralnoro.services.events.broker.EventBrokerServiceInterface";
   // these are the public properties that can be set to change
   // the class name of the implementation class to deploy/lookup
   public static String AUTH = AUTH_DEFAULT;
   /**
    * setProperties resets each of these from the property of the same upper-case name, falling
    * back to the matching _DEFAULT constant; assignServices(String) compares its argument against
    * the current values.
    */
   public static String LOGGING = LOGGING_DEFAULT;
   public static String SESSION = SESSION_DEFAULT;
   public static String INFO = INFO_DEFAULT;
   public static String DISCOVERY = DISCOVERY_DEFAULT;
   public static String STP = STP_DEFAULT;
   public static String USER = USER_DEFAULT;
   public static String EVENT = EVENT_DEFAULT;

   // time at which this class was loaded
   static final String date = new Date().toString();

   /**
    * All set by setProperties; because they are static, the last properties loaded apply to every
    * test class in the JVM, and they are all false until then.
    */
   protected static boolean verboseConsoleOutput, verboseFileOutput, trace, showMemoryUsage,
                            showThreadUsage, assertOnHangingThreads, useUniqueMetadataNames,
                            failIfServerDown ;
   protected static String serverDownEmail, remoteableServicesExpected;
   /**
    * Seconds ThreadWatch may wait for hanging threads in the final tearDown; the property defaults
    * to 1.
    */
   protected static int maxWaitTimeForHangingThreadsToTerminate;
   /**
    * Created by the first setUp (testCaseIndex 0) and kept for the run; the final tearDown asks it
    * to wait for leftover threads and prints its starting non-daemon list.
    */
   protected static ThreadWatch threadWatch = null;
   /**
    * Raised by one in every constructor call, then overwritten by buildSuite with the suite's test
    * count; tearDown destroys services when testCaseIndex reaches it. Example: in a three-test
    * suite the third setUp moves the index from 2 to 3, so the third tearDown does the cleanup.
    */
   protected static int testCount;

   protected static final String FIX_92 = "FIX_92";

   /**
    * Test names a subclass registers through setTestsToPurgeInRealEnvironments; buildSuite drops
    * them when the environment is not fully stocked and then clears the list for the next
    * subclass.
    */
   protected static ArrayList testsToPurgeInRealEnvironments = new ArrayList();

   /**
    * Decided once, in the first setUp that acquires services; SKIP_TEST_RMI_MSG is the text tests
    * can report when it is false.
    */
   protected static boolean testRunningOnRMIServersMachine = false;
   protected static final String SKIP_TEST_RMI_MSG = "- Terminating this test since isTestRunningOnRMIServersMachine==false so this test will not be able to access something across machines that it needs";

   /**
    * Static user context cached by getUserContext for the property snapshots; the final tearDown
    * destroys it only on the property-check path.
    */
   private static com.ralnoro.services.user.UserContextInterface user = null;
   // for detecting growth in the number of Property and PropertyType objects during a test class
   private int propertyTypeSizeBefore, propertySizeBefore, propertyTypeSizeAfter, propertySizeAfter;
   /**
    * Filters shared by both snapshot methods; the static block below sets their types when the
    * class loads, before any instance exists.
    */
   static com.ralnoro.services.information.Filter filterProperty = new com.ralnoro.services.information.Filter();
   static com.ralnoro.services.information.Filter filterPropertyType = new com.ralnoro.services.information.Filter();
   static {
      filterPropertyType.setType("PropertyType");
      filterProperty.setType("Property");
   }

   /**
    * Credentials and domain come from the userid, pwd and domain properties and are used by every
    * helper here that creates a user context.
    */
   public static String USERID;
   public static String PWD;
   public static String DOMAIN;
   protected static String SCS_DIR = "SASContentServer";
   protected static String SCS_USER = "sasadm@saspw";
   protected static String SCS_PWD = "<SCS_PASSWORD>";
   protected static String SCS_DOMAIN = "DefaultAuth";

   /**
    * Repository names from the repository, repository2 and repositoryFoundation properties.
    */
   public static String REPOS;
   public static String REPOS_2;
   protected static String FOUNDATION_REPOS;

   /**
    * Log file names read from the testApplicationMonitor.logfile and testLoggingService.logfile
    * properties.
    */
   public static String APP_MONITOR_FILE;
   public static String LOG_FILE;

   /**
    * Second marker isServerDefNamesUsed looks for in a repository's name, besides the host prefix.
    */
   protected static final String DEFAULT_SERVER_NAME = "METASERVER";

   /**
    * Logger name the no-argument getFileLogger asks ServicesHelper for.
    */
   private static final String APPNAME = "com.ralnoro.services.test.FoundationServicesFramework";
   /**
    * Monitor name used by the no-argument getAppMonitor; buildCompleteAppMonitorSearchString
    * writes the same name into its search prefix.
    */
   private static final String APP_MONITOR = "TestApplicationMonitor";
   private static final String APP_MONITOR_KEY1 = "TraceData";

   /**
    * Both are copied from Utility when the class loads; createName appends the suffix when unique
    * names are on, and main measures running time from the millis.
    */
   private static final long START_MILLIS = Utility.START_MILLIS;
   private static final String START_MILLIS_SUFFIX = Utility.START_MILLIS_SUFFIX;

   // when true, services are acquired in setUp() and destroyed after the last test case
   protected static boolean servicesNeeded = true;

   /**
    * From the deploymentFlag property, default true; setProperties makes remoteClient its
    * opposite.
    */
   protected static boolean deploymentFlag = true;

   /**
    * True when deploymentFlag is false; it adds the Remote- prefix to suite and test names, the
    * _REMOTE suffix in createName, and makes getCompareString use names.
    */
   public static boolean remoteClient = false;

   /**
    * software_component property; it drives isThisOurFullyStockedTestEnvironment and so the group
    * and component names returned further down.
    */
   protected static String software_component = null;
   protected static final String BIP_SERVICES = "BIP Services ";
   protected static final String TEST_ENV_DEPLOYMENT = "BIP Services - Sample Application";

   /**
    * Per-instance helper set by acquireServices; every service getter below dereferences it, so
    * they need setUp to have acquired services first.
    */
   private ServicesHelper services = null;

   // remembers the last deployment failure so the same stack trace is not printed again
   private static Exception deployException = null;
   /**
    * Cache for isServerDefNamesUsed: serverDefFlagSet records that the check ran, so the
    * repository is queried only once while the class stays loaded.
    */
   private static boolean serverDefNamesUsed = false;
   private static boolean serverDefFlagSet = false;

   /**
    * Class name of the running subclass, written in setUp and used in the BEGIN and END trace
    * lines.
    */
   protected static String subClassName = null;

   /**
    * Instance initializers run after the super(name) call, so getName() already returns this
    * test's method name here; setUp may prefix it with Remote-.
    */
   String testName = this.getName();

   /**
    * When true, setUp counts Property and PropertyType objects, and the final tearDown compares
    * the counts and emails any growth.
    */
   private boolean propertyCheckNeeded = false;

   protected final String USAGE_VERSION_92="1.0";

   /**
    * Each instance raises testCount. Properties are loaded only by the first instance that finds
    * testProps null, so later instances reuse the static settings already in place.
    */
   public FoundationServicesFramework(String name) {
      super(name);

      printResults("==>com.ralnoro.services.test.FoundationServicesFramework CTOR test name="+name);

      // this is a static counter
      testCount++;

      // write static info to the log
      if(testProps==null) {
         // load this class' properties
         setProperties(readProperties());
         printResults("ssl.enabled=="+FoundationServicesFramework.testProps.getProperty("com.ralnoro.services.security.ssl.enabled"));
         printResults("suite - props = "+FoundationServicesFramework.testProps);
         printResults("testMethodsToRun = "+FoundationServicesFramework.testMethodsToRun);
         this.traceIt("Unique Client ID = "+com.ralnoro.services.test.Utility.getClientID());
      }
   }

   /**
    * Order matters here. The placeholder test leaves before testCaseIndex is touched, and the
    * first real test creates ThreadWatch, acquires services and decides the RMI-host flag. The
    * finally block then advances the index and writes the BEGIN trace, even when acquiring failed.
    */
   public void setUp() {
      super.setUp();

      // the omrIsDown placeholder test needs no services
      if( getName().equals(FoundationServicesFramework.OMR_DOWN_TEST) ) return;

      // Only the first test creates ThreadWatch, and it does so before this method acquires any
      // services.
      if(testCaseIndex == 0) threadWatch = ThreadWatch.getInstance(true);

      this.getName();

      this.subClassName = this.getClass().getName();

      // JUnit calls setUp once for each test instance, so the Remote- prefix is added only once to
      // this instance's name.
      if(this.isRemoteClient()) {
         this.testName = "Remote-"+testName;
      }

      // Memory and thread figures print in both setUp and tearDown when their flags are on, giving
      // a before and after reading around each test.
      if( showMemoryUsage ) { com.ralnoro.services.test.Utility.printMemory("setUp():"); }
      if( showThreadUsage ) {
         if( this.verboseConsoleOutput ) com.ralnoro.services.test.Utility.enumerateThreads();
         System.out.println("Non-daemon threads: "+com.ralnoro.services.test.Utility.countNonDaemonThreads());
      }

      try {
         if( servicesNeeded ) {
            acquireServices();
            // Every instance takes its own before counts, but only the last instance's tearDown
            // compares them, so the comparison covers that last test's before snapshot.
            if( propertyCheckNeeded ) {
               propertyTypeSizeBefore = snapshotPropertyTypeObjectsFSF();
               propertySizeBefore = snapshotPropertyObjectsFSF();
            }
            // This runs only for the first test case and sets a static field, so later test
            // instances see the same value from isTestRunningOnRMIServersMachine().
            if( testCaseIndex == 0 ) {
               testRunningOnRMIServersMachine = com.ralnoro.services.test.Utility.compareHostToLocalhost(com.ralnoro.services.test.Utility.getRmiHost());
               printResults("testRunningOnRMIServersMachine="+testRunningOnRMIServersMachine);
            }
         }
      } catch( ServiceException se ) {
         printResults("FSF.setUp encountered exception: "+se.getMessage() );
         se.printStackTrace();
         // The stored failure is replaced, and its trace printed to System.out, only when none is
         // stored yet or the message check differs. assignServices rethrows the stored one in
         // every later setUp that acquires services, so the rest of the run fails fast with it.
         if(deployException == null || deployException.getMessage() != se.getMessage() ) {
            se.printStackTrace(System.out);
            deployException = se;
         }
         // fail() throws, so the assertNotNull after the try is skipped while the finally block
         // still runs.
         this.fail("Could not deploy/find services: "+se.getLocalizedMessage() );
      } catch( RemoteException re ) {
         printResults("FSF.setUp encountered exception: "+re.getMessage() );
         if(deployException == null || deployException.getMessage() != re.getMessage() ) {
            re.printStackTrace(System.out);
            deployException = re;
         }
         re.printStackTrace();
         this.fail("Could not deploy/find services: "+re.getLocalizedMessage() );
      } catch( Exception e ) {
         printResults("FSF.setUp encountered exception: "+e.getMessage() );
         if(deployException == null || deployException.getMessage() != e.getMessage() ) {
            e.printStackTrace(System.out);
            deployException = e;
         }
         ChainedException.printStackTrace(e, System.out, true);
         this.fail("Could not deploy/find services (see stacktrace in test output): "+e.getLocalizedMessage() + com.ralnoro.services.test.Utility.NEWLINE + Utility.buildStackTrace(e));
      } finally {
         // Advanced even when setUp fails, so the final tearDown's comparison with testCount still
         // lines up.
         testCaseIndex++;
         this.traceIt("BEGIN "+subClassName +'.'+ testName);
      }
      if( servicesNeeded ) {
         this.assertNotNull("com.ralnoro.services.test.FoundationServicesFramework Failed to acquire foundation service(s) ", services);
      }

   }

   /**
    * Every test prints its END trace, but the heavy work runs only in the test whose setUp brought
    * testCaseIndex up to testCount, and never for the omrIsDown placeholder.
    */
   public void tearDown() {
      this.traceIt("END "+subClassName +'.'+ testName);
      boolean didThreadsTerminate=true;

      if( this.showMemoryUsage ) { com.ralnoro.services.test.Utility.printMemory("tearDown():"); }

      this.printResults("super.tearDown********");

      printResults("testCaseIndex="+testCaseIndex+"   testCount="+testCount);
      if( this.showThreadUsage ) {
         if( this.verboseConsoleOutput ) com.ralnoro.services.test.Utility.enumerateThreads();
         System.out.println("Non-daemon threads: "+com.ralnoro.services.test.Utility.countNonDaemonThreads());
      }

      // destroy services on last testCase
      if(testCaseIndex == testCount && !this.getName().equals(FoundationServicesFramework.OMR_DOWN_TEST) ) {

         // Property growth is only reported, not asserted. Example: Property counts rising from 10
         // to 12 produce an email saying the count grew by 2 from 10 to 12.
         if( servicesNeeded ) {
            if( propertyCheckNeeded ) {
               try {
                  propertyTypeSizeAfter = this.snapshotPropertyTypeObjectsFSF();
                  propertySizeAfter = this.snapshotPropertyObjectsFSF();
                  printResults("propertySizeBefore/propertySizeAfter = "+propertySizeBefore+'/'+propertySizeAfter);
                  printResults("propertyTypeSizeBefore/propertyTypeSizeAfter = "+propertyTypeSizeBefore+'/'+propertyTypeSizeAfter);
                  if( propertySizeAfter > propertySizeBefore || propertyTypeSizeAfter > propertyTypeSizeBefore ) {
                     String subject = "Property(Type)Count has grown in test "+this.getClass().getName();
                     String body =
                          "Property Count has grown by "+ (propertySizeAfter-propertySizeBefore) +
                          " from "+propertySizeBefore+" to "+propertySizeAfter+
                          " in test "+this.getClass().getName() + com.ralnoro.services.test.Utility.NEWLINE +
                          "PropertyType Count has grown by "+ (propertyTypeSizeAfter-propertyTypeSizeBefore) +
                          " from "+propertyTypeSizeBefore+" to "+propertyTypeSizeAfter+
                          " in test "+this.getClass().getName();
                     printResults("Emailing this: "+com.ralnoro.services.test.Utility.NEWLINE+body);
                     com.ralnoro.services.test.Utility.sendEmail(subject, body);
                  }
                  // The cached context from getUserContext is destroyed after the final snapshots
                  // have used it.
                  if( user != null ) user.destroy();
               } catch( Exception e ) {
                  e.printStackTrace();
               }
            }
            // Reached for the last test even when the property check threw, since that exception
            // is caught and printed above.
            destroyServices();
         }

         System.gc();

         // give threads time to finish after gc and service destruction
         com.ralnoro.services.test.Utility.pause(FoundationServicesFramework.WAIT_SECONDS_AFTER_GC_AND_SERVICES_DESTROY);

         // An empty string means detectThreadLeaks found no leftover threads. Otherwise
         // ThreadWatch gets up to maxWaitTimeForHangingThreadsToTerminate seconds for them to end,
         // and its report prints only if they did.
         String hangingThreads = com.ralnoro.services.test.Utility.detectThreadLeaks();
         if( hangingThreads.length() != 0  ) {
            printResults("HANGING THREADS = "+hangingThreads + com.ralnoro.services.test.Utility.NEWLINE + hangingThreads);
            printResults("now try ThreadWatch method for up to "+this.maxWaitTimeForHangingThreadsToTerminate+" seconds");

            didThreadsTerminate = this.threadWatch.ensureThreadsTerminate(this.maxWaitTimeForHangingThreadsToTerminate);

            printResults("ThreadWatch didThreadsTerminate = " + didThreadsTerminate);
            printResults("Start threads: "+com.ralnoro.services.test.Utility.stringifyListItems(this.threadWatch.getStartNonDaemons()));

            if(didThreadsTerminate) printResults( this.threadWatch.getReport() );
         }

         printResults("current time: "+new Date() );

         if( hangingThreads.length() == 0  ) printResults("All nondaemon threads exited cleanly -:) ");
         // re-detect hanging threads due to possibility that display above has occurred before threads were finished
         hangingThreads = com.ralnoro.services.test.Utility.detectThreadLeaks();

         printResults("HANGING THREADS = "+hangingThreads);
         printResults("hangingThreads.length()="+hangingThreads.length());
         printResults(" this.testResult.wasSuccessful()="+this.testResult.wasSuccessful() );
         printResults(" this.testResult.errorCount()="+this.testResult.errorCount() );
         printResults(" this.testResult.failureCount()="+this.testResult.failureCount() );
         // The run counts as successful only with no errors and no failures recorded in
         // testResult. Only then are threads checked one more time, and the assertion fires only
         // when assertOnHangingThreads is set.
         boolean success = this.testResult.wasSuccessful() && this.testResult.errorCount() == 0 && this.testResult.failureCount() == 0;
         printResults("If test was successful check for hanging threads - success: "+success);
         if(this.testResult.wasSuccessful()) {
         }

         if( success ) {
            hangingThreads = com.ralnoro.services.test.Utility.detectThreadLeaks();
            if(hangingThreads.length() != 0) printResults("hangingThreads="+hangingThreads);
            if( this.assertOnHangingThreads ) assertTrue("HANGING THREADS = "+hangingThreads, hangingThreads.length() == 0 );
         }
      }
      super.tearDown();
   } // END tearDown()

   /**
    * Reloads properties first so it works without an earlier constructor call. The suite holds a
    * noTestsRun test when the class can't be loaded or the name is null, and an omrIsDown test
    * when the server check fails. Otherwise it holds the explicit method list, the reflected list
    * minus purged names, or setupSuite's result, in that order of preference.
    */
   protected static synchronized TestSuite buildSuite(String className) {

      System.out.println("Test suite beginning at: "+new Date());
      setProperties( readProperties() ); // so buildSuite can be called from anywhere without requiring a call to setProperties first
      String suiteName = className;
      if( isRemoteClient() ) {
         suiteName = "Remote-"+suiteName;
      }
      TestSuite suite = new TestSuite(suiteName);
      boolean isOmrUp = true;
      // The server check uses the domain from the properties that were just loaded.
      isOmrUp = (new Utility().isOmrUp(DOMAIN));
      boolean noTestClassFound = false;

      String[] testsToLoad = null;

      try {
         Class subClass = null;
         printResults("isOmrUp="+isOmrUp);
         try {
            subClass = Class.forName(className);
         } catch( java.lang.ClassNotFoundException cnfe ) {
            noTestClassFound = true;
            printResults("ClassNotFoundException on passed class named "+className+" so skipping tests");
            // Falls back to this class so its own constructor can build the noTestsRun
            // placeholder.
            subClass = Class.forName("com.ralnoro.services.test.FoundationServicesFramework");
         } catch( NullPointerException cnfe ){
            noTestClassFound = true;
            printResults("NullPointerException on passed class named "+className+" so skipping tests");
            subClass = Class.forName("com.ralnoro.services.test.FoundationServicesFramework");
         }
         // Subclasses need a public constructor taking one String; getConstructor throws
         // otherwise, and the catch below fails the suite build.
         Constructor ctor = subClass.getConstructor(Class.forName("java.lang.String"));

         // A missing or null class name yields one noTestsRun test, and the server state is not
         // consulted for it.
         if( noTestClassFound ) {
            suite.addTest( (Test) ctor.newInstance( new String[] { "noTestsRun" } ) );
         } else if( isOmrUp ) {

            // which tests will run...
            if(testMethodsToRun != null && !testMethodsToRun.equalsIgnoreCase( Utility.getDefaultStringProperty() )  ) {
               // An explicit testMethodsToRun list wins over everything else, including the purge
               // list, which stays untouched in that case.
               testsToLoad = com.ralnoro.services.test.Utility.parsePropertyString(FoundationServicesFramework.testMethodsToRun);
            } else if( !isThisOurFullyStockedTestEnvironment() && testsToPurgeInRealEnvironments.size() > 0 ) {
               // Example: reflected tests testA, testB and testC with testB purged leave testA and
               // testC to load.
               ArrayList allTests = getTestsByReflection(subClass);
               testsToLoad = reduceTestsByExclusionList(allTests, testsToPurgeInRealEnvironments);
               printResults();
               printResults("Since this is not our fully-stocked test environment, skip these tests:");
               printResults(testsToPurgeInRealEnvironments.toString() ); // print the tests that will be skipped

               // reset for next test subclass
               testsToPurgeInRealEnvironments.clear();
            } else {
               suite.addTest( setupSuite(subClass) );
            }

            if(testsToLoad != null ) {
               // Each pass creates one test instance per name, which also raises testCount through
               // the constructor; that total is overwritten after the try anyway.
               String[] strArray = new String[1]; // 1=number of strings in the parm for the constructor
               for(int i=0; i < testsToLoad.length; i++) {
                  strArray[0] = testsToLoad[i];
                  Test t = (Test) ctor.newInstance( strArray );
                  suite.addTest(t);
               }
               testsToLoad = null;
            }

         } else {
            // Server down: the whole suite becomes one omrIsDown test, whose setUp and tearDown
            // skip all service work.
            suite.addTest( (Test) ctor.newInstance( new String[] { FoundationServicesFramework.OMR_DOWN_TEST } ) );
         }

      } catch( Exception e ) {
         e.printStackTrace();
         fail("couldn't build suite for class "+className+" with testMethodsToRun="+testMethodsToRun);
      }

      // Replaces the constructor-driven count with the real number of test cases, which is the
      // value the final tearDown waits for.
      testCount = suite.countTestCases();
      printResults();
      printResults();
      printResults();

      printResults("NEW SUITE STARTING NOW");
      printResults("==>"+className+" suite contains "+testCount+" tests");
      printResults("==>"+className+" unique suffix for OMR items = "+getStartMillisSuffix());
      printResults("==>"+className+" Client = "+Utility.getClientID() );
      printResults("language=" + Utility.getLanguage() );

      return suite;
   }


   /**
    * Only methods declared by the given class itself are seen, not inherited ones, and
    * getDeclaredMethods returns them in no particular order. Any declared void method whose name
    * starts with test counts, whatever its access or parameters.
    */
   protected static synchronized ArrayList getTestsByReflection(Class subclass)
   {
      ArrayList al = new ArrayList();
      Method[] methods = subclass.getDeclaredMethods();

      for( int i=0; i < methods.length; i++) {
         if( methods[i].getName().startsWith("test") &&
                  methods[i].getReturnType().getName().equals("void") )
            al.add(methods[i].getName() );
      }
      return al;
   }

   /**
    * Removes the excluded names from alltests in place through the iterator, so the caller's list
    * shrinks too, then copies what is left into an array of exactly that size.
    */
   protected static synchronized String[] reduceTestsByExclusionList(ArrayList alltests, ArrayList removeList)
   {
      String testName = null;
      for(ListIterator liter=alltests.listIterator() ; liter.hasNext(); )
      {
         testName = (String) liter.next();
         if( removeList.contains(testName) ) liter.remove();
      }

      String[] testsToRun = new String[alltests.size()];
      return (String[]) alltests.toArray(testsToRun);
   }

   /**
    * Appends to the shared list, so calls add up and duplicates are kept until buildSuite clears
    * it; a null array is ignored.
    */
   protected static synchronized void setTestsToPurgeInRealEnvironments(String[] removalList) {
      if( removalList == null ) return;
      for(int i=0; i < removalList.length; i++) {
         testsToPurgeInRealEnvironments.add( removalList[i] );
      }
   }

   /**
    * software_component is null when the property is absent. The equals call handles null, and the
    * startsWith call is made only when the value is not null.
    */
   protected static boolean isThisOurFullyStockedTestEnvironment() {
      // Matches either the exact TEST_ENV_DEPLOYMENT text or any value starting with the
      // BIP_SERVICES prefix, trailing space included.
      if( TEST_ENV_DEPLOYMENT.equals(software_component) ||
            (FoundationServicesFramework.software_component != null &&
             FoundationServicesFramework.software_component.startsWith(BIP_SERVICES)) ) {
         return true;
      } else {
         return false;
      }
   }


   /**
    * Lazily creates one static context with the configured credentials and reuses it for every
    * later call from any instance.
    */
   private UserContextInterface getUserContext() throws ServiceException, RemoteException, UserInitializationException {
      if( user == null) user = getNewUserContext(USERID, PWD, DOMAIN);
      return user;
   }

   /**
    * Counts matching objects by running a full search with the shared filter and taking the list
    * size; both snapshot methods need the information service and a user context.
    */
   protected int snapshotPropertyObjectsFSF() throws ServiceException, RemoteException {
      return getInformationService().search(this.getUserContext(), filterProperty).size();
   }

   protected int snapshotPropertyTypeObjectsFSF() throws ServiceException, RemoteException {
      return getInformationService().search(this.getUserContext(), filterPropertyType).size();
   }


   /**
    * services must be set first, because getFileLogger, getAppMonitor and assignServices all read
    * it; the sizes printed afterwards come from the same helper.
    */
   private void acquireServices() throws ServiceException, RemoteException, Exception {
     services = ServicesHelper.getInstance(FoundationServicesFramework.altProp);  // create an instance - that instance will contain most service instances
     if( verboseFileOutput ) _fileLogger = getFileLogger();
     if(trace) _appMonitor = getAppMonitor();
     assignServices();

     printResults();
     printResults("acquireServices....");
     printResults("deploy file = "+services.getDeployFileURL());
     printResults("getLocalIntfsMet().size()="+getLocalIntfsMet().size());
     printResults("getRemoteIntfsMet().size() ="+getRemoteIntfsMet().size());
     printResults("getRemoteableIntfsMet().size() ="+getRemoteableIntfsMet().size());
     printResults("getExpectedExportList().size()="+getExpectedExportList().size());
     printResults();
  }

   /**
    * This method is used by test methods overriding BaseTest to perform services cleanup
    * @return the result of ServicesHelper.destroyServices(), or true if no services were acquired
    */
   protected boolean destroyServices() {
      printResults("FSF - destroyServices called");
      boolean out = true;
      try {
         if(services != null ) {
            printResults("FSF - services != null so calling services.destroyServices ");
            out = services.destroyServices();
         }
      } finally {
         // The helper and both loggers are dropped even if destroyServices throws, so printResults
         // stops writing to the file logger from here on; the static service fields keep their
         // values.
         services = null;
         _fileLogger = null;
         _appMonitor = null;
      }
      return out;
   }

   // minimal method to return success when OMR is not up
   public void omrIsDown() {
      printResults("This dummy method is run instead of the expected suite when the target omr is unavailable");
   }

   public void noTestsRun() {
      // Placeholder test buildSuite adds when the class name could not be loaded or was null; it
      // passes by only printing.
      printResults("This dummy method is run instead of the expected suite when the test subclass calls buildSuite with NULL in order to temporarily avoid running on a platform or environment");
   }



   // subfolder cleanup
   public void subFolderCleanup()
   throws java.rmi.RemoteException,
   com.ralnoro.services.InitializationException,
   com.ralnoro.services.ServiceException
   {
      // get subFolder and delete everything in it
      String userid     = USERID;
      String password   = PWD;
      String domain     = DOMAIN;
      String repository = REPOS;
      // createName gives the same name the tests use, e.g. subFolder becomes subFolder_REMOTE for
      // a remote client, plus the start-time suffix when unique names are on.
      String subName    = this.createName("subFolder");

      com.ralnoro.services.information.metadata.FolderInterface subFolder = null;
      printResults("=> testAdd connection info:");
      printResults("=> userid="+userid);
      printResults("=> password=<hidden>");
      printResults("=> domain="+domain);
      printResults("=> repository="+repository);

      // Copies the helper's services into the static fields and asserts the user service, so it
      // needs setUp to have acquired services.
      assignServices(USER);

      // This local context shadows the static cached one, which is left alone; the local one is
      // destroyed at the end.
      UserContextInterface user = getNewUserContext(userid,password,domain);

      RepositoryInterface ri = _informationService.connectByName( user, repository );
      assertNotNull("No repository named " + repository + " is connected", ri);

      printResults("ri base="+ri.getBase() );
      printResults("ri. name="+ri.getISName() );

      // Every Tree object with the matching name is emptied and deleted, not only the first one
      // found.
      Iterator iter = this.getSubFolderList(ri, subName).iterator();
      while( iter.hasNext() ) {
         subFolder = (com.ralnoro.services.information.metadata.FolderInterface) iter.next();
         printResults("try to delete subfolder");
         this.subFolderCleanout(subFolder);
      }

      user.destroy();
      user=null;
   }


   // method to get/create subFolder for testcase and iteration.
   public synchronized com.ralnoro.services.information.metadata.FolderInterface 
   getSubFolder(RepositoryInterface ri, String subFolderName)
   throws java.rmi.RemoteException,
   com.ralnoro.services.ServiceException
   {
      com.ralnoro.services.information.metadata.FolderInterface subFolder = null;
      com.ralnoro.services.information.metadata.FolderInterface rootFolder = ri.getRootFolder( null );

      List results = this.getSubFolderList(ri, subFolderName);

      printResults("FSF.subFolderFilter search before create = "+results.size() );

      // Reuses the first existing folder of that name, so tests sharing a name also share its
      // folder; only when the search finds none is a new one made.
      if(results.size() > 0 ) {
         printResults("FSF.subfolder found - - - Assigning previous method's subfolder to "+this.getName() );
         subFolder = (com.ralnoro.services.information.metadata.FolderInterface) results.get(0);
      } else {
         // makeSubfolder creates it under the root folder fetched at the start.
         subFolder = rootFolder.makeSubfolder( subFolderName );
      }
      return subFolder;
   }

   // method to get List containing subFolder for testcase and iteration.
   public synchronized List getSubFolderList(RepositoryInterface ri, String subFolderName)
   throws java.rmi.RemoteException,
   com.ralnoro.services.ServiceException
   {
      // The search is limited to Tree-type objects with the given Name, and the list comes
      // straight from the repository search.
      com.ralnoro.services.information.Filter subFolderFilter = new com.ralnoro.services.information.Filter("Name", 0, subFolderName);
      subFolderFilter.setType("Tree");

      List results = ri.search(subFolderFilter);

      return results;
   }

   /**
    * Null folders are skipped, and exceptions are printed rather than thrown, so cleanup failures
    * don't reach the calling test.
    */
   public static synchronized void subFolderCleanout(com.ralnoro.services.information.metadata.FolderInterface subF)
   {
      try {

         printResults("in subFolderCleanout with: "+subF);

         if(subF != null){
            printResults("subFolderCleanout....Calling subFolderRecurse with "+subF.getName());
            subFolderRecurse(subF);
         }
      } catch( Exception e ) {
         printResults("Exception in subFolderCleanout when deleting subF: " + e.getMessage());
         e.printStackTrace();
      }
   }

   /**
    * Deletes depth first: this folder's items, then each subfolder by recursion, then the folder
    * itself, so a folder is deleted only after its contents. An exception ends the work for this
    * folder only; the parent still moves on to its next subfolder and tries its own delete.
    */
   private static void subFolderRecurse(com.ralnoro.services.information.metadata.FolderInterface subF)
   {

      try {
         if(subF != null){

            // handle items immediately in this folder
            List itemsLevel1 = subF.getItems();
            Iterator iter = itemsLevel1.iterator();
            com.ralnoro.services.information.metadata.MetadataInterface mi = null;
            com.ralnoro.services.information.metadata.FolderInterface fi = null;

            while( iter.hasNext() ) {
               mi = (com.ralnoro.services.information.metadata.MetadataInterface) iter.next();
               printResults("subFolderRecurse...deleting MetadataInterface "+ mi.getName());
               mi.delete();
            }

            // handle all subfolders and their items recursively...
            Iterator subFoldersIter = subF.getSubfolders().iterator();
            while( subFoldersIter.hasNext() ) {
               fi = (com.ralnoro.services.information.metadata.FolderInterface) subFoldersIter.next();
               printResults("subFolderRecurse....Calling subFolderRecurse with "+fi.getName());
               subFolderRecurse(fi);
            }

            // after all subfolders have been cleaned out, safe to delete folder
            printResults("subFolderRecurse...deleting FolderInterface "+ subF.getName());
            subF.delete();
         } // if(subF != null){

      } catch( Exception e ) {
         printResults("Exception in subFolderRecurse when deleting subF: " + e.getMessage());
         e.printStackTrace();
      }
   }

   /**
    * Copies every setting from the properties into static fields, with Utility supplying defaults
    * for absent keys. The trace check at the top uses the previous trace value, since trace is
    * only reset further down.
    */
   public static void setProperties(Properties prop) {

      if(FoundationServicesFramework.trace ) { printResults("==>setProperties "); }

      FoundationServicesFramework.testProps = prop;

      verboseConsoleOutput = com.ralnoro.services.test.Utility.getBooleanProperty( prop, "verbose", "true");
      verboseFileOutput = com.ralnoro.services.test.Utility.getBooleanProperty( prop, "verboseFileOutput", "false");
      trace = com.ralnoro.services.test.Utility.getBooleanProperty( prop, "trace", "true");
      showMemoryUsage = com.ralnoro.services.test.Utility.getBooleanProperty( prop, "showMemoryUsage", "false");
      showThreadUsage = com.ralnoro.services.test.Utility.getBooleanProperty( prop, "showThreadUsage", "false");
      assertOnHangingThreads = com.ralnoro.services.test.Utility.getBooleanProperty( prop, "assertOnHangingThreads", "false");
      useUniqueMetadataNames = com.ralnoro.services.test.Utility.getBooleanProperty( prop, "useUniqueMetadataNames", "false");
      failIfServerDown = com.ralnoro.services.test.Utility.getBooleanProperty( prop, "failIfServerDown", "false");
      serverDownEmail = com.ralnoro.services.test.Utility.getStringProperty(prop, "serverDownEmail");
      testMethodsToRun = com.ralnoro.services.test.Utility.getStringProperty(prop, "testMethodsToRun");
      // Numeric settings fall back to 1 when the property is absent.
      iterations = com.ralnoro.services.test.Utility.getIntProperty( prop, "iterations", 1);
      remoteableServicesExpected = com.ralnoro.services.test.Utility.getStringProperty(prop, "remoteableServicesExpected", null);
      maxWaitTimeForHangingThreadsToTerminate = com.ralnoro.services.test.Utility.getIntProperty( prop, "maxWaitTimeForHangingThreadsToTerminate", 1);

      // Initialize Security context
      USERID = com.ralnoro.services.test.Utility.getStringProperty(prop, "userid");
      PWD = com.ralnoro.services.test.Utility.getStringProperty(prop, "pwd");
      DOMAIN = com.ralnoro.services.test.Utility.getStringProperty(prop, "domain");
      // Initialize repository vars
      REPOS = com.ralnoro.services.test.Utility.getStringProperty(prop, "repository");
      REPOS_2 = Utility.getStringProperty(prop, "repository2");
      FOUNDATION_REPOS = com.ralnoro.services.test.Utility.getStringProperty(prop, "repositoryFoundation");
      // Initialize monitor loggers
      APP_MONITOR_FILE = com.ralnoro.services.test.Utility.getStringProperty(prop, "testApplicationMonitor.logfile");
      LOG_FILE = com.ralnoro.services.test.Utility.getStringProperty(prop, "testLoggingService.logfile");
      deploymentFlag = com.ralnoro.services.test.Utility.getBooleanProperty( prop, "deploymentFlag", "true");

      software_component = com.ralnoro.services.test.Utility.getStringProperty(prop, "software_component");
      // Example: deploymentFlag=false makes remoteClient true, which adds Remote- to suite and
      // test names and _REMOTE to created names.
      remoteClient = !deploymentFlag;

      // set service classnames for test run (if overrides are needed)
      AUTH = Utility.getStringProperty(prop, "AUTH", AUTH_DEFAULT);
      LOGGING = Utility.getStringProperty(prop, "LOGGING", LOGGING_DEFAULT);
      SESSION = Utility.getStringProperty(prop, "SESSION", SESSION_DEFAULT);
      INFO = Utility.getStringProperty(prop, "INFO", INFO_DEFAULT);
      DISCOVERY = Utility.getStringProperty(prop, "DISCOVERY", DISCOVERY_DEFAULT);
      STP = Utility.getStringProperty(prop, "STP", STP_DEFAULT);
      USER = Utility.getStringProperty(prop, "USER", USER_DEFAULT);
      EVENT = Utility.getStringProperty(prop, "EVENT", EVENT_DEFAULT);
      printResults("remoteClient="+remoteClient);
   }

   public static Properties readProperties() {
      // Loads the testInfo property files through BaseTestUtil.
      return BaseTestUtil.loadPropertyFiles("testInfo");
   }

   /**
    * Only when trace is on, prints a line such as ==>BEGIN pkg.MyTest.testFoo [1] followed by the
    * date and client ID, and forwards the same text to the app monitor as a TraceData attribute
    * when one is set.
    */
   protected synchronized void traceIt(String id) {
      if(FoundationServicesFramework.trace ) {

         StringBuffer sb = new StringBuffer();
         sb.append("==>");
         sb.append(id);
         sb.append(" [");
         sb.append(testCaseIndex);
         sb.append("] ");
         sb.append(new Date());
         sb.append(" ");
         sb.append(com.ralnoro.services.test.Utility.getClientID());
         printResults();
         printResults(sb.toString());

         if(_appMonitor != null) _appMonitor.debug( buildAppMonitorData(sb.toString()) );
      }
   }

   /**
    * Example: createName("item") for a remote client with unique names on returns item_REMOTE
    * followed by START_MILLIS_SUFFIX; locally with unique names off it returns item unchanged.
    */
   protected synchronized String createName(String name) {
      if( isRemoteClient() ) name += "_REMOTE";
      return useUniqueMetadataNames ? (name + START_MILLIS_SUFFIX) : name;
   }

   /**
    * Joins Utility.truncate applied to the OMR host with a "." argument, a dot and the name; an
    * empty name yields just the prefix and trailing dot, which is what isServerDefNamesUsed
    * searches for.
    */
   protected synchronized String addServerPrefix(String name) {
      return Utility.truncate(getOmrHost(), ".") + '.' + name;
   }

   ///////////////////////////////////////////////////////////////////////////
   // Use ServicesHelper to obtain the services
   ///////////////////////////////////////////////////////////////////////////

   protected boolean assignServices() throws Exception {

      // Once setUp has stored a deployment failure, every later call rethrows it before touching
      // the helper. assertNotNull throws when the logging service is null, so a normal return is
      // true.
      if( deployException != null ) throw deployException;
         _sessionService = services.getSessionService();
         _loggingService = services.getLoggingService();
         _userService = services.getUserService();
         _informationService = services.getInformationService();
         _authService = services.getAuthenticationService();
         _stpService = services.getStoredProcessService();

         assertNotNull( "loggingService is null", _loggingService);

         if( (_loggingService != null) ) {
            return true;
         } else {
            return false;
         }
   }

   /**
    * All six services are copied whatever the argument. Only the one whose configured class name
    * equals the argument is asserted, checked in the order INFO, USER, SESSION, LOGGING, STP,
    * AUTH, and an unknown name asserts nothing. Returns true only if all six are non-null.
    */
   protected boolean assignServices(String service) {

      _sessionService = services.getSessionService();
      _loggingService = services.getLoggingService();
      _userService = services.getUserService();
      _informationService = services.getInformationService();
      _authService = services.getAuthenticationService();
      _stpService = services.getStoredProcessService();

      if( service.equals(INFO) ) {
         assertNotNull( "informationService is null", _informationService);
      } else if( service.equals(USER) ) {
         assertNotNull( "userService is null", _userService);
      } else if( service.equals(SESSION) ) {
         assertNotNull( "sessionService is null", _sessionService);
      } else if( service.equals(LOGGING) ) {
         assertNotNull( "loggingService is null", _loggingService);
      } else if( service.equals(STP) ) {
         assertNotNull( "stpService is null", _stpService);
      } else if( service.equals(AUTH) ) {
         assertNotNull( "authService is null", _authService);
      }

      if( (_sessionService != null)  && (_loggingService != null) && (_userService != null)
            && (_informationService != null) && (_authService != null) && (_stpService != null)
            ) {
         return true;
      } else {
         return false;
      }
   }

   /**
    * Example: text BEGIN x gives <ApplicationMonitor monitorID="TestApplicationMonitor"
    * TraceData="BEGIN x" with the element left open at the end.
    */
   protected synchronized String buildCompleteAppMonitorSearchString(String text) {
      final String PRE = "<ApplicationMonitor monitorID=\"TestApplicationMonitor\" ";
      StringBuffer sb = new StringBuffer();
      sb.append(PRE);
      sb.append( buildAppMonitorData(text) );
      return sb.toString();
   }

   protected synchronized String buildAppMonitorData(String text) {
      final String PRE = "TraceData=\"";
      final String POST = "\"";
      StringBuffer sb = new StringBuffer();
      sb.append(PRE);
      sb.append(text);
      sb.append(POST);
      return sb.toString();
   }



   /**
    * A remote client compares by getName(), returning null if that remote call fails; a local
    * client uses the object's toString().
    */
   protected String getCompareString(MetadataInterface mi) {
      if( isRemoteClient() ) {
         try {
            return mi.getName();
         } catch( RemoteException re ) {
            re.printStackTrace();
            return null;
         }
      } else {
         return mi.toString();
      }
   }

   /**
    * Each getter reads the current helper, so it throws NullPointerException before setUp has
    * acquired services or after destroyServices has cleared them.
    */
   public DiscoveryServiceInterface getDiscoveryService() {
      return services.getDiscoveryService();
   }

   public SessionServiceInterface getSessionService() {
      return services.getSessionService();
   }

   public LoggingServiceInterface getLoggingService() {
      return services.getLoggingService();
   }

   public UserServiceInterface getUserService() {
      return services.getUserService();
   }

   public AuthenticationServiceInterface getAuthenticationService() {
      return services.getAuthenticationService();
   }

   public StoredProcessServiceInterface getStoredProcessService() {
      return services.getStoredProcessService();
   }

   public InformationServiceInterface getInformationService() {
      return services.getInformationService();
   }



   /**
    * Returns the group name the tests expect, which differs between the fully stocked environment
    * and others; the component-name getters below follow the same pattern.
    */
   protected String getServiceGroupNameForCore() {
      if( isThisOurFullyStockedTestEnvironment() ) {
         return "BIP Core Services";
      } else {
         return "Core";
      }
   }


   protected String getGroupNameForStoredProcess() {
      // In the fully stocked environment, stored process belongs to the core group rather than to
      // a group of its own.
      if( isThisOurFullyStockedTestEnvironment() ) {
         return getServiceGroupNameForCore();
      } else {
         return "Stored Process";
      }
   }

   protected String getLoggingServiceComponentName() {
      if( isThisOurFullyStockedTestEnvironment() ) {
         return "BIP Logging Service";
      } else {
         return "Logging Service";
      }
   }

   protected String getInformationServiceComponentName() {
      if( isThisOurFullyStockedTestEnvironment() ) {
         return "BIP Information Service";
      } else {
         return "Information Service";
      }
   }

   protected String getUserServiceComponentName() {
      if( isThisOurFullyStockedTestEnvironment() ) {
         return "BIP User Service";
      } else {
         return "User Service";
      }
   }

   protected String getSessionServiceComponentName() {
      if( isThisOurFullyStockedTestEnvironment() ) {
         return "BIP Session Service";
      } else {
         return "Session Service";
      }
   }

   protected String getStoredProcessServiceComponentName() {
      if( isThisOurFullyStockedTestEnvironment() ) {
         return "StoredProcess";
      } else {
         return "Stored Process Service";
      }
   }

   protected String getAuthenticationServiceComponentName() {
      if( isThisOurFullyStockedTestEnvironment() ) {
         return "BIP Authentication Service";
      } else {
         return "Authentication Service";
      }
   }

   /**
    * Both logger variants forward to ServicesHelper; the no-argument ones use APPNAME and
    * APP_MONITOR and are the ones acquireServices calls.
    */
   protected LoggerInterface getFileLogger() throws RemoteException {
      return services.getFileLogger(APPNAME);
   }

   protected synchronized LoggerInterface getFileLogger(String logName) {
      return services.getFileLogger(logName);
   }

   protected LoggerInterface getAppMonitor() throws RemoteException {
      return services.getAppMonitor(APP_MONITOR);
   }

   protected synchronized LoggerInterface getAppMonitor(String appMonitorName) {
      return services.getAppMonitor(appMonitorName);
   }

   ///////////////////////////////////////////////////////////////////////////
   // Accessors for run-wide settings
   ///////////////////////////////////////////////////////////////////////////

   protected static long getStartMillis() {
      return FoundationServicesFramework.START_MILLIS;
   }

   protected static String getStartMillisSuffix() {
      return FoundationServicesFramework.START_MILLIS_SUFFIX;
   }


   protected static String getUniqueClientID() {
      return Utility.getClientID();
   }

   protected static boolean isRemoteClient() {
      return FoundationServicesFramework.remoteClient;
   }

   /*
    * @return testCaseIndex (counts the test cases whose setUp has run)
    */
   protected static int getTestCaseIndex() {
      return FoundationServicesFramework.testCaseIndex;
   }

   /*
    * Returns the configured iterations count
    */
   protected static int getIterations() {
      return FoundationServicesFramework.iterations;
   }


   ///////////////////////////////
   // ServicesHelper accessors
   ///////////////////////////////
   protected ServicesHelper getServicesHelper() {
      // Returns the helper, or null when this instance has not acquired services or has already
      // destroyed them.
      return services;
   }

   protected String getDeployFileURL() {
      return services.getDeployFileURL();
   }

   protected boolean getDeployFlag() {
      return services.getDeployFlag();
   }

   protected String getOmrHost() {
      return services.getOmrHost();
   }

   protected HashMap getLocalServices() {
      return services.getLocalServices();
   }

   protected HashMap getRemoteableServices() {
      return services.getRemoteableServices();
   }

   protected HashMap getRemoteServices() {
      return services.getRemoteServices();
   }

   protected ArrayList getLocalIntfsMet() {
      return services.getLocalIntfsMet();
   }

   protected ArrayList getRemoteIntfsMet() {
      return services.getRemoteIntfsMet();
   }

   protected ArrayList getRemoteableIntfsMet() {
      return services.getRemoteableIntfsMet();
   }

   protected ArrayList getExpectedExportList() {
      return services.getExpectedExportList();
   }

   ///////////////////////////////////////////////////////////////////////////
   // generic Service iteration methods
   ///////////////////////////////////////////////////////////////////////////

   protected String iterateServices(HashMap servicesHM) {
      return services.iterateServices(servicesHM);
   }

   protected String iterateServices(Iterator iter){
      return services.iterateServices(iter);
   }

   ///////////////////////////////////////////////////////////////////////////
   // Methods to check for server definition configuration and return string
   ///////////////////////////////////////////////////////////////////////////

   protected boolean isServerDefNamesUsed(String repository) throws ServiceException, RemoteException {
      // The first call connects with the configured credentials and checks whether the
      // repository's name contains this host's prefix or DEFAULT_SERVER_NAME. The result is cached
      // in static fields, so later calls return it without connecting, whatever repository they
      // pass.
      if( !FoundationServicesFramework.serverDefFlagSet ) {

         String omrServer =  addServerPrefix("");

         UserContextInterface user =
            getNewUserContext(USERID, PWD, DOMAIN); // connect with default account properties
         RepositoryInterface ri =
            _informationService.connectByName( user, repository );
         String reposName = ri.getISName();
         // Example: the prefix srv. found in srv.Foundation sets the flag true; a name containing
         // neither srv. nor METASERVER sets it false.
         if(reposName.indexOf(omrServer) == -1 && reposName.indexOf(DEFAULT_SERVER_NAME)==-1) {
            FoundationServicesFramework.serverDefNamesUsed = false;
         } else {
            FoundationServicesFramework.serverDefNamesUsed = true;
         }
         serverDefFlagSet = true;
         // The temporary connection and user context are closed once the flag is stored.
         ri.close();
         user.destroy();
      }

      return FoundationServicesFramework.serverDefNamesUsed;
   }

   public boolean isTestRunningOnRMIServersMachine() {
      return testRunningOnRMIServersMachine;
   }

   // returns the repository name, prefixed with the server name when server definition names are used
   protected String getServerRepositoryName(String repository) throws ServiceException, RemoteException {
      // Example: with server definition names in use, repository Foundation on host prefix srv
      // becomes srv.Foundation.
      if( isServerDefNamesUsed(repository) ) {
         return addServerPrefix( repository );
      } else {
         return repository;
      }
   }

   ///////////////////////////////
   // Logging methods
   ///////////////////////////////

   // 10000 is the debug priority, 20000 the info priority
   protected boolean isDebugLoggingOn(LoggerInterface logger) {
      return logger.getPriority() == 10000;
   }
   /**
    * The debug priority also counts as info being on, so debug-level loggers pass both checks.
    */
   protected boolean isInfoLoggingOn(LoggerInterface logger) {
      return logger.getPriority() == 20000 ||
             logger.getPriority() == 10000;
   }


   ///////////////////////////////////////////////////////////////////////////
   // determine server version
   ///////////////////////////////////////////////////////////////////////////

   protected int getServerVersion(RepositoryInterface ri) throws RemoteException, ServiceException {
      return ri.getServer().getServerVersion();
   }

   protected String getServerName(RepositoryInterface ri) throws RemoteException, ServiceException {
      return ri.getServer().getName();
   }

   protected boolean isServer92(RepositoryInterface ri) throws RemoteException, ServiceException {
      // Version 9200 or higher counts, as reported by the repository's server through
      // getServerVersion.
      if( getServerVersion(ri) >= 9200 ) {
         return true;
      } else {
         return false;
      }
   }


   ///////////////////////////////////////////////////////////////////////////
   // Create a UserContext using UserService
   ///////////////////////////////////////////////////////////////////////////

   protected UserContextInterface getNewUserContext(String uid, String pwd, String domain)
   throws RemoteException, ServiceException, UserInitializationException
   {
      UserContextInterface uci = null;

      try {
         // Needs the static _userService set by assignServices. On failure the exception chain is
         // printed to System.out and the same exception is rethrown, so callers still see it.
         uci = _userService.newUser(uid, pwd, domain);
      } catch( UserInitializationException uie ) {
         printResults("Printing UserInitializationException chain: "+uie.getLocalizedMessage() );
         Exception[] e = uie.getExceptions();
         for(int i=0; i < e.length; i++ ) {
            ChainedException.printStackTrace(e[i], System.out, true);
         }
         throw uie;
      } catch( ServiceException se ) {
         printResults("Printing ServiceException chain: "+se.getLocalizedMessage() );
         ChainedException.printStackTrace(se, System.out, true);
         throw se;
      }

      // record the calling test and machine on the user context
      uci.setAppSource( this.getName() );
      uci.setClientSource( com.ralnoro.services.test.Utility.MACHINE_NAME );

      return uci;
   }

   /**
    * @deprecated
    */
   protected static void buildClientID() {
      // Only prints a warning and a stack trace showing where it was called from; it builds
      // nothing.
      printResults("***WARNING*** - FSF.buildClientID() was called but should not be used");
      // just to show what caller this may be...
      try {
         throw new Exception("***WARNING*** - FSF.buildClientID() was called but should not be used");
      } catch( Exception e ) {
         e.printStackTrace();
      }
   }


   // provide ability to override verbose option here...
   public static synchronized void printResults(String printData) {
      // Console output depends on verboseConsoleOutput, and file output on verboseFileOutput plus
      // a live file logger; both are off until setProperties runs, because boolean statics start
      // false.
      if( verboseConsoleOutput ) System.out.println(printData);
      if( verboseFileOutput ) logResults(printData);
   }

   // provide shortcut method for blank line
   public static synchronized void printResults() {
      printResults("");
   }

   // prints the string form of any object
   public static synchronized void printResults(Object o) {
      // o.toString() is called directly, so a null argument throws NullPointerException.
      printResults(o.toString());
   }



   // deletes OMR entries of a fixed type whose name matches a fixed value
   public void deleteOMRItems()
   throws java.rmi.RemoteException,
   com.ralnoro.services.InitializationException,
   com.ralnoro.services.ServiceException
   {
      traceIt("==>deleteOMRItems");

      String userid     = USERID;
      String password   = PWD;
      String domain     = DOMAIN;
      String repository = REPOS;
      String itemName      = "entity";
      // Deletes every ITChannel object the Name filter matches for entity in the configured
      // repository; the asserts fail the call when the search finds nothing.
      String itemType      = "ITChannel";

      assignServices(USER);

      RepositoryInterface ri = null;

      printResults("=> testOMRProperty_S0207059 connection info:");
      printResults("=> userid="+userid);
      printResults("=> password=<hidden>");
      printResults("=> domain="+domain);

      com.ralnoro.services.user.UserContextInterface user = getNewUserContext(userid,password,domain);

      ri = user.getRepository( repository );
      assertNotNull("No repository named " + repository + " is connected", ri);

      com.ralnoro.services.information.metadata.FolderInterface rootFolder = ri.getRootFolder(null);
      printResults("RootFolder name=" + rootFolder.getName());
      assertTrue("Root folder is null", rootFolder != null);

      printResults("create filter and search for it");
      com.ralnoro.services.information.Filter filter = new com.ralnoro.services.information.Filter( "Name", 2, itemName );
      filter.setType(itemType);

      List results = _informationService.search(user, filter);
      assertNotNull("Info search failed using filter " + filter + " for user " + user.getName(), results);
      assertTrue("Info search returned empty list using filter " + filter + " for user " + user.getName(), results.size() > 0);

      printResults(" filter  search performed - results:");
      Iterator resultIt = results.iterator();

      MetadataInterface mi = null;
      int i=0;
      // Each match is deleted as it is listed, and i ends as the number of deletions. Example:
      // three matches print 0, 1 and 2, then 3 items were deleted.
      while( resultIt.hasNext() ) {
         mi = (MetadataInterface) resultIt.next();
         printResults(i++ + " - found MetadataInterface= "+ mi.getName());
         mi.delete();
      }

      printResults(i + " items were deleted matching: " + itemName + '/' + itemType);
      // The root folder is updated after the deletes and the user context is destroyed; an
      // exception from any delete skips both.
      rootFolder.update();
      printResults(" test complete - destroy user now:");
      user.destroy();
   }

   /**
    * Looks up a public no-argument checkLeftovers method on RmiUtility by reflection; returns null
    * when the class or method is missing, so callers must check before invoking it.
    */
   protected Method getRmiCheckLeftovers() {
      Method checkLeftovers = null;
      try{
         Class exporterClass = Class.forName("com.ralnoro.services.test.RmiUtility");
         checkLeftovers = exporterClass.getMethod("checkLeftovers", null);
      } catch( NoSuchMethodException nsme ) {
         printResults("checkLeftovers() doesn't exist so return null ");
         checkLeftovers = null;
      } catch( ClassNotFoundException cnfe ) {
         printResults("RmiUtility class doesn't exist so return null ");
         checkLeftovers = null;
      }
      return checkLeftovers;
   }

   public static synchronized void logResults(String printData) {
        // Writes at info level only while acquireServices has set _fileLogger and destroyServices
        // has not cleared it.
        if(_fileLogger!=null) _fileLogger.info(printData);
   }

   public static synchronized boolean isEnglish() {
      return com.ralnoro.services.test.Utility.isEnglish();
   }


   ///////////////////////////////////////////////////////////////////////////////////
   //
   // main: reports the running time and the threads remaining
   //
   ///////////////////////////////////////////////////////////////////////////////////

   public static void main(String[] args) {
      // Uses whatever trace value the static state holds; with no properties loaded it is false.
      if(trace) {
         System.out.println("==>main "+new Date());
      }

      try {
         System.out.println("calling main.TestRunner" );
         System.out.println("com.ralnoro.services.test.FoundationServicesFramework...returned from "+'\'' +"junit.textui.TestRunner.run( suite() )"+'\''+" call");

      } catch( Throwable t ) {
         t.printStackTrace(System.out);
         System.out.println("Unable to connect in main() method - exiting");
      }
      // Elapsed whole seconds since the class's start millis. Example: 125 seconds also prints 2
      // minutes and 5 seconds, while exactly 60 prints only the seconds line.
      long runSecs = (System.currentTimeMillis() - FoundationServicesFramework.getStartMillis() )/1000;
      System.out.println();
      System.out.println("Running time = "+runSecs+ " seconds");
      if(runSecs > 60 ) {
         int mins = (int)runSecs/60;
         int secs = (int)runSecs%60;
         System.out.println("...."+mins+" minutes and "+secs+" seconds");
      }
      System.out.println();

      // Lists threads, waits five seconds and lists them again to show which outlived the run.
      com.ralnoro.services.test.Utility.enumerateThreads();
      long sleepSecs=5;
      com.ralnoro.services.test.Utility.pause(sleepSecs);
      System.out.println("Threads remaining after pause of "+sleepSecs+" seconds");
      com.ralnoro.services.test.Utility.enumerateThreads();

      System.out.println("calling FoundationServicesFramework.main.return");
      return;
   }

}
