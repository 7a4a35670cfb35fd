package com.ralnoro.webapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import omrstandin.MetadataServer;

/** The data explorer application (024/031/012): its servlets, filter and the example page of the tag libraries. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the map viewer servlet answers bare requests with its last viewer's provider
public class DataExplorerWebAppTest
{
	private static MetadataServer omr;
	private static WebAppServer server;

	/** The metadata server stand-in at the port WEB-INF/application_config.xml names, 8561. */
	@BeforeClass
	public static void start() throws Exception
	{
		Map<String, String> users = new HashMap<String, String>();
		users.put("admin", "pw");
		users.put("alice", "secret");
		omr = new MetadataServer("Foundation", users);
		omr.load(new File("target/classes/local-services.xml"));
		omr.load(new File("webapps/dataexplorer/metadata.xml"));
		omr.start("127.0.0.1", 8561);
		System.setProperty("java.security.auth.login.config", "webapps/dataexplorer/war/WEB-INF/login.config");
		System.setProperty("omr_host", "127.0.0.1");
		System.setProperty("omr_port", "8561");
		server = new WebAppServer("dataexplorer");
		assertEquals(200, server.get("/example.jsp").status);
	}

	@AfterClass
	public static void stop()
	{
		server.close();
		omr.stop();
	}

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
		assertTrue(body, body.contains("<TD class=\"tableData\">North</TD><TD class=\"tableData\">120</TD>"));
		assertTrue(body, body.contains("SelectorServlet?CMDID="));
		assertTrue(body, body.contains("StreamContentServlet"));
	}

	@Test
	public void streamContentServesTheGraph() throws Exception
	{
		Matcher m = Pattern.compile("/StreamContentServlet[^\"]*").matcher(server.get("/example.jsp").body);
		assertTrue(m.find());
		WebAppServer.Response r = server.get(m.group());
		assertEquals("image/png", r.contentType);
		assertTrue(r.body.startsWith("\uFFFDPNG"));
		assertFails("/StreamContentServlet?CONTENT_KEY=nothing", "No content type was stored");
	}

	@Test
	public void methodInvocationExpandsTheTreeThePageMade() throws Exception
	{
		String body = server.get("/MethodInvocationServlet?OBJECT_PARAMETER=regionTree&treename=regionTree&childrenOf=north&nodeState=toggle").body;
		assertTrue(body, body.contains("sas_TreeView_getNodeByName(\"north\")"));
		assertFails("/MethodInvocationServlet?CLASS_PARAMETER=no.such.Bean", "ClassNotFoundException");
	}

	@Test
	public void encodingFilterDecodesPostedFormsAsUtf8() throws Exception
	{
		String body = server.post("/MethodInvocationServlet", "OBJECT_PARAMETER=regionTree&treename=regionTree&childrenOf=r%C3%A9gions&nodeState=toggle").body;
		assertTrue(body, body.contains("nodeId:\"south\""));
	}

	@Test
	public void selectorServletShowsTheMenuBarsExportSelector() throws Exception
	{
		Matcher m = Pattern.compile("SelectorServlet\\?[^']*").matcher(server.get("/example.jsp").body);
		assertTrue(m.find());
		String body = server.get("/" + m.group().replace(" ", "%20")).body;
		assertTrue(body, body.contains("<TITLE>Export to</TITLE>") && body.contains("Spreadsheet (comma-separated)"));
		assertFails("/SelectorServlet?APNAME=none&selectorKey=SORT_SELECTOR", "No action provider was found");
	}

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
		server.get(show);
		String cmdId = show.replaceAll(".*CMDID=(\\d+).*", "$1");
		WebAppServer.Response r = server.post("/SelectorServlet", "CMDID=" + cmdId + "&APNAME=salesAP&salesAP_mode=COMMIT&salesAP_outputType=CSV");
		assertTrue(r.contentType, r.contentType.startsWith("text/csv"));
		assertTrue(r.body, r.body.contains("Region,Sales") && r.body.contains("North,120") && r.body.contains("West,60"));
		server.get(show);
		r = server.post("/SelectorServlet", "CMDID=" + cmdId + "&APNAME=salesAP&salesAP_mode=COMMIT&salesAP_outputType=HTML&salesAP_rows=R&salesAP_startRow=2&salesAP_endRow=3");
		assertTrue(r.body, r.body.contains("<TD class=\"tableData\">South</TD>") && r.body.contains("<TD class=\"tableData\">East</TD>") && !r.body.contains("North"));
	}

	@Test
	public void totalsSelectorOffersColumnTotalsOfTheQuery() throws Exception
	{
		String show = selectorLink("TOTALS_SELECTOR");
		String body = server.get(show).body;
		assertTrue(body, body.contains("name=\"salesAP_columnTotals\" value=\"1\"><label"));
		assertTrue(body, body.contains("name=\"salesAP_rowTotals\" value=\"1\" disabled"));
		String cmdId = show.replaceAll(".*CMDID=(\\d+).*", "$1");
		body = server.post("/SelectorServlet", "CMDID=" + cmdId + "&APNAME=salesAP&salesAP_mode=COMMIT").body;
		assertTrue(body, body.contains("myParent.window.close();"));
	}

	@Test
	public void contentServletNeedsStoredContent() throws Exception
	{
		assertFails("/servlet/com.ralnoro.servlet.util.ContentServlet?SRC=none", "No content type was stored");
	}

	@Test
	public void informationMapViewerNeedsMapAndSessionContext() throws Exception
	{
		assertFails("/InformationMapViewerServlet", "open an information map first");
		assertFails("/InformationMapViewerServlet?fullyQualifiedPath=/Shared/Sales", "names no session context");
	}

	@Test
	public void logonGivesTheMapViewerAndTheExplorerASessionContext() throws Exception
	{
		assertTrue(server.post("/logon.jsp", "userid=alice&password=wrong").body.contains("Log on failed"));
		assertTrue(server.post("/logon.jsp", "userid=alice&password=secret").body.contains("Logged on: alice"));
		assertFails("/InformationMapViewerServlet?fullyQualifiedPath=SBIP://Foundation/Shared%20Data/Nope&SESSIONCONTEXTNAME=sessionContext&IQSERVICENAME=iqService",
			"No information map is stored at SBIP://Foundation/Shared Data/Nope(BriefInformationMap).");
		String frames = server.get("/VisualDataExplorerServlet?fullyQualifiedPath=SBIP://Foundation/Shared%20Data/Nope(DataExploration)&SESSIONCONTEXTNAME=sessionContext").body;
		Matcher m = Pattern.compile("src=\"/(VisualDataExplorerServlet\\?sas_VisualDataExplorerServlet=\\w+)\"").matcher(frames);
		assertTrue(frames, m.find());
		String body = server.get("/" + m.group(1)).body;
		assertTrue(body, body.contains("The data exploration SBIP://Foundation/Shared Data/Nope(DataExploration) could not be loaded."));
		m = Pattern.compile("src=\"/(VisualDataExplorerServlet\\?sas_VisualDataExplorerServlet=\\w+)\"").matcher(server.get("/VisualDataExplorerServlet?fullyQualifiedPath=SBIP://Foundation/Shared%20Data/Sales(DataExploration)&SESSIONCONTEXTNAME=sessionContext").body);
		assertTrue(m.find());
		body = server.get("/" + m.group(1)).body;
		assertTrue(body, body.contains(">File</a>") && body.contains("_FileOpenSelector&apos;"));
	}

	/** The map stored in the metadata (webapps/dataexplorer/metadata.xml) opens without an OLAP server; its items are offered. */
	@Test
	public void mapViewerShowsTheStoredMapsItems() throws Exception
	{
		server.post("/logon.jsp", "userid=alice&password=secret");
		String body = server.get("/InformationMapViewerServlet?fullyQualifiedPath=SBIP://Foundation/Shared%20Data/Sales&SESSIONCONTEXTNAME=sessionContext&IQSERVICENAME=iqService").body;
		assertTrue(body, body.contains("The table has no row dimension."));
		Matcher m = Pattern.compile("SelectorServlet\\?[^']*selectorKey=DATAITEM_SELECTOR").matcher(body);
		assertTrue(body, m.find());
		body = server.get("/" + m.group().replace(" ", "%20")).body;
		assertTrue(body, body.contains("text:\"Revenue\"") && body.contains("text:\"Calendar\""));
	}

	@Test
	public void explorerAnswersNothingForAnExplorationItCannotOpen() throws Exception
	{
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
		assertTrue(server.get("/CommandExecutionServlet?CMDID=1&_referringURI=/example.jsp").body.contains("salesTable"));
		assertEquals("", server.get("/CommandExecutionServlet?_referringURI=/WEB-INF/web.xml").body);
	}

	@Test
	public void mdQueryServletNeedsAModel() throws Exception
	{
		assertEquals("", server.get("/servlet/com.ralnoro.servlet.beans.mddbtable.MDQueryServlet?noop=true").body);
		assertFails("/servlet/com.ralnoro.servlet.beans.mddbtable.MDQueryServlet", "No model specified");
	}
}
