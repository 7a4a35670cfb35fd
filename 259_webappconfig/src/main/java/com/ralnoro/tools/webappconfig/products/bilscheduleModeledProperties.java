package com.ralnoro.tools.webappconfig.products;

import com.ralnoro.tools.webappconfig.tasks.WebappBaseModeledProperties;

/**
 * Adds nothing to the base class; no getPropertyData or connection override.
 */
public class bilscheduleModeledProperties extends WebappBaseModeledProperties
{   
   /**
    * no additional properties are needed for bilschedule
    *
    */
   public bilscheduleModeledProperties(){}
}
