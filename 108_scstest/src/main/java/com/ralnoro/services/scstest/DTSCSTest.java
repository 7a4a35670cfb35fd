/*
 * Runs a round trip against a WebDAV server, checking the HTTP status after each step. setUp reads
 * connection settings from a properties file into static fields, builds the server path and URL
 * from them, and opens a DAVResource. The test then creates a folder and a file, sets and reads a
 * property, reads the file back and deletes the folder. Every step shares the one resource r and
 * picks its target with setPath before each call. tearDown removes any leftover test folder and
 * closes the resource.
 */
package com.ralnoro.services.scstest;

import com.ralnoro.services.webdav.DAVResource;
import com.ralnoro.services.webdav.PropertyName;

import java.io.FileInputStream;
import java.net.HttpURLConnection;
import java.util.Hashtable;
import java.util.Properties;

import junit.framework.TestCase;

public class DTSCSTest extends TestCase
{
	/**
	 * The text written by PUT and expected back unchanged from GET.
	 */
	private static String fileContent       = "Some data for the file";
	private static String properties_Location = "./DTSCSTest.properties";	
	
	/**
	 * Only these keys are copied from the file into the settings fields by loadProperties.
	 */
	private static final String [] propList   = 
	{
		"user",
		"userid",
		"password",
		"hostname",
		"protocol",
		"port",
		"context",
		"simpleServer",
		"workspace",
		"davfolder",
		"debugMode"
	};
	
	/**
	 * These defaults are replaced on each load by the file's value, or by null when the key is
	 * absent.
	 */
	private static String user      ="user";
	private static String userid    ="userid";
	private static String password  ="password";
	private static String hostname  ="hostname";
	private static String protocol  ="protocol";
	private static String port      ="port";
	private static String context   ="context";
	private static String simpleServer = "simpleServer";
	private static String workspace = "workspace";
	private static String davfolder = "davfolder";
	private static Boolean debugMode = false;
	
	private static String testUrl                 ;
	private static String testPath                 ;
	/**
	 * Overwritten in setUp with absolute paths under testPath.
	 */
	private static String testFolder     = "/TestFolder";
	private static String testFile       = "/TestFile";
	private static PropertyName testProperty  = 
		new PropertyName("{http://www.ralnoro.com/rnd/itech/WebDAV}test");
	
	private DAVResource r                    ;
	
	public void setUp() throws  Exception
	{
		// Properties must load first, since the paths below are built from them.
		loadProperties(properties_Location, propList);
				
		// fill in the remaining fields that are based on computation 
		testPath                  = "/" + context + simpleServer + workspace + 
		                            davfolder + "Users/" + user;
		// The parts are joined with no separators, so each value must carry its own slashes:
		// context "a/", simpleServer "b/", workspace "c/", davfolder "d/" and user "u" give
		// testPath "/a/b/c/d/Users/u". A missing key appears as the text null.
		testUrl                   = protocol + "://" + hostname + ":" + port
		                            + testPath      ;

		testFolder                = testPath + "/TestFolder";
		testFile                  = testFolder + "/TestFile";
				
		if(debugMode) showProps();
		
		super.setUp();
		// Created only after the paths are set, with the base URL; later calls retarget it through
		// setPath.
		r = new DAVResource(testUrl, userid, password);
	}
	
	public void tearDown() throws  Exception
	{
		super.tearDown();
		try
		{
			// Deletes the folder if a test left it behind, so the next run's MKCOL does not meet
			// an existing collection.
			r.setPath( testFolder );
			if( r.exists() )
				r.delete();
			r.close();
		}
		catch(Exception ex)
		{
			// Cleanup errors are printed, not rethrown, so they do not fail the test.
			ex.printStackTrace();
		}
	}
	
	// Create a folder, create a file with some data, set a property on the
	// file, read the property back, fetch the file and compare its contents
	// with the data written, then remove the folder.
	
	public void testDTSCSBasic() throws Exception
	{
		// create our test folder
		try
		{
			// Each step prints its exceptions instead of rethrowing them, so the outcome rests on
			// the status assertion that follows.
			r.setPath( testFolder );
			r.makeCollection();
		}
		catch( Exception ex)
		{
			ex.printStackTrace();
		}
		// A new collection is expected to answer 201 Created.
		assertEquals("Unexpected status response (MKCOL):\n",
			HttpURLConnection.HTTP_CREATED, r.getStatusCode() );
		
		// create our test file
		try
		{
			r.setPath( testFile );
			r.setContents( fileContent );
		}
		catch( Exception ex)
		{
			ex.printStackTrace();
		}
		assertEquals("Unexpected status response (PUT):\n",
			HttpURLConnection.HTTP_CREATED, r.getStatusCode() );
		
		// set a property on the file
		try
		{
			r.setPath( testFile );
			r.setProperty( testProperty, "counter=0" );
		}
		catch( Exception ex)
		{
			ex.printStackTrace();
		}
		// 207 is the WebDAV Multi-Status reply to property requests.
		assertEquals("Unexpected status response (PRPPATCH):\n",
			207, r.getStatusCode() );
		
		// read the property from the file
		try
		{
			r.setPath( testFile );
			r.getProperty( testProperty );
		}
		catch( Exception ex)
		{
			ex.printStackTrace();
		}
		assertEquals("Unexpected status response (PROPFIND):\n",
			207, r.getStatusCode() );
		
		// fetch the file, check its contents against our input data (assert
		// that the two are identical)
		String contents = null;
		try
		{
			r.setPath( testFile );
			contents = r.getContentsAsString();
		}
		catch( Exception ex)
		{
			ex.printStackTrace();
		}
		assertEquals("Unexpected status response (GET):\n",
			HttpURLConnection.HTTP_OK, r.getStatusCode() );
		// The text read back must equal fileContent exactly.
		assertEquals("Unexpected status response (GET):\n",
			fileContent, contents );

		// delete the folder
		try
		{
			r.setPath( testFolder );
			r.delete();
		}
		catch( Exception ex)
		{
			ex.printStackTrace();
		}
		// Deleting the folder is expected to answer 204 No Content.
		assertEquals("Unexpected status response (DELETE):\n",
			HttpURLConnection.HTTP_NO_CONTENT, r.getStatusCode() );
	}
	
	/*
		load the listed properties from the given file and assign them
		to the static settings fields.
	*/
	
	public static void loadProperties(String location,
		final String [] propertyList)
	throws  Exception
	{
		Properties props = new Properties();
		Hashtable<String, String> values = new 
			Hashtable<String, String>();
		props.load(new FileInputStream(location) );
		String temp;
		for( int i=0; i<propertyList.length;i++)
		{
			temp = props.getProperty(propertyList[i]);
			// The null check is needed because Hashtable rejects null values.
			if( temp != null )
				values.put(propertyList[i], temp);
		}
		
		user       = values.get("user");
		userid     = values.get("userid"); 
		password   = values.get("password");
		hostname   = values.get("hostname");
		protocol   = values.get("protocol");
		port       = values.get("port");
		context    = values.get("context");
		simpleServer = values.get("simpleServer");
		workspace  = values.get("workspace");
		davfolder  = values.get("davfolder");
		// parseBoolean yields false for a missing key or any text other than true, ignoring case.
		debugMode  = Boolean.parseBoolean(values.get("debugMode"));
	}

	// region Utility Methods
	
	protected void showProps()
	{
		
		System.out.println("user:\t\t\t[" +user+ "]");
		System.out.println("userid:\t\t\t[" +userid+ "]");
		// The password is masked; the output shows only whether it is set.
		System.out.println("password:\t\t[" +(password == null ? null : "********")+ "]");
		System.out.println("host:\t\t\t[" +hostname+ "]");
		System.out.println("protocol:\t\t[" +protocol+ "]");
		System.out.println("port:\t\t\t[" +port+ "]");
		System.out.println("context:\t\t[" +context+ "]");			
		System.out.println("simpleServer:\t\t[" +simpleServer+ "]");
		System.out.println("workspace:\t\t[" +workspace+ "]");
		System.out.println("davfolder:\t\t[" +davfolder+ "]");
		System.out.println("debugMode:\t\t[" +debugMode+ "]");
		System.out.println("testUrl:\t\t[" +testUrl+ "]");
		System.out.println("testDir:\t\t[" +testPath+ "]");
		System.out.println("testFolder:\t\t[" +testFolder+ "]");
		System.out.println("testFile:\t\t[" +testFile+ "]");
	}
	
	// endregion

}
