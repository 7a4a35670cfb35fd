/*
 * Checks that FilterLogicTestNodeObjectMap.mapValues flattens a filter item's possible values when
 * they mix a plain string with a nested FilterValuesInterface. The nested list is expanded in
 * place, giving East, North, South. It also checks that mapFilterItem returns true the first time
 * an item is mapped and false when the same item comes again.
 */
package com.ralnoro.dataselectors.filters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class FilterLogicTestNodeObjectMapTest {

    @Test
    public void mapsFlattenedPossibleValuesAndEachItemOnce() {
        final String north = "North";
        DefaultFilterItem item = new DefaultFilterItem("Region");
        FilterValuesInterface nested = new FilterValuesInterface() {
            public List getFirstValues(long maxValues) { return Arrays.asList(north, "South"); }
            public String getListLabel() { return "Nested"; }
        };
        item.setPossibleValues(new Object[] {"East", nested});
        FilterLogicTestNodeObjectMap map = new FilterLogicTestNodeObjectMap();

        map.mapValues(item);

        assertEquals(Arrays.asList("East", "North", "South"), map.getFilterValuesList());
        // The map keeps the very object passed in, keyed by the id that getID gives for it.
        assertSame(north, map.getFilterValueMap().get(FilterLogicTestNodeObjectMap.getID(north)));
        assertTrue(map.mapFilterItem(item));
        assertFalse(map.mapFilterItem(item));
    }
}
