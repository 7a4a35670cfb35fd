/*
 * Checks that firing a selection event reaches every listener registered at that moment, even when
 * the first listener removes itself while the event is being delivered.
 */
package com.ralnoro.solutions.app.visuals.util;

import static org.junit.Assert.assertEquals;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import org.junit.Test;

public class AbstractItemSelectableTest {

    @Test
    public void aListenerThatRemovesItselfLetsTheOthersHearTheEvent() {
        final AbstractItemSelectable selectable = new AbstractItemSelectable() {
            public Object[] getSelectedObjects() {
                return new Object[] { "row" };
            }
        };
        final int[] heard = new int[1];
        selectable.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                selectable.removeItemListener(this);
            }
        });
        // This listener counts its calls: 0 would mean the removal made delivery skip it, and 1
        // means it was called exactly once.
        selectable.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                heard[0]++;
            }
        });

        selectable.fireItemsSelected();
        assertEquals(1, heard[0]);
    }
}
