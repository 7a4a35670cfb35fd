/*
 * Forwards menu components to another XMLMenuParent so they can be appended to that menu's dynamic
 * section under a fixed dynamic id. addMenuItem, addMenu, addSeparator and the single-argument add
 * methods all call actualMenu.addDynamicMenuItem, each passing the next slot number. Lookups by
 * index go straight to the wrapped menu.
 */
package com.ralnoro.visuals.util;

import java.awt.Component;
import java.util.ArrayList;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JSeparator;

public class XMLTrickMenu extends XMLMenu implements XMLMenuParent {

    XMLMenuParent actualMenu = null;
    String  dynamicId   = null;
    int     position    = 0;
    /**
     * This is the next slot passed to the wrapped menu. It advances only after a forward succeeds,
     * so a failed add leaves the slot free: if slot 0 fails, the next item still gets 0.
     */
    int     count       = 0;

    public XMLTrickMenu (XMLMenuParent menu, String id, int p) {
        actualMenu  = menu;
        dynamicId   = id;
        position    = p;
    }

    public JMenu getMenu(int pos) {
        return null;
    }

    public ArrayList getDynamicMenuList() {
        return null;
    }

    public void addDynamicMenuItem(String dynamicid, Component item, int pos) throws XMLVisualRuntimeException {
    }

    public void addMenuItem(Component component) {
        // Any exception is printed and swallowed, so the caller is never told the item was not
        // added.
        try {
            actualMenu.addDynamicMenuItem(this.dynamicId, component, this.count);
            this.count ++;
        } catch (Exception e) {
            System.out.println(e.toString());
        }
    }

    /**
     * This returns null rather than the added item, so callers must not use the result.
     */
    public JMenuItem add(JMenuItem component) {
        try {
            actualMenu.addDynamicMenuItem(this.dynamicId, component, this.count);
            this.count ++;
        } catch (Exception e) {
            System.out.println(e.toString());
        }
        return null;
    }

    public Component add(Component component, int pos) {
        return null;
    }

    public Component add(Component component) {
        try {
            actualMenu.addDynamicMenuItem(this.dynamicId, component, this.count);
            this.count ++;
        } catch (Exception e) {
            System.out.println(e.toString());
        }
        return null;
    }

    public void addMenu(JMenu menu) {
        addMenuItem(menu);
    }

    public void addSeparator() {
        try {
            actualMenu.addDynamicMenuItem(this.dynamicId, new JSeparator(), this.count);
            this.count ++;
        } catch (Exception e) {
            System.out.println(e.toString());
        }
    }

    public ArrayList getDynamicMenuItemList() {
        // A new empty list is returned on each call.
        return (new ArrayList());
    }

    public int getMenuStyle() {
        return -1;
    }

    /**
     * The index counts the wrapped menu's components, not only those added here.
     */
    public Component getMenuComponentByIndex(int n) {
        return this.actualMenu.getMenuComponentByIndex(n);
    }

}
