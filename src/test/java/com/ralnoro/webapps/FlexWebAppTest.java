/*
 * Starts the "flex" web application once for the class and checks two of its pages. The services
 * configuration servlet must emit the AMF channel and its endpoint. The root page must embed two
 * SWF applications with their script params, attributes and flashvars. Both tests share the one
 * server, which is created before them and closed after them.
 */
package com.ralnoro.webapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The Flex pages of 027_ralnoro: the services configuration servlet and the taglib.flex example page. */
public class FlexWebAppTest
{
	/**
	 * This server is shared by every test in the class. It is assigned in start and closed in
	 * stop, so a test must not close it.
	 */
	private static WebAppServer server;

	@BeforeClass
	public static void start() throws Exception
	{
		server = new WebAppServer("flex");
	}

	@AfterClass
	public static void stop()
	{
		server.close();
	}

	@Test
	public void servicesConfiguration() throws Exception
	{
		// The expected endpoint keeps {server.name} and {server.port} as literal brace
		// placeholders. The assertion matches them as text, not as the test server's real host and
		// port.
		WebAppServer.Response r = server.get("/flex/servicesConfig?alwaysRegenerate=true");
		assertEquals(200, r.status);
		assertTrue(r.body, r.body.contains("<channel id=\"my-amf\" type=\"mx.messaging.channels.AMFChannel\">"));
		assertTrue(r.body, r.body.contains("<endpoint uri=\"http://{server.name}:{server.port}/messagebroker/amf\"/>"));
	}

	@Test
	public void embeddingOfTwoApplications() throws Exception
	{
		WebAppServer.Response r = server.get("/");
		assertEquals(200, r.status);
		assertTrue(r.body, r.body.contains("swfobject.embedSWF(\"ReportViewer.swf\""));
		assertTrue(r.body, r.body.contains("params.wmode = \"opaque\";"));
		assertTrue(r.body, r.body.contains("attributes.styleclass = \"viewer\";"));
		assertTrue(r.body, r.body.contains("reportPath=/Shared Data/Reports/Sales"));
		// the second: flashvars from the attribute and from nested tags, unquoted parameter and attribute
		assertTrue(r.body, r.body.contains("swfobject.embedSWF(\"Dashboard.swf\""));
		// The refresh, theme and themesURI flashvars are checked separately because they may
		// appear in any order.
		assertTrue(r.body, r.body.contains("refresh=60") && r.body.contains("theme=light") && r.body.contains("themesURI=none"));
		// The unquoted value false and the number 2 must appear in the script without quotes. The
		// menu parameter is also checked as a plain param tag on the next line.
		assertTrue(r.body, r.body.contains("params.menu = false;") && r.body.contains("attributes.tabindex = 2;"));
		assertTrue(r.body, r.body.contains("<param name=\"menu\" value=\"false\" />"));
	}
}
