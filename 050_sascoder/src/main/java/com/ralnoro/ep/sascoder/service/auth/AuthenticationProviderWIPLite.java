/*
 * Logs a user on by recovering credentials from the Spring Security context, opening a directory
 * connection and a RemoteSession, then building and connecting a RestSession whose workspace is
 * asked for SAS software and host details. These details, the user and directory paths and the DMS
 * flags are written into the HTTP session, and a Result with code 0 or -1 carries the session
 * back. The setters for the default host, the default port and the workspace service must be
 * called before logon. The locale, bundle and session id fields are overwritten by each logon on
 * the same instance. logout undoes a logon by closing the RemoteSession and the managed
 * RestSession, and ProcessHandler copies a stream to standard output on its own thread.
 */
package com.ralnoro.ep.sascoder.service.auth;

import com.ralnoro.ep.sascoder.directory.providers.SingleDirectoryProvider;
import com.ralnoro.ep.sascoder.persistence.storage.IOMFilesystemProvider;
import com.ralnoro.ep.sascoder.persistence.storage.IStorageProvider;
import com.ralnoro.ep.sascoder.rest.representations.RestSession;
import com.ralnoro.ep.sascoder.session.RemoteSession;
import com.ralnoro.ep.sascoder.session.SessionManager;
import com.ralnoro.ep.sascoder.utilities.GeneralUtilities;
import com.ralnoro.ep.sascoder.utilities.NLSUtils;
import com.ralnoro.ep.sascoder.utilities.Result;
import com.ralnoro.ep.sascoder.utilities.SASUtils;
import com.ralnoro.ep.sascoder.utilities.Util;
import com.ralnoro.ep.sascoder.webdms.service.sas.SasWorkspaceService;
import com.ralnoro.iom.SAS.IHostSystem;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;
import com.ralnoro.services.connection.PasswordCredential;
import com.ralnoro.svcs.authentication.helper.PasswordRecoveryUtil;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.springframework.context.ApplicationContext;
import org.springframework.security.core.context.SecurityContext;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.web.context.ContextLoader;

/**
 * Custom authentication provider to support WIP (Web Infrastructure Platform).
 * Retrieves credentials from Spring Security Context, creates the sascoder session.
 * 
 * This is the "authentication lite" provider, it does not perform access checks
 * against metadata.
 *
 */
public class AuthenticationProviderWIPLite implements AuthenticationProvider {
	private Logger logger = Logger.getLogger(this.getClass());
	/**
	 * Set to the new RestSession id during logon, then used as the key for the workspace lookup.
	 */
	private String sessionUuid;

	/**
	 * Injected through setters; defaultPort stays a string and is parsed in logon.
	 */
	private String defaultHost = null;
	private String defaultPort = null;

	/**
	 * Chosen on each logon from the "locale" request parameter, else from the request's own
	 * locale.
	 */
	Locale m_locale = null;
	ResourceBundle m_bundle = null;

	@Override
	public Result logon(final HttpServletRequest nativeRequest, String password, HttpServletResponse response) {
		Result logonResult = null;
		RestSession session = null;
		String username = "";
		String locale = nativeRequest.getParameter("locale");
		// The web application's real root path is handed to the SessionManager before any session
		// is built.
		String contextPath = nativeRequest.getSession().getServletContext().getRealPath(".");
		SessionManager.getSessionManager().setContextPath(contextPath);
		// This runs outside the try block, so sasWorkspaceService must already be set; the mode is
		// later stored lowercased as "SASMode".
		String mode = getSasWorkspaceService().getSasMode();

		if (locale != null && locale.length() > 0) {
			m_locale = NLSUtils.getLocale(locale);
		} else {
			m_locale = nativeRequest.getLocale();
		}

		try {
			// A failed bundle lookup is ignored, leaving m_bundle as it was (null on the first
			// call).
			m_bundle = NLSUtils.getResourceBundle(AuthenticationProviderInternal.class, m_locale);
		} catch (Exception e) {
		}

		String host = defaultHost;
		String portStr = defaultPort;
		// Stays -1 when no default port is set or it is not numeric; for example "1234" gives
		// 1234, while "abc" gives -1.
		int port = -1;
		if (portStr != null) {
			try {
				port = Integer.parseInt(portStr);
			} catch (Exception e1) {
			}
		}

		logger.debug("doing logon for user=" + username);

		// Retrieve credentials from the Spring Security Context
		try {
			// Retrieve WebApplicationContext for getting the 'passwordRecoveryUtil' bean for custom authentication
			ApplicationContext ctx = ContextLoader.getCurrentWebApplicationContext();
			// If there is no web context, the password argument is used unchanged and the username
			// stays empty; a missing bean makes Spring's getBean throw, which ends in a failure
			// Result.
			if (null != ctx) {
				PasswordRecoveryUtil pwUtil = (PasswordRecoveryUtil) ctx.getBean("passwordRecoveryUtil");
				if (null != pwUtil) {
					// Retrieve security context and use PasswordRecoveryUtil to retrieve credentials
					SecurityContext securityContext = SecurityContextHolder.getContext();
					PasswordCredential passwordCredential = pwUtil.recoverUserNameAndPassword(securityContext);
					username = passwordCredential.getUserName();
					password = passwordCredential.getPassword();	
				}
			}
	
			// The RestSession comes first because the RemoteSession below needs its id.
			session = new RestSession(nativeRequest.getRequestURL().toString(), username, password, host, port);
	
			String portString = Integer.toString(port);
			SingleDirectoryProvider dp = new SingleDirectoryProvider(host, portString, username, password, m_locale,
					mode);
			// The directory provider is connected before it is wrapped in the RemoteSession.
			dp.connect();
	
			RemoteSession rs = new RemoteSession(nativeRequest, dp, m_locale, session.getId());
	
			session.setRemoteSession(rs);
	
			// put the remote session in the thread local
			Util.setCurrentSession(rs);
	
			session.setServerName(host);
			// initialize each server in turn
			session.initializeServers();
			session.setDMSMode(true);
	
			// These attributes tie the HTTP session to the RestSession id and the recovered user
			// name.
			nativeRequest.getSession().setAttribute("SASSession", session.getId());
			nativeRequest.getSession().setAttribute("SASUser", username);
	
			// encode password, and place into the session as reconnect token
			String encoded = SASUtils.weEncode(password);
			nativeRequest.getSession().setAttribute("SASReconnectToken", encoded);
	
			// store remote address, remote host and user agent in the session
			session.setRemoteAddr(nativeRequest.getRemoteAddr());
			session.setRemoteHost(nativeRequest.getRemoteHost());
			session.setUserAgent(Util.getSafeString(nativeRequest.getHeader("User-Agent")));

			// Configure locale based on parameters
			if (locale != null && locale.length() > 0) {
				session.configureLocale(NLSUtils.getLocale(locale));
			}

			session.cleanupPastSessions();
			sessionUuid = session.getId();
			// The workspace is fetched from the SessionManager by host and session id, so
			// sessionUuid must be set just before.
			session.setWorkspace(SessionManager.getSessionManager().getWorkSpace(host, sessionUuid));

			session.cleanupPastSessions();
			// connect returns the IWorkspace that is queried below; the storage provider is built
			// only after it, since it needs the workspace and both directories.
			IWorkspace ws = session.connect();
	
			IStorageProvider iSP = new IOMFilesystemProvider(session.getWorkspace(), session.getUserDirectory(), session.getStudioDataDirectory());
			rs.StorageManager.setProvider(iSP);
	
			IHostSystem hs = ws.Utilities().HostSystem();
			StringSeqHolder software = new StringSeqHolder();
			VariableArray2dOfStringHolder hardware = new VariableArray2dOfStringHolder();
			// GetInfo fills the software sequence; entries 0 to 4 are read below, and fewer
			// entries make the outer catch return a failure.
			hs.GetInfo(software, hardware);
	
			// Entry 1 is the long version text; entries 2 to 4 are joined with spaces to form the
			// OS string.
			String sysvlong = software.value[1];
			String os = software.value[2] + " " + software.value[3] + " " + software.value[4];
			nativeRequest.getSession().setAttribute("SASVersion", sysvlong.trim());
			nativeRequest.getSession().setAttribute("SASOS", os.trim());
			session.setSasOS(os);
			try {
				session.setSasVersion(Double.parseDouble(software.value[0]));
				double v = session.getSasVersion();
				// The first marker found, checked from M0 upward, adds hundredths; for example a
				// base of 9.4 with "M3" in the long text gives about 9.43. With no marker the base
				// is kept, and a parse failure is only printed, so "SASVersionShort" is not set.
				if (sysvlong.indexOf("M0") > -1) {// do nothing, we already have the right value
				} else if (sysvlong.indexOf("M1") > -1) {
					v += .01;
				} else if (sysvlong.indexOf("M2") > -1) {
					v += .02;
				} else if (sysvlong.indexOf("M3") > -1) {
					v += .03;
				} else if (sysvlong.indexOf("M4") > -1) {
					v += .04;
				} else if (sysvlong.indexOf("M5") > -1) {
					v += .05;
				} else if (sysvlong.indexOf("M6") > -1) {
					v += .06;
				} else if (sysvlong.indexOf("M7") > -1) {
					v += .07;
				} else if (sysvlong.indexOf("M8") > -1) {
					v += .08;
				} else if (sysvlong.indexOf("M9") > -1) {
					v += .09;
				}
				session.setSasVersion(v);
				nativeRequest.getSession().setAttribute("SASVersionShort", v + "");
			}catch(Exception e){
				e.printStackTrace();
			}
			session.setSasSysUserId(SASUtils.getSysUserIdFromWorkspace(ws));
	
			nativeRequest.getSession().setAttribute("workspaceServerList", session.getWorkspaceServerList());
	
			nativeRequest.getSession().setAttribute("SASUserHome", session.getUserDirectory());
			nativeRequest.getSession().setAttribute("StudioDataHome", session.getStudioDataDirectory());
	
			// Retrieve DMS specific properties from the workspace service
			nativeRequest.getSession().setAttribute("showLocalDrives", sasWorkspaceService.getShowLocalDrives());
			nativeRequest.getSession().setAttribute("allowUpload", sasWorkspaceService.getAllowUpload());
	
			// This web server's own canonical name, uppercased, is stored as "SASWebHost".
			InetAddress ip = InetAddress.getLocalHost();
	
			nativeRequest.getSession().setAttribute("SASWebHost", ip.getCanonicalHostName().toUpperCase());
			// If the client address cannot be resolved, "unknown" is stored and the session's
			// client host is left unset.
			try {
				InetAddress ip2 = InetAddress.getByName(GeneralUtilities.getClientIpAddr(nativeRequest));
				nativeRequest.getSession().setAttribute("SASWebClient", ip2.getCanonicalHostName().toUpperCase());
				session.setClientHost(ip2.getCanonicalHostName().toUpperCase());
			} catch (Exception e) {
				nativeRequest.getSession().setAttribute("SASWebClient", "unknown");
			}
			// A host of "localhost" becomes this web server's canonical name. A null or empty host
			// becomes the workspace server's DNS name, and the result is uppercased for both
			// stores.
			if ("localhost".equalsIgnoreCase(host)) {
				host = ip.getCanonicalHostName();
			}
			// fall back to the workspace server's DNS name when no host is set
			if (host == null || host.length() == 0) {
				host = hs.DNSName().trim();
			}
			nativeRequest.getSession().setAttribute("SASHost", host.toUpperCase());
			session.setWorkSpaceServerHost(host.toUpperCase());
	
			nativeRequest.getSession().setAttribute("SASMode", mode.toLowerCase());
	
			// Stores the implementation version from the manifest of the package containing the
			// workspace service.
			nativeRequest.getSession().setAttribute("SASJarImplVersion",
					Package.getPackage("com.ralnoro.ep.sascoder.webdms.service.sas").getImplementationVersion());
			session.setSasVersionLong(sysvlong);
			session.setSasHost(os);
			logonResult = new Result(0, "Logon successful", session);
	
			// This runs after the success Result is built, so an exception here still replaces it
			// with a failure Result.
			AuthenticationProviderCommon.loadSetInits(nativeRequest, session);
	
		} catch (Exception e) {
			e.printStackTrace();
			// The failure message prefers the cause and the cause's cause joined by a newline,
			// then the cause alone, then the exception's own localized message, and it is
			// URI-encoded. If building it throws, that second exception's message is used instead.
			try {
				if (e.getCause() != null && e.getCause().getCause() != null) {
					String msg = e.getCause().getMessage() + "\n" + e.getCause().getCause().getMessage();
					msg = SASUtils.encodeURI(msg);
					logonResult = new Result(-1, msg, session);
				} else if (e.getCause() != null) {
					String msg = e.getCause().getMessage();
					msg = SASUtils.encodeURI(msg);
					logonResult = new Result(-1, msg, session);
				} else {
					String msg = e.getLocalizedMessage();
					msg = SASUtils.encodeURI(msg);
					logonResult = new Result(-1, msg, session);
				}
			}
			catch (Exception ee) {
				logonResult = new Result(-1, ee.getMessage(), session);
			}
		}
		// Password and host are attached on success and on failure; host is the resolved name only
		// if logon got that far, else the default host.
		logonResult.setPassword(password);
		logonResult.setHost(host);
		return logonResult;
	}

	@Override
	public String acquireTicket(String service) {
		// Ticket acquisition is not offered by this provider; every call throws.
		throw new RuntimeException("method not implemented in this class");
	}

	@Override
	public void logout(String uuid, HttpServletRequest nativeRequest) throws Exception {
		// The uuid must name an HTTP session attribute holding a RemoteSession; the attribute is
		// removed before close, so it is gone even if close throws.
		RemoteSession rs = (RemoteSession) nativeRequest.getSession().getAttribute(uuid);
		nativeRequest.getSession().removeAttribute(uuid);
		rs.close();
		// The RestSession is looked up by the trimmed uuid and closed by its own id through the
		// SessionManager.
		RestSession session = SessionManager.getSessionManager().getSession(uuid.trim());
		SessionManager.getSessionManager().closeSession(session.getId(), nativeRequest);
	}

	// This method is NOT supported for the WIP client, so this method throws an exception
	@Override
	public String decorateUrl(String url) {
		throw new RuntimeException("This method should not be called for the integrated client.");
	}
	
	public SasWorkspaceService getSasWorkspaceService() {
		return sasWorkspaceService;
	}

	public void setSasWorkspaceService(SasWorkspaceService sasWorkspaceService) {
		this.sasWorkspaceService = sasWorkspaceService;
	}

	/**
	 * Injected; logon reads the SAS mode through the getter and the DMS flags through this field.
	 */
	SasWorkspaceService sasWorkspaceService;

	public String getDefaultHost() {
		return defaultHost;
	}

	public void setDefaultHost(String defaultHost) {
		this.defaultHost = defaultHost;
	}

	public String getDefaultPort() {
		return defaultPort;
	}

	public void setDefaultPort(String defaultPort) {
		this.defaultPort = defaultPort;
	}
	

	/**
	 * Reads a stream as UTF-8 on its own thread and prints each line prefixed by strType and a
	 * colon until the end of the stream; any error is printed instead.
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
				// The reader is closed only when the stream ends normally, not when reading
				// throws.
				buffRd.close();
			} catch (Exception e) {
				System.out.println(e);
			}
		}
	}	

	
}
