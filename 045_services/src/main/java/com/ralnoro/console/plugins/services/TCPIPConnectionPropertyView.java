/*
 * Provides a wizard/property tab for editing a TCP/IP connection's host name and port, with the
 * application protocol shown read-only. The constructor first builds the widgets in initialize and
 * then arranges them in layoutWidgets. doDataExchange either loads the connection into the fields
 * or writes the field text back, and validateData checks host then port before the user may
 * proceed. onNext and onBack publish or withdraw the connection under WIZARD_DATA_KEY in the
 * enclosing wizard dialog.
 */
package com.ralnoro.console.plugins.services;

import com.ralnoro.metadata.remote.TCPIPConnection;
import com.ralnoro.services.smc.util.ComponentFocusRequester;
import com.ralnoro.services.smc.util.DigitPlainDocument;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAIntTextField;
import com.ralnoro.workspace.WAWizardDialog;
import com.ralnoro.workspace.WsDescriptionWizardTab;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.rmi.RemoteException;

import javax.swing.JPanel;
import javax.swing.text.Document;

public class TCPIPConnectionPropertyView extends WsDescriptionWizardTab {

	private static final long serialVersionUID = 3257008765319656497L;
	/**
	 * Key under which onNext stores the edited connection in the enclosing WAWizardDialog and
	 * onBack removes it.
	 */
	public static final String WIZARD_DATA_KEY = "TCPIPConnectionPropertyView.TCPIPConnection";

	// Constant Values
	private static final int PORT_NUMBER_MAX = 999999;

	// Instance Members
	private final transient TCPIPConnection _tcpipConnection;

	// Instance Members: Configuration
	private int _viewType = 1;

	// Instance Members: Widgets
	private javax.swing.JLabel _hostNameLbl;
	/**
	 * Created when the object is constructed. _portTxt, by contrast, is created in initialize,
	 * where it also receives its digit-only document.
	 */
	private com.ralnoro.workspace.WATextField _hostNameTxt = new com.ralnoro.workspace.WATextField();
	private javax.swing.JLabel _portLbl;
	/**
	 * Stays null until initialize assigns it, so nothing may touch it before the constructor's
	 * initialize call.
	 */
	private com.ralnoro.workspace.WAIntTextField _portTxt;
	private javax.swing.JLabel _applicationProtocolLbl;
	private com.ralnoro.workspace.WATextField _applicationProtocolTxt = new com.ralnoro.workspace.WATextField();

	// Instance Members: Data
	// -original values
	private String _origHostName = "";
	/**
	 * Default until moveDataToView runs. moveDataToView sets it to -1 when the stored port falls
	 * outside the field document's range.
	 */
	private int _origPortNumber = 5091;
	private String _origApplicationProtocol = "";

	// Special Constructors
	public TCPIPConnectionPropertyView(TCPIPConnection tcpipConnection,
			int viewType) throws IllegalArgumentException {
		// The superclass constructor needs the prompt text, so it is resolved before the null
		// check below can reject the connection.
		super(RB.getStringResource("TCPIPConnectionPropertyView.prompt.txt"));
		if (tcpipConnection == null) {
			throw new IllegalArgumentException(
					RB
							.getStringResource("TCPIPConnectionPropertyView.nonNullTCPIPConnectionRequired.ex.txt"));
		}
		// initialize configuration
		_tcpipConnection = tcpipConnection;
		// A view type of 0 marks a new-object wizard page. Only in that case does onNext write the
		// fields into the connection and publish it.
		_viewType = viewType;
		// initialize view
		setName(RB.getStringResource("TCPIPConnectionPropertyView.TabName.txt"));
		// initialize must run before layoutWidgets, which adds the labels and port field that
		// initialize creates. Reversed, the panel would be handed null components.
		initialize();
		layoutWidgets();
	}

	// JTab (WsDescriptionWizardTab) implementation
	/**
	 * Exchange data between this JTab and the Metadata.
	 * 
	 * @param isExchangeFromViewToModel -
	 *            <code>true</code> if the data is to be moved from this
	 *            JTab to the Metadata.
	 * @exception java.rmi.RemoteException
	 *                if a JTab to Metadata exchange fails.
	 */
	@Override
	public boolean doDataExchange(boolean isExchangeFromViewToModel)
			throws RemoteException {
		// true moves field text into the connection and false loads the connection into the
		// fields. The result is always true, so a failed exchange shows up only as a
		// RemoteException.
		if (isExchangeFromViewToModel)
			moveDataToStore();
		else
			moveDataToView();
		return true;
	}

	/**
	 * Reads host, port and protocol from the connection, keeps them as the _orig values and shows
	 * them in the fields. A null host or protocol becomes an empty string.
	 */
	public final void moveDataToView() throws RemoteException {
		if (_tcpipConnection != null) {
			_origHostName = _tcpipConnection.getHostName();
			if (_origHostName == null)
				_origHostName = "";
			_origPortNumber = _tcpipConnection.getPort();
			_origApplicationProtocol = _tcpipConnection
					.getApplicationProtocol();
			if (_origApplicationProtocol == null)
				_origApplicationProtocol = "";
			_hostNameTxt.setText(String.valueOf(_origHostName));
			Document document = _portTxt.getDocument();
			String origPortNumber = String.valueOf(_origPortNumber);
			// The port is range-checked only while the field still holds a DigitPlainDocument,
			// which initialize installs with bounds 1 and PORT_NUMBER_MAX.
			if (document instanceof com.ralnoro.services.smc.util.DigitPlainDocument) {
				com.ralnoro.services.smc.util.DigitPlainDocument digitDoc = (com.ralnoro.services.smc.util.DigitPlainDocument) document;
				int min = digitDoc.getMinValue();
				int max = digitDoc.getMaxValue();
				// Example: a stored port of 0 is below the minimum 1, so the field is left empty
				// and _origPortNumber becomes -1. A port of 5091 passes and is shown as "5091".
				if (min > _origPortNumber || _origPortNumber > max) {
					origPortNumber = "";
					_origPortNumber = -1;
				}
			}
			_portTxt.setText(origPortNumber);
			_applicationProtocolTxt.setText(_origApplicationProtocol);
		}
	}

	/**
	 * Writes all three fields back, trimmed, with null text stored as an empty string. The port is
	 * passed to setPort as the trimmed string, not as a number.
	 */
	public final void moveDataToStore() throws RemoteException {
		String hostName = _hostNameTxt.getText();
		String port = _portTxt.getText();
		String applicationProtocol = _applicationProtocolTxt.getText();
		_tcpipConnection
				.setHostName(hostName == null ? "" : hostName.trim());
		_tcpipConnection.setPort(port == null ? "" : port.trim());
		_tcpipConnection.setApplicationProtocol(applicationProtocol == null ? ""
				: applicationProtocol.trim());
	}

	/**
	 * Validate the input data.
	 * 
	 * @return <code>true</code> if the data is valid.
	 */
	@Override
	public boolean validateData() {
		// The checks run in order. The port is examined only if the host name is non-blank. Each
		// rejection shows a warning at level 2 and asks for focus on the offending field.
		boolean isValid = true;

		// validate that the 'Host Name' is specified
		String hostName = _hostNameTxt.getText();
		if (hostName == null || hostName.trim().length() == 0) {
			isValid = false;
			String msg = RB
					.getStringResource("TCPIPConnectionPropertyView.inputValidationWarningNameMustBeSpecified.txt");
			MessageUtil.displayMessage(msg, 2);
			// Clears a whitespace-only host name so the field is shown empty.
			_hostNameTxt.setText("");
			new ComponentFocusRequester(_hostNameTxt);
		}

		// validate that the 'Port' number is both specified and valid
		int portNumber = 0;
		String port = _portTxt.getText();
		if (isValid) {
			if (port != null && port.trim().length() != 0) {
				try {
					portNumber = Integer.parseInt(port);
					// A parsed value of 0 or less is rejected. If the field has a
					// DigitPlainDocument, the warning names its bounds (1 and 999999 as set in
					// initialize); otherwise a generic text is shown.
					if (portNumber <= 0) {
						isValid = false;
						String msg = null;
						Document document = _portTxt.getDocument();
						if (document instanceof DigitPlainDocument) {
							DigitPlainDocument digitPlainDocument = (DigitPlainDocument) document;
							int minPort = digitPlainDocument.getMinValue();
							int maxPort = digitPlainDocument.getMaxValue();
							msg = Message
									.format(RB.getResources(),
											"TCPIPConnectionPropertyView.inputValidationWarningValidPortMustBeSpecified.fmt.txt",
											new Integer(minPort),
											new Integer(maxPort));
						} else
							msg = RB
									.getStringResource("TCPIPConnectionPropertyView.inputValidationWarningValidPortMustBeSpecified.txt");
						MessageUtil.displayMessage(msg, 2);
						new ComponentFocusRequester(_portTxt);
					}
				} catch (NumberFormatException nfe) {
					String msg = RB
							.getStringResource("TCPIPConnectionPropertyView.inputValidationWarningValidPortMustBeSpecified.txt");
					MessageUtil.displayMessage(msg, 2);
					new ComponentFocusRequester(_portTxt);
				}
			} else {
				// A blank port clears the field and shows the "port must be specified" warning.
				isValid = false;
				String msg = RB
						.getStringResource("TCPIPConnectionPropertyView.inputValidationWarningPortMustBeSpecified.txt");
				MessageUtil.displayMessage(msg, 2);
				_portTxt.setText("");
				new ComponentFocusRequester(_portTxt);
			}
		}

		return isValid;
	}

	/**
	 * Called when the 'Next' button of the associated wizard is pressed on.
	 */
	@Override
	public void onNext() {
		// Only in the new-object view does Next copy host and port into the connection and
		// register it under WIZARD_DATA_KEY. The application protocol is not written here.
		if (_viewType == 0 && _tcpipConnection != null) {
			try {
				String hostName = _hostNameTxt.getText();
				String port = _portTxt.getText();
				_tcpipConnection.setHostName(hostName == null ? ""
						: hostName.trim());
				_tcpipConnection.setPort(port == null ? "" : port.trim());
				// The tab must sit inside a WAWizardDialog. Any other top-level ancestor fails
				// this cast with ClassCastException, and a null ancestor fails on the call below.
				WAWizardDialog parent = (WAWizardDialog) getTopLevelAncestor();
				parent.addWizardData(TCPIPConnectionPropertyView.WIZARD_DATA_KEY,
						_tcpipConnection);
			} catch (RemoteException re) {
				MessageUtil.displayRemoteExceptionMessage(re);
			}
		}
	}

	/**
	 * Called when the 'Back' button of the associated wizard is pressed on.
	 */
	@Override
	public void onBack() {
		// Runs for every view type and removes whatever onNext registered, so Back followed by
		// Next registers the connection again.
		WAWizardDialog parent = (WAWizardDialog) getTopLevelAncestor();
		parent.removeWizardData(TCPIPConnectionPropertyView.WIZARD_DATA_KEY);
	}

	/**
	 * Changes the editable state of the view.
	 * 
	 * @param isEditable -
	 *            true if the tab fields are editable; false otherwise.
	 */
	@Override
	public void setEditable(boolean isEditable) {
		// + super
		super.setEditable(isEditable);
		// + hostName
		int labelBehavior = isEditable ? 0 : 1;
		// Editable maps to behavior 0 and read-only to 1, applied to host and port. The protocol
		// field stays at 1 either way.
		_hostNameTxt.setBehavior(labelBehavior);
		// + port
		_portTxt.setBehavior(labelBehavior);
		// + applicationProtocol (always read-only)
		_applicationProtocolTxt.setBehavior(1);
	}

	// Special Methods
	protected void initialize() {
		// widget: hostName
		// -label
		String msg = RB
				.getStringResource("TCPIPConnectionPropertyView.hostName.txt");
		// The resource text carries a mnemonic marker that is stripped for display. When an index
		// above -1 is found, the mnemonic key and its position are set and the label is bound to
		// its field, so the key moves focus there.
		String label = com.ralnoro.swing.visuals.util.Util.getLabelWithoutMnemonic(msg);
		_hostNameLbl = new javax.swing.JLabel(label);
		int mnemonicPos = com.ralnoro.swing.visuals.util.Util.getDisplayedMnemonicIndex(msg);
		if (mnemonicPos > -1) {
			_hostNameLbl.setDisplayedMnemonic(com.ralnoro.swing.visuals.util.Util.getDisplayedMnemonic(msg));
			_hostNameLbl.setDisplayedMnemonicIndex(mnemonicPos);
			_hostNameLbl.setLabelFor(_hostNameTxt);
		}

		// widget: port
		_portTxt = new WAIntTextField();
		// -label
		msg = RB
				.getStringResource("TCPIPConnectionPropertyView.portNumber.txt");
		label = com.ralnoro.swing.visuals.util.Util.getLabelWithoutMnemonic(msg);
		_portLbl = new javax.swing.JLabel(label);
		mnemonicPos = com.ralnoro.swing.visuals.util.Util.getDisplayedMnemonicIndex(msg);
		if (mnemonicPos > -1) {
			_portLbl.setDisplayedMnemonic(com.ralnoro.swing.visuals.util.Util.getDisplayedMnemonic(msg));
			_portLbl.setDisplayedMnemonicIndex(mnemonicPos);
			_portLbl.setLabelFor(_portTxt);
		}
		// -content
		int minPort = 1;
		int maxPort = PORT_NUMBER_MAX;
		// The document limits the port field to values from 1 to PORT_NUMBER_MAX. moveDataToView
		// and validateData read these bounds back from it.
		Document document = new DigitPlainDocument(minPort, maxPort);
		_portTxt.setDocument(document);
		// The width in columns is the digit count of the maximum, so 999999 gives 6. The minimum
		// size is pinned to the preferred size so the layout cannot shrink the field.
		_portTxt.setColumns(Integer.toString(maxPort).length());
		_portTxt.setMinimumSize(_portTxt.getPreferredSize());

		// widget: applicationProtocol
		// -label
		msg = RB
				.getStringResource("TCPIPConnectionPropertyView.applicationProtocol.txt");
		label = com.ralnoro.swing.visuals.util.Util.getLabelWithoutMnemonic(msg);
		_applicationProtocolLbl = new javax.swing.JLabel(label);
		mnemonicPos = com.ralnoro.swing.visuals.util.Util.getDisplayedMnemonicIndex(msg);
		if (mnemonicPos > -1) {
			_applicationProtocolLbl.setDisplayedMnemonic(com.ralnoro.swing.visuals.util.Util.getDisplayedMnemonic(msg));
			_applicationProtocolLbl.setDisplayedMnemonicIndex(mnemonicPos);
			_applicationProtocolLbl.setLabelFor(_applicationProtocolTxt);
		}
		// -behavior
		_applicationProtocolTxt.setBehavior(1);
	}

	/**
	 * Lays out three label/field rows in a GridBagLayout: each label takes RELATIVE width and each
	 * field ends its row with REMAINDER. Constraint values carry over between adds. The port field
	 * therefore keeps fill NONE and weightx 0 from its label and stays at its fixed width, while
	 * the host and protocol fields stretch horizontally.
	 */
	protected void layoutWidgets() {
		// grid bag layout
		JPanel propertiesPanel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();

		// hostName: label
		gbc.gridwidth = GridBagConstraints.RELATIVE;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 0;
		gbc.insets = new Insets(5, 5, 0, 0);
		propertiesPanel.add(_hostNameLbl, gbc);
		// hostName: content
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = new Insets(5, 5, 0, 5);
		propertiesPanel.add(_hostNameTxt, gbc);

		// port: label
		gbc.gridwidth = GridBagConstraints.RELATIVE;
		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 0;
		gbc.insets = new Insets(5, 5, 0, 0);
		propertiesPanel.add(_portLbl, gbc);
		// port: content
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.insets = new Insets(5, 5, 0, 5);
		propertiesPanel.add(_portTxt, gbc);

		// applicationProtocol: label
		gbc.gridwidth = GridBagConstraints.RELATIVE;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.weightx = 0;
		gbc.insets = new Insets(5, 5, 0, 0);
		propertiesPanel.add(_applicationProtocolLbl, gbc);
		// applicationProtocol: content
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1.0;
		gbc.insets = new Insets(5, 5, 0, 5);
		propertiesPanel.add(_applicationProtocolTxt, gbc);

		// filler
		gbc.weighty = 1.0;
		// A trailing empty panel with weighty 1.0 takes all spare vertical space, which keeps the
		// three rows packed at the top of the tab.
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.insets = new Insets(5, 5, 5, 5);
		propertiesPanel.add(new JPanel(), gbc);

		// add composite
		setLayout(new BorderLayout());
		add(propertiesPanel, BorderLayout.CENTER);
	}
}
