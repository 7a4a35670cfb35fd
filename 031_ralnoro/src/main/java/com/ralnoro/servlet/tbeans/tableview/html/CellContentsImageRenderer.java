/*
 * Adapts an image component into a read-only table cell renderer, with one instance serving every
 * cell. getCellContentsRendererComponent loads the value, actions and table view and returns this.
 * write renders the image and then drops the actions. Values are converted with a default string
 * transform tied to the locale, which setLocale keeps in step.
 */
package com.ralnoro.servlet.tbeans.tableview.html;

import com.ralnoro.actionprovider.ActionList;
import com.ralnoro.servlet.tbeans.TransformationInterface;
import com.ralnoro.servlet.tbeans.form.html.Image;
import com.ralnoro.servlet.tbeans.tableview.AbstractBaseTableView;
import com.ralnoro.servlet.tbeans.tableview.TableCellContentsRenderer;
import com.ralnoro.util.transforms.ObjectToStringTransform;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Locale;

/**
 * CellContentsImageRenderer.java
 *
 */
public class CellContentsImageRenderer extends Image 
   implements TableCellContentsRenderer {

   private ActionList actionList;
   private AbstractBaseTableView tableview;
   
   /**
    * Constructor.  
    */
   public CellContentsImageRenderer() {
      setId(null);
   }
   
   public TransformationInterface getCellContentsRendererComponent(
                                                                   AbstractBaseTableView tableView, 
                                                                   Object data,
                                                                   ActionList actions) {
   
      // The transform is created only when none is set, so a transform chosen by the caller
      // survives. Null values convert to an empty string.
      if (getInputTransform() == null) {
         ObjectToStringTransform ost = new ObjectToStringTransform(getLocale());
         ost.setNullString("");
         setInputTransform(ost);
      }

      setObjectData(data);
      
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
   }

   public void setLocale(Locale locale) {
      // True only when the new locale differs from the current one, with null on either side
      // counted as a change. Only a transform of the default kind is replaced, so a custom
      // transform is left alone. A null locale removes the transform, and the next render call
      // builds a new one from getLocale().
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
