/*
 * Checks that giving a RadioBox a new SelectionGroup keeps its buttons in order and keeps item
 * events reaching the box's listeners.
 */
package com.ralnoro.visuals;

import static org.junit.Assert.assertEquals;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import org.junit.Test;

public class RadioBoxTest {

    /** A new selection group keeps the buttons in their order and still reports selections. */
    @Test
    public void newSelectionGroupKeepsOrderAndEvents() {
        RadioBox box = new RadioBox();
        box.initialize();
        box.setInitialItems(new String[] { "a", "b", "c" });
        // An array so the anonymous listener can update the count.
        final int[] events = new int[1];
        box.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                events[0]++;
            }
        });
        // The listener was added before the group was replaced, so events after the swap must
        // still reach it.
        box.setSelectionGroup(new SelectionGroup());
        assertEquals("a", box.getItem(0));
        assertEquals("c", box.getItem(2));
        box.setSelectedIndex(1);
        assertEquals("b", box.getSelectedItem());
        // Exactly one event for the single selection change, neither lost nor repeated.
        assertEquals(1, events[0]);
    }
}
