package com.ralnoro.entities.edit.visuals.servlet;

import com.ralnoro.actionprovider.ActionList;
import com.ralnoro.entities.RemoteEntityInterface;
import com.ralnoro.entities.edit.visuals.AttributeValueEditorInterface;
import com.ralnoro.servlet.tbeans.TransformationInterface;
import com.ralnoro.servlet.tbeans.html.Label;
import com.ralnoro.servlet.tbeans.tableview.AbstractBaseTableView;
import com.ralnoro.servlet.tbeans.tableview.TableCellContentsEditor;
import com.ralnoro.servlet.tbeans.tableview.html.DefaultTableCellRenderer;
import com.ralnoro.servlet.tbeans.tableview.html.HtmlTableViewUtil;

import java.io.IOException;
import java.io.PrintWriter;

/**
 * <p>
 * <b><a target="_top" href="../../../../com/ralnoro/entities/edit/visuals/servlet/package-summary.html">com.ralnoro.entities.edit.visuals.servlet</a>
 * </b>
 * <p>
 * 
 * This is a GUI for displaying a String in a static state.
 * This class differs from the StringValueEditor in that this
 * one does not provide JavaScript hooks.  This editor is used to
 * display the value readonly where as the StringValueEditor
 * is specialized in updating the value.  This editor
 * is specialized in for use in the table view component.
 * 
 *
 */
public class StaticStringValueEditor 
  extends Label 
  implements AttributeValueEditorInterface, TableCellContentsEditor {

  protected RemoteEntityInterface entity;
  protected String attributeName;

  // actions written in place of the text when present
  private ActionList actionList; 

  /**
   * The table view is passed to writeActions when the cell has actions. It is replaced for every
   * cell.
   */
  private AbstractBaseTableView tableview;

  /**
   * Set the entity and attribute name to use to retrieve data when written
   *@param entity The entity to use to retrieve data values
   *@param attribute The name of the attribute in the entity for which this editor will hold data
   */
  public void setEditInfo(RemoteEntityInterface entity, String attribute) {
    this.entity = entity;
    attributeName = attribute;
  }

  /**
   * Gets a UI component that can be used to edit the attribute value.
   *
   *@return The UI component to  edit the attribute value
   */
  public Object getEditGUI() {
    return this;
  }

  /**
   * Gets a UI component that can be used to display the attribute value.
   *
   *@return The UI component to  display the attribute value
   */
  public Object getRendererGUI() {
    return new DefaultTableCellRenderer();
  }

	/**
	* Sets up this editor for a table cell and returns it.
	* 
	* @param tIdentity The table view.
	* @param value The cell value; its string form is shown.
	* @param uniqueid The id of the string value for the cell.
	* @param actions The actions for this cell.  A null value is valid.
	* @return This editor.
	*/
	public TransformationInterface getCellContentsEditorComponent(AbstractBaseTableView tIdentity, Object  value, String uniqueid, ActionList actions) {
	 // One instance serves every cell, so each call overwrites the id, text, actions and table
	 // view from the previous cell.
	 setId(uniqueid);
	 // Any value type is accepted and its toString form is shown. A null value clears the text
	 // left by the previous cell.
	 if (value != null) {
	 	setText(value.toString());
	 } else {
	 	setText(null);
     }
	 setActions(actions);
	 setTableView(tIdentity);
	 return this;
	}

  /**
   * Set the actions.
   * @param actions The actions.
   */
  public void setActions(ActionList actions) {
  	this.actionList = actions;
  }

  /**
   * Gets the actions.
   * @return The actions.
   */
  public ActionList getActions() {
	return actionList;
  }

  /**
   * Sets the table view
   * @param tview The table view.
   */
  public void setTableView(AbstractBaseTableView tview) {
    tableview = tview;
  }

  /**
   * Gets the table view.
   * @return The table view.
   */
  public AbstractBaseTableView getTableView() {
	return tableview;
  }

  /**
   * Write the actions that are valid; otherwise, writes the default text.
   * @param writer The writer to which actions will be written.
   */
  public void write(PrintWriter writer)  throws IOException {
	// A non-empty action list is written instead of the text. A null or empty list writes the
	// plain label.
	if (actionList != null &&
		actionList.size() > 0) {
		// A hidden editor writes no actions, but resources are still released below.
		if (isVisible()) {
			HtmlTableViewUtil.writeActions(tableview, actionList, writer);
		}
		// This runs on both the visible and hidden paths of the actions branch.
		cleanUpResources();
	} else {
		super.write(writer);
	}
  }
}
