package com.ralnoro.framework.services.bootstrap;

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
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.information.RepositoryDef;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.logging.LoggingServiceInterface;

import java.rmi.RemoteException;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Properties;

/**
 * The ServiceInitializer is responsible to manage the initialization of the Foundation Services.
 *
 * <p>
 * This class can be used directly or inherited.
 * <p>
 * This class takes in a set of properties that is used to grant access to a
 * SAS Metadata Repository hosting the Foundation Services. Once this class has been
 * instantiated with the right properties, including either username and
 * password or an access to the SAS User's Credentials, the service instantiation
 * operation can be initiated.
 *
 * @see Main
 */
@Deprecated
public class ServiceInitializer {
    private static final String LOGGING_CONTEXT = ServiceInitializer.class.getName();

    /**
     * Set to true to display debugging messages.
     */
    private boolean verbose;

    /**
     * A Properties table that contain the metadata user credentials and information.
     */
    private Properties properties;

    private Date startTime;

    private DiscoveryServiceInterface discoveryService;

    /**
     * Main class constructor.
     */
    public ServiceInitializer() {
        this.verbose = false;
        this.startTime = new Date();
        // The discovery service is fixed at construction; tests and printInfo both use this
        // instance.
        this.discoveryService = DiscoveryService.defaultInstance();
    }

    /**
     * Sets the verbose flag.
     *
     * @param flag Verbose flag, if true some debugging information will be displayed.
     */
    public void setVerbose(boolean flag) {
        this.verbose = flag;
    }

    /**
     * {@link #setVerbose Inquires} if the initializer uses the verbose mode to
     * display debugging information.
     *
     * @return flag Returns the verbose flag, if true some debugging information will be
     * 		  displayed.
     */
    public boolean isVerbose() {
        return verbose;
    }

    /**
     * Programmatically overrides property that will be used to create a metadata session.
     *
     * @param props Properties table containing metadata server credentials
     *      or information.
     */
    public void setProperties(Properties props) {
        properties = props;
    }

    /**
     * Accesses the properties that is used to connect to the SAS Metadata
     * Server hosting the Foundation Service Definitions.
     *
     * @return A properties table used to connect to the SAS Metadata Server.
     */
    public Properties getProperties() {
        return properties;
    }

    /**
     * Retrieves the time this object was instantiated.
     *
     * @return String representation of the start date and time of this
     * 	instance.
     */
    public String getStartTime() {
        // Formatted on each call in the default locale with FULL date and time styles.
        DateFormat df = DateFormat.getDateTimeInstance(DateFormat.FULL, DateFormat.FULL, Locale.getDefault());
        return df.format(startTime);
    }

    /**
     * Using the metadata credentials provided to this class
     * (either within the properties table or supplied through external direct setter method)
     * this method connects the metadata server and resolves the list of Foundation Services
     * that are specified in metadata (i.e. definitions in SAS Part Classes, Options, and
     * deployments in Server Contexts, etc.). Once this list is resolved, this method deploys
     * each service (in order of the list).
     *
     * @return Returns true upon successful performance of this operation,
     * 		otherwise false.
     * @see #setProperties
     */
    public boolean deployServices() {
        MetadataSourceInterface metadataSource = null;
        try {
            if (isVerbose()) {
                System.out.println();
                System.out.println("Using properties: [");
                // Properties must have been set before deploying; a null table throws here or in
                // the factory and the method returns false.
                Enumeration keys = properties.keys();
                List l = new ArrayList(properties.size());
                while (keys.hasMoreElements()) {
                    String next = (String) keys.nextElement();
                    l.add(next);
                }

                // Keys are sorted so the listing is stable; a non-String key would throw
                // ClassCastException.
                Collections.sort(l);
                for (Iterator it = l.iterator(); it.hasNext();) {
                    String next = (String) it.next();
                    String value = properties.getProperty(next);
                    // Any key containing "password" in any case has its value masked, e.g.
                    // "DB_Password".
                    if (next.toLowerCase(Locale.ROOT).indexOf("password") != -1) {
                        value = "******";
                    }
                    System.out.println("\t" + next + "=" + value);
                }

                System.out.println("]");
            }

            // Construct a new metadata source
            metadataSource = MetadataSourceFactory.newMetadataSource(properties);

            // Create a new services configuration
            PlatformServicesConfiguration config = new PlatformServicesConfiguration(new MetadataSourceInterface[]{metadataSource}, null);

            // Install the services configuration
            PlatformServices.setServicesConfiguration(config);
        } catch (Exception e) {
            System.err.println("Error: Cannot create a new metadata source to initialize the service(s).");
            if (isVerbose()) {
                e.printStackTrace(System.err);
            }

            // Released here only on failure; on success the source stays alive until services have
            // started.
            if (null != metadataSource) {
                metadataSource.destroy();
            }

            return false;
        }

        try {
            // Start the services
            PlatformServices.startServices();
            if (isVerbose()) {
                printInfo();
            }
        } catch (ServiceException se) {
            System.err.println("Error: Cannot deploy the service(s).");
            if (isVerbose()) {
                se.printStackTrace(System.err);
            }

            return false;
        } finally {
            // Destroy the metadata source
            if (null != metadataSource) {
                metadataSource.destroy();
            }
        }

        return true;
    }

    /**
     * Tests the logging service.
     *
     * @return Returns true upon successful performance of this operation,
     * 		otherwise false.
     */
    public boolean testLoggingService() {
        ServiceTemplate serviceTemp = null;
        LoggingServiceInterface loggingService = null;
        LoggerInterface logger = null;

        try {
            // Initialize a service template to get the logging service
            serviceTemp = new ServiceTemplate(new Class[]{LoggingServiceInterface.class});
        } catch (InitializationException ie) {
            System.err.println("Error: Cannot initialize the logging service.");
            if (isVerbose()) {
                ie.printStackTrace(System.err);
            }

            return false;
        }

        try {
            // Use the discovery service to obtain a reference to the scoped logger
            loggingService = (LoggingServiceInterface) discoveryService.findService(serviceTemp);
            logger = loggingService.getLogger(LOGGING_CONTEXT);
        } catch (ServiceNotAvailableException snae) {
            System.err.println("Error: No logging service is deployed that satisfies the requested service template.");
            if (isVerbose()) {
                snae.printStackTrace(System.err);
            }

            return false;
        } catch (ServiceException se) {
            System.err.println("Error: Cannot access the logging service.");
            if (isVerbose()) {
                se.printStackTrace(System.err);
            }

            return false;
        } catch (RemoteException rmie) {
            System.err.println("Error: Remote access to the logging service is not possible; check the network.");
            if (isVerbose()) {
                rmie.printStackTrace(System.err);
            }

            return false;
        }

        // Logging test messages
        logger.info("The logging service is deployed.");
        logger.info("The discovered services include: " + discoveryService.toString());

        return true;
    }

    /**
     * Prints the repository definitions of the locally deployed information services.
     */
    public void printInfo() {
        System.out.println();
        System.out.println("--- Foundation Service information ---");
        try {
            Iterator it = discoveryService.getLocalServices();
            while (it.hasNext()) {
                Object o = it.next();
                if (o instanceof InformationServiceInterface) {
                    System.out.println(InformationServiceInterface.class.getName() + "[ ");
                    InformationServiceInterface info = (InformationServiceInterface) o;
                    // Only locally deployed information services are listed; any error stops the
                    // listing quietly unless verbose is on.
                    List l = info.getReposDefs();
                    for (Iterator itr = l.iterator(); itr.hasNext();) {
                        RepositoryDef def = (RepositoryDef) itr.next();
                        System.out.println("\tRepositoryDef: [");
                        System.out.println("\t  name=" + def.getName());
                        System.out.println("\t  base=" + def.getBase());
                        System.out.println("\t  host=" + def.getHost());
                        System.out.println("\t  port=" + def.getPort());
                        System.out.println("\t  type=" + def.getProtocol());
                        System.out.println("\t  auto=" + def.getAuto());
                        System.out.println("\t]");

                    }
                    System.out.println("]");
                }
            }
        } catch (Exception e) {
            if (isVerbose()) {
                e.printStackTrace(System.err);
            }
        }
    }

    public String getVersion() {
        // Null when the jar manifest has no Implementation-Version.
        return ServiceInitializer.class.getPackage().getImplementationVersion();
    }
}
