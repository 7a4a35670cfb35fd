package com.ralnoro.servlet.tbeans.tableview.html;

import com.ralnoro.actionprovider.ActionList;
import com.ralnoro.servlet.tbeans.TransformationInterface;
import com.ralnoro.servlet.tbeans.tableview.AbstractBaseTableView;
import com.ralnoro.servlet.tbeans.tableview.TableCellContentsRenderer;

import java.io.IOException;
import java.io.PrintWriter;

/**
 * Default table view cell renderer used for display row selection
 * values and option
 *
 */
public class DefaultRowSelectionRenderer extends DefaultTableCellRenderer {
  
  /**
   * Create a default renderer for cell contents holding selected/unselected
   * state
   */
  public DefaultRowSelectionRenderer() {
    // The default contents are a row selection check box.
    this(new CellContentsRowSelectionRenderer());
  }
  
  /**
   * Create renderer receiving a created cell contents renderer
   * @param renderer a TableCellContentsRenderer used to display the contents
   */
  public DefaultRowSelectionRenderer(TableCellContentsRenderer renderer) {
    super(renderer);
  }
  
  /**
   * Write the contents of the table cell
   * @param out The PrintWriter used for output
   * @param tableview The table view implementation using this renderer
   * @param value Object containing the data to be rendered
   * @param actions String "namespace" for actions for cell contents
   * @param act ActionList of actions for cell contents
   * @throws IOException
   */
  public void write( PrintWriter out, AbstractBaseTableView tableview, Object value, String actions, ActionList act ) throws IOException {
    // The cell wrapper is opened before and closed after the contents, so the contents sit inside
    // it.
    writeBeginCell( out );
    TableCellContentsRenderer componentRenderer = getTableCellContentsRenderer();
    // Request, response and locale are set before the component call so it sees this view's
    // settings.
    componentRenderer.setRequest( tableview.getRequest() );
    componentRenderer.setResponse( tableview.getResponse() );
    componentRenderer.setLocale(getLocale());
    TransformationInterface CellContents = componentRenderer.getCellContentsRendererComponent(
        tableview, value, act );
    // The contents renderer clears its actions after this write.
    CellContents.write( out );
    writeEndCell( out );
  }
  
}
