/*
 * Runs the data explorer application in an embedded server against local compute, OLAP and
 * metadata servers that share one user table; all of them start once for the whole class. One
 * cookie-keeping client serves every test, so sessions, beans and saved views carry from test to
 * test, and the tests run in name order. Tests log on, pull links out of the HTML with regular
 * expressions, turn &amp; back into & and percent-encode brackets and spaces, then follow or post
 * the links. explorer and explore open pages, queryForm and apply drive the query panel,
 * fileSelector drives the file dialog, and drop posts to the drag and drop action.
 */
package com.ralnoro.webapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import computestandin.ComputeServer;
import olapstandin.OLAPServer;
import omrstandin.MetadataServer;

/** The data explorer application (024/031/012): its servlets, filter and the example page of the tag libraries. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the map viewer servlet answers bare requests with the visitor's last viewer's provider
public class DataExplorerWebAppTest
{
	private static MetadataServer omr;
	private static ComputeServer compute;
	private static OLAPServer olap;
	private static WebAppServer server;
	/**
	 * One user table is given to the compute, OLAP and metadata servers, so every user logs on to
	 * each with the same password; the print test gives it to an OLAP server of its own as well.
	 */
	private static final Map<String, String> users = new HashMap<String, String>();

	/**
	 * The metadata server stand-in at the port WEB-INF/application_config.xml names, 8561; the
	 * compute server stand-in on the data of webapps/dataexplorer/data (the metadata names port
	 * 8591; the stand-in here runs on a free one); the OLAP server stand-in on the cubes of
	 * webapps/dataexplorer/olap (the metadata names port 8581; here a free one).
	 */
	@BeforeClass
	public static void start() throws Exception
	{
		users.put("admin", "pw");
		users.put("alice", "secret");
		// A name with a letter outside ASCII, used by the logon form test and the Options tests.
		users.put("bj\u00f8rg", "hemmelig");
		compute = new ComputeServer(users, new File("webapps/dataexplorer/data"));
		// start returns the port it bound, which is kept because the metadata loaded below needs
		// it.
		int computePort = compute.start("127.0.0.1", 0);
		olap = new OLAPServer(users, new File("webapps/dataexplorer/olap"));
		olap.start("127.0.0.1", 0);
		omr = new MetadataServer("Foundation", users);
		// This file is read from the build's output folder, so the project's resources must be
		// built first.
		omr.load(new File("target/classes/local-services.xml"));
		// as for both applications on one stand-in: the report viewer's metadata first (its role's group named)
		omr.addGroup("Report Authors", java.util.Arrays.asList("alice"));
		// WebAppServer.metadata receives the compute and OLAP ports the servers actually took,
		// since they run on free ports; the report viewer's metadata loads before the data
		// explorer's.
		omr.getRepository().load(WebAppServer.metadata("webapps/reportviewer/reports.xml", computePort, olap.getPort()));
		omr.getRepository().load(WebAppServer.metadata("webapps/dataexplorer/metadata.xml", computePort, olap.getPort()));
		// The metadata server starts only after everything is loaded.
		omr.start("127.0.0.1", 8561);
		// The JAAS login configuration and the metadata server's address are system properties, so
		// they must be set before the application starts on the next lines.
		System.setProperty("java.security.auth.login.config", "webapps/dataexplorer/war/WEB-INF/login.config");
		System.setProperty("omr_host", "127.0.0.1");
		System.setProperty("omr_port", "8561");
		server = new WebAppServer("dataexplorer");
		// Opening the example page at start builds the beans it declares, such as the region tree
		// and the sales table, which later tests reach by name without loading the page
		// themselves.
		assertEquals(200, server.get("/example.jsp").status);
	}

	@AfterClass
	public static void stop()
	{
		// The application stops first, before the servers it talks to.
		server.close();
		omr.stop();
		compute.stop();
		olap.stop();
	}

	/**
	 * GETs the path and expects a 500 whose body contains the message; the path serves as the
	 * assertion's message, so a failure shows which request it was.
	 */
	private static void assertFails(String path, String message) throws Exception
	{
		WebAppServer.Response r = server.get(path);
		assertEquals(path, 500, r.status);
		assertTrue(r.body, r.body.contains(message));
	}

	@Test
	public void examplePageShowsTableGraphAndSelectorMenu() throws Exception
	{
		String body = server.get("/example.jsp").body;
		// The first row of the sales table: region North with 120.
		assertTrue(body, body.contains("<TD class=\"tableData\">North</TD><TD class=\"tableData\">120</TD>"));
		// The page carries a selector link and a graph served by StreamContentServlet; other tests
		// follow both.
		assertTrue(body, body.contains("SelectorServlet?CMDID="));
		assertTrue(body, body.contains("StreamContentServlet"));
	}

	/** Every script, image and style sheet the tags' HTML loads is served, and the menu script defines the function its menus call. */
	@Test
	public void scriptsAndImagesThePagesLoadAreServed() throws Exception
	{
		server.post("/logon.jsp", "userid=alice&password=secret");
		// The servlet answers a frame page whose src names the explorer instance by a generated
		// parameter, and only that inner address serves the explorer itself.
		Matcher frame = Pattern.compile("src=\"/(VisualDataExplorerServlet\\?sas_VisualDataExplorerServlet=\\w+)\"").matcher(
			server.get("/VisualDataExplorerServlet?fullyQualifiedPath=SBIP://Foundation/Shared%20Data/Sales(DataExploration)&SESSIONCONTEXTNAME=sessionContext").body);
		assertTrue(frame.find());
		String explorer = server.get("/" + frame.group(1)).body;
		// The explorer page must find its script and link to visualDataExplorer.js.
		assertTrue(explorer, !explorer.contains("Could not find javascript file") && explorer.contains("/scripts/visualDataExplorer.js"));
		// Group 1 takes scripts/, images/ and styles/ paths in src or href attributes, with or
		// without the server URL and the leading slash, as well as bare .gif names. Group 2 takes
		// .gif names given as iconSrc in the tree scripts. The text searched joins the example
		// page, the explorer, and the Orders explorer both as it opens and with Region and Units
		// applied.
		Matcher m = Pattern.compile("(?:src|href)=\"(?:" + Pattern.quote(server.getUrl()) + ")?/?((?:scripts|images|styles)/[^\"]+|\\w+\\.gif)\"|[iI]conSrc:\"(\\w+\\.gif)\"")
			.matcher(server.get("/example.jsp").body + explorer + server.get(orders()).body + server.get(orders("Region", "Units")).body);
		int served = 0;
		// A bare iconSrc name is fetched under images/. Every reference is checked, duplicates
		// included.
		for (; m.find(); served++)
			assertEquals(m.group(), 200, server.get("/" + (m.group(1) != null ? m.group(1) : "images/" + m.group(2))).status);
		// Requiring more than 20 references keeps a pattern that matches almost nothing from
		// passing.
		assertTrue(served > 20);
		// The menus call MenuBar_showPopClick with these four parameters, so the script must
		// define it with them.
		assertTrue(server.get("/scripts/sas_menubar.js").body.contains("function MenuBar_showPopClick(dropperId, menuId, horizontal, event)"));
	}

	@Test
	public void streamContentServesTheGraph() throws Exception
	{
		// The graph link runs up to the closing quote of its attribute.
		Matcher m = Pattern.compile("/StreamContentServlet[^\"]*").matcher(server.get("/example.jsp").body);
		assertTrue(m.find());
		WebAppServer.Response r = server.get(m.group());
		assertEquals("image/png", r.contentType);
		// The body is read as text, where the image's first byte comes out as the replacement
		// character U+FFFD, followed by PNG.
		assertTrue(r.body.startsWith("\uFFFDPNG"));
		// A content key under which nothing was stored fails with the servlet's message.
		assertFails("/StreamContentServlet?CONTENT_KEY=nothing", "No content type was stored");
	}

	@Test
	public void methodInvocationExpandsTheTreeThePageMade() throws Exception
	{
		// Toggles the children of north in the regionTree bean the example page stored; the
		// answering script selects that node by name.
		String body = server.get("/MethodInvocationServlet?OBJECT_PARAMETER=regionTree&treename=regionTree&childrenOf=north&nodeState=toggle").body;
		assertTrue(body, body.contains("sas_TreeView_getNodeByName(\"north\")"));
		// A class name that cannot be loaded shows up as ClassNotFoundException in the 500 page.
		assertFails("/MethodInvocationServlet?CLASS_PARAMETER=no.such.Bean", "ClassNotFoundException");
	}

	@Test
	public void encodingFilterDecodesPostedFormsAsUtf8() throws Exception
	{
		// r%C3%A9gions is the UTF-8 percent-encoding of régions; the node name comes back with é
		// only if the filter decodes the posted form as UTF-8.
		String body = server.post("/MethodInvocationServlet", "OBJECT_PARAMETER=regionTree&treename=regionTree&childrenOf=r%C3%A9gions&nodeState=toggle").body;
		assertTrue(body, body.contains("nodeId:\"south\"") && body.contains("sas_TreeView_getNodeByName(\"r\u00e9gions\")"));
	}

	@Test
	public void selectorServletShowsTheMenuBarsExportSelector() throws Exception
	{
		Matcher m = Pattern.compile("SelectorServlet\\?[^']*").matcher(server.get("/example.jsp").body);
		assertTrue(m.find());
		// The href holds raw spaces, which are percent-encoded before the request is sent.
		String body = server.get("/" + m.group().replace(" ", "%20")).body;
		assertTrue(body, body.contains("<TITLE>Export to</TITLE>") && body.contains("Spreadsheet (comma-separated)"));
		// An APNAME under which no provider is registered fails with the servlet's message.
		assertFails("/SelectorServlet?APNAME=none&selectorKey=SORT_SELECTOR", "No action provider was found");
	}

	/**
	 * Finds, on the example page, the selector link of the salesMenu or queryMenu viewer for the
	 * key given, and returns it as a path with spaces encoded; the test fails when nothing
	 * matches.
	 */
	private static String selectorLink(String selectorKey) throws Exception
	{
		Matcher m = Pattern.compile("SelectorServlet\\?CMDID=[^']*&viewerId=(salesMenu|queryMenu)&selectorKey=" + selectorKey).matcher(server.get("/example.jsp").body);
		assertTrue(selectorKey, m.find());
		return "/" + m.group().replace(" ", "%20");
	}

	@Test
	public void exportSelectorCommitsTheTableAsCsvAndHtml() throws Exception
	{
		String show = selectorLink("EXPORT_TO_SELECTOR");
		// The selector is shown with a GET first, as its window would open, before its form is
		// committed.
		server.get(show);
		// The numeric CMDID is cut out of the link to address the commit.
		String cmdId = show.replaceAll(".*CMDID=(\\d+).*", "$1");
		// Committing with CSV answers the whole table as text/csv.
		WebAppServer.Response r = server.post("/SelectorServlet", "CMDID=" + cmdId + "&APNAME=salesAP&salesAP_mode=COMMIT&salesAP_outputType=CSV");
		assertTrue(r.contentType, r.contentType.startsWith("text/csv"));
		assertTrue(r.body, r.body.contains("Region,Sales") && r.body.contains("North,120") && r.body.contains("West,60"));
		// The selector is opened again before the second commit, as a new window would open it.
		server.get(show);
		// rows=R with startRow 2 and endRow 3 exports the second and third rows, South and East,
		// and leaves out North, the first.
		r = server.post("/SelectorServlet", "CMDID=" + cmdId + "&APNAME=salesAP&salesAP_mode=COMMIT&salesAP_outputType=HTML&salesAP_rows=R&salesAP_startRow=2&salesAP_endRow=3");
		assertTrue(r.body, r.body.contains("<TD class=\"tableData\">South</TD>") && r.body.contains("<TD class=\"tableData\">East</TD>") && !r.body.contains("North"));
	}

	@Test
	public void totalsSelectorAddsATotalRowToTheQueryOfTheRelationalMap() throws Exception
	{
		server.post("/logon.jsp", "userid=alice&password=secret");
		// Before totals are added, the relational map on the example page shows West's amount as
		// $117.90.
		assertTrue(server.get("/example.jsp").body.contains("<TD class=\"tableData\">West</TD><TD class=\"tableDataNumeric\">$117.90</TD>"));
		String show = selectorLink("TOTALS_SELECTOR");
		String body = server.get(show).body;
		// The dialog offers column totals, while row totals are disabled for this table.
		assertTrue(body, body.contains("name=\"salesAP_columnTotals\" value=\"1\"><label"));
		assertTrue(body, body.contains("name=\"salesAP_rowTotals\" value=\"1\" disabled"));
		String cmdId = show.replaceAll(".*CMDID=(\\d+).*", "$1");
		body = server.post("/SelectorServlet", "CMDID=" + cmdId + "&APNAME=salesAP&salesAP_mode=COMMIT&salesAP_columnTotals=1").body;
		// A successful commit answers with script that closes the dialog window.
		assertTrue(body, body.contains("myParent.window.close();"));
		body = server.get("/example.jsp").body;
		// The total row has an empty label and $570.40, the same total the Orders tests below
		// expect from the four region sums.
		assertTrue(body, body.contains("<TD class=\"tableData\">&nbsp;</TD><TD class=\"tableDataNumeric\">$570.40</TD>"));
	}

	@Test
	public void contentServletNeedsStoredContent() throws Exception
	{
		assertFails("/servlet/com.ralnoro.servlet.util.ContentServlet?SRC=none", "No content type was stored");
	}

	@Test
	public void informationMapViewerNeedsMapAndSessionContext() throws Exception
	{
		// Without fullyQualifiedPath the viewer asks for a map to be opened; with a path but no
		// SESSIONCONTEXTNAME it says that no session context is named.
		assertFails("/InformationMapViewerServlet", "open an information map first");
		assertFails("/InformationMapViewerServlet?fullyQualifiedPath=/Shared/Sales", "names no session context");
	}

	/** A visitor who opened no map is asked to open one, not served by another visitor's action provider. */
	@Test
	public void visitorWithoutAMapIsNotServedByAnotherVisitorsProvider() throws Exception
	{
		openSalesMap();
		// Dropping the cookies makes the next request come from a new visitor, and the viewer must
		// not fall back to the provider the previous visitor's map left behind.
		server.forgetCookies();
		assertFails("/InformationMapViewerServlet", "open an information map first");
	}

	/** A user whose name has a letter outside ASCII logs on at the form, posted in the character set the page declares, as a browser posts it. */
	@Test
	public void logonFormLetsOnAUserNamedOutsideAscii() throws Exception
	{
		String type = server.get("/logon.jsp").contentType;
		// The charset is the text after charset= in Content-Type, for example UTF-8 from
		// "text/html;charset=UTF-8"; the user name is then encoded in it as a browser would encode
		// it.
		String charset = type.substring(type.indexOf("charset=") + 8);
		String body = server.post("/logon.jsp", "userid=" + java.net.URLEncoder.encode("bj\u00f8rg", charset) + "&password=hemmelig").body;
		assertTrue(type + ": " + body, body.contains("Logged on: bj\u00f8rg"));
	}

	@Test
	public void logonGivesTheMapViewerAndTheExplorerASessionContext() throws Exception
	{
		// A wrong password answers with the failure message, and the right one logs on; the
		// explorer and the map viewer then use that logon as their session context.
		assertTrue(server.post("/logon.jsp", "userid=alice&password=wrong").body.contains("Log on failed"));
		assertTrue(server.post("/logon.jsp", "userid=alice&password=secret").body.contains("Logged on: alice"));
		// A map path with nothing stored there fails with a message naming the path and the
		// BriefInformationMap type.
		assertFails("/InformationMapViewerServlet?fullyQualifiedPath=SBIP://Foundation/Shared%20Data/Nope&SESSIONCONTEXTNAME=sessionContext&IQSERVICENAME=iqService",
			"No information map is stored at SBIP://Foundation/Shared Data/Nope(BriefInformationMap).");
		// An exploration that does not exist still gets its frame page; the error message appears
		// only inside the inner page.
		String frames = server.get("/VisualDataExplorerServlet?fullyQualifiedPath=SBIP://Foundation/Shared%20Data/Nope(DataExploration)&SESSIONCONTEXTNAME=sessionContext").body;
		Matcher m = Pattern.compile("src=\"/(VisualDataExplorerServlet\\?sas_VisualDataExplorerServlet=\\w+)\"").matcher(frames);
		assertTrue(frames, m.find());
		String body = server.get("/" + m.group(1)).body;
		assertTrue(body, body.contains("The data exploration SBIP://Foundation/Shared Data/Nope(DataExploration) could not be loaded."));
		m = Pattern.compile("src=\"/(VisualDataExplorerServlet\\?sas_VisualDataExplorerServlet=\\w+)\"").matcher(server.get("/VisualDataExplorerServlet?fullyQualifiedPath=SBIP://Foundation/Shared%20Data/Sales(DataExploration)&SESSIONCONTEXTNAME=sessionContext").body);
		assertTrue(m.find());
		body = server.get("/" + m.group(1)).body;
		// The existing Sales exploration shows its File menu, whose open selector is named between
		// escaped apostrophes in the onclick.
		assertTrue(body, body.contains(">File</a>") && body.contains("_FileOpenSelector&apos;"));
		// The years' revenue: 883.25 for 2023 and 951.25 for 2024.
		assertTrue(body, body.contains(">883.25<") && body.contains(">951.25<"));
	}

	/**
	 * Logs on, opens the Sales map in the viewer and returns the viewer's page.
	 */
	private static String openSalesMap() throws Exception
	{
		server.post("/logon.jsp", "userid=alice&password=secret");
		return server.get("/InformationMapViewerServlet?fullyQualifiedPath=SBIP://Foundation/Shared%20Data/Sales&SESSIONCONTEXTNAME=sessionContext&IQSERVICENAME=iqService").body;
	}

	/**
	 * The map stored in the metadata (webapps/dataexplorer/metadata.xml) shows its cube's values
	 * (the years' revenue, from webapps/dataexplorer/olap/SalesCube.csv); drilling down on a year
	 * shows its quarters; the map's items are offered.
	 */
	@Test
	public void mapViewerShowsTheCubesValuesAndDrillsDown() throws Exception
	{
		String body = openSalesMap();
		assertTrue(body, body.contains(">2023<") && body.contains(">883.25<") && body.contains(">951.25<"));
		// The drill link of 2023 is found by its image's alt text.
		Matcher m = Pattern.compile("href=\"(/InformationMapViewerServlet\\?[^\"]*)\" title=\"Drill down\"><img[^>]*alt=\"Drill down 2023\"").matcher(body);
		assertTrue(body, m.find());
		// The href holds &amp; and MDX member names with brackets and spaces, which are turned
		// into & and percent-encoding before the GET.
		String drilled = server.get(m.group(1).replace("&amp;", "&").replace("[", "%5B").replace("]", "%5D").replace(" ", "%20")).body;
		// After the drill, 2023's quarters appear, among them Q1 at 200.50 and another at 251.25,
		// and 2024's 951.25 is gone.
		assertTrue(drilled, drilled.contains(">Q1<") && drilled.contains(">200.50<") && drilled.contains(">251.25<") && !drilled.contains(">951.25<"));
		m = Pattern.compile("SelectorServlet\\?[^']*selectorKey=DATAITEM_SELECTOR").matcher(body);
		assertTrue(body, m.find());
		body = server.get("/" + m.group().replace(" ", "%20")).body;
		// The data item selector lists the map's Revenue measure and Calendar hierarchy.
		assertTrue(body, body.contains("text:\"Revenue\"") && body.contains("text:\"Calendar\""));
	}

	/** Follows the map viewer's first enabled menu item of that text. */
	private static String follow(String body, String item) throws Exception
	{
		// Matches a viewer link whose label span holds exactly the text given; the first such link
		// in the page is followed, decoded the same way as a drill link.
		Matcher m = Pattern.compile("href=\"(/InformationMapViewerServlet\\?[^\"]*)\" title=\"[^\"]*\"><span id=\"a\\d+_label\">" + item + "<").matcher(body);
		assertTrue(body, m.find());
		return server.get(m.group(1).replace("&amp;", "&").replace("[", "%5B").replace("]", "%5D").replace(" ", "%20")).body;
	}

	/** "Expand all" on the level Year shows each year's quarters under it (Q1: 200.50, 215.50). */
	@Test
	public void mapViewerExpandsAllMembersOfALevel() throws Exception
	{
		String body = follow(openSalesMap(), "Expand all");
		// In page order come 2023 (883.25), its Q1 (200.50), then 2024 (951.25) and its Q1
		// (215.50), so each year's quarters follow the year.
		assertTrue(body, body.indexOf(">883.25<") < body.indexOf(">200.50<") && body.indexOf(">200.50<") < body.indexOf(">951.25<")
			&& body.indexOf(">951.25<") < body.indexOf(">215.50<"));
	}

	/** After "Expand all" a year's own row spans both level columns beside its value, over its quarters' rows headed by it; rotated, likewise in the header rows. */
	@Test
	public void mapViewerLaysOutExpandedMembersBesideTheirValues() throws Exception
	{
		String body = follow(openSalesMap(), "Expand all");
		// Rows are numbered from 0. Row 0 is 2023's own row and rows 1 to 4 are its quarters. Row
		// 5 is 2024's own row, spanning both level columns up to its 951.25. Row 6, 2024's first
		// quarter, carries a year header spanning four rows.
		assertTrue(body, Pattern.compile("<TH id=\"\\w+_r0_5\" colspan=\"2\" nowrap[^>]*>(?:(?!<TH ).)*>951\\.25<", Pattern.DOTALL).matcher(body).find()
			&& body.contains("_r0_6\" rowspan=\"4\" nowrap"));
		body = follow(body, "Rotate");
		// Rotated, the same layout appears in the column headers: the year's own header spans two
		// header rows, and the quarter header spans one.
		assertTrue(body, body.contains("_c0_5\" rowspan=\"2\" nowrap") && body.contains("_c1_6\" nowrap"));
	}

	/** The CSV export of the expanded table labels each row with its own member, at its level's column. */
	@Test
	public void mapViewerExportsExpandedRowsUnderTheirOwnLabels() throws Exception
	{
		Matcher m = Pattern.compile("SelectorServlet\\?CMDID=(\\d+)&APNAME=(\\w+)[^']*selectorKey=EXPORT_TO_SELECTOR").matcher(follow(openSalesMap(), "Expand all"));
		assertTrue(m.find());
		// The export selector is shown before its commit.
		server.get("/" + m.group().replace(" ", "%20"));
		String ap = m.group(2);
		String csv = server.post("/SelectorServlet", "CMDID=" + m.group(1) + "&APNAME=" + ap + "&" + ap + "_mode=COMMIT&" + ap + "_outputType=CSV&" + ap + "_formatted=1").body;
		// A year's row keeps an empty quarter column, as in 2024,,951.25, while a quarter row also
		// names its year, as in 2024,Q1,215.50.
		assertTrue(csv, csv.startsWith("Year,Quarter,Revenue") && csv.contains("\n2024,,951.25") && csv.contains("\n2024,Q1,215.50"));
	}

	/** Sorting descending by the measure puts 2024 (951.25) before 2023 (883.25); clearing the sort puts them back. */
	@Test
	public void mapViewerSortsTheRowsByTheMeasure() throws Exception
	{
		String body = follow(openSalesMap(), "Sort descending within hierarchies");
		// The check indexOf > 0 catches a missing value, whose -1 would otherwise pass the order
		// comparison.
		assertTrue(body, body.indexOf(">951.25<") > 0 && body.indexOf(">951.25<") < body.indexOf(">883.25<"));
		body = follow(body, "Clear sort");
		assertTrue(body, body.indexOf(">883.25<") > 0 && body.indexOf(">883.25<") < body.indexOf(">951.25<"));
	}

	/** "Collapse all" of the level Quarter, below the expanded years, keeps the years expanded; that of the level Year hides the quarters. */
	@Test
	public void mapViewerCollapsesAllMembersOfOneLevel() throws Exception
	{
		String body = follow(openSalesMap(), "Expand all");
		Matcher m = Pattern.compile("href=\"(/InformationMapViewerServlet\\?[^\"]*)\" title=\"Collapse all\"").matcher(body);
		assertTrue(body, m.find());
		// The link for the level Year is rewritten to the level Quarter by replacing every Year in
		// it. Collapsing Quarter leaves the years expanded, so 200.50 stays between 883.25 and
		// 951.25.
		body = server.get(m.group(1).replace("&amp;", "&").replace("[", "%5B").replace("]", "%5D").replace("Year", "Quarter")).body;
		assertTrue(body, body.indexOf(">883.25<") < body.indexOf(">200.50<") && body.indexOf(">200.50<") < body.indexOf(">951.25<"));
		// Following the page's own Collapse all, which is for Year, removes the quarters.
		body = follow(body, "Collapse all");
		assertTrue(body, body.contains(">951.25<") && !body.contains(">200.50<"));
	}

	/** "Move level to" (Columns) on the only row level leaves a table without rows: its message, also at the viewer's address. */
	@Test
	public void mapViewerMovesTheOnlyRowLevelToTheColumns() throws Exception
	{
		assertTrue(follow(openSalesMap(), "Move level to").contains("The table has no row dimension."));
		// The bare viewer address shows the same state, since the viewer keeps its table in the
		// session.
		assertTrue(server.get("/InformationMapViewerServlet").body.contains("The table has no row dimension."));
	}

	/** "Move to" (Rows) on the only measure leaves the columns empty: the query's message in the table's place, also at the viewer's address. */
	@Test
	public void mapViewerMovesTheOnlyMeasureToTheRows() throws Exception
	{
		String body = follow(openSalesMap(), "Move to");
		// The message stands where the table would be, and the page still ends with its closing
		// tags.
		assertTrue(body, body.contains("has nothing on its columns.</") && body.contains("</body></html>"));
		body = server.get("/InformationMapViewerServlet").body;
		assertTrue(body, body.contains("has nothing on its columns.</") && body.contains("</body></html>"));
	}

	/** "View detail data" of the cell 2023/Revenue shows its fact rows of SalesCube.csv: 8 rows, 883.25 in all. */
	@Test
	public void mapViewerShowsTheDetailRowsOfACell() throws Exception
	{
		// Finds the detail link of the cell labelled 883.25, 2023's revenue; the link sits in the
		// onclick's ShowDetailData_openWindow call.
		Matcher m = Pattern.compile("ShowDetailData_openWindow\\('(MethodInvocationServlet\\?[^']*)'[^\"]*\" title=\"View detail data\"><span id=\"a\\d+_label\">883.25<")
			.matcher(openSalesMap());
		assertTrue(m.find());
		String body = server.get("/" + m.group(1).replace("&amp;", "&")).body;
		// Each detail row has a row number header, the year in the first cell, two cells skipped
		// and the revenue in the fourth.
		Matcher row = Pattern.compile("<TR class=\"tableRow\">\\s*<TH[^>]*>\\d+</TH><TD[^>]*>(\\w+)</TD>(?:<TD[^>]*>[^<]*</TD>){2}<TD[^>]*>([\\d.]+)</TD>").matcher(body);
		int rows = 0;
		double total = 0;
		for (; row.find(); rows++)
		{
			assertEquals("2023", row.group(1));
			total += Double.parseDouble(row.group(2));
		}
		// Eight fact rows for 2023, whose revenue adds up to the cell's 883.25 within 0.001.
		assertEquals(body, 8, rows);
		assertEquals(883.25, total, 0.001);
	}

	/** "View detail data" of the Total row's cell (row totals) shows all fact rows of SalesCube.csv: 16 rows, 1,834.50 in all. */
	@Test
	public void mapViewerShowsTheDetailRowsOfATotal() throws Exception
	{
		Matcher m = Pattern.compile("SelectorServlet\\?CMDID=(\\d+)&APNAME=(\\w+)[^']*selectorKey=TOTALS_SELECTOR").matcher(openSalesMap());
		assertTrue(m.find());
		server.get("/" + m.group().replace(" ", "%20"));
		// Committing row totals adds a Total row to the table.
		server.post("/SelectorServlet", "CMDID=" + m.group(1) + "&APNAME=" + m.group(2) + "&" + m.group(2) + "_mode=COMMIT&" + m.group(2) + "_rowTotals=1");
		// The total cell's label has a thousands separator: 1,834.50 = 883.25 + 951.25.
		m = Pattern.compile("ShowDetailData_openWindow\\('(MethodInvocationServlet\\?[^']*)'[^\"]*\" title=\"View detail data\"><span id=\"a\\d+_label\">1,834.50<")
			.matcher(server.get("/InformationMapViewerServlet").body);
		assertTrue(m.find());
		String body = server.get("/" + m.group(1).replace("&amp;", "&")).body;
		Matcher row = Pattern.compile("<TR class=\"tableRow\">\\s*<TH[^>]*>\\d+</TH><TD[^>]*>(\\w+)</TD>(?:<TD[^>]*>[^<]*</TD>){2}<TD[^>]*>([\\d.]+)</TD>").matcher(body);
		String years = "";
		double total = 0;
		while (row.find())
		{
			// substring(3) keeps a year's last digit, so 2023 adds "3" and 2024 adds "4".
			years += row.group(1).substring(3);
			total += Double.parseDouble(row.group(2));
		}
		// Eight 2023 rows come first, then eight 2024 rows, together summing to 1,834.50.
		assertEquals(body, "3333333344444444", years);
		assertEquals(1834.50, total, 0.001);
	}

	/** The totals selector's row totals add a row of the total of all years. */
	@Test
	public void mapViewerTotalsAddATotalRow() throws Exception
	{
		Matcher m = Pattern.compile("SelectorServlet\\?CMDID=(\\d+)&APNAME=(\\w+)[^']*selectorKey=TOTALS_SELECTOR").matcher(openSalesMap());
		assertTrue(m.find());
		server.get("/" + m.group().replace(" ", "%20"));
		String ap = m.group(2);
		// The commit closes the dialog window.
		assertTrue(server.post("/SelectorServlet", "CMDID=" + m.group(1) + "&APNAME=" + ap + "&" + ap + "_mode=COMMIT&" + ap + "_rowTotals=1")
			.body.contains("myParent.window.close();"));
		String body = server.get("/InformationMapViewerServlet").body;
		// The bare viewer address now shows the Total row.
		assertTrue(body, body.contains(">Total<") && body.contains(">1,834.50<"));
	}

	/** Rotated, expanded and with column totals the map has 11 columns: the bar above the table shows 10 of them and pages on to the Total column. */
	@Test
	public void mapViewerPagesThroughTheColumnsOfAWideTable() throws Exception
	{
		// Rotate and then Expand all give the columns 2023, its four quarters, 2024 and its four
		// quarters; column totals add an eleventh, Total.
		Matcher m = Pattern.compile("SelectorServlet\\?CMDID=(\\d+)&APNAME=(\\w+)[^']*selectorKey=TOTALS_SELECTOR").matcher(follow(follow(openSalesMap(), "Rotate"), "Expand all"));
		assertTrue(m.find());
		server.get("/" + m.group().replace(" ", "%20"));
		server.post("/SelectorServlet", "CMDID=" + m.group(1) + "&APNAME=" + m.group(2) + "&" + m.group(2) + "_mode=COMMIT&" + m.group(2) + "_columnTotals=1");
		String body = server.get("/InformationMapViewerServlet").body;
		// The paging bar shows the first ten columns and comes before the table, and Total is on
		// the next page.
		int bar = body.indexOf("Columns 1 to 10 of 11");
		assertTrue(body, bar > 0 && bar < body.indexOf(">271.75<") && !body.contains(">Total<"));
		m = Pattern.compile("href=\"(/InformationMapViewerServlet\\?[^\"]*)\" title=\"Page forward columns\"").matcher(body);
		assertTrue(body, m.find());
		body = server.get(m.group(1).replace("&amp;", "&")).body;
		bar = body.indexOf("Column 11 of 11");
		// The second page shows column 11 alone, with Total and 1,834.50, and none of the first
		// page's 271.75.
		assertTrue(body, bar > 0 && bar < body.indexOf(">Total<") && body.contains(">1,834.50<") && !body.contains(">271.75<"));
	}

	/**
	 * A map on a cube the OLAP server doesn't have (a copy of the map "Sales" on the cube GhostCube of
	 * the same schema): the map viewer shows the engine's message with the server's reason.
	 */
	@Test
	public void mapViewerShowsTheRefusalOfACubeTheServerLacks() throws Exception
	{
		// metadata.xml is read as UTF-8 text so that parts of it can be copied.
		String metadata = new String(Files.readAllBytes(new File("webapps/dataexplorer/metadata.xml").toPath()), StandardCharsets.UTF_8);
		// The first StoredText is taken as the Sales map's text and the first Cube element as its
		// cube; SalesCube is renamed to GhostCube in both.
		Matcher map = Pattern.compile("StoredText=\"([^\"]*)\"").matcher(metadata);
		Matcher cube = Pattern.compile("<Cube Id=.*?</Cube>", Pattern.DOTALL).matcher(metadata);
		assertTrue(map.find() && cube.find());
		// The replaceAll turns each Id="A5DEXP00.X" of the copied cube into Id="$gX"; for example,
		// A5DEXP00.AC000001 becomes $gAC000001. This gives the copy ids of its own, while the OLAP
		// server has no data for GhostCube.
		omr.getRepository().load("<Metadata><Tree ObjRef=\"A5DEXP00.AB000002\"><Members><Transformation Id=\"$ghost\" Name=\"Ghost\""
			+ " TransformRole=\"InformationMap\" PublicType=\"InformationMap\"><SourceCode><TextStore Id=\"$text\" Name=\"Ghost\" StoredText=\""
			+ map.group(1).replace("SalesCube", "GhostCube") + "\"/></SourceCode></Transformation></Members></Tree>"
			+ "<OLAPSchema ObjRef=\"A5DEXP00.AF000002\"><Cubes>" + cube.group().replace("SalesCube", "GhostCube")
			.replaceAll("Id=\"A5DEXP00\\.(\\w+)\"", "Id=\"\\$g$1\"") + "</Cubes></OLAPSchema></Metadata>");
		server.post("/logon.jsp", "userid=alice&password=secret");
		String body = server.get("/InformationMapViewerServlet?fullyQualifiedPath=SBIP://Foundation/Shared%20Data/Ghost&SESSIONCONTEXTNAME=sessionContext&IQSERVICENAME=iqService").body;
		// The page shows the engine's wording together with the server's reason.
		assertTrue(body, body.contains("The OLAP server refused the query") && body.contains("The cube GhostCube does not exist."));
	}

	/** The Sales exploration's page, and the File menu's selector link whose onclick calls the function given. */
	private static String[] explorerAndFileLink(String function) throws Exception
	{
		// Logs on and opens the Sales exploration, then finds its inner page.
		server.post("/logon.jsp", "userid=alice&password=secret");
		Matcher m = Pattern.compile("src=\"/(VisualDataExplorerServlet\\?sas_VisualDataExplorerServlet=\\w+)\"").matcher(
			server.get("/VisualDataExplorerServlet?fullyQualifiedPath=SBIP://Foundation/Shared%20Data/Sales(DataExploration)&SESSIONCONTEXTNAME=sessionContext").body);
		assertTrue(m.find());
		String page = "/" + m.group(1);
		// The given function name starts the pattern; the link is the onclick's argument between
		// escaped apostrophes, and the tempered group stops it at the first closing one.
		Matcher l = Pattern.compile(function + "\\([^)]*?&apos;(SelectorServlet\\?(?:(?!&apos;).)*?selectorKey=FILE_SELECTOR)&apos;").matcher(server.get(page).body);
		assertTrue(l.find());
		// Returns the inner page's address and the selector link with &amp; decoded.
		return new String[] { page, "/" + l.group(1).replace("&amp;", "&") };
	}

	/** Posts the file selector's form with the mode its call in the dialog names (fileTypeChanged, commitAction) and the fields given. */
	private static String fileSelector(String dialog, String call, String fields) throws Exception
	{
		// The call in the dialog's script gives, after '?', the query string to post to, and as
		// its third argument the action provider's name, which prefixes every field name.
		Matcher q = Pattern.compile(call + "\\( ?'\\w+', '\\?([^']*)', '(\\w+)'").matcher(dialog);
		assertTrue(dialog, q.find());
		String ap = q.group(2), form = "";
		// Each field is name=value. The provider name is put before the name and only the value is
		// URL-encoded, so fileType=Report becomes the provider name followed by fileType=Report.
		// Values must not contain &, since the fields are split on it.
		for (String field : fields.split("&"))
			form += "&" + ap + field.substring(0, field.indexOf('=') + 1) + URLEncoder.encode(field.substring(field.indexOf('=') + 1), "UTF-8");
		// The leading & is dropped before posting.
		return server.post("/SelectorServlet?" + q.group(1), form.substring(1)).body;
	}

	/** The bar chart's label of a year opens the year's menu (its image map's area and drop-down), whose Drill down shows the quarters in the chart and the table. */
	@Test
	public void explorerChartLabelOpensTheMembersMenuWhoseDrillDownShowsTheChildren() throws Exception
	{
		// Only the inner page is needed here.
		String page = explorerAndFileLink("sas_FileSelectorPanel_prompt")[0];
		Matcher m = Pattern.compile("href=\"(/VisualDataExplorerServlet\\?[^\"]*)\" title=\"Show the bar chart\"").matcher(server.get(page).body);
		assertTrue(m.find());
		String body = server.get(m.group(1).replace("&amp;", "&")).body;
		// The chart's image map has an area for 2023 whose click opens a drop-down menu by its id.
		m = Pattern.compile("<area shape=\"rect\"\\s+alt=\"2023\"[^>]*MenuBar_showPopClickXY\\('(\\w+)'").matcher(body);
		assertTrue(body, m.find() && body.contains("alt=\"Revenue\""));
		// The drop-down with that id holds a Drill down link, and the script must define the
		// MenuBar_showPopClickXY the area calls.
		m = Pattern.compile("id=\"" + m.group(1) + "\".*?href=\"(/VisualDataExplorerServlet\\?[^\"]*)\"[^>]*><span[^>]*>Drill down<", Pattern.DOTALL).matcher(body);
		assertTrue(body, m.find() && server.get("/scripts/sas_menubar.js").body.contains("function MenuBar_showPopClickXY("));
		body = server.get(m.group(1).replace("&amp;", "&")).body;
		// After the drill, the chart's tooltip names Q1 with revenue 200.5, the table shows
		// 200.50, and 2024's 951.25 is gone.
		assertTrue(body, Pattern.compile(": Q1\\s+Revenue: 200.5\"").matcher(body).find() && body.contains(">200.50<") && !body.contains(">951.25<"));
	}

	/** File > Open lists the maps of the folder, then (another file type) its explorations, and opens the one followed: its table. */
	@Test
	public void explorerFileOpenListsAndOpensAnExploration() throws Exception
	{
		String[] links = explorerAndFileLink("sas_FileSelectorPanel_prompt");
		String body = server.get(links[1]).body;
		// File > Open first lists the folder's maps, with an Open button.
		assertTrue(body, body.contains("fileSelected('SBIP://METASERVER/Shared Data/Sales(BriefInformationMap)')") && body.contains(">Open<"));
		// Switching the file type to DataExploration lists the explorations instead, and no maps.
		body = fileSelector(body, "fileTypeChanged", "fileType=DataExploration");
		assertTrue(body, body.contains("fileSelected('SBIP://METASERVER/Shared Data/Sales(DataExploration)')") && !body.contains("(BriefInformationMap)"));
		// Committing the chosen exploration closes the dialog, and the explorer then shows its
		// table.
		body = fileSelector(body, "commitAction", "fileType=DataExploration&fileName=Sales&fullyQualifiedLocation=SBIP://METASERVER/Shared Data/Sales(DataExploration)");
		assertTrue(body, body.contains("window.close();"));
		body = server.get(links[0]).body;
		assertTrue(body, body.contains(">883.25<") && body.contains(">951.25<"));
	}

	/** File > Save as: a name typed, sent as the entry's blur sends it, stays in the entry while the location list and a folder link go to other folders, each listed. */
	@Test
	public void explorerFileSaveAsKeepsTheTypedNameWhileFoldersChange() throws Exception
	{
		String body = server.get(explorerAndFileLink("title=\"Save as\" onclick=\"sas_modalSelector_openModal")[1]).body;
		// The typed name is posted as the entry's blur would post it, before the folder changes.
		fileSelector(body, "fileNameTextChanged", "fileName=Ærø „Süd“&fileType=DataExploration");
		// Finds the change handler URL of the location list and its Folders option, whose value
		// holds the parameter name and the root folder's location.
		Matcher m = Pattern.compile("processLocationSelection\\('([^']*)'.*?value=\"&amp;(\\w+)=(SBIP://\\w+/\\(Folder\\))\">Folders<", Pattern.DOTALL).matcher(body);
		assertTrue(body, m.find());
		body = server.get(m.group(1) + "&" + m.group(2) + "=" + URLEncoder.encode(m.group(3), "UTF-8")).body;
		m = Pattern.compile("href=\"(/VisualDataExplorerServlet[^\"]*)\" title=\"Open folder\">(?:(?!</a>).)*?_label\">Shared Data<", Pattern.DOTALL).matcher(body);
		// The root folder's listing shows a Shared Data link and still holds the typed name.
		assertTrue(body, m.find() && body.contains("value=\"Ærø „Süd“\""));
		body = server.get(m.group(1)).body;
		// Opening Shared Data selects it as the location, and the typed name is still there.
		assertTrue(body, body.contains("value=\"SBIP://METASERVER/Shared Data(Folder)\"") && body.contains("value=\"Ærø „Süd“\""));
	}

	/** File > Save as refuses a name with a slash, stores the exploration under a new name in the folder chosen, and File > Open lists it there. */
	@Test
	public void explorerFileSaveAsStoresTheExplorationWhichOpenLists() throws Exception
	{
		String[] links = explorerAndFileLink("title=\"Save as\" onclick=\"sas_modalSelector_openModal");
		String body = server.get(links[1]).body;
		// Save as starts with the exploration's own name, Sales, and offers My Folder.
		assertTrue(body, body.contains("value=\"Sales\"") && body.contains(">My Folder</option>"));
		Matcher m = Pattern.compile("processLocationSelection\\('([^']*)'.*?value=\"&amp;(\\w+)=(SBIP://\\w+/\\(Folder\\))\">Folders<", Pattern.DOTALL).matcher(body);
		assertTrue(body, m.find());
		body = server.get(m.group(1) + "&" + m.group(2) + "=" + URLEncoder.encode(m.group(3), "UTF-8")).body;
		m = Pattern.compile("href=\"(/VisualDataExplorerServlet[^\"]*)\" title=\"Open folder\">(?:(?!</a>).)*?_label\">Shared Data<", Pattern.DOTALL).matcher(body);
		assertTrue(body, m.find());
		body = server.get(m.group(1)).body;
		String folder = "fullyQualifiedLocation=SBIP://METASERVER/Shared Data(Folder)";
		assertTrue(body, body.contains(">Shared Data</option>") && body.contains("value=\"SBIP://METASERVER/Shared Data(Folder)\""));
		String answer = fileSelector(body, "commitAction", "fileType=DataExploration&fileName=Süß/Øst&" + folder);
		// A slash is refused with an alert naming the forbidden characters; the backslash is
		// escaped inside the script string.
		assertTrue(answer, answer.contains("alert(\"The name Süß/Øst cannot contain any of these characters: / \\\\ \")"));
		answer = fileSelector(body, "commitAction", "fileType=DataExploration&fileName=Süßes Øst&" + folder);
		// A name with non-ASCII letters and a space is stored.
		assertTrue(answer, answer.contains("window.close();"));
		// File > Open, switched to explorations, lists the saved one in Shared Data.
		body = fileSelector(server.get(explorerAndFileLink("sas_FileSelectorPanel_prompt")[1]).body, "fileTypeChanged", "fileType=DataExploration");
		assertTrue(body, body.contains("fileSelected('SBIP://METASERVER/Shared Data/Süßes Øst(DataExploration)')"));
	}

	/** File > Save as of the type Report stores the exploration as NAME.srx in the user's My Folder, which Save as lists again. */
	@Test
	public void explorerFileSaveAsReportStoresItInMyFolderWhichIsListedAgain() throws Exception
	{
		String folder = "SBIP://METASERVER/User Folders/alice/My Folder";
		// With the type Report, the name is stored in My Folder with .srx appended.
		String body = fileSelector(server.get(explorerAndFileLink("title=\"Save as\" onclick=\"sas_modalSelector_openModal")[1]).body, "fileTypeChanged", "fileType=Report");
		String answer = fileSelector(body, "commitAction", "fileType=Report&fileName=Årsbericht Øst&fullyQualifiedLocation=" + folder + "(Folder)");
		assertTrue(answer, answer.contains("window.close();") && !answer.contains("could not be saved"));
		body = fileSelector(server.get(explorerAndFileLink("title=\"Save as\" onclick=\"sas_modalSelector_openModal")[1]).body, "fileTypeChanged", "fileType=Report");
		// Save as lists the report when it is opened again with the type Report.
		assertTrue(body, body.contains("fileSelected('" + folder + "/Årsbericht Øst.srx("));
	}

	/**
	 * The explorer's menu entries Properties, Save view as, Manage views, Options... and View query
	 * and the right-hand Options link show their labels; View > Data viewer > Bar chart adds the
	 * bar chart of the table (a bar for each year), and choosing it again takes it away.
	 */
	@Test
	public void explorerLabelsItsMenuEntriesAndShowsTheBarChartOfTheYears() throws Exception
	{
		server.post("/logon.jsp", "userid=alice&password=secret");
		Matcher m = Pattern.compile("src=\"/(VisualDataExplorerServlet\\?sas_VisualDataExplorerServlet=\\w+)\"").matcher(
			server.get("/VisualDataExplorerServlet?fullyQualifiedPath=SBIP://Foundation/Shared%20Data/Sales(DataExploration)&SESSIONCONTEXTNAME=sessionContext").body);
		assertTrue(m.find());
		String body = server.get("/" + m.group(1)).body;
		// Each label follows a &nbsp; in the menu markup.
		for (String label : new String[] { "Properties", "Save view as", "Manage views", "Options...", "View query" })
			assertTrue(label, body.contains("&nbsp;" + label + "</"));
		// The Options link opens the explorer's customizer.
		assertTrue(body, Pattern.compile("<a id=\"\\w+\" href=\"#\" title=\"Options\" onclick=\"[^\"]*VISUAL_DATA_EXPLORER_CUSTOMIZER[^\"]*\">Options</a>").matcher(body).find());
		m = Pattern.compile("href=\"(/VisualDataExplorerServlet\\?[^\"]*)\" title=\"Show the bar chart\"").matcher(body);
		assertTrue(body, m.find());
		String barChart = m.group(1).replace("&amp;", "&");
		body = server.get(barChart).body;
		// With the chart shown, the page loads it from StreamContentServlet under a content key
		// ending in _BAR_CHART; the host part is dropped so the address is fetched from this
		// server.
		m = Pattern.compile("src=\"http://[^/\"]*(/StreamContentServlet\\?CONTENT_KEY=\\w+_BAR_CHART&SRCID=\\d+)\"").matcher(body);
		assertTrue(body, m.find() && !body.contains("The viewer could not be shown."));
		BufferedImage chart = ImageIO.read(new ByteArrayInputStream(server.get(m.group(1)).bytes));
		int bars = 0, y = chart.getHeight() - 30;
		for (int x = 1; x < chart.getWidth(); x++)
			if (chart.getRGB(x, y) != chart.getRGB(x - 1, y) && chart.getRGB(x, y) == chart.getRGB(chart.getWidth() / 4, y))
				bars++;
		assertEquals("bars of 883.25 and 951.25", 2, bars);
		m = Pattern.compile("href=\"(/VisualDataExplorerServlet\\?[^\"]*)\" title=\"Show the bar chart\"").matcher(body);
		assertTrue(m.find());
		// Choosing the bar chart again takes it away, leaving the table without a chart or an
		// error.
		body = server.get(m.group(1).replace("&amp;", "&")).body;
		assertTrue(body, body.contains(">883.25<") && !body.contains("_BAR_CHART&SRCID") && !body.contains("could not be completed"));
	}

	/** The explorer's menu bar asks for the user's My Folder and home folder (its parent the users' folders): the metadata server makes them once. */
	@Test
	public void explorerMakesTheUsersFolders() throws Exception
	{
		server.post("/logon.jsp", "userid=alice&password=secret");
		Matcher m = Pattern.compile("src=\"/(VisualDataExplorerServlet\\?sas_VisualDataExplorerServlet=\\w+)\"").matcher(
			server.get("/VisualDataExplorerServlet?fullyQualifiedPath=SBIP://Foundation/Shared%20Data/Sales(DataExploration)&SESSIONCONTEXTNAME=sessionContext").body);
		assertTrue(m.find());
		// Loading the page twice must not make the folders twice.
		server.get("/" + m.group(1));
		server.get("/" + m.group(1));
		// Exactly one My Folder under the user's folder, exactly one user folder under User
		// Folders, and no Home Folder.
		assertEquals(1, omr.getRepository().find("Tree", "*[@Name='My Folder' AND ParentTree/Tree[@Name='alice']]").size());
		assertEquals(1, omr.getRepository().find("Tree", "*[@Name='alice' AND ParentTree/Tree[@Name='User Folders']]").size());
		assertEquals(0, omr.getRepository().find("Tree", "*[@Name='Home Folder']").size());
	}

	/**
	 * The query panel's role menu puts Regions into the slicer and its OK applies it; the slicer
	 * panel then lists Regions' members, and slicing by South shows South's revenue of each year;
	 * slicing then by North shows North's instead.
	 */
	@Test
	public void explorerPanelsPutRegionsInTheSlicerAndSliceBySouth() throws Exception
	{
		server.post("/logon.jsp", "userid=alice&password=secret");
		Matcher m = Pattern.compile("src=\"/(VisualDataExplorerServlet\\?sas_VisualDataExplorerServlet=\\w+)\"").matcher(
			server.get("/VisualDataExplorerServlet?fullyQualifiedPath=SBIP://Foundation/Shared%20Data/Sales(DataExploration)&SESSIONCONTEXTNAME=sessionContext").body);
		assertTrue(m.find());
		String page = "/" + m.group(1), body = server.get(page).body;
		assertTrue(body, body.contains(".queryAdd(&apos;slicer&apos;,") && body.contains(".querySubmit('COMMIT','"));
		// Takes from the query panel's form its CMDID, its action provider and the node id of the
		// Regions item.
		Matcher f = Pattern.compile("_qrs_RSForm.*?name=\"CMDID\" value=\"(\\d+)\".*?name=\"APNAME\" value=\"(\\w+)\".*?text:\"Regions\", value:\"Regions\", nodeId:\"(\\w+)\"", Pattern.DOTALL).matcher(body);
		assertTrue(body, f.find());
		String ap = f.group(2), form = "CMDID=" + f.group(1) + "&APNAME=" + ap + "&" + ap + "_action=";
		// additems with the role slicer puts Regions into the slicer; the post goes to
		// MethodInvocationServlet with the QuerySelector class, as the panel posts it.
		server.post("/MethodInvocationServlet", "CLASS_PARAMETER=com.ralnoro.servlet.tbeans.dataexplorer.selectors.QuerySelector&" + form + "additems&" + ap + "_selectedRole=slicer&" + ap + "_selectedItems=" + f.group(3));
		// Posting the form's COMMIT to the explorer page applies the panel.
		server.post(page, form + "COMMIT&" + ap + "_selectedRole=");
		m = Pattern.compile("href=\"(/VisualDataExplorerServlet[^\"]*)\" title=\"Show the slicer panel\"").matcher(server.get(page).body);
		assertTrue(m.find());
		body = server.get(m.group(1).replace("&amp;", "&").replace(" ", "%20")).body;
		m = Pattern.compile("text:\"Regions\", iconSrc:\"[^\"]*\", nodeId:\"(\\w+)\".*?(\\w+_treeView) = new", Pattern.DOTALL).matcher(body);
		assertTrue(body, m.find());
		// Asks the tree view for the children of Regions with a toggle, as the tree does when it
		// is expanded.
		String members = server.get("/MethodInvocationServlet?CLASS_PARAMETER=com.ralnoro.servlet.tbeans.html.TreeView&treename=" + m.group(2) + "&childrenOf=" + m.group(1) + "&nodeState=toggle").body;
		m = Pattern.compile("text:\"South\", value:\"(/VisualDataExplorerServlet[^\"]*)\"").matcher(members);
		assertTrue(members, m.find());
		body = server.get(m.group(1).replace("[", "%5B").replace("]", "%5D")).body;
		// South's revenue is 367.50 for 2023 and 398.75 for 2024, and the year total 883.25 no
		// longer appears.
		assertTrue(body, body.indexOf(">2023<") > 0 && body.indexOf(">2023<") < body.indexOf(">2024<") && body.indexOf(">367.50<") > 0
			&& body.indexOf(">367.50<") < body.indexOf(">398.75<") && !body.contains(">883.25<"));
		m = Pattern.compile("text:\"North\", value:\"(/VisualDataExplorerServlet[^\"]*)\"").matcher(members);
		assertTrue(members, m.find());
		body = server.get(m.group(1).replace("[", "%5B").replace("]", "%5D")).body;
		// North shows 515.75 and 552.50. Since 367.50 + 515.75 = 883.25 and 398.75 + 552.50 =
		// 951.25, the two slices split each year's total.
		assertTrue(body, body.indexOf(">515.75<") > 0 && body.indexOf(">515.75<") < body.indexOf(">552.50<") && !body.contains(">367.50<"));
	}

	/**
	 * The query panel puts Units on the columns again after it was taken out of the query: Units
	 * added and applied, removed and applied, then added and applied is back in the table (93 and
	 * 99 units of the years).
	 */
	@Test
	public void explorerQueryPanelAddsUnitsAgainAfterRemovingThem() throws Exception
	{
		server.post("/logon.jsp", "userid=alice&password=secret");
		Matcher m = Pattern.compile("src=\"/(VisualDataExplorerServlet\\?sas_VisualDataExplorerServlet=\\w+)\"").matcher(
			server.get("/VisualDataExplorerServlet?fullyQualifiedPath=SBIP://Foundation/Shared%20Data/Sales(DataExploration)&SESSIONCONTEXTNAME=sessionContext").body);
		assertTrue(m.find());
		String page = "/" + m.group(1), body = server.get(page).body;
		Matcher f = Pattern.compile("_qrs_RSForm.*?name=\"CMDID\" value=\"(\\d+)\".*?name=\"APNAME\" value=\"(\\w+)\".*?text:\"Units\", value:\"Units\", nodeId:\"(\\w+)\"", Pattern.DOTALL).matcher(body);
		assertTrue(body, f.find());
		String ap = f.group(2), form = "CLASS_PARAMETER=com.ralnoro.servlet.tbeans.dataexplorer.selectors.QuerySelector&CMDID=" + f.group(1) + "&APNAME=" + ap + "&" + ap + "_action=";
		// add puts Units on the columns, and commit is the Apply.
		String add = form + "additems&" + ap + "_selectedRole=column&" + ap + "_selectedItems=" + f.group(3), commit = form + "COMMIT&" + ap + "_selectedRole=";
		server.post("/MethodInvocationServlet", add);
		// Units for 2023 is 93.
		assertTrue(server.post(page, commit).body.contains(">93<"));
		// removeitems takes out the column item given as 1:column, which is Units.
		server.post("/MethodInvocationServlet", form + "removeitems&" + ap + "_selectedRole=column&" + ap + "_unselectedItems=1:column");
		assertTrue(!server.post(page, commit).body.contains(">93<"));
		server.post("/MethodInvocationServlet", add);
		body = server.post(page, commit).body;
		// Once Units is back, each year's row shows revenue and then units: 883.25 before 93,
		// before 99.
		assertTrue(body, body.indexOf(">883.25<") > 0 && body.indexOf(">883.25<") < body.indexOf(">93<") && body.indexOf(">93<") < body.indexOf(">99<"));
	}

	/** The "Save view as" dialog asks for a name; a name with a slash is refused with the reason. */
	@Test
	public void explorerRefusesToSaveAViewUnderAnIllegalName() throws Exception
	{
		server.post("/logon.jsp", "userid=alice&password=secret");
		Matcher m = Pattern.compile("src=\"/(VisualDataExplorerServlet\\?sas_VisualDataExplorerServlet=\\w+)\"").matcher(
			server.get("/VisualDataExplorerServlet?fullyQualifiedPath=SBIP://Foundation/Shared%20Data/Sales(DataExploration)&SESSIONCONTEXTNAME=sessionContext").body);
		assertTrue(m.find());
		// The Save view as link holds &amp; in the page; its CMDID and provider name are cut out
		// of it.
		m = Pattern.compile("SelectorServlet\\?CMDID=(\\d+)&amp;APNAME=(\\w+)[^\\s\"]*?selectorKey=SAVE_VIEW_AS_SELECTOR").matcher(server.get("/" + m.group(1)).body);
		assertTrue(m.find());
		String ap = m.group(2), body = server.get("/" + m.group().replace("&amp;", "&")).body;
		// The dialog asks for a name and offers Untitled view.
		assertTrue(body, body.contains(">Name:<") && body.contains("value=\"Untitled view\""));
		// %2F posts a slash as part of the name.
		body = server.post("/SelectorServlet", "CMDID=" + m.group(1) + "&APNAME=" + ap + "&" + ap + "_mode=COMMIT&" + ap + "_nameValue=North%2FSouth").body;
		assertTrue(body, body.contains("alert(\"The name North/South is not a valid view name: A name cannot contain any of these characters: /"));
	}

	/** Logs alice on and opens the exploration named in Shared Data, made first on the map named when one is given: the explorer's page. */
	private static String explorer(String name, String map) throws Exception
	{
		// When a map is given, a DataExploration object is first loaded into Shared Data with an
		// informationMapURL property pointing at the map; without one, the exploration must
		// already exist.
		if (map != null)
			omr.getRepository().load("<Metadata><Tree ObjRef=\"A5DEXP00.AB000002\"><Members><Transformation Id=\"$e\" Name=\"" + name + "\" TransformRole=\"DataExploration\" PublicType=\"DataExploration\" MetadataCreated=\"2080000000\""
				+ " MetadataUpdated=\"2080000000\"><Properties><Property Id=\"$p\" Name=\"informationMapURL\" PropertyName=\"informationMapURL\" DefaultValue=\"/Shared Data/" + map + "(InformationMap)\"/></Properties></Transformation></Members></Tree></Metadata>");
		server.post("/logon.jsp", "userid=alice&password=secret");
		// The name is encoded with %20 for spaces, because + means a space only in a form, not in
		// a path.
		String body = server.get("/VisualDataExplorerServlet?fullyQualifiedPath=SBIP://Foundation/Shared%20Data/" + URLEncoder.encode(name, "UTF-8").replace("+", "%20")
			+ "(DataExploration)&SESSIONCONTEXTNAME=sessionContext").body;
		Matcher m = Pattern.compile("src=\"/(VisualDataExplorerServlet\\?sas_VisualDataExplorerServlet=\\w+)\"").matcher(body);
		assertTrue(body, m.find());
		return "/" + m.group(1);
	}

	/**
	 * File > Print writes in the font's encoding, windows-1252, "?" only for what it lacks: on an OLAP
	 * server of its own with a copy of the map, exploration and cube, whose year is "Øst – „Nord“ Łódź" and revenue in €.
	 */
	@Test
	public void explorerPrintsTheLabelsInTheFontsEncoding() throws Exception
	{
		// A folder of its own holds a cube named GrenzenCube with one fact row, whose year label
		// has letters that windows-1252 both has and lacks.
		File dir = Files.createTempDirectory("grenzen").toFile();
		Files.write(new File(dir, "GrenzenCube.csv").toPath(), "Year,Quarter,Region,Revenue,Units\nØst – „Nord“ Łódź,Q1,Süd,1234.5,1\n".getBytes(StandardCharsets.UTF_8));
		// The cube's properties are those of Sales, with Sales renamed to Grenzen and a € added to
		// the number format.
		Files.write(new File(dir, "GrenzenCube.properties").toPath(), new String(Files.readAllBytes(new File("webapps/dataexplorer/olap/SalesCube.properties").toPath()), StandardCharsets.UTF_8)
			.replace("Sales", "Grenzen").replace("#,##0.00", "#,##0.00 €").getBytes(StandardCharsets.UTF_8));
		OLAPServer own = new OLAPServer(users, dir);
		try
		{
			// Copies the metadata from the Transformation A5DEXP00.AC000001 through its
			// TCPIPConnection, as it stands in metadata.xml.
			Matcher m = Pattern.compile("<Transformation Id=\"A5DEXP00.AC000001\".*?</TCPIPConnection>", Pattern.DOTALL).matcher(
				new String(Files.readAllBytes(new File("webapps/dataexplorer/metadata.xml").toPath()), StandardCharsets.UTF_8));
			assertTrue(m.find());
			// The copy loses its TypeDefinition elements and gets $g ids in place of A5DEXP00.,
			// Grenzen in place of Sales and Grenz Server in place of OLAP Server. Its own OLAP
			// server's port, returned by start, replaces 8581, and the Tree lists the two copied
			// transformations.
			omr.getRepository().load("<Metadata><Tree ObjRef=\"A5DEXP00.AB000002\"><Members><Transformation ObjRef=\"$gAC000001\"/><Transformation ObjRef=\"$gAC000002\"/></Members></Tree>"
				+ m.group().replaceAll("<TypeDefinition[^>]*>", "").replace("A5DEXP00.", "$g").replace("Sales", "Grenzen").replace("OLAP Server", "Grenz Server")
				.replace("8581", "" + own.start("127.0.0.1", 0)) + "</Metadata>");
			// The Print entry's onclick opens a MethodInvocationServlet address, and the pattern
			// takes its query up to the closing &apos;.
			m = Pattern.compile("title=\"Print\" onclick=\" void\\(0\\); window.open\\(&apos;(MethodInvocationServlet\\?[^&]*(&amp;\\w+=\\w+)+)&apos;").matcher(server.get(explorer("Grenzen", null)).body);
			assertTrue(m.find());
			// The PDF is decoded as windows-1252 so its text reads as written.
			String text = new String(server.get("/" + m.group(1).replace("&amp;", "&")).bytes, "windows-1252");
			// Ł and ź, which windows-1252 lacks, became ?, while Ø, –, „, “, ó and € were kept.
			assertTrue(text, text.contains("(Øst – „Nord“ ?ód?) Tj") && text.contains("(1,234.50 €) Tj"));
		}
		finally
		{
			// The extra OLAP server is stopped even when an assertion fails.
			own.stop();
		}
	}

	/** File > Print writes the table as shown into the PDF: the measure's header, the years and their revenue. */
	@Test
	public void explorerPrintsTheTableIntoThePdf() throws Exception
	{
		server.post("/logon.jsp", "userid=alice&password=secret");
		Matcher m = Pattern.compile("src=\"/(VisualDataExplorerServlet\\?sas_VisualDataExplorerServlet=\\w+)\"").matcher(
			server.get("/VisualDataExplorerServlet?fullyQualifiedPath=SBIP://Foundation/Shared%20Data/Sales(DataExploration)&SESSIONCONTEXTNAME=sessionContext").body);
		assertTrue(m.find());
		m = Pattern.compile("title=\"Print\" onclick=\" void\\(0\\); window.open\\(&apos;(MethodInvocationServlet\\?[^&]*(&amp;\\w+=\\w+)+)&apos;").matcher(server.get("/" + m.group(1)).body);
		assertTrue(m.find());
		WebAppServer.Response pdf = server.get("/" + m.group(1).replace("&amp;", "&"));
		// ISO-8859-1 maps each byte to one char, so the PDF's text operators can be searched.
		String text = new String(pdf.bytes, StandardCharsets.ISO_8859_1);
		// Each string shown is drawn by a Tj operator, and the years and revenue must come in the
		// table's order.
		assertTrue(text, pdf.contentType.startsWith("application/pdf") && text.startsWith("%PDF-") && text.contains("(Revenue) Tj")
			&& text.indexOf("(2023) Tj") < text.indexOf("(883.25) Tj") && text.indexOf("(883.25) Tj") < text.indexOf("(2024) Tj")
			&& text.indexOf("(2024) Tj") < text.indexOf("(951.25) Tj"));
	}

	/** Alice's Sales exploration after View > Data viewer > Bar chart: the explorer's page, the bar chart shown. */
	private static String explorerWithBarChart() throws Exception
	{
		// Follows the explorer's Show the bar chart link and checks that the chart is on the page.
		Matcher m = Pattern.compile("href=\"(/VisualDataExplorerServlet\\?[^\"]*)\" title=\"Show the bar chart\"").matcher(server.get(explorer("Sales", null)).body);
		assertTrue(m.find());
		String body = server.get(m.group(1).replace("&amp;", "&")).body;
		assertTrue(body, body.contains("_BAR_CHART&SRCID"));
		return body;
	}

	/** File > Print with the bar chart shown writes the table and, under it, the picture of the chart into the PDF. */
	@Test
	public void explorerPrintsTheChartShownIntoThePdf() throws Exception
	{
		Matcher m = Pattern.compile("title=\"Print\" onclick=\" void\\(0\\); window.open\\(&apos;(MethodInvocationServlet\\?[^&]*(&amp;\\w+=\\w+)+)&apos;").matcher(explorerWithBarChart());
		assertTrue(m.find());
		String text = new String(server.get("/" + m.group(1).replace("&amp;", "&")).bytes, StandardCharsets.ISO_8859_1);
		// The table's last value is drawn before the image is painted with Do, and an image
		// XObject is present.
		assertTrue(text, text.indexOf("(951.25) Tj") > 0 && text.indexOf("(951.25) Tj") < text.indexOf(" Do Q")
			&& text.contains("/Subtype /Image /Width "));
	}

	/** File > Save as with the type Report and the bar chart shown stores the report with the table and the chart's graph. */
	@Test
	public void explorerSavesTheExplorationWithItsChartAsAReport() throws Exception
	{
		// The Save as link that opens the file selector, with the bar chart shown.
		Matcher m = Pattern.compile("title=\"Save as\" onclick=\"sas_modalSelector_openModal\\([^)]*?&apos;(SelectorServlet\\?(?:(?!&apos;).)*?selectorKey=FILE_SELECTOR)&apos;").matcher(explorerWithBarChart());
		assertTrue(m.find());
		String answer = fileSelector(server.get("/" + m.group(1).replace("&amp;", "&")).body, "commitAction",
			"fileType=Report&fileName=Umsätze Øst&fullyQualifiedLocation=SBIP://METASERVER/User Folders/alice/My Folder(Folder)");
		assertTrue(answer, answer.contains("window.close();"));
		// The stored report is the TextStore named with .srx appended.
		String report = omr.getRepository().find("TextStore", "*[@Name='Umsätze Øst.srx']").get(0).getAttribute("StoredText");
		// The report's Graph must have chartType 1 and a Bar whose response variable is d1.
		assertTrue(report, report.contains("<Table ") && Pattern.compile("<Graph [^>]*chartType=\"1\".*?<Bar .*?roleType=\"RESPONSE\" variableID=\"d1\"", Pattern.DOTALL).matcher(report).find());
	}

	/**
	 * Once the query changed after a slice by South (Units added, Apply), the slicer panel's tree,
	 * built again, still lists every region, and North chosen there slices by North.
	 */
	@Test
	public void explorerSlicerPanelOffersEveryMemberAfterTheQueryChanged() throws Exception
	{
		String page = explorer("Sales", null), body = server.get(page).body;
		// Also captures the node ids of Units, in group 3, and of Regions, in group 4.
		Matcher f = Pattern.compile("_qrs_RSForm.*?name=\"CMDID\" value=\"(\\d+)\".*?name=\"APNAME\" value=\"(\\w+)\".*?text:\"Units\", value:\"Units\", nodeId:\"(\\w+)\".*?text:\"Regions\", value:\"Regions\", nodeId:\"(\\w+)\"", Pattern.DOTALL).matcher(body);
		assertTrue(body, f.find());
		String ap = f.group(2), form = "CMDID=" + f.group(1) + "&APNAME=" + ap + "&" + ap + "_action=", query = "CLASS_PARAMETER=com.ralnoro.servlet.tbeans.dataexplorer.selectors.QuerySelector&" + form;
		server.post("/MethodInvocationServlet", query + "additems&" + ap + "_selectedRole=slicer&" + ap + "_selectedItems=" + f.group(4));
		// Applies Regions in the slicer, opens the slicer panel, slices by South and then shows
		// the query panel; only the requests' effects on the session matter here.
		show(server.get(slicerMember(show(server.post(page, form + "COMMIT&" + ap + "_selectedRole=").body, "slicer"), "South")).body, "query");
		server.post("/MethodInvocationServlet", query + "additems&" + ap + "_selectedRole=column&" + ap + "_selectedItems=" + f.group(3));
		// After Units is added and applied, the slicer panel's tree is built again and North is
		// chosen in it.
		body = server.get(slicerMember(show(server.post(page, form + "COMMIT&" + ap + "_selectedRole=").body, "slicer"), "North")).body;
		// North's 2023 revenue of 515.75 appears before its 53 units, and South's 367.50 does not
		// appear.
		assertTrue(body, body.indexOf(">515.75<") > 0 && body.indexOf(">515.75<") < body.indexOf(">53<") && !body.contains(">367.50<"));
	}

	/** The explorer's page after its link "Show the ... panel" of that panel. */
	private static String show(String page, String panel) throws Exception
	{
		// Follows the panel's Show link and returns the page it answers.
		Matcher m = Pattern.compile("href=\"(/VisualDataExplorerServlet[^\"]*)\" title=\"Show the " + panel + " panel\"").matcher(page);
		assertTrue(page, m.find());
		return server.get(m.group(1).replace("&amp;", "&")).body;
	}

	/** The link of a member of Regions in the slicer panel's tree of the page (its children asked for as the tree does). */
	private static String slicerMember(String page, String member) throws Exception
	{
		// Finds the node id of Regions and the name of the tree view variable declared after it.
		Matcher m = Pattern.compile("text:\"Regions\", iconSrc:\"[^\"]*\", nodeId:\"(\\w+)\".*?(\\w+_treeView) = new", Pattern.DOTALL).matcher(page);
		assertTrue(page, m.find());
		String members = server.get("/MethodInvocationServlet?CLASS_PARAMETER=com.ralnoro.servlet.tbeans.html.TreeView&treename=" + m.group(2) + "&childrenOf=" + m.group(1) + "&nodeState=toggle").body;
		m = Pattern.compile("text:\"" + member + "\", value:\"(/VisualDataExplorerServlet[^\"]*)\"").matcher(members);
		assertTrue(members, m.find());
		// Returns the member's link with brackets percent-encoded.
		return m.group(1).replace("[", "%5B").replace("]", "%5D");
	}

	/** View > View query shows the MDX of the table; after a drill down, the MDX of the drilled table. */
	@Test
	public void explorerViewQueryShowsTheMdxOfTheTable() throws Exception
	{
		server.post("/logon.jsp", "userid=alice&password=secret");
		Matcher m = Pattern.compile("src=\"/(VisualDataExplorerServlet\\?sas_VisualDataExplorerServlet=\\w+)\"").matcher(
			server.get("/VisualDataExplorerServlet?fullyQualifiedPath=SBIP://Foundation/Shared%20Data/Sales(DataExploration)&SESSIONCONTEXTNAME=sessionContext").body);
		assertTrue(m.find());
		String page = server.get("/" + m.group(1)).body;
		m = Pattern.compile("SelectorServlet\\?CMDID=\\d+[^\\s\"]*?selectorKey=VIEW_QUERY_SELECTOR").matcher(page);
		assertTrue(m.find());
		String body = server.get("/" + m.group().replace("&amp;", "&")).body;
		// The query as opened: Revenue on the columns and the members of the Year level on the
		// rows of SalesCube.
		assertTrue(body, body.contains(">Query:<") && body.contains(
			"readOnly=\"READONLY\">\nSELECT {[Measures].[Revenue]} ON COLUMNS, [Time].[Calendar].[Year].MEMBERS ON ROWS FROM [SalesCube]\n</textarea>"));
		// The drill link for 2023 is found by its areaValue parameter.
		m = Pattern.compile("href=\"(/VisualDataExplorerServlet\\?[^\"]*areaValue=2023[^\"]*)\" title=\"Drill down\"").matcher(page);
		assertTrue(m.find());
		m = Pattern.compile("SelectorServlet\\?CMDID=\\d+[^\\s\"]*?selectorKey=VIEW_QUERY_SELECTOR").matcher(server.get(m.group(1).replace("&amp;", "&").replace("[", "%5B").replace("]", "%5D").replace(" ", "%20")).body);
		assertTrue(m.find());
		body = server.get("/" + m.group().replace("&amp;", "&")).body;
		// After the drill, the rows are the children of 2023.
		assertTrue(body, body.contains(">\nSELECT {[Measures].[Revenue]} ON COLUMNS, [Time].[Calendar].[2023].CHILDREN ON ROWS FROM [SalesCube]\n</textarea>"));
	}

	/**
	 * Filter and rank of the Revenue header: the dialog opens, and a filter keeping the years whose
	 * revenue is greater than 900 leaves 2024 (951.25), not 2023 (883.25).
	 */
	@Test
	public void explorerFiltersTheYearsByTheirRevenue() throws Exception
	{
		server.post("/logon.jsp", "userid=alice&password=secret");
		Matcher m = Pattern.compile("src=\"/(VisualDataExplorerServlet\\?sas_VisualDataExplorerServlet=\\w+)\"").matcher(
			server.get("/VisualDataExplorerServlet?fullyQualifiedPath=SBIP://Foundation/Shared%20Data/Sales(DataExploration)&SESSIONCONTEXTNAME=sessionContext").body);
		assertTrue(m.find());
		String page = "/" + m.group(1);
		m = Pattern.compile("SelectorServlet\\?CMDID=(\\d+)&APNAME=(\\w+)[^\\s']*?selectorKey=FILTER_AND_RANK_SELECTOR").matcher(server.get(page).body);
		assertTrue(m.find());
		String ap = m.group(2), body = server.get("/" + m.group()).body;
		// The dialog filters on the Revenue measure.
		assertTrue(body, body.contains(">Filter on:<") && body.contains(">Revenue<") && body.contains("_filterArea"));
		// Keeps the rows whose revenue is greater than 900, so 951.25 stays and 883.25 goes.
		server.post("/SelectorServlet", "CMDID=" + m.group(1) + "&APNAME=" + ap + "&" + ap + "_mode=COMMIT&" + ap + "_filterType=FILTER&" + ap
			+ "_filterCondition=GREATER_THAN&" + ap + "_filterValue=900&" + ap + "_clearCol=&" + ap + "_clearRow=");
		body = server.get(page).body;
		assertTrue(body, body.contains(">951.25<") && !body.contains(">883.25<"));
	}

	/**
	 * Conditional Highlighting of the Year level: the dialog opens, a rule "Revenue greater than
	 * 900" filled yellow is added and applied, and it marks 2024's cell (951.25), not 2023's.
	 */
	@Test
	public void explorerHighlightsTheCellsOfARule() throws Exception
	{
		server.post("/logon.jsp", "userid=alice&password=secret");
		Matcher m = Pattern.compile("src=\"/(VisualDataExplorerServlet\\?sas_VisualDataExplorerServlet=\\w+)\"").matcher(
			server.get("/VisualDataExplorerServlet?fullyQualifiedPath=SBIP://Foundation/Shared%20Data/Sales(DataExploration)&SESSIONCONTEXTNAME=sessionContext").body);
		assertTrue(m.find());
		String page = "/" + m.group(1);
		m = Pattern.compile("SelectorServlet\\?CMDID=(\\d+)&APNAME=(\\w+)[^\\s']*?selectorKey=EXCEPTION_HIGHLIGHTING_SELECTOR").matcher(server.get(page).body);
		assertTrue(m.find());
		String ap = m.group(2) + "_", form = "CMDID=" + m.group(1) + "&APNAME=" + m.group(2) + "&" + ap + "mode=";
		String body = server.get("/" + m.group()).body;
		assertTrue(body, body.contains(">Rules:<") && body.contains("id=\"ehsRuleTab\"") && body.contains(">Revenue</option>"));
		// Adds a rule on measure d1 with the condition > (%3E), value 900 and fill colour #FFFF00
		// (%23 is #); the answer lists it as rule1.
		body = server.post("/SelectorServlet", form + "PROCESS&" + ap + "remoteAction=ADDRULE&" + ap + "remoteMeasure=d1&" + ap + "remoteMeasureText=Revenue&" + ap
			+ "remoteCondition=%3E&" + ap + "remoteConditionText=greater%20than&" + ap + "remoteValue=900&" + ap + "remoteValueText=900&" + ap + "remoteFillColor=%23FFFF00").body;
		assertTrue(body, body.contains("addRuleToList('rule1','Revenue greater than 900')"));
		// The COMMIT applies the rules.
		server.post("/SelectorServlet", form + "COMMIT");
		body = server.get(page).body;
		// The cell holding 951.25 must have the yellow background, while 2023's cell must have no
		// background colour.
		assertTrue(body, Pattern.compile("<TD[^>]*BACKGROUND-COLOR: #FFFF00[^>]*>(?:(?!</TD>).)*>951\\.25<", Pattern.DOTALL).matcher(body).find()
			&& !Pattern.compile("<TD[^>]*BACKGROUND-COLOR[^>]*>(?:(?!</TD>).)*>883\\.25<", Pattern.DOTALL).matcher(body).find());
	}

	/**
	 * View > Options > Browse: the file selector lists the explorations of the folder; the one
	 * chosen closes the selector's window, and the Options window's next request puts its path
	 * into the entry of the starting data exploration.
	 */
	@Test
	public void explorerOptionsBrowseChoosesTheStartingExploration() throws Exception
	{
		// The user whose name contains ø logs on, with the letter posted as %C3%B8.
		server.post("/logon.jsp", "userid=bj%C3%B8rg&password=hemmelig");
		Matcher m = Pattern.compile("src=\"/(VisualDataExplorerServlet\\?sas_VisualDataExplorerServlet=\\w+)\"").matcher(server.get(
			"/VisualDataExplorerServlet?fullyQualifiedPath=SBIP://Foundation/Shared%20Data/Sales(DataExploration)&SESSIONCONTEXTNAME=sessionContext").body);
		assertTrue(m.find());
		m = Pattern.compile("SelectorServlet\\?CMDID=(\\d+)&amp;APNAME=(\\w+)[^\\s\"]*?selectorKey=VISUAL_DATA_EXPLORER_CUSTOMIZER").matcher(server.get("/" + m.group(1)).body);
		assertTrue(m.find());
		String cmdid = m.group(1), ap = m.group(2), body = server.get("/" + m.group().replace("&amp;", "&")).body;
		// The customizer's Browse button opens a file selector under a CMDID of its own.
		m = Pattern.compile("processBrowseButton\\('(SelectorServlet\\?APNAME=\\w+&CMDID=(\\d+)[^']*)'").matcher(body);
		assertTrue(body, m.find());
		String browse = m.group(2);
		body = server.get("/" + m.group(1)).body;
		assertTrue(body, body.contains("fileSelected('SBIP://METASERVER/Shared Data/Sales(DataExploration)')"));
		// The browse selector is committed under its own CMDID with the customizer's provider
		// name, choosing the Sales exploration, and the answer closes its window.
		body = server.post("/SelectorServlet", "CMDID=" + browse + "&APNAME=" + ap + "&" + ap + "_mode=COMMIT&" + ap + "_fileType=DataExploration&" + ap
			+ "_fileName=Sales&" + ap + "_fullyQualifiedLocation=SBIP://METASERVER/Shared%20Data/Sales(DataExploration)").body;
		assertTrue(body, body.contains("parent.window.close();"));
		// The customizer's next PROCESS request puts the chosen path into its entry.
		body = server.post("/SelectorServlet", "CMDID=" + cmdid + "&APNAME=" + ap + "&" + ap + "_mode=PROCESS&" + ap + "_startingDataExploration=useSpecifiedDataExploration").body;
		assertTrue(body, body.contains(".setSelectedDataExplorationText(\"SBIP://METASERVER/Shared Data/Sales(DataExploration)\");"));
	}

	/**
	 * View > Options shows the explorer's settings; its OK stores them: the two-column layout lays
	 * out the data viewer, the window shows "Suppress empty data" checked again, and the starting
	 * exploration chosen is kept in the user's profile, shown by the next explorer's window.
	 */
	@Test
	public void explorerOptionsStoreTheSettingsChosen() throws Exception
	{
		server.post("/logon.jsp", "userid=bj%C3%B8rg&password=hemmelig");
		Pattern frame = Pattern.compile("src=\"/(VisualDataExplorerServlet\\?sas_VisualDataExplorerServlet=\\w+)\"");
		Pattern options = Pattern.compile("SelectorServlet\\?CMDID=(\\d+)&amp;APNAME=(\\w+)[^\\s\"]*?selectorKey=VISUAL_DATA_EXPLORER_CUSTOMIZER");
		String exploration = "/VisualDataExplorerServlet?fullyQualifiedPath=SBIP://Foundation/Shared%20Data/Sales(DataExploration)&SESSIONCONTEXTNAME=sessionContext";
		Matcher m = frame.matcher(server.get(exploration).body);
		assertTrue(m.find());
		String page = "/" + m.group(1);
		m = options.matcher(server.get(page).body);
		assertTrue(m.find());
		String ap = m.group(2), body = server.get("/" + m.group().replace("&amp;", "&")).body;
		assertTrue(body, body.contains("name=\"" + ap + "_suppressEmptyData\" value=\"suppressEmptyData\">") && body.contains(">Suppress empty data</label>")
			&& body.contains(">Two columns</option>") && body.contains(">The selected data exploration</label>"));
		// The COMMIT stores Suppress empty data, the Two columns layout and the starting
		// exploration.
		server.post("/SelectorServlet", "CMDID=" + m.group(1) + "&APNAME=" + ap + "&" + ap + "_mode=COMMIT&" + ap + "_suppressEmptyData=suppressEmptyData&" + ap
			+ "_layoutType=Two%20columns&" + ap + "_startingDataExploration=useSpecifiedDataExploration&" + ap + "_dataExplorationPath=SBIP://Foundation/Shared%20Data/Sales(DataExploration)");
		body = server.get(page).body;
		// The two-column layout places the viewers in top-aligned table cells.
		assertTrue(body, body.contains("<td style='vertical-align: top'>"));
		m = options.matcher(body);
		assertTrue(m.find());
		body = server.get("/" + m.group().replace("&amp;", "&")).body;
		// The dialog shows the stored settings again.
		assertTrue(body, body.contains("value=\"suppressEmptyData\" checked=\"checked\">") && body.contains("selected=\"selected\"  value=\"Two columns\""));
		// A new explorer window for the same exploration reads the starting exploration from the
		// profile, which shows the path without its type.
		m = frame.matcher(server.get(exploration).body);
		assertTrue(m.find());
		m = options.matcher(server.get("/" + m.group(1)).body);
		assertTrue(m.find());
		body = server.get("/" + m.group().replace("&amp;", "&")).body;
		assertTrue(body, body.contains("value=\"useSpecifiedDataExploration\" checked=\"checked\"") && body.contains("value=\"SBIP://Foundation/Shared Data/Sales\""));
	}

	@Test
	public void explorerAnswersNothingForAnExplorationItCannotOpen() throws Exception
	{
		// An exploration that cannot be opened answers an empty page with status 200.
		WebAppServer.Response r = server.get("/VisualDataExplorerServlet?fullyQualifiedPath=/Shared/Missing&SESSIONCONTEXTNAME=sc");
		assertEquals(200, r.status);
		assertEquals("", r.body);
	}

	@Test
	public void popMenuWritesNothingForAnUnknownViewer() throws Exception
	{
		WebAppServer.Response r = server.get("/PopMenuServlet?VIEWERNAME=x&axisIndex=0&tupleIndex=0&tupleElementIndex=0");
		assertEquals(200, r.status);
		assertEquals("", r.body);
	}

	@Test
	public void commandExecutionForwardsButNotIntoWebInf() throws Exception
	{
		// With a CMDID and a referring page, the command forwards to that page, which holds the
		// sales table.
		assertTrue(server.get("/CommandExecutionServlet?CMDID=1&_referringURI=/example.jsp").body.contains("salesTable"));
		// A referring URI inside WEB-INF is not forwarded to, and the answer is empty.
		assertEquals("", server.get("/CommandExecutionServlet?_referringURI=/WEB-INF/web.xml").body);
	}

	@Test
	public void mdQueryServletNeedsAModel() throws Exception
	{
		// noop=true answers an empty page, and without a model or noop the servlet fails.
		assertEquals("", server.get("/servlet/com.ralnoro.servlet.beans.mddbtable.MDQueryServlet?noop=true").body);
		assertFails("/servlet/com.ralnoro.servlet.beans.mddbtable.MDQueryServlet", "No model specified");
	}

	/**
	 * Save view as after a drill down on 2023 keeps the drill: the view, opened from the views
	 * navigator of a newly opened explorer, shows 2023's quarters, not the years (an exploration of
	 * its own: it opens its first view from then on).
	 */
	@Test
	public void viewSavedAfterADrillDownReopensDrilled() throws Exception
	{
		// A new exploration, Quartale, on the Sales map, so that its views stay apart from those
		// of Sales.
		String page = explorer("Quartale", "Sales"), body = server.get(page).body;
		// The drill link of 2023, with or without further parameters after areaValue.
		Matcher m = Pattern.compile("href=\"(/VisualDataExplorerServlet[^\"]*areaValue=2023(?:&[^\"]*)?)\" title=\"Drill down\"").matcher(body);
		assertTrue(body, m.find());
		server.get(m.group(1).replace("&amp;", "&").replace("[", "%5B").replace("]", "%5D").replace(" ", "%20"));
		m = Pattern.compile("SelectorServlet\\?CMDID=(\\d+)&amp;APNAME=(\\w+)[^\\s\"]*?selectorKey=SAVE_VIEW_AS_SELECTOR").matcher(server.get(page).body);
		assertTrue(m.find());
		String ap = m.group(2);
		server.get("/" + m.group().replace("&amp;", "&"));
		// The view name is Quartale Ø, with Ø posted as %C3%98.
		server.post("/SelectorServlet", "CMDID=" + m.group(1) + "&APNAME=" + ap + "&" + ap + "_mode=COMMIT&" + ap + "_nameValue=Quartale%20%C3%98&" + ap + "_descriptionValue=");
		// Opens Quartale again without loading it, then its views navigator.
		m = Pattern.compile("href=\"(/VisualDataExplorerServlet[^\"]*)\" title=\"Show the views navigator panel\"").matcher(server.get(explorer("Quartale", null)).body);
		assertTrue(m.find());
		body = server.get(m.group(1).replace("&amp;", "&").replace(" ", "%20")).body;
		m = Pattern.compile("text:\"(?:\\\\u003Cb>)?Quartale \u00d8(?:\\\\u003C/b>)?\", value:\"(/VisualDataExplorerServlet[^\"]*)\"").matcher(body);
		assertTrue(body, m.find());
		body = server.get(m.group(1).replace(" ", "%20")).body;
		// The view opens drilled: it shows 2023's quarters and not 2024's 951.25.
		assertTrue(body, body.contains(">Q1<") && body.contains(">200.50<") && body.contains(">251.25<") && !body.contains(">951.25<"));
	}

	/**
	 * Two views saved through "Save view as" are listed by View > Manage views; the dialog's Apply
	 * changes renames one, its OK stores the views in the order it posts; a new visitor's views
	 * navigator shows the renamed view after the other (an exploration of its own).
	 */
	@Test
	public void viewsAreRenamedAndReorderedByManageViews() throws Exception
	{
		// An exploration of its own, Ansichten, on the Sales map.
		String page = explorer("Ansichten", "Sales"), body = null, ap = null;
		Matcher m;
		for (String name : new String[] {"Brød Nord", "Süd Ærø"}) {
			m = Pattern.compile("SelectorServlet\\?CMDID=(\\d+)&amp;APNAME=(\\w+)[^\\s\"]*?selectorKey=SAVE_VIEW_AS_SELECTOR").matcher(server.get(page).body);
			assertTrue(m.find());
			ap = m.group(2);
			server.get("/" + m.group().replace("&amp;", "&"));
			// Each name is URL-encoded as UTF-8, and the two views are saved one after the other.
			server.post("/SelectorServlet", "CMDID=" + m.group(1) + "&APNAME=" + ap + "&" + ap + "_mode=COMMIT&" + ap + "_nameValue=" + java.net.URLEncoder.encode(name, "UTF-8") + "&" + ap + "_descriptionValue=");
		}
		m = Pattern.compile("SelectorServlet\\?CMDID=(\\d+)&amp;APNAME=\\w+[^\\s\"]*?selectorKey=MANAGE_VIEWS_SELECTOR").matcher(server.get(page).body);
		assertTrue(m.find());
		String form = "CMDID=" + m.group(1) + "&APNAME=" + ap + "&" + ap + "_mode=";
		body = server.get("/" + m.group().replace("&amp;", "&")).body;
		// Matches each view's tree node together with the nodeType set on the next line; the views
		// are listed in the order they were saved.
		Matcher v = Pattern.compile("text:\"(Brød Nord|Süd Ærø)\",[^\\n]*nodeId:\"([^\"]+)\"\\}\\);\\s*sas_TreeView_level1\\.nodeType=\"([^\"]+)\"").matcher(body);
		assertTrue(body, v.find() && v.group(1).equals("Brød Nord"));
		String nord = v.group(2), type = v.group(3);
		assertTrue(body, v.find() && v.group(1).equals("Süd Ærø"));
		// applyChanges renames the first view's node to Brød Øst, with an empty description and
		// not as the default view, and the answer updates that node in the tree.
		body = server.post("/SelectorServlet", form + "process&" + ap + "_action=applyChanges&" + ap + "_nodeId=" + nord + "&" + ap + "_nodeType=" + java.net.URLEncoder.encode(type, "UTF-8")
			+ "&" + ap + "_bookmarkNameValue=" + java.net.URLEncoder.encode("Brød Øst", "UTF-8") + "&" + ap + "_bookmarkDescriptionValue=&" + ap + "_bookmarkDefaultViewValue=false").body;
		assertTrue(body, body.contains(".updateNodeInTree(\"" + nord + "\", \"Brød Øst\""));
		// The nodes are posted second view first, so the commit stores Süd Ærø before the renamed
		// view; v.group(2) still holds Süd Ærø's node id from the second find.
		server.post("/SelectorServlet", form + "COMMIT&" + ap + "_nodes=" + v.group(2) + "," + nord);
		// A new visitor reads the views from storage rather than from this session.
		server.forgetCookies();
		m = Pattern.compile("href=\"(/VisualDataExplorerServlet[^\"]*)\" title=\"Show the views navigator panel\"").matcher(server.get(explorer("Ansichten", null)).body);
		assertTrue(m.find());
		body = server.get(m.group(1).replace("&amp;", "&").replace(" ", "%20")).body;
		int sud = body.indexOf("Süd Ærø");
		// The navigator lists Süd Ærø before Brød Øst, and the old name is gone.
		assertTrue(body, sud > 0 && sud < body.indexOf("text:\"Brød Øst\"") && !body.contains("Brød Nord"));
	}

	/**
	 * Alice's explorer over Shared Data's item given (e.g. "Orders(InformationMap)") with the items
	 * given added to the query panel's role and applied (none given: as it opens): the page's address.
	 */
	private static String explore(String item, String role, String... items) throws Exception
	{
		// Logs on and opens the item given in Shared Data.
		server.post("/logon.jsp", "userid=alice&password=secret");
		Matcher m = Pattern.compile("src=\"/(VisualDataExplorerServlet\\?sas_VisualDataExplorerServlet=\\w+)\"").matcher(
			server.get("/VisualDataExplorerServlet?fullyQualifiedPath=SBIP://Foundation/Shared%20Data/" + item + "&SESSIONCONTEXTNAME=sessionContext").body);
		assertTrue(m.find());
		String page = "/" + m.group(1), add = "";
		String[] query = queryForm(page);
		// Each item adds a selectedItems field, and all of them are posted in one additems.
		for (String i : items)
			add += "&" + query[1] + "_selectedItems=" + i;
		// Without items nothing is posted, and the page stays as it opened.
		if (items.length > 0)
		{
			server.post("/MethodInvocationServlet", "CLASS_PARAMETER=com.ralnoro.servlet.tbeans.dataexplorer.selectors.QuerySelector&" + query[0] + "additems&" + query[1] + "_selectedRole=" + role + add);
			apply(page, query);
		}
		return page;
	}

	/** The query panel's form on the explorer's page: its fields up to the value of its action, and its action provider's name. */
	private static String[] queryForm(String page) throws Exception
	{
		// The query panel's form is marked by _qrs_RSForm, and its CMDID and provider name follow
		// in that order.
		Matcher f = Pattern.compile("_qrs_RSForm.*?name=\"CMDID\" value=\"(\\d+)\".*?name=\"APNAME\" value=\"(\\w+)\"", Pattern.DOTALL).matcher(server.get(page).body);
		assertTrue(f.find());
		// The first element ends at _action= so that the action can be appended to it; the second
		// is the provider name, used to prefix fields.
		return new String[] { "CMDID=" + f.group(1) + "&APNAME=" + f.group(2) + "&" + f.group(2) + "_action=", f.group(2) };
	}

	/** Posts the query panel's Apply of that form: the page it answers. */
	private static String apply(String page, String[] query) throws Exception
	{
		// COMMIT with an empty selectedRole applies the panel.
		return server.post(page, query[0] + "COMMIT&" + query[1] + "_selectedRole=").body;
	}

	/** The explorer over the relational map Orders with the items given on the columns, applied. */
	private static String orders(String... items) throws Exception
	{
		return explore("Orders(InformationMap)", "column", items);
	}

	/** The rows of the page's relational table, each its cells' texts (not its number) joined by a space, the rows by "; ". */
	private static String tableRows(String body)
	{
		String rows = "";
		// Each table row starts with its row number header, which the pattern skips.
		Matcher m = Pattern.compile("<TH scope=\"row\" class=\"tableRowHeader\">\\d+</TH>(.*?)</TR>").matcher(body);
		// Cells are joined by a space and their tags removed, as in "North $129.20", and rows are
		// joined by "; ".
		while (m.find())
			rows += (rows.isEmpty() ? "" : "; ") + m.group(1).replaceAll("</TD><TD[^>]*>", " ").replaceAll("<[^>]+>", "");
		return rows;
	}

	/**
	 * Over the relational map Orders (webapps/dataexplorer/data/retail/orders.csv), Region, Product,
	 * Units and Amount applied show each region's products with their units and amounts; Amount by
	 * Region alone sums each region's orders, and the column header's Totals adds the total row, $570.40.
	 */
	@Test
	public void explorerShowsTheRelationalMapsGroupsTheirSumsAndTotals() throws Exception
	{
		// Ten order lines in the file's order, each with region, product, units and amount.
		assertEquals("North Kettle 3 $59.70; North Toaster 1 $24.50; South Kettle 2 $39.80; East Blender 1 $45.00; West Toaster 4 $98.00; "
			+ "South Blender 2 $90.00; North Blender 1 $45.00; East Kettle 5 $99.50; West Kettle 1 $19.90; South Toaster 2 $49.00",
			tableRows(server.get(orders("Region", "Product", "Units", "Amount")).body));
		String page = orders("Region", "Amount"), body = server.get(page).body;
		// Each region's amounts are summed: North 59.70 + 24.50 + 45.00 = 129.20, South 39.80 +
		// 90.00 + 49.00 = 178.80, East 45.00 + 99.50 = 144.50 and West 98.00 + 19.90 = 117.90.
		assertEquals("North $129.20; South $178.80; East $144.50; West $117.90", tableRows(body));
		columnTotals(page);
		// The total row has an empty label and 570.40, the sum of the four regions.
		assertEquals("North $129.20; South $178.80; East $144.50; West $117.90; &nbsp; $570.40", tableRows(server.get(page).body));
	}

	/** Turns on the column totals of the relational table on the page, through its header's Totals selector. */
	private static void columnTotals(String page) throws Exception
	{
		String body = server.get(page).body;
		// The Totals selector of the relational table, whose viewer id ends in _TABLE_tv.
		Matcher m = Pattern.compile("SelectorServlet\\?CMDID=(\\d+)&APNAME=(\\w+)[^\\s'\"]*?viewerId=\\w+_TABLE_tv&selectorKey=TOTALS_SELECTOR").matcher(body);
		assertTrue(body, m.find());
		// Shows the selector before committing column totals.
		server.get("/" + m.group());
		server.post("/SelectorServlet", "CMDID=" + m.group(1) + "&APNAME=" + m.group(2) + "&" + m.group(2) + "_mode=COMMIT&" + m.group(2) + "_columnTotals=1");
	}

	/**
	 * Over the relational map Orders, Region and Amount applied and column totals on, the bar chart
	 * draws a bar a region in the ratio of its amount, named in the amount's format, and the bar
	 * chart and the scatter plot none of the total.
	 */
	@Test
	public void explorerChartsTheAmountOfEachRegionOfOrdersButNotTheirTotal() throws Exception
	{
		String page = orders("Region", "Amount");
		columnTotals(page);
		Matcher m = Pattern.compile("href=\"(/VisualDataExplorerServlet\\?[^\"]*)\" title=\"Show the bar chart\"").matcher(server.get(page).body);
		assertTrue(m.find());
		String body = server.get(m.group(1).replace("&amp;", "&")).body;
		Map<String, Integer> bars = new HashMap<String, Integer>();
		// Each area's coords are four points; group 2 is the first point's y and group 3 the last
		// point's y, so their difference is the bar's height.
		for (m = Pattern.compile("alt=\"Region: (\\w*)\nAmount: [^\"]*\"  coords=\"\\d+,(\\d+),(?:\\d+,){5}(\\d+)").matcher(body); m.find();)
			bars.put(m.group(1), Integer.parseInt(m.group(3)) - Integer.parseInt(m.group(2)));
		// Four bars, one per region and none for the total row, each named in the amount's format.
		assertTrue(body, bars.size() == 4 && body.contains("alt=\"Region: North\nAmount: $129.20\""));
		// Heights are compared with South's within 0.01; for North, 129.20 / 178.80 ≈ 0.723.
		assertEquals(129.20 / 178.80, bars.get("North") / (double) bars.get("South"), 0.01);
		assertEquals(144.50 / 178.80, bars.get("East") / (double) bars.get("South"), 0.01);
		assertEquals(117.90 / 178.80, bars.get("West") / (double) bars.get("South"), 0.01);
		m = Pattern.compile("href=\"(/VisualDataExplorerServlet\\?[^\"]*)\" title=\"Show the scatter plot\"").matcher(body);
		assertTrue(m.find());
		body = server.get(m.group(1).replace("&amp;", "&")).body;
		// Counts the areas after the start of the scatter plot's map; split yields one piece more
		// than there are matches, hence the - 1.
		assertEquals(body, 4, body.substring(body.indexOf("_SCATTER_PLOT\">")).split("<area ").length - 1);
	}

	/**
	 * The relational table's Move column entries move the columns of its query (North: 5 units,
	 * $129.20 in webapps/dataexplorer/data/retail/orders.csv): right on Region, then left on
	 * Amount give Units, Amount, Region, in the table again after Apply and in the query panel.
	 */
	@Test
	public void explorerMovesTheColumnsOfTheRelationalTableInItsQuery() throws Exception
	{
		String page = orders("Region", "Units", "Amount");
		// The Move column links have an empty title and say right or left in their label.
		Pattern move = Pattern.compile("href=\"(/VisualDataExplorerServlet[^\"]*)\" title=\"\"><span id=\"\\w+_label\">Move column (right|left)<");
		Matcher m = move.matcher(server.get(page).body);
		// The first link is Move column right, on Region, the first column.
		assertTrue(m.find() && m.group(2).equals("right"));
		String body = server.get(m.group(1)).body;
		// After moving Region right, the order is Units, Region, Amount: 5, North, $129.20.
		assertTrue(body, body.contains("<TD class=\"tableDataNumeric\">5</TD><TD class=\"tableData\">North</TD><TD class=\"tableDataNumeric\">$129.20</TD>"));
		String left = null;
		// The last Move link on the page is kept, which is Move column left on Amount.
		for (m = move.matcher(body); m.find();)
			left = m.group(1);
		server.get(left);
		// After moving Amount left and applying: Units, Amount, Region.
		body = apply(page, queryForm(page));
		assertTrue(body, body.contains("<TD class=\"tableDataNumeric\">5</TD><TD class=\"tableDataNumeric\">$129.20</TD><TD class=\"tableData\">North</TD>"));
		// The query panel also lists Amount before Region.
		assertTrue(body, body.indexOf("text:\"Amount\", value:\"Amount\", iconSrc") < body.indexOf("text:\"Region\", value:\"Region\", iconSrc"));
	}

	/**
	 * Export to Excel of the relational table's header menu answers the table's rows, the amounts
	 * summed by region from orders.csv: comma-separated, and tab-separated as the window posts first.
	 */
	@Test
	public void explorerExportsTheRowsOfTheRelationalTable() throws Exception
	{
		Matcher m = Pattern.compile("SelectorServlet\\?CMDID=(\\d+)&APNAME=(\\w+)[^']*selectorKey=EXPORT_TO_SELECTOR").matcher(server.get(orders("Region", "Amount")).body);
		assertTrue(m.find());
		// rows=A exports every row.
		String ap = m.group(2), form = "CMDID=" + m.group(1) + "&APNAME=" + ap + "&" + ap + "_mode=COMMIT&" + ap + "_rows=A&" + ap + "_outputType=";
		server.get("/" + m.group());
		WebAppServer.Response r = server.post("/SelectorServlet", form + "CSV");
		// Whitespace is collapsed so that line breaks compare as spaces.
		assertTrue(r.body, r.contentType.startsWith("text/csv") && r.body.replaceAll("\\s+", " ").startsWith("Region,Amount North,$129.20 South,$178.80 East,$144.50 West,$117.90"));
		server.get("/" + m.group());
		// The TSV answer is decoded as UTF-16LE, the encoding the export uses for it.
		String tsv = new String(server.post("/SelectorServlet", form + "TSV").bytes, StandardCharsets.UTF_16LE);
		assertTrue(tsv, tsv.contains("Region\tAmount") && tsv.contains("South\t$178.80"));
	}

	/**
	 * Posts a drop to the action of the page's table (its id ending as given) as the page's drag and
	 * drop script does, which defines the handlers the table names; the page the answer then shows.
	 */
	private static String drop(String page, String table, String drop) throws Exception
	{
		String body = server.get(page).body;
		// The table's _dnd object gives its drop handler, its accept-check function or null, and
		// its action URL.
		Matcher t = Pattern.compile(table + "_dnd = \\{.*?dropHandler: \"(\\w+)\", accepts: (?:\"(\\w+)\"|null).*?actionURL: \"([^\"]+)\"").matcher(body);
		assertTrue(body, t.find() && body.contains("src=\"scripts/visualDataExplorerDnD.js\""));
		String script = server.get("/scripts/visualDataExplorerDnD.js").body;
		// The drag and drop script must define the handlers the table names.
		assertTrue(script.contains("function " + t.group(1) + "(") && (t.group(2) == null || script.contains("function " + t.group(2) + "(")));
		String answer = server.post("/" + t.group(3), drop).body;
		// The answer sets updateViewers to load a page, which is fetched and returned.
		Matcher u = Pattern.compile("sas\\.ajax\\.updateViewers = \\s*function\\(\\)\\s*\\{\\s*location\\.href = \"([^\"]+)\"").matcher(answer);
		assertTrue(answer, u.find());
		return server.get(u.group(1)).body;
	}

	/** A crosstab's Region header dropped before its Revenue header puts Regions on the columns before Revenue, in the table and the query panel; a drop naming no item of the query is refused by an alert. */
	@Test
	public void explorerDropsACrosstabLevelOntoTheColumns() throws Exception
	{
		// With d4 added on the rows, dropping d4 on axis 0 before header d1 moves Regions onto the
		// columns, before Revenue.
		String body = drop(explore("Sales(DataExploration)", "row", "d4"), "_otv", "sourceId=d4&axis=0&header=d1&isBefore=true");
		assertTrue(body, Pattern.compile("_otv_c0_0\"(?:(?!</TH>).)*>North<.*_otv_c0_1\"(?:(?!</TH>).)*>South<", Pattern.DOTALL).matcher(body).find());
		// Row by row: North 2023 is 515.75, South 2023 is 367.50, North 2024 is 552.50 and South
		// 2024 is 398.75.
		assertTrue(body, body.indexOf(">515.75<") < body.indexOf(">367.50<") && body.indexOf(">367.50<") < body.indexOf(">552.50<") && body.indexOf(">552.50<") < body.indexOf(">398.75<"));
		int column = body.indexOf("nodeId:\"column\""), regions = body.lastIndexOf("text:\"Regions\""), revenue = body.lastIndexOf("text:\"Revenue\"");
		// In the query panel, Regions follows the column node and precedes Revenue, and both come
		// before the slicer node.
		assertTrue(body, column < regions && regions < revenue && revenue < body.indexOf("nodeId:\"slicer\""));
		Matcher t = Pattern.compile("_otv_dnd = \\{.*?actionURL: \"([^\"]+)\"").matcher(body);
		assertTrue(t.find());
		// A source that names no item of the query is answered with an alert.
		assertTrue(server.post("/" + t.group(1), "sourceId=Year&axis=0").body.startsWith("alert(\"No query item for Year\")"));
	}

	/** A relational table's Units header dropped before its Region header moves the column there, in the table and the query panel. */
	@Test
	public void explorerDropsAColumnHeaderBeforeAnother() throws Exception
	{
		// sourceId 3, Units, is dropped before targetId 1, Region, with the columns numbered from
		// 1 as Region, Product, Units, Amount.
		String body = drop(orders("Region", "Product", "Units", "Amount"), "_tv", "sourceId=3&targetId=1&isBefore=true");
		assertTrue(body, body.indexOf("_label\">Units<") < body.indexOf("_label\">Region<") && body.contains(">3</TD><TD class=\"tableData\">North</TD><TD class=\"tableData\">Kettle<"));
		assertTrue(body, body.lastIndexOf("text:\"Units\"") < body.lastIndexOf("text:\"Region\""));
	}

	/** An available item of the query panel dropped before the relational table's only column is added there: Amount of each region before it, in the table and the query panel. */
	@Test
	public void explorerDropsAnAvailableItemBeforeAColumn() throws Exception
	{
		// sourceDII names an available item, Amount, rather than a column of the table.
		String body = drop(orders("Region"), "_tv", "sourceDII=Amount&targetId=1&isBefore=true");
		assertTrue(body, body.contains(">$129.20</TD><TD class=\"tableData\">North<") && body.contains(">$178.80</TD><TD class=\"tableData\">South<"));
		assertTrue(body, body.lastIndexOf("text:\"Amount\"") < body.lastIndexOf("text:\"Region\""));
	}
}
