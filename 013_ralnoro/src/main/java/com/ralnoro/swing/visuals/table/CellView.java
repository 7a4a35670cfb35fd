/*
 * Gives cell views a base that stores the cell, ignores focus, key, mouse and active-state events,
 * and reports raw data as both the preferred input and output type.
 */
package com.ralnoro.swing.visuals.table;

import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

public abstract class CellView implements CellViewInterface {
    protected Cell cell;

    @Override
    public Cell getCell() {
        return this.cell;
    }

    @Override
    public String getFormattedData() {
        // Formatted data is unsupported here; both the getter and the setter throw
        // IllegalStateException.
        throw new IllegalStateException();
    }

    @Override
    public int getMinimumHeight(Graphics g) {
        // The minimum size is the preferred size computed with -1 as the size argument.
        return getPreferredHeight(g, -1);
    }

    @Override
    public int getMinimumWidth(Graphics g) {
        return getPreferredWidth(g, -1);
    }

    @Override
    public int getPreferredInputType() {
        // 0 equals CellViewInterface.RAW_DATA.
        return 0;
    }

    @Override
    public int getPreferredOutputType() {
        return 0;
    }

    @Override
    public boolean isPartiallyDisplayed() {
        return false;
    }

    @Override
    public void onActiveStateChanged(int oldValue, int newValue, Point point) {
    }

    @Override
    public void processFocusEvent(FocusEvent e) {
    }

    @Override
    public void processKeyEvent(KeyEvent e) {
    }

    @Override
    public void processMouseEvent(MouseEvent e) {
    }

    @Override
    public void processMouseMotionEvent(MouseEvent e) {
    }

    @Override
    public void setCell(Cell cell) {
        this.cell = cell;
    }

    @Override
    public void setFormattedData(String data) {
        throw new IllegalStateException();
    }
}
