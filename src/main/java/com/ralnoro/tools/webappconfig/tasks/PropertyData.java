package com.ralnoro.tools.webappconfig.tasks;

/**
 * One modeled property of a web application: the name of the property in the software
 * component's metadata, and the name of the configuration (Ant) property it is copied to.
 */
public class PropertyData {

   /**
    * Both names are stored as given; neither is checked for null or blank here.
    */
   private final String _metadataName;
   private final String _antName;

   /**
    * @param metadataName the property's name in metadata, e.g. "Portal.Banner.Title"
    * @param antName the configuration property that receives its value, e.g. "webapp.portal.banner.title"
    */
   public PropertyData(String metadataName, String antName) {
      _metadataName = metadataName;
      _antName = antName;
   }

   public String getMetadataName() {
      return _metadataName;
   }

   public String getAntName() {
      return _antName;
   }
}
