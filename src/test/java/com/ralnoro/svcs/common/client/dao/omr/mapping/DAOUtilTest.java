/*
 * Maps Report with a Reference attribute followed by a String attribute. makeUpdateMap must still
 * include Name, so the reference mapping must not stop the attributes after it from being read;
 * getName supplies the value "Sales".
 */
package com.ralnoro.svcs.common.client.dao.omr.mapping;

import static org.junit.Assert.assertTrue;

import java.util.Map;

import org.junit.Test;

public class DAOUtilTest {

    public static class Report {
        public String getName() {
            return "Sales";
        }
    }

    @Test
    public void attributesAfterAReferenceAreReadForUpdate() {
        ObjectMapping mapping = new ObjectMapping(Report.class.getName());
        mapping.addMapping(new AttributeMapping("Tree", "Reference", "Trees/Tree"));
        mapping.addMapping(new AttributeMapping("Name", "String", "@Name"));
        Map<String, ResultMapEntry> map = new DAOUtil().makeUpdateMap(new Report(), mapping);
        assertTrue(map.containsKey("Name"));
    }
}
