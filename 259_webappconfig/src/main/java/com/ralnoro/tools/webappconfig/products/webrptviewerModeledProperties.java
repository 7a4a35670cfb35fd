/*
 * Gives webrptviewer its webapp.wrv.* connection keys and an empty property list, and uses the
 * inherited getModeledProperties unchanged.
 */
package com.ralnoro.tools.webappconfig.products;

import com.ralnoro.metadata.remote.Root;
import com.ralnoro.tools.webappconfig.tasks.ConnectionAntProperties;
import com.ralnoro.tools.webappconfig.tasks.WebappBaseModeledProperties;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public class webrptviewerModeledProperties extends WebappBaseModeledProperties
{
   /**
    * Empty and never filled, so getPropertyData returns a list with no entries.
    */
   private static final List _propData = new ArrayList();
   
   
   /**
    * Built once at class load under the short wrv prefix rather than the class name.
    */
   private static final ConnectionAntProperties _connectionAntProperties = 
      new ConnectionAntProperties(
         "webapp.wrv.protocol",
         "webapp.wrv.host",
         "webapp.wrv.port",
         "webapp.wrv.url"
      );
   
   
   public webrptviewerModeledProperties() {
   }
   
   
   public ConnectionAntProperties getConnectionAntProperties() {
      return _connectionAntProperties;
   }

   
   /**
    * Only delegates to the superclass, adding no entries.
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
