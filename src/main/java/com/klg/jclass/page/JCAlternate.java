package com.klg.jclass.page;

import java.awt.Color;

/**
 * Alternating background colours of a table: its rows (or columns) take c1 and c2 in
 * turn.
 */
public class JCAlternate {

    /** True when rows alternate, false when columns do. */
    public boolean rowOriented;
    public Color c1;
    public Color c2;

    /** White and light gray rows. */
    public static final JCAlternate ROW = new JCAlternate(true, Color.white, Color.lightGray);

    /** White and light gray columns. */
    public static final JCAlternate COLUMN = new JCAlternate(false, Color.white, Color.lightGray);

    /**
     * Colours are stored as given; a null colour is kept as null.
     */
    public JCAlternate(boolean rowOriented, Color c1, Color c2) {
        this.rowOriented = rowOriented;
        this.c1 = c1;
        this.c2 = c2;
    }
}
