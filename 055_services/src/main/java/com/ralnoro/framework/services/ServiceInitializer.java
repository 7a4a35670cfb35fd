/*
 * Command-line launcher that reads a metadata properties file, builds a metadata source from it,
 * configures and starts platform services, and can check that a logging service is found. main
 * fixes the order: load, then deploy, then, in verbose mode only, test logging, exiting with -1 at
 * the first step that returns false. Each step reports failures to standard error instead of
 * throwing, adding the exception message when verbose.
 */
package com.ralnoro.framework.services;

import com.ralnoro.services.InitializationException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.deployment.MetadataSourceFactory;
import com.ralnoro.services.deployment.MetadataSourceInterface;
import com.ralnoro.services.deployment.PlatformServices;
import com.ralnoro.services.deployment.PlatformServicesConfiguration;
import com.ralnoro.services.discovery.DiscoveryService;
import com.ralnoro.services.discovery.DiscoveryServiceInterface;
import com.ralnoro.services.discovery.ServiceNotAvailableException;
import com.ralnoro.services.discovery.ServiceTemplate;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.logging.LoggingServiceInterface;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.rmi.RemoteException;
import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Properties;

/**
 * The ServiceInitializer is a command-line Java application that deploys
 * the services defined by metadata properties.  The class uses
 * command-line arguments and metadata properties (supplied through a Java
 * properties file) to deploy services and support development and test.
 *
 * The class supports the following command-line arguments:
 * <br>
 *  To deploy services:<br>
 *&nbsp;&nbsp;&nbsp;&nbsp;java&nbsp;com.ralnoro.framework.services.ServiceInitializer&nbsp;<font color="red"><i>metadata_properties_filename</i></font>
 *<br>
 *
 *  or<br>
 *<br>
 *&nbsp;&nbsp;&nbsp;&nbsp;java&nbsp;com.ralnoro.framework.services.ServiceInitializer&#160;<font color="red"><i>metadata_properties_filename</i></font>&#160;-verbose<br>
 *<br>
 * where parameters enclosed in angle brackets represent values that may vary
 * from site to site, are operating-environment specific, or are optional.
 *
 */
@Deprecated
public class ServiceInitializer {

    /**
     * Context name under which the logging test asks for its logger.
     */
    private static final String LOGGING_CONTEXT = ServiceInitializer.class.getName();
    
    // general
    private boolean verbose = false;
    /**
     * Null until loadMetadataProperties or setMetadataProperties runs, so deployServices and
     * getMetadataProperty need one of them first.
     */
    private Properties properties;
    private final Date startTime = new Date();

    // services
    private final DiscoveryServiceInterface discoveryService = DiscoveryService.defaultInstance();

    protected ServiceInitializer() {}

    protected void setVerbose(boolean flag) { this.verbose = flag; }
    /**
     * Only the flag "-verbose", in any letter case, turns verbose on; any other string, such as
     * "-v", turns it off.
     */
    protected void setVerbose(String verb) {
    	if ("-verbose".equalsIgnoreCase(verb)) {
    		setVerbose(true);
    	}else {
    		setVerbose(false);
    	}
    }
    protected boolean isVerbose() { return verbose; }
    
    /**
     * Returns false after printing an error if the file cannot be opened or parsed. Once the file
     * is open, a new table replaces the held properties, even if parsing then fails; the stream is
     * closed in the finally block either way.
     */
    protected boolean loadMetadataProperties(String filename) {
    	
        FileInputStream fileStream = null;
        try {
			fileStream = new FileInputStream(filename);
		}
		catch (FileNotFoundException fnfe) {
            System.err.println("Error: Cannot find the metadata properties file \"" +
                    filename + "\".");
            if (isVerbose()) System.err.println(fnfe.getMessage());
            return false;
		}
		try {
			properties = new Properties();
			properties.load(fileStream);
		}
		catch (IOException ioe) {
            System.err.println("Error: Cannot load the metadata properties file \"" +
            		filename + "\".");
            if (isVerbose()) System.err.println(ioe.getMessage());
            return false;
		}
		finally {
			try {fileStream.close();} catch(IOException ignore) { ; }
		}
        return true;
    }

    /**
     * The given table becomes the defaults of a new empty Properties, so getProperty still finds
     * its keys while the new table's own entries stay empty.
     */
    protected void setMetadataProperties(Properties props) {
        this.properties = new Properties(props);
    }
    protected Properties getMetadataProperties() { return properties; }
    protected String getMetadataProperty(String key) {
    	return properties.getProperty(key);
    }

    protected String getStartTime()
    {
        DateFormat df = DateFormat.getDateTimeInstance(DateFormat.FULL,
        		DateFormat.FULL, Locale.getDefault());
        return df.format(startTime);
    }


    /**
     * Two phases with separate error handling: building the source and configuration, then
     * starting services. The single source goes in the local array and the remote array is null.
     * Once created, the source is destroyed on every path, in the first catch or in the second
     * finally.
     */
    protected boolean deployServices() {
    	
    	MetadataSourceInterface metadataSource = null;
    	try {
    		metadataSource = MetadataSourceFactory.newMetadataSource(this.getMetadataProperties());
        	PlatformServicesConfiguration config = new PlatformServicesConfiguration(new MetadataSourceInterface[]{ metadataSource }, null);
    		PlatformServices.setServicesConfiguration(config);
    	}
    	catch (Exception e) {
    		System.err.println("Error: Cannot create a new metadata source to initialize the " +
    				"service(s).");
            if (isVerbose()) System.err.println(e.getMessage());
            if (null != metadataSource) 
            	metadataSource.destroy();
            return false;
    	}
    	
    	try {
    		// Only ServiceException from starting is caught and turned into false; the verbose
    		// line prints the default discovery service that the logging test later queries.
    		PlatformServices.startServices();
        
            if (isVerbose())
            	System.out.println("discoveryService: " + discoveryService);
        }
        catch (ServiceException se) {
            System.err.println("Error: Cannot deploy the service(s).");
            if (isVerbose()) System.err.println(se.getMessage());
            return false;
        }
    	finally {
    		if (null != metadataSource) 
    			metadataSource.destroy();
    	}
        return true;
    }

    /**
     * Builds a template for LoggingServiceInterface, finds the service, gets a logger for
     * LOGGING_CONTEXT and writes two info lines; each failure kind prints its own message and
     * returns false.
     */
    protected boolean testLoggingService()
    {
        ServiceTemplate serviceTemp = null;
        LoggingServiceInterface loggingService = null;
        LoggerInterface logger = null;
        try {
            serviceTemp = new ServiceTemplate(new Class[] {LoggingServiceInterface.class});
        }
        catch (InitializationException ie) {
            System.err.println("Error: Cannot initialize the logging service.");
            if (isVerbose()) System.err.println(ie.getMessage());
            return false;
       }

        try {
            loggingService = (LoggingServiceInterface) 
            	discoveryService.findService(serviceTemp);
            logger = loggingService.getLogger(LOGGING_CONTEXT);
        }
        catch (ServiceNotAvailableException snae) {
            System.err.println("Error: No logging service is deployed that satisfies " +
                "the requested service template.");
            if (isVerbose()) System.err.println(snae.getMessage());
            return false;
        }
        catch (ServiceException se) {
            System.err.println("Error: Cannot access the logging service.");
            if (isVerbose()) System.err.println(se.getMessage());
            return false;
        }
        catch (RemoteException rmie) {
            System.err.println("Error: Remote access to the logging service is not " +
                "possible; check the network.");
            if (isVerbose()) System.err.println(rmie.getMessage());
            return false;
        }

        // If a service started the logging system, it was successful
        logger.info("The logging service is deployed.");
        logger.info("The discovered services include: " + discoveryService.toString());
        return true;
    }

    public static void main(String[] args)
    {
        // Accepts one or two arguments, the properties file path and an optional verbose flag;
        // null, zero or more than two arguments print usage instead.
        int maxNumArgs = 2;

        if (null != args && args.length > 0 && args.length <= maxNumArgs)
        {
        	ServiceInitializer si = new ServiceInitializer();
        	
        	String filename = args[0];
        	
            // Display identification
        	System.out.println();
            System.out.println("SAS Foundation Services - Remote Deployment");
            System.out.println("Initializing for SAS Svcs Services");
            System.out.println("Version " + getVersion());
            System.out.println("Starting at " + si.getStartTime() + "...");
            System.out.println();

            // Enable/disable the display of verbose information and error messages.
        	if (args.length == maxNumArgs) {
        		si.setVerbose(args[1]);
        	}
            
            // Load the metadata connection properties from the properties file
            boolean rc = si.loadMetadataProperties(filename);
            // System.exit ends the JVM, so each later step runs only if this one succeeded.
            if (!rc)
                System.exit(-1);

            // Deploy the service(s) defined by the command-line arguments
            rc = si.deployServices();
            if (!rc)
                System.exit(-1);

            if (si.isVerbose()) {
                rc = si.testLoggingService();
                if (!rc)
                    System.exit(-1);
            }

            // main returns here without calling System.exit; the message tells the user to stop
            // the process with CTRL-C.
            System.out.println();
            System.out.println("Services are deployed and running. Press CTRL-C to " +
                "stop.");
            System.out.println();
        }
        else
        {
            // Display identification
            System.out.println();
            System.out.println("SAS Foundation Services - Remote Deployment");
            System.out.println("Version " + getVersion());
            System.out.println();

            // Display usage information
            System.out.println("Usage: java ServiceInitializer <propertiesFile> [-verbose]");
            System.out.println();
            System.out.println("<propertiesFile>");
            System.out.println("   the metadata properties file");
            System.out.println("-verbose");
            System.out.println("   (optional) enables more descriptive messages");
            System.out.println();
            System.out.println("This application deploys the services defined in the " +
                    "<propertiesFile>.");
        }
    }

    /**
     * Package.getImplementationVersion gives null when the manifest has no such entry, so the
     * banner may print "Version null".
     */
    private static String getVersion() {
        return ServiceInitializer.class.getPackage().getImplementationVersion();
    }
}
