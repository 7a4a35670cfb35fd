/*
 * Builds an in-memory DataCache holding one Directives table keyed on Solution and Name, then
 * drives DirectivesFactory against it. Created directives are found by their key. A solution
 * without its own directive falls back to the Solutions Common one. Creating in a read-only table
 * throws an IOException. Each test destroys its cache in finally.
 */
package com.ralnoro.solutions.directives;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ralnoro.solutions.cdc.DataCache;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.HashMap;

import org.junit.Test;

public class DirectivesFactoryTest {

    /**
     * The table's read-only attribute comes from the argument, so one helper serves both the
     * writable and the read-only test.
     */
    private static DataCache cache(String readOnly) throws IOException {
        String xml = "<data-cache><table name='Directives' read-only='" + readOnly + "'>"
            + "<column name='Solution' primary-key='true'/><column name='Name' primary-key='true'/>"
            + "<column name='Access'/></table></data-cache>";
        DataCache cache = new DataCache();
        cache.init(new ByteArrayInputStream(xml.getBytes("UTF-8")), new HashMap());
        return cache;
    }

    @Test
    public void findsOwnDirectiveThenSolutionsCommon() throws IOException {
        DataCache cache = cache("false");
        try {
            DirectivesFactory f = new DirectivesFactory(cache.getDataCacheName());
            f.create("Solutions Common", "Home", "url", "/common/home", new java.util.Hashtable());
            f.create("Finance", "Report", "url", "/fin/report", new java.util.Hashtable());
            // The padded solution name ' Finance ' still finds the Finance directive, so the
            // solution key is expected to be trimmed before matching.
            assertEquals("/fin/report", f.findByPrimaryKey(" Finance ", "Report").getActual());
            // Finance has no Home directive, so the entry of Solutions Common is returned.
            assertEquals("/common/home", f.findByPrimaryKey("Finance", "Home").getActual());
            assertNull(f.findByPrimaryKey("Finance", "Nowhere"));
            // A blank name gives null instead of any fallback.
            assertNull(f.findByPrimaryKey("Finance", " "));
        } finally {
            cache.destroy();
        }
    }

    @Test
    public void readOnlyTableRefusesNewDirectives() throws IOException {
        DataCache cache = cache("true");
        try {
            new DirectivesFactory(cache).create("Finance", "Report", "url", "/fin", null);
            fail("created in a read-only table");
        } catch (IOException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("read-only"));
        } finally {
            cache.destroy();
        }
    }
}
