package com.ralnoro.services.deployment.servicewrapper;

import com.ralnoro.net.ssl.SSLRMIConfiguration;
import com.ralnoro.net.ssl.SSLRMIException;
import com.ralnoro.net.ssl.SSLRMISocketFactories;
import com.ralnoro.services.InitializationException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.deployment.MetadataSourceFactory;
import com.ralnoro.services.deployment.ServiceLoader;
import com.ralnoro.services.discovery.DiscoveryService;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.Properties;

/**
 * Concrete implementation of ServiceWrapperInterface for properties file metadata sources.
 */
public class ServiceWrapperImpl extends AbstractServiceWrapper 	{

    /**
     * Constructs service wrapper instance. This constructor starts Java Service Wrapper.
     * @param args application arguments
     */
	private ServiceWrapperImpl(String args[]) {
		super(args);
	}

    /**
     * Main executable method.  Method constructs service wrapper instance
     * and starts service.
     *
     * @param  args      Wrapper arguments
     */
	public static void main (String [] args) {
		new ServiceWrapperImpl(args);
	}

	/**
	 * With no argument, or if the properties file cannot be read, init logs and returns normally,
	 * so the deployer still reports started with nothing deployed.
	 */
	public void init(String[] args) throws InitializationException, ServiceException {

		if (args.length < 1) {
			log(LOG_LEVEL_FATAL, RB.getStringResource("ServiceWrapperImpl.metadatasource.required.parameter.txt"));
			return;
		}

		// The first argument is the path of the properties file describing the metadata source;
		// further arguments are ignored.
		String strFile = args[0];

		log(LOG_LEVEL_INFO, MessageFormat.format(RB.getStringResource("ServiceWrapperImpl.metadatasource.file.fmt.txt"), strFile));

		InputStream is = null;
		Properties props = new Properties();

		try {
        	is = new FileInputStream(strFile);
        	props.load(is);
		} catch (IOException e) {
            e.printStackTrace();
			return;
		} finally {
			// The stream is closed on both success and failure; close errors are dropped because
			// the properties are already loaded or the method is returning.
			if (is != null) {
				try {
					is.close();
				} catch (IOException e) {
				}
			}
		}

        // configure the service's RMI socket factories
		setSSLRMIConfiguration();
		
		// Runs after the socket factory configuration so that services exported during deployment
		// use those factories.
		ServiceLoader.deployServices(MetadataSourceFactory.newMetadataSource(props), DiscoveryService.defaultInstance());
		
		log(LOG_LEVEL_INFO, RB.getStringResource("ServiceWrapperImpl.deploy.success.txt"));
	}

	/**
	 * Tears down every service registered with the default discovery instance that init deployed
	 * into.
	 */
	public void destroy() throws ServiceException, RemoteException {
		// tear down all services...
		DiscoveryService.defaultInstance().destroy();
	}

	// RMI security configuration
    private static void setSSLRMIConfiguration() {
        
        try {
            // Builds the configuration from a null Properties; an IllegalArgumentException leaves
            // the factories unchanged, while an SSL failure is only printed and deployment
            // continues.
            SSLRMIConfiguration configuration = new SSLRMIConfiguration((Properties)null);
            SSLRMISocketFactories.getInstance().setConfiguration(configuration);
        } catch (IllegalArgumentException iae) {
	    	// ignored
  		} catch (SSLRMIException sslre) {
  			sslre.printStackTrace();
  		}
    }
}
