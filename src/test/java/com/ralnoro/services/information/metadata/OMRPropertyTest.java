/*
 * Checks that a key-value OMRProperty created in a repository can change its SQL type afterwards.
 * The change points the stored Property at the PropertyType that a repository search finds.
 */
package com.ralnoro.services.information.metadata;

import static com.ralnoro.services.information.metadata.OMRGridServerTest.object;
import static org.junit.Assert.assertSame;

import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PropertyType;
import com.ralnoro.services.information.OMIRepositoryInterface;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/** Properties created in an in-memory repository. */
public class OMRPropertyTest {

    @Test
    public void keyValuePropertyCanChangeItsSqlType() throws Exception {
        Map<String, Object> p = new HashMap<String, Object>();
        p.put("getAssocs", new HashMap<String, Object>());
        Property property = object(Property.class, p);
        PropertyType integer = object(PropertyType.class, new HashMap<String, Object>());
        Map<String, Object> found = new HashMap<String, Object>();
        found.put("getRepositoryEntity", integer);
        Map<String, Object> r = new HashMap<String, Object>();
        r.put("createMetadata", property);
        r.put("getParentRefreshInterval", -1L);
        // search answers, for any query, one metadata object whose repository entity is the
        // integer PropertyType.
        r.put("search", Arrays.asList(object(MetadataInterface.class, found)));

        // The property is created with the name Limit, the value 10 and the SQL type String.
        OMRProperty prop = new OMRProperty(object(OMIRepositoryInterface.class, r), "Limit", "limit", "10", "String");
        prop.setSQLType(java.sql.Types.INTEGER);
        // assertSame requires the Property's owning type to be that exact PropertyType object from
        // the search, not a copy.
        assertSame(integer, property.getOwningType());
    }
}
