package com.ralnoro.servlet.tbeans.tableview.html;

import com.ralnoro.actionprovider.ActionList;
import com.ralnoro.servlet.tbeans.TransformationInterface;
import com.ralnoro.servlet.tbeans.form.html.CheckBox;
import com.ralnoro.servlet.tbeans.tableview.AbstractBaseTableView;
import com.ralnoro.servlet.tbeans.tableview.TableCellContentsEditor;

import java.io.IOException;
import java.io.PrintWriter;

/**
 * CellContentsCheckBoxEditor.java
 * An editor that is backed by a Check Box.
 *
 */
public class CellContentsCheckBoxEditor extends CheckBox implements TableCellContentsEditor {

   private ActionList actionList;
   private AbstractBaseTableView tableview;
   
   /**
    * Constructor.  
    */
   public CellContentsCheckBoxEditor() {
      // by default set the text to nothing
      setText("");
      // tell this editor to always submit a value
      setSubmitUncheckedValue(true);
      // The editor starts with no id or name. getCellContentsEditorComponent sets both for each
      // row, and write clears them again.
      setId(null);
      setName(null);
   }

   /**
    * One instance serves every cell. Each call overwrites the data, id, name, actions and table
    * view and returns this, so the result must be written before the next call.
    */
   public TransformationInterface getCellContentsEditorComponent(
                                                                 AbstractBaseTableView tableView, 
                                                                 Object data,
                                                                 String id,
                                                                 ActionList actions) {
   
      // a missing value is treated as the unchecked value
      if (data == null) {
         data = getUncheckValue();
      }
      setObjectData(data);
      
      setId(id);
      // the name of this field is the row id
      setName(id);
      setActions(actions);
      this.setTableView(tableView);
   
      return this;
   }   

   /**
    * Sets the Actions that the Component will render.
    * 
    * @param actionList The list of actions.
    */
   public void setActions(ActionList actionList) {
      this.actionList = actionList;
   }
   
   public ActionList getActions() {
      return actionList;
   }
   
   public void setTableView(AbstractBaseTableView tabView) {
      this.tableview = tabView;      
   }
   
   public AbstractBaseTableView getTableView() { 
      return tableview; 
   }
   
   public void write(PrintWriter pw) 
      throws IOException {
      super.write(pw);
      
      // don't want to keep our actions, release the components
      setActions(null);
      // Clearing id and name keeps one row's values from showing up on a later write that skips
      // getCellContentsEditorComponent.
      setId(null);
      setName(null);
   }
}
