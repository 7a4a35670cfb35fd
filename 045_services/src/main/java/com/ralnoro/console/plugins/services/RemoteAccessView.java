package com.ralnoro.console.plugins.services;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.NamedService;
import com.ralnoro.metadata.remote.ServiceComponent;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.text.Message;
import com.ralnoro.util.Strings;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.WAStandardDialog;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsDescriptionWizardTab;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.rmi.RemoteException;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 *  Encapsulates a user interface that allows a SAS Servcie to provide remote access.
 * This component embeds the ServiceNamesPropertyTab and
 * factors in the state of SAS Service accessibility.
 */
public class RemoteAccessView extends WsDescriptionWizardTab {

    private static final long serialVersionUID = 3689347719592620082L;

    transient ServiceComponent _serviceComponent;
    private int _viewType = 1;
    private JCheckBox _remoteAccessCb;
    private JButton _serviceNamesButton;
    RemoteAccessView _self;
    private transient NodeGroup _nodeGroup;
    private boolean _origIsRemotelyAccessible;
    private boolean _isRemotelyAccessible;
    private ServiceNamesPropertyTab2 _serviceNamesPropertyTab2;
    private final CardLayout _cardLayout = new CardLayout();
    private final JPanel _cardPanel = new JPanel( _cardLayout );
    
    /**
     * Constructor for the specified ViewType without a NodeGroup.
     * 
     * @param serviceComponent the ServiceComponent to consume.
     * @param viewType the desired format for the view elements.
     * @throws InitializationException if serviceComponent is null or the viewType is invalid.
     */
    public RemoteAccessView( ServiceComponent serviceComponent, int viewType ) 
        throws InitializationException {
        this( serviceComponent, viewType, null );
    }

    /**
     * Constructor for the specified ViewType.
     * 
     * @param serviceComponent the ServiceComponent to consume.
     * @param viewType the desired format for the view elements.
     * @param nodeGroup the NodeGroup passed on to the embedded service names tab.
     * @throws InitializationException if serviceComponent is null or the viewType is invalid.
     */
    public RemoteAccessView( ServiceComponent serviceComponent, int viewType, NodeGroup nodeGroup) 
        throws InitializationException {
        
        // Runs the private constructor first, so an unsupported viewType throws before the service
        // component is checked or any widget is built.
        this( viewType, RB.getStringResource("RemoteAccessView.defaultTabLabel.txt") ); 
        
        setServiceComponent( serviceComponent );
        // The node group may be null. It is passed on as given to the embedded service names tab,
        // which layoutWidgets() creates.
        _nodeGroup = nodeGroup;    
        // initialize() must run before layoutWidgets(), because the layout adds the check box and
        // button that initialize() creates.
        initialize();
        layoutWidgets();
    }
    
    /**
     * Internal Constructor setting the prompt, tab title and view type only.
     * This constructor is only used by the public constructors containing a
     * ServiceComponent argument.
     * 
     * @param viewType the desired format for the view elements.
     * @param tabTitle the desired element.
     * @throws InitializationException
     */
    private RemoteAccessView( int viewType, String tabTitle ) throws InitializationException {
        super( RB.getStringResource("RemoteAccessView.prompt.txt") );
        _self = this;
        setName(tabTitle);
        setViewType(viewType);        
    }
    
    /** 
     * {@inheritDoc}
     */
    public final void populateStore() throws MdException, RemoteException {
        // The store is read only once. Later calls from moveDataToView() must not overwrite the
        // check box state the user has edited.
        if ( !isStorePopulated() ) {
            // The metadata flag is an int. Only 1 counts as accessible, so 0 or any other value
            // reads as not accessible.
            _origIsRemotelyAccessible = _serviceComponent.getIsRemotelyAccessible() == 1;
               _isRemotelyAccessible = _origIsRemotelyAccessible;
            if (_serviceNamesPropertyTab2 != null) {
                _serviceNamesPropertyTab2.populateStore(); 
            }
            setStorePopulated( true );
        }
    }

    /**
     * {@inheritDoc}
     */
    public final boolean doDataExchange( boolean isExchangeFromViewToModel ) 
        throws MdException, RemoteException {
        if ( isExchangeFromViewToModel ) {
            moveDataToStore();
        } else {
            moveDataToView(); 
        }
        // This always returns true. A failed exchange shows up as an MdException or
        // RemoteException, never as false.
        return true;  // Failures will throw an exception anyway.
    }


    /**
     * {@inheritDoc}
     * <p>
     * Sets the IsRemotelyAccessible field and triggers a messag confirmation should the user
     * elect to delete NamedServices.  This dialog will only be shown if any NamedServices 
     * exist before the client sets the inaccessibility flag.
     * @throws RemoteException when metadata transaction fails.
     * @throws MdException when Business Rules are violated or validation fails.
     */
    public final void moveDataToStore() throws MdException, RemoteException {

        // setViewType() only admits 0 and 1, so the default branch is never reached for a
        // constructed view.
        switch (_viewType) {
            case 0 :
            case 1 :
                // The accessibility flag is written before the service names tab stores its data.
                // Any named services deleted here are gone before the tab writes.
                setServiceAccessibility();
                if (_serviceNamesPropertyTab2 != null) {
                    _serviceNamesPropertyTab2.moveDataToStore(); 
                }
                break;
            default :                
                break;
        }
    }    
    
    /**
     * Sets the IsRemotelyAccessible field and triggers a messag confirmation should the user
     * elect to delete NamedServices.  This dialog will only be shown if any NamedServices 
     * exist before the client sets the inaccessibility flag.
     * @throws RemoteException when metadata transaction fails.
     * @throws MdException when Business Rules are violated or validation fails.
     */
    private void setServiceAccessibility() throws MdException, RemoteException {
        // The check box is read when this runs, so a caller must not invoke this before
        // initialize() has created it.
        _isRemotelyAccessible = _remoteAccessCb.isSelected();
        setServiceAccessibility(_serviceComponent, _isRemotelyAccessible);
    }
    
    /**
     * Sets the IsRemotelyAccessible field and triggers a messag confirmation should the user
     * elect to delete NamedServices.  This dialog will only be shown if any NamedServices 
     * exist before the client sets the inaccessibility flag.
     * @param serviceComponent the ServiceComponent to consume.
     * @param isRemotelyAccessible the desired IsRemotelyAccessible flag.
     * @throws RemoteException when metadata transaction fails.
     * @throws MdException when Business Rules are violated or validation fails.
     */
    static final void setServiceAccessibility(ServiceComponent serviceComponent, boolean isRemotelyAccessible) throws MdException, RemoteException  {
        
        // The metadata holds the flag as an int: true becomes 1 and false becomes 0.
        int isRemoteAccess = isRemotelyAccessible?  1 : 0;
        // Nothing is written and no prompt is shown when the stored flag already matches.
        // Re-applying the same setting is therefore a no-op.
        if (serviceComponent.getIsRemotelyAccessible() != isRemoteAccess) {
            serviceComponent.setIsRemotelyAccessible(isRemoteAccess); 
            
           // The delete prompt only appears when access is being turned off and at least one
           // service name exists.
           if ( !isRemotelyAccessible ) {
                int numNamedServices = serviceComponent.getServiceNames().size();   
                if (numNamedServices > 0) {// Confirm OK to delete named Services
                    // Named services are deleted only when the dialog returns 0. Any other answer
                    // keeps them while the flag is still cleared.
                    if (  MessageUtil.displayMessage( RB.getStringResource("RemoteAccessView.isOKToDeleteNamedServices.txt"),
                            RB.getStringResource("RemoteAccessView.isOKToDeleteNamedServicesTitle.txt"),
                            2,
                                0 ) == 0) {
                        Object o = null;
                        // The entry is removed through the iterator before delete() runs. This
                        // keeps the collection consistent while it is being walked.
                        for (java.util.Iterator iter = serviceComponent.getServiceNames().iterator();
                            iter.hasNext();) {
                            o = iter.next();
                            // Entries that are not NamedService instances are left in the
                            // collection and are not deleted.
                            if (o instanceof NamedService) {
                                iter.remove();
                                ((NamedService)o).delete();
                            }
                        }
                    }                   
                }
           }
        }

    } 
    
    /** 
     * {@inheritDoc}
     */
    public final void moveDataToView() throws MdException, RemoteException  {
        
        // The store is populated first so that a first display shows the stored flag, not the
        // field's default of false.
        populateStore();
        
        switch (_viewType) {
            case 0 :
            case 1 :
                // These null checks let this run before the widgets or the embedded tab exist.
                if (_remoteAccessCb != null) {
                    _remoteAccessCb.setSelected( _isRemotelyAccessible ); 
                }
                if (_serviceNamesButton != null) {
                    _serviceNamesButton.setEnabled( _isRemotelyAccessible ); 
                }
                if (_serviceNamesPropertyTab2 != null ) {
                    _serviceNamesPropertyTab2.moveDataToView(); 
                    _serviceNamesPropertyTab2.setEditable(_isRemotelyAccessible); 
                }
                
                // The card is chosen from the component's class identifier each time data moves to
                // the view.
                setCard();
                break;            
            default :                
                break;
        }
    }
    
    /**
     *  Shows the card matching the class identifier of the internal ServiceComponent.
     */
    private final void setCard() throws MdException {
        try {
            // A null service component yields a null identifier, which does not match the compared
            // identifier.
            String serviceClassID = _serviceComponent != null? _serviceComponent.getClassIdentifier() : null;
            String cardName = Strings.equal( serviceClassID, "ABC1212121212", false, false )? "ABC1212121212" : "ABC1212121212";
            _cardLayout.show( _cardPanel, cardName );
        } catch ( RemoteException exRemote) {
            throw new MdException( exRemote );                  
        }
    }    
    
    /** 
     * {@inheritDoc} Checks for each of the following conditions:
     * <lu><li>class id matches</li>
     * <li>The IsRemotelyAccessible flag is enabled.</li>
     * <li>There is at least one NamedService with a naming service below this SAS Service</li>
     * </lu>
     */
    public final boolean validateData() {
        
        // When remote access is enabled and the class identifier matches,
        // validation requires at least one naming service below a named service.
        boolean isValid = true; 
        
        try {
            // This needs the check box to exist. The rule only applies when remote access is
            // selected and the class identifier matches.
            boolean isBIP = _remoteAccessCb.isSelected() && Strings.equal( _serviceComponent.getClassIdentifier(), "ABC1212121212", false, false);
            if ( isBIP ) {            
                
                // Defer evaluating further on a good (true) outcome.
                isValid = false;             
                Object o = null;
                NamedService namedService = null;
                for (java.util.Iterator iterNm = _serviceComponent.getServiceNames().iterator(); iterNm.hasNext();) {
                    o = iterNm.next();
                    // Entries that are not NamedService instances never make the view valid.
                    if ( !( o instanceof NamedService ) ) continue;
                    namedService = (NamedService)o; 
                    if ( namedService.getNamingServices().size() > 0 ) {
                        isValid = true; 
                        break;
                    }
                }               
                
                // The warning only appears when no named service had a naming service. Outside the
                // guarded case, validation always passes.
                if ( isValid == false ) {
                    String msg = RB.getStringResource( "RemoteAccessView.invalid.ex.txt" ); 
                    MessageUtil.displayMessage( msg, 2 );
                }
            }

        } catch ( MdException exMd ) {
            // Any metadata or remote failure during the check counts as invalid, so navigation
            // cannot proceed on unread data.
            isValid = false; 
            MessageUtil.displayMessage( exMd.getLocalizedMessage(), 0 );
        } catch ( RemoteException exRemote ) {
            isValid = false; 
            MessageUtil.displayRemoteExceptionMessage( exRemote );
        }
        return isValid;    
    }

    
    /**
     * Propagates to the model when the user selects next from the property sheet.
     */
    public final void onNext() {
        onTransition();
    }
    
    /**
     * Propagates to the model when the user selects back from the property sheet.
     */
    public final void onBack( ) {
        onTransition();
    }

    /**
     * Propagates to the model when the user selects next or back from the property sheet.
     */
    private final void onTransition( ) {
        // Errors are reported to the user and not rethrown, so a failed store does not stop the
        // Next/Back transition.
        try {
            moveDataToStore(); 
        } catch ( MdException exMd ) {
            MessageUtil.displayMessage( exMd.getLocalizedMessage(), 0 );
        } catch ( RemoteException exRemote ) {
            MessageUtil.displayRemoteExceptionMessage( exRemote );
        }           
    }
    
    /** 
     * {@inheritDoc}
     */
    public final void setEditable(boolean isEditable) {
        _remoteAccessCb.setEnabled(isEditable);
        _cardPanel.setEnabled(isEditable);
        // The subclass widgets are switched before the base class applies its own editable state.
        super.setEditable( isEditable );
    }

    /** 
     * Constructs the user interface widgetry including the RemoteAccess checkbox 
     * <code>JCheckBox</code> and the Service Names button.
     */
    protected final void initialize() {

        String labelWithMnemonic = RB.getStringResource( "RemoteAccessView.remoteAccessLabel.txt" );
        
        String label = Util.getLabelWithoutMnemonic( labelWithMnemonic );
        _remoteAccessCb = new JCheckBox( label );
    
        // An index of -1 means the label has no mnemonic marker. In that case no mnemonic is set.
        int mnemonicIndex = Util.getDisplayedMnemonicIndex( labelWithMnemonic );
        int mnemonic = 0;
        if ( mnemonicIndex > -1 ) {
            mnemonic = Util.getDisplayedMnemonic( labelWithMnemonic );
            _remoteAccessCb.setMnemonic( mnemonic );                
            _remoteAccessCb.setDisplayedMnemonicIndex( mnemonicIndex ); 
        }

        labelWithMnemonic = RB.getStringResource( "RemoteAccessView.serviceNames.button.label.txt" );
        label = Util.getLabelWithoutMnemonic( labelWithMnemonic );
        _serviceNamesButton = new JButton( label );                
        // The button starts disabled. It is enabled only by moveDataToView() or by selecting the
        // check box.
        _serviceNamesButton.setEnabled( false );
        mnemonicIndex = Util.getDisplayedMnemonicIndex( labelWithMnemonic );
        mnemonic = 0;
        if ( mnemonicIndex > -1 ) {
            mnemonic = Util.getDisplayedMnemonic( labelWithMnemonic );
            _serviceNamesButton.setMnemonic(mnemonic);                
            _serviceNamesButton.setDisplayedMnemonicIndex( mnemonicIndex ); 
        }
        String tooltip = RB.getStringResource( "RemoteAccessView.tipServiceNamesButton.txt" );
        _serviceNamesButton.setToolTipText( tooltip );          
        // The listener captures the tab reference at this point. initialize() runs before
        // layoutWidgets() creates the tab.
        _remoteAccessCb.addItemListener(
                new RemoteAccessItemListener( _serviceNamesButton, _serviceNamesPropertyTab2) );
        _serviceNamesButton.addActionListener( new ServiceNamesActionListener() );

        
    }

    /** 
     * Lays out the remote access check box panel at the top of this view.
     */
    protected final void layoutWidgets() {
        
        JPanel jPanel = new JPanel( new GridBagLayout() );
        GridBagConstraints gbc = new GridBagConstraints();
                    
        gbc.weightx    = 1.0;
        gbc.weighty    = 0.0;
        gbc.gridwidth  = GridBagConstraints.REMAINDER;
        gbc.anchor     = GridBagConstraints.WEST;
        gbc.fill       = GridBagConstraints.HORIZONTAL;
        gbc.insets     = new Insets( 5,5,5,5 );
        
        try {
        	// If building fails, the error is logged and the view is still laid out, but without
        	// the check box panel.
        	JPanel checkBoxPnl = getRemoteAccessCheckBoxPanel();
            jPanel.add( checkBoxPnl, gbc ); 
            
        } catch ( MdException exMd ) {
            // The failure is only logged here, so the user sees an empty view and no dialog.
            Workspace.getDefaultLogger().error( RB.getStringResource( "Error.layoutWidgets.ex.txt" ), exMd );
        } 

        setLayout( new BorderLayout() );
        add( jPanel, BorderLayout.NORTH);
    }

    
    /**
     * Builds the titled panel holding the remote access check box and the
     * card panel with the Service Names button.
     * @return the RemoteAccess check box panel.
     * @throws MdException
     */
    private final JPanel getRemoteAccessCheckBoxPanel() throws MdException  {
        JPanel checkBoxPnl = new JPanel( new GridBagLayout() );
        GridBagConstraints gbc = new GridBagConstraints();

        gbc.gridwidth  = GridBagConstraints.REMAINDER;                

        gbc.insets    = new Insets( 5,5,0,5 );
        gbc.weightx   = 1.0; 
        gbc.fill      = GridBagConstraints.HORIZONTAL;
        
        String borderTitle = RB.getStringResource( "RemoteAccessView.borderTitle.txt");
        checkBoxPnl.setBorder( BorderFactory.createTitledBorder( borderTitle ) );   
        checkBoxPnl.add( _remoteAccessCb, gbc);
        
        // This is created here and not in initialize(), and it needs the service component that
        // the constructor has already set.
        _serviceNamesPropertyTab2 = new ServiceNamesPropertyTab2( _serviceComponent, _viewType, _nodeGroup);
        final WAPanel nameButtonPnl = new ServiceNamesPanel( _serviceNamesPropertyTab2 );
        nameButtonPnl.setLayout( new GridBagLayout() );
        GridBagConstraints gbc2 = new GridBagConstraints();
        gbc2.anchor = GridBagConstraints.NORTHWEST;
        
        gbc.fill = GridBagConstraints.NONE;
        nameButtonPnl.add( _serviceNamesButton );    
        // CardLayout selects cards by the name given here, and setCard() shows a card under that
        // same name.
        _cardPanel.add( new EmptyWAPanel(), "ABC1212121212" );
        _cardPanel.add( nameButtonPnl, "ABC1212121212" );
                
        gbc.insets    = new Insets( 0, 5, 5, 5 );
        gbc.weighty   = 1.0;
        gbc.fill      = GridBagConstraints.BOTH;    
        gbc.anchor    = GridBagConstraints.NORTHWEST;
        // The card panel takes the remaining space (fill BOTH, weighty 1.0) below the check box.
        checkBoxPnl.add( _cardPanel, gbc );  
        return checkBoxPnl;
    }

    /**
     * Implementation of an <code>ItemListener</code> utilized to enable/disabled
     * the ServiceNames button as the checkbox is invoked.
     */
    private static final class RemoteAccessItemListener implements ItemListener {
        private WAPanel _serviceNamesPnl;
        private JButton _serviceNamesBtn;
        /**
         * This constructor always throws, so the listener can only be built with a button.
         */
        private RemoteAccessItemListener() {
            throw new IllegalArgumentException( 
                    RB.getStringResource( "RemoteAccessView.specifyButton.ex.txt"));
        }
        /**
         * @param serviceNamesBtn the Service Names button; must not be null.
         * @param serviceNamesPnl the service names panel, may be null.
         * @throws IllegalArgumentException if serviceNamesBtn is null.
         */
        private RemoteAccessItemListener( JButton serviceNamesBtn, WAPanel serviceNamesPnl ) {
            // A null panel is allowed, but a null button is not, because itemStateChanged() always
            // uses the button.
            if ( serviceNamesBtn == null) {
                String msg = RB.getStringResource( "RemoteAccessView.specifyButton.ex.txt");
                throw new IllegalArgumentException( msg );
            }
            _serviceNamesBtn = serviceNamesBtn;
            _serviceNamesPnl = serviceNamesPnl;
        }

        /**
         * Enables the button and makes the panel editable when the checkbox is selected.
         */
        public void itemStateChanged(ItemEvent itemEvent) {
            // Any state change other than SELECTED, including DESELECTED, disables the button and
            // makes the panel read-only.
            boolean isRemoteAccessEnabled = itemEvent.getStateChange() == ItemEvent.SELECTED; 
            _serviceNamesBtn.setEnabled(isRemoteAccessEnabled);
            if (_serviceNamesPnl != null) {
                _serviceNamesPnl.setEditable(isRemoteAccessEnabled);                
            }
        }

    }
    
    /**
     * Invokes the Service Names dialog for this Service Component upon click.   
     */
    private class ServiceNamesActionListener implements ActionListener {
        public void actionPerformed( ActionEvent actionEvent ) {
             
            // When no naming services are registered for the component, the user gets a message
            // and no dialog opens.
            Set namingServicesSet = ServiceRegistry.getNamingServices(_serviceComponent);
            if (namingServicesSet.size() == 0) { 
                MessageUtil.displayMessage( RB.getStringResource( "RemoteAccessView.noNamingServicesDefined.ex.txt"), 
                    1);
            }
            else {
                MdObjectStore tmpObjectStore = null; // Temp object store
                ServiceComponent metadata = null;    // SAS Service XMI object
                try { 
                    // The dialog edits a copy read into a temporary store. The component's own
                    // store only changes when updatedMetadataAll() runs after the dialog is not
                    // cancelled.
                    tmpObjectStore =
                    Workspace.getMdFactory().createObjectStore(  
                            _serviceComponent.getObjectStore(), getClass().getName() );
         
                    // Always issue a read to put the service component metadata in a temp store
                    metadata = (ServiceComponent)tmpObjectStore.getObject( _serviceComponent.getFQID());
                                                       
                    // parentDialog is null when the view is not inside a Dialog, and the modal
                    // dialog is then built without an owner.
                    Container container = _self.getTopLevelAncestor();
                    Dialog parentDialog = container instanceof Dialog? (Dialog) container : null;
                        WAStandardDialog dialog = new WAStandardDialog( parentDialog, 
                                RB.getStringResource( "ServiceNamesPropertyTab.title.txt" ), 
                                true, new ServiceNamesPropertyTab( metadata ) );
                                            
                        dialog.setResizable( true );
                        // The dialog follows this view's editable state, so a read-only view opens
                        // a read-only dialog.
                        dialog.setEditable( isEditable() );
                        dialog.pack();
                        dialog.show();
                        
                    // Check if there were any changes made to the service names
                    if (dialog.getReturnValue() != JOptionPane.CANCEL_OPTION) {
                        try {
                            // The view is marked changed only after the update succeeds. A failed
                            // update leaves the dirty flag untouched.
                            tmpObjectStore.updatedMetadataAll(); 
                            
                            // now set the dirty flag
                            setDataChanged(true);    
                        } catch ( MdException exMd ) {
                            MessageUtil.displayMessage(  Message.format( RB.getResources(), 
                                        "RemoteAccessView.metadataUpdate.ex.fmt.txt" , exMd.getLocalizedMessage() ), 
                                        0 );
                        } catch ( RemoteException exRemote ) {
                            Workspace.handleRemoteException( exRemote );
                        }
                    }
                    
                } catch ( MdException exMd ) {
                    MessageUtil.displayMetadataExceptionMessage( exMd, "Accessing" );
                } catch ( RemoteException exRemote ) {
                    MessageUtil.displayRemoteExceptionMessage( exRemote );
                } catch ( IllegalArgumentException exIllegal ) {
        
                    String cause = exIllegal.getLocalizedMessage();
                    // A null message is replaced by an empty string before it is formatted into
                    // the error text.
                    if ( cause == null ) cause = "";
                    MessageUtil.displayMessage( Message.format( RB.getResources(), 
                                "RemoteAccessView.presentServiceNamesDialog.ex.fmt.txt" , cause ), 
                                0 );
                    
                } finally {
                    try {
                        // The temporary store is disposed on every path, including cancel and
                        // errors.
                        if ( tmpObjectStore != null ) tmpObjectStore.dispose();
                    } catch ( RemoteException exRemote ) {
                        Workspace.handleRemoteException( exRemote );
                    }
                }
                
            } // End If Else == 0 Named Services
        }
    }    
    
    /**
     * This panel stands in for the embedded service names tab when the outer sheet validates.
     */
    private static final class ServiceNamesPanel extends WAPanel  {

        private static final long serialVersionUID = 3257008765269062193L;
        
        
        private final WAPanel _serviceNamesPnl;
        /**
         * Use our own panel as a surrogate to provide validation rules to the outer 
         * Property sheet to encapsulate the contained ServiceNamesPropertyTab.
         * @param serviceNamesPnl the panel to consume.
         */
        private ServiceNamesPanel( WAPanel serviceNamesPnl ) {
            super();
            _serviceNamesPnl = serviceNamesPnl;
        }
        /** 
         * {@inheritDoc}
         */
        public boolean validateData() {
            // A missing wrapped panel counts as invalid.
            boolean isValid = _serviceNamesPnl!=null? _serviceNamesPnl.validateData() : false;
            return isValid;
        }


    }
    /**
     * This card has no content, and it always validates.
     */
    private static final class EmptyWAPanel extends WAPanel {

        private static final long serialVersionUID = 3688782583417091127L;
        public boolean validateData() {
            return true;
        }
        
    }

    /**
     * Sets the internal ServiceComponent information.
     * @param serviceComponent the ServiceComponent to consume.
     * @throws InitializationException when Service Component argument is null.
     */
    private final void setServiceComponent( ServiceComponent serviceComponent ) 
        throws InitializationException {
    
        // A null component is rejected, so _serviceComponent is never null after construction.
        if ( serviceComponent != null ) {
            _serviceComponent = serviceComponent;        
        } else {
            String msg = RB.getStringResource( "RemoteAccessView.nonNullServiceComponentRequired.ex.txt"); 
            throw new InitializationException( msg );
        }
    }
    
    /**
     * Sets the internal ViewType information.
     * @param viewType the ViewType to consume.
     * @throws InitializationException when the specified ViewType is not supported.
     */
    private final void setViewType( int viewType) throws InitializationException 
    {
        String msg = null;
        
        switch ( viewType ) {
            case 0 :
            case 1 :
                _viewType = viewType;
                break;
            default :                
                msg = Message.format( RB.getResources(), 
                        "RemoteAccessView.invalidViewType.ex.fmt.txt", 
                        new Integer(viewType) );
        }
        
        // The exception is raised after the switch, and only for values other than 0 and 1.
        // _viewType then keeps its previous value.
        if ( msg != null ) throw new InitializationException( msg );
    }        
}
