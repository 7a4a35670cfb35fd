/*
 * Checks two rules of an action list. A list whose only member is an empty nested list counts as
 * empty when the check recurses, and turning the list off sends exactly one "enabled" property
 * change to a listener.
 */
package com.ralnoro.actionprovider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import org.junit.Test;

public class ActionListTest {

    @Test
    public void listHoldingOnlyAnEmptyNestedListIsEmptyWhenRecursing() {
        ActionList list = new ActionList();
        list.getActions().add(new ActionList());
        assertTrue(list.isEmpty(true));
    }

    @Test
    public void disablingTheListTellsItsListeners() {
        ActionList list = new ActionList();
        // A one-element array lets the anonymous listener change the count from inside.
        final int[] fired = new int[1];
        list.addPropertyChangeListener(new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent e) {
                if ("enabled".equals(e.getPropertyName()))
                    fired[0]++;
            }
        });
        list.setEnabled(false);
        assertEquals(1, fired[0]);
    }
}
