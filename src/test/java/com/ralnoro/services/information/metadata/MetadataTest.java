/*
 * Checks how Metadata reads a DAV item: modify and create dates written in ISO form with
 * milliseconds and a Z suffix, and an item's folder path relative to a root path. davItem wraps a
 * DAVItemInterface answering from a map and gives it a repository before any getter runs.
 */
package com.ralnoro.services.information.metadata;

import static org.junit.Assert.assertEquals;

import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.dav.DAVItemInterface;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/** Dates and paths of DAV items. */
public class MetadataTest {

    static Metadata davItem(Map<String, Object> values) throws Exception {
        Metadata item = new Metadata(OMRGridServerTest.object(DAVItemInterface.class, values));
        item.setRepository(OMRGridServerTest.object(RepositoryInterface.class, new HashMap<String, Object>()));
        return item;
    }

    @Test
    public void datesWithMillisecondsAreReadAsUtc() throws Exception {
        Map<String, Object> values = new HashMap<String, Object>();
        values.put("getModifyDate", "2020-01-02T03:04:05.123Z");
        values.put("getCreateDate", "2020-01-02T03:04:05.123Z");
        Metadata item = davItem(values);
        // The expected number keeps the .123 milliseconds and reads Z as UTC; dropping the
        // fraction or using the local zone would give a different value.
        assertEquals(1577934245123L, item.getModifyDate().getTime());
        assertEquals(1577934245123L, item.getCreateDate().getTime());
    }

    @Test
    public void itemDirectlyInTheRootHasAnEmptyPath() throws Exception {
        Map<String, Object> values = new HashMap<String, Object>();
        values.put("getReposId", "Root/report.srx");
        // The item sits directly under Root, so nothing lies between the root path /Root and the
        // item's name, and the path is the empty string.
        assertEquals("", davItem(values).getPath("/Root"));
    }
}
