package com.ralnoro.bi.dashboard.config;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.deployment.CorePlatformServices;
import com.ralnoro.services.deployment.Environment;
import com.ralnoro.services.deployment.MetadataSourceInterface;
import com.ralnoro.services.deployment.PlatformServicesConfiguration;
import com.ralnoro.services.deployment.URLMetadataSource;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.logging.LoggingServiceInterface;
import com.ralnoro.services.security.AuthenticationServiceInterface;
import com.ralnoro.services.session.SessionServiceInterface;
import com.ralnoro.services.user.UserServiceInterface;

import java.net.URL;

public class ServicesUtil {
	private static boolean _servicesStarted = false;    

	/**
	 * Sets login configuration for platform. The setup for this configuration has to happen
	 * once and BEFORE services are started, otherwise no login context will be created.
	 * 
	 * @param host
	 * @param port
	 * @param trustedUser
	 * @param trustedPw
	 */
	public static void setTrustedLoginConfiguration(String host, String port, String trustedUser, String trustedPw) {
		SecurityContext ctx = new SecurityContext();
		ctx.setHost(host);
		ctx.setPort(port);
		ctx.setTrustedUser(trustedUser);
		ctx.setTrustedPassword(trustedPw);
		ctx.setTrusted(true);

		setLoginConfiguration(ctx);		
	}

	/**
	 * Sets login configuration for platform. The setup for this configuration has to happen
	 * once and BEFORE services are started, otherwise no login context will be created.
	 * 
	 * @param host server
	 * @param port server
	 */
	public static void setLoginConfiguration(String host, String port) {
		SecurityContext ctx = new SecurityContext();
		ctx.setHost(host);
		ctx.setPort(port);		

		setLoginConfiguration(ctx);
	}

	/**
	 * Sets login configuration for platform. The setup for this configuration has to happen
	 * once and BEFORE services are started, otherwise no login context will be created.
	 */
	public static void setLoginConfiguration(SecurityContext securityContext) {		

		// The environment must be set before services start; calls after startLocalServices are
		// ignored.
		if (_servicesStarted) {
			return;
		}

		Environment env = new com.ralnoro.services.deployment.Environment();
		env.setAppConfigurationEntry(securityContext.getAppConfigurationEntry());
		CorePlatformServices.setEnvironment(env);
	}    

	/**
	 * Creates a MetadataSource from the URL for the XML file that defines
	 * the local services that will be deployed.
	 */
	public static void startLocalServices() throws ServiceException {
		if (_servicesStarted) {
			return;
		}

		// The deployment file is loaded from this class's package on the classpath; if absent the
		// URL is null.
		URL serviceDeploymentURL = ServicesUtil.class.getResource("foundation_services.xml");
		MetadataSourceInterface[] servicesToDeploy = { new URLMetadataSource(serviceDeploymentURL) };
		PlatformServicesConfiguration servicesConfiguration = new PlatformServicesConfiguration(servicesToDeploy, null);

		CorePlatformServices.setServicesConfiguration(servicesConfiguration);
		CorePlatformServices.startServices();

		// The flag is set only after startServices returns, so a failed start can be tried again.
		_servicesStarted = true;        
	}

	/**
	 * Terminates the local services.
	 */
	public static void terminateServices() throws ServiceException{
		if (!_servicesStarted) {
			return;
		}

		CorePlatformServices.terminateServices();

		// Clearing the flag lets services be started again and login configuration be set again.
		_servicesStarted = false;
	}      

	/**
	 * Validates that the services required by the application are available.
	 * Throws a ServiceException if any of them is missing.
	 */
	public static void validateServices() throws ServiceException {
		// Each required service is checked in turn and the first missing one throws a
		// ServiceException without a message.
		AuthenticationServiceInterface authenticationSvc = CorePlatformServices.getAuthenticationService();
		if(null == authenticationSvc) {
			throw new ServiceException();
		}

		LoggingServiceInterface loggingSvc = CorePlatformServices.getLoggingService();
		if(null == loggingSvc) {
			throw new ServiceException();
		}

		UserServiceInterface userSvc = CorePlatformServices.getUserService();
		if(null == userSvc) {
			throw new ServiceException();
		}

		SessionServiceInterface sessionSvc = CorePlatformServices.getSessionService();
		if(null == sessionSvc) {
			throw new ServiceException();
		}

		// The information service is checked last.

		InformationServiceInterface informationSvc = CorePlatformServices.getInformationService();
		if(null == informationSvc) {        
			throw new ServiceException();
		}      
	}	
}
