/*
 * Declares what a table cell view must provide: the cell it shows, raw or formatted data, minimum
 * and preferred sizes, painting, and handling of focus, key and mouse events.
 */
package com.ralnoro.swing.visuals.table;

import com.ralnoro.lang.ObjectDataInterface;

import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

public interface CellViewInterface extends ObjectDataInterface {
    /**
     * Values returned by getPreferredInputType and getPreferredOutputType.
     */
    public static final int RAW_DATA = 0;
    public static final int FORMATTED_DATA = 1;

    Cell getCell();

    String getFormattedData();

    int getMinimumHeight(Graphics graphics);

    int getMinimumWidth(Graphics graphics);

    /**
     * CellView's minimum-size methods pass -1 as size.
     */
    int getPreferredHeight(Graphics graphics, int size);

    int getPreferredInputType();

    int getPreferredOutputType();

    int getPreferredWidth(Graphics graphics, int size);

    boolean isPartiallyDisplayed();

    void onActiveStateChanged(int oldValue, int newValue, Point point);

    void paint(Graphics graphics);

    void processFocusEvent(FocusEvent focusEvent);

    void processKeyEvent(KeyEvent keyEvent);

    void processMouseEvent(MouseEvent mouseEvent);

    void processMouseMotionEvent(MouseEvent mouseEvent);

    void setCell(Cell cell);

    void setFormattedData(String data);
}
