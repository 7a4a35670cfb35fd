/*
 * Edits a transport's connection settings in a Swing property tab. It covers host and port, plus
 * six named string properties (USER, PASSWORD, CHANNEL, QUEUE, REPLY_TO_QUEUE, SELECTOR) kept as
 * default values in a metadata PropertySet. The constructor builds the widgets and lays them out;
 * doDataExchange then loads values with moveDataToView or saves them with moveDataToStore, and
 * validateData guards the required fields. In wizard view (view type 0), host and port travel
 * through the TransportWizardData stored under the key TRANSPORT on the enclosing wizard dialog;
 * otherwise they are read from and written to the TCPIPConnection that owns the property set.
 * Document listeners added on load raise the tab's changed flag, which gates the save and is
 * cleared by it.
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
import javax.swing.JPasswordField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import org.apache.log4j.Logger;

/**
 * Property tab for the MQ JMS transport settings.
 */
public class MqjmsTransportPropertyTab extends WAPropertyTab {
	private static final long	serialVersionUID	= 3618133442383065653L;
	
	/**
	 * Preferred width in columns for every text field except the port field, which asks for 5.
	 */
	private static final int	NUM_COLUMNS			= 20;

	/**
	 * Names matched against Property.getPropertyName() in the set; the lookups below use only the
	 * first property with a given name, and moveDataToView creates a Property for any of the six
	 * that is missing.
	 */
	private static final String	PROPERTYNAME_USERIDENTITY		= "USER"; //$NON-NLS-1$
	private static final String	PROPERTYNAME_PASSWORDIDENTITY	= "PASSWORD"; //$NON-NLS-1$
	private static final String PROPERTYNAME_CHANNEL			= "CHANNEL"; //$NON-NLS-1$
	private static final String PROPERTYNAME_QUEUE				= "QUEUE"; //$NON-NLS-1$
	private static final String PROPERTYNAME_REPLYTOQUEUE		= "REPLY_TO_QUEUE"; //$NON-NLS-1$
	private static final String PROPERTYNAME_SELECTOR			= "SELECTOR"; //$NON-NLS-1$

	/** parameters property set */
	protected transient PropertySet			_propertySet;
	protected String						_repositoryId;
	
	// 0 = wizard view, otherwise normal view
	protected int							_viewType	= 1;

	/**
	 * Refers to this tab; the wizard branches call getTopLevelAncestor on it to reach the
	 * WAWizardDialog that holds the shared TransportWizardData.
	 */
	protected WAPropertyTab					_self;

	/**
	 * Explanatory text shown above the fields; it is created and laid out only in wizard view, so
	 * it stays null in the normal view.
	 */
	protected WATextArea					_wizardText;
	protected JLabel						_hostLabel;
	/**
	 * Host and port are not backed by the property set: they map to the owning TCPIPConnection or
	 * to the wizard data, depending on the view type.
	 */
	protected WATextField					_hostText;		
	protected JLabel						_portLabel;
	protected WAIntTextField				_portText;		
	protected JLabel						_userLabel;		
	protected WATextField					_userText;
	protected JLabel						_passwordLabel;
	/**
	 * Shows the decoded password; moveDataToStore encodes non-empty input before storing it.
	 */
	protected JPasswordField				_passwordText;
	protected JLabel						_channelLabel;
	protected WATextField					_channelText;
	protected JLabel						_queueLabel;
	protected WATextField					_queueText;
	protected JLabel						_replyQueueLabel;
	protected WATextField					_replyQueueText;
	protected JLabel						_selectorLabel;
	protected WATextField					_selectorText;


	/**
	 * Create a new MqjmsTransportPropertyTab.
	 * 
	 */
	public MqjmsTransportPropertyTab(CMetadata propertySet, String repositoryId) {
		// Uses view type 1, the normal (non-wizard) view.
		this(propertySet, repositoryId, 1);
	}

	/**
	 * Create a new MqjmsTransportPropertyTab.
	 * 
	 */
	public MqjmsTransportPropertyTab(CMetadata propertySet, String repositoryId, int viewType) {
		// The argument must really be a PropertySet; otherwise the cast throws ClassCastException
		// here.
		_propertySet = (PropertySet)propertySet;
		_repositoryId = repositoryId;
		_viewType = viewType;

		_self = this;

		// Wizard and normal view use different help product keys; the help topic key is the same
		// for both.
		if (_viewType == 0) {
			setHelpProduct(HelpKeys.get("p.newtransport.help")); //$NON-NLS-1$
		}
		else {
			setHelpProduct(HelpKeys.get("p.services.help")); //$NON-NLS-1$
		}
		setHelpTopic(HelpKeys.get("t.mqjms.help")); //$NON-NLS-1$

		// initialize must run before layoutWidgets, which adds the widgets it creates to the
		// panel; in the reverse order the panel would be handed null components.
		initialize();
		layoutWidgets();
	}

	/**
	 * initialize the widgets.
	 * 
	 */
	public void initialize() {
		// Each field/label pair below follows the same steps: create the field, strip the mnemonic
		// marker from the resource label text, and, when Util reports a mnemonic index above -1,
		// set the mnemonic key, its index and labelFor so the shortcut moves focus to the field. A
		// label text without a marker gets no mnemonic and no labelFor link.
		String labelWithMnemonic = null;
		String label = null;
		int mnemonicOffset = -1;
		int mnemonicKey = 0;

		// Only the wizard view gets the explanatory text area; it wraps at word boundaries, has no
		// border and takes the tab's background so it reads as plain text.
		if (_viewType == 0) {
			_wizardText = new WATextArea(RB.getStringResource("MqjmsTransportPropertyTab.WizardTitle.txt")); //$NON-NLS-1$
			_wizardText.setBehavior(1);
			_wizardText.setLineWrap(true);
			_wizardText.setWrapStyleWord(true);
			_wizardText.setBorder(null);
			_wizardText.setBackground(getBackground());
		}

		_hostText = new WATextField();
		_hostText.setToolTipText(RB.getStringResource("MqjmsTransportPropertyTab.host.tooltip.txt")); //$NON-NLS-1$
		_hostText.setColumns(NUM_COLUMNS);
		// Replaces the default document before moveDataToView attaches its change listeners
		// through getDocument(), so the listeners land on this document; the host field's
		// TextPlainDocument is built with 64.
		_hostText.setDocument(new TextPlainDocument(64));

		labelWithMnemonic = RB.getStringResource("MqjmsTransportPropertyTab.host.label.txt"); //$NON-NLS-1$
		label = Util.getLabelWithoutMnemonic(labelWithMnemonic);
		_hostLabel = new JLabel(label);
		mnemonicOffset = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
		mnemonicKey = 0;
		if (mnemonicOffset > -1) {
			mnemonicKey = Util.getDisplayedMnemonic(labelWithMnemonic);
			_hostLabel.setDisplayedMnemonic(mnemonicKey);
			_hostLabel.setDisplayedMnemonicIndex(mnemonicOffset);
			_hostLabel.setLabelFor(_hostText);
		}

		// The shown code reads and writes the port only as text, and validateData checks only that
		// it is not blank.
		_portText = new WAIntTextField();
		_portText.setToolTipText(RB.getStringResource("MqjmsTransportPropertyTab.port.tooltip.txt")); //$NON-NLS-1$
		_portText.setColumns(5);

		labelWithMnemonic = RB.getStringResource("MqjmsTransportPropertyTab.port.label.txt"); //$NON-NLS-1$
		label = Util.getLabelWithoutMnemonic(labelWithMnemonic);
		_portLabel = new JLabel(label);
		mnemonicOffset = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
		mnemonicKey = 0;
		if (mnemonicOffset > -1) {
			mnemonicKey = Util.getDisplayedMnemonic(labelWithMnemonic);
			_portLabel.setDisplayedMnemonic(mnemonicKey);
			_portLabel.setDisplayedMnemonicIndex(mnemonicOffset);
			_portLabel.setLabelFor(_portText);
		}

		_userText = new WATextField();
		_userText.setToolTipText(RB.getStringResource("MqjmsTransportPropertyTab.user.tooltip.txt")); //$NON-NLS-1$
		_userText.setColumns(NUM_COLUMNS);
		// Same document swap as the host field, built with 128; no other field gets a
		// TextPlainDocument.
		_userText.setDocument(new TextPlainDocument(128));

		labelWithMnemonic = RB.getStringResource("MqjmsTransportPropertyTab.user.label.txt"); //$NON-NLS-1$
		label = Util.getLabelWithoutMnemonic(labelWithMnemonic);
		_userLabel = new JLabel(label);
		mnemonicOffset = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
		mnemonicKey = 0;
		if (mnemonicOffset > -1) {
			mnemonicKey = Util.getDisplayedMnemonic(labelWithMnemonic);
			_userLabel.setDisplayedMnemonic(mnemonicKey);
			_userLabel.setDisplayedMnemonicIndex(mnemonicOffset);
			_userLabel.setLabelFor(_userText);
		}

		// Its value is read with getPassword() and turned into a String for comparison and
		// storage.
		_passwordText = new JPasswordField();
		_passwordText.setToolTipText(RB.getStringResource("MqjmsTransportPropertyTab.password.tooltip.txt")); //$NON-NLS-1$
		_passwordText.setColumns(NUM_COLUMNS);

		labelWithMnemonic = RB.getStringResource("MqjmsTransportPropertyTab.password.label.txt"); //$NON-NLS-1$
		label = Util.getLabelWithoutMnemonic(labelWithMnemonic);
		_passwordLabel = new JLabel(label);
		mnemonicOffset = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
		mnemonicKey = 0;
		if (mnemonicOffset > -1) {
			mnemonicKey = Util.getDisplayedMnemonic(labelWithMnemonic);
			_passwordLabel.setDisplayedMnemonic(mnemonicKey);
			_passwordLabel.setDisplayedMnemonicIndex(mnemonicOffset);
			_passwordLabel.setLabelFor(_passwordText);
		}

		// Channel and queue are required by validateData; reply queue and selector may stay empty.
		_channelText = new WATextField();
		_channelText.setToolTipText(RB.getStringResource("MqjmsTransportPropertyTab.channel.tooltip.txt")); //$NON-NLS-1$
		_channelText.setColumns(NUM_COLUMNS);

		labelWithMnemonic = RB.getStringResource("MqjmsTransportPropertyTab.channel.label.txt"); //$NON-NLS-1$
		label = Util.getLabelWithoutMnemonic(labelWithMnemonic);
		_channelLabel = new JLabel(label);
		mnemonicOffset = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
		mnemonicKey = 0;
		if (mnemonicOffset > -1) {
			mnemonicKey = Util.getDisplayedMnemonic(labelWithMnemonic);
			_channelLabel.setDisplayedMnemonic(mnemonicKey);
			_channelLabel.setDisplayedMnemonicIndex(mnemonicOffset);
			_channelLabel.setLabelFor(_channelText);
		}

		_queueText = new WATextField();
		_queueText.setToolTipText(RB.getStringResource("MqjmsTransportPropertyTab.queue.tooltip.txt")); //$NON-NLS-1$
		_queueText.setColumns(NUM_COLUMNS);

		labelWithMnemonic = RB.getStringResource("MqjmsTransportPropertyTab.queue.label.txt"); //$NON-NLS-1$
		label = Util.getLabelWithoutMnemonic(labelWithMnemonic);
		_queueLabel = new JLabel(label);
		mnemonicOffset = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
		mnemonicKey = 0;
		if (mnemonicOffset > -1) {
			mnemonicKey = Util.getDisplayedMnemonic(labelWithMnemonic);
			_queueLabel.setDisplayedMnemonic(mnemonicKey);
			_queueLabel.setDisplayedMnemonicIndex(mnemonicOffset);
			_queueLabel.setLabelFor(_queueText);
		}

		_replyQueueText = new WATextField();
		_replyQueueText.setToolTipText(RB.getStringResource("MqjmsTransportPropertyTab.replyqueue.tooltip.txt")); //$NON-NLS-1$
		_replyQueueText.setColumns(NUM_COLUMNS);

		labelWithMnemonic = RB.getStringResource("MqjmsTransportPropertyTab.replyqueue.label.txt"); //$NON-NLS-1$
		label = Util.getLabelWithoutMnemonic(labelWithMnemonic);
		_replyQueueLabel = new JLabel(label);
		mnemonicOffset = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
		mnemonicKey = 0;
		if (mnemonicOffset > -1) {
			mnemonicKey = Util.getDisplayedMnemonic(labelWithMnemonic);
			_replyQueueLabel.setDisplayedMnemonic(mnemonicKey);
			_replyQueueLabel.setDisplayedMnemonicIndex(mnemonicOffset);
			_replyQueueLabel.setLabelFor(_replyQueueText);
		}

		_selectorText = new WATextField();
		_selectorText.setToolTipText(RB.getStringResource("MqjmsTransportPropertyTab.selector.tooltip.txt")); //$NON-NLS-1$
		_selectorText.setColumns(NUM_COLUMNS);

		labelWithMnemonic = RB.getStringResource("MqjmsTransportPropertyTab.selector.label.txt"); //$NON-NLS-1$
		label = Util.getLabelWithoutMnemonic(labelWithMnemonic);
		_selectorLabel = new JLabel(label);
		mnemonicOffset = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
		mnemonicKey = 0;
		if (mnemonicOffset > -1) {
			mnemonicKey = Util.getDisplayedMnemonic(labelWithMnemonic);
			_selectorLabel.setDisplayedMnemonic(mnemonicKey);
			_selectorLabel.setDisplayedMnemonicIndex(mnemonicOffset);
			_selectorLabel.setLabelFor(_selectorText);
		}
	}

	protected void layoutWidgets() {
		// Two-column GridBag grid: labels sit in column 0 with no fill, and fields sit in column
		// 1. line advances only after each field, so every label/field pair shares a row. In the
		// normal view host is row 0 and selector row 7; wizard view shifts them to rows 1 and 8
		// below the text area.
		JPanel parametersPanel = new JPanel(new GridBagLayout());

		int line = 0;

		if (_viewType == 0) {
			parametersPanel.add(_wizardText, new GridBagConstraints(0, line++, GridBagConstraints.REMAINDER, 1, 1.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));
		}

		parametersPanel.add(_hostLabel, new GridBagConstraints(0, line, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
		parametersPanel.add(_hostText, new GridBagConstraints(1, line++, GridBagConstraints.REMAINDER, 1, 1.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));

		parametersPanel.add(_portLabel, new GridBagConstraints(0, line, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
		// Port keeps its preferred width of 5 columns: it spans one column with no fill and no
		// horizontal weight, unlike the stretching fields.
		parametersPanel.add(_portText, new GridBagConstraints(1, line++, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0));

		parametersPanel.add(_userLabel, new GridBagConstraints(0, line, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
		parametersPanel.add(_userText, new GridBagConstraints(1, line++, GridBagConstraints.REMAINDER, 1, 1.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));

		parametersPanel.add(_passwordLabel, new GridBagConstraints(0, line, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
		// Password spans one column with horizontal fill but zero weight, so it fills its cell
		// without taking spare width from the panel.
		parametersPanel.add(_passwordText, new GridBagConstraints(1, line++, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));

		parametersPanel.add(_channelLabel, new GridBagConstraints(0, line, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
		parametersPanel.add(_channelText, new GridBagConstraints(1, line++, GridBagConstraints.REMAINDER, 1, 1.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));

		parametersPanel.add(_queueLabel, new GridBagConstraints(0, line, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
		parametersPanel.add(_queueText, new GridBagConstraints(1, line++, GridBagConstraints.REMAINDER, 1, 1.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));

		parametersPanel.add(_replyQueueLabel, new GridBagConstraints(0, line, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
		parametersPanel.add(_replyQueueText, new GridBagConstraints(1, line++, GridBagConstraints.REMAINDER, 1, 1.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));

		// The last row gets a 5-pixel bottom inset that the earlier rows lack.
		parametersPanel.add(_selectorLabel, new GridBagConstraints(0, line, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE, new Insets(5, 5, 5, 0), 0, 0));
		parametersPanel.add(_selectorText, new GridBagConstraints(1, line++, GridBagConstraints.REMAINDER, 1, 1.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));

		// Filler panel with weight 1.0 in both directions takes all spare space, keeping the rows
		// pinned to the top-left instead of centered; it lands on row 8 in normal view and row 9
		// in wizard view.
		parametersPanel.add(new JPanel(), new GridBagConstraints(0, line, GridBagConstraints.REMAINDER,
				1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
				LayoutConstants.EMPTY_INSETS, 0, 0));

		setLayout(new BorderLayout());
		add(parametersPanel, BorderLayout.CENTER);
	}

	@Override
	public boolean validateData() {
		// Required fields are checked in this order: host, port, channel, queue. The first one
		// that is blank after trimming gets an error dialog and the focus, and false is returned
		// at once, so at most one message appears per call. User, password, reply queue and
		// selector may be empty.
		if (_hostText.getText().trim().length() == 0) {
			JOptionPane.showMessageDialog(this, RB.getStringResource("MqjmsTransportPropertyTab.hostRequired.txt"), //$NON-NLS-1$
					RB.getStringResource("MqjmsTransportPropertyTab.validation.title.txt"), JOptionPane.ERROR_MESSAGE); //$NON-NLS-1$
			_hostText.requestFocus();
			return false;
		}
		if (_portText.getText().trim().length() == 0) {
			JOptionPane.showMessageDialog(this, RB.getStringResource("MqjmsTransportPropertyTab.portRequired.txt"), //$NON-NLS-1$
					RB.getStringResource("MqjmsTransportPropertyTab.validation.title.txt"), JOptionPane.ERROR_MESSAGE); //$NON-NLS-1$
			_portText.requestFocus();
			return false;
		}
		if (_channelText.getText().trim().length() == 0) {
			JOptionPane.showMessageDialog(this, RB.getStringResource("MqjmsTransportPropertyTab.channelRequired.txt"), //$NON-NLS-1$
					RB.getStringResource("MqjmsTransportPropertyTab.validation.title.txt"), JOptionPane.ERROR_MESSAGE); //$NON-NLS-1$
			_channelText.requestFocus();
			return false;
		}
		if (_queueText.getText().trim().length() == 0) {
			JOptionPane.showMessageDialog(this, RB.getStringResource("MqjmsTransportPropertyTab.queueRequired.txt"), //$NON-NLS-1$
					RB.getStringResource("MqjmsTransportPropertyTab.validation.title.txt"), JOptionPane.ERROR_MESSAGE); //$NON-NLS-1$
			_queueText.requestFocus();
			return false;
		}
		
		return true;
	}

	@Override
	public boolean doDataExchange(boolean bSaveToModel) throws MdException, RemoteException {
		// true saves the widgets to the model and false loads the model into the widgets. The
		// method always returns true; metadata and remote exceptions propagate to the caller.
		if (bSaveToModel) {
			moveDataToStore();
		}
		else {
			moveDataToView();
		}
		
		return true;
	}

	public void moveDataToStore() throws MdException, RemoteException {
		// Nothing is saved unless the changed flag is set; the flag is raised by the document
		// listeners from moveDataToView and cleared at the end, so a second call with no edits in
		// between does nothing.
		if (hasDataChanged()) {
			String oldString = null;
			String newString = null;
	
			// Normal view: host and port are written to the owning TCPIPConnection only when they
			// differ from its current values; if the owner is not a TCPIPConnection, host and port
			// are not written anywhere.
			if (_viewType != 0) {
				Root parent = _propertySet.getOwningObject();
				if (parent instanceof TCPIPConnection) {
					TCPIPConnection connection = (TCPIPConnection)parent;
					// Host Name
					oldString = connection.getHostName();
					newString = _hostText.getText().trim();
					if (!newString.equals(oldString)) {
						connection.setHostName(newString);
					}
					// Port
					oldString = String.valueOf(connection.getPort());
					// The stored port is compared as text: with a stored port of 5000 and field
					// text " 5000 ", trimming gives "5000", equal to String.valueOf(5000), so
					// setPort is skipped.
					newString = _portText.getText().trim();
					if (!newString.equals(oldString)) {
						connection.setPort(newString);
					}
				}
			}
			else {
				// Wizard view: host and port are always written to the shared wizard data, with no
				// comparison against earlier values.
				WAWizardDialog wizard = (WAWizardDialog)_self.getTopLevelAncestor();
				TransportWizardData data = (TransportWizardData)wizard.getWizardData("TRANSPORT"); //$NON-NLS-1$
				
				data.setHost(_hostText.getText().trim());
				data.setPort(_portText.getText().trim());
			}

			// Credentials
			oldString = getPropertyValue(PROPERTYNAME_USERIDENTITY);
			// User text is stored untrimmed, unlike the other fields, so leading and trailing
			// spaces are kept.
			newString = _userText.getText();
			if (!newString.equals(oldString)) {
				// setPropertyValue only changes an existing property; moveDataToView creates all
				// six, so a load must come before a save for the values to land.
				setPropertyValue(PROPERTYNAME_USERIDENTITY, newString);
			}
			oldString = getPropertyValue(PROPERTYNAME_PASSWORDIDENTITY);
			newString = String.valueOf(_passwordText.getPassword());
			if (!newString.equals(oldString)) {
				String p = newString;
				
				// Only a non-empty password is passed to SasPasswordString.encode; an empty field
				// is stored as the empty string. If encoding throws, the error is logged and the
				// save goes on with the remaining fields.
				if (newString.length() > 0) {
					try {
						p = SasPasswordString.encode(newString);
					} 
					catch (SasPasswordEncodingException pee) {
						Logger.getLogger(MqjmsTransportPropertyTab.class).error(RB.getStringResource("Password.encode.ex.txt"), pee); //$NON-NLS-1$
					}
				}
				setPropertyValue(PROPERTYNAME_PASSWORDIDENTITY, p);
			}

			// Channel, queue, selector and reply queue are trimmed before comparison, so a field
			// reading " Q1 " matches a stored "Q1" and causes no write.
			oldString = getPropertyValue(PROPERTYNAME_CHANNEL);
			newString = _channelText.getText().trim();
			if (!newString.equals(oldString)) {
				setPropertyValue(PROPERTYNAME_CHANNEL, newString);
			}

			oldString = getPropertyValue(PROPERTYNAME_QUEUE);
			newString = _queueText.getText().trim();
			if (!newString.equals(oldString)) {
				setPropertyValue(PROPERTYNAME_QUEUE, newString);
			}

			oldString = getPropertyValue(PROPERTYNAME_SELECTOR);
			newString = _selectorText.getText().trim();
			if (!newString.equals(oldString)) {
				setPropertyValue(PROPERTYNAME_SELECTOR, newString);
			}

			oldString = getPropertyValue(PROPERTYNAME_REPLYTOQUEUE);
			newString = _replyQueueText.getText().trim();
			if (!newString.equals(oldString)) {
				setPropertyValue(PROPERTYNAME_REPLYTOQUEUE, newString);
			}
			
			// Cleared only after every field has been written; an exception above leaves the flag
			// set, so the next save tries again.
			setDataChanged(false);
		}
	}

	public void moveDataToView() throws MdException, RemoteException {
		if (_viewType == 0) {
			WAWizardDialog wizard = (WAWizardDialog)_self.getTopLevelAncestor();
			TransportWizardData data = (TransportWizardData)wizard.getWizardData("TRANSPORT"); //$NON-NLS-1$
			
			// switching to the JMS transport type clears the previous transport's properties
			if (data.getTransportType() != 2) {
				// deleteProperties removes every property except DEFAULT_EVENT, so each lookup
				// below returns null and all six properties are recreated with their defaults.
				deleteProperties();
				// Recording type 2 means a later load of this page in the wizard skips the
				// deletion and keeps the values entered so far.
				data.setTransportType(2);
			}
		}

		// Normal view reads host and port from the owning TCPIPConnection; when the owner is
		// another kind of object, the two fields keep whatever text they had.
		if (_viewType != 0) {
			Root parent = _propertySet.getOwningObject();
			if (parent instanceof TCPIPConnection) {
				TCPIPConnection connection = (TCPIPConnection)parent;
				_hostText.setText(connection.getHostName());
				_portText.setText(String.valueOf(connection.getPort()));
			}
		}
		else {
			WAWizardDialog wizard = (WAWizardDialog)_self.getTopLevelAncestor();
			TransportWizardData data = (TransportWizardData)wizard.getWizardData("TRANSPORT"); //$NON-NLS-1$
			
			_hostText.setText(data.getHost());
			_portText.setText(data.getPort());
			// Wizard data without a port falls back to the text 1414; a value made only of spaces
			// also counts as missing.
			if (_portText.getText().trim().length() == 0) {
				_portText.setText("1414"); //$NON-NLS-1$
			}
		}

		// The store and repository ID are needed only when a property is missing and has to be
		// created below.
		MdObjectStore store = (MdObjectStore)_propertySet.getObjectStore();
		String reposID = _propertySet.getRepositoryID();
		PropertyType propertyType = null;

		// Each of the six properties follows one pattern. A non-null value from getPropertyValue
		// fills the field. Null means no property of that name exists: the field gets its default,
		// and a new Property is created with that default and added to the set. The new Property
		// also gets a new String PropertyType with SQL type VARCHAR as its owning type.
		String userid = getPropertyValue(PROPERTYNAME_USERIDENTITY);
		if (userid != null) {
			_userText.setText(userid);
		}
		else {
			_userText.setText(""); //$NON-NLS-1$
			
			Property property = (Property)Workspace.getMdFactory().createComplexMetadataObject(store, null, "", "Property", reposID, null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
			property.setName("Foundation Services: EBS USER Transport Property"); //$NON-NLS-1$
			property.setDesc("Used by EventBrokerService JMS transport services."); //$NON-NLS-1$
			property.setPropertyName(PROPERTYNAME_USERIDENTITY);
			// The new property's default is the field text just set, here the empty string.
			property.setDefaultValue(_userText.getText());
			_propertySet.getProperties().add(property);
			
			propertyType = (PropertyType)Workspace.getMdFactory().createComplexMetadataObject(store, null, "String", "PropertyType", reposID, null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
			propertyType.setSQLType(java.sql.Types.VARCHAR);
			property.setOwningType(propertyType);
		}
		// A found password is passed through SasPasswordString.decode before it reaches the field.
		String password = getPropertyValue(PROPERTYNAME_PASSWORDIDENTITY);
		if (password != null) {
			try {
				_passwordText.setText(SasPasswordString.decode(password));
			}
			catch (SasPasswordEncodingException pee) {
				// not decodable, show the stored value as is
				_passwordText.setText(password);
			}
		}
		else {
			_passwordText.setText(""); //$NON-NLS-1$

			Property property = (Property)Workspace.getMdFactory().createComplexMetadataObject(store, null, "", "Property", reposID, null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
			property.setName("Foundation Services: EBS PASSWORD Transport Property"); //$NON-NLS-1$
			property.setDesc("Used by EventBrokerService JMS transport services."); //$NON-NLS-1$
			property.setPropertyName(PROPERTYNAME_PASSWORDIDENTITY);
			property.setDefaultValue(String.valueOf(_passwordText.getPassword()));
			_propertySet.getProperties().add(property);
			
			propertyType = (PropertyType)Workspace.getMdFactory().createComplexMetadataObject(store, null, "String", "PropertyType", reposID, null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
			propertyType.setSQLType(java.sql.Types.VARCHAR);
			property.setOwningType(propertyType);
		}

		String channel = getPropertyValue(PROPERTYNAME_CHANNEL);
		if (channel != null) {
			_channelText.setText(channel);
		}
		else {
			// Only the channel has a non-empty default: both the field and the new property's
			// default value become JAVA.CHANNEL.
			_channelText.setText("JAVA.CHANNEL"); //$NON-NLS-1$

			Property property = (Property)Workspace.getMdFactory().createComplexMetadataObject(store, null, "", "Property", reposID, null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
			property.setName("Foundation Services: EBS CHANNEL Transport Property"); //$NON-NLS-1$
			property.setDesc("Used by EventBrokerService JMS transport services."); //$NON-NLS-1$
			property.setPropertyName(PROPERTYNAME_CHANNEL);
			property.setDefaultValue(_channelText.getText());
			_propertySet.getProperties().add(property);
			
			propertyType = (PropertyType)Workspace.getMdFactory().createComplexMetadataObject(store, null, "String", "PropertyType", reposID, null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
			propertyType.setSQLType(java.sql.Types.VARCHAR);
			property.setOwningType(propertyType);
		}
		
		String queue = getPropertyValue(PROPERTYNAME_QUEUE);
		if (queue != null) {
			_queueText.setText(queue);
		}
		else {
			// The queue starts empty, so validateData refuses to save until one is entered.
			_queueText.setText(""); //$NON-NLS-1$

			Property property = (Property)Workspace.getMdFactory().createComplexMetadataObject(store, null, "", "Property", reposID, null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
			property.setName("Foundation Services: EBS QUEUE Transport Property"); //$NON-NLS-1$
			property.setDesc("Used by EventBrokerService JMS transport services."); //$NON-NLS-1$
			property.setPropertyName(PROPERTYNAME_QUEUE);
			property.setDefaultValue(_queueText.getText());
			_propertySet.getProperties().add(property);
			
			propertyType = (PropertyType)Workspace.getMdFactory().createComplexMetadataObject(store, null, "String", "PropertyType", reposID, null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
			propertyType.setSQLType(java.sql.Types.VARCHAR);
			property.setOwningType(propertyType);
		}
		
		String selector = getPropertyValue(PROPERTYNAME_SELECTOR);
		if (selector != null) {
			_selectorText.setText(selector);
		}
		else {
			_selectorText.setText(""); //$NON-NLS-1$

			Property property = (Property)Workspace.getMdFactory().createComplexMetadataObject(store, null, "", "Property", reposID, null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
			property.setName("Foundation Services: EBS SELECTOR Transport Property"); //$NON-NLS-1$
			property.setDesc("Used by EventBrokerService JMS transport services."); //$NON-NLS-1$
			property.setPropertyName(PROPERTYNAME_SELECTOR);
			property.setDefaultValue(_selectorText.getText());
			_propertySet.getProperties().add(property);
			
			propertyType = (PropertyType)Workspace.getMdFactory().createComplexMetadataObject(store, null, "String", "PropertyType", reposID, null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
			propertyType.setSQLType(java.sql.Types.VARCHAR);
			property.setOwningType(propertyType);
		}
		
		String replyQ = getPropertyValue(PROPERTYNAME_REPLYTOQUEUE);
		if (replyQ != null) {
			_replyQueueText.setText(replyQ);
		}
		else {
			_replyQueueText.setText(""); //$NON-NLS-1$

			Property property = (Property)Workspace.getMdFactory().createComplexMetadataObject(store, null, "", "Property", reposID, null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
			property.setName("Foundation Services: EBS REPLY_TO_QUEUE Transport Property"); //$NON-NLS-1$
			property.setDesc("Used by EventBrokerService JMS transport services."); //$NON-NLS-1$
			property.setPropertyName(PROPERTYNAME_REPLYTOQUEUE);
			property.setDefaultValue(_replyQueueText.getText());
			_propertySet.getProperties().add(property);
			
			propertyType = (PropertyType)Workspace.getMdFactory().createComplexMetadataObject(store, null, "String", "PropertyType", reposID, null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
			propertyType.setSQLType(java.sql.Types.VARCHAR);
			property.setOwningType(propertyType);
		}
			
		// Listeners are attached after every field has been filled, so they do not see the setText
		// calls above. From here on, any insert, removal or attribute change in a field raises the
		// changed flag that moveDataToStore checks.
		_hostText.getDocument().addDocumentListener(new DocumentListener() {
			public void changedUpdate(DocumentEvent e) {
				setDataChanged(true);
			}
			public void insertUpdate(DocumentEvent e) {
				setDataChanged(true);
			}
			public void removeUpdate(DocumentEvent e) {
				setDataChanged(true);
			}
		});
		
		// Host and port need listeners even though they are not property-set values: without them
		// a port-only or host-only edit would leave the flag clear, and moveDataToStore would skip
		// the save.
		_portText.getDocument().addDocumentListener(new DocumentListener() {
			public void changedUpdate(DocumentEvent e) {
				setDataChanged(true);
			}
			public void insertUpdate(DocumentEvent e) {
				setDataChanged(true);
			}
			public void removeUpdate(DocumentEvent e) {
				setDataChanged(true);
			}
		});
		
		_userText.getDocument().addDocumentListener(new DocumentListener() {
			public void changedUpdate(DocumentEvent e) {
				setDataChanged(true);
			}
			public void insertUpdate(DocumentEvent e) {
				setDataChanged(true);
			}
			public void removeUpdate(DocumentEvent e) {
				setDataChanged(true);
			}
		});
		
		_passwordText.getDocument().addDocumentListener(new DocumentListener() {
			public void changedUpdate(DocumentEvent e) {
				setDataChanged(true);
			}
			public void insertUpdate(DocumentEvent e) {
				setDataChanged(true);
			}
			public void removeUpdate(DocumentEvent e) {
				setDataChanged(true);
			}
		});
		
		_channelText.getDocument().addDocumentListener(new DocumentListener() {
			public void changedUpdate(DocumentEvent e) {
				setDataChanged(true);
			}
			public void insertUpdate(DocumentEvent e) {
				setDataChanged(true);
			}
			public void removeUpdate(DocumentEvent e) {
				setDataChanged(true);
			}
		});
		
		_queueText.getDocument().addDocumentListener(new DocumentListener() {
			public void changedUpdate(DocumentEvent e) {
				setDataChanged(true);
			}
			public void insertUpdate(DocumentEvent e) {
				setDataChanged(true);
			}
			public void removeUpdate(DocumentEvent e) {
				setDataChanged(true);
			}
		});
		
		_replyQueueText.getDocument().addDocumentListener(new DocumentListener() {
			public void changedUpdate(DocumentEvent e) {
				setDataChanged(true);
			}
			public void insertUpdate(DocumentEvent e) {
				setDataChanged(true);
			}
			public void removeUpdate(DocumentEvent e) {
				setDataChanged(true);
			}
		});
		
		_selectorText.getDocument().addDocumentListener(new DocumentListener() {
			public void changedUpdate(DocumentEvent e) {
				setDataChanged(true);
			}
			public void insertUpdate(DocumentEvent e) {
				setDataChanged(true);
			}
			public void removeUpdate(DocumentEvent e) {
				setDataChanged(true);
			}
		});
	}

	/**
	 * The next button was pressed on the wizard.
	 * 
	 */
	public void onNext() {
		// Next and Back both save the page's values through the same path.
		onTransition();
	}

	/**
	 * The back button was pressed on the wizard.
	 */
	public void onBack() {
		onTransition();
	}
	
	private void onTransition() {
		// Errors are reported through MessageUtil and not rethrown, so onNext and onBack do not
		// pass these exceptions on.
		try {
			moveDataToStore();
		}
		catch (MdException mde) {
			MessageUtil.displayMetadataExceptionMessage(mde, "Writing"); //$NON-NLS-1$
		}
		catch (RemoteException re) {
			MessageUtil.displayRemoteExceptionMessage(re);
		}
	}

	private String getPropertyValue(String propertyName) throws MdException, RemoteException {
		// Linear scan of the property set. It returns the default value of the first property
		// whose name matches, or null when none does; that null tells moveDataToView to create the
		// property. A match whose default value is null also yields null.
		String propertyValue = null;

		List properties = _propertySet.getProperties();
		int numProps = properties.size();
		Property property = null;
		for (int i = 0; i < numProps; i++) {
			property = (Property)properties.get(i);
			if (property.getPropertyName().equals(propertyName)) {
				propertyValue = property.getDefaultValue();
				break;
			}
		}
		
		return propertyValue;
	}

	private void setPropertyValue(String propertyName, String propertyValue) throws MdException, RemoteException {
		// Updates the default value of the first property with a matching name; when none matches,
		// nothing is added and the value is dropped without notice.
		List properties = _propertySet.getProperties();
		int numProps = properties.size();
		Property property = null;
		
		for (int i = 0; i < numProps; i++) {
			property = (Property)properties.get(i);
			if (property.getPropertyName().equals(propertyName)) {
				property.setDefaultValue(propertyValue);
				break;
			}
		}
	}

	private void deleteProperties() throws MdException {
		try {
			// Collects the targets first and removes them in a second loop, so the store removals
			// never run while the live properties list is being iterated.
			List deleteObjects = new Vector(_propertySet.getProperties().size());
			Iterator propertiesIter = _propertySet.getProperties().iterator();
			
			while (propertiesIter.hasNext()) {
				Property property = (Property)propertiesIter.next();
				
				// keep the default event property
				if (property.getPropertyName().equals("DEFAULT_EVENT")) { //$NON-NLS-1$
					continue;
				}
				
				deleteObjects.add(property);
			}
			
	        propertiesIter = deleteObjects.iterator();
	        while (propertiesIter.hasNext()) {
	            Property property = (Property)propertiesIter.next();
	            
	            // The owning type is fetched before the property leaves the store; both the
	            // property and its PropertyType are removed, matching the pair that moveDataToView
	            // creates.
	            PropertyType owningType = property.getOwningType();
	            MdObjectStore store = (MdObjectStore)_propertySet.getObjectStore();
	            
	            // need to remove properties directly not just from the properties property but remove all references to property from objectstore
	            store.removeObjectFromStore(property, null);
	            store.removeObjectFromStore(owningType, null);
	        }
		} catch (RemoteException e) {
			// Remote failures are wrapped in MdException, so this method's callers deal with a
			// single checked exception type.
			throw new MdException(e);
		}
	}
}
