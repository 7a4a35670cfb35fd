/*
 * Forwards each component given to addItem to the wrapped XMLToolBar under a fixed dynamic id.
 * Failures are printed and swallowed, and count advances only on success.
 */
package com.ralnoro.visuals.util;

import java.awt.Component;

public class XMLTrickToolBar implements XMLToolParent {

    XMLToolBar actualToolBar = null;
    String  dynamicId   = null;
    int     position    = 0;
    int     count       = 0;

    public XMLTrickToolBar (XMLToolBar toolBar, String id, int p) {
        actualToolBar   = toolBar;
        dynamicId       = id;
        position        = p;
    }

    public void addItem (Component component) {
        try {
            actualToolBar.addDynamicTool(this.dynamicId, component);
            this.count ++;
        } catch (Exception e) {
            System.out.println(e.toString());
        }
    }

}
