package com.ralnoro.webone.singleuser;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.util.Properties;

import javax.swing.SwingUtilities;

/**
 * Entry point for a per-user server: the first process to get the server lock runs the web server,
 * and later ones hand its URL to a browser or to a named pipe.
 */
public class Main
{
	private static final String SharedUrlKey  = "currentUrl.txt";
	private static final String UuidKey       = "uuid.txt";

	public static void main( String[] args ) throws Exception
	{
		String uuid = null;
		String fileToOpen = null;

		// parse command line arguments
		if( 2 == args.length )
		{
			fileToOpen = args[1];
			uuid = args[0];
		}
		else if( 1 == args.length )
		{
			uuid = args[0];
			if( null == uuid )
			{
				throw new Exception("Invalid UUID.");
			}
		}
		else
		{
			throw new Exception("UUID not specified.");
		}

		// initialize the single instance
		SingleInstance singleInstance = new SingleInstance();

		// check for an environment variable named SASSTUDIOPIPE
		String namedPipe = System.getenv("SASSTUDIOPIPE");
		boolean suppressBrowser = false;
		// An empty SASSTUDIOPIPE value counts as unset, so the browser is still launched.
		if( null != namedPipe && namedPipe.length() > 0 )
		{
			suppressBrowser = true;
		}

			// acquire the access lock
			singleInstance.acquireAccessLock();
			
			// are we already running?
			if( singleInstance.acquireServerLock() )
			{
				// redirect console output
				tryRedirectingConsoleOutput();

				// setup properties for logging
				setupPropertiesForLogging();
				
				// copy user properties to system properties
				Options.getInstance().copyUserPropertiesToSystemProperties();

				// no other instances are running, so get to work
				runServer(singleInstance, suppressBrowser, namedPipe, uuid, fileToOpen);
			}
			else
			{
				// another instance is running, so read its URL
				String url = singleInstance.readSharedState(SharedUrlKey);
				// Both shared values are read while the access lock is held, so a starting server
				// cannot be caught between writing the URL and writing the UUID.
				String existingUuid = singleInstance.readSharedState(UuidKey);
				
				// release the access lock
				singleInstance.releaseAccessLock();
				
				// send the URL to the client
				if( suppressBrowser )
				{
					// The UUID passed on is the running server's, not the one given on this
					// command line.
					sendUrlToClient(namedPipe, url, existingUuid);
				}
				else
				{
					UserInterface.launchBrowser(url, existingUuid, fileToOpen);
				}
			}
	}
	
	/**
	 * Writes the URL, then a newline and the UUID only when the UUID is non-empty. Failures are
	 * printed and swallowed so the caller always returns.
	 */
	private static void sendUrlToClient(String namedPipe, String url, String uuid)
	{
		FileOutputStream pipe = null;
		OutputStreamWriter os = null;
		try
		{
			pipe = new FileOutputStream(namedPipe);
			os = new OutputStreamWriter(pipe, "UTF-8");
			os.write(url);
			if( null != uuid && uuid.length() > 0 )
			{
				os.write("\n");
				os.write(uuid);
			}
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
		finally
		{
			// Closing the writer also closes the pipe; the second close is harmless if that
			// already happened.
			if( null != os )
			{
				try
				{
					os.close();
				}
				catch (IOException e)
				{
					e.printStackTrace();
				}
			}
			if( null != pipe )
			{
				try
				{
					pipe.close();
				}
				catch (IOException e)
				{
					e.printStackTrace();
				}
			}
		}
	}
	
	/**
	 * After this, stdout and stderr go to serverlog.txt in the settings directory; it runs only in
	 * the process that owns the server lock.
	 */
	private static void tryRedirectingConsoleOutput()
	{
		try
		{
			File settingsDir = FileUtils.getSettingsDirectory();
			File logFile = new File(settingsDir, "serverlog.txt");
			PrintStream logStream = new PrintStream(logFile);
			System.setOut(logStream);
			System.setErr(logStream);
		}
		catch( Exception ex )
		{
			// ignore exceptions
		}
	}

	/**
	 * Sets the logging properties as system properties before user properties are copied, so a
	 * user config entry with the same key replaces them.
	 */
	private static void setupPropertiesForLogging()
	{
		try
		{
			File logConfigDir = FileUtils.getInstallDirectory();
			File logOutputDir = FileUtils.getSettingsDirectory();
			String configUrl = logConfigDir.toURI().toString();
			String logOutputDirPath = logOutputDir.getAbsolutePath();
			
			Properties systemProperties = System.getProperties();
			systemProperties.setProperty("com.ralnoro.log.config.url", configUrl);
			systemProperties.setProperty("config.lev.web.appserver.logs.dir", logOutputDirPath);
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}

	/**
	 * Keeps the access lock from startup until the URL and UUID are written, so other instances
	 * never read a half-written state.
	 */
	private static void runServer(SingleInstance singleInstance, boolean suppressBrowser, String namedPipe, String uuid, String fileToOpen)
	{
		try
		{
			// show the splash window
			SplashWindow splashWindow = null;
			if( !suppressBrowser )
			{
				splashWindow = new SplashWindow();
				splashWindow.setVisible(true);
			}
			
			// start the server on the current thread
			WebServer server;
			try
			{
				server = new WebServer(uuid);
				server.start();
			}
			catch( Exception ex )
			{
				// close the splash window and let other instances proceed
				if( null != splashWindow )
				{
					splashWindow.setVisible(false);
					splashWindow.dispose();
				}
				singleInstance.releaseAccessLock();
				throw ex;
			}
			
			// update the shared state
			singleInstance.writeSharedState(SharedUrlKey, server.getUrl());
			singleInstance.writeSharedState(UuidKey, server.getUuid());
			
			// release the access lock
			singleInstance.releaseAccessLock();
			
			// create the UserInterface, passing the server
			final UserInterface ui = new UserInterface(server);
			
			// launch the system browser on the Swing Dispatch Thread
			if( false == suppressBrowser )
			{
				SwingUtilities.invokeLater
				(
					new Runnable()
					{
						@Override
						public void run()
						{
							// Runs on the Swing event thread so the browser launch does not block
							// this thread, which must go on to wait for shutdown.
							ui.launchBrowser(fileToOpen);
						}
					}
				);
			}
			
			// remove the splash window
			if( null != splashWindow )
			{
				splashWindow.setVisible(false);
				splashWindow.dispose();
			}
			
			// if we're using the pipe, send the URL
			if( suppressBrowser )
			{
				// Sends the UUID given on the command line, which is the same value WebServer was
				// built with.
				sendUrlToClient(namedPipe, server.getUrl(), uuid);
			}

			// wait for the shutdown signal on the current thread
			ui.waitForShutdownSignal();

			// acquire the access lock
			singleInstance.acquireAccessLock();

			// shutdown the server
			server.stop();
			
			// release the access lock
			singleInstance.releaseAccessLock();
		}
		catch( Exception ex )
		{
			ex.printStackTrace();
		}
	}
}
