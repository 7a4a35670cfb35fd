/*
 * Starts a metadata server with one user, then the logon application, then the content server
 * application, and drives the content server's setperms and dirperms pages over HTTP. They start
 * in this order because each later one reads, through system properties, the address of the one
 * before it. The same static servers serve every test, and the client keeps its cookies, so a
 * session logged on in one test can carry into the next. Permissions are posted as form fields and
 * read back from the dirperms page as lines of a principal and its privileges.
 */
package com.ralnoro.webapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.URL;
import java.util.Collections;
import java.util.Scanner;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import omrstandin.MetadataServer;

/**
 * The content server (webapps/contentserver): a node's access entries stored and read back through its pages; its
 * tickets checked at the logon application (webapps/logon, its users on the metadata server stand-in: alice, secret).
 */
public class ContentServerWebAppTest
{
    private static MetadataServer omr;
    private static WebAppServer logon;
    private static WebAppServer app;

    @BeforeClass
    public static void start() throws Exception
    {
        // The ORB singleton class is set before any ORB is made, because the JVM reads this
        // property when it first creates one.
        System.setProperty("org.omg.CORBA.ORBSingletonClass", "com.ralnoro.net.brg.orb.BrgOrb");
        omr = new MetadataServer("Foundation", Collections.singletonMap("alice", "secret"));
        // Port 0 takes a free port, which the next lines publish as omr_port for the applications
        // started after it.
        omr.start("127.0.0.1", 0);
        System.setProperty("omr_host", "127.0.0.1");
        System.setProperty("omr_port", String.valueOf(omr.getPort()));
        logon = new WebAppServer("logon");
        System.setProperty("sas.scs.cas.host", "127.0.0.1");
        System.setProperty("sas.scs.cas.port", logon.getUrl().substring(logon.getUrl().lastIndexOf(':') + 1));
        app = new WebAppServer("contentserver");
    }

    @AfterClass
    public static void stop()
    {
        // The servers shut down in the reverse order of their start.
        app.close();
        logon.close();
        omr.stop();
    }

    @Test
    public void storesAndReadsBackAccessEntriesOfANode() throws Exception
    {
        // the first request of a session logs on to the repository
        assertEquals(302, app.get("/setperms.jsp?action=set&path=/").status);
        // Grants the user read and write, and adds a second principal with read, each field marked
        // YesChanged; the answer redirects to the node's dirperms page.
        WebAppServer.Response r = app.post("/setperms.jsp", "action=set&path=/&alice_RF=YesChanged&alice_WF=YesChanged&addp_RF=YesChanged&addprincipal=bob");
        assertEquals(302, r.status);
        assertTrue(r.location, r.location.endsWith("/dirperms.jsp?path=/"));
        // The RMV field removes the principal added above, so the listing must no longer show it.
        app.post("/setperms.jsp", "action=set&path=/&bob_RMV=T");
        r = app.get("/dirperms.jsp?path=/");
        assertTrue(r.body, r.body.contains("alice: jcr:READ jcr:WRITE"));
        assertTrue(r.body, !r.body.contains("bob:"));
        // a new visitor, and an empty path: the root's entries
        String page = new Scanner(new URL(app.getUrl() + "/dirperms.jsp?path=").openStream(), "UTF-8").useDelimiter("\\A").next();
        assertTrue(page, page.contains("alice: jcr:READ jcr:WRITE"));
    }

    @Test
    public void acceptsTicketsOfTheLogonApplication() throws Exception
    {
        String service = app.getUrl() + "/dirperms.jsp";
        // The redirect location from casLogon carries the service ticket after "ticket=", and the
        // ticket is taken from there.
        String ticket = LogonWebAppTest.casLogon(logon, "alice", "secret", service).location.split("ticket=")[1];
        WebAppServer.Response r = app.get("/dirperms.jsp?ticket=" + ticket);
        assertEquals(302, r.status);
        assertTrue(r.location, r.location.startsWith(service));
        assertTrue(app.get("/dirperms.jsp").body.contains("Permissions of /"));
        // The same ticket presented again is refused, and so is a ticket the logon application
        // never issued.
        assertEquals(403, app.get("/dirperms.jsp?ticket=" + ticket).status);
        assertEquals(403, app.get("/dirperms.jsp?ticket=ST-1-forged").status);
    }

    @Test
    public void acceptsTicketOfAPersonNamedOutsideAscii() throws Exception
    {
        // alice's person, named outside ASCII: the person attribute of the ticket's check
        java.io.File person = java.io.File.createTempFile("person", ".xml");
        // The person record is written as UTF-8 so the non-ASCII name reaches the metadata server
        // intact; loading it gives the existing login a person with that name.
        java.nio.file.Files.write(person.toPath(), ("<Metadata><Person Id=\"$p\" Name=\"Jorunn Ødegård\"><Logins><Login Id=\"$l\" Name=\"alice\""
            + " UserId=\"alice\" Password=\"\"/></Logins></Person></Metadata>").getBytes(java.nio.charset.StandardCharsets.UTF_8));
        omr.load(person);
        // The temporary file is no longer needed once it is loaded.
        person.delete();
        // Dropping the logon application's cookies makes casLogon log on afresh instead of reusing
        // the earlier session, so the new ticket's check sees the new person.
        logon.forgetCookies();
        String ticket = LogonWebAppTest.casLogon(logon, "alice", "secret", app.getUrl() + "/dirperms.jsp").location.split("ticket=")[1];
        assertEquals(302, app.get("/dirperms.jsp?ticket=" + ticket).status);
    }

    @Test
    public void storesAPrincipalNamedOutsideAscii() throws Exception
    {
        app.get("/setperms.jsp?action=set&path=/");
        // In the form body "+" is a space and %C3%98 is the UTF-8 of Ø, so the principal is
        // "Revisjon Ø"; the page shows it with the entity &Oslash;.
        app.post("/setperms.jsp", "action=set&path=/&addp_RF=YesChanged&addprincipal=Revisjon+%C3%98");
        String page = app.get("/dirperms.jsp?path=/").body;
        assertTrue(page, page.contains("Revisjon &Oslash;: jcr:READ"));
    }

    @Test
    public void answersAnErrorForAnUnknownPath() throws Exception
    {
        app.get("/setperms.jsp?action=set&path=/");
        // Setting entries on a path that has no node answers 500.
        assertEquals(500, app.post("/setperms.jsp", "action=set&path=/nosuch&alice_RF=YesChanged").status);
    }

    @Test
    public void refusesRequestWithoutAction() throws Exception
    {
        // Without the action field the page answers 500 with its message.
        WebAppServer.Response r = app.post("/setperms.jsp", "path=/");
        assertEquals(500, r.status);
        assertTrue(r.body.contains("No action provided to request"));
    }
}
