/*
 * Adapts a list box into a table cell editor, with one instance serving every row.
 * getCellContentsEditorComponent sets the row id as both id and name, stores the actions and table
 * view, installs a default locale-based string transform if none is set, and then loads the value.
 * write renders the field and resets id, name and actions. setLocale swaps the default transform
 * for one built on the new locale.
 */
package com.ralnoro.servlet.tbeans.tableview.html;

import com.ralnoro.actionprovider.ActionList;
import com.ralnoro.servlet.tbeans.TransformationInterface;
import com.ralnoro.servlet.tbeans.form.html.ListBox;
import com.ralnoro.servlet.tbeans.tableview.AbstractBaseTableView;
import com.ralnoro.servlet.tbeans.tableview.TableCellContentsEditor;
import com.ralnoro.util.transforms.ObjectToStringTransform;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Locale;

/**
 * CellContentsListBoxEditor.java
 *
 * An editor that is backed by a Select.
 */
public class CellContentsListBoxEditor extends ListBox 
   implements TableCellContentsEditor {
    
   private ActionList actionList;
   private AbstractBaseTableView tableview;
   
   /**
    * Constructor.  
    */
   public CellContentsListBoxEditor() {
      setId(null);
      setName(null);
   }
   
   public TransformationInterface getCellContentsEditorComponent(
                                                                 AbstractBaseTableView tableView, 
                                                                 Object data,
                                                                 String id,
                                                                 ActionList actions) {
   
      setId(id);
      // the name of this field is the row id
      setName(id);
      setActions(actions);
      this.setTableView(tableView);
   
      // The transform must exist before setObjectData runs. Null values become an empty string,
      // and a transform chosen by the caller is never replaced here.
      if (getInputTransform() == null) {
         ObjectToStringTransform ost = new ObjectToStringTransform(getLocale());
         ost.setNullString("");
         setInputTransform(ost);
      }

      setObjectData(data);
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
      setId(null);
      setName(null);
   }

   public void setLocale(Locale locale) {
      // Either side may be null: the test is true for any real change, including a change to or
      // from null, and false when both match. A null locale clears the default transform, so the
      // next call to getCellContentsEditorComponent rebuilds it from getLocale().
      if ( (locale != null && !locale.equals(getLocale())) ||
           (getLocale() != null && !getLocale().equals(locale)) ) {
         if (getInputTransform() instanceof ObjectToStringTransform) {
            if (locale == null) {
               setInputTransform(null);
            }
            else {
               ObjectToStringTransform ost = new ObjectToStringTransform(locale);
               ost.setNullString("");
               setInputTransform(ost);
            }
         }
      }
      super.setLocale(locale);
   }

}
