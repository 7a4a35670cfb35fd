/*
 * Checks that setComponent moves the adapter's mouse listener: after the switch the first panel no
 * longer lists it and the second does.
 */
package com.ralnoro.swing.adapters;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import javax.swing.JPanel;

import org.junit.Test;

public class PopupMenuAdapterTest {

    /** Moving the adapter to another component stops it listening to the first one. */
    @Test
    public void newComponentTakesTheListener() {
        JPanel first = new JPanel();
        JPanel second = new JPanel();
        PopupMenuAdapter adapter = new PopupMenuAdapter(first);
        adapter.setComponent(second);
        assertFalse(Arrays.asList(first.getMouseListeners()).contains(adapter));
        assertTrue(Arrays.asList(second.getMouseListeners()).contains(adapter));
    }
}
