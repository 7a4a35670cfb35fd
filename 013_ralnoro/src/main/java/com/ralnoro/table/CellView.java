/*
 * Gives cell views default behaviour. It keeps the cell passed to setCell and derives each minimum
 * size from the preferred size, passing -1 as the other dimension. It reports RAW_DATA for input
 * and output, ignores focus, key and mouse events, and rejects formatted-data access with
 * IllegalStateException. Subclasses supply painting and preferred sizes.
 */
package com.ralnoro.table;

import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

/**
  *
  * Base implementation of <code>CellViewInterface</code>.
  *
  *
  * @see Cell
  *
  */

public abstract class CellView implements CellViewInterface
  {

  protected Cell cell;

  public Cell getCell()
    {
    return cell;
    }

  public String getFormattedData()
    {
    throw new java.lang.IllegalStateException();
    }

  /**
   * The minimum height is the preferred height for a width of -1, so a subclass's
   * getPreferredHeight must handle -1.
   */
  public int getMinimumHeight(java.awt.Graphics g)
    {
    return getPreferredHeight(g, -1);
    }

  public int getMinimumWidth(java.awt.Graphics g)
    {
    return getPreferredWidth(g, -1);
    }

  public int getPreferredInputType()
    {
    return CellViewInterface.RAW_DATA;
    }

  public int getPreferredOutputType()
    {
    return CellViewInterface.RAW_DATA;
    }

  public boolean isPartiallyDisplayed()
    {
    return false;
    }

  public void onActiveStateChanged(int oldValue, int newValue, Point point) { }

  public void processFocusEvent(FocusEvent event)
    {
    }

  public void processKeyEvent(KeyEvent event)
    {
    }

  public void processMouseEvent(MouseEvent event)
    {
    }

  public void processMouseMotionEvent(MouseEvent event)
    {
    }

  public void setCell(Cell cell)
    {
    this.cell = cell;
    }

  /**
   * Matches getFormattedData: with RAW_DATA as the preferred type, formatted text is never
   * exchanged here.
   */
  public void setFormattedData(String data)
    {
    throw new java.lang.IllegalStateException();
    }

  }
