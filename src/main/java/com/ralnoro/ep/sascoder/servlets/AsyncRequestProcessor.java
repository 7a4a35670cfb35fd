package com.ralnoro.ep.sascoder.servlets;

import javax.servlet.AsyncContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;

import com.ralnoro.ep.sascoder.session.RemoteSession;
import com.ralnoro.ep.sascoder.utilities.FileUtilities;
import com.ralnoro.ep.sascoder.utilities.xml.XDocument;

/**
 * Handles one long-poll request of the message servlet off the container's thread: reads the
 * XML call from the body and hands it, with the asynchronous context, to the message service of
 * the caller's session (the HTTP session names the session id under "SASSession" and holds the
 * session under that id). Without a session the request ends with 401; a call that can't be read
 * ends with 400.
 */
public class AsyncRequestProcessor implements Runnable {

	private static final Logger s_Logger = Logger.getLogger(AsyncRequestProcessor.class);

	private final AsyncContext m_Context;

	/**
	 * The context comes from a started asynchronous request; every failure path below completes it
	 * through fail().
	 */
	public AsyncRequestProcessor(AsyncContext context) {
		m_Context = context;
	}

	public void run() {
		HttpServletRequest request = (HttpServletRequest) m_Context.getRequest();
		HttpServletResponse response = (HttpServletResponse) m_Context.getResponse();
		// The session is looked up before the body is read, so a caller without a session gets 401
		// even when its call is unreadable.
		RemoteSession rs = findSession(request);
		if (rs == null) {
			fail(response, HttpServletResponse.SC_UNAUTHORIZED, "No session");
			return;
		}
		XDocument doc;
		try {
			// The body is read whole as UTF-8 before parsing; a read error and an XML error both
			// end in 400.
			String body = FileUtilities.getStreamString(request.getInputStream(), "UTF-8");
			doc = new XDocument(body);
		} catch (Exception e) {
			fail(response, HttpServletResponse.SC_BAD_REQUEST, "Unreadable call: " + e.getMessage());
			return;
		}
		try {
			rs.MessageService.processCall(doc, m_Context);
		} catch (Exception e) {
			// Only a failure of processCall itself becomes a 500; fail() still completes the
			// context.
			s_Logger.error("Message call failed", e);
			fail(response, HttpServletResponse.SC_INTERNAL_SERVER_ERROR, e.getMessage());
		}
	}

	private static RemoteSession findSession(HttpServletRequest request) {
		// getSession(false) makes no container session for the request; without one the result is
		// 401.
		HttpSession http = request.getSession(false);
		if (http == null)
			return null;
		Object id = http.getAttribute("SASSession");
		if (!(id instanceof String))
			return null;
		// The attribute's name is the id stored under "SASSession"; anything but a RemoteSession
		// there counts as no session.
		Object rs = http.getAttribute((String) id);
		return rs instanceof RemoteSession ? (RemoteSession) rs : null;
	}

	/**
	 * Completes the context even when sendError throws (e.g. the response is already committed),
	 * so the long poll never stays open.
	 */
	private void fail(HttpServletResponse response, int status, String message) {
		try {
			response.sendError(status, message);
		} catch (Exception e) {
			s_Logger.debug("Could not send error " + status, e);
		} finally {
			m_Context.complete();
		}
	}
}
