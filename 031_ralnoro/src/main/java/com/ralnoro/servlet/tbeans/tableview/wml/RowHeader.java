/*
 * Row header for the WML table view; the no-argument form starts with a null table, and the
 * default cell renderer is a DefaultTableRowHeaderRenderer.
 */
package com.ralnoro.servlet.tbeans.tableview.wml;

import com.ralnoro.servlet.tbeans.tableview.BaseRowHeader;
import com.ralnoro.servlet.tbeans.tableview.BaseTableView;
import com.ralnoro.servlet.tbeans.tableview.TableCellRenderer;

public class RowHeader extends BaseRowHeader {
	public RowHeader() {
		this(null);
	}
	public RowHeader(BaseTableView table) {
		super(table);
	}

  public TableCellRenderer createDefaultRenderer() {
    return new DefaultTableRowHeaderRenderer();
  }

}
