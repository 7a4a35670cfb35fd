package com.ralnoro.console.plugins.services.information;

import com.ralnoro.services.information.RepositoryDef;
import com.ralnoro.services.smc.util.ComponentFocusRequester;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.util.Strings;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WATextField;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.net.MalformedURLException;
import java.net.URL;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;

/**
 * RepositoryDef panel for view in tab-window or dialog. The types of windows are differentiated by a 
 * <code>viewType</code>.
 * <br><code>viewType</code> is a non-negative integer that represents the type of window that is displayed.
 * Types <code>0</code> and <code>1</code> are editable; type <code>2</code> is read-only.
 */
final class DefaultRepositoryPanel extends AbstractRepositoryDefPanel {

	private static final long serialVersionUID = 3257566209158689840L;

	// Components for the UI.
    private final WATextField   _proxyTextArea  = new WATextField();
    private final JCheckBox     _secureCheckBox = new JCheckBox();

    // data change listener - checks for changes in the proxy text field
    // and the secure check box.
    private transient DataChangeListener _dataChangeListener;

    /**
     * Convenience class that listens for data and selection changes - if the
     * user changes any entry, then it marks the data as changed and applicable
     * for applying.
     */
    private class DataChangeListener implements DocumentListener, ItemListener {

        private RepositoryDef _origRepositoryDef; // original repository definition
        
        /**
         * Private default constructor - private to prevent usage since it does not
         * have reference to original definition.
         */
        @SuppressWarnings("unused")
		private DataChangeListener()
        {
            // This path is never reachable because the constructor is private and unused. It only
            // guards against building a listener that has no original to compare with.
            throw new java.lang.IllegalArgumentException();
        }
        
        /**
         * Constructor
         * @param repositoryDef The original repository definition.
         */
        private DataChangeListener( RepositoryDef repositoryDef )
        {
            super();
            
            // With a null definition, _origRepositoryDef stays null, and checkForChanges in view
            // type 1 would then throw a NullPointerException on the first edit.
            if (repositoryDef != null)
            {
                // Defensive copy of the original values.
                // This prevents the parameter from being changed.
                _origRepositoryDef = new RepositoryDef( repositoryDef.getHost(), repositoryDef.getPort(),
                        repositoryDef.getDomain(), repositoryDef.getBase(), repositoryDef.getProtocol(), repositoryDef.getName() );
                _origRepositoryDef.setProxy( repositoryDef.getProxy() );      // defensive copy
                _origRepositoryDef.setDescription( repositoryDef.getDescription() ); // defensive copy
                _origRepositoryDef.setAuto( repositoryDef.getAuto() );
                _origRepositoryDef.setIsSecure( repositoryDef.getIsSecure() );
            }
        }

        /**
         * This method gets called when a bold, underline, or other attribute is changed.
         * @param event Given event.
         */
        public final void changedUpdate( DocumentEvent event )
        {
            checkForChanges();
        }
        
        /**
         * This method gets called when a character is deleted.
         * @param event Given event.
         */
        public final void removeUpdate( DocumentEvent event )
        {
            checkForChanges();
        }
        
        /**
         * This method gets called when a character is inserted.
         * @param event Given event.
         */
        public final void insertUpdate( DocumentEvent event )
        {
            checkForChanges();
        }
        
        /**
         * This method gets called when changes are made to the list.
         * @param event Given event.
         */
        public final void contentsChanged( ListDataEvent event )
        {
            checkForChanges();
        }
        
        /**
         * This method gets called when items are added to the list.
         * @param event Given event.
         */
        public final void intervalAdded( ListDataEvent event )
        {
            checkForChanges();
        }
        
        /**
         * This method gets called when items are removed from the list.
         * @param event Given event.
         */
        public final void intervalRemoved( ListDataEvent event )
        {
            checkForChanges();
        }

        /**
         * Called when the selection state of an item changes.
         * @param e Given item event.
         */
        public final void itemStateChanged( ItemEvent e )
        {
            checkForChanges();
        }

        /**
         * Convenience method to check for data changes in the panel and mark
         * the data as changed accordingly. 
         */
        private final void checkForChanges()
        {
            if (_viewType == 1)
            {
                // Check to see whether any changes have been made to the proxy
                // or the secure flag and notify listeners accordingly.
                boolean isChanged = (( _origRepositoryDef.getIsSecure() != _secureCheckBox.isSelected() ) ||
                        !Strings.equal( _origRepositoryDef.getProxy(), _proxyTextArea.getText().trim(), false, false ));
                
                setDataChanged( isChanged );
            }
            else if (_viewType == 0)
            {
                // Data is always considered changed for this view.
                setDataChanged( true );
            }
        }
    }

    /**
     * Constructor
     * 
     * @param viewType Type of view.
     * @param repositoryDef Given repository definition.
     */
    DefaultRepositoryPanel(int viewType, RepositoryDef repositoryDef)
    {
        super( viewType, repositoryDef );

        initialize();
        layoutWidgets();
        
        // Help product and topic keys.
        setHelpProduct( HelpKeys.get( "p.newservice.help" ) );
        setHelpTopic( HelpKeys.get( "t.repository.help" ) );

        // must be done after layout has been completed,
        // otherwise, the listener might get notified before 
        // all the widgets are laid out
        // and then addChangeListener()
        _hostTextField.setText( repositoryDef.getHost() );
        _portTextField.setText( repositoryDef.getPort() );
        _domainTextField.setText( repositoryDef.getDomain() );
        _baseTextField.setText( repositoryDef.getBase() );
        _proxyTextArea.setText( repositoryDef.getProxy() );
        _secureCheckBox.setSelected( repositoryDef.getIsSecure() );

        // The snapshot is taken here, after the fields hold the definition's values. An untouched
        // panel therefore compares as unchanged in view type 1.
        addChangeListener();
        
    } // DefaultRepositoryPanel( int viewType, RepositoryDef repositoryDef )


    /**
     * Mark the store as populated.
     */
    public void populateStore()
    {
        // This is idempotent; calling it again on an already populated store changes nothing.
        if (!isStorePopulated())
        {
            setStorePopulated( true );
        }
    } // populateStore()
    
    /**
     * Exchange data is called from previous or next panel button to 
     * exchange data between view and model.
     * 
     * @param isExchangeFromViewToModel Exchange data from view to model -
     *            true == move data from view to store.
     * @return True == data successfully moved.
     */
    @Override
	public boolean doDataExchange(boolean isExchangeFromViewToModel)
    {
        // Always returns true; a failed exchange is not reported through this value.
        boolean isOK = true;
        
        if (isExchangeFromViewToModel)
        {
            // Move data from components (i.e. GUI) to model.
            moveDataToStore();
        }
        else
        {
            // Move data from model to components.
            moveDataToView();
        }

        return isOK;

    } // doDataExchange(...)
    
    /**
     * Move data from view to this model. This method might be called from a 
     * tab of wizard or dialog window.
     */
    @Override
	public void moveDataToStore()
    {
        super.moveDataToStore();

        // Assign new values to the RepositoryDef
        // Check for nulls.
        RepositoryDef repositoryDef = getRepositoryDef();
        if (repositoryDef != null)
        {
            // The proxy is stored trimmed, and only when a definition exists. The secure flag is
            // written in the same null-guarded block.
            repositoryDef.setProxy( _proxyTextArea.getText().trim() );
            repositoryDef.setIsSecure( _secureCheckBox.isSelected() );
        }
    } // moveDataToStore()
    
    /**
     * Move data from store to this view panel.
     */
    @Override
	public void moveDataToView()
    {
        super.moveDataToView();
          
        // Finished exchanging data between components, add the change listener.
        addChangeListener();
    } // moveDataToView()

    /**
     * Set whether the component should be editable.
     * @param isEditable Given flag whether panel is to be displayed 
     *            as editable (true) or is to be displayed as read-only (false).
     */
    @Override
	public void setEditable( boolean isEditable )
    {
        super.setEditable( isEditable );
        
        // behavior 2 == editable, 1 == protected
        _proxyTextArea.setBehavior( isEditable ? 2 : 1 );
    } // setEditable( ... )
    
    /**
     * Convenience method to add the data change listener after all the data
     * has been exchanged to the components.
     */
    private void addChangeListener()
    {
        // The listener is created and registered only once. Later calls, such as the one from
        // moveDataToView, neither re-register it nor refresh its snapshot, so comparisons stay
        // against the definition as it was at construction.
        if (_dataChangeListener == null)
        {
            // Copy the current repository definition for comparison.
            _dataChangeListener = new DataChangeListener( getRepositoryDef() );
            
            if (_proxyTextArea  != null)
            {   
                _proxyTextArea.getDocument()
                .addDocumentListener( _dataChangeListener );
            }
            
            // Add listeners to check whether the check boxes are checked.
            _secureCheckBox.addItemListener( _dataChangeListener );
            
        } 
        
    } // addChangeListener()

    /**
     * Get the proxy field value if there is one.
     * @return The proxy field value, or an empty string.
     */
    String getProxy()
    {
        // This always returns a non-null string, so callers such as validateData can test the
        // length directly.
        String proxy = _proxyTextArea != null ? _proxyTextArea.getText() : "";
        if (proxy == null)
        {
            proxy = "";
        }
        
        return proxy;
    } // getProxy()
    
    /**
     * Set the proxy field value.
     * @param proxy Proxy field value.
     */
    void setProxy( String proxy )
    {
        // A null proxy is shown as an empty field rather than being passed to setText.
        String value = proxy != null ? proxy : "";
        _proxyTextArea.setText( value );
    } // setProxy( ... )

    /**
     * Get whether secure socket layer (SSL) used or not.
     * @return True == SSL is used.
     */
    boolean isSecure()
    {
        return _secureCheckBox.isSelected();
    } // isSecure()
    
    /**
     * Set whether secure socket layer (SSL) is used or not.
     * @param isSecure True == SSL is used.
     */
    void setSecure( boolean isSecure )
    {
        _secureCheckBox.setSelected( isSecure );
    } // setSecure( ... )

    // Validate user input.
    public boolean validateData()
    {
        boolean isValid = super.validateData();
        
        String msg = null;
        Component component = null;
        
        String proxy = getProxy();
        // An empty proxy is allowed and skips URL parsing. Only a non-empty value has to parse as
        // a java.net.URL, which requires a known protocol such as http.
        if (proxy != null && proxy.length() > 0)
        {
            try
            {
                new URL( proxy );
            }
            catch (MalformedURLException ex)
            {
                msg = RB.getStringResource( "RepositoryPanel.badProxyURL.ex.txt" );
                component = _proxyTextArea;
            }
        }
        
        if (msg != null)
        {
            // isValid starts from the superclass result, so a bad proxy can only turn a valid
            // result into an invalid one, never the reverse.
            isValid = false;
            MessageUtil.displayMessage( msg, 0 );

            if (component != null)
            {
                // Request the focus for the invalid component.
                new ComponentFocusRequester( component );
            }
        }
        
        return isValid;
        
    } // validateData()
    
    /**
     * Called to initialize widget and data members from within the
     * constructor.
     */
    @Override
	protected void initialize()
    {
        super.initialize();
        
        String tooltip = null;

        if (_proxyTextArea != null)
        {
            tooltip = RB.getStringResource( "RepositoryPanel.proxyTooltip.txt" );
            _proxyTextArea.setToolTipText( tooltip );
            
            // View types 0 and 1 make the proxy editable and type 2 makes it read-only. Any other
            // view type leaves the field's default editability unchanged.
            if (_viewType == 1 || _viewType == 0)
            {
                // Current view is a dialog so it is editable.
                // The view is a tab which can be edited.
                _proxyTextArea.setEditable( true );
            }
            else if (_viewType == 2)
            {
                _proxyTextArea.setEditable( false );
            }
        }
        
        _secureCheckBox.setToolTipText( RB.getStringResource( "RepositoryPanel.secureTooltip.txt") );
        
        // Only the editable views enable the check box.
        boolean isEditable = (_viewType == 1 || _viewType == 0);
        _secureCheckBox.setEnabled( isEditable );

    } // initialize()

    /**
     * Convenience method to lay out the widgets on the panel.
     */
    @Override
	protected void layoutWidgets()
    {
        setLayout( new GridBagLayout() );

        // If the superclass did not create the host or base field, nothing is laid out, including
        // the proxy and secure controls.
        if (_hostTextField != null && _baseTextField != null)
        {
            GridBagConstraints labelConstraints = RepositoryPanelConstraints.getLabelConstraints();
            GridBagConstraints textConstraints = RepositoryPanelConstraints.getTextConstraints();
            GridBagConstraints intConstraints = RepositoryPanelConstraints.getIntConstraints();
            GridBagConstraints fillConstraints = RepositoryPanelConstraints.getFillConstraints();
            GridBagConstraints checkConstraints = RepositoryPanelConstraints.getCheckboxConstraints();
            // REMAINDER ends the grid row after the check box, so the filler panel added next
            // starts on its own row.
            checkConstraints.gridwidth = GridBagConstraints.REMAINDER;

            String label = null;
            String labelWithMnemonic = null;   
            int mnemonic = 0;
            int mnemonicIndex = -1;

            // Host required label and host text field.
            labelWithMnemonic = RB.getStringResource( "RepositoryPanel.labelHost.txt" );
            label = Util.getLabelWithoutMnemonic( labelWithMnemonic );   
            JLabel jLabel = new JLabel( label );
            mnemonicIndex = Util.getDisplayedMnemonicIndex( labelWithMnemonic );
            // When the label text has no mnemonic marker, the index is -1. The label is then still
            // added, but it gets no mnemonic and no labelFor link.
            if (mnemonicIndex > -1)
            {
                mnemonic = Util.getDisplayedMnemonic( labelWithMnemonic );
                jLabel.setDisplayedMnemonic( mnemonic );
                jLabel.setDisplayedMnemonicIndex( mnemonicIndex );
                jLabel.setLabelFor( _hostTextField );
            }  
            add( jLabel, labelConstraints );
            add( _hostTextField, textConstraints );

            // Port required label and port text field.
            labelWithMnemonic = RB.getStringResource( "RepositoryPanel.labelPort.txt" );
            label = Util.getLabelWithoutMnemonic( labelWithMnemonic );   
            jLabel = new JLabel( label );
            mnemonicIndex = Util.getDisplayedMnemonicIndex( labelWithMnemonic );
            if (mnemonicIndex > -1)
            {
                mnemonic = Util.getDisplayedMnemonic( labelWithMnemonic );
                jLabel.setDisplayedMnemonic( mnemonic );
                jLabel.setDisplayedMnemonicIndex( mnemonicIndex );
                jLabel.setLabelFor( _portTextField );
            }
            add( jLabel, labelConstraints );
            add( _portTextField, intConstraints );

            // Domain label and Domain text field.
            labelWithMnemonic = RB.getStringResource( "RepositoryPanel.labelDomain.txt" );
            label = Util.getLabelWithoutMnemonic( labelWithMnemonic );   
            jLabel = new JLabel( label );
            mnemonicIndex = Util.getDisplayedMnemonicIndex( labelWithMnemonic );
            if (mnemonicIndex > -1)
            {
                mnemonic = Util.getDisplayedMnemonic( labelWithMnemonic );
                jLabel.setDisplayedMnemonic( mnemonic );
                jLabel.setDisplayedMnemonicIndex( mnemonicIndex );
                jLabel.setLabelFor( _domainTextField );
            }
            add( jLabel, labelConstraints );
            add( _domainTextField, textConstraints );

            // Base label and Base text field.
            labelWithMnemonic = RB.getStringResource( "RepositoryPanel.labelBase.txt" );
            label = Util.getLabelWithoutMnemonic( labelWithMnemonic );   
            jLabel = new JLabel( label );
            mnemonicIndex = Util.getDisplayedMnemonicIndex( labelWithMnemonic );
            if (mnemonicIndex > -1)
            {
                mnemonic = Util.getDisplayedMnemonic( labelWithMnemonic );
                jLabel.setDisplayedMnemonic( mnemonic );
                jLabel.setDisplayedMnemonicIndex( mnemonicIndex );
                jLabel.setLabelFor( _baseTextField );
            }
            add( jLabel, labelConstraints );
            add( _baseTextField, textConstraints );

            // Proxy label and proxy text field.
            jLabel = new JLabel();
            jLabel.setLabelFor( _proxyTextArea );
            Util.configureMnemonicForLabel( jLabel, RB.getStringResource( "RepositoryPanel.labelProxy.txt" ) );
            add( jLabel, labelConstraints );
            add( _proxyTextArea, textConstraints );
            
            // Secure label and secure check box.
            jLabel = new JLabel();
            Util.configureMnemonicForLabel( jLabel, RB.getStringResource( "RepositoryPanel.labelSecure.txt") );
            jLabel.setLabelFor( _secureCheckBox );
            add( jLabel, labelConstraints );
            add( _secureCheckBox, checkConstraints );

            // Add an empty panel and cause it to fill the remaining area
            // so the components in this panel appear positioned together at top.
            add( new JPanel(), fillConstraints );
            
        } // (_hostTextField != null && _baseTextField != null)
        
    } // layoutWidgets()

} // class DefaultRepositoryPanel
