/*
 * JUnit test that connects directly to a stored-process server described by a "uri" setting. setUp
 * turns that URI into a Server definition and a credential, then gets a connection factory for it.
 * Each connection taken from that factory yields the top-level CORBA object.
 * testGetServerAttributes narrows that object to IServerStatus and writes the status fields to
 * ServerAttributes.log. runSASCode submits code through the server's workspace language service
 * and drains the log and listing into files through writeFile. It fails when the log holds any
 * error or warning lines.
 */
package com.ralnoro.services.storedprocess.test;

import com.ralnoro.iom.SAS.ILanguageService;
import com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControlSeqHolder;
import com.ralnoro.iom.SAS.ILanguageServicePackage.LineTypeSeqHolder;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SAS.IWorkspaceHelper;
import com.ralnoro.iom.SASIOMCommon.IServerStatus;
import com.ralnoro.iom.SASIOMCommon.IServerStatusHelper;
import com.ralnoro.iom.SASIOMCommon.ServerState;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.UUID;
import com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder;
import com.ralnoro.iom.SASStoredProcess.IStoredProcessServer;
import com.ralnoro.iom.SASStoredProcess.IStoredProcessServerHelper;
import com.ralnoro.iom.orb.SASURI;
import com.ralnoro.iom.orb.UUIDConverter;
import com.ralnoro.services.connection.ConnectionFactoryConfiguration;
import com.ralnoro.services.connection.ConnectionFactoryInterface;
import com.ralnoro.services.connection.ConnectionFactoryManager;
import com.ralnoro.services.connection.ConnectionInterface;
import com.ralnoro.services.connection.Credential;
import com.ralnoro.services.connection.ManualConnectionFactoryConfiguration;
import com.ralnoro.services.connection.PasswordCredential;
import com.ralnoro.services.connection.SecurityPackageCredential;
import com.ralnoro.services.connection.Server;
import com.ralnoro.services.connection.TrustedPeerCredential;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Locale;

import junit.framework.TestCase;
import junit.textui.TestRunner;

public class TestStpDirectly
	extends TestCase
{
	/**
	 * Each name is looked up by getProperty, first as an environment variable and then as a system
	 * property.
	 */
	private static final String PROP_DOMAIN = "domain";
	private static final String PROP_PASSWORD = "password";
	private static final String PROP_URI = "uri";
	private static final String PROP_USERID = "userid";
	SASURI serverURI = null;
	Server serverDef = null;
	Credential userCredential = null;
	ConnectionFactoryInterface connectionFactory = null;
	private String uri;
	/**
	 * Maximum lines fetched per flush call; writeFile keeps flushing until a batch comes back
	 * empty, so longer output is still copied in full.
	 */
	private static final int LINE_COUNT = 250;
	private String getDomain()
	{
		String domain = getProperty(PROP_DOMAIN);
		if ( domain == null )
			domain = "DefaultAuth";	// use shortcut to authentication provider
		return domain;
	}

	private String getProperty( String prop )
	{
		// The environment wins: an environment value of X for "domain" and -Ddomain=Y gives X.
		String value = System.getenv( prop );
		if ( value == null )
			value = System.getProperty( prop );
		return value;
	}

	private org.omg.CORBA.Object getTopLevelObject()
		throws Exception
	{
		ConnectionInterface connection = null;
		// The credential built in setUp is used when present; only a null credential falls back to
		// connecting by domain name.
		if ( this.userCredential != null )
		{
			connection = this.connectionFactory.getConnection(userCredential);
		}
		else
		{
			connection = this.connectionFactory.getConnection( getDomain() );
		}
		return connection.getObject();
	}

	private void runSASCode( String code, String outputFileRoot, boolean writeLst )
		throws Exception
	{
		IStoredProcessServer iStoredProcessServer = IStoredProcessServerHelper.narrow(getTopLevelObject());
		IWorkspace iWorkspace = IWorkspaceHelper.narrow(iStoredProcessServer.ServerWorkSpace());
		ILanguageService iLanguage = iWorkspace.LanguageService();
		// The code is submitted first, and the two writeFile calls below then pull the log and
		// listing it produced.
		iLanguage.Submit(code);

		boolean ranClean;
		// The log is drained before the listing, and ranClean is true only when writeFile counted
		// zero error or warning lines.
		ranClean =  ( writeFile(new File(outputFileRoot + ".log"), iLanguage, true) == 0 );
		if ( writeLst )
			writeFile(new File(outputFileRoot + ".lst"), iLanguage, false);
		// The assertion runs after both files are written, so the log is on disk even when the
		// test fails.
		assertTrue( "Completed with errors or warnings, see log for details", ranClean );
	}

	// Junit setUp() hook
	public void setUp()
		throws Exception
	{

		// The URI is mandatory; without it setUp throws and no test runs.
		uri = getProperty( PROP_URI );

		// Do we have enough configuration to connect to a server?
		if ( this.uri == null )
			throw new IOException( "No URI to IOM server given" );
		// Boolean.getBoolean reads only the system property "debug" and is true only for the text
		// "true", ignoring case.
		if ( Boolean.getBoolean("debug") )
			System.err.println("DEBUG: uri: " + this.uri );

		// Build the server definition from the URI
		this.serverURI = SASURI.create( this.uri );
		this.serverDef = Server.fromURI( this.serverURI );
		// A class ID is applied only when the URI names one beginning with "CLSID", compared in
		// upper case, and clsidNameToValue converts that name.
		if ( ( this.serverURI.getClsid() != null ) && this.serverURI.getClsid().toUpperCase().startsWith("CLSID") )
			this.serverDef.setClassID(Server.clsidNameToValue( this.serverURI.getClsid().toUpperCase()) );
		String domain = getDomain();
		this.serverDef.setDomain( domain );
		// Set up the credentials
		if ( this.serverURI.isTrustedSAS() )
			this.userCredential = TrustedPeerCredential.getInstance();
		else
		{
			if (this.serverURI.getUser() != null )
			{
				// A user in the URI requires a password as well; otherwise setUp fails before any
				// connection is attempted.
				if ( this.serverURI.getPass() == null )
					throw new IOException( "No password given for user " + this.serverURI.getUser() );
				this.userCredential = new PasswordCredential( this.serverURI.getUser(), this.serverURI.getPass(), domain );
			}
			else
			{
				// With no user in the URI, the security-package credential is used, and NEGOTIATE
				// is set only if the URI gave no security package.
				this.userCredential = SecurityPackageCredential.getInstance();
				// Default to the NEGOTIATE security package
				if ( this.serverDef.getSecurityPackage() == null )
					this.serverDef.setSecurityPackage("NEGOTIATE");
			}
		}

		System.getenv( PROP_USERID );
		if ( ( this.userCredential != null ) && ( this.serverURI.getLocale() != null ) )
		{
			// The URI locale is turned back into a string and reparsed into a java.util.Locale for
			// the credential.
			Locale lc = SASURI.parseLocaleName( this.serverURI.getLocale().toString() );
			this.userCredential.setLocale( lc );
		}

		// Now set up the connection factory
		ConnectionFactoryManager cxfManager = new ConnectionFactoryManager();
		ConnectionFactoryConfiguration cxfConfig = new ManualConnectionFactoryConfiguration( this.serverDef );
		// The manual configuration wraps this single Server definition, which every getConnection
		// call then uses.
		this.connectionFactory = cxfManager.getFactory( cxfConfig );
	}

	@Override
	public void tearDown()
		throws Exception
	{
		this.connectionFactory = null;
		super.tearDown();
	}

	public void testGetServerAttributes()
		throws Exception
	{
		org.omg.CORBA.Object obj = getTopLevelObject();
		IServerStatus iStatus = IServerStatusHelper.narrow( obj );
		
		String text = null;
		
		// A null narrow result becomes explanatory text, so the file is still written and the test
		// does not fail on it.
		if (iStatus == null)
			text = "IServerStatus interface not supported by this server";
		else
			text = IServerStatusToString( iStatus );
		// A relative path resolves against the working directory, and FileWriter replaces any
		// earlier file.
		File file = new File( "ServerAttributes.log" );
		writeFile( file, text );
	}
	
	private static String IServerStatusToString( IServerStatus iStatus )
		throws GenericError
	{
		StringBuilder sb = new StringBuilder();
		
		sb.append( "UniqueID: " + UUIDToString( iStatus.ServerStatusUniqueID() ) + "\n" );
		sb.append( "DNSName: " + iStatus.ServerStatusDNSName() + "\n" );
		sb.append( "State: " + ServerStateToString( iStatus.ServerStatusState() ) + "\n" );
		UUIDSeqHolder UUIDs = new UUIDSeqHolder();
		iStatus.ServerStatusServerClassIDs( UUIDs );
		UUID [] UUIDvalues = UUIDs.value;
		sb.append("ServerClassIDs: ");
		// All class IDs go on one line separated by spaces; an empty sequence leaves just the
		// label.
		for ( int i = 0; i < UUIDvalues.length; i++ )
			sb.append( UUIDToString( UUIDvalues[i] ) ).append(' ');
		sb.append('\n');
		StringSeqHolder softwareInfo = new StringSeqHolder();
		iStatus.ServerStatusGetInfo( softwareInfo );
		String [] info = softwareInfo.value;
		// The info sequence is read by position 0 through 5, so it must hold at least six entries
		// or indexing throws.
		sb.append( "SoftwareInfoIndexSASVersion: " + info[0] + "\n" );
		sb.append( "SoftwareInfoIndexSASVersionLong: " + info[1] + "\n" );
		sb.append( "SoftwareInfoIndexOSName: " + info[2] + "\n" );
		sb.append( "SoftwareInfoIndexOSFamily: " + info[3] + "\n" );
		sb.append( "SoftwareInfoIndexOSVersion: " + info[4] + "\n" );
		sb.append( "SoftwareInfoIndexClientUserID: " + info[5] + "\n" );
		
		return sb.toString();
	}

	private static String ServerStateToString( ServerState state )
	{
		if ( ServerState.ServerStateNotStarted.equals( state ) )
			return "Not started";
		if ( ServerState.ServerStateStartPending.equals( state ) )
			return "Start pending";
		if ( ServerState.ServerStateRunning.equals( state ) )
			return "Running";
		if ( ServerState.ServerStatePausePending.equals( state ) )
			return "Pause pending";
		if ( ServerState.ServerStatePaused.equals( state ) )
			return "Paused";
		if ( ServerState.ServerStateContinuePending.equals( state ) )
			return "Continue pending";
		if ( ServerState.ServerStateDeferredStop.equals( state ) )
			return "Deferred stop";
		if ( ServerState.ServerStateStopPending.equals( state ) )
			return "Stop pending";
		if ( ServerState.ServerStateStopped.equals( state ) )
			return "Stopped";
		// Any value that matches none of the listed constants, null included, gives this text.
		return "Unknown state";
	}

	private static String UUIDToString( UUID u )
	{
		return UUIDConverter.uuidToString( u );
	}

	protected void writeFile( File file, String text )
		throws IOException
	{
		PrintWriter w = new PrintWriter( new BufferedWriter( new FileWriter( file ) ) );
		try
		{
			w.println(text);
		}
		finally
		{
			// Closing in finally releases the file even when println fails.
			w.close();
		}
	}

	/**
	 * Copy the lines from the log or listing to a file.
	 * @param file The name of the output file.
	 * @param ls The language service from which to pull the lines
	 * @param log <code>true</code> for the log, <code>false</code> for the listing file.
	 * @return The number of error and warning lines in the log
	 * @throws IOException If any error occurs
	 */
	protected int writeFile( File file, ILanguageService ls, boolean log )
		throws IOException
	{
		// The same holders are passed to every flush call, and each call overwrites their values
		// with the next batch.
		CarriageControlSeqHolder ccsh = new CarriageControlSeqHolder();
		LineTypeSeqHolder lineTypes = new LineTypeSeqHolder();
		StringSeqHolder lines = new StringSeqHolder();
		int errorWarningCount = 0;
		PrintWriter w = new PrintWriter( new BufferedWriter( new FileWriter( file ) ) );
		try
		{
			if ( log )
			{
				ls.FlushLogLines(LINE_COUNT, ccsh, lineTypes, lines);
				// The loop ends when the server returns a null or empty batch of lines.
				while ( lines.value != null && lines.value.length > 0 )
				{
					for ( int i = 0; i < lines.value.length; i++ )
					{
						w.println( lines.value[i] );

						// line types 6 and 7 are the error and warning lines
						int lineType = lineTypes.value[i].value();
						// For example, a batch with two lines of type 6 and one of type 7 adds 3
						// to the count.
						if ( ( lineType == 6 )
								|| ( lineType == 7 ) )
						{
							errorWarningCount++;
						}
					}
					ls.FlushLogLines(LINE_COUNT, ccsh, lineTypes, lines);
				}
			}
			else
			{
				// Listing lines are copied without being counted, so the method returns 0 for a
				// listing.
				ls.FlushListLines(LINE_COUNT, ccsh, lineTypes, lines);
				while ( lines.value != null && lines.value.length > 0 )
				{
					for ( int i = 0; i < lines.value.length; i++ )
					{
						w.println( lines.value[i] );
					}
					ls.FlushListLines(LINE_COUNT, ccsh, lineTypes, lines);
				}
			}
		}
		catch (GenericError ge)
		{
			// Only the GenericError message is carried into the IOException.
			throw new IOException(ge.getMessage());
		}
		finally
		{
			w.close();
		}
		return errorWarningCount;
	}


	public static void main( String [ ] args )
	{
		// Lets the test run from the command line through the JUnit text runner.
		TestRunner.run( TestStpDirectly.class );
	}
}
