/*
 * Disables a Swing action and expects its listeners to get exactly one "enabled" change whose new
 * value is false.
 */
package com.ralnoro.actionprovider;

import static org.junit.Assert.assertEquals;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import org.junit.Test;

public class BaseActionTest {

    @Test
    public void disablingTheActionTellsItsListeners() {
        BaseAction action = new SwingAction();
        final int[] fired = new int[1];
        action.addPropertyChangeListener(new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent e) {
                // Only changes to false are counted, so any other property events from setEnabled
                // do not affect the total.
                if ("enabled".equals(e.getPropertyName()) && Boolean.FALSE.equals(e.getNewValue()))
                    fired[0]++;
            }
        });
        action.setEnabled(false);
        assertEquals(1, fired[0]);
    }
}
