/*
 * Presents a property tab, or a wizard page, where the user moves service components between an
 * available source list and a selected target list for one service registry, and writes those
 * moves back as NamedService bindings. The constructor validates the registry and the view type
 * before building the UI. moveDataToView fills both list models once, from the registry's named
 * services and from the remotely accessible services found under the registry's trees. It then
 * attaches listeners that flag each MemberTracker entry as associated or disassociated when it
 * lands in a list, and that recompute the changed flag. moveDataToStore runs on view-to-model
 * exchange and on wizard Next or Back; it creates a binding for each newly associated tracker,
 * removes bindings for each newly disassociated one and resets every tracker it processes.
 */
package com.ralnoro.console.plugins.services;

import com.ralnoro.console.plugins.services.util.MemberTracker;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.NamedService;
import com.ralnoro.metadata.remote.ServiceComponent;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.metadata.remote.Tree;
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
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

public class ServiceNamesView extends WAPropertyTab {
    private static final long serialVersionUID = 3256446893369472307L;
    /**
     * Together with the height below, this is applied as both the preferred and the minimum size
     * of the dual selector, so the lists never shrink below 300 by 150 pixels.
     */
    private static final int DUAL_SELECTOR_WIDTH = 300;
    private static final int DUAL_SELECTOR_HEIGHT = 150;
    /* the content view type: 1 for a property tab, 0 for a wizard page */
    private int _viewType = 1;
    /**
     * Assigned only through setServiceRegistry, so once construction succeeds it is non-null and
     * has passed the class identifier check; transient means Java serialization of the tab skips
     * it.
     */
    private transient DeployedComponent _serviceRegistry;
    private final DualListSelector _dualListSelector = new DualListSelector();
    /**
     * Holds the candidates not bound to the registry, and the target model below holds the bound
     * ones; elements added by this class are MemberTracker wrappers around a ServiceComponent.
     */
    DefaultListModel _sourceListModel = new DefaultListModel();
    DefaultListModel _targetListModel = new DefaultListModel();
    /**
     * Collects the NamedService objects that the registry already held when the lists were first
     * filled; the initial capacity of 5 is only a sizing hint.
     */
    private final Set _origServices = new HashSet( 5 );
    /**
     * Guards moveDataToView so that the lists are filled and the listeners attached only once,
     * however many times data moves to the view.
     */
    private boolean _viewPopulated;

    /**
     * Create the property tab view that will display a list of available services
     * that can be appended to instances of this named service registry.
     */
    public ServiceNamesView( DeployedComponent serviceRegistry, int viewType ) 
    throws MdException, IllegalArgumentException {
        // Both setters run before the help topic is chosen, because the topic depends on _viewType
        // and an invalid registry or type must stop construction before any UI is built.
        setServiceRegistry( serviceRegistry );
        setViewType( viewType );

        String helpTopic;

        setHelpProduct( HelpKeys.get( "p.services.help" ) );
        // A view type of 0 (wizard page) selects the wizard help topic; 1 (property tab) selects
        // the tab help topic.
        helpTopic = _viewType == 0 ? HelpKeys.get("t.namedServicesTabWizard.help") : HelpKeys.get("t.namedServicesTab.help");
        setHelpTopic( helpTopic );
        // Initialize the Java UI components.
        initialize();
        // Layout the components in the JPanel
        layoutWidgets();
    }

    public void initialize() {
        setName( RB.getStringResource( "ServiceNamesView.tab.name.txt" ) );

        _dualListSelector.setSourceLabel(RB.getStringResource("ServiceNamesView.source.label.txt"));
        _dualListSelector.setTargetLabel(RB.getStringResource("ServiceNamesView.target.label.txt"));
        _dualListSelector.setToolTipText(RB.getStringResource("ServiceNamesView.dualselector.tooltip.txt"));
        // The selector works directly on these two model fields, so the listeners that
        // moveDataToView later adds to them see every move the user makes in the selector.
        _dualListSelector.setModel(_sourceListModel);
        _dualListSelector.setTargetModel(_targetListModel);
        // A single renderer instance is shared by both lists, so entries look the same on either
        // side.
        ServiceListCellRenderer renderer = new ServiceListCellRenderer( true ); // Render in color
        _dualListSelector.setSourceCellRenderer( renderer );
        _dualListSelector.setTargetCellRenderer( renderer );

        Dimension d = new Dimension( DUAL_SELECTOR_WIDTH, DUAL_SELECTOR_HEIGHT );
        _dualListSelector.setPreferredSize( d );
        _dualListSelector.setMinimumSize( d );
    }

    protected void layoutWidgets() {
        JPanel panel = new JPanel( new GridBagLayout() );
        JPanel listPanel = new JPanel( new GridBagLayout() );
        listPanel.setBorder( new TitledBorder( BorderFactory.createEtchedBorder(),
                                               RB.getStringResource( "ServiceNamesView.services.border.label.txt" )));

        // The selector takes all extra space (weights 1.0, fill BOTH) inside a titled, etched
        // panel, and that panel in turn fills the outer panel with a 5-pixel inset on each side.
        listPanel.add( _dualListSelector,
            new GridBagConstraints( 
                       // gridx, gridy, gridwidth, gridheight, weightx, weighty
                     0,      0,        1,         1,          1.0,     1.0, 
                       // anchor, fill, insets, ipadx, ipady
                       GridBagConstraints.NORTHWEST,
                       GridBagConstraints.BOTH, 
                       new Insets( 5, 5, 5, 5 ),
                       0, 0 ));

        panel.add( listPanel,
            new GridBagConstraints( 0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 
                                    new Insets( 5, 5, 5, 5 ), 0, 0 ));
        // Now put the panel in the content pane.
        setLayout( new BorderLayout() );
        add( panel, BorderLayout.CENTER );
    }

    public boolean validateData() {
        // There are no edit controls...ensure true is always returned.
        return true;
    }

    /**
     * A true argument commits the list moves to the registry; a false argument marks the store as
     * loaded and then fills the lists. The result is always true, so an exchange never reports a
     * failure even when an error dialog was shown.
     */
    public boolean doDataExchange( boolean isExchangeFromViewToModel ) {
        if (isExchangeFromViewToModel)
            moveDataToStore();
        else {
            populateStore();
            moveDataToView();
        }
        return true;
    }

    /**
     * Lazy load of the tab.
     */
    public void populateStore() {
        // Only the populated flag is set here; the registry is actually read later, in
        // moveDataToView.
        if (!isStorePopulated()) {
            setStorePopulated( true );
        }
    }

    public void moveDataToStore() {
        // Nothing is written unless the changed flag is set, which checkForChanges records through
        // setDataChanged whenever the list listeners fire.
        if (hasDataChanged()) {
            try {
                Object o = null;
                MemberTracker memberTracker = null;
                CMetadata metadata = null;

                // ...associate services with the registry...
                for ( Enumeration enumeration = _targetListModel.elements();
                      enumeration.hasMoreElements(); ) {
                    // ...assume element was added into the target list, in that 
                    // case associate metadata...
                    // remain to reset internal 'newly associated' flags...
                    o = enumeration.nextElement();
                    // Entries that are not MemberTracker objects are skipped; only trackers carry
                    // association state.
                    if (o instanceof MemberTracker) {
                        memberTracker = (MemberTracker) o;
                        if ( memberTracker.isNewAssociation()) {
                            metadata = memberTracker.getMetadata();
                            if (metadata instanceof ServiceComponent) {
                                associateNewNamedService( ( ServiceComponent ) metadata );
                                // The tracker is reset only after its binding has been created; if
                                // associateNewNamedService throws, the loop stops in the catch
                                // below and the remaining trackers keep their state.
                                memberTracker.reset();
                            }
                        }
                    }
                }

                // ...remove services from the registry...
                for ( Enumeration enumeration = _sourceListModel.elements();
                      enumeration.hasMoreElements(); ) {
                    // ...assume element was moved into the source list, in that 
                    // case disassociate metadata...
                    // remain to reset internal 'newly disassociated' flags...
                    o = enumeration.nextElement();
                    if (o instanceof MemberTracker) {
                        memberTracker = (MemberTracker) o;
                        if (memberTracker.isNewDisassociation()) {
                            metadata = memberTracker.getMetadata();
                            if (metadata instanceof ServiceComponent) {
                                // Removal runs after all additions, and only for trackers in the
                                // source list that were flagged when the user moved them back out
                                // of the target list.
                                removeNamedServices( ( ServiceComponent ) metadata );
                                memberTracker.reset();
                            }
                        }
                    }
                }
            }
            catch (MdException e) {
                // Either exception ends the whole pass with a dialog; bindings already created or
                // removed earlier in the pass stay in place.
                MessageUtil.displayMessage(e.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
            }
            catch (RemoteException e) {
                MessageUtil.displayRemoteExceptionMessage(e);
            }
        }
    }

    /**
     * Helper method that will remove a service from the metadata container.
     * @param serviceComponent the service to remove from an instance of a registry.
     */
    private final void removeNamedServices( ServiceComponent serviceComponent ) 
    throws IllegalArgumentException, MdException, RemoteException {
        // A null component is rejected before the registry is touched.
        if (serviceComponent == null) {
            throw new IllegalArgumentException();
        }
        List namedServices = _serviceRegistry.getNamedServices();
        Object o = null;
        NamedService namedService = null;

        // Walks every name binding of the component, not only the bindings of this registry, so
        // that each binding can be dropped from this registry and then checked for other
        // registries.
        for ( Iterator iter = serviceComponent.getServiceNames().iterator();
              iter.hasNext(); ) {

            o = iter.next();
            if ( o instanceof NamedService ){
                namedService = ( NamedService ) o;
                // ...remove service from this registry...
                if ( namedServices.contains( namedService )) {
                    namedServices.remove( namedService );
                }
                // ...delete service, in case service was not registered with another
                // registry...
                if ( namedService.getNamingServices().size() == 0 ) {
                    iter.remove();
                }
            }
        }
    }

    /**
     * Helper method that will associate the service to the metadata container.
     * @param serviceComponent the service to associate to an instance of a registry.
     */
    private final void associateNewNamedService( ServiceComponent serviceComponent ) 
    throws IllegalArgumentException, MdException, RemoteException {
        // A null component is rejected before any metadata object is created.
        if (serviceComponent == null) {
            throw new IllegalArgumentException();
        }
        List namedServices = _serviceRegistry.getNamedServices();
        // The new binding is created in the component's object store under the component's
        // repository id, with the default access template and no flags; for a registry FQID of R1
        // and a component FQID of S1 the name is "service binding [R1]-[S1]".
        NamedService namedService = 
             ( NamedService ) Workspace
             .getMdFactory()
             .createComplexMetadataObject( ( MdObjectStore ) serviceComponent.getObjectStore(),
                  null, // use default access template 
                  "service binding [" +
                   _serviceRegistry.getFQID() +
                   "]-[" +
                   serviceComponent.getFQID() +
                   ']',
                     "NamedService",
                        serviceComponent.getRepositoryID(),
                     null ); // no object flags
        // The binding points at the component, and adding it to the registry's named-services list
        // is what makes the component count as associated.
        namedService.setNamedComponent( serviceComponent );
        namedServices.add( namedService );
    }

    public void moveDataToView() {
        // Later calls do nothing, so lists reordered by the user are not rebuilt and no second set
        // of listeners is attached.
        if (!_viewPopulated) {
            // Clear the lists
            _sourceListModel.removeAllElements();
            _targetListModel.removeAllElements();

            List selectedList = null;
            RootNameComparator comparator = new RootNameComparator();
            // The top-level window, when the tab has one, shows a wait cursor during the remote
            // calls; the finally block puts the original cursor back only if one was captured.
            Component ancestor = getTopLevelAncestor();
            Cursor cursor = null;

            try {
                if (ancestor != null) {
                    cursor = ancestor.getCursor();
                    ancestor.setCursor( Cursor.getPredefinedCursor( Cursor.WAIT_CURSOR ) );
                }

                // ...collect selected services of this registry...
                selectedList = _serviceRegistry.getNamedServices();
                // Sorting with RootNameComparator sets the order of the target list, because the
                // entries below are added in the order of this list.
                Collections.sort( selectedList, comparator );
                NamedService namedService = null;
                DeployedComponent dc = null;

                if (selectedList != null) {
                    // ...copy selected services to target model...
                    for ( Iterator iter = selectedList.iterator(); iter.hasNext();) {
                        Object o = iter.next();
                        // Only bindings whose named component is a ServiceComponent appear; the
                        // tracker wraps the component itself, while the binding object is the one
                        // recorded in _origServices.
                        if ( o instanceof NamedService ){
                            namedService = ( NamedService ) o;
                            dc = namedService.getNamedComponent();
                            if ( dc instanceof ServiceComponent ) {
                                _targetListModel.addElement( new MemberTracker( dc ));
                                _origServices.add( o );
                            }
                        }
                     }
                }

                // ...copy available components of this registry to source model...
                List availableList = getAvailableList();
                for ( Iterator iter = availableList.iterator(); iter.hasNext(); ) {
                    Object o = iter.next();
                    if ( o instanceof ServiceComponent ) {
                        ServiceComponent availService = ( ServiceComponent ) o;
                        String availId = availService.getFQID();
                        boolean bSelected = false;

                        // Compares the candidate's FQID with each ServiceComponent in
                        // _origServices and skips entries of any other type; a match keeps the
                        // candidate out of the source list.
                        for ( Iterator selIter = _origServices.iterator(); selIter.hasNext(); ) {
                            o = selIter.next();
                            if ( !(o instanceof ServiceComponent) ) {
                                continue;
                            }
                            ServiceComponent selService = ( ServiceComponent ) o;
                            String selId = selService.getFQID();
                            if ( availId.equals( selId ) ) {
                                bSelected = true;
                                break;
                            }
                        }

                        if ( !bSelected ) {
                            _sourceListModel.addElement( new MemberTracker( availService ));
                        }
                    }
                }

            }
            catch (MdException e) {
                // On an error the dialog is shown and the lists keep whatever had been added
                // before the failure, and the listeners are still attached below.
                MessageUtil.displayMessage(e.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
            }
            catch (RemoteException e) {
                MessageUtil.displayRemoteExceptionMessage(e);
            }
            finally {
                if (cursor != null)
                    ancestor.setCursor(cursor);
            }

            // The listeners are attached only after filling, so the addElement calls above do not
            // flag any entry as a user change.
            _sourceListModel.addListDataListener(new ListDataListener() {
                public void intervalAdded(ListDataEvent e) {
                    int index0 = e.getIndex0();
                    int index1 = e.getIndex1();
                    Object o = null;

                    // ...mark each added item as disassociated...
                    for ( int index = index0; index <= index1; index++ ) {
                        o = _sourceListModel.get( index );
                        // disassociate data from the namedService...
                        if (o instanceof MemberTracker) {
                            ((MemberTracker) o).disassociate();
                            checkForChanges( false );
                        }
                    }
                }
                // A removal changes nothing here, because the moved entry is flagged when it is
                // added to the opposite list.
                public void intervalRemoved(ListDataEvent e) {
                    // ...leave association state as is...
                }
                public void contentsChanged(ListDataEvent e) {
                    // Passing false makes checkForChanges look at the source list, where the event
                    // came from, first.
                    checkForChanges( false );
                }
            });

            _targetListModel.addListDataListener(new ListDataListener() {
                public void intervalAdded(ListDataEvent e) {
                    int index0 = e.getIndex0();
                    int index1 = e.getIndex1();
                    Object o = null;

                    // ...mark each added item as associated...
                    for ( int index = index0; index <= index1; index++ ) {
                        // Each added entry is fetched from the model by index and, if it is a
                        // tracker, flagged as associated before the changed flag is recomputed.
                        o = _targetListModel.get( index );
                        // associate data with the namedService...
                        if (o instanceof MemberTracker) {
                            ((MemberTracker) o).associate();
                            checkForChanges( true );
                        }
                    }
                }
                public void intervalRemoved(ListDataEvent e) {
                    // ...leave association state as is...
                }
                public void contentsChanged(ListDataEvent e) {
                    // Passing true makes checkForChanges look at the target list first, since the
                    // change happened there.
                    checkForChanges( true );
                }
            });

            // ...view is now populated...
            _viewPopulated = true;
        }
    }

    public void onNext() {
        // Wizard navigation in either direction commits pending moves, so leaving the page never
        // drops them.
        moveDataToStore();
    }

    public void onBack() {
        moveDataToStore();
    }

    /**
     * The second scan runs only when the first finds nothing; for example, a newly associated
     * entry in the target list returns true without scanning the source list. The result is stored
     * with setDataChanged, and moveDataToStore checks that flag before writing anything.
     */
    final boolean checkForChanges( boolean isCheckingAdditionsFirst ) {

        boolean hasChanged = false;

        // ...check the list that fired first, then the other one...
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

        setDataChanged( hasChanged );
        return hasChanged;
    }

    /**
     * With a null registry the result is an empty list; on an error a dialog is shown and the
     * services gathered so far are returned.
     */
    private final List getAvailableList() {
        List availableList = new ArrayList( 10 );
        try {
            // ... collect components for each IOM Server...
            if ( _serviceRegistry != null ) {
                Object swTree = null;
                // For each tree of the registry, the software components are scanned until the
                // first one whose class identifier matches the fixed value; the break ends only
                // that inner scan, so each tree adds the services of at most one component.
                for ( Iterator iter = _serviceRegistry.getTrees().iterator(); iter.hasNext(); ) {
                    swTree = iter.next();
                    if (swTree instanceof Tree) {
                        Object softwareComponentObj = null;
                        SoftwareComponent softwareComponent = null;
                        for ( Iterator iterSwComps =
                              ((Tree) swTree).getSoftwareComponents().iterator();
                              iterSwComps.hasNext(); ) {
                            softwareComponentObj = iterSwComps.next();
                            if (softwareComponentObj instanceof SoftwareComponent) {
                                softwareComponent = (SoftwareComponent) softwareComponentObj;
                                if ( Strings.equal( "ABC1234567890",
                                                  softwareComponent.getClassIdentifier(), false, false )) {
                                    getRemoteServices( availableList, softwareComponent );
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
        catch (MdException e) {
            MessageUtil.displayMessage(e.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
        }
        catch (RemoteException e) {
            MessageUtil.displayRemoteExceptionMessage(e);
        }

        return availableList;
    }

    /**
     * Helper method that adds the remotely accessible services of a Software Component
     * that are not yet associated with this registry to the given list.
     */
    private final void getRemoteServices( List availableList, SoftwareComponent softwareComponent ) {
        try {
            if ((softwareComponent != null) && (availableList != null)) {
                Object swTree = null;
                for ( Iterator iter =
                         softwareComponent.getSoftwareTrees().iterator(); iter.hasNext(); ) {
                    swTree = iter.next();
                    if ( swTree instanceof Tree ) {
                        Object serviceObj = null;
                        ServiceComponent	serviceComponent = null;
                        for ( Iterator iterServices = ((Tree) swTree).getMembers().iterator();
                              iterServices.hasNext(); ) {
                            serviceObj =  iterServices.next();
                            if ( serviceObj instanceof ServiceComponent ) {
                                serviceComponent = ( ServiceComponent ) serviceObj;
                                // A member qualifies only if its class identifier matches the
                                // fixed value and getIsRemotelyAccessible returns exactly 1; any
                                // other value leaves it out.
                                if ( Strings.equal( "ABC1212121212",
                                                    serviceComponent.getClassIdentifier(), false, false ) &&
                                     ( serviceComponent.getIsRemotelyAccessible() == 1 )) {
                                    // ...add any registered service that is not 
                                    // associated with this registry to the view...
                                    if ( !isAssociatedToRegistry( serviceComponent )) {
                                        availableList.add( serviceComponent );
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        catch (MdException e) {
            MessageUtil.displayMessage(e.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
        }
        catch (RemoteException e) {
            MessageUtil.displayRemoteExceptionMessage(e);
        }
    }

    /**
     * Matches by FQID against the named component of each binding in the registry and stops at the
     * first match; a null argument, or an error after the dialog is shown, yields false.
     */
    private final boolean isAssociatedToRegistry( ServiceComponent serviceComponent ) {
        boolean isAssociated = false;
        if (serviceComponent != null) {
            try {
                String serviceComponentID = serviceComponent.getFQID();
                Object namedServiceObj = null;
                NamedService namedService  = null;
                for ( Iterator iter = _serviceRegistry.getNamedServices().iterator();
                      iter.hasNext(); ) {

                    namedServiceObj =  iter.next();

                    if ( namedServiceObj instanceof NamedService ) {
                        namedService = ( NamedService ) namedServiceObj;
                        if ( Strings.equal( serviceComponentID,
                                            namedService.getNamedComponent().getFQID(), false, false ) ) {
                            isAssociated = true;
                            break;
                        }
                    }
                }
            }
            catch (MdException e) {
                MessageUtil.displayMessage(e.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
            }
            catch (RemoteException e) {
                MessageUtil.displayRemoteExceptionMessage(e);
            }
        }
        return isAssociated;
    }

    /**
     * Stops at the first target entry that is a new association, so the cost depends on where that
     * entry sits; an empty target list returns false.
     */
    private final boolean hasNewAssociation() {
        boolean hasChanged = false;
        MemberTracker memberTracker = null;
        Object o = null;

        for ( Enumeration enumeration = _targetListModel.elements();
              enumeration.hasMoreElements(); ) {
            o = enumeration.nextElement();
            if (!(o instanceof MemberTracker)) {
                continue;
            }
            memberTracker = (MemberTracker) o;
            if (memberTracker.isNewAssociation()) {
                hasChanged = true;
                break;
            }
        }

        return hasChanged;
    }

    /**
     * Applies the same early-exit scan to the source list, looking for new disassociations.
     */
    private final boolean hasNewDisassociation() {
        boolean hasChanged = false;
        MemberTracker memberTracker = null;
        Object o = null;

        for ( Enumeration enumeration = _sourceListModel.elements();
              enumeration.hasMoreElements(); ) {
            o = enumeration.nextElement();
            if (!(o instanceof MemberTracker)) {
                continue;
            }
            memberTracker = (MemberTracker) o;
            if (memberTracker.isNewDisassociation()) {
                hasChanged = true;
                break;
            }
        }

        return hasChanged;
    }

    private final void setViewType( int viewType ) 
        throws IllegalArgumentException {
        // Only 0 (wizard page) and 1 (property tab) are accepted; any other value throws before
        // the field changes.
        if( viewType != 1 &&
            viewType != 0 ) {
            throw new IllegalArgumentException();
        }
        _viewType = viewType;
    }

    private final void setServiceRegistry( DeployedComponent serviceRegistry)
        throws MdException, IllegalArgumentException {
        try {
            // The null check and the class identifier check both throw IllegalArgumentException,
            // which passes through because only RemoteException is caught. A RemoteException from
            // the identifier lookup is wrapped in MdException, so callers handle a single metadata
            // exception type.
            if (serviceRegistry == null) {
                throw new IllegalArgumentException();
            }
            if ( !Strings.equal( "ABC1313131313",
                                 serviceRegistry.getClassIdentifier(), false, false)) {
                throw new IllegalArgumentException();
            }
            _serviceRegistry = serviceRegistry;
        }
        catch (RemoteException e) {
            throw new MdException(e);
        }
    }
}
