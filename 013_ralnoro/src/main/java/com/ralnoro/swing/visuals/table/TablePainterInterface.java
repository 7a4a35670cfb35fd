/*
 * Callbacks that draw a cell, column, row or whole table into a Graphics, inside the rectangle
 * given by x, y, width and height.
 */
package com.ralnoro.swing.visuals.table;

import java.awt.Graphics;

public interface TablePainterInterface {

    void paintCell(Cell cell, Graphics g, int x, int y, int width, int height);

    void paintColumn(Column column, Graphics g, int x, int y, int width, int height);

    void paintRow(Row row, Graphics g, int x, int y, int width, int height);

    void paintTable(BaseTableView table, Graphics g, int x, int y, int width, int height);
}
