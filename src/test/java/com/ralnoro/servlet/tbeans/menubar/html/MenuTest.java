/*
 * Checks that writing the File dropdown includes the element for its Recent submenu, with the id
 * ending in "_sub", even though Recent holds only a menu with no items.
 */
package com.ralnoro.servlet.tbeans.menubar.html;

import static org.junit.Assert.assertTrue;

import java.io.PrintWriter;
import java.io.StringWriter;

import org.junit.Test;

public class MenuTest {

    @Test
    public void dropdownWithAnEmptyNestedSubmenuIsWritten() throws Exception {
        MenuBar bar = new MenuBar();
        Menu file = new Menu("File");
        Menu recent = new Menu("Recent");
        recent.add(new Menu("Empty"));
        file.add(recent);
        bar.add(file);
        StringWriter sw = new StringWriter();
        file.writeDropdown(new PrintWriter(sw));
        assertTrue(sw.toString(), sw.toString().contains(recent.getId() + "_sub"));
    }
}
