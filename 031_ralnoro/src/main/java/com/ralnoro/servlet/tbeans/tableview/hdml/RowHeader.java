package com.ralnoro.servlet.tbeans.tableview.hdml;

import com.ralnoro.servlet.tbeans.tableview.BaseRowHeader;
import com.ralnoro.servlet.tbeans.tableview.BaseTableView;
import com.ralnoro.servlet.tbeans.tableview.TableCellRenderer;

/**
 * Row header for an HdmlTableView.  This class exists only to provide an 
 * appropriate default renderer for HdmlTableView.
 *
 * @see com.ralnoro.servlet.tbeans.tableview.hdml.TableView
 * @see com.ralnoro.servlet.tbeans.tableview.hdml.DefaultTableRowHeaderRenderer
 */

public class RowHeader extends BaseRowHeader {

  /** 
   * Constructor for RowHeader class 
   */
  public RowHeader() 
  {
    // No table view is given; null is passed on to BaseRowHeader.
    this(null);
  }

  /** 
   * Constructor for RowHeader class 
   *
   * @param tableview  the BaseTableView  
   *
   * @see com.ralnoro.servlet.tbeans.tableview.BaseTableView 
   */
  public RowHeader(BaseTableView tableview) 
  {
    super(tableview);
  }

  /** 
   * Method createDefaultRenderer
   * Creates and returns the default row header renderer.
   *
   * @return TableCellRenderer
   *
   * @see com.ralnoro.servlet.tbeans.tableview.TableCellRenderer 
   */
  public TableCellRenderer createDefaultRenderer() 
  {
    // Used when no row header renderer was specified; a new one is created on each call.
    return new DefaultTableRowHeaderRenderer();
  }

}
