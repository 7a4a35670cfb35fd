/*
 * Builds and drives a property tab for a JMS-over-LDAP transport definition, used either inside a
 * new-transport wizard (view type 0) or as an ordinary property tab (any other view type). The
 * constructor calls initialize to create the labelled controls and layoutWidgets to place them.
 * moveDataToView then fills the fields from the edited PropertySet, creating any missing named
 * Property entries, and attaches listeners that mark the tab changed. moveDataToStore writes back
 * only when the tab is marked changed: host and port go to the owning TCP/IP connection or, in the
 * wizard, to the shared wizard data, and every other field goes to a named property's default
 * value. validateData enforces the required fields, and onNext and onBack save through
 * onTransition.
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
import com.ralnoro.util.SasPasswordEncodingException;
import com.ralnoro.util.SasPasswordString;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAComboBox;
import com.ralnoro.workspace.WAIntTextField;
import com.ralnoro.workspace.WAPropertyTab;
import com.ralnoro.workspace.WATextArea;
import com.ralnoro.workspace.WATextField;
import com.ralnoro.workspace.WAWizardDialog;
import com.ralnoro.workspace.Workspace;

import java.awt.BorderLayout;
import java.awt.Dimension;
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

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import org.apache.log4j.Logger;

/**
 * Used in processing and validating entry details for JMS over LDAP transport 
 * definitions.
 *
 */
public class JmsLdapTransportPropertyTab extends WAPropertyTab
{
    private static final long serialVersionUID = 3256722896490804791L;

    /** Panel Width */
    private static final int PANEL_WIDTH = 400;
    
    /** Panel Height */
    private static final int PANEL_HEIGHT = 350;
    
    /** The number of columns  */
    private static final int NUM_COLUMNS = 20;

    /** The property name containing the user name (MdProperty) */
    private static final String PROPERTYNAME_USERIDENTITY = "USER";
    
    /** The property name containing the password (MdProperty) */
    private static final String PROPERTYNAME_PASSWORDIDENTITY = "PASSWORD";

    /** The property name containing the authentication type (MdProperty) */
    private static final String PROPERTYNAME_AUTHTYPE = "AUTH_TYPE";

    /** The property name containing the LDAP Context Factory (MdProperty) */
    private static final String PROPERTYNAME_ICF = "ICF";

    /** The property name containing the LDAP Distinguished Name (MdProperty) */
    private static final String PROPERTYNAME_DN = "DN";

    /** The property name containing the JMS QueueConnectionFactory (MdProperty) */
    private static final String PROPERTYNAME_QCF = "QCF";
    
    /** The property name containing the JMS Queue (MdProperty) */
    private static final String PROPERTYNAME_QUEUE = "QUEUE";
    
    /** The property name containing the JMS ReplyQueue (MdProperty) */
    private static final String PROPERTYNAME_REPLYTOQUEUE = "REPLY_TO_QUEUE";
    
    /** The property name containing the JMS Selector (MdProperty) */
    private static final String PROPERTYNAME_SELECTOR = "SELECTOR";
    
    /** The property set being edited */
    protected transient PropertySet _propertySet;
    
    /** The current object store safe repository id */
    protected String _repositoryId;
    
    /** The view type; 0 when shown in the New Transport Wizard */
    protected int _viewType = 1;

    /** The self pointer */
    protected WAPropertyTab _self;
    
    /** A text instruction pane for when shown in a wizard */
    protected WATextArea _wizardText;
    
    /** The host label */
    protected JLabel _hostLabel;
    
    /** The host entry field */
    protected WATextField _hostText;

    /** The port label */
    protected JLabel _portLabel;
    
    /** The port entry field */
    protected WAIntTextField _portText;

    /** The authentication label */
    protected JLabel _authLabel;
    
    /** The authentication combo box */
    protected WAComboBox _authCombo;
    
    /** The principal name label */
    protected JLabel _principalLabel;
    
    /** The principal name entry field */
    protected WATextField _principalText;
      
    /** The credentials label */
    protected JLabel _credentialsLabel;
    
    /** The credentials entry field */
    protected JPasswordField _credentialsText;

    /** The icf label */
    protected JLabel _icfLabel;
    
    /** The icf entry field */
    protected WATextField _icfText;

    /** The distinguished name label */
    protected JLabel _dnLabel;
    
    /** The distinguished name entry field */
    protected WATextField _dnText;

    /** The qcf label */
    protected JLabel _qcfLabel;
    
    /** The qcf entry field */
    protected WATextField _qcfText;

    /** The queue label */
    protected JLabel _qLabel;
    
    /** The queue entry field */
    protected WATextField _qText;
    
    /** The replyqueue label */
    protected JLabel _replyqLabel;
    
    /** The replyqueue entry field */
    protected WATextField _replyqText;
    
    /** The selector label */
    protected JLabel _selectorLabel;
    
    /** The selector entry field */
    protected WATextField _selectorText;

    /**
     * Construct a JmsLdapTransportPropertyTab.
     * 
     * @param metadata The metadata for which the tab will be created.
     * @param repositoryId The current object store safe repository id
     */
    public JmsLdapTransportPropertyTab(CMetadata metadata, String repositoryId)
    {
    	// Delegates with view type 1, so this constructor always builds the non-wizard form. The
    	// help product comes from the services key, and no wizard instruction text is created.
    	this(metadata, repositoryId, 1);
    }
    
    /**
     * Construct a JmsLdapTransportPropertyTab.
     * 
     * @param metadata The metadata for which the tab will be created.
     * @param repositoryId The current object store safe repository id
     * @param nViewType One of predefined view types
     */
    public JmsLdapTransportPropertyTab(CMetadata metadata, String repositoryId, int nViewType)
    {
        // The metadata is cast without a check, so the caller must pass an object that is a
        // PropertySet. Any other type fails here with a ClassCastException before any control
        // exists.
        _propertySet = (PropertySet)metadata;
        _repositoryId = repositoryId;
        _viewType = nViewType;
        // Keeps a reference to the tab as a component for the wizard branches, which look up its
        // top-level ancestor to reach the wizard data.
        _self = this;
        // Only view type 0 selects the wizard help product; every other value, including the 1
        // passed by the shorter constructor, takes the services help product. The help topic is
        // the same in both cases.
        if (_viewType == 0)
        {
            setHelpProduct(HelpKeys.get("p.newtransport.help"));  //$NON-NLS-1$
        }
        else
        {
            setHelpProduct(HelpKeys.get("p.services.help"));  //$NON-NLS-1$
        }
        setHelpTopic(HelpKeys.get("t.jmsldap.help")); //$NON-NLS-1$

        // initialize must run before layoutWidgets, because the layout adds the controls by
        // reference and would otherwise add null components. Neither call reads metadata, so the
        // fields stay empty until moveDataToView runs.
        initialize();
        layoutWidgets();
    }
 
    /**
     * Creates the UI controls of this tab.
     */
    public void initialize()
    {
    	// The instruction text area exists only in wizard view; in other views _wizardText stays
    	// null. layoutWidgets also touches it only when the view type is 0, so the two checks must
    	// stay in step.
    	if (_viewType == 0)
    	{
	        _wizardText = new WATextArea(RB.getStringResource("JmsLdapTransportPropertyTab.WizardTitle.txt")); //$NON-NLS-1$
	        _wizardText.setBehavior(1);
	        _wizardText.setLineWrap(true);
	        _wizardText.setWrapStyleWord(true);
	        _wizardText.setBorder(null);
	        // Gives the text area the tab's background and no border, so the instructions read as
	        // plain text rather than as an input box.
	        _wizardText.setBackground(this.getBackground());	            		
        }
        
        _hostText = new WATextField();
		_hostText.setToolTipText(RB.getStringResource("JmsLdapTransportPropertyTab.host.tooltip.txt")); //$NON-NLS-1$
        _hostText.setColumns(NUM_COLUMNS);
        // Only the host and principal fields get a TextPlainDocument, built with 64 here and 128
        // for the principal. The other text fields keep the document each one starts with.
        _hostText.setDocument(new TextPlainDocument(64));
			
        // The Util helpers split each resource string into the visible label text and a mnemonic
        // index. Only an index above -1 sets the mnemonic, its position and the setLabelFor
        // target. A string that yields -1 leaves a plain label with no keyboard shortcut and no
        // link to its field. The same pattern repeats for every field below.
        String labelWithMnemonic = RB.getStringResource("JmsLdapTransportPropertyTab.host.label.txt"); //$NON-NLS-1$
        String label = Util.getLabelWithoutMnemonic(labelWithMnemonic);
        _hostLabel = new JLabel(label);
        int nMnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic); 
        // mnemonic is reset to 0 before each block so a value from the previous label never
        // carries over, although it is only read inside the if branch.
        int mnemonic = 0; 
        if (nMnemonicIndex > -1)
        {
            mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
            _hostLabel.setDisplayedMnemonic(mnemonic); 
            _hostLabel.setDisplayedMnemonicIndex(nMnemonicIndex);
            _hostLabel.setLabelFor(_hostText);
        }
        
        _portText = new WAIntTextField();
		_portText.setToolTipText(RB.getStringResource("JmsLdapTransportPropertyTab.port.tooltip.txt")); //$NON-NLS-1$
		// Five columns sizes the port field for a short number. Unlike most text fields, the
		// layout does not stretch it either.
		_portText.setColumns(5);
        
        labelWithMnemonic = RB.getStringResource("JmsLdapTransportPropertyTab.port.label.txt"); //$NON-NLS-1$
        label = Util.getLabelWithoutMnemonic(labelWithMnemonic);
        _portLabel = new JLabel(label);
        nMnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic); 
        mnemonic = 0; 
        if (nMnemonicIndex > -1)
        {
            mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
            _portLabel.setDisplayedMnemonic(mnemonic); 
            _portLabel.setDisplayedMnemonicIndex(nMnemonicIndex);
            _portLabel.setLabelFor(_portText);
        }
        // Item order matters: moveDataToStore maps selected index 0 to the stored value "0" and
        // any other index to "1", and moveDataToView maps them back. Inserting or reordering items
        // here changes what is saved.
        _authCombo = new WAComboBox();
        _authCombo.setToolTipText(RB.getStringResource("JmsLdapTransportPropertyTab.auth.tooltip.txt")); //$NON-NLS-1$
        _authCombo.addItem(RB.getStringResource("JmsLdapTransportPropertyTab.none.auth.combo.txt")); //$NON-NLS-1$
        _authCombo.addItem(RB.getStringResource("JmsLdapTransportPropertyTab.simple.auth.combo.txt")); //$NON-NLS-1$
        
        labelWithMnemonic = RB.getStringResource("JmsLdapTransportPropertyTab.auth.label.txt"); //$NON-NLS-1$
        label = Util.getLabelWithoutMnemonic(labelWithMnemonic);
        _authLabel = new JLabel(label);
        nMnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic); 
        mnemonic = 0; 
        if (nMnemonicIndex > -1)
        {
            mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
            _authLabel.setDisplayedMnemonic(mnemonic); 
            _authLabel.setDisplayedMnemonicIndex(nMnemonicIndex);
            _authLabel.setLabelFor(_authCombo);
        }
 
        _principalText = new WATextField();
		_principalText.setToolTipText(RB.getStringResource("JmsLdapTransportPropertyTab.principal.tooltip.txt")); //$NON-NLS-1$
        _principalText.setColumns(NUM_COLUMNS);
        _principalText.setDocument(new TextPlainDocument(128));
			
        labelWithMnemonic = RB.getStringResource("JmsLdapTransportPropertyTab.principal.label.txt"); //$NON-NLS-1$
        label = Util.getLabelWithoutMnemonic(labelWithMnemonic);
        _principalLabel = new JLabel(label);
        nMnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic); 
        mnemonic = 0; 
        if (nMnemonicIndex > -1)
        {
            mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
            _principalLabel.setDisplayedMnemonic(mnemonic); 
            _principalLabel.setDisplayedMnemonicIndex(nMnemonicIndex);
            _principalLabel.setLabelFor(_principalText);
        }

        // The password field masks the entry. Its contents are read with getPassword and turned
        // into a String only when saving or when creating the property.
        _credentialsText = new JPasswordField();
		_credentialsText.setToolTipText(RB.getStringResource("JmsLdapTransportPropertyTab.credentials.tooltip.txt")); //$NON-NLS-1$
        _credentialsText.setColumns(NUM_COLUMNS);
        
        labelWithMnemonic = RB.getStringResource("JmsLdapTransportPropertyTab.credentials.label.txt"); //$NON-NLS-1$
        label = Util.getLabelWithoutMnemonic(labelWithMnemonic);
        _credentialsLabel = new JLabel(label);
        nMnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic); 
        mnemonic = 0; 
        if (nMnemonicIndex > -1)
        {
            mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
            _credentialsLabel.setDisplayedMnemonic(mnemonic); 
            _credentialsLabel.setDisplayedMnemonicIndex(nMnemonicIndex);
            _credentialsLabel.setLabelFor(_credentialsText);
        }

        _icfText = new WATextField();
		_icfText.setToolTipText(RB.getStringResource("JmsLdapTransportPropertyTab.icf.tooltip.txt")); //$NON-NLS-1$
        _icfText.setColumns(NUM_COLUMNS);
			
        labelWithMnemonic = RB.getStringResource("JmsLdapTransportPropertyTab.icf.label.txt"); //$NON-NLS-1$
        label = Util.getLabelWithoutMnemonic(labelWithMnemonic);
        _icfLabel = new JLabel(label);
        nMnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic); 
        mnemonic = 0; 
        if (nMnemonicIndex > -1)
        {
            mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
            _icfLabel.setDisplayedMnemonic(mnemonic); 
            _icfLabel.setDisplayedMnemonicIndex(nMnemonicIndex);
            _icfLabel.setLabelFor(_icfText);
        }

        _dnText = new WATextField();
		_dnText.setToolTipText(RB.getStringResource("JmsLdapTransportPropertyTab.dn.tooltip.txt")); //$NON-NLS-1$
        _dnText.setColumns(NUM_COLUMNS);
			
        labelWithMnemonic = RB.getStringResource("JmsLdapTransportPropertyTab.dn.label.txt"); //$NON-NLS-1$
        label = Util.getLabelWithoutMnemonic(labelWithMnemonic);
        _dnLabel = new JLabel(label);
        nMnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic); 
        mnemonic = 0; 
        if (nMnemonicIndex > -1)
        {
            mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
            _dnLabel.setDisplayedMnemonic(mnemonic); 
            _dnLabel.setDisplayedMnemonicIndex(nMnemonicIndex);
            _dnLabel.setLabelFor(_dnText);
        }

        _qcfText = new WATextField();
		_qcfText.setToolTipText(RB.getStringResource("JmsLdapTransportPropertyTab.qcf.tooltip.txt")); //$NON-NLS-1$
        _qcfText.setColumns(NUM_COLUMNS);
			
        labelWithMnemonic = RB.getStringResource("JmsLdapTransportPropertyTab.qcf.label.txt"); //$NON-NLS-1$
        label = Util.getLabelWithoutMnemonic(labelWithMnemonic);
        _qcfLabel = new JLabel(label);
        nMnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic); 
        mnemonic = 0; 
        if (nMnemonicIndex > -1)
        {
            mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
            _qcfLabel.setDisplayedMnemonic(mnemonic); 
            _qcfLabel.setDisplayedMnemonicIndex(nMnemonicIndex);
            _qcfLabel.setLabelFor(_qcfText);
        }

        _qText = new WATextField();
		_qText.setToolTipText(RB.getStringResource("JmsLdapTransportPropertyTab.q.tooltip.txt")); //$NON-NLS-1$
        _qText.setColumns(NUM_COLUMNS);
			
        labelWithMnemonic = RB.getStringResource("JmsLdapTransportPropertyTab.q.label.txt"); //$NON-NLS-1$
        label = Util.getLabelWithoutMnemonic(labelWithMnemonic);
        _qLabel = new JLabel(label);
        nMnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic); 
        mnemonic = 0; 
        if (nMnemonicIndex > -1)
        {
            mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
            _qLabel.setDisplayedMnemonic(mnemonic); 
            _qLabel.setDisplayedMnemonicIndex(nMnemonicIndex);
            _qLabel.setLabelFor(_qText);
        }

        _replyqText = new WATextField();
		_replyqText.setToolTipText(RB.getStringResource("JmsLdapTransportPropertyTab.replyq.tooltip.txt")); //$NON-NLS-1$
        _replyqText.setColumns(NUM_COLUMNS);
			
        labelWithMnemonic = RB.getStringResource("JmsLdapTransportPropertyTab.replyq.label.txt"); //$NON-NLS-1$
        label = Util.getLabelWithoutMnemonic(labelWithMnemonic);
        _replyqLabel = new JLabel(label);
        nMnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic); 
        mnemonic = 0; 
        if (nMnemonicIndex > -1)
        {
            mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
            _replyqLabel.setDisplayedMnemonic(mnemonic); 
            _replyqLabel.setDisplayedMnemonicIndex(nMnemonicIndex);
            _replyqLabel.setLabelFor(_replyqText);
        }

        _selectorText = new WATextField();
		_selectorText.setToolTipText(RB.getStringResource("JmsLdapTransportPropertyTab.selector.tooltip.txt")); //$NON-NLS-1$
        _selectorText.setColumns(NUM_COLUMNS);
			
        labelWithMnemonic = RB.getStringResource("JmsLdapTransportPropertyTab.selector.label.txt"); //$NON-NLS-1$
        label = Util.getLabelWithoutMnemonic(labelWithMnemonic);
        _selectorLabel = new JLabel(label);
        nMnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic); 
        mnemonic = 0; 
        if (nMnemonicIndex > -1)
        {
            mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
            _selectorLabel.setDisplayedMnemonic(mnemonic); 
            _selectorLabel.setDisplayedMnemonicIndex(nMnemonicIndex);
            _selectorLabel.setLabelFor(_selectorText);
        }
    }
    
    /**
     * Layout the UI controls on this panel
     */
    protected void layoutWidgets()
    {
        // Lays out two columns on a GridBagLayout: labels in column 0 with no fill, fields in
        // column 1. A gridwidth of 0 is GridBagConstraints.REMAINDER, so most fields run to the
        // end of the row and, with weightx 1 and HORIZONTAL fill, widen with the panel. The port
        // field and auth combo use width 1 and NONE, so they keep their preferred size.
        JPanel panel = new JPanel(new GridBagLayout());
        
        // nY is the current row, and each field's constraint post-increments it so a label and its
        // field share one row. Without the wizard text, host is row 0 and the filler lands on row
        // 11. In wizard view the instructions take row 0, host moves to row 1 and the filler lands
        // on row 12.
        int nY = 0;
        if (_viewType == 0)
        {
            // Only the wizard view fixes a preferred size of 400 by 350, giving the wizard page a
            // stable size. The property-tab view lets the panel size itself from its contents.
            panel.setPreferredSize(new Dimension(PANEL_WIDTH, PANEL_HEIGHT));
            panel.add(_wizardText, new GridBagConstraints(0, nY++, 0, 1, 1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));
        }
        
        panel.add(_hostLabel, new GridBagConstraints(0, nY, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
        panel.add(_hostText, new GridBagConstraints(1, nY++, 0, 1, 1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));

        panel.add(_portLabel, new GridBagConstraints(0, nY, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
        panel.add(_portText, new GridBagConstraints(1, nY++, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0));            
        
        panel.add(_authLabel, new GridBagConstraints(0, nY, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
        panel.add(_authCombo, new GridBagConstraints(1, nY++, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0));
        
        panel.add(_principalLabel, new GridBagConstraints(0, nY, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
        panel.add(_principalText, new GridBagConstraints(1, nY++, 0, 1, 1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));            

        panel.add(_credentialsLabel, new GridBagConstraints(0, nY, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
        panel.add(_credentialsText, new GridBagConstraints(1, nY++, 0, 1, 1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));            

        // DN is placed above ICF here, although the fields were created in the other order. The
        // visual order comes only from the row index, not from initialize.
        panel.add(_dnLabel, new GridBagConstraints(0, nY, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
        panel.add(_dnText, new GridBagConstraints(1, nY++, 0, 1, 1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));            

        panel.add(_icfLabel, new GridBagConstraints(0, nY, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
        panel.add(_icfText, new GridBagConstraints(1, nY++, 0, 1, 1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));            

        panel.add(_qcfLabel, new GridBagConstraints(0, nY, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
        panel.add(_qcfText, new GridBagConstraints(1, nY++, 0, 1, 1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));            

        panel.add(_qLabel, new GridBagConstraints(0, nY, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
        panel.add(_qText, new GridBagConstraints(1, nY++, 0, 1, 1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));            

        panel.add(_replyqLabel, new GridBagConstraints(0, nY, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
        panel.add(_replyqText, new GridBagConstraints(1, nY++, 0, 1, 1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));            

        // The selector row is the last input row, so it alone gets a bottom inset of 5.
        panel.add(_selectorLabel, new GridBagConstraints(0, nY, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 0), 0, 0));
        panel.add(_selectorText, new GridBagConstraints(1, nY++, 0, 1, 1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));            

        // An empty panel with weightx and weighty of 1 and BOTH fill takes all spare space below
        // the last row. This keeps the input rows packed at the top-left instead of spreading them
        // vertically.
        panel.add(new JPanel(), new GridBagConstraints(0, nY, 0, 1, 1, 1, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, LayoutConstants.EMPTY_INSETS, 0, 0));

        
        // The grid panel fills the centre of the tab through a BorderLayout, which replaces
        // whatever layout the tab had before.
        setLayout(new BorderLayout());
        add(panel, BorderLayout.CENTER);
    }
    
    /**
     * Ensure user has entered or selected valid data.
     * 
     * @return <code>true</code> when all required fields are filled in; <code>false</code> otherwise.
     */
    public boolean validateData()
    {
        // make sure that the user entered something
        if (_hostText.getText().trim().length() == 0)
        {
            // Checking stops at the first failure: an error dialog is shown, focus moves to the
            // empty field and false is returned, so later fields are not checked until this one is
            // filled. Text made only of spaces counts as empty because of the trim.
            JOptionPane.showMessageDialog(this, 
                    RB.getStringResource("JmsLdapTransportPropertyTab.hostRequired.txt"), //$NON-NLS-1$
                    RB.getStringResource("JmsLdapTransportPropertyTab.validation.title.txt"), //$NON-NLS-1$
                    JOptionPane.ERROR_MESSAGE);
            _hostText.requestFocus();
            return false;
        }
        
        // make sure that the user entered something
        if (_portText.getText().trim().length() == 0)
        {
            // Only presence is checked; the port text is not parsed here, and it is later saved as
            // a string through setPort or the wizard data.
            JOptionPane.showMessageDialog(this, 
                    RB.getStringResource("JmsLdapTransportPropertyTab.portRequired.txt"), //$NON-NLS-1$
                    RB.getStringResource("JmsLdapTransportPropertyTab.validation.title.txt"), //$NON-NLS-1$
                    JOptionPane.ERROR_MESSAGE);
            _portText.requestFocus();
            return false;
        }
        
        // make sure that the user entered something
        if (_dnText.getText().trim().length() == 0)
        {
            // DN is checked before ICF, matching the visual order. Principal, credentials, reply
            // queue and selector are never required by this method, even when the second
            // authentication item is selected.
            JOptionPane.showMessageDialog(this, 
                    RB.getStringResource("JmsLdapTransportPropertyTab.dnRequired.txt"), //$NON-NLS-1$
                    RB.getStringResource("JmsLdapTransportPropertyTab.validation.title.txt"), //$NON-NLS-1$
                    JOptionPane.ERROR_MESSAGE);
            _dnText.requestFocus();
            return false;
        }
        
        // make sure that the user entered something
        if (_icfText.getText().trim().length() == 0)
        {
            JOptionPane.showMessageDialog(this, 
                    RB.getStringResource("JmsLdapTransportPropertyTab.icfRequired.txt"), //$NON-NLS-1$
                    RB.getStringResource("JmsLdapTransportPropertyTab.validation.title.txt"), //$NON-NLS-1$
                    JOptionPane.ERROR_MESSAGE);
            _icfText.requestFocus();
            return false;
        }
        
        // make sure that the user entered something
        if (_qcfText.getText().trim().length() == 0)
        {
            // QCF and queue complete the required set: six fields in all, checked in the order
            // host, port, DN, ICF, QCF, queue.
            JOptionPane.showMessageDialog(this, 
                    RB.getStringResource("JmsLdapTransportPropertyTab.qcfRequired.txt"), //$NON-NLS-1$
                    RB.getStringResource("JmsLdapTransportPropertyTab.validation.title.txt"), //$NON-NLS-1$
                    JOptionPane.ERROR_MESSAGE);
            _qcfText.requestFocus();
            return false;
        }
        
        // make sure that the user entered something
        if (_qText.getText().trim().length() == 0)
        {
            JOptionPane.showMessageDialog(this, 
                    RB.getStringResource("JmsLdapTransportPropertyTab.qRequired.txt"), //$NON-NLS-1$
                    RB.getStringResource("JmsLdapTransportPropertyTab.validation.title.txt"), //$NON-NLS-1$
                    JOptionPane.ERROR_MESSAGE);
            _qText.requestFocus();
            return false;
        }
       
        // tab is ok
        return true;
    }
    
    /**
     * Move data to and from this tab to ccMetadata.   
     * 
     * @param bSaveToModel <code>true</code> saves data to model; <code>false</code> moves data to view    
     * @return <code>true</code> when the data has been successfully transferred; <code>false</code> otherwise.  
     * @throws MdException MdException
     * @throws RemoteException RemoteException
     */
    public boolean doDataExchange(boolean bSaveToModel) throws MdException, java.rmi.RemoteException
    {
        // The flag alone chooses the direction: true writes the fields into the metadata or wizard
        // data, and false refreshes the fields from them. Exceptions from either path propagate to
        // the caller.
        if (bSaveToModel == true)
        {
            moveDataToStore();
        }
        else
        {
            moveDataToView();
        }

        // The result is always true; a failure is reported only by a thrown MdException or
        // RemoteException, never by returning false.
        return true;
    }
    
    /**
     * Moves and saves data from the tab to the model.
     * 
     * @throws MdException MdException
     * @throws RemoteException RemoteException
     */
    public void moveDataToStore() throws MdException, java.rmi.RemoteException
    {
        // Nothing is written unless the tab is marked changed. This class sets the flag only
        // through the listeners attached at the end of moveDataToView, so edits made before that
        // method has run do not mark the tab here.
        if (hasDataChanged() == true)
        {
            String previousValue = null; 
            String newValue = null;
        	// Host and port live outside the property set. In the property-tab view they belong to
        	// the property set's owning object and are written only when that object is a
        	// TCPIPConnection; any other owner leaves them unsaved.
        	if (_viewType  != 0)
        	{
                Root ccMetadata = _propertySet.getOwningObject();
                if (ccMetadata instanceof TCPIPConnection)
                {
                    TCPIPConnection rmsMetadata = (TCPIPConnection)ccMetadata;

                    previousValue = rmsMetadata.getHostName();
                    newValue = _hostText.getText().trim();
		            // Writes only on a real change. The trimmed input is compared, so surrounding
		            // spaces alone never trigger setHostName.
		            if (newValue.equals(previousValue) == false)
		            {
		            	rmsMetadata.setHostName(newValue);
		            }
                    
                    // The stored port is turned into text for the comparison. For example, a
                    // stored port of 389 reads back as "389", which matches a typed " 389 " after
                    // trimming, so nothing is written. Otherwise the trimmed text is passed to
                    // setPort as a string.
                    previousValue = String.valueOf(rmsMetadata.getPort());
                    newValue = _portText.getText().trim();
		            if (newValue.equals(previousValue) == false)
		            {
		            	rmsMetadata.setPort(newValue);
		            }
                }
        	}
        	else
        	{
        		// In wizard view the tab's top-level ancestor must be a WAWizardDialog whose
        		// "TRANSPORT" entry is a TransportWizardData; both casts are unchecked. Host and
        		// port are always copied here, with no comparison against earlier values.
        		WAWizardDialog wd = (WAWizardDialog)_self.getTopLevelAncestor();
        		TransportWizardData tpd = (TransportWizardData) wd.getWizardData("TRANSPORT"); //$NON-NLS-1$
        		
				tpd.setHost(_hostText.getText().trim());
				tpd.setPort(_portText.getText().trim());
        	}
        	            		
            // Each property follows the same read-compare-write pattern. When a property is
            // missing, getPropertyValue returns null, equals returns false and setPropertyValue
            // finds nothing to change. So only properties that moveDataToView created or found can
            // be saved.
            previousValue = getPropertyValue(PROPERTYNAME_USERIDENTITY);
            // The principal is saved untrimmed, unlike the other text fields, so any leading or
            // trailing spaces are kept.
            newValue = _principalText.getText();
	        if (newValue.equals(previousValue) == false)
	        {
			    setPropertyValue(PROPERTYNAME_USERIDENTITY, newValue); 
	        }
            
            // previousValue is the stored form, which may be encoded, while newValue is the clear
            // text taken from the masked field.
            previousValue = getPropertyValue(PROPERTYNAME_PASSWORDIDENTITY);
            newValue = String.valueOf(_credentialsText.getPassword());
	        if (newValue.equals(previousValue) == false)
	        {
                String encodedValue = newValue;
	            try
	            {
	                // An empty password is stored as an empty string without encoding. If encoding
	                // throws, the error is logged, encodedValue still holds the clear text, and
	                // that text is what gets stored.
	                if (newValue.length() > 0)
	                {
	                    encodedValue = SasPasswordString.encode(newValue);
	                }
	            }
	            catch (SasPasswordEncodingException pee)
	            {
	                Logger.getLogger(JmsTransportPropertyTab.class).error(RB.getStringResource("Password.encode.ex.txt"), pee); //$NON-NLS-1$
	            }
			    setPropertyValue(PROPERTYNAME_PASSWORDIDENTITY, encodedValue); 
	        }

	        previousValue = getPropertyValue(PROPERTYNAME_AUTHTYPE);
            // Maps the combo to the stored flag: index 0 gives "0" and index 1 gives "1". Any
            // other index, including -1 when nothing is selected, also gives "1".
            int index = _authCombo.getSelectedIndex();
            newValue = (index == 0 ? "0" : "1"); //$NON-NLS-1$
	        if (newValue.equals(previousValue) == false)
	        {
	        	setPropertyValue(PROPERTYNAME_AUTHTYPE, newValue); 
	        }
	        
	        // DN, ICF, QCF, queue, selector and reply queue are all saved trimmed, each only when
	        // it differs from the stored default value.
	        previousValue = getPropertyValue(PROPERTYNAME_DN);
            newValue = _dnText.getText().trim();
            if (newValue.equals(previousValue) == false)
            {
			    setPropertyValue(PROPERTYNAME_DN, newValue); 
            }
	        
	        previousValue = getPropertyValue(PROPERTYNAME_ICF);
            newValue = _icfText.getText().trim();
            if (newValue.equals(previousValue) == false)
            {
			    setPropertyValue(PROPERTYNAME_ICF, newValue); 
            }
	        
	        previousValue = getPropertyValue(PROPERTYNAME_QCF);
            newValue = _qcfText.getText().trim();
            if (newValue.equals(previousValue) == false)
            {
			    setPropertyValue(PROPERTYNAME_QCF, newValue); 
            }
	        
	        previousValue = getPropertyValue(PROPERTYNAME_QUEUE);
            newValue = _qText.getText().trim();
            if (newValue.equals(previousValue) == false)
            {
			    setPropertyValue(PROPERTYNAME_QUEUE, newValue); 
            }
		                
	        previousValue = getPropertyValue(PROPERTYNAME_SELECTOR);
            newValue = _selectorText.getText().trim();
            if (newValue.equals(previousValue) == false)
            {
			    setPropertyValue(PROPERTYNAME_SELECTOR, newValue); 
            }

	        previousValue = getPropertyValue(PROPERTYNAME_REPLYTOQUEUE);
            newValue = _replyqText.getText().trim();
            if (newValue.equals(previousValue) == false)
            {
			    setPropertyValue(PROPERTYNAME_REPLYTOQUEUE, newValue); 
            }
		    
            // Clearing the flag only after every property is written means a second call with no
            // edits in between does nothing. If any write throws, the flag stays set, and the next
            // save tries all fields again.
            setDataChanged(false);
      }
        
    }
    
    /**
     * Moves data to the view from the model.
     * 
     * @throws MdException MdException
     * @throws RemoteException RemoteException
     */
    public void moveDataToView() throws MdException, java.rmi.RemoteException
    {
    	// In wizard view, wizard data whose transport type is not 1 means the property set may
    	// still hold properties from the type set before. Those are deleted, all except
    	// DEFAULT_EVENT, and the type is set to 1, so later visits keep the entries. Because the
    	// properties are gone, the null checks that follow recreate each property this tab uses.
    	if (_viewType  == 0)
    	{
    		WAWizardDialog wd = (WAWizardDialog)_self.getTopLevelAncestor();
    		TransportWizardData tpd = (TransportWizardData) wd.getWizardData("TRANSPORT"); //$NON-NLS-1$
    		if (tpd.getTransportType() != 1)
    		{
    			deleteProperties();
    			tpd.setTransportType(1);
    		}
    	}
			
    	// In the property-tab view, host and port are read from the owning object only when it is
    	// a TCPIPConnection; otherwise both fields keep their current text.
    	if (_viewType  != 0)
    	{
    		
	        Root ccMetadata = _propertySet.getOwningObject();
	        if (ccMetadata instanceof TCPIPConnection)
	        {
	            TCPIPConnection rmsMetadata = (TCPIPConnection)ccMetadata;
	            
	            // The port is shown through String.valueOf, the same conversion moveDataToStore
	            // uses for its comparison, so an untouched field compares equal and is not
	            // rewritten.
	            _hostText.setText(rmsMetadata.getHostName());	            
	            _portText.setText(String.valueOf(rmsMetadata.getPort()));
	        }
    	}
    	else
    	{
    		WAWizardDialog wd = (WAWizardDialog)_self.getTopLevelAncestor();
    		TransportWizardData tpd = (TransportWizardData) wd.getWizardData("TRANSPORT"); //$NON-NLS-1$
			// Host and port come from the wizard data, which moveDataToStore fills on each Next or
			// Back, so returning to this page shows what was last entered.
			_hostText.setText(tpd.getHost());
			_portText.setText(tpd.getPort());
        	
            // When the wizard data holds no port, or only spaces, 389 is filled in as the default,
            // so a first visit shows a port already entered.
            if (_portText.getText().trim().length() == 0)
            {
            	_portText.setText("389"); //$NON-NLS-1$
            }
       
    	}
             
        // New Property and PropertyType objects below are created in the property set's own object
        // store and repository, not with the _repositoryId passed to the constructor.
        MdObjectStore server = (MdObjectStore)_propertySet.getObjectStore();
        String reposId = _propertySet.getRepositoryID();        
        // For each property, a stored value fills the field. A null means the property does not
        // exist yet, so the field gets its default and a new Property carrying that default is
        // added to the set. This creation is what lets moveDataToStore update the property later,
        // since setPropertyValue only changes existing entries.
        String value = getPropertyValue(PROPERTYNAME_USERIDENTITY);
        if (value != null) 
        {
            _principalText.setText(value);                    	                    	
        }
        else
        {
            _principalText.setText("");  //$NON-NLS-1$
            
            // Each new property is created through the metadata factory, named with the property
            // key inside a fixed phrase, and given the field's current text as its default before
            // it is added to the set. A String PropertyType with SQL type VARCHAR is then created
            // and set as its owning type.
            Property mdProperty = (Property)Workspace.getMdFactory().createComplexMetadataObject(server, null, "", "Property", reposId, null); //$NON-NLS-1$ //$NON-NLS-2$
            mdProperty.setName("Foundation Services: EBS " + PROPERTYNAME_USERIDENTITY + " Transport Property");      //$NON-NLS-1$ //$NON-NLS-2$
            mdProperty.setDesc("Used by EventBrokerService JMS transport services."); //$NON-NLS-1$
            mdProperty.setPropertyName(PROPERTYNAME_USERIDENTITY); 
            mdProperty.setDefaultValue(_principalText.getText());
            _propertySet.getProperties().add(mdProperty);

            PropertyType propertyType = (PropertyType)Workspace.getMdFactory().createComplexMetadataObject(server, null, "String", "PropertyType", reposId, null); //$NON-NLS-1$ //$NON-NLS-2$
            propertyType.setSQLType(Types.VARCHAR);
            mdProperty.setOwningType(propertyType);          
        }

        // The stored password is decoded for display and placed in the masked field. The catch
        // below shows the raw stored text when decoding throws.
        value = getPropertyValue(PROPERTYNAME_PASSWORDIDENTITY);
        if (value != null) 
        {
            try
            {
                value = SasPasswordString.decode(value);
                _credentialsText.setText(value);                    	                                    	
            }
            catch (SasPasswordEncodingException pee)
            {
                // The stored value can't be decoded; assume it is in clear text.
            	_credentialsText.setText(value);   
            }
        }
        else
        {
            _credentialsText.setText("");  //$NON-NLS-1$
            
            Property mdProperty = (Property)Workspace.getMdFactory().createComplexMetadataObject(server, null, "", "Property", reposId, null); //$NON-NLS-1$ //$NON-NLS-2$
            mdProperty.setName("Foundation Services: EBS " + PROPERTYNAME_PASSWORDIDENTITY + " Transport Property");    //$NON-NLS-1$ //$NON-NLS-2$
            mdProperty.setDesc("Used by EventBrokerService JMS transport services."); //$NON-NLS-1$
            mdProperty.setPropertyName(PROPERTYNAME_PASSWORDIDENTITY); 
            // The new password property takes the field's current contents, which is the empty
            // string just set, so it starts empty and unencoded.
            mdProperty.setDefaultValue(String.valueOf(_credentialsText.getPassword()));
            _propertySet.getProperties().add(mdProperty);

            PropertyType propertyType = (PropertyType)Workspace.getMdFactory().createComplexMetadataObject(server, null, "String", "PropertyType", reposId, null); //$NON-NLS-1$ //$NON-NLS-2$
            propertyType.setSQLType(Types.VARCHAR);
            mdProperty.setOwningType(propertyType);
        }

        // Only "0" and "1" select an item; any other stored value leaves the combo at whatever
        // index it already has.
        value = getPropertyValue(PROPERTYNAME_AUTHTYPE);
        if (value != null) 
        {
            if (value.equals("0"))//$NON-NLS-1$
            {
            	_authCombo.setSelectedIndex(0);
            }
            else if (value.equals("1"))//$NON-NLS-1$
            {
            	_authCombo.setSelectedIndex(1);
            }
        }
        else
        {
            // A missing auth type starts at index 0 and is created with a default of "0", which
            // matches what moveDataToStore writes for that index.
            _authCombo.setSelectedIndex(0);
            
            Property mdProperty = (Property)Workspace.getMdFactory().createComplexMetadataObject(server, null, "", "Property", reposId, null); //$NON-NLS-1$ //$NON-NLS-2$
            mdProperty.setName("Foundation Services: EBS " + PROPERTYNAME_AUTHTYPE + " Transport Property");    //$NON-NLS-1$ //$NON-NLS-2$
            mdProperty.setDesc("Used by EventBrokerService JMS transport services."); //$NON-NLS-1$
            mdProperty.setPropertyName(PROPERTYNAME_AUTHTYPE); 
            mdProperty.setDefaultValue("0");         //$NON-NLS-1$
            _propertySet.getProperties().add(mdProperty);

            PropertyType propertyType = (PropertyType)Workspace.getMdFactory().createComplexMetadataObject(server, null, "String", "PropertyType", reposId, null); //$NON-NLS-1$ //$NON-NLS-2$
            propertyType.setSQLType(Types.VARCHAR);
            mdProperty.setOwningType(propertyType);

        }
                
        // Disable the controls when value == "0"
        if (_authCombo.getSelectedIndex() == 0)
        {
            // Disable 
        	_principalText.setEnabled(false);
        	// Setting the background to null lets the disabled field fall back to an inherited
        	// background. Only the disabled state is applied here; when index 1 is selected, the
        	// fields keep whatever enabled state they already have.
        	_principalText.setBackground(null);
        	_credentialsText.setEnabled(false);
        	_credentialsText.setBackground(null);                
        }        
        
        value = getPropertyValue(PROPERTYNAME_DN);
        if (value != null) 
        {
            _dnText.setText(value);                    	                                    	
        }
        else
        {
            _dnText.setText("");  //$NON-NLS-1$
            
            Property mdProperty = (Property)Workspace.getMdFactory().createComplexMetadataObject(server, null, "", "Property", reposId, null); //$NON-NLS-1$ //$NON-NLS-2$
            mdProperty.setName("Foundation Services: EBS " + PROPERTYNAME_DN + " Transport Property");    //$NON-NLS-1$ //$NON-NLS-2$
            mdProperty.setDesc("Used by EventBrokerService JMS transport services."); //$NON-NLS-1$
            mdProperty.setPropertyName(PROPERTYNAME_DN); 
            mdProperty.setDefaultValue(_dnText.getText());
            _propertySet.getProperties().add(mdProperty);

            PropertyType propertyType = (PropertyType)Workspace.getMdFactory().createComplexMetadataObject(server, null, "String", "PropertyType", reposId, null); //$NON-NLS-1$ //$NON-NLS-2$
            propertyType.setSQLType(Types.VARCHAR);
            mdProperty.setOwningType(propertyType);
        }
        
        // A missing ICF defaults to com.sun.jndi.ldap.LdapCtxFactory, the JDK's JNDI LDAP context
        // factory class name, and that same name becomes the new property's default value.
        value = getPropertyValue(PROPERTYNAME_ICF);
        if (value != null) 
        {
            _icfText.setText(value);                    	                                    	
        }
        else
        {
        	_icfText.setText("com.sun.jndi.ldap.LdapCtxFactory"); //$NON-NLS-1$
            
            Property mdProperty = (Property)Workspace.getMdFactory().createComplexMetadataObject(server, null, "", "Property", reposId, null); //$NON-NLS-1$ //$NON-NLS-2$
            mdProperty.setName("Foundation Services: EBS " + PROPERTYNAME_ICF + " Transport Property");    //$NON-NLS-1$ //$NON-NLS-2$
            mdProperty.setDesc("Used by EventBrokerService JMS transport services."); //$NON-NLS-1$
            mdProperty.setPropertyName(PROPERTYNAME_ICF); 
            mdProperty.setDefaultValue(_icfText.getText());
            _propertySet.getProperties().add(mdProperty);

            PropertyType propertyType = (PropertyType)Workspace.getMdFactory().createComplexMetadataObject(server, null, "String", "PropertyType", reposId, null); //$NON-NLS-1$ //$NON-NLS-2$
            propertyType.setSQLType(Types.VARCHAR);
            mdProperty.setOwningType(propertyType);
        }
        
        // QCF, queue, selector and reply queue have no built-in defaults. Missing ones start empty
        // and are created with empty values, which validateData then rejects for QCF and queue.
        value = getPropertyValue(PROPERTYNAME_QCF);
        if (value != null) 
        {
            _qcfText.setText(value);                    	                                    	
        }
        else
        {
        	_qcfText.setText(""); //$NON-NLS-1$
            
            Property mdProperty = (Property)Workspace.getMdFactory().createComplexMetadataObject(server, null, "", "Property", reposId, null); //$NON-NLS-1$ //$NON-NLS-2$
            mdProperty.setName("Foundation Services: EBS " + PROPERTYNAME_QCF + " Transport Property");    //$NON-NLS-1$ //$NON-NLS-2$
            mdProperty.setDesc("Used by EventBrokerService JMS transport services."); //$NON-NLS-1$
            mdProperty.setPropertyName(PROPERTYNAME_QCF); 
            mdProperty.setDefaultValue(_qcfText.getText());
            _propertySet.getProperties().add(mdProperty);

            PropertyType propertyType = (PropertyType)Workspace.getMdFactory().createComplexMetadataObject(server, null, "String", "PropertyType", reposId, null); //$NON-NLS-1$ //$NON-NLS-2$
            propertyType.setSQLType(Types.VARCHAR);
            mdProperty.setOwningType(propertyType);
        }
        
        value = getPropertyValue(PROPERTYNAME_QUEUE);
        if (value != null) 
        {
            _qText.setText(value);                    	                                    	
        }
        else
        {
        	_qText.setText(""); //$NON-NLS-1$
            
            Property mdProperty = (Property)Workspace.getMdFactory().createComplexMetadataObject(server, null, "", "Property", reposId, null); //$NON-NLS-1$ //$NON-NLS-2$
            mdProperty.setName("Foundation Services: EBS " + PROPERTYNAME_QUEUE + " Transport Property");    //$NON-NLS-1$ //$NON-NLS-2$
            mdProperty.setDesc("Used by EventBrokerService JMS transport services."); //$NON-NLS-1$
            mdProperty.setPropertyName(PROPERTYNAME_QUEUE); 
            mdProperty.setDefaultValue(_qText.getText());
            _propertySet.getProperties().add(mdProperty);

            PropertyType propertyType = (PropertyType)Workspace.getMdFactory().createComplexMetadataObject(server, null, "String", "PropertyType", reposId, null); //$NON-NLS-1$ //$NON-NLS-2$
            propertyType.setSQLType(Types.VARCHAR);
            mdProperty.setOwningType(propertyType);
        }
        
        value = getPropertyValue(PROPERTYNAME_SELECTOR);
        if (value != null) 
        {
            _selectorText.setText(value);                    	                                    	
        }
        else
        {
        	_selectorText.setText(""); //$NON-NLS-1$
            
            Property mdProperty = (Property)Workspace.getMdFactory().createComplexMetadataObject(server, null, "", "Property", reposId, null); //$NON-NLS-1$ //$NON-NLS-2$
            mdProperty.setName("Foundation Services: EBS " + PROPERTYNAME_SELECTOR + " Transport Property");    //$NON-NLS-1$ //$NON-NLS-2$
            mdProperty.setDesc("Used by EventBrokerService JMS transport services."); //$NON-NLS-1$
            mdProperty.setPropertyName(PROPERTYNAME_SELECTOR); 
            mdProperty.setDefaultValue(_selectorText.getText());
            _propertySet.getProperties().add(mdProperty);

            PropertyType propertyType = (PropertyType)Workspace.getMdFactory().createComplexMetadataObject(server, null, "String", "PropertyType", reposId, null); //$NON-NLS-1$ //$NON-NLS-2$
            propertyType.setSQLType(Types.VARCHAR);
            mdProperty.setOwningType(propertyType);
        }
        
        value = getPropertyValue(PROPERTYNAME_REPLYTOQUEUE);
        if (value != null) 
        {
            _replyqText.setText(value);                    	                                    	
        }
        else
        {
        	_replyqText.setText(""); //$NON-NLS-1$
            
            Property mdProperty = (Property)Workspace.getMdFactory().createComplexMetadataObject(server, null, "", "Property", reposId, null); //$NON-NLS-1$ //$NON-NLS-2$
            mdProperty.setName("Foundation Services: EBS " + PROPERTYNAME_REPLYTOQUEUE + " Transport Property");    //$NON-NLS-1$ //$NON-NLS-2$
            mdProperty.setDesc("Used by EventBrokerService JMS transport services."); //$NON-NLS-1$
            mdProperty.setPropertyName(PROPERTYNAME_REPLYTOQUEUE); 
            mdProperty.setDefaultValue(_replyqText.getText());
            _propertySet.getProperties().add(mdProperty);

            PropertyType propertyType = (PropertyType)Workspace.getMdFactory().createComplexMetadataObject(server, null, "String", "PropertyType", reposId, null); //$NON-NLS-1$ //$NON-NLS-2$
            propertyType.setSQLType(Types.VARCHAR);
            mdProperty.setOwningType(propertyType);
        }
        
        // Listeners are attached only after every field has been filled, so the setText calls
        // above do not mark the tab changed on the first load. Any insert, removal or attribute
        // change then marks it, even one that restores the original text; moveDataToStore's
        // per-property comparisons skip values equal to the stored ones.
        _hostText.getDocument().addDocumentListener(new DocumentListener() 
        {
            public void changedUpdate(DocumentEvent e) 
            {
                setDataChanged(true);
            }

            public void insertUpdate(DocumentEvent e) 
            {
                setDataChanged(true);
            }

            public void removeUpdate(DocumentEvent e) 
            {
                setDataChanged(true);
            }
        });         
        
        _portText.getDocument().addDocumentListener(new DocumentListener() 
        {
            public void changedUpdate(DocumentEvent e) 
            {
                setDataChanged(true);
            }

            public void insertUpdate(DocumentEvent e) 
            {
                setDataChanged(true);
            }

            public void removeUpdate(DocumentEvent e) 
            {
                setDataChanged(true);
            }
        });  
          
        // Selecting an item both marks the tab changed and toggles the principal and credentials
        // fields. Index 0 disables them and clears their background. Any other index enables them
        // and copies the host field's background so they match the other enabled text fields.
        _authCombo.addActionListener(new ActionListener() 
        {
            public void actionPerformed(ActionEvent e) 
            {
                setDataChanged(true);
                if (_authCombo.getSelectedIndex() == 0) 
                {
                    // disable the controls when value == "0"
                	_principalText.setEnabled(false);
                	_principalText.setBackground(null);
                	_credentialsText.setEnabled(false);
                	_credentialsText.setBackground(null);
                }
                else 
                {
                    // Enable the controls when value == "1"
                	_principalText.setEnabled(true);
                	_principalText.setBackground(_hostText.getBackground());
                	_credentialsText.setEnabled(true);
                	_credentialsText.setBackground(_hostText.getBackground());
                }

            }
        });	
             
        // The remaining listeners are identical: any edit to principal, credentials, DN, ICF, QCF,
        // queue, reply queue or selector only sets the changed flag.
        _principalText.getDocument().addDocumentListener(new DocumentListener() 
        {
            public void changedUpdate(DocumentEvent e) 
            {
                setDataChanged(true);
            }

            public void insertUpdate(DocumentEvent e) 
            {
                setDataChanged(true);
            }

            public void removeUpdate(DocumentEvent e) 
            {
                setDataChanged(true);
            }
        }); 
        
        _credentialsText.getDocument().addDocumentListener(new DocumentListener() 
        {
            public void changedUpdate(DocumentEvent e) 
            {
                setDataChanged(true);
            }

            public void insertUpdate(DocumentEvent e) 
            {
                setDataChanged(true);
            }

            public void removeUpdate(DocumentEvent e) 
            {
                setDataChanged(true);
            }
        });            

        _dnText.getDocument().addDocumentListener(new DocumentListener() 
        {
            public void changedUpdate(DocumentEvent e) 
            {
                setDataChanged(true);
            }

            public void insertUpdate(DocumentEvent e) 
            {
                setDataChanged(true);
            }

            public void removeUpdate(DocumentEvent e) 
            {
                setDataChanged(true);
            }
        });                    
        
        _icfText.getDocument().addDocumentListener(new DocumentListener() 
        {
            public void changedUpdate(DocumentEvent e) 
            {
                setDataChanged(true);
            }

            public void insertUpdate(DocumentEvent e) 
            {
                setDataChanged(true);
            }

            public void removeUpdate(DocumentEvent e) 
            {
                setDataChanged(true);
            }
        });          
        
        _qcfText.getDocument().addDocumentListener(new DocumentListener() 
        {
            public void changedUpdate(DocumentEvent e) 
            {
                setDataChanged(true);
            }

            public void insertUpdate(DocumentEvent e) 
            {
                setDataChanged(true);
            }

            public void removeUpdate(DocumentEvent e) 
            {
                setDataChanged(true);
            }
        });        

        _qText.getDocument().addDocumentListener(new DocumentListener() 
        {
            public void changedUpdate(DocumentEvent e) 
            {
                setDataChanged(true);
            }

            public void insertUpdate(DocumentEvent e) 
            {
                setDataChanged(true);
            }

            public void removeUpdate(DocumentEvent e) 
            {
                setDataChanged(true);
            }
        });     
        
        _replyqText.getDocument().addDocumentListener(new DocumentListener() 
        {
            public void changedUpdate(DocumentEvent e) 
            {
                setDataChanged(true);
            }

            public void insertUpdate(DocumentEvent e) 
            {
                setDataChanged(true);
            }

            public void removeUpdate(DocumentEvent e) 
            {
                setDataChanged(true);
            }
        });      
	    
        _selectorText.getDocument().addDocumentListener(new DocumentListener() 
        {
            public void changedUpdate(DocumentEvent e) 
            {
                setDataChanged(true);
            }

            public void insertUpdate(DocumentEvent e) 
            {
                setDataChanged(true);
            }

            public void removeUpdate(DocumentEvent e) 
            {
                setDataChanged(true);
            }
        });	
    }

    /**
     * Invoked when the Next button is pressed.
     * 
     * @see com.ralnoro.workspace.WAPropertyTab#onNext()
     */
    public void onNext()
    {
        // Leaving the page forward saves through onTransition. validateData is not called here, so
        // this method does not enforce the required fields.
        onTransition();
    }

    /**
     * Invoked when the Back button is pressed.
     * 
     * @see com.ralnoro.workspace.WAPropertyTab#onBack()
     */
    public void onBack()
    {
        // Going back saves the same way as going forward, so entries made on this page are kept in
        // the property set and the wizard data.
        onTransition();
    }
    
    /**
     * The private onTransition method is invoked by the public onNext and onBack methods of this class
     * to perform a common set of tasks.
     */
    private void onTransition()
    {
	    // Errors are shown to the user through MessageUtil and then absorbed, so this method
	    // returns normally whether or not the save succeeded. A failed save leaves the changed
	    // flag set.
	    try
	    {
	        moveDataToStore();
	    }
	    catch (MdException mdEx)
	    {
	        MessageUtil.displayMetadataExceptionMessage(mdEx, "Writing"); //$NON-NLS-1$
	    }
	    catch (java.rmi.RemoteException rmEx)
	    {
	        MessageUtil.displayRemoteExceptionMessage(rmEx);
	    }
    }
      
    /**
     * Returns the value of the passed property name
     * 
     * @param propertyName Property name whose value is to be returned
     * @return Property value
     * @throws MdException MdException
     */
    private String getPropertyValue(String propertyName) throws MdException
    {
        // Searches the properties in list order and returns the default value of the first one
        // whose name matches exactly, case included. Null means no property has that name, which
        // moveDataToView treats as a signal to create one; a matching property whose default value
        // is null also yields null.
        String propertyValue = null;
        try
        {
            List properties = _propertySet.getProperties();
            int numProps = properties.size();
            Property mdProperty = null;
            for (int i = 0; i < numProps; i++)
            {
                mdProperty = (Property)properties.get(i);
                // Every property in the set must have a non-null name, because equals is called on
                // it.
                if (mdProperty.getPropertyName().equals(propertyName) == true)
                {
                    propertyValue = mdProperty.getDefaultValue();  
                    break;                 
                }
            }        
        }
        catch (RemoteException rmEx)
        {
            // Remote failures while reading the list are rethrown wrapped in MdException, so
            // callers only handle MdException.
            throw new MdException(rmEx);
        }
        
        return propertyValue;
    } 

    /**
     * Sets the value of the passed property name
     * 
     * @param propertyName Property name whose value is to set
     * @param propertyValue Property value
     * @throws MdException MdException
     */
    private void setPropertyValue(String propertyName, String propertyValue) throws MdException
    {
        // Updates only the first property with a matching name and returns silently when none
        // matches. It never creates a property, so moveDataToView must have created it earlier.
        try
        {
            List properties = _propertySet.getProperties();
            int numProps = properties.size();
            Property mdProperty = null;
            for (int i = 0; i < numProps; i++)
            {
                mdProperty = (Property)properties.get(i);
                if (mdProperty.getPropertyName().equals(propertyName) == true)
                {
                	mdProperty.setDefaultValue(propertyValue);  
                    break;                 
                }
            }        
        }
        catch (RemoteException rmEx)
        {
            throw new MdException(rmEx);
        }
    }
    
    /**
     * Delete the current properties for the transport, except DEFAULT_EVENT
     * 
     * @throws MdException MdException
     */
    private void deleteProperties() throws MdException
    {
        try
        {
            // Works in two passes: the first gathers every property except DEFAULT_EVENT into a
            // separate Vector, and the second removes them. This way the store removals happen
            // only after iteration over the property set's own list has finished.
            Vector deleteOnSave = new Vector(_propertySet.getProperties().size());
            Iterator propertyIt = _propertySet.getProperties().iterator();
            while (propertyIt.hasNext() == true)
            {
                Property mdProperty = (Property)propertyIt.next();
                if (mdProperty.getPropertyName().equals("DEFAULT_EVENT") == true) //$NON-NLS-1$
                {          
                	continue;           	
                }
                else
                {
                	deleteOnSave.add(mdProperty);
                }
            }
            
	        Property mdProperty = null;
	        propertyIt = deleteOnSave.iterator();
	        while (propertyIt.hasNext() == true)
	        {
	            mdProperty = (Property)propertyIt.next();
	            PropertyType pt = mdProperty.getOwningType();
	            MdObjectStore server = (MdObjectStore)_propertySet.getObjectStore();
	            // Each property is removed together with its owning PropertyType, matching
	            // moveDataToView, which creates one type per property. For example, a set holding
	            // DEFAULT_EVENT, USER and PASSWORD leaves DEFAULT_EVENT untouched and issues four
	            // removals: two properties and their two types.
	            server.removeObjectFromStore(mdProperty, null);
	            server.removeObjectFromStore(pt, null);                                 
	        }
        }
        catch (RemoteException rmEx)
        {
            // As in the lookups, a remote failure during deletion surfaces as an MdException,
            // which moveDataToView passes on to its caller.
            throw new MdException(rmEx);
        }
    }
}
