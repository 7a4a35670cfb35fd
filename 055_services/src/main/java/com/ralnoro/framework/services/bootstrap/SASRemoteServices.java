/*
 * Starts the services by loading a Spring XML context from the classpath, either "jps-config.xml"
 * or the single argument. When the SAS_BIND_MARKER_OBJECT flag is true, it also searches metadata
 * for the RMI connection of this software component and binds an RMIMarkerObject in that registry.
 * Startup messages go through log, which writes to log4j at info level or to standard output
 * otherwise. A shutdown hook that logs a stop message is registered only after startup succeeds.
 * Any Throwable during startup is logged as fatal and ends the process with exit code -1.
 */
package com.ralnoro.framework.services.bootstrap;

import com.ralnoro.framework.commons.util.SystemProperty;
import com.ralnoro.framework.services.metadata.BaseAssociationFilter;
import com.ralnoro.framework.services.metadata.BrowseMetadataUtil;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.services.user.UserContextInterface;

import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Properties;

import org.apache.log4j.Logger;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public final class SASRemoteServices
{
    private static final Logger LOGGER = Logger.getLogger(SASRemoteServices.class);
    private static final String DEFAULT_CONTEXT_LOCATION = "jps-config.xml";

    private SASRemoteServices()
    {
    }

    public static void main(String[] args)
    {
        try
        {
            String contextLocation;
            // A null or empty argument array selects the default context location; more than one
            // argument throws, and the catch below turns that into exit code -1.
            if (null == args || 0 == args.length) {
                contextLocation = DEFAULT_CONTEXT_LOCATION;
            }
            else if (1 == args.length) {
                contextLocation = args[0];
            }
            else {
                throw new IllegalArgumentException("Only a single argument, the classpath location of the context file, is permitted.");
            }

            DateFormat df = DateFormat.getDateTimeInstance(DateFormat.FULL, DateFormat.FULL, Locale.getDefault());

            // this is kept as a system logger
            System.out.println();
            log("SAS Foundation Services - Remote Deployment");
            // getImplementationVersion reads the package manifest and yields null when no version
            // is recorded, so "Version null" can be printed.
            log("Version " + SASRemoteServices.class.getPackage().getImplementationVersion());
            log("Starting at " + df.format(new Date()) + "...");
            log("Initializing ... ");

            // The beans named informationService, user and jpsProperties are looked up in this
            // context by name below, so the XML must define them with those types.
            ApplicationContext context = new ClassPathXmlApplicationContext(contextLocation);

            if (SystemProperty.SAS_BIND_MARKER_OBJECT.getBoolean())
            {
                InformationServiceInterface informationService = (InformationServiceInterface)context.getBean("informationService");
                UserContextInterface metadataUser = (UserContextInterface)context.getBean("user");
                Properties props = (Properties)context.getBean("jpsProperties");
                String componentName = props.getProperty("software_component");

                // Selects TCPIPConnection objects whose ApplicationProtocol is RMI and whose
                // source deployed component belongs to the software component named in
                // jpsProperties; with software_component "X" the predicate becomes
                // SoftwareComponent[@Name='X'].
                String xmlSelect = "<XMLSelect search=\"" +
                    "TCPIPConnection[@ApplicationProtocol='RMI']" +
                    "[Source/DeployedComponent/Trees/Tree/SoftwareComponents/SoftwareComponent[@Name='" + componentName + "']" +
                    "]" +
                    "\" />";

                BaseAssociationFilter f;
                f = new BaseAssociationFilter();
                f.setXMLSelect(xmlSelect);
                f.setType("TCPIPConnection");
                // The template requests the Name, HostName and Port attributes, and HostName and
                // Port are read back from the first result below.
                f.setOMRTemplate("<TCPIPConnection Name=\"\" HostName=\"\" Port=\"\" />");

                List<String> protocols = new ArrayList<String>();
                // The search covers only the "omi" protocol.
                protocols.add("omi");

                List<BrowseMetadataInterface> results;
                results = informationService.browseSearchProtocols(metadataUser, protocols, f);
                // With no matching connection there is nowhere to bind, so startup is aborted.
                if (results.isEmpty())
                {
                    throw new IllegalStateException("Unable to determine the rmi host and port to bind our object to.");
                }

                if (1 < results.size())
                {
                    LOGGER.warn("Found more than one RMI registry for criteria, using the first one.");
                }

                BrowseMetadataInterface bmi = results.get(0);
                String hostName = BrowseMetadataUtil.getAttribute(bmi, "HostName");
                String portString = BrowseMetadataUtil.getAttribute(bmi, "Port");

                // A Port value that is not a whole number throws NumberFormatException, which ends
                // startup with exit code -1.
                int port = Integer.parseInt(portString);
                Registry registry = LocateRegistry.getRegistry(hostName, port);
                // bind fails with AlreadyBoundException if this name is already registered, so a
                // second running instance pointed at the same registry does not start.
                registry.bind("com.ralnoro.framework.services.bootstrap.Marker", new RMIMarkerObject());
            }

            // this is kept as a system logger
            System.out.println();
            log("SAH401001I Services are deployed and running. Press CTRL-C to stop.");
            System.out.println();

            // Because this runs only after everything above succeeds, the stop message is logged
            // only for a run that started.
            Runtime.getRuntime().addShutdownHook(newShutdownHook());
        }
        catch (Throwable t)
        {
            // Cannot depend on user provided log4j.xml configuration path etc... print error to standard
            System.out.println("Received error while starting the application.");
            LOGGER.fatal(t.getMessage(), t); // Logger should be able to handle null
            // Failures exit with -1 right away.
            System.exit(-1);
        }
    }

    private static void log(String string)
    {
        // Each message is written exactly once, to log4j when info is enabled and to standard
        // output otherwise, so startup output stays visible when logging is configured above info.
        if (LOGGER.isInfoEnabled()) {
            LOGGER.info(string);
        }
        else {
            System.out.println(string);
        }
    }



    private static ShutdownHook newShutdownHook()
    {
        return new ShutdownHook();
    }

    /**
     * Runs when the JVM shuts down, for example after CTRL-C, and writes the stop message through
     * log.
     */
    static class ShutdownHook extends Thread
    {
        @Override
        public void run()
        {
            // this is kept as a system logger
            log("SAH409002I Services are stopped.");
        }
    }
}
