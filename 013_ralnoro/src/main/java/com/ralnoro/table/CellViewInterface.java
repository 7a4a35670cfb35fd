/*
 * Defines what a cell view offers the table. It gives access to its cell, sizes measured with a
 * Graphics, painting, and handling of focus, key and mouse input. Data is exchanged as raw or
 * formatted text, with the preferred kind reported as RAW_DATA or FORMATTED_DATA.
 */
package com.ralnoro.table;

import com.ralnoro.lang.ObjectDataInterface;

import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

/**
  *
  * Interface for objects that display and edit the contents of a cell.
  *
  *
  * @see Cell
  *
  */

public interface CellViewInterface extends ObjectDataInterface
  {

  public static final int RAW_DATA = 0;
  public static final int FORMATTED_DATA = 1;

  public Cell getCell();

  public String getFormattedData();

  public int getMinimumHeight(java.awt.Graphics g);
  public int getMinimumWidth(java.awt.Graphics g);
  /**
   * Each preferred dimension takes the other as input, so a height can depend on a given width and
   * a width on a given height.
   */
  public int getPreferredHeight(java.awt.Graphics g, int width);

  public int getPreferredInputType();
  public int getPreferredOutputType();
  public int getPreferredWidth(java.awt.Graphics g, int height);

  public boolean isPartiallyDisplayed();

  public void onActiveStateChanged(int oldValue, int newValue, Point point);

  public void paint(java.awt.Graphics g);

  public void processFocusEvent(FocusEvent event);
  public void processKeyEvent(KeyEvent event);
  public void processMouseEvent(MouseEvent event);
  public void processMouseMotionEvent(MouseEvent event);

  public void setCell(Cell cell);

  public void setFormattedData(String data);

  }
