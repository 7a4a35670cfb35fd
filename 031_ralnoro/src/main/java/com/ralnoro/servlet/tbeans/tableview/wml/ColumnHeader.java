/*
 * Column header for the WML table view: its constructors pass the table and column model straight
 * to BaseColumnHeader, and it supplies a DefaultTableHeaderRenderer whenever the base class asks
 * for a default cell renderer.
 */
package com.ralnoro.servlet.tbeans.tableview.wml;

import com.ralnoro.servlet.tbeans.tableview.BaseColumnHeader;
import com.ralnoro.servlet.tbeans.tableview.BaseTableView;
import com.ralnoro.servlet.tbeans.tableview.TableCellRenderer;
import com.ralnoro.servlet.tbeans.tableview.TableColumnModel;

public class ColumnHeader
    extends BaseColumnHeader {
  public ColumnHeader() {
	  super();
  }

  public ColumnHeader(TableColumnModel cm) {
	  super(cm);
  }

  public ColumnHeader(BaseTableView table) {
	  super(table);
  }

  public ColumnHeader(BaseTableView table, TableColumnModel cm) {
	  super(table,cm);
  }

  public TableCellRenderer createDefaultRenderer() {
    return new DefaultTableHeaderRenderer();
  }
}
