/*
 * Drives the report viewer web application end to end over HTTP, as a browser would. start()
 * brings up a MetadataServer, a ComputeServer and an OLAPServer on free local ports, loads their
 * metadata, names the metadata server in system properties and builds one WebAppServer that every
 * test shares. Each test logs on through logon(), opens a report by its openRV.do address, reads
 * the rendered viewReport.do page and scrapes it with regular expressions to send the commands the
 * page's script would send. The repository and the client's cookies are shared by all tests, so
 * reports, roles and preferences one test stores stay for the others; openChart and the role test
 * check before loading again.
 */
package com.ralnoro.webapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileWriter;
import java.net.ServerSocket;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import computestandin.ComputeServer;
import olapstandin.OLAPServer;
import omrstandin.MetadataServer;

/**
 * The report viewer (webapps/reportviewer) on the local services of the metadata server stand-in,
 * which holds the users alice (secret), admin (pw), bob (pw2) and carol (pw4), the group Report
 * Authors (alice, carol) and the report Shared Data/Sales of webapps/reportviewer/reports.xml (two
 * sections, East and West), whose role Report Author (the group's) may create and save reports; an
 * access control on Shared Data denies carol writing there. The report Shop Revenue reads its rows
 * from the compute server stand-in on webapps/reportviewer/data (the metadata names port 8591; the
 * stand-in here runs on a free one). The report Regional Revenue's crosstab reads the OLAP server
 * stand-in on the cubes of webapps/reportviewer/olap (the metadata names port 8581; here a free one).
 */
public class ReportViewerWebAppTest
{
    /**
     * Percent-encoded as a browser sends it; tests reach the other reports of the same folder by
     * replacing "Sales(Report)" with another encoded name, e.g. Shop%20Revenue(Report). The part
     * after "rsRID=" is the report's own address, which several tests cut out with
     * substring(indexOf("rsRID=") + 6) to use as a galleryKey or REPORT_ID.
     */
    private static final String SALES = "openRV.do?rsAM=url&rsRID=SBIP%3A%2F%2FFoundation%2FShared%20Data%2FSales(Report)";

    /**
     * Created once in start() and stopped in stop(); every test uses the same instances, so
     * whatever a test stores in omr's repository is there for the tests that run after it.
     */
    private static MetadataServer omr;
    private static ComputeServer compute;
    private static OLAPServer olap;
    /**
     * Holds the client's cookies, and so its session, from one request to the next until
     * forgetCookies(); this is why logon() logs off before logging on.
     */
    private static WebAppServer app;

    /**
     * The order of steps matters: omr.load and the repository loads need the compute and OLAP
     * ports, which exist only once those servers have started, and omr's port, known only after
     * omr.start, is what the system properties pass on before the WebAppServer is built.
     */
    @BeforeClass
    public static void start() throws Exception
    {
        // org.omg.CORBA.ORBSingletonClass is the standard property that picks the class ORB.init()
        // without arguments returns; it is set first so that it holds for everything the run
        // creates afterwards.
        System.setProperty("org.omg.CORBA.ORBSingletonClass", "com.ralnoro.net.brg.orb.BrgOrb");
        // A single map of user to password is handed to all three servers, so one logon works
        // against the metadata, compute and OLAP servers alike.
        Map<String, String> users = new LinkedHashMap<String, String>();
        users.put("admin", "pw");
        users.put("alice", "secret");
        users.put("bob", "pw2");
        users.put("carol", "pw4");
        omr = new MetadataServer("Foundation", users);
        // alice and carol belong to Report Authors and bob to no group, which is why save()
        // expects bob to be refused and carol's refusal has to come from the access control loaded
        // below.
        omr.addGroup("Report Authors", Arrays.asList("alice", "carol"));
        // Binding port 0 makes the system choose a free port; the socket is closed at once so that
        // the port can be written into the services file for the metadata server to use.
        ServerSocket probe = new ServerSocket(0);
        int rmiPort = probe.getLocalPort();
        probe.close();
        // The classpath resource local-services.xml is copied to a temporary file with its
        // Port="10913" attribute replaced by the free port; Scanner with the delimiter \A returns
        // the whole stream as one token.
        File services = File.createTempFile("reportviewer-services", ".xml");
        FileWriter w = new FileWriter(services);
        w.write(new Scanner(ReportViewerWebAppTest.class.getResourceAsStream("/local-services.xml"), "UTF-8").useDelimiter("\\A")
            .next().replace("Port=\"10913\"", "Port=\"" + rmiPort + "\""));
        w.close();
        // Loaded before the repository metadata and before omr.start, so the services are known
        // when the server begins answering.
        omr.load(services);
        compute = new ComputeServer(users, new File("webapps/reportviewer/data"));
        // Port 0 lets the server choose; start returns the port it bound, which the metadata below
        // must name.
        int computePort = compute.start("127.0.0.1", 0);
        olap = new OLAPServer(users, new File("webapps/reportviewer/olap"));
        // The OLAP server's port is read back through getPort() further down, once the server has
        // started.
        olap.start("127.0.0.1", 0);
        // as for both applications on one stand-in: the data explorer's metadata first
        omr.getRepository().load(WebAppServer.metadata("webapps/dataexplorer/metadata.xml", computePort, olap.getPort()));
        // WebAppServer.metadata puts the ports just bound into the metadata files, so Shop Revenue
        // and Regional Revenue reach these servers instead of the fixed ports the files name.
        omr.getRepository().load(WebAppServer.metadata("webapps/reportviewer/reports.xml", computePort, olap.getPort()));
        // Denies carol WriteMemberMetadata on the tree A5DEXP00.AB000002, the same tree this
        // class's own reports are attached to; anAccessControlDenyingTheFolderRefusesTheSave
        // relies on it.
        omr.getRepository().load("<Metadata><Tree ObjRef=\"A5DEXP00.AB000002\"><AccessControls><AccessControlEntry Id=\"$carolNoWrite\">"
            + "<Identities><Person Name=\"carol\"/></Identities><Permissions><Permission Id=\"$denyWriteMember\""
            + " Name=\"WriteMemberMetadata\" Type=\"Deny\"/></Permissions></AccessControlEntry></AccessControls></Tree></Metadata>");
        // Started only after all metadata is loaded; with port 0 its real port is read through
        // getPort() in the next steps.
        omr.start("127.0.0.1", 0);
        // omr_host, omr_port, omr_user and omr_password name where the metadata server listens and
        // the administrative account (admin, pw) from the users map.
        System.setProperty("omr_host", "127.0.0.1");
        System.setProperty("omr_port", String.valueOf(omr.getPort()));
        System.setProperty("omr_user", "admin");
        System.setProperty("omr_password", "pw");
        // Built last, after the properties exist; every request the tests send goes through this
        // one instance.
        app = new WebAppServer("reportviewer");
    }

    /**
     * Closes the application before the servers it talks to are stopped.
     */
    @AfterClass
    public static void stop()
    {
        app.close();
        omr.stop();
        compute.stop();
        olap.stop();
    }

    /** Logs alice on (after logging off whoever the client's session held) and answers the welcome page. */
    private static WebAppServer.Response logon() throws Exception
    {
        return logon("alice", "secret");
    }

    /**
     * Logs off first so that no session from an earlier test carries over. Logon.do must redirect
     * to logon.jsp with the target %2FLogon.do, and the form post must redirect again; the final
     * Logon.do response is returned unchecked, because for a user whose preference opens the last
     * report it is a 302 rather than the welcome page.
     */
    private static WebAppServer.Response logon(String user, String password) throws Exception
    {
        app.get("/logoff.do");
        WebAppServer.Response r = app.get("/Logon.do");
        assertEquals(302, r.status);
        assertTrue(r.location, r.location.contains("logon.jsp?target=%2FLogon.do"));
        r = app.post("/logon.jsp", "userid=" + user + "&password=" + password + "&target=%2FLogon.do");
        assertEquals(302, r.status);
        return app.get("/Logon.do");
    }

    /** The address the program gives the open report (URL-encoded): the one its builder's e-mailed reports link names. */
    private static String openReportAddress() throws Exception
    {
        // Opens the current report in the builder (rsAM=curr, rsTc=b) and cuts the REPORT_ID out
        // of its e-mailed reports link; the value stays URL-encoded so it can go straight into
        // rsRID=. If the link is missing, replaceAll returns the whole body unchanged.
        return app.get("/openRV.do?rsAM=curr&rsTc=b").body.replaceAll("(?s).*emailedReports\\.do\\?REPORT_ID=([^\"]*)\".*", "$1");
    }

    @Test
    public void logonWithAGoodAndABadPassword() throws Exception
    {
        // Starts logged off so that the failed post below can't be covered by an earlier session.
        app.get("/logoff.do");
        // The post has no target, yet the page must carry the failure message.
        assertTrue(app.post("/logon.jsp", "userid=alice&password=wrong").body.contains("Log on failed: The login to server"));
        // Still redirected to the logon page: the wrong password left no session.
        assertEquals(302, app.get("/Logon.do").status);
        assertTrue(logon().body.contains("<h2>Welcome</h2>"));
    }

    @Test
    public void viewAReportAndPageThroughIt() throws Exception
    {
        logon();
        // Opening a report answers with a redirect to viewReport.do, which renders the section.
        WebAppServer.Response r = app.get("/" + SALES);
        assertEquals(302, r.status);
        assertTrue(r.location, r.location.endsWith("/viewReport.do"));
        String first = app.get("/viewReport.do").body;
        assertTrue(first, first.contains("Section 1 of 2") && first.contains("Sales in the East: 120"));
        // sectionNumber counts from zero: 1 selects the second of the two sections.
        String second = app.get("/gotoReportSection.do?sectionNumber=1").body;
        assertTrue(second, second.contains("Section 2 of 2") && second.contains("Sales in the West: 80"));
        // A section number past the end (7 of 2) leaves the section shown before, the second.
        String none = app.get("/gotoReportSection.do?sectionNumber=7").body;
        assertTrue(none, none.contains("Section 2 of 2") && none.contains("Sales in the West: 80"));
    }

    /**
     * The report Shop Revenue: its table over the relational map Shop Sales shows the rows the
     * compute server's SQL gives; the format of its measure column and a map item's properties
     * are shown.
     */
    @Test
    public void aTableOverARelationalMapShowsItsRowsAndItsItems() throws Exception
    {
        logon();
        app.get("/" + SALES.replace("Sales(Report)", "Shop%20Revenue(Report)"));
        String view = app.get("/viewReport.do").body;
        // One table row as rendered: the measure column comes with the tableDataNumeric class and
        // its dollar format.
        assertTrue(view, view.contains("<TD class=\"tableData\">Market</TD><TD class=\"tableData\">Q2</TD><TD class=\"tableDataNumeric\">$2,105.00</TD>"));
        // The table's element id (adapterN) is cut from the div holding the table; the dialogs
        // below need it as DRAW_ELEMENT_ID_PARM.
        String table = view.replaceAll("(?s).*<div id=\"(adapter\\d+)\" class=\"reportTable\".*", "$1");
        // column=2 counts from zero, so it is the third column, the one holding the dollar amounts
        // of the row above.
        assertTrue(app.get("/relationalDefineFormat.do?column=2&DRAW_ELEMENT_ID_PARM=" + table).body.contains("Format: DOLLAR"));
        assertTrue(app.get("/dataItemTreeProperty.do?MAP_ITEM_ID=Items").body.contains("Item: Items"));
    }

    /**
     * The report Regional Revenue: its crosstab over the OLAP map Shop Cube shows the regions and
     * quarters of webapps/reportviewer/olap/ShopCube.csv and the revenue summed over their cities.
     */
    @Test
    public void aCrosstabShowsTheSumsOfItsCube() throws Exception
    {
        logon();
        app.get("/" + SALES.replace("Sales(Report)", "Regional%20Revenue(Report)"));
        String view = app.get("/viewReport.do").body;
        // crosstabCells names each cell by its row, column and measure headers; the order shows
        // West's row before East's as the cube gives them.
        assertEquals(view, "West Q1 Revenue=4,270.25, West Q2 Revenue=4,755.50, East Q1 Revenue=1,210.75, East Q2 Revenue=1,388.40", crosstabCells(view));
    }

    /**
     * A report of the test's own in the form the data explorer saves one (data of no type, the
     * table's and the chart's queries look-throughs of a look-through of the section's, the table's
     * default type MD; the Graph of a bar chart the explorer saved) opens as a crosstab of the
     * regions' revenue in Shop Cube and the chart's image, a PNG.
     */
    @Test
    public void aReportSavedByTheDataExplorerOpensItsCrosstab() throws Exception
    {
        // ref names the map by a METASERVER location; items put Revenue on the columns and Regions
        // on the rows; refs declare both items for the selections that look through to them.
        String ref = "<BusinessModelReference label=\"Shop Cube\" location=\"SBIP://METASERVER/Shared Data/Shop Cube(InformationMap)\"/>";
        String items = "<ResultItem formatType=\"0\" ref=\"Revenue\" role=\"COLUMN\"/><ResultItem formatType=\"0\" ref=\"Regions\" role=\"ROW\"/>";
        String refs = "<DataItemReference base=\"Revenue\" id=\"Revenue\"/><DataItemReference base=\"Regions\" id=\"Regions\"/>";
        String table = "<DataSelection description=\"TABLE\" id=\"DS4\" structure=\"OLAP\">" + ref + items + "</DataSelection>";
        String chart = "<DataSelection description=\"BAR_CHART\" id=\"DS8\" structure=\"OLAP\">" + ref + items + "</DataSelection>";
        // DS3 holds the table's DS4 and the chart's DS8 inside it, and DS2 below holds DS3 inside
        // it, the nesting the data explorer saves.
        String linked = "<DataSelection id=\"DS3\" structure=\"OLAP\">" + ref + refs + items + table + chart + "</DataSelection>";
        String graph = "<Graph chartTipsDisplayed=\"true\" chartType=\"1\" dataName=\"DS8\" view2D=\"true\"><chartAreaList><ChartAreaList><chartArea><ChartArea><chartList><ChartList><charts>"
            + "<Bar chartData=\"VisualDataExplorerChartData1\" includeZeroHeightBars=\"true\" name=\"Chart1\" responseAxis=\"Axis1\" stack=\"Off\" styleBy=\"SubGroup\" thresholdValue=\"0.0\" uniform=\"true\"/>"
            + "</charts></ChartList></chartList><axes><Axes><axes><Axis adjustValueMagnitudeEnabled=\"false\" logarithmicBase=\"0.0\" name=\"Axis0\" reverseAxis=\"false\" role=\"Category\" ticksBeginAtZero=\"false\" visible=\"true\"/>"
            + "<Axis adjustValueMagnitudeEnabled=\"false\" logarithmicBase=\"0.0\" name=\"Axis1\" reverseAxis=\"false\" role=\"Response\" ticksBeginAtZero=\"false\" visible=\"true\"/></axes></Axes></axes></ChartArea></chartArea></ChartAreaList></chartAreaList>"
            + "<chartDataList><ChartDataList><chartDataElementList><ChartData dataName=\"DS8\" name=\"VisualDataExplorerChartData1\"><roleList><RoleList><roles>"
            + "<Role missingEnabled=\"true\" name=\"Regions\" otherEnabled=\"false\" otherValue=\"0.0\" roleType=\"CATEGORY\" variableID=\"Regions\"/>"
            + "<Role missingEnabled=\"true\" name=\"Revenue\" otherEnabled=\"false\" otherValue=\"0.0\" roleType=\"RESPONSE\" variableID=\"Revenue\"/></roles></RoleList></roleList></ChartData></chartDataElementList></ChartDataList></chartDataList>"
            + "<legends><Legends><legends><Legend chart=\"Chart1\" outside=\"false\" position=\"South\" transparent=\"false\" visible=\"true\"><title><Text textAlign=\"Center\" textBaselineAngle=\"0.0\" textDropShadowEnabled=\"false\" textVisible=\"true\"/></title></Legend></legends></Legends></legends>"
            + "<crumbtrail><Crumbtrail><inlineStyle><Style visibility=\"hidden\"/></inlineStyle></Crumbtrail></crumbtrail><displayFilter><DisplayFilter><inlineStyle><Style visibility=\"hidden\"/></inlineStyle></DisplayFilter></displayFilter></Graph>";
        // The section reads DS2, a LinkedContainer reads DS3 and holds the Table on DS4 (default
        // type MD) and the Graph on DS8; the data list declares each selection once more on its
        // own.
        String report = "<SASReport applicationName=\"VisualDataExplorer\"><view><View><sections><Section dataName=\"DS2\"><body><Body><visualElements>"
            + "<LinkedContainer dataName=\"DS3\"><visualElements><Table dataName=\"DS4\" defaultDataType=\"MD\"><columns><Columns><columnsList>"
            + "<Column name=\"Revenue\" variable=\"Revenue\" visible=\"true\"/></columnsList></Columns></columns><rowGroups><RowGroup variable=\"Regions\"/></rowGroups>"
            + "</Table>" + graph + "</visualElements></LinkedContainer></visualElements></Body></body></Section></sections></View></view><data><Data><iQDataList>"
            + "<IQData dataParent=\"DS2\" name=\"DS3\"><dataSelections>" + linked + "</dataSelections></IQData>"
            + "<IQData dataParent=\"DS2\" name=\"DS4\"><dataSelections>" + table + "</dataSelections></IQData>"
            + "<IQData dataParent=\"DS2\" name=\"DS8\"><dataSelections>" + chart + "</dataSelections></IQData><IQData name=\"DS2\"><dataSelections>"
            + "<DataSelection id=\"DS2\" structure=\"OLAP\">" + ref + refs + items + linked + "</DataSelection></dataSelections></IQData></iQDataList></Data></data></SASReport>";
        // Escaping &, < and " lets the report sit in the StoredText attribute; the name holds Ø to
        // check that a report named with a character outside ASCII opens.
        omr.getRepository().load("<Metadata><TextStore Id=\"$explored\" Name=\"Regionen Øst.srx\" TextRole=\"Report\" TextType=\"XML\" PublicType=\"Report\" StoredText=\""
            + report.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;") + "\"><Trees><Tree ObjRef=\"A5DEXP00.AB000002\"/></Trees></TextStore></Metadata>");
        logon();
        // Ø is sent as UTF-8 percent-encoded, %C3%98, as a browser sends it.
        app.get("/" + SALES.replace("Sales(Report)", "Regionen%20%C3%98st.srx(Report)"));
        String view = app.get("/viewReport.do").body;
        // With quarters gone from the selection each region is summed over them: West 4,270.25 +
        // 4,755.50 = 9,025.75 and East 1,210.75 + 1,388.40 = 2,599.15.
        assertEquals(view, "West Revenue=9,025.75, East Revenue=2,599.15", crosstabCells(view));
        // The src may carry a prefix before /StreamContentServlet; group 1 keeps only the path
        // from there so it can be requested from app directly.
        Matcher image = Pattern.compile("<img name=\"\\w+\" id=\"\\w+\" src=\"[^\"]*(/StreamContentServlet\\?[^\"]*)\"").matcher(view);
        assertTrue(view, image.find());
        WebAppServer.Response png = app.get(image.group(1));
        assertTrue(png.contentType, png.contentType.startsWith("image/png") && png.bytes.length > 0);
    }

    /**
     * The menu of the crosstab's row title (Region) offers Sort ascending, which, run as the page
     * runs it, puts East before West.
     */
    @Test
    public void aCrosstabsTitleMenuSortsItsMembersByTheirLabels() throws Exception
    {
        logon();
        app.get("/" + SALES.replace("Sales(Report)", "Regional%20Revenue(Report)"));
        String view = app.get("/viewReport.do").body;
        // Group 1 is the crosstab's element id and group 2 the command's query, recognised by the
        // row title's level [Geography].[Regions].[Region] in it (brackets encoded as %5B and
        // %5D); the entry must be Sort ascending.
        Matcher sort = Pattern.compile("cwVisualAdapterAjaxAction\\('(\\w+)', 'processViewAction\\.do','([^']*%5BGeography%5D\\.%5BRegions%5D\\.%5BRegion%5D[^']*)'[^>]*>(?:<img[^>]*>)?<span[^>]*>Sort ascending<").matcher(view);
        assertTrue(view, sort.find());
        // The query comes HTML-escaped from the page, so &amp; turns back into &; the element id
        // and session=required are added as the page's script adds them.
        app.get("/processViewAction.do" + sort.group(2).replace("&amp;", "&") + "&DRAW_ELEMENT_ID_PARM=" + sort.group(1) + "&session=required");
        // Sorted by label East comes before West, the reverse of the order the cube gives.
        assertEquals("East Q1 Revenue=1,210.75, East Q2 Revenue=1,388.40, West Q1 Revenue=4,270.25, West Q2 Revenue=4,755.50",
            crosstabCells(app.get("/viewReport.do").body));
    }

    /**
     * The Rank columns entry of the crosstab's Q1 Revenue header opens the filter and rank dialog on
     * that header; its OK, sent as the dialog's form sends it with the top 1 by count, keeps the
     * region with the most revenue in Q1.
     */
    @Test
    public void aCrosstabsRankDialogKeepsTheTopMembers() throws Exception
    {
        logon();
        app.get("/" + SALES.replace("Sales(Report)", "Regional%20Revenue(Report)"));
        String view = app.get("/viewReport.do").body;
        // Group 2 is the dialog's address, launchFilterRank.do with its query, and group 1 the
        // element the dialog works on.
        Matcher rank = Pattern.compile("cwVisualAdapterAjaxDlgOpenAction\\('(\\w+)', '(launchFilterRank\\.do[^']*)'[^>]*>(?:<img[^>]*>)?<span[^>]*>Rank columns<").matcher(view);
        assertTrue(view, rank.find());
        String dialog = app.get("/" + rank.group(2).replace("&amp;", "&") + "&DRAW_ELEMENT_ID_PARM=" + rank.group(1)).body;
        assertTrue(dialog, dialog.contains("Q1 - Revenue") && dialog.contains("new sas_FilterAndRankSelector("));
        // Top 1 by count keeps one region: West, whose Q1 revenue 4,270.25 beats East's 1,210.75;
        // OK must answer with a redirect.
        assertEquals(302, app.post("/launchFilterRank.do?dialogCommand=okDialog",
            "mode=COMMIT&filterType=RANK&rankOrder=TOP&rankType=COUNT&rankValue=1").status);
        // West's row is all that is left, both quarters of it.
        assertEquals("West Q1 Revenue=4,270.25, West Q2 Revenue=4,755.50", crosstabCells(app.get("/viewReport.do").body));
    }

    /**
     * The Sort menu of the crosstab's Q1 Revenue header also sorts across the hierarchies: its Sort
     * ascending, run as the page runs it, puts the region with less revenue in Q1 first.
     */
    @Test
    public void aCrosstabsMeasureMenuSortsAcrossTheHierarchies() throws Exception
    {
        logon();
        app.get("/" + SALES.replace("Sales(Report)", "Regional%20Revenue(Report)"));
        String view = app.get("/viewReport.do").body;
        // Unlike the row title's, the measure header's command query holds only CMDID and APNAME,
        // which is how this pattern finds the first Sort ascending on that header.
        Matcher sort = Pattern.compile("cwVisualAdapterAjaxAction\\('(\\w+)', 'processViewAction\\.do','(\\?CMDID=\\d+&(?:amp;)?APNAME=\\w+)'[^>]*>(?:<img[^>]*>)?<span[^>]*>Sort ascending<").matcher(view);
        assertTrue(view, sort.find());
        app.get("/processViewAction.do" + sort.group(2).replace("&amp;", "&") + "&DRAW_ELEMENT_ID_PARM=" + sort.group(1) + "&session=required");
        // Sorted ascending by Q1 revenue, East (1,210.75) comes before West (4,270.25).
        assertEquals("East Q1 Revenue=1,210.75, East Q2 Revenue=1,388.40, West Q1 Revenue=4,270.25, West Q2 Revenue=4,755.50",
            crosstabCells(app.get("/viewReport.do").body));
    }

    /**
     * A crosstab measure header's Sort descending, run as the page runs it, orders the rows by that
     * header's column (ShopCube's quarters order its members as their totals do, so the crosstab
     * Kubekryss of the test's own reads a cube of its own on an OLAP stand-in of its own): by Q2
     * Skåne, Ærø, Łódź, Þing, then by Q1 Łódź, Ærø, Skåne, Þing, where the totals give Łódź, Skåne, Ærø.
     */
    @Test
    public void aCrosstabsMeasureHeaderSortsByItsColumn() throws Exception
    {
        // A cube of the test's own in a temporary directory: the region names hold characters
        // outside ASCII, and their totals give an order unlike either quarter's.
        File cubes = Files.createTempDirectory("kube").toFile();
        // Per quarter: Q1 Łódź 720.25, Ærø 640, Skåne 300, Þing 55; Q2 Skåne 601, Ærø 220, Łódź
        // 215.75, Þing 60; totals Łódź 936, Skåne 901, Ærø 860, Þing 115. So a sort by Q2, by Q1
        // and by totals each gives a different order.
        Files.write(new File(cubes, "Kube.csv").toPath(), ("Region,Quarter,Revenue\nÆrø,Q1,640\nÆrø,Q2,220\nŁódź,Q1,720.25\nŁódź,Q2,215.75\n"
            + "Skåne,Q1,300\nSkåne,Q2,601\nÞing,Q1,55\nÞing,Q2,60\n").getBytes("UTF-8"));
        // Names the schema, dimension Sted with hierarchy Regionar over the Region column,
        // dimension Tid with hierarchy Kvartal over Quarter, and the Revenue measure; the format
        // #,##0.00 is why 300 shows as 300.00.
        Files.write(new File(cubes, "Kube.properties").toPath(), ("schema=Kube Skema\ndimension.Sted=Regionar\nhierarchy.Sted.Regionar=Region\n"
            + "dimension.Tid=Kvartal\nhierarchy.Tid.Kvartal=Quarter\nmeasures=Revenue\nmeasure.Revenue.format=#,##0.00\n").getBytes("UTF-8"));
        // Its own OLAPServer, known only to alice, on a port the system chooses; stopped in the
        // finally block below.
        OLAPServer kube = new OLAPServer(java.util.Collections.singletonMap("alice", "secret"), cubes);
        kube.start("127.0.0.1", 0);
        try
        {
            String olapId = "f3f46472-1e31-11d5-87c2-00c04f38f9f6";
            // The OLAP information map over cube Kube of schema Kube Skema on the logical server
            // Kube OLAP, with Revenue as its measure and Regionar and Kvartal as its hierarchies.
            String map = "<InformationMap label=\"Kube kort\" structure=\"OLAP\"><ExtendedAttribute name=\"SecureMap\" value=\"true\"/>"
                + "<CubeSource id=\"s1\" server=\"Kube OLAP\" schema=\"Kube Skema\" cube=\"Kube\"/><DataItem id=\"Revenue\" label=\"Revenue\">"
                + "<Physical kind=\"MEASURE\" name=\"[Measures].[Revenue]\" type=\"2\"/></DataItem><DataItem id=\"Regionar\" label=\"Regionar\">"
                + "<Physical kind=\"HIERARCHY\" name=\"[Sted].[Regionar]\" type=\"3\"/></DataItem><DataItem id=\"Kvartal\" label=\"Kvartal\">"
                + "<Physical kind=\"HIERARCHY\" name=\"[Tid].[Kvartal]\" type=\"3\"/></DataItem></InformationMap>";
            // Regionar goes on the rows, Kvartal and Revenue on the columns; id "DS" is replaced
            // below to make DS1 and DS2.
            String selection = "<DataSelection id=\"DS\" structure=\"OLAP\"><BusinessModelReference location=\"SBIP://METASERVER/Shared Data/Kube kort(InformationMap)\"/>"
                + "<DataItemReference base=\"Regionar\" id=\"Regionar\"/><DataItemReference base=\"Kvartal\" id=\"Kvartal\"/><DataItemReference base=\"Revenue\" id=\"Revenue\"/>"
                + "<ResultItem formatType=\"0\" ref=\"Regionar\" role=\"ROW\"/><ResultItem formatType=\"0\" ref=\"Kvartal\" role=\"COLUMN\"/>"
                + "<ResultItem formatType=\"0\" ref=\"Revenue\" role=\"COLUMN\"/></DataSelection>";
            // DS1 is the selection with a copy of itself as DS2 inserted before its closing tag,
            // so the table's DS2 looks through the section's DS1; DS2 is declared again on its own
            // with DS1 as its parent.
            String report = "<SASReport name=\"Kubekryss\"><view><View><sections><Section applicationName=\"WebReportStudio\" dataName=\"DS1\"><body><Body>"
                + "<visualElements><Table dataName=\"DS2\" defaultDataType=\"MD\" name=\"Kubekryss\"><constraint><GriddedConstraint column=\"1\" columnSpan=\"1\""
                + " halign=\"left\" row=\"1\" rowSpan=\"1\"/></constraint><columnGroups><ColumnGroup variable=\"Kvartal\"><columns><Columns order=\"specified\">"
                + "<columnsList><Column name=\"Revenue\" variable=\"Revenue\" visible=\"true\"/></columnsList></Columns></columns></ColumnGroup></columnGroups>"
                + "<rowGroups><RowGroup variable=\"Regionar\"/></rowGroups></Table></visualElements><layout><GriddedLayout columns=\"1\" rows=\"1\"/></layout>"
                + "</Body></body></Section></sections></View></view><data><Data refreshPolicy=\"0\"><iQDataList><IQData dataType=\"MD\" name=\"DS1\"><dataSelections>"
                + selection.replace("\"DS\"", "\"DS1\"").replace("</DataSelection>", selection.replace("\"DS\"", "\"DS2\"") + "</DataSelection>")
                + "</dataSelections></IQData><IQData dataParent=\"DS1\" dataType=\"MD\" name=\"DS2\"><dataSelections>" + selection.replace("\"DS\"", "\"DS2\"")
                + "</dataSelections></IQData></iQDataList></Data></data></SASReport>";
            // Registers the logical server with its TCP connection to kube's port, the schema
            // deployed on it, the cube with its dimensions, levels and measure, the map as an
            // InformationMap transformation and the report, both in the tree named Shared Data.
            omr.getRepository().load("<Metadata><LogicalServer Id=\"$kubeServer\" Name=\"Kube OLAP\" PublicType=\"LogicalServer\" ClassIdentifier=\"" + olapId + "\">"
                + "<ServiceTypes><ServiceType Name=\"Logical IOM Server\"/></ServiceTypes><DataPackages><OLAPSchema Id=\"$kubeSchema\" Name=\"Kube Skema\">"
                + "<DeployedComponents><LogicalServer ObjRef=\"$kubeServer\"/></DeployedComponents></OLAPSchema></DataPackages>"
                + "<UsingComponents><ServerComponent Id=\"$kubeComponent\" Name=\"Kube OLAP 1\" ClassIdentifier=\"" + olapId + "\"><ServiceTypes><ServiceType Name=\"IOM Server\"/>"
                + "</ServiceTypes><SourceConnections><TCPIPConnection Id=\"$kubeConnection\" Name=\"Connection: Kube OLAP\" HostName=\"127.0.0.1\" Port=\"" + kube.getPort()
                + "\" CommunicationProtocol=\"TCP\" ApplicationProtocol=\"Bridge\"><Domain><AuthenticationDomain Name=\"DefaultAuth\"/></Domain></TCPIPConnection>"
                + "</SourceConnections></ServerComponent></UsingComponents></LogicalServer><Cube Id=\"$kube\" Name=\"Kube\"><AssociatedOLAPSchema>"
                + "<OLAPSchema ObjRef=\"$kubeSchema\"/></AssociatedOLAPSchema><Dimensions><Dimension Id=\"$kubeSted\" Name=\"Sted\"><Hierarchies>"
                + "<Hierarchy Id=\"$kubeRegionar\" Name=\"Regionar\"><Levels><Level Id=\"$kubeRegion\" Name=\"Region\" UniqueName=\"[Sted].[Regionar].[Region]\"/>"
                + "</Levels></Hierarchy></Hierarchies></Dimension><Dimension Id=\"$kubeTid\" Name=\"Tid\"><Hierarchies><Hierarchy Id=\"$kubeKvartal\" Name=\"Kvartal\">"
                + "<Levels><Level Id=\"$kubeQuarter\" Name=\"Quarter\" UniqueName=\"[Tid].[Kvartal].[Quarter]\"/></Levels></Hierarchy></Hierarchies></Dimension>"
                + "</Dimensions><Measures><Measure Id=\"$kubeRevenue\" Name=\"Revenue\" UniqueName=\"[Measures].[Revenue]\"/></Measures></Cube><Transformation Id=\"$kubeMap\" Name=\"Kube kort\" TransformRole=\"InformationMap\""
                + " PublicType=\"InformationMap\"><SourceCode><TextStore Id=\"$kubeMapXml\" Name=\"Kube kort\" StoredText=\"" + escape(map) + "\"/></SourceCode>"
                + "<Trees><Tree Name=\"Shared Data\"/></Trees></Transformation><TextStore Id=\"$kubekryss\" Name=\"Kubekryss\" TextRole=\"Report\" TextType=\"XML\""
                + " PublicType=\"Report\" StoredText=\"" + escape(report) + "\"><Trees><Tree Name=\"Shared Data\"/></Trees></TextStore></Metadata>");
            logon();
            app.get("/" + SALES.replace("Sales(Report)", "Kubekryss(Report)"));
            // Group 1 is the element and group 2 the command query (CMDID and APNAME only) of a
            // Sort descending entry.
            Pattern descending = Pattern.compile("cwVisualAdapterAjaxAction\\('(\\w+)', 'processViewAction\\.do','(\\?CMDID=\\d+&(?:amp;)?APNAME=\\w+)'[^>]*>(?:<img[^>]*>)?<span[^>]*>Sort descending<");
            String view = app.get("/viewReport.do").body;
            Matcher sort = descending.matcher(view);
            // The second Sort descending on the page is taken; the expected result below shows it
            // sorts by Q2.
            assertTrue(view, sort.find() && sort.find());
            app.get("/processViewAction.do" + sort.group(2).replace("&amp;", "&") + "&DRAW_ELEMENT_ID_PARM=" + sort.group(1) + "&session=required");
            view = app.get("/viewReport.do").body;
            // By Q2 descending: Skåne 601, Ærø 220, Łódź 215.75, Þing 60.
            assertEquals("Skåne Q1 Revenue=300.00, Skåne Q2 Revenue=601.00, Ærø Q1 Revenue=640.00, Ærø Q2 Revenue=220.00, "
                + "Łódź Q1 Revenue=720.25, Łódź Q2 Revenue=215.75, Þing Q1 Revenue=55.00, Þing Q2 Revenue=60.00", crosstabCells(view));
            // On the sorted page the first Sort descending is taken; the expected result shows it
            // sorts by Q1.
            sort = descending.matcher(view);
            assertTrue(view, sort.find());
            app.get("/processViewAction.do" + sort.group(2).replace("&amp;", "&") + "&DRAW_ELEMENT_ID_PARM=" + sort.group(1) + "&session=required");
            // By Q1 descending: Łódź 720.25, Ærø 640, Skåne 300, Þing 55, which is neither the Q2
            // order nor the totals' order (Łódź, Skåne, Ærø).
            assertEquals("Łódź Q1 Revenue=720.25, Łódź Q2 Revenue=215.75, Ærø Q1 Revenue=640.00, Ærø Q2 Revenue=220.00, "
                + "Skåne Q1 Revenue=300.00, Skåne Q2 Revenue=601.00, Þing Q1 Revenue=55.00, Þing Q2 Revenue=60.00", crosstabCells(app.get("/viewReport.do").body));
        }
        finally
        {
            // Stopped even when an assertion fails, so its port and thread don't outlive the test.
            kube.stop();
        }
    }

    /**
     * & is replaced first so that the entities the later replacements write are not escaped twice;
     * " must be escaped because the text goes into a double-quoted attribute.
     */
    private static String escape(String xml)
    {
        return xml.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
    }

    /** The data cells of the page's crosstab, each named by the labels of the headers it is under. */
    private static String crosstabCells(String view)
    {
        // Maps each header cell's id to the text of its label span, in the order of the page; the
        // tempered (?!</TH>) part keeps a label from being taken from a later header.
        Map<String, String> labels = new LinkedHashMap<String, String>();
        Matcher header = Pattern.compile("<TH id=\"(\\w+)\"[^>]*>(?:(?!</TH>).)*?<span id=\"\\w+_label\"[^>]*>([^<]*)</span>", Pattern.DOTALL).matcher(view);
        while (header.find())
        {
            labels.put(header.group(1), header.group(2));
        }
        StringBuilder cells = new StringBuilder();
        // A data cell is a TD whose id ends in _cr; its headers attribute lists the ids of its
        // headers separated by spaces, and its text comes after any tags it opens.
        Matcher cell = Pattern.compile("<TD id=\"\\w+_cr\" headers=\"([^\"]+)\"[^>]*>(?:<[^>]*>)*([^<]+)<").matcher(view);
        while (cell.find())
        {
            String names = "";
            // Each header id is turned into its label; an id not in the map gives "null" in the
            // name. E.g. headers "a b c" labelled West, Q1 and Revenue, with text 4,270.25, gives
            // "West Q1 Revenue=4,270.25".
            for (String id : cell.group(1).split(" "))
            {
                names += (names.isEmpty() ? "" : " ") + labels.get(id);
            }
            // Cells are joined with ", " in page order, so the result also checks the order of
            // rows and columns.
            cells.append(cells.length() == 0 ? "" : ", ").append(names).append('=').append(cell.group(2));
        }
        return cells.toString();
    }

    /**
     * The main popup menu of Regional Revenue's crosstab (its measure a column of its column group)
     * opens the exception highlighting dialog on it; a rule sent from it (revenue above 4500,
     * yellow) and stored with OK fills the one cell whose sum meets it.
     */
    @Test
    public void aCrosstabsRuleFillsTheCellsThatMeetIt() throws Exception
    {
        logon();
        app.get("/" + SALES.replace("Sales(Report)", "Regional%20Revenue(Report)"));
        String view = app.get("/viewReport.do").body;
        // Group 1 is the element owning the popup menu, group 2 the element the entry opens on and
        // group 3 the dialog's address, taken from the first menu holding Conditional
        // highlighting.
        Matcher entry = Pattern.compile("<div id=\"(\\w+)_popmenu_dropper\".*?cwVisualAdapterAjaxDlgOpenAction\\('(\\w+)', '([^']*)'[^>]*>"
            + "<span id=\"\\w+_label\">Conditional highlighting<", Pattern.DOTALL).matcher(view);
        assertTrue(view, entry.find());
        String dialog = app.get("/" + entry.group(3) + "&DRAW_ELEMENT_ID_PARM=" + entry.group(2)).body;
        assertTrue(dialog, dialog.contains("value=\"Revenue\">Revenue"));
        // The field names of the dialog's panel, spelled as the page spells them; every field of
        // the post starts with this prefix.
        String p = "&ExceptionHiglightingSelectorPanel_remote";
        // %3E is ">" and %23FFFF00 is "#FFFF00": the rule is Revenue greater than 4500, filled
        // yellow; applyDialog adds it to the list without storing it.
        String added = app.post("/launchExceptionHighlighting.do?dialogCommand=applyDialog", p + "Action=ADDRULE" + p + "Measure=Revenue"
            + p + "Condition=%3E" + p + "Value=4500" + p + "FillColor=%23FFFF00").body;
        assertTrue(added, added.contains("addRuleToList('rule1','Revenue greater than 4500')"));
        // OK stores the rules the apply step collected.
        assertTrue(app.post("/launchExceptionHighlighting.do", "dialogCommand=okDialog").body.contains("Exception highlighting stored."));
        // Of the four sums only West Q2 (4,755.50) is above 4500; West Q1 (4,270.25) is not.
        assertEquals("West Q2 Revenue=4,755.50", yellowCrosstabCells(app.get("/viewReport.do").body));
    }

    /** The cells of the page's crosstab a rule fills yellow, named as crosstabCells names them. */
    private static String yellowCrosstabCells(String view)
    {
        // Each yellow cell is rewritten as a short TD with id yellow_cr that keeps its headers
        // attribute and its text, so crosstabCells can still name it.
        StringBuilder cells = new StringBuilder();
        Matcher cell = Pattern.compile("<TD id=\"\\w+_cr\" (headers=\"[^\"]+\")[^>]*BACKGROUND-COLOR: #FFFF00;[^>]*>([^<]+)<").matcher(view);
        while (cell.find())
        {
            cells.append("<TD id=\"yellow_cr\" ").append(cell.group(1)).append(">").append(cell.group(2)).append("<");
        }
        // All original data cells are stripped (their opening tag and text) and the rewritten ones
        // appended, so crosstabCells, whose pattern still matches the _cr id, sees only the yellow
        // cells while the headers stay in place.
        return crosstabCells(view.replaceAll("<TD id=\"\\w+_cr\"[^>]*>[^<]*", "") + cells);
    }

    /**
     * The menu of a row member of Regional Revenue's crosstab offers a user holding the advanced
     * edits of tables (carol, given them by a role of the test's own) Show only, which, run as the
     * page runs it, keeps that member's row.
     */
    @Test
    public void aCrosstabsRowMemberMenuShowsOnlyThatMember() throws Exception
    {
        // The repository outlives a single test, so the role is loaded only if it isn't there yet,
        // which keeps a rerun from adding it twice.
        if (omr.getRepository().find("IdentityGroup", "*[@Name='Report Analyst']").isEmpty())
        {
            // Declares the Advanced Editing capability on the component $wrsComponent and a role
            // Report Analyst granting it, with carol as its member.
            omr.getRepository().load("<Metadata><SoftwareComponent ObjRef=\"$wrsComponent\"><ApplicationActions><ApplicationAction Id=\"$advancedEdit\""
                + " Name=\"Advanced Editing\" ActionIdentifier=\"TABLE_AND_GRAPH_ADVANCED_EDIT\" ActionType=\"Capability\"/></ApplicationActions></SoftwareComponent>"
                + "<IdentityGroup Name=\"Report Analyst\" GroupType=\"ROLE\"><ApplicationActions><ApplicationAction ObjRef=\"$advancedEdit\"/></ApplicationActions>"
                + "<MemberIdentities><Person Name=\"carol\"/></MemberIdentities></IdentityGroup></Metadata>");
        }
        logon("carol", "pw4");
        app.get("/" + SALES.replace("Sales(Report)", "Regional%20Revenue(Report)"));
        String view = app.get("/viewReport.do").body;
        // The row member's menu entry is found by its label, Show only East; group 1 is the
        // element and group 2 the command query.
        Matcher only = Pattern.compile("cwVisualAdapterAjaxAction\\('(\\w+)', 'processViewAction\\.do','([^']*)'[^>]*><span id=\"\\w+_label\">Show only East<").matcher(view);
        assertTrue(view, only.find());
        app.get("/processViewAction.do" + only.group(2).replace("&amp;", "&") + "&DRAW_ELEMENT_ID_PARM=" + only.group(1) + "&session=required");
        // Only East's row is left, both quarters of it.
        assertEquals("East Q1 Revenue=1,210.75, East Q2 Revenue=1,388.40", crosstabCells(app.get("/viewReport.do").body));
    }

    /**
     * The exception highlighting dialog on the table of a copy of Shop Revenue saved without rules
     * (opened again at the address the program gives it): a rule sent from it (revenue above 2000,
     * yellow, with an image of the palette, whose address serves a shipped image's bytes) and stored
     * with OK highlights the cells that meet it, and only those, also in the copy saved from it
     * after, opened at a new logon.
     */
    @Test
    public void anExceptionHighlightingRuleHighlightsTheCellsThatMeetIt() throws Exception
    {
        logon();
        app.get("/" + SALES.replace("Sales(Report)", "Shop%20Revenue(Report)"));
        // The save dialog is fetched before its OK is posted, as a browser opens it before sending
        // it.
        app.get("/saveReport.do");
        assertTrue(app.post("/saveReport.do", "dialogCommand=okDialog&reportName=Shop+Plain").body.contains("Result: saved (Shop Plain)"));
        // The copy is opened again by its own address at a new logon, so the dialog below works on
        // a report saved without rules.
        String plain = openReportAddress();
        logon();
        app.get("/openRV.do?rsAM=url&rsRID=" + plain);
        // The element id of the copy's table, which the highlighting dialog needs.
        String table = app.get("/viewReport.do").body.replaceAll("(?s).*<div id=\"(adapter\\d+)\" class=\"reportTable\".*", "$1");
        String dialog = app.get("/launchExceptionHighlighting.do?DRAW_ELEMENT_ID_PARM=" + table).body;
        // The image the dialog's image picker selects first; its address is requested as it is.
        String image = dialog.replaceAll("(?s).*ImagePicker_Obj\\.selectItem\\('([^']+)'\\).*", "$1");
        byte[] served = app.get(image).bytes;
        File shipped = new File("webapps/reportviewer/war/WEB-INF/customer/conditionalHighlightingImages");
        // The served bytes must equal one of the images shipped in conditionalHighlightingImages,
        // green.gif or red.gif.
        assertTrue(image, dialog.contains("value=\"Revenue\">Revenue") && (Arrays.equals(served, Files.readAllBytes(new File(shipped, "green.gif").toPath()))
            || Arrays.equals(served, Files.readAllBytes(new File(shipped, "red.gif").toPath()))));
        String p = "&ExceptionHiglightingSelectorPanel_remote";
        // Revenue greater than 2000, filled yellow and marked with the picked image (AddImageText
        // with index 1); the image address is URL-encoded as a form post sends it.
        String added = app.post("/launchExceptionHighlighting.do?dialogCommand=applyDialog", p + "Action=ADDRULE" + p + "Measure=Revenue"
            + p + "Condition=%3E" + p + "Value=2000" + p + "FillColor=%23FFFF00" + p + "AddImageText=true" + p + "AddImageTextSelectedIndex=1"
            + p + "Image=" + URLEncoder.encode(image, "UTF-8")).body;
        assertTrue(added, added.contains("addRuleToList('rule1','Revenue greater than 2000')"));
        assertTrue(app.post("/launchExceptionHighlighting.do", "dialogCommand=okDialog").body.contains("Exception highlighting stored."));
        String view = app.get("/viewReport.do").body;
        // $2,105.00 is above 2000 and gets the yellow fill; $1,870.25 is below and keeps its plain
        // style; the picked image appears on the page.
        assertTrue(view, view.contains("BACKGROUND-COLOR: #FFFF00;; BORDER-RIGHT: none; PADDING-RIGHT: 0px;\">$2,105.00")
            && view.contains("\"BORDER-RIGHT: none; PADDING-RIGHT: 0px;\">$1,870.25") && view.contains(" src=\"" + image + "\""));
        // The highlighted report is saved as a further copy to check that the rule is stored with
        // it.
        app.get("/saveReport.do");
        assertTrue(app.post("/saveReport.do", "dialogCommand=okDialog&reportName=Shop+Marked").body.contains("Result: saved (Shop Marked)"));
        String marked = openReportAddress();
        logon();
        // Opened at a new logon, the copy must still show the yellow cell and the image.
        assertEquals(302, app.get("/openRV.do?rsAM=url&rsRID=" + marked).status);
        view = app.get("/viewReport.do").body;
        assertTrue(view, view.contains("BACKGROUND-COLOR: #FFFF00;; BORDER-RIGHT: none; PADDING-RIGHT: 0px;\">$2,105.00") && view.contains(" src=\"" + image + "\""));
    }

    /**
     * A bar chart of the test's own over the relational map Shop Sales: the page carries its image
     * (a PNG) and its image map, whose areas are the bars of the shops of
     * webapps/reportviewer/data/shops/sales.csv.
     */
    @Test
    public void aChartOverARelationalMapDrawsItsImageAndImageMap() throws Exception
    {
        String view = openChart("Shop Chart", "Shop Sales", false, "Shop");
        Matcher image = Pattern.compile("<img name=\"\\w+\" id=\"\\w+\" src=\"[^\"]*(/StreamContentServlet\\?[^\"]*)\"").matcher(view);
        // Each bar's area carries an alt with the shop's name and a newline; the pattern also
        // fixes their order: Harbour, Market, Corner.
        assertTrue(view, image.find() && view.matches("(?s).*<map name=.*alt=\"Shop: Harbour\n.*alt=\"Shop: Market\n.*alt=\"Shop: Corner\n.*</map>.*"));
        // The image address returned by the page serves the PNG itself.
        WebAppServer.Response png = app.get(image.group(1));
        assertTrue(png.contentType, png.contentType.startsWith("image/png") && png.bytes.length > 0);
    }

    /**
     * Charts of the other kinds, of the test's own: a line chart and a tile chart over the map Shop
     * Sales and a bar-line chart over Shop Cube each draw their image, a PNG.
     */
    @Test
    public void lineTileAndBarLineChartsDrawTheirImages() throws Exception
    {
        // Per chart: name, map, category item, chartType and chart element; the map Shop Cube
        // makes the chart an OLAP one.
        String[][] charts = { { "Shop Line", "Shop Sales", "Shop", "3", "Plot" }, { "Shop Tiles", "Shop Sales", "Shop", "12", "Tile" },
            { "Region Bar Line", "Shop Cube", "Regions", "5", "Bar" } };
        for (String[] c : charts)
        {
            // The olap flag comes from the map: only Shop Cube is OLAP.
            String view = openChart(c[0], c[1], c[1].equals("Shop Cube"), c[2], "chartType=\"" + c[3] + "\"", c[4]);
            Matcher image = Pattern.compile("<img name=\"\\w+\" id=\"\\w+\" src=\"[^\"]*(/StreamContentServlet\\?[^\"]*)\"").matcher(view);
            assertTrue(c[0] + ": " + view, image.find());
            WebAppServer.Response png = app.get(image.group(1));
            assertTrue(png.contentType, png.contentType.startsWith("image/png") && png.bytes.length > 0);
        }
    }

    /**
     * A bubble plot of the test's own over Shop Sales, the shops' revenue by their items, sized by
     * the revenue: each marker's area (the square of its width in the image map) goes with its
     * revenue, Harbour's (5,050.50) against Corner's (2,599.15).
     */
    @Test
    public void aBubblePlotsMarkersAreSizedByTheirSizeValue() throws Exception
    {
        // Items on the category axis, Revenue as response and again as size, so each marker's size
        // follows its revenue.
        String view = openChart("Shop Bubbles", "Shop Sales", false, "Shop", "chartType=\"99\"", "Plot", "<Role roleType=\"CATEGORY\" variableID=\"Items\"/>"
            + "<Role roleType=\"RESPONSE\" variableID=\"Revenue\"/><Role roleType=\"SIZE\" variableID=\"Revenue\"/>");
        Map<String, Integer> width = new LinkedHashMap<String, Integer>();
        // The alt lists Items, then Revenue twice (as response and as size); group 1 takes the
        // first revenue, group 2 the area's coordinates.
        Matcher area = Pattern.compile("alt=\"Items: \\d+\nRevenue: ([^\n]*)\nRevenue: [^\"]*\"\\s+coords=\"([^\"]*)\"").matcher(view);
        while (area.find())
        {
            int lo = Integer.MAX_VALUE, hi = Integer.MIN_VALUE;
            String[] xy = area.group(2).split(",");
            // Only the x coordinates (even indices) count; the width is the largest x less the
            // smallest.
            for (int i = 0; i < xy.length; i += 2)
            {
                lo = Math.min(lo, Integer.parseInt(xy[i]));
                hi = Math.max(hi, Integer.parseInt(xy[i]));
            }
            width.put(area.group(1), hi - lo);
        }
        assertEquals(view, 3, width.size());
        // E.g. widths 38 and 27 give (38/27)^2 ≈ 1.98 against the revenue ratio 5050.50 / 2599.15
        // ≈ 1.94; the check allows 0.3 either way.
        double ratio = Math.pow((double) width.get("$5,050.50") / width.get("$2,599.15"), 2);
        assertTrue(width + ": " + ratio, Math.abs(ratio - 5050.50 / 2599.15) < 0.3);
    }

    /**
     * A scatter plot and a waterfall chart of the test's own over Shop Sales write their labels as
     * label areas of their image maps (the plot's Items under it, the waterfall's three shops under
     * its bars), and the plot's tooltips come in its variables' formats (Corner: 135 items, $2,599.15).
     */
    @Test
    public void plotsAndWaterfallChartsWriteTheirLabels() throws Exception
    {
        String view = openChart("Shop Scatter", "Shop Sales", false, "Shop", "chartType=\"4\"", "Plot",
            "<Role roleType=\"CATEGORY\" variableID=\"Items\"/><Role roleType=\"RESPONSE\" variableID=\"Revenue\"/>");
        // The map must start with a rect area, the plot's label, before the markers' polygon
        // areas; Corner's tooltip shows its items as a plain count and its revenue in dollars.
        assertTrue(view, view.matches("(?s).*<map name=[^>]*>\\s*<area shape=\"rect\" [^>]*>\\s*<area shape=\"polygon\".*alt=\"Items: 135\nRevenue: \\$2,599.15\".*</map>.*"));
        view = openChart("Shop Waterfall", "Shop Sales", false, "Shop", "chartType=\"11\"", "Waterfall");
        // Only the map's part of the page is searched, so rect areas outside it are not counted.
        Matcher label = Pattern.compile("<area shape=\"rect\"").matcher(view.replaceAll("(?s).*(<map name=.*</map>).*", "$1"));
        int labels = 0;
        while (label.find())
            labels++;
        // Three label areas, one per shop under its bar.
        assertEquals(view, 3, labels);
    }

    /**
     * A tile chart of the test's own over Shop Sales, sized by revenue and coloured by items: its
     * tiles (across: Harbour, Market, Corner, 43, 34 and 22% of the revenue) run along the colour
     * ramp from blue to red as their items rise (Corner 135, Market 208, Harbour 255), and the
     * widest writes its shop in its middle.
     */
    @Test
    public void aTileChartsTilesAreColouredByTheirColourValueAndNamed() throws Exception
    {
        // Revenue sizes the tiles, Items colours them.
        String view = openChart("Shop Colour Tiles", "Shop Sales", false, "Shop", "chartType=\"12\"", "Tile",
            "<Role roleType=\"SIZE\" variableID=\"Revenue\"/><Role roleType=\"COLOR\" variableID=\"Items\"/>");
        Matcher image = Pattern.compile("<img name=\"\\w+\" id=\"\\w+\" src=\"[^\"]*(/StreamContentServlet\\?[^\"]*)\"").matcher(view);
        assertTrue(view, image.find());
        BufferedImage png = ImageIO.read(new ByteArrayInputStream(app.get(image.group(1)).bytes));
        // Each tile's share of the width sets where it lies: Harbour 0 to 43%, Market 43 to 77%,
        // Corner 77 to 100%, so 20, 60 and 90% fall in Harbour, Market and Corner.
        int[] warmth = new int[3];  // red less blue, at 20, 60 and 90% across the tiles
        for (int i = 0; i < 3; i++)
        {
            // x runs over the width less 8 pixels at each side; the row sampled is 30 pixels from
            // the top.
            int c = png.getRGB(8 + (int) (new double[] { 0.2, 0.6, 0.9 }[i] * (png.getWidth() - 16)), 30);
            // Red less blue: the more items a tile's shop has, the higher this is along the ramp
            // from blue to red.
            warmth[i] = (c >> 16 & 255) - (c & 255);
        }
        // Harbour (255 items) must be warmest, then Market (208), then Corner (135).
        assertTrue(Arrays.toString(warmth), warmth[2] < warmth[1] && warmth[1] < warmth[0]);
        boolean written = false;
        // Looks in the left two fifths, Harbour's tile, within 10 pixels of the middle row, for a
        // dark pixel (each colour channel below 32) as its written name.
        for (int x = 8; x < png.getWidth() * 2 / 5; x++)
            for (int y = png.getHeight() / 2 - 10; y < png.getHeight() / 2 + 10; y++)
                written |= (png.getRGB(x, y) & 0xe0e0e0) == 0;
        assertTrue("no name in Harbour's tile", written);
    }

    /**
     * A pie chart of the test's own over Shop Sales: the area of each slice in its image map ends at
     * the end of its arc, where the next slice's area starts, and lies within the image.
     */
    @Test
    public void aPiesSliceAreasReachTheEndsOfTheirArcs() throws Exception
    {
        String view = openChart("Shop Pie", "Shop Sales", false, "Shop", "chartType=\"2\"", "Pie");
        // Groups 1 and 2 are the image's width and height, the bounds every area coordinate must
        // keep within.
        Matcher image = Pattern.compile("<img name=\"\\w+\" id=\"\\w+\" src=\"[^\"]*\"[^>]*width=\"(\\d+)\" height=\"(\\d+)\"").matcher(view);
        assertTrue(view, image.find());
        Matcher area = Pattern.compile("<area shape=\"polygon\".*?coords=\"([^\"]*)\"", Pattern.DOTALL).matcher(view);
        List<int[]> zones = new ArrayList<int[]>();
        // Every polygon area's coordinates are parsed into one array of x, y pairs.
        while (area.find())
            zones.add(Arrays.stream(area.group(1).split(",")).mapToInt(Integer::parseInt).toArray());
        assertEquals(view, 3, zones.size());
        for (int i = 0; i < zones.size(); i++)
        {
            // The slice after the last is the first, so the check also covers where the pie
            // closes.
            int[] zone = zones.get(i), next = zones.get((i + 1) % zones.size());
            // its points: the arc's start twice, along the arc to its end, the centre twice
            String coords = Arrays.toString(zone) + " then " + Arrays.toString(next);
            // With the centre twice at the end (four numbers), the arc's end is at length-6 and
            // length-5; it must lie within 1 pixel of the next slice's first point, its arc's
            // start.
            assertTrue(coords, Math.abs(zone[zone.length - 6] - next[0]) <= 1 && Math.abs(zone[zone.length - 5] - next[1]) <= 1);
            for (int k = 0; k < zone.length; k++)
                assertTrue(coords, zone[k] >= 0 && zone[k] <= Integer.parseInt(image.group(k % 2 + 1)));
        }
    }

    /** A line chart of the test's own over Shop Sales keeps each point as an area of its image map, its tooltip the shop and its revenue as formatted. */
    @Test
    public void aLineChartsPointsHaveTooltips() throws Exception
    {
        String view = openChart("Shop Line", "Shop Sales", false, "Shop", "chartType=\"3\"", "Plot");
        // Each point's tooltip gives the shop and its revenue in the measure's dollar format, in
        // the order Harbour, Market, Corner.
        assertTrue(view, view.matches("(?s).*<map name=.*alt=\"Shop: Harbour\nRevenue: \\$5,050.50\".*alt=\"Shop: Market\nRevenue: \\$3,975.25\""
            + ".*alt=\"Shop: Corner\nRevenue: \\$2,599.15\".*</map>.*"));
    }

    /** A bar chart of the test's own whose element names its size (520 by 340 pixels) is drawn at that size. */
    @Test
    public void aChartIsDrawnAtTheSizeItsElementNames() throws Exception
    {
        // preferredWidth and preferredHeight on the Graph element name the size in pixels.
        String view = openChart("Wide Shop Chart", "Shop Sales", false, "Shop",
            "chartType=\"1\" reportStudio:preferredWidth=\"520px\" reportStudio:preferredHeight=\"340px\"", "Bar");
        // The img tag must carry the size named.
        Matcher image = Pattern.compile("<img name=\"\\w+\" id=\"\\w+\" src=\"[^\"]*(/StreamContentServlet\\?[^\"]*)\"[^>]*width=\"520\" height=\"340\"").matcher(view);
        assertTrue(view, image.find());
        BufferedImage png = ImageIO.read(new ByteArrayInputStream(app.get(image.group(1)).bytes));
        // The PNG itself must have that size too.
        assertEquals("520x340", png.getWidth() + "x" + png.getHeight());
    }

    /**
     * A bar chart of the test's own over the OLAP map Shop Cube: its image map names the regions,
     * and the menu of a region's label drills down to its cities, which the chart then shows below
     * its drill path (West).
     */
    @Test
    public void anOLAPChartsMemberDrillsDownToItsChildren() throws Exception
    {
        String view = openChart("Region Chart", "Shop Cube", true, "Regions");
        // An OLAP member's tooltip ends with its unique name's hierarchy part and the member, as
        // in "Regions]: West".
        assertTrue(view, view.contains("StreamContentServlet?CONTENT_KEY=") && view.contains("Regions]: West\n"));
        // Runs the West label's Drill down as the page's script would.
        runMenuEntry(view, "West", "Drill down");
        view = app.get("/viewReport.do").body;
        // After the drill West's cities are shown and West itself is gone from the bars.
        assertTrue(view, view.contains("Regions]: Porto\n") && view.contains("Regions]: Lyon\n") && !view.contains("Regions]: West\n"));
        // The drill path table (id ending in _ds) names West.
        assertTrue(view, Pattern.compile("<table id=\"\\w+_ds\"[^>]*>.*?>West</span>.*?</table>", Pattern.DOTALL).matcher(view).find());
    }

    /** An OLAP scatter plot of the test's own writes its form and names the chart script, which the application serves. */
    @Test
    public void anOLAPScatterPlotsPageNamesTheChartScriptWhichIsServed() throws Exception
    {
        String view = openChart("Region Scatter", "Shop Cube", true, "Regions", "chartType=\"4\"", "Plot");
        // The script must follow the chart's form; group 1 keeps the path from scripts/ on so it
        // can be requested from app.
        Matcher script = Pattern.compile("<form name=\"\\w+_Form\".*<script type=\"text/javascript\" src=\"(?:[^\"]*/)?(scripts/sas_Graph\\.js)\"", Pattern.DOTALL).matcher(view);
        assertTrue(view, script.find());
        assertEquals(200, app.get("/" + script.group(1)).status);
    }

    /**
     * The menu of the measure of the OLAP chart of the test's own offers Format and Hide; its
     * Format opens the format dialog on the chart's measure.
     */
    @Test
    public void anOLAPChartsMeasureMenuOpensTheFormatDialog() throws Exception
    {
        String view = openChart("Region Chart", "Shop Cube", true, "Regions");
        // Group 1 is the element and group 2 the dialog's address; the same menu must also offer
        // Hide Revenue.
        Matcher format = Pattern.compile("cwVisualAdapterAjaxDlgOpenAction\\('(\\w+)', '(olapDefineFormat\\.do[^']*)'[^>]*>(?:<img[^>]*>)?<span[^>]*>Format Revenue<").matcher(view);
        assertTrue(view, format.find() && view.contains(">Hide Revenue</span>"));
        String dialog = app.get("/" + format.group(2).replace("&amp;", "&") + "&DRAW_ELEMENT_ID_PARM=" + format.group(1)).body;
        assertTrue(dialog, dialog.contains("Define Format"));
    }

    /** A shop's label on the chart of the test's own over Shop Sales sorts its bars by their shops, ascending. */
    @Test
    public void aChartsMemberLabelSortsTheBarsByTheirMembers() throws Exception
    {
        // The shop labels' menus are reached through the label area whose alt is "Click for
        // options".
        String view = openChart("Shop Chart", "Shop Sales", false, "Shop");
        runMenuEntry(view, "Click for options", "Sort ascending");
        view = app.get("/viewReport.do").body;
        // Ascending by shop name: Corner, Harbour, Market.
        assertTrue(view, view.matches("(?s).*alt=\"Shop: Corner\n.*alt=\"Shop: Harbour\n.*alt=\"Shop: Market\n.*"));
    }

    /**
     * The chart of the test's own over Shop Sales saved with manual refresh is kept with its
     * results: opened again after a new logon, its page holds the chart's image itself.
     */
    @Test
    public void aChartSavedWithManualRefreshShowsItsImageAgain() throws Exception
    {
        openChart("Shop Chart", "Shop Sales", false, "Shop");
        app.get("/saveReport.do");
        // REFRESH_MANUAL stores the results with the report.
        String saved = app.post("/saveReport.do", "dialogCommand=okDialog&reportName=Shop+chart+manual&refreshOption=REFRESH_MANUAL").body;
        assertTrue(saved, saved.contains("Result: saved (Shop chart manual)"));
        String manual = openReportAddress();
        logon();
        app.get("/openRV.do?rsAM=url&rsRID=" + manual);
        String view = app.get("/viewReport.do").body;
        // The saved page inlines the chart as a base64 data URI and still has its image map.
        assertTrue(view, view.contains("src=\"data:image/png;base64,") && view.contains("alt=\"Shop: Harbour\n"));
    }

    /** The menu of the chart of the test's own over Shop Sales sorts its bars by their revenue, ascending. */
    @Test
    public void aChartsSortByItsMeasureReordersTheBars() throws Exception
    {
        String view = openChart("Shop Chart", "Shop Sales", false, "Shop");
        // The entry's text holds two spaces before Revenue, as the page writes it, and
        // Pattern.quote in runMenuEntry matches it exactly.
        runMenuEntry(view, "Click for options", "Sort ascending by  Revenue");
        view = app.get("/viewReport.do").body;
        // By revenue ascending: Corner 2,599.15, Market 3,975.25, Harbour 5,050.50.
        assertTrue(view, view.matches("(?s).*alt=\"Shop: Corner\n.*alt=\"Shop: Market\n.*alt=\"Shop: Harbour\n.*"));
    }

    /**
     * The OLAP chart of the test's own offers its main popup menu (the page opens it on a right
     * click on the chart outside its labels), whose Filter and rank is disabled: its dialog works
     * on a crosstab only.
     */
    @Test
    public void anOLAPChartsMainMenuOffersFilterAndRankDisabled() throws Exception
    {
        String view = openChart("Region Chart", "Shop Cube", true, "Regions");
        // The chart's div id is the element its popup menu is named after.
        Matcher chart = Pattern.compile("<div id=\"(\\w+)\" class=\"reportGraph\">").matcher(view);
        assertTrue(view, chart.find());
        // The first item of the chart's main popup menu must be Filter and rank with the
        // menuItemDisabled class.
        assertTrue(view, Pattern.compile("<div id=\"" + chart.group(1) + "_popmenu_dropper\"[^>]*>\\s*<table[^>]*>\\s*<tr>\\s*"
            + "<td nowrap=\"nowrap\" id=\"\\w+\" class=\"menuItemDisabled\">\\s*<span id=\"\\w+_label\"[^>]*>Filter and rank<").matcher(view).find());
    }

    /**
     * Logs alice on and opens a report of the test's own in Shared Data (put there at its first
     * use): a bar chart of the revenue by the category item over the map, from a data selection
     * looking through the section's (of an OLAP map, with the category on the rows), its roles
     * named as the report author names them.
     */
    private static String openChart(String name, String map, boolean olap, String category) throws Exception
    {
        // A bar chart (chartType 1, element Bar) with Revenue as its response.
        return openChart(name, map, olap, category, "chartType=\"1\"", "Bar");
    }

    /** The same, the graph element with the attributes given (its chart type first) and its chart of the kind given. */
    private static String openChart(String name, String map, boolean olap, String category, String graph, String chart) throws Exception
    {
        // Revenue alone as the response role.
        return openChart(name, map, olap, category, graph, chart, "<Role roleType=\"RESPONSE\" variableID=\"Revenue\"/>");
    }

    /** The same, the category's role (unless the roles given hold one) followed by the roles given, the selection holding Items too when they name it. */
    private static String openChart(String name, String map, boolean olap, String category, String graph, String chart, String roles) throws Exception
    {
        // The repository is shared by all tests, so a report of a given name is built and loaded
        // only the first time; later calls with the same name reuse it, whatever arguments they
        // pass.
        if (omr.getRepository().find("TextStore", "*[@Name='" + name + "']").isEmpty())
        {
            // An OLAP map puts the category on the rows, a relational one on the columns; Revenue
            // is summed, and Items joins the selection, summed too, only when the roles given name
            // it.
            String selection = "<DataSelection id=\"DS\" structure=\"" + (olap ? "OLAP" : "RELATIONAL") + "\">"
                + "<BusinessModelReference location=\"SBIP://METASERVER/Shared Data/" + map + "(InformationMap)\"/>"
                + "<DataItemReference base=\"" + category + "\" id=\"" + category + "\"/><DataItemReference aggregation=\"SUM\" base=\"Revenue\" id=\"Revenue\"/>"
                + (roles.contains("\"Items\"") ? "<DataItemReference aggregation=\"SUM\" base=\"Items\" id=\"Items\"/>" : "")
                + "<ResultItem formatType=\"0\" ref=\"" + category + "\" role=\"" + (olap ? "ROW" : "COLUMN") + "\"/>"
                + "<ResultItem formatType=\"0\" ref=\"Revenue\" role=\"COLUMN\"/>"
                + (roles.contains("\"Items\"") ? "<ResultItem formatType=\"0\" ref=\"Items\" role=\"COLUMN\"/>" : "") + "</DataSelection>";
            // MD marks the data as multidimensional for an OLAP map, 2D otherwise.
            String type = olap ? "MD" : "2D";
            // DS1 is the selection with a copy of itself as DS2 nested inside, and the Graph reads
            // DS2 through chart data CD1; a CATEGORY role for the category item is put in unless
            // the roles given bring their own.
            String report = "<SASReport name=\"" + name + "\"><view><View><sections><Section applicationName=\"WebReportStudio\" dataName=\"DS1\">"
                + "<body><Body><visualElements><Graph " + graph + " dataName=\"DS2\" name=\"" + name + "\">"
                + "<constraint><GriddedConstraint column=\"1\" columnSpan=\"1\" halign=\"left\" row=\"1\" rowSpan=\"1\"/></constraint>"
                + "<chartAreaList><ChartAreaList><chartArea><ChartArea><chartList><ChartList><charts><" + chart + " chartData=\"CD1\"/></charts></ChartList></chartList>"
                + "<axes><Axes><axes><Axis name=\"A1\" position=\"Left\" role=\"Response\"/></axes></Axes></axes></ChartArea></chartArea></ChartAreaList></chartAreaList>"
                + "<chartDataList><ChartDataList><chartDataElementList><ChartData name=\"CD1\" dataName=\"DS2\"><roleList><RoleList><roles>"
                + (roles.contains("\"CATEGORY\"") ? "" : "<Role roleType=\"CATEGORY\" variableID=\"" + category + "\"/>") + roles
                + "</roles></RoleList></roleList></ChartData></chartDataElementList></ChartDataList></chartDataList></Graph>"
                + "</visualElements><layout><GriddedLayout columns=\"1\" rows=\"1\"/></layout></Body></body></Section></sections></View></view>"
                + "<data><Data refreshPolicy=\"0\"><iQDataList><IQData dataType=\"" + type + "\" name=\"DS1\"><dataSelections>"
                + selection.replace("\"DS\"", "\"DS1\"").replace("</DataSelection>", selection.replace("\"DS\"", "\"DS2\"") + "</DataSelection>")
                + "</dataSelections></IQData><IQData dataParent=\"DS1\" dataType=\"" + type + "\" name=\"DS2\"><dataSelections>"
                + selection.replace("\"DS\"", "\"DS2\"") + "</dataSelections></IQData></iQDataList></Data></data></SASReport>";
            // The TextStore's id is the name without spaces, so names differing only in spaces
            // would clash; it is attached to the same tree as the other reports so it opens at a
            // SALES-style address.
            omr.getRepository().load("<Metadata><TextStore Id=\"$" + name.replace(" ", "") + "\" Name=\"" + name + "\" TextRole=\"Report\""
                + " TextType=\"XML\" PublicType=\"Report\" StoredText=\"" + report.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;")
                + "\"><Trees><Tree ObjRef=\"A5DEXP00.AB000002\"/></Trees></TextStore></Metadata>");
        }
        logon();
        // Only spaces are percent-encoded in the name; the names used here have no other
        // characters that need it.
        app.get("/" + SALES.replace("Sales(Report)", name.replace(" ", "%20") + "(Report)"));
        return app.get("/viewReport.do").body;
    }

    /**
     * Runs the entry of the menu of a chart's label as the page's script does: its command, on the
     * chart's element, through processViewAction.do.
     */
    private static void runMenuEntry(String view, String label, String entry) throws Exception
    {
        // Finds the rect area whose alt is exactly label and takes the menu id from its
        // MenuBar_showPopClickXY call; with no such area replaceAll returns the whole page and the
        // entry is not found below.
        String menu = view.replaceAll("(?s).*<area shape=\"rect\"\\s+alt=\"" + Pattern.quote(label) + "\"[^>]*MenuBar_showPopClickXY\\('(\\w+)_dropper'.*", "$1");
        // Looks only inside that menu's dropper div for the entry's span; group 1 is the element
        // and group 2 the command query.
        Matcher item = Pattern.compile("<div id=\"" + menu + "_dropper\".*?cwVisualAdapterAjaxAction\\('(\\w+)', 'processViewAction\\.do','([^']*)'[^>]*>"
            + "<span id=\"\\w+\">" + Pattern.quote(entry) + "</span>", Pattern.DOTALL).matcher(view);
        assertTrue(view, item.find());
        // The command must answer 200; the caller then reads viewReport.do to see what it did.
        assertEquals(200, app.get("/processViewAction.do" + item.group(2).replace("&amp;", "&") + "&DRAW_ELEMENT_ID_PARM=" + item.group(1) + "&session=required").status);
    }

    /** A report link opened by a new visitor: the logon keeps the key of the work kept from it and opens the report after. */
    @Test
    public void aReportLinkOpenedBeforeTheLogonOpensAfterIt() throws Exception
    {
        // Without cookies the client is a new visitor with no session.
        app.forgetCookies();
        String logonPage = app.get("/" + SALES).location;
        // The redirect to the logon page carries a wrsId keeping the request made before the
        // logon; it is taken as everything after "wrsId=".
        String wrsId = logonPage.substring(logonPage.indexOf("wrsId=") + 6);
        assertTrue(logonPage, logonPage.contains("logon.jsp?target=%2FopenRV.do") && wrsId.length() > 0);
        // The logon post passes the wrsId on with the target.
        WebAppServer.Response r = app.post("/logon.jsp", "userid=alice&password=secret&target=%2FopenRV.do&wrsId=" + wrsId);
        assertTrue(r.location, r.location.endsWith("/openRV.do?wrsId=" + wrsId));
        // Following the redirect opens the kept report, which then redirects to its view.
        assertEquals(302, app.get("/openRV.do?wrsId=" + wrsId).status);
        assertTrue(app.get("/viewReport.do").body.contains("Sales in the East: 120"));
    }

    /**
     * bob, who chose to open the last report viewed at logon, viewed a saved copy of Sales and then
     * Shop Revenue (not a NAME.srx report, so never the last one) and logged off: his next logon, as
     * a new visitor, opens the copy.
     */
    @Test
    public void theLastReportViewedOpensAtTheLogon() throws Exception
    {
        logon();
        // alice opens Sales and saves a copy, whose address the test keeps for bob to open.
        app.get("/" + SALES);
        app.get("/saveReport.do");
        app.post("/saveReport.do", "dialogCommand=okDialog&reportName=Sales+last");
        String last = openReportAddress();
        logon("bob", "pw2");
        app.get("/preferences.do");
        // startUpInViewer=true is the choice to open the last report viewed at logon.
        assertTrue(app.post("/preferences.do", "dialogCommand=okDialog&startUpInViewer=true&timeZoneID=UTC").body.contains("Preferences stored."));
        app.get("/openRV.do?rsAM=url&rsRID=" + last);
        // Shop Revenue is viewed after the copy but must not become the last report.
        app.get("/" + SALES.replace("Sales(Report)", "Shop%20Revenue(Report)"));
        app.get("/logoff.do");
        // Logged off and with no cookies, the next logon is that of a new visitor.
        app.forgetCookies();
        WebAppServer.Response r = logon("bob", "pw2");
        // The logon's last step redirects to openRVUrl.do with the saved copy's address.
        assertTrue(r.location, r.status == 302 && r.location.contains("openRVUrl.do?rsRID="));
        // Only the part from openRVUrl.do on is requested, dropping any prefix the location holds.
        assertEquals(302, app.get("/" + r.location.substring(r.location.indexOf("openRVUrl.do"))).status);
        assertTrue(app.get("/viewReport.do").body.contains("Sales in the East: 120"));
    }

    @Test
    public void theFileProxyAsksForALogon() throws Exception
    {
        app.get("/logoff.do");
        // Logged off, the file proxy redirects to the logon page.
        WebAppServer.Response r = app.get("/fileproxy?file=none.png");
        assertTrue(r.status + " " + r.location, r.status == 302 && r.location.contains("logon.jsp"));
        logon();
        // Logged on, a file that doesn't exist is answered with 404.
        assertEquals(404, app.get("/fileproxy?file=none.png").status);
    }

    /**
     * Shop Revenue saved as a template from the save page, in the shared templates folder (made at
     * the start) and in alice's own, gives a new report of its one section, whose table the template
     * page's "Back to the report" shows; a new report made from the Sales report has its two sections,
     * the first one's text shown back from the builder; no template is refused.
     */
    @Test
    public void newReportFromATemplate() throws Exception
    {
        logon();
        app.get("/" + SALES.replace("Sales(Report)", "Shop%20Revenue(Report)"));
        // The same report is saved twice as a template, once in the shared folders and once in the
        // user's own; each time the save page must offer REFRESH_TEMPLATE.
        for (String area : new String[] { "SHARED_FOLDERS", "PERSONAL_FOLDERS" })
        {
            assertTrue(app.get("/saveReport.do").body.contains("<option>REFRESH_TEMPLATE</option>"));
            String saved = app.post("/saveReport.do", "dialogCommand=okDialog&reportName=Shops+" + area + "&refreshOption=REFRESH_TEMPLATE&folderSelectionArea=" + area).body;
            assertTrue(saved, saved.contains("Result: saved (Shops " + area + ")"));
        }
        // The paths the two saves put the templates at: the shared templates folder and alice's
        // own Templates folder, each named with .srt.
        for (String template : new String[] { "System/Applications/Report Viewer/Common/Templates/Shops SHARED_FOLDERS",
            "User Folders/alice/Application Data/Report Viewer/Templates/Shops PERSONAL_FOLDERS" })
        {
            app.get("/newFromTemplate.do");
            // The gallery key is the template's address, URL-encoded as a form sends it.
            String page = app.post("/newFromTemplate.do", "dialogCommand=okDialog&galleryKey="
                + URLEncoder.encode("SBIP://Foundation/" + template + ".srt(Report)", "UTF-8")).body;
            String view = backToTheReport(page);
            // Shop Revenue has a single section, so the new report has one, with its table.
            assertTrue(view, page.contains("Result: created") && view.contains("Section 1 of 1") && view.contains("class=\"reportTable\""));
        }
        assertTrue(app.get("/newFromTemplate.do").body.contains("name=\"galleryKey\""));
        // An empty gallery key creates nothing.
        assertTrue(app.post("/newFromTemplate.do", "dialogCommand=okDialog&galleryKey=").body.contains("Result: not created"));
        // A plain report (Sales) is accepted as a gallery key; its address is taken encoded from
        // SALES.
        String page = app.post("/newFromTemplate.do", "dialogCommand=okDialog&galleryKey=" + SALES.substring(SALES.indexOf("rsRID=") + 6)).body;
        // The result page's "Edit it" link, HTML-escaped, is followed before going back to the
        // report.
        String view = backToTheReport(app.get("/" + page.replaceAll("(?s).*<a href=\"([^\"]*)\">Edit it.*", "$1").replace("&amp;", "&")).body);
        // Made from Sales, the new report has its two sections and the first one's text.
        assertTrue(view, page.contains("Result: created") && view.contains("Section 1 of 2") && view.contains("Sales in the East: 120"));
    }

    /** Follows the page's "Back to the report" link and answers the view it leads to. */
    private static String backToTheReport(String page) throws Exception
    {
        // Follows the link's href as it stands, then reads the view it opened.
        app.get("/" + page.replaceAll("(?s).*<a href=\"([^\"]*)\">Back to the report.*", "$1"));
        return app.get("/viewReport.do").body;
    }

    @Test
    public void preferencesAreStored() throws Exception
    {
        logon();
        assertTrue(app.get("/preferences.do").body.contains("name=\"headerText\""));
        // a browser's form post names no character set: the text is read as UTF-8
        assertTrue(app.post("/preferences.do", "dialogCommand=okDialog&headerText=Gr%C3%BC%C3%9Fe+aus+Z%C3%BCrich&paperSize=A4&timeZoneID=UTC&saveReportType=0").body.contains("Preferences stored."));
        String reopened = app.get("/preferences.do").body;
        // The text comes back HTML-escaped (&uuml;, &szlig;), and A4 stays selected.
        assertTrue(reopened, reopened.contains("value=\"Gr&uuml;&szlig;e aus Z&uuml;rich\"") && reopened.contains("value=\"A4\" selected"));
    }

    /** A ticked box unticked (a post without it) is stored as false and comes back unticked. */
    @Test
    public void aPreferenceUntickedIsSwitchedOff() throws Exception
    {
        logon("admin", "pw");
        // The first post ticks startUpInViewer, the second sends no such field, as a browser sends
        // an unticked box.
        for (String startUp : new String[] { "&startUpInViewer=true", "" })
        {
            app.get("/preferences.do");
            app.post("/preferences.do", "dialogCommand=okDialog&timeZoneID=UTC" + startUp);
        }
        String reopened = app.get("/preferences.do").body;
        // The box is written with no checked attribute: the > right after value="true" shows it.
        assertTrue(reopened, reopened.contains("name=\"startUpInViewer\" value=\"true\">"));
    }

    @Test
    public void aScriptInTheQueryIsRefused() throws Exception
    {
        logon();
        // A query holding a script tag, URL-encoded, is answered with 403.
        assertEquals(403, app.get("/viewReport.do?x=%3Cscript%3Ealert(1)%3C/script%3E").status);
    }

    /**
     * A report author (alice) saves a copy of the report beside it, which the report tree lists, and
     * opens the copy at the address the program gives it; bob, who holds no role, is refused.
     */
    @Test
    public void save() throws Exception
    {
        logon();
        app.get("/" + SALES);
        String dialog = app.get("/saveReport.do").body;
        // The dialog offers the open report's own name and its folder.
        assertTrue(dialog, dialog.contains("name=\"reportName\" value=\"Sales\"") && dialog.contains("Folder SBIP://METASERVER/Shared Data"));
        // An empty name is refused with a prompt for one.
        String saved = app.post("/saveReport.do", "dialogCommand=okDialog&reportName=").body;
        assertTrue(saved, saved.contains("Enter a name for the report.") && saved.contains("Result: not saved"));
        saved = app.post("/saveReport.do", "dialogCommand=okDialog&reportName=Sales+copy").body;
        assertTrue(saved, saved.contains("Result: saved (Sales copy)"));
        String copy = openReportAddress();
        // The text linking page must offer the copy's address decoded.
        assertTrue(copy, app.get("/builderTextLinking.do").body.contains("value=\"" + URLDecoder.decode(copy, "UTF-8") + "\""));
        logon();
        // At a new logon the copy opens by its address.
        assertEquals(302, app.get("/openRV.do?rsAM=url&rsRID=" + copy).status);
        assertTrue(app.get("/viewReport.do").body.contains("Sales in the East: 120"));

        // bob holds no role that lets him write, so his save is refused.
        logon("bob", "pw2");
        app.get("/" + SALES);
        app.get("/saveReport.do");
        saved = app.post("/saveReport.do", "dialogCommand=okDialog&reportName=Sales+bob").body;
        assertTrue(saved, saved.contains("You have no permission to write Sales bob.") && saved.contains("Result: not saved"));
    }

    /**
     * A copy of Shop Revenue saved with manual refresh is stored with its results: opened again at
     * the address the program gives it, it shows them as a report of stored results, which the save
     * page no longer offers to keep as a template.
     */
    @Test
    public void aReportSavedWithManualRefreshOpensAgain() throws Exception
    {
        logon();
        app.get("/" + SALES.replace("Sales(Report)", "Shop%20Revenue(Report)"));
        app.get("/saveReport.do");
        // REFRESH_MANUAL stores the results with the copy.
        String saved = app.post("/saveReport.do", "dialogCommand=okDialog&reportName=Shop+manual&refreshOption=REFRESH_MANUAL").body;
        assertTrue(saved, saved.contains("Result: saved (Shop manual)"));
        String manual = openReportAddress();
        logon();
        assertEquals(302, app.get("/openRV.do?rsAM=url&rsRID=" + manual).status);
        // The reopened copy shows the stored row's value.
        assertTrue(app.get("/viewReport.do").body.contains("<TD class=\"tableDataNumeric\">$2,105.00</TD>"));
        String dialog = app.get("/saveReport.do").body;
        // A report of stored results is no longer offered REFRESH_TEMPLATE on the save page.
        assertTrue(dialog, dialog.contains("Shop manual") && !dialog.contains("REFRESH_TEMPLATE"));
    }

    /**
     * A copy of Regional Revenue saved with manual refresh is stored with its results: opened again
     * after a new logon, its crosstab shows the cube's sums. Its OLAP table views made no swap
     * action without a strategy (which the log would name) on the way.
     */
    @Test
    public void aCrosstabSavedWithManualRefreshOpensWithItsResults() throws Exception
    {
        // System.out is redirected into a buffer so the test can read what the application writes
        // while saving.
        java.io.PrintStream out = System.out;
        java.io.ByteArrayOutputStream log = new java.io.ByteArrayOutputStream();
        System.setOut(new java.io.PrintStream(log, true));
        String saved;
        try
        {
            logon();
            app.get("/" + SALES.replace("Sales(Report)", "Regional%20Revenue(Report)"));
            app.get("/viewReport.do");
            app.get("/saveReport.do");
            saved = app.post("/saveReport.do", "dialogCommand=okDialog&reportName=Regional+manual&refreshOption=REFRESH_MANUAL").body;
        }
        finally
        {
            // Restored in finally, so later tests write to the console again even if the save
            // fails.
            System.setOut(out);
        }
        // The log must not name CHANGE_DATA_ITEM, the swap action the view would otherwise write
        // on the way.
        assertTrue(saved, saved.contains("Result: saved (Regional manual)") && !log.toString().contains("CHANGE_DATA_ITEM"));
        String manual = openReportAddress();
        logon();
        app.get("/openRV.do?rsAM=url&rsRID=" + manual);
        assertEquals("West Q1 Revenue=4,270.25, West Q2 Revenue=4,755.50, East Q1 Revenue=1,210.75, East Q2 Revenue=1,388.40",
            crosstabCells(app.get("/viewReport.do").body.replaceAll(">\\s+<", "><")));
    }

    /** carol holds the role, but the access control on Shared Data denies her writing its members. */
    @Test
    public void anAccessControlDenyingTheFolderRefusesTheSave() throws Exception
    {
        logon("carol", "pw4");
        app.get("/" + SALES);
        app.get("/saveReport.do");
        // carol holds the author role through Report Authors, yet the deny on the tree refuses
        // her.
        String saved = app.post("/saveReport.do", "dialogCommand=okDialog&reportName=Sales+carol").body;
        assertTrue(saved, saved.contains("You have no permission to write Sales carol.") && saved.contains("Result: not saved"));
    }

    /** Saving under the name of a report that came with the metadata is refused, as under a saved copy's. */
    @Test
    public void savingOverAReportOfTheMetadataIsRefused() throws Exception
    {
        logon();
        app.get("/" + SALES);
        app.get("/saveReport.do");
        // Sales came with the metadata, so saving under its name is refused.
        String saved = app.post("/saveReport.do", "dialogCommand=okDialog&reportName=Sales").body;
        assertTrue(saved, saved.contains("Sales already exists and may not be overwritten.") && saved.contains("Result: not saved"));
    }

    /** The highlighting images stored at the start are no reports: the report linking dialog's tree doesn't offer them. */
    @Test
    public void theHighlightingImagesAreNotOfferedAsReports() throws Exception
    {
        logon();
        // &rsTc=b opens the report in the builder, which the linking dialog needs.
        app.get("/" + SALES.replace("Sales(Report)", "Shop%20Revenue(Report)") + "&rsTc=b");
        // index=0 picks the table, the report's first element.
        String dialog = app.get("/builderReportLinking.do?index=0").body;
        // The tree lists Sales but none of the highlighting images.
        assertTrue(dialog, dialog.contains("/Sales(Report)\"") && !dialog.contains("green.gif"));
    }

    /** A template alice saves as personal is hers: carol's report tree doesn't list it, and a new report from it gets none of it. */
    @Test
    public void aPersonalTemplateIsTheOwners() throws Exception
    {
        logon();
        app.get("/" + SALES.replace("Sales(Report)", "Shop%20Revenue(Report)"));
        app.get("/saveReport.do");
        // A template saved in PERSONAL_FOLDERS goes to alice's own Templates folder.
        assertTrue(app.post("/saveReport.do", "dialogCommand=okDialog&reportName=Alices+mall&refreshOption=REFRESH_TEMPLATE&folderSelectionArea=PERSONAL_FOLDERS")
            .body.contains("Result: saved (Alices mall)"));
        logon("carol", "pw4");
        app.get("/" + SALES.replace("Sales(Report)", "Shop%20Revenue(Report)") + "&rsTc=b");
        String tree = app.get("/builderReportLinking.do?index=0").body;
        // carol's tree must not show alice's template.
        assertTrue(tree, tree.contains("/Sales(Report)\"") && !tree.contains("Alices mall"));
        app.get("/newFromTemplate.do");
        app.post("/newFromTemplate.do", "dialogCommand=okDialog&galleryKey="
            + URLEncoder.encode("SBIP://Foundation/User Folders/alice/Application Data/Report Viewer/Templates/Alices mall.srt(Report)", "UTF-8"));
        // A new report from a template carol may not read has no sections: "Section 1 of 0".
        assertTrue(app.get("/viewReport.do").body.contains("Section 1 of 0"));
    }

    /**
     * The builder's report linking dialog opens on the report tree of the server's root folder; the
     * report Sales chosen in it for the table of Shop Revenue is the link stored, shown chosen again.
     * Viewed, the table's values are anchors opening Sales, the link's tooltip their title; following
     * one opens Sales.
     */
    @Test
    public void reportLinkingDialogOpens() throws Exception
    {
        logon();
        app.get("/" + SALES.replace("Sales(Report)", "Shop%20Revenue(Report)") + "&rsTc=b");
        String dialog = app.get("/builderReportLinking.do?index=0").body;
        // The address of Sales as the tree offers it, from the reportUrl input's value.
        String sales = dialog.replaceAll("(?s).*name=\"reportUrl\" value=\"([^\"]*/Sales\\(Report\\))\".*", "$1");
        assertTrue(dialog, sales.startsWith("SBIP://"));
        // The link is stored with a tooltip holding ä, percent-encoded as UTF-8.
        assertTrue(app.post("/builderReportLinking.do", "dialogCommand=okDialog&index=0&linked=true&linkType=ANOTHER_REPORT&reportUrl="
            + URLEncoder.encode(sales, "UTF-8") + "&tooltipText=Zu+den+Verk%C3%A4ufen").body.contains("Result: link stored"));
        // Reopened, the dialog shows the stored address checked.
        assertTrue(app.get("/builderReportLinking.do?index=0").body.contains("value=\"" + sales + "\" checked"));
        app.get("/openRV.do?rsAM=curr");
        String view = app.get("/viewReport.do").body;
        // Viewed, each linked value's anchor carries the URL-encoded address and the tooltip as
        // its title.
        assertTrue(view, view.contains("rsRID=" + URLEncoder.encode(sales, "UTF-8") + "\" title=\"Zu den Verk\u00e4ufen\">")
            && view.contains("_label\">$2,105.00</span></a>"));
        // Following the link opens Sales.
        assertEquals(302, app.get("/openLinkedRV.do?rsRID=" + URLEncoder.encode(sales, "UTF-8")).status);
        assertTrue(app.get("/viewReport.do").body.contains("Sales in the East: 120"));
    }

    /** A link to a report whose name holds "&" opens it, followed as the page gives it (a browser sends its spaces as %20). */
    @Test
    public void aLinkToAReportNamedWithAnAmpersandOpensIt() throws Exception
    {
        logon();
        app.get("/" + SALES);
        app.get("/saveReport.do");
        // %26 is "&", so the copy is named Fjell & Fjord.
        assertTrue(app.post("/saveReport.do", "dialogCommand=okDialog&reportName=Fjell+%26+Fjord").body.contains("Result: saved"));
        String fjord = openReportAddress();
        app.get("/" + SALES.replace("Sales(Report)", "Shop%20Revenue(Report)") + "&rsTc=b");
        app.get("/builderReportLinking.do?index=0");
        // The copy's address from openReportAddress is passed already URL-encoded.
        app.post("/builderReportLinking.do", "dialogCommand=okDialog&index=0&linked=true&linkType=ANOTHER_REPORT&reportUrl=" + fjord);
        app.get("/openRV.do?rsAM=curr");
        // The link's href as the page writes it; its spaces are then sent as %20 as a browser
        // sends them.
        String link = app.get("/viewReport.do").body.replaceAll("(?s).*href=\"(openLinkedRV[^\"]*)\".*", "$1");
        assertEquals(302, app.get("/" + link.replace(" ", "%20")).status);
        assertTrue(link, app.get("/viewReport.do").body.contains("Sales in the East: 120"));
    }

    /** The e-mailed reports dialog shows the report's name, already HTML, as it is. */
    @Test
    public void emailedReportsShowTheReportName() throws Exception
    {
        logon();
        // The address of Shop Revenue, cut from SALES, as the REPORT_ID.
        String page = app.get("/emailedReports.do?REPORT_ID=" + SALES.substring(SALES.indexOf("rsRID=") + 6).replace("Sales(", "Shop%20Revenue(")).body;
        // The name's space comes as &nbsp; and must not be escaped again.
        assertTrue(page, page.contains("Report: Shop&nbsp;Revenue</p>"));
    }

    @Test
    public void anUnknownReportIsNotOpened() throws Exception
    {
        logon();
        // Opening a report that doesn't exist leaves the user on the welcome page with the
        // message.
        String page = app.get("/" + SALES.replace("Sales(Report)", "Nothing(Report)")).body;
        assertTrue(page, page.contains("<h2>Welcome</h2>") && page.contains("The report could not be opened."));
    }

    /** A link to a report that can't be opened, followed while a report is open: that report stays, with the message. */
    @Test
    public void aLinkToAReportThatCannotBeOpenedSaysSo() throws Exception
    {
        logon();
        app.get("/" + SALES);
        // The link's address names Nothing in place of Sales, cut from SALES.
        assertEquals(302, app.get("/openLinkedRV.do?rsRID=" + SALES.substring(SALES.indexOf("rsRID=") + 6).replace("Sales(", "Nothing(")).status);
        String view = app.get("/viewReport.do").body;
        // Sales stays open, with the message.
        assertTrue(view, view.contains("The report could not be opened.") && view.contains("Sales in the East: 120"));
    }

    @Test
    public void unsavedChangesCheck() throws Exception
    {
        logon();
        app.get("/" + SALES);
        // Freshly opened, the report has no changes; the answer is the bare word
        // noReportAlteration.
        assertEquals("noReportAlteration", app.get("/checkUnsavedChanges.do").body);
    }

    @Test
    public void logoff() throws Exception
    {
        logon();
        // Logging off answers with the logon page.
        assertTrue(app.get("/logoff.do").body.contains("<h2>Log on</h2>"));
        // After it Logon.do redirects again: the session is gone.
        assertEquals(302, app.get("/Logon.do").status);
    }

    /** A link's tooltip holding quotes and "&" is each linked value's whole title. */
    @Test
    public void aLinksTooltipWithAQuoteIsTheWholeTitle() throws Exception
    {
        logon();
        app.get("/" + SALES.replace("Sales(Report)", "Shop%20Revenue(Report)") + "&rsTc=b");
        String dialog = app.get("/builderReportLinking.do?index=0").body;
        String sales = dialog.replaceAll("(?s).*name=\"reportUrl\" value=\"([^\"]*/Sales\\(Report\\))\".*", "$1");
        // The tooltip holds quotes and "&", URL-encoded as a form sends them.
        app.post("/builderReportLinking.do", "dialogCommand=okDialog&index=0&linked=true&linkType=ANOTHER_REPORT&reportUrl="
            + URLEncoder.encode(sales, "UTF-8") + "&tooltipText=" + URLEncoder.encode("Nach \"S\u00fcd\" & zur\u00fcck", "UTF-8"));
        app.get("/openRV.do?rsAM=curr");
        String view = app.get("/viewReport.do").body;
        // The title must hold the whole tooltip with " and & escaped, and end right before the
        // anchor's span.
        assertTrue(view, view.contains("title=\"Nach &quot;S\u00fcd&quot; &amp; zur\u00fcck\"><span"));
    }

    /**
     * Shop Revenue's table offers its column headers' menus: the Revenue header's menu holds "Sort
     * descending", whose command, sent as the page's script sends it, shows the rows by revenue,
     * highest first.
     */
    @Test
    public void aListingsHeaderMenuSortsItsRows() throws Exception
    {
        logon();
        app.get("/" + SALES.replace("Sales(Report)", "Shop%20Revenue(Report)"));
        String view = app.get("/viewReport.do").body;
        // The Revenue header's label opens its menu; group 1 is the element, groups 2 and 3 the
        // action's path and query, group 4 the extra parameter the script appends.
        Matcher sort = Pattern.compile("onclick=\"MenuBar_showPopClick[^>]*><span id=\"\\w+_label\">Revenue</span>.*?"
            + "cwVisualAdapterAjaxAction\\('(\\w+)', '([^']*)','([^']*)', '([^']*)'[^>]*><span id=\"\\w+_label\">Sort descending<", Pattern.DOTALL).matcher(view);
        assertTrue(view, sort.find());
        // The request is put together as the page's script puts it: path, query, element and the
        // extra parameter.
        app.get("/" + sort.group(2) + sort.group(3) + "&DRAW_ELEMENT_ID_PARM=" + sort.group(1) + "&" + sort.group(4));
        String sorted = app.get("/viewReport.do").body;
        // The first table row must hold $2,650.50, the highest revenue.
        assertTrue(sorted, sorted.replaceAll("(?s).*?<TR class=\"tableRow\">(.*?)</TR>.*", "$1").contains("$2,650.50"));
    }

    /**
     * Shop Revenue's table offers its main popup menu (the page opens it on a right click on the
     * table), whose entry Conditional highlighting opens, as the page's script opens it, the
     * exception highlighting dialog on that table.
     */
    @Test
    public void aListingsMainMenuOpensTheHighlightingDialogOnIt() throws Exception
    {
        logon();
        app.get("/" + SALES.replace("Sales(Report)", "Shop%20Revenue(Report)"));
        String view = app.get("/viewReport.do").body;
        Matcher entry = Pattern.compile("<div id=\"(\\w+)_popmenu_dropper\".*?cwVisualAdapterAjaxDlgOpenAction\\('(\\w+)', '([^']*)'[^>]*>"
            + "<span id=\"\\w+_label\">Conditional highlighting<", Pattern.DOTALL).matcher(view);
        // The menu must belong to the same element the dialog opens on: the table.
        assertTrue(view, entry.find() && entry.group(1).equals(entry.group(2)));
        String dialog = app.get("/" + entry.group(3) + "&DRAW_ELEMENT_ID_PARM=" + entry.group(2)).body;
        // The dialog lists the table's Revenue measure.
        assertTrue(dialog, dialog.contains("value=\"Revenue\">Revenue"));
    }

    /**
     * The report page (Shop Revenue's table with its menus): each script it names is served, and
     * the scripts define each function and object its links, handlers and inline scripts call; the
     * style sheet it links (its menus' look) and the style block its script asks for are served.
     */
    @Test
    public void theReportPagesScriptsDefineWhatItCalls() throws Exception
    {
        logon();
        app.get("/" + SALES.replace("Sales(Report)", "Shop%20Revenue(Report)"));
        String view = app.get("/viewReport.do").body;
        StringBuilder scripts = new StringBuilder();
        // Every script the page names must be served with 200; their texts are joined to be
        // searched below.
        Matcher src = Pattern.compile("<script[^>]* src=\"([^\"]*)\"").matcher(view);
        while (src.find())
        {
            WebAppServer.Response script = app.get("/" + src.group(1));
            assertEquals(src.group(1), 200, script.status);
            scripts.append(script.body);
        }
        // Code on the page: the bodies of javascript: URLs and on...= handlers, and script blocks
        // holding a single call.
        Matcher code = Pattern.compile("(?:javascript:|\\son\\w+=\"|<script[^>]*>(?=\\w+\\(\\); *</script>))([^\"<]*)").matcher(view);
        while (code.find())
        {
            // A name followed by "(" or "." counts as a call or an object, unless it comes after a
            // word character, a dot, a quote or a slash, which rules out methods, strings and
            // paths.
            Matcher call = Pattern.compile("(?<![\\w.'/])([A-Za-z_]\\w*)\\s*([(.])").matcher(code.group(1));
            while (call.find())
            {
                String name = call.group(1);
                // void and return are keywords, not names to look up.
                if (!name.equals("void") && !name.equals("return"))
                {
                    // A called name must have "function name(" in the scripts and an object name
                    // "var name ".
                    assertTrue(name, scripts.indexOf(call.group(2).equals("(") ? "function " + name + "(" : "var " + name + " ") >= 0);
                }
            }
        }
        // The first style sheet the page links must be served as text/css.
        Matcher css = Pattern.compile("<link rel=\"stylesheet\"[^>]* href=\"([^\"]*)\"").matcher(view);
        assertTrue(view, css.find());
        WebAppServer.Response sheet = app.get("/" + css.group(1));
        assertTrue(css.group(1), sheet.status == 200 && sheet.contentType.startsWith("text/css"));
        // The style block the page's script asks for is served by reportStyleUpdate.do.
        assertTrue(app.get("/reportStyleUpdate.do").body.contains("<style"));
    }
}
