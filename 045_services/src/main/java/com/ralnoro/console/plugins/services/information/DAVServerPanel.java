/*
 * Displays and edits the host, port, domain, proxy and secure flag of a ServerDef in a Swing form,
 * with editability set by a view type of 0, 1 or 2. Construction validates the view type,
 * configures the widgets, lays them out, then copies the given def's values into them.
 * doDataExchange drives both directions: true writes trimmed widget values back into the shared
 * _serverDef, while false only attaches one change listener. That listener snapshots the def at
 * that moment and flags the panel as changed when edits differ from the snapshot. validateData
 * checks the fields, and the base-location button edits a copy of the def in a dialog and copies
 * the result back.
 */
package com.ralnoro.console.plugins.services.information;

import com.ralnoro.services.information.ServerDef;
import com.ralnoro.services.smc.util.AbstractAction;
import com.ralnoro.services.smc.util.ComponentFocusRequester;
import com.ralnoro.services.smc.util.ComponentResizer;
import com.ralnoro.services.smc.util.DigitPlainDocument;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.text.Message;
import com.ralnoro.util.Strings;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAIntTextField;
import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.WAStandardDialog;
import com.ralnoro.workspace.WATextField;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;

/** Panel used to view/edit the properties of a DAV server definition.
 *   The attributes edited by this panel are:  host, port, domain, proxy and secure.
 */
public final class DAVServerPanel 
    extends WAPanel
    implements ServerInstancePanelInterface
{
    private static final long serialVersionUID = 3257566209158689840L;

    /**
     * Upper bound handed to DigitPlainDocument for the port field; its digit count also sets the
     * field's column width in initialize.
     */
    private static final int MAX_PORT_NUMBER = 999999;

    WATextField _hostTextField = new WATextField();

    WAIntTextField _portTextField = new WAIntTextField();

    JTextField _domainTextArea = new JTextField();
    
    JTextField _proxyTextArea = new JTextField();
    
    final JCheckBox _secureCheckBox = new JCheckBox();
    
    /**
     * Built in initialize from a BaseLocationAction, so layoutWidgets, which adds it to the panel,
     * must run afterwards.
     */
    JButton _baseButton; 
    

    // View type of this panel: 0 and 1 are editable, 2 is read-only.
    int _viewType  = 2;
    
    // Contains the model data for this panel.
    ServerDef _serverDef;

    // Listens for any changes to this panel's data.
    private transient DataChangeListener _dataChangeListener;
        
    /**
     * Order matters: initialize reads _viewType to choose editability, so setViewType runs first,
     * and layoutWidgets adds _baseButton, which exists only after initialize.
     */
    private DAVServerPanel( int viewType ) {
    	
        // An invalid view type throws here, before any widget is configured.
        setViewType( viewType );
        
        initialize  ();
        layoutWidgets ();

        setHelpProduct(HelpKeys.get("p.newservice.help"));
        setHelpTopic(HelpKeys.get("t.davserver.help"));
        
    }
    
    /** Creates a panel showing the given server definition.
     *  @param viewType must be 0, 1 or 2.
     *  @exception IllegalArgumentException is thrown if view type is not one of the values noted 
     *   in parameter documentation.
     */
    public DAVServerPanel ( int viewType, ServerDef repositoryDef ) {
        this ( viewType );
        
        // The def is kept by reference, so moveDataToStore and getServerDefData later write into
        // the caller's object; repositoryDef must not be null, since its getters are called at
        // once.
        _serverDef = repositoryDef;
        _hostTextField.setText( _serverDef.getHost() );
        _portTextField.setText( _serverDef.getPort() );
        _domainTextArea.setText( _serverDef.getDomain() );
        // No change listener is attached yet, so filling the widgets here does not mark the panel
        // as changed; listeners are added only by moveDataToView.
        _proxyTextArea.setText( repositoryDef.getProxy()  );
        _secureCheckBox.setSelected( repositoryDef.getIsSecure() );
        
    } // Constructor.
    
    
    // Stores the view type, rejecting any value other than 0, 1 or 2.
    private void setViewType(int viewType) {

        // Cases 0, 1 and 2 fall through to one shared assignment; any other value, for example 3,
        // leaves isValid false and _viewType unchanged, and the exception message is formatted
        // from the resource bundle with that value.
        boolean isValid = false;
        switch (viewType) {
        
        case 0:
        case 1:
        case 2:
            _viewType = viewType;
            isValid   = true;
            break;
            
        default:
            break;
        } // switch
        
        if (!isValid) {
            String msg = Message.format (
                    RB.getResources(), 
                    "RepositoryPanel.invalidViewType.ex.fmt.txt",
                    new Integer(viewType)
            );
            throw new IllegalArgumentException(msg);
        }
    } // setViewType.

    /**
     * Only sets the populated flag; no data is loaded, so repeated calls do nothing further.
     */
    public void populateStore() {

        if (!isStorePopulated()) {
            setStorePopulated(true);
        }
        
    } // populateStore.
    
    /**
     * isOK is never changed, so every call returns true whichever direction is requested.
     */
    public boolean doDataExchange(boolean isExchangeFromViewToModel) {

        boolean isOK = true;
        
        if (isExchangeFromViewToModel) {
            moveDataToStore ();
        }
        else {
            moveDataToView ();
        }
        
        return (isOK);
        
    } // doDataExchange.
    
    /**
     * Copies the trimmed domain, host and port into the held def, or creates a def with an empty
     * name and protocol "dav" when none is held, and returns it; on an existing def, proxy, secure
     * flag and protocol stay as they were.
     */
    public ServerDef getServerDefData() {
    	
        String newDomain = _domainTextArea.getText().trim();
        String newHost = _hostTextField.getText().trim();
        String newPort = _portTextField.getText().trim();
             
    	if (_serverDef != null) {
    		
        	_serverDef.setDomain(newDomain);
        	_serverDef.setHost(newHost);
        	_serverDef.setPort(newPort);
            	
    	} else {
        	// The new def becomes this panel's _serverDef, so later calls update the same object
        	// instead of creating another.
        	_serverDef = new ServerDef("", "dav", newHost, newPort);
        	_serverDef.setDomain(newDomain);
    	}
    	return _serverDef;
    }
    
    /**
     * Does nothing when no def is held; otherwise it forces the protocol to "dav" and stores all
     * five widget values with text trimmed, e.g. a host typed as " srv " is stored as "srv".
     */
    public void moveDataToStore() {
    	
        if (_serverDef != null) {
        	_serverDef.setProtocol("dav");
            _serverDef.setProxy(_proxyTextArea.getText().trim());
            _serverDef.setDomain(_domainTextArea.getText().trim());
            _serverDef.setHost(_hostTextField.getText().trim());
            _serverDef.setPort(_portTextField.getText().trim());
            _serverDef.setIsSecure(_secureCheckBox.isSelected());
        }
        
    } // moveDataToStore.

    
    /**
     * Widget text is not reloaded from the def here; repositoryDefChanged performs that copy.
     */
    public void moveDataToView() {

        // Add data change listeners to the widgets.
        addChangeListener();
        
    } // moveDataToView.
    
    /**
     * The null guard makes registration happen once, so the listener's snapshot reflects
     * _serverDef at the first call and later calls do not reset that baseline.
     */
    private void addChangeListener() {

        if (_dataChangeListener == null) {
             
            _dataChangeListener = new DataChangeListener(_serverDef);
            
            if (_hostTextField != null) {
                // Listeners go on each field's current Document; initialize replaces the port
                // field's document, so this must run after initialize or the port listener would
                // sit on a discarded document.
                _hostTextField.getDocument().addDocumentListener(_dataChangeListener);
            }
            if (_portTextField != null) {
                _portTextField.getDocument().addDocumentListener(_dataChangeListener);
            }
            if ( _domainTextArea != null) {
                _domainTextArea.getDocument().addDocumentListener(_dataChangeListener);
            }
            if ( _proxyTextArea != null) {
                _proxyTextArea.getDocument().addDocumentListener(_dataChangeListener);
            }
            // Register Item Listener for checkbox
            _secureCheckBox.addItemListener(_dataChangeListener);
        }
        
    } // addChangeListener.
    
    /** Returns the proxy text, or an empty string.
     */
    String getProxy() {
        // Falls back to an empty string both when the field is absent and when getText yields
        // null, so callers never receive null.
        String proxy = (_proxyTextArea != null) ? _proxyTextArea.getText() : "";
        if ( proxy == null ) {
            proxy = "";
        }
        return proxy;
    } // getProxy.
    
    /** Sets the proxy text.
     */
    void setProxy( String proxy ) {
        // A null proxy is shown as an empty field.
        String value = (proxy != null) ? proxy : "";
        _proxyTextArea.setText(value );
    } // setProxy.
    
    /** Returns whether the secure checkbox is selected.
     */
    boolean isSecure() {
    	return _secureCheckBox.isSelected();
	} // isSecure.
    
    /** Returns the domain text, or an empty string.
     */
    String getDomain() {
        // Same empty-string fallback as getProxy.
        String domain = (_domainTextArea != null) ? _domainTextArea.getText() : "";
        
        if(domain == null)
        {
          domain = "";
        } 
        return domain;
    } // getDomain.

    /** Sets whether the repository is secured or not 
     */
    void setSecure(boolean isSecure) {
    	_secureCheckBox.setSelected(isSecure);
	} // setSecure.
    
    /** Sets the domain text.
    */
    void setDomain( String domain ) {
        String value = (domain != null) ? domain : "";
        _domainTextArea.setText(value );
    }

    /** Returns the host text, or an empty string.
     */
    String getHost() {
        String host = (_hostTextField != null) ? _hostTextField.getText() : "";
        
        if ( host == null ) {
            host = "";
        }
            
        return host;
    } // getHost.
    
    /** Sets the host text.
    */
    void setHost( String host ) {
        String value = (host != null) ? host : "";
        _hostTextField.setText(value);
    } // setHost.
    
    /** Returns the port text, or an empty string.
     */
    String getPort() {
        String port = (_portTextField != null) ? _portTextField.getText() : "";
        
        if ( port == null ) {
            port = "";
        }
            
        return port;
    } // getPort.
    
    /** Sets the port text.
     */
     void setPort( String port ) {
         String value = (port != null) ? port : "";
        _portTextField.setText(value);
    } // setPort.
     
    /** Validate view data, showing an error message for the first invalid field.
     * @return true if view data is valid, false otherwise.
     */
    public boolean validateData() {

        // Fields are checked in display order and each later check runs only while msg is still
        // null, so only the first problem is reported; e.g. with host and port both empty, the
        // host message is shown and the host field is the one passed on.
        boolean isValid   = true;
        String msg       = null;
        Component component = null;
        
        String host     = getHost();
        String port     = getPort();
        String domain   = getDomain();
        String proxy     = getProxy();
        
        if (host == null || host.trim().length() == 0) {
            msg = 
                RB.getStringResource("RepositoryPanel.mustSpecifyRepositoryDefHost.ex.txt");
            component = _hostTextField;
        }
        if (msg == null && (port == null || port.trim().length() == 0)) {
            msg = 
                RB.getStringResource("RepositoryPanel.mustSpecifyRepositoryDefPort.ex.txt");
            component = _portTextField;
        }
        if (msg == null && (domain == null || domain.trim().length() == 0)) {
            msg = 
                RB.getStringResource("RepositoryPanel.mustSpecifyRepositoryDefDomain.ex.txt");
            component = _domainTextArea;
        }

        // An empty proxy is accepted; any other value must parse as a URL, so a bare host name
        // with no protocol part raises MalformedURLException and fails validation.
        if (msg == null && proxy != null && proxy.length() > 0) {
            try {
                // The URL object is discarded; only whether parsing succeeds matters.
                new URL( proxy );
            }
            catch( MalformedURLException ex ) {
                msg = RB.getStringResource("RepositoryPanel.badProxyURL.ex.txt");
                component = _proxyTextArea;
            }
        }
        
        // On failure the message is shown as an error dialog and a ComponentFocusRequester is
        // created with the failing field; the instance is not kept, so only its construction has
        // any effect.
        if (msg != null) {
            isValid = false;
            MessageUtil.displayMessage(msg, 
                                       JOptionPane.ERROR_MESSAGE);
            if (component != null) {
                new ComponentFocusRequester(component);
            }
        } // If

        return (isValid);
        
    } // validateData.
    
    /////////////////////////////////////////////////////////// 
    ////           Protected Interface 
    ///////////////////////////////////////////////////////////
    /** Initialize components of this panel.
     */
    protected void initialize() {

        // Each text field gets a tooltip and is editable for view types 0 and 1 and read-only for
        // 2; only host and port also take the panel's background when read-only.
        String tooltip = null;
        
        // Setup proxy widget.
        if (_proxyTextArea != null) {
                tooltip = 
                    RB.getStringResource("RepositoryPanel.proxyTooltip.txt");
                _proxyTextArea.setToolTipText(tooltip);
                if (_viewType == 1 ||
                    _viewType == 0) 
                {
                    _proxyTextArea.setEditable(true);         }
                else if ( _viewType == 2 ) 
                {
                    _proxyTextArea.setEditable(false);         }
        }


        // Setup Domain widget.
        if (_domainTextArea != null) {
                tooltip = 
                    RB.getStringResource("RepositoryPanel.authenticationDomainTooltip.txt");
                _domainTextArea.setToolTipText(tooltip);
                if (_viewType == 1 ||
                    _viewType == 0) 
                {
                    _domainTextArea.setEditable(true);         }
                else if ( _viewType == 2 ) 
                {
                    _domainTextArea.setEditable(false);         }
        }

        // Setup Secure checkbox
        _secureCheckBox.setToolTipText(RB.getStringResource("RepositoryPanel.secureTooltip.txt"));
        // The checkbox is disabled rather than made non-editable, since a checkbox has no editable
        // state of its own.
        boolean isEditable = (_viewType == 1 ||
                             _viewType == 0);
        _secureCheckBox.setEnabled(isEditable);
         
        // Setup host widget.
        if (_hostTextField != null) {
                tooltip = 
                    RB.getStringResource("RepositoryPanel.hostTooltip.txt");
                _hostTextField.setToolTipText(tooltip);
                if (_viewType == 1 ||
                    _viewType == 0) 
                {
                    _hostTextField.setEditable(true);         }
                else if ( _viewType == 2 ) 
                {
                    _hostTextField.setEditable(false);
                    _hostTextField.setBackground(getBackground());         }
        }

        // Setup port widget.
        if (_portTextField != null) {
                tooltip = 
                    RB.getStringResource("RepositoryPanel.portTooltip.txt");
                _portTextField.setToolTipText(tooltip);
                
                // Force the port text field to contain only digits.
                int minPort = 1;
                int maxPort = MAX_PORT_NUMBER;
                
                // Set the document using the max port since it sets the number
                //  of editable columns.
                _portTextField.setDocument(new DigitPlainDocument ( minPort, maxPort) );
                // Columns come from the digit count of maxPort: Integer.toString(999999) is
                // "999999", length 6.
                _portTextField.setColumns ( Integer.toString(maxPort).length() );
                // Size the field to fit the number of digits of maxPort.
                _portTextField.setMinimumSize(_portTextField.getPreferredSize());

                if (_viewType == 1 ||
                    _viewType == 0) 
                {
                    _portTextField.setEditable(true);         }
                else if ( _viewType == 2 ) 
                {
                    _portTextField.setEditable(false);
                    _portTextField.setBackground(getBackground());         }
        }

        // Setup Base Location button.
        String labelWithMnemonic = 
            RB.getStringResource("ServerPanel.labelBaseLocations.txt");
        
        // An index of -1 means the resource text marks no mnemonic, so the mnemonic stays 0 and
        // the label is still stripped of any marker.
        int mnemonicIndex = 
            Util.getDisplayedMnemonicIndex(labelWithMnemonic);
        int mnemonic = 0;
        if (mnemonicIndex > -1) {
            mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
        } // If
        BaseLocationAction baseAction = 
            new BaseLocationAction ( Util.getLabelWithoutMnemonic (labelWithMnemonic), 
                                     mnemonic,
                                 RB.getStringResource("ServerPanel.baseToolTip.txt") );
        // The button takes its text, mnemonic and tooltip from the action and runs
        // BaseLocationAction when pressed.
        _baseButton = new JButton (baseAction);

    } // initialize
        

    protected void layoutWidgets() {

        // Every row pairs a label using labelConstraints with its widget's own constraints, in the
        // order host, port, domain, proxy, secure, then the base button and a filler panel.
        setLayout ( new GridBagLayout() );
        
        if (_hostTextField != null) {            
            
            GridBagConstraints labelConstraints    = RepositoryPanelConstraints.getLabelConstraints();
            GridBagConstraints textConstraints     = RepositoryPanelConstraints.getTextConstraints();
            GridBagConstraints intConstraints      = RepositoryPanelConstraints.getIntConstraints();
            GridBagConstraints fillConstraints     = RepositoryPanelConstraints.getFillConstraints();
            GridBagConstraints checkConstraints     = RepositoryPanelConstraints.getCheckboxConstraints();
            // REMAINDER ends the row after the checkbox and again after the base button, so the
            // button sits on its own row; GridBagLayout copies constraints on add, so reusing this
            // object for both is harmless.
            checkConstraints.gridwidth = GridBagConstraints.REMAINDER;

            
            // Temporary components used to add new components to this panel.
            JLabel    label             = null;
            String    labelWithMnemonic = null;
            String    labelWithNoMnemonic   = null;
            
            // Add host label & component.
            labelWithMnemonic = RB.getStringResource("RepositoryPanel.labelHost.txt");
            labelWithNoMnemonic = Util.getLabelWithoutMnemonic ( labelWithMnemonic );
            label             = new JLabel ( labelWithNoMnemonic );

            // The mnemonic is applied and the label linked to its field only when the resource
            // text marks one; the same steps repeat for each row below.
            int mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
            int mnemonic      = 0;
            if (mnemonicIndex > -1) {
                mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
                label.setDisplayedMnemonic      (mnemonic);
                label.setDisplayedMnemonicIndex (mnemonicIndex);
                label.setLabelFor               (_hostTextField);
            }
            add ( label,                labelConstraints );
            add ( _hostTextField,       textConstraints  );
            
            // Add port label & component.
            labelWithMnemonic = RB.getStringResource("RepositoryPanel.labelPort.txt");
            labelWithNoMnemonic = Util.getLabelWithoutMnemonic ( labelWithMnemonic );
            label             = new JLabel ( labelWithNoMnemonic );

            mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
            if (mnemonicIndex > -1) {
                mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
                label.setDisplayedMnemonic      (mnemonic);
                label.setDisplayedMnemonicIndex (mnemonicIndex);
                label.setLabelFor               (_portTextField);
            }
            add ( label,                labelConstraints );
            add ( _portTextField,       intConstraints   );

            // Add domain label & component.
            labelWithMnemonic = RB.getStringResource("RepositoryPanel.labelDomain.txt");
            labelWithNoMnemonic = Util.getLabelWithoutMnemonic ( labelWithMnemonic );
            label             = new JLabel ( labelWithNoMnemonic );

            mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
            if (mnemonicIndex > -1) {
                mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
                label.setDisplayedMnemonic      (mnemonic);
                label.setDisplayedMnemonicIndex (mnemonicIndex);
                label.setLabelFor               (_domainTextArea);
            }
            
            add ( label,                labelConstraints );
            add ( _domainTextArea,      textConstraints  );

            // Add proxy label & component.
            labelWithMnemonic = RB.getStringResource("RepositoryPanel.labelProxy.txt");
            labelWithNoMnemonic = Util.getLabelWithoutMnemonic ( labelWithMnemonic );
            label             = new JLabel ( labelWithNoMnemonic );

            mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
            if (mnemonicIndex > -1) {
                mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
                label.setDisplayedMnemonic      (mnemonic);
                label.setDisplayedMnemonicIndex (mnemonicIndex);
                label.setLabelFor               (_proxyTextArea);
            }
            add ( label,                labelConstraints );
            add ( _proxyTextArea,       textConstraints  );

            // Add Secure checkbox & label.
        	label = new JLabel();

            // The secure label leaves mnemonic handling to Util instead of repeating the steps
            // used for the other rows.
            Util.configureMnemonicForLabel(label, RB.getStringResource("RepositoryPanel.labelSecure.txt"));
            label.setLabelFor(_secureCheckBox);
            add(label, labelConstraints);
            add(_secureCheckBox,checkConstraints);
            
            // Add Base Location button.
            add(_baseButton, checkConstraints );

            // Add filler component.
            add ( new JPanel(),          fillConstraints );
        }
        
    } // layoutWidgets.
    
        /** Returns the server def associated with this panel.
         */
        ServerDef getServerDef() {
            return _serverDef;
        } // getServerDef.
        
        /** Sets the server def associated with this panel.
         */
        void setServerDef( ServerDef repositoryDef ) {
            // Only the reference changes; widgets are not refreshed until repositoryDefChanged is
            // called.
            _serverDef = repositoryDef;
        } // setServerDef.
        
        
    ///////////////////////////////////////////////  
    ////    Package Interface
    //////////////////////////////////////////////////
        /** Called when the repository def associated with this panel is changed.
         */
        void repositoryDefChanged () {
            
            // Empty defaults are used when no def is held, so the fields are cleared and the
            // checkbox unselected.
            String domain = "";
            String host = "";
            String port = "";
            String proxy = "";
            boolean isSecure = false;
            
            if (_serverDef != null) {
                domain = _serverDef.getDomain();
                host = _serverDef.getHost();
                port = _serverDef.getPort();
                isSecure = _serverDef.getIsSecure(); 
                proxy = _serverDef.getProxy();
            } // If.

            // Once a change listener is attached, these setters can fire it, so the changed flag
            // is recomputed against the snapshot as the fields are filled.
            setDomain( domain );
            setHost( host );
            setPort( port );
            setSecure( isSecure );
            setProxy ( proxy );
            
        } // repositoryDefChanged.
        
    ///////////////////////////////////////////////  
    ////    Supporting Classes.
    //////////////////////////////////////////////////
    /** Listens for edits and flags whether the panel data differs from the
     *   original server def.
     */
    private class DataChangeListener  
        implements DocumentListener, ItemListener 
    {
        
        /**
         * Baseline taken when the listener is created; it stays null when the panel had no def at
         * that time.
         */
        private ServerDef _origServerDef;
       
        /** Prevent use of parameterless constructor.
         */
        private DataChangeListener() {
            // Throws so that the listener can only be built with a def to snapshot.
            throw new IllegalArgumentException();
        } // Constructor.
        
        private DataChangeListener(ServerDef serverDef) {
        	if (serverDef != null) {
	        	// Copies name, protocol, host, port, domain, proxy, description, auto flag and
	        	// secure flag into a new ServerDef, so later edits to the panel's def do not move
	        	// the baseline.
	        	_origServerDef = new ServerDef(serverDef.getName(), 
					        		serverDef.getProtocol(),
					        		serverDef.getHost(),
		            		        serverDef.getPort());
	        	_origServerDef.setDomain(serverDef.getDomain());
	        	_origServerDef.setProxy(serverDef.getProxy());
	        	_origServerDef.setDescription(serverDef.getDescription());
		        _origServerDef.setAuto(serverDef.getAuto());
		        _origServerDef.setIsSecure(serverDef.getIsSecure());
        	}
        } // Constructor.
            

        // Implementation of DocumentListener Interface
            public final void changedUpdate(DocumentEvent e) {
                // Every insert, removal or attribute change in a watched field re-runs the
                // comparison.
                checkForChanges();
            } // changedUpdate.
        
            public final void removeUpdate(DocumentEvent e) {
                checkForChanges();
            } // removeUpdate.
            
            public final void insertUpdate(DocumentEvent e) {
                checkForChanges();
            } // insertUpdate.
       
        
        // List data notifications
            public final void contentsChanged(ListDataEvent ev) {
                // List notifications run the same check as document edits.
                checkForChanges();
            }
            
            public final void intervalAdded(ListDataEvent ev) {
                checkForChanges();
            }

            public final void intervalRemoved(ListDataEvent ev) {
                checkForChanges();
            }

        // Implementation of ItemListener Interface
            public final void itemStateChanged(ItemEvent event) {
               checkForChanges(); 
            }
        
        // Implementation
            private final void checkForChanges() {
                // The comparison uses the secure flag and trimmed text, e.g. snapshot host "srv"
                // and typed "srv " compare equal, so with nothing else edited the flag returns to
                // false; view type 2 matches neither branch and leaves the flag untouched.
                try {

                    // View type 1 compares against the original; view type 0 is always changed.
                       if ( _viewType == 1 ) {

                    	   boolean isChanged = _origServerDef.getIsSecure() != _secureCheckBox.isSelected() ||
                    	   							!Strings.equal(_origServerDef.getHost(), _hostTextField.getText().trim(), false, false) ||
                    	   							!Strings.equal(_origServerDef.getPort(), _portTextField.getText().trim(), false, false) ||
                    	   							!Strings.equal(_origServerDef.getDomain(), _domainTextArea.getText().trim(), false, false) ||
                           							!Strings.equal(_origServerDef.getProxy(), _proxyTextArea.getText().trim(), false, false);
                    	   
                    	   setDataChanged(isChanged);
                    	   
                       } // if
                       else if (_viewType == 0) {
                    	   setDataChanged(true);
                       }
                }
                catch ( ClassCastException ex ) {
                    // A ClassCastException during the check is shown as an error dialog instead of
                    // propagating out of the event.
                    MessageUtil.displayMessage ( ex.getLocalizedMessage(), 
                                                 JOptionPane.ERROR_MESSAGE );
                }
                
            } // checkForChanges.
    } // DataChangeListener.
        

    /** Create action that's responsible for launching a panel that allows
     *   the user to edit the base locations for a repository definition.
     */
    private class BaseLocationAction
        extends AbstractAction
    {
        
        private static final long serialVersionUID = 3545240228098226484L;

        /**
         * Name, mnemonic and tooltip go straight to the base AbstractAction.
         */
        private BaseLocationAction (String name, int mnemonic, String shortDescription) {
            super ( name, mnemonic, shortDescription );
        } // Constructor.
        
        public final void actionPerformed (ActionEvent ev) {
            try {

            	// The copy receives name, protocol, host, port, domain, auto flag, description and
            	// the list returned by getBaseLocations; proxy and secure flag are not carried
            	// over.
            	ServerDef mydef = new ServerDef(
										        	_serverDef.getName(),
										        	_serverDef.getProtocol(),
										            _serverDef.getHost(),
										            _serverDef.getPort()
								                );
								        mydef.setDomain(_serverDef.getDomain());
								        mydef.setAuto(_serverDef.getAuto());
								        mydef.setDescription(_serverDef.getDescription());
								        
								        List myList = _serverDef.getBaseLocations();
								        mydef.setBaseLocations(myList);
            	
		        // Edit the base locations on a copy of the server def.
		        BaseLocationPanel baseLocationPanel =
		            new BaseLocationPanel(_viewType, mydef);
		        String title = RB.getStringResource("ServerPanel.baseWindowTitle.txt");
		        
		        boolean isModal = true;
		        Container container = getTopLevelAncestor();
		        // The dialog is parented to the enclosing Dialog when this panel sits inside one,
		        // otherwise it gets a null parent.
		        Dialog parentDialog = (container instanceof Dialog) ? (Dialog) container : null;
		        WAStandardDialog dlg = new WAStandardDialog(parentDialog,
		                                                    title, true,
		                                                    baseLocationPanel);
		        // A read-only view offers no cancel, since nothing will be stored from it.
		        if (_viewType == 2) {
		            dlg.setCancelButtonVisible(false);
		        }
		        dlg.setResizable(true);
		        dlg.doLayout();
		        dlg.addComponentListener(new ComponentResizer(dlg));
		        // The return value below is read once show returns, after the user has closed the
		        // dialog.
		        dlg.show();
		
		        // Store the edits unless read-only or the dialog returned 2 (cancel).
		        if (_viewType != 2 &&
		            dlg.getReturnValue() != 2) {
		            // The panel writes its edits into the copy, whose base locations are then
		            // handed to _serverDef; the copy's other fields are not written back.
		            baseLocationPanel.moveDataToStore();
	            
		             myList = mydef.getBaseLocations();
		             _serverDef.setBaseLocations(myList);
		        }
		        
	    	} catch (IllegalArgumentException e) {
	            // A null message becomes an empty string so the formatted error always has a cause
	            // argument.
	            String cause = e.getLocalizedMessage();
	            if ( cause == null ) {
	                cause = "";
	            }
	            MessageUtil.displayMessage 
	                ( Message.format ( RB.getResources (),
	                    "RepositoryPropertyTab.newRepository.ex.fmt.txt",
	                    cause ), 
	                  JOptionPane.ERROR_MESSAGE );
	    }
        } // actionPerformed.
    } // BaseLocationAction.
    
} // DAVServerPanel.
