/*
 * A menu bar with action support type "RELATIONAL_MENUBAR_SUPPORT" that holds a table model and
 * hands it to action filters under the name "model".
 */
package com.ralnoro.servlet.tbeans.dataselectors.html;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.entities.AttributeSetException;

import javax.swing.table.TableModel;

public class RelationalMenuBar extends ActionProviderMenuBar {
  
  protected TableModel mi;
  
   /** Default constructor. */
   public RelationalMenuBar() {
     this.setId(com.ralnoro.util.Util.getName("rmb"));
     this.setActionSupportType("RELATIONAL_MENUBAR_SUPPORT");
   }

   /** Set the filters attributes using the provided Filter. 
    @param filter the com.ralnoro.actionprovider.ActionSupportFilter instance
    */
   protected void setFilterAttributes(ActionSupportFilter filter) {
      // A failed attribute set is printed and swallowed, so filter setup continues without the
      // model.
      try {
         filter.setAttribute("model", getModel());         
      } catch (AttributeSetException e) {
         e.printStackTrace();
      }
   }
  
  
  public void setModel(TableModel data) {
    mi = data;
  }
  
  public TableModel getModel() {
    return mi;
  }
  
  
}
