/*
 * Declares the operations a platform-services helper provides. These cover initialization and
 * reset, logon by user name and password, logon from an existing session context, logon with a
 * one-time password, lookup of a pooled session by key, access to the information and user
 * services, and configuration queries such as logon domains and the tuning limit. isFacade lets
 * callers tell apart implementations that report themselves as facades.
 */
package com.ralnoro.apps.citation.model.pfs;

import com.ralnoro.apps.citation.util.CitationException;
import com.ralnoro.services.InitializationException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.user.UserServiceInterface;

import java.rmi.RemoteException;
import java.util.List;

public interface PFSHelperInterface {
	static final String BAD_USERID = "fail_userid"; // deliberately bad
																									// pooluserid
	static final String BAD_DOMAIN = "fail_domain"; // deliberately bad
																									// platform
																									// services
																									// logon domain

	void initPlatformServicesIfNecessary() throws ServiceException, Exception;

	void resetPlatformServices(boolean citationDebugManagerMode)
			throws CitationException;

	void initStandaloneDesktopPlatformServices() throws CitationException;

	SessionContextInterface logon(String userName, String password,
			String poolUserId) throws ServiceException, Exception;

	/**
	 * Unlike the password overload, this logon starts from an existing session context and returns
	 * a SessionHelper rather than a session context.
	 */
	SessionHelper logon(SessionContextInterface http_session_context,
			String poolUserId) throws RemoteException, ServiceException,
			Exception;

	public SessionContextInterface logonUsingOneTimePassword(
			SessionContextInterface sessionContext, String oneTimePassword,
			String domain) throws RemoteException, ServiceException, Exception;

	int getMaxTuningSec();

	boolean confirmPoolUserId(final String poolUserId);

	List getLogonDomain();

	SessionContextInterface locateSessionByKey(final String poolSessionId)
			throws RemoteException, ServiceException, Exception;

	String getLoginConfigFileName();

	InformationServiceInterface getInfoService()
			throws RemoteException, InitializationException, ServiceException;

	UserServiceInterface getUserService()
			throws RemoteException, InitializationException, ServiceException;

	/**
	 * Covers only the remote services, while initPlatformServicesIfNecessary is the general entry
	 * point.
	 */
	void initRemotePlatformServicesIfNecessary() throws CitationException;

	boolean isFacade();
}
