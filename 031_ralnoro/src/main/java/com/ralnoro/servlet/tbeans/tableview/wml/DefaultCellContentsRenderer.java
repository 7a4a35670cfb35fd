/*
 * Renders one cell as a printed text line. getCellContentsRendererComponent loads the value, the
 * table and a default string transform into this instance and returns it. write prints the text
 * and releases resources, and setLocale keeps the default transform matched to the locale.
 */
package com.ralnoro.servlet.tbeans.tableview.wml;

import com.ralnoro.actionprovider.ActionList;
import com.ralnoro.servlet.tbeans.BaseTransformation;
import com.ralnoro.servlet.tbeans.TransformationInterface;
import com.ralnoro.servlet.tbeans.tableview.AbstractBaseTableView;
import com.ralnoro.servlet.tbeans.tableview.TableCellContentsRenderer;
import com.ralnoro.util.transforms.ObjectToStringTransform;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Locale;

public class DefaultCellContentsRenderer
    extends BaseTransformation
    implements TableCellContentsRenderer {
  private String text;
  private AbstractBaseTableView tableview;

  public TransformationInterface getCellContentsRendererComponent(
      AbstractBaseTableView table,
      Object value, ActionList actions) {
    // A transform is installed only when none is set, so a caller's own transform survives; null
    // values then format as an empty string.
    if (getInputTransform() == null) {
      ObjectToStringTransform ostrans = new ObjectToStringTransform(getLocale());
      ostrans.setNullString("");
      setInputTransform(ostrans);
    }
    setObjectData(value);
    setTableView(table);
    return this;
  }

  public void write(PrintWriter p) throws IOException {
    if (isVisible()) {
      p.println(getText());
    }
    cleanUpResources();
  }

  public void setText(String text) {
    this.text = text;
  }

  public String getText() {
    return text;
  }

  public void setActions(ActionList actions) {
  }

  public ActionList getActions() {
    return null;
  }

  public void setTableView(AbstractBaseTableView tableview) {
    this.tableview = tableview;
  }

  public AbstractBaseTableView getTableView() {
    return tableview;
  }

  /**
   * Rebuilds only on a real change, with nulls compared both ways (en to fr rebuilds, en to en
   * does not), and only for the default transform kind; a null locale removes it.
   */
  public void setLocale(Locale l) {
    if (((l != null && !l.equals(getLocale())) ||
         (getLocale() != null && !getLocale().equals(l))) &&
        getInputTransform() instanceof ObjectToStringTransform) {
      if (l == null)
        setInputTransform(null);
      else {
        ObjectToStringTransform ostrans = new ObjectToStringTransform(l);
        ostrans.setNullString("");
        setInputTransform(ostrans);
      }
    }
    super.setLocale(l);
  }
}
