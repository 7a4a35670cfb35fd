package com.klg.jclass.table;

import java.awt.Color;
import java.awt.Font;

/**
 * How a table cell is shown: the alignment of its contents (a SwingConstants value),
 * its font, colors and border.
 */
public interface CellStyleModel {

    /**
     * One of SwingConstants LEFT, CENTER or RIGHT; JCTable draws any other value left aligned.
     */
    public int getHorizontalAlignment();

    public Font getFont();

    public Color getForeground();

    public Color getBackground();

    public CellBorderModel getCellBorder();
}
