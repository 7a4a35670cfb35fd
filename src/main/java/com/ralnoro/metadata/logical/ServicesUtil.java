package com.ralnoro.metadata.logical;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.deployment.CorePlatformServices;
import com.ralnoro.services.deployment.Environment;
import com.ralnoro.services.deployment.MetadataSourceInterface;
import com.ralnoro.services.deployment.PlatformServicesConfiguration;
import com.ralnoro.services.deployment.URLMetadataSource;
import com.ralnoro.services.security.login.LoginPropertyConstants;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.security.auth.login.AppConfigurationEntry;

/**
 * Starts and stops the local platform services for the logical metadata tools: sets the login
 * configuration for a metadata server, deploys the services of the deployment file on the class
 * path and checks that the services the tools need are there.
 */
public class ServicesUtil {

	/** Deployment file of the local services, on the class path; <code>-Dservices.deployment=URL</code> names another. */
	public static final String DEPLOYMENT_RESOURCE = "/local-services.xml";

	private static boolean _servicesStarted = false;

	/**
	 * Sets the login configuration for the metadata server at host and port, with the default
	 * authentication domain. Has to happen before the services start; later calls are ignored.
	 */
	public static void setLoginConfiguration(String host, String port) {
		if (_servicesStarted) {
			return;
		}
		Map options = new HashMap();
		options.put("host", host);
		options.put("port", port);
		options.put("domain", "DefaultAuth");
		options.put("holdopenconnection", LoginPropertyConstants.PROPERTYVALUE_TRUE);
		AppConfigurationEntry[] entries = {
			new AppConfigurationEntry("com.ralnoro.services.security.login.OMILoginModule",
				AppConfigurationEntry.LoginModuleControlFlag.OPTIONAL, options) };
		Environment env = new Environment();
		env.setAppConfigurationEntry(entries);
		CorePlatformServices.setEnvironment(env);
	}

	/**
	 * Deploys the local services of the deployment file, once.
	 */
	public static void startLocalServices() throws ServiceException {
		if (_servicesStarted) {
			return;
		}
		URL deployment;
		String named = System.getProperty("services.deployment");
		try {
			deployment = named != null ? new URL(named) : ServicesUtil.class.getResource(DEPLOYMENT_RESOURCE);
		} catch (java.net.MalformedURLException e) {
			throw new ServiceException(e, "Not a URL: " + named);
		}
		if (deployment == null) {
			throw new ServiceException("The services deployment file " + DEPLOYMENT_RESOURCE + " is not on the class path.");
		}
		MetadataSourceInterface[] sources = { new URLMetadataSource(deployment) };
		CorePlatformServices.setServicesConfiguration(new PlatformServicesConfiguration(sources, null));
		CorePlatformServices.startServices();
		_servicesStarted = true;
	}

	/**
	 * Throws a ServiceException naming the first required service that is not deployed.
	 */
	public static void validateServices() throws ServiceException {
		if (CorePlatformServices.getAuthenticationService() == null) {
			throw new ServiceException("No authentication service.");
		}
		if (CorePlatformServices.getLoggingService() == null) {
			throw new ServiceException("No logging service.");
		}
		if (CorePlatformServices.getUserService() == null) {
			throw new ServiceException("No user service.");
		}
		if (CorePlatformServices.getSessionService() == null) {
			throw new ServiceException("No session service.");
		}
		if (CorePlatformServices.getInformationService() == null) {
			throw new ServiceException("No information service.");
		}
	}

	/**
	 * Stops the services started here.
	 */
	public static void terminateServices() throws ServiceException {
		if (!_servicesStarted) {
			return;
		}
		CorePlatformServices.terminateServices();
		_servicesStarted = false;
	}
}
