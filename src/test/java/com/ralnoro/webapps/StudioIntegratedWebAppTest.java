/*
 * Runs the code editor against a compute server and a metadata server, both started on free ports.
 * Before starting, it copies three CSV files into a temporary data folder and rewrites the
 * metadata's compute port to the real one. The application then starts, and one session is opened
 * as alice. Its id is kept in session, and its base path is kept in s. Every test runs against
 * that single shared session, and stop shuts the application and both servers down in reverse
 * order of start.
 */
package com.ralnoro.webapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import computestandin.ComputeServer;
import omrstandin.MetadataServer;

/**
 * The code editor (050_sascoder) on its integrated platform, the one config/config.properties
 * leaves it on: the workspace server and the user's login found in the metadata server stand-in
 * (loaded with the application's metadata.xml), the workspaces on the compute server stand-in
 * serving a copy of the application's data folder (libraries SHOP and PEOPLE).
 */
public class StudioIntegratedWebAppTest
{
	private static ComputeServer compute;
	private static MetadataServer metadata;
	private static WebAppServer server;
	/**
	 * The session id parsed from the opening response; several routes take it as a path segment.
	 */
	private static String session;
	/**
	 * The session's base path, /sasexec/sessions/ followed by the id, which most tests extend.
	 */
	private static String s;

	@BeforeClass
	public static void start() throws Exception
	{
		// The same users go to both servers, so a logon must pass the metadata server as well as
		// the compute server.
		Map<String, String> users = new LinkedHashMap<>();
		users.put("alice", "secret");
		users.put("bob", "pw2");
		// the workspace writes its own folders into its home, the data folder: a copy is served
		Path data = Files.createTempDirectory("studio-data");
		// The workspace writes into its home, so the tests work on copies and the checked-in data
		// folder is left unchanged.
		for (String f : new String[] { "shop/orders.csv", "shop/regions.csv", "people/staff.csv" })
		{
			// Files.copy does not create missing parent folders, so shop and people are made
			// first.
			Files.createDirectories(data.resolve(f).getParent());
			Files.copy(Paths.get("webapps/studio/data", f), data.resolve(f));
		}
		compute = new ComputeServer(users, data.toFile());
		int computePort = compute.start("127.0.0.1", 0);
		metadata = new MetadataServer("Foundation", users);
		// metadata swaps the file's compute port 8591 for the real one and its OLAP port 8581 for
		// 0.
		metadata.getRepository().load(WebAppServer.metadata("webapps/studio/metadata.xml", computePort, 0));
		System.setProperty("omr_host", "127.0.0.1");
		// start returns the bound port, which the application then finds through omr_port.
		System.setProperty("omr_port", String.valueOf(metadata.start("127.0.0.1", 0)));
		server = new WebAppServer("studio");
		WebAppServer.Response r = server.post("/sasexec/sessions", "user=alice&password=secret");
		// If the logon fails, the Exception header becomes the assertion message, so the cause
		// shows in the test report.
		assertEquals(exception(r), 200, r.status);
		session = id(r.body);
		s = "/sasexec/sessions/" + session;
	}

	@AfterClass
	public static void stop()
	{
		// Stops in reverse order of start.
		server.close();
		metadata.stop();
		compute.stop();
	}

	/**
	 * Returns the first Exception header value, or null if the header is absent; the tests compare
	 * it in percent-encoded form, for example %20 for a space.
	 */
	private static String exception(WebAppServer.Response r)
	{
		List<String> values = r.headers.get("Exception");
		return values == null ? null : values.get(0);
	}

	/**
	 * Extracts the first "id" string value, so {"id":"ab12"} gives ab12; the test fails if there
	 * is none.
	 */
	private static String id(String json)
	{
		Matcher m = Pattern.compile("\"id\":\"([^\"]+)\"").matcher(json);
		assertTrue(json, m.find());
		return m.group(1);
	}

	@Test
	public void logonIsCheckedByTheMetadataServer() throws Exception
	{
		// A wrong password is rejected with 401, and the shared session is left as it was.
		WebAppServer.Response r = server.post("/sasexec/sessions", "user=alice&password=wrong");
		assertEquals(401, r.status);
		assertEquals("The%20user%20name%20or%20password%20is%20not%20accepted.", exception(r));
		// the session's own index page
		r = server.get("/index");
		// The index page lists the session opened in start, with iom as its type.
		assertTrue(r.body, r.body.contains("<td>" + session + "</td>") && r.body.contains("<td>iom</td>"));
	}

	@Test
	public void librariesTablesColumnsAndRows() throws Exception
	{
		WebAppServer.Response r = server.get(s + "/tables");
		// Libraries and tables come back in a fixed order: SHOP with ORDERS and REGIONS, then
		// PEOPLE with STAFF.
		assertEquals("{\"SHOP\":[\"ORDERS\",\"REGIONS\"],\"PEOPLE\":[\"STAFF\"]}", r.body);
		r = server.get(s + "/tables/SHOP/ORDERS");
		// ORDERS has 6 rows and 5 columns, and REGION is a character column of length 5.
		assertTrue(r.body, r.body.contains("{\"name\":\"REGION\",\"type\":\"Char\",\"length\":5,") && r.body.contains("\"numRows\":6,\"numColumns\":5"));
		r = server.get(s + "/tables/SHOP/NOSUCH");
		assertEquals(404, r.status);
		assertEquals("The%20table%20SHOP.NOSUCH%20does%20not%20exist.", exception(r));
		// The libdata route puts the session id after libdata, not under sessions.
		r = server.get("/sasexec/libdata/" + session + "/PEOPLE");
		assertTrue(r.body, r.body.contains("\"uri\":\"PEOPLE/STAFF.DATA\""));
	}

	@Test
	public void sqlAndDistinctValues() throws Exception
	{
		// The query goes as plain text under the name q1, and the totals per region come back as
		// strings in sorted region order.
		WebAppServer.Response r = server.send("POST", s + "/sql/q1", "select region, sum(amount) as total from shop.orders group by region order by region", "text/plain");
		assertEquals("{\"rows\":[[\"East\",\"59.7\"],[\"North\",\"98.8\"],[\"South\",\"44.4\"],[\"West\",\"49\"]],\"colNames\":[\"REGION\",\"TOTAL\"],"
				+ "\"colLabels\":[\"\",\"\"],\"colSizes\":[5,22]}", r.body);
		r = server.get(s + "/sqldistinct/?libref=PEOPLE&member=STAFF&column=CITY&type=C");
		// Distinct CITY values come back sorted, four of them.
		assertTrue(r.body, r.body.startsWith("{\"rows\":[[\"Leeds\"],[\"Lyon\"],[\"Malmo\"],[\"Porto\"]],") && r.body.contains("\"totalRowCount\":4"));
	}

	@Test
	public void workspaceFolders() throws Exception
	{
		// An empty parent makes notes a top-level folder, so its path is just notes.
		WebAppServer.Response r = server.post(s + "/workspace", "parent=&name=notes");
		assertEquals(exception(r), 200, r.status);
		assertTrue(server.get(s + "/workspace").body.contains("\"name\":\"notes\",\"path\":\"notes\""));
		// The DELETE has no body, so it sends no Content-Type header either.
		r = server.send("DELETE", s + "/workspace?path=notes", null, null);
		assertEquals(200, r.status);
		assertTrue(!server.get(s + "/workspace").body.contains("\"name\":\"notes\""));
	}

	@Test
	public void submittedCodeAndItsLog() throws Exception
	{
		// The submission completes before the response, so its status is already COMPLETED.
		WebAppServer.Response r = server.send("POST", s + "/submissions?label=totals", "proc means data=shop.orders;\nrun;", "text/plain");
		assertTrue(r.body, r.body.contains("\"status\":\"COMPLETED\""));
		String submission = id(r.body);
		assertEquals("proc means data=shop.orders;\nrun;", server.get("/sasexec/submissions/" + submission + "/code").body);
		String log = server.get("/sasexec/submissions/" + submission + "/log").body;
		// The log title carries the label totals, and the regex requires a line number before the
		// code line; (?s) lets .* match across line breaks.
		assertTrue(log, log.contains("<title>Log: totals</title>") && log.matches("(?s).*> \\d+ +proc means data=shop.orders;</div>.*"));
		assertEquals(404, server.get("/sasexec/submissions/no-such-submission/log").status);
	}

	@Test
	public void dataNamesAndSearch() throws Exception
	{
		// With nothing reserved, the first generated name is the base name followed by 0001.
		assertEquals("ORDERS0001", query("/datanamegen", "{\"libref\":\"SHOP\",\"baseName\":\"ORDERS\",\"reservedList\":[]}"));
		assertEquals("DATASET_EXISTS", query("/exists", "{\"libref\":\"SHOP\",\"member\":\"REGIONS\"}"));
		// the search's code runs on the stand-in, which runs none: no results table, its log
		WebAppServer.Response r = server.send("POST", s + "/search?searchstr=orders", "shop", "text/plain");
		assertTrue(r.body, r.body.contains("\"queryResults\":null") && r.body.contains("_WEBEDITOR_SEARCH_RESULTS_"));
		// The search's own submission id is used in the path where a session id would otherwise
		// go.
		Matcher m = Pattern.compile("\"submissionUuid\":\"([^\"]+)\"").matcher(r.body);
		assertTrue(m.find());
		assertTrue(server.get("/sasexec/sessions/" + m.group(1) + "/search/log").body.contains("%let searchstr = 'ORDERS';"));
	}

	/** A query-services route: sent, as the browser does, with the remote session's id in a header. */
	private static String query(String route, String json) throws Exception
	{
		// Adds a RemoteSession-Id header holding the session id, alongside the id in the path.
		WebAppServer.Response r = server.send("POST", "/query/" + session + route, json, "application/json", "RemoteSession-Id", session);
		assertEquals(exception(r), 200, r.status);
		return r.body;
	}

	@Test
	public void bipTree() throws Exception
	{
		// _root_ lists the top level: alice's My Folder and the Projects folder.
		WebAppServer.Response r = server.get("/sasexec/" + session + "/biptree/_root_");
		assertTrue(r.body, r.body.contains("\"name\":\"My Folder\",\"path\":\"~User Folders~alice~My Folder(Folder)\"")
				&& r.body.contains("\"name\":\"Projects\""));
		// A path beginning with ~ lists that folder's members, each with its type.
		r = server.get("/sasexec/" + session + "/biptree/~Projects");
		assertTrue(r.body, r.body.contains("\"name\":\"Order Summary\",\"path\":\"~Projects~Order Summary(StoredProcess)\",\"type\":\"StoredProcess\"")
				&& r.body.contains("\"type\":\"Library\""));
	}

	@Test
	public void reset() throws Exception
	{
		WebAppServer.Response r = server.get(s + "/reset");
		assertEquals(200, r.status);
		// reset answers with the name of the compute server from the metadata.
		assertTrue(r.body, r.body.contains("\"serverName\":\"Compute\""));
	}
}
