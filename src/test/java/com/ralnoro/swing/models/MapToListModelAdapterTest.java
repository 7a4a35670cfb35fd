/*
 * Checks that a MapToListModelAdapter with no map set reports size 0 after setShowKeysOnly(true).
 */
package com.ralnoro.swing.models;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MapToListModelAdapterTest {

    /** Switching to keys before any map is set leaves an empty list. */
    @Test
    public void showKeysOnlyWithoutMap() {
        MapToListModelAdapter list = new MapToListModelAdapter();
        list.setShowKeysOnly(true);
        assertEquals(0, list.getSize());
    }
}
