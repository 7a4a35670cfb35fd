/*
 * Presents a server definition's host, port, domain, proxy URL and secure flag as a Swing form,
 * copies edits back into a ServerDef, and reports whether the user changed anything. The private
 * constructor fixes the view type, builds and lays out the widgets, and then attaches one shared
 * DataChangeListener to every field. The public constructor then loads the definition into the
 * fields. The listener compares the live field values with a snapshot of the definition and calls
 * setDataChanged. validateData checks the fields before moveDataToStore or getServerDefData writes
 * them into _serverDef, which the panel and its caller share.
 */
package com.ralnoro.console.plugins.services.information;

import com.ralnoro.services.information.ServerDef;
import com.ralnoro.services.smc.util.ComponentFocusRequester;
import com.ralnoro.services.smc.util.DigitPlainDocument;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.text.Message;
import com.ralnoro.util.Strings;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAIntTextField;
import com.ralnoro.workspace.WAPanel;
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
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;

/**
 * A panel for viewing and editing the connection settings of a server
 * definition
 */
public final class DefaultServerPanel extends WAPanel implements
		ServerInstancePanelInterface {

	private static final long serialVersionUID = 3257566209158689840L;
	/**
	 * Used both as the upper bound of the port document and to size the port field: "999999" has 6
	 * digits, so the field gets 6 columns.
	 */
	private static final int MAX_PORT_NUMBER = 999999;

	WATextField _hostTextField = new WATextField();
	WAIntTextField _portTextField = new WAIntTextField();
	JTextField _domainTextArea = new JTextField();
	JTextField _proxyTextArea = new JTextField();
	JCheckBox _secureCheckBox;
	/**
	 * Stays at READ until setViewType runs. Editability in initialize and change tracking in
	 * checkForChanges both branch on this value.
	 */
	int _viewType = RepositoryDescriptorTablePanel.READ_VIEW_TYPE;

	/**
	 * Null until the ServerDef constructor assigns it or getServerDefData creates one.
	 * moveDataToStore does nothing while it is null.
	 */
	ServerDef _serverDef;

	/** Listener that tracks edits to the fields */
	private transient DataChangeListener _dataChangeListener;

	/**
	 * The order matters. The view type must be set before initialize, which reads it to decide
	 * editability. initialize creates the checkbox that layoutWidgets adds, and it replaces the
	 * port field's document. addChangeListener therefore has to run after initialize, so that it
	 * registers on the new document and the checkbox exists.
	 */
	private DefaultServerPanel(int viewType) {
		super();
		setViewType(viewType);
		initialize();
		layoutWidgets();
		addChangeListener();
		setHelpProduct(HelpKeys.get("p.newservice.help"));
		setHelpTopic(HelpKeys.get("t.repository.help"));
	}

	public DefaultServerPanel(int viewType, ServerDef serverDef) {
		this(viewType);
		_serverDef = serverDef;
		// The listener made by this(viewType) saw a null _serverDef and so has no baseline. A
		// fresh listener is built here only to borrow its copied snapshot. Assigning the snapshot
		// before the fields are filled means the document events raised by the setText calls below
		// are compared against it.
		_dataChangeListener._origServerDef = new DataChangeListener(serverDef)._origServerDef;

		_hostTextField.setText(_serverDef.getHost());
		_portTextField.setText(_serverDef.getPort());
		_domainTextArea.setText(_serverDef.getDomain());
		_proxyTextArea.setText(serverDef.getProxy());
		_secureCheckBox.setSelected(serverDef.getIsSecure());

	}

	/**
	 * Accepts only the UPDATE, CREATE and READ constants. Any other value, for example 7, fails
	 * the switch and raises IllegalArgumentException with a formatted resource message.
	 */
	private void setViewType(int viewType) {
		boolean isValid = false;
		switch (viewType) {
			case RepositoryDescriptorTablePanel.UPDATE_VIEW_TYPE:
			case RepositoryDescriptorTablePanel.CREATE_VIEW_TYPE:
			case RepositoryDescriptorTablePanel.READ_VIEW_TYPE:
				_viewType = viewType;
				isValid = true;
				break;
			default:
		}

		if (!isValid) {
			String msg = Message.format(RB.getResources(),
					"RepositoryPanel.invalidViewType.ex.fmt.txt", new Integer(
							viewType));
			throw new IllegalArgumentException(msg);
		}

	}

	/** Marks the store as populated, if it is not already */
	public void populateStore() {
		if (!isStorePopulated()) {
			setStorePopulated(true);
		}
	}

	/**
	 * Transfers data from view to model, or from model to view
	 * 
	 * @param isExchangeFromViewToModel
	 *            transfer from view to model if true; otherwise, transfer from
	 *            model to view
	 * @return true
	 */
	public boolean doDataExchange(boolean isExchangeFromViewToModel) {
		// Always returns true; neither branch can report failure. Validation is done separately in
		// validateData.
		boolean isOK = true;

		if (isExchangeFromViewToModel) {
			moveDataToStore();
		} else {
			// moveDataToView does not copy model values into the fields. It only makes sure the
			// listener is attached, and after construction its null guard makes it a no-op.
			moveDataToView();
		}

		return (isOK);
	}

	/**
	 * Copies only domain, host and port, each trimmed, so "  srv  " becomes "srv". Proxy and the
	 * secure flag are not transferred here. When no definition exists, one is created with empty
	 * strings for its first two constructor arguments and then kept in _serverDef, so later calls
	 * update that same object.
	 */
	public ServerDef getServerDefData() {
		String newDomain = _domainTextArea.getText().trim();
		String newHost = _hostTextField.getText().trim();
		String newPort = _portTextField.getText().trim();

		if ( _serverDef != null ) {
			_serverDef.setDomain(newDomain);
			_serverDef.setHost(newHost);
			_serverDef.setPort(newPort);
		} else {
			_serverDef = new ServerDef("","",newHost, newPort);
			_serverDef.setDomain(newDomain);
		}
		
		return _serverDef;
	}
	/**
	 * Copies any modified data from view to model
	 */
	public void moveDataToStore() {
		if (_serverDef != null) {

			// The protocol is always cleared to an empty string, whatever the definition held
			// before.
			String newProtocol = "";
			String newDomain = _domainTextArea.getText().trim();
			String newHost = _hostTextField.getText().trim();
			String newPort = _portTextField.getText().trim();
			String newProxy = _proxyTextArea.getText().trim();
			// Autoboxes the checkbox state for setIsSecure.
			Boolean newIsSecure = _secureCheckBox.isSelected();

			_serverDef.setProtocol(newProtocol);
			_serverDef.setProxy(newProxy);
			_serverDef.setDomain(newDomain);
			_serverDef.setHost(newHost);
			_serverDef.setPort(newPort);
			_serverDef.setIsSecure(newIsSecure);
		}
	}

	/**
	 * Copies any modified data from model to view
	 */
	public void moveDataToView() {
		addChangeListener();
	}

	/** Adds change listeners */
	private void addChangeListener() {
		// The null guard ensures each document and the checkbox get exactly one registration,
		// however often moveDataToView is called.
		if (_dataChangeListener == null) {
			// The listener keeps its own copy of the server definition as it is at this moment,
			// and update-mode edits are compared against that copy. The constructor that takes a
			// ServerDef refreshes the copy once _serverDef is assigned.
			_dataChangeListener = new DataChangeListener(_serverDef);

			if (_hostTextField != null) {
				_hostTextField.getDocument()
						.addDocumentListener(_dataChangeListener);
			}

			if (_portTextField != null) {
				_portTextField.getDocument()
						.addDocumentListener(_dataChangeListener);
			}
			if (_domainTextArea != null) {
				_domainTextArea.getDocument().addDocumentListener(
						_dataChangeListener);
			}

			if (_proxyTextArea != null) {
				_proxyTextArea.getDocument().addDocumentListener(
						_dataChangeListener);
			}
			// No null check here: the checkbox is created in initialize, which the constructor
			// always runs first.
			_secureCheckBox.addItemListener(_dataChangeListener);
		}
	}

	/**
	 * Returns the proxy server URL, which is never null
	 * 
	 * @return a proxy server URL
	 */
	String getProxy() {
		// Like the other getters, returns the raw untrimmed text and maps null to "", so
		// validateData can call length() without a null check.
		String proxy = "";
		if (_proxyTextArea != null) {
			proxy = _proxyTextArea.getText();
		}

		if (proxy == null) {
			proxy = "";
		}

		return (proxy);
	}
	
	/**
	 * Sets the proxy server URL
	 * 
	 * @param proxy - the proxy server URL to set
	 */
	void setProxy(String proxy) {
		
		// Null is shown as an empty field rather than passed to setText.
		String value = proxy != null ? proxy : "";
		 _proxyTextArea.setText(value);
	}

	/**
	 * Returns true if a secure connection, false otherwise
	 * 
	 * @return true if a secure connection, false otherwise
	 */
	boolean isSecure() {
		// Defaults to false if the checkbox has not been created.
		boolean isSecure = false;

		if (_secureCheckBox != null) {
			isSecure = _secureCheckBox.isSelected();
		}
		return isSecure;
	}

	/**
	 * Returns the domain
	 * 
	 * @return the domain
	 */
	String getDomain() {
		String domain = "";

		if (_domainTextArea != null) {
			domain = _domainTextArea.getText();
		}

		if (domain == null) {
			domain = "";
		}

		return (domain);
	}
	
	/**
	 * Sets the state of the secure checkbox
	 * 
	 * @param isSecure - true if the checkbox is selected
	 */
	void setSecure(boolean isSecure) {

		if (_secureCheckBox != null) {
			_secureCheckBox.setSelected(isSecure);
		}
	}
	
	
	/**
	 * Sets the domain
	 * 
	 * @param domain - the domain to set
	 */
	void setDomain(String domain) {
		String value = domain != null ? domain : "";
		_domainTextArea.setText(value);
	}
	
	
	/**
	 * Returns the host
	 * 
	 * @return the host
	 */
	String getHost() {
		String host = "";

		if (_hostTextField != null) {
			host = _hostTextField.getText();
		}
		if (host == null) {
			host = "";
		}

		return (host);
	}
	
	/**
	 * Sets the host
	 * 
	 * @param host - the host to set
	 */
	void setHost(String host) {
		 String value = host != null ? host : "";
		_hostTextField.setText(value);
	}
	
	
	/**
	 * Returns the port
	 * 
	 * @return the port
	 */
	String getPort() {
		String port = "";

		if (_portTextField != null) {
			port = _portTextField.getText();
		}
		if (port == null) {
			port = "";
		}

		return (port);
	}

	/**
	 * Sets the port
	 * 
	 * @param port - the port to set
	 */
	void setPort(String port) {
		 String value = port != null ? port : "";
	 	 _portTextField.setText(value);
	}
	
	
	/**
	 * Checks if any of the repository data has any missing fields or an
	 * invalid proxy URL.
	 * 
	 * @return true if no data is missing or invalid; otherwise, false
	 */
	public boolean validateData() {
		// Checks run in a fixed order: host, port, domain, proxy. Each later check runs only while
		// msg is still null, so only the first failure is reported and focused.
		boolean isValid = true;

		String msg = null;
		Component component = null;
		String host = "";
		String port = "";
		String domain = "";
		String proxy = "";

		domain = getDomain();

		host = getHost();

		port = getPort();

		proxy = getProxy();

		// Trimming makes a value of only spaces count as missing.
		if (host == null || host.trim().length() == 0) {
			msg = RB.getStringResource("RepositoryPanel.mustSpecifyRepositoryDefHost.ex.txt");
			component = _hostTextField;
		}

		if (msg == null && (port == null || port.trim().length() == 0)) {
			msg = RB.getStringResource("RepositoryPanel.mustSpecifyRepositoryDefPort.ex.txt");

			component = _portTextField;
		}

		if (msg == null && (domain == null || domain.trim().length() == 0)) {
			msg = RB.getStringResource("RepositoryPanel.mustSpecifyRepositoryDefDomain.ex.txt");

			component = _domainTextArea;
		}

		// The proxy is optional: an empty value skips the check. Any non-empty value must parse
		// with java.net.URL, so text such as "host:8080", which names no known protocol, raises
		// MalformedURLException and is rejected.
		if (msg == null && proxy != null && proxy.length() > 0) {
			try {
				new URL(proxy);
			} catch (MalformedURLException e) {
				msg = RB.getStringResource("RepositoryPanel.badProxyURL.ex.txt");
				component = _proxyTextArea;
			}
		}

		if (msg != null) {
			isValid = false;
			// Shows one error dialog, then passes the failing field to a ComponentFocusRequester.
			MessageUtil.displayMessage(msg, JOptionPane.ERROR_MESSAGE);

			if (component != null) {
				new ComponentFocusRequester(component);
			}
		}
		return (isValid);
	}

	protected void initialize() {
		String tooltip = null;

		if (_proxyTextArea != null) {
			tooltip = RB.getStringResource("RepositoryPanel.proxyTooltip.txt");

			_proxyTextArea.setToolTipText(tooltip);

			// Editable only in update and create views. The read view locks the field, and an
			// unexpected value leaves Swing's default.
			if (_viewType == RepositoryDescriptorTablePanel.UPDATE_VIEW_TYPE
					|| _viewType == RepositoryDescriptorTablePanel.CREATE_VIEW_TYPE) {
				_proxyTextArea.setEditable(true);
			} else if (_viewType == RepositoryDescriptorTablePanel.READ_VIEW_TYPE) {
				_proxyTextArea.setEditable(false);
			}

		}

		if (_domainTextArea != null) {

			tooltip = RB.getStringResource("RepositoryPanel.authenticationDomainTooltip.txt");

			_domainTextArea.setToolTipText(tooltip);

			if (_viewType == RepositoryDescriptorTablePanel.UPDATE_VIEW_TYPE
					|| _viewType == RepositoryDescriptorTablePanel.CREATE_VIEW_TYPE) {
				_domainTextArea.setEditable(true);
			} else if (_viewType == RepositoryDescriptorTablePanel.READ_VIEW_TYPE) {
				_domainTextArea.setEditable(false);
			}
		}


		String labelWithMnemonic = RB
		.getStringResource("RepositoryPanel.labelSecure.txt");
		// Create the label without mnemonic characters (i.e., '&')
		String label = Util.getLabelWithoutMnemonic(labelWithMnemonic);
		// The checkbox is created here, not in a field initializer, because its label comes from a
		// resource that carries an '&' mnemonic marker.
		_secureCheckBox = new JCheckBox(label);
					
		// Set its mnemonic and position
		int mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
		int mnemonic = 0;
		// An index of -1 means the label has no mnemonic marker, so no mnemonic is set.
		if (mnemonicIndex > -1) {
			mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
			_secureCheckBox.setMnemonic(mnemonic);
			_secureCheckBox.setDisplayedMnemonicIndex(mnemonicIndex);
		}

		if (_secureCheckBox != null) {
			tooltip = RB.getStringResource("RepositoryPanel.secureTooltip.txt");

			_secureCheckBox.setToolTipText(tooltip);

			// A checkbox cannot be made read-only, so it is disabled instead outside the update
			// and create views.
			boolean isEditable = (_viewType == RepositoryDescriptorTablePanel.UPDATE_VIEW_TYPE || _viewType == RepositoryDescriptorTablePanel.CREATE_VIEW_TYPE);

			_secureCheckBox.setEnabled(isEditable);
		}

		if (_hostTextField != null) {
			tooltip = RB.getStringResource("RepositoryPanel.hostTooltip.txt");

			_hostTextField.setToolTipText(tooltip);

			if (_viewType == RepositoryDescriptorTablePanel.UPDATE_VIEW_TYPE
					|| _viewType == RepositoryDescriptorTablePanel.CREATE_VIEW_TYPE) {
				_hostTextField.setEditable(true);
			} else if (_viewType == RepositoryDescriptorTablePanel.READ_VIEW_TYPE) {
				_hostTextField.setEditable(false);
				// In the read view the host field takes the panel's background, so it looks like
				// static text.
				_hostTextField.setBackground(getBackground());
			}
		}

		if (_portTextField != null) {

			tooltip = RB.getStringResource("RepositoryPanel.portTooltip.txt");

			_portTextField.setToolTipText(tooltip);

			int minPort = 1;
			int maxPort = MAX_PORT_NUMBER;

			// Replaces the field's document with one bounded from 1 to MAX_PORT_NUMBER. Listeners
			// must be added after this, because listeners on the old document would no longer
			// receive edits.
			_portTextField.setDocument(new DigitPlainDocument(minPort,
					maxPort));
			String temp = Integer.toString(MAX_PORT_NUMBER);
			_portTextField.setColumns(temp.length());

			// Pins the minimum size to the 6-column preferred size, so the grid bag cannot shrink
			// the port field below its full width.
			_portTextField.setMinimumSize(_portTextField.getPreferredSize());

			if (_viewType == RepositoryDescriptorTablePanel.UPDATE_VIEW_TYPE
					|| _viewType == RepositoryDescriptorTablePanel.CREATE_VIEW_TYPE) {
				_portTextField.setEditable(true);
			} else if (_viewType == RepositoryDescriptorTablePanel.READ_VIEW_TYPE) {
				_portTextField.setEditable(false);
				_portTextField.setBackground(getBackground());
			}
		}

	}

	protected void layoutWidgets() {
		setLayout(new GridBagLayout());
		if (_hostTextField != null) {
			GridBagConstraints labelConstraints = RepositoryPanelConstraints
					.getLabelConstraints();
			GridBagConstraints textConstraints = RepositoryPanelConstraints
					.getTextConstraints();
			GridBagConstraints intConstraints = RepositoryPanelConstraints
					.getIntConstraints();
			GridBagConstraints fillConstraints = RepositoryPanelConstraints
					.getFillConstraints();
			GridBagConstraints checkConstraints = RepositoryPanelConstraints
					.getCheckboxConstraints();

			// REMAINDER makes the checkbox the last cell of its row.
			checkConstraints.gridwidth = GridBagConstraints.REMAINDER;
			
			String label = null;
			String labelWithMnemonic = null;

			// Host
			labelWithMnemonic = RB
					.getStringResource("RepositoryPanel.labelHost.txt");
			label = Util.getLabelWithoutMnemonic(labelWithMnemonic);
			JLabel jLabel = new JLabel(label);
			int mnemonicIndex = Util
					.getDisplayedMnemonicIndex(labelWithMnemonic);
			int mnemonic = 0;
			// setLabelFor is called only when a mnemonic exists, so the keyboard shortcut moves
			// focus to the matching field.
			if (mnemonicIndex > -1) {
				mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
				jLabel.setDisplayedMnemonic(mnemonic);
				jLabel.setDisplayedMnemonicIndex(mnemonicIndex);
				jLabel.setLabelFor(_hostTextField);
			}
			add(jLabel, labelConstraints);
			add(_hostTextField, textConstraints);

			// Port
			labelWithMnemonic = RB
					.getStringResource("RepositoryPanel.labelPort.txt");
			label = Util.getLabelWithoutMnemonic(labelWithMnemonic);
			jLabel = new JLabel(label);
			mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
			if (mnemonicIndex > -1) {
				mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
				jLabel.setDisplayedMnemonic(mnemonic);
				jLabel.setDisplayedMnemonicIndex(mnemonicIndex);
				jLabel.setLabelFor(_portTextField);
			}
			add(jLabel, labelConstraints);
			// The port uses the int constraints rather than the text constraints used by the other
			// fields.
			add(_portTextField, intConstraints);

			// Domain
			labelWithMnemonic = RB
					.getStringResource("RepositoryPanel.labelDomain.txt");
			label = Util.getLabelWithoutMnemonic(labelWithMnemonic);
			jLabel = new JLabel(label);
			mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
			if (mnemonicIndex > -1) {
				mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
				jLabel.setDisplayedMnemonic(mnemonic);
				jLabel.setDisplayedMnemonicIndex(mnemonicIndex);
				jLabel.setLabelFor(_domainTextArea);
			}
			add(jLabel, labelConstraints);
			add(_domainTextArea, textConstraints);

			// Proxy
			labelWithMnemonic = RB
					.getStringResource("RepositoryPanel.labelProxy.txt");
			label = Util.getLabelWithoutMnemonic(labelWithMnemonic);
			jLabel = new JLabel(label);
			mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
			if (mnemonicIndex > -1) {
				mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
				jLabel.setDisplayedMnemonic(mnemonic);
				jLabel.setDisplayedMnemonicIndex(mnemonicIndex);
				jLabel.setLabelFor(_proxyTextArea);
			}
			add(jLabel, labelConstraints);
			add(_proxyTextArea, textConstraints);

			// Secure
			add(_secureCheckBox, checkConstraints);

			// Fill
			add(new JPanel(), fillConstraints);

		}

	}

	ServerDef getServerDef() {
		return _serverDef;
	}

	/**
	 * A single instance listens to all four documents and the checkbox. Every event, whatever its
	 * kind, triggers the same full comparison of all fields.
	 */
	private class DataChangeListener implements DocumentListener, ItemListener {
		/**
		 * Null when the listener was built without a definition. The constructor that takes a
		 * ServerDef replaces it with a real snapshot.
		 */
		private ServerDef _origServerDef;

		private DataChangeListener() {
			super();

			// Throws on every call, so instances can only be created from a ServerDef.
			throw (new IllegalArgumentException());
		}

		private DataChangeListener(ServerDef serverDef) {
			if (serverDef != null) {
				// Builds a separate ServerDef and copies each value across. Later setter calls on
				// the panel's _serverDef, such as those in moveDataToStore, therefore do not move
				// this baseline.
				_origServerDef = new ServerDef(serverDef.getName(), serverDef
						.getProtocol(), serverDef.getHost(), serverDef.getPort());
				_origServerDef.setDomain(serverDef.getDomain());
				_origServerDef.setProxy(serverDef.getProxy());
				_origServerDef.setDescription(serverDef.getDescription());
				_origServerDef.setAuto(serverDef.getAuto());
				_origServerDef.setIsSecure(serverDef.getIsSecure());

			}
		}

		public final void changedUpdate(DocumentEvent documentEvent) {
			checkForChanges();
		}

		public final void removeUpdate(DocumentEvent documentEvent) {
			checkForChanges();
		}

		public final void insertUpdate(DocumentEvent documentEvent) {
			checkForChanges();
		}

		public final void contentsChanged(ListDataEvent listDataEvent) {
			checkForChanges();
		}

		public final void intervalAdded(ListDataEvent listDataEvent) {
			checkForChanges();
		}

		public final void intervalRemoved(ListDataEvent listDataEvent) {
			checkForChanges();
		}

		public final void itemStateChanged(ItemEvent itemEvent) {
			checkForChanges();
		}

		private final void checkForChanges() {
			try {
				// In the update view the flag follows the real difference: typing a host and then
				// restoring the original text sets it back to false. In the create view any event
				// marks the data changed, and in the read view events are ignored.
				if (_viewType == RepositoryDescriptorTablePanel.UPDATE_VIEW_TYPE) {

					// Field text is trimmed before comparison, so adding trailing spaces alone
					// does not count as a change. The secure flag is compared directly against the
					// checkbox state.
					boolean isChanged = (_origServerDef.getIsSecure() != _secureCheckBox
							.isSelected())
							|| (!Strings.equal(_origServerDef.getHost(),
									_hostTextField.getText().trim(), false,
								false))
							|| (!Strings.equal(_origServerDef.getPort(),
									_portTextField.getText().trim(), false,
									false))
							|| (!Strings.equal(_origServerDef.getDomain(),
									_domainTextArea.getText().trim(), false,
									false))
							|| (!Strings.equal(_origServerDef.getProxy(),
									_proxyTextArea.getText().trim(), false,
									false));

					setDataChanged(isChanged);

				} else if (_viewType == RepositoryDescriptorTablePanel.CREATE_VIEW_TYPE) {
					setDataChanged(true);
				}
			} catch (ClassCastException e) {
				MessageUtil.displayMessage(e.getLocalizedMessage(),
						JOptionPane.ERROR_MESSAGE);
			}
		}
	}
}
