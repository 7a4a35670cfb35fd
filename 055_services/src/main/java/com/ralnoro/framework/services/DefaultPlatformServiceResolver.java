/*
 * Resolves the session, user and information services by building one metadata source from the
 * configured properties, starting the platform services with it and sorting the started services
 * by interface into three fields. setServiceProperties must run before init, and destroy
 * terminates the platform-wide services that init started. The setters can wire the three fields
 * directly instead, or overwrite them after init. The getters that take an entity key ignore it
 * and return the single resolved service.
 */
package com.ralnoro.framework.services;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.deployment.MetadataSourceFactory;
import com.ralnoro.services.deployment.MetadataSourceInterface;
import com.ralnoro.services.deployment.PlatformServices;
import com.ralnoro.services.deployment.PlatformServicesConfiguration;
import com.ralnoro.services.discovery.Services;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.session.SessionServiceInterface;
import com.ralnoro.services.user.UserServiceInterface;

import java.util.Iterator;
import java.util.Properties;

import org.apache.log4j.Logger;

@Deprecated
public class DefaultPlatformServiceResolver implements PlatformServiceResolverInterface {
	private static final Logger LOGGER = Logger.getLogger(DefaultPlatformServiceResolver.class);
	private Properties serviceProperties;
	private SessionServiceInterface sessionService;
	private UserServiceInterface userService;
	private InformationServiceInterface informationService;

	public void setServiceProperties(Properties p) {
		this.serviceProperties = p;
	}

	/**
	 * The metadata source is destroyed in the finally block once startup has used it, whether or
	 * not startup succeeded. A ServiceException is rethrown unchecked, so the caller of init sees
	 * the failure instead of a half-built resolver.
	 */
	public void init() {
		LOGGER.info("Initializing the DefaultPlatformServiceResolver with " + serviceProperties);
		MetadataSourceInterface source = null;
		Services services;
		try {
			source = MetadataSourceFactory.newMetadataSource(serviceProperties);
			PlatformServicesConfiguration config = new PlatformServicesConfiguration(null,
					new MetadataSourceInterface[] { source });
			PlatformServices.setServicesConfiguration(config);
			PlatformServices.startServices();
			services = PlatformServices.getServices();
		} catch (ServiceException e) {
			throw new RuntimeException(e.getMessage(), e);
		} finally {
			if (null != source) {
				source.destroy();
			}
		}
		// Each service is assigned by the first interface it matches, in the order session, user,
		// information. If two services implement the same interface, the later one wins, and a
		// service matching none of the three goes to applyInstanceCheck.
		Iterator it = services.iterator();
		while (it.hasNext()) {
			Object next = it.next();
			if (next instanceof SessionServiceInterface) {
				this.sessionService = (SessionServiceInterface) next;
			} else if (next instanceof UserServiceInterface) {
				this.userService = (UserServiceInterface) next;
			} else if (next instanceof InformationServiceInterface) {
				this.informationService = (InformationServiceInterface) next;
			} else {
				applyInstanceCheck(next);
			}
		}
	}

	/**
	 * Hook for subclasses to capture services of other types; this version ignores them.
	 */
	protected void applyInstanceCheck(Object o) {
		// do nothing
	}

	/**
	 * A termination failure is only logged, so destroy never throws.
	 */
	public void destroy() {
		try {
			PlatformServices.terminateServices();
		} catch (ServiceException e) {
			LOGGER.error(e.getMessage(), e);
		}
	}

	public void setInformationService(InformationServiceInterface informationService) {
		this.informationService = informationService;
	}

	public void setSessionService(SessionServiceInterface sessionService) {
		this.sessionService = sessionService;
	}

	public void setUserService(UserServiceInterface userService) {
		this.userService = userService;
	}

	@Override
	public SessionServiceInterface getSessionService() {
		return this.sessionService;
	}

	@Override
	public UserServiceInterface getUserService() {
		return this.userService;
	}

	@Override
	public InformationServiceInterface getInformationService() {
		return this.informationService;
	}

	@Override
	public com.ralnoro.services.information.InformationServiceInterface getInformationService(String entityKey) {
		return getInformationService();
	}

	@Override
	public com.ralnoro.services.session.SessionServiceInterface getSessionService(String entityKey) {
		return getSessionService();
	}

}
