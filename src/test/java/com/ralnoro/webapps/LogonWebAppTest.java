/*
 * Starts a MetadataServer on a free loopback port with three users, publishes its host and port as
 * system properties, and then starts the "logon" application, which authenticates against it. Some
 * tests drive HTTP Basic logon and logoff with the session cookie, the timeout page and clearPass.
 * Others run a CAS-style flow: the login form issues service tickets, validation sends a
 * proxy-granting ticket to a local callback server, a proxy ticket opens clearPass, and logout
 * ends single sign-on. The helpers casLogon, enc and between are static and package-visible.
 */
package com.ralnoro.webapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import omrstandin.MetadataServer;

/** The logon application (webapps/logon), its users logged on against the metadata server stand-in (alice, secret; bob, pw2; åse, vår2). */
public class LogonWebAppTest
{
    /**
     * The MetadataServer is started before the app and stopped after it.
     */
    private static MetadataServer omr;
    private static WebAppServer app;

    @BeforeClass
    public static void start() throws Exception
    {
        // This is set first, before the metadata server or the app is created, because the CORBA
        // singleton ORB class is read from this property.
        System.setProperty("org.omg.CORBA.ORBSingletonClass", "com.ralnoro.net.brg.orb.BrgOrb");
        Map<String, String> users = new HashMap<>();
        users.put("alice", "secret");
        users.put("bob", "pw2");
        // The Unicode escapes keep this user name and password independent of the source file's
        // encoding.
        users.put("\u00e5se", "v\u00e5r2");
        omr = new MetadataServer("Foundation", users);
        // Port 0 lets the system pick a free port. getPort reads the chosen port, which is
        // published before the app starts.
        omr.start("127.0.0.1", 0);
        System.setProperty("omr_host", "127.0.0.1");
        System.setProperty("omr_port", String.valueOf(omr.getPort()));
        app = new WebAppServer("logon");
    }

    @AfterClass
    public static void stop()
    {
        // The app is closed before the metadata server it depends on.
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
        // app.get sends no Authorization header, and the logons above used their own connections.
        // The request therefore carries no session and gets 401.
        assertEquals(401, app.get("/logon").status);
    }

    @Test
    public void logoffEndsTheSession() throws Exception
    {
        // Logoff without a session is refused with 401.
        assertEquals(401, app.get("/logoff").status);
        HttpURLConnection c = withCookie("/logon", "none=0");
        c.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString("alice:secret".getBytes(StandardCharsets.UTF_8)));
        assertEquals(200, c.getResponseCode());
        // Only the name=value part before the first ';' is kept, dropping the cookie attributes so
        // it can be sent back in a Cookie header.
        String cookie = c.getHeaderField("Set-Cookie").split(";", 2)[0];
        assertEquals(200, withCookie("/logon", cookie).getResponseCode());
        HttpURLConnection off = withCookie("/logoff", cookie);
        // withCookie disables redirect following, so the 302 and its Location can be checked. The
        // next logon with the same cookie gets 401, which shows the session has ended.
        assertEquals(302, off.getResponseCode());
        assertEquals("/loggedOff", off.getHeaderField("Location"));
        assertEquals(401, withCookie("/logon", cookie).getResponseCode());
    }

    /**
     * Returns an unsent connection that does not follow redirects, so the caller can add headers
     * before getResponseCode sends it.
     */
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
        // An http logon URL is echoed with the true flag. A javascript: URL, tested next, must not
        // produce that text.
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

    /** Logs on at the CAS logon form for the service; the form's answer. */
    static WebAppServer.Response casLogon(WebAppServer logon, String user, String password, String service) throws Exception
    {
        // Two GETs are made: /login with the service answers with a redirect, and its location is
        // fetched to get the form. The hidden execution and lt values are then read from the form
        // and posted with the credentials. User and password go into the body unencoded, so
        // callers pass already encoded values for names outside ASCII. On success, the answer's
        // location is the service URL with a ticket.
        String form = logon.get(logon.get("/login?service=" + enc(service)).location).body;
        String execution = between(form, "name=\"execution\" value=\"", "\"");
        return logon.post("/login?execution=" + execution, "username=" + user + "&password=" + password
            + "&lt=" + between(form, "name=\"lt\" value=\"", "\"") + "&execution=" + execution + "&_eventId=submit");
    }

    static String enc(String s) throws Exception
    {
        return URLEncoder.encode(s, "UTF-8");
    }

    static String between(String s, String before, String after)
    {
        // The method returns the text after the first occurrence of before, up to the next after.
        // Callers must pass a string in which both markers occur in that order. For example,
        // between("a=1&b=2", "a=", "&") gives i = 2 and returns "1".
        int i = s.indexOf(before) + before.length();
        return s.substring(i, s.indexOf(after, i));
    }

    @Test
    public void casLogonReadsAUserNamedOutsideAscii() throws Exception
    {
        // Cookies are cleared before the logon so the form is reached without an earlier sign-on.
        // They are cleared again afterwards so this user's sign-on does not carry into other
        // tests.
        app.forgetCookies();
        WebAppServer.Response r = casLogon(app, enc("\u00e5se"), enc("v\u00e5r2"), "http://127.0.0.1:9/app");
        app.forgetCookies();
        // A successful logon redirects to the service with a service ticket whose value starts
        // with ST-.
        assertTrue(r.location, r.location.startsWith("http://127.0.0.1:9/app?ticket=ST-"));
    }

    @Test
    public void casLogonIssuesTicketsAndClearPassAnswersCachedPassword() throws Exception
    {
        String service = "http://127.0.0.1:9/app";
        WebAppServer.Response r = casLogon(app, "alice", "wrong", service);
        // A failed logon's location leads to a page showing the error text.
        assertTrue(app.get(r.location).body.contains("The user name or the password is not correct."));
        // The ticket is everything after "ticket=" in the redirect to the service.
        String ticket = casLogon(app, "alice", "secret", service).location.split("ticket=")[1];

        // the ticket's check hands a proxy-granting ticket to a callback, whose proxy ticket opens /clearPass
        Map<String, String> pgts = new HashMap<>();
        HttpServer callback = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The handler maps each pgtIou to its pgtId. Appending & lets between find the end of a
        // value even when it is the last parameter. A request without a query is still answered
        // with 200 and no body.
        callback.createContext("/pgt", x -> {
            String q = x.getRequestURI().getQuery();
            if (q != null)
                pgts.put(between(q + "&", "pgtIou=", "&"), between(q + "&", "pgtId=", "&"));
            x.sendResponseHeaders(200, -1);
            x.close();
        });
        callback.start();
        String answer = app.get("/serviceValidate?ticket=" + ticket + "&service=" + enc(service)
            + "&pgtUrl=" + enc("http://127.0.0.1:" + callback.getAddress().getPort() + "/pgt")).body;
        // The callback is stopped only after validation has returned, so the map has been filled
        // by the time it is read below.
        callback.stop(0);
        assertTrue(answer, answer.contains("<cas:user>alice</cas:user>"));
        // A service ticket validates only once, so the second use answers INVALID_TICKET.
        assertTrue(app.get("/serviceValidate?ticket=" + ticket + "&service=" + enc(service)).body.contains("INVALID_TICKET"));
        // The validation answer carries only the IOU, and the map collected by the callback turns
        // it into the proxy-granting ticket.
        String pgt = pgts.get(between(answer, "<cas:proxyGrantingTicket>", "<"));
        String proxyTicket = between(app.get("/proxy?pgt=" + pgt + "&targetService=" + enc(app.getUrl() + "/clearPass")).body, "<cas:proxyTicket>", "<");
        assertTrue(app.get("/clearPass?ticket=" + proxyTicket).body.contains("User: alice</p>\n<p>Credentials: secret"));
        // The proxy ticket is single-use as well, so opening clearPass with it again is refused
        // with 403.
        assertEquals(403, app.get("/clearPass?ticket=" + proxyTicket).status);

        // logging off ends the single sign-on; then bob logs on
        assertEquals(200, app.get("/logout").status);
        // After logout, login for the service no longer issues a ticket and redirects back to the
        // /login form.
        assertTrue(app.get("/login?service=" + enc(service)).location.startsWith("/login"));
        ticket = casLogon(app, "bob", "pw2", service).location.split("ticket=")[1];
        assertTrue(app.get("/serviceValidate?ticket=" + ticket + "&service=" + enc(service)).body.contains("<cas:user>bob</cas:user>"));
    }
}
