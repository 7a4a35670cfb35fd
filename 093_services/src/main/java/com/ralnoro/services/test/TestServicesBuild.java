package com.ralnoro.services.test;

import com.ralnoro.services.RemoteServiceInterface;
import com.ralnoro.services.ServiceAttributeInterface;
import com.ralnoro.services.discovery.IsRemotelyAccessibleAttribute;
import com.ralnoro.services.discovery.ServiceNotAvailableException;
import com.ralnoro.services.discovery.ServiceTemplate;
import com.ralnoro.services.discovery.Services;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.user.UserContextInterface;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Properties;

import junit.framework.Test;
import junit.textui.TestRunner;

/**
 * JUnit test case for the foundation services build. Configuration is kept in static fields, so
 * one property set applies to every test instance built by the suite.
 */
public class TestServicesBuild extends FoundationServicesFramework {

	private RepositoryInterface ri 	= null;
	private UserContextInterface user 	= null;

	/**
	 * Captured once at class load, so every suite banner in one JVM shows the same timestamp.
	 */
	static final String date 			 = new java.util.Date().toString();

	static Properties testProps = null;
	static String 		testMethodsToRun = null;

	//keyword controlled options processed at start of test
	private static boolean verboseConsoleOutput = false; 	//if true, test writes detail info, to stdout (console), during run
	private static boolean verboseFileOutput  	= false; 	//if true, test writes detail info, to a file, during run
	private static boolean trace 				= false; 	//if true, test writes trace type info during run 
	private static boolean showMemoryUsage 		= false; 	//if true, free, total, used memory levels output to stdout (console) 
	private static boolean useUniqueMetadataNames = false; 	//if true, new uniquely named object added to metadata for each run
	private static boolean failIfServerDown 	= false; 	//true: if any servers are down, fail test; false: just print warning
	private static String  serverDownEmail 		= null;		//if server is down, email is sent if serverDownEmail is not null or empty
	

	/**
	 * Filled from the "repository2" property by setProperties.
	 */
	private static 	String  REPOS_2 												= null;

	//apps test
	private static String APP_MONITOR_FILE 				= null;
	
	//loggingservice test
	private static String LOG_FILE = null;

	//profile service test
	private static String PROFILE_NAME = null;

	/**
	 * Fully qualified class name, used as the suite name and as the tag in console output.
	 */
	private static final String APPNAME = TestServicesBuild.class.getName();


	/**
	 * Default CTOR
	 * 
	 * @param	name	test name
	 */
	public TestServicesBuild( String name ){
		super( name );
		printResults( "==>"+APPNAME+" CTOR test name=" + name );
		// The client ID is built only when the framework has none yet, so the first instance
		// creates it and later instances reuse it.
		if( super.getUniqueClientID() == null )
			buildClientID();
	}

	/**
	 * Called  before every test method in the class.
	 */
	public void setUp() {
		super.setUp();
	}

	/**
	 * Called  after every test method in the class.
	 */
	public void tearDown() {
		// The repository is closed before the user context is destroyed. A RemoteException from
		// either is only logged, so the finally block still runs the framework teardown.
		try{

			//close repository IF one is open
			if( ri != null )
				ri.close();

			//terminate user context IF one exists
			if( user != null )
				user.destroy();
		}
		catch( RemoteException re ){
          re.printStackTrace();
          printResults( "TEARDOWN ERROR - exception in cleanup: " + re.getMessage() );
		}
		finally{
			super.tearDown();
		}
	}

	/**
	 * The runtime will call this method to initialize and execute this test
	 * case.
	 * 
	 * @return  the result of invoking the test case.
	 */
	public static Test suite(){

		( System.out ).println( "==>suite "+ date + "..." + APPNAME );

		// Properties must be in place before the suite is built, because the test list and the
		// connection fields come from them.
		setProperties( readProperties() );

		return buildSuite( APPNAME );
	}

		
	/**
	* Stores the test properties and sets the verbose, trace and other
	* option flags, as specified in parm passed to this method
	*
	* @param	prop - properties read from property file
	*/
	public static void setProperties( Properties prop ) {

	  //if already set, then return as property file info can only be set once
	  if( testProps != null )
		return;

	  //==============================================
	  if( trace  )
		printResults( "==>setProperties " );

	  // Stored before the flags are parsed, so even a partial failure below leaves testProps
	  // non-null and later calls return early.
	  testProps = prop;

	  //informational use only...same info can be retrieved from Utility
	  verboseConsoleOutput = 		Utility.getBooleanProperty( prop, "verbose", "false" );
	  verboseFileOutput 	 = 		Utility.getBooleanProperty( prop, "verboseFileOutput", "false"  );
	  trace                = 		Utility.getBooleanProperty( prop, "trace", "false"  );
    showMemoryUsage      =    Utility.getBooleanProperty( prop, "showMemoryUsage", "false" );

    useUniqueMetadataNames =  Utility.getBooleanProperty( prop, "useUniqueMetadataNames", "false" );
    
    failIfServerDown     =    Utility.getBooleanProperty( prop, "failIfServerDown", "false" );
    serverDownEmail      =    Utility.getStringProperty(  prop, "serverDownEmail" );

	  // Read here and held statically; setProperties itself does not pick which test methods run.
	  testMethodsToRun     = Utility.getStringProperty( prop, "testMethodsToRun"  );
           
    // These fields are inherited, not declared in this class, so this call also configures the
    // framework's login.
    USERID      				 = Utility.getStringProperty( prop, "userid"            );
    PWD         				 = Utility.getStringProperty( prop, "pwd"               );
    DOMAIN      				 = Utility.getStringProperty( prop, "domain"            );
    
    //metadata repository server info
    REPOS             = Utility.getStringProperty( prop, "repository"             );
    REPOS_2           = Utility.getStringProperty( prop, "repository2"            );

    //app montior service test
    APP_MONITOR_FILE  = Utility.getStringProperty( prop, "testApplicationMonitor.logfile"  );

    //logging service test
    LOG_FILE          = Utility.getStringProperty( prop, "testLoggingService.logfile"  );

    //profile service test
    PROFILE_NAME      = Utility.getStringProperty( prop, "testProfileService.profileName"  );

	  printResults( "Properties..."        );
	  Properties shownProps = (Properties) prop.clone();
	  shownProps.remove( "pwd" );
	  printResults( shownProps.toString() );
	  // Logs the property set with the "pwd" value left out.
	  printResults( "remoteClient=" + isRemoteClient() );

	}


	/**
	 * Returns null until setProperties has run.
	 */
	public static Properties getProperties(){
		return testProps;
	}
	
	/**
	 *  Tests whether services described in metadata were deployed
	 */
	public void testDidLocalServicesDeploy(){
		getServicesHelper().testDidLocalServicesDeploy();
	}
	/**
	 *  Tests whether remote and remoteable services ran as indicated by
	 *  metadata and the client versus server parm passed to this test
	 */
	public void testDidRemoteableServicesDeploy(){
		getServicesHelper().testDidRemoteableServicesDeploy();
	}
	
	/**
	 *  Tests whether remote services ran as indicated by and metadata 
	 *  and the client versus server parm passed to this test
	 */
	public void testDidRemoteServicesDeploy(){
		getServicesHelper().testDidRemoteServicesDeploy();
	}
	
	/**
	 *  Tests whether metadata configuration/entries are consistent
	 */
	public void testDeploymentIntegrity(){
		getServicesHelper().testDeploymentIntegrity();
	}
	
	/**
	 *  Tests the Discovery Service - get local services
	 */
	public void testDiscoveryServicesGetLocalServices(){
		
		ArrayList  		errors 				= new ArrayList();
		ArrayList 		expectedServices  	= null;
		printResults( "services.getLocalIntfsMet()="+getLocalIntfsMet()); 
		printResults( "services.getRemoteableIntfsMet()="+getRemoteableIntfsMet());
									
		//only local services can be deployed
		if( getDeployFlag() )
			expectedServices = getLocalIntfsMet();
		else
			expectedServices = new ArrayList(1); //empty list
		
		int iterCount = 0;
		try{
			// getLocalServices is called twice, once to count and once to compare. Each call
			// yields a fresh iterator, so counting does not use up the one that is compared.
			iterCount=Utility.getIteratorCount(getDiscoveryService().getLocalServices());
			
			errors.addAll( Utility.compareLists( expectedServices, getDiscoveryService().getLocalServices() ) );
			
		}catch( RemoteException re ){
			re.printStackTrace();
		}
		if( !errors.isEmpty() )
			printResults( "Errors found: " + errors.toString()  );	
		printResults( "services.getLocalIntfsMet()="+getLocalIntfsMet()); 
		printResults( "services.getRemoteableIntfsMet()="+getRemoteableIntfsMet());
		assertTrue( "Errors found: " + errors.toString(), errors.isEmpty() );
		printResults( "Expected services: " +expectedServices.size() + " ...found: "+iterCount);
		assertEquals( "Some expected services not discovered: ", expectedServices.size(), iterCount );
		
	}
	

	/**
	 *  Tests the Discovery Service - get remote services
	 */
	public void testDiscoveryServicesGetRemoteServices(){
		
		ArrayList  		errors 				= new ArrayList();
		ArrayList 		expectedServices  	= null;
		printResults( "services.getLocalIntfsMet()="+getLocalIntfsMet()); 
		printResults( "services.getRemoteableIntfsMet()="+getRemoteableIntfsMet());
		printResults( "services.getRemoteIntfsMet()="+getRemoteIntfsMet());
		printResults( "services.getDeployFlag()="+getDeployFlag());
		
//		remote service can only be deployed on a server, when client wants remote services
		if( getDeployFlag() )
			expectedServices = new ArrayList(1); //empty list
		else
			expectedServices = getRemoteIntfsMet();
		printResults( "expectedServices="+expectedServices);
		
		int iterCount = 0;
		try{
			// This iterator is only printed. The count and the comparison each call
			// getRemoteServices again.
			Iterator<RemoteServiceInterface> iter = getDiscoveryService().getRemoteServices();

			//get a count of how many remote services were discovered
			iterCount=Utility.getIteratorCount(getDiscoveryService().getRemoteServices());
			printResults( "getRemoteServices()="+iter.toString());
			   
			errors.addAll( Utility.compareLists( expectedServices, getDiscoveryService().getRemoteServices() ) );
			
		}catch( RemoteException re ){
			re.printStackTrace();
		}
		if( !errors.isEmpty() )
			printResults( "Errors found: " + errors.toString()  );	
		printResults( "services.getLocalIntfsMet()="+getLocalIntfsMet()); 
		printResults( "services.getRemoteableIntfsMet()="+getRemoteableIntfsMet());
		printResults( "services.getRemoteIntfsMet()="+getRemoteIntfsMet());
		assertTrue( "Errors found: " + errors.toString(), errors.isEmpty() );
		printResults( "Expected services: " +expectedServices.size() + " ...found: "+iterCount);
		assertEquals( "Some expected services not discovered: ", expectedServices.size(), iterCount );
		
	}
	
   
    
    /**
     * Tests use case where remoteclient parm true/false and remotely accessible
     * attribute is used in search template.  Different lists of services are returned
     * expected list are built to agree with the services that should be returned
     * based on the current values of metadata '...isRemotelyAccessible' and 'deploy'
     */
    public void testIsRemotelyAccessibleAttribute(){
     	String DEFECT_EBS_NOT_EXPORTED 							= "S0219699";
     	String DEFECT_REMOTE_CLIENTS_REPORT_FALSE 	= "S0222777";
    	String DEFECT_EBS_NOT_DISCOVERED_AS_REMOTELY_ACCESSIBLE = "S0264057";
    	
    	ArrayList  		errors 				= new ArrayList();
		printResults( "services.getLocalIntfsMet()="+getLocalIntfsMet()); 
		printResults( "services.getRemoteableIntfsMet()="+getRemoteableIntfsMet());
   
		//expected list is built from the remoteable services
		ArrayList expectedServices = getRemoteableIntfsMet();
		
		printResults( "expectedServices="+expectedServices); 
		
		//work on a copy so the helper's list is not modified
		ArrayList expectedList = new ArrayList( expectedServices.size() );
		expectedList.addAll( expectedServices );
		printResults( "expectedList="+expectedList); 
   
	    int iterCount = 0;

	    //when this defect is tolerated, the event service is not expected to be discovered
	    if( Utility.tolerateDefect( DEFECT_EBS_NOT_DISCOVERED_AS_REMOTELY_ACCESSIBLE ) )
	    	expectedList.remove( ServicesHelper.EVENT );
	    printResults( "expectedList="+expectedList); 

	    //DISCOVERY SERVICE: make sure all services that are marked remotely accessible
	    //                   in metadata are found when discovered via attribute search
	    try{
	      ServiceAttributeInterface[] queryAttributes = 	{new IsRemotelyAccessibleAttribute( Boolean.TRUE ) };
	      ServiceTemplate serviceQuery 				= new ServiceTemplate( new Class[] { ServicesHelper.remoteServiceIntf }, queryAttributes );
	      // Integer.MAX_VALUE removes any limit on the number of matches, so the count below
	      // covers every match.
	      Services        servicesDiscovered 	= getDiscoveryService().findServices( serviceQuery, Integer.MAX_VALUE, new Services() );
	      iterCount = Utility.getIteratorCount(servicesDiscovered.iterator());
	      printResults( "servicesDiscovered="+iterateServices(servicesDiscovered.iterator()));
	      errors.addAll( Utility.compareLists( expectedList, servicesDiscovered.iterator() ) );
	    }
	    catch( ServiceNotAvailableException se ){
	      //ignored: the counts below report any missing services
	    }
	    catch( Exception e ){
	      e.printStackTrace();
	    }
	    if( !errors.isEmpty() )
			printResults( "Errors found: " + errors.toString()  );	
		printResults( "services.getLocalIntfsMet()="+getLocalIntfsMet()); 
		printResults( "services.getRemoteableIntfsMet()="+getRemoteableIntfsMet());
		assertTrue( "Errors found: " + errors.toString(), errors.isEmpty() );
		printResults( "Expected services: " +expectedList.size() + " ...found: "+iterCount);
		assertEquals( "Some expected services not discovered: ", expectedList.size(), iterCount );
    }

		

	/**
	 * Ensures that the 'exported' attribute (access.isExported) is set
	 * to true/false as expected for all services...
	 * 
	 * Assertion Test to validate isExported functionality in *SERVER* test run
	 */
	public void testIsExported() {

		ArrayList		errors							= new ArrayList();
		String			NOT_EXPORTED_ERROR 	=	"The following service was *not* exported but should have been: ";
		String			IS_EXPORTED_ERROR 	=	"The following service was exported but should *not* have been: ";
		
    	HashMap locals  = getLocalServices();
    	HashMap remotes = getRemoteServices();

		// The copy protects the list returned by getExpectedExportList from any later change made
		// through expectedList.
		ArrayList expectedServices = getExpectedExportList();
		printResults( "expectedServices="+expectedServices); 

		ArrayList expectedList = new ArrayList( expectedServices.size() );
		expectedList.addAll( expectedServices );
		printResults( "expectedList="+expectedList); 

     	String DEFECT_EBS_NOT_EXPORTED 				= "S0219699";
     	String DEFECT_REMOTE_CLIENTS_REPORT_FALSE 	= "S0222777";
		
	    try{
	    	//combine lists for one pass
    		ArrayList items = new ArrayList( locals.values() );
    		items.addAll( remotes.values() );
    		
    		Iterator<ServiceComponent> iter = items.iterator();
    		ServiceComponent sc = null;
	    	while( iter.hasNext() ){
	    		sc = iter.next();
	    		// Null map values are skipped rather than counted as errors.
	    		if( sc == null )
	    			continue;

	    		if(sc.isExported() && !expectedList.contains( sc.getDeployIntfName() ) )
	    			errors.add( Utility.NEWLINE + IS_EXPORTED_ERROR + sc.getDeployIntfName() );
	    		else {
	    			if( !sc.isExported() && expectedList.contains( sc.getDeployIntfName() ) )
	    				errors.add( Utility.NEWLINE + NOT_EXPORTED_ERROR + sc.getDeployIntfName() );
	    		}
	    			
	    	}
	    }
	    catch( java.lang.Exception e ){
	    	e.printStackTrace();
	    }

	    if( !errors.isEmpty() )
	    	printResults( "Errors found: " + errors.toString()  );
	    
	    assertTrue( "Errors found: " + errors.toString(), errors.isEmpty() );
	    printResults( "No errors found"  );
	}
	
	/**
	 * Dump all *notest* methods left over from cut and paste, debugging, etc.
	 * 
	 * Call via: java com.ralnoro.services.test.TestServicesBuild notest
	 */
	public static synchronized void dumpNotestMethods(){
		
		// Test methods are disabled by renaming them with this prefix. JUnit runs only methods
		// starting with "test", so these are listed here instead.
		final String PREFIX = "notest";
		
		System.out.println( "Methods that are currently disabled...");
		try{
			Class thisClass = Class.forName( "com.ralnoro.services.test.TestServicesBuild" );
			// getMethods returns public methods only, so non-public notest methods are not listed.
			Method []  mList = thisClass.getMethods();
			for( int i = 0; i < mList.length; i++ )
				if( mList[i].getName().startsWith( PREFIX ) )
					System.out.println( "...." + mList[i].getName()  );
			
		}
		catch( Exception e ){
			e.printStackTrace();
		}
		
	}
	/**
	 * main method
	 * 
	 * Call via: java com.ralnoro.services.test.TestServicesBuild
	 */
	public static void main( String[] args ){

		// trace is still false here unless something set it earlier, because properties are loaded
		// only inside suite().
		if( trace ) System.out.println( "==>main " + new Date() );

		if( args.length > 0 ){
			
			// Any first argument other than "notest" runs neither the dump nor the suite. Only the
			// diagnostics below run.
			if( args[0].equalsIgnoreCase( "notest" ) )
				dumpNotestMethods();
			
		}else {

			System.out.println( "==>main " + new Date() );
		
			TestRunner.run( suite() );

			System.out.println( APPNAME + "...returned from 'junit.textui.TestRunner.run( suite() )' call"  );
		
		}

  	// Runs on every path, including the notest path.
  	Utility.runDiags()	;
  	System.out.println( "calling main.return" );

	}
}
