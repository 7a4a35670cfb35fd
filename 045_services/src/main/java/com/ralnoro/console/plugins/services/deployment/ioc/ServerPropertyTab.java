/*
 * Presents and edits the server-connection part of a deployment Configuration: host, port and
 * repository name, plus a login method. A combo box picks the login method and switches a
 * CardLayout between a user-and-password card and an SSPI card. Each section is a WAPanel with its
 * own validateData, and the tab's validateData checks the server section and then only the card
 * that matches the combo's selection. On first load, populateStore fills the fields from the
 * workspace's metadata connection properties and from the repository holding the software
 * component. moveDataToStore copies the fields back into the Configuration, writing the chosen
 * login mode's settings and setting the other mode's settings to null.
 */
package com.ralnoro.console.plugins.services.deployment.ioc;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdOMIUtil;
import com.ralnoro.metadata.remote.MdOMRConnection;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.services.deployment.Configuration;
import com.ralnoro.services.smc.util.AbstractAction;
import com.ralnoro.services.smc.util.ComponentFocusRequester;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.util.SasPasswordEncodingException;
import com.ralnoro.util.SasPasswordString;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.WAPasswordField;
import com.ralnoro.workspace.WATextField;
import com.ralnoro.workspace.Workspace;

import java.awt.CardLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import org.apache.log4j.Logger;

/**
 * Widgets are instance fields so that the anonymous section validators, setEnabled and the
 * data-exchange methods all read and write the same instances.
 */
class ServerPropertyTab extends AbstractPropertyTab
{
	private static final long serialVersionUID = 7756330304872599862L;

	/**
	 * Raw resource text of the default button's label, still carrying its mnemonic marker; the
	 * action below splits it into a plain label and a mnemonic key.
	 */
	private static final String DEFAULT_SECPACKAGELIST_LABEL = RB.getStringResource("ServerPropertyTab.secpackagelistDefault.name.txt");

	private final WATextField _hostTf = new WATextField();
	private final WATextField _portTf = new WATextField();
	private final WATextField _repositoryTf = new WATextField();
	/**
	 * The two combo entries double as CardLayout card names and as keys of _cardMap, so the
	 * selected item is used directly to show or look up a card. The static constants are
	 * initialized before any instance field, even though they are declared further down.
	 */
	private final JComboBox _loginCb = new JComboBox(new String [] { CARD_CREDENTIAL, CARD_SSPI });
	private final WATextField _metaspnTf = new WATextField();
	private final WATextField _secpackagelistTf = new WATextField();
	/**
	 * Button action on the SSPI card that overwrites the package-list field with the same
	 * "Kerberos,NTLM" text that populateStore puts there first.
	 */
	private final AbstractAction _defaultTextAction = new DefaultTextAction(
			Util.getLabelWithoutMnemonic(DEFAULT_SECPACKAGELIST_LABEL),
			Util.getDisplayedMnemonic(DEFAULT_SECPACKAGELIST_LABEL),
			RB.getStringResource("ServerPropertyTab.secpackagelistDefault.desc.txt"),
			_secpackagelistTf,
			"Kerberos,NTLM");

	/**
	 * The listener added in createLoginCredentialPanel reacts to this box: checking it makes the
	 * user ID read-only and disables the password field. populateStore checks it when the
	 * connection has properties.
	 */
	private final JCheckBox _isCurrentUserCb = new JCheckBox();
	private final WATextField _userIdTf = new WATextField();
	private final WAPasswordField _userPasswordTf = new WAPasswordField();

	/**
	 * Created, checked by default, inside createLoginCredentialPanel, which the constructor
	 * reaches through layoutWidgets; setEnabled and moveDataToStore rely on that having happened.
	 */
	private JCheckBox _encodePasswordCb;

	/**
	 * Kept so that validateData can run the server section's own validator.
	 */
	private WAPanel _serverPanel;

	private final CardLayout _cardLayout = new CardLayout();
	private final WAPanel _cardPanel = new WAPanel();
	/**
	 * Maps each card name to its WAPanel, because CardLayout offers no getter for the visible card
	 * and validateData must call that card's validator.
	 */
	private final Map _cardMap = new HashMap(2);

	private static final String CARD_CREDENTIAL = RB.getStringResource("ServerPropertyTab.credential.txt");
	private static final String CARD_SSPI = RB.getStringResource("ServerPropertyTab.sspi.txt");

	/**
	 * The software component whose repository name is shown on this tab.
	 */
	private transient SoftwareComponent _softwareComponent;

	/**
	 * Stores the software component before layoutWidgets runs; it is read only later, when
	 * populateStore asks for its repository name.
	 */
	ServerPropertyTab(final Configuration configuration, final SoftwareComponent softwareComponent)
	{
		super(configuration, RB.getStringResource("ServerPropertyTab.prompt.txt"));
		setHelpTopic(HelpKeys.get("t.server.help"));

		_softwareComponent = softwareComponent;

		initialize();
		layoutWidgets();
	}

	/**
	 * Stacks the server section and the login section in one full-width column with 5-pixel top
	 * and side insets. It then adds an empty panel that takes all the vertical weight, so extra
	 * height goes to it and the sections stay at the top.
	 */
	protected void layoutWidgets() {

		setLayout(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		final Insets insets = new Insets(5, 5, 0, 5);

		c.anchor = GridBagConstraints.NORTHWEST;
		c.gridx = 0;
		c.gridwidth = GridBagConstraints.REMAINDER;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 1.0;
		c.insets = insets;

		// The login panel needs no field, because its checks live in the cards and are reached
		// through _cardMap.
		_serverPanel = createServerPanel();
		add(_serverPanel,c);

		add(createLoginPanel(),c);

		//
		// add a "glue" component that pushes other components up
		//
		c.fill = GridBagConstraints.BOTH;
		c.gridx = 0;
		c.gridwidth = GridBagConstraints.REMAINDER;
		c.gridy = 0;
		c.gridheight = GridBagConstraints.REMAINDER;
		c.weightx = 1.0;
		c.weighty = 1.0;
		add(new JPanel(), c);
	}

	/**
	 * Builds the login section: a label and the login-mode combo on one row, with the card
	 * container below them. Its own validateData always passes because the real checks belong to
	 * whichever card is selected.
	 */
	private WAPanel createLoginPanel()
	{
		WAPanel panel = new WAPanel()
		{
			private static final long serialVersionUID = 8364466407874870222L;

			public boolean validateData()
			{
				return(true);
			}
		};
		panel.setLayout(new GridBagLayout());
		panel.setBorder(BorderFactory.createTitledBorder(
			RB.getStringResource("ServerPropertyTab.loginBorderTitle.txt")));

		_cardPanel.setLayout(_cardLayout);

		GridBagConstraints c = new GridBagConstraints();

		_loginCb.setEditable(false);
		_loginCb.setToolTipText(RB.getStringResource("ServerPropertyTab.loginModeTip.txt"));
		// The event's item string is also the card name. JComboBox fires a deselect for the old
		// item before the select for the new one, so the card for the new item is the one left
		// showing.
		_loginCb.addItemListener(new ItemListener(){
			public void itemStateChanged(ItemEvent event){
					_cardLayout.show(_cardPanel,(String) event.getItem());
				}
		});
		String labelWithMnemonic = RB.getStringResource("ServerPropertyTab.loginModeLabel.txt");
		JLabel label = new JLabel(Util.getLabelWithoutMnemonic(labelWithMnemonic));
		int index = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
		if(index > -1)
		{
			label.setDisplayedMnemonic(Util.getDisplayedMnemonic(labelWithMnemonic));
			label.setDisplayedMnemonicIndex(index);
		}

		Insets leftInsets = new Insets(5, 5, 0, 0);
		Insets rightInsets = new Insets(5, 5, 0, 5);
		c.insets = leftInsets;
		c.anchor = GridBagConstraints.NORTHWEST;
		panel.add(label,c);

		c.insets = rightInsets;
		c.gridwidth = GridBagConstraints.REMAINDER;
		panel.add(_loginCb,c);

		// Cards are added in the same order as the combo items, so the credential card, added
		// first, is the one CardLayout shows initially, matching the combo's initial selection.
		WAPanel cardPanel = createLoginCredentialPanel();
		String cardID = CARD_CREDENTIAL;
		_cardPanel.add(cardPanel,cardID);
		_cardMap.put(cardID,cardPanel);
		cardPanel = createLoginSSPIPanel();
		cardID = CARD_SSPI;
		_cardPanel.add(cardPanel,cardID);
		_cardMap.put(cardID,cardPanel);

		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 1.0;
		c.insets = new Insets(5,5,5,5);
		panel.add(_cardPanel,c);

		return(panel);
	}

	private WAPanel createLoginCredentialPanel()
	{
		WAPanel panel = new WAPanel()
		{
			private static final long serialVersionUID = -6114008445941150844L;

			// Checks for a non-blank user ID first, then a non-empty password. Only the first
			// failure is reported with a warning, and focus is requested on that field. A password
			// of only spaces passes this length test; moveDataToStore trims it before storing.
			public boolean validateData()
			{
				boolean validData = true;

				//
				// initialize the case that all mandatory information was provided
				//
				String validationErrorMsg = null;
				Component invalidComponent = null;

				//
				// did the user provide a user name?
				//
				if( _userIdTf.getText().trim().length() == 0 )
				{
					validationErrorMsg = RB.getStringResource("ServerPropertyTab.specifyLoginID.ex.txt");
					invalidComponent = _userIdTf;
				}
				else
				//
				// did the user provide a password
				//
				if( _userPasswordTf.getPassword().length == 0 )
				{
					validationErrorMsg = RB.getStringResource("ServerPropertyTab.specifyLoginCredential.ex.txt");
					invalidComponent = _userPasswordTf;
				}

				//
				// if any of the tests failed then provide alternative return data
				//
				if( validationErrorMsg != null )
				{
					validData = false;
					MessageUtil.displayMessage(validationErrorMsg, JOptionPane.WARNING_MESSAGE);

					//
					// offer to change the focus if there was an invalid component
					//
					if( invalidComponent != null )
					{
						new ComponentFocusRequester(invalidComponent);
					}
				}

				return(validData);
			}
		};
		panel.setLayout(new GridBagLayout());
		panel.setBorder(BorderFactory.createTitledBorder(RB.getStringResource("ServerPropertyTab.credential.txt")));

		GridBagConstraints c = new GridBagConstraints();
		Insets leftInsets = new Insets(5, 5, 0, 0);
		Insets rightInsets = new Insets(5, 5, 0, 5);

		String labelWithMnemonic = RB.getStringResource("ServerPropertyTab.encodePasswordLabel.txt");
		_encodePasswordCb = new JCheckBox(Util.getLabelWithoutMnemonic(labelWithMnemonic),true);
		_encodePasswordCb.setToolTipText(RB.getStringResource("ServerPropertyTab.encodePasswordTip.txt"));
		int index = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
		if(index > -1)
		{
			_encodePasswordCb.setMnemonic(Util.getDisplayedMnemonic(labelWithMnemonic));
			_encodePasswordCb.setDisplayedMnemonicIndex(index);
		}
		c.fill = GridBagConstraints.NONE;
		panel.add(new JPanel(),c);
		c.gridwidth = GridBagConstraints.REMAINDER;
		c.anchor = GridBagConstraints.NORTHWEST ;
		c.weightx = 1.0;
		panel.add(_encodePasswordCb, c);

		_isCurrentUserCb.setToolTipText(RB.getStringResource("ServerPropertyTab.isCurrentUserTip.txt"));
		// Checking the box turns the user ID into read-only text (behavior 1) and disables the
		// password; unchecking restores editable text and enables the password. The listener runs
		// only when the state actually changes, so setting the box to its current value does
		// nothing.
		_isCurrentUserCb.addItemListener(new ItemListener()
			{
				/**
				 * Updates the behavior of the user ID field and the enabled state of the password field.
				 * @param itemEvent the item event to test
				 */
				public void itemStateChanged(ItemEvent itemEvent)
				{
					boolean isAlternativeUser = (ItemEvent.SELECTED != itemEvent.getStateChange());
					// 0 is editable text, 1 is read-only text
					int behavior = isAlternativeUser ? 0 : 1;
					_userIdTf.setBehavior(behavior);
					_userPasswordTf.setEnabled(isAlternativeUser);
				}
			});

		labelWithMnemonic = RB.getStringResource("ServerPropertyTab.useCurrentUserLabel.txt");
		_isCurrentUserCb.setText(Util.getLabelWithoutMnemonic(labelWithMnemonic));
		index = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
		if(index > -1)
		{
			_isCurrentUserCb.setMnemonic(Util.getDisplayedMnemonic(labelWithMnemonic));
			_isCurrentUserCb.setDisplayedMnemonicIndex(index);
		}

		c.gridwidth = GridBagConstraints.RELATIVE;
		c.weightx = 0;
		panel.add(new JPanel(),c);
		c.fill = GridBagConstraints.HORIZONTAL;
		c.gridwidth = GridBagConstraints.REMAINDER;
		c.weightx = 1.0;
		panel.add(_isCurrentUserCb,c);

		// layoutLabelAndField leaves the shared constraints set for a full-width field, which is
		// why the password row below resets gridwidth, fill, insets and weightx before adding its
		// label.
		layoutLabelAndField(panel, c, _userIdTf, RB.getStringResource("ServerPropertyTab.userIdLabel.txt"), RB
				.getStringResource("ServerPropertyTab.userIdTip.txt"));

		_userPasswordTf.setToolTipText(RB.getStringResource("ServerPropertyTab.userPasswordTip.txt"));
		labelWithMnemonic = RB.getStringResource("ServerPropertyTab.userPasswordLabel.txt");
		JLabel label = new JLabel(Util.getLabelWithoutMnemonic(labelWithMnemonic));
		index = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
		if(index > -1)
		{
			label.setDisplayedMnemonic(Util.getDisplayedMnemonic(labelWithMnemonic));
			label.setLabelFor(_userPasswordTf);
		}
		c.gridwidth = GridBagConstraints.RELATIVE;
		c.fill = GridBagConstraints.NONE;
		c.insets = leftInsets;
		c.weightx = 0;
		panel.add(label,c);

		c.fill = GridBagConstraints.HORIZONTAL;
		c.gridwidth = GridBagConstraints.REMAINDER;
		c.insets = rightInsets;
		c.weightx = 1.0;
		panel.add(_userPasswordTf,c);
		return(panel);
	}

	/**
	 * Builds the SSPI card: the security package list field, a row holding the default-text
	 * button, the SPN field and a bottom spacer that takes any extra height. Only the package list
	 * is required; the SPN may be left blank.
	 */
	private WAPanel createLoginSSPIPanel()
	{
		WAPanel panel = new WAPanel()
		{
			private static final long serialVersionUID = 3318358709465400079L;

			public boolean validateData()
			{
				boolean validData = true;

				//
				// if any of the tests failed then provide alternative return data
				//
				if(_secpackagelistTf.getText().trim().length() == 0)
				{
					validData = false;
					MessageUtil.displayMessage(
						RB.getStringResource("ServerPropertyTab.specifySecPackageList.ex.txt"),
						JOptionPane.WARNING_MESSAGE);

					//
					// offer to change the focus if there was an invalid component
					//
					new ComponentFocusRequester(_secpackagelistTf);
				}

				return(validData);
			}
		};
		panel.setLayout(new GridBagLayout());
		panel.setBorder(BorderFactory.createTitledBorder(RB.getStringResource("ServerPropertyTab.sspi.txt")));

		final GridBagConstraints c = new GridBagConstraints();

		layoutLabelAndField(
			panel,
			c,
			_secpackagelistTf,
			RB.getStringResource("ServerPropertyTab.secpackagelistLabel.txt"),
			RB.getStringResource("ServerPropertyTab.secpackagelistTip.txt"));

		// Resets the constraints left by layoutLabelAndField, so an empty filler takes the label
		// column and the button sits left-aligned under the field.
		c.fill = GridBagConstraints.NONE;
		c.gridwidth = GridBagConstraints.RELATIVE;
		c.weightx = 0.0;
		panel.add(new JPanel(), c);

		c.gridwidth = GridBagConstraints.REMAINDER;
		c.anchor = GridBagConstraints.NORTHWEST;
		panel.add(new JButton(_defaultTextAction), c);

		layoutLabelAndField(
			panel,
			c,
			_metaspnTf,
			RB.getStringResource("ServerPropertyTab.metaspnLabel.txt"),
			RB.getStringResource("ServerPropertyTab.metaspnTip.txt"));

		//
		// add a spacer
		//
		c.fill = GridBagConstraints.BOTH;
		c.weighty = 1.0;
		c.insets = new Insets(0, 0, 0, 0);
		panel.add(new JPanel(), c);

		return(panel);
	}

	/**
	 * Builds the server section with host, port and repository rows. Its validator checks them in
	 * that order for non-blank text and reports only the first one missing; the port is checked
	 * for presence only, not for being a number.
	 */
	private WAPanel createServerPanel()
	{
		WAPanel panel = new WAPanel()
		{
			private static final long serialVersionUID = 1L;

			public boolean validateData()
			{
				boolean validData = true;

				//
				// initialize the case that all mandatory information was provided
				//
				String validationErrorMsg = null;
				Component invalidComponent = null;

				//
				// did the user provide a host?
				//
				if( _hostTf.getText().trim().length() == 0 )
				{
					validationErrorMsg = RB.getStringResource("ServerPropertyTab.specifyHost.ex.txt");
					invalidComponent = _hostTf;
				}
				else
				//
				// did the user provide a port
				//
				if( _portTf.getText().trim().length() == 0 )
				{
					validationErrorMsg = RB.getStringResource("ServerPropertyTab.specifyPort.ex.txt");
					invalidComponent = _portTf;
				}
				else
				//
				// did the user provide a repository name
				//
				if( _repositoryTf.getText().trim().length() == 0 )
				{
					validationErrorMsg = RB.getStringResource("ServerPropertyTab.specifyRepository.ex.txt");
					invalidComponent = _repositoryTf;
				}

				//
				// if any of the tests failed then provide alternative return data
				//
				if( validationErrorMsg != null )
				{
					validData = false;
					MessageUtil.displayMessage(validationErrorMsg, JOptionPane.WARNING_MESSAGE);

					//
					// offer to change the focus if there was an invalid component
					//
					if( invalidComponent != null )
					{
						new ComponentFocusRequester(invalidComponent);
					}
				}

				return(validData);
			}
		};

		panel.setLayout(new GridBagLayout());
		panel.setBorder(BorderFactory.createTitledBorder(RB.getStringResource("ServerPropertyTab.serverBorderTitle.txt")));

		final GridBagConstraints c = new GridBagConstraints();

		layoutLabelAndField(panel, c, _hostTf, RB.getStringResource("ServerPropertyTab.hostLabel.txt"), RB
				.getStringResource("ServerPropertyTab.hostTip.txt"));
		layoutLabelAndField(panel, c, _portTf, RB.getStringResource("ServerPropertyTab.portLabel.txt"), RB
				.getStringResource("ServerPropertyTab.portTip.txt"));
		layoutLabelAndField(panel, c, _repositoryTf, RB.getStringResource("ServerPropertyTab.repositoryLabel.txt"), RB
				.getStringResource("ServerPropertyTab.repositoryTip.txt"));

		return(panel);
	}

	/**
	 * Adds one row to a GridBagLayout panel: the label in a non-stretching column, then the field
	 * filling the rest of the row with weight 1. It also makes the field editable (behavior 0) and
	 * sets its tooltip. The mnemonic and label-for link are set only when the resource text marks
	 * a mnemonic, meaning the index is above -1. The passed constraints are changed in place and
	 * are left in the field's state for the caller.
	 */
	private static void layoutLabelAndField(
		final WAPanel panel,
		final GridBagConstraints c,
		final WATextField textField,
		final String textFieldLabelWithMnemonic,
		final String textFieldTip)
	{
		// editable text
		textField.setBehavior(0);
		textField.setToolTipText(textFieldTip);

		final JLabel label = new JLabel(Util.getLabelWithoutMnemonic(textFieldLabelWithMnemonic));
		int displayedIndex = Util.getDisplayedMnemonicIndex(textFieldLabelWithMnemonic);
		if(displayedIndex > -1)
		{
			label.setDisplayedMnemonic(Util.getDisplayedMnemonic(textFieldLabelWithMnemonic));
			label.setLabelFor(textField);
		}

		c.anchor = GridBagConstraints.NORTHWEST;
		c.fill = GridBagConstraints.NONE;
		c.gridx = GridBagConstraints.RELATIVE;
		c.gridwidth = GridBagConstraints.RELATIVE;
		c.insets = new Insets(5, 5, 0, 0);
		c.weightx = 0;
		panel.add(label, c);

		c.fill = GridBagConstraints.HORIZONTAL;
		c.gridwidth = GridBagConstraints.REMAINDER;
		c.insets = new Insets(5, 5, 0, 5);
		c.weightx = 1.0;
		panel.add(textField, c);
	}

	/**
	 * Forwards the enabled state to each input and to the default-text action, and the action
	 * carries that state to the button built from it.
	 */
	public void setEnabled(boolean enabled)
	{
		super.setEnabled(enabled);
		_encodePasswordCb.setEnabled(enabled);
		_hostTf.setEnabled(enabled);
		_isCurrentUserCb.setEnabled(enabled);
		_loginCb.setEnabled(enabled);
		_portTf.setEnabled(enabled);
		_repositoryTf.setEnabled(enabled);
		_secpackagelistTf.setEnabled(enabled);
		_metaspnTf.setEnabled(enabled);
		_userIdTf.setEnabled(enabled);
		_userPasswordTf.setEnabled(enabled);
		_defaultTextAction.setEnabled(enabled);
	}

	/**
	 * Runs the server validator first and, only if it passes, the validator of the card named by
	 * the combo's current selection. The || short-circuit means at most one warning is shown; with
	 * both an empty host and an empty user ID, only the host warning appears.
	 */
	public boolean validateData()
	{
		boolean validData = true;

		// if the user entered invalid information then notify the user who moved to this
		// tab. If more than one of the component panels is invalid then the user gets
		// acknowledgement of the first faulty panel.
		//
		if( !_serverPanel.validateData() || !((WAPanel) _cardMap.get(_loginCb.getSelectedItem())).validateData() )
		{
			validData = false;
		}

		return(validData);
	}

	/**
	 * True copies the fields into the Configuration, and false loads the fields. The result is
	 * always true, and failures surface as MdException.
	 */
	public boolean doDataExchange(boolean fromViewToModel) throws MdException
	{
		if(fromViewToModel)
		{
			moveDataToStore();
		}
		else
		{
			moveDataToView();
		}

		return(true);
	}

	/**
	 * Host, port and repository are stored as typed, without trimming; the login mode decides
	 * which user or SSPI values are written and which are set to null.
	 */
	public void moveDataToStore() throws MdException
	{
		Configuration configuration = getConfiguration();

		configuration.setHost(_hostTf.getText());
		configuration.setPort(_portTf.getText());
		configuration.setRepository(_repositoryTf.getText());

		Object loginMode = _loginCb.getSelectedItem();

		if(CARD_CREDENTIAL.equals(loginMode))
		{
			configuration.setUserId(_userIdTf.getText());
			String password = new String(_userPasswordTf.getPassword()).trim();
			// With the box checked, a plain password is encoded and an already encoded one is kept
			// as is. Unchecked, an encoded password is decoded and a plain one is kept. So a
			// password that populateStore placed encoded in the field is stored decoded if the
			// user clears the box. An encoding error is rethrown as MdException after host, port,
			// repository and user ID were already set.
			if(_encodePasswordCb.isSelected())
			{
				if(!SasPasswordString.isEncoded(password))
				{
					try
					{
						password = SasPasswordString.encode(password);
					}
					catch(SasPasswordEncodingException ex)
					{
						throw new MdException(ex);
					}
				}
			}
			else
			{
				if(SasPasswordString.isEncoded(password))
				{
					try
					{
						password = SasPasswordString.decode(password);
					}
					catch(SasPasswordEncodingException ex)
					{
						throw new MdException(ex);
					}
				}
			}
			configuration.setUserPassword(password);
			// Clearing the SSPI settings leaves the configuration with only the credential login.
			configuration.setSecuritySPN(null);
			configuration.setSecurityPackageList(null);
		}
		else
		if(CARD_SSPI.equals(loginMode))
		{
			// SSPI mode stores the trimmed SPN and package list; a blank SPN is stored as an empty
			// string, not null.
			configuration.setSecuritySPN(_metaspnTf.getText().trim());
			configuration.setSecurityPackageList(_secpackagelistTf.getText().trim());
			configuration.setUserId(null);
			configuration.setUserPassword(null);
		}
		else
		{
			// Reached when the selection matches neither card name, for example when nothing is
			// selected; all four login settings are cleared.
			configuration.setUserId(null);
			configuration.setUserPassword(null);
			configuration.setSecuritySPN(null);
			configuration.setSecurityPackageList(null);
		}
	}

	public void moveDataToView() throws MdException
	{
		// Only the first call loads values, so later calls keep whatever the user has typed.
		if(!isStorePopulated()) populateStore();
	}

	public final void populateStore() throws MdException
	{
		if(!isStorePopulated())
		{
			try
			{
				// Marked before any work, so if an exception escapes partway, later calls do
				// nothing and the fields keep what was set so far.
				setStorePopulated(true);

				_secpackagelistTf.setText("Kerberos,NTLM");

				// These empty strings remain in the fields when there is no metadata factory, no
				// connection properties, or an error while reading them.
				String metaHost = "";
				String metaPort = "";
				String metaUser = "";
				String metaPass = "";
				Workspace workspace = Workspace.getWorkspace();
				MdFactory factory = Workspace.getMdFactory();
				if(factory != null)
				{
					try
					{
						// the connection may not have connection properties
						MdOMRConnection conx = factory.getConnection();
						Map props = conx.getCMRProperties();
						if(props != null)
						{
							// Host, port and password come from the connection properties, while
							// the user name comes from the workspace. A missing key yields null,
							// which is passed to setText unchanged.
							metaHost = (String) props.get("host");
							metaPort = (String) props.get("port");
							metaUser = workspace.getUsername();
							metaPass = (String) props.get("password");
							// The password is shown encoded; if encoding fails, the error is
							// logged and the plain value stays in the field.
							if(!SasPasswordString.isEncoded(metaPass))
							{
								try
								{
									metaPass = SasPasswordString.encode(metaPass);
								}
								catch(SasPasswordEncodingException ex)
								{
									Logger.getLogger(ServerPropertyTab.class).error(
										RB.getStringResource("ServerPropertyTab.encodePassword.ex.txt"),
										ex);
								}
							}

							// Fires the box's listener when it was unchecked, so the session's
							// user ID becomes read-only and the password field is disabled.
							_isCurrentUserCb.setSelected(true);
						}
					}
					catch(com.ralnoro.metadata.remote.MdException ex)
					{
						// Missing connection properties are expected, so the exception is logged
						// only at debug level and the empty defaults remain.
						Logger logger = Logger.getLogger(ServerPropertyTab.class);
						if(logger.isDebugEnabled())
							logger.debug(RB.getStringResource("ServerPropertyTab.cxPropertiesNotAvailable.ex.txt"),ex);
					}
				}

				// Needs a non-null software component, since getRepositoryName throws
				// IllegalArgumentException otherwise.
				_repositoryTf.setText(getRepositoryName(_softwareComponent));

				_hostTf.setText(metaHost);
				_portTf.setText(metaPort);
				_userIdTf.setText(metaUser);
				_userPasswordTf.setText(metaPass);
			}
			catch(java.rmi.RemoteException ex)
			{
				// RemoteExceptions from the calls above are rethrown as MdException, and the store
				// stays marked as populated.
				throw new MdException(ex);
			}
		}
	}

	/**
	 * Returns the name of the repository in which the specified object resides.
	 * @param metadataObject the JOM metadata object to interrogate
	 * @return the name of the repository in which <code>metadataObject</code> resides
	 * @throws IllegalArgumentException if <code>metadataObject</code> is null
	 * @throws MdException if a problem occurs
	 */
	private String getRepositoryName(CMetadata metadataObject) throws MdException
	{
		if(metadataObject == null) throw new IllegalArgumentException();

		String repositoryName = null;

		try
		{
			// Resolves the name in three steps: the object's store gives the factory, the
			// factory's OMI utility gives the object's repository ID, and the factory's repository
			// utility maps that ID to a name.
			MdStore store = metadataObject.getObjectStore();
			MdFactory factory = store.getFactory();
			MdOMIUtil omiUtil = factory.getOMIUtil();
			repositoryName = factory.getRepositoryUtil().getRepositoryName(
				omiUtil.getReposIdFromMetadataObject(metadataObject));
		}
		catch(RemoteException ex)
		{
			throw new MdException(ex);
		}

		return(repositoryName);
	}

	/**
	 * Writes a fixed text into one field it holds, so the button built from it needs no reference
	 * to the tab.
	 */
	private static class DefaultTextAction extends AbstractAction
	{
		private static final long serialVersionUID = 3391783080339809452L;

		private WATextField _textField;
		private String _defaultText;

		private DefaultTextAction(final String name, final int mnemonic, final String description, final WATextField textField, final String defaultText)
		{
			super(name,mnemonic,description);
			_textField = textField;
			_defaultText = defaultText;
		}

		public void actionPerformed(ActionEvent event)
		{
			// With a null field, the action does nothing.
			if(_textField != null)
			{
				_textField.setText(_defaultText);
			}
		}
	}




}
