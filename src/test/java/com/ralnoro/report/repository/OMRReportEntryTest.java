/*
 * Exercises an OMR report entry backed by an in-memory text store: content written through its
 * output stream, typed attributes, and a cache set kept in the store's extensions. Two dynamic
 * proxies stand in for the metadata: store holds text, attributes and an extension map, and
 * extensions wraps each map key as an ExtensionInterface that reads and writes the same map, so
 * changes through either view are seen by both. The test runs content, attribute, cache creation,
 * archiving under a one-version limit, transient deletion and content deletion in that order.
 */
package com.ralnoro.report.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ralnoro.services.information.metadata.ExtensionInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.TextStoreInterface;

import java.io.OutputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class OMRReportEntryTest
{
    /** A text store item keeping its text, attributes and extensions in memory. */
    private static MetadataInterface store()
    {
        final Map attrs = new HashMap();
        final Map exts = new HashMap();
        // A one-element array lets the anonymous handler replace the stored text, which a captured
        // local could not.
        final String[] text = {null};
        return (MetadataInterface) Proxy.newProxyInstance(OMRReportEntryTest.class.getClassLoader(),
            new Class[] {TextStoreInterface.class}, new InvocationHandler()
            {
                public Object invoke(Object p, Method m, Object[] a)
                {
                    String n = m.getName();
                    if (n.equals("getText")) return text[0];
                    // Setters fall through to the final return null, which is all a void method
                    // needs.
                    if (n.equals("setText")) text[0] = (String) a[0];
                    if (n.equals("getAttribute")) return attrs.get(a[0]);
                    if (n.equals("setAttribute")) attrs.put(a[0], a[1]);
                    if (n.equals("deleteAttribute")) attrs.remove(a[0]);
                    // A copy is returned, so a caller changing attributes while iterating does not
                    // disturb the live map.
                    if (n.equals("getAttributes")) return new HashMap(attrs);
                    // The extension list is rebuilt on every call, so extensions added later
                    // appear the next time it is asked for.
                    if (n.equals("getExtensions")) return extensions(exts);
                    if (n.equals("addExtension")) exts.put(a[0], a[1]);
                    if (n.equals("removeExtension")) exts.remove(a[0]);
                    return null;
                }
            });
    }

    /** The extensions whose names and values the map holds. */
    private static List extensions(final Map exts)
    {
        List list = new ArrayList();
        for (Iterator it = exts.keySet().iterator(); it.hasNext();)
        {
            // Each pass keeps its own final name, so every proxy is tied to one key.
            final Object name = it.next();
            list.add(Proxy.newProxyInstance(OMRReportEntryTest.class.getClassLoader(), new Class[] {ExtensionInterface.class},
                new InvocationHandler()
                {
                    public Object invoke(Object p, Method m, Object[] a)
                    {
                        if (m.getName().equals("getName")) return name;
                        // The value is looked up on each call, not captured, so a later setValue
                        // or addExtension for the same name is seen.
                        if (m.getName().equals("getValue")) return exts.get(name);
                        if (m.getName().equals("setValue")) exts.put(name, a[0]);
                        return null;
                    }
                }));
        }
        return list;
    }

    @Test
    public void contentAttributesAndArchivedCaches() throws Exception
    {
        EntryInterface entry = new OMRReportEntry(null, OMRReportEntry.REPORT_PUBLIC_TYPE).newEntry(store(), "Sales");
        OutputStream out = entry.getOutputStream();
        // Each accented character takes two bytes in UTF-8, so the three characters give 2 + 1 + 2
        // = 5 bytes, the size checked next.
        out.write("\u00e9t\u00e9".getBytes("UTF-8"));
        out.close();
        assertEquals(5, entry.getSizeOfContent());

        entry.setAttribute("Run", new Date(42));
        // The Date must come back equal after passing through the store's attributes.
        assertEquals(new Date(42), entry.getAttribute("Run"));

        CacheSetInterface caches = entry.getCacheSetInterface();
        CacheInterface batch = caches.create("Batch", false);
        OutputStream item = batch.create("out.pdf").getOutputStream();
        item.write(new byte[] {1, 2, 3});
        item.close();
        // This cache is created with true and later removed by deleteTransient, while Batch,
        // created with false, is archived.
        caches.create("Thumbnail", true);
        // With one version allowed, the archive at 2000 ms must replace the one made at 1000 ms.
        caches.setMaxNumberOfVersions(1);
        caches.archivePDFs("Batch", new Date(1000));
        caches.archivePDFs("Batch", new Date(2000));
        // one version kept: the newer archive, with the item's bytes
        assertEquals(3, caches.list(null).size());
        // The archive is named by the cache name, @, and its time formatted in the default zone
        // down to milliseconds; its out.pdf still holds the 3 bytes written earlier.
        assertEquals(3, caches.get("Batch@" + new java.text.SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date(2000)))
            .get("out.pdf").getSizeOfContent());
        // Only the cache created with true is removed here.
        caches.deleteTransient();
        assertFalse(caches.exists("Thumbnail"));
        // Deleting the content also clears the caches, so a freshly fetched cache set lists none
        // and the size drops to 0.
        entry.deleteContent();
        assertTrue(entry.getCacheSetInterface().list(null).isEmpty());
        assertEquals(0, entry.getSizeOfContent());
    }
}
