/*
 * Starts a local HTTP server that answers every request with one fixed JSON document, then checks
 * that RESTEsriUtil reads the cache flag and the map extent from that document. Each test gets a
 * new server on a free port, stopped after the test.
 */
package com.ralnoro.graphics.util.gtk.render.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.awt.geom.Rectangle2D;
import java.net.InetSocketAddress;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class RESTEsriUtilTest {

    private HttpServer server;
    private String url;

    @Before
    public void startService() throws Exception {
        // The extent values are whole numbers without decimal points, so reading them depends on
        // integer parsing.
        final byte[] json = "{\"singleFusedMapCache\":true,\"extent\":{\"xmin\":0,\"ymin\":5,\"xmax\":100,\"ymax\":50}}".getBytes("UTF-8");
        // Port 0 lets the system pick a free port, and the actual port is read back into url.
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, json.length);
            exchange.getResponseBody().write(json);
            exchange.close();
        });
        server.start();
        url = "http://localhost:" + server.getAddress().getPort() + "/rest/services/World/MapServer";
    }

    @After
    public void stopService() {
        server.stop(0);
    }

    @Test
    public void cachedServiceIsReportedCached() {
        assertTrue(RESTEsriUtil.isCached(url));
    }

    @Test
    public void wholeNumberExtentIsRead() {
        // xmin 0, ymin 5, xmax 100 and ymax 50 give a rectangle at (0, 5) with width 100 and
        // height 45.
        Rectangle2D.Double bounds = RESTEsriUtil.getMapBounds(url, new Rectangle2D.Double(0, 0, 10, 10), 100, 100, null);
        assertEquals(new Rectangle2D.Double(0, 5, 100, 45), bounds);
    }
}
