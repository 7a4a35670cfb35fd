/*
 * Checks that OMRPropertySet.setSetProperties stores, in the set's SetProperties association, the
 * repository Property behind each OMRProperty it is given, not the OMRProperty wrappers.
 */
package com.ralnoro.services.information.metadata;

import static com.ralnoro.services.information.metadata.OMRGridServerTest.object;
import static org.junit.Assert.assertEquals;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PropertySet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/** Property sets over in-memory metadata objects. */
public class OMRPropertySetTest {

    @Test
    public void setPropertiesStoresTheRepositoryEntities() throws Exception {
        final List<Object> held = new ArrayList<Object>();
        // The association keeps its items in held. Only size, get, clear and addAll are routed
        // there, so the setter is checked through those calls.
        AssociationList setProperties = new AssociationList("SetProperties", false) {
            public int size() { return held.size(); }
            public Object get(int i) { return held.get(i); }
            public void clear() { held.clear(); }
            public boolean addAll(Collection c) { return held.addAll(c); }
        };
        Map<String, Object> v = new HashMap<String, Object>();
        v.put("getSetProperties", setProperties);
        OMRPropertySet set = new OMRPropertySet(object(PropertySet.class, v));
        // property builds the repository Property named Color with the value blue.
        Property color = OMRGridServerTest.property("Color", "blue");

        set.setSetProperties(Arrays.asList(new OMRProperty(color)));
        // held must equal a list of the raw Property, so each wrapper was unwrapped to its
        // repository entity before being stored.
        assertEquals(Arrays.asList(color), held);
    }
}
