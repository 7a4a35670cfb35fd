/*
 * Brings up the administration web application once for all tests against a metadata server, a
 * GreenMail SMTP server and an in-memory H2 database, then requests its pages and posts its forms,
 * checking the HTML they return. start wires these together through system properties that must be
 * set before the WebAppServer is created, and stop shuts them down. Most requests go through the
 * shared app client as one administrator session, so state such as quiesce, role assignments and
 * forced logoffs carries across tests; other users are reached through as, which sends its own
 * Basic credentials.
 */
package com.ralnoro.webapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.net.Authenticator;
import java.net.HttpURLConnection;
import java.net.PasswordAuthentication;
import java.net.ServerSocket;
import java.net.URL;
import java.sql.Connection;
import java.sql.DriverManager;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

import omrstandin.MetadataServer;

/**
 * The administration application (webapps/admin) on the local services, its users logged on
 * against the metadata server stand-in, which loads the application's webapps/admin/metadata.xml:
 * admin (pw) and zoe (pw3) are in the group SASAdministrators, bob (pw2) is not. Requests go as
 * admin unless a test says otherwise.
 */
public class AdminWebAppTest
{
    /**
     * The four shared resources live for the whole class; each is created in start and released in
     * stop.
     */
    private static MetadataServer omr;
    private static WebAppServer app;
    private static GreenMail mail;
    private static Connection urls;

    @BeforeClass
    public static void start() throws Exception
    {
        // Set before any server starts, so the ORB singleton used in this JVM is of the named
        // class.
        System.setProperty("org.omg.CORBA.ORBSingletonClass", "com.ralnoro.net.brg.orb.BrgOrb");
        // LinkedHashMap keeps the users in insertion order, admin before bob, the order later
        // option and checkbox indexes expect.
        Map<String, String> users = new LinkedHashMap<String, String>();
        users.put("admin", "pw");
        users.put("bob", "pw2");
        users.put("zoe", "pw3");
        omr = new MetadataServer("Foundation", users);
        // Only admin and zoe get the group, so bob fails the administrator check and is
        // redirected.
        omr.addGroup("SASAdministrators", Arrays.asList("admin", "zoe"));
        // the applications, two roles (Viewer may print), two privileges, two server contexts
        omr.load(new File("webapps/admin/metadata.xml"));
        // Port 0 lets the server choose a free port, read back below through getPort.
        omr.start("127.0.0.1", 0);
        // the shipped local deployment, its RMI registry on a free port
        ServerSocket probe = new ServerSocket(0);
        // A socket bound to port 0 finds a free port, and closing it frees that port for the
        // registry to bind.
        int rmiPort = probe.getLocalPort();
        probe.close();
        File services = File.createTempFile("admin-services", ".xml");
        FileWriter w = new FileWriter(services);
        // The \\A delimiter matches only at the start of input, so next returns the whole
        // resource; its shipped port attribute is replaced by the free one.
        w.write(new Scanner(AdminWebAppTest.class.getResourceAsStream("/local-services.xml"), "UTF-8").useDelimiter("\\A")
            .next().replace("Port=\"10913\"", "Port=\"" + rmiPort + "\""));
        w.close();
        // These properties are in place before WebAppServer is created at the end of start.
        System.setProperty("url", services.toURI().toString());
        System.setProperty("omr_host", "127.0.0.1");
        System.setProperty("omr_port", String.valueOf(omr.getPort()));
        System.setProperty("omr_user", "admin");
        System.setProperty("omr_password", "pw");
        probe = new ServerSocket(0);
        int smtpPort = probe.getLocalPort();
        probe.close();
        // SMTP runs on another probed port, and mail_port gives the same port to the application.
        mail = new GreenMail(new ServerSetup(smtpPort, "127.0.0.1", "smtp"));
        mail.start();
        System.setProperty("mail_port", String.valueOf(smtpPort));
        // the registry of the service URLs, two servers
        System.setProperty("service_url_db", "jdbc:h2:mem:serviceurls;DB_CLOSE_DELAY=-1");
        urls = DriverManager.getConnection("jdbc:h2:mem:serviceurls;DB_CLOSE_DELAY=-1");
        // RUNSCRIPT paths are relative to the working directory, as is the metadata file, so the
        // tests run from the project root.
        urls.createStatement().execute("RUNSCRIPT FROM 'webapps/admin/war/WEB-INF/sql/service-urls.sql'");
        // The hosts and ports in these URLs are what the maintenance page lists; the third host is
        // the one the deactivation test removes.
        urls.createStatement().execute("INSERT INTO SAS_SERVICE_URL VALUES"
            + " (1, 'a', 'http://127.0.0.1:8080/a', 'x', NULL, '', 'T'), (2, 'b', 'http://localhost:9090/b', 'y', NULL, '', 'T'),"
            + " (3, 'c', 'http://gone.localhost:7070/c', 'z', NULL, '', 'T')");
        // the user history: bob logged on twice (once in 2020), failed once and logged off; admin once
        System.setProperty("user_history_db", "jdbc:h2:mem:serviceurls;DB_CLOSE_DELAY=-1");
        urls.createStatement().execute("RUNSCRIPT FROM 'webapps/admin/war/WEB-INF/sql/user-history.sql'");
        // For bob: three LOGIN rows, one failed and one much older than the others, then a LOGOUT;
        // admin has one LOGIN. The audit test counts these.
        urls.createStatement().execute("INSERT INTO USER_HISTORY VALUES"
            + " (TIMESTAMP '2020-05-01 10:00:00', 'bob', 'LOGIN', 's1', TRUE), (CURRENT_TIMESTAMP, 'bob', 'LOGIN', 's2', TRUE),"
            + " (CURRENT_TIMESTAMP, 'bob', 'LOGIN', NULL, FALSE), (CURRENT_TIMESTAMP, 'bob', 'LOGOUT', 's2', TRUE),"
            + " (CURRENT_TIMESTAMP, 'admin', 'LOGIN', 's3', TRUE)");
        // Answers HTTP authentication challenges as admin for connections that carry no
        // credentials of their own.
        Authenticator.setDefault(new Authenticator()
        {
            protected PasswordAuthentication getPasswordAuthentication()
            {
                return new PasswordAuthentication("admin", "pw".toCharArray());
            }
        });
        app = new WebAppServer("admin");
    }

    @AfterClass
    public static void stop()
    {
        // The application is closed before the servers and database it uses.
        app.close();
        omr.stop();
        mail.stop();
        try
        {
            // A failure here affects only cleanup, so it is ignored.
            urls.close();
        }
        catch (Exception e)
        {
            // closing after the tests
        }
    }

    private static String page(String path) throws Exception
    {
        // Status 200 is required, and the body is the failure message so a wrong page shows its
        // contents.
        WebAppServer.Response r = app.get(path);
        assertEquals(r.body, 200, r.status);
        return r.body;
    }

    /** A request of another user, on a session of its own. */
    private static HttpURLConnection as(String user, String password, String path) throws Exception
    {
        HttpURLConnection c = (HttpURLConnection) new URL(app.getUrl() + path).openConnection();
        // Redirects are not followed, so a test can check the 302 and its Location header.
        c.setInstanceFollowRedirects(false);
        // Basic credentials are the Base64 of user:password in UTF-8.
        c.setRequestProperty("Authorization", "Basic "
            + Base64.getEncoder().encodeToString((user + ":" + password).getBytes(StandardCharsets.UTF_8)));
        return c;
    }

    @Test
    public void aUserOutsideTheAdministratorsGroupIsSentToTheNoAuthorityPage() throws Exception
    {
        // bob is not in the group, so the admin page answers with a redirect to the no-authority
        // page.
        HttpURLConnection bob = as("bob", "pw2", "/Users.do");
        assertEquals(302, bob.getResponseCode());
        assertTrue(bob.getHeaderField("Location").startsWith("/NonAdministrator.do"));
    }

    @Test
    public void noAuthorityPage() throws Exception
    {
        assertTrue(page("/NonAdministrator.do").contains("You are not a member of the administrators group"));
    }

    @Test
    public void preferencesKeepTheLocaleAndLeadBackHome() throws Exception
    {
        // Preferences stores the locale and redirects home with it as a parameter.
        WebAppServer.Response r = app.get("/Preferences?locale=fr");
        assertEquals(302, r.status);
        assertTrue(r.location, r.location.endsWith("/AdminHome.do?locale=fr"));
        String users = page("/Users.do");
        // Reset before asserting, so later tests on the shared session get English pages even if
        // the check below fails.
        app.get("/Preferences?locale=en");
        // the logon times in French: day, month, year, 24 hours
        assertTrue(users, users.matches("(?s).*<td>\\d{1,2} \\S+ \\d{4},? \\d\\d:\\d\\d:\\d\\d</td>.*"));
    }

    @Test
    public void status() throws Exception
    {
        assertTrue(page("/Status.do").contains("Logons: open"));
    }

    @Test
    public void environment() throws Exception
    {
        assertTrue(page("/Environment.do").contains("<h2>Environment</h2>"));
    }

    @Test
    public void applications() throws Exception
    {
        assertTrue(page("/Applications.do").contains("<h2>Applications</h2>"));
    }

    @Test
    public void contentServer() throws Exception
    {
        assertTrue(page("/ContentServer.do").contains("Content administrator: false"));
    }

    @Test
    public void systemManagement() throws Exception
    {
        assertTrue(page("/SystemManagement.do").contains("ConfirmQuiesce.do"));
    }

    @Test
    public void anUnknownApplicationIsReported() throws Exception
    {
        assertTrue(page("/AppInfo.do?_app=x").contains("The application asked for is not deployed."));
    }

    @Test
    public void usersListsTheLoggedOnUsers() throws Exception
    {
        String users = page("/Users.do");
        assertTrue(users, users.matches("(?s).*Users logged on: [1-9].*<td>admin</td>.*"));
    }

    @Test
    public void confirmingALogoffNeedsAUser() throws Exception
    {
        assertTrue(app.post("/ConfirmUserLogoff.do", "x=1").body.contains("Warning: No user was selected."));
    }

    @Test
    public void forcingAUserOff() throws Exception
    {
        // getResponseCode sends the request, which logs bob on so the users page lists him.
        as("bob", "pw2", "/Status.do").getResponseCode();
        // Captures the name and value of the checkbox in bob's row; colons in the value are
        // percent-encoded for the form body.
        Matcher bob = Pattern.compile("name=\"(sas.multiCheckbox.\\d+)\" value=\"([^\"]+)\"></td>\\s*<td>bob</td>")
            .matcher(page("/Users.do"));
        assertTrue(bob.find());
        String confirm = app.post("/ConfirmUserLogoff.do", bob.group(1) + "=" + bob.group(2).replace(":", "%3A")).body;
        assertTrue(confirm, confirm.contains("Log off bob"));
        // Confirm then force: the logoff applies to the user chosen on the confirm step.
        String after = app.post("/ForceUserLogoff.do", "command=logoff").body;
        assertTrue(after, after.contains("One user was logged off.") && !after.contains("<td>bob</td>"));
    }

    @Test
    public void quiesceAndResume() throws Exception
    {
        assertTrue(page("/ConfirmQuiesce.do").contains("Quiesce.do"));
        // Quiesce changes state seen by every later request, so the test ends by resuming.
        app.post("/Quiesce.do", "command=quiesce");
        assertTrue(page("/Status.do").contains("Logons: suspended"));
        // Another administrator, on a separate session, sees logons suspended too.
        HttpURLConnection zoe = as("zoe", "pw3", "/Status.do");
        assertTrue(new Scanner(zoe.getInputStream(), "UTF-8").useDelimiter("\\A").next().contains("Logons: suspended"));
        // Quiescing twice is refused with an error.
        assertTrue(app.post("/Quiesce.do", "command=quiesce").body.contains("Error: The system is already quiesced."));
        assertTrue(page("/Resume.do").contains("Error: The system is not quiesced."));
        app.post("/Quiesce.do", "command=quiesce");
        // After quiescing again, Resume.do reports the resume and logons reopen.
        assertTrue(page("/Resume.do").contains("The system was resumed"));
    }

    @Test
    public void restartWizard() throws Exception
    {
        assertTrue(page("/RestartNotify.do").contains("Notify the users"));
        // Each post with method=next moves one step on, and the body names the next step.
        assertTrue(app.post("/RestartNotify.do", "method=next&waitInterval=6&to=&subject=s&message=m").body.contains("Suspend logons"));
        assertTrue(app.post("/RestartSuspend.do", "method=next").body.contains("New logons are suspended."));
        assertTrue(app.post("/RestartUsers.do", "method=next").body.contains("<h2>Maintenance</h2>"));
        assertTrue(app.post("/RestartMaintenance.do", "method=next").body.contains("Resume logons"));
        assertTrue(app.post("/RestartResume.do", "method=next").body.contains("restarted: true, resumed: true"));
        assertTrue(app.post("/RestartFinished.do", "method=finish").body.contains("<h2>System Management</h2>"));
        // The wizard ends with logons open again, leaving no suspended state for other tests.
        assertTrue(page("/Status.do").contains("Logons: open"));
    }

    @Test
    public void restartWizardBase() throws Exception
    {
        // The base action answers with 200.
        assertEquals(200, app.get("/Restart.do").status);
    }

    @Test
    public void restartCancelled() throws Exception
    {
        assertTrue(page("/RestartCancelled.do").contains("Warning: The restart was cancelled."));
    }

    @Test
    public void restartFalseStart() throws Exception
    {
        assertTrue(page("/RestartFalseStart.do").contains("Error: The restart wizard must be started from its first step."));
    }

    @Test
    public void homeShowsTheNavigationTree() throws Exception
    {
        String home = page("/AdminHome.do");
        assertTrue(home, home.contains(">Remote Services</a>") && home.contains("src=\"/AdminInfo.do\""));
    }

    @Test
    public void applicationInformation() throws Exception
    {
        page("/AdminHome.do");
        String viewer = page("/AppInfo.do?_app=1");
        // Application 1 shows the report viewer's logging and its Report.MaxRows setting from the
        // loaded metadata.
        assertTrue(viewer, viewer.contains("Logging of Report Viewer") && viewer.contains("<td>Report.MaxRows</td><td>500</td>"));
    }

    @Test
    public void emailDialogTakesTheConfiguredAddresses() throws Exception
    {
        assertTrue(page("/PrepareEmailDialog.do").contains("name=\"from\" value=\"admin@localhost\""));
    }

    @Test
    public void theEmailDialogTakesTheTickedUsers() throws Exception
    {
        as("bob", "pw2", "/Status.do").getResponseCode();
        String users = page("/Users.do");
        Matcher bob = Pattern.compile("name=\"(sas.multiCheckbox.\\d+)\" value=\"([^\"]+)\"></td>\\s*<td>bob</td>").matcher(users);
        assertTrue(users, users.contains("formaction=\"PrepareEmailDialog.do\"") && bob.find());
        // Posting the ticked checkbox carries bob into the dialog, and since bob has no e-mail
        // address the dialog warns instead of filling it.
        String dialog = app.post("/PrepareEmailDialog.do", bob.group(1) + "=" + bob.group(2).replace(":", "%3A")).body;
        assertTrue(dialog, dialog.contains("The user bob has no e-mail address."));
    }

    @Test
    public void sendingMail() throws Exception
    {
        String sent = app.post("/SendEmail.do", "command=send&dlgType=0&to=alice%40example.com,carol%40example.com"
            + "&from=admin%40example.com&subject=Restart&message=At+noon").body;
        assertTrue(sent, sent.contains("The e-mail was sent to alice@example.com,carol@example.com."));
        // Two recipients give two received messages for their domain.
        assertEquals(2, mail.getReceivedMessagesForDomain("example.com").length);
    }

    @Test
    public void sendingMailChecksTheAddresses() throws Exception
    {
        WebAppServer.Response r = app.post("/SendEmail.do", "command=send&dlgType=0&to=not+an+address&subject=s&message=m");
        String sent = r.body;
        // The address is quoted in the warning with its plus signs as posted.
        assertTrue(r.status + " " + sent, sent.contains("Warning: The e-mail address not+an+address is not valid."));
        // Cancel leaves the dialog and returns to the users page.
        assertTrue(app.post("/SendEmail.do", "command=cancel").body.contains("<h2>Users</h2>"));
    }

    @Test
    public void maintenanceListsTheServers() throws Exception
    {
        String servers = page("/Maintenance.do");
        // Each registered URL shows as a host and port row.
        assertTrue(servers, servers.contains("<td>127.0.0.1</td><td>8080</td>") && servers.contains("<td>localhost</td><td>9090</td>"));
        // Cancelling a deactivation returns to the list with every server still present.
        assertTrue(app.post("/DeactivateServer.do", "command=cancel").body.contains("<td>localhost</td><td>9090</td>"));
    }

    @Test
    public void runtimeUsersBaseAnswersWithNothing() throws Exception
    {
        // The base action returns an empty body with status 200.
        assertEquals("", page("/RuntimeUsers.do"));
    }

    @Test
    public void assignRolesStartsWithThePrincipalType() throws Exception
    {
        assertTrue(page("/PickPrincipalType.do").contains("value=\"User\" checked"));
        String start = page("/AssignAuthorities.do");
        assertTrue(start, start.contains("Assign Roles") && start.contains("value=\"next\">Next"));
        // Next from the start page moves to choosing the principal type, with User ticked by
        // default.
        assertTrue(app.post("/AssignAuthorities.do", "method=next").body.contains("value=\"User\" checked"));
    }

    @Test
    public void assignRolesCancelled() throws Exception
    {
        assertTrue(page("/AssignRolesCancelled.do").contains("Warning: No roles were assigned."));
    }

    @Test
    public void editRoleCancelled() throws Exception
    {
        assertTrue(page("/EditRoleCancelled.do").contains("Warning: The role was not changed."));
    }

    @Test
    public void editRoleAndBulkAssignBases() throws Exception
    {
        assertTrue(page("/EditRole.do").contains("<h2>Edit Role</h2>"));
        assertTrue(app.post("/EditRole.do", "method=next").body.contains("<option value=\"Viewer\">"));
        assertTrue(page("/BulkAssign.do").contains("<h2>Assign a Role to Many Users</h2>"));
        assertTrue(app.post("/BulkAssign.do", "method=next").body.contains("<option value=\"Viewer\">"));
    }

    @Test
    public void pickPrincipalListsTheUsersOrTheGroups() throws Exception
    {
        String users = app.post("/PickPrincipalType.do", "method=next&type=User").body;
        // Users come in the order admin, bob.
        assertTrue(users, users.contains("<option value=\"admin\">admin</option><option value=\"bob\">bob</option>"));
        String groups = app.post("/PickPrincipalType.do", "method=next&type=Group").body;
        // Roles are stored as groups too and must not show up among the groups offered.
        assertTrue(groups, groups.contains("<option value=\"SASAdministrators\">") && !groups.contains("Viewer"));
    }

    @Test
    public void pickRolesAssignsAndRevokes() throws Exception
    {
        String roles = app.post("/PickPrincipal.do", "method=next&type=User&identity=bob").body;
        // Viewer is the first available role and starts unticked for bob.
        assertTrue(roles, roles.contains("name=\"availableRoles[0].selected\" value=\"true\"> Viewer"));
        // Finishing with the Viewer box posted assigns it, while Author stays unticked.
        app.post("/PickRoles.do", "method=finish&type=User&identity=bob&availableRoles[0].selected=true");
        roles = app.post("/PickPrincipal.do", "method=next&type=User&identity=bob").body;
        assertTrue(roles, roles.contains("value=\"true\" checked> Viewer") && roles.contains("value=\"true\"> Author"));
        // Finishing with no box posted revokes Viewer, since an unticked checkbox sends nothing.
        app.post("/PickRoles.do", "method=finish&type=User&identity=bob");
        assertTrue(app.post("/PickPrincipal.do", "method=next&type=User&identity=bob").body.contains("value=\"true\"> Viewer"));
    }

    @Test
    public void editRoleChangesItsPrivileges() throws Exception
    {
        assertTrue(page("/PickRole.do?method=display").contains("<option value=\"Author\">Author</option>"));
        String privileges = app.post("/PickRole.do", "method=next&role=Viewer").body;
        assertTrue(privileges, privileges.contains("value=\"true\" checked> Print reports") && privileges.contains("value=\"true\"> Export data"));
        // Only the second privilege is posted, so the role's set becomes Export data alone and
        // Print reports is removed.
        app.post("/PickPrivileges.do", "method=finish&role=Viewer&privileges[1].selected=true");
        privileges = app.post("/PickRole.do", "method=next&role=Viewer").body;
        assertTrue(privileges, privileges.contains("value=\"true\"> Print reports") && privileges.contains("value=\"true\" checked> Export data"));
    }

    @Test
    public void editRoleReadsARoleNamedOutsideAscii() throws Exception
    {
        // A role with a non-ASCII name is added directly to the repository; the display step comes
        // first so the role is in the list the next step chooses from, and its name is posted as
        // its UTF-8 bytes percent-encoded.
        omr.getRepository().load("<Metadata><IdentityGroup Id=\"$editor\" Name=\"Redakt\u00f8r\" GroupType=\"ROLE\"/></Metadata>");
        page("/PickRole.do?method=display");
        String privileges = app.post("/PickRole.do", "method=next&role=Redakt%C3%B8r").body;
        assertTrue(privileges, privileges.contains("value=\"true\"> Print reports"));
    }

    @Test
    public void bulkAssignGivesARoleToUsersAndGroups() throws Exception
    {
        page("/PickRoleBulk.do?method=display");
        String principals = app.post("/PickRoleBulk.do", "method=next&role=Author").body;
        assertTrue(principals, principals.contains("name=\"users[1].selected\" value=\"true\"> bob"));
        // bob is at index 1 among the users and SASAdministrators at index 0 among the groups.
        app.post("/BulkAssignRole.do", "method=finish&users[1].selected=true&groups[0].selected=true");
        page("/PickRoleBulk.do?method=display");
        principals = app.post("/PickRoleBulk.do", "method=next&role=Author").body;
        assertTrue(principals, principals.contains("value=\"true\" checked> bob") && principals.contains("value=\"true\" checked> SASAdministrators"));
    }

    @Test
    public void auditCountsTheLogons() throws Exception
    {
        String audit = page("/Audit.do?userid=bob");
        // The expected counts come from bob's rows inserted in start.
        assertTrue(audit, audit.contains("<td>Logons</td><td>3</td><td>2</td>") && audit.contains("<td>Failed logons</td><td>1</td><td>1</td>")
            && audit.contains("<td>Users</td><td>2</td><td>2</td>"));
    }

    @Test
    public void jobExecutionServersAreReadAgainOnReload() throws Exception
    {
        assertTrue(page("/JESConfig.do").contains("[Batch, Batch2]"));
        // A server context is added after the first read.
        omr.getRepository().load("<Metadata><ServerContext Id=\"$batch3\" Name=\"Batch3\"/></Metadata>");
        // JESConfig still shows the two servers it read before, while JESReconfigure reads them
        // again and includes Batch3.
        assertTrue(page("/JESConfig.do").contains("[Batch, Batch2]</p>"));
        assertTrue(page("/JESReconfigure.do").contains("[Batch, Batch2, Batch3]"));
    }

    @Test
    public void deactivatingAServerRemovesItsUrls() throws Exception
    {
        // Two servers are posted, one holding markup, which must come back escaped in the
        // confirmation list.
        String confirm = app.post("/deactivate.jsp", "server=gone.localhost%3A7070&server=%3Cb%3Ex%3C%2Fb%3E").body;
        assertTrue(confirm, confirm.contains("<li>gone.localhost:7070</li>") && confirm.contains("<li>&lt;b&gt;x&lt;/b&gt;</li>"));
        String after = app.post("/DeactivateServer.do", "command=deactivate").body;
        // Deactivating removes the gone host's URLs while the other servers stay.
        assertTrue(after, after.contains("<td>localhost</td><td>9090</td>") && !after.contains("gone.localhost"));
    }
}
