/*
 * Tests OMRGridServer and OMRGridApplication over metadata objects faked with proxies that read
 * getters from a map and store one-argument setters into it. Association lists are backed by plain
 * lists. User mappings are read from a named application's property and split on semicolons. Grid
 * options are joined with spaces into a property's default value and split back.
 */
package com.ralnoro.services.information.metadata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PropertySet;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.Transformation;
import com.ralnoro.util.UsageVersion;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/** Grid options sets and grid servers read over in-memory metadata objects. */
public class OMRGridServerTest {

    /** A metadata object answering getters from a map; setX(v) stores v under getX. */
    static <T> T object(Class<T> type, final Map<String, Object> values) {
        // Each fake answers getUsageVersion with an encoded 1.0 version, written into the caller's
        // map before the proxy is made.
        values.put("getUsageVersion", new UsageVersion(1, 0).encode());
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class[] {type}, new InvocationHandler() {
            public Object invoke(Object p, Method m, Object[] a) {
                String n = m.getName();
                // A call such as setDefaultValue("x") stores "x" under getDefaultValue. A later
                // getter call then returns it, which lets the second test observe what the grid
                // application wrote.
                if (n.startsWith("set") && a != null && a.length == 1) {
                    values.put("get" + n.substring(3), a[0]);
                    return null;
                }
                // equals and hashCode use proxy identity because a map miss returns null, and null
                // cannot be unboxed to the boolean or int these methods return.
                if (n.equals("equals")) return p == a[0];
                if (n.equals("hashCode")) return System.identityHashCode(p);
                return values.get(n);
            }
        }));
    }

    static Property property(String name, String value) {
        Map<String, Object> v = new HashMap<String, Object>();
        v.put("getPropertyName", name);
        v.put("getDefaultValue", value);
        return object(Property.class, v);
    }

    /** An association list holding the objects themselves, in order. */
    static AssociationList list(Object... items) {
        final List<Object> held = new ArrayList<Object>(Arrays.asList(items));
        // Only iterator, size, get and add are redirected to the held list.
        return new AssociationList("test", false) {
            public Iterator iterator() { return held.iterator(); }
            public int size() { return held.size(); }
            public Object get(int i) { return held.get(i); }
            public boolean add(Object o) { return held.add(o); }
        };
    }

    @Test
    public void userMappingsComeFromTheApplicationsPropertySet() throws Exception {
        Map<String, Object> other = new HashMap<String, Object>();
        other.put("getName", "OtherApp");
        other.put("getSetProperties", list(property("Nightly", "x")));
        Map<String, Object> app = new HashMap<String, Object>();
        app.put("getName", "GridApp");
        app.put("getSetProperties", list(property("Daily", "z"), property("Nightly", "ann; bob;;")));
        Map<String, Object> server = new HashMap<String, Object>();
        server.put("getPropertySets", list(object(PropertySet.class, other), object(PropertySet.class, app)));

        OMRGridServer grid = new OMRGridServer(object(ServerComponent.class, server));
        // "ann; bob;;" is expected as ann and bob, trimmed, with empty entries dropped. OtherApp
        // also has a Nightly property, so the result shows the lookup is limited to the named
        // application.
        assertEquals(Arrays.asList("ann", "bob"), grid.getUserMappings("GridApp", "Nightly"));
        assertTrue(grid.getUserMappings("GridApp", "Weekly").isEmpty());
        assertTrue(grid.getUserMappings("NoSuchApp", "Nightly").isEmpty());
    }

    @Test
    public void optionsSetSplitsAndJoinsItsProperties() throws Exception {
        Property users = property(OMRGridApplication.GRIDAPP_USER_MAPPING_NAME, "u1/d1/App A;u2/d2/App A");
        Property options = property(OMRGridApplication.GRIDAPP_GRID_OPTIONS_PROPERTY_NAME, "-old");
        Map<String, Object> x = new HashMap<String, Object>();
        x.put("getProperties", list(users, options));
        OMRGridApplication gos = new OMRGridApplication(object(Transformation.class, x));

        assertEquals(Arrays.asList("u1/d1/App A", "u2/d2/App A"), gos.getUserMappings());
        assertTrue(gos.getRequiredResources().isEmpty());
        // The options are expected to be joined as "-gridmonitor -noconlog" and stored by
        // setDefaultValue, replacing "-old". getGridOptions then splits that value back into the
        // same list.
        gos.setGridOptions(Arrays.asList("-gridmonitor", "-noconlog"));
        assertEquals("-gridmonitor -noconlog", options.getDefaultValue());
        assertEquals(Arrays.asList("-gridmonitor", "-noconlog"), gos.getGridOptions());
    }
}
