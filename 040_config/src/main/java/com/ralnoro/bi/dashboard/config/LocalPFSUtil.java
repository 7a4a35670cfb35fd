/*
 * Starts the local platform services for this process in either a trusted or a plain mode, and
 * returns user contexts that each carry a new session. Each start method builds a SecurityContext
 * and passes it to ServicesUtil's login configuration. It then starts the services, switches the
 * information service to isolated mode and validates them, in that order. A separate static flag
 * for each mode makes a repeat call in the same mode return early. The user methods get the user
 * and session services from CorePlatformServices, so they rely on the services having been
 * started.
 */
package com.ralnoro.bi.dashboard.config;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.deployment.CorePlatformServices;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.user.UserContext;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.user.UserServiceInterface;

import java.rmi.RemoteException;

public class LocalPFSUtil {

	/**
	 * Set only after every step of startLocalPFS returns, so a call that throws leaves it false
	 * and a later call runs the whole sequence again.
	 */
	private static boolean isStartedOMI = false;
	/**
	 * Same rule as isStartedOMI, but for startTrustedLocalPFS; the two flags are independent of
	 * each other.
	 */
	private static boolean isStartedTrusted = false;
	/**
	 * Shared by both start methods; each start that gets past its guard replaces it with a new
	 * instance.
	 */
	private static SecurityContext securityContext = null;

	public static void startTrustedLocalPFS(String host, String port,
			String domainName, String trustedUser, String trustedPw)
	throws ServiceException, RemoteException {

		if (isStartedTrusted) {
			return;
		}
		securityContext = new SecurityContext();
		securityContext.setHost(host);
		securityContext.setPort(port);
		securityContext.setDomain(domainName);
		securityContext.setTrustedUser(trustedUser);
		securityContext.setTrustedPassword(trustedPw);
		securityContext.setTrusted(true);
		ServicesUtil.setLoginConfiguration(securityContext);
		ServicesUtil.startLocalServices();
		// Going through getInformationService means a null service after startup throws
		// IllegalStateException before validateServices runs.
		getInformationService().setIsolated();
		ServicesUtil.validateServices();
		isStartedTrusted = true;
	}

	public static void startLocalPFS(String host, String port, String domainName) 
	throws ServiceException , RemoteException {

		if (isStartedOMI) {
			return;
		}
		securityContext = new SecurityContext();
		securityContext.setHost(host);
		securityContext.setPort(port);
		securityContext.setDomain(domainName);
		
		ServicesUtil.setLoginConfiguration(securityContext);
		ServicesUtil.startLocalServices();
		getInformationService().setIsolated();
		ServicesUtil.validateServices();
		isStartedOMI = true;
	}

	/**
	 * Throws instead of returning null, so callers can call methods on the result directly.
	 */
	public static InformationServiceInterface getInformationService() {
		InformationServiceInterface rval = CorePlatformServices.getInformationService();
		if (rval == null) {
			throw new IllegalStateException("Platform services is not started");
		}
		return rval;
	}

	/**
	 * A ServiceException is printed, not thrown, and neither start flag is changed here.
	 */
	public static void stopLocalPFS() {
		try {
			ServicesUtil.terminateServices();
		} catch (ServiceException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Each call creates a new session context and attaches it to the returned user before
	 * returning it.
	 */
	public static UserContextInterface newUser(String userId, String password, String domain)
		throws RemoteException, ServiceException {

		UserServiceInterface userService = CorePlatformServices.getUserService();
		UserContextInterface rval = userService.newUser(userId, password, domain);
		SessionContextInterface session = CorePlatformServices.getSessionService()
			.newSessionContext(rval);
		rval.setSessionContext(session);
		return rval;
	}

	public static UserContextInterface getUser(String userId)
		throws RemoteException, ServiceException {

		UserServiceInterface userService = CorePlatformServices.getUserService();
		UserContextInterface rval = userService.getUser(userId);
		SessionContextInterface session = CorePlatformServices.getSessionService()
			.newSessionContext(rval);
		rval.setSessionContext(session);
		return rval;
	}
	/**
	 * 
	 * Creates a UserContextInterface for a known identity requires isolation mode
	 * @param trustedUser -- presumably a TrustedUserContext
	 * @param userId the user Id for an existing identity
	 * @param domain the domain for the userId
	 * @return instance for the user
	 * @throws RemoteException
	 * @throws ServiceException
	 */
	public static UserContextInterface getUser(
		UserContextInterface trustedUser, String userId, String domain)
		throws RemoteException, ServiceException {

		UserServiceInterface userService = CorePlatformServices.getUserService();
		// The cast throws ClassCastException if trustedUser is not a UserContext, and the password
		// argument is passed as an empty string.
		UserContextInterface rval = userService.newUser((UserContext) trustedUser, userId, "", domain);
		SessionContextInterface session = CorePlatformServices.getSessionService()
			.newSessionContext(rval);
		rval.setSessionContext(session);
		return rval;
	}
}
