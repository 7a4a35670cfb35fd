package com.ralnoro.entities.edit.visuals.servlet;

import com.ralnoro.actionprovider.ActionList;
import com.ralnoro.entities.RemoteEntityInterface;
import com.ralnoro.entities.edit.visuals.AttributeValueEditorInterface;
import com.ralnoro.entities.edit.visuals.StringArrayValueEditorInterface;
import com.ralnoro.servlet.tbeans.TransformationInterface;
import com.ralnoro.servlet.tbeans.html.Label;
import com.ralnoro.servlet.tbeans.tableview.AbstractBaseTableView;
import com.ralnoro.servlet.tbeans.tableview.TableCellContentsEditor;
import com.ralnoro.servlet.tbeans.tableview.html.DefaultTableCellRenderer;
import com.ralnoro.servlet.tbeans.tableview.html.HtmlTableViewUtil;

import java.io.IOException;
import java.io.PrintWriter;

/**
 * 
 * <b><a target="_top" href="../../../../com/ralnoro/entities/edit/visuals/servlet/package-summary.html">com.ralnoro.entities.edit.visuals.servlet</a>
 * </b>
 * <p>
 * 
 * This is a GUI for displaying a String array in a static state.
 * This class differs from the StringArrayValueEditor in that this
 * one does not provide JavaScript hooks.  This editor is used to
 * display the value readonly where as the StringArrayValueEditor
 * is specialized in updating the value.  This editor
 * is specialized in for use in the table view component.
 * 
 *
 */
public class StaticStringArrayValueEditor 
  extends Label 
  implements AttributeValueEditorInterface, TableCellContentsEditor, StringArrayValueEditorInterface {

	protected RemoteEntityInterface entity;
	protected String attributeName;
	
	/**
	 * The table view is needed by writeActions to render the cell's actions. It is replaced for
	 * every cell.
	 */
	private AbstractBaseTableView tableview;

	// actions written in place of the text when present
	private ActionList actionList; 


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
	   * @param tview The table view.
	   * @param value The cell value.
	   * @param uniqueid An id that can be use to set the cell contents.
	   * @param actions The actions for this cell.
	   * @return This editor.
	   */
	  public TransformationInterface getCellContentsEditorComponent(AbstractBaseTableView tview, Object value, String uniqueid, ActionList actions) {
		 // One instance serves every cell, so each call overwrites the id, text, actions and table
		 // view. Skipping any of them would carry the previous cell's value into this one.
		 setId(uniqueid);
		 // The value must be a String or null. Any other type throws ClassCastException.
		 setText((String) value);
		 setActions(actions);
		 setTableView(tview);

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
	public void write(PrintWriter writer) throws IOException {
		// A non-empty action list replaces the text entirely. A null or empty list falls back to
		// the Label's own output.
		if (actionList != null && 
			actionList.size() > 0) {
			// A hidden editor writes no actions, but resources are still released below.
			if (isVisible()) {
				HtmlTableViewUtil.writeActions(tableview, actionList, writer);
			}
			// This is called whether or not the actions were written.
			cleanUpResources();
		} else {
			super.write(writer);
		}
	}
}
