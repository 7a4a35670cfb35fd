/*
 * Opens and closes table rows in WML markup with tr tags; it stores a locale but does not use it
 * when writing.
 */
package com.ralnoro.servlet.tbeans.tableview.wml;

import com.ralnoro.servlet.tbeans.tableview.AbstractBaseTableView;
import com.ralnoro.servlet.tbeans.tableview.TableRowRenderer;
import com.ralnoro.servlet.util.ClientInfo;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

public class DefaultTableRowRenderer
    implements TableRowRenderer {
  private Locale locale;

  public void writeBeginRow(AbstractBaseTableView table, PrintWriter p) throws
      IOException {
    p.println("<tr>");
  }

  public void writeEndRow(AbstractBaseTableView table, PrintWriter p) throws
      IOException {
    // Only for the WML TableView and a request whose ClientInfo reports the browser type "Nokia",
    // an extra cell holding "*****" is appended before the row closes.
    if (table instanceof TableView) {
      HttpServletRequest request = table.getRequest();
      if ((request != null) && (new ClientInfo(request).getBrowserType().equals("Nokia"))) {

        p.print("<td>*****</td>");

      }
    }
    p.println("</tr>");

  }

  public void setLocale(Locale l) {
    locale = l;
  }

  public Locale getLocale() {
    if (locale == null) {
      return Locale.getDefault();
    }
    return locale;
  }
}
