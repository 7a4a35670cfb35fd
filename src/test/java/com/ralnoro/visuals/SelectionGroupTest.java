/*
 * Checks SelectionGroup selection rules in a deselectable group. Selecting a button that is not a
 * member is ignored. Selecting null clears the selection and sends one DESELECTED event to the
 * group's item listeners.
 */
package com.ralnoro.visuals;

import static org.junit.Assert.*;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** Selecting and deselecting the members of a group. */
public class SelectionGroupTest {

    @Test
    public void deselectingTellsItemListenersAndNonMembersAreIgnored() {
        SelectionGroup group = new SelectionGroup();
        group.setDeselectable(true);
        ToggleButton member = new ToggleButton();
        member.setItem("a");
        group.add(member);
        // The member is selected before the listener is added, so this selection is not counted.
        group.select(member);
        final List events = new ArrayList();
        group.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                events.add(new Integer(e.getStateChange()));
            }
        });

        // A new ToggleButton was never added to the group, so the selection stays with the member
        // and no event is sent.
        group.select(new ToggleButton());
        assertSame(member, group.getSelectedObjects()[0]);

        // With setDeselectable(true), null clears the selection and getSelectedObjects returns
        // null.
        group.select(null);
        assertNull(group.getSelectedObjects());
        // Only the deselection is counted, which also shows the ignored non-member selection sent
        // nothing.
        assertEquals(1, events.size());
        assertEquals(new Integer(ItemEvent.DESELECTED), events.get(0));
    }
}
