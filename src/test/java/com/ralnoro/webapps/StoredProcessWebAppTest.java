package com.ralnoro.webapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import computestandin.ComputeServer;
import omrstandin.MetadataServer;

/**
 * The stored process application (114_webapp) on the metadata server stand-in, which holds the
 * local services, the stored process service and two stored processes (webapps/storedprocess/
 * storedprocesses.xml), whose server is the stored process server of the compute server stand-in
 * (the metadata names port 8591; the stand-in here runs on a free one). Its component container
 * deploys the services from the stand-in at the port its WEB-INF/application_config.xml names,
 * 8561, logging on as admin.
 */
public class StoredProcessWebAppTest
{
	@ClassRule
	public static TemporaryFolder data = new TemporaryFolder();

	private static ComputeServer compute;
	private static MetadataServer omr;
	private static WebAppServer server;

	@BeforeClass
	public static void start() throws Exception
	{
		Map<String, String> users = new HashMap<String, String>();
		users.put("admin", "pw");
		users.put("alice", "secret");
		users.put("bj\u00f8rg", "hemmelig");
		compute = new ComputeServer(users, data.getRoot());
		int computePort = compute.start("127.0.0.1", 0);
		omr = new MetadataServer("Foundation", users);
		omr.load(new File("target/classes/local-services.xml"));
		omr.getRepository().load(WebAppServer.metadata("webapps/storedprocess/storedprocesses.xml", computePort, 0));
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
		compute.stop();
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

	/** A search that finds something shows its tree: the folders, with their plus and minus, above the stored processes. */
	@Test
	public void searchShowsTheTreeOfWhatItFinds() throws Exception
	{
		String body = server.get("/do?_action=search&_match=e").body;
		assertTrue(body, body.contains("sas_TreeView_onExpansion(") && body.contains(">Samples<") && body.contains("> Hello</a>")
			&& body.contains("> Sales Report</a>"));
		assertTrue(server.get("/do?_action=search&_match=Nothing+like+it").body.contains("No stored processes were found."));
	}

	@Test
	public void aRequiredPromptWithoutAValueIsNamed() throws Exception
	{
		String body = server.get("/do?_program=%2FBIP+Tree%2FSamples%2FSales+Report").body;
		assertTrue(body, body.contains("Required prompts without a value (1): region"));
	}

	@Test
	public void promptPageOfStoredProcessWithPrompts() throws Exception
	{
		String body = server.get("/do?_program=%2FBIP+Tree%2FSamples%2FSales+Report&_action=properties").body;
		assertTrue(body, body.contains("<legend>General</legend>") && body.contains("data-prompt=\"region\" data-label=\"Region\""));
	}

	/** The stored process server answers _WEBOUT with its page of the parameters it received. */
	@Test
	public void runShowsThePageOfTheStoredProcessServer() throws Exception
	{
		String body = server.get("/do?_program=%2FBIP+Tree%2FSamples%2FSales+Report&region=East&note=%3Cb%3E").body;
		assertTrue(body, body.contains("<tr><td>region</td><td>East</td></tr>") && body.contains("<tr><td>note</td><td>&lt;b&gt;</td></tr>")
			&& body.contains("<tr><td>_program</td><td>/BIP Tree/Samples/Sales Report</td></tr>"));
		assertTrue(server.get("/do?_program=%2FBIP+Tree%2FSamples%2FNone").body.contains("Stored process not found"));
	}

	/** A form named in the request that lies outside the application is refused, not followed. */
	@Test
	public void formOutsideTheApplicationIsRefused() throws Exception
	{
		WebAppServer.Response r = server.get("/do?_program=%2FBIP+Tree%2FSamples%2FHello&_action=form&_form=http%3A%2F%2F127.0.0.1%3A9%2Fform.html");
		assertEquals(null, r.location);
		assertTrue(r.body, r.body.contains("Form not found: http://127.0.0.1:9/form.html"));
	}

	/** The welcome page's list leads, through its tree frame, to the prompt page of a stored process with a required prompt. */
	@Test
	public void welcomeListOpensThePromptPage() throws Exception
	{
		String welcome = server.get("/do").body;
		String index = server.get(welcome.substring(welcome.indexOf("href=\"") + 6, welcome.indexOf("\">list"))).body;
		int src = index.indexOf("name=\"_stpTree\" src=\"") + 21;
		String tree = server.get(index.substring(src, index.indexOf('"', src))).body;
		int end = tree.indexOf("%2FSales+Report\"") + 15;
		String body = server.get(tree.substring(tree.lastIndexOf("value:\"", end) + 7, end)).body;
		assertTrue(body, body.contains("data-prompt=\"region\" data-label=\"Region\""));
	}

	/** A user whose name has a letter outside ASCII logs on at the form, posted in the character set the page declares, as a browser posts it. */
	@Test
	public void logonFormLetsOnAUserNamedOutsideAscii() throws Exception
	{
		String type = server.get("/logon.jsp").contentType;
		String charset = type.substring(type.indexOf("charset=") + 8);
		String body = server.post("/logon.jsp", "userid=" + java.net.URLEncoder.encode("bj\u00f8rg", charset) + "&password=hemmelig").body;
		assertTrue(type + ": " + body, body.contains("Logged on: bj\u00f8rg"));
		assertTrue(server.post("/logon.jsp", "userid=alice&password=secret").body.contains("Logged on: alice"));
	}
}
