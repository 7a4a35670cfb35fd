package com.ralnoro.services.deployment.servicewrapper;

import com.ralnoro.net.ssl.SSLRMIConfiguration;
import com.ralnoro.net.ssl.SSLRMIException;
import com.ralnoro.net.ssl.SSLRMISocketFactories;
import com.ralnoro.services.InitializationException;
import com.ralnoro.services.RemoteServiceInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.deployment.MetadataSourceFactory;
import com.ralnoro.services.deployment.MetadataSourceInterface;
import com.ralnoro.services.deployment.ServiceLoader;
import com.ralnoro.services.discovery.DiscoveryService;
import com.ralnoro.services.util.GetPropertyAction;
import com.ralnoro.text.Message;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.rmi.RemoteException;
import java.security.AccessController;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.tanukisoftware.wrapper.WrapperManager;

/**
 * The ServiceWrapperImpl deploys services under the Java Service Wrapper.
 */
public final class ServiceWrapperImpl extends AbstractServiceWrapper {

    /*
     * The private constructor only allows instances to be created via main.
     * All real work is done by the AbstractServiceWrapper base class.
     */
    private ServiceWrapperImpl(final String[] args) {
        super(args);
    }

    /**
     * Creates an instance of the ServiceWrapperImpl from the specified command
     * line arguments. All real work is done by the AbstractServiceWrapper base
     * class.
     *
     * @param args the command line parameters.
     */
    public static void main(final String[] args) {
        new ServiceWrapperImpl(args);
    }
    // main()

    /**
     * Initialize all managed services.
     *
     * @param args command line parameters for the service wrapper
     * @throws InitializationException
     * @throws ServiceException if an exception occurs
     */
    public void init(final String[] args) throws InitializationException, ServiceException {
        // we need only one parameter
        if (args.length < 1) {
            // With no properties file path, initialization stops. The fatal message goes to the
            // wrapper log, and the exception ends the deployer thread, which makes start() return
            // -1.
            String msg = RB.getStringResource("ServiceWrapperImpl.metadatasource.required.parameter.txt");
            log(LOG_LEVEL_FATAL, msg);
            throw new ServiceException(msg);
        }
        else {
            // Only the first argument is used. It is the path of the properties file that
            // describes the metadata source.
            String propsFile = args[0];
            log(LOG_LEVEL_INFO, MessageFormat.format(RB.getStringResource("ServiceWrapperImpl.metadatasource.file.fmt.txt"),
                propsFile));
            InputStream fis = null;
            Properties props = new Properties();
            try {
                fis = new FileInputStream(propsFile);
                props.load(fis);
            }
            catch (IOException e) {
                throw new ServiceException(e, MessageFormat.format(RB.getStringResource("ServiceWrapperImpl.loadProperties.ex.fmt.txt"),
                    propsFile));
            }
            finally {
                try {
                    // don't close if not opened
                    if (fis != null) {
                        fis.close();
                    }
                }
                catch (IOException e) {
                    log(LOG_LEVEL_WARN, MessageFormat.format(RB.getStringResource("ServiceWrapperImpl.closeIO.ex.fmt.txt"),
                        propsFile));
                }
            } // finally
            // The SSL RMI socket configuration is set up before deployment so that deployed remote
            // services pick it up.
            setSSLRMIConfiguration();

            MetadataSourceInterface metadataSource = null;
            // This starts empty, so if deployment throws, the list is never read. The exception
            // propagates after the finally block.
            List<RemoteServiceInterface> deployedServices = new ArrayList<RemoteServiceInterface>(0);
            try {
                metadataSource = MetadataSourceFactory.newMetadataSource(props);
                deployedServices = ServiceLoader.deployServices(metadataSource, DiscoveryService.defaultInstance());
                log(LOG_LEVEL_INFO, RB.getStringResource("ServiceWrapperImpl.deploy.success.txt"));
            }
            finally {
                // The metadata source is no longer needed after deployment.
                if (metadataSource != null) {
                    // The metadata source is destroyed whether deployment succeeded or failed.
                    metadataSource.destroy();
                }
            }

            // An empty deployment is logged as a warning but does not fail startup.
            if (deployedServices.isEmpty()) {
                log(LOG_LEVEL_WARN, RB.getStringResource("ServiceWrapperImpl.noServicesDeployed.ex.txt"));
            }
            else {
                logDeployedServices(deployedServices);
            }
        }
    }
    // init

    /**
     * Indicates that managed services are shutting down.
     *
     * @see com.ralnoro.services.deployment.servicewrapper.AbstractServiceWrapper#destroy
     */
    public void destroy() throws ServiceException, RemoteException {
        // All services are managed by the DiscoveryService. The
        // DiscoveryService handles shutdown of all known Services.
        DiscoveryService.defaultInstance().destroy();
    }
    // destroy

    private static void setSSLRMIConfiguration() throws ServiceException {
        SSLRMIConfiguration sslRMIConfiguration = null;
        try {

            // A null property set means no explicit SSL settings are supplied.
            // IllegalArgumentException is treated as "no SSL RMI configured", which is allowed.
            sslRMIConfiguration = new SSLRMIConfiguration((Properties) null);
        }
        catch (IllegalArgumentException e) {
            // no properties found. Consider to be OK.
            WrapperManager.log(LOG_LEVEL_DEBUG, RB.getStringResource("ServiceWrapperImpl.noSSLRMI.log"));
        }
        catch (SSLRMIException e) {
            // An SSL configuration that exists but is invalid fails initialization.
            throw new ServiceException(e, RB.getStringResource("ServiceWrapperImpl.configureSSLRMI.ex.txt"));
        }
        finally {
            // only apply a configuration that was actually created
            if (null != sslRMIConfiguration) {
                // Only a configuration that was successfully created is installed on the shared
                // socket factories.
                SSLRMISocketFactories.getInstance().setConfiguration(sslRMIConfiguration);
            }
        }
    }
    // setSSLRMIConfiguration

    // the default is 100 characters per deployed service
    private static final int NUM_CHARS_PER_SERVICE = 100;

    /**
     * Produces one line per service, numbered from 1. The list is logged at warn level so it
     * appears in the log.
     */
    private void logDeployedServices(final List<RemoteServiceInterface> deployedServices) throws ServiceException {
        Logger logger = LogManager.getLogger(ServiceWrapperImpl.class);

        int numServices = deployedServices.size();

        // use the platform line separator
        try {
            String lineSeparator = (String) AccessController
                .doPrivileged(new GetPropertyAction("line.separator"));
            // This is a capacity hint only. For example, 3 services start the builder at 300
            // characters, and it still grows if needed.
            StringBuilder buffer = new StringBuilder(numServices * NUM_CHARS_PER_SERVICE);
            buffer.append(lineSeparator);

            // list all deployed services
            RemoteServiceInterface service = null;
            for (int i = 0; i < numServices;) {
                // array indices start at zero; our service index starts at one
                // for readability
                service = deployedServices.get(i++);
                // The index was already incremented, so the first service prints as 1.
                buffer.append(Message.format(RB.getResources(), "ServiceWrapperImpl.service.fmt.txt", Integer.valueOf(i),
                    service.getClass().getName(), service.getEntityKey()));
                buffer.append(lineSeparator);
            }
            logger.warn(Message.format(RB.getResources(), "ServiceWrapperImpl.servicesListing.fmt.txt",
                lineSeparator, buffer.toString()));
        }
        catch (RemoteException e) {
            throw new ServiceException(e);
        }
    }
    // logDeployedServices

}
