package com.ralnoro.solutions.services;

import com.ralnoro.services.InitializationException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.deployment.MetadataSourceInterface;
import com.ralnoro.services.deployment.ServiceLoader;
import com.ralnoro.services.discovery.DiscoveryService;
import com.ralnoro.services.discovery.DiscoveryServiceInterface;
import com.ralnoro.services.discovery.ServiceNotAvailableException;
import com.ralnoro.services.discovery.ServiceTemplate;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.logging.LoggingServiceInterface;
import com.ralnoro.solutions.Version;
import com.ralnoro.solutions.i18n.RB;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.rmi.RemoteException;
import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Properties;

/**
 * This class deploys the SAS Java Tier services used by an application.
 */
public class ServiceInitializer {

	public static final String RB_KEY = "ServiceInitializer.";
	
	private boolean verbose;
	private Properties properties;
	private Date startTime;
	private DiscoveryServiceInterface discoveryService;

	/**
	 * Default constructor for <code>ServiceInitializer</code>.
	 */
	protected ServiceInitializer() {
		startTime = new Date();
		// The discovery service is the shared default instance, so services deployed here can be
		// found by others who use that instance.
		discoveryService = DiscoveryService.defaultInstance();
		setVerbose(false);
	}
	
	/**
	 * Sets the flag causing the initializer to print verbose messages.
	 * 
	 * @param verbose true to print verbose messages, false otherwise.
	 */
	protected void setVerbose(boolean verbose) {
		this.verbose = verbose;
	}
	
	/**
	 * Sets the flag from a command line option.  This method examines the
	 * given option and sets the flag to true if the option equals
	 * "-verbose", otherwise the flag is set to false.
	 * 
	 * @param option The "-verbose" option string.
	 */
	protected void setVerbose(String option) {
		// The comparison ignores case, so "-VERBOSE" also turns verbose on; any other value,
		// including null, turns it off.
		if ("-verbose".equalsIgnoreCase(option)) {
			setVerbose(true);
		} else {
			setVerbose(false);
		}
	}
	
	/**
	 * Returns the flag causing the initializer to print verbose messages.
	 * 
	 * @return true if verbose messages will be printed, false otherwise.
	 */
	protected boolean isVerbose() {
		return verbose;
	}
	
	/**
	 * Load the metadata properties file used to deploy the SAS Java Tier 
	 * services used by an application.  This method creates errors messages
	 * using a resource bundle and prints them to System.err.  If verbose
	 * mode is enabled, an exception message is also printed to System.err.
	 * 
	 * @param propfile The name of the file containing the metadata
	 * properties.
	 * @return true if the properties file was successfully loaded, false 
	 * otherwise.
	 */
	protected boolean loadMetadataProperties(String propfile) {
		FileInputStream in = null;
		// The stream is not closed on either path.
		try {
			in = new FileInputStream(propfile);
		}
		catch (FileNotFoundException ex) {
			System.err.println(RB.formatString("ServiceInitializer.metadata.properties.file.error.txt", propfile));
			if (isVerbose()) {
				System.err.println(ex.getMessage());
			}
			return false;
		}
		try {
			// properties is replaced before load, so a failed load leaves it partly filled rather
			// than keeping the earlier set.
			properties = new Properties();
			properties.load(in);
		}
		catch (IOException ex) {
			System.err.println(RB.formatString("ServiceInitializer.metadata.properties.io.error.txt", propfile));
			if (isVerbose()) {
				System.err.println(ex.getMessage());
			}
			return false;
		}
		return true;
	}
	
	/**
	 * Sets the metadata properties used to deploy the SAS Java Tier services
	 * used by an application.  This method creates new properties that use
	 * the given properties as their defaults.
	 * 
	 * @param props The given metadata properties.
	 */
	protected void setMetadataProperties(Properties props) {
		// The given properties become defaults, so getProperty falls back to them, but keys() and
		// size() on the new object do not include them.
		properties = new Properties(props);
	}
	
	/**
	 * Returns the metadata properties used to deploy the SAS Java Tier
	 * services used by an application.
	 * 
	 * @return the metadata properties used to deploy an application's
	 * services.
	 */
	protected Properties getMetadataProperties() {
		return properties;
	}
	
	/**
	 * Returns the value of the metadata property with the given key.  If the
	 * key does not exist, this method returns <code>null</code>.
	 * 
	 * @param key The metadata property key.
	 * @return the value of the metadata property or <code>null</code>.
	 */
	protected String getMetadataProperty(String key) {
		// This throws a NullPointerException if no properties were loaded or set yet.
		return properties.getProperty(key);
	}
	
	/**
	 * Returns a <code>String</code> representation of the initializer's
	 * start time.
	 * 
	 * @return the start time of the service initializer.
	 */
	protected String getStartTime() {
		// The time is taken once in the constructor, so it shows when the initializer was created,
		// not when deployment started.
		return DateFormat.getDateTimeInstance(
			DateFormat.FULL, DateFormat.FULL, Locale.getDefault()).format(startTime);
	}
	
	/**
	 * Deploys the SAS Java Tier services used by an application.  This 
	 * method creates errors messages using a resource bundle and prints them 
	 * to System.err.  If verbose mode is enabled, an exception message is 
	 * also printed to System.err.
	 * 
	 * @return true if the SAS Java Tier services were deployed successfully,
	 * false otherwise.
	 */
	protected boolean deployServices() {
		MetadataSourceInterface source = null;
		try {
			// A metadata source must be built from the properties first; each failure prints a
			// bundle message and, in verbose mode, the exception text.
			source = ServiceLoader.newMetadataSource(getMetadataProperties());
		}
		catch (InitializationException ie) {
			System.err.println(RB.getString("ServiceInitializer.service.initialization.error.txt"));
			if (isVerbose()) {
				System.err.println(ie.getMessage());
			}
			return false;
		}
		try {
			// Services are deployed into the same discovery service that testLoggingService
			// searches later.
			ServiceLoader.deployServices(source, discoveryService);
			if (isVerbose()) {
				System.out.println("discoveryService: " + discoveryService);
			}
		}
		catch (ServiceException se) {
			System.err.println(RB.getString("ServiceInitializer.service.exception.txt"));
			if (isVerbose()) {
				System.err.println(se.getMessage());
			}
			return false;
		}
		return true;
	}
	
	/**
	 * Creates a test logger object using the services that were just 
	 * deployed.  This method creates errors messages using a resource bundle
	 * and prints them to System.err.  If verbose mode is enabled, an 
	 * exception message is also printed to System.err.
	 * 
	 * @return true if a test logger was created and deployed successfully,
	 * false otherwise.
	 */
	protected boolean testLoggingService() {
		ServiceTemplate template = null;
		try {
			template = new ServiceTemplate(new Class[] { LoggingServiceInterface.class }); 
		}
		catch (InitializationException ie) {
			System.err.println(RB.getString("ServiceInitializer.logging.initialization.error.txt"));
			if (isVerbose()) {
				System.err.println(ie.getMessage());
			}
			return false;
		}
		LoggingServiceInterface lsi = null;
		LoggerInterface logger = null;
		try {
			// The test looks up any registered LoggingServiceInterface; all three failure kinds
			// print a message and return false.
			lsi = (LoggingServiceInterface)discoveryService.findService(template);
			logger = lsi.getLogger("ServiceInitializer");
		}
		catch (ServiceNotAvailableException sna) {
			System.err.println(RB.getString("ServiceInitializer.logging.service.not.found.txt"));
			if (isVerbose()) {
				System.err.println(sna.getMessage());
			}
			return false;
		}
		catch (ServiceException se) {
			System.err.println(RB.getString("ServiceInitializer.logging.service.exception.txt"));
			if (isVerbose()) {
				System.err.println(se.getMessage());
			}
			return false;
		}
		catch (RemoteException re) {
			System.err.println(RB.getString("ServiceInitializer.remote.service.error.txt"));
			if (isVerbose()) {
				System.err.println(re.getMessage());
			}
			return false;
		}
		// logger is non-null here because each failure path above has already returned.
		logger.info(RB.getString("ServiceInitializer.logging.service.test.txt"));
		logger.info(RB.formatString("ServiceInitializer.logging.service.discovery.txt", discoveryService.toString()));
		return true;
	}
	
	/**
	 * Runs the {@link #ServiceInitializer ServiceInitializer}, which deploys
	 * the SAS Java Tier services used by an application.
	 * 
	 * <p>The command line format is as follows, where [] denotes optional
	 * items:</p>
	 * 
	 *  <ul>
	 *  	<li><b>usage:</b> ServiceInitializer <i>file</i> [-verbose]</li>
	 *  	<li><i>file</i> - metadata properties file</li>
	 *  	<li>-verbose - print verbose messages</li>
	 *  </ul>
	 *  
	 * @param args the command line arguments
	 */
	public static void main(String[] args) {
		// Only one or two arguments are accepted; anything else prints the help text and returns
		// with normal exit status.
		if (args == null || args.length <= 0 || args.length >= 3) {
			//Print help message and exit.
			System.out.println();
			System.out.println(RB.getString("ServiceInitializer.app.name.txt"));
			System.out.println(RB.formatString("ServiceInitializer.version.txt", Version.getVersion()));
			System.out.println();
			System.out.println(RB.getString("ServiceInitializer.help.intro.txt"));
			System.out.println();
			System.out.println(RB.getString("ServiceInitializer.help.file.arg.txt"));
			System.out.println("   " + RB.getString("ServiceInitializer.help.file.arg.note.txt"));
			System.out.println(RB.getString("ServiceInitializer.help.msg.arg.txt"));
			System.out.println("   " + RB.getString("ServiceInitializer.help.msg.arg.note.txt"));
			System.out.println();
			System.out.println(RB.getString("ServiceInitializer.help.summary.txt"));
			return;
		}
		
		//Create the service initializer and load the metadata properties 
		//file.
		ServiceInitializer init = new ServiceInitializer();
		String file = args[0];
		System.out.println();
		System.out.println(RB.getString("ServiceInitializer.app.name.txt"));
		System.out.println(RB.getString("ServiceInitializer.next.line.txt"));
		System.out.println(RB.formatString("ServiceInitializer.version.txt", Version.getVersion()));
		System.out.println(RB.formatString("ServiceInitializer.starting.txt", init.getStartTime()));
		System.out.println();
		// A second argument other than "-verbose" is accepted but leaves verbose off.
		if (args.length == 2) {
			init.setVerbose(args[1]);
		}
		if (!init.loadMetadataProperties(file)) {
			// Each failing step exits with status -1, which the operating system usually reports
			// as 255.
			System.exit(-1);
		}

		//Deploy the services.
		if (!init.deployServices()) {
			System.exit(-1);
		}
		
		//Test the logging service.
		if (init.isVerbose()) {
			if (!init.testLoggingService()) {
				System.exit(-1);
			}
		}
		
		//Finished.
		System.out.println();
		System.out.println(RB.getString("ServiceInitializer.deployed.services.txt"));
		System.out.println();
	}
}
