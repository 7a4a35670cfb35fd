/*
 * Checks OMRGridApplication as a grid options set built on a Transformation. Validation removes
 * the transformation sources that have no associated property set. The related-objects list holds
 * one map per source's application. source builds a Property pointing at a PropertySet, or at
 * none. optionsSet wraps a Transformation whose sources are the given association list.
 */
package com.ralnoro.services.information.metadata;

import static com.ralnoro.services.information.metadata.OMRGridServerTest.object;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PropertySet;
import com.ralnoro.metadata.remote.Transformation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/** Grid options sets over in-memory metadata objects. */
public class OMRGridApplicationTest {

    static Property source(PropertySet set) {
        Map<String, Object> v = new HashMap<String, Object>();
        v.put("getAssociatedPropertySet", set);
        return object(Property.class, v);
    }

    static OMRGridApplication optionsSet(AssociationList sources) throws Exception {
        Map<String, Object> x = new HashMap<String, Object>();
        x.put("getTransformationSources", sources);
        return new OMRGridApplication(object(Transformation.class, x));
    }

    @Test
    public void validateRemovesEverySourceWithoutPropertySet() throws Exception {
        Property kept = source(object(PropertySet.class, new HashMap<String, Object>()));
        // The two sources without a set come first and side by side. Removing one shifts the next
        // into its place, so both must go for only kept to remain.
        final List<Object> held = new ArrayList<Object>(Arrays.asList(source(null), source(null), kept));
        // uses the list's own iterator; only the storage is in memory
        AssociationList sources = new AssociationList("TransformationSources", false) {
            public int size() { return held.size(); }
            public Object get(int i) { return held.get(i); }
            // remove(int) raises modCount, so an inherited iterator that checks modCount stays in
            // step with removals made through it.
            public Object remove(int i) { modCount++; return held.remove(i); }
            public boolean remove(Object o) { return held.remove(o); }
        };
        optionsSet(sources).validateGridOptionsSet();
        // Validation leaves only the source whose property set is present.
        assertEquals(1, held.size());
        assertSame(kept, held.get(0));
    }

    @Test
    public void relatedObjectsHoldOneMapPerApplication() throws Exception {
        Map<String, Object> app = new HashMap<String, Object>();
        app.put("getId", "A5");
        app.put("getName", "Reports");
        AssociationList sources = OMRGridServerTest.list(source(object(PropertySet.class, app)));
        // A single source gives a single map.
        List<HashMap<String, String>> related = optionsSet(sources).getGOSRelatedObjects();
        assertEquals(1, related.size());
        // The SASAPPLICATION entry joins the property set's id and name with an underscore: A5 and
        // Reports give A5_Reports.
        assertEquals("A5_Reports", related.get(0).get("SASAPPLICATION"));
    }
}
