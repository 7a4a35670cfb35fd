/*
 * Writes the opening and closing HTML row tags for a table row. The opening tag's attributes come
 * from the row's alignment, background color, custom attributes and style settings.
 */
package com.ralnoro.servlet.tbeans.tableview.html;

import com.ralnoro.servlet.tbeans.StyleInfo;
import com.ralnoro.servlet.tbeans.tableview.AbstractBaseTableView;

import java.io.IOException;
import java.io.PrintWriter;

public class DefaultTableRowRenderer extends BaseTableRow {
  public DefaultTableRowRenderer () {
  }

  /**
   * Attributes are appended in a fixed order: alignments, bgcolor, custom attributes, style,
   * class. Each one is skipped when its value is missing.
   */
  public void writeBeginRow(AbstractBaseTableView tableView, PrintWriter writer) throws IOException {
    StringBuffer beginTag = new StringBuffer();

    beginTag.append("<TR");
    String hAlign = getHorizontalAlignmentString(getHorizontalAlignment());
    // Alignment strings are appended with no separating space, so the returned string must supply
    // its own leading space.
    if (hAlign != null && hAlign.length() > 0) {
       beginTag.append(hAlign);
    }
    String vAlign = getVerticalAlignmentString(getVerticalAlignment());
    if (vAlign != null && vAlign.length() > 0) {
       beginTag.append(vAlign);
    }
    String bgcolor = getBgColor();
    // Only null is skipped here, so an empty color still writes bgcolor="".
    if (bgcolor != null) {
       beginTag.append(" bgcolor=\"").append(bgcolor).append("\"");
    }

    String customAttributes = getCustomAttributes();
    if (customAttributes != null && customAttributes.length() > 0) {
      beginTag.append(" ").append(customAttributes);
    }

    StyleInfo styleInfo = getStyleInfo();
    if (styleInfo != null) {
      String style = styleInfo.getStyle();
      if (style != null && style.length() > 0) {
         beginTag.append(" style=\"").append(style).append("\"");
      }

      String classid = styleInfo.getClassid();
      if (classid != null && classid.length() > 0) {
        beginTag.append(" class=\"");
        // The prefix is trimmed and glued straight onto the class id, e.g. prefix " my" with
        // classid "Row" gives class="myRow".
        if (getStyleClassPrefix() != null && getStyleClassPrefix().length() > 0) {
          beginTag.append(getStyleClassPrefix().trim()).append(classid);
        }
        else {
          beginTag.append(classid);
        }
        beginTag.append("\"");
      }
    }
    beginTag.append(">");
    writer.println(beginTag);
  }

  public void writeEndRow(AbstractBaseTableView tableView, PrintWriter writer) throws IOException {
    writer.println("</TR>");
  }
}
