/*
 * Supplies citationweb's fixed property mappings and its webapp.wrs.* connection keys, both built
 * once at class load. The inherited getModeledProperties is used unchanged.
 */
package com.ralnoro.tools.webappconfig.products;

import com.ralnoro.metadata.remote.Root;
import com.ralnoro.tools.webappconfig.tasks.ConnectionAntProperties;
import com.ralnoro.tools.webappconfig.tasks.PropertyData;
import com.ralnoro.tools.webappconfig.tasks.WebappBaseModeledProperties;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public class citationwebModeledProperties extends WebappBaseModeledProperties
{   
   private static final List _propData = new ArrayList();
   static {
      // The first four entries use the same string for both arguments, while the two scheduling
      // entries map to differently named webapp.wrs.* keys.
      _propData.add(new PropertyData(
         "webapp.wrs.clustered",
         "webapp.wrs.clustered"
      ));
      _propData.add(new PropertyData(
         "webapp.wrs.ip.scheduling.port1",
         "webapp.wrs.ip.scheduling.port1"
      ));
      _propData.add(new PropertyData(
         "webapp.wrs.ip.scheduling.port2",
         "webapp.wrs.ip.scheduling.port2"
      ));
      _propData.add(new PropertyData(
         "webapp.wrs.ip.scheduling.port3",
         "webapp.wrs.ip.scheduling.port3"
      ));
      _propData.add(new PropertyData(
         "wrs.scheduling.enabled",
         "webapp.wrs.use_scheduling"
      ));
      _propData.add(new PropertyData(
         "wrs.scheduling.serverType",
         "webapp.wrs.scheduling.type"
      ));
   }
   
   
   /**
    * Created once at class load and shared by all instances. Each call to
    * getConnectionAntProperties returns this same object.
    */
   private static final ConnectionAntProperties _connectionAntProperties = 
      new ConnectionAntProperties(
         "webapp.wrs.protocol",
         "webapp.wrs.host",
         "webapp.wrs.port",
         "webapp.wrs.url"
      );
   
   
   public citationwebModeledProperties() {
   }
   
   
   public ConnectionAntProperties getConnectionAntProperties() {
      return _connectionAntProperties;
   }
   
   
   /**
    * Adds nothing to the superclass result. Any extra wrs property belongs in the static list
    * above.
    */
   public Properties getModeledProperties(Root root) {
      /** call super class' to acquire standard stuff **/
      Properties retval = super.getModeledProperties(root);
      return retval;
   }
   
   
   public List getPropertyData() {
      return _propData;
   }
}
