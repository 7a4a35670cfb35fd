package com.ralnoro.webapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The content server (webapps/contentserver): a node's access entries stored and read back through its pages. */
public class ContentServerWebAppTest
{
    private static WebAppServer app;

    @BeforeClass
    public static void start() throws Exception
    {
        app = new WebAppServer("contentserver");
    }

    @AfterClass
    public static void stop()
    {
        app.close();
    }

    @Test
    public void storesAndReadsBackAccessEntriesOfANode() throws Exception
    {
        // the first request of a session only logs on to the repository
        assertEquals(302, app.get("/setperms.jsp?action=set&path=/").status);
        WebAppServer.Response r = app.post("/setperms.jsp", "action=set&path=/&alice_RF=YesChanged&alice_WF=YesChanged&addp_RF=YesChanged&addprincipal=bob");
        assertEquals(302, r.status);
        assertTrue(r.location, r.location.endsWith("/dirperms.jsp?path=/"));
        app.post("/setperms.jsp", "action=set&path=/&bob_RMV=T");
        r = app.get("/dirperms.jsp?path=/");
        assertTrue(r.body, r.body.contains("alice: jcr:READ jcr:WRITE"));
        assertTrue(r.body, !r.body.contains("bob:"));
    }

    @Test
    public void refusesRequestWithoutAction() throws Exception
    {
        WebAppServer.Response r = app.post("/setperms.jsp", "path=/");
        assertEquals(500, r.status);
        assertTrue(r.body.contains("No action provided to request"));
    }
}
