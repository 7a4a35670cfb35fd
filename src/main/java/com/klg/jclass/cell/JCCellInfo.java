package com.klg.jclass.cell;

import java.awt.Color;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Rectangle;

/**
 * What a cell renderer needs to know about the cell it draws: its colours, font,
 * alignment (SwingConstants values), insets, the area to draw in and its state.
 */
public interface JCCellInfo {

    public Color getBackground();

    public Color getForeground();

    public Color getSelectedBackground();

    public Color getSelectedForeground();

    public Font getFont();

    /** SwingConstants.LEFT, CENTER or RIGHT. */
    public int getHorizontalAlignment();

    /** SwingConstants.TOP, CENTER or BOTTOM. */
    public int getVerticalAlignment();

    public Insets getMarginInsets();

    public Insets getBorderInsets();

    public int getBorderStyle();

    /** The area to draw in, relative to the origin the renderer is given. */
    public Rectangle getDrawingArea();

    public boolean isEditable();

    public boolean isEnabled();

    public boolean getSelectAll();

    public int getClipHints();

    /** The class of the cell's value. */
    public Class getDataType();
}
