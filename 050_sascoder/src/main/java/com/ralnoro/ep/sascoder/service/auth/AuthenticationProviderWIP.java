/*
 * Logs a user on in a WIP environment: a directory provider for the current user is connected,
 * checked for either of two allowed actions, and used to build a RestSession and RemoteSession
 * that share one id. The chosen server's workspace is then opened through the SessionManager
 * singleton, and only on success is it initialized, given an IOM storage provider and loaded with
 * setinits. Logon reports -1 for denied access or an exception and 0 otherwise, with any workspace
 * failure recorded on the session instead. Logout undoes this by closing the RemoteSession held in
 * an HTTP session attribute named by the uuid and then closing the RestSession. The locale and
 * bundle are instance fields that each logon call overwrites.
 */
package com.ralnoro.ep.sascoder.service.auth;

import com.ralnoro.ep.sascoder.directory.events.CredentialsRequiredEventArgs;
import com.ralnoro.ep.sascoder.directory.events.CredentialsRequiredEventListener;
import com.ralnoro.ep.sascoder.directory.providers.WIPDirectoryProvider;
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
import com.ralnoro.services.connection.platform.MissingIdentityException;
import com.ralnoro.svcs.authentication.client.MissingIdentityForDomainException;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;

/**
 * Custom authentication provider to support WIP (Web Infrastructure Platform).
 * Gets credentials from the WIP directory provider, validates application access.
 * Creates the sascoder session with those credentials.
 *
 */
public class AuthenticationProviderWIP implements AuthenticationProvider {
	
	private Logger _logger = Logger.getLogger(this.getClass());
	
	/**
	 * Injected through setSasWorkspaceService; logon reads the metadata host and port from it, so
	 * it must be set before the first logon.
	 */
	SasWorkspaceService m_SASWorkspaceService;
	
	Locale m_Locale = null;
	ResourceBundle m_bundle = null;
	
	@Override
	public Result logon(final HttpServletRequest nativeRequest, String password, HttpServletResponse response) {
		RestSession session = null;
		Result logonResult = null;

		// The real path of the servlet context root is stored on the SessionManager singleton
		// before any session for this logon is created.
		String contextPath = nativeRequest.getSession().getServletContext().getRealPath(".");

		SessionManager.getSessionManager().setContextPath(contextPath);
		
		String locale = nativeRequest.getParameter("locale");

		// if the locale isn't given as a parameter, fall back to the request locale
		if (!StringUtil.isNullOrEmpty(locale)) {
			// The whole parameter value is used as the language code of the new locale.
			m_Locale = new Locale(locale);
		} else {
			m_Locale = nativeRequest.getLocale();
		}

		try {
			// Messages come from the bundle anchored at AuthenticationProviderIOM; a load failure
			// is only logged and logon continues.
			m_bundle = NLSUtils.getResourceBundle(AuthenticationProviderIOM.class, m_Locale);
		} catch (Exception e) {
			_logger.error(e.getMessage(), e);
		}

		// get authenticated session, check for illegal access
		try {
			// Retrieve metadata host & port
			String host = m_SASWorkspaceService.getSasMetadataService().getMetadataHost();
			int port = m_SASWorkspaceService.getSasMetadataService().getMetadataPort();
			String softwareComponentName = nativeRequest.getServletContext().getInitParameter("application-name");

			// Create a directory provider for the WIP environment
			WIPDirectoryProvider dp = new WIPDirectoryProvider(m_Locale, softwareComponentName);
			dp.connect();

			// Access is granted if either action is allowed; otherwise the localized NoAccess
			// message is returned with code -1 before anything is put into the HTTP session.
			boolean hasAppSecurity = (dp.isActionAllowed("AccessSASStudio") || dp.isActionAllowed("AccessSASStudioReports"));
			if (!hasAppSecurity) {
				logonResult = new Result(-1, m_bundle.getString("NoAccess.txt"), null);
				return logonResult;
			}

			// Put username into session attribute
			nativeRequest.getSession().setAttribute("SASUser", dp.getUserName());

			// The session id created here keys the RemoteSession and the workspace lookup below.
			session = new RestSession(nativeRequest.getRequestURL().toString(), dp.getUserid(), dp.getPassword(), host, port);

			// get the remote session
			RemoteSession rs = new RemoteSession(nativeRequest, dp, m_Locale, session.getId());
			
			// put the remote session into the rest session
			session.setRemoteSession(rs);
			// put the remote session in the thread local
			Util.setCurrentSession(rs);

			// With no selectedServerName parameter the directory default is used; a supplied name
			// becomes the new default, so a later logon without the parameter reuses it.
			String serverName = nativeRequest.getParameter("selectedServerName");
			if( null == serverName ){
				serverName = rs.DirectoryService.getDefaultServerName();
			}else{
				// remember the last server name that has been returned by applogin
				rs.DirectoryService.setDefaultServerName(serverName);
			}
			session.setServerName( serverName );

			// Get the server hostname for the defined server name
			session.initializeServers();

			AuthenticationProviderCommon.cleanupCookiesForSession(nativeRequest, session, response, dp.getUserName(),
					password);

			// supply the credentials once when the directory service asks for them
			if (!StringUtil.isNullOrEmpty(password) && !password.equalsIgnoreCase("none"))
				rs.DirectoryService.CredentialsRequired.addListener(new CredentialsRequiredEventListener() {
					@Override
					public void OnCredentialsRequired(CredentialsRequiredEventArgs args) {
						// Supplies the request's "user" parameter and the logon password, then
						// removes itself so the credentials are given at most once; it is only
						// registered when the password is non-empty and not "none" in any letter
						// case.
						args.Userid = nativeRequest.getParameter("user");
						args.Password = password;
						rs.DirectoryService.CredentialsRequired.removeListener(this);
					}
				});

			IWorkspace iWS = null;

			try {
				// Both missing-identity exceptions map to error -2 and any other exception to -1,
				// each with its localized message; none of them aborts the logon.
				iWS = SessionManager.getSessionManager().getWorkSpace(serverName, session.getId());
			} catch (MissingIdentityForDomainException miex) {
				session.setWorkspaceConnectionError(-2);
				session.setWorkspaceConnectionErrorMessage(miex.getLocalizedMessage());
			} catch (MissingIdentityException miex) {
				session.setWorkspaceConnectionError(-2);
				session.setWorkspaceConnectionErrorMessage(miex.getLocalizedMessage());
			} catch (Exception ex) {
				session.setWorkspaceConnectionError(-1);
				session.setWorkspaceConnectionErrorMessage(ex.getLocalizedMessage());
			}

			// Zero means no workspace error was recorded, so only then is the workspace attached,
			// initialized and given storage.
			if (0 == session.getWorkspaceConnectionError()) {
				session.setWorkspace(iWS);

				AuthenticationProviderCommon.initializeWorkSpace(nativeRequest, session);

				session.cleanupPastSessions();

				// The storage provider works through the workspace, rooted at the user and studio
				// data directories.
				IStorageProvider iSP = new IOMFilesystemProvider(session.getWorkspace(), session.getUserDirectory(), session.getStudioDataDirectory());

				rs.StorageManager.setProvider(iSP);

				// remove the remote session from the thread local
				Util.clearCurrentSession();

				logonResult = new Result(0, "Logon successful", null);
				logonResult.setUser(dp.getUserName());
				logonResult.setPassword(password);
				logonResult.setHost(host);
				logonResult.setPort(Integer.toString(port));
				logonResult.setRestSession(session);

				// Load the setinits for the session
				AuthenticationProviderCommon.loadSetInits(nativeRequest, session);
			}

			else {
				// A failed workspace connection still yields code 0; the caller learns of it from
				// the session's workspace connection error and message.
				logonResult = new Result(0, "Logon successful", null);
				logonResult.setUser(dp.getUserName());
				logonResult.setPassword(password);
				logonResult.setHost(host);
				logonResult.setPort(Integer.toString(port));
				logonResult.setRestSession(session);
			}

		}
		catch( Exception e ){
			_logger.error(e.getMessage(), e);
			// there was a problem so get out
			String msg = AuthenticationProviderCommon.processException(e);
			// The session is null here when the failure came before the RestSession was built.
			logonResult = new Result(-1, msg, session );
		}
		
		return logonResult;
	}
	
	@Override
	public String acquireTicket(String service) {
		throw new RuntimeException("method not implemented in this class");
	}
	
	@Override
	public void logout(String uuid, HttpServletRequest nativeRequest) throws Exception {
		// The attribute is removed from the HTTP session before the RemoteSession is closed.
		RemoteSession rs = (RemoteSession) nativeRequest.getSession().getAttribute(uuid);
		nativeRequest.getSession().removeAttribute(uuid);
		rs.close();
		
		// The uuid is trimmed for the SessionManager lookup but used as given for the attribute
		// name.
		RestSession session = SessionManager.getSessionManager().getSession(uuid.trim());
		SessionManager.getSessionManager().closeSession(session.getId(), nativeRequest);
	}

	// This method is NOT supported for the WIP client, so this method throws an exception
	@Override
	public String decorateUrl( String url ){
		throw new RuntimeException( "This method should not be called for the integrated client.");
	}

	public void setSasWorkspaceService(SasWorkspaceService s) {
		m_SASWorkspaceService = s;
	}

	/**
	 * Thread that reads a stream as UTF-8 and prints each line to standard output prefixed with
	 * its type, e.g. type "ERR" and line "x" print "ERR:x"; the reader is closed at end of input
	 * and any exception is printed.
	 */
	public class ProcessHandler extends Thread {
		InputStream inpStr;
		String strType;
		
		public ProcessHandler(InputStream inpStr, String strType) {
			this.inpStr = inpStr;
			this.strType = strType;
		}
		
		@Override
		public void run() {
			try {
				InputStreamReader inpStrd = new InputStreamReader(inpStr, "UTF-8");
				BufferedReader buffRd = new BufferedReader(inpStrd);
				String line = null;
				while ((line = buffRd.readLine()) != null) {
					System.out.println(strType + ":" + line);
				}
				buffRd.close();
			} catch (Exception e) {
				System.out.println(e);
			}
		}
	}	
}
