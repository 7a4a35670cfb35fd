package com.ralnoro.console.plugins.services;

import com.ralnoro.console.plugins.AbstractNode;
import com.ralnoro.console.plugins.IntObjPair;
import com.ralnoro.console.plugins.PluginInterface;
import com.ralnoro.console.plugins.PluginNavigationInterface;
import com.ralnoro.console.plugins.services.deployment.ExportServiceConfigAction;
import com.ralnoro.console.plugins.services.deployment.ImportEventBrokerServiceConfigAction;
import com.ralnoro.console.plugins.services.deployment.InstallServiceConfigAction;
import com.ralnoro.console.plugins.services.deployment.UninstallServiceConfigAction;
import com.ralnoro.console.visuals.SubmenuAction;
import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.ServiceComponent;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.ServiceFactoryInterface;
import com.ralnoro.services.ServiceProfile;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.util.Strings;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPropertyTab;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.tree.TreeNode;

/**
 * Represents a Service component. Implements functionality for a Service Component metadata object that is part of 
 * the Service Logical Deployment tree. NodeServiceComponent controls the icon, property views, and
 * actions appropriate for a Service Component metadata object that has been deployed to a Server Context.
 *
 */
public class NodeServiceComponent
    extends NodeDeployedComponent
    implements PropertyChangeListener
{    
    /*--------------------------------------------------------
     * Private Constants  
     *--------------------------------------------------------*/

    /**
     * Constant specifies the product section of the online help for the service management.
     */
    private static final String HELP_PRODUCT = HelpKeys.get("p.services.help");
    
    /*--------------------------------------------------------
     * Private Variables
     *--------------------------------------------------------*/

    /** True if the service additively configurable */
    private Boolean _isAdditive;

    /** The ServiceFactory that instantiates and deploys the Service */
    private final ServiceFactoryInterface _serviceFactory;
    
    private InstallServiceConfigAction _installConfigAction;
    
    private UninstallServiceConfigAction _uninstallConfigAction;
    
    private ExportServiceConfigAction _exportConfigAction;
    
    private ImportEventBrokerServiceConfigAction _importEBSConfigAction;
    
    /*------------------------------------------
     * Constructor 
     *------------------------------------------*/
    
    /**
     * Create a new NodeServiceComponent from a ServiceComponent.
     * 
     * @param plugin Reference to the ServiceNavigator.
     * @param serviceComponent The ServiceComponent object (snapshot) to represent.
     * @throws MdException if an error occurs
     * 
     */
    public NodeServiceComponent(PluginNavigationInterface plugin, ServiceComponent serviceComponent)
        throws MdException
    {        
        // The superclass must be built first; the factory is then created from the same component
        // and kept for the life of the node.
        super(plugin, serviceComponent);
        _serviceFactory = createServiceFactory(serviceComponent);
    }  
    
    /*------------------------------------------
     * Public Methods Implementation
     *------------------------------------------*/
    
    /**
     * Get the current Service Component snapshot.
     * @return the ServiceComponent for this NodeServiceComponent.
     */
    public final ServiceComponent getServiceComponent()
    {
        // Returns the snapshot; use getServiceComponent(true) to get a work copy for editing.
        return getServiceComponent(false);
    }
    
    /**
     * Get the current Service Component (either snapshot or work copy).
     * @param workCopy Set to true if you want a work copy of the
     * ServiceComponent or false if you want a snapshot. 
     * @return the ServiceComponent for this NodeServiceComponent.
     */
    public final ServiceComponent getServiceComponent(boolean workCopy)
    {
        return (ServiceComponent) getMetadataObject(workCopy);
    }
      
    /**
     * @see AbstractNode#getContextMenuActions()
     */
    public List getContextMenuActions()
    {
        // Falls back to an empty list when metadata access fails, so callers never receive null.
        List actions = null;         
        try {
            actions = getActions(null, true);
        } catch (MdException e) {
            MessageUtil.displayMetadataExceptionMessage(e, "Accessing");
        }
        return (actions == null) ? new ArrayList(0) : actions;
    }
    
    /**
     * @see com.ralnoro.console.plugins.AbstractNode#getToolBarActions()
     */
    public List getToolBarActions()
    {
        // Same fallback as the context menu, built for a toolbar instead of a menu.
        List actions = null;         
        try {
            actions = getActions(null, false);
        } catch (MdException e) {
            MessageUtil.displayMetadataExceptionMessage(e, "Accessing");
        }
        return (actions == null) ? new ArrayList(0) : actions;
    }
    /**
     * sub*Class* may overwrite and provide additional property tabs.
     * Each property tab provides a view to the underlying metadata object.
     * @return A list of property tabs, or null if an error occurred.
     */
    public List getPropertyTabs()
    {
        // Tabs are appended to the list from the superclass; on any caught error, the whole result
        // becomes null after the message is shown.
        List list = super.getPropertyTabs();
        
        // get a work copy of the service component.
        Exception errorRes = null;
        try {
            // Uses a work copy rather than the snapshot so the tabs edit a separate object.
            ServiceComponent serviceComponent = getServiceComponent(true);
            if (serviceComponent != null) {
                // load the service names
                serviceComponent.getServiceNames(true);
                
                // create a default property view/tab
                Icon icon = Service.getIcon(48, false);
                String titleGeneralTab = RB.getStringResource("NodeServiceComponent.titleGeneralTab.txt");
                // Assumes the parent is a NodeGroup; a different parent throws ClassCastException
                // here, before the guarded cast below is reached.
                ValidateService validator = new ValidateService(((NodeGroup) getParent()).getTree());
                WAPropertyTab propertyTab = new GeneralPropertyView(serviceComponent, 1, icon, titleGeneralTab, validator); 
                propertyTab.setHelpProduct(HELP_PRODUCT);
                propertyTab.setHelpTopic(HelpKeys.get("t.servicegeneraltab.help"));
                list.add(propertyTab);
                
                propertyTab = new BIPServiceTypeView(serviceComponent, 1);                
                propertyTab.setHelpProduct(HELP_PRODUCT);
                propertyTab.setHelpTopic(HelpKeys.get("t.servicetypetab.help"));
                list.add(propertyTab);
                
                // create a configuration view if the service supports configuration
                ServiceProfile serviceProfile = _serviceFactory.getServiceProfile();
                // The configuration tab is shown only when the service profile reports
                // configuration data.
                if (serviceProfile != null && serviceProfile.hasServiceConfig()) {
                    propertyTab = new BIPServiceInitDataView(serviceComponent, serviceProfile, 1);                    
                    propertyTab.setHelpProduct(HELP_PRODUCT);
                    propertyTab.setHelpTopic(HelpKeys.get("t.serviceconfigtab.help"));
                    list.add(propertyTab);
                }
                
                // create a remote properties view
                TreeNode parentNode = getParent();
                NodeGroup nodeGroup = null;
                try {
                    // A failed cast is caught and a null group is passed, which RemoteAccessView
                    // accepts.
                    nodeGroup = (NodeGroup) parentNode;
                } catch (ClassCastException x) {
                    // If the parent is not a NodeGroup, then, a null value for NodeGroup 
                    // is acceptable for RemoteAccessView and no error condition is 
                    // reported.
                    nodeGroup = null;
                }
                propertyTab = new RemoteAccessView(serviceComponent, 1, nodeGroup);                    
                propertyTab.setHelpProduct(HELP_PRODUCT);
                propertyTab.setHelpTopic(HelpKeys.get("t.serviceremotetab.help"));
                list.add(propertyTab);
                
                // add service dependency property tab
                propertyTab = new ServiceDependencyPropertyTab(serviceComponent, 1);
                list.add(propertyTab);
                
                // add service metadata attribute tab
                list.add(new ServiceAttributesPropertyTab(serviceComponent));
            }
            
        } catch (InitializationException e) {
            errorRes = e;
        } catch (MdException e) {
            errorRes = e;
        } catch (RemoteException e) {
            errorRes = e;
        } catch (IllegalArgumentException e) {
            errorRes = e;
        } catch (ServiceException e) {
            errorRes = e;
        } finally {
            // The error check sits in finally so that one message path covers all five caught
            // exception types.
            if (errorRes != null) {
                MessageUtil.displayMessage(errorRes.getLocalizedMessage(), 0);
                list = null;
            }
        }
        
        return list;
    }
  
    /**
     * Returns the Service icon in the given size.
     */
    public Icon getIcon(int iconType)
    {
        Icon icon = Service.getIcon(iconType, false);
        return icon;
    }

    /**
     * Returns true for service components
     */
    public boolean isLeaf()
    {
        return true;
    }
    
    /*------------------------------------------
     * Protected & Private Methods Implementation
     *------------------------------------------*/
    
    /**
     * Get the actions available to a Service Component node in the Tree. Includes
     * a cut and a delete action.
     * @param actionList An existing list to be appended with actions. If null, a
     * new list is created.
     * @param menu If true, then the action list is created for a menu; else, the
     * action list is created for a toolbar.
     * @return An action list including delete.
     * @throws MdException 
     */
    protected ActionList getActions(ActionList actionList, boolean menu) throws MdException
    {   
        DeployedComponent dc = getDeployedComponent();
        
        // initialize the service profile and if this is an additive deployment
        // then create the configuration actions
        isAdditiveConfigurable();
        
        // create a list as needed and add a config menu if any
        // configuration actions exist
        final ActionList actions = (actionList == null) ? new ActionList(10) : actionList;
        // The configuration submenu is added only when at least one configuration action exists,
        // so no empty submenu is shown.
        boolean addConfigActions = (_installConfigAction != null ||
                                    _uninstallConfigAction != null ||
                                    _exportConfigAction != null ||
                                    _importEBSConfigAction != null);

        if (addConfigActions) {
            List configActions = new ArrayList(5);

            String labelWithMnemonic = RB.getStringResource("NodeServiceComponent.configMenu.txt");
            int mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
            SubmenuAction submenuAction = new SubmenuAction(Util.getLabelWithoutMnemonic(labelWithMnemonic), Service.getIcon(16, false), configActions);
            submenuAction.putValue(Action.MNEMONIC_KEY, new Integer(mnemonic));
            // The submenu is added to the action list before it is filled; it holds the same list
            // object, so the entries added below still appear in it.
            actions.add(submenuAction);
            
            if (_installConfigAction != null) configActions.add(_installConfigAction);
            if (_exportConfigAction != null) configActions.add(_exportConfigAction);
            if (_importEBSConfigAction != null) configActions.add(_importEBSConfigAction);
            if (_uninstallConfigAction != null) {
                // A null entry is a separator; it is placed before uninstall only when other
                // entries precede it, so the menu never starts with a separator.
                if (configActions.size() > 0) configActions.add(null);
                configActions.add(_uninstallConfigAction);
            }
    
            // Separators are added only for menus; toolbars get the actions without null entries.
            if (menu) actions.add(null);
        }
        
        // always create a cut action
        CutAction cutAction = new CutServiceAction(dc, ((NodeGroup) getParent()).getTree(), this);
        actions.add(cutAction);
        if (menu) actions.add(null);
        
        // always add a delete action (either menu or toolbar button)
        DeleteServiceAction deleteAction = getDeleteAction();
        // This node listens to its own delete action so that propertyChange can remove the node
        // once the deletion is reported.
        deleteAction.addChangeListener(this);
        actions.add(deleteAction);
        if (menu) actions.add(null);
        
        return actions;
    }
    
    /**
     * @return a DeleteServiceAction for this NodeServiceComponent
     */
    protected DeleteServiceAction getDeleteAction()
    {
        return new DeleteServiceAction(this);
    }
    
    /**
     * Delete this node from the containing tree. Informs the plugin
     * that the node was deleted so that views can be updated.
     */
    public void delete()
    {
        // The index must be read before the node is removed; it is sent with the node in the
        // change event so views can find the removed row.
        AbstractNode parentNode = (AbstractNode) getParent();
        // need to get the index of this object
        NodeGroup nodeGroup = (NodeGroup) parentNode;
        int indexToRemove = parentNode.getIndex(this);
        nodeGroup.remove(this);
        List childList = new ArrayList(1);
        IntObjPair ioPair = new IntObjPair(indexToRemove, this);
        childList.add(ioPair);
        PluginInterface plugin = parentNode.getPlugin();
        // Event type 0 is passed together with the parent and a single index and node pair.
        plugin.firePluginChange(0, parentNode, childList);
    }
    
    /**
     * Compares the change property name to the string
     * "svc.plugin.DeleteServiceAction:DELETED". If the
     * property names are equivalent then delete this
     * node from the tree if the old value is a 
     * ServiceComponent that is equivalent to the 
     * ServiceComponent represented by this node.
     * @param event The property change event.
     */
    public void propertyChange(PropertyChangeEvent event)
    {
        // see if the ServiceComponent being represented by this node was deleted
        if (Strings.equal("svc.plugin.DeleteServiceAction:DELETED", event.getPropertyName(), false, false)) {
            // The snapshot is compared to the old value of the event, so only deletion of this
            // node's own component removes it.
            ServiceComponent scThis = getServiceComponent();
            Object objOldValue = event.getOldValue();
            if (objOldValue instanceof ServiceComponent) {
                ServiceComponent serviceComponent = (ServiceComponent)objOldValue;
                if (scThis.equals(serviceComponent)) {
                    // need to remove this object from the tree
                    removeNode();
                }
            }
        }
    }
    
    /**
     * Discovers if the Service Component supports additive configuration
     * by asking the service profile, and creates the configuration actions.
     * Store the value in a flag that eliminates asking
     * if the true/false value has already been discovered.
     * @return True if the service supports additive configuration
     * @throws MdException 
     */
    protected final boolean isAdditiveConfigurable() throws MdException
    {
        // Discovery runs only on the first call; the configuration action fields are assigned only
        // here, so getActions must call this before it checks them.
        if (_isAdditive == null) {
            try {
                // get the service component and a service profile
                ServiceComponent serviceComponent = getServiceComponent();
                ServiceProfile serviceProfile = _serviceFactory.getServiceProfile();
                // Action code 4 decides both the additive flag and whether the install/uninstall
                // actions are created; a missing profile counts as not additive.
                _isAdditive = (serviceProfile == null) ? Boolean.FALSE : 
                    Boolean.valueOf(serviceProfile.supportsAction(4));
                
                // get the software component
                NodeServiceDeployment nodeServiceDeployment = (NodeServiceDeployment) getParent().getParent();
                SoftwareComponent softwareComponent = nodeServiceDeployment.getSoftwareComponent();
                
                // create actions if there is a service profile
                if (serviceProfile != null) {
                    // if the service is additively deployed, create the install/uninstall actions
                    if (serviceProfile.supportsAction(4)) {
                        _installConfigAction = new InstallServiceConfigAction(softwareComponent, serviceComponent, serviceProfile);
                        _uninstallConfigAction = new UninstallServiceConfigAction(softwareComponent, serviceComponent);
                    }
                    
                    // see if the service supports data export
                    if (serviceProfile.supportsAction(1)) {
                        _exportConfigAction = new ExportServiceConfigAction(serviceComponent, serviceProfile);
                    }
                    
                    // see if the service supports data import (only EBS)
                    if (serviceProfile.supportsAction(2)) {
                        // The event broker interface class is resolved lazily and cached; if it
                        // cannot be loaded, the error propagates out of this method and
                        // _isAdditive is still forced to FALSE by the finally block.
                        Class ebsClass = eventBrokerInterfaceClass == null ?
                            (eventBrokerInterfaceClass = classForName("com.ralnoro.services.events.broker.EventBrokerServiceInterface")) :
                                eventBrokerInterfaceClass;
                                    
                        // The import action is offered only when the profile's service interface
                        // is exactly the event broker interface, compared by class name.
                        if (ebsClass.getName().equals(serviceProfile.getServiceInterfaceClass())) {
                            // create the underlying action
                            String labelWithMnemonic = RB.getStringResource("EBS.importConfig.action.name.txt");
                            _importEBSConfigAction = new ImportEventBrokerServiceConfigAction(
                                    Util.getLabelWithoutMnemonic(labelWithMnemonic),
                                    Util.getDisplayedMnemonic(labelWithMnemonic),
                                    RB.getStringResource("EBS.importConfig.action.desc.txt"),
                                    softwareComponent,
                                    serviceComponent,
                                    serviceProfile);
                            _importEBSConfigAction.setServiceComponentNode(this);
                        }
                    }
                }
            }
            finally {
                // Guarantees the flag is set even when an exception escapes, so a failed discovery
                // is not retried and later calls return false without creating any actions.
                if (_isAdditive == null) _isAdditive = Boolean.FALSE;
            }
        }
        
        return _isAdditive.booleanValue();
    }
    
    /**
     * Create a ServiceFactory object for the given ServiceComponent object.
     * @param serviceComponent The ServiceComponent.
     * @return The ServiceFactory that is reponsible for deploying the ServiceComponent.
     * @throws MdException 
     */
    final static ServiceFactoryInterface createServiceFactory(ServiceComponent serviceComponent) throws MdException
    {
        ServiceFactoryInterface serviceFactory = null;
        Exception exception = null;
        try {
            String factoryClassName = serviceComponent.getFactoryClassName();
            // The class object is looked up once and cached in a static field, so the factory
            // class is loaded through the loader that loaded this node class rather than the
            // caller's context loader.
            ClassLoader classLoader = (nodeServiceComponentClass == null ? 
                (nodeServiceComponentClass = classForName("com.ralnoro.console.plugins.services.NodeServiceComponent")) : 
                    nodeServiceComponentClass).getClassLoader();
            Class factoryClass = classLoader.loadClass(factoryClassName);
            serviceFactory = (ServiceFactoryInterface)factoryClass.newInstance();
        }
        catch (RemoteException e) {
            exception = e;
        }
        catch (ClassNotFoundException e) {
            exception = e;
        }
        catch (IllegalAccessException e) {
            exception = e;
        }
        catch (InstantiationException e) {
            exception = e;
        }
        catch (ClassCastException e) {
            exception = e;
        }
        finally
        {
            // Every reflective failure, including a factory class that does not implement
            // ServiceFactoryInterface, reaches the caller as one MdException that wraps the
            // original cause.
            if (exception != null) throw new MdException(exception);
        }
        return serviceFactory;
    }
    
    /**
     * @return a ServiceFactory referenced by the Service.
     * @throws MdException 
     */
    protected ServiceFactoryInterface getServiceFactory() throws MdException 
    { 
        return _serviceFactory; 
    }
    
    static Class eventBrokerInterfaceClass;
    static Class nodeServiceComponentClass;

    static Class classForName(String className) {
        try {
            try {
                Class result = Class.forName(className);
                return result;
            }
            catch (ClassNotFoundException e) {
                // A missing class becomes a NoClassDefFoundError with the ClassNotFoundException
                // kept as its cause, so callers of classForName never have to handle a checked
                // exception.
                throw new NoClassDefFoundError().initCause(e);
            }
        }
        catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Rethrows any Throwable without declaring it: the unchecked cast to T is erased at runtime,
     * so checked exceptions pass through callers that do not declare them. The declared
     * RuntimeException return only lets callers write "throw sneakyThrow(t)" so the compiler sees
     * the path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t)
        throws T
    {
        throw (T) t;
    }
}
