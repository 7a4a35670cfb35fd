/*
 * Fakes a ServerInterface whose fetch builds metadata from the XML stored under a key and counts
 * each fetch, then checks IQUeryUtil.getInfoMapMetaData. The map kind comes from the structure
 * attribute of the XML. A second call with the same timestamp answers from what was read before,
 * with no new fetch. A newer timestamp fetches again and sees the change. A key with nothing
 * stored gives null.
 */
package com.ralnoro.storage.iquery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ralnoro.iquery.metadata.StructureOfData;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class IQUeryUtilInfoMapTest {

    /** Map XML stored per entity key; counts the fetches. */
    private final Map stored = new HashMap();
    private int fetches;

    /**
     * Any method other than fetch throws, so the test fails if getInfoMapMetaData calls anything
     * else on the server.
     */
    private final ServerInterface server = (ServerInterface) Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class[] {ServerInterface.class}, new InvocationHandler() {
            public Object invoke(Object proxy, Method m, Object[] args) {
                if (!m.getName().equals("fetch"))
                    throw new UnsupportedOperationException(m.getName());
                fetches++;
                final String xml = (String) stored.get(args[0]);
                // With nothing stored the fetch gives null; otherwise the fetched object reports
                // type InformationMap and answers every other call with the stored XML.
                return xml == null ? null : Proxy.newProxyInstance(getClass().getClassLoader(),
                    new Class[] {MetadataInterface.class}, new InvocationHandler() {
                        public Object invoke(Object p, Method mm, Object[] a) {
                            return mm.getName().equals("getType") ? "InformationMap" : xml;
                        }
                    });
            }
        });

    private void store(String key, StructureOfData structure) {
        // The structure's persistent form goes into the structure attribute, which is where the
        // map kind is read from.
        stored.put(key, "<InformationMap label='Sales' structure='" + structure.getPersistentForm() + "'/>");
    }

    @Test
    public void mapKindIsReadFromItsXmlAndReadAgainOnlyOnceChanged() throws Exception {
        store("OMSOBJ:Transformation/A1", StructureOfData.OLAP);
        InformationMapMetaData first = IQUeryUtil.getInfoMapMetaData("OMSOBJ:Transformation/A1", 100L, server);
        assertTrue(first.isOLAP());
        assertFalse(first.isRelational());

        store("OMSOBJ:Transformation/A1", StructureOfData.RELATIONAL);
        // Same key and timestamp 100: the earlier OLAP result comes back although the stored XML
        // now says relational, and the fetch count stays at 1.
        assertTrue(IQUeryUtil.getInfoMapMetaData("OMSOBJ:Transformation/A1", 100L, server).isOLAP());
        assertEquals(1, fetches);
        // Timestamp 200 makes it fetch again, so the relational change is now seen.
        assertTrue(IQUeryUtil.getInfoMapMetaData("OMSOBJ:Transformation/A1", 200L, server).isRelational());
        assertEquals(2, fetches);
    }

    @Test
    public void noMapUnderTheKeyGivesNull() throws Exception {
        assertNull(IQUeryUtil.getInfoMapMetaData("OMSOBJ:Transformation/none", 1L, server));
    }
}
