package com.ralnoro.webone.singleuser;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

import javax.servlet.ServletException;

import org.apache.catalina.Context;
import org.apache.catalina.LifecycleException;
import org.apache.catalina.connector.Connector;
import org.apache.catalina.startup.Tomcat;

/**
 * Embedded Tomcat serving the "war" folder from the working directory at the root context, on a
 * free port chosen by the OS.
 */
public class WebServer
{
	// the UUID for the SAS Studio Session
	private String _uuid;
	
	// The Embedded Tomcat Server
	private Tomcat _tomcat;
	
	// the embedded server URL
	private String _url;
	
	// the temp directory for tomcat
	private File _tomcatTemp;
	
	public WebServer(String uuid)
	{
		_uuid = uuid;
	}
	
	public String getUrl()
	{
		return _url;
	}
	
	public String getUuid()
	{
		return _uuid;
	}
	
	public boolean isRunning()
	{
		return (null != _tomcat);
	}
	
	public void start() throws Exception
	{
		// set webapp root to the "war" subfolder relative to current directory
		File currentDir = new File(System.getProperty("user.dir"));
		File warDir = new File(currentDir, "war");
		
		// generate a temp base dir
		File tempDir = new File(System.getProperty("java.io.tmpdir"));
		// A random directory name keeps each server's Tomcat files apart from the others.
		String uniqueTempDirectoryName = UUID.randomUUID().toString();
		_tomcatTemp = new File(tempDir, uniqueTempDirectoryName);
				
		// Create an Embedded Tomcat Server
		_tomcat = new Tomcat();
		// Port 0 asks the OS for any free port; the actual port is read back after startup.
		_tomcat.setPort(0);

		try
		{
			// set the base directory
			_tomcat.setBaseDir(_tomcatTemp.getAbsolutePath());

			// add the webapps
			Context  studioContext = _tomcat.addWebapp("", warDir.getAbsolutePath());
			// The cookie name includes the version so sessions from different versions do not
			// collide on localhost.
			studioContext.setSessionCookieName("JSESSIONID_STUDIO_" + Version.VersionString);
			// The pages' links carry OLAP names such as [Time].[Calendar].[Year] in their query
			// strings as browsers send them, brackets unencoded; the connector lets them in.
			_tomcat.getConnector().setProperty("relaxedQueryChars", "[]|{}");
			
			// start the server and wait for startup to complete
			_tomcat.start();

			// get the connector
			Connector connector = _tomcat.getConnector();
			
			// get the port
			int port = connector.getLocalPort();
						
			// generate the URI
			_url = String.format("http://localhost:%d/", port);
			
			// output some info for debugging
			System.out.println("Server running at: " + _url);
		}
		catch (ServletException e)
		{
			// Only ServletException is cleaned up here; other exceptions reach the caller with
			// _tomcat still set.
			try
			{
				_tomcat.destroy();
			}
			catch (LifecycleException e1)
			{
				// ignore on attempt to destroy after error
			}
			_tomcat = null;
			throw e;
		}
	}
	
	public void stop() throws Exception
	{
		// Does nothing if start failed or was never called.
		if( null != _tomcat )
		{
			// stop the tomcat server
			_tomcat.stop();
			_tomcat.destroy();
			_tomcat = null;
			
			// delete the temp directory
			if( null != _tomcatTemp )
			{
				try
				{
					FileUtils.deleteRecursive(_tomcatTemp);
				}
				catch (IOException ex)
				{
					ex.printStackTrace();
				}
			}
		}
	}
}
