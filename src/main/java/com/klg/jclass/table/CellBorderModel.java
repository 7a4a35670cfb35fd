package com.klg.jclass.table;

import java.awt.Color;
import java.awt.Graphics;

/**
 * Draws the border of a table cell.
 */
public interface CellBorderModel {

    /**
     * Draws the border inside the cell's area.
     * @param color the color of the lines
     */
    public void drawBorder(Graphics g, int x, int y, int width, int height, Color color);
}
