package com.ralnoro.swing.models.remotefileselector;

/**
 * This class implements the RemoteFileMetadataInterface for use with remotefileselectors.
 *
 */
public class BaseRemoteFileMetadata implements RemoteFileMetadataInterface
{
   protected String name;
   protected String  icon;
   protected boolean drillable;
   protected String path;

   /**
    *
    * @param name the name of the file/folder
    * @param icon the imageString to be used when rendering the panel
    * @param drillable whether or not this is a folder (true) or file (false)
    * @param path the path of the file/folder
    *
    */
   public BaseRemoteFileMetadata(String name,
                               String icon,
                               boolean drillable,
                               String path)
   {
      this.name = name;
      this.icon = icon;
      // True marks a folder; CacheModel keeps only these when directories alone are shown.
      this.drillable = drillable;
      this.path = path;
   }

   /**
    * Returns the field as stored; the constructor and setters accept null without checks.
    */
   public String getName()
   {
      return name;
   }

   public void setName(String newName)
   {
      name = newName;
   }

   public String  getIcon()
   {
      return icon;
   }

   public void setIcon(String newIcon)
   {
      icon = newIcon;
   }

   public boolean isDrillable()
   {
      return drillable;
   }

   public void setDrillable(boolean value)
   {
      drillable = value;
   }

   public String getPath()
   {
      return path;
   }

   public void setPath(String newPath)
   {
      path = newPath;
   }

   /**
    * The name doubles as the display text, so CacheModel.findCurrentCacheNode matches path
    * elements against it through the tree node's toString.
    */
   public String toString()
   {
      return name;
   }
}
