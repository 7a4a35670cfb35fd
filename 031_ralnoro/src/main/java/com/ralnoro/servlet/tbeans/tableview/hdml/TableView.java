/*
 * Builds an HDML table view on top of BaseTableView. The constructors turn arrays, Vectors, a size
 * or a Swing TableModel into a table model, install column and row models (defaults when none are
 * given), and hide both headers. Renderers for data cells, rows, the header row and the
 * empty-table message are created lazily on the first get and kept in fields until a setter
 * replaces them. Editing support is absent: the editor, edit controller, selection column and edit
 * column all come back null.
 */
package com.ralnoro.servlet.tbeans.tableview.hdml;

import com.ralnoro.servlet.tbeans.tableview.BaseColumnHeader;
import com.ralnoro.servlet.tbeans.tableview.BaseRowHeader;
import com.ralnoro.servlet.tbeans.tableview.BaseTableView;
import com.ralnoro.servlet.tbeans.tableview.DefaultTableColumnModel;
import com.ralnoro.servlet.tbeans.tableview.DefaultTableRowModel;
import com.ralnoro.servlet.tbeans.tableview.HttpEditController;
import com.ralnoro.servlet.tbeans.tableview.TableCellContentsRenderer;
import com.ralnoro.servlet.tbeans.tableview.TableCellEditor;
import com.ralnoro.servlet.tbeans.tableview.TableCellRenderer;
import com.ralnoro.servlet.tbeans.tableview.TableColumn;
import com.ralnoro.servlet.tbeans.tableview.TableColumnModel;
import com.ralnoro.servlet.tbeans.tableview.TableRowModel;
import com.ralnoro.servlet.tbeans.tableview.TableRowRenderer;

import java.io.IOException;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

/**
 * Hdml-specific implementation of {@link 
 * com.ralnoro.servlet.tbeans.tableview.AbstractBaseTableView 
 * AbstractBaseTableView}.  This class serves as an integrator for all the 
 * HDML subcomponents.
 *
 * @see com.ralnoro.servlet.tbeans.tableview.AbstractBaseTableView
 */

public class TableView extends BaseTableView {

  /**
   * Serialization ID
   */
  static final long serialVersionUID = -6360150214086367475L;

  // Default renderer for the data cells
  private TableCellRenderer defaultRenderer;

  // Default renderer for the header row
  private TableRowRenderer defaultColumnHeaderRowRenderer;

  // Default renderer for the rows in the table
  private TableRowRenderer defaultRowRenderer;

  /* The component that we use to render an empty table */
  private TableCellContentsRenderer defaultNoRowsRenderer;

  /** 
   * Constructor for TableView class 
   */
  public TableView() 
  {
    // Passing three nulls means a fresh default column model and a fresh default row model are
    // built, and the auto-create flag is turned on.
    this(null, null, null);
  }

  /** 
   * Constructor for TableView class 
   *
   * @param tablemodel  the TableModel  
   *
   * @see javax.swing.table.TableModel 
   */
  public TableView(TableModel tablemodel) 
  {
    this(tablemodel, null, null);
  }

  /** 
   * Constructor for TableView class 
   *
   * @param tablemodel  the TableModel  
   * @param tablecolumnmodel  the TableColumnModel  
   *
   * @see javax.swing.table.TableModel 
   * @see com.ralnoro.servlet.tbeans.tableview.TableColumnModel 
   */
  public TableView(TableModel tablemodel, 
                   TableColumnModel tablecolumnmodel) 
  {
    this (tablemodel, tablecolumnmodel, null);
  }

  /** 
   * Constructor for TableView class 
   *
   * @param tablemodel  the TableModel  
   * @param tablecolumnmodel  the TableColumnModel  
   * @param tablerowmodel  the TableRowModel  
   *
   * @see javax.swing.table.TableModel 
   * @see com.ralnoro.servlet.tbeans.tableview.TableColumnModel 
   * @see com.ralnoro.servlet.tbeans.tableview.TableRowModel 
   */
  public TableView(TableModel tablemodel, 
               TableColumnModel tablecolumnmodel, 
               TableRowModel tablerowmodel) {

    // The auto-create flag is true only when the column model was created here; a caller-supplied
    // column model always leaves it false.
    if(tablecolumnmodel == null) {
      tablecolumnmodel = getDefaultColumnModel();
      setAutoCreateColumnsFromModel(true);
    } else 
      setAutoCreateColumnsFromModel(false);

    // Both models and the auto-create flag are in place before setModel runs, so setModel sees
    // their final values.
    setColumnModel(tablecolumnmodel);

    if(tablerowmodel == null) {
      tablerowmodel = getDefaultRowModel();
    }
    setRowModel(tablerowmodel);

    setModel(tablemodel);

    // Both headers start hidden whatever the caller passes; callers that want headers must turn
    // them on after construction.
    setColumnHeaderVisible(false);
    setRowHeaderVisible(false);
  }

  /**
   * Construct a default HdmlTableView, with data, and column names 
   * filled in from the rowData and columnNames variables, respectively. 
   *
   * @param rowData The data values.
   * @param columnNames The column names.
   *
   */
  public TableView(Object[][] rowData, Object[] columnNames) {
    // Wraps the caller's arrays directly rather than copying them. A zero-length rowData gives
    // zero rows. The column count comes from columnNames, so every row must hold at least that
    // many entries or getValueAt throws ArrayIndexOutOfBoundsException.
    this(new AbstractTableModel() 
      {
        // A null column name throws NullPointerException here, because toString is called on it.
        public String getColumnName(int i) {return columnNames[i].toString();}
        public int getRowCount() {return rowData.length;}
        public int getColumnCount() {return columnNames.length;}
        public Object getValueAt(int i, int j) {return rowData[i][j];}
        // Cells always report themselves read-only, even though setValueAt below still writes
        // through.
        public boolean isCellEditable(int row, int column) { return false;}
        public void setValueAt(Object value, int row, int col) 
        {
          // The write lands in the caller's own array, so the change is visible to anyone else
          // holding rowData.
          rowData[row][col] = value;
          // Notifies table model listeners of the single changed cell at (row, col).
          fireTableCellUpdated(row, col);
        }
      });
  }

  /**
   * Construct a default HdmlTableView, with data, and column names 
   * filled in from the rowData and columnNames variables, respectively. 
   *
   * @param rowData The data values.
   * @param columnNames The column names.
   *
   */
  public TableView(final Vector rowData, final Vector columnNames) {
    // Same as the array form, but every element of rowData must itself be a Vector. Anything else
    // fails with ClassCastException on the first access to that row.
    this(new AbstractTableModel() 
      {
        public String getColumnName(int i) {return columnNames.elementAt(i).toString();}
        public int getRowCount() {return rowData.size();}
        public int getColumnCount() {return columnNames.size();}
        public Object getValueAt(int i, int j) 
        {
          // Row i is fetched first and then column j within it. A row shorter than
          // columnNames.size() throws ArrayIndexOutOfBoundsException.
          return ((Vector) rowData.elementAt(i)).elementAt(j);
        }
        public boolean isCellEditable(int row, int column) { return false;}
        public void setValueAt(Object value, int row, int col) 
        {
          ((Vector) rowData.elementAt(row)).setElementAt(value, col);
          // The cell has already been replaced in the caller's inner Vector before listeners hear
          // about it.
          fireTableCellUpdated(row, col);
        }
      });
  }

  /** 
   * Constructor for TableView class 
   *
   * @param rowCount the number of rows
   * @param columnCount the number of columns
   *
   */
  public TableView(int rowCount, int columnCount) 
  {
    // DefaultTableModel fills every cell with null; for example, new TableView(3, 2) gives six
    // null cells.
    this(new DefaultTableModel(rowCount, columnCount));
  }

  /**
   * Creates and returns the default column model for this table view.
   *
   * @return the default column model for this table
   * 
   * @see com.ralnoro.servlet.tbeans.tableview.DefaultTableColumnModel
   */

  public TableColumnModel getDefaultColumnModel() 
  {
     // Every call returns a new instance; nothing is cached, unlike the renderers below.
     return new DefaultTableColumnModel();
  }

  /**
   * Creates and returns the default row model for this table view.
   *
   * @return the default row model for this table
   * 
   * @see com.ralnoro.servlet.tbeans.tableview.DefaultTableRowModel
   */

  public TableRowModel getDefaultRowModel() 
  {
     // Every call returns a new instance, so two calls never share a row model.
     return new DefaultTableRowModel();
  }


    /**
     * Creates and returns a default ColumnHeader to be used when one
     * is not explicitly created by the developer.
     *
     * @return An HdmlColumnHeader to be used
     * @see com.ralnoro.servlet.tbeans.tableview.hdml.ColumnHeader
     */
    public BaseColumnHeader getDefaultColumnHeader()
    {
      // Built over whatever column model is current at call time, so it should follow
      // setColumnModel, not precede it.
      return new ColumnHeader(getColumnModel());
    }

    /**
     * Creates and returns a default RowHeader to be used when one
     * is not explicitly created by the developer.
     *
     * @return An HdmlRowHeader to be used
     * @see com.ralnoro.servlet.tbeans.tableview.hdml.RowHeader
     */
    public BaseRowHeader getDefaultRowHeader()
    {
      // The row header receives the whole view rather than a single model.
      return new RowHeader(this);
    }

  /** 
   * Method getDefaultRenderer
   * Returns the <code>TableCellRenderer</code> for this table view.
   *
   * @return TableCellRenderer
   *
   * @see com.ralnoro.servlet.tbeans.tableview.TableCellRenderer 
   * @see com.ralnoro.servlet.tbeans.tableview.hdml.DefaultTableCellRenderer
   */
  public TableCellRenderer getDefaultRenderer() 
  {
    // Created on first request and reused afterwards. If the setter stores null, the next call
    // creates a new default.
    if (defaultRenderer == null) {
      defaultRenderer = new DefaultTableCellRenderer();
    }
    return defaultRenderer;
  }

  /** 
   * Method setDefaultRenderer
   *
   * @param renderer  the Renderer  
   *
   * @see com.ralnoro.servlet.tbeans.tableview.TableCellRenderer 
   */
  public void setDefaultRenderer (TableCellRenderer renderer) 
  {
    // Replaces the cached renderer; passing null makes the next getDefaultRenderer build a fresh
    // DefaultTableCellRenderer.
    defaultRenderer = renderer;
  }

  /** 
   * Method getDefaultEditor
   * Returns the <code>TableCellEditor</code> for this table view; this
   * implementation has none.
   *
   * @return TableCellEditor
   *
   * @see com.ralnoro.servlet.tbeans.tableview.TableCellEditor 
   */
  public TableCellEditor getDefaultEditor() 
  {
     // Always null, so callers must be ready for a missing editor.
     return null;
  }
  
  /** 
   * Method getDefaultColumnHeaderRowRenderer
   * Returns the <code>TableRowRenderer</code> for this table view.
   *
   * @return TableRowRenderer
   *
   * @see com.ralnoro.servlet.tbeans.tableview.TableRowRenderer 
   */
  public TableRowRenderer getDefaultColumnHeaderRowRenderer() 
  {
    // Keeps its own instance, separate from defaultRowRenderer, although both start as
    // DefaultTableRowRenderer. Changing one never affects the other.
    if (defaultColumnHeaderRowRenderer == null) {
      defaultColumnHeaderRowRenderer = new DefaultTableRowRenderer();
    }
    return defaultColumnHeaderRowRenderer;
  }

  /** 
   * Method setDefaultColumnHeaderRowRenderer
   *
   * @param rowrenderer  the RowRenderer  
   *
   * @see com.ralnoro.servlet.tbeans.tableview.TableRowRenderer 
   */
  public void setDefaultColumnHeaderRowRenderer (TableRowRenderer rowrenderer) 
  {
    // Passing null restores lazy creation of a fresh default on the next get.
    defaultColumnHeaderRowRenderer = rowrenderer;
  }

  /** 
   * Method getDefaultRowRenderer
   * Returns the <code>TableRowRenderer</code> for this table view.
   *
   * @return TableRowRenderer
   *
   * @see com.ralnoro.servlet.tbeans.tableview.TableRowRenderer 
   */
  public TableRowRenderer getDefaultRowRenderer() 
  {
    // Created lazily and reused; writeEmptyTable also takes its row renderer from here.
    if (defaultRowRenderer == null) {
      defaultRowRenderer = new DefaultTableRowRenderer();
    }
    return defaultRowRenderer;
  }

  /** 
   * Method setDefaultRowRenderer
   *
   * @param rowrenderer  the RowRenderer  
   *
   * @see com.ralnoro.servlet.tbeans.tableview.TableRowRenderer 
   */
  public void setDefaultRowRenderer (TableRowRenderer rowrenderer) 
  {
    // Passing null restores lazy creation of a fresh default on the next get.
    defaultRowRenderer = rowrenderer;
  }

    /**
     * Returns the contents renderer that renders the "no rows"
     * data for this Hdml table view. This implementation returns
     * a CellContentsNoRowsRenderer instance, which prints
     * out a "no rows" resource string.
     *
     * @see com.ralnoro.servlet.tbeans.tableview.hdml.CellContentsNoRowsRenderer
     */
    public TableCellContentsRenderer getDefaultNoRowsRenderer() 
    {
      // Built once and cached. There is no setter, so this field is only ever filled here.
      if(defaultNoRowsRenderer == null) {
        defaultNoRowsRenderer = new CellContentsNoRowsRenderer();
      }
      return defaultNoRowsRenderer;
    }

   /*
    * Write the header for the table.  This implementation writes nothing.
    * @param writer The PrintWriter we are using to write data
    */
    public void writeTableHeader(java.io.PrintWriter writer) 
      throws IOException
    {
      // Don't do anything here.  Subclasses may write something.
    }

   /*
    * Write the footer data for the table.<p>  In this case, we are doing 
    * nothing further.  Future subclasses may chose to do so, 
    * such as scrolling through pages.
    *
    * @param writer The PrintWriter we are using to write data
    */
    public void writeTableFooter(java.io.PrintWriter writer) 
      throws IOException
    {
      // Don't do anything here.  Future subclasses may do something, such as
      // paging.
    }

    /**
     * Write an empty table: a single row holding one cell written by
     * the "no rows" renderer.
     */
    public void writeEmptyTable(java.io.PrintWriter writer) 
      throws IOException
    {
      // Write the row tag for the table
      TableRowRenderer rowRenderer = this.getDefaultRowRenderer();
      // The locale goes onto the shared row renderer before any output, so localized row markup
      // matches the view.
      rowRenderer.setLocale(this.getLocale());
      // Order matters: begin row, then the single cell, then end row. Skipping writeEndRow leaves
      // the row unclosed.
      rowRenderer.writeBeginRow(this, writer);
      
      // Write our "empty" cell
      TableCellRenderer renderer = new DefaultTableCellRenderer();
      // Uses a new cell renderer rather than the cached defaultRenderer, so attaching the no-rows
      // contents renderer never alters the renderer used for normal data cells.
      renderer.setTableCellContentsRenderer(getNoRowsRenderer());
      // The locale is set on the cell renderer too, so the no-rows message is written in the
      // view's locale.
      renderer.setLocale(this.getLocale());
      // The three nulls stand for the value and position arguments, because no data cell exists in
      // an empty table.
      renderer.write(writer, this, null, null, null);
      // Closes the row opened above, using the same row renderer instance.
      rowRenderer.writeEndRow(this, writer);
    }

   /*
    * Return the Default Edit Controller.  
    */
    public HttpEditController getDefaultEditController()
    {
       // Always null: this view supplies no edit controller.
       return null;
    }
   /*
    * Return the Default Select Boxes Column.  
    */
    public TableColumn getDefaultRowSelectionColumn()
    {
       // Always null, so no row-selection column is offered by default.
       return null;
    }
   /*
    * Return the Default Edit Boxes Column.  
    */
    public TableColumn getDefaultEditColumn()
    {
       // Always null, so no edit column is offered by default.
       return null;
    }
}
