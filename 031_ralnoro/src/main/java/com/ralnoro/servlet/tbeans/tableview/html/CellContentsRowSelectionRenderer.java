package com.ralnoro.servlet.tbeans.tableview.html;

import com.ralnoro.actionprovider.ActionList;
import com.ralnoro.servlet.tbeans.TransformationInterface;
import com.ralnoro.servlet.tbeans.form.html.CheckBox;
import com.ralnoro.servlet.tbeans.tableview.AbstractBaseTableView;
import com.ralnoro.servlet.tbeans.tableview.BaseTableView;
import com.ralnoro.servlet.tbeans.tableview.TableCellContentsRenderer;

import java.io.IOException;
import java.io.PrintWriter;

/**
 * Table view cell contents renderer used to display row selection
 * components in a cell and maintaining selection state
 */
public class CellContentsRowSelectionRenderer extends CheckBox implements TableCellContentsRenderer {
  
  private ActionList actionList;
  private AbstractBaseTableView tableview;
  
  /**
   * Create a default row selection cell contents renderer
   */
  public CellContentsRowSelectionRenderer() {
    setText("");
  }
  
  /**
   * {@inheritDoc}
   */
  public TransformationInterface getCellContentsRendererComponent(AbstractBaseTableView tableview, Object value,ActionList actionList) {
    // Each row gets its own name and id, for example view id "t1" at row 3 gives "t1_SELECTION_3".
    if ( tableview instanceof BaseTableView ) {
      StringBuffer buffer = new StringBuffer();
      buffer.append( tableview.getId() );
      buffer.append( "_SELECTION_" );
      buffer.append( String.valueOf( ( (BaseTableView)tableview ).getCurrentRow()));
      setName( buffer.toString() );
      setId( buffer.toString() );
    }
    // A null value is shown as the unchecked value rather than left empty.
    if ( value == null ) {
      value = getUncheckValue();
    }
    setObjectData( value );
    setActions(actionList);
    setTableView(tableview);
    return this;
  }
  
  /**
   * Associate an action list with this form element
   * @param l action list
   */
  public void setActions(ActionList l) {
    actionList = l;
  }
  
  /**
   * Get the list of actions for this form element
   * @return generated or specified action list
   */
  public ActionList getActions() {
    return actionList;
  }
  
  /**
   * Set the table view source for this form element.
   * @param t table view model.
   */
  public void setTableView(AbstractBaseTableView t) {
    tableview = t;
  }
  
  /**
   * Get the table view source for this form element
   * @return table view
   */
  public AbstractBaseTableView getTableView() {
    return tableview;
  }
  
  /**
   * Write the contents of the table cell
   * @param out PrintWriter to print output
   * @throws IOException
   */
  public void write(PrintWriter out) throws IOException {
    // The selection event hookup runs before output so the check box is written with it.
    HtmlTableViewUtil.setOnRowSelectionEvent(getTableView(), this);
    super.write(out);
    // Actions are per cell and are cleared once the cell is written.
    setActions(null);
  }
  
}
