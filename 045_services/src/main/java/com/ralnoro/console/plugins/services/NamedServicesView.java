package com.ralnoro.console.plugins.services;

import com.ralnoro.console.plugins.services.util.MemberTracker;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.ServiceComponent;
import com.ralnoro.swing.visuals.dualselector.DualListSelector;
import com.ralnoro.util.Strings;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPropertyTab;
import com.ralnoro.workspace.Workspace;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

public class NamedServicesView extends WAPropertyTab {
    
    // ------------------------------------------------
    // Static/Constant Declarations
    // ------------------------------------------------
    
    private static final long serialVersionUID = 3257004362994626612L;
    
    private static final int DUAL_SELECTOR_WIDTH = 300;
    
    private static final int DUAL_SELECTOR_HEIGHT = 150;
    
    
    // ------------------------------------------------
    // Instance Fields
    // ------------------------------------------------
    transient private DeployedComponent _serviceRegistry;
    
    // 0 = wizard view, 1 = property view.
    private int _viewType = 1;

    private final DualListSelector _dualListSelector = new DualListSelector();
    
    DefaultListModel _sourceListModel = new DefaultListModel();
        
    DefaultListModel _targetListModel = new DefaultListModel();
    
    /** Service components associated with the registry on the initial view. */
    private final Set _origServices = new HashSet(5);

    /** view populated indicator - true to indicate that the controls in this 
     *  tab have been populated with content from the metadata store. */
    private boolean _viewPopulated;
    
    
    // ------------------------------------------------
    // Constructors
    // ------------------------------------------------
    public NamedServicesView(DeployedComponent serviceRegistry, int viewType) 
                throws IllegalArgumentException {
        // Both setters throw IllegalArgumentException before any widget is built, so a null
        // registry, a registry of the wrong class or a view type other than 0 or 1 fails
        // construction without side effects.
        setServiceRegistry(serviceRegistry);
        setViewType(viewType);

        // Set help information.
        setHelpProduct(HelpKeys.get("p.services.help"));
        // The view type selects the help topic: 0 uses the wizard topic and 1 the property-tab
        // topic. setViewType has already rejected any other value, so only these two branches can
        // run.
        if(_viewType == 0) {
            
            setHelpTopic(HelpKeys.get("t.namedServicesTabWizard.help"));
        }
        else {
            setHelpTopic(HelpKeys.get("t.namedServicesTab.help"));
        }
        
        initialize();
        layoutWidgets();
    }
    
    
    // ------------------------------------------------
    // Class/Instance methods
    // ------------------------------------------------
    public void initialize() {
        // Set tab/view name.
        setName(RB.getStringResource("NamedServicesView.tab.name.txt"));
        
        // Configure DualListSeletor's source & target labels. 
        _dualListSelector.setSourceLabel(RB.getStringResource("NamedServicesView.source.label.txt"));
        _dualListSelector.setTargetLabel(RB.getStringResource("NamedServicesView.target.label.txt"));
        
        // Set tooltip.
        _dualListSelector.setToolTipText(
            RB.getStringResource("NamedServicesView.dualselector.tooltip.txt"));
        
        // Set source & target models.
        _dualListSelector.setModel(_sourceListModel);
        _dualListSelector.setTargetModel(_targetListModel);
        
        // One renderer instance is shared by both lists, so a change to its settings affects the
        // source and target lists alike.
        ServiceListCellRenderer cellRenderer = new ServiceListCellRenderer(true);
        // Set source & target list cellrenderers.
        _dualListSelector.setSourceCellRenderer(cellRenderer);
        _dualListSelector.setTargetCellRenderer(cellRenderer);

        // Preferred and minimum size are the same 300 x 150 dimension, so the layout never shrinks
        // the selector below that size.
        Dimension d = new Dimension(DUAL_SELECTOR_WIDTH, DUAL_SELECTOR_HEIGHT);
        _dualListSelector.setPreferredSize(d);
        _dualListSelector.setMinimumSize(d);
    }
    
    protected void layoutWidgets() {
        // Content panel for embedding controls.
        JPanel panel = new JPanel(new GridBagLayout());
        
        JPanel listPanel = new JPanel(new GridBagLayout());
        listPanel.setBorder(new TitledBorder(BorderFactory.createEtchedBorder(),
            RB.getStringResource("NamedServicesView.services.border.label.txt")));
        listPanel.add(_dualListSelector,
            new GridBagConstraints(0, 0, 
                1, 1, 1.0, 1.0, 
                GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 
                new Insets(5, 5, 5, 5), 0, 0));
        
        panel.add(listPanel,
            new GridBagConstraints(0, 0, 
            1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST,
            GridBagConstraints.BOTH,
            new Insets(5, 5, 5, 5), 0, 0));

        // Set the layout for this.
        setLayout(new BorderLayout());
        
        // Add panel to the center of this view.
        add(panel, BorderLayout.CENTER);
    }
    
    /**
     * Does nothing.
     * 
     * @see com.ralnoro.workspace.WAPropertyTab#validateData()
     * @return true.
     */
    public boolean validateData() {
        // No input on this tab can be invalid, because every possible list arrangement is an
        // acceptable set of associations.
        boolean isValid = true;
        
        return isValid;
    }
    
    public boolean doDataExchange(boolean isExchangeFromViewToModel) throws MdException, RemoteException {
        if (isExchangeFromViewToModel) {
            // Move data from this (view) to the store (model).
            moveDataToStore();
        }
        else {
            // Store has not been populated with data from the metadata 
            // repository? ...
            populateStore();       

            // Move data from the store (model) to this (view).
            moveDataToView();
        }
        
        // Both directions always report success. Failures reach the caller only as MdException or
        // RemoteException from moveDataToStore, because moveDataToView reports its own errors to
        // the user.
        return true;
    }

    /**
     * Marks the store as populated; no model objects are read here.
     */
    public void populateStore() {
        if (!isStorePopulated()) {
            setStorePopulated(true );
        }
    }

    /**
     * Writes the view's changes to the metadata store by creating
     * <code>NamedService</code>s for newly associated service components and
     * removing those of newly disassociated ones.
     */
    public void moveDataToStore() throws MdException, RemoteException {
        // The changed flag is maintained by checkForChanges from the list listeners. If nothing
        // moved between the lists, no metadata objects are created or removed.
        if (!hasDataChanged()) {
            return;
        }

        // Reference to the (DualListSelector) list element.
        Object element = null;
        
        // Reference to the list element (member tracker) for quick assignment.
        MemberTracker memberTracker = null;
        
        // Reference to the source (metadata) object underlying the member tracker.
        CMetadata metadata = null;
        
        // ---------------------------------------------------------------------
        // Process element's (added) to the target list model.
        // ---------------------------------------------------------------------
        for ( Enumeration enumeration = _targetListModel.elements(); 
                enumeration.hasMoreElements(); ) {
            
            // Get the next element from the enumeration.
            element = enumeration.nextElement();

            // Is this element a member tracker?
            if (element instanceof MemberTracker) {
                // Reference tracker for performance clarity.
                memberTracker = (MemberTracker) element;
                
                // Is this a new assoication? ...
                if (memberTracker.isNewAssociation()) {
                    // Yes.
                    
                    // Get the source object for the member tracker.
                    metadata = memberTracker.getMetadata();
                    
                    // Do we have a supported source object? ...
                    if (metadata instanceof ServiceComponent) {
                        // Yes.
                        
                        // Write named service information (for new association) to the metadata store.
                        associateNewNamedService((ServiceComponent) metadata);
                        
                        // Synchronise (reset) the target node to its source object.
                        memberTracker.reset();
                    }
                }
            }
        }       

        // ---------------------------------------------------------------------
        // Process element's (removed) from the source list model.
        // ---------------------------------------------------------------------
        for ( Enumeration enumeration = _sourceListModel.elements(); 
                enumeration.hasMoreElements(); ) {
            
            // Get the next element from the enumeration.
            element = enumeration.nextElement();

            // Is this element a member tracker?
            if (element instanceof MemberTracker) {
                // Reference tracker for performance clarity.
                memberTracker = (MemberTracker) element;
                
                // Is this a new disassoication? ...
                if (memberTracker.isNewDisassociation()) {
                    // Yes.
                    
                    // Get the source object for the member tracker.
                    metadata = memberTracker.getMetadata();

                    // Do we have a supported source object? ...
                    if (metadata instanceof ServiceComponent) {
                        // Yes.

                        // Remove named service information from the metadata store.
                        removeNamedServices((ServiceComponent) metadata);
                        
                        // Synchronise (reset) the target node to its source object.
                        memberTracker.reset();
                    }
                }
            }
        }
    }
    
    /**
     * Removes the <code>NamedService</code>s of the specified
     * <code>ServiceComponent</code> from the service registry.
     * 
     * @param component <code>ServiceComponent</code>, whose related 
     * <code>NamedService</code>s are to be removed.
     * @throws IllegalArgumentException if <code>component</code> is 
     * <code>null</code>.
     * @throws MdException if there is a problem deleting the specified
     * <code>ServiceComponent</code>'s <code>NamedService</code>s from
     * the metadata repository.
     * @throws RemoteException if there is a problem contacting the server.
     */
    private final void removeNamedServices(ServiceComponent component) 
    				throws IllegalArgumentException, MdException, RemoteException {

        if (component == null) {
            throw new IllegalArgumentException();
        }
        
        // Get the current named services of the service registry.
        List namedServices = _serviceRegistry.getNamedServices();
        
        // Declare an object to reference the underlying elements returned
        // from each of the aforementioned metadata collection.
        Object element = null;
        
        // Reference to the NamedService's representing the the 
        // ServiceComponent<>ServiceRegistry (ServiceTree) bindings.
        com.ralnoro.metadata.remote.NamedService namedService = null;
        
        // Collection [ NamedService ] - get all named services for the service component.
        Iterator iter = component.getServiceNames().iterator();
        
        // Delete specified ServiceComponent from the current collection
        // of the (target) DeployedComponent's  corresponding NamedService 
        // representations.
        while (iter.hasNext()) {
            // Get next object from the iterato
            element = iter.next();
            // Is the aforementioned object a NamedService? ...
            if (!( element instanceof com.ralnoro.metadata.remote.NamedService)) {
                // No. Get the next object for consideration.
                continue;
            }
            
            // Yes. Set rerefence to the NamedService representation.
            namedService = (com.ralnoro.metadata.remote.NamedService) element;
            
            // The named service is dropped from the registry's collection only if it belongs to
            // this registry. Services of the component that are bound to other registries stay in
            // that registry's list.
            if (namedServices.contains(namedService) ) {
                // Yes. Removing service component from current collection 
                // of named services.
                namedServices.remove(namedService);
            }

            // After removal, a named service with no remaining naming services is detached from
            // the component through the iterator. Calling remove on the list instead would break
            // the ongoing iteration.
            if (namedService.getNamingServices().size() == 0) {
                // No naming services are left, so drop the NamedService
                // from the component's service names.
                iter.remove();
            }
        }
    }

    /**
     * Creates a NamedService in the component's own object store and repository, names it after
     * both full identifiers, binds it to the component and adds it to the registry's named
     * services. Throws IllegalArgumentException on a null component.
     */
    private final void associateNewNamedService(ServiceComponent component) 
                    throws IllegalArgumentException, MdException, RemoteException {
        
        if (component == null) {
            throw new IllegalArgumentException();
        }
        
        // Get the current associations for the _serviceRegistry Deployed Component.
        List namedServices = _serviceRegistry.getNamedServices();

        // Get the object store for the ServiceComponent.
        MdObjectStore objectStore = (MdObjectStore) component.getObjectStore();
        
        // Create the associating object.
        com.ralnoro.metadata.remote.NamedService namedService = 
            ( com.ralnoro.metadata.remote.NamedService) Workspace.getMdFactory()
            .createComplexMetadataObject(
                objectStore, // metadata repository object store
                null,        // generate a URI
                "service binding [" + _serviceRegistry.getFQID() + "]-[" + component.getFQID() + ']',     // name for the artifact
                "NamedService",                                     // class type of the object 
                component.getRepositoryID(),              // repository ID
                null);                                              // description for the object
        
        // Set the named component for this service entry.
        namedService.setNamedComponent(component);
        
        // Add to the underlying model.
        namedServices.add(namedService);
    }
    
    /**
     * Populates this tab's view from the registry's named services (target
     * list) and the remotely accessible service components not yet
     * associated with the registry (source list).
     */
    public void moveDataToView(){
        // Runs only once per view. A later call keeps the current lists and listeners, so a second
        // pass does not add a second set of listeners or wipe the user's unsaved moves.
        if ( !_viewPopulated ) {
            
            // Clear ALL (source & target).
            _sourceListModel.removeAllElements();
            _targetListModel.removeAllElements();
           
            // Collection in which the _serviceRegistry members reside
            // in memory.
            List selectedList = null;

            // Comparator to be used to sort selected & available lists.
            RootNameComparator rootNameComparator = new RootNameComparator();     

            // Set the wait cursor so that the user is aware of the 
            // long running perations that follow.
            Component component = getTopLevelAncestor();
            Cursor prevCursor = null;
            
            // The cursor is only saved and restored when a top-level ancestor exists; prevCursor
            // stays null otherwise, and the finally block then leaves the cursor untouched.
            try {
                if (component != null) {
                    prevCursor = component.getCursor();
                    component.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                }

                // Current named service associations.
                selectedList = _serviceRegistry.getNamedServices();
                
                // Sort the selected list.
                Collections.sort(selectedList, rootNameComparator);
                
                com.ralnoro.metadata.remote.NamedService namedService = null;
                DeployedComponent namedComponent = null;
                // This null check comes after the list has already been sorted, so a null list
                // would fail in Collections.sort before reaching it.
                if (selectedList != null) {
                    // Move "selected" (associated with the deployed component).
                    // Seed the target (right hand side) of the dual list selector.
                    ServiceComponent serviceComponent = null;
                    
                    for ( Iterator iter = selectedList.iterator(); iter.hasNext(); ) {
                        // Get the next element from the collection.
                        Object element = iter.next();
                        
                        // Is this a NamedService? ...
                        if (element instanceof com.ralnoro.metadata.remote.NamedService) {
                            // Yes.
                            
                            // Get reference for easy access.
                            namedService = (com.ralnoro.metadata.remote.NamedService) element;
                            
                            // Get the named component.
                            namedComponent = namedService.getNamedComponent();
                            
                            // Ensure the service has not already been processed.
                            if (!_origServices.contains(namedComponent)) {
                                // Actually, ensure that the referenced object implements ServiceComponent.
                                if (namedComponent instanceof ServiceComponent) {
                                    // Yep, add the service to the target (right hand side) of the dual list selector.
                                    serviceComponent = (ServiceComponent) namedComponent;
                                    _targetListModel.addElement(new MemberTracker(serviceComponent));
                                    _origServices.add(serviceComponent);
                                }        
                            }
                        }
                    }
                }

                // Move "available" (NOT associated with the deployed component).
                // Collection of all remotely accessible ServiceComponents contained
                // within the metadata repository.
                List availableList = getAvailableList();
                
                // Seed the source (left hand side) of the dual list selector. 
                for ( Iterator iter = availableList.iterator(); iter.hasNext(); ) {
                    Object element = iter.next();
                    
                    if (element instanceof ServiceComponent) {
                        ServiceComponent availableComponent = (ServiceComponent) element;
                        String availableComponentID = availableComponent.getFQID();

                        // Add the component to the source list model if it is NOT
                        // currently associated with the deployed component (already added
                        // to the target list model).
                        boolean bFound = false;
                        ServiceComponent originalComponent = null;
                        
                        // Components are matched by FQID rather than by object equality, because
                        // the available list and the registry can hold separate objects for the
                        // same metadata. getAvailableList has already excluded associated
                        // components, so this is a second filter.
                        for ( Iterator iter2 = _origServices.iterator(); iter2.hasNext(); ) {
                            element = iter2.next();
                            if (!(element instanceof ServiceComponent)) {
                                continue;
                            }
                            originalComponent = (ServiceComponent) element;
                            
                            // Current (original) ServiceComponent that is associated
                            // to the DeployedComponent.
                            String originalComponentID = originalComponent.getFQID();
    
                            // Is this service component already associated to the deployed component?
                            if (availableComponentID.equals(originalComponentID)) {
                                // Yes. This is a MATCH!
                                // Get the next ComponentService from the available list.
                                bFound = true;
                                break;
                            }
                        }  // end for (_origServices

                        // Is this service component already associated with the current DeployedComponent (service tree)?
                        if (!bFound) {
                            // No. Add the current (available) component to the dual list selector.
                            _sourceListModel.addElement(new MemberTracker(availableComponent));
                        }
                    }  // end if (element is ServiceComponent.
                }  // end for (availableList iterator).
	        } 
	        catch(MdException e) {
	            // Display (MD) errors to user.
				String message = e.getLocalizedMessage();
				MessageUtil.displayMessage(message, 0);
	        }
	        catch (RemoteException e) {
	            // Display (RMI) errors to user.
	            MessageUtil.displayRemoteExceptionMessage(e);
	        }
	        finally { 
                // Reset original cursor (if we changed it in the first place); typically
                // reverts the cursor from the Wait cursor to the Default cursor.
                if (prevCursor != null) {
                    component.setCursor(prevCursor);
                }             
	        }
 
            // Register listeners on both list's models to detect data changes.
            _sourceListModel.addListDataListener(new ListDataListener() {
                public void intervalAdded(ListDataEvent e) {
                    
                    int index0 = e.getIndex0();
                    int index1 = e.getIndex1();
                    
                    Object element = null;
                    MemberTracker memberTracker = null;
                    
                    // An added interval covers indexes index0 through index1 inclusive, so adding
                    // one element gives equal bounds and a single pass through the loop.
                    for (int i = index0; i <= index1; i++) {
                        element = _sourceListModel.get(i);
                        
                        if (element instanceof MemberTracker) {

                            memberTracker = (MemberTracker) element;
                            // An entry landing in the source list is marked disassociated; the
                            // matching target listener marks arrivals as associated. Removals are
                            // not handled, because each move between the lists also fires an add
                            // on the other list.
                            memberTracker.disassociate();
                            
                            // Check for changes in the view.
                            checkForChanges(false);
                        }            
                    }
                }
                
                public void intervalRemoved(ListDataEvent e) {
                    // No-op.
                }
                
                public void contentsChanged(ListDataEvent e) {
                    
                    // Check for changes in the view.
                    checkForChanges(false);
                }             
            });
            
            _targetListModel.addListDataListener(new ListDataListener() {
                public void intervalAdded(ListDataEvent e) {
                    
                    int index0 = e.getIndex0();
                    int index1 = e.getIndex1();
                    
                    Object element = null;
                    MemberTracker memberTracker = null;
                    
                    for (int i = index0; i <= index1; i++) {
                        element = _targetListModel.get(i);
                        
                        if (element instanceof MemberTracker) {

                            memberTracker = (MemberTracker) element;
                            memberTracker.associate();
                            
                            // Check for changes in the view.
                            checkForChanges(true);
                        }            
                    }
                }
                
                public void intervalRemoved(ListDataEvent e) {
                    // No-op.
                }
                
                public void contentsChanged(ListDataEvent e) {
                    
                    // Check for changes in the view.
                    checkForChanges(true);
                }             
            });
            
            // Set data population indicator to true.
            _viewPopulated = true;
        }
    }

    /**
     * Transfers the view's changes to the store on a forward transition.
     */
    public void onNext() {
        onTransition();
    }
    
    /**
     * Transfers the view's changes to the store on a backward transition.
     */
    public void onBack() {
        onTransition();
    }

    private void onTransition() {
        try {
            // Transfer changes in the view to the store before the
            // user moves from this view to another view.
            moveDataToStore();
        }
	    catch(MdException e) {
            // Display (MD) errors to user.
            String message = e.getLocalizedMessage();
            MessageUtil.displayMessage(message, 0);
        }
	    catch (RemoteException e) {
            // Display (RMI) errors to user.
            MessageUtil.displayRemoteExceptionMessage(e);
        }
    }

    /**
     * The argument only picks which list is scanned first; the result is the same either way. It
     * is true when any target entry is a new association or any source entry is a new
     * disassociation, and it also sets the data-changed flag.
     */
    final boolean checkForChanges(boolean isCheckingAdditionsFirst) {
        boolean hasChanged = false;
        
        if (isCheckingAdditionsFirst) {
            hasChanged = hasNewAssociation();
            if (!hasChanged) {
                hasChanged = hasNewDisassociation();
            }
        }
        else {
            hasChanged = hasNewDisassociation();
            if (!hasChanged) {
                hasChanged = hasNewAssociation();
            }
        }
        
        setDataChanged(hasChanged);
        
        return hasChanged;
    }

    private final List getAvailableList() {
        
        // Remotely accessible services not yet associated with the registry.
        List availableList = new ArrayList(10);
        
        try {
            if (_serviceRegistry != null) {
                Object item = null;
                for ( Iterator iter = _serviceRegistry.getTrees().iterator();
                        iter.hasNext(); ) {
                    item = iter.next();
                    if (item instanceof com.ralnoro.metadata.remote.Tree) {
                        
                        Object subItem = null;
                        com.ralnoro.metadata.remote.SoftwareComponent softwareComponent = null;
                        
                        // Locate the first SoftwareComponent of the matching
                        // class and collect the services of its trees.
                        for ( Iterator iterSwComps = ((com.ralnoro.metadata.remote.Tree) item).getSoftwareComponents().iterator();
                                iterSwComps.hasNext(); ) {
                            subItem = iterSwComps.next();
                            if (subItem instanceof com.ralnoro.metadata.remote.SoftwareComponent) {
                                softwareComponent = (com.ralnoro.metadata.remote.SoftwareComponent) subItem;
                                // Only the first software component whose class identifier matches
                                // is expanded for each tree. The break stops the search through
                                // the remaining components of that tree.
                                if (Strings.equal("ABC1234567890", 
                                        softwareComponent.getClassIdentifier(), false, false )) {
                                    // Get the subordinate (first level) SoftwareComponent children.
                                    getRemoteServices(availableList, softwareComponent);
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
	    catch(MdException e) {
            // Display (MD) errors to user.
            String message = e.getLocalizedMessage();
            MessageUtil.displayMessage(message, 0);
        }
	    catch (RemoteException e) {
            // Display (RMI) errors to user.
            MessageUtil.displayRemoteExceptionMessage(e);
        }
        
        return availableList;
    }

    private final void getRemoteServices(List availableList, com.ralnoro.metadata.remote.SoftwareComponent softwareComponent) {
        
        try {
            // A null component or list is skipped silently. Metadata errors are shown to the user
            // and cut the scan short, keeping whatever was collected so far.
            if (softwareComponent != null && availableList != null) {
                Object item = null;
                for (Iterator iter = softwareComponent.getSoftwareTrees().iterator();
                        iter.hasNext();) {
                    item = iter.next();
                    if (item instanceof com.ralnoro.metadata.remote.Tree) {
                        
                        Object subItem = null;
                        ServiceComponent serviceComponent = null;
                        
                        // Add each remotely accessible service component from the tree.
                        for ( Iterator iterServices = ((com.ralnoro.metadata.remote.Tree) item).getMembers().iterator();
                                iterServices.hasNext(); ) {
                            subItem = iterServices.next();
                            if (subItem instanceof ServiceComponent) {
                                serviceComponent = (ServiceComponent) subItem;
                                if (Strings.equal("ABC1212121212", 
                                            serviceComponent.getClassIdentifier(), false, false )) {
                                    // Only components whose remote-access flag equals exactly 1
                                    // are offered, and components already bound to this registry
                                    // are left out.
                                    if (serviceComponent.getIsRemotelyAccessible() == 1) {
                                        // Is the service component associated to this application's registry?
                                        if (!isAssociatedToRegistry(serviceComponent)) {
                                            // No. The component is accessable remotely and not associated to the current deployed component.
                                            availableList.add(serviceComponent);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
	    catch(MdException e) {
            // Display (MD) errors to user.
            String message = e.getLocalizedMessage();
            MessageUtil.displayMessage(message, 0);
        }
	    catch (RemoteException e) {
            // Display (RMI) errors to user.
            MessageUtil.displayRemoteExceptionMessage(e);
        }
    }
    
    private final boolean isAssociatedToRegistry(ServiceComponent component) {

        // Assume that component is not registered with the application.
        boolean isAssociated = false;
        
        if (component != null) {
            try {
                // Reference URI for component.
                String componentID = component.getFQID();
                
                // The named services of the service registry.
                List namedServices = _serviceRegistry.getNamedServices();
                
                // Store associated service components of the pertainent DeployedComponent.
                Iterator iter = namedServices.iterator();
                
                // Temporary reference to each element contained within iterator.
                Object element = null;
                
                // Reference to the NamedService's representing the the 
                // ServiceComponent<>ServiceRegistry (ServiceTree) bindings.
                com.ralnoro.metadata.remote.NamedService namedService = null;
                
                // Loop through bindings searching for a URI match.
                while (iter.hasNext()) {
                    
                    element = iter.next();
                    
                    if (element instanceof com.ralnoro.metadata.remote.NamedService) {
                        // Reference current NamedService.
                        namedService = (com.ralnoro.metadata.remote.NamedService) element;
                        
                        // The two full identifiers are compared with Strings.equal, passing false
                        // for both trailing flags.
                        if (Strings.equal(componentID, namedService.getNamedComponent().getFQID(), false, false)) {
                            // Yes. The component is already associated to the deployed component (application).
                            isAssociated = true;
                            break;
                        }
                    }
                    
                    // No. Loop around agaqin.
                }
            }
   	        catch(MdException e) {
                // Display (MD) errors to user.
                MessageUtil.displayMessage(e.getLocalizedMessage(), 0);
            }
   	        catch (RemoteException e) {
                // Display (RMI) errors to user.
                MessageUtil.displayRemoteExceptionMessage(e);
            }
        }
        
        return isAssociated;
    }

    private final boolean hasNewAssociation() {
        boolean hasChanged = false;
        
        MemberTracker memberTracker = null;
        Object element = null;
        
        for ( Enumeration enumeration = _targetListModel.elements(); 
                                enumeration.hasMoreElements(); ) {
            // Get the next element in the model.
            element = enumeration.nextElement();
            if (!(element instanceof MemberTracker)) {
                continue;
            }
            
            // Inspect the member tracker instance ...
            memberTracker = (MemberTracker) element;
            // Is this a new assoication? ...
            if (memberTracker.isNewAssociation()) {
                // Definately.
                hasChanged = true;
                break;
            }
        }
        
        return hasChanged;
    }

    private final boolean hasNewDisassociation() {
        boolean hasChanged = false;
        
        MemberTracker memberTracker = null;
        Object element = null;
        
        // Has any of the elements in the source list model been disassociated?
        for ( Enumeration enumeration = _sourceListModel.elements(); 
                                enumeration.hasMoreElements(); ) {
            // Get the next element in the model.
            element = enumeration.nextElement();
            if (!(element instanceof MemberTracker)) {
                continue;
            }
            
            // Inspect the member tracker instance ...
            memberTracker = (MemberTracker) element;
            // Is this a new disassoication? ...
            if (memberTracker.isNewDisassociation()) {
                // Definately.
                hasChanged = true;
                break;
            }
        }
        
        return hasChanged;
    }

    private final void setViewType(int viewType) throws IllegalArgumentException {
        // Only 0 (wizard) and 1 (property) are accepted, matching the two help topics chosen in
        // the constructor.
        if (viewType != 1 &&
            viewType != 0) {
                throw new IllegalArgumentException();
        }

        _viewType = viewType;
    }

    /**
     * Sets the specified <code>DeployedComponent</code> as the registry of
     * the application being reconfigured.
     * 
     * @param serviceRegistry <code>DeployedComponent</code>, which represents
     * a registry (service tree) of the application being reconfigured.
     * @throws IllegalArgumentException if <code>serviceRegistry</code> is 
     * <code>null</code> or does not represent a deployed component in the
     * metadata repository.
     */
    private final void setServiceRegistry(DeployedComponent serviceRegistry) 
    				throws IllegalArgumentException {
        
        if (serviceRegistry == null) {
            throw new IllegalArgumentException();
        }
        
        try {
            // Allow only DeployedComponents ...
            if (!Strings.equal("ABC1313131313", 
                    serviceRegistry.getClassIdentifier(), false, false)) {
                throw new IllegalArgumentException();
            }
            
            // Good to go ...
            _serviceRegistry = serviceRegistry;
        }
        catch (RemoteException e) {
            // A RemoteException while reading the class identifier is wrapped as
            // IllegalArgumentException, so the constructor declares only IllegalArgumentException.
            throw new IllegalArgumentException(e);
        }
    }
}
