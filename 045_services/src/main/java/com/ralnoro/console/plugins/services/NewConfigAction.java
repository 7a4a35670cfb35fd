package com.ralnoro.console.plugins.services;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PropertyType;
import com.ralnoro.metadata.remote.ServiceComponent;
import com.ralnoro.services.ServiceAggregateConfig;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.ServiceFactoryInterface;
import com.ralnoro.workspace.MessageUtil;

import java.awt.Component;
import java.rmi.RemoteException;

/**
 * Invoked when the user elects to generate a new application configuration set 
 * for an installed service component that is associated to an installed deployed 
 * component (application), e.g. SAS/Metadata Service, SAS/Integration Technologies Server, 
 * etc. Configurations use existing configuration templates (<code>PropertyType</code>)
 * to produce instances of configuration sets (<code>Property</code>).
 * 
 */
final class NewConfigAction extends AbstractConfigAction {
    
    // ----------------------------
    // <Static/Constant Fields>
    // ----------------------------

    private static final long serialVersionUID = 3257571715188930614L;
    
    // ----------------------------
    // </Static/Constant Fields>
    // ----------------------------
    
    // ----------------------------
    // <Business Methods>
    // ----------------------------
    /**
     * Create an instance of a {@link NewConfigAction}.
     * 
     * @param text <code>String</code> that contains an action command,
     * which this action carries out.  
     * @param mnemonic keyboard mnemonic used to select the action.
     * @param serviceComponent the current <code>serviceComponent</code>.
     * @param parentComponent the <code>Component</code> whose absolute x/y
     * coordinates may be used to locate the dialog(s) should any need to 
     * be displayed when this action is invoked.
     * @throws ServiceException if there is a problem creating the 
     * <code>NewConfigAction</code> object.
     */
    NewConfigAction(String text, int mnemonic, ServiceComponent serviceComponent, Component parentComponent)
            throws ServiceException {

        super(text, 
              mnemonic, 
              RB.getStringResource("BSIDV.action.NewAppConfig.tip.txt"),  // tooltip
              serviceComponent, 
              parentComponent);
    }
    // ----------------------------
    // </Business Methods>
    // ----------------------------

    // ----------------------------
    // <Overriden/Inherited Methods>
    // ----------------------------
    /**
     * Default implementation to be invoked to get the 
     * {@link com.ralnoro.metadata.remote.Property Property} (instance) that 
     * represents the current service component's application configuration
     * specification.
     * 
     * @param serviceComponent <code>ServiceComponent</code> whose application
     * configuration property (instance) is to be retrieved or created.
     * @return System Parameters Property (instance), which represents a
     * newly generated App Config set for the specified 
     * <code>ServiceComponent</code>.
     * @throws ServiceException if there is a problem creating the 
     * <code>Property</code> object that represents the current service
     * component's application property instance.
     * @throws IllegalArgumentException if <code>serviceComponent</code> is 
     * <code>null</code>.
     * @see com.ralnoro.services.ServiceFactoryInterface#getServiceProfile()
     */
    protected Property getConfigProperty(ServiceComponent serviceComponent) throws ServiceException {
        
        // Arguments are checked in order: a null component raises IllegalArgumentException, and a
        // missing factory raises ServiceException before any property is created.
        if (serviceComponent == null) {
            throw new IllegalArgumentException(
                RB.getStringResource("IllegalArgument.specifyServiceComponent.ex.txt"));        
        }

        ServiceFactoryInterface factory = getServiceFactory();
        if (factory == null) {
            throw new ServiceException(
                RB.getStringResource("NewConfigAction.getServiceFactory.ex.txt"));
        }
        // Create config property, which represents an overriding specification
        // of the ServiceComponents type specification.
        return (factory.getServiceProfile().createServiceConfigProperty(
                serviceComponent, "", "", null, true));
    }
    
    protected void uponCompletion(ServiceAggregateConfig aggregateConfig, boolean isUpdatingConfig)
            throws ServiceException {
        
        Property property = aggregateConfig.getServiceConfigProperty();
        
        if (property != null) {
            // When the configuration is not being updated, the property created for this action is
            // deleted. Its owning type and stored configuration are deleted first, while the
            // property can still lead to them.
            if (!isUpdatingConfig) {
                // Not updating: delete the property together with its
                // owning property type and stored configuration.
                Exception ex = null;
                
                try {
                    // Delete old (owning) type ...
                    PropertyType owningType = property.getOwningType();
                    if (owningType != null) {
                        owningType.delete();
                    }
                    
                    // Delete stored configuration ...
                    CMetadata storedConfig = property.getStoredConfiguration();
                    if (storedConfig != null) {
                        storedConfig.delete();
                    }
                    
                    // And finally, delete the property itself ...
                    property.delete();
                }
                catch(MdException e) {
                    ex = e;
                }
                catch(RemoteException e) {
                    ex = e;
                }
                finally {
                    // Both metadata and remote failures are rethrown as a single ServiceException.
                    // Any delete that failed leaves the remaining objects in place, because the
                    // steps after it never run.
                    if (ex != null) {
                        throw new ServiceException(ex, 
                            RB.getStringResource("BSIDV.deleteOnCancel.ex.txt"));
                    }
                }
            }
            else {
                // Store the updated configuration ...
                super.uponCompletion(aggregateConfig, isUpdatingConfig);
                
                // Notify listeners with the property as held by the owning store.
                try {
                    // The event carries the copy of the property fetched from the owning store by
                    // FQID, so listeners receive that store's object rather than the local one. A
                    // RemoteException here is only shown to the user, after the configuration has
                    // already been stored.
                    MdObjectStore ownerStore = (MdObjectStore) property.getObjectStore().getOwningStore();
                    _propertyChangeSupport.firePropertyChange("DataChanged", null, 
                                                        ownerStore.getObject(property.getFQID()));        
                }
                catch (RemoteException e) {
                    MessageUtil.displayRemoteExceptionMessage(e);
                }
            }
        }
    }
    // ----------------------------
    // </Overriden/Inherited Methods>
    // ----------------------------
}
