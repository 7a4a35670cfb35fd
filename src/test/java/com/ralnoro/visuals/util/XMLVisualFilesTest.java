/*
 * Builds menu bars and tool bars from XML written to temporary files, then checks how many
 * elements come out and where a dynamic item lands. The helpers chain: menu() makes the markup of
 * one menu, file() writes a document to disk, and bar() hands the file's URL and a locator rooted
 * at its folder to XMLMenuBar.
 */
package com.ralnoro.visuals.util;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileWriter;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import org.junit.Test;

/** Menu bars and tool bars read from small XML files. */
public class XMLVisualFilesTest {

    /**
     * Builds one menu element whose text and transdesc hold the same string, followed by the child
     * markup given, which may be empty.
     */
    private static String menu(String text, String body) {
        return "<menu><text>" + text + "</text><transdesc>" + text + "</transdesc>" + body + "</menu>";
    }

    private static File file(String xml) throws Exception {
        // The file is deleted when the JVM exits, so it goes away even when an assertion fails.
        File f = File.createTempFile("sample", ".xml");
        f.deleteOnExit();
        FileWriter w = new FileWriter(f);
        w.write(xml);
        w.close();
        return f;
    }

    private static XMLMenuBar bar(String xml) throws Exception {
        File f = file(xml);
        // The locator's base is the temporary folder with a trailing slash, so names it resolves
        // are joined straight onto that path.
        XMLSimpleLocator loc = new XMLSimpleLocator(f.getParent() + "/");
        return new XMLMenuBar(f.toURI().toURL(), loc, loc, f.getParentFile().toURI().toURL());
    }

    @Test
    public void commentBeforeRootStillBuildsMenus() throws Exception {
        // An XML declaration and a comment come before the root element; exactly one menu must
        // still be built.
        XMLMenuBar b = bar("<?xml version=\"1.0\"?><!-- menus --><menubar>" + menu("File", "") + "</menubar>");
        assertEquals(1, b.getMenus().size());
    }

    @Test
    public void dynamicItemInSecondMenuGoesToItsOwnSlot() throws Exception {
        String item = "<menuitem><text>Open</text><transdesc>Open</transdesc><command>open</command></menuitem>";
        XMLMenuBar b = bar("<menubar>" + menu("File", item + "<dynamicmenu>recent</dynamicmenu>")
                + menu("Edit", item + "<dynamicmenu>extra</dynamicmenu>") + "</menubar>");
        // Filling the first menu's dynamic slot first shows that doing so does not move the slot
        // of the second menu.
        b.addDynamicMenuItem("recent", new JMenuItem("One"));
        JMenuItem added = new JMenuItem("Two");
        b.addDynamicMenuItem("extra", added);
        JMenu edit = (JMenu) b.getMenus().get(1);
        // Index 0 of the Edit menu is its static Open item, so the item added for "extra" must sit
        // at index 1, where its dynamicmenu element stood.
        assertSame(added, edit.getMenuComponent(1));
    }

    @Test
    public void commentBeforeRootStillBuildsTools() throws Exception {
        File f = file("<?xml version=\"1.0\"?><!-- tools --><toolbar><toolitem><text>Open</text>"
                + "<transdesc>Open</transdesc><command>open</command></toolitem></toolbar>");
        XMLSimpleLocator loc = new XMLSimpleLocator(f.getParent() + "/");
        assertEquals(1, new XMLToolBar(f.toURI().toURL(), loc, loc).getToolItems().size());
    }
}
