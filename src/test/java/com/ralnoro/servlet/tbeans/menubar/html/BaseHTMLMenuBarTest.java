/*
 * Checks that a menu bar with a first tab index set still writes the labels of every menu it
 * holds.
 */
package com.ralnoro.servlet.tbeans.menubar.html;

import static org.junit.Assert.assertTrue;

import java.io.PrintWriter;
import java.io.StringWriter;

import org.junit.Test;

public class BaseHTMLMenuBarTest {

    @Test
    public void barWithAFirstTabIndexWritesEveryMenu() throws Exception {
        MenuBar bar = new MenuBar();
        // The tab index is set before any menu is added, and both menus added afterwards must
        // still appear in the output.
        bar.setFirstTabIndex(1);
        bar.add(new Menu("File"));
        bar.add(new Menu("Edit"));
        StringWriter sw = new StringWriter();
        bar.write(new PrintWriter(sw));
        assertTrue(sw.toString(), sw.toString().contains("File") && sw.toString().contains("Edit"));
    }
}
