package com.ralnoro.console.plugins.services;

import com.ralnoro.workspace.plugins.AboutInterface;

import java.util.List;

/**
 * Interface where a plugin can register its about information.
 */
public interface MutableAboutInterface extends AboutInterface
{
   /**
    * Method to set the plugin's title.
    *
    * @param title the plugin's title.
    */
   public void setFormalName(String title);
   
   /**
    * Method to set the plugin's version.
    *
    * @param version the plugin's version.
    */
   public void setVersion(String version);

   /**
    * Method to set the plugin's description to be displayed to the user.
    *
    * @param description the plugin's description to be displayed to the user.
    */
   public void setDescription(String description);

   /**
    * Method to set the plugin's copyright to be provided to the user.
    *
    * @param copyright the plugin's copyright to be provided to the user.
    */
   public void setCopyright(String copyright);
   
   /**
    * Method to set additional about information.
    *
    * @param additionalInfo the additional information about the plugin to display.
    */
   public void setAdditionalInfo(List additionalInfo);
}
