/*
 * A UniquelyKeyedHashMap stores each pair in both directions, so one put yields two entries, and
 * replacing a key's value removes the old value's reverse entry.
 */
package com.ralnoro.apps.citation.model.rom.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class UniquelyKeyedHashMapTest {

    @Test
    public void pairsReadBothWaysAndReplacingAKeyDropsItsOldValue() {
        UniquelyKeyedHashMap map = new UniquelyKeyedHashMap();
        Object sales = new Object();
        Object cost = new Object();
        map.put("Sales", sales);
        assertEquals("Sales", map.get(sales));
        assertEquals(2, map.size());

        // After the replacement, Sales maps to cost and cost maps back to Sales. The old value
        // maps to nothing, so the size stays 2.
        map.put("Sales", cost);

        assertEquals(cost, map.get("Sales"));
        assertEquals("Sales", map.get(cost));
        assertNull(map.get(sales));
        assertEquals(2, map.size());
    }
}
