/*
 * Checks that an LRUMap with capacity 10 counts one entry per distinct key, even after twenty puts
 * replace the value under one key.
 */
package com.ralnoro.solutions.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The least recently used map counts the memory its entries use. */
public class LRUMapTest {

    @Test
    public void replacingAValueKeepsTheMemoryUsedOfOneEntry() {
        LRUMap map = new LRUMap(10);
        for (int i = 0; i < 20; i++) {
            map.put("report", new Integer(i));
        }
        map.put("folder", "Shared Data");
        // Twenty puts on "report" and one on "folder" give 2, so a replaced value adds nothing,
        // and the last value 19 is the one kept.
        assertEquals(2L, map.getMemoryUsed());
        assertEquals(new Integer(19), map.get("report"));
    }
}
