/*
 * Starts three servers once for the whole class: a metadata server loaded with the application's
 * metadata, a WebDAV server as a separate Java process on port 20480, and the solutions
 * application in embedded Tomcat. The application reads its settings from system properties, so
 * start sets all of them before the application is built. The tests share these static servers and
 * check the startup page, a full reload, the configuration servlet, and delivery of a data-changed
 * event to the data cache. stop shuts the three down in reverse order.
 */
package com.ralnoro.webapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.ralnoro.services.events.EventFactory;
import com.ralnoro.services.events.EventInterface;
import com.ralnoro.solutions.cache.StartupServlet;
import com.ralnoro.solutions.cdc.DataCacheListener;
import com.ralnoro.solutions.cdc.DataCacheModificationEvent;
import com.ralnoro.solutions.services.util.SASServicesFactory;
import com.ralnoro.solutions.util.EventKey;
import com.ralnoro.solutions.util.JNDIUtil;

import omrstandin.MetadataServer;

/**
 * The solutions application (webapps/solutions) against the metadata server stand-in (users admin,
 * pw, and alertuser1, pw1, a person of the application's configuration loaded into it) and the
 * WebDAV server stand-in its deployment names for its content (127.0.0.1:20480); its services and
 * EJB container start in the application.
 */
public class SolutionsWebAppTest
{
    /**
     * These static servers are shared by every test; start sets them and stop closes them.
     */
    static MetadataServer omr;
    static Process dav;
    static WebAppServer app;

    /** Starts the metadata server and the application once per test class (also for the tools' tests). */
    @BeforeClass
    public static void start() throws Exception
    {
        // Both users are given to the metadata server, so admin, the application's own logon, can
        // be authenticated.
        Map<String, String> users = new LinkedHashMap<String, String>();
        users.put("admin", "pw");
        users.put("alertuser1", "pw1");
        omr = new MetadataServer("Foundation", users);
        // The metadata is loaded before the server starts, so it is already there when the
        // application first queries it.
        omr.load(new File("webapps/solutions/metadata/solutions.xml"));
        // Port 0 binds a free port, and getPort later reports the real one to the application.
        omr.start("127.0.0.1", 0);
        // the WebDAV server runs beside the application, as its own process
        dav = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"),
            "davstandin.DavServer", "-port", "20480", "-dir", Files.createTempDirectory("solutions-content").toString())
            .inheritIO().start();
        // Waits for the child process to listen: up to 121 connect attempts 500 ms apart, about 60
        // seconds, then rethrows the last failure.
        for (int i = 0; ; i++)
        {
            try
            {
                // A successful connect is the only readiness signal, and the probe socket is
                // closed at once.
                new Socket("127.0.0.1", 20480).close();
                break;
            }
            catch (IOException e)
            {
                if (i == 120)
                    throw e;
                Thread.sleep(500);
            }
        }
        // A services file in url mode that points at the built solutions-services.xml by its file
        // URI; the application is given its URI below.
        File services = File.createTempFile("solutions-services", ".properties");
        FileWriter w = new FileWriter(services);
        w.write("metadatasource_mode=url\nurl=" + new File("target/classes/solutions-services.xml").toURI() + "\n");
        w.close();
        // Binding port 0 finds a free port for the EJB container; the socket is closed again so
        // the application can bind that port itself.
        ServerSocket probe = new ServerSocket(0);
        System.setProperty("solutions.ejb.port", String.valueOf(probe.getLocalPort()));
        probe.close();
        System.setProperty("solutions.db.dir", Files.createTempDirectory("solutions-db").toString());
        System.setProperty("solutions.services", services.toURI().toString());
        System.setProperty("solutions.user", "admin");
        System.setProperty("solutions.password", "pw");
        // The metadata port is set under two property names because different parts of the
        // application read different ones.
        System.setProperty("solutions.omr.port", String.valueOf(omr.getPort()));
        System.setProperty("omr_host", "127.0.0.1");
        System.setProperty("omr_port", String.valueOf(omr.getPort()));
        System.setProperty("java.security.auth.login.config", "webapps/solutions/login.config");
        System.setProperty("java.naming.factory.initial", "weblogic.jndi.WLInitialContextFactory");
        // the start-up's metadata discovery listener joins an interface-local multicast group
        System.setProperty("SASDiscoveryServiceGroup", "ff01::114");
        // The application starts inside this constructor, so every property above must already be
        // set.
        app = new WebAppServer("solutions");
    }

    @AfterClass
    public static void stop() throws Exception
    {
        // Stops in reverse order of start, and waitFor makes sure the WebDAV process has exited
        // before the metadata server goes.
        app.close();
        dav.destroy();
        dav.waitFor();
        omr.stop();
    }

    @Test
    public void startupPageShowsWhenTheApplicationStarted() throws Exception
    {
        WebAppServer.Response r = app.get("/startup");
        assertEquals(200, r.status);
        // Only the fixed prefix of the start time is checked.
        assertTrue(r.body, r.body.contains("Started on: 20"));
    }

    @Test
    public void reloadAllRestartsAndRedirects() throws Exception
    {
        // WebAppServer does not follow redirects, so the 302 and its Location header can be
        // checked directly.
        WebAppServer.Response r = app.post("/startup", "reloadAll=true");
        assertEquals(302, r.status);
        assertTrue(r.location, r.location.endsWith("/startup"));
        assertTrue(app.get("/startup").body.contains("Started on: 20"));
    }

    @Test
    public void configurationServletConfiguresTheComponentReadFromTheMetadata() throws Exception
    {
        // mapped and started: it binds the component's name and handles no request of its own
        assertEquals(405, app.get("/configuration").status);
        assertNotNull(JNDIUtil.getString("sas/solutions/core/SolutionsCommonAppName"));
    }

    @Test
    public void dataChangedEventReachesTheDataCache() throws Exception
    {
        // With a capacity of one, offer never blocks the cache's thread, and any extra events are
        // dropped.
        final BlockingQueue<String> changed = new ArrayBlockingQueue<String>(1);
        // The listener must be registered for ALERTS before the event is sent, or its notification
        // would be missed.
        StartupServlet.getDataCache().addDataCacheListener(new DataCacheListener() {
            public void dataCacheModified(DataCacheModificationEvent event) {
                changed.offer(event.getDataName());
            }
        }, "ALERTS");
        EventInterface event = new EventFactory().newEvent(EventKey.DATA_CHANGED);
        event.setResponseType("none");
        event.setBody("ALERTS");
        // sendAsyncEvent returns before delivery, so the test waits on the queue instead.
        SASServicesFactory.getEventBrokerService().sendAsyncEvent((String) event.serialize(0), null);
        // poll returns null after 20 seconds with no event, and assertEquals then fails.
        assertEquals("ALERTS", changed.poll(20, TimeUnit.SECONDS));
    }
}
