/*
 * Writes a non-empty cell value as a table row of its own. The current row is closed and a new row
 * is opened, shown or hidden according to isVisible. The value is then rendered in one cell that
 * spans the table's column count less one. Each cell gets an id built from the renderer name and a
 * per-instance counter. A trailing script adds that element to a page-level JavaScript array named
 * by getArrayName.
 */
package com.ralnoro.servlet.tbeans.remotefileselector.html;

import com.ralnoro.actionprovider.ActionList;
import com.ralnoro.servlet.tbeans.StyleInfo;
import com.ralnoro.servlet.tbeans.TransformationInterface;
import com.ralnoro.servlet.tbeans.remotefileselector.BaseFieldRenderer;
import com.ralnoro.servlet.tbeans.tableview.AbstractBaseTableView;
import com.ralnoro.servlet.tbeans.tableview.BaseTableView;
import com.ralnoro.servlet.tbeans.tableview.html.BaseTableRow;

import java.io.IOException;
import java.io.PrintWriter;

/**
 * Renders a cell value in a row of its own, spanning the table's columns.
 */
public class ColumnAsRowCellRenderer extends BaseFieldRenderer
{
  /**
   * Number of cells this instance has written so far; it is appended to the name so that each cell
   * id differs.
   */
  private int descriptionCount ;

  public ColumnAsRowCellRenderer()
  {
    setDescriptionCount(0);
  }

  protected void setDescriptionCount(int descriptionCount)
  {
    this.descriptionCount = descriptionCount;
  }

  protected int getDescriptionCount()
  {
    return this.descriptionCount;
  }

  public void write(PrintWriter out, AbstractBaseTableView table, Object value, String grid, ActionList actionList) throws IOException
  {
    // Null, empty-text and non-renderable values write nothing at all, so the current row stays
    // open and the counter does not advance.
    if (!isFieldRenderable() || value == null || value.toString().equals(""))
    {
      return;
    }

    int row = ((BaseTableView) table).getCurrentRow();
    BaseTableRow rowRenderer = (BaseTableRow) ((BaseTableView) table).getRowRenderer(row);
    // The current row is ended first so that the value sits in a row of its own.
    rowRenderer.writeEndRow(table, out);
    String displayValue = isVisible()? "block" : "none";
    // The display style is swapped in only while the new row is begun and is restored right after,
    // so rows written later by the same row renderer keep their original style.
    StyleInfo savedStyleInfo = rowRenderer.getStyleInfo();
    rowRenderer.setStyleInfo(new StyleInfo(savedStyleInfo.getClassid(),
                                           "display:" + displayValue));
    rowRenderer.writeBeginRow(table, out);
    rowRenderer.setStyleInfo(savedStyleInfo);

    String descriptionCountString = new Integer(descriptionCount).toString();
    // For a name of desc, the first call yields desc_0 and the next desc_1. The id is set before
    // the cell is begun, and the script below finds the element by this same id.
    setId(getName() + "_" + descriptionCountString);
    setDescriptionCount(descriptionCount + 1);
    // With 5 model columns the cell spans 4.
    setColSpan(((BaseTableView) table).getColumnModel().getColumnCount() - 1);

    writeBeginCell(out);
    TransformationInterface renderer = getTableCellContentsRenderer().getCellContentsRendererComponent(table, value, actionList);
    renderer.setRequest(table.getRequest());
    renderer.setResponse(table.getResponse());
    setLocale(table.getLocale());
    renderer.setLocale(getLocale());
    renderer.write(out);
    writeEndCell(out);
    // The following JavaScript adds the cell to a page-level array
    // of table cells.
    StringBuffer script = new StringBuffer();
    String arrayName = getArrayName();
    // The array is reused when it is already defined and created otherwise, and the cell element
    // is appended at its current length.
    script.append("<script type=\"text/javascript\">");
    script.append("var ");
    script.append(arrayName);
    script.append(" = ");
    script.append(arrayName);
    script.append(" != null ? ");
    script.append(arrayName);
    script.append(" : new Array();");
    script.append(arrayName);
    script.append("[");
    script.append(arrayName);
    script.append(".length] = document.getElementById(\"");
    script.append(getId());
    script.append("\");");
    script.append("</script>");
    out.write(script.toString());
  }
}
