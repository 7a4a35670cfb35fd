/*
 * Writes one HTML table cell: the base cell writes the opening and closing cell markup, and a
 * pluggable contents renderer writes what goes between them. The contents renderer is fixed at
 * construction and can be swapped later through the setter.
 */
package com.ralnoro.servlet.tbeans.tableview.html;

import com.ralnoro.actionprovider.ActionList;
import com.ralnoro.servlet.tbeans.tableview.AbstractBaseTableView;
import com.ralnoro.servlet.tbeans.tableview.TableCellContentsRenderer;
import com.ralnoro.servlet.tbeans.tableview.TableCellRenderer;

import java.io.IOException;
import java.io.PrintWriter;

public class DefaultTableCellRenderer extends BaseTableCell implements TableCellRenderer {
  private TableCellContentsRenderer tableCellContentsRenderer;

  public DefaultTableCellRenderer() {
   // With no argument, the cell contents are drawn by a CellContentsLabelRenderer.
   this(new CellContentsLabelRenderer());
  }

  public DefaultTableCellRenderer(TableCellContentsRenderer tableCellContentsRenderer) {
    setTableCellContentsRenderer(tableCellContentsRenderer);
  }

  public void setTableCellContentsRenderer(TableCellContentsRenderer tableCellContentsRenderer) {
    this.tableCellContentsRenderer = tableCellContentsRenderer;
  }

  public TableCellContentsRenderer getTableCellContentsRenderer() {
    return tableCellContentsRenderer;
  }

  public void write(PrintWriter writer, AbstractBaseTableView tableView, Object value, 
                    String row, ActionList actionList) throws IOException
  {
    writeBeginCell(writer);
    // Request, response and locale are copied onto the contents renderer on every write, before
    // the component is built, so that the component reflects the current request and this cell's
    // locale.
    tableCellContentsRenderer.setRequest(tableView.getRequest());
    tableCellContentsRenderer.setResponse(tableView.getResponse());
    tableCellContentsRenderer.setLocale(getLocale());
    // The contents component is written between the begin and end cell markup, so its output lands
    // inside the cell.
    tableCellContentsRenderer.getCellContentsRendererComponent(tableView, 
                                                               value, actionList).write(writer);
    writeEndCell(writer);
  }
}
