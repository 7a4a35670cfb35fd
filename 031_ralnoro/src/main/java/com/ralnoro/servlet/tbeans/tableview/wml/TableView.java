/*
 * Renders a table model as a WML table element. Every constructor funnels into the three-model
 * one, which installs the column, row and data models and hides both headers. writeTableHeader
 * opens the table with a column count, an alignment and an optional title, writeColumnHeader and
 * writeRows defer to BaseTableView, and writeEmptyTable writes a single message row in their
 * place. Row and cell renderers are created lazily and cached.
 */
package com.ralnoro.servlet.tbeans.tableview.wml;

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
import java.io.PrintWriter;
import java.util.Vector;

import javax.swing.SwingConstants;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

public class TableView extends BaseTableView {

  static final long serialVersionUID = -6360150214086367475L;

  /**
   * Created on the first getDefaultRenderer call; setting null makes the next call build a fresh
   * one, and the row renderer fields below follow the same pattern.
   */
  private TableCellRenderer
      defaultRenderer;
  private TableRowRenderer
      defaultColumnHeaderRowRenderer;
  private TableRowRenderer
      defaultRowRenderer;
  private TableCellContentsRenderer
      defaultNoRowsRenderer;
  private String title;

  public TableView() {
    this(null, null, null);
  }

  public TableView(TableModel dm) {
    this(dm, null, null);
  }

  public TableView(TableModel dm, TableColumnModel cm) {
    this(dm, cm, null);
  }

  /**
   * A missing column model is replaced by an empty default, with columns generated from the data
   * model; a supplied one is kept as is, with auto-creation off. Both models are in place before
   * setModel(dm) runs.
   */
  public TableView(TableModel dm, TableColumnModel cm, TableRowModel rm) {
    if (cm == null) {
      cm = getDefaultColumnModel();
      setAutoCreateColumnsFromModel(true);
    }
    else {
      setAutoCreateColumnsFromModel(false);
    }
    setColumnModel(cm);
    if (rm == null) {
      rm = getDefaultRowModel();
    }
    setRowModel(rm);
    setModel(dm);
    // Both headers start hidden; callers turn them on explicitly.
    setRowHeaderVisible(false);
    setColumnHeaderVisible(false);
  }

  public TableView(int numRows, int numColumns) {
    // Swing's DefaultTableModel of this size, with every cell null.
    this(new DefaultTableModel(numRows, numColumns));
  }

  /**
   * Adapts the arrays without copying them: columnNames sets the column count and headers and
   * rowData.length the row count. setValueAt writes back into rowData and fires a cell update even
   * though no cell reports itself editable.
   */
  public TableView(final Object[][] rowData, final Object[] columnNames) {
    this(new AbstractTableModel() {
      public String getColumnName(int column) {
        return columnNames[column].toString();
      }

      public int getRowCount() {
        return rowData.length;
      }

      public int getColumnCount() {
        return columnNames.length;
      }

      public Object getValueAt(int row, int column) {
        return rowData[row][column];
      }

      public boolean isCellEditable(int row, int column) {
        return false;
      }

      public void setValueAt(Object value, int row, int column) {
        rowData[row][column] = value;
        fireTableCellUpdated(row, column);
      }
    });
  }

  /**
   * Same adapter over Vectors; each element of rowData must itself be a Vector holding that row's
   * cells, since getValueAt and setValueAt cast it.
   */
  public TableView(final Vector rowData, final Vector columnNames) {
    this(new AbstractTableModel() {
      public String getColumnName(int column) {
        return columnNames.elementAt(column).toString();
      }

      public int getRowCount() {
        return rowData.size();
      }

      public int getColumnCount() {
        return columnNames.size();
      }

      public Object getValueAt(int row, int column) {
        return ((Vector) rowData.elementAt(row)).elementAt(column);
      }

      public boolean isCellEditable(int row, int column) {
        return false;
      }

      public void setValueAt(Object value, int row, int column) {
        ( (Vector) rowData.elementAt(row)).setElementAt(value, column);
        fireTableCellUpdated(row, column);
      }
    });
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getTitle() {
    return title;
  }

  public TableColumnModel getDefaultColumnModel() {
    return new DefaultTableColumnModel();
  }

  public TableRowModel getDefaultRowModel() {
    return new DefaultTableRowModel();
  }

  public BaseColumnHeader getDefaultColumnHeader() {
    return new ColumnHeader(getColumnModel());
  }

  public BaseRowHeader getDefaultRowHeader() {
    return new RowHeader(this);
  }

  public TableCellRenderer getDefaultRenderer() {
    if (defaultRenderer == null) {
      defaultRenderer = new DefaultTableCellRenderer();
    }
    return defaultRenderer;
  }

  public void setDefaultRenderer(TableCellRenderer defaultRenderer) {
    this.defaultRenderer = defaultRenderer;
  }

  /**
   * This view provides no default editor, edit controller, row selection column or edit column;
   * each of these getters returns null.
   */
  public TableCellEditor getDefaultEditor() {
    return null;
  }

  public TableRowRenderer getDefaultColumnHeaderRowRenderer() {
    if (defaultColumnHeaderRowRenderer == null) {
      defaultColumnHeaderRowRenderer = new DefaultTableRowRenderer();
    }
    return defaultColumnHeaderRowRenderer;
  }

  public void setDefaultColumnHeaderRowRenderer(TableRowRenderer
                                                defaultColumnHeaderRowRenderer) {
    this.defaultColumnHeaderRowRenderer = defaultColumnHeaderRowRenderer;
  }

  public TableRowRenderer getDefaultRowRenderer() {
    if (defaultRowRenderer == null) {
      defaultRowRenderer = new DefaultTableRowRenderer();
    }
    return defaultRowRenderer;
  }

  public void setDefaultRowRenderer(TableRowRenderer defaultRowRenderer) {
    this.defaultRowRenderer = defaultRowRenderer;
  }

  /**
   * Cached like the other defaults, but this class gives it no setter.
   */
  public TableCellContentsRenderer getDefaultNoRowsRenderer() {
    if (defaultNoRowsRenderer == null) {
      defaultNoRowsRenderer = new CellContentsNoRowsRenderer();
    }
    return defaultNoRowsRenderer;
  }

  /**
   * Example: three columns, CENTER alignment and title "Stock" give <table columns="3" align="C"
   * title="Stock">; a null title omits the attribute.
   */
  public void writeTableHeader(PrintWriter p) throws IOException {
    StringBuffer s = new StringBuffer();
    s.append("<table columns=\"");
    s.append(getColumnModel().getColumnCount());
    s.append("\"");
    s.append(getAlignmentString(getHorizontalAlignment()));
    if (getTitle() != null) {
      s.append(" title=\"");
      s.append(getTitle());
      s.append("\"");
    }
    s.append(">");
    p.println(s);
  }

  public void writeColumnHeader(PrintWriter p) throws IOException {
    super.writeColumnHeader(p);
  }

  protected void writeRows(PrintWriter p) throws IOException {
    super.writeRows(p);
  }

  public void writeTableFooter(PrintWriter p) throws IOException {
    p.println("</table>");
  }

  /**
   * Writes a complete table with one row of one cell. The cell renderer is new each time and gets
   * getNoRowsRenderer() as its contents, with null value, id and actions, so no column header or
   * data rows appear.
   */
  public void writeEmptyTable(PrintWriter p) throws IOException {
    writeTableHeader(p);
    // This is the cached default row renderer, so the locale set here stays on it afterwards.
    TableRowRenderer rowRenderer = getDefaultRowRenderer();
    rowRenderer.setLocale(getLocale());
    TableCellRenderer cellRenderer = new DefaultTableCellRenderer();
    cellRenderer.setTableCellContentsRenderer(getNoRowsRenderer());
    cellRenderer.setLocale(getLocale());
    rowRenderer.writeBeginRow(this, p);
    cellRenderer.write(p, this, null, null, null);
    rowRenderer.writeEndRow(this, p);
    writeTableFooter(p);
  }

  public HttpEditController getDefaultEditController() {
    return null;
  }

  /**
   * Maps the SwingConstants LEFT, CENTER and RIGHT values to align L, C or R with a leading space;
   * any other value yields an empty string and no attribute.
   */
  private static String getAlignmentString(int horizontalAlignment) {
    String alignment = "";
    switch (horizontalAlignment) {
      case SwingConstants.LEFT:
        alignment = " align=\"L\"";
        break;
      case SwingConstants.CENTER:
        alignment = " align=\"C\"";
        break;
      case SwingConstants.RIGHT:
        alignment = " align=\"R\"";
        break;
      default: {
      }
    }
    return alignment;
  }

  public TableColumn getDefaultRowSelectionColumn(){
    return null;
  }

  public TableColumn getDefaultEditColumn() {
    return null;
  }
}
