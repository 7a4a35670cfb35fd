package com.ralnoro.services.plugins.publish.subscriber;

import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.FilterInterface;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.visuals.Resources;

import javax.swing.Icon;

/**
 * This class provides Group specific utility methods.
 */
public class Group 
{
   /**
    * Prohibit the class from being instantiated by using a private constructor
    */
    private Group()
    {
    }   
     
   /**
    * Get a CMC or New icon from the resources
    * 
    * @param size the size of the icon to return
    * @param getNewIcon flag indicating whether to get the New icon or not
    * 
    * @return the requested icon
    */
   public static final Icon getIcon(int size, boolean getNewIcon)
   {
      // The same resource name serves both the plain and the New icon variants.
      String name = getIconName();
      
      return (getNewIcon ? Util.getNewIcon(name, size) : Resources.getImageIcon(name, size));
   }
   
   /**
    * Get the icon name from the resources
    * @return the icon name
    */
   public static final String getIconName()
   {
      return RB.getStringResource("Group.image");
   }
      
   /**
    * Get a group wizard icon from the resources
    * 
    * @return the requested icon
    */
   public static final Icon getWizardIcon()
   {
      // Wizard icons are always fetched at size 48.
      return Resources.getImageIcon(getWizardIconName(), 48);
   }
   
   /**
    * Get the wizard icon name from the resources for a group object
    * @return the icon name
    */
   public static final String getWizardIconName()
   {
      return RB.getStringResource("Group.wizard.image");
   }
   
   /**
    * Creates a new Group Filter.
    * 
    * @return    A new Group Filter
    * @exception IllegalArgumentException Thrown by SV API
    */
   public static final FilterInterface createFilter()
     throws java.lang.IllegalArgumentException
   {
      // Each call returns a new filter limited to the "Group" type, so callers can change it
      // without affecting others.
      FilterInterface sf = new Filter();
      
      sf.setType("Group");
      
      return sf;
   }
}
