/*
 * Handles logon and logout against the metadata server. logon connects an IOMDirectoryProvider,
 * builds a RestSession and RemoteSession, then runs the AuthenticationProviderCommon helpers in
 * order and attaches an IOM storage provider. logout removes and closes the remote session, then
 * closes the RestSession through SessionManager. The SasWorkspaceService must be injected with
 * setSasWorkspaceService before logon, whose first steps read it. The locale and bundle fields are
 * overwritten by every logon call.
 */
package com.ralnoro.ep.sascoder.service.auth;

import com.ralnoro.ep.sascoder.directory.providers.IOMDirectoryProvider;
import com.ralnoro.ep.sascoder.persistence.storage.IOMFilesystemProvider;
import com.ralnoro.ep.sascoder.persistence.storage.IStorageProvider;
import com.ralnoro.ep.sascoder.rest.representations.RestSession;
import com.ralnoro.ep.sascoder.session.RemoteSession;
import com.ralnoro.ep.sascoder.session.SessionManager;
import com.ralnoro.ep.sascoder.utilities.NLSUtils;
import com.ralnoro.ep.sascoder.utilities.Result;
import com.ralnoro.ep.sascoder.utilities.StringUtil;
import com.ralnoro.ep.sascoder.utilities.Util;
import com.ralnoro.ep.sascoder.webdms.service.sas.SasWorkspaceService;
import com.ralnoro.iom.SAS.IWorkspace;

import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;

/**
 * @see com.ralnoro.ep.sascoder.rest.representations.RestSession
 * @see com.ralnoro.ep.sascoder.session.RemoteSession
 * @see com.ralnoro.ep.sascoder.session.SessionManager
 * @see AuthenticationProviderCommon
 * 
 *      This class is responsible for creating the server-side session artifacts
 *      on logon.
 * 
 */
public class AuthenticationProviderIOM implements AuthenticationProvider {

	/** Constructor for AuthenticationProviderIOM */
	public AuthenticationProviderIOM() {
		super();
	}

	/** Returns a success or failure Result to the caller. */
	@Override
	public Result logon(HttpServletRequest nativeRequest, String password, HttpServletResponse response) {
		String username = nativeRequest.getParameter("user");
		RestSession session = null;// create session object

		Result r = null;

		// The servlet context's real path is handed to the shared SessionManager on every logon.
		String contextPath = nativeRequest.getSession().getServletContext().getRealPath(".");

		SessionManager.getSessionManager().setContextPath(contextPath);

		// Configured auto-login credentials override those of the request

		if (!StringUtil.isNullOrEmpty(m_SASWorkspaceService.getAutoLoginUser()))
			username = m_SASWorkspaceService.getAutoLoginUser();

		// User and password are overridden independently, so a configured user alone still uses
		// the request's password.
		if (!StringUtil.isNullOrEmpty(m_SASWorkspaceService.getAutoLoginPassword()))
			password = m_SASWorkspaceService.getAutoLoginPassword();

		String locale = nativeRequest.getParameter("locale");

		if (!StringUtil.isNullOrEmpty(locale))
			m_Locale = new Locale(locale);
		else {
			// use the request's locale.
			m_Locale = nativeRequest.getLocale();
		}

		// A missing resource bundle is only logged; logon continues.
		try {
			m_bundle = NLSUtils.getResourceBundle(AuthenticationProviderIOM.class, m_Locale);

		} catch (Exception e1) {
			_logger.error(e1.getMessage());
		}

		try {
			_logger.debug("doing logon for user=" + username);

			String host = m_SASWorkspaceService.getSasMetadataService().getMetadataHost();
			int port = m_SASWorkspaceService.getSasMetadataService().getMetadataPort();

			IOMDirectoryProvider iDP = new IOMDirectoryProvider(host, Integer.toString(port), username, password, m_Locale);

			// A failed metadata connection throws into the catch below, producing a -1 Result.
			iDP.connect();// gets metadata connection

			session = new RestSession(nativeRequest.getRequestURL().toString(), username, password, host, port);

			RemoteSession rs = new RemoteSession(nativeRequest, iDP, m_Locale, session.getId());

			session.setRemoteSession(rs);

			// Marks the RemoteSession as current while the server and workspace setup below runs;
			// it is cleared again once the storage provider is set.
			Util.setCurrentSession(rs);

			String serverName = rs.DirectoryService.getDefaultServerName();

			session.setServerName(serverName);

			session.initializeServers();

			// Runs before the workspace is fetched so the HTTP session already holds the session
			// id, user and reconnect token.
			AuthenticationProviderCommon.cleanupCookiesForSession(nativeRequest, session, response, username, password);

			// The workspace is looked up by default server name and session id and set on the
			// session before initializeWorkSpace uses it.
			IWorkspace iWS = SessionManager.getSessionManager().getWorkSpace(serverName, session.getId());

			session.setWorkspace(iWS);

			AuthenticationProviderCommon.initializeWorkSpace(nativeRequest, session);

			session.cleanupPastSessions();

			// Uses the user and studio data directories of the now-initialized session.
			IStorageProvider iSP = new IOMFilesystemProvider(session.getWorkspace(), session.getUserDirectory(), session.getStudioDataDirectory());

			rs.StorageManager.setProvider(iSP);

			Util.clearCurrentSession();// clear the session.

			// Code 0 marks success; the catch below uses -1 with the processed exception message.
			// There the session is still null if the failure came before the RestSession was
			// created.
			r = new Result(0, "Logon successful", null);
			r.setUser(username);
			r.setPassword(password);
			r.setHost(host);
			r.setPort(Integer.toString(port));
			r.setRestSession(session);

			// Runs after the success Result is built, so an exception here replaces it with a
			// failure Result.
			AuthenticationProviderCommon.loadSetInits(nativeRequest, session);

		} catch (Exception ex) {
			_logger.error(ex.getMessage());
			String msg = AuthenticationProviderCommon.processException(ex);
			r = new Result(-1, msg, session);

		}

		return (r);
	}

	@Override
	public void logout(String uuid, HttpServletRequest nativeRequest) throws Exception {
		try {
			// The RemoteSession is looked up in the HTTP session under the uuid; any error here is
			// logged and the RestSession is still closed below.
			RemoteSession rs = (RemoteSession) nativeRequest.getSession().getAttribute(uuid);

			nativeRequest.getSession().removeAttribute(uuid);

			rs.close();
		} catch (Exception ex) {
			_logger.error(ex.getMessage());
		}

		// The uuid is trimmed only for the SessionManager lookup, not for the HTTP session
		// attribute.
		RestSession session = SessionManager.getSessionManager().getSession(uuid.trim());

		SessionManager.getSessionManager().closeSession(session.getId(), nativeRequest);
	}

	@Override
	public String decorateUrl(String url) {
		// Always throws for this provider.
		throw new RuntimeException("This method should not be called for the integrated client.");
	}

	public void setSasWorkspaceService(SasWorkspaceService sasWorkspaceService) {
		this.m_SASWorkspaceService = sasWorkspaceService;
	}

	@Override
	public String acquireTicket(String service) {
		// Always throws for this provider.
		throw new RuntimeException("This method should not be called for the integrated client.");
	}

	// *****************************************************************************
	// Internal / private
	// *****************************************************************************

	private SasWorkspaceService m_SASWorkspaceService;

	private Logger _logger = Logger.getLogger(this.getClass());
	/**
	 * Set from the locale parameter or the request's locale on each logon and passed to the
	 * directory provider and RemoteSession.
	 */
	private Locale m_Locale = null;
	@SuppressWarnings("unused")
	private ResourceBundle m_bundle = null;

}
