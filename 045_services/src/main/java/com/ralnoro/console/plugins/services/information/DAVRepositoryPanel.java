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
 * Repository definition panel for the "dav" protocol. It adds a proxy URL field and a secure
 * checkbox to the fields of the base panel.
 */
final class DAVRepositoryPanel extends AbstractRepositoryDefPanel {

	private static final long serialVersionUID = 3257566209158689840L;

	final WATextField _proxyTextField = new WATextField();

	final JCheckBox _secureCheckBox = new JCheckBox();

	/** Used to listen for changes to the text fields. */
	private transient DataChangeListener _dataChangeListener;

	DAVRepositoryPanel(int viewType, RepositoryDef repositoryDef) {
		super(viewType, repositoryDef);

		initialize();
		layoutWidgets();

		setHelpProduct(HelpKeys.get("p.newservice.help"));
		setHelpTopic(HelpKeys.get("t.davrepository.help"));

		// Store settings into view.
		String port = repositoryDef.getPort();
		try {
			Integer.valueOf(port);
		} catch (NumberFormatException e) {
			port = "";
		}
		_portTextField.setText(port);

		_hostTextField.setText(repositoryDef.getHost());
		_domainTextField.setText(repositoryDef.getDomain());
		_baseTextField.setText(repositoryDef.getBase());

		_proxyTextField.setText(repositoryDef.getProxy());
		_secureCheckBox.setSelected(repositoryDef.getIsSecure());
	}

	/**
	 * Transfers the data from the view into the control data.
	 */
	public void moveDataToStore() {
		// The base implementation runs both before and after the DAV fields are stored. The
		// protocol is forced to "dav" whatever the definition held before.
		super.moveDataToStore();

		RepositoryDef repositoryDef = getRepositoryDef();
		if (repositoryDef != null) {
			repositoryDef.setProtocol("dav");

			repositoryDef.setBase(getBase());
			repositoryDef.setProxy(getProxy());
			repositoryDef.setIsSecure(_secureCheckBox.isSelected());
		}

		super.moveDataToStore();
	}

	/**
	 * Update the view of the control from the control data.
	 */
	public void moveDataToView() {
		super.moveDataToView();
		addChangeListener();
	}

	/**
	 * Adds listeners to these widgets to detect when the user changes an
	 * attribute for an edited item.
	 */
	private void addChangeListener() {
		// Guarded so that repeated moveDataToView calls do not register duplicate listeners. The
		// snapshot of the original values is taken only once, on the first call.
		if (_dataChangeListener == null) {
			_dataChangeListener = new DataChangeListener(getRepositoryDef());

			_proxyTextField.getDocument().addDocumentListener(_dataChangeListener);
			_secureCheckBox.addItemListener(_dataChangeListener);
		}
	}

	/**
	 * Returns the trimmed proxy setting of the user.
	 * 
	 * @return the proxy or an empty <code>String</code> if a proxy is not
	 *         supplied.
	 */
	String getProxy() {
		return _proxyTextField.getText().trim();
	}

	/**
	 * Sets a proxy into the UI.
	 */
	void setProxy(String proxy) {
		_proxyTextField.setText(proxy == null ? "" : proxy);
	}

	/**
	 * Returns a secure setting of the user.
	 * 
	 * @return <code>true</code> if the user has chosen to use SSL to connect to
	 *         the remote server, <code>false</code> otherwise.
	 */
	boolean isSecure() {
		return _secureCheckBox.isSelected();
	}

	/**
	 * Sets a secure setting into the UI.
	 */
	void setSecure(boolean isSecure) {
		_secureCheckBox.setSelected(isSecure);
	}

	/**
	 * Determines whether the data is valid.
	 * 
	 * @return <code>true</code> if the user's data is valid, <code>false</code>
	 *         otherwise.
	 */
	public boolean validateData() {
		boolean isValid = super.validateData();

		if (isValid) {
			String msg = null;

			Component component = null;

			// Validate the proxy.

			String proxy = getProxy();
			// An empty proxy is allowed. Otherwise it must parse as a java.net.URL, so it needs a
			// known scheme such as http.
			if (msg == null && proxy != null && proxy.length() > 0) {
				try {
					new URL(proxy);
				} catch (MalformedURLException e) {
					msg = RB.getStringResource("RepositoryPanel.badProxyURL.ex.txt");
					component = _proxyTextField;
				}
			}

			if (msg != null) {
				isValid = false;

				MessageUtil.displayMessage(msg, 0);

				// Get the focus to the component in error.
				if (component != null) {
					// The invalid field is given focus so the user can correct it.
					new ComponentFocusRequester(component);
				}
			}
		}

		return isValid;
	}

	/**
	 * Initializes the setting of user interface values.
	 */
	protected void initialize() {
		super.initialize();

		_proxyTextField.setToolTipText(RB.getStringResource("RepositoryPanel.proxyTooltip.txt"));
		_secureCheckBox.setToolTipText(RB.getStringResource("RepositoryPanel.secureTooltip.txt"));
	}

	/**
	 * Determines whether the data can be changed by the user
	 * 
	 * @param isEditable
	 *            <code>true</code> to allow changes, <code>false</code>
	 *            otherwise.
	 */
	public void setEditable(boolean isEditable) {
		super.setEditable(isEditable);

		// Only view types 0 and 1 are editable; type 2 stays read-only even when isEditable is
		// true.
		boolean isViewEditable = isEditable && (_viewType == 1 || _viewType == 0);
		// Behavior 1 makes the field non-editable and 0 editable. The !isEditable term is already
		// covered by isViewEditable.
		int textFieldBehavior = (!isEditable || !isViewEditable) ? 1 : 0;

		_proxyTextField.setBehavior(textFieldBehavior);
		_secureCheckBox.setEnabled(isViewEditable);
	}

	/**
	 * Lays out the widgets.
	 */
	protected void layoutWidgets() {
		setLayout(new GridBagLayout());

		// Get some layout constraints that look pretty good.
		GridBagConstraints labelConstraints = RepositoryPanelConstraints.getLabelConstraints();
		GridBagConstraints textConstraints = RepositoryPanelConstraints.getTextConstraints();
		GridBagConstraints intConstraints = RepositoryPanelConstraints.getIntConstraints();
		GridBagConstraints fillConstraints = RepositoryPanelConstraints.getFillConstraints();
		GridBagConstraints checkConstraints = RepositoryPanelConstraints.getCheckboxConstraints();
		checkConstraints.gridwidth = GridBagConstraints.REMAINDER;

		// ALL THE WIDGETS IN A GRID.
		// ROW 1 ////////////////////
		add(Util.createLabelForComponent(
				_hostTextField,
				RB.getStringResource("RepositoryPanel.labelHost.txt")), labelConstraints);
		add(_hostTextField, textConstraints);

		// ROW 2 ////////////////////
		add(Util.createLabelForComponent(
				_portTextField,
				RB.getStringResource("RepositoryPanel.labelPort.txt")), labelConstraints);
		add(_portTextField, intConstraints);

		// ROW 3 ////////////////////
		add(Util.createLabelForComponent(
				_domainTextField,
				RB.getStringResource("RepositoryPanel.labelDomain.txt")), labelConstraints);
		add(_domainTextField, textConstraints);

		// ROW 4 ///////////////////
		add(Util.createLabelForComponent(
				_baseTextField,
				RB.getStringResource("RepositoryPanel.labelBase.txt")),
				labelConstraints);
		add(_baseTextField, textConstraints);

		// ROW 5 ////////////////////
		add(Util.createLabelForComponent(
				_proxyTextField,
				RB.getStringResource("RepositoryPanel.labelProxy.txt")), labelConstraints);
		add(_proxyTextField, textConstraints);

		// ROW 6 ////////////////////
		JLabel jLabel = new JLabel();
		Util.configureMnemonicForLabel(jLabel, RB.getStringResource("RepositoryPanel.labelSecure.txt"));
		jLabel.setLabelFor(_secureCheckBox);
		add(jLabel, labelConstraints);
		add(_secureCheckBox, checkConstraints);

		// ROW 7 ///////////////////
		add(new JPanel(), fillConstraints);
	}

	/**
	 * The class used to detect changes to the widgets on the panel.
	 */
	private class DataChangeListener implements DocumentListener, ItemListener {

		private RepositoryDef _origRepositoryDef;

		private DataChangeListener(RepositoryDef repositoryDef) {
			if (repositoryDef != null) {
				// The _origRepositoryDef is a copy of the supplied repository to be used for testing
				// that the data has change or not.
				_origRepositoryDef = new RepositoryDef(
						repositoryDef.getHost(),
						repositoryDef.getPort(),
						repositoryDef.getDomain(),
						repositoryDef.getBase(),
						repositoryDef.getProtocol(),
						repositoryDef.getName());
				_origRepositoryDef.setProxy(repositoryDef.getProxy());
				_origRepositoryDef.setDescription(repositoryDef.getDescription());
				_origRepositoryDef.setAuto(repositoryDef.getAuto());
				_origRepositoryDef.setIsSecure(repositoryDef.getIsSecure());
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
		
		/**
		 * Called when the <code>_secureCheckBox</code> checkbox is manipulated.
		 * 
		 * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
		 */
		public final void itemStateChanged(ItemEvent itemEvent) {
			checkForChanges();
		}

		private final void checkForChanges() {
			// View type 1 reports a change only when the proxy or the secure flag differs from the
			// snapshot, so undoing an edit clears the changed flag. View type 0 marks any event as
			// a change; type 2 never does.
			if (_viewType == 1) {
				// Incorporate only the tab properties which can be changed by the user.
				boolean isChanged = _origRepositoryDef.getIsSecure() != _secureCheckBox.isSelected()
						|| !Strings.equal(_origRepositoryDef.getProxy(), DAVRepositoryPanel.this.getProxy(), false, false);

				setDataChanged(isChanged);
			} else if (_viewType == 0) {
				setDataChanged(true);
			}
		}
	}
}
