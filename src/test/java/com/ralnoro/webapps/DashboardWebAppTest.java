/*
 * Loads the dashboard application into an embedded server against a metadata server seeded with
 * folders, with dashboard files uploaded by a separate ConfigUtil process, then tests its servlets
 * over HTTP and Flex AMF. Setup runs in a fixed order: the folders load before the metadata server
 * starts, the uploads run against the running server, and only then are its port and the report
 * viewer root set as properties and the application started. Logging on through logon.jsp puts a
 * platform session into an HTTP session; loggedOn() finds that session again, and the AMF tests
 * send its id as the JSESSIONID cookie.
 */
package com.ralnoro.webapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.apache.catalina.Session;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.ralnoro.bi.dashboard.common.ObjectLocation;
import com.ralnoro.bi.dashboard.indicator.IndicatorDefinition;
import com.ralnoro.bi.dashboard.indicator.IndicatorRuntimeInstance;
import com.ralnoro.bi.dashboard.indicator.IndicatorWrapper;
import com.ralnoro.bi.dashboard.range.Range;
import com.ralnoro.services.session.SessionContextInterface;
import com.sun.net.httpserver.HttpServer;

import flex.messaging.io.SerializationContext;
import flex.messaging.io.amf.ASObject;
import flex.messaging.io.amf.client.AMFConnection;
import flex.messaging.validators.ClassDeserializationValidator;

import omrstandin.MetadataServer;

/**
 * The dashboard application (webapps/dashboard) as the container loads it, its managers started on
 * the metadata server (the stand-in, user admin) holding the folders of webapps/dashboard/metadata,
 * into which 040's ConfigUtil uploads the dashboard files of webapps/dashboard/sample. Its servlets
 * work on the platform session its logon page puts into the user's HTTP session.
 */
public class DashboardWebAppTest
{
    private static MetadataServer metadata;
    private static WebAppServer server;

    @BeforeClass
    public static void start() throws Exception
    {
        System.setProperty("org.omg.CORBA.ORBSingletonClass", "com.ralnoro.net.brg.orb.BrgOrb");
        metadata = new MetadataServer("Foundation", Collections.singletonMap("admin", "pw"));
        // The folder definitions are loaded before start so that the uploads below have target
        // folders.
        metadata.load(new File("webapps/dashboard/metadata/folders.xml"));
        metadata.start("127.0.0.1", 0);
        // Each sample kind goes to its own folder, and exit code 0 means the upload succeeded.
        for (String kind : new String[] { "Indicators", "IndicatorData", "DataSources", "Ranges" })
            assertEquals(0, upload("webapps/dashboard/sample/" + kind, "/Dashboards/System/" + kind));
        System.setProperty("dashboard.omrPort", String.valueOf(metadata.getPort()));
        // The report viewer root is used only to build redirect addresses, which the test compares
        // and never fetches.
        System.setProperty("dashboard.wrsRoot", "http://127.0.0.1:9/wrs/");
        server = new WebAppServer("dashboard");
    }

    @AfterClass
    public static void stop()
    {
        server.close();
        metadata.stop();
    }

    /** Runs 040's ConfigUtil upload of a file or folder into a repository folder (its log in target/); its exit code. */
    private static int upload(String source, String target) throws Exception
    {
        // Runs ConfigUtil in a child JVM on this test's class path, with its settings passed as
        // name=value arguments. Its stdout and stderr are merged and appended to one log, and
        // waitFor returns the process's exit code.
        return new ProcessBuilder("java", "-cp", System.getProperty("java.class.path"), "com.ralnoro.bi.dashboard.config.ConfigUtil",
            "config.type=upload", "config.omr.host=127.0.0.1", "config.omr.port=" + metadata.getPort(), "config.omr.domain=DefaultAuth",
            "config.userid=admin", "config.userpwd=pw", "config.repository=Foundation", "config.upload.source=" + source,
            "config.upload.target=" + target).redirectErrorStream(true)
            .redirectOutput(ProcessBuilder.Redirect.appendTo(new File("target/dashboard-upload.log"))).start().waitFor();
    }

    /** Logs on through the logon page; the page it answers. */
    private static String logsOn(String password) throws Exception
    {
        // The password goes into the form without URL encoding, which suits the plain values used
        // here.
        return server.post("/logon.jsp", "userid=admin&password=" + password).body;
    }

    /** The HTTP session the logon page put the platform session into. */
    private static Session loggedOn()
    {
        // Scans every session the application's manager holds and returns the first one with a
        // platform session attribute, or null when no logon has succeeded. When several sessions
        // qualify, the manager's order decides which one is returned.
        for (Session s : server.getContext().getManager().findSessions())
            if (s.getSession().getAttribute(SessionContextInterface.class.getName()) != null)
                return s;
        return null;
    }

    /**
     * The report link sends the user to the report viewer with his platform session, handing it the
     * report named by its repository path in the session request; without the session, or for a
     * report the repository can't give, it goes to the portal log-off page.
     */
    @Test
    public void reportLinkGoesToReportViewer() throws Exception
    {
        // Before any logon, the servlet tells the visitor to log on to the portal again.
        assertTrue(new Scanner(new URL(server.getUrl() + "/DashboardWRSServlet").openStream(), "UTF-8").useDelimiter("\\A").next().contains("log on to the portal again"));
        assertTrue(logsOn("wrong").contains("Log on failed"));
        assertTrue(logsOn("pw").contains("Logged on: admin"));
        // The platform session object itself, so that the session request the servlet stores in it
        // can be read below.
        SessionContextInterface session = (SessionContextInterface) loggedOn().getSession().getAttribute(SessionContextInterface.class.getName());
        WebAppServer.Response r = server.get("/DashboardWRSServlet");
        assertEquals(302, r.status);
        // With a platform session and no report name, the servlet redirects to logonAndRender.do
        // under the configured root, carrying the session id.
        assertTrue(r.location, r.location.startsWith("http://127.0.0.1:9/wrs/logonAndRender.do?saspfs_sessionid="));
        assertTrue(server.get("/DashboardWRSServlet?reportName=NoSuchDashboard").body.contains("log on to the portal again"));
        String report = URLEncoder.encode("SBIP://METASERVER/BIP Tree/Reports/Sales Report", "UTF-8");
        r = server.get("/DashboardWRSServlet?reportName=" + report);
        assertEquals(302, r.status);
        // Everything up to and including saspfs_sessionrequest= is stripped from the location,
        // leaving the key under which the servlet stored the request map in the platform session;
        // this works only when that parameter comes last.
        Map<?, ?> request = (Map<?, ?>) session.getAttribute(r.location.replaceAll(".*saspfs_sessionrequest=", ""));
        // The map's text must name the report's path with its type in parentheses.
        assertTrue(String.valueOf(request), String.valueOf(request).contains("/BIP Tree/Reports/Sales Report(TextStore)"));
    }

    /**
     * The uploaded indicators, read back by the stores, come over the Flex remoting (AMF) of the
     * indicator service with their model queries and ranges, and their values from the data source
     * (Costs, 130, lies above its range's 0 to 100), also when read again; a folder the repository
     * lacks is no upload target.
     */
    @Test
    public void uploadedIndicatorsComeOverFlexRemoting() throws Exception
    {
        // A target folder the repository lacks makes ConfigUtil exit with 1.
        assertEquals(1, upload("webapps/dashboard/sample/Ranges", "/Dashboards/NoSuchFolder"));
        logsOn("pw");
        ClassDeserializationValidator classes = new ClassDeserializationValidator();
        // The client accepts every class name when it deserializes AMF replies, so the dashboard
        // types in them can be built.
        classes.addAllowClassPattern(".*");
        SerializationContext.getSerializationContext().setDeserializationValidator(classes);
        AMFConnection amf = new AMFConnection();
        amf.connect(server.getUrl() + "/messagebroker/amf");
        // Sending the logged-on session's id as JSESSIONID makes the AMF calls run in that HTTP
        // session, which holds the platform session.
        amf.addHttpRequestHeader("Cookie", "JSESSIONID=" + loggedOn().getId());
        List<?> indicators = (List<?>) amf.call("IndicatorManagerService.getIndicators");
        assertEquals(2, indicators.size());
        // read again: the folder's id is known now, and its members come from one browse
        assertEquals(2, ((List<?>) amf.call("IndicatorManagerService.getIndicators")).size());
        // The first indicator is Costs, whose model query is the literal VALUES (130).
        IndicatorDefinition costs = ((IndicatorWrapper) indicators.get(0)).getIndicatorDefinition();
        assertEquals("Costs", costs.getName());
        assertEquals("VALUES (130)", costs.getModelConfig().getModelQuery(0).getQueryText());
        Range range = ((IndicatorWrapper) indicators.get(1)).getIndicatorConfig().getRanges().get(0);
        // The second indicator's first range points to the range definition stored at path
        // Percent.
        assertEquals("Percent", range.getRangeDefinitionLocation().getPath());
        // The arguments are the locations of Sales and Costs, one empty object per indicator,
        // "Portal", null, another empty object and two true flags; the results come back in the
        // order of the locations.
        List<?> runtime = (List<?>) amf.call("IndicatorManagerService.getIndicatorRuntimeInstances",
            new Object[] { ObjectLocation.fromPath("Sales"), ObjectLocation.fromPath("Costs") },
            new Object[] { new ASObject(), new ASObject() }, "Portal", null, new ASObject(), true, true);
        // Sales' value is 80 and Costs' is 130, each the first number of the first column of its
        // data set, compared exactly with delta 0.
        assertEquals(80.0, ((IndicatorRuntimeInstance) runtime.get(0)).getDataSet().getColumns()[0].getNumberAt(0), 0);
        assertEquals(130.0, ((IndicatorRuntimeInstance) runtime.get(1)).getDataSet().getColumns()[0].getNumberAt(0), 0);
    }

    /**
     * An indicator on a table the data source (no pool size given) lacks: its model fails with the
     * database's own error, the provider's retry getting its second connection without a wait.
     */
    @Test
    public void indicatorOnMissingTableGivesDatabaseError() throws Exception
    {
        // Indicator data and an indicator over a table the data source lacks are uploaded to their
        // own folders.
        assertEquals(0, upload("src/test/resources/dashboard-missing-table/IndicatorData", "/Dashboards/System/IndicatorData"));
        assertEquals(0, upload("src/test/resources/dashboard-missing-table/Indicators", "/Dashboards/Products/Components"));
        java.io.StringWriter log = new java.io.StringWriter();
        // A writer appender on BasicImageIndicator's log4j logger collects what that logger
        // writes, so the database error can be searched for.
        org.apache.log4j.Logger.getLogger(com.ralnoro.bi.dashboard.indicator.BasicImageIndicator.class)
            .addAppender(new org.apache.log4j.WriterAppender(new org.apache.log4j.SimpleLayout(), log));
        logsOn("pw");
        AMFConnection amf = new AMFConnection();
        amf.connect(server.getUrl() + "/messagebroker/amf");
        amf.addHttpRequestHeader("Cookie", "JSESSIONID=" + loggedOn().getId());
        amf.call("IndicatorManagerService.getIndicatorRuntimeInstances",
            new Object[] { ObjectLocation.fromPath("SBIP://METASERVER/BIP Tree/Dashboards/Products/Components/Missing.idx(Indicator)") },
            new Object[] { new ASObject() }, "Portal", null, new ASObject(), true, true);
        // The database's message for the missing table must reach the log.
        assertTrue(log.toString(), log.toString().contains("object not found: NO_SUCH_TABLE"));
    }

    /** The retriever fetches an image from an encoded address and answers it in Base64; a plain address is refused. */
    @Test
    public void imageRetrieverServesEncodedAddresses() throws Exception
    {
        // A local server answers /gauge.png with an eight-byte body.
        HttpServer images = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        images.createContext("/gauge.png", x -> {
            byte[] png = { (byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10 };
            x.sendResponseHeaders(200, png.length);
            x.getResponseBody().write(png);
            x.close();
        });
        images.start();
        try
        {
            logsOn("pw");
            String url = "http://127.0.0.1:" + images.getAddress().getPort() + "/gauge.png";
            // A plain address in url is refused with 403.
            assertEquals(403, server.get("/ImageRetriever?url=" + URLEncoder.encode(url, "UTF-8")).status);
            // The accepted form is the prefix {sas001} followed by the Base64 of the address's
            // UTF-8 bytes, then URL-encoded as a query value.
            String encoded = "{sas001}" + Base64.getEncoder().encodeToString(url.getBytes(StandardCharsets.UTF_8));
            WebAppServer.Response r = server.get("/ImageRetriever?url=" + URLEncoder.encode(encoded, "UTF-8"));
            assertEquals(200, r.status);
            // The servlet answers the Base64 of the eight bytes the local server sent.
            assertEquals("iVBORw0KGgo=", r.body);
        }
        finally
        {
            images.stop(0);
        }
    }

    /** The portal viewer finds no viewer address the portal has not registered: it answers not found. */
    @Test
    public void portalViewerWithoutViewerAddress() throws Exception
    {
        logsOn("pw");
        // %20 stands for the space in the page id "page 2".
        WebAppServer.Response unknown = server.get("/PortalViewerServlet?id=page%202");
        assertEquals(404, unknown.status);
        // A 404 without a Location header, so no redirect is made to any viewer.
        assertNull(unknown.location);
    }
}
