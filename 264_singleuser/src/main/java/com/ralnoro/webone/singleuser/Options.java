/*
 * Holds user settings read from config.properties in the settings directory, loaded once when
 * getInstance first builds the singleton. Lookups prefer the file's value over a system property
 * of the same key, and the file's values can also be copied wholesale into the system properties.
 */
package com.ralnoro.webone.singleuser;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Properties;

public class Options
{
	// the singleton instance
	private static Options _instance;
	
	// the user properties
	private Properties _userProperties;
	
	/**
	 * Key for a program path that launchBrowser runs with the URL instead of the default desktop
	 * browser.
	 */
	public static final String BrowserPath = "browserpath";
	
	// the config file name
	private static final String ConfigFileName = "config.properties";
	
	private Options()
	{
		_userProperties = new Properties();
		File configFile = new File(FileUtils.getSettingsDirectory(), ConfigFileName);
		// A missing file leaves the set empty; a failed load prints the trace and keeps any keys
		// already read.
		if( configFile.exists() )
		{
			InputStream input = null;
			try
			{
				input = new FileInputStream(configFile.getAbsolutePath());
				_userProperties.load(input);
			}
			catch (Exception ex)
			{
				ex.printStackTrace();
			}
			finally
			{
			    if( null != input)
			    {
			        try
			        {
			        	input.close();
			        }
			        catch (IOException ex)
			        {
			        	ex.printStackTrace();
			        }
			    }
			}
		}
	}
	
	/**
	 * Gets the singleton instance.
	 * @return The singleton instance.
	 */
	public static Options getInstance()
	{
		if( null == _instance )
		{
			_instance = new Options();
		}
		return _instance;
	}
	
	public void copyUserPropertiesToSystemProperties()
	{
		try
		{	
			Properties systemProperties = System.getProperties();
			Enumeration enumKeys = _userProperties.propertyNames();
			while( enumKeys.hasMoreElements() )
			{
				String key = (String) enumKeys.nextElement();
				// Overwrites any existing system property with the same key, so file settings win
				// over values given when the JVM started.
				systemProperties.setProperty(key, _userProperties.getProperty(key));
			}
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}
	
	public String getProperty(String key)
	{
		// If the file lacks browserpath but the JVM has it as a system property, that value is
		// returned; the result is null only when neither has the key.
		String val = _userProperties.getProperty(key);
		if( null == val )
		{
			val = System.getProperty(key);
		}
		
		return val;
	}
}
