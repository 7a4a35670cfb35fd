package com.ralnoro.webapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Collections;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import omrstandin.MetadataServer;

/** The logon application (webapps/logon), its users logged on against the metadata server stand-in (alice, secret). */
public class LogonWebAppTest
{
    private static MetadataServer omr;
    private static WebAppServer app;

    @BeforeClass
    public static void start() throws Exception
    {
        System.setProperty("org.omg.CORBA.ORBSingletonClass", "com.ralnoro.net.brg.orb.BrgOrb");
        omr = new MetadataServer("Foundation", Collections.singletonMap("alice", "secret"));
        omr.start("127.0.0.1", 0);
        System.setProperty("omr_host", "127.0.0.1");
        System.setProperty("omr_port", String.valueOf(omr.getPort()));
        app = new WebAppServer("logon");
    }

    @AfterClass
    public static void stop()
    {
        app.close();
        omr.stop();
    }

    /** Logs on with basic credentials and returns the status. */
    private static int logon(String user, String password) throws Exception
    {
        HttpURLConnection c = (HttpURLConnection) new URL(app.getUrl() + "/logon").openConnection();
        c.setRequestProperty("Authorization", "Basic "
            + Base64.getEncoder().encodeToString((user + ":" + password).getBytes(StandardCharsets.UTF_8)));
        return c.getResponseCode();
    }

    @Test
    public void logonChecksPasswordAgainstMetadataServer() throws Exception
    {
        assertEquals(401, logon("alice", "wrong"));
        assertEquals(200, logon("alice", "secret"));
        assertEquals(401, app.get("/logon").status);
    }

    @Test
    public void logoffEndsTheSession() throws Exception
    {
        assertEquals(401, app.get("/logoff").status);
        HttpURLConnection c = withCookie("/logon", "none=0");
        c.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString("alice:secret".getBytes(StandardCharsets.UTF_8)));
        assertEquals(200, c.getResponseCode());
        String cookie = c.getHeaderField("Set-Cookie").split(";", 2)[0];
        assertEquals(200, withCookie("/logon", cookie).getResponseCode());
        HttpURLConnection off = withCookie("/logoff", cookie);
        assertEquals(302, off.getResponseCode());
        assertEquals("/loggedOff", off.getHeaderField("Location"));
        assertEquals(401, withCookie("/logon", cookie).getResponseCode());
    }

    private static HttpURLConnection withCookie(String path, String cookie) throws Exception
    {
        HttpURLConnection c = (HttpURLConnection) new URL(app.getUrl() + path).openConnection();
        c.setInstanceFollowRedirects(false);
        c.setRequestProperty("Cookie", cookie);
        return c;
    }

    @Test
    public void timeoutShowsRequestAndOnlyWebLogonUrls() throws Exception
    {
        WebAppServer.Response r = app.get("/timeout?sas_svcs_logon_LogonUrl=http://127.0.0.1/app");
        assertEquals(200, r.status);
        assertTrue(r.body, r.body.contains("Log on again: true http://127.0.0.1/app"));
        r = app.get("/timeout?sas_svcs_logon_LogonUrl=javascript:alert(1)");
        assertTrue(r.body, !r.body.contains("Log on again: true"));
    }

    @Test
    public void clearPassWithoutValidatedTicket() throws Exception
    {
        WebAppServer.Response r = app.get("/clearPass");
        assertEquals(200, r.status);
        assertTrue(r.body.contains("No authentication information provided."));
    }
}
