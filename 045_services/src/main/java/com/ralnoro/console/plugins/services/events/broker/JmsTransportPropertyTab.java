/*
 * A wizard page where the user chooses whether JMS settings come from a file or from LDAP, using
 * two radio buttons in one button group. moveDataToView selects a button from the JMS mode in the
 * TransportWizardData that the top-level WAWizardDialog holds under "TRANSPORT": 0 selects file,
 * and any other value selects LDAP. moveDataToStore writes back 0 for file and 1 otherwise.
 * validateData sets the condition state "FILE" or "LDAP" from the same selection, and Next and
 * Back both save the selection first.
 */
package com.ralnoro.console.plugins.services.events.broker;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.PropertySet;
import com.ralnoro.swing.visuals.util.LayoutConstants;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.WAPropertyTab;
import com.ralnoro.workspace.WATextArea;
import com.ralnoro.workspace.WAWizardDialog;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

public class JmsTransportPropertyTab extends WAPropertyTab {

    private static final long serialVersionUID = 4120853252607914293L;

    /**
     * The node from the constructor, cast to a PropertySet.
     */
    protected transient PropertySet  _propertySet;

    // 0 = new (wizard) view, 1 = edit view
    protected int                         _viewType  = 1;
    
    /**
     * Same object as this; used to look up the top-level wizard dialog that holds the shared
     * wizard data.
     */
    protected WAPropertyTab               _self;
    
    protected WATextArea                  _wizardText;
    
    /**
     * Both buttons join one ButtonGroup, so selecting one clears the other; neither is selected
     * until moveDataToView runs.
     */
    protected JRadioButton                _fileRadio;
    protected JRadioButton                _ldapRadio;
    
    
    
    /**
     * Define constructor for editing
     * 
     * @param node
     */
    public JmsTransportPropertyTab( 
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
    public JmsTransportPropertyTab( 
            CMetadata node, 
            int viewType )
    {
        // A node that is not a PropertySet throws ClassCastException here.
        _propertySet = (PropertySet) node;
        _viewType = viewType;
        _self = this;
        // The help product is the new-transport one whatever view type is passed.
        setHelpProduct( HelpKeys.get( "p.newtransport.help" ) );
        setHelpTopic ( HelpKeys.get( "t.jms.help" ) );
        // initialize must run before layoutWidgets, which adds the components it creates.
        initialize( );
        layoutWidgets( );
    }

    /**
     * Initialize widgets
     */
    public void initialize( )
    {
        // Unlike the IOM tab, the intro text is created and shown in every view type.
        _wizardText = new WATextArea( RB.getStringResource( "JmsTransportPropertyTab.WizardTitle.txt" ) );
        _wizardText.setBehavior( 1 );
        _wizardText.setLineWrap( true );
        _wizardText.setWrapStyleWord( true );
        _wizardText.setBorder( null );
        _wizardText.setBackground( getBackground () );
        
        String labelWithMnemonic = RB.getStringResource( "JmsTransportPropertyTab.file.radio.txt" );
        String label = Util.getLabelWithoutMnemonic( labelWithMnemonic );
        _fileRadio = new JRadioButton( label );
        int mnemonicIndex = Util.getDisplayedMnemonicIndex( labelWithMnemonic );
        int mnemonic = 0;
        // A label without a mnemonic marker gives -1; that button then gets no keyboard mnemonic.
        if ( mnemonicIndex > -1 )
        {
          mnemonic = Util.getDisplayedMnemonic( labelWithMnemonic );
          _fileRadio.setMnemonic( mnemonic );
          _fileRadio.setDisplayedMnemonicIndex( mnemonicIndex );
        }
        
        labelWithMnemonic = RB.getStringResource( "JmsTransportPropertyTab.ldap.radio.txt" );
        label = Util.getLabelWithoutMnemonic( labelWithMnemonic );
        _ldapRadio = new JRadioButton( label );
        mnemonicIndex = Util.getDisplayedMnemonicIndex( labelWithMnemonic );
        mnemonic = 0;
        if ( mnemonicIndex > -1 )
        {
          mnemonic = Util.getDisplayedMnemonic( labelWithMnemonic );
          _ldapRadio.setMnemonic( mnemonic );
          _ldapRadio.setDisplayedMnemonicIndex( mnemonicIndex );
        }
        
        // The group makes the two choices exclusive.
        ButtonGroup bg = new ButtonGroup();
        bg.add( _fileRadio );
        bg.add( _ldapRadio );
    }

    /**
     * Layout widgets
     */
    protected void layoutWidgets()
    {
        // Rows: intro text 0, titled location box 1, and a filler with full weights at 2, which
        // keeps the content at the top.
        JPanel panel = new JPanel( new GridBagLayout() );
        panel.add( _wizardText, new GridBagConstraints( 0, 0, 
                GridBagConstraints.REMAINDER, 1, 1.0, 0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 
                new Insets( 5, 5, 0, 5 ), 0, 0 ) );

        WAPanel border = new WAPanel (  );
        border.setLayout( new GridBagLayout() );
        border.setBorder( new TitledBorder( BorderFactory.createEtchedBorder(), RB.getStringResource( "JmsTransportPropertyTab.location.border.label.txt" ) ) );
        border.add( _fileRadio, new GridBagConstraints( 0, 0, GridBagConstraints.REMAINDER, 1, 1.0, 0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 
                new Insets( 5, 5, 0, 0 ), 0, 0 ) );        
        border.add( _ldapRadio, new GridBagConstraints( 0, 1, GridBagConstraints.REMAINDER, 1, 1.0, 0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 
                new Insets( 5, 5, 5, 0 ), 0, 0 ) );
        
        panel.add( border, new GridBagConstraints( 0, 1, GridBagConstraints.REMAINDER, 1, 1.0, 0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 
                new Insets( 5, 5, 5, 0 ), 0, 0 ) );                  
        
        panel.add( new JPanel( ), new GridBagConstraints( 0, 2, GridBagConstraints.REMAINDER, 1,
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
        // Never fails. Any state other than file being selected, including neither button
        // selected, counts as LDAP.
        if ( _fileRadio.isSelected() )
        {
            setConditionState( "FILE" );
        }
        else
        {
            setConditionState( "LDAP" );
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
        // Always returns true; failures arrive only as the declared exceptions.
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
     * Moves the selection on the screen to the wizard data.
     *    JMS requires:
     *    jmsmode (0 = file, 1 = LDAP)
     */
    public void moveDataToStore()
        throws MdException, java.rmi.RemoteException
    {
        // Get location of wizard dialog data
        WAWizardDialog wizard = (WAWizardDialog)_self.getTopLevelAncestor();
        // There is no changed flag here, so every call rewrites the mode. A top-level ancestor
        // that is not a WAWizardDialog throws ClassCastException.
        TransportWizardData data = (TransportWizardData)wizard.getWizardData( "TRANSPORT" );
        if ( _fileRadio.isSelected() )
        {
            data.setJMSMode( 0 );
        }
        else
        {
            data.setJMSMode( 1 );
        }

    }

    /**
     * Moves the wizard data to the selection on the screen.
     *    JMS requires:
     *    jmsmode (0 = file, 1 = LDAP)
     */
    public void moveDataToView()
        throws MdException, java.rmi.RemoteException
    {
        // Get location of wizard dialog data
        WAWizardDialog wizard = (WAWizardDialog)_self.getTopLevelAncestor();
        TransportWizardData data = (TransportWizardData)wizard.getWizardData( "TRANSPORT" );
        // Any mode other than 0 selects LDAP. For example, a stored 2 shows LDAP and is saved back
        // as 1.
        if ( data.getJMSMode() == 0 )
        {
            _fileRadio.setSelected( true );
        }
        else
        {
            _ldapRadio.setSelected( true );
        }

        // The listener bodies are empty, so clicking a button changes only the group selection;
        // the choice reaches the wizard data only through moveDataToStore.
        _fileRadio.addActionListener(
            new ActionListener() {
                public void actionPerformed( ActionEvent evt ){
                }
            } );

        _ldapRadio.addActionListener(
            new ActionListener() {
                public void actionPerformed( ActionEvent evt ){
                }
            } );

    }	     	    

    /**
     * Next and Back both save the selection, so it is kept when moving in either direction.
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
     * Errors are reported in a message and swallowed, so the caller sees no failure.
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
}
