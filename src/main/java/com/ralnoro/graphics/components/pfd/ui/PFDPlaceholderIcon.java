package com.ralnoro.graphics.components.pfd.ui;

import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;

/**
 * An empty icon of the standard menu and tool bar icon size, given to actions and menus that have
 * no picture of their own so that their text lines up with the entries that have one.
 */
public class PFDPlaceholderIcon implements Icon {

    /**
     * Icons are 16 by 16 pixels; changing this changes how far the text of entries without icons
     * is indented.
     */
    public static final int SIZE = 16;

    public void paintIcon(Component c, Graphics g, int x, int y) {
        // nothing to draw: the icon only takes up room
    }

    public int getIconWidth() {
        return SIZE;
    }

    public int getIconHeight() {
        return SIZE;
    }
}
