/*
 * Runs configured lists of stored processes against the metadata server and gathers each failure
 * as text in one error buffer, which is asserted empty at the end of each run. The suite first
 * loads properties into static fields through setProperties. Each test method then passes a
 * comma-separated list and an expected server type to executeSTPs. executeSTPs creates and locks
 * the user and session contexts and hands each list entry to executeSP. executeSP finds an exact
 * name match in metadata, checks its type and usage version, and runs it through StpRun2; tearDown
 * destroys the contexts afterwards.
 */
package com.ralnoro.services.storedprocess.test;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.helper.LogWriter;
import com.ralnoro.services.helper.SPSearch;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.session.LockingException;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.storedprocess.StoredProcess2Interface;
import com.ralnoro.services.storedprocess.StoredProcessServiceInterface;
import com.ralnoro.services.storedprocess.metadata.StoredProcessInterface;
import com.ralnoro.services.test.FoundationServicesFramework;
import com.ralnoro.services.test.Utility;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.user.UserInitializationException;

import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.StringTokenizer;

import junit.framework.Test;
import junit.textui.TestRunner;

/**
 * This test class executes a group of stored processes and verifies their attributes.
 */
public class Test_STP2 extends FoundationServicesFramework
{
	/**
	 * Holds the properties given to setProperties; it is static, so every instance reads the same
	 * configuration.
	 */
	private static Properties m_prop = null;
	private LogWriter lw;
	private Object snLockObject;
	/**
	 * Set only when proactivelyCheckDavDir is true; both the directory check and the DAV check
	 * must succeed for it to become true.
	 */
	private boolean doesDavDirExist;

	/**
	 * When true, executeSTPs checks the DAV directory before logging in, and returns early if the
	 * directory is missing.
	 */
	private static boolean proactivelyCheckDavDir = false;

	protected static boolean writeStreamToConsole = false;
	/**
	 * Token count of the list in the current run; each test method logs it after executeSTPs
	 * returns.
	 */
	protected static int numStps = 0;
	/**
	 * One-based position of the list entry being run; executeSTPs resets it to 0 at the start of
	 * each run.
	 */
	protected static int stpIndex = 0;
	protected static String DOMAIN;
	protected static String REPOS;
	protected static String USERID;
	protected static String PWD;
	protected static String URL;
	private static String SPS;
	private static String WSPS;
	private static String SAMPLES;
	private static String SERVHOST;
	/**
	 * Used as the server port when the expected server type is 1; WSERVPORT is used for any other
	 * type.
	 */
	private static int SERVPORT;
	private static int WSERVPORT;
	/**
	 * Tokenizer over the list being run; it is static, so one run's progress lives in shared
	 * state.
	 */
	private static StringTokenizer SPS_ST;
	/**
	 * setProperties always sets this to true, so the debug lines are written whenever properties
	 * have been loaded.
	 */
	private static boolean PRINTDEBUG;
	private static String DAVHOST;

	private static String DAV_REPOS;
	private static String DAV_SERVER;
	private static String DAV_DIR;	
	
	/** The stored process source directory. */
	protected static String STP_SOURCE_DIR = null;

	/** The stored process output directory. */
	protected static String STP_OUTPUT_DIR = null;

	/** The client output directory. */
	protected static String CLIENT_OUTPUT_DIR = null;

	private static String stpName = null;
	protected static String pathUrl = null;
	protected static String repositoryName = null;
	private RepositoryInterface davRI = null;

	/** This is the stored process service. */
	protected static StoredProcessServiceInterface _stpService = null;

	/** This is the session context. */
	private SessionContextInterface _snContext = null;

	/** This is the user context object. */
	private UserContextInterface _usrContext = null;

	/**
	 * executeSP and checkClientName append to this buffer for the life of the instance;
	 * executeSTPs asserts it empty in its finally block.
	 */
	private StringBuffer errors = new StringBuffer();

	/**
	 * True until the first stored process that is found is probed with checkCopyToAPI; executeSP
	 * then clears it, so the probe runs once per instance.
	 */
	private boolean checkCopyToAPI = true;
	/**
	 * Set to true when a repository name matches DAV_REPOS; nothing shown sets it back to false.
	 */
	private static boolean davFound = false;

	// Expected client names, updated by checkClientName
	static protected String stpIfExpectedClientName = null;
	static protected String stpServiceExpectedClientName = null;
	/**
	 * setUp refreshes this from isRemoteClient before every test.
	 */
	static protected boolean remoteClient = false;

	static final String APPNAME = "com.ralnoro.services.storedprocess.test.Test_STP2";

	/**
	 * Constructs the test. Use "main" to run it, or use JUnit.
	 */
	public Test_STP2(String name)
	{
		super(name);

		// Each instance creates its own LogWriter for the same log path.
		lw = new LogWriter("testOutput/Test_STP2.log");

	}

	/**
	 * Returns a suite of tests.
	 */
	public static Test suite()
	{
		Test testSuite = null;

		System.out.println("==>suite StoredProcess");
		// Properties must be loaded before buildSuite, because the test methods depend on the
		// static fields that setProperties fills.
		setProperties(Test_STP2.readProperties());
		testSuite = buildSuite(APPNAME);

		return testSuite;
	}

	/**
	 * Set things up.
	 */
	public void setUp()
	{
		super.setUp();

		// Read again in every setUp, so each test logs the current client mode.
		remoteClient = isRemoteClient();
		
		lw.writeBoth("Test:        " + "Test_STP2");
		lw.writeBoth("Description: This test executes a group of stored processes.");
		lw.writeBoth("Server:      " + "Stored Process");
		lw.writeBoth("Output:      " + "Various");

		lw.writeBoth("remoteClient:" + remoteClient);
		lw.writeBoth("USERID:      " + USERID);
		lw.writeBoth(Utility.NEWLINE);

	}

	/**
	 * Clean up.
	 */
	public void tearDown()
	{
		if (PRINTDEBUG) lw.writeBoth("debug: In tearDown();");

		try
		{
			// Destroying the session context also clears _usrContext without destroying it
			// separately, so the user context is destroyed directly only when no session context
			// exists.
			if (_snContext != null)
			{
				_snContext.destroy();
				_snContext = null;
				_usrContext = null;
			}
			if (_usrContext != null)
			{
				_usrContext.destroy();
				_usrContext = null;
			}
		}
		catch (RemoteException re)
		{
			re.printStackTrace();
			printResults("TEARDOWN ERROR - exception in cleanup: " + re.getMessage());
		}
		catch (LockingException le)
		{
			le.printStackTrace();
			printResults("TEARDOWN ERROR - exception in cleanup: " + le.getMessage());
		}
		finally
		{
			// Runs whether or not a destroy call threw, so the framework's cleanup always happens.
			super.tearDown();
		}
	}

	public static void setProperties(Properties prop)
	{
		// Only the assertions at the end check for missing values: domain, repository, userid,
		// pwd, the sps list and servhost. The URL, ports, directories and DAV settings are not
		// checked here.
		m_prop = prop;

		DOMAIN = Utility.getStringProperty(m_prop, "domain");
		REPOS = Utility.getStringProperty(m_prop, "repository");
		USERID = Utility.getStringProperty(m_prop, "userid");
		PWD = Utility.getStringProperty(m_prop, "pwd");
		URL = Utility.getStringProperty(m_prop, "url");
		SPS = Utility.getStringProperty(m_prop, "Test_STP.sps", "");
		WSPS = Utility.getStringProperty(m_prop, "Test_STP.wsps", "");
		SAMPLES = Utility.getStringProperty(m_prop, "Test_STP.sampleSTPs", "");
		SERVHOST = Utility.getStringProperty(m_prop, "Test_STP.servhost");
		SERVPORT = Utility.getIntProperty(m_prop, "Test_STP.servport");
		WSERVPORT = Utility.getIntProperty(m_prop, "Test_STP.wservport");
		STP_SOURCE_DIR = Utility.getStringProperty(m_prop, "stpSourceDirectory");
		STP_OUTPUT_DIR = Utility.getStringProperty(m_prop, "stpOutputDirectory");
		// A file separator is appended so callers can add a file name directly to the client
		// output directory.
		CLIENT_OUTPUT_DIR = Utility.getStringProperty(m_prop, "clientOutputDirectory") + Utility.FILE_SEP;
		PRINTDEBUG = true;
		DAV_SERVER = Utility.getStringProperty(m_prop, "Test_STP.davhost");
		DAV_DIR = Utility.getStringProperty(m_prop, "Test_STP.davDir", "sasdav/StpPub");
		// When no DAV repository is configured, it defaults to the main repository name.
		DAV_REPOS = Utility.getStringProperty(m_prop, "Test_STP.davRepos", REPOS);
		proactivelyCheckDavDir = Utility.getBooleanProperty(m_prop, "Test_STP.proactivelyCheckDavDir", "false");
		writeStreamToConsole = Utility.getBooleanProperty(m_prop, "Test_STP.writeStreamToConsole", "false");
		
		assertTrue(DOMAIN != null);
		assertTrue(REPOS != null);
		assertTrue(USERID != null);
		assertTrue(PWD != null);
		assertTrue(SPS != null);
		assertTrue(SERVHOST != null);

		System.out.println("DOMAIN = "+DOMAIN);
		System.out.println("REPOS = "+REPOS);
		System.out.println("USERID = "+USERID);
		// The password is masked in the console output; every other setting is printed as read.
		System.out.println("PWD = ********");
		System.out.println("URL = "+URL);
		System.out.println("SERVHOST = "+SERVHOST);
		System.out.println("SERVPORT = "+SERVPORT);
		System.out.println("WSERVPORT = "+WSERVPORT);
		System.out.println("SPS = "+SPS);
		System.out.println("WSPS = "+WSPS);
		System.out.println("DAV_SERVER: " + DAV_SERVER);
		System.out.println("DAV_DIR: " + DAV_DIR);
		System.out.println("DAV_REPOS: " + DAV_REPOS);
		System.out.println("proactivelyCheckDavDir: " + proactivelyCheckDavDir);
		System.out.println("omr_host = "+System.getProperty("omr_host"));
		System.out.println("omr_port = "+System.getProperty("omr_port"));
		System.out.println("loginConfig = "+System.getProperty("loginConfig"));
		
		
	}

	/**
	 * Executes each stored process of the comma separated list on the expected server type.
	 * 
	 * The error StringBuffer <b><code>errors</code></b> contains the results of this test. An empty string means the test passed.
	 */
	private void executeSTPs(String spString, int serverTypeExpected) throws Exception
	{
		// When isOmrUp reports false, the method returns before any context is created or any
		// assertion runs, so the test passes without executing anything.
		if (!new Utility().isOmrUp(DOMAIN)) {
			return;
		}

		// Resetting the index makes the client-name checks at positions 2 and 4 count from the
		// start of this list.
		stpIndex = 0;
		_stpService = getStoredProcessService();

		try 
		{
			lw.writeBoth(Utility.NEWLINE);
			lw.writeBoth("doesDirectoryExist....");
			String TEXT1 = " at top of test ";
			if (proactivelyCheckDavDir)
			{
				// A missing directory makes the method return here, which skips the login, every
				// list entry and the final errors assertion.
				doesDavDirExist = Utility.doesDirectoryExist(DAV_SERVER, DAV_DIR, true)
						&& Utility.doesDavDirectoryExist(DAV_SERVER, DAV_DIR, USERID, PWD, true);
				if (doesDavDirExist)
				{
					lw.writeBoth("debug testExec01: http://" + DAV_SERVER + '/' + DAV_DIR + " exists" + TEXT1 + "" + getName());
				}
				else
				{
					lw.writeBoth("debug testExec01: " + DAV_DIR + " DOES NOT EXIST" + " on " + DAV_SERVER + TEXT1 + getName()
							+ "!!  Exiting test suite and sending email!");

					return;
				}
			}
    		
			if (PRINTDEBUG)
			{
				lw.writeBoth("======================================================================================");
				lw.writeBoth("Getting user context for User: " + USERID);
				lw.writeBoth("======================================================================================");
			}
			// The user context must exist before the session context below, which is built from
			// it.
			_usrContext = _userService.newUser(USERID, PWD, DOMAIN);

		}
		catch (UserInitializationException uiex)
		{
			for (Exception e : uiex.getExceptions())
			{
			}

			// On an initialization failure the run continues with the user object carried by the
			// exception instead of failing.
			_usrContext = uiex.getUser();
		}

		try
		{
    		if (PRINTDEBUG)
    		{
    		lw.writeBoth("======================================================================================");
			lw.writeBoth("getting session context");
			lw.writeBoth("======================================================================================");
    		}
			_snContext = getSessionService().newSessionContext(_usrContext);

			// The lock object is kept so the finally block can release exactly this lock.
			snLockObject = _snContext.lock("Test_STP2");
			if (PRINTDEBUG)
				lw.writeBoth("debug: Session Context locked");

			lw.writeBoth("debug: connectByName to: " + DAV_REPOS);
			if (PRINTDEBUG)
			{
				if (davRI != null)
				{
					lw.writeBoth("debug: davRI: " + davRI.getISName());
				}

			}

			// Look for the DAV repository among the user's repositories.
			Iterator iter = _usrContext.getRepositories().iterator();
			// The repository name is matched ignoring case; the loop only sets and logs davFound
			// and does not change which processes run.
			while (iter.hasNext())
			{
				RepositoryInterface ri = (RepositoryInterface)iter.next();
				if (ri.getISName() != null && ri.getISName().equalsIgnoreCase(DAV_REPOS))
				{
					davFound = true;
					if (PRINTDEBUG)
					{
						lw.writeBoth("debug: dav ri: " + ri.getISName());
					}
					break;
				}
			}
			
			lw.writeBoth("debug: " + DAV_REPOS + " found: " + davFound);

			lw.writeBoth("debug: STPs to run: " + spString);
			// StringTokenizer skips empty tokens, so "A, B,,C" gives three entries: "A", " B" and
			// "C". executeSP trims the surrounding spaces.
			SPS_ST = new StringTokenizer(spString, ",");
			// The count is taken before any token is consumed; countTokens shrinks as nextToken is
			// called.
			numStps = SPS_ST.countTokens();
			lw.writeBoth("");
			lw.writeBoth("Number of stored processes to execute: " + SPS_ST.countTokens());
			lw.writeBoth("");
			while (SPS_ST.hasMoreTokens())
			{
				lw.writeBoth("");
				lw.writeBoth("");
				lw.writeBoth("");
				lw.writeBoth("");
				lw.writeBoth("");
				lw.writeBoth("");
				lw.writeBoth("");
				lw.writeBoth("");
				lw.writeBoth("");
				lw.writeBoth("");
				lw.writeBoth("");
				lw.writeBoth("");
				
				
				stpIndex++;
				
				// The expected name is read again on every entry, so after checkClientName renames
				// the client, later entries expect the new name.
				stpServiceExpectedClientName = getStoredProcessService().getClientName();				
				lw.writeBoth("getStoredProcessService().getClientName()="+getStoredProcessService().getClientName());
				lw.writeBoth("Set Test_STP2.stpServiceExpectedClientName ="+stpServiceExpectedClientName);
		        // For a list "A,B,C,D", the client is renamed to the _2 name before B runs and to
		        // the _4 name before D runs.
		        if (stpIndex==2 || stpIndex==4) {
		        	checkClientName(stpIndex);
				}
		        
		        stpIfExpectedClientName = stpServiceExpectedClientName;		        
				executeSP(SPS_ST.nextToken(), serverTypeExpected);
			}
		}
		finally
		{
			// The lock is released even when an entry throws.
			_snContext.unlock(snLockObject);
			if (PRINTDEBUG)
				lw.writeBoth("debug: Session Context unlocked");
			// This assertion sits in finally, so a non-empty buffer fails the test with all
			// collected messages, and any exception thrown earlier is replaced by this failure.
			assertTrue("The following errors occurred: " + Utility.NEWLINE + errors.toString(), errors.length() == 0);
		}

	}

	private void executeSP(String sp, int serverTypeExpected) throws Exception
	{
		StoredProcess2Interface storedProcess = null;
		String STP_TYPE = "StoredProcess";

		String keyword = null;
		String targetPath = "";
		StpRun2 stpRun = null;

		sp = sp.trim();
		int serverPort = 0;

		// The port is used only by StpRun2 and by the server-status checks in the catch blocks.
		if (serverTypeExpected == 1)
		{
			serverPort = SERVPORT;
		}
		else
		{
			serverPort = WSERVPORT;
		}

		try
		{
			lw.writeBoth("======================================================================================");
			lw.writeBoth("Stored Process: " + sp);
			lw.writeBoth("======================================================================================");


			if (PRINTDEBUG)
				lw.writeBoth("debug: getting stored process metadata and creating smartObject");


			// Entries whose name contains "Keyword" are also passed as the keyword for the search.
			if (sp.contains("Keyword"))
				keyword = sp;
			else
				keyword = null;
			SPSearch.ListData[] listData = SPSearch.search(sp, getInformationService(), _usrContext, keyword);
			StoredProcessInterface smartObject = null;

			lw.writeBoth("debug: Find smartObject for stp: " + sp);
			String name = null;
			String reposFound = null;
			String sbipUrlStr = null;
			boolean stpFound = false;

			lw.writeBoth("debug: Search for stp named: " + sp + " returned " + listData.length + " match(es)");
			// Only results whose name equals sp, ignoring case, are considered. The first of these
			// whose repository name contains REPOS is accepted. For example, with REPOS "Main",
			// both "Main" and "MainCopy" are accepted, because the check is a substring test.
			for (int i = 0; i < listData.length; i++)
			{
				name = listData[i]._spmd.getName();
				if (sp.equalsIgnoreCase(name))
				{
					smartObject = listData[i]._spmd;
					reposFound = smartObject.getRepositoryName();
		            sbipUrlStr = smartObject.getPathUrl().toString();
					lw.writeBoth("debug: MATCH - Found " + name + " for smartObject : " + smartObject.getName() + " in repos: "
							+ smartObject.getRepository().getISName());
					lw.writeBoth("debug:  smartObject type: " + smartObject.getType() + " repos: " + reposFound
							+ " path: " + sbipUrlStr);
					if (reposFound.contains(REPOS) && sbipUrlStr.contains(targetPath))
					{
						stpFound = true;
						lw.writeBoth("Repos matches target repos[" + REPOS + "] and SBIPPathUrl contains target subset ["
								+ targetPath + "] so process it" + Utility.NEWLINE);
						break;
					}
					lw
							.writeBoth("either Repos doesn't match target repos[" + REPOS + "] or SBIPPathUrl doesn't contain target subset ["
									+ targetPath + "] so keep looking" + Utility.NEWLINE);

				}
				else
				{
					lw.writeBoth("debug: NO MATCH - on : " + name + " for stp:" + sp + Utility.NEWLINE);
				}
			}

			// check found smartObject 
			if (!stpFound)
			{
				errors.append(sp + " metadata not found in repos: " + REPOS + Utility.NEWLINE);
				return;
			}
			stpName = smartObject.getName();

			lw.writeBoth("debug: smartObject.getEntityURL() : " + smartObject.getEntityURL() + Utility.NEWLINE);
			lw.writeBoth("debug: smartObject.getPathUrl() : " + smartObject.getPathUrl() + Utility.NEWLINE);
			lw.writeBoth("debug: smartObject.getType() : " + smartObject.getType() + Utility.NEWLINE);

			// Check smartObject's basic info
			if (!smartObject.getType().equals(STP_TYPE))
				errors.append(stpName + ":  smartObject.getType() [" + smartObject.getType() + "] doesn't match expected: " + STP_TYPE
						+ Utility.NEWLINE);
			// pathUrl and repositoryName are protected static, so they hold the values of the last
			// process that passed the search.
			if (smartObject.getPathUrl() != null)
				pathUrl = smartObject.getPathUrl().toString();
			else
				pathUrl = null;
			repositoryName = smartObject.getRepository().getISName();

			if (smartObject != null)
			{
				lw.writeBoth("smartObject.getUsageVersion()="+smartObject.getUsageVersion()+Utility.NEWLINE);
				// The version is compared by its string form; a mismatch is recorded and does not
				// stop the run.
				if ("1.0".equals(smartObject.getUsageVersion().toString()))
				{
					lw.writeBoth(stpName + "'s Usage version matches expected 92 value: " + smartObject.getUsageVersion()
							+ Utility.NEWLINE);
				}
				else
					errors.append(stpName + "'s Usage version *does not* match expected 92 value [" + "1.0" + "]: "
							+ smartObject.getUsageVersion() + Utility.NEWLINE);

				if (this.checkCopyToAPI)
				{
					checkCopyToAPI(smartObject);
					checkCopyToAPI = false;
				}

				// A service object that is not a StoredProcess2Interface raises
				// ClassCastException, which the generic catch below handles.
				storedProcess = (StoredProcess2Interface)smartObject.newServiceObject();

				// The process runs only on the expected server type; a type mismatch is recorded
				// instead of running it.
				if (storedProcess.getServerType() == serverTypeExpected)
				{

					stpRun = new StpRun2(storedProcess, lw, SERVHOST, serverPort, USERID);
					lw.writeBoth(Utility.NEWLINE);
					lw.writeBoth(stpRun.toString());

					// Errors are read from stpRun right after it is constructed; a non-null value
					// adds them to the buffer under the entry's name.
					if (stpRun.getErrors() != null)
					{
						lw.writeBoth("********************stpRun not null*******************");
						lw.writeBoth("stpRun.getErrors()=" + stpRun.getErrors() + "END");
						lw.writeBoth("********************stpRun not null*******************");

						errors.append(Utility.NEWLINE + sp + " had these errors: " + Utility.NEWLINE + stpRun.getErrors());
					}
					else
					{
						lw.writeBoth("********************stpRun null*******************");
					}
					lw.writeBoth("stpRun stored process " + sp + " errors: " + stpRun.getErrors());
				}
				else
				{
					errors.append(Utility.NEWLINE + sp + " was found in the metadata when searching for text " + sp
							+ " but is listed as a Server - type: " + storedProcess.getServerType() + " while we expected server type: "
							+ serverTypeExpected);
				}
			}
			else
			{
				errors.append(Utility.NEWLINE + "  " + sp + " was not found in the metadata.    ");
			}


		}
		catch (IllegalStateException ise)
		{
			ise.printStackTrace();
			String text = "The Personal Repository is not available from the GlobalProfile for user";
			// PersonalRepository not available
			boolean match = Utility.doesExceptionMatchText(SERVHOST, ise, text, true);
			lw.writeBoth("****************");
			lw.writeBoth("****************Caught IllegalStateException " + ise.getMessage());
			lw.writeBoth("****************Personal Repository issue = " + match);
			lw.writeBoth("****************isEnglish = " + Utility.isEnglish());
			lw.writeBoth("****************");
			if (!match)
				assertTrue((storedProcess != null ? storedProcess.getName() : sp) + " : " + ise.getLocalizedMessage(),
						Utility.determineIfTestPassesRegardingServerStatus(SERVHOST, serverPort, ise));
		}
		catch (Exception e)
		{
			e.printStackTrace();
			
			// Errors already gathered by stpRun are kept before the exception itself is judged.
			if (stpRun != null)
			{
				lw.writeBoth("StpRun output: " + Utility.NEWLINE + stpRun.toString());
				if (stpRun.getErrors() != null)
				{
					lw.writeBoth("********************stpRun not null*******************");
					lw.writeBoth("stpRun.getErrors()=" + stpRun.getErrors() + "END");
					lw.writeBoth("********************stpRun not null*******************");
					errors.append(Utility.NEWLINE + sp + " had these errors: " + Utility.NEWLINE + stpRun.getErrors());
				}
			}
			else
			{
				lw.writeBoth("********************stpRun failed*******************");
			}

			// The exception message is recorded only when the server-status check does not excuse
			// it.
			if (!Utility.determineIfTestPassesRegardingServerStatus(SERVHOST, serverPort, e))
			{
				errors.append(Utility.NEWLINE + sp + " had these errors (see stacktrace in output file for more details): "
					+ Utility.NEWLINE + e.getMessage());	
			}
		}
	}

	/**
	 * Logs the stored process' attributes and verifies that copyTo is rejected for stored processes.
	 * 
	 * @param smartObject
	 * @throws RemoteException
	 * @throws ServiceException
	 */
	private void checkCopyToAPI(StoredProcessInterface smartObject) throws RemoteException, ServiceException
	{

		// Every attribute is read even when PRINTDEBUG is off, so a failing getter still throws
		// here.
		StoredProcess2Interface storedProcessCopy = null;
		final String MSG = "The copyTo method is unsupported for stored processes";

		String soName = smartObject.getName();
		String soDescr = smartObject.getDescription();
		String soType = smartObject.getType();
		List keywords = smartObject.getKeywords();
		List prompts = smartObject.getPrompts();
		List acl = smartObject.getAccessControls();
		List objProps = smartObject.getObjectProperties();
		if (PRINTDEBUG)
		{

			lw.writeBoth("debug: StoredProcessInterface smartObject: " + soName);
			lw.writeBoth("debug: StoredProcessInterface smartObject description: " + soDescr);
			lw.writeBoth("debug: StoredProcessInterface smartObject type: " + soType);
			lw.writeBoth("debug: StoredProcessInterface smartObject's repository's ISName: "
					+ smartObject.getRepository().getISName());
			lw.writeBoth("debug: StoredProcessInterface smartObject's repository: " + smartObject.getRepository());
			lw.writeBoth("debug: StoredProcessInterface smartObject's keywords (" + keywords.size() + "): " + keywords);
			lw.writeBoth("debug: StoredProcessInterface smartObject prompts: " + prompts);
			lw.writeBoth("debug: StoredProcessInterface smartObject access controls: " + acl);
			lw.writeBoth("debug: StoredProcessInterface smartObject object properties: " + objProps);
			lw.writeBoth("debug: StoredProcessInterface smartObject successfully created");


		}

		String nameCopy = "copyOf_" + smartObject.getName();
		MetadataInterface soCopy = null;
		
		try
		{
			// copyTo must throw UnsupportedOperationException. If it returns, fail() throws an
			// assertion error that this catch does not handle, and the caller's catch of Exception
			// does not catch it either.
			soCopy = smartObject.copyTo(null, "copyOf_" + smartObject.getName());
			fail("Expected UnsupportedOperationException on STP.copyTo attempt, but got none.");
		}
		catch (UnsupportedOperationException uoe)
		{
			printResults("Caught *expected* UnsupportedOperationException on STP.copyTo attempt: " + uoe.getLocalizedMessage());
			// The message text is checked only under an English locale, since the exception text
			// may be localized.
			if (isEnglish())
			{
				assertTrue(
					"Expected UnsupportedOperationException on STP.copyTo attempt stating [" + MSG + "] but got: " + uoe.getLocalizedMessage(),
					Utility.getCs().doesSubstringExistInText(uoe.getLocalizedMessage(),  MSG));
			}
		}
		
		// When the expected exception was caught, soCopy is still null at this point.
		lw.writeBoth(Utility.NEWLINE + "soCopy made: " + soCopy);
	}

	/**
	 * Executes the test.
	 */
	public void testSPServerStps() throws Exception
	{

		// Server type 1 is the value logged as the stored process server.
		executeSTPs(SPS, 1);
		lw.writeBoth("Executed " + numStps + " stored processes on Stored process server");

	}

	/**
	 * Executes the test.
	 */
	public void testWSServerStps() throws Exception
	{
		// Server type 2 is the value logged as the workspace server; its entries are run on
		// WSERVPORT.
		executeSTPs(WSPS, 2);
		lw.writeBoth("Executed " + numStps + " stored processes on Workspace server");
	}

	/**
	 * Executes the test.
	 */
	public void testSampleStps() throws Exception
	{

		// The sample list is run with the same server type and port as SPS.
		executeSTPs(SAMPLES, 1);
		lw.writeBoth("Executed " + numStps + " Sample stored processes on Stored process server");
	}


	/**
	 * Sets the service client name to "com.ralnoro.services.storedprocess.test.Test_STP2_" plus the
	 * suffix, for example Test_STP2_2, and checks that reading it back gives the same value. The
	 * first comparison only logs; a mismatch there is not counted as an error.
	 */
	private void checkClientName(int suffix) throws Exception
	{
		lw.writeBoth("checkClientName: ");
		String newName = "com.ralnoro.services.storedprocess.test.Test_STP2_"+suffix;
	
		String cName = getStoredProcessService().getClientName();
		// The reference comparison also covers the case where both values are null, before equals
		// is called.
		if (cName == stpServiceExpectedClientName || getStoredProcessService().getClientName().equals(stpServiceExpectedClientName))
		{	
			lw.writeBoth("checkClientName:  Initial value of clientName validated by STP Service API: " + stpServiceExpectedClientName);
		}
		// call API to update...
		stpServiceExpectedClientName = newName;
		stpIfExpectedClientName = newName;
		
		getStoredProcessService().setClientName(stpServiceExpectedClientName);
		// The name is read back from the service; a mismatch is appended to the buffer without a
		// trailing newline.
		if (getStoredProcessService().getClientName().equals(stpServiceExpectedClientName))
		{
			lw.writeBoth("checkClientName:  Updated value of clientName validated by STP Service API: " + stpServiceExpectedClientName);
		}
		else
		{
			errors.append("checkClientName:  Updated value of clientName is incorrect - STP Service API found: "
					+ getStoredProcessService().getClientName() + " but expected: " + stpServiceExpectedClientName);
		}		
	}
	
	/**
	 * Runs the test suite.
	 */
	public static void main(String[] args)
	{
		TestRunner.run(Test_STP2.suite());

		// After the suite finishes, main reports whatever detectThreadLeaks returns as the hanging
		// threads.
		String hangingThreads = Utility.detectThreadLeaks();
		FoundationServicesFramework.printResults("HANGING THREADS = " + hangingThreads);

	}
}
