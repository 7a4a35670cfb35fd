package com.ralnoro.table;

import java.awt.Graphics;

/**
 * This is the rendering contract for a table view and its cells, columns and rows. Each method
 * draws into the given Graphics inside the rectangle starting at x, y with the given width and
 * height. The table view, or the element, supplies what is painted, and the painter decides only
 * how it is drawn.
 */
public interface TablePainterInterface {
    
    
    /**
     * Paints a table view.
     *
     * @param tv
     * 				table view being rendered
     * @param g 
     * 				output graphics
     * @param x 
     * 				coordinate of painted area left edge
     * @param y 
     * 				coordinate of painted area upper edge
     * @param width 
     * 				horizontal size of painted area
     * @param height 
     * 				vertical size of painted area
     */
    public void paintTable(TableView tv, Graphics g, int x, int y,
            int width, int height);
    
    /**
     * Paints a table cell within specified table view.
     *
     * @param cell
     * 				cell being rendered
     * @param g 
     * 				output graphics
     * @param x 
     * 				coordinate of painted area left edge
     * @param y 
     * 				coordinate of painted area upper edge
     * @param width 
     * 				horizontal size of painted area
     * @param height 
     * 				vertical size of painted area
     */
    public void paintCell(Cell cell, Graphics g, int x, int y,
            int width, int height);
    
    /**
     * Paints a table column within specified table view.
     *
     * @param column
     * 				column being rendered
     * @param g 
     * 				output graphics
     * @param x 
     * 				coordinate of painted area left edge
     * @param y 
     * 				coordinate of painted area upper edge
     * @param width 
     * 				horizontal size of painted area
     * @param height 
     * 				vertical size of painted area
     */
    public void paintColumn(Column column, Graphics g, int x, int y,
            int width, int height);
            
    /**
     * Paints a table row within specified table view.
     *
     * @param row
     * 				row being rendered
     * @param g 
     * 				output graphics
     * @param x 
     * 				coordinate of painted area left edge
     * @param y 
     * 				coordinate of painted area upper edge
     * @param width 
     * 				horizontal size of painted area
     * @param height 
     * 				vertical size of painted area
     */
    public void paintRow(Row row, Graphics g, int x, int y,
            int width, int height);
}
