/*
 * Supplies a fixed list of four PropertyData entries for birepws, mapping reporting-renderer
 * settings to server.birepws.* keys, and otherwise uses the inherited getModeledProperties
 * unchanged.
 */
package com.ralnoro.tools.webappconfig.products;

import com.ralnoro.metadata.remote.Root;
import com.ralnoro.tools.webappconfig.tasks.PropertyData;
import com.ralnoro.tools.webappconfig.tasks.WebappBaseModeledProperties;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public class birepwsModeledProperties extends WebappBaseModeledProperties
{
   /**
    * Filled once by the static block when the class loads and shared by every instance, unlike the
    * per-call lists in biportlets and javaportal.
    */
   private static final List _propData = new ArrayList();
   static {
      _propData.add(new PropertyData(
         "distributionLibrary",
         "server.birepws.reporting.renderer.outputmanagement.library.name"
      ));
      _propData.add(new PropertyData(
         "queryCacheLibrary",
         "server.birepws.reporting.renderer.optimizer.library.name"
      ));
      _propData.add(new PropertyData(
         "queryCacheServer",
         "server.birepws.reporting.renderer.optimizer.logicalserver.name"
      ));
      _propData.add(new PropertyData(
         "queryCacheEnabled",
         "server.birepws.reporting.renderer.optimizer.activated"
      ));
   }
   
   
   public birepwsModeledProperties() {}

   
   /**
    * return the static list containing the PropertyData objects
    * 
    */
   public List getPropertyData() {
      return _propData;
   }
   
   
   /**
    * Only delegates to the superclass; the override adds no entries of its own.
    */
   public Properties getModeledProperties(Root root) {
      Properties retval = super.getModeledProperties(root);
      
      return retval;
   }
}
