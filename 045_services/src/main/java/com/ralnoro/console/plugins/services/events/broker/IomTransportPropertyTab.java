/*
 * Edits the IOM transport settings (host, port and a DEBUG level) of a property set, either as a
 * wizard page (view type 0) or as an edit tab (any other value, 1 by default). The constructor
 * builds the widgets in initialize and places them in layoutWidgets, and doDataExchange then
 * routes to moveDataToView or moveDataToStore. In edit mode, host and port live on the
 * TCPIPConnection that owns the property set. In wizard mode, they live in the TransportWizardData
 * that the top-level WAWizardDialog holds under "TRANSPORT", so the tab must already sit in that
 * dialog when data is exchanged. The DEBUG level is kept as the default value of a Property named
 * DEBUG in the set, and is created on first view if absent. Document listeners set the inherited
 * changed flag, which moveDataToStore checks before writing anything.
 */
package com.ralnoro.console.plugins.services.events.broker;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PropertySet;
import com.ralnoro.metadata.remote.PropertyType;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.TCPIPConnection;
import com.ralnoro.services.smc.util.TextPlainDocument;
import com.ralnoro.swing.visuals.util.LayoutConstants;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAIntTextField;
import com.ralnoro.workspace.WAPropertyTab;
import com.ralnoro.workspace.WATextArea;
import com.ralnoro.workspace.WATextField;
import com.ralnoro.workspace.WAWizardDialog;
import com.ralnoro.workspace.Workspace;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class IomTransportPropertyTab extends WAPropertyTab {

    private static final long serialVersionUID = 3545519491166451510L;
    
    /**
     * Pixel inset used on the top, left and right of the wizard intro text.
     */
    private static final int INSET_12 = 12;
    
    /**
     * Column count that sets the preferred width of the host field.
     */
    private static final int NUM_COLUMNS = 20;

    /**
     * The node passed to the constructor, cast to a PropertySet; its property list holds the DEBUG
     * property and its owning object supplies host and port in edit mode.
     */
    protected transient PropertySet  _propertySet;

    // 0 = new (wizard) view, 1 = edit view
    protected int                         _viewType  = 1;
    
    /**
     * Same object as this; used to reach the top-level wizard dialog that owns the shared wizard
     * data.
     */
    protected WAPropertyTab               _self;
    
    /**
     * Created only in the wizard view and null otherwise; layoutWidgets checks the same view type,
     * so a null component is never added.
     */
    protected WATextArea                  _wizardText;
    
    protected JLabel                      _hostLabel;
    protected WATextField                 _hostText;
    
    protected JLabel                      _portLabel;
    protected WAIntTextField              _portText;
    
    protected JLabel                      _debugLevelLabel;
    protected WAIntTextField              _debugLevelText;
    
    
    
    /**
     * Define constructor for editing
     * 
     * @param node
     */
    public IomTransportPropertyTab( 
            CMetadata node )
    {
        this( node, 1 );
    }

    /**
     * Define constructor with view
     * 
     * @param node
     * @param viewType
     */
    public IomTransportPropertyTab( 
            CMetadata node, 
            int viewType )
    {
        // A node that is not a PropertySet throws ClassCastException here, before any widget
        // exists.
        _propertySet = (PropertySet) node;
        _viewType = viewType;
        _self = this;
        // Only the help product depends on the view; both views share the IOM help topic.
        if ( _viewType == 0 )
        {
            setHelpProduct( HelpKeys.get( "p.newtransport.help" ) );
        }
        else
        {
            setHelpProduct( HelpKeys.get( "p.services.help" ) );
        }
        setHelpTopic ( HelpKeys.get( "t.iom.help" ) );
        // initialize must run before layoutWidgets, because layout adds the components that
        // initialize creates.
        initialize( );
        layoutWidgets( );
    }

    /**
     * Initialize widgets
     */
    public void initialize( )
    {
        if ( _viewType == 0 )
        {
            _wizardText = new WATextArea( RB.getStringResource( "IomTransportPropertyTab.WizardTitle.txt" ) );
            _wizardText.setBehavior( 1 );
            _wizardText.setLineWrap( true );
            _wizardText.setWrapStyleWord( true );
            _wizardText.setBorder( null );
            _wizardText.setBackground( getBackground () );
        }
                
        _hostText = new WATextField( );
        _hostText.setToolTipText( RB.getStringResource( "IomTransportPropertyTab.host.tooltip.txt" ) );
        _hostText.setColumns( NUM_COLUMNS );
        // Swaps in a different document before any listener exists; moveDataToView later attaches
        // its listener to whatever document the field holds at that time.
        _hostText.setDocument( new TextPlainDocument( 64 ) );
        // The resource text carries a mnemonic marker, which is stripped for display and read
        // separately for the key.
        String labelWithMnemonic = RB.getStringResource( "IomTransportPropertyTab.host.label.txt" );
        String label = Util.getLabelWithoutMnemonic( labelWithMnemonic );
        _hostLabel = new JLabel( label );
        int mnemonicIndex = Util.getDisplayedMnemonicIndex( labelWithMnemonic );
        int mnemonic = 0;
        // When the text has no marker, the index is -1: the label gets no mnemonic and is not
        // linked to the field.
        if ( mnemonicIndex > -1 )
        {
            mnemonic = Util.getDisplayedMnemonic( labelWithMnemonic );
            _hostLabel.setDisplayedMnemonic( mnemonic );
            _hostLabel.setDisplayedMnemonicIndex( mnemonicIndex );
            // Linking the label lets its mnemonic move focus to the host field.
            _hostLabel.setLabelFor( _hostText );
        }
        
        _portText = new WAIntTextField( );
        _portText.setToolTipText( RB.getStringResource( "IomTransportPropertyTab.port.tooltip.txt" ) );
        // Five columns are enough for a port number; the debug level field below uses the same
        // width.
        _portText.setColumns( 5 );
        labelWithMnemonic = RB.getStringResource( "IomTransportPropertyTab.port.label.txt" );
        label = Util.getLabelWithoutMnemonic( labelWithMnemonic );
        _portLabel = new JLabel( label );
        mnemonicIndex = Util.getDisplayedMnemonicIndex( labelWithMnemonic );
        mnemonic = 0;
        if ( mnemonicIndex > -1 )
        {
            mnemonic = Util.getDisplayedMnemonic( labelWithMnemonic );
            _portLabel.setDisplayedMnemonic( mnemonic );
            _portLabel.setDisplayedMnemonicIndex( mnemonicIndex );
            _portLabel.setLabelFor( _portText );
        }
        
        _debugLevelText = new WAIntTextField( );
        _debugLevelText.setToolTipText( RB.getStringResource( "IomTransportPropertyTab.debugLevel.tooltip.txt" ) );
        _debugLevelText.setColumns( 5 );
        labelWithMnemonic = RB.getStringResource( "IomTransportPropertyTab.debugLevel.label.txt" );
        label = Util.getLabelWithoutMnemonic( labelWithMnemonic );
        _debugLevelLabel = new JLabel( label );
        mnemonicIndex = Util.getDisplayedMnemonicIndex( labelWithMnemonic );
        mnemonic = 0;
        if ( mnemonicIndex > -1 )
        {
            mnemonic = Util.getDisplayedMnemonic( labelWithMnemonic );
            _debugLevelLabel.setDisplayedMnemonic( mnemonic );
            _debugLevelLabel.setDisplayedMnemonicIndex( mnemonicIndex );
            _debugLevelLabel.setLabelFor( _debugLevelText );
        }
    }

    /**
     * Layout widgets
     */
    protected void layoutWidgets()
    {
        // The current grid row. Each label takes row y, and its field takes the same row and then
        // increments y. In the wizard view the rows are: intro 0, host 1, port 2, debug 3, filler
        // 4. In the edit view the host row starts at 0.
        int y = 0;
        JPanel panel = new JPanel( new GridBagLayout() );
        if ( _viewType == 0 )
        {
            panel.add( _wizardText, new GridBagConstraints( 0, y++, 
                    GridBagConstraints.REMAINDER, 1, 1.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 
                    new Insets( INSET_12, INSET_12, 0, INSET_12 ), 0, 0 ) );            
        }

        panel.add( _hostLabel, new GridBagConstraints( 0, y, 1, 1, 0.0, 0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 
                new Insets( 5, 5, 0, 0 ), 0, 0 ) );
        panel.add( _hostText, new GridBagConstraints( 1, y++, 1, 1, 0.0, 0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 
                new Insets( 5, 5, 0, 5 ), 0, 0 ) );

        panel.add( _portLabel, new GridBagConstraints( 0, y, 1, 1, 0.0, 0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 
                new Insets( 5, 5, 0, 0 ), 0, 0 ) );
        panel.add( _portText, new GridBagConstraints( 1, y++, 1, 1, 0.0, 0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 
                new Insets( 5, 5, 0, 5 ), 0, 0 ) );
        
        panel.add( _debugLevelLabel, new GridBagConstraints( 0, y, 1, 1, 0.0, 0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 
                new Insets( 5, 5, 5, 0 ), 0, 0 ) );
        panel.add( _debugLevelText, new GridBagConstraints( 1, y++, 1, 1, 0.0, 0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
                new Insets( 5, 5, 5, 5 ), 0, 0 ) );
        
        // The filler cell has both weights set to 1.0, so it takes all spare space and keeps the
        // field rows packed at the top left.
        panel.add( new JPanel( ), new GridBagConstraints( 0, y, GridBagConstraints.REMAINDER, 1,
                1.0, 1.0, GridBagConstraints.NORTHWEST, 
                GridBagConstraints.BOTH, LayoutConstants.EMPTY_INSETS, 0, 0 ) );

        setLayout( new BorderLayout() );
        add( panel, BorderLayout.CENTER );

    }

    /**
     * This method is called to validate the fields on the screen
     * 
     * @return Returns true if all the fields are valid else returns false
     */
    public boolean validateData()
    {
        // Only the port is required. An empty or whitespace-only value shows an error, moves focus
        // to the field and fails; host and debug level are not checked.
        String value = _portText.getText().trim();
        if ( value.length() == 0 )
        {
            JOptionPane.showMessageDialog( this, 
                    RB.getStringResource( "IomTransportPropertyTab.portRequired.txt" ), 
                    RB.getStringResource( "IomTransportPropertyTab.validation.title.txt" ), 
                    JOptionPane.ERROR_MESSAGE );
            _portText.requestFocus();
            return false;
        }

        return true;
    }

    /** 
     * Syncs the widgets on the screen and data model
     * 
     * @param bSaveToModel - true if you want to push the data to model, else false
     * @return Returns true if the dataExchange is successfull else return false
     */
    public boolean doDataExchange( 
            boolean bSaveToModel ) 
    throws MdException, java.rmi.RemoteException
    {
        // The result is always true; failures surface only as the declared exceptions.
        if ( bSaveToModel )
        {
            moveDataToStore();
        }
        else
        {
            moveDataToView();
        }
        return true;
    }

    /**
     * Moves the data from the fields on the screen to the model.
     *    IOM requires:
     *    host
     *    port
     *    DEBUG property set
     */
    public void moveDataToStore()
        throws MdException, java.rmi.RemoteException
    {
        // Nothing is written unless a listener flagged an edit. The flag is cleared at the end, so
        // a second call with no new edits writes nothing.
        if ( hasDataChanged () )
        {
            String oldValue, newValue;
            
            // Edit mode writes host and port to the connection;
            // new mode keeps them in the wizard data
            if ( _viewType != 0 )
            {
                Root owningObject = _propertySet.getOwningObject();
                if ( owningObject instanceof TCPIPConnection )
                {
                    TCPIPConnection connection = (TCPIPConnection) owningObject;
                    oldValue = connection.getHostName();
                    newValue = _hostText.getText().trim();
                    // Each setter is called only when the trimmed text differs from the stored
                    // value.
                    if ( ! newValue.equals( oldValue ) )
                    {
                        connection.setHostName( newValue );
                    }
                    // The port is compared as text, so a stored 8080 against a field holding
                    // "08080" counts as different, and setPort receives "08080".
                    oldValue =  String.valueOf( connection.getPort() );
                    newValue = _portText.getText().trim();
                    if ( ! newValue.equals( oldValue ) )
                    {
                        connection.setPort( newValue );
                    }
                }
            }
            else
            {
                // A top-level ancestor that is not a WAWizardDialog throws ClassCastException
                // here. Wizard data is overwritten without any comparison.
                WAWizardDialog wizard = (WAWizardDialog)_self.getTopLevelAncestor();
                TransportWizardData data = (TransportWizardData)wizard.getWizardData( "TRANSPORT" );
                data.setHost( _hostText.getText().trim() );
                data.setPort( _portText.getText().trim() );
            }
            // If no DEBUG property exists, oldValue is null and never equals the text, so
            // setPropertyValue runs but finds nothing to update.
            oldValue = getPropertyValue( "DEBUG" );
            newValue = _debugLevelText.getText().trim();
            if ( ! newValue.equals( oldValue ) )
            {
                setPropertyValue( "DEBUG", newValue );
            }
            setDataChanged( false );
        }
    }

    /**
     * Moves the data from the model to the fields on the screen.
     *    IOM requires:
     *    host
     *    port
     *    DEBUG property set
     */
    public void moveDataToView()
        throws MdException, java.rmi.RemoteException
    {
        // Entering the wizard page from another transport type (anything but 5) deletes that
        // type's properties except DEFAULT_EVENT and records type 5. Re-entering with type 5 keeps
        // the DEBUG property made earlier.
        if ( _viewType == 0 )
        {
            // Get location of wizard dialog data
            WAWizardDialog wizard = (WAWizardDialog)_self.getTopLevelAncestor();
            TransportWizardData data = (TransportWizardData)wizard.getWizardData( "TRANSPORT" );
            
            // When coming from another transport type, remove its properties except DEFAULT_EVENT
            if ( data.getTransportType() != 5 )
            {
                deleteProperties( );
                data.setTransportType( 5 );
            }
        }
        
        // Edit mode reads host and port from the connection;
        // new mode reads them from the wizard data
        if ( _viewType != 0 )
        {
            Root owningObject = _propertySet.getOwningObject();
            if ( owningObject instanceof TCPIPConnection )
            {
                TCPIPConnection connection = (TCPIPConnection) owningObject;
                _hostText.setText( connection.getHostName() );
                _portText.setText( String.valueOf( connection.getPort() ) );
            }
        }
        else
        {
            // Get location of wizard dialog data
            WAWizardDialog wizard = (WAWizardDialog)_self.getTopLevelAncestor();
            TransportWizardData data = (TransportWizardData)wizard.getWizardData( "TRANSPORT" );
            _hostText.setText( data.getHost() );
            _portText.setText( data.getPort() );
        }
        
        // If DEBUG property exists, then use transport's values otherwise create property in model
        String propertyValue = getPropertyValue( "DEBUG" );
        if ( propertyValue != null )
        {
            _debugLevelText.setText( propertyValue );
        }
        else
        {
            // The shown default of "0" also becomes the new property's stored value, so the view
            // and the model agree before any edit.
            _debugLevelText.setText( "0" );
            // Create Property object in model
            MdObjectStore objectStore = (MdObjectStore)_propertySet.getObjectStore();
            String reposID = _propertySet.getRepositoryID();

            // The new Property goes into the same object store and repository as the set and is
            // appended to the set's property list. It is then given an Integer PropertyType with
            // SQL type INTEGER as its owning type.
            Property property = (Property)Workspace.getMdFactory().createComplexMetadataObject( objectStore, null, "", "Property", reposID, null );
            property.setName( "Foundation Services: EBS DEBUG Transport Property" );
            property.setDesc( "Used by EventBrokerService IOM transport services." );
            property.setPropertyName( "DEBUG" );
            property.setDefaultValue( _debugLevelText.getText() );
            
            _propertySet.getProperties().add( property );
            
            PropertyType pt = (PropertyType)Workspace.getMdFactory().createComplexMetadataObject( objectStore, null, "Integer", "PropertyType", reposID, null );
            pt.setSQLType( java.sql.Types.INTEGER );
            
            property.setOwningType( pt );

        }

        // Mark the tab as changed when the user edits a field
        _hostText.getDocument().addDocumentListener( new DocumentListener() 
        {
            public void changedUpdate(DocumentEvent e) 
            { 
                setDataChanged( true );
            }
            public void insertUpdate(DocumentEvent e) 
            { 
                setDataChanged( true ); 
            }
            public void removeUpdate(DocumentEvent e) 
            { 
                setDataChanged( true ); 
            }
        });

        _portText.getDocument().addDocumentListener( new DocumentListener() 
        {
            public void changedUpdate(DocumentEvent e) 
            { 
                setDataChanged( true );
            }
            public void insertUpdate(DocumentEvent e) 
            { 
                setDataChanged( true ); 
            }
            public void removeUpdate(DocumentEvent e) 
            { 
                setDataChanged( true ); 
            }
        });

        _debugLevelText.getDocument().addDocumentListener( new DocumentListener() 
        {
            public void changedUpdate(DocumentEvent e) 
            { 
                setDataChanged( true );
            }
            public void insertUpdate(DocumentEvent e) 
            { 
                setDataChanged( true ); 
            }
            public void removeUpdate(DocumentEvent e) 
            { 
                setDataChanged( true ); 
            }
        });

    }

    /**
     * Both Next and Back save the current fields, so edits survive moving in either direction
     * through the wizard.
     */
    public void onNext()
    {
        onTransition();
    }

    public void onBack()
    {
        onTransition();
    }
    
    /**
     * Errors are shown to the user in a message and not rethrown, so onNext and onBack return
     * normally even when the save fails.
     */
    private void onTransition()
    {
        try
        {
            moveDataToStore();
        }
        catch( MdException exc )
        {
            MessageUtil.displayMetadataExceptionMessage( exc, "Writing" );
        }
        catch( java.rmi.RemoteException exc )
        {
            MessageUtil.displayRemoteExceptionMessage( exc );
        }        
    }

    /**
     * Scans the property list in order and returns the default value of the first property whose
     * name matches exactly. It returns null when no property matches; a RemoteException is
     * rethrown wrapped in MdException.
     */
    private String getPropertyValue( String propName )
    throws MdException
    {
        String propValue = null;
        try
        {
            List props = _propertySet.getProperties();
            int nprops = props.size();
            Property prop = null;
            for ( int i = 0; i < nprops; i++ )
            {
                prop = (Property)props.get( i );
                if ( prop.getPropertyName().equals( propName ) )
                {
                    propValue = prop.getDefaultValue();
                    break;
                }
            }
        }
        catch ( java.rmi.RemoteException exc )
        {
            throw new MdException( exc );
        }
        return propValue;
        
    }
	
    /**
     * Updates only the first property whose name matches exactly. If there is no match, nothing
     * changes and no error is raised.
     */
    private void setPropertyValue( String propName, String propValue )
    throws MdException
    {
        try
        {
            List props = _propertySet.getProperties();
            int nprops = props.size();
            Property prop = null;
            for ( int i = 0; i < nprops; i++ )
            {
                prop = (Property)props.get( i );
                if ( prop.getPropertyName().equals( propName ) )
                {
                    prop.setDefaultValue( propValue );
                    break;
                }
            }
        }
        catch ( java.rmi.RemoteException exc )
        {
            throw new MdException( exc );
        }
    }

    /**
     * Removes every property of the set except DEFAULT_EVENT. It works in two passes, collecting
     * first and removing second, so the store is never changed while the live property list is
     * being iterated.
     */
    private void deleteProperties( )
    throws MdException
    {
        try
        {
            List delitems = new Vector( _propertySet.getProperties().size() );
            Iterator it = _propertySet.getProperties().iterator();
            while ( it.hasNext() )
            {
                Property prop = (Property)it.next();
                if ( prop.getPropertyName().equals( "DEFAULT_EVENT" ) )
                {
                    continue;
                }
                delitems.add( prop );
            }

            it = delitems.iterator();
            while ( it.hasNext() )
            {
                Property prop = (Property) it.next();
                // Each property's owning type is removed together with the property itself.
                PropertyType pt = prop.getOwningType();

                MdObjectStore mds = (MdObjectStore)_propertySet.getObjectStore();
                mds.removeObjectFromStore( prop, null );
                mds.removeObjectFromStore( pt, null );
            }
        }
        catch ( java.rmi.RemoteException exc )
        {
            throw new MdException( exc );
        }
    }
}
