package com.ralnoro.console.plugins.services.deployment;

import com.ralnoro.metadata.remote.ServiceComponent;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.services.ServiceProfile;
import com.ralnoro.services.smc.util.AbstractAction;
import com.ralnoro.visuals.Resources;

import java.awt.event.ActionEvent;

/**
 * Superclass for service import and service export actions
 *
 */
abstract class AbstractServiceConfigAction extends AbstractAction implements Runnable {

  private static final long serialVersionUID = 3257564014396387633L;
  private SoftwareComponent _softwareComponent;
  private ServiceComponent _serviceComponent;
  private ServiceProfile _serviceProfile;
  
  /**
   * Constructor
   * 
   * @param actionName String value used for the display name of this action
   * @param actionMnemonic integer value for the actions mnemonic
   * @param actionDescription String value used for the description of the action 
   * @param softwareComponent the software component that will be configured on the remote server
   * @param serviceComponent the service component that will be configured on the remote server
   * @param serviceProfile the service profile that will be configured on the remote server
   * 
   * @throws IllegalArgumentException if a null softwareComponent, serviceComponent or serviceProfile is specified
   */
  AbstractServiceConfigAction(String actionName, int actionMnemonic, String actionDescription, SoftwareComponent softwareComponent, ServiceComponent serviceComponent, ServiceProfile serviceProfile) throws IllegalArgumentException {
    super(actionName, actionMnemonic, actionDescription);
    // The icon is always the import image at size 16, for export subclasses too.
    putValue(SMALL_ICON, Resources.getImageIcon(RB.getStringResource("Import.image"), 16));
    // The setters run in this order and each throws on null, so a null software component is
    // reported before a null service or profile.
    setSoftwareComponent(softwareComponent);
    setServiceComponent(serviceComponent);
    setServiceProfile(serviceProfile);  
  }
  
  /**
   * Get the service component
   * @return the service component
   */
  protected final ServiceComponent getServiceComponent() {
    return _serviceComponent;
  }
   
  /**
   * Set the service component 
   * @param serviceComponent the service component
   * @throws IllegalArgumentException if a null serviceComponent is specified
   */
  private void setServiceComponent(ServiceComponent serviceComponent) throws IllegalArgumentException {
    // This check keeps the getter non-null, so subclasses can use the service component without
    // testing it.
    if (serviceComponent == null) {
      throw new IllegalArgumentException(RB.getStringResource("IllegalArgument.specifyServiceComponent.ex.txt"));
    } 
    _serviceComponent = serviceComponent;
  }
  
  /**
   * Set the service profile for this action
   * @param serviceProfile the servicProfile
   * @throws IllegalArgumentException if a null serviceProfile is specified
   */
  private void setServiceProfile(ServiceProfile serviceProfile) throws IllegalArgumentException {
    // This null check lets the getter be used without testing the profile.
    if (serviceProfile == null) {
      throw new IllegalArgumentException(RB.getStringResource("IllegalArgument.specifyServiceProfile.ex.txt"));
    } 
    _serviceProfile = serviceProfile;
  }
  
  /**
   * Get the software component
   * @return the software component
   */
  protected final SoftwareComponent getSoftwareComponent() {
    return _softwareComponent;
  }
   
  /**
   * Set the software component 
   * @param softwareComponent the software component
   * @throws IllegalArgumentException if a null softwareComponent is specified
   */
  private void setSoftwareComponent(SoftwareComponent softwareComponent) throws IllegalArgumentException {
    // This null check lets the getter be used without testing the software component.
    if (softwareComponent == null) {
      throw new IllegalArgumentException(RB.getStringResource("IllegalArgument.specifySoftwareComponent.ex.txt"));
    } 
    _softwareComponent = softwareComponent;
  }
  
  
  /**
   * Get the service profile
   * @return the service profile
   */
  protected final ServiceProfile getServiceProfile() {
    return _serviceProfile;
  }
   
  /** 
   * overriden method to invoke run method on action performed.
   * @param e action event
   */
  public void actionPerformed(ActionEvent e) {
    // The work runs synchronously on the thread that delivered the event, usually the event
    // dispatch thread.
    run();    
  }
  
  /**
   * This method will be called from the action performed.
   */
  public abstract void run(); 

}
