package com.ralnoro.swing.models.remotefileselector2;

import com.ralnoro.codepolicy.SASScope;

import java.io.Serializable;

/**
 * Class <code>LocationNode</code> is meant to store as String information the data associated with a
 * single path location: its label, location, icon name and type.<br>
 * <code>LocationNode</code>s get added to a Location.
 */
@SASScope
public class LocationNode  implements Serializable
{
   private String displayText;
   private String path;
   private String imageName;
   private String folderType;
   
   /**
    * Constructor for LocationNode.
    */
   public LocationNode()
   {
   }

   /**
    * Constructor for LocationNode by sending along the label and location to populate this
    * LocationNode.
    *
    * @param label - text used as the displayed value in a tree, table or combo box
    * @param location - identifying path of the LocationNode
    */
   public LocationNode(String label, String location)
   {
      setLabel(label);
      setLocation(location);
   }

   /**
    * Method setLabel.
    *
    * @param label - text used as the displayed value in a tree, table or combo box
    */
   public void setLabel(String label)
   {
      // A null argument never clears the value. This and the reference check leave the field
      // unchanged.
      if ( (label != null) && (label != displayText))
      {
         displayText = label;
      }
   }

   /**
    * Method getLabel.
    *
    * @return - text used as the displayed value in a tree, table or combo box
    */
   public String getLabel()
   {
      return displayText;
   }

   /**
    * Method setLocation.
    *
    * @param location - identifying path of the LocationNode
    */
   public void setLocation(String location)
   {
      // A null location is ignored, so once a path is set it cannot be reset to null.
      if ( (location != null) && (location != path))
      {
         path = location;
      }
   }

   /**
    * Method getLocation.
    *
    * @return - String identifying path
    */
   public String getLocation()
   {
      return path;
   }
   
    /**
    * Method setIconName.
    *
    * @param iconName String code for the image to be used to represent this entity. 
    */
   public void setIconName(String iconName)
   {
      if ( (iconName != null) && (iconName != imageName))
      {
         imageName = iconName;
      }
   }

   /**
    * Method getIconName.
    *
    * @return String of the icon name associated with the path of this LocationNode.
    */
   public String getIconName()
   {
      return imageName;
   }
   
    /**
    * Method setType.
    * @param type of the RemoteFile
    */
   public void setType(String type)
   {
      if ( (type != null) && (type != folderType))
      {
         folderType = type;
      }
   }
   
    /**
    * Method getType.
    * @return String of the type of the RemoteFile
    */
   public String getType()
   {
      return folderType;
   }

   /**
    * Returns the label of this LocationNode.
    *
    * @return String of label of this Location
    */
   public String toString()
   {
      // May return null when no label has been set.
      return getLabel();
   }

}
