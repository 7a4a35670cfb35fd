/*
 * Edits the security settings of an Event metadata object: an authentication flag and a run-as
 * identity choice, where the user, password and domain fields apply to the specified-identity
 * option. The constructor builds the widgets in initialize and then places them in layoutWidgets.
 * doDataExchange(false) copies property values from the event into the widgets, creating any
 * missing Property objects on the event, and only then attaches the listeners that set the changed
 * flag and enable or disable the identity fields. doDataExchange(true), onNext and onBack write
 * the widgets back to the event's properties, only when the changed flag is set. Both directions
 * find properties by scanning the event's property list by name.
 */
package com.ralnoro.console.plugins.services;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Event;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PropertyType;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.util.SasPasswordEncodingException;
import com.ralnoro.util.SasPasswordString;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.WATextField;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsDescriptionWizardTab;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.plaf.basic.BasicPasswordFieldUI;
import javax.swing.plaf.basic.BasicTextFieldUI;

import org.apache.log4j.Logger;

/**
*  This is the Event property tab for the event security properties.
*/
public class EventSecurityPropertyTab extends WsDescriptionWizardTab
{
	//===================
	//  Private Classes
	//===================

	private static class CBasicTextFieldUI 
		extends BasicTextFieldUI
	{

		/**
		 * Get default text field background color
		 * @return The default text field background color
		 */
		public Color getDefaultBgColor() 
		{
			// BasicTextFieldUI's prefix is "TextField", so this reads the look-and-feel default
			// for "TextField.background". It is used to give a re-enabled field its normal colour
			// after setBackground(null) made it take its parent's colour.
			String bg = super.getPropertyPrefix() + ".background";
			return UIManager.getColor(bg);
		}
	}
	
	/**
	 * Same as the text field UI but with the "PasswordField" prefix, so the password field gets
	 * its own look-and-feel background when re-enabled.
	 */
	private static class CBasicPasswordFieldUI 
		extends BasicPasswordFieldUI 
	{
	
		/**
		 * Get the default bg color of the password field
		 * @return default password text field background color
		 */
		public Color getDefaultBgColor() 
		{
			String bg = super.getPropertyPrefix() + ".background";
			return UIManager.getColor(bg);
		}
	}

	//===================
	//  Declarations
	//===================

	private static final long serialVersionUID = 3905528198203781177L;

	/**
	 * Pixel insets for the GridBag layout; 28 indents the identity labels under the radio buttons,
	 * and 36 and 24 pad the text fields on the left and right.
	 */
	private static final int INSET_12 = 12;
	private static final int INSET_24 = 24;
	private static final int INSET_36 = 36;
	private static final int INSET_28 = 28;

	/**
	 * Column count sets the preferred width of the user, password and domain fields.
	 */
	private static final int NUM_COLUMNS = 20;       

	/**
	 * The edited object, cast from the constructor argument; every property read and write goes
	 * through its property list.
	 */
	protected transient Event _event;
	/**
	 * 0 selects the new-event help product in the constructor; any other value selects the
	 * services help.
	 */
	protected int _viewType = 1;

	//  Tab Entry Fields
	protected JCheckBox _authCheck;

	protected JRadioButton _noIdRadio;
	protected JRadioButton _senderIdRadio;
	protected JRadioButton _brokerIdRadio;
	protected JRadioButton _specifiedIdRadio;

	protected JLabel _userLabel;
	protected WATextField _userText;

	protected JLabel _passwordLabel;
	protected JPasswordField _passwordText;

	protected JLabel _domainLabel;
	protected WATextField _domainText;

	//===========================
	//          Code
	//===========================

	public EventSecurityPropertyTab(CMetadata objWorking)
	{
		// Defaults to view type 1, which selects the services help.
		this(objWorking, 1);
	}

	public EventSecurityPropertyTab(CMetadata objWorking, int viewType)
	{
		super(RB.getStringResource("EventSecurityPropertyTab.WizardTitle.txt"));

		// Throws ClassCastException if the metadata object is not an Event.
		_event = (Event) objWorking;
		_viewType = viewType;
		
		// view type 0 is used when a new event is added
		if( _viewType == 0 )
			super.setHelpProduct(HelpKeys.get("p.newevent.help"));
		else
			super.setHelpProduct(HelpKeys.get("p.services.help"));
		super.setHelpTopic(HelpKeys.get("t.eventsecure.help"));

		// initialize must run first, because layoutWidgets adds the components that initialize
		// creates; reversing the calls would add null components.
		initialize();
		layoutWidgets();
	}
	
	public void initialize()
	{
	    setName(RB.getStringResource("EventSecurityPropertyTab.tab.name.txt"));

		// Each label string may carry a mnemonic marker; the marker is stripped for display, and
		// the mnemonic is set only when an index is found (index -1 leaves the control without
		// one).
		String labelWithMnemonic = RB.getStringResource("EventSecurityPropertyTab.auth.label.txt");
		String label = Util.getLabelWithoutMnemonic(labelWithMnemonic);
		_authCheck = new JCheckBox(label);
		int mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
		int mnemonic = '\0';
		if(mnemonicIndex > -1)
		{
			mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
			_authCheck.setMnemonic(mnemonic);
			_authCheck.setDisplayedMnemonicIndex(mnemonicIndex);
		}
		_authCheck.setToolTipText(RB.getStringResource("EventSecurityPropertyTab.auth.tooltip.txt"));

		labelWithMnemonic = RB.getStringResource("EventSecurityPropertyTab.no.identity.radio.txt");
		label = Util.getLabelWithoutMnemonic(labelWithMnemonic);
		_noIdRadio = new JRadioButton(label);
		mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
		mnemonic = '\0';
		if(mnemonicIndex > -1)
		{
			mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
			_noIdRadio.setMnemonic(mnemonic);
			_noIdRadio.setDisplayedMnemonicIndex(mnemonicIndex);
		}
		_noIdRadio.setToolTipText(RB.getStringResource("EventSecurityPropertyTab.no.identity.tooltip.txt"));

		labelWithMnemonic = RB.getStringResource("EventSecurityPropertyTab.sender.identity.radio.txt");
		label = Util.getLabelWithoutMnemonic(labelWithMnemonic);
		_senderIdRadio = new JRadioButton(label);
		mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
		mnemonic = '\0';
		if(mnemonicIndex > -1)
		{
			mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
			_senderIdRadio.setMnemonic(mnemonic);
			_senderIdRadio.setDisplayedMnemonicIndex(mnemonicIndex);
		}
		_senderIdRadio.setToolTipText(RB.getStringResource("EventSecurityPropertyTab.sender.identity.tooltip.txt"));

		labelWithMnemonic = RB.getStringResource("EventSecurityPropertyTab.broker.identity.radio.txt");
		label = Util.getLabelWithoutMnemonic(labelWithMnemonic);
		_brokerIdRadio = new JRadioButton(label);
		mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
		mnemonic = '\0';
		if(mnemonicIndex > -1)
		{
			mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
			_brokerIdRadio.setMnemonic(mnemonic);
			_brokerIdRadio.setDisplayedMnemonicIndex(mnemonicIndex);
		}
		_brokerIdRadio.setToolTipText(RB.getStringResource("EventSecurityPropertyTab.broker.identity.tooltip.txt"));

		labelWithMnemonic = RB.getStringResource("EventSecurityPropertyTab.specified.identity.radio.txt");
		label = Util.getLabelWithoutMnemonic(labelWithMnemonic);
		_specifiedIdRadio = new JRadioButton(label);
		mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
		mnemonic = '\0';
		if(mnemonicIndex > -1)
		{
			mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
			_specifiedIdRadio.setMnemonic(mnemonic);
			_specifiedIdRadio.setDisplayedMnemonicIndex(mnemonicIndex);
		}
		_specifiedIdRadio.setToolTipText(RB.getStringResource("EventSecurityPropertyTab.specified.identity.tooltip.txt"));

        // Makes the four run-as choices mutually exclusive; none is selected until
        // doDataExchangeModelToView picks one.
        ButtonGroup bg = new ButtonGroup();
        bg.add( _noIdRadio );
        bg.add( _senderIdRadio );
        bg.add( _brokerIdRadio );
        bg.add( _specifiedIdRadio );

		_userText = new WATextField();
		_userText.setToolTipText(RB.getStringResource("EventSecurityPropertyTab.user.tooltip.txt"));
		_userText.setColumns(NUM_COLUMNS);
		// The custom UI is required: the specified-identity listener casts getUI() back to
		// CBasicTextFieldUI, so installing a different UI would make that cast fail.
		_userText.setUI(new CBasicTextFieldUI());

		labelWithMnemonic = RB.getStringResource("EventSecurityPropertyTab.user.label.txt");
		String userLabelText = Util.getLabelWithoutMnemonic(labelWithMnemonic);
		_userLabel = new JLabel(userLabelText);
		mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
		mnemonic = '\0';
		if(mnemonicIndex > -1)
		{
			mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
			_userLabel.setDisplayedMnemonic(mnemonic);
			_userLabel.setDisplayedMnemonicIndex(mnemonicIndex);
			// The label is tied to the field only when it has a mnemonic, so pressing the mnemonic
			// moves focus to the text field.
			_userLabel.setLabelFor(_userText);
		}

		_passwordText = new JPasswordField();
		_passwordText.setToolTipText(RB.getStringResource("EventSecurityPropertyTab.password.tooltip.txt"));
		_passwordText.setColumns(NUM_COLUMNS);
		_passwordText.setUI(new CBasicPasswordFieldUI());

		labelWithMnemonic = RB.getStringResource("EventSecurityPropertyTab.password.label.txt");
		String passwordLabelText = Util.getLabelWithoutMnemonic(labelWithMnemonic);
		_passwordLabel = new JLabel(passwordLabelText);
		mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
		mnemonic = '\0';
		if(mnemonicIndex > -1)
		{
			mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
			_passwordLabel.setDisplayedMnemonic(mnemonic);
			_passwordLabel.setDisplayedMnemonicIndex(mnemonicIndex);
			_passwordLabel.setLabelFor(_passwordText);
		}

		_domainText = new WATextField();
		_domainText.setToolTipText(RB.getStringResource("EventSecurityPropertyTab.domain.tooltip.txt"));
		_domainText.setColumns(NUM_COLUMNS);
		_domainText.setUI(new CBasicTextFieldUI());

		labelWithMnemonic = RB.getStringResource("EventSecurityPropertyTab.domain.label.txt");
		String domainLabelText = Util.getLabelWithoutMnemonic(labelWithMnemonic);
		_domainLabel = new JLabel(domainLabelText);
		mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
		mnemonic = '\0';
		if(mnemonicIndex > -1)
		{
			mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
			_domainLabel.setDisplayedMnemonic(mnemonic);
			_domainLabel.setDisplayedMnemonicIndex(mnemonicIndex);
			_domainLabel.setLabelFor(_domainText);
		}
	} // end initialize

	protected void layoutWidgets()
	{
		// mainPanel has two rows: the security panel in row 0 and an empty filler in row 1 that
		// takes all extra vertical space.
		JPanel mainPanel = new JPanel(new GridBagLayout());
		int nRow = 0;

		WAPanel securityPanel = new WAPanel();
		securityPanel.setLayout(new GridBagLayout());
		securityPanel.setBorder(new TitledBorder(BorderFactory.createEtchedBorder(),
			RB.getStringResource("EventSecurityPropertyTab.security.border.label.txt")));
		securityPanel.add(_authCheck, new GridBagConstraints(0, 0, 1, 1, 0.0D, 0.0D,
			GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
			new Insets(INSET_12, INSET_12, INSET_12, INSET_12), 0, 0));

		WAPanel runAsPanel = new WAPanel();
		runAsPanel.setLayout(new GridBagLayout());
		runAsPanel.setBorder(new TitledBorder(BorderFactory.createEtchedBorder(),
			RB.getStringResource("EventSecurityPropertyTab.runAs.border.label.txt")));
		// A gridwidth of 0 is GridBagConstraints.REMAINDER, so the run-as panel spans the rest of
		// the row and stretches horizontally.
		securityPanel.add(runAsPanel, new GridBagConstraints(0, 1, 0, 1, 1.0D, 0.0D,
				GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
				new Insets(INSET_12, INSET_12, INSET_12, INSET_12), 0, 0));

		// Rows 1 to 4 hold the radio buttons and rows 5 to 7 hold the user, password and domain
		// label and field pairs. The label call leaves nSubRow unchanged and the field call
		// increments it, so each pair shares a row.
		int nSubRow = 1;
		runAsPanel.add(_noIdRadio, new GridBagConstraints(0, nSubRow++, 0, 1, 1.0D, 0.0D,
				GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
				new Insets(INSET_12, INSET_12, 0, 0), 0, 0));
		runAsPanel.add(_senderIdRadio, new GridBagConstraints(0, nSubRow++, 0, 1, 1.0D, 0.0D,
				GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
				new Insets(INSET_12, INSET_12, 0, 0), 0, 0));
		runAsPanel.add(_brokerIdRadio, new GridBagConstraints(0, nSubRow++, 0, 1, 1.0D, 0.0D,
				GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
				new Insets(INSET_12, INSET_12, 0, 0), 0, 0));
		runAsPanel.add(_specifiedIdRadio, new GridBagConstraints(0, nSubRow++, 0, 1, 1.0D, 0.0D,
				GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
				new Insets(INSET_12, INSET_12, 0, 0), 0, 0));
			runAsPanel.add(_userLabel, new GridBagConstraints(0, nSubRow, 1, 1, 0.0D, 0.0D,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
				new Insets(INSET_12, INSET_28, 0, 0), 0, 0));
		runAsPanel.add(_userText, new GridBagConstraints(1, nSubRow++, 0, 1, 1.0D, 0.0D,
				GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
				new Insets(INSET_12, INSET_36, 0, INSET_24), 0, 0));
		runAsPanel.add(_passwordLabel, new GridBagConstraints(0, nSubRow, 1, 1, 0.0D, 0.0D,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
				new Insets(INSET_12, INSET_28, 0, 0), 0, 0));
		runAsPanel.add(_passwordText, new GridBagConstraints(1, nSubRow++, 0, 1, 1.0D, 0.0D,
				GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
				new Insets(INSET_12, INSET_36, 0, INSET_24), 0, 0));
		// The domain pair is the last row, so it alone gets a bottom inset of 12 and nSubRow is
		// not advanced.
		runAsPanel.add(_domainLabel, new GridBagConstraints(0, nSubRow, 1, 1, 0.0D, 0.0D,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
				new Insets(INSET_12, INSET_28, INSET_12, 0), 0, 0));
	
		runAsPanel.add(_domainText, new GridBagConstraints(1, nSubRow, 0, 1, 1.0D, 0.0D,
				GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
				new Insets(INSET_12, INSET_36, INSET_12, INSET_24), 0, 0));

		mainPanel.add(securityPanel, new GridBagConstraints(0, nRow++, 0, 1, 1.0D, 0.0D,
				GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
				new Insets(INSET_12, INSET_12, INSET_12, INSET_12), 0, 0));

		JPanel dummyPanel = new JPanel();
		// weighty 1.0 with BOTH fill makes this filler take the leftover height, which keeps the
		// security panel pinned to the top.
		mainPanel.add(dummyPanel, new GridBagConstraints(0, nRow, 0, 1, 1.0D, 1.0D,
				GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
				new Insets(0, 0, 0, 0), 0, 0));

		setLayout(new BorderLayout());
		add(mainPanel, BorderLayout.CENTER);
	}

	/**
	 * No checks are made, so the wizard always accepts this tab.
	 */
	public boolean validateData()
	{
		return true;
	}

	public boolean doDataExchange(boolean bSaveAndValidate)
   	 	throws MdException
	{
		// true saves widgets into the event, false loads the event into the widgets.
		return (bSaveAndValidate) ? doDataExchangeViewToModel()
						: doDataExchangeModelToView();
	}

	/**
	 * Writes each value only when it differs from the stored one. setPropertyValue silently does
	 * nothing for a property absent from the list, so a load must have run first to create any
	 * missing properties.
	 */
	private boolean doDataExchangeViewToModel()
		throws MdException
	{
		// security authentication check
		if(hasDataChanged())
		{
			String sCurrentValue = getPropertyValue("SECURITY_AUTH");
			String sNewValue = null;
			if(_authCheck.isSelected())
				sNewValue = "1";
			else
				sNewValue = "0";
			// equals returns false against a null current value, so a missing property always
			// leads to a set call.
			if(sNewValue.equals(sCurrentValue) == false)
				setPropertyValue("SECURITY_AUTH", sNewValue);

			// security auth identity 
			sCurrentValue = getPropertyValue("RUN_AS_IDENTITY");
			// The radio buttons map to "0" to "3" in display order; when no button is selected the
			// chain falls through to "3".
			if(_noIdRadio.isSelected())
				sNewValue = "0";
			else if(_senderIdRadio.isSelected())
				sNewValue = "1";
			else if(_brokerIdRadio.isSelected())
				sNewValue = "2";
			else // specified identity
				sNewValue = "3";
			if(sNewValue.equals(sCurrentValue) == false)
				setPropertyValue("RUN_AS_IDENTITY", sNewValue);

			// user specified identity  
			sCurrentValue = getPropertyValue("USER_SPECIFIED_IDENTITY");
			// The user name is trimmed before comparison and storage; the domain below is not
			// trimmed.
			sNewValue = _userText.getText().trim();
			if(sNewValue.equals(sCurrentValue) == false)
				setPropertyValue("USER_SPECIFIED_IDENTITY", sNewValue);

			// password specified identity  
			sCurrentValue = getPropertyValue("PASSWORD_SPECIFIED_IDENTITY");
			sNewValue = String.valueOf( _passwordText.getPassword() );
			if(sNewValue.equals(sCurrentValue) == false)
			{ 
			    String encryptPassword = sNewValue;
			    try 
			    {
			        // The stored password is the encoded form. If encoding throws, the error is
			        // logged and the text as typed is stored instead.
			        encryptPassword = SasPasswordString.encode(sNewValue);
			    } 
			    catch (SasPasswordEncodingException pee) {
			        Logger.getLogger(EventSecurityPropertyTab.class).error(RB.getStringResource("Password.encode.ex.txt"), pee);
			    }
			    setPropertyValue("PASSWORD_SPECIFIED_IDENTITY", encryptPassword);
			}

			// domain specified identity  
			sCurrentValue = getPropertyValue("DOMAIN_SPECIFIED_IDENTITY");
			sNewValue = String.valueOf(_domainText.getText());
			if(sNewValue.equals(sCurrentValue) == false)
				setPropertyValue("DOMAIN_SPECIFIED_IDENTITY", sNewValue);
		}

		return true;
	}

	/**
	 * Each of the five properties is handled the same way: if it exists, its value is shown; if it
	 * does not, the widget gets a default and a new Property with a typed PropertyType is created
	 * and appended to the event's list.
	 */
	private boolean doDataExchangeModelToView()
		throws MdException
	{
		try
		{
			// The object store and repository ID are needed only to create missing Property and
			// PropertyType objects.
			MdObjectStore mdObjectStore = (MdObjectStore)_event.getObjectStore();
			String reposID = _event.getRepositoryID();

			// security authentication check
			String sValue = getPropertyValue("SECURITY_AUTH");
			// Any stored value other than "0" checks the box, so "1" and unexpected values both
			// count as enabled.
			if(sValue != null)
				 if(sValue.equals("0"))
					 _authCheck.setSelected(false);
				else
					 _authCheck.setSelected(true);
			else
			{
				// A missing SECURITY_AUTH gets an unchecked box and a new Boolean (SQL BIT)
				// property whose default "0" matches that state.
				_authCheck.setSelected(false);

				//create a new property "SECURITY_AUTH" in case the server does not know it
				Property property = (Property)
				Workspace.getMdFactory().createComplexMetadataObject(mdObjectStore, null,
					"","Property", reposID, null);
				property.setName("Foundation Services: EBS SECURITY_AUTH Event Property");
				property.setDesc("Used by EventBrokerService Event Management.");
				property.setPropertyName("SECURITY_AUTH");
				property.setDefaultValue("0");
				List list = _event.getProperties();
				list.add(property);
				PropertyType type = (PropertyType)Workspace.getMdFactory().
					createComplexMetadataObject(mdObjectStore, null, "Boolean",
					"PropertyType", reposID, null);
				type.setSQLType(java.sql.Types.BIT);
				property.setOwningType(type);
			}

			// security auth identity 
			sValue = getPropertyValue("RUN_AS_IDENTITY");
			if(sValue != null)
			{
				 // Options 0 to 2 disable all three identity fields and give them the parent's
				 // background through setBackground(null).
				 if(sValue.equals("0"))
				 {
					 _noIdRadio.setSelected(true);
					 _userText.setEnabled(false);
					 _userText.setBackground(null);
					 _passwordText.setEnabled(false);
					 _passwordText.setBackground(null);
					 _domainText.setEnabled(false);
					 _domainText.setBackground(null);
				 }
				 else if(sValue.equals("1"))
				 {
					 _senderIdRadio.setSelected(true);
					 _userText.setEnabled(false);
					 _userText.setBackground(null);
					 _passwordText.setEnabled(false);
					 _passwordText.setBackground(null);
					 _domainText.setEnabled(false);
					 _domainText.setBackground(null);
				 }
				 else if(sValue.equals("2"))
				 {
					 _brokerIdRadio.setSelected(true);
					 _userText.setEnabled(false);
					 _userText.setBackground(null);
					 _passwordText.setEnabled(false);
					 _passwordText.setBackground(null);
					 _domainText.setEnabled(false);
					 _domainText.setBackground(null);
				 }
				else // specified identity
					_specifiedIdRadio.setSelected(true);
			}
			else
			{
				//create a new property "RUN_AS_IDENTITY" in case the server does not know it
				_noIdRadio.setSelected(true);
				_userText.setEnabled(false);
				_userText.setBackground(null);
				_passwordText.setEnabled(false);
				_passwordText.setBackground(null);
				_domainText.setEnabled(false);
				_domainText.setBackground(null);

				Property property = (Property)
				Workspace.getMdFactory().createComplexMetadataObject(mdObjectStore, null,
					"","Property", _event.getFQID().substring(0,8), null);
				property.setName("Foundation Services: EBS RUN_AS_IDENTITY Event Property");
				property.setDesc("Used by EventBrokerService Event Management.");
				property.setPropertyName("RUN_AS_IDENTITY");
				property.setDefaultValue("0");
				List list = _event.getProperties();
				list.add(property);

				PropertyType type = (PropertyType)Workspace.getMdFactory().
					createComplexMetadataObject(mdObjectStore, null, "Integer",
					"PropertyType", reposID, null);
				type.setSQLType(java.sql.Types.INTEGER);
				property.setOwningType(type);
			}

			// user specified identity  
			String userID = getPropertyValue("USER_SPECIFIED_IDENTITY");
			if( userID != null )
			{
				_userText.setText(userID);
			}
			else
			{
				_userText.setText("");
				//create a new property "USER_SPECIFIED_IDENTITY" in case the server does not know it
				Property property = (Property)
				Workspace.getMdFactory().createComplexMetadataObject(mdObjectStore, null,
					"","Property", reposID, null);
				property.setName("Foundation Services: EBS USER_SPECIFIED_IDENTITY");
				property.setDesc("Used by EventBrokerService Event Management.");
				property.setPropertyName("USER_SPECIFIED_IDENTITY");
				// The field was just cleared, so the new property's default is the empty string.
				property.setDefaultValue(_userText.getText());
				List list = _event.getProperties();
				list.add(property);

				PropertyType type = (PropertyType)Workspace.getMdFactory().
					createComplexMetadataObject(mdObjectStore, null, "String",
					"PropertyType", reposID, null);
				type.setSQLType(java.sql.Types.VARCHAR);
				property.setOwningType(type);
			}

			// password specified identity  
			String pass = getPropertyValue("PASSWORD_SPECIFIED_IDENTITY");
			if( pass != null )
			{
	            try
	            {
	            	// The stored value is decoded for display; if decoding fails, the stored text
	            	// is shown unchanged.
	            	String decryptedPW = SasPasswordString.decode(pass);
	            	_passwordText.setText(decryptedPW);
	            }
	            catch (SasPasswordEncodingException pee) {
	                // fall back to the stored value as is
	            	_passwordText.setText(pass);
	            }
			}
			else
			{
				_passwordText.setText("");
				//create a new property "PASSWORD_SPECIFIED_IDENTITY" in case the server does not know it
				Property property = (Property)
				Workspace.getMdFactory().createComplexMetadataObject(mdObjectStore, null,
					"","Property", reposID, null);
				property.setName("Foundation Services: EBS PASSWORD_SPECIFIED_IDENTITY");
				property.setDesc("Used by EventBrokerService Event Management.");
				property.setPropertyName("PASSWORD_SPECIFIED_IDENTITY");
				// getPassword returns the cleared field's contents, so the default is empty.
				property.setDefaultValue(String.valueOf(_passwordText.getPassword()));
				List list = _event.getProperties();
				list.add(property);

				PropertyType type = (PropertyType)Workspace.getMdFactory().
					createComplexMetadataObject(mdObjectStore, null, "String",
					"PropertyType", reposID, null);
				type.setSQLType(java.sql.Types.VARCHAR);
				property.setOwningType(type);
			}

			// domain specified identity  
			String domain = getPropertyValue("DOMAIN_SPECIFIED_IDENTITY");
			if( domain != null )
			{
				_domainText.setText(domain);
			}
			else
			{
				_domainText.setText("");
				//create a new property "DOMAIN_SPECIFIED_IDENTITY" in case the server does not know it
				Property property = (Property)
				Workspace.getMdFactory().createComplexMetadataObject(mdObjectStore, null,
					"","Property", reposID, null);
				property.setName("Foundation Services: EBS DOMAIN_SPECIFIED_IDENTITY");
				property.setDesc("Used by EventBrokerService Event Management.");
				property.setPropertyName("DOMAIN_SPECIFIED_IDENTITY");
				property.setDefaultValue(_domainText.getText());
				List list = _event.getProperties();
				list.add(property);
	
				PropertyType type = (PropertyType)Workspace.getMdFactory().
					createComplexMetadataObject(mdObjectStore, null, "String",
					"PropertyType", reposID, null);
				type.setSQLType(java.sql.Types.VARCHAR);
				property.setOwningType(type);
			}

			// add action listeners after values have been set
			_authCheck.addActionListener(new ActionListener() 
				{
					public void actionPerformed(ActionEvent e)
					{
						setDataChanged(true);
					}
				});

			// Choosing any of the first three options disables the identity fields and marks the
			// tab changed, so the next save writes the new RUN_AS_IDENTITY value.
			_noIdRadio.addActionListener(new ActionListener() 
				{
					public void actionPerformed(ActionEvent e)
					{
						setDataChanged(true);
						_userText.setEnabled(false);
						_userText.setBackground(null);
						_passwordText.setEnabled(false);
						_passwordText.setBackground(null);
						_domainText.setEnabled(false);
						_domainText.setBackground(null);
					}
				});
			_senderIdRadio.addActionListener(new ActionListener() 
				{
					public void actionPerformed(ActionEvent e)
					{
						setDataChanged(true);
						_userText.setEnabled(false);
						_userText.setBackground(null);
						_passwordText.setEnabled(false);
						_passwordText.setBackground(null);
						_domainText.setEnabled(false);
						_domainText.setBackground(null);
					}
				});
			_brokerIdRadio.addActionListener(new ActionListener() 
				{
					public void actionPerformed(ActionEvent e)
					{
						setDataChanged(true);
						_userText.setEnabled(false);
						_userText.setBackground(null);
						_passwordText.setEnabled(false);
						_passwordText.setBackground(null);
						_domainText.setEnabled(false);
						_domainText.setBackground(null);
					}
				});
			// Only the specified-identity option enables the fields; their colours come from the
			// custom UIs installed in initialize, undoing the null background set when they were
			// disabled.
			_specifiedIdRadio.addActionListener(new ActionListener() 
				{
					public void actionPerformed(ActionEvent e)
					{
						setDataChanged(true);
						_userText.setEnabled(true);
						_userText.setBackground(((CBasicTextFieldUI)_userText.getUI()).getDefaultBgColor());
						_passwordText.setEnabled(true);
						_passwordText.setBackground(((CBasicPasswordFieldUI)_passwordText.getUI()).getDefaultBgColor());
						_domainText.setEnabled(true);
						_domainText.setBackground(((CBasicTextFieldUI)_domainText.getUI()).getDefaultBgColor());
					}
				});

			// Every insert, remove or attribute change in the field's document sets the changed
			// flag, including programmatic setText calls made after this point.
			_userText.getDocument().addDocumentListener(new DocumentListener()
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
			_passwordText.getDocument().addDocumentListener(new DocumentListener()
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

			_domainText.getDocument().addDocumentListener(new DocumentListener()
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
		catch(RemoteException re)
		{
			// Remote failures from the event or factory calls are wrapped in MdException, the only
			// checked exception this method declares.
			throw new MdException(re);
		}

		return true;
   }

	/**
	* Called upon Next <i>and</i> Back navigation.
	*/
	public void onNext()
	{
		// Moving forward saves the widgets into the event through onTransition.
		onTransition();
	}

	/**
	* Called upon Next <i>and</i> Back navigation.
	*/
	public void onBack()
	{
		// Moving back saves as well, so edits survive navigation in either direction.
		onTransition();
	}

	/**
	 * A save failure is reported to the user in a message box rather than thrown, so navigation
	 * goes on after the error.
	 */
	private void onTransition()
	{
		try
		{
			doDataExchangeViewToModel();
		}
		catch(MdException e)
		{
			MessageUtil.displayMetadataExceptionMessage(e, "Accessing");
		}
	}

	/**
	* Convenience method for retrieving the property value.
	*/
	private String getPropertyValue(String propertyName)
		throws MdException
	{
		// Linear scan that returns the default value of the first property with a matching name,
		// or null when none matches; the load code uses that null to decide that the property must
		// be created.
		String propertyValue = null;
		try
		{
		    List lstProperties = _event.getProperties();
		    final int numProps = lstProperties.size();
		    for(int i = 0; i < numProps; i++)
		    {
				Property property = (Property)lstProperties.get(i);
				if(property.getPropertyName().equals(propertyName))
				{
					propertyValue = property.getDefaultValue();
					break;
				}
		    }
		}
		catch(RemoteException re)
		{
			throw new MdException(re);
		}

       	return propertyValue;
	}

	/**
	* Convenience method for setting the property value.
	*/
	private void setPropertyValue(String propertyName, String propertyValue)
		throws MdException
	{
		// Updates only the first property with a matching name; if none matches, nothing is
		// written and no error is raised.
		try
		{
			List lstProperties = _event.getProperties();
			final int numProps = lstProperties.size();
			for(int i = 0; i < numProps; i++)
			{
				Property property = (Property)lstProperties.get(i);
				if(property.getPropertyName().equals(propertyName))
				{
					property.setDefaultValue(propertyValue);
					break;
				}
			}
		}
		catch(RemoteException re)
		{
			throw new MdException(re);
		}
	}

}
