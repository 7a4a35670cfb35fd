/*
 * Checks that a MapToTableModelAdapter built from a one-entry map reports 0 rows once
 * setModel(null) replaces the map.
 */
package com.ralnoro.swing.models;

import static org.junit.Assert.assertEquals;

import java.util.Collections;

import org.junit.Test;

public class MapToTableModelAdapterTest {

    /** Setting the map back to null empties the table. */
    @Test
    public void modelSetBackToNull() {
        MapToTableModelAdapter table = new MapToTableModelAdapter(Collections.singletonMap("k", "v"));
        table.setModel(null);
        assertEquals(0, table.getRowCount());
    }
}
