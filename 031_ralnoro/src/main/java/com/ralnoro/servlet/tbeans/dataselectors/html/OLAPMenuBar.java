package com.ralnoro.servlet.tbeans.dataselectors.html;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.entities.AttributeSetException;
import com.ralnoro.storage.olap.OLAPDataSetInterface;

import javax.servlet.http.HttpServletRequest;

/**
 * Menu bar whose action filter carries an OLAP data set under the "model" attribute.
 */
public class OLAPMenuBar extends ActionProviderMenuBar {
  
  protected OLAPDataSetInterface mi;
  
   /** Default constructor. */
   public OLAPMenuBar() {
     this.setId(com.ralnoro.util.Util.getName("omb"));
     this.setActionSupportType("OLAP_MENUBAR_SUPPORT");
   }

   public OLAPMenuBar(HttpServletRequest req) {
      // Passes to the two-argument constructor, which sets the default id and action
      // support type.
      this("OLAPMenuBar", req);
   }

   /** Creates a new OLAPMenuBar; the name and request are not used. */
   public OLAPMenuBar(String name, HttpServletRequest req) {
      this();
   }

   /** Set the filters attributes using the provided Filter. 
    @param filter the com.ralnoro.actionprovider.ActionSupportFilter instance
    */
   protected void setFilterAttributes(ActionSupportFilter filter) {
      // Parent attributes are set first, then "model" is added; a failure to set it is printed and
      // not raised.
      super.setFilterAttributes(filter);
      try {
         filter.setAttribute("model", getModel());         
      } catch (AttributeSetException e) {
         e.printStackTrace();
      }
   }
   
  public void setModel(OLAPDataSetInterface data) {
    mi = data;
  }
  
  public OLAPDataSetInterface getModel() {
    return mi;
  }
  
  
}
