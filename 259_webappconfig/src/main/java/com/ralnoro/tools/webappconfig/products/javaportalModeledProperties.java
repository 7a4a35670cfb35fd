/*
 * Builds the Properties for the portal web application by running the inherited
 * getModeledProperties up to two times, switching the static connection keys and property list
 * before each run. The first run uses the given root, the webapp.portal.* keys and twelve
 * PropertyData entries. If a Package Viewer component is found under that root, a second run uses
 * it with the webapp.packageviewer.* keys and no property list, and its entries are merged into
 * the first result.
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

public class javaportalModeledProperties extends WebappBaseModeledProperties
{
   /**
    * Static and shared by every instance; after a call that found the Package Viewer it still
    * holds the packageviewer keys.
    */
   private static ConnectionAntProperties _connectionAntProperties = null;
   static private List _propData = null;
   
   
   public javaportalModeledProperties() {}
   
   
   /**
    * check if package viewer is chained underneath the portal. If so, then
    * want to also grab properties from it and add to properties return by
    * base class
    * 
    */
   public Properties getModeledProperties(Root root) {
      Root pv_root = null;
      
      
      // Reset on every call, because a previous call may have left the packageviewer keys here.
      _connectionAntProperties = new ConnectionAntProperties(
         "webapp.portal.protocol",
         "webapp.portal.host",
         "webapp.portal.port",
         "webapp.portal.url"
      );
      
      // A new list is built on each call, since the Package Viewer branch sets this field to null.
      _propData = new ArrayList();
      _propData.add(
         new PropertyData(
            "Package.SortOrder",
            "webapp.portal.package.sort.order.metadata"
         )
      );
      _propData.add(
         new PropertyData(
            "Portal.PreferredNavigation",
            "webapp.portal.preferred.navigation.metadata"
         )
      );

      // This entry maps to a webapp.sasportlets key rather than a webapp.portal one.
      _propData.add(
         new PropertyData(
            "Portlet.DeployDir",
            "webapp.sasportlets.deployed.dir"
         )
      );
      _propData.add(
         new PropertyData(
            "Unchallenged.Access.Enabled",
            "webapp.portal.unchallenged.access.is_enabled"
         )
      );
      _propData.add(
         new PropertyData(
            "Unchallenged.Access.UserID",
            "webapp.portal.unchallenged.access.userid"
         )
      );
      _propData.add(new PropertyData( 
         "Unchallenged.Access.Show.Search.Menu",
         "webapp.portal.unchallenged.access.search.is_visible"
      ));
     _propData.add(new PropertyData(
         "Unchallenged.Access.Logoff.Behavior",    
         "webapp.portal.unchallenged.access.logoff.behavior"
      ));
     _propData.add(new PropertyData(
        "menubar.show.search",
        "webapp.portal.search.is_visible"
     ));
    _propData.add(new PropertyData(
       "menubar.show.options",
       "webapp.portal.options.is_visible"
    ));
   _propData.add(new PropertyData(
      "menubar.show.customize",
      "webapp.portal.customize.is_visible"
   ));
  _propData.add(new PropertyData(
     "Portal.Banner.Title",
     "webapp.portal.banner.title"
  ));
   _propData.add(
         new PropertyData(
            "wrs.SoftwareComponentName",
            "webapp.portal.wrs.software.component.name"
         )
   );
      
        
      // First run: the portal connection keys and all twelve entries are in place before it.
      Properties retval = super.getModeledProperties(root);
      
      
      
      /**
       * check for Package Viewer under chain
       */
      pv_root = ProdHelper.getRootBeginningWith(
         root,
         "SoftwareComponent",
         "Package Viewer"
      );
      
      // A null from the lookup skips the second run, so only portal properties are returned.
      if (pv_root != null) {
         _connectionAntProperties = new ConnectionAntProperties(
            "webapp.packageviewer.protocol",
            "webapp.packageviewer.host",
            "webapp.packageviewer.port",
            "webapp.packageviewer.url"
         );
         // Package Viewer contributes no PropertyData mappings, only its connection keys.
         _propData = null;
         
         try {
            Properties pvProps = super.getModeledProperties(pv_root);
            // Package Viewer entries overwrite portal entries that share a key.
            retval.putAll(pvProps);
         }
         catch (Exception e)
         {
            // A failed Package Viewer run is only logged at level 0; the portal properties are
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
