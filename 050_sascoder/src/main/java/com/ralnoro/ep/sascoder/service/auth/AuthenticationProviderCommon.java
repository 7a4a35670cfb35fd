/*
 * Static helpers that fill the HTTP session and the RestSession during logon.
 * AuthenticationProviderIOM.logon calls them in a fixed order. First cleanupCookiesForSession
 * stores the session id, user and encoded password and copies client details. Then
 * initializeWorkSpace connects the workspace, reads host system information and writes version,
 * OS, host names and upload settings into both sessions. Then loadSetInits copies license fields.
 * processException builds the failure message for a Result when any of these steps throws.
 */
package com.ralnoro.ep.sascoder.service.auth;

import com.ralnoro.ep.sascoder.rest.representations.RestSession;
import com.ralnoro.ep.sascoder.rest.representations.SetInit;
import com.ralnoro.ep.sascoder.session.LicenseManager;
import com.ralnoro.ep.sascoder.utilities.GeneralUtilities;
import com.ralnoro.ep.sascoder.utilities.NLSUtils;
import com.ralnoro.ep.sascoder.utilities.SASUtils;
import com.ralnoro.ep.sascoder.utilities.Util;
import com.ralnoro.ep.sascoder.web.SessionController;
import com.ralnoro.ep.sascoder.webdms.service.sas.SasWorkspaceService;
import com.ralnoro.iom.SAS.IHostSystem;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;
import com.ralnoro.util.SasPasswordEncodingException;

import java.net.InetAddress;
import java.net.URLDecoder;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.context.ApplicationContext;
import org.springframework.web.multipart.commons.CommonsMultipartResolver;

public class AuthenticationProviderCommon {
	/**
	 * Stores the logon details in the HTTP session and records the client's
	 * address, host, user agent and time zone on the session.
	 * 
	 * @param nativeRequest
	 * @param session
	 * @param response
	 * @param user
	 * @param password
	 * @throws SasPasswordEncodingException
	 */
	public static void cleanupCookiesForSession(HttpServletRequest nativeRequest, RestSession session, HttpServletResponse response, String user,
			String password) throws SasPasswordEncodingException {
		// Put some stuff into the HttpSession...

		nativeRequest.getSession().setAttribute("SASSession", session.getId());
		nativeRequest.getSession().setAttribute("SASUser", user);

		// The password is kept in the HTTP session only in the form returned by SASUtils.weEncode,
		// under the reconnect token attribute.
		String encoded = SASUtils.weEncode(password);
		nativeRequest.getSession().setAttribute("SASReconnectToken", encoded);
		session.setRemoteAddr(nativeRequest.getRemoteAddr());
		session.setRemoteHost(nativeRequest.getRemoteHost());
		session.setUserAgent(Util.getSafeString(nativeRequest.getHeader("User-Agent")));

		// The zone parameter is optional; without it the session's time zone is left as it was.
		String zone = nativeRequest.getParameter("zone");
		if (zone != null) {
			try {
				// Standard URL decoding, so "Europe%2FBerlin" becomes "Europe/Berlin"; if decoding
				// throws, the raw parameter value is still stored below.
				zone = URLDecoder.decode(zone, "UTF-8");
			} catch (Exception ex) {
			}

			session.setTimeZone(zone);
		}
	}

	/**
	 * The locale is applied before session.connect() so the workspace is opened with it. The
	 * method needs the "sasWorkspaceService" bean in the application context and, on the logon
	 * path, the workspace already set on the session.
	 */
	public static void initializeWorkSpace(HttpServletRequest nativeRequest, RestSession session) throws Exception {

		ApplicationContext ctxt = SessionController.getApplicationContext();
		SasWorkspaceService wsService = (SasWorkspaceService) ctxt.getBean("sasWorkspaceService");

		String host = session.getSasHost();
		String mode = wsService.getSasMode();

		String locale = nativeRequest.getParameter("locale");
		if ((locale != null) && (locale.length() > 0)) {
			session.configureLocale(NLSUtils.getLocale(locale));
		}

		IWorkspace ws = session.connect();

		IHostSystem hs = ws.Utilities().HostSystem();
		StringSeqHolder software = new StringSeqHolder();
		VariableArray2dOfStringHolder hardware = new VariableArray2dOfStringHolder();
		hs.GetInfo(software, hardware);

		// Of the software array returned by GetInfo, element 1 is kept as the long version string,
		// elements 2 to 4 are joined with spaces as the OS text, and element 0 is parsed as the
		// numeric version.
		String sysvlong = software.value[1];
		String os = software.value[2] + " " + software.value[3] + " " + software.value[4];

		nativeRequest.getSession().setAttribute("SASVersion", sysvlong.trim());
		nativeRequest.getSession().setAttribute("SASOS", os.trim());

		session.setSasOS(os);

		// A parse failure is only printed; the version is parsed again further down.
		try {
			session.setSasVersion(Double.parseDouble(software.value[0]));
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		nativeRequest.getSession().setAttribute("workspaceServerList", session.getWorkspaceServerList());
		nativeRequest.getSession().setAttribute("SASUserHome", session.getUserDirectory());
		nativeRequest.getSession().setAttribute("StudioDataHome", session.getStudioDataDirectory());
		nativeRequest.getSession().setAttribute("showLocalDrives", wsService.getShowLocalDrives());
		nativeRequest.getSession().setAttribute("allowUpload", wsService.getAllowUpload());

		// The upload limit is optional: a missing bean or a resolver of another type leaves
		// SASMaxUploadSize unset without failing logon.
		try {
			CommonsMultipartResolver r = (CommonsMultipartResolver) ctxt.getBean("multipartResolver");
			nativeRequest.getSession().setAttribute("SASMaxUploadSize", r.getFileUpload().getSizeMax());
		} catch (Exception ex) {
		}
		// Find out our web server's host
		// name.
		InetAddress ip = InetAddress.getLocalHost();
		nativeRequest.getSession().setAttribute("SASWebHost", ip.getCanonicalHostName().toUpperCase());

		// If the client address cannot be resolved, SASWebClient becomes "unknown" and the
		// session's client host is not set.
		try {
			// Try and construct the client host...
			InetAddress ip2 = InetAddress.getByName(GeneralUtilities.getClientIpAddr(nativeRequest));
			nativeRequest.getSession().setAttribute("SASWebClient", ip2.getCanonicalHostName().toUpperCase());
			session.setClientHost(ip2.getCanonicalHostName().toUpperCase());
		} catch (Exception ex) {

			nativeRequest.getSession().setAttribute("SASWebClient", "unknown");
		}

		// A configured host of "localhost" is replaced by this web server's canonical name so the
		// stored SASHost names a reachable machine.
		if (host.equalsIgnoreCase("localhost")) {
			host = ip.getCanonicalHostName(); // get the host name...

		}

		// An empty host falls back to the DNS name reported by the workspace's host system.
		if ((host == null) || (host.length() == 0)) {

			host = hs.DNSName().trim(); // build up as best we can
		}

		nativeRequest.getSession().setAttribute("SASHost", host.toUpperCase());
		nativeRequest.getSession().setAttribute("SASMode", mode.toLowerCase());
		nativeRequest.getSession().setAttribute("SASJarImplVersion", Package.getPackage("com.ralnoro.ep.sascoder.webdms.service.sas").getImplementationVersion());

		session.setSasVersionLong(sysvlong);
		session.setSasHost(os);
		try {
			session.setSasVersion(Double.parseDouble(software.value[0]));

			// Create a lower double floating point number to reflect whether
			// this is TS1MO or TS1M1 etc?

			double v = session.getSasVersion();

			// Adds a hundredths step from the maintenance marker in the long version string,
			// checked M1 to M9 in turn with the first match winning. For example, a parsed 9.3
			// with "M3" gives about 9.33, subject to double rounding; "M0" leaves 9.3.
			if ((sysvlong.indexOf("M0") > -1) == false) {
				if (sysvlong.indexOf("M1") > -1) {
					v = v + 0.01;
				} else if (sysvlong.indexOf("M2") > -1) {
					v = v + 0.02;
				} else if (sysvlong.indexOf("M3") > -1) {
					v = v + 0.03;
				} else if (sysvlong.indexOf("M4") > -1) {
					v = v + 0.04;
				} else if (sysvlong.indexOf("M5") > -1) {
					v = v + 0.05;
				} else if (sysvlong.indexOf("M6") > -1) {
					v = v + 0.06;
				} else if (sysvlong.indexOf("M7") > -1) {
					v = v + 0.07;
				} else if (sysvlong.indexOf("M8") > -1) {
					v = v + 0.08;
				} else if (sysvlong.indexOf("M9") > -1) {
					v = v + 0.09;
				}
			}

			session.setSasVersion(v); // e.g. 9.33

			// String concatenation stores the double's default text form, e.g. "9.33".
			nativeRequest.getSession().setAttribute("SASVersionShort", v + "");
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		// Determine the system user id from the workspace

		session.setSasSysUserId(SASUtils.getSysUserIdFromWorkspace(ws));
	}

	/**
	 * Copies the license dates, warning period and site fields from the LicenseManager's SetInit
	 * for this request onto the session.
	 */
	public static void loadSetInits(HttpServletRequest nativeRequest, RestSession session) {
		// load setinits information
		SetInit setInit = LicenseManager.getLicenseManager().getSetInit(nativeRequest, session);

		// Set grace, warn and finalExpiration on the Session object...
		session.setGrace(setInit.getGrace());
		session.setWarn(setInit.getWarn());
		session.setFinalExpiration(setInit.getFinalExpiration());

		// Set site information on the Session object...
		session.setSiteName(setInit.getSiteName());
		session.setSiteNum(setInit.getSiteNum());
		session.setExpiration(setInit.getExpiration());
		session.setWarningPeriod(setInit.getWarningPeriod());
	}

	/**
	 * Prefers the nested causes' messages over the top-level one. With cause A wrapping cause B,
	 * the result is A's message, a newline, then B's message. With only a cause, it is that
	 * cause's message. With none, it is the exception's localized message. The text is then
	 * encoded with SASUtils.encodeURI.
	 */
	public static String processException(Exception ex) {
		String msg = null;

		if ((ex.getCause() != null) && (ex.getCause().getCause() != null)) {
			msg = ex.getCause().getMessage() + "\n" + ex.getCause().getCause().getMessage();
		} else if (ex.getCause() != null) {
			msg = ex.getCause().getMessage();
		} else {
			msg = ex.getLocalizedMessage();
		}

		return (SASUtils.encodeURI(msg));
	}

}
