/*
 * Drives the RBI handler against an in-memory file whose cache stores each item's bytes in a map
 * and whose application data is a second map. The tests add renderings up to an archive limit and
 * check which are kept, their metadata and content, the remembered report URL, and that deleting
 * the only rendering empties the cache.
 */
package com.ralnoro.apps.citation.facade.roambi.webservices.server.impl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ralnoro.apps.citation.facade.roambi.webservices.objects.RBINameAndMetadata;
import com.ralnoro.apps.citation.model.repository.adapter.CitationFileInterface;
import com.ralnoro.report.repository.CacheInterface;
import com.ralnoro.report.repository.CacheItemInterface;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;

public class RBIHandlerTest {

    /** A file whose one cache keeps its items in memory. */
    private final Map<String, ByteArrayOutputStream> items = new TreeMap<String, ByteArrayOutputStream>();
    private final Map<String, String> appData = new HashMap<String, String>();

    /**
     * Each fake is a dynamic proxy whose handler picks every method's answer by name.
     */
    private <T> T fake(Class<T> type, InvocationHandler h) {
        return type.cast(Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { type }, h));
    }

    private CacheItemInterface item(final String name) {
        return fake(CacheItemInterface.class, new InvocationHandler() {
            public Object invoke(Object p, Method m, Object[] a) {
                if (m.getName().equals("getName")) return name;
                // Asking for an output stream replaces the item's stored bytes with a new empty
                // stream, which also puts the item in the map.
                if (m.getName().equals("getOutputStream")) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    items.put(name, out);
                    return out;
                }
                // Reads the bytes last written to the item.
                if (m.getName().equals("getInputStream")) return new ByteArrayInputStream(items.get(name).toByteArray());
                if (m.getName().equals("delete")) items.remove(name);
                return null;
            }
        });
    }

    private CitationFileInterface file() {
        final CacheInterface cache = fake(CacheInterface.class, new InvocationHandler() {
            public Object invoke(Object p, Method m, Object[] a) {
                String n = m.getName();
                // An item exists only once its output stream has been asked for.
                if (n.equals("exists")) return items.containsKey(a[0]);
                // Get and create both just hand out a handle for the name.
                if (n.equals("get") || n.equals("create")) return item((String) a[0]);
                if (n.equals("list")) {
                    List<CacheItemInterface> rval = new ArrayList<CacheItemInterface>();
                    // Items are listed in the TreeMap's sorted name order.
                    for (String name : items.keySet()) rval.add(item(name));
                    return rval;
                }
                return null;
            }
        });
        return fake(CitationFileInterface.class, new InvocationHandler() {
            public Object invoke(Object p, Method m, Object[] a) {
                String n = m.getName();
                // The cache is handed out when the second argument is true or items already exist;
                // otherwise the file returns null.
                if (n.equals("getCache")) return ((Boolean) a[1]) || !items.isEmpty() ? cache : null;
                if (n.equals("setApplicationData")) appData.put((String) a[0], (String) a[1]);
                if (n.equals("getApplicationData")) return appData.get(a[0]);
                if (n.equals("getUrl")) return "SBIP://Foundation/r.rbi";
                return null;
            }
        });
    }

    @Test
    public void keepsNewestRenderingsUpToTheArchiveLimit() throws Exception {
        RBIHandler handler = new RBIHandler(file());
        assertFalse(handler.containsRBIContent());
        // Each call passes content, metadata, report URL and an archive limit of 2.
        RBINameAndMetadata first = handler.addRBI(new byte[] { 1 }, "v1", "SBIP://Foundation/r.srx(Report)", 2);
        handler.addRBI(new byte[] { 2 }, "v2", null, 2);
        RBINameAndMetadata third = handler.addRBI(new byte[] { 3 }, null, null, 2);

        RBINameAndMetadata[] kept = handler.getNamesAndMetadata();
        // Three renderings with a limit of 2 leave the last two; the first is dropped both from
        // the listing and from content lookup.
        assertEquals(2, kept.length);
        assertEquals("v2", kept[0].getRbiMetadata());
        assertEquals(third.getRbiName(), kept[1].getRbiName());
        assertNull(handler.getContent(first.getRbiName()));
        // A null name gets the newest rendering's content.
        assertArrayEquals(new byte[] { 3 }, handler.getContent(null).getRbiBytes().getBytes());
        // The report URL given with the first rendering is kept, although later calls passed null.
        assertEquals("SBIP://Foundation/r.srx(Report)", handler.getSASReportUrl());
        assertTrue(handler.containsRBIContent());
    }

    @Test
    public void deletesOneRenderingWithItsMetadata() throws Exception {
        RBIHandler handler = new RBIHandler(file());
        RBINameAndMetadata only = handler.addRBI(new byte[] { 9 }, "meta", "u", 0);
        handler.deleteRBI(only.getRbiName());
        // Deleting the only rendering removes every cache item.
        assertTrue(items.isEmpty());
        // With nothing left, a null name finds no content.
        assertNull(handler.getContent(null));
    }
}
