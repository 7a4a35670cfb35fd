package com.ralnoro.servlet.tbeans.tableview.hdml;

import com.ralnoro.servlet.tbeans.tableview.AbstractBaseTableView;
import com.ralnoro.servlet.tbeans.tableview.TableRowRenderer;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Locale;

/**
 * Writes the rows of an HDML table. HDML has no row element: each cell starts
 * with a tab stop, so a row starts with nothing and ends with a line break.
 */
public class DefaultTableRowRenderer implements TableRowRenderer {

  private Locale locale;

  /**
   * Nothing is written here, because each cell starts with its own tab stop.
   */
  public void writeBeginRow(AbstractBaseTableView table, PrintWriter p) throws IOException {
  }

  public void writeEndRow(AbstractBaseTableView table, PrintWriter p) throws IOException {
    // The line break ends the row; without it, the next row's cells would run on the same line.
    p.println("<br>");
  }

  public void setLocale(Locale l) {
    locale = l;
  }

  /**
   * With no locale set the JVM default locale is used, so getLocale never returns null.
   */
  public Locale getLocale() {
    if (locale == null) {
      return Locale.getDefault();
    }
    return locale;
  }
}
