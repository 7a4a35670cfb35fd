/*
 * Checks that a selector menu item that is not in any menu bar still returns a MENU_ITEM style.
 */
package com.ralnoro.servlet.tbeans.menubar.html;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;

public class SelectorMenuItemTest {

    @Test
    public void itemOutsideAMenuBarGetsTheDefaultStyle() {
        assertNotNull(new SelectorMenuItem().getStyle("MENU_ITEM"));
    }
}
