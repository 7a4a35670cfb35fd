package com.ralnoro.swing.visuals.dataselectors.sort;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.ralnoro.dataselectors.sort.SortSelectorAdapter;

import javax.swing.JList;

import org.junit.Test;

/** Headless: the selector itself needs a display (its lists take drops). */
public class SortSelectorTest {

    @Test
    public void rendererShowsTheSortDirectionAndModelListsEveryItemOnce() {
        SortedItem region = new SortedItem("Region", 0, "REGION");
        SortedItem sales = new SortedItem("Sales", 1, "SALES");
        SortSelectorAdapter model = new SortSelectorAdapter();
        model.setAvailableItems(new Object[] {region, sales});
        // A null slot in the sorted items is allowed. Only one direction is given.
        model.setSortedItems(new Object[] {null, sales});
        model.setSortedDirections(new int[] {1});

        SortSelectorRenderer renderer = new SortSelectorRenderer();
        // The renderer gets a bare JList, not the model, so "Descending" comes from the item
        // itself. Sales is built with 1 where Region has 0.
        renderer.getListCellRendererComponent(new JList(), sales, 0, false, false);
        assertEquals("Sales (Descending)", renderer.getText());
        // the available items, then the sorted ones not yet listed; empty sorted slots are skipped
        assertArrayEquals(new Object[] {region, sales}, model.getAllItems());
    }
}
