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

import org.apache.log4j.Logger;
import org.tanukisoftware.wrapper.WrapperManager;

/**
 * Implements {@link ServiceWrapperInterface}, and makes it possible
 * for Java classes that are set up as Java Service Wrapper services 
 * to deploy a collection of services from a metadata source.
 * 
 * <p>
 * See the Java Service Wrapper documentation at 
 * <a target="_blank" 
 * href="http://wrapper.tanukisoftware.org/doc/english/download.jsp">http://wrapper.tanukisoftware.org/doc/english/download.jsp</a> 
 * to learn how to set up a Java application as a service.
 * 
 */
public final class ServiceWrapperImpl extends AbstractServiceWrapper {

    /** Number of characters needed to write out a single service */
    private static final int NUM_CHARS_PER_SERVICE = 100;
    
    /**
     * Constructs a new ServiceWrapperInterface having the given arguments.
     * 
     * @param args 
     *     the arguments by which this ServiceWrapperInterface must
     *     configure itself
     */
    private ServiceWrapperImpl(String[] args) {
        // The superclass constructor blocks while the wrapper takes control, and it calls back
        // into init and destroy.
        super(args);
    }

    
    /**
     * Launches the service wrapper.
     * <p>
     * The first argument is the property file name for the metadata source.  
     * 
     * @param args
     *            command-line argument vector
     */
    public static void main(String[] args) {
        new ServiceWrapperImpl(args);
    }

    
    /**
     * Loads the metadata source properties from the file named by the
     * first argument and deploys all services from the metadata source.
     * 
     * @param args
     *            command-line argument vector
     * @throws ServiceException 
     *             if the properties could not be loaded or the services
     *             could not be deployed from the metadata source
     * @throws InitializationException
     *             if the metadata source could not be initialized
     * @see AbstractServiceWrapper#init(java.lang.String[])
     */
    public void init(String[] args)
    throws InitializationException, ServiceException 
    {
        // The first argument is required because it names the properties file. Without it, startup
        // fails with a fatal log entry.
        if (args.length < 1) {
            String msg =
                        RB.getStringResource(
                                "ServiceWrapperImpl.metadatasource.required.parameter.txt");
            log(LOG_LEVEL_FATAL,msg);
            throw new ServiceException(msg);
        }
        String propsFile = args[0];
        log(LOG_LEVEL_INFO,
                MessageFormat.format(RB.getStringResource(
                        "ServiceWrapperImpl.metadatasource.file.fmt.txt"),
                        propsFile));
        InputStream fis = null; // input stream to handle IO
        Properties props = new Properties();
        try {
            // The properties are loaded fully before any deployment starts, so a missing or
            // unreadable file stops startup before anything is deployed.
            fis = new FileInputStream(propsFile);

            props.load(fis);
        } 
        catch (IOException e) {
            throw new ServiceException(
                    e,
                    MessageFormat.format(RB.getStringResource(
                            "ServiceWrapperImpl.loadProperties.ex.fmt.txt"),
                            propsFile));
        } 
        finally {
            // A failure to close the file is only logged, because the properties have already been
            // read.
            if (fis != null) {
                try {
                    fis.close();
                } 
                catch (IOException ioe) {
                    log(LOG_LEVEL_WARN,
                            MessageFormat.format(RB.getStringResource(
                                    "ServiceWrapperImpl.closeIO.ex.fmt.txt"), propsFile));
                }
            }
        }
        // SSL for RMI is configured before any services are deployed, so that the socket factories
        // are in place for them.
        setSSLRMIConfiguration();
        //
        // Deploy the metadata source and the services
        //
        MetadataSourceInterface metadataSource = null;
        // The list starts empty so that the emptiness check below is safe even though
        // deployServices assigns it.
        List<RemoteServiceInterface> deployedServices = new ArrayList<RemoteServiceInterface>(0);
        try {
            metadataSource = MetadataSourceFactory.newMetadataSource(props);
            deployedServices = ServiceLoader.deployServices(metadataSource,
                    DiscoveryService.defaultInstance());            
            log(LOG_LEVEL_INFO,
                    RB.getStringResource(
                            "ServiceWrapperImpl.deploy.success.txt"));
        }
        finally {
            // The metadata source is needed only while deploying. It is destroyed whether
            // deployment succeeds or throws.
            if (null != metadataSource) {
                metadataSource.destroy();
            }
        }
        if (deployedServices.isEmpty()) {
            log(LOG_LEVEL_WARN,
                    RB.getStringResource(
                            "ServiceWrapperImpl.noServicesDeployed.ex.txt"));
        }
        else {
            logDeployedServices(deployedServices);
        }
    }

    
    /**
     * Destroys services that were created as a result of this process.
     * 
     * @throws ServiceException
     *             if the discovery service could not be destroyed
     * @throws RemoteException
     *             if a remote error occurs while destroying the discovery service
     * @see com.ralnoro.services.deployment.servicewrapper.ServiceWrapperInterface#destroy()
     */
    public void destroy() 
    throws ServiceException, RemoteException   
    {
        // Only the default discovery service is destroyed here. Services deployed through it are
        // expected to be released with it.
        DiscoveryService.defaultInstance().destroy();
    }

    
    /**
     * Registers the SSL RMI configuration if necessary.
     * 
     * @throws ServiceException
     *             if the SSL RMI could not be configured
     */
    private static void setSSLRMIConfiguration() 
    throws ServiceException 
    {
        SSLRMIConfiguration sslRMIConfiguration = null;
        try {
            // Passing null properties makes the configuration rely on its own sources. An
            // IllegalArgumentException here is taken to mean SSL RMI is not configured, which is
            // not an error.
            sslRMIConfiguration = new SSLRMIConfiguration((Properties) null);
        } 
        catch (IllegalArgumentException e) {
            WrapperManager.log(
                    WrapperManager.WRAPPER_LOG_LEVEL_DEBUG,
                    RB.getStringResource("ServiceWrapperImpl.noSSLRMI.log")
                    );
            return;
        }
        catch (SSLRMIException e) {
            throw new ServiceException(
                    e,
                    RB.getStringResource(
                            "ServiceWrapperImpl.configureSSLRMI.ex.txt")
                    );
        }
        finally {
            // Registration happens in finally, but the configuration is non-null only when
            // construction succeeded.
            if (null != sslRMIConfiguration) {
                SSLRMISocketFactories.getInstance().setConfiguration(sslRMIConfiguration);
            }
        }
    }

    
    /**
     * Prints a list of deployed services to the server log.
     * 
     * @param deployedServices
     *            the list of deployed services
     * @throws ServiceException
     *             if a RemoteException occurs
     */
    private void logDeployedServices(List<RemoteServiceInterface> deployedServices) 
    throws ServiceException 
    {
        final Logger logger = Logger.getLogger(ServiceWrapperImpl.class);
        int numServices = deployedServices.size();
        try {
            String lineSeparator = 
                (String) AccessController.doPrivileged(
                        new GetPropertyAction("line.separator"));
            StringBuilder buffer = 
                new StringBuilder(numServices * NUM_CHARS_PER_SERVICE);
            buffer.append(lineSeparator);
            RemoteServiceInterface service = null;
            int i = 0;
            while (i < numServices) {
                // The index is incremented before it is formatted, so services are numbered from
                // 1.
                service = deployedServices.get(i++);
                buffer.append(
                        Message.format(
                                RB.getResources(), 
                                "ServiceWrapperImpl.service.fmt.txt", 
                                Integer.valueOf(i),
                                service.getClass().getName(),
                                service.getEntityKey()));
                buffer.append(lineSeparator);
            }
            // The listing is logged at warn level, presumably so that it still appears when info
            // output is filtered out.
            logger.warn(
                    Message.format(
                            RB.getResources(), 
                            "ServiceWrapperImpl.servicesListing.fmt.txt", 
                            lineSeparator, 
                            buffer.toString()));
        } 
        catch (RemoteException e) {
            throw new ServiceException(e);
        }
    }

}
