package com.ralnoro.swing.models.remotefileselector2;

import com.ralnoro.codepolicy.SASScope;

import java.io.Serializable;
import java.util.List;

/**
 * The Class Location is used to store a list of paths within the directory structure
 * being traversed.  Each element on the list of <code>locationNodes</code> consists of a
 * LocationNode, which contains one level of hierarchy; the last element holds the fully
 * qualified location.
 */
@SASScope
public class Location  implements Serializable
{
   private List locations;
   
   /**
    * Constructor for Location.
    */
   public Location()
   {
   }
   
   /**
    * Constructor for Location by sending an initial List of locations.
    * 
    * @param locationNodes - The list of locationNodes this Location will maintain.
    */
   public Location(List locationNodes)
   {
      locations = locationNodes;
   }
   
   /**
    * Sets the list of LocationNodes this class will utilize to report the locations.
    * @param locationNodes list of LocationNodes to be used to populate this Location.
    */
   public void setLocationNodes(List locationNodes)
   {
      locations = locationNodes;
   }
   
   /**
    * Returns the list of LocationNodes this class will build on, and it will maintain
    *
    * @return List of LocationNodes
    */
   public List getLocationNodes()
   {
      return locations;
   }
   
   /**
    * Returns the node preceding the node with the given location, or null if there is none.
    */
   public LocationNode getParentLocationNode(String aLocation)
   {
      LocationNode parentLocationNode = null;
      // A single-node list cannot have a parent, so it returns null without searching.
      if ( (locations != null) && (locations.size() > 1) )
      {
         boolean notFound = true;
         int size = locations.size();
         for (int i = 0; notFound && i < size; i++)
         {
            LocationNode node = (LocationNode) locations.get(i);
            // aLocation must not be null. Only the first node with an equal location is used, and
            // a match at index 0 has no parent.
            if (aLocation.equals(node.getLocation()) )
            {
               notFound = false;
               if (i > 0)
               {
                  parentLocationNode = (LocationNode) locations.get(i - 1);
               }
            }
         }
      }
      return parentLocationNode;
   }
   
     /**
    * Returns the fully qualified path from this Location, which is the last element in the
    * List.
    *
    * @return String of fully qualified path
    */
   public String getFullyQualifiedLocation()
   {
      LocationNode node;

      if (locations != null && locations.size() > 0)
      {
         // The last node holds the full path. Returns null for a null or empty list.
         node = (LocationNode) locations.get(locations.size() - 1);
         return node.getLocation();
      }
      else
      {
         return null;
      }
   }

    /**
    * Returns a nicer string representation of this object.
    *
    * @return String representing this object <code>Location</code> including a list of
    * each <code>LocationNode</code> and its contents.
    */
   public String toString()
   {
      StringBuffer returnText = new StringBuffer();
      if (locations != null && locations.size() > 0)
      {
         Object node;
         for(int i = 0; i < locations.size(); i++)
         {
            node = (Object) locations.get(i);
            returnText.append("location ").append(i).append("-");
            returnText.append(node.toString()+"\n");
         }
         return returnText.toString();
      }
      else
      {
         // When the list is empty, the default Object representation is returned.
         return super.toString();
      }
   }

}
