/*
 * Runs the code editor on the single-user platform, with no compute server. A session opened for a
 * task host works, and a logon without one is refused. Start sets the platform property before
 * building the application, then keeps the opened session's id for the tests. The tests check the
 * routes that work without a compute server: index, version, tasks, encodings, query code
 * generation, help, licence data and the message servlet. They also check the status and Exception
 * header of each route that needs a compute server.
 */
package com.ralnoro.webapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The code editor (050_sascoder) on the single-user platform, with no compute server: a session
 * opened for a task host (ctmhost), and the routes that need the compute server stopping with the
 * code's own message in the "Exception" header.
 */
public class StudioWebAppTest
{
	private static WebAppServer server;
	/**
	 * The task-host session's id, shared by the tests that need a valid session.
	 */
	private static String session;

	@BeforeClass
	public static void start() throws Exception
	{
		// the start line's setting: config/config.properties names no platform
		System.setProperty("webdms.platform", "single");
		// The platform is read while the application starts in this constructor, so the property
		// has to be set before it.
		server = new WebAppServer("studio");
		// The ctmhost field makes this logon succeed; logonWithoutComputeServer sends the same
		// user without it and gets 401.
		WebAppServer.Response r = server.post("/sasexec/sessions", "user=alice&password=pw&ctmhost=localhost");
		assertEquals(r.body, 200, r.status);
		// Takes the first "id" string value from the JSON response.
		Matcher m = Pattern.compile("\"id\":\"([^\"]+)\"").matcher(r.body);
		assertTrue(r.body, m.find());
		session = m.group(1);
	}

	@AfterClass
	public static void stop()
	{
		server.close();
	}

	/**
	 * Returns the first Exception header value, or null when the header is missing.
	 */
	private static String exception(WebAppServer.Response r)
	{
		List<String> values = r.headers.get("Exception");
		return values == null ? null : values.get(0);
	}

	/**
	 * Posts a JSON body, as the query routes expect.
	 */
	private static WebAppServer.Response json(String path, String body) throws Exception
	{
		return server.send("POST", path, body, "application/json");
	}

	@Test
	public void indexPage() throws Exception
	{
		WebAppServer.Response r = server.get("/index");
		assertEquals(200, r.status);
		assertTrue(r.body, r.body.contains("<h1>Code editor</h1>") && r.body.contains("<td>" + session + "</td>"));
	}

	@Test
	public void version() throws Exception
	{
		WebAppServer.Response r = server.get("/eg/version");
		assertEquals(200, r.status);
		assertTrue(r.body, r.body.contains("\"studio.version\" : \"3.2\""));
	}

	@Test
	public void tasksAndIcons() throws Exception
	{
		WebAppServer.Response r = server.get("/eg/tasks/list");
		assertEquals(200, r.status);
		assertTrue(r.body, r.body.contains("\"name\" : \"List Data\"") && r.body.contains("\"guid\" : \"0C5B7D21-8A3E-4B6F-A1C2-3D4E5F607182\""));
		assertTrue(r.body, r.body.contains("/eg/tasks/icon?id=sasOneWayFrequenciesIcon"));
		// The icon route answers with a PNG content type.
		assertEquals("image/png", server.get("/eg/tasks/icon?id=sasOneWayFrequenciesIcon").contentType);
		// a path in the id falls back to the default icon
		r = server.get("/eg/tasks/icon?id=../ListData");
		assertEquals(200, r.status);
		assertEquals("image/png", r.contentType);
	}

	@Test
	public void logonWithoutComputeServer() throws Exception
	{
		// Without a task host, the session needs a compute server, and this message is not
		// percent-encoded, unlike most others here.
		WebAppServer.Response r = server.post("/sasexec/sessions", "user=alice&password=pw");
		assertEquals(401, r.status);
		assertEquals("SAS.EXE not found.", exception(r));
	}

	@Test
	public void encodings() throws Exception
	{
		WebAppServer.Response r = server.get("/sasexec/" + session + "/encodings");
		assertEquals(200, r.status);
		assertTrue(r.body, r.body.contains("{\"displayName\":\"UTF-8\",\"name\":\"UTF-8\"}"));
		// An unknown session gives 404 with its own message.
		r = server.get("/sasexec/no-such-session/encodings");
		assertEquals(404, r.status);
		assertEquals("Invalid%20session.", exception(r));
	}

	@Test
	public void librariesAndTablesNeedTheComputeServer() throws Exception
	{
		// Both table routes fail with 404 because no local session manager was ever set up.
		WebAppServer.Response r = server.get("/sasexec/sessions/" + session + "/tables/SASHELP");
		assertEquals(404, r.status);
		assertEquals("LocalSessionManager%20not%20allocated%20yet.", exception(r));
		r = server.get("/sasexec/libdata/" + session + "/SASHELP");
		assertEquals(404, r.status);
		assertEquals("LocalSessionManager%20not%20allocated%20yet.", exception(r));
		// Only the message is checked for an unknown session on this route, not the status.
		r = server.get("/sasexec/sessions/no-such-session/tables");
		assertEquals("Invalid%20session.", exception(r));
	}

	/**
	 * Two SASHELP tables: CLASS as t1, and CLASSFIT as t2 with alias FIT. They are inner-joined on
	 * Name, select Name and predict AS Predicted, sort by Age descending and write WORK.CLASSFIT,
	 * with no filters yet.
	 */
	private static final String JOIN = "{\"distinct\":false,\"outputType\":\"Table\",\"outputLibrefName\":\"WORK\",\"outputTableName\":\"CLASSFIT\","
			+ "\"tableList\":[{\"id\":\"t1\",\"libref\":\"SASHELP\",\"name\":\"CLASS\",\"columnList\":[{\"name\":\"Name\",\"type\":\"Char\"},{\"name\":\"Age\",\"type\":\"Numeric\"}]},"
			+ "{\"id\":\"t2\",\"libref\":\"SASHELP\",\"name\":\"CLASSFIT\",\"alias\":\"FIT\",\"columnList\":[{\"name\":\"Name\",\"type\":\"Char\"},{\"name\":\"predict\",\"type\":\"Numeric\"}]}],"
			+ "\"selectList\":[{\"tableId\":\"t1\",\"name\":\"Name\",\"alias\":\"\",\"aggregate\":\"\"},{\"tableId\":\"t2\",\"name\":\"predict\",\"alias\":\"Predicted\",\"aggregate\":\"\"}],"
			+ "\"sortList\":[{\"tableId\":\"t1\",\"name\":\"Age\",\"direction\":\"DESC\"}],\"groupList\":[],"
			+ "\"joinList\":[{\"type\":\"INNER\",\"tableId\":\"t1\",\"rightTableId\":\"t2\",\"criteria\":[{\"leftColumnName\":\"Name\",\"rightColumnName\":\"Name\"}]}],\"filterList\":[]}";

	@Test
	public void codeGeneration() throws Exception
	{
		// Code generation runs in the web application, so it works without a compute server.
		WebAppServer.Response r = json("/query/" + session + "/codegen", JOIN);
		assertEquals(r.body, 200, r.status);
		// Whitespace runs are collapsed to one space, so the checks do not depend on line breaks
		// or indentation.
		String code = r.body.replaceAll("\\s+", " ");
		// A Table output drops WORK.CLASSFIT first, then creates it, and ends by opening it.
		assertTrue(code, code.startsWith("%web_drop_table(WORK.CLASSFIT);"));
		// The table without an alias is named by its table name CLASS, and the sort column Age is
		// added to the select list.
		assertTrue(code, code.contains("CREATE TABLE WORK.CLASSFIT AS SELECT CLASS.Name, FIT.predict AS Predicted, CLASS.Age FROM SASHELP.CLASS CLASS"));
		assertTrue(code, code.contains("INNER JOIN SASHELP.CLASSFIT FIT ON ( CLASS.Name = FIT.Name ) ORDER BY CLASS.Age DESC ; QUIT;"));
		assertTrue(code, code.endsWith("%web_open_table(WORK.CLASSFIT);"));
		// one table, shown only
		String report = "{\"distinct\":true,\"outputType\":\"Report\",\"tableList\":[{\"id\":\"t1\",\"libref\":\"SASHELP\",\"name\":\"CLASS\","
				+ "\"columnList\":[{\"name\":\"Age\",\"type\":\"Numeric\"}]}],\"selectList\":[{\"tableId\":\"t1\",\"name\":\"Age\",\"alias\":\"\",\"aggregate\":\"\"}],"
				+ "\"sortList\":[],\"groupList\":[],\"joinList\":[],\"filterList\":[]}";
		r = json("/query/" + session + "/codegen", report);
		// A Report output with distinct set gives a bare SELECT DISTINCT, with no CREATE TABLE,
		// drop or open.
		assertTrue(r.body, r.body.replaceAll("\\s+", " ").contains("PROC SQL; SELECT DISTINCT CLASS.Age FROM SASHELP.CLASS CLASS ; QUIT;"));
		// filters: their values written by the literal templates
		r = json("/query/" + session + "/codegen", JOIN.replace("\"filterList\":[]", "\"filterList\":[{\"operator\":\"gt\",\"boolean\":\"AND\",\"tableId\":\"t1\","
				+ "\"name\":\"Age\",\"values\":[\"12\"],\"upperValueIsLiteral\":true},{\"operator\":\"eq\",\"boolean\":\"OR\",\"tableId\":\"t1\",\"name\":\"Name\","
				+ "\"values\":[\"O'Brien\"],\"upperValueIsLiteral\":true}]"));
		// Each filter's boolean joins it to the filter before it. Age gt 12 becomes CLASS.Age >
		// 12, OR joins Name eq O'Brien, and the quote is doubled to 'O''Brien'.
		assertTrue(r.body, r.body.replaceAll("\\s+", " ").contains("WHERE ( ( CLASS.Age > 12 ) OR ( CLASS.Name = 'O''Brien' ) )"));
		// Replacing Report with Chart gives an output type the generator does not know, so the
		// route answers 500.
		r = json("/query/" + session + "/codegen", report.replace("Report", "Chart"));
		assertEquals(500, r.status);
		// Only the end of the message is checked, because the text before it can vary.
		assertTrue(exception(r), exception(r).endsWith("The%20query%20has%20an%20unknown%20output%20type."));
	}

	@Test
	public void dataNameGeneration() throws Exception
	{
		String body = "{\"libref\":\"WORK\",\"baseName\":\"QUERY\",\"reservedList\":[\"QUERY\",\"QUERY1\"]}";
		WebAppServer.Response r = json("/query/" + session + "/datanamegen", body);
		// With no remote session to check existing names, the route fails with 500.
		assertEquals(500, r.status);
		assertEquals("The%20output%20table%20name%20could%20not%20be%20generated:%20No%20remote%20session.", exception(r));
		// A request with no baseName is rejected by its own message.
		r = json("/query/" + session + "/datanamegen", "{\"libref\":\"WORK\"}");
		assertTrue(exception(r), exception(r).endsWith("The%20baseName%20is%20missing."));
	}

	@Test
	public void searchAndItsLog() throws Exception
	{
		// On the search route an unknown session gives 400, not the 404 of the encodings route.
		WebAppServer.Response r = server.send("POST", "/sasexec/sessions/no-such-session/search?searchstr=class", "/home/alice", "text/plain");
		assertEquals(400, r.status);
		assertEquals("Invalid%20session.", exception(r));
		// a task host session runs here: its search goes on to the workspace, which it has none of
		r = server.send("POST", "/sasexec/sessions/" + session + "/search?searchstr=class", "projects", "text/plain");
		assertEquals(400, r.status);
		assertEquals("LocalSessionManager%20not%20allocated%20yet.", exception(r));
		// No search submission was recorded, so there is no log.
		r = server.get("/sasexec/sessions/" + session + "/search/log");
		assertEquals(404, r.status);
		assertEquals("Submission%20not%20found.", exception(r));
	}

	@Test
	public void productHelp() throws Exception
	{
		WebAppServer.Response r = server.get("/sasexec/" + session + "/help/product");
		// The redirect is returned, not followed, so its target can be checked.
		assertEquals(302, r.status);
		assertTrue(r.location, r.location.endsWith("/help/index.jsp"));
	}

	@Test
	public void licenceInformationFindsNoLicence() throws Exception
	{
		WebAppServer.Response r = server.get("/sasexec/sessions/" + session + "/setinits");
		assertEquals(200, r.status);
		// With no licence found, siteName is null and slots is empty.
		assertTrue(r.body, r.body.contains("\"siteName\":null") && r.body.contains("\"slots\":[]"));
	}

	@Test
	public void messageServlet() throws Exception
	{
		// connect sets a one-second hold time and answers with the same value.
		WebAppServer.Response r = server.send("POST", "/message", "<Invoke method=\"connect\"><holdTime>1</holdTime></Invoke>", "text/xml");
		assertEquals(200, r.status);
		assertEquals("<Return method=\"connect\">1</Return>", r.body.trim());
		// a long poll with nothing to send ends after the hold time
		r = server.send("POST", "/message", "<Invoke method=\"wait\"/>", "text/xml");
		assertTrue(r.body, r.body.contains("<messageType type=\"com.ralnoro.ep.sascoder.utilities.rmp.MessageType\">Expiration</messageType>"));
		// no session: refused
		HttpURLConnection c = (HttpURLConnection) new URL(server.getUrl() + "/message").openConnection();
		c.setRequestMethod("POST");
		c.setDoOutput(true);
		c.getOutputStream().write("<Invoke method=\"wait\"/>".getBytes("UTF-8"));
		assertEquals(401, c.getResponseCode());
	}
}
