package com.ralnoro.webapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import omrstandin.MetadataServer;

/**
 * The stored process application (114_webapp) on the metadata server stand-in, which holds the
 * local services, the stored process service and two stored processes (webapps/storedprocess/
 * storedprocesses.xml), whose server at 127.0.0.1:8601 is not there. Its component container deploys the services from the stand-in at the
 * port its WEB-INF/application_config.xml names, 8561, logging on as admin.
 */
public class StoredProcessWebAppTest
{
	private static MetadataServer omr;
	private static WebAppServer server;

	@BeforeClass
	public static void start() throws Exception
	{
		Map<String, String> users = new HashMap<String, String>();
		users.put("admin", "pw");
		users.put("alice", "secret");
		omr = new MetadataServer("Foundation", users);
		omr.load(new File("target/classes/local-services.xml"));
		omr.load(new File("webapps/storedprocess/storedprocesses.xml"));
		omr.start("127.0.0.1", 8561);
		System.setProperty("java.security.auth.login.config", "webapps/storedprocess/war/WEB-INF/login.config");
		System.setProperty("omr_host", "127.0.0.1");
		System.setProperty("omr_port", "8561");
		server = new WebAppServer("storedprocess");
		assertTrue(server.get("/do").body.contains("No session context was found"));
		assertTrue(server.post("/logon.jsp", "userid=alice&password=secret").body.contains("Logged on: alice"));
	}

	@AfterClass
	public static void stop()
	{
		server.close();
		omr.stop();
	}

	@Test
	public void treeOfStoredProcesses() throws Exception
	{
		String body = server.get("/do?_action=tree").body;
		assertTrue(body, body.contains("text:\"Samples\"") && body.contains("text:\" Hello\"") && body.contains("text:\" Sales Report\""));
		assertTrue(body.contains("_program=%2FBIP+Tree%2FSamples%2FHello"));
	}

	@Test
	public void treePageScriptAndImages() throws Exception
	{
		String tree = server.get("/do?_action=tree").body;
		assertTrue(tree.contains("/scripts/sas_treeview.js") && tree.contains(".leafImage = \"StoredProcess.gif\""));
		assertTrue(server.get("/scripts/sas_treeview.js").body.contains("sas_TreeView.prototype.paint"));
		assertEquals(200, server.get("/images/StoredProcess.gif").status);
		assertEquals(200, server.get("/images/folderClosed.gif").status);
	}

	@Test
	public void promptPageOfStoredProcessWithPrompts() throws Exception
	{
		String body = server.get("/do?_program=%2FBIP+Tree%2FSamples%2FSales+Report&_action=properties").body;
		assertTrue(body, body.contains("<legend>General</legend>") && body.contains("data-prompt=\"region\" data-label=\"Region\""));
	}

	@Test
	public void runStopsAtStoredProcessServer() throws Exception
	{
		String body = server.get("/do?_program=%2FBIP+Tree%2FSamples%2FSales+Report&region=East").body;
		assertTrue(body, body.contains("The stored process could not be run: the stored process server could not be reached."));
		assertTrue(server.get("/do?_program=%2FBIP+Tree%2FSamples%2FNone").body.contains("Stored process not found"));
	}
}
