package com.ralnoro.webapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The data explorer application (024/031/012): its servlets, filter and the example page of the tag libraries. */
public class DataExplorerWebAppTest
{
	private static WebAppServer server;

	@BeforeClass
	public static void start() throws Exception
	{
		server = new WebAppServer("dataexplorer");
		assertEquals(200, server.get("/example.jsp").status);
	}

	@AfterClass
	public static void stop()
	{
		server.close();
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
