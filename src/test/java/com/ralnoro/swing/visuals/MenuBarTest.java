/*
 * Checks that MenuBar searches a menu that holds a separator and wires itself to the menu's items
 * as an action listener.
 */
package com.ralnoro.swing.visuals;

import static org.junit.Assert.*;

import java.util.Arrays;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

import org.junit.Test;

/** The menu bar that finds its items by command and forwards their events. */
public class MenuBarTest {

    @Test
    public void menuWithSeparatorIsSearchedAndHookedUp() {
        MenuBar bar = new MenuBar();
        JMenu menu = new JMenu("File");
        JMenuItem open = new JMenuItem("Open");
        open.setActionCommand("open");
        menu.add(open);
        menu.addSeparator();
        bar.add(menu);

        // Only the "open" item matches, and the separator adds nothing to the result.
        assertEquals(Arrays.asList(new JMenuItem[] {open}), Arrays.asList(bar.getMenuItems("open")));

        // Removing first and then adding checks that the add step alone leaves the bar on the
        // item.
        bar.removeListeners(menu, true);
        bar.addListeners(menu, true);
        assertTrue(Arrays.asList(open.getActionListeners()).contains(bar));
    }
}
