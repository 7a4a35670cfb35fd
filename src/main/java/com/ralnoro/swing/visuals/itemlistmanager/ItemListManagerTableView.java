package com.ralnoro.swing.visuals.itemlistmanager;

import com.ralnoro.swing.visuals.tableview.TableView;

import java.awt.Dimension;

/**
 * The table of an item list manager: a {@link TableView} that can be sized to show a given
 * number of rows.
 */
public class ItemListManagerTableView extends TableView
{
  private static final long serialVersionUID = 1L;

  private int visibleRowCount = -1;

  public ItemListManagerTableView()
  {
    super();
  }

  public int getVisibleRowCount()
  {
    return visibleRowCount;
  }

  /**
   * @param rows the number of rows the scroll pane around the table shows without scrolling, or
   *        a negative number for the default size
   */
  public void setVisibleRowCount(int rows)
  {
    visibleRowCount = rows;
    // Revalidate so that the enclosing scroll pane lays out again with the new preferred height.
    revalidate();
  }

  public Dimension getPreferredScrollableViewportSize()
  {
    Dimension size = super.getPreferredScrollableViewportSize();
    // A negative count keeps the default size. Otherwise only the height changes: for example, 5
    // rows of height 16 give 80 pixels.
    if (visibleRowCount >= 0)
      size = new Dimension(size.width, visibleRowCount * getRowHeight());
    return size;
  }
}
