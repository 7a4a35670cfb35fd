/*
 * Writes one table cell as a td element and hands what goes inside to a swappable contents
 * renderer, which defaults to DefaultCellContentsRenderer. Before each cell it passes the table's
 * request and response and its own locale to that renderer, then writes the component returned for
 * the value.
 */
package com.ralnoro.servlet.tbeans.tableview.wml;

import com.ralnoro.actionprovider.ActionList;
import com.ralnoro.servlet.tbeans.tableview.AbstractBaseTableView;
import com.ralnoro.servlet.tbeans.tableview.TableCellContentsRenderer;
import com.ralnoro.servlet.tbeans.tableview.TableCellRenderer;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Locale;

public class DefaultTableCellRenderer
    implements TableCellRenderer {

  private TableCellContentsRenderer tableCellContentsRenderer;
  private boolean header;
  private Locale locale;

  public DefaultTableCellRenderer() {
    setTableCellContentsRenderer(new DefaultCellContentsRenderer());
  }

  public void setTableCellContentsRenderer(TableCellContentsRenderer
                                           tableCellContentsRenderer) {
    this.tableCellContentsRenderer = tableCellContentsRenderer;
  }

  public TableCellContentsRenderer getTableCellContentsRenderer() {
    return tableCellContentsRenderer;
  }

  public void write(PrintWriter p, AbstractBaseTableView table,
                    Object value, String id, ActionList actions) throws
      IOException {
    writeBeginCell(p);
    tableCellContentsRenderer.setRequest(table.getRequest());
    tableCellContentsRenderer.setResponse(table.getResponse());
    // The locale goes in before the component is fetched, so a default contents renderer rebuilds
    // its string transform for this locale before formatting the value.
    tableCellContentsRenderer.setLocale(getLocale());
    tableCellContentsRenderer.getCellContentsRendererComponent(table, value,
        actions).write(p);
    writeEndCell(p);
  }

  public void writeBeginCell(PrintWriter p) throws IOException {
    p.print("<td>");
  }

  public void writeEndCell(PrintWriter p) throws IOException {
    p.print("</td>");
  }

  public boolean isHeader() {
    return header;
  }

  public void setHeader(boolean header) {
    this.header = header;
  }

  public void setLocale(Locale l) {
    this.locale = l;
  }

  /**
   * With no locale set, the JVM default is used, so the contents renderer never receives null from
   * here.
   */
  public Locale getLocale() {
    if (locale == null) {
      return Locale.getDefault();
    }
    return locale;
  }
}
