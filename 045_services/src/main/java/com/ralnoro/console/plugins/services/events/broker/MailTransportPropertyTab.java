/*
 * Presents and edits the mail transport settings of an event-broker property set: host, port,
 * user, password, protocol, inbox, subject filter and a debug flag, plus a button that opens a
 * separate SMTP dialog. Data moves both ways through doDataExchange: moveDataToView fills the
 * widgets from stored values and creates any named property that is missing, and moveDataToStore
 * writes changed widget values back. Host and port are not kept in the property set: the workspace
 * view uses the owning TCPIPConnection, and view type 0 (the wizard) uses the wizard's TRANSPORT
 * data object. A dirty flag decides whether a save does anything; the shared change listener and
 * the SMTP dialog both set it. The listener is attached only after the first load, and a load must
 * come before any save, because property writes only update properties that already exist.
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
import com.ralnoro.services.smc.util.ComponentResizer;
import com.ralnoro.services.smc.util.TextPlainDocument;
import com.ralnoro.swing.visuals.util.LayoutConstants;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.util.SasPasswordEncodingException;
import com.ralnoro.util.SasPasswordString;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAComboBox;
import com.ralnoro.workspace.WAIntTextField;
import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.WAPropertyTab;
import com.ralnoro.workspace.WAStandardDialog;
import com.ralnoro.workspace.WATextArea;
import com.ralnoro.workspace.WATextField;
import com.ralnoro.workspace.WAWizardDialog;
import com.ralnoro.workspace.Workspace;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.sql.Types;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import org.apache.log4j.Logger;

/** Property tab used with a property set's "Transport" node for Mail.
 */
public class MailTransportPropertyTab extends WAPropertyTab
{
    /**
     * Fixed serialization version for this Swing panel; the property set field is transient, so it
     * is not part of the serialized state.
     */
    private static final long serialVersionUID = 3257290223116629815L;

    // Class Constants
    private static final int      NUM_COLUMNS               = 20;

    // Property name keys
    private static final String   PROPERTYNAME_USERIDENTITY         = "USER";
    /**
     * Keys matched exactly, and case-sensitively, against each Property's property name by
     * getPropertyValue and setPropertyValue; the setting itself is held as that property's default
     * value.
     */
    private static final String   PROPERTYNAME_PASSWORDIDENTITY     = "PASSWORD";
    private static final String   PROPERTYNAME_SUBJECT              = "SUBJECT";
    private static final String   PROPERTYNAME_PROTOCOL             = "PROTOCOL";
    private static final String   PROPERTYNAME_INBOX                = "INBOX";
    /**
     * Stored as the text "1" or "0"; on load, any value other than "0" counts as checked.
     */
    private static final String   PROPERTYNAME_DEBUG                = "DEBUG";
    
    // Values for protocol properties
    private static final String   PROTOCOL_IMAP     = "imap";
    /**
     * Added to the protocol combo in this order, so index 0 is imap and index 1 is pop3;
     * moveDataToView relies on those indexes.
     */
    private static final String   PROTOCOL_POP3     = "pop3";
    
    // Members
    protected transient PropertySet  _propertySet;
    /**
     * Kept only to pass on to the SMTP property view that the SMTP button opens.
     */
    protected String                 _repositoryId;
    /**
     * Selects both the layout and the persistence path: 0 is the wizard view and any other value
     * is the workspace view; the constructor sets it, and the single-type constructor passes 1.
     */
    protected int                    _viewType = 1;
    /**
     * Always this tab; the SMTP action and the data methods use it to find the enclosing dialog
     * and to set the dirty flag.
     */
    protected WAPropertyTab          _self;
    
    // Widgets
    protected final WATextArea _wizardText    = new WATextArea(RB.getStringResource("MailTransportPropertyTab.WizardTitle.txt"));
    /**
     * The widgets hold the working copy of the settings; nothing reaches the property set until
     * moveDataToStore runs.
     */
    protected final WATextField         _hostText       = new WATextField();
    protected final WAIntTextField      _portText       = new WAIntTextField();
    protected final WATextField         _userText       = new WATextField();
    protected final JPasswordField      _passwordText   = new JPasswordField();
    protected final WAComboBox          _protocolCombo  = new WAComboBox();
    protected final WATextField         _inboxText      = new WATextField();
    protected final WATextField         _subjectText    = new WATextField();
    protected final JCheckBox           _debugCheck     = new JCheckBox();
    protected final JButton             _smtpButton     = new JButton();
    
    // Listeners and Actions
    private boolean                     _isListenerAdded;
    /**
     * One listener instance serves every field and only sets the dirty flag; moveDataToView
     * registers it once, guarded by _isListenerAdded.
     */
    private final MailTransportChangeListener _documentListener    = new MailTransportChangeListener(this);
    /**
     * Bound to the SMTP button in initialize, which then gives the button its label, mnemonic and
     * tooltip.
     */
    private final AbstractAction        _smtpAction     = new SMTPAction();


    /*****************************************************************************************
     * Class Constructor
     *    @param metadata Class object to represent the tab's metadata
     *    @param repositoryId The metadata repository ID for this object
     *****************************************************************************************
     */
    public MailTransportPropertyTab(CMetadata metadata, String repositoryId)
    {
        // Uses view type 1, the workspace view.
        this(metadata, repositoryId, 1);
    }    
    
    /*****************************************************************************************
     * Class Constructor
     *    @param metadata Class object to represent the tab's metadata
     *    @param repositoryId The metadata repository ID for this object
     *    @param type The view type of the tab (0 for the wizard view)
     *****************************************************************************************
     */
    public MailTransportPropertyTab(CMetadata metadata, String repositoryId, int type)
    {
        // The cast throws ClassCastException unless the metadata object is a PropertySet;
        // everything the tab reads and writes goes through this set or its owner.
        _propertySet  = (PropertySet) metadata;
        _repositoryId = repositoryId;
        _viewType     = type;
        _self         = this;
        
        // The wizard and workspace views point help at different products but share the same help
        // topic.
        if (_viewType == 0)
        {
            setHelpProduct(HelpKeys.get("p.newtransport.help"));
        }
        else
        {
            setHelpProduct(HelpKeys.get("p.services.help"));
        }
        setHelpTopic(HelpKeys.get("t.mail.help"));
        
        // Widgets must be configured before layoutWidgets places them; no data is loaded here,
        // which is left to moveDataToView through doDataExchange(false).
        this.initialize();
        this.layoutWidgets();
    }

    
    /*****************************************************************************************
     * Initializes the control properties 
     *****************************************************************************************
     */
    public void initialize()
    {
        // Configure look & feel of wizard text area
        if (_viewType == 0)
        {
            // The instruction text appears only in the wizard view and is styled to blend in: it
            // wraps at word boundaries, has no border and uses the panel's background.
            _wizardText
                .setBehavior( 1 );
            _wizardText
                .setLineWrap( true );
            _wizardText
                .setWrapStyleWord( true );
            _wizardText
                .setBorder( null );
            _wizardText
                .setBackground( this.getBackground() );
        }
        
        // Configure the other widgets
        // Host
        _hostText
            .setToolTipText( RB.getStringResource("MailTransportPropertyTab.host.tooltip.txt") );
        _hostText
            .setColumns( NUM_COLUMNS );
        // The document is replaced here, before moveDataToView attaches the change listener to
        // getDocument(); if a document were swapped after that point, the new one would have no
        // listener and edits would not mark the tab changed.
        _hostText
            .setDocument( new TextPlainDocument(64) );
        // Port
        _portText
            .setToolTipText( RB.getStringResource("MailTransportPropertyTab.port.tooltip.txt") );
        // Five columns sets only the preferred width of the port field.
        _portText
            .setColumns( 5 );
        // User
        _userText
            .setToolTipText( RB.getStringResource("MailTransportPropertyTab.user.tooltip.txt") );
        _userText
            .setColumns( NUM_COLUMNS );
        _userText
            .setDocument( new TextPlainDocument(128) );
        // Password
        _passwordText
            .setToolTipText( RB.getStringResource("MailTransportPropertyTab.password.tooltip.txt") );
        _passwordText
            .setColumns( NUM_COLUMNS );
        // Protocol
        _protocolCombo
            .setToolTipText( RB.getStringResource("MailTransportPropertyTab.protocol.tooltip.txt") );
        // Order matters: moveDataToView selects index 0 for imap and index 1 for pop3.
        _protocolCombo
            .addItem( PROTOCOL_IMAP );
        _protocolCombo
            .addItem( PROTOCOL_POP3 );
        // Inbox 
        _inboxText
            .setToolTipText( RB.getStringResource("MailTransportPropertyTab.inbox.tooltip.txt") );
        _inboxText
            .setColumns( NUM_COLUMNS );
        // Subject
        _subjectText
            .setToolTipText( RB.getStringResource("MailTransportPropertyTab.subject.tooltip.txt") );
        _subjectText
            .setColumns( NUM_COLUMNS );
        // Debug
        Util.configureMnemonicForButton( _debugCheck, RB.getStringResource("MailTransportPropertyTab.debug.label.txt") );
        _debugCheck
            .setToolTipText( RB.getStringResource("MailTransportPropertyTab.debug.tooltip.txt") );
        // SMTP
        _smtpButton
            .setAction( _smtpAction );
        // Runs after setAction because setAction copies the action's own properties onto the
        // button; applying the label afterwards keeps the text and mnemonic from being
        // overwritten.
        Util.configureMnemonicForButton( _smtpButton, RB.getStringResource("MailTransportPropertyTab.smtp.button.label.txt") );
        _smtpButton
            .setToolTipText( RB.getStringResource("MailTransportPropertyTab.smtp.button.tooltip.txt") );
    }

    
    /*****************************************************************************************
     * Layout the widgets on the panel
     *****************************************************************************************
     */
    protected void layoutWidgets()
    {
        // Builds a two-column grid with labels in column 0 and fields in column 1, one row per
        // setting. index counts rows, so the wizard text, when present, pushes every row down by
        // one: host sits at row 1 in the wizard and at row 0 otherwise. A gridwidth of 0 is
        // GridBagConstraints.REMAINDER, which makes that component the last one in its row.
        JPanel        mainPanel   = new JPanel( new GridBagLayout() );
        int           index       = 0;
        JLabel        label       = null;

        // Add instructions for the wizard view.
        if (_viewType == 0)
        {
            // Spans the whole row from column 0 and stretches horizontally with weight 1.0 above
            // all the fields.
            mainPanel.add( _wizardText, new GridBagConstraints(0, index++, 0, 1, 1.0d, 0.0d,
                    GridBagConstraints.NORTHWEST, 
                    GridBagConstraints.HORIZONTAL, 
                    new Insets( 5, 5, 0, 5 ), 0, 0) );
        }
        
        // Host
        label = new JLabel();
        Util.configureMnemonicForLabel( label, RB.getStringResource("MailTransportPropertyTab.host.label.txt") );
        label.setLabelFor( _hostText );
        mainPanel.add( label, new GridBagConstraints(0, index, 1, 1, 0.0d, 0.0d,
                GridBagConstraints.NORTHWEST, 
                GridBagConstraints.NONE, 
                new Insets( 5, 5, 0, 0 ), 0, 0) );
        // Host, user, inbox and subject take weightx 1.0 and fill horizontally, so they absorb
        // extra width; port and protocol keep their preferred size.
        mainPanel.add( _hostText, new GridBagConstraints(1, index++, 0, 1, 1.0d, 0.0d,
                GridBagConstraints.NORTHWEST, 
                GridBagConstraints.HORIZONTAL, 
                new Insets( 5, 5, 0, 5 ), 0, 0) );

        // Port
        label = new JLabel();
        Util.configureMnemonicForLabel( label, RB.getStringResource("MailTransportPropertyTab.port.label.txt") );
        label.setLabelFor( _portText );
        mainPanel.add( label, new GridBagConstraints(0, index, 1, 1, 0.0d, 0.0d,
                GridBagConstraints.NORTHWEST, 
                GridBagConstraints.NONE, 
                new Insets( 5, 5, 0, 0 ), 0, 0) );
        mainPanel.add( _portText, new GridBagConstraints(1, index++, 1, 1, 0.0d, 0.0d,
                GridBagConstraints.NORTHWEST, 
                GridBagConstraints.NONE, 
                new Insets( 5, 5, 0, 5 ), 0, 0) );
        
        // User
        label = new JLabel();
        Util.configureMnemonicForLabel( label, RB.getStringResource("MailTransportPropertyTab.user.label.txt") );
        label.setLabelFor( _userText );
        mainPanel.add( label, new GridBagConstraints(0, index, 1, 1, 0.0d, 0.0d,
                GridBagConstraints.NORTHWEST, 
                GridBagConstraints.NONE, 
                new Insets( 5, 5, 0, 0 ), 0, 0) );
        mainPanel.add( _userText, new GridBagConstraints(1, index++, 0, 1, 1.0d, 0.0d,
                GridBagConstraints.NORTHWEST, 
                GridBagConstraints.HORIZONTAL, 
                new Insets( 5, 5, 0, 5 ), 0, 0) );
        
        // Password
        label = new JLabel();
        Util.configureMnemonicForLabel( label, RB.getStringResource("MailTransportPropertyTab.password.label.txt") );
        label.setLabelFor( _passwordText );
        mainPanel.add( label, new GridBagConstraints(0, index, 1, 1, 0.0d, 0.0d,
                GridBagConstraints.NORTHWEST, 
                GridBagConstraints.NONE, 
                new Insets( 5, 5, 0, 0 ), 0, 0) );
        // Unlike the other text fields, the password field has gridwidth 1 and no horizontal
        // weight; fill only stretches it to the width its column is given.
        mainPanel.add( _passwordText, new GridBagConstraints(1, index++, 1, 1, 0.0d, 0.0d,
                GridBagConstraints.NORTHWEST, 
                GridBagConstraints.HORIZONTAL, 
                new Insets( 5, 5, 0, 5 ), 0, 0) );
        
        // Protocol
        label = new JLabel();
        Util.configureMnemonicForLabel( label, RB.getStringResource("MailTransportPropertyTab.protocol.label.txt") );
        label.setLabelFor( _protocolCombo );
        mainPanel.add( label, new GridBagConstraints(0, index, 1, 1, 0.0d, 0.0d,
                GridBagConstraints.NORTHWEST, 
                GridBagConstraints.NONE, 
                new Insets( 5, 5, 0, 0 ), 0, 0) );
        mainPanel.add( _protocolCombo, new GridBagConstraints(1, index++, 1, 1, 0.0d, 0.0d,
                GridBagConstraints.NORTHWEST, 
                GridBagConstraints.NONE, 
                new Insets( 5, 5, 0, 5 ), 0, 0) );
        
        // Inbox
        label = new JLabel();
        Util.configureMnemonicForLabel( label, RB.getStringResource("MailTransportPropertyTab.inbox.label.txt") );
        label.setLabelFor( _inboxText );
        mainPanel.add( label, new GridBagConstraints(0, index, 1, 1, 0.0d, 0.0d,
                GridBagConstraints.NORTHWEST, 
                GridBagConstraints.NONE, 
                new Insets( 5, 5, 0, 0 ), 0, 0) );
        mainPanel.add( _inboxText, new GridBagConstraints(1, index++, 0, 1, 1.0d, 0.0d,
                GridBagConstraints.NORTHWEST, 
                GridBagConstraints.HORIZONTAL, 
                new Insets( 5, 5, 0, 5 ), 0, 0) );
        
        // Subject
        label = new JLabel();
        Util.configureMnemonicForLabel( label, RB.getStringResource("MailTransportPropertyTab.subject.label.txt") );
        label.setLabelFor( _subjectText );
        mainPanel.add( label, new GridBagConstraints(0, index, 1, 1, 0.0d, 0.0d,
                GridBagConstraints.NORTHWEST, 
                GridBagConstraints.NONE, 
                new Insets( 5, 5, 0, 0 ), 0, 0) );
        mainPanel.add( _subjectText, new GridBagConstraints(1, index++, 0, 1, 1.0d, 0.0d,
                GridBagConstraints.NORTHWEST, 
                GridBagConstraints.HORIZONTAL, 
                new Insets( 5, 5, 0, 5 ), 0, 0) );
        
        // Debug
        mainPanel.add( _debugCheck, new GridBagConstraints(0, index++, 1, 1, 0.0d, 0.0d,
                GridBagConstraints.NORTHWEST, 
                GridBagConstraints.NONE, 
                new Insets( 5, 5, 0, 5 ), 0, 0) );
        
        // SMTP
        WAPanel   borderPanel  = new WAPanel();
        // The SMTP button sits alone in a titled, etched-border panel that then spans the full row
        // below the debug check box.
        borderPanel.setLayout( new GridBagLayout() );
        borderPanel.setBorder(
                new TitledBorder(
                    BorderFactory.createEtchedBorder(),
                    RB.getStringResource( "MailTransportPropertyTab.smtp.border.label.txt" )) );
        borderPanel.add( _smtpButton, new GridBagConstraints(0, 0, 1, 1, 0.0d, 0.0d,
                GridBagConstraints.NORTHWEST, 
                GridBagConstraints.NONE, 
                new Insets( 5, 0, 5, 0 ), 0, 0) );
        mainPanel.add( borderPanel, new GridBagConstraints(0, index++, 0, 1, 1.0d, 0.0d,
                GridBagConstraints.NORTHWEST, 
                GridBagConstraints.HORIZONTAL, 
                new Insets( 5, 5, 5, 5 ), 0, 0) );
    
        // Add a panel to absorb extra space
        mainPanel.add( new JPanel(), new GridBagConstraints(0, index, 0, 1, 1.0d, 1.0d,
                GridBagConstraints.NORTHWEST, 
                GridBagConstraints.BOTH, 
                LayoutConstants.EMPTY_INSETS, 0, 0) );
        
        // We'll just add the main panel to this container 
        // with a center layout.
        this.setLayout( new BorderLayout() );
        // The grid panel is placed in BorderLayout.CENTER so it fills the tab; the empty JPanel
        // added last with weighty 1.0 takes all extra height and keeps the rows packed at the top.
        this.add( mainPanel, BorderLayout.CENTER );
        
    }

    
    /*****************************************************************************************
     * Validate that any required data on the tab exists.
     * @return False, if required data is missing
     *****************************************************************************************
     */
    public boolean validateData()
    {
    	// Checks host first, then port, and stops at the first one that is empty after trimming,
    	// so whitespace-only input counts as missing. The user sees an error dialog, focus moves
    	// to that field and false is returned. Only emptiness is checked here.
    	if (_hostText.getText().trim().length() == 0)
        {
        	JOptionPane.showMessageDialog(
    			this,
    			RB.getStringResource("MailTransportPropertyTab.hostRequired.txt"),
    			RB.getStringResource("MailTransportPropertyTab.validation.title.txt"),
    			JOptionPane.ERROR_MESSAGE);
    		_hostText.requestFocus();
        	return false;
        }
    	else if (_portText.getText().trim().length() == 0)
        {
        	JOptionPane.showMessageDialog(
    			this,
    			RB.getStringResource("MailTransportPropertyTab.portRequired.txt"),
    			RB.getStringResource("MailTransportPropertyTab.validation.title.txt"),
    			JOptionPane.ERROR_MESSAGE);
    		_portText.requestFocus();
        	return false;
        }
        // Reached only when both host and port hold non-blank text.
        return true;
    }

    /*****************************************************************************************
     * Moves data to/from the Metadata Object and View.  
     *    @param bSaveToModel True, if saving view to model, otherwise from model to view
     *    @return True, if the processed completed successfully
     *    @throws MdException on metadata error
     *    @throws RemoteException 
     *****************************************************************************************
     */
    public boolean doDataExchange(boolean bSaveToModel)
        throws MdException, RemoteException
    {
        // Always returns true; failures leave as MdException or RemoteException rather than as a
        // false result. A load (false) must run before a save (true), because the load creates the
        // named properties that setPropertyValue can then update.
        if (bSaveToModel)
            moveDataToStore();
        else
            moveDataToView();
        return true;
    }


    /*****************************************************************************************
     * Saves all data from the Tab to the Metadata Object
     *    @throws MdException on metadata error
     *    @throws RemoteException
     *****************************************************************************************
     */
    public void moveDataToStore()
        throws MdException, RemoteException
    {
    	// Nothing to save if the data hasn't changed
    	
    	if (!hasDataChanged())
    	{
    		// With the dirty flag clear, nothing is written at all, host and port included.
    		return;
    	}

        // The value in each widget is compared with the stored value, and a write happens only
        // when they differ.
        String oldString = null;
        String newString = null;
        
        // The transport node properties are persisted at least slightly differently
    	// in the workspace and wizard cases.
    	if (_viewType != 0)
        {
        	// In the workspace, the host and port are stored in the TCP/IP connection
        	// that owns the property set.
            Root parent = (Root)_propertySet.getOwningObject();
            // If the owning object is not a TCPIPConnection, the workspace view neither saves nor
            // loads host and port.
            if ( parent instanceof TCPIPConnection )
            {
                TCPIPConnection tcpChildNode = (TCPIPConnection) parent;
                
                // Host
                oldString = tcpChildNode.getHostName();
                newString = _hostText.getText().trim(); 
                // Written only when different; a null stored host never equals the trimmed text,
                // so in that case it is replaced, even by an empty string.
                if ( ! newString.equals(oldString) )
                {
                	tcpChildNode.setHostName(newString);
                }
                
                // Port
                oldString = String.valueOf( tcpChildNode.getPort() );
                // The stored int port is compared as text. With port 25 stored, typing " 25 "
                // trims to "25" and causes no write, while "025" differs and is passed to setPort.
                newString = _portText.getText().trim();
                if ( ! newString.equals(oldString) )
                {
                	tcpChildNode.setPort(newString);
                }
            }
        }
        else
        {
        	// On the wizard panel, the host and port are not saved on the property
        	// set nor attached nodes.  They are saved in the transport wizard 
        	// data object.
            WAWizardDialog wiz = (WAWizardDialog)_self.getTopLevelAncestor();
            // Requires the tab to sit inside a WAWizardDialog whose wizard data holds a
            // TransportWizardData under TRANSPORT, or a cast fails; in the wizard, host and port
            // are written each time without comparing.
            TransportWizardData twData = (TransportWizardData) wiz.getWizardData("TRANSPORT");
            
        	// Host
        	twData.setHost( _hostText.getText().trim() );
        	
        	// Port
        	twData.setPort( _portText.getText().trim() );
        }
        
        // There is always a user name
        oldString = this.getPropertyValue(PROPERTYNAME_USERIDENTITY);
        // The user name is not trimmed, unlike the other text fields, so leading and trailing
        // spaces are kept.
        newString = _userText.getText();
        if ( ! newString.equals(oldString) )
        {
           this.setPropertyValue(PROPERTYNAME_USERIDENTITY, newString);
        }
        
        // There is always a password
        oldString = this.getPropertyValue(PROPERTYNAME_PASSWORDIDENTITY);
        // getPassword returns a char array, which is turned into a String for comparing and
        // encoding; pw and newString hold the same value.
        String pw = newString = String.valueOf(_passwordText.getPassword());
        if ( ! newString.equals(oldString) ) 
        {
        	String encryptPassword = newString;
        	// An empty password is stored as an empty string without encoding; a non-empty one
        	// goes through SasPasswordString.encode, and moveDataToView decodes it again.
        	if (pw.length() > 0) {
        	    try {
        	        encryptPassword = SasPasswordString.encode(pw);
        	    }
        	    catch (SasPasswordEncodingException pee)
        	    {
        	    	Logger logger = Logger.getLogger(JmsTransportPropertyTab.class);
        	    	logger.error(RB.getStringResource("Password.encode.ex.txt"), pee);
        	    }
        	}
            this.setPropertyValue(PROPERTYNAME_PASSWORDIDENTITY, encryptPassword);
        }
        
        // There is always a protocol
        oldString = this.getPropertyValue(PROPERTYNAME_PROTOCOL);
        // Saves the selected entry's text, imap or pop3, rather than its index.
        newString = (String) _protocolCombo.getSelectedItem();
        if ( ! newString.equals(oldString) ) 
        {
            this.setPropertyValue(PROPERTYNAME_PROTOCOL, newString);
        }
        
        // There is always an inbox
        oldString = this.getPropertyValue(PROPERTYNAME_INBOX);
        newString = _inboxText.getText().trim();
        if ( ! newString.equals(oldString) ) 
        {
            this.setPropertyValue(PROPERTYNAME_INBOX, newString);
        }
        
        // There is always a subject filter
        oldString = this.getPropertyValue(PROPERTYNAME_SUBJECT);
        newString = _subjectText.getText().trim();
        if ( ! newString.equals(oldString) ) 
        {
            this.setPropertyValue(PROPERTYNAME_SUBJECT, newString);
        }
        
        // There is always a debug property
        oldString = this.getPropertyValue(PROPERTYNAME_DEBUG);
        // The check box is saved as "1" when selected and "0" otherwise.
        newString = _debugCheck.isSelected() ? "1" : "0";
        if ( ! newString.equals(oldString) ) 
        {
            this.setPropertyValue(PROPERTYNAME_DEBUG, newString);
        }
        
    	// Cleared only after every write above succeeded; an exception leaves the tab marked as
    	// changed, so the next save tries again.
    	setDataChanged(false);    	
    }
    
    
    /*****************************************************************************************
     * Moves data from the Metadata Object to the View 
     *    @throws MdException on metadata error
     *    @throws RemoteException
     *****************************************************************************************
     */
    public void moveDataToView()
        throws MdException, RemoteException
    {
        // Loads the widgets from stored values and makes sure each of the six named properties
        // exists in the set, creating a missing one with the value just shown as its default. In
        // the wizard, switching into this transport first removes the previous transport's
        // properties.
        String         value               = null;

        if (_viewType == 0)
        {
            WAWizardDialog wiz = (WAWizardDialog)_self.getTopLevelAncestor();
            
        	// Currently selected transport type
        	TransportWizardData twd = (TransportWizardData) wiz.getWizardData("TRANSPORT");
        	// If the wizard last recorded a type other than 4, every property except DEFAULT_EVENT
        	// is removed and the type is set to 4; on the next load the type is already 4, so the
        	// properties created below survive.
        	int type = twd.getTransportType();
        	
        	// If we are changing from some other transport type, make sure
            // to delete all previous properties.
        	if (type != 4)
        	{
        		deleteProperties();
        		twd.setTransportType(4);
        	}
        }
        
        // The transport node properties are persisted at least slightly differently
    	// in the workspace and wizard cases.
    	if (_viewType != 0)
        {
        	// In the workspace, the host and port are stored in the TCP/IP connection
        	// that owns the property set.
            Root parent = (Root)_propertySet.getOwningObject();
            // Host and port come from the owning TCPIPConnection, with the int port shown as
            // decimal text; with any other owner the two fields are left as they were.
            if ( parent instanceof TCPIPConnection )
            {
                TCPIPConnection tcpChildNode = (TCPIPConnection) parent;
                _hostText.setText( tcpChildNode.getHostName() );
                _portText.setText( String.valueOf( tcpChildNode.getPort() ) );
            }
        }
        else
        {
        	// On the wizard panel, the host and port are not saved on the property
        	// set nor attached nodes.  They are saved in the wizard control
            WAWizardDialog wiz = (WAWizardDialog)_self.getTopLevelAncestor();
            TransportWizardData twData = (TransportWizardData) wiz.getWizardData("TRANSPORT");
            
            _hostText.setText( twData.getHost() );
            // Both values are shown exactly as the wizard data holds them.
            _portText.setText( twData.getPort() );
        }
        
        // These both use the same object store and repository id.
        MdObjectStore objectStore = (MdObjectStore) _propertySet.getObjectStore();
        // The set's store and repository id are reused for every Property and PropertyType created
        // below, so new objects land in the same store as the set.
        String        repId = _propertySet.getRepositoryID();

        // There is always a user.  If there currently is none, create one.
        value = this.getPropertyValue(PROPERTYNAME_USERIDENTITY);
        // A missing USER property shows an empty field and is created with an empty default, so a
        // later setPropertyValue can find it.
        if (value != null)
        {
        	_userText.setText( value );
        }
        else
        {
        	_userText.setText( "" );
        	
            // Each created property is appended to the set's property list and given its own new
            // PropertyType; the text settings use a "String" type with SQL VARCHAR.
            Property               property = (Property) Workspace.getMdFactory().createComplexMetadataObject(
                    objectStore, null, "", "Property", repId, null);
            property.setName("Foundation Services: EBS USER Transport Property");
            property.setDesc("Used by EventBrokerService Mail transport services.");
            property.setPropertyName( PROPERTYNAME_USERIDENTITY );
            property.setDefaultValue( _userText.getText() );
            _propertySet.getProperties().add(property);
            PropertyType           propertyType = (PropertyType) Workspace.getMdFactory()
            .createComplexMetadataObject(objectStore, null, "String", "PropertyType", repId, null);
            propertyType.setSQLType(Types.VARCHAR);
            property.setOwningType(propertyType);
        }
        
        // There is always a password.  If there currently is none, create one.
        value = this.getPropertyValue(PROPERTYNAME_PASSWORDIDENTITY);
        if (value != null)
        {
        	try
        	{
        		// Stored passwords are kept encoded by moveDataToStore and are decoded here for
        		// display.
        		_passwordText.setText( SasPasswordString.decode(value) );
        	}
        	catch(SasPasswordEncodingException pee)
        	{
        		// A value that can't be decoded is shown as stored.
        		_passwordText.setText( value );
        	}
        }
        else
        {
        	_passwordText.setText( "" );
        	
            Property               property = (Property) Workspace.getMdFactory().createComplexMetadataObject(
                    objectStore, null, "", "Property", repId, null);
            property.setName("Foundation Services: EBS PASSWORD Transport Property");
            property.setDesc("Used by EventBrokerService Mail transport services.");
            property.setPropertyName( PROPERTYNAME_PASSWORDIDENTITY );
            // Takes its default from the field that was just cleared, so the new property starts
            // with an empty password.
            property.setDefaultValue( String.valueOf(_passwordText.getPassword()) );
            _propertySet.getProperties().add(property);
            PropertyType           propertyType = (PropertyType) Workspace.getMdFactory()
            .createComplexMetadataObject(objectStore, null, "String", "PropertyType", repId, null);
            propertyType.setSQLType(Types.VARCHAR);
            property.setOwningType(propertyType);
        }

        // There is always a protocol.  If there currently is none, create one.
        value = this.getPropertyValue(PROPERTYNAME_PROTOCOL);
        // Only the exact, case-sensitive texts imap and pop3 select an entry; any other stored
        // text leaves the combo's selection unchanged.
        if (value != null)
        {
        	// Set the value of the protocol combo box.
        	if ( value.equals(PROTOCOL_IMAP) )
        	{
        		_protocolCombo.setSelectedIndex(0);
        	}
        	else if ( value.equals(PROTOCOL_POP3) )
        	{
        		_protocolCombo.setSelectedIndex(1);
        	}
        }
        else
        {
			// The default is imap if nothing is specified.
			_protocolCombo.setSelectedIndex(0);

			// Now create a property to store the value.
            Property               property = (Property) Workspace.getMdFactory().createComplexMetadataObject(
                    objectStore, null, "", "Property", repId, null);
            property.setName("Foundation Services: EBS PROTOCOL Transport Property");
            property.setDesc("Used by EventBrokerService Mail transport services.");
            property.setPropertyName( PROPERTYNAME_PROTOCOL );
            // The new property gets imap, which matches index 0 selected just above.
            property.setDefaultValue( PROTOCOL_IMAP );
            _propertySet.getProperties().add(property);
            PropertyType           propertyType = (PropertyType) Workspace.getMdFactory()
            .createComplexMetadataObject(objectStore, null, "String", "PropertyType", repId, null);
            propertyType.setSQLType(Types.VARCHAR);
            property.setOwningType(propertyType);
        }

        // There is always an inbox.  If there currently is none, create one.
        value = this.getPropertyValue(PROPERTYNAME_INBOX);
        if (value != null)
        {
        	_inboxText.setText( value );
        }
        else
        {
        	// Set the default if there is no inbox property.
        	_inboxText.setText( "InBox" );
        	
            Property               property = (Property) Workspace.getMdFactory().createComplexMetadataObject(
                    objectStore, null, "", "Property", repId, null);
            property.setName("Foundation Services: EBS INBOX Transport Property");
            property.setDesc("Used by EventBrokerService Mail transport services.");
            property.setPropertyName( PROPERTYNAME_INBOX );
            // The new INBOX property starts with the InBox default just placed in the field.
            property.setDefaultValue( _inboxText.getText() );
            _propertySet.getProperties().add(property);
            PropertyType           propertyType = (PropertyType) Workspace.getMdFactory()
            .createComplexMetadataObject(objectStore, null, "String", "PropertyType", repId, null);
            propertyType.setSQLType(Types.VARCHAR);
            property.setOwningType(propertyType);
        }

        // There is always a subject filter.  If there currently is none, create one.
        value = this.getPropertyValue(PROPERTYNAME_SUBJECT);
        if (value != null)
        {
        	_subjectText.setText( value );
        }
        else
        {
        	// A missing subject filter starts empty and is created with that empty default.
        	_subjectText.setText( "" );
        	
            Property               property = (Property) Workspace.getMdFactory().createComplexMetadataObject(
                    objectStore, null, "", "Property", repId, null);
            property.setName("Foundation Services: EBS SUBJECT Transport Property");
            property.setDesc("Used by EventBrokerService Mail transport services.");
            property.setPropertyName( PROPERTYNAME_SUBJECT );
            property.setDefaultValue( _subjectText.getText() );
            _propertySet.getProperties().add(property);
            PropertyType           propertyType = (PropertyType) Workspace.getMdFactory()
            .createComplexMetadataObject(objectStore, null, "String", "PropertyType", repId, null);
            propertyType.setSQLType(Types.VARCHAR);
            property.setOwningType(propertyType);
        }
        
        // There is always a debug property.  If there currently is none, create one.
        value = this.getPropertyValue(PROPERTYNAME_DEBUG);
        if (value != null)
        {
            // Only the exact text "0" clears the box; "1", "true" or any other value selects it.
            if ( value.equals("0") )
            {
            	_debugCheck.setSelected(false);
            }
            else
            {
            	_debugCheck.setSelected(true);
            }      
        }
        else
        {
        	_debugCheck.setSelected(false);
        	
            Property               property = (Property) Workspace.getMdFactory().createComplexMetadataObject(
                    objectStore, null, "", "Property", repId, null);
            property.setName("Foundation Services: DEBUG Transport Property");
            property.setDesc("Used by EventBrokerService Mail transport services.");
            property.setPropertyName( PROPERTYNAME_DEBUG );
            property.setDefaultValue("0");
            _propertySet.getProperties().add(property);
            PropertyType           propertyType = (PropertyType) Workspace.getMdFactory()
            .createComplexMetadataObject(objectStore, null, "Boolean", "PropertyType", repId, null);
            // Unlike the others, the debug property gets a "Boolean" type with SQL BIT, while its
            // value is still the text "0" or "1".
            propertyType.setSQLType(Types.BIT);
            property.setOwningType(propertyType);
        }
        
        
        // Now that the tab has been initialized, add the listeners
        if (!_isListenerAdded) {
            // Listeners are attached after the setText calls of the first load, so filling the
            // widgets the first time does not set the dirty flag; the guard keeps them from being
            // added twice on later loads.
            _isListenerAdded = true;
            _hostText.getDocument().addDocumentListener(_documentListener);
            _portText.getDocument().addDocumentListener(_documentListener);
            _userText.getDocument().addDocumentListener(_documentListener);
            _passwordText.getDocument().addDocumentListener(_documentListener);
            _inboxText.getDocument().addDocumentListener(_documentListener);
            _subjectText.getDocument().addDocumentListener(_documentListener);
            // The combo and the check box report changes as action events, and the text fields
            // report them through their documents.
            _protocolCombo.addActionListener(_documentListener);
            _debugCheck.addActionListener(_documentListener);
        }
    }

    
    /*****************************************************************************************
     * Listener for the widget, called before moving to the next step in the wizard
     *****************************************************************************************
     */
    public void onNext()
    {
        // Saves before moving forward; the save does nothing unless something changed.
        onTransition();
    }

    
    /*****************************************************************************************
     * Listener for the widget, called before moving to the back step in the wizard
     *****************************************************************************************
     */
    public void onBack()
    {
        // Going back saves too, so edits made on this step reach the store in both directions.
        onTransition();
    }

    
    /*****************************************************************************************
     * Saves the tab's data to the store when moving between wizard steps
     *****************************************************************************************
     */
    private void onTransition()
    {
    	// Errors are shown through MessageUtil and not rethrown; the dirty flag then stays set,
    	// because moveDataToStore never reached its end.
    	try
    	{
    		moveDataToStore();
    	}
        catch (MdException mdE)
        {
            MessageUtil.displayMetadataExceptionMessage(mdE, "Writing");
        }
        catch (RemoteException remoteE)
        {
            MessageUtil.displayRemoteExceptionMessage(remoteE);
        }
    }

    
    /*****************************************************************************************
     * Returns the value of a given property.
     *****************************************************************************************
     */
    private String getPropertyValue(String propertyName)
        throws MdException
    {
        // Scans the set's properties in order and returns the default value of the first one whose
        // name matches exactly, or null if none does; callers treat null as a property still to be
        // created. A RemoteException from the remote list is wrapped in MdException.
        String propertyValue = null;
        try
        {
            List        properties = _propertySet.getProperties();
            int         numProps = properties.size();
            Property    property = null;
            
            for (int i = 0; i < numProps; i ++)
            {
                property = (Property) properties.get(i);
                if (property.getPropertyName().equals(propertyName))
                {
                    propertyValue = property.getDefaultValue();
                    break;
                            
                }
            }
        }
        catch (RemoteException rE)
        {
            throw new MdException(rE);
        }
        return propertyValue;
    }
    
    /*****************************************************************************************
     * Sets the value of a given property.
     *****************************************************************************************
     */
    private void setPropertyValue(String propertyName, String propertyValue)
    throws MdException
    {
        // Updates the first property with a matching name. If no property has that name, the call
        // does nothing and raises no error, which is why moveDataToView must create the properties
        // first.
        try
        {
            List        properties = _propertySet.getProperties();
            int         numProps = properties.size();
            Property    property = null;
            
            for (int i = 0; i < numProps; i ++)
            {
                property = (Property) properties.get(i);
                if (property.getPropertyName().equals(propertyName))
                {
                    property.setDefaultValue(propertyValue);
                    break;
                            
                }
            }
        }
        catch (RemoteException rE)
        {
            throw new MdException(rE);
        }
    }

    /**
     * Deletes the properties and property types of this
     * property set.  Note that the default event property is
     * maintained.
     */
    private void deleteProperties()
        throws MdException
    {
    	// Called only when the wizard switches to this transport. Each removed property's
    	// PropertyType is removed from the store along with it, since moveDataToView gives every
    	// property its own type.
    	try
    	{
            // Collect the properties first, then remove each one and its type
            // from the store individually.
    		List<Property> deleteObjects = new Vector<Property>(_propertySet.getProperties().size());
    		Iterator iter = _propertySet.getProperties().iterator();
    		while (iter.hasNext())
    		{
    			Property prop = (Property) iter.next();
    			// We want to leave this one in place.
    			if ( prop.getPropertyName().equals("DEFAULT_EVENT") )
    			{
    				continue;
    			}
    			// Collecting first means the set's property list is not being walked while objects
    			// are removed from the store.
    			deleteObjects.add(prop);
    		}
    		
    		iter = deleteObjects.iterator();
    		while (iter.hasNext())
    		{
    			Property prop = (Property) iter.next();
    			PropertyType type = prop.getOwningType();
    			MdObjectStore store = (MdObjectStore) _propertySet.getObjectStore();
    			store.removeObjectFromStore(prop, null);
    			store.removeObjectFromStore(type, null);
    		}
    	}
        catch (RemoteException rE)
        {
            throw new MdException(rE);
        }
    }
    

    // Private class
    private class MailTransportChangeListener implements ActionListener, DocumentListener
    {
        /**
         * The panel whose dirty flag is set; the tab passes itself in, and a null panel is
         * rejected.
         */
        private WAPanel _waPanel;
        
        private MailTransportChangeListener(WAPanel waPanel)
        {
            if (waPanel == null)
                throw new IllegalArgumentException();
            
            _waPanel = waPanel;
        }

        /**
         * Every insert, removal, attribute change or action event only sets the flag; no value is
         * read or checked here.
         */
        public void changedUpdate(DocumentEvent e)
        {
            _waPanel.setDataChanged(true);
        }

        public void insertUpdate(DocumentEvent e)
        {
            _waPanel.setDataChanged(true);
        }

        public void removeUpdate(DocumentEvent e)
        {
            _waPanel.setDataChanged(true);
        }

        public void actionPerformed(ActionEvent e)
        {
            _waPanel.setDataChanged(true);
        }
    }
    
    /**
     * Opens a dialog for editing the SMTP properties of the
     * property set.
     */
    private class SMTPAction extends AbstractAction
    {
		private static final long serialVersionUID = 1L;

		/**
		 * The SMTP view receives the property set fetched by FQID from a temporary object store
		 * created from the set's store, not the _propertySet instance this tab holds.
		 */
		public void actionPerformed(ActionEvent e)
        {
            try
            {
				MdObjectStore tmpObjectStore = (MdObjectStore) Workspace.getMdFactory()
				    .createObjectStore(_propertySet.getObjectStore());

				// Display a dialog exposing the additional SMTP properties.
				PropertySet metadata = _propertySet;
				metadata = (PropertySet) tmpObjectStore.getObject(
						metadata.getFQID());
				// The top-level ancestor must be a Dialog or the cast fails; the dialog is modal,
				// so show() returns only after it closes.
				WAStandardDialog dialog = new WAStandardDialog(
						(Dialog) _self.getTopLevelAncestor(),
						RB.getStringResource( "MailTransportPropertyTab.smtp.dialog.title.txt" ),
						true,
						new SmtpPropertyView(metadata, _repositoryId, 1));
                dialog.setResizable( true );
		        // ComponentResizer is registered as a component listener on the dialog, which has
		        // just been made resizable.
		        ComponentResizer cr = new ComponentResizer(dialog);
                dialog.addComponentListener(cr);
				dialog.show();

				// A return value of 2 means the dialog was cancelled.
				if (dialog.getReturnValue() != 2)
		        {
		            // Any close other than a cancel marks the tab changed, so the next
		            // moveDataToStore pass is not skipped.
		            _self.setDataChanged(true);
		        }
            }
            catch (RemoteException ex)
            {
                // Only RemoteException is caught here, and it is reported to the user instead of
                // being rethrown.
                MessageUtil.displayRemoteExceptionMessage(ex);
            }
            
        }
    }

}
