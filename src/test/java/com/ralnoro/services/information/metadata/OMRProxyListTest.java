/*
 * Checks OMRProxyList.generateNextProxyName, which derives the next proxy name from the list's
 * name and the names of its source connections. nextName builds a ServerComponent with the given
 * name and one TCPIPConnection per connection name, then asks for the next name.
 */
package com.ralnoro.services.information.metadata;

import static com.ralnoro.services.information.metadata.OMRGridServerTest.list;
import static com.ralnoro.services.information.metadata.OMRGridServerTest.object;
import static org.junit.Assert.assertEquals;

import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.TCPIPConnection;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/** Proxy names generated for a proxy list over in-memory metadata objects. */
public class OMRProxyListTest {

    static String nextName(String listName, String... connectionNames) throws Exception {
        Object[] conns = new Object[connectionNames.length];
        for (int i = 0; i < conns.length; i++) {
            Map<String, Object> c = new HashMap<String, Object>();
            c.put("getName", connectionNames[i]);
            conns[i] = object(TCPIPConnection.class, c);
        }
        Map<String, Object> v = new HashMap<String, Object>();
        v.put("getName", listName);
        v.put("getSourceConnections", list(conns));
        return new OMRProxyList(object(ServerComponent.class, v)).generateNextProxyName();
    }

    @Test
    public void listNameWithUnderscoreCountsItsGeneratedNames() throws Exception {
        // Proxy_0 and Proxy_1 already exist, so the next name is Proxy_2. The underscore inside
        // Web_Tier must not be taken as the separator before the number.
        assertEquals("Web_Tier_Proxy_2", nextName("Web_Tier", "Web_Tier_Proxy_0", "Web_Tier_Proxy_1"));
    }

    @Test
    public void connectionNameWithTextSuffixIsSkipped() throws Exception {
        // Edge_Proxy_spare has no number after Proxy_, so it is skipped. The highest number is
        // then 3, and the next name is Edge_Proxy_4.
        assertEquals("Edge_Proxy_4", nextName("Edge", "Edge_Proxy_3", "Edge_Proxy_spare"));
    }
}
