package com.ralnoro.servlet.tbeans.tableview.html;

import com.ralnoro.servlet.tbeans.tableview.BaseColumnHeader;
import com.ralnoro.servlet.tbeans.tableview.BaseTableView;
import com.ralnoro.servlet.tbeans.tableview.TableCellRenderer;
import com.ralnoro.servlet.tbeans.tableview.TableColumnModel;

/**
 * Table column header extension for a Table View component runnging in
 * an html environment
 *
 */
public class ColumnHeader extends BaseColumnHeader {
  
  /**
   * Construct a default ColumnHeader
   */
  public ColumnHeader() {
  }
  
  /**
   * Construct a ColumnHeader initialized with a TableColumnModel
   * @param model a TableColumnModel
   */
  public ColumnHeader(TableColumnModel model) {
    super(model);
  }
  
  /**
   * Construct this component initialized to the specified BaseTableView
   * and populate any entries based on the collection of columns in the
   * BaseTableView's ColumnModel.
   * @param table BaseTableView this component applies to
   */
  public ColumnHeader(BaseTableView table) {
    super(table);
  }
  
  /**
   * Construct this component initialized to the specified BaseTableView
   * and populate any entries based on the collection of columns in the
   * TableColumnModel.
   * @param table BaseTableView this component applies to
   * @param model a TableColumnModel
   */
  public ColumnHeader(BaseTableView table, TableColumnModel model) {
    super(table,model);
  }
  
  /**
   * {@inheritDoc}
   */
  public TableCellRenderer createDefaultRenderer() {
    // Header cells in this html view use DefaultTableHeaderRenderer unless another renderer is
    // set.
    return new DefaultTableHeaderRenderer();
  }
  
}
