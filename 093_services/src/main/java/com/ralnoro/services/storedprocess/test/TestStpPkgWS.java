package com.ralnoro.services.storedprocess.test;

import com.ralnoro.iom.SAS.ILanguageService;
import com.ralnoro.iom.SAS.IResultPackage;
import com.ralnoro.iom.SAS.IResultPackageHolder;
import com.ralnoro.iom.SAS.IResultPackage_1_2;
import com.ralnoro.iom.SAS.IResultPackage_1_2Helper;
import com.ralnoro.iom.SAS.IStoredProcessService;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SAS.PackageTypeSeqHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.WorkspaceFactory;
import com.ralnoro.services.test.FoundationServicesFramework;
import com.ralnoro.services.test.Utility;

import java.util.Properties;

import junit.framework.Test;
import junit.textui.TestRunner;

/**
 * This is a test class for the stored process result package APIs.  Specifically,
 * it tests IStoredProcessService.ExecuteWithResults on a workspace server.
 * <p>
 * It also illustrates how to use the result package APIs.
 * <p>
 * There are properties available in the properties file for running this test.  These properties are 
 * described below.
 * <ul>
 * <li><strong>userid</strong> The user name used to connect to the workspace server.</li>
 * <li><strong>pwd</strong> The password used to connect to the workspace server.</li>
 * <li><strong>Test_STP.servhost</strong> and <strong>Test_STP.wservport</strong> The host and port of the workspace server.</li>
 * <li><strong>stpSourceDirectory</strong> This is the directory where stored processes can be found.</li>
 * <li><strong>stpOutputDirectory</strong> This is the archive path where the output result package is sent.</li>
 * <li><strong>TestStpPkgWS.stpName</strong> This is the name of the stored process you wish to execute.</li>
 * <li><strong>TestStpPkgWS.stpNameErrorCase</strong> This is the name of a stored process that publishes no package.</li>
 * <li><strong>TestStpPkgWS.STP_ARGS</strong> Additional arguments passed to the stored process.</li>
 * </ul>
 * <p>
 */
public class TestStpPkgWS extends FoundationServicesFramework
{
    static Properties prop = null;
    
    String sourceDir;
    String outputDir;
    String username;
    String nvargs;
    String STP_ARGS;
    String serverHost;
    String serverPort;
	String stpName;
	String stpNameErrorCase;
	
    public TestStpPkgWS(String name)
    {
        super(name);
    }

    public static Test suite() 
    {
        Test testSuite = setupSuite(TestStpPkgWS.class);        
        // The properties are read after the suite is built but before any test runs, because setUp
        // reads them.
        prop = readProperties(); 
        return testSuite;
    }
    
    public void setUp() 
    {
    	
        // This test creates its own WorkspaceFactory, so the services are not needed.
        servicesNeeded=false;
        
        super.setUp();
        
        username  = Utility.getStringProperty(prop, "userid");
        sourceDir = Utility.getStringProperty(prop, "stpSourceDirectory");
        outputDir = Utility.getStringProperty(prop, "stpOutputDirectory");
        serverHost = Utility.getStringProperty(prop, "Test_STP.servhost"); 
        serverPort = Utility.getStringProperty(prop, "Test_STP.wservport");
        stpName = Utility.getStringProperty(prop, "TestStpPkgWS.stpName");
        stpNameErrorCase = Utility.getStringProperty(prop, "TestStpPkgWS.stpNameErrorCase");
        STP_ARGS = Utility.getStringProperty(prop, "TestStpPkgWS.STP_ARGS");
 
        // The user name is placed on both sides of STP_ARGS inside one quoted _metauser value; for
        // example user "u" and args "X" give "_metauser='uXu'".
        nvargs = "_metauser='" +username+ STP_ARGS+ username + "'";
    }

    public void tearDown()
    {
        super.tearDown();
    }

    /**
     * Expects that no published package exists for the stored process.
     * The exception message is only checked when running in English.
	 */
    public void test_S0363474_expectError() {

		WorkspaceFactory wsfactory = null;
		IWorkspace ws = null;
		IResultPackage_1_2 rp = null; 
		IStoredProcessService sps = null;
		String STPNAME = stpNameErrorCase;
		String MSG = "No published package exists to retrieve";
    	try {
	       	 wsfactory = new WorkspaceFactory();      	
	  
	         Properties serverproperties = new Properties();
            serverproperties.put("host",serverHost);
            serverproperties.put("port",serverPort);
            serverproperties.put("userName",username);
            // The password is read at each test instead of being kept in a field.
            serverproperties.put("password",Utility.getStringProperty(prop, "pwd"));
                 	
	        printResults("STPNAME = "+STPNAME);
	        // This prints the whole property set, password included.
	        printResults("serverproperties = "+serverproperties);
	        printResults("nvargs = "+nvargs);
	         	
	        ws = wsfactory.createWorkspaceByServer(serverproperties);
	 				
		    ILanguageService ls  = ws.LanguageService();
	        sps = ls.StoredProcessService();
	      
	        // Path for archived results
	        sps.ResultPackageArchivePath(outputDir);
	        
	        // The "FILE:" prefix makes the repository a file-system directory holding the stored
	        // process source.
	        sps.Repository("FILE:" +sourceDir);
			  	  
	        IResultPackageHolder resultPackageHolder = new IResultPackageHolder();
		  	  
	        sps.ExecuteWithResults(STPNAME,nvargs ,resultPackageHolder);
	  	      
			// Flush the log
			
	        String logLine = ls.FlushLog(32*1024);		    
	        printResults(logLine);  

	        // If no package is returned the test passes silently, since neither assertion runs.
	        if(resultPackageHolder.value != null)
		    {	
			    IResultPackage rp1 = resultPackageHolder.value;

			    rp=IResultPackage_1_2Helper.narrow(rp1);		    
	            PackageTypeSeqHolder packageTypeSeqHolder = new PackageTypeSeqHolder();
	            StringSeqHolder stringSeqHolder = new StringSeqHolder();
	            LongSeqHolder longSeqHolder = new LongSeqHolder();
		   
			    printResults("calling PackageExists...");
			    boolean exists = rp.PackageExists();
			    if (exists) 
			      printResults("Package exists.");
			    else    
			      printResults("Package does not exist.");
			    // This assertion failure is an Error, so the catch of Exception below does not
			    // swallow it.
			    assertTrue("rp.PackageExists() should be false for execution of STP "+STPNAME , !exists);
			
			    printResults("calling rp.ListEntries...");
			    // On an empty package this call is expected to throw with MSG; reaching the next
			    // lines means it did not.
			    rp.ListEntries("", packageTypeSeqHolder, stringSeqHolder, longSeqHolder);
			    printResults("rp.ListEntries finished.");		
			    // fail throws an AssertionFailedError, an Error, so it propagates past the catch
			    // and fails the test.
			    fail("Expecting Exception stating [" + MSG + "] but got none.");		    	
		    }
    	} catch (Exception e) {			
    		printResults("Exception:  "+e.toString());
                // only bother checking the message if running in English
            if (isEnglish()) {
               // The message is checked only when the server port accepts a connection; when the
               // server is down, any exception passes.
               if (Utility.checkSocket(serverHost, serverPort)) {
                        assertTrue("Expecting Exception stating [" + MSG + "] but got: " + e.getLocalizedMessage(), Utility.getCs().doesSubstringExistInText(e.getLocalizedMessage(), MSG));
               }
	        }
    	} finally {
    		try {
				// rp and sps may still be null if execution failed early; the resulting
				// NullPointerException is caught below and skips the remaining closes.
				rp.Close(); // destroys STP result package
				ws.Close(); // close the workspace
				sps._release(); // release the stored process service
    		} catch (Exception e) {
    			printResults("Exception closing workspace objects: " +e.getLocalizedMessage());
    		}
			// Runs outside the inner try, so it executes even when closing failed, but throws if
			// the factory was never created.
			wsfactory.destroy();
		}
    	return;
    }
    
    public void test_S0363474_expectSuccess()
    throws GenericError, Exception {
    	
	WorkspaceFactory wsfactory = null;
	IWorkspace ws = null;
	IResultPackage_1_2 rp = null; 
	IStoredProcessService sps = null;

    	String STPNAME = stpName;
    	try {
    		
	       	 wsfactory = new WorkspaceFactory();   	
	  
	         Properties serverproperties = new Properties();
            serverproperties.put("host",serverHost);
            serverproperties.put("port",serverPort);
            serverproperties.put("userName",username);
            serverproperties.put("password",Utility.getStringProperty(prop, "pwd"));
                	
            printResults("STPNAME = "+STPNAME);
            printResults("serverproperties = "+serverproperties);
            printResults("nvargs = "+nvargs);
           
         	
	         ws = wsfactory.createWorkspaceByServer(serverproperties);
	 
		    ILanguageService ls  = ws.LanguageService();
	        sps = ls.StoredProcessService();
	 
	        // Path for archived results
	        sps.ResultPackageArchivePath(outputDir);
	      
	        sps.Repository("FILE:" +sourceDir);
 
	  	   	 
	        IResultPackageHolder resultPackageHolder = new IResultPackageHolder();
	  		
	  	    sps.ExecuteWithResults(STPNAME,nvargs ,resultPackageHolder);
	  	      
			// Flush the log
			
	        String logLine = ls.FlushLog(32*1024);
	    
	        printResults(logLine);  

	        if(resultPackageHolder.value != null)
		    {   
			    IResultPackage rp1 = resultPackageHolder.value;
			    rp=IResultPackage_1_2Helper.narrow(rp1);
		        PackageTypeSeqHolder packageTypeSeqHolder = new PackageTypeSeqHolder();
		        StringSeqHolder stringSeqHolder = new StringSeqHolder();
		        LongSeqHolder longSeqHolder = new LongSeqHolder();
		    
			    printResults("calling PackageExists...");
			    boolean exists = rp.PackageExists();
			    if (exists) {
			      printResults("Package exists.");
			    } else {
			      printResults("Package does not exist.");
			    }
			    // Unlike the error case, a missing package here fails the test.
			    assertTrue("rp.PackageExists() should be true for execution of STP "+STPNAME, exists);
			    printResults("calling rp.ListEntries...");
			    rp.ListEntries("", packageTypeSeqHolder, stringSeqHolder, longSeqHolder);
			    printResults("rp.ListEntries finished.");
			    String[] description = stringSeqHolder.value;
			    // The index and description arrays are assumed to have matching lengths.
			    int[] index = longSeqHolder.value;
			    printResults("Result Package Entries:");
			    for (int i = 0; i < description.length; i++) {
			      printResults("Index: "+index[i]+"   Description: "+description[i]);
			    }
		    }
		        
		} catch (Exception e) {
			
			// only care about successful if the server is running
			if (!Utility.determineIfTestPassesRegardingServerStatus(serverHost, (new Integer(serverPort)).intValue(), e)) {
				throw e;
			}
			
		} finally {
			
			try {
				rp.Close(); // destroys STP result package
				ws.Close(); // close the workspace
				sps._release(); // release the stored process service
			} catch (Exception e) {
				printResults("Exception closing workspace objects: "+e.getLocalizedMessage());
			}
		    wsfactory.destroy();
		}   
        return;
    }
   
    public static void main(String args[]) {
        TestRunner.run(suite());
    }
}
