package com.ralnoro.webapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import omrstandin.MetadataServer;

/**
 * The remote services application (115_webapp, 263_webapp, 035_ralnoro). Its listener deploys the
 * local services of local-services.xml at start; its component container deploys those of the
 * metadata server stand-in at the port its WEB-INF/application_config.xml names, 8561. A first
 * start without the stand-in shows the not-ready page; the other jobs run on a second start.
 */
public class RemoteServicesWebAppTest
{
	private static MetadataServer omr;
	private static WebAppServer withoutServer;
	private static WebAppServer server;
	private static WebAppServer.Response notReady;

	@BeforeClass
	public static void start() throws Exception
	{
		System.setProperty("java.security.auth.login.config", "webapps/remoteservices/war/WEB-INF/login.config");
		System.setProperty("omr_host", "127.0.0.1");
		System.setProperty("omr_port", "8561");
		withoutServer = new WebAppServer("remoteservices");
		notReady = withoutServer.get("/");
		Map<String, String> users = new HashMap<String, String>();
		users.put("admin", "pw");
		users.put("alice", "secret");
		omr = new MetadataServer("Foundation", users);
		omr.load(new File("target/classes/local-services.xml"));
		omr.start("127.0.0.1", 8561);
		server = new WebAppServer("remoteservices");
	}

	@AfterClass
	public static void stop()
	{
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
		assertEquals(200, server.get("/?saspfs_sessionid=S1&saspfs_sessionrequest=R1").status);
		assertEquals(403, server.get("/?saspfs_sessionid=S1&saspfs_sessionrequest=R1").status);
		assertEquals(403, server.get("/?saspfs_sessionid=S2").status);
	}

	@Test
	public void guardAndRequestOverride() throws Exception
	{
		WebAppServer.Response r = server.get("/");
		assertEquals(200, r.status);
		assertTrue(r.body, r.body.contains("Request: https://services.example.org:443/"));
	}

	@Test
	public void sessionEndSendsRootSessionDestruction() throws Exception
	{
		server.get("/");
		ByteArrayOutputStream err = new ByteArrayOutputStream();
		PrintStream saved = System.err;
		System.setErr(new PrintStream(err, true));
		try
		{
			assertTrue(server.get("/logoff.jsp").body.contains("The session has ended."));
		}
		finally
		{
			System.setErr(saved);
		}
		assertTrue(err.toString(), err.toString().contains("EventBrokerServiceInterface")
			&& err.toString().contains("RootSessionDestructionSender.sessionDestroyed"));
	}
}
