package com.ralnoro.services.events.broker;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.ServiceComponent;
import com.ralnoro.services.AbstractServiceComponentConfig;
import com.ralnoro.services.ServiceAggregateConfig;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.ServiceProfile;
import com.ralnoro.services.deployment.ServiceDeployment;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.security.AuthenticationServiceInterface;
import com.ralnoro.services.session.SessionServiceInterface;
import com.ralnoro.services.user.UserServiceInterface;
import com.ralnoro.services.util.XMLUtil;
import com.ralnoro.text.Message;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.List;

import org.w3c.dom.Document;

/**
 * Service profile for the Event Broker Service that is responsible for
 * creating the appropriate objects.
 */
@SASScope
final class EventBrokerServiceProfile extends ServiceProfile {

    /**
     * This class name is passed to the base profile as the service's user interface view.
     */
    private static final String USER_INTERFACE_CLASSNAME = "com.ralnoro.console.plugins.services.events.broker.ServiceInitializationDataView";
	
	/**
	 * Creates the event broker service profile
	 */
	EventBrokerServiceProfile() {
		// The array names the service interfaces listed for this service: authentication,
		// information, user and session. The interface and implementation class names follow it.
		super(new EventBrokerServiceComponentConfig(), 3,
      new String[]{AuthenticationServiceInterface.class.getName(),
        InformationServiceInterface.class.getName(), UserServiceInterface.class.getName(),
        SessionServiceInterface.class.getName()},
      EventBrokerServiceInterface.class.getName(), EventBrokerService.class.getName(),
      USER_INTERFACE_CLASSNAME, false);
    }
  
  /**
   * Creates an event broker config object
   */
  public AbstractServiceComponentConfig createServiceComponentConfig(final String configName,
    final Document document) throws ServiceException {
    // The document argument is not read here. The new config carries only its name.
    AbstractServiceComponentConfig config = new EventBrokerServiceComponentConfig();
    config.setConfigName(configName);
    return config;
  }

  /**
   * Writes the service component config of a ServiceAggregateConfig object to a file.
   * 
   * @param file - the file to write the component config to
   * @param serviceAggregateConfig - the server aggregate config to pull the config from
   * @param isExportingBaseConfig - true if exporting the base config, false otherwise.
   *   Not used
   * @param appConfigNames - List of application config names. Not used
   */
  public void exportServiceConfig(final File file, final ServiceAggregateConfig serviceAggregateConfig,
    final boolean isExportingBaseConfig, final List appConfigNames) throws ServiceException {
    // Only the aggregate's service component is written; isExportingBaseConfig and appConfigNames
    // have no effect on the output.
    EventBrokerServiceComponentConfig eventBrokerConfig = new EventBrokerServiceComponentConfig();
    eventBrokerConfig.writeServiceConfigToFile(file, serviceAggregateConfig.getServiceComponent());
  }

    /**
     * Merges the configuration read from the file into the service component.
	 */
    public void mergeServiceConfig(final File file, final ServiceDeployment serviceDeployment,
            final ServiceComponent serviceComponent, final Property applicationConfigProperty) throws ServiceException {
        EventBrokerServiceComponentConfig eventBrokerConfig = new EventBrokerServiceComponentConfig();
        String serviceComponentName = null;
        FileInputStream fis = null;
        try {
            // The component name is read before the file is opened, so the error message can name
            // both the file and the component.
            serviceComponentName = serviceComponent.getName();
            fis = new FileInputStream(file);
            eventBrokerConfig.mergeConfig(serviceComponent, XMLUtil.convertStreamToDocument(fis));
        } catch (IOException e) {
            // Only IOException is wrapped. The message reports the absolute file path and the
            // component name.
            throw new ServiceException(e, Message.format(RB.getResources(), "EBSP.mergeConfig.ex.fmt.txt",
            	    file.getAbsolutePath(), serviceComponentName));
        } finally {
        	// The stream is closed whether or not the merge succeeded. A failure while closing is
        	// ignored, so it cannot replace an exception already thrown from the try block.
        	if (fis != null) {
        		try {fis.close();} catch (IOException e){}
        	}
        }
    }

  /** 
   * Returns the default filename that the config is saved to within a manifest
   */
  protected String getDefaultFilename() {
    // The file name comes from the resource bundle rather than from a constant.
    return RB.getStringResource("EBSP.serviceConfigFilename.txt");
  }
  
  /**
   * Return the display name for this service
   *
   * @return the display name for this service
   */
  public String getServiceDisplayName() {
	return RB.getStringResource("EBSP.serviceName.txt");
  }

  /**
   * Return the description for this service
   *
   * @return the description for this service
   */
  public String getServiceDisplayDescription() {
	return RB.getStringResource("EBSP.serviceDesc.txt");
  }

}
