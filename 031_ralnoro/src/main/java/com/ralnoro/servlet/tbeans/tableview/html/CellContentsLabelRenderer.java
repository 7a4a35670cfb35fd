/*
 * Renders a cell value as a text label, or as the cell's actions when any are given. One instance
 * is reused for every cell: getCellContentsRendererComponent loads it, and write clears its
 * actions afterwards. Values pass through a locale-bound string transform that setLocale rebuilds
 * when the locale changes.
 */
package com.ralnoro.servlet.tbeans.tableview.html;

import com.ralnoro.actionprovider.ActionList;
import com.ralnoro.servlet.tbeans.TransformationInterface;
import com.ralnoro.servlet.tbeans.html.Label;
import com.ralnoro.servlet.tbeans.tableview.AbstractBaseTableView;
import com.ralnoro.servlet.tbeans.tableview.TableCellContentsRenderer;
import com.ralnoro.util.transforms.ObjectToStringTransform;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Locale;

/**
 * CellContentsLabelRenderer.java
 *
 * A component that will render the cell value of a column 
 * into a text label.
 * This component might render actions.
 *
 */
public class CellContentsLabelRenderer extends Label 
   implements TableCellContentsRenderer {

   private ActionList actionList;
   private AbstractBaseTableView tableview;
   
   /**
    * Constructor.  
    */
   public CellContentsLabelRenderer() {
      // This text is written when the label has no value, so the cell is not empty in the HTML.
      setNullTextString("&nbsp;");
      setId(null);
   }
   
   public TransformationInterface getCellContentsRendererComponent(
                                                                   AbstractBaseTableView tableView, 
                                                                   Object data,
                                                                   ActionList actions) {
   
      if (getInputTransform() == null) {
         ObjectToStringTransform ost = new ObjectToStringTransform(getLocale());
         // Null is kept as null here rather than turned into an empty string, so an absent value
         // can fall back to the null-text string set in the constructor.
         ost.setNullString(null);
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
      // A non-empty action list replaces the label text entirely. An invisible label writes
      // nothing but still has cleanUpResources called. An empty or null list takes the normal
      // label path.
      if (actionList != null && actionList.size() > 0) {
         if (isVisible()) {
            HtmlTableViewUtil.writeActions(
                                           this.tableview,
                                           actionList,
                                           pw,
                                           this.isEncodeText());
         }
         cleanUpResources();
      }
      else {
         super.write(pw);
      }
      
      // don't want to keep our actions, release the components
      setActions(null);
   }

   public void setLocale(Locale locale) {
      // Same change test and rebuild as in the other cell components, except that the rebuilt
      // transform again keeps null as null, to match the constructor's null text.
      if ( (locale != null && !locale.equals(getLocale())) ||
           (getLocale() != null && !getLocale().equals(locale)) ) {
         if (getInputTransform() instanceof ObjectToStringTransform) {
            if (locale == null) {
               setInputTransform(null);
            }
            else {
               ObjectToStringTransform ost = new ObjectToStringTransform(locale);
               ost.setNullString(null);
               setInputTransform(ost);
            }
         }
      }
      super.setLocale(locale);
   }
}
