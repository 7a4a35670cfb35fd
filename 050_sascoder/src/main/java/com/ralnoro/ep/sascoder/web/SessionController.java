/*
 * Serves the HTTP endpoints under /sasexec that create, inspect, reset, ping, kill and close
 * server-side sessions, plus some download, redirect and icon endpoints. Nearly every session
 * endpoint follows one pattern: look up the trimmed path id in the SessionManager singleton, throw
 * when it is absent, check the request with validateCookie, then act. Any exception in that block
 * becomes an encoded Exception header and a 404 status with a null body. Logon and logoff go
 * through the autowired AuthenticationClient; logoff runs on a separate thread with a timeout. The
 * servlet context and the Spring application context are kept in static fields, so their static
 * getters return null until the first logon POST, or until Spring has injected the context.
 */
package com.ralnoro.ep.sascoder.web;

import com.ralnoro.ep.sascoder.directory.DirectoryService;
import com.ralnoro.ep.sascoder.directory.Server;
import com.ralnoro.ep.sascoder.rest.representations.RestSession;
import com.ralnoro.ep.sascoder.rest.representations.SetInit;
import com.ralnoro.ep.sascoder.rest.representations.Submission;
import com.ralnoro.ep.sascoder.service.auth.AuthenticationClient;
import com.ralnoro.ep.sascoder.session.LicenseManager;
import com.ralnoro.ep.sascoder.session.RemoteSession;
import com.ralnoro.ep.sascoder.session.SessionManager;
import com.ralnoro.ep.sascoder.utilities.FileUtilities;
import com.ralnoro.ep.sascoder.utilities.GeneralUtilities;
import com.ralnoro.ep.sascoder.utilities.Negotiation;
import com.ralnoro.ep.sascoder.utilities.Result;
import com.ralnoro.ep.sascoder.utilities.SASUtils;
import com.ralnoro.ep.sascoder.utilities.StringUtil;
import com.ralnoro.ep.sascoder.utilities.Terms;
import com.ralnoro.ep.sascoder.utilities.Util;
import com.ralnoro.ep.sascoder.webdms.service.sas.SasWorkspaceService;

import java.io.File;
import java.io.FileInputStream;
import java.io.Writer;
import java.net.InetAddress;
import java.nio.charset.Charset;
import java.sql.Timestamp;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.codehaus.jackson.map.ObjectMapper;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
public class SessionController implements ApplicationContextAware {
	/**
	 * Shared by every instance because it is static; setApplicationContext writes it, and
	 * startSGDesigner reads it through getApplicationContext to look up the sasWorkspaceService
	 * bean.
	 */
	static ApplicationContext appContext;
	Logger logger = Logger.getLogger(this.getClass());
	@Autowired
	AuthenticationClient authClient;
	/**
	 * Used as the produces value of changeWorkspace, so that endpoint only answers requests that
	 * accept JSON.
	 */
	public final static String MEDIATYPE_JSON = "application/json";
	String implInfo;

	public SessionController() {
		// Package.getPackage finds the package only once a class from it has been defined by this
		// class loader. getImplementationVersion reads the jar manifest entry and gives null when
		// the manifest has none.
		implInfo = Package.getPackage("com.ralnoro.ep.sascoder.webdms.service.sas").getImplementationVersion();
	}

	private static final String SESSION_URI = "/sasexec/sessions";
	/**
	 * Static and overwritten on every logon POST, so the value returned by getServletContext is
	 * whichever context the latest logon stored.
	 */
	private static ServletContext servletContext;
	
	@RequestMapping(value = SESSION_URI, method = RequestMethod.POST)
	@ResponseBody
	public RestSession post(HttpServletRequest nativeRequest, HttpServletResponse response) throws Exception {
		// Captured before the logon attempt, so the context is stored even when the logon fails.
		servletContext = nativeRequest.getSession().getServletContext();
		Result authResult = authClient.doLogon(nativeRequest, response);
		// A return value of 0 means the logon succeeded and its session is sent as the body. Any
		// other value gives a 401 with the message in the Exception header and an empty body.
		if (authResult.getReturnValue() == 0) {
			return authResult.getRestSession();
		}
		response.setHeader("Exception", authResult.getMessage());
		response.setStatus(HttpServletResponse.SC_UNAUTHORIZED);
		return null;
	}

	private static final String GET_SESSION_URI = "/sasexec/sessions/{session}";
	
	@RequestMapping(value = GET_SESSION_URI, method = RequestMethod.GET)
	@ResponseBody
	public RestSession getSession(@PathVariable("session") String uuid, HttpServletRequest nativeRequest, HttpServletResponse response)
			throws Exception {
		try {
			// Set before the lookup, so error replies from this handler also carry the header.
			response.setHeader("Access-Control-Allow-Origin", "*");
			
			// The id is trimmed first, so a path segment with stray spaces still matches. This
			// handler, getSetInit and pingSession use getStealthSession; the other handlers use
			// getSession.
			RestSession session = SessionManager.getSessionManager().getStealthSession(uuid.trim());
			if (session == null)
				throw new Exception("Invalid session.");
	
			// validateCookie returns nothing, so a mismatch can only show up as an exception,
			// which the catch turns into a 404.
			session.validateCookie(nativeRequest);
			
			return session;
		}
		catch (Exception e) {
			response.setHeader("Exception", SASUtils.encodeException(e));
			response.setStatus(HttpServletResponse.SC_NOT_FOUND);
			return null;
		}
	}

	private static final String GET_SETINITS = "/sasexec/sessions/{session}/setinits";
	
	@RequestMapping(value = GET_SETINITS, method = RequestMethod.GET)
	@ResponseBody
	public SetInit getSetInit(@PathVariable("session") String uuid, HttpServletRequest nativeRequest, HttpServletResponse response)
			throws Exception {
		try {
			response.setHeader("Access-Control-Allow-Origin", "*");
			
			RestSession session = SessionManager.getSessionManager().getStealthSession(uuid.trim());
			if (session == null)
				throw new Exception("Invalid session.");
	
			session.validateCookie(nativeRequest);

			// The license data comes from the LicenseManager singleton, which is given both the
			// raw request and the validated session.
			return LicenseManager.getLicenseManager().getSetInit(nativeRequest, session);
		}
		catch (Exception e) {
			response.setHeader("Exception", SASUtils.encodeException(e));
			response.setStatus(HttpServletResponse.SC_NOT_FOUND);
		    return null;
		}
	}
	
	private static final String CLOSE_SESSION_URI = "/sasexec/sessions/{session}";
	
	@RequestMapping(value = CLOSE_SESSION_URI, method = RequestMethod.DELETE)
	@ResponseBody
	public void closeSession(@PathVariable("session") String uuid, HttpServletRequest nativeRequest, HttpServletResponse response) {
		try {
			// Here the lookup runs before the CORS header is set, so an unknown id gives a 404
			// without that header.
			final RestSession session = SessionManager.getSessionManager().getSession(uuid.trim());
			if (session == null)
				throw new Exception("Invalid session.");
			
			response.setHeader("Access-Control-Allow-Origin", "*");
			
			session.validateCookie(nativeRequest);
			
			try {
				//
				// Detach the language service from every running submission
				// of this session before closing it.
				// 

				Vector<Submission> submissions = SessionManager.getSessionManager().getSubmissions(uuid);
				// Each submission gets null for both arguments of injectLanguageService. The
				// surrounding try swallows any failure, so a bad submission never stops the logoff
				// below.
				for (int i=0;i<submissions.size();i++) {
					Submission s = submissions.get(i);
					s.injectLanguageService(null, null);
				}
			} catch (Exception e) {
				// Best effort only; the close goes on regardless
			}
			
			//
			// Log off on a separate thread so the request does not wait
			// longer than the join timeout below.
			//

			CloseThread t = new CloseThread(uuid, nativeRequest);
			// join returns as soon as the logoff finishes, or after the timeout, whichever comes
			// first.
			t.start();
			t.join(10000);        // Allow ten seconds for the thread to close

			//
			// If the thread has not terminated, force the session closed.
			//
			
			if (t.isAlive()) {
				// The logoff thread is not stopped; if it is still alive at the timeout, it keeps
				// running alongside killClose.
				session.killClose();
			}
				
			// The response is not written here; with a void @ResponseBody method, success is an
			// empty reply with the default status.
			return;
		}
		catch (Exception e) {
			response.setHeader("Exception", SASUtils.encodeException(e));
			response.setStatus(HttpServletResponse.SC_NOT_FOUND);
			return;
		}
	}

	/**
	 * A non-static inner class, so run can reach the enclosing controller's authClient. It keeps
	 * the request object so that doLogoff receives it even if the handler has already returned.
	 */
	private class CloseThread extends Thread {
		private String _uuid;
		private HttpServletRequest _request;
		
		public CloseThread(String uuid, HttpServletRequest request) {
			_uuid = uuid;
			_request = request;
		}
		
		public void run() {
			try {
			    authClient.doLogoff(_uuid, _request);
			}
			catch (Exception e)
			{
				// Failures are only printed. closeSession never learns of them, because it checks
				// only whether the thread is still alive.
				e.printStackTrace();
			}
		}
	}

	private static final String RESET_SESSION_URI = "/sasexec/sessions/{session}/reset";

	@RequestMapping(value = RESET_SESSION_URI, method = RequestMethod.GET)
	@ResponseBody
	public RestSession resetSession(@PathVariable("session") String uuid, HttpServletRequest nativeRequest, HttpServletResponse response)
			throws Exception {
		
		try {
			response.setHeader("Access-Control-Allow-Origin", "*");
			
			RestSession session = SessionManager.getSessionManager().getSession(uuid.trim());
			if (session == null)
				throw new Exception("Invalid session.");
	
			session.validateCookie(nativeRequest);
			// The same session object is returned after reset, so the reply shows the state after
			// the reset.
			session.reset();
			return session;
		}
		catch (Exception e) {
			response.setHeader("Exception", SASUtils.encodeException(e));
			response.setStatus(HttpServletResponse.SC_NOT_FOUND);
			return null;
		}	
	}

	/**
	 * The ping reply body; its getters give the reply's fields. Every default set by the
	 * constructor is overwritten in pingSession before the object is returned.
	 */
	private class DateHolder {
		private Timestamp lastAccessedTime;
		private boolean running;
		
		public boolean isRunning() {
			return running;
		}
		public void setRunning(boolean running) {
			this.running = running;
		}
		public int getQueued() {
			return queued;
		}
		public void setQueued(int queued) {
			this.queued = queued;
		}
		private int queued;
		
		public DateHolder() {
			running = false;
			queued = 0;
			lastAccessedTime = new Timestamp(System.currentTimeMillis());
		}
		public Timestamp getLastAccessedTime() {
			return lastAccessedTime;
		}
		public void setLastAccessedTime(Timestamp lastAccessedTime) {
			this.lastAccessedTime = lastAccessedTime;
		}
	}
	private static final String PING_SESSION_URI = "/sasexec/sessions/{session}/ping";

	@RequestMapping(value = PING_SESSION_URI, method = RequestMethod.GET)
	@ResponseBody
	public DateHolder pingSession(@PathVariable("session") String uuid, HttpServletRequest nativeRequest, HttpServletResponse response)
			throws Exception {
		
		try {
			response.setHeader("Access-Control-Allow-Origin", "*");
			
			RestSession session = SessionManager.getSessionManager().getStealthSession(uuid.trim());
			if (session == null)
				throw new Exception("Invalid session.");
	
			session.validateCookie(nativeRequest);

			// tickle is called only while the session reports at least one running item; an idle
			// session only has its ping time updated.
			if (session.getTotalRunningCount() > 0)
				session.tickle();

			//
			// Record the ping and report the session's current state.
			//
			
			session.updateLastPingTime();
			DateHolder dh = new DateHolder();
			// The reply carries the session's last access time, queue count and running flag, read
			// after the ping time has been updated.
			dh.setLastAccessedTime(session.getLastAccessedTime());
			dh.setQueued(session.getQueued());
			dh.setRunning(session.isRunning());

			//
			// Keep the HTTP session alive for one day after each ping.
			//
			
			int period = 86400;
			// getSession() creates a container HTTP session if the request has none; the interval
			// is set on that session either way.
			nativeRequest.getSession().setMaxInactiveInterval(period);	

			return dh;
		}
		catch (Exception e) {
			response.setHeader("Exception", SASUtils.encodeException(e));
			response.setStatus(HttpServletResponse.SC_NOT_FOUND);
			return null;
		}	
	}

	private static final String KILL_SESSION_URI = "/sasexec/sessions/{session}/kill";

	@RequestMapping(value = KILL_SESSION_URI, method = RequestMethod.GET)
	@ResponseBody
	public RestSession killSession(@PathVariable("session") String uuid, HttpServletRequest nativeRequest, HttpServletResponse response)
			throws Exception {
		
		try {
			response.setHeader("Access-Control-Allow-Origin", "*");
			
			RestSession session = SessionManager.getSessionManager().getSession(uuid.trim());
			if (session == null)
				throw new Exception("Invalid session.");
	
			session.validateCookie(nativeRequest);
			
			// The killed session is still returned as the body, so the client sees its state after
			// the kill.
			session.kill();
	
			return session;
		}
		catch (Exception e) {
			response.setHeader("Exception", SASUtils.encodeException(e));
			response.setStatus(HttpServletResponse.SC_NOT_FOUND);
			return null;
		}	
	}

	private static final String INVALIDATE_SESSION_URI = "/sasexec/sessions/{session}/invalidate";

	@RequestMapping(value = INVALIDATE_SESSION_URI, method = RequestMethod.GET)
	@ResponseBody
	public RestSession invalidateSession(@PathVariable("session") String uuid, HttpServletRequest nativeRequest, HttpServletResponse response)
			throws Exception {
		
		try {
			response.setHeader("Access-Control-Allow-Origin", "*");
			
			RestSession session = SessionManager.getSessionManager().getSession(uuid.trim());
			if (session == null)
				throw new Exception("Invalid session.");
	
			session.validateCookie(nativeRequest);
			
			// Only the container HTTP session is invalidated; this handler leaves the RestSession
			// in the SessionManager and returns it.
			nativeRequest.getSession().invalidate();
			
			return session;
		}
		catch (Exception e) {
			response.setHeader("Exception", SASUtils.encodeException(e));
			response.setStatus(HttpServletResponse.SC_NOT_FOUND);
			return null;
		}	
	}

	private static final String GET_ALL_SESSIONS = 	"/sasexec/sessions/{session}/sessions";

	@RequestMapping(value = GET_ALL_SESSIONS, method = RequestMethod.GET)
	@ResponseBody
	public Vector<RestSession> getSessions(@PathVariable("session") String uuid, HttpServletRequest nativeRequest, HttpServletResponse response)
			throws Exception {
		
		try {
			response.setHeader("Access-Control-Allow-Origin", "*");
			
			Vector<RestSession> list = new Vector<RestSession>();
			RestSession session = SessionManager.getSessionManager().getSession(uuid.trim());
			if (session == null)
				throw new Exception("Invalid session.");
	
			session.validateCookie(nativeRequest);
			
			// The caller's session only gates access; the reply lists every session the manager
			// holds. Iterating a ConcurrentHashMap never throws ConcurrentModificationException,
			// but it may or may not reflect sessions added or removed during the loop.
			ConcurrentHashMap<String, RestSession> sessions = SessionManager.getSessionManager().getSessions();
			Set set = sessions.entrySet();
			Iterator iterator = set.iterator();
			while (iterator.hasNext()) {
				Map.Entry entry = (Map.Entry)iterator.next();
				// The session variable is reused for each entry; the caller's session is no longer
				// needed at this point.
				session = (RestSession) entry.getValue();
				list.add(session);
	
			}
	
			return list;
		}
		catch (Exception e) {
			response.setHeader("Exception", SASUtils.encodeException(e));
			response.setStatus(HttpServletResponse.SC_NOT_FOUND);
			return null;
		}
	}

	private static final String LOCALHOST_DOWNLOADER = 	"/sasexec/download";

	@RequestMapping(value = LOCALHOST_DOWNLOADER, method = RequestMethod.GET)
	@ResponseBody
	public void localDownloader(HttpServletRequest nativeRequest, HttpServletResponse response) throws Exception {
		// A missing file parameter gives null, so the replace call below throws. This handler has
		// no catch, so the exception leaves the handler.
		String file = nativeRequest.getParameter("file");
		file = file.replace('\\', '/');
		// The reply is an internet-shortcut text in INI-style sections. Only the URL line depends
		// on the request; every other line is fixed.
		String text = "[{000214A0-0000-0000-C000-000000000046}]\n";
		text += "Prop4=31,url Local File Loader\n";
		text += "Prop3=19,2\n";
		text += "[{A7AF692E-098D-4C08-A225-D433CA835ED0}]\n";
		text += "Prop5=3,0\n";
		text += "Prop9=19,0\n";
		text += "[InternetShortcut]\n";
		text += "URL=file:///" + file + "\n";
		text += "IDList=\n";
		text += "[{9F4C2855-9F79-4B39-A8D0-E1D42DE1D5F3}]\n";
		text += "Prop5=8,Microsoft.Website.9CB8E698.8730F9E8\n";
		File f = new File(file);
		// The download name is the last path element with spaces replaced by underscores and .url
		// appended, so "my report.sas" becomes my_report.sas.url. That name and SASLink are passed
		// to StringUtil.getSafeDownloadFile.
		response.setHeader("Content-Disposition", "attachment; filename=" + StringUtil.getSafeDownloadFile(f.getName().replace(' ','_') + ".url","SASLink"));
		response.setContentType("application/x-url");
		Writer w = response.getWriter();
		w.write(text);
		// The text is written through the writer directly rather than returned, so no message
		// converter handles the body.
		w.close();
	}
	
	private static final String CHANGE_WORKSPACE = 	"/sasexec/sessions/{session}/workspace";

	@RequestMapping(value = CHANGE_WORKSPACE, method = RequestMethod.POST, produces = MEDIATYPE_JSON)
	@ResponseBody
	public RestSession changeWorkspace(@PathVariable("session") String uuid, HttpServletRequest nativeRequest, HttpServletResponse response)
			throws Exception {
		
		try {
			response.setHeader("Access-Control-Allow-Origin", "*");
			RestSession session = SessionManager.getSessionManager().getSession(uuid.trim());
			if (session == null)
				throw new Exception("Invalid session.");
	
			session.validateCookie(nativeRequest);
			
			ObjectMapper mapper = new ObjectMapper();
			// The body is read as a JSON string, so the client must send a quoted value such as
			// "ServerA", not bare text.
			String serverName = mapper.readValue(nativeRequest.getInputStream(), String.class) ;
			session.changeWorkspace(nativeRequest, serverName);
			return session;
		}
		catch (Exception e) {
			response.setHeader("Exception", SASUtils.encodeException(e));
			response.setStatus(HttpServletResponse.SC_NOT_FOUND);
			return null;
		}
	}
	
	private static final String INSTALL_SGDESIGNER = 	"/sasexec/{session}/install/sgdesigner";

	@RequestMapping(value = INSTALL_SGDESIGNER, method = RequestMethod.GET)
	@ResponseBody
	public void installSGDesigner(@PathVariable("session") String uuid, HttpServletRequest nativeRequest, HttpServletResponse response)
			throws Exception {
		// The path session id is not looked up; the redirect target comes only from the
		// environment settings.
		response.sendRedirect(SessionManager.getSessionManager().getEnvSettings().getResourceURLS().getInstallSGDesignerURL());
	}

	private static final String NEGIOTATE = 	"/sasexec/negiotate";
	
	@RequestMapping(value = NEGIOTATE, method = RequestMethod.POST)
	@ResponseBody
	public Terms negiotate(HttpServletRequest nativeRequest, HttpServletResponse response)
			throws Exception {
		// No session lookup or cookie check happens here; the Terms returned by mutate form the
		// whole reply.
		Negotiation n = Negotiation.getNegotiator();
		return n.mutate();
	}
	
	private static final String INSTALL_SGEDITOR = 	"/sasexec/{session}/install/sgeditor";

	@RequestMapping(value = INSTALL_SGEDITOR, method = RequestMethod.GET)
	@ResponseBody
	public void installSGEditor(@PathVariable("session") String uuid, HttpServletRequest nativeRequest, HttpServletResponse response)
			throws Exception {
		response.sendRedirect(SessionManager.getSessionManager().getEnvSettings().getResourceURLS().getInstallSGEditorURL());
	}

	private static final String SASHELP = 	"/sasexec/{session}/help/sas";

	@RequestMapping(value = SASHELP, method = RequestMethod.GET)
	@ResponseBody
	public void sasHelp(@PathVariable("session") String uuid, HttpServletRequest nativeRequest, HttpServletResponse response)
			throws Exception {
		response.sendRedirect(SessionManager.getSessionManager().getEnvSettings().getResourceURLS().getSasHelpURL());
	}

	private static final String PRODUCT_HELP = 	"/sasexec/{session}/help/product";

	@RequestMapping(value = PRODUCT_HELP, method = RequestMethod.GET)
	@ResponseBody
	public void productHelp(@PathVariable("session") String uuid, HttpServletRequest nativeRequest, HttpServletResponse response)
			throws Exception {
		String helpUrl = SessionManager.getSessionManager().getEnvSettings().getResourceURLS().getProductHelpURL();
		// Only in wip mode (compared case-insensitively) is the session looked up and a relative
		// help URL rewritten. In any other mode the configured URL is used as it is, even for an
		// unknown session id. The exception thrown below has no catch in this handler.
		if ("wip".equalsIgnoreCase(SessionManager.getSessionManager().getSasMode())) {
			RestSession session = SessionManager.getSessionManager().getSession(uuid.trim());
			if (session == null)
				throw new Exception("Invalid session.");
			
			// Only URLs starting with a slash are rewritten. For example, /help?doc=1 becomes an
			// absolute URL built from the request, with &selectedLocale=en_US appended for a
			// session whose locale is en_US.
			if (null != helpUrl && helpUrl.startsWith("/")) {
				helpUrl = GeneralUtilities.buildAbsoluteUrl(nativeRequest, helpUrl);				
				
				Locale locale = session.lookupLocale();
				helpUrl += "&selectedLocale="+locale.toString();
			}
		}
		response.sendRedirect(helpUrl);		
	}
	
	/**
	 * One entry in the encodings reply; the getters expose displayName and the canonical charset
	 * name.
	 */
	private class Encoding {
		String displayName;
		String Name;
		
		public String getDisplayName() {
			return displayName;
		}
		public void setDisplayName(String displayName) {
			this.displayName = displayName;
		}
		public String getName() {
			return Name;
		}
		public void setName(String name) {
			Name = name;
		}
	}
	
	private static final String ENCODINGS = 	"/sasexec/{session}/encodings";

	@RequestMapping(value = ENCODINGS, method = RequestMethod.GET)
	@ResponseBody
	public Vector enumEncodings(@PathVariable("session") String uuid, HttpServletRequest nativeRequest, HttpServletResponse response)
			throws Exception {
		
		try {
			Vector victor = new Vector();
			
			response.setHeader("Access-Control-Allow-Origin", "*");
			RestSession session = SessionManager.getSessionManager().getSession(uuid.trim());
			if (session == null)
				throw new Exception("Invalid session.");
	
			// availableCharsets is sorted by canonical name, so the reply is ordered by name. Each
			// display name is given in the session's locale.
			SortedMap map = Charset.availableCharsets();
			Iterator it = map.entrySet().iterator();
			while (it.hasNext()) {
				Map.Entry pairs = (Map.Entry)it.next();
				Charset cs = (Charset)pairs.getValue();
				Encoding e = new Encoding();
				e.setDisplayName(cs.displayName(session.lookupLocale()));
				e.setName(cs.name());
				victor.add(e);
			}
	
			return victor;
		}
		catch (Exception e) {
			response.setHeader("Exception", SASUtils.encodeException(e));
			response.setStatus(HttpServletResponse.SC_NOT_FOUND);
			return null;
		}
	}

	private static final String START_SGDESIGNER = 	"/sasexec/{session}/sgdesigner";

	@RequestMapping(value = START_SGDESIGNER, method = RequestMethod.GET)
	@ResponseBody
	public void startSGDesigner(@PathVariable("session") String uuid, HttpServletRequest nativeRequest, HttpServletResponse response) throws Exception {
		try {
			response.setHeader("Access-Control-Allow-Origin", "*");
			
			RestSession session = SessionManager.getSessionManager().getSession(uuid.trim());
			if (session == null)
				throw new Exception("Invalid session.");
			
			//
			// Make the remote session stored in the HTTP session current, if there is one.
			//
			
			RemoteSession rs = (RemoteSession)nativeRequest.getSession().getAttribute(uuid);
			// The remote session is stored as an HTTP-session attribute keyed by the session id.
			// When present, it is made current, so the Util.getCurrentSession call below reads it;
			// when absent, whatever session is already current is used.
			if (rs != null)
				Util.setCurrentSession(rs);
				
			session.validateCookie(nativeRequest);
	
			DirectoryService ds = Util.getCurrentSession().DirectoryService;
			String serverName =  ds.getDefaultServerName();
			// The server is the directory's default server; its host, port and, in some modes,
			// logical name and auth domain go into the launcher file.
			Server server = ds.getServer(serverName);
	
			String	user     = session.getOwner();
			String password = session.findPassword();
			String auto = session.getUserDirectory() + "/autoexec.sas";
	
			String    host   = server.Hostname;
			// A server registered as localhost is replaced by this machine's canonical host name,
			// so the file never contains the literal name localhost.
			if (server.Hostname.equalsIgnoreCase("localhost"))
				host = InetAddress.getLocalHost().getCanonicalHostName();
			
			//
			// Build the launcher file: one encoded value per line.
			//
			
			String text = "\n";
			// Each line pairs a fixed key with a value passed through SASUtils.encodeValue. The
			// text starts with an empty line, and the keys must stay byte-for-byte as they are.
			text += "{SAS002}870F9C572AB4CBA737C2ECB7=";
			text += SASUtils.encodeValue(host) + "\n";
			text += "{SAS002}432049164207B2DC43DEA91D=";
			text += SASUtils.encodeValue(server.Port) + "\n";
			text += "{SAS002}8CA676231588B8440260D837=";
			text += SASUtils.encodeValue(user) + "\n";
			text += "{SAS002}DA9A0A5C20629B7F34D2C88A165E5530=";
			text += SASUtils.encodeValue(password) + "\n";
			text += "{SAS002}BA7B9D063A6AF6E134167FE52C63B53B=";
			text += SASUtils.encodeValue(auto) + "\n";
			
			ApplicationContext ctxt = getApplicationContext();
			SasWorkspaceService sasWorkspaceService = (SasWorkspaceService)ctxt.getBean("sasWorkspaceService");
			
			text += "{SAS002}48A9BB574D8BE3362026EFF5=";
			// The mode line is written upper-cased and, unlike the other values, without
			// encodeValue.
			text += sasWorkspaceService.getSasMode().toUpperCase() + "\n";
			
			// In SINGLE, IOMLIGHT or WIPLITE mode (compared case-insensitively) the file ends
			// after the mode line. Every other mode adds five lines: metadata host, logical name,
			// auth domain, metadata port and foundation id.
			if (sasWorkspaceService.getSasMode().equalsIgnoreCase("SINGLE") || (sasWorkspaceService.getSasMode().equalsIgnoreCase("IOMLIGHT")) || (sasWorkspaceService.getSasMode().equalsIgnoreCase("WIPLITE")))
				;
			else {
				text += "{SAS002}94FD310922C4C3E62B76BBAC4D0998C0=";
				text += SASUtils.encodeValue(sasWorkspaceService.getSasMetadataService().getMetadataHost()) + "\n";
				text += "{SAS002}6476AC4B445552801394D34726DEE5B3=";
				text += SASUtils.encodeValue(server.LogicalName) + "\n";
				text += "{SAS002}6FB1831E4293F0B238E4D8E601519D175491688F=";
				text += SASUtils.encodeValue(server.AuthDomain) + "\n";
				text += "{SAS002}EB62BD0350C25846051CC53754A4DCB1=";
				// The metadata port is appended to an empty string to turn it into a String before
				// it is encoded.
				text += SASUtils.encodeValue((sasWorkspaceService.getSasMetadataService().getMetadataPort())+"") + "\n";
				text += "{SAS002}375CB6331FB196FB2FF9C4B45B3D26E242512664=";
				text += SASUtils.encodeValue(ds.getFoundationID()) + "\n";
			}
			
			// The file is always named launcher.sgdwe, whatever the session or server.
			response.setHeader("Content-Disposition", "attachment; filename=launcher.sgdwe");
			response.setContentType("application/sas-sgdwe");
			Writer w = response.getWriter();
			w.write(text);
			w.close();
		}
		catch (Exception e) {
			response.setHeader("Exception", SASUtils.encodeException(e));
			response.setStatus(HttpServletResponse.SC_NOT_FOUND);
		}
	}
	
   private static final String FAVICON_URL = 	"/favicon.ico";

   @RequestMapping(value = FAVICON_URL, method = RequestMethod.GET)
   @ResponseBody
   public void showFavIcon(HttpServletRequest nativeRequest, HttpServletResponse response) {
		try {
			// getRealPath resolves against the web application root. It can give null when the
			// application is not expanded on disk; new File then throws, and the catch turns that
			// into a 404.
			File f = new File(nativeRequest.getSession().getServletContext().getRealPath("./resources/favicon.ico"));
			response.setContentType("image/x-icon");
			// The icon bytes are streamed straight to the response output, with the content type
			// set first.
			FileUtilities.copyStream(new FileInputStream(f), response.getOutputStream());
		}
		catch (Exception e) {
	          response.setHeader("Exception", SASUtils.encodeException(e));
	          response.setStatus(HttpServletResponse.SC_NOT_FOUND);
			
		}
   }
   
   private static final String LOG_URL = 	"/log.ico";

   @RequestMapping(value = LOG_URL, method = RequestMethod.GET)
   @ResponseBody
   public void showLogIcon(HttpServletRequest nativeRequest, HttpServletResponse response) {
		try {
			// The same steps as showFavIcon, applied to log.ico.
			File f = new File(nativeRequest.getSession().getServletContext().getRealPath("./resources/log.ico"));
			response.setContentType("image/x-icon");
			FileUtilities.copyStream(new FileInputStream(f), response.getOutputStream());
		}
		catch (Exception e) {
	          response.setHeader("Exception", SASUtils.encodeException(e));
	          response.setStatus(HttpServletResponse.SC_NOT_FOUND);
			
		}
   }
   
   private static final String LOG_CSS_URL = 	"/log.css";

   @RequestMapping(value = LOG_CSS_URL, method = RequestMethod.GET)
   @ResponseBody
   public String emitLogCSS(HttpServletRequest nativeRequest, HttpServletResponse response) {
	   
	   String logcss = "";
	   
		try {
		    // The content type is set before returning, so the string body is sent as UTF-8 plain
		    // text.
		    response.setContentType("text/plain;charset=utf-8");
		    return logcss;
		}
		catch (Exception e) {
	          response.setHeader("Exception", SASUtils.encodeException(e));
	          response.setStatus(HttpServletResponse.SC_NOT_FOUND);
			
		}
		return logcss;
   }
   
   /**
    * Gives the context stored by the latest logon POST, or null if no logon has reached post yet.
    */
   public static ServletContext getServletContext() {
		return servletContext;
	}
   
	/**
	 * Spring calls this once when it creates the controller bean. The context goes into the static
	 * field so that the static getter below can reach it.
	 */
	public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
		appContext = applicationContext;
	}

	public static ApplicationContext getApplicationContext() {
		return appContext;
	}
}
