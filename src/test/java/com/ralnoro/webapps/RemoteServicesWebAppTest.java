/*
 * Starts the same remote services app twice on the fixed port 8561. The first WebAppServer starts
 * while nothing listens on that port, and its root page is kept in notReady. The second starts
 * after the MetadataServer has been loaded and started, and every other test sends its requests to
 * it. Those tests share the second server and the logon state it keeps between requests, so one
 * test's logon or logoff can change what another sees. They also share the static ServicesFacade
 * services, which two tests call directly to inspect session contexts and to register an event
 * listener.
 */
package com.ralnoro.webapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.ralnoro.services.events.broker.EventBrokerServiceInterface;
import com.ralnoro.services.events.broker.ListenerInterface;
import com.ralnoro.services.events.broker.MessageInterface;
import com.ralnoro.services.events.broker.flowengine.ResponseHandlerInterface;
import com.ralnoro.services.webapp.ServicesFacade;

import omrstandin.MetadataServer;

/**
 * The remote services application (115_webapp, 263_webapp, 035_ralnoro). Its listener deploys the
 * local services of local-services.xml at start; its component container deploys the event broker
 * of webapps/remoteservices/eventbroker.xml from the metadata server stand-in at the port its
 * WEB-INF/application_config.xml names, 8561. A first
 * start without the stand-in shows the not-ready page; the other jobs run on a second start.
 */
public class RemoteServicesWebAppTest
{
	private static MetadataServer omr;
	private static WebAppServer withoutServer;
	private static WebAppServer server;
	/**
	 * The first start's root page, captured during class setup so notReadyPageBeforeServicesAreUp
	 * can check it after the second start exists.
	 */
	private static WebAppServer.Response notReady;

	@BeforeClass
	public static void start() throws Exception
	{
		// These must be set before either WebAppServer is built, since the app reads its login
		// config and the omr host and port from them.
		System.setProperty("java.security.auth.login.config", "webapps/remoteservices/war/WEB-INF/login.config");
		System.setProperty("omr_host", "127.0.0.1");
		System.setProperty("omr_port", "8561");
		// Built before the MetadataServer starts, so the app cannot reach port 8561 and serves its
		// not-ready page.
		withoutServer = new WebAppServer("remoteservices");
		notReady = withoutServer.get("/");
		Map<String, String> users = new HashMap<String, String>();
		users.put("admin", "pw");
		users.put("alice", "secret");
		omr = new MetadataServer("Foundation", users);
		omr.load(new File("target/classes/local-services.xml"));
		omr.load(new File("webapps/remoteservices/eventbroker.xml"));
		// 8561 matches the port the app's configuration names, so the second start finds this
		// server.
		omr.start("127.0.0.1", 8561);
		server = new WebAppServer("remoteservices");
	}

	@AfterClass
	public static void stop()
	{
		// The web apps are closed before the MetadataServer they depend on is stopped.
		server.close();
		withoutServer.close();
		omr.stop();
	}

	@Test
	public void localServicesDeployedAtStart() throws Exception
	{
		String body = server.get("/bootstrap").body;
		assertTrue(body, body.contains("url=classpath:local-services.xml") && body.contains("InformationServiceProxy")
			&& body.contains("UserServiceProxy"));
	}

	@Test
	public void notReadyPageBeforeServicesAreUp() throws Exception
	{
		assertTrue(notReady.body.contains("The remote services are not ready yet."));
	}

	@Test
	public void logonWithGoodAndBadPassword() throws Exception
	{
		assertTrue(server.post("/logon.jsp", "userid=alice&password=wrong").body.contains("Log on failed: The login to server"));
		assertTrue(server.post("/logon.jsp", "userid=alice&password=secret").body.contains("Logged on: alice"));
		assertTrue(server.get("/").body.contains("User: alice"));
	}

	@Test
	public void replayedUrlIsBlocked() throws Exception
	{
		// The first request carrying session id S1 and request R1 is served with 200.
		assertEquals(200, server.get("/?saspfs_sessionid=S1&saspfs_sessionrequest=R1").status);
		// Repeating the same session id and request pair is refused with 403.
		assertEquals(403, server.get("/?saspfs_sessionid=S1&saspfs_sessionrequest=R1").status);
		// A session id without a session request is refused as well.
		assertEquals(403, server.get("/?saspfs_sessionid=S2").status);
	}

	@Test
	public void guardAndRequestOverride() throws Exception
	{
		WebAppServer.Response r = server.get("/");
		assertEquals(200, r.status);
		// The page reports this https host and port although the test calls the local server, so
		// the page sees an overridden request.
		assertTrue(r.body, r.body.contains("Request: https://services.example.org:443/"));
	}

	@Test
	public void objectTrackerDisposesSessionContextAtSessionEnd() throws Exception
	{
		// Logs off first so the logon below starts a new session, whatever earlier tests left.
		server.get("/logoff.jsp");
		assertTrue(server.post("/logon.jsp", "userid=alice&password=secret").body.contains("Logged on: alice"));
		String body = server.get("/").body;
		// The key is the text between "Session context: " (17 characters) and the next "</p>";
		// e.g. "<p>Session context: K1</p>" gives "K1".
		String key = body.substring(body.indexOf("Session context: ") + 17, body.indexOf("</p>", body.indexOf("Session context: ")));
		assertNotNull(ServicesFacade.getSessionService().getSessionContext(key));
		assertTrue(server.get("/logoff.jsp").body.contains("The session has ended."));
		// After logoff the session service no longer holds the context, so it was disposed when
		// the session ended.
		assertNull(ServicesFacade.getSessionService().getSessionContext(key));
	}

	/** Receives the events the broker hands on to it. */
	public static class Received extends UnicastRemoteObject implements ListenerInterface
	{
		final List<String> bodies = new ArrayList<String>();

		public Received() throws RemoteException
		{
		}

		public synchronized void handleEvent(MessageInterface inMsg, ResponseHandlerInterface inHandler)
		{
			// String.valueOf stores a null body as "null" instead of throwing.
			bodies.add(String.valueOf(inMsg.getBody()));
		}
	}

	@Test
	public void sessionEndSendsRootSessionDestruction() throws Exception
	{
		Received received = new Received();
		ServicesFacade.getRemoteEventBrokerService().addEventListener("sas.http.root.session.event",
			EventBrokerServiceInterface.EVENT_TYPE_BROADCAST, received);
		// With (?s) the dots match across lines, and the greedy prefix makes the capture the text
		// after the last "Session: " up to its "</p>"; if nothing matches, replaceAll returns the
		// whole body unchanged.
		String id = server.get("/").body.replaceAll("(?s).*Session: ([^<]*)</p>.*", "$1");
		assertTrue(server.get("/logoff.jsp").body.contains("The session has ended."));
		// Delivery is asynchronous, so it waits up to 50 × 100 ms, 5 seconds, and stops as soon as
		// a body arrives.
		for (int i = 0; i < 50 && received.bodies.isEmpty(); i++)
		{
			Thread.sleep(100);
		}
		// The id read before logoff must appear in the destruction event, so the event belongs to
		// the session that ended.
		assertTrue(received.bodies.toString(), received.bodies.toString().contains("saspfs_http_root_session_id=" + id));
	}
}
