package com.ralnoro.servlet.tbeans.tableview.hdml;

import com.ralnoro.actionprovider.ActionList;
import com.ralnoro.servlet.tbeans.TransformationInterface;
import com.ralnoro.servlet.tbeans.tableview.AbstractBaseTableView;
import com.ralnoro.servlet.tbeans.tableview.BaseTableView;

/**
 * Renderer for the contents of an individual cell for an HdmlTableView that 
 * has no rows.  This class sets the cell text to a resource value and then
 * uses DefaultCellContentsRenderer to write it.
 *
 * Keys from RB:
 *   noRows.txt -- the text written in a cell if the table has no rows.
 *
 * @see com.ralnoro.servlet.tbeans.tableview.hdml.DefaultCellContentsRenderer
 * @see com.ralnoro.servlet.tbeans.tableview.hdml.TableView
 */

public class CellContentsNoRowsRenderer extends DefaultCellContentsRenderer {
  /**
   * Prefix for this class's keys in the hdml bundle. RB joins it to the resource name with no
   * separator, so "noRows.txt" is looked up as "CellContentsNoRowsRenderer.noRows.txt".
   */
  static final String RB_KEY = "CellContentsNoRowsRenderer.";
  
  /**
   * True only while the current text came from the bundle, so write knows to clear it. Text set by
   * a caller is never cleared here.
   */
  private boolean resetText = false;

  /** 
   * Return the renderer component.  This implementation sets the text to a
   * "no rows" (or "no data model") resource value and hands off the value to
   * the superclass for actual rendering.
   * @param view  The HdmlTableView requesting the renderer.  You can pick up
   * information from this at your discretion.
   * @param value The data to be rendered.
   * @param actions Any {@link ActionList ActionList}s that you have defined.
   * Can be null in most cases.
   * @return The TransformationInterface to be sent to the client.
   */ 
  public TransformationInterface 
    getCellContentsRendererComponent(AbstractBaseTableView view, 
                                     Object value, 
                                     ActionList actions) {
   setTableView(view);
    // Only set the text if none was set already
    if(view instanceof BaseTableView && getText() == null) {
      // A view with no data model gets "BaseTableView.nullDataModel.txt" from the tableview
      // package bundle instead of the no-rows message from this package's bundle.
      if(((BaseTableView)view).getModel() == null) {
        setText(com.ralnoro.servlet.tbeans.tableview.RB.getStringResource(
                    "BaseTableView.", "nullDataModel.txt", getLocale()));
      } else {
	setText(RB.getStringResource(
                    RB_KEY, "noRows.txt", getLocale()));
      }

      resetText = true;
    }

    // Delegate the writing work to the superclass.
    return this;
  }

  public void write(java.io.PrintWriter pw) throws java.io.IOException {
    super.write(pw);
    // Clear the text we set so it is looked up again next time.
    if (resetText) {
      // Cleared after each write so the next render looks the text up again and picks up a changed
      // locale or model.
      this.setText(null);
      resetText = false;
    }
  }
}
