/*
 * Row header for HTML table views; by default its cells are drawn by a row-scoped header cell
 * renderer.
 */
package com.ralnoro.servlet.tbeans.tableview.html;

import com.ralnoro.servlet.tbeans.tableview.BaseRowHeader;
import com.ralnoro.servlet.tbeans.tableview.BaseTableView;
import com.ralnoro.servlet.tbeans.tableview.TableCellRenderer;

public class RowHeader extends BaseRowHeader {
  public RowHeader() {
    this(null);
  }

  public RowHeader(BaseTableView view) {
    super(view);
  }

  /**
   * A new renderer is created on each call.
   */
  public TableCellRenderer createDefaultRenderer() {
    return new DefaultTableRowHeaderRenderer();
  }

}
