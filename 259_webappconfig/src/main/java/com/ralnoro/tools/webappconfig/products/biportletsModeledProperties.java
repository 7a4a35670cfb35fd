/*
 * Builds the Properties for the biportlets web application by running the inherited
 * getModeledProperties up to two times. Before each run it resets the static connection keys and
 * property list. The first run uses the given root, the webapp.biportlets.* keys and three
 * PropertyData entries. If a JSR168 Remote Portlet component is found under that root, a second
 * run uses that component with the webapp.jsr168remoteportlet.* keys and no property list, and its
 * entries are merged into the first result.
 */
package com.ralnoro.tools.webappconfig.products;

import com.ralnoro.metadata.remote.Root;
import com.ralnoro.tools.webappconfig.tasks.ConnectionAntProperties;
import com.ralnoro.tools.webappconfig.tasks.PropertyData;
import com.ralnoro.tools.webappconfig.tasks.WebappBaseModeledProperties;
import com.ralnoro.tools.webappconfig.util.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public class biportletsModeledProperties extends WebappBaseModeledProperties
{   
   /**
    * Static, so every instance shares it; after a call that found the remote portlet it still
    * holds the jsr168remoteportlet keys.
    */
   private static ConnectionAntProperties _connectionAntProperties = null;
   static private List _propData = null;
   
   
   public biportletsModeledProperties() {}
   
   /**
    * using super classes method, then check if JSR168 RemotePortlet
    * exists. If it exists, add its properties as well.
    * 
    */
   public Properties getModeledProperties(Root root) {
      Root rp_root = null;
      _connectionAntProperties = new ConnectionAntProperties(
         "webapp.biportlets.protocol",
         "webapp.biportlets.host",
         "webapp.biportlets.port",
         "webapp.biportlets.url"
      );
      
      // A fresh list is built on each call, so entries never pile up across calls.
      _propData = new ArrayList();
      _propData.add(
         new PropertyData(
            "Use.HTML.For.Portlet.Rendering.Edit",
            "webapp.biportlets.edit.mode.use_html"
         )
      );
      _propData.add(
         new PropertyData(
            "Use.HTML.For.Portlet.Rendering.View",
            "webapp.biportlets.view.mode.use_html"
         )
      );
      _propData.add(
         new PropertyData(
            "wrs.SoftwareComponentName",
            "webapp.biportlets.wrs.software.component.name"
         )
      );
      
      // First run: the biportlets connection keys and the three PropertyData entries are set just
      // before it.
      Properties retval = super.getModeledProperties(root);
      
      
      
      /**
       * check for JSR chained under it
       */
      rp_root = ProdHelper.getRootBeginningWith(
         root,
         "SoftwareComponent",
         "JSR168 Remote Portlet"
      );
      
      // A null from the lookup skips the second run and returns only the first run's properties.
      if (rp_root != null) {
         _connectionAntProperties = new ConnectionAntProperties(
            "webapp.jsr168remoteportlet.protocol",
            "webapp.jsr168remoteportlet.host",
            "webapp.jsr168remoteportlet.port",
            "webapp.jsr168remoteportlet.url"
         );
         _propData = null;
         
         try {
            Properties rpProps = super.getModeledProperties(rp_root);
            // Remote portlet entries overwrite any first-run entry with the same key.
            retval.putAll(rpProps);
         }
         catch (Exception e)
         {
            // A failed second run is only logged at level 0, and the first run's properties are
            // still returned.
            Logger.log(0, null, "EXCEPTION Occurred : " + e.getMessage());
         }
      }
      
      return retval;
   }

   
   public List getPropertyData() {
      return _propData;
   }
   
   public ConnectionAntProperties getConnectionAntProperties() {
      return _connectionAntProperties;
   }
}
