package com.ralnoro.servlet.tbeans.tableview.hdml;

import com.ralnoro.servlet.tbeans.tableview.BaseColumnHeader;
import com.ralnoro.servlet.tbeans.tableview.BaseTableView;
import com.ralnoro.servlet.tbeans.tableview.TableCellRenderer;
import com.ralnoro.servlet.tbeans.tableview.TableColumnModel;

/**
 * Column header for an HdmlTableView.  This class exists only to provide an 
 * appropriate default renderer for HdmlTableView.
 *
 * @see com.ralnoro.servlet.tbeans.tableview.hdml.TableView
 * @see com.ralnoro.servlet.tbeans.tableview.hdml.DefaultTableHeaderRenderer
 */

public class ColumnHeader extends BaseColumnHeader {

  /**
   * Constructor for ColumnHeader class
   */
  public ColumnHeader() {
    // The constructors only pass their arguments to BaseColumnHeader; this class adds nothing but
    // the default renderer.
    super();
  }

  /**
   * Constructor for ColumnHeader class
   *
   * @param columnmodel the TableColumnModel
   */
  public ColumnHeader(TableColumnModel columnmodel) {
    super(columnmodel);
  }

  /**
   * Constructor for ColumnHeader class
   *
   * @param tableview the BaseTableView
   */
  public ColumnHeader(BaseTableView tableview) {
    super(tableview);
  }

  /**
   * Constructor for ColumnHeader class
   *
   * @param tableview the BaseTableView
   * @param columnmodel the TableColumnModel
   */
  public ColumnHeader(BaseTableView tableview, TableColumnModel columnmodel) {
    super(tableview, columnmodel);
  }

  /**
   * Creates and returns the default column header renderer.
   *
   * @return The renderer to be used when a column header renderer has not been
   * specified.
   * @see com.ralnoro.servlet.tbeans.tableview.TableCellRenderer
   */
  public TableCellRenderer createDefaultRenderer() {
    // Used when no column header renderer was specified. Each call returns a new
    // DefaultTableHeaderRenderer, so keep the result rather than calling again.
    return new DefaultTableHeaderRenderer();
  }        
}
