package com.ralnoro.services.webdav;

import java.util.List;
import java.util.Map;

/**
  The interface used for filtering webdav collections  using required property names
 */
public interface ResourceFilter
{
  /**
   The method decides if a resource should be included for further processing
   (depending on its properties).
   Example:
   public boolean accept(Map properties)
   {
     String resourcetype = (String)properties.get("{DAV:}resourcetype");
     if ("COLLECTION".equals(resourcetype))
     {
       return true;
     }
     // and other conditions ..
     return false;
   }

   @param collectionProps the map of properties to be used to decide if the filter allows the current item or not
   @return boolean whether the filter accepts the resource that is represented by collectionProps
	*/
  public boolean accept(Map collectionProps);

  /**
   This method returns a list of property names that need to be
   fetched for each resource before accept() is called.
   May return an empty list meaning "all properties",
   or null.

   In case of null, no properties are retrieved and no
   resources are processed at all.

   @return list of property names that are required by accept()
 */
  public List getPropertyList();

}
