/*
 * Describes the InformationService to the service framework. The constructor hands ServiceProfile
 * a template init object, two service interface names, the interface and implementation class
 * names and a console view class name. The methods build configurations either by parsing a DOM
 * through InformationServiceInitializer.parse or as a fresh InformationServiceInitObject, and each
 * returned configuration carries the name passed in. The display name, description and default
 * file name are read from resource strings.
 */
package com.ralnoro.services.information;

import com.ralnoro.services.AbstractServiceComponentConfig;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.ServiceProfile;
import com.ralnoro.services.logging.LoggingServiceInterface;
import com.ralnoro.services.security.AuthenticationServiceInterface;

import org.w3c.dom.Document;

/**
 *<p>This service profile extends the abstract service profile, and 
 * provides the config document creation methods for the InformationService.
 * </p>
 */

final class InformationServiceProfile extends ServiceProfile
{
    /**
     * Arguments are positional for ServiceProfile; the console view name is passed as a literal
     * equal to USER_INTERFACE_CLASSNAME.
     */
    InformationServiceProfile()
    {
        super(  new InformationServiceInitObject(), 
                7,
                new String[] { AuthenticationServiceInterface.class.getName(),LoggingServiceInterface.class.getName()},
                InformationServiceInterface.class.getName(), 
                com.ralnoro.services.information.InformationService.class.getName(),
               "com.ralnoro.console.plugins.services.information.ServiceInitializationDataView",
                true
        );
    }
    
    /**
     * The root-name check and all parse errors come from InformationServiceInitializer.parse;
     * configName is set only after a successful parse, so a failing document yields no config.
     */
    public AbstractServiceComponentConfig createServiceComponentConfig(String configName, Document doc) throws ServiceException
    {
        AbstractServiceComponentConfig aConfig = 
            com.ralnoro.services.information.InformationServiceInitializer.parse(doc);
        aConfig.setConfigName(configName);
        return aConfig;
    }

    /**
     * Create and return a default installation config object
     */
    public AbstractServiceComponentConfig getDefaultServiceConfig(String configName) throws ServiceException
    {
        // No document is read here; only the name is set on a new init object.
        AbstractServiceComponentConfig config = new com.ralnoro.services.information.InformationServiceInitObject();
        config.setConfigName(configName);
        return config;
    }
    
    /**
     * Returns the value of the ISP.serviceConfigFilename.txt
     * resource.  
     */
    protected String getDefaultFilename()
    {
        // Resolved from the resource bundle on each call, as are the display name and description
        // below.
        return RB.getStringResource("ISP.serviceConfigFilename.txt");
    }
   
    public String getServiceDisplayName()
    {
        return RB.getStringResource("ISP.serviceName.txt");
    }
    
    public String getServiceDisplayDescription()
    {
        return RB.getStringResource("ISP.serviceDesc.txt");
    }
    
    private static final String USER_INTERFACE_CLASSNAME = 
        "com.ralnoro.console.plugins.services.information.ServiceInitializationDataView";
}
