package com.ralnoro.workspace.mgmt.visuals.customizers.iom;

import com.ralnoro.metadata.remote.AbstractProperty;
import com.ralnoro.metadata.remote.AssociationProperty;
import com.ralnoro.metadata.remote.AttributeProperty;
import com.ralnoro.metadata.remote.AuthenticationDomain;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.Machine;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.PropertyGroup;
import com.ralnoro.metadata.remote.Prototype;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.TCPIPConnection;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.WAStandardDialog;
import com.ralnoro.workspace.WATextField;
import com.ralnoro.workspace.WAWizardDialog;
import com.ralnoro.workspace.Workspace;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * Customizer that edits the list of ports of a server component as a set of
 * TCPIPConnection objects sharing one application protocol.
 */
public class IOMPortListCustomizer extends IOMCustomizer {
	private static final long serialVersionUID = 1L;

	/**
	 * The list property showing the ports.
	 */
	private PortListProperty m_connList;

	/**
	 * The SourceConnections association property for TCPIPConnection objects.
	 */
	private AssociationProperty m_connProp;

	/**
	 * The TCPIPConnection prototype used for newly created connections.
	 */
	private Prototype m_connProto;

	/**
	 * The ServerComponet associated with this TCPIPConnection.
	 */
	private ServerComponent m_source;

	/**
	 * The application protocol of the MDO (EG: Bridge, MultiBridge, PortBank, etc.).
	 */
	private String m_appProtocol;

	/**
	 * Instantiates a new metadata object browser.
	 *
	 * @param root the metadata object node that represents the root object.
	 * @param groups the list of group properties displayed on this browser.
	 * @param viewType the view type.
	 */
	public IOMPortListCustomizer(Root root, List groups, int viewType) {
		super(root, groups, viewType);
	}

	/**
	 * This method is called to allow the Customizer to format the name that
	 * is stored for the finish string used by the Wizard dialog.
	 *
	 * @see IOMCustomizer#createFinishString()
	 * @return String
	 */
	public String createFinishString() {
		try {
			if(m_root instanceof TCPIPConnection) {
				// The root's own protocol decides which of m_source's connections get their host
				// name reset before the finish string is built.
				setRootConnectionHostName(((TCPIPConnection) m_root).getApplicationProtocol(),
					m_source);
			}
			return super.createFinishString();
		}
		catch (RemoteException ex) {
			Workspace.handleRemoteException(ex);
		}

		// Null is returned only when a RemoteException was handled above.
		return null;
	}

	/**
	 * Prepares the object list browser during the initialization phase of
	 * the object's lifetime.
	 */
	protected void initialize() {
		try {
			// Initialize iomProps before initializing the customizer
			m_iomProps = new IOMPropertyList();
	
			// Only a TCPIPConnection root uses this panel
			if(!(m_root instanceof TCPIPConnection)) {
				return;
			}
	
			// find the SourceConnections association for TCPIPConnection objects
			for (int i = 0; i < m_propList.size(); i++) {
				AbstractProperty prop = (AbstractProperty) m_propList.get(i);
				// store the property we need
				if (prop instanceof AssociationProperty &&
					((AssociationProperty) prop).getAssociationName().equals("SourceConnections") &&
					((AssociationProperty) prop).getMetadataType().equals("TCPIPConnection")) {
					m_connProp = (AssociationProperty) prop;
					break;
				}
			}
	
			// if we didn't find the property we're looking for bail
			if (null == m_connProp) {
				return;
			}
	
			try {
				// Set the name of the customizer to the displayed name of the
				// group property used to view this customizer
				setName(m_connProp.getAssociatedPropertyGroup().getName());
	
				// Find the prototype used for the MDO
				List protos = m_connProp.getAssociatedPrototypes();

				// Access all used prototypes
				List usedProtos = m_root.getUsingPrototypes();
				// This takes the first TCPIPConnection prototype whose name differs from at least
				// one prototype used by the root. If the root uses no prototypes, the inner loop
				// never runs and no prototype is chosen.
				for(int i = 0; i < protos.size(); i++) {
					Prototype proto = (Prototype) protos.get(i);
					if(proto.getMetadataType().equals("TCPIPConnection")) {
						for(int j = 0; j < usedProtos.size(); j++) {
							// Take a TCPIPConnection prototype whose name differs
							// from a prototype used by the root
							if(!((Prototype) usedProtos.get(j)).getName().equals(proto.getName())) {
								m_connProto = proto;
								break;
							}
						}
	
						// Exit as soon as we find one
						if(m_connProto != null) {
							break;
						}
					}
				}
			}
			catch (MdException ex) {
				MessageUtil.displayMetadataExceptionMessage(ex, "Accessing");
			}
			catch(RemoteException re) {
				Workspace.handleRemoteException(re);
			}
			// Each bail-out below leaves m_connList null, so the port list is only built once a
			// prototype and a default ApplicationProtocol have both been found.
			if(m_connProto == null) {
				return;
			}
	
			try {
				PropertyGroup propGroup = m_connProto.getPrimaryPropertyGroup();
				List props = propGroup.getGroupedProperties();
				// The protocol shared by every connection in the list is the default value of the
				// prototype's ApplicationProtocol attribute, not a value read from the root.
				for(int i = 0; i < props.size(); i++) {
					if(props.get(i) instanceof AttributeProperty &&
						((AttributeProperty) props.get(i)).getPropertyName().equals("ApplicationProtocol")) {
						m_appProtocol =
							((AttributeProperty) props.get(i)).getDefaultValue();
						break;
					}
				}
			}
			catch(RemoteException re) {
				Workspace.handleRemoteException(re);
			}
			catch(MdException ex) {
				MessageUtil.displayMetadataExceptionMessage(ex, "Accessing");
			}
			if(m_appProtocol == null) {
				return;
			}
	
			// The list is created with no owner; moveDataToView sets the owning ServerComponent
			// later, once it is known.
			m_connList = new PortListProperty(null, m_connProp, m_viewType);
			m_connList.setButtonText(0,
				IOMProperty.getDisplayString(
				0, "PortListDialog.AddButton.Name.xmlKey.txt"));
			m_connList.setButtonMnemonic(0, "PortListDialog.AddButton.Name.xmlKey.txt");
			m_connList.setButtonDialog(0,
				new PortListDialog());
			m_connList.setButtonText(3,
				IOMProperty.getDisplayString(
				0, "PortListDialog.ClearButton.Name.xmlKey.txt"));
			m_connList.setButtonMnemonic(3, "PortListDialog.ClearButton.Name.xmlKey.txt");
			// Button 1 is hidden, while buttons 0 and 3 get the add and clear text. Whether four
			// buttons remain affects the 2x2 layout in addPropertyToPanel.
			m_connList.setUseButton(1, false);
			m_iomProps.add(m_connList);
		}
		catch(RemoteException ex) {
			Workspace.handleRemoteException(ex);
		}
	}

	/**
	 * Overridden so that the host name of the source component's MultiBridge
	 * connections is set to the component's machine.
	 *
	 * @exception MdException on metadata access errors.
	 * @exception RemoteException on RMI access errors.
	 */
	public void moveDataToStore() throws MdException, RemoteException {
		super.moveDataToStore();
		// This runs after the superclass has stored the data, so connections just written through
		// the port list are included.
		setRootConnectionHostName("MultiBridge", m_source);
	}

	/**
	 * Overridden so that the port list is read from and written to the
	 * source component of the root MDO.
	 *
	 * @exception MdException on metadata access errors.
	 * @exception RemoteException on RMI access errors.
	 */
	public void moveDataToView() throws MdException, RemoteException {
		// With exactly one source, that source is the owner. Otherwise, only in view type 0 is the
		// owner taken from the wizard's "DeployedComponent" data; in any other case m_source stays
		// as it was.
		List sources = ((TCPIPConnection) m_root).getSources();
		if (sources.size() == 1) {
			m_source = (ServerComponent) sources.get(0);
		}
		else if (m_viewType == 0) {
			// find the server component from the wizard data
			WAWizardDialog wizard =
					(WAWizardDialog) getTopLevelAncestor();
			m_source = (ServerComponent)
					wizard.getWizardData(
					"DeployedComponent");
		}
		if(m_source == null) {
			return;
		}

		// The owner and the persisted-property listener must be in place before
		// super.moveDataToView, because reading the property calls the listener's readProperty,
		// which builds the list from m_source's connections.
		m_connList.setOwningObject(m_source);
		// A new listener is registered on every call.
		m_connList.addPersistedPropertyEventListener(
			new PortListPersistedPropertyListener(
			m_source, m_connProto));

		removePPVFormatting();
		super.moveDataToView();
	}

	/**
	 * Sets the host name of the matching connections of the ServerComponent
	 * to the name of the first Machine in its MachineGroup tree.
	 *
	 * @param rootProtocol the application protocol to match in order to
	 * determine if the metadata object is the root connection.
	 * @param sc the ServerComponent whose connections may need to be
	 * updated.
	 */
	public static void setRootConnectionHostName(String rootProtocol, ServerComponent sc) {
		try {
			// Only the first tree of type "MachineGroup" is used, and only its first member counts
			// as the root machine. With no such tree, or an empty one, no connection is changed.
			List trees = sc.getSoftwareTrees();
			Tree machines = null;
			for(int i = 0; i < trees.size(); i++) {
				if(((Tree) trees.get(i)).getTreeType().equals("MachineGroup")) {
					machines = (Tree) trees.get(i);
					break;
				}
			}
			if(machines != null && machines.getMembers().size() > 0) {
				Machine rootMachine = (Machine) machines.getMembers().get(0);
				List conns = sc.getSourceConnections();
				TCPIPConnection conn = null;
				for(int k = 0; k < conns.size(); k++) {
					conn = (TCPIPConnection) conns.get(k);
					String currHost = conn.getHostName();
					// Host names are compared case-insensitively, so a connection whose host
					// differs only in case is left untouched. The protocol match is
					// case-sensitive.
					if(!currHost.equalsIgnoreCase(rootMachine.getName()) &&
						conn.getApplicationProtocol().equals(rootProtocol)) {
						conn.setHostName(rootMachine.getName());
					}
				}
			}
		}
		catch(MdException ex) {
			MessageUtil.displayMetadataExceptionMessage(ex, "Accessing");
		}
		catch(RemoteException re) {
			Workspace.handleRemoteException(re);
		}
	}

	/**
	 * Checks that none of the listed ports is already used by another
	 * connection of the source component.
	 */
	public boolean validateData() {
		try {
			// first get the current set of port values
			List currPorts = m_connList.getPortList();

			// now get the ports used by the source's other connections
			List conns = m_source.getSourceConnections();
			List ports = new Vector();
			String labelKey = "";
			// For a protocol other than these four, labelKey stays empty and getCurrentPortValue
			// returns "0".
			if(m_appProtocol.equals("Bridge") || m_appProtocol.equals("MultiBridge")) {
				labelKey = "Connection.Property.Bridge.Port.Name.xmlKey.txt";
			}
			else if(m_appProtocol.equals("Operator") || m_appProtocol.equals("PortBank")) {
				labelKey = "Connection.Property.Port.Name.xmlKey.txt";
			}

			for(int i = 0; i < conns.size(); i++) {
				if(conns.get(i) instanceof TCPIPConnection) {
					TCPIPConnection conn = (TCPIPConnection) conns.get(i);
					// Connections of the list's own protocol are skipped, because their ports are
					// the list being checked.
					if(!conn.getApplicationProtocol().equals(m_appProtocol)) {
						// For Bridge, Operator or empty-protocol connections, the value currently
						// typed in the port field of the enclosing panel is used instead of the
						// stored port, so an unsaved edit on the same page is checked.
						if(conn.getApplicationProtocol().equals("Bridge") ||
							conn.getApplicationProtocol().equals("Operator") ||
							conn.getApplicationProtocol().equals("")) {
							ports.add(getCurrentPortValue(labelKey));
						}
						else {
							ports.add(Integer.toString(conn.getPort()));
						}
					}
				}
			}

			// if there are any matches generate an error and exit
			for(int i = 0; i < currPorts.size(); i++) {
				// Each listed port is added to the set after it passes, so a port repeated inside
				// the list itself is also reported as a duplicate.
				if(ports.contains(currPorts.get(i))) {
					JOptionPane.showMessageDialog(getTopLevelAncestor(),
						IOMProperty.getDisplayString(
						0, "PortListDialog.Error.DuplicatePort.Message.xmlKey.txt"),
						IOMProperty.getDisplayString(
						0, "PortListDialog.Error.DuplicatePort.Title.xmlKey.txt"),
						JOptionPane.ERROR_MESSAGE);
					return false;
				}
				else {
					ports.add(currPorts.get(i));
				}
			}
		}
		catch(RemoteException e) {
			Workspace.handleRemoteException(e);
		}
		catch(MdException e) {
			MessageUtil.displayMetadataExceptionMessage(e, "Accessing");
		}

		// The superclass check also runs after a metadata or remote exception has been handled, so
		// those failures do not by themselves reject the data.
		return super.validateData();
	}

	/**
	 * Returns the text of the field that follows the port label on the
	 * enclosing panel, or "0" if there is none.
	 */
	private String getCurrentPortValue(String labelKey) {
		// The field is searched among the children of this customizer's grandparent container, not
		// its own.
		Container gParent = this.getParent().getParent();
		Component comps[] = gParent.getComponents();

		// No label to look for.
		if(labelKey.equals("")) {
			return "0";
		}

		// Otherwise retrieve the current value and return it.
		String portLabel = IOMProperty.getFinishStringName(
			1, labelKey) + ":";
		int comp = 0;
		boolean foundLabel = false;
		// After the matching label, comp has already moved past it, so comps[comp] below is the
		// component that directly follows the label.
		while(comp < gParent.getComponentCount() && !foundLabel) {
			if(comps[comp] instanceof JLabel &&
				((JLabel) comps[comp]).getText().equalsIgnoreCase(portLabel)) {
				foundLabel = true;
			}

			comp++;
		}

		if(foundLabel && comps[comp] instanceof WATextField) {
			WATextField portField = (WATextField) comps[comp];
			return portField.getText();
		}

		return "0";
	}

	/**
	 * A specialized property class that displays and manipulates a list of some
	 * other property.
	 */
	public class PortListProperty extends ListProperty {
		/**
		 * Creates a List Property.
		 *
		 * @param ownObj
		 *            the object containing the property.
		 * @param metaProp
		 *            the metadata property.
		 * @param type
		 *            the view type.
		 */
		public PortListProperty(CMetadata ownObj,
				AbstractProperty metaProp, int type) {
			super(ownObj, metaProp, type);
		}

		/**
		 * Adds the label, the list and the buttons to the panel.
		 *
		 * @param panel
		 *            the panel to format.
		 */
		public void addPropertyToPanel(JPanel panel) {
			try {
				if (!m_visible) {
					return;
				}

				if (m_viewType == 1) {
					m_scrPane.setPreferredSize(new Dimension(240, 100));
				} else {
					m_scrPane.setPreferredSize(new Dimension(180, 100));
				}

				int gridx = 0;
				int gridy = getNextComponentHorizontalGridValue(panel);
				GridBagLayout gbLayout = (GridBagLayout) panel.getLayout();
				JPanel pnlButton = new JPanel();

				// find the buttons we will actually be using
				int btnsUsed = 0;
				for (int i = 0; i < ListProperty.NUM_BUTTONS; i++) {
					if (m_useButton[i]) {
						btnsUsed++;
					}
				}

				// we will have space for 4 buttons so if
				// that's what we have, do it this way
				GridLayout gLayout = new GridLayout(1, 1, 10, 10);
				// Four visible buttons form a 2x2 grid. Any other count is stacked in a single
				// column with one row per button.
				gLayout.setRows(btnsUsed == 4 ? 2 : btnsUsed);
				gLayout.setColumns(btnsUsed == 4 ? 2 : 1);
				pnlButton.setLayout(gLayout);
				for (int i = 0; i < ListProperty.NUM_BUTTONS; i++) {
					if (m_useButton[i]) {
						pnlButton.add(m_buttons[i]);
					}
				}

				if (m_sep != null) {
					GridBagConstraints gbc =
							new GridBagConstraints();
					gbc.anchor = GridBagConstraints.WEST;
					gbc.fill = GridBagConstraints.HORIZONTAL;
					gbc.gridy = gridy;
					gbc.gridx = gridx;
					gbc.gridwidth = GridBagConstraints.REMAINDER;
					gbc.insets = new Insets(12, 12, 12, 0);
					gbLayout.setConstraints(m_sep, gbc);
					panel.add(m_sep);
					gridx += 1;
					gridy += 1;
				} else if (m_useLabel) {
					((JLabel) m_label).setLabelFor(m_list);
					setMnemonic(m_label, 1, m_metaProp.getName());
					GridBagConstraints gbc =
							new GridBagConstraints();
					gbc.anchor = GridBagConstraints.WEST;
					gbc.fill = GridBagConstraints.BOTH;
					gbc.gridx = gridx;
					gbc.gridy = gridy;
					gbc.weightx = 1.0;
					gbc.insets = new Insets(12, 12, 0, 12);
					gbLayout.setConstraints(m_label, gbc);
					panel.add(m_label);
					gridx += 1;
				}

				GridBagConstraints gbc = new GridBagConstraints();
				gbc.gridy = gridy;
				gbc.gridx = gridx;
				gbc.weightx = 1.0;
				gbc.anchor = GridBagConstraints.WEST;
				gbc.insets = new Insets(12, 12, 0, 12);
				gbLayout.setConstraints(m_scrPane, gbc);
				panel.add(m_scrPane);
				// Three grid columns are skipped before the button panel, which sits to the right
				// of the list.
				gridx += 3;

				gbc = new GridBagConstraints();
				gbc.gridy = gridy;
				gbc.gridx = gridx;
				gbc.insets = new Insets(0, 36, 0, 0);
				gbLayout.setConstraints(pnlButton, gbc);
				panel.add(pnlButton);
			} catch (java.rmi.RemoteException ex) {
				Workspace.handleRemoteException(ex);
			}
		}

		/**
		 * Expands the comma separated list of ports and port ranges into
		 * single ports.
		 *
		 * @return List the sorted port strings.
		 */
		public List getPortList() {
			List ports = new Vector();
			List temp = new Vector();

			// the first thing we need to do is parse
			// the list into individual entries
			String rest = (String) getDataValue();
			if(rest == null) {
				return ports;
			}

			// Entries after the first are trimmed once the comma is stripped. The first entry
			// keeps any leading space, so it can fail to match or parse.
			int pos = rest.indexOf(',', 0);
			while(pos != -1) {
				temp.add(rest.substring(0, pos));
				rest = rest.substring(pos + 1, rest.length()).trim();
				pos = rest.indexOf(',', 0);
			}

			if(rest.trim().length() > 0) {
				temp.add(rest);
			}

			// each entry in temp is a single port or a range
			for(int i = 0; i < temp.size(); i++) {
				rest = (String) temp.get(i);
				pos = rest.indexOf('-', 0);

				// if it contains a dash it's a range
				if(pos == -1) {
					ports.add(rest);
				}
				else {
					// A range expands to every port from begin to end inclusive, e.g. "10-12"
					// gives "10","11","12". If begin is greater than end, nothing is added.
					int begin = Integer.parseInt(rest.substring(0, pos));
					int end = Integer.parseInt(rest.substring(pos+1, rest.length()).trim());
					for(int j = begin; j <= end; j++) {
						ports.add(String.valueOf(j));
					}
				}
			}

			// This is a string sort, so "100" comes before "99". Only ports with the same number
			// of digits end up in numeric order.
			Collections.sort(ports);
			return ports;
		}
	} // IOMPortListCustomizer.PortListProperty

	/**
	 * A specialized PortListDialog class that generates a custom dialog
	 * for entering a single port or a port range.
	 */
	public class PortListDialog extends ListPropertyDialogImpl
		                                   implements ItemListener {
		private ButtonGroup m_btnGroup;
		private JLabel m_lblEnd;
		private JLabel m_lblBegin;
		private JLabel m_lblSingle;
		private JRadioButton m_radRange;
		private JRadioButton m_radSingle;
		private List m_rgPorts;
		private StringBuffer m_currValue;
		private WATextField m_txtRangeEnd;
		private WATextField m_txtRangeBegin;
		private WATextField m_txtSingle;

		public PortListDialog() {
			initialize();
		}

		private void AddToList(int port) {
			m_rgPorts.add(Integer.toString(port));
		}

		private void AddToList(String port) {
			m_rgPorts.add(port);
		}

		private void EnableRange() {
			m_txtRangeEnd.setEnabled(true);
			m_txtRangeBegin.setEnabled(true);
			m_lblEnd.setEnabled(true);
			m_lblBegin.setEnabled(true);
			m_txtSingle.setEnabled(false);
			m_lblSingle.setEnabled(false);
		}

		private void EnableSingle() {
			m_txtRangeEnd.setEnabled(false);
			m_txtRangeBegin.setEnabled(false);
			m_lblEnd.setEnabled(false);
			m_lblBegin.setEnabled(false);
			m_txtSingle.setEnabled(true);
			m_lblSingle.setEnabled(true);
		}

		/**
		 * Method is invoked when the button is pressed. In this method,
		 * a dialog is created and returned.
		 *
		 * @param owner the dialog's owner.
		 * @param button the button that was pressed.
		 * @return the dialog that was created.
		 * @see com.ralnoro.workspace.WADialog
		 */
		public WAStandardDialog getDialog(Dialog owner, int button) {
			WAPanel panel = new WAPanel();
			GridBagLayout gbLayout = new GridBagLayout();
			panel.setLayout(gbLayout);

			GridBagConstraints gbc = new GridBagConstraints();
			gbc.gridx = 0;
			gbc.gridy = 0;
			gbc.insets = new Insets(0, 0, 10, 5);
			gbLayout.setConstraints(m_radSingle, gbc);
			panel.add(m_radSingle);
			gbc.gridx = 5;
			gbLayout.setConstraints(m_lblSingle, gbc);
			panel.add(m_lblSingle);
			gbc.gridx = 6;
			gbLayout.setConstraints(m_txtSingle, gbc);
			panel.add(m_txtSingle);

			gbc.gridx = 0;
			gbc.gridy = 1;
			gbc.insets = new Insets(0, 0, 0, 5);
			gbLayout.setConstraints(m_radRange, gbc);
			panel.add(m_radRange);
			gbc.gridx = 2;
			gbLayout.setConstraints(m_lblBegin, gbc);
			panel.add(m_lblBegin);
			gbc.gridx = 3;
			gbLayout.setConstraints(m_txtRangeBegin, gbc);
			panel.add(m_txtRangeBegin);
			gbc.gridx = 5;
			gbLayout.setConstraints(m_lblEnd, gbc);
			panel.add(m_lblEnd);
			gbc.gridx = 6;
			gbLayout.setConstraints(m_txtRangeEnd, gbc);
			panel.add(m_txtRangeEnd);

			// start with the single port selection
			m_radSingle.setSelected(true);
			EnableSingle();

			m_dialog = new WAStandardDialog(owner,
				IOMProperty.getDisplayString(
				0, "PortListDialog.Title.xmlKey.txt"),
				true, panel) {
				private static final long serialVersionUID = 1L;
				protected boolean onOK() {
					m_currValue = new StringBuffer();
					int begin;
					int end;
					int port;

					// process single port
					if(m_radSingle.isSelected()) {
						// Emptiness is tested on trimmed text, but the untrimmed text is parsed,
						// so " 80" is rejected by the NumberFormatException handler.
						if(m_txtSingle.getText().trim().length() == 0) {
							JOptionPane.showMessageDialog(m_dialog.getOwner(),
								IOMProperty.getDisplayString(
								0, "PortListDialog.Error.InvalidNumber.Message.xmlKey.txt"),
								IOMProperty.getDisplayString(
								0, "PortListDialog.Error.InvalidNumber.Title.xmlKey.txt"),
								JOptionPane.ERROR_MESSAGE);
							return false;
						}

						try {
							port = Integer.parseInt(m_txtSingle.getText());
							// Valid ports are 0 through 65535 inclusive, for both single ports and
							// range ends.
							if(port < 0 || port > 65535) {
								JOptionPane.showMessageDialog(m_dialog.getOwner(),
									IOMProperty.getDisplayString(
									0, "PortListDialog.Error.InvalidNumber.Message.xmlKey.txt"),
									IOMProperty.getDisplayString(
									0, "PortListDialog.Error.InvalidNumber.Title.xmlKey.txt"),
									JOptionPane.ERROR_MESSAGE);
								return false;
							}

							// The new entry is checked against the ports recorded by
							// setInitialValue, so it cannot repeat a port already in the list.
							if(Overlap(port)) {
								JOptionPane.showMessageDialog(m_dialog.getOwner(),
									IOMProperty.getDisplayString(
									0, "PortListDialog.Error.DuplicateValue.Message.xmlKey.txt"),
									IOMProperty.getDisplayString(
									0, "PortListDialog.Error.DuplicateValue.Title.xmlKey.txt"),
									JOptionPane.ERROR_MESSAGE);
								return false;
							}

							m_currValue.append(Integer.toString(port));
						}
						catch(NumberFormatException nex) {
							JOptionPane.showMessageDialog(m_dialog.getOwner(),
								IOMProperty.getDisplayString(
								0, "PortListDialog.Error.InvalidNumber.Message.xmlKey.txt"),
								IOMProperty.getDisplayString(
								0, "PortListDialog.Error.InvalidNumber.Title.xmlKey.txt"),
								JOptionPane.ERROR_MESSAGE);
							return false;
						}
					}

					// process port range
					else if(m_radRange.isSelected()) {
						if(m_txtRangeBegin.getText().trim().length() == 0 ||
							m_txtRangeEnd.getText().trim().length() == 0) {
							JOptionPane.showMessageDialog(m_dialog.getOwner(),
								IOMProperty.getDisplayString(
								0, "PortListDialog.Error.InvalidRange.Message.xmlKey.txt"),
								IOMProperty.getDisplayString(
								0, "PortListDialog.Error.InvalidRange.Title.xmlKey.txt"),
								JOptionPane.ERROR_MESSAGE);
							return false;
						}

						try {
							begin = Integer.parseInt(m_txtRangeBegin.getText());
							end = Integer.parseInt(m_txtRangeEnd.getText());
							// A range is accepted only when both ends are in range and begin is
							// not above end. A one-port range such as "80-80" is allowed.
							if(begin < 0 || begin > 65535 ||
								end < 0 || end > 65535 || begin > end) {
								JOptionPane.showMessageDialog(m_dialog.getOwner(),
									IOMProperty.getDisplayString(
									0, "PortListDialog.Error.InvalidRange.Message.xmlKey.txt"),
									IOMProperty.getDisplayString(
									0, "PortListDialog.Error.InvalidRange.Title.xmlKey.txt"),
									JOptionPane.ERROR_MESSAGE);
								return false;
							}

							// A range is rejected if any single port in it is already listed, not
							// only its endpoints.
							if(Overlap(begin, end)) {
								JOptionPane.showMessageDialog(m_dialog.getOwner(),
									IOMProperty.getDisplayString(
									0, "PortListDialog.Error.DuplicateRange.Message.xmlKey.txt"),
									IOMProperty.getDisplayString(
									0, "PortListDialog.Error.DuplicateRange.Title.xmlKey.txt"),
									JOptionPane.ERROR_MESSAGE);
								return false;
							}

							m_currValue.append(Integer.toString(begin) + "-" +
								Integer.toString(end));
						}
						catch(NumberFormatException nex) {
							JOptionPane.showMessageDialog(m_dialog.getOwner(),
								IOMProperty.getDisplayString(
								0, "PortListDialog.Error.InvalidRange.Message.xmlKey.txt"),
								IOMProperty.getDisplayString(
								0, "PortListDialog.Error.InvalidRange.Title.xmlKey.txt"),
								JOptionPane.ERROR_MESSAGE);
							return false;
						}
					}

					return super.onOK();
				}
			};

			m_dialog.setHelpProduct("templatedata");
			// The protocol is compared case-insensitively here. Only PortBank and MultiBridge get
			// a help topic.
			if(m_appProtocol.equalsIgnoreCase("PortBank")) {
				m_dialog.setHelpTopic("add_spawner_port");
			}
			else if(m_appProtocol.equalsIgnoreCase("MultiBridge")) {
				m_dialog.setHelpTopic("add_port");
			}

			return m_dialog;
		}

		/**
		 * Returns the entered port or port range as a string.
		 *
		 * @return Object the entered value, or null if none.
		 */
		public Object getValue() {
			// m_currValue is only set by onOK, so this is null until OK has been pressed at least
			// once.
			if(m_currValue != null) {
				return m_currValue.toString();
			}
			return null;
		}

		/**
		 * Initializes the GUI components in this class.
		 */
		protected void initialize() {
			m_rgPorts = new ArrayList();
			m_btnGroup = new ButtonGroup();

			m_radSingle = new JRadioButton(
				IOMProperty.getDisplayString(
				0, "PortListDialog.Selection.SinglePort.Name.xmlKey.txt"));
			IOMProperty.setMnemonic(m_radSingle, 0,
				"PortListDialog.Selection.SinglePort.Name.xmlKey.txt");
			m_radSingle.addItemListener(this);
			m_lblSingle = new JLabel(
				IOMProperty.getDisplayString(
				0, "PortListDialog.SinglePort.Name.xmlKey.txt"));
			m_txtSingle = new WATextField();
			m_lblSingle.setLabelFor(m_txtSingle);
			IOMProperty.setMnemonic(m_lblSingle, 0,
				"PortListDialog.SinglePort.Name.xmlKey.txt");
			m_txtSingle.setPreferredSize(new Dimension(40,
				m_txtSingle.getMinimumSize().height));
			m_txtSingle.setToolTipText(
				IOMProperty.getDisplayString(
				0, "PortListDialog.SinglePort.Desc.xmlKey.txt"));

			m_radRange = new JRadioButton(
				IOMProperty.getDisplayString(
				0, "PortListDialog.Selection.PortRange.Name.xmlKey.txt"));
			IOMProperty.setMnemonic(m_radRange, 0,
				"PortListDialog.Selection.PortRange.Name.xmlKey.txt");
			m_radRange.addItemListener(this);
			m_lblBegin = new JLabel(
				IOMProperty.getDisplayString(
				0, "PortListDialog.PortRange.Begin.Name.xmlKey.txt"));
			m_txtRangeBegin = new WATextField();
			m_lblBegin.setLabelFor(m_txtRangeBegin);
			IOMProperty.setMnemonic(m_lblBegin, 0,
				"PortListDialog.PortRange.Begin.Name.xmlKey.txt");
			m_txtRangeBegin.setPreferredSize(new Dimension(40,
				m_txtRangeBegin.getMinimumSize().height));
			m_txtRangeBegin.setToolTipText(
				IOMProperty.getDisplayString(
				0, "PortListDialog.PortRange.Begin.Desc.xmlKey.txt"));
			m_lblEnd = new JLabel(
				IOMProperty.getDisplayString(
				0, "PortListDialog.PortRange.End.Name.xmlKey.txt"));
			m_txtRangeEnd = new WATextField();
			m_lblEnd.setLabelFor(m_txtRangeEnd);
			IOMProperty.setMnemonic(m_lblEnd, 0,
				"PortListDialog.PortRange.End.Name.xmlKey.txt");
			m_txtRangeEnd.setPreferredSize(new Dimension(40,
				m_txtRangeEnd.getMinimumSize().height));
			m_txtRangeEnd.setToolTipText(
				IOMProperty.getDisplayString(
				0, "PortListDialog.PortRange.End.Desc.xmlKey.txt"));

			m_btnGroup.add(m_radSingle);
			m_btnGroup.add(m_radRange);
		}

		/**
		 * Determines which radio button was clicked.
		 *
		 * @param e the event being listened to.
		 */
		public void itemStateChanged(ItemEvent e) {
			// Only the SELECTED event is acted on. The deselect event fired by the ButtonGroup for
			// the other button is ignored.
			if(e.getStateChange() == ItemEvent.SELECTED) {
				if(m_radSingle.isSelected()) {
					EnableSingle();
				}
				else if(m_radRange.isSelected()) {
					EnableRange();
				}
			}
		}

		/**
		 * Checks whether the port is already in the list.
		 */
		private boolean Overlap(int port) {
			return (m_rgPorts.contains(Integer.toString(port)));
		}

		private boolean Overlap(int begin, int end) {
			for(int port = begin; port <= end; port++) {
				if(m_rgPorts.contains(Integer.toString(port))) {
					return true;
				}
			}
			return false;
		}

		/**
		 * Sets the dialog back to its intial state..
		 */
		public void Reset() {
			m_txtSingle.setText("");
			m_txtRangeBegin.setText("");
			m_txtRangeEnd.setText("");
			m_radSingle.setSelected(true);
			// The recorded ports are cleared, so setInitialValue must run again before the next
			// overlap checks are meaningful.
			m_rgPorts.clear();
		}

		/**
		 * Records the ports of the current list value so that new entries
		 * can be checked against them.
		 *
		 * @param val the current value of the ListProperty.
		 */
		public void setInitialValue(Object val) {
			if(val == null) {
				return;
			}
			String value = (String) val;

			// "parse" the string into the new data
			int pos = 0;
			boolean nomore = false;
			while(!nomore) {
				pos = value.indexOf(',', 0);
				String entry;
				if(pos == -1) {
					nomore = true;
					entry = value;
				}
				else {
					entry = value.substring(0, pos);
					value = value.substring((pos + 1), value.length()).trim();
				}

				// find out if it's a single or a range
				String[] parts = entry.split("-");
				if(parts.length == 2) {
					int begin = Integer.parseInt(parts[0]);
					int end = Integer.parseInt(parts[1]);
					for(int i = begin; i <= end; i++) {
						AddToList(i);
					}
				}
				else if(parts.length == 1) {
					// A single entry is recorded as its text, which matches Overlap's
					// Integer.toString form only when it has no spaces or leading zeros.
					AddToList(entry);
				}
			}
		}
	} // IOMPortListCustomizer.PortListDialog

	/**
	 * Reads and writes the port list as TCPIPConnection objects of the
	 * component.
	 */
	public class PortListPersistedPropertyListener
		implements IOMProperty.PersistedPropertyEventListener {

		private DeployedComponent m_comp;
		private Prototype m_proto;
		private String m_baseName;

		public PortListPersistedPropertyListener(
			DeployedComponent comp, Prototype connProto) {
			this(comp, "", connProto);
		}

		public PortListPersistedPropertyListener(
			DeployedComponent comp, String base, Prototype connProto) {
			m_comp = comp;
			m_baseName = base;
			m_proto = connProto;
		}

		/**
		 * Iterates through the list of TCPIPConnections of the component
		 * and generates a list of ports and port ranges.
		 *
		 * @return String the list of ports and port ranges as a string.
		 */
		private String createPortList() {
			StringBuffer portList = new StringBuffer();
			List temp = new Vector();

			try {
				// Only connections with exactly the list's protocol contribute ports.
				List conns = m_comp.getSourceConnections(true);
				for(int i = 0; i < conns.size(); i++) {
					TCPIPConnection conn = (TCPIPConnection) conns.get(i);
					if(conn.getApplicationProtocol().equals(m_appProtocol)) {
						temp.add(Integer.toString(conn.getPort()));
					}
				}
			}
			catch(MdException ex) {
				MessageUtil.displayMetadataExceptionMessage(ex, "Accessing");
			}
			catch(RemoteException re) {
				Workspace.handleRemoteException(re);
			}

			// Sort the collected ports.
			Collections.sort(temp);

			// Now iterate through and select ranges.
			int port = 0;
			while(port < temp.size()) {
				// Set the nominal start value of the range
				String start = (String) temp.get(port);
				String curr = start;

				// Iterate through the set until we get past a range.
				if(port < (temp.size() - 1)) {
					String next = (String) temp.get(port + 1);
					// Consecutive ports merge into one range, e.g. 8591,8592,8593,8600 gives
					// "8591-8593,8600".
					while(Integer.parseInt(next) == (Integer.parseInt(curr) + 1)) {
						// Update the current pointer
						curr = next;

						// Update the index pointer
						port++;

						// Stop at the end of the list
						if(port + 1 == temp.size()) {
							break;
						}

						// Store the next pointer value
						next = (String) temp.get(port + 1);
					}
				}

				// Add just the start if there is no range.
				if(curr == start) {
					portList.append(start);
				}
				else {
					portList.append(start + "-" + curr);
				}

				// Increment the port pointer by one
				port++;

				// Add a comma if another entry is appended
				if(port < temp.size()) {
					portList.append(",");
				}
			}

			return portList.toString();
		}

		/**
		 * Deletes the component's connections with this application protocol.
		 *
		 * @param evt the PersistedPropertyEvent created when a list
		 * property is deleted.
		 */
		public void deleteProperty(IOMProperty.PersistedPropertyEvent evt) {
			try {
				List conns = m_comp.getSourceConnections(true);
				for(int j = 0; j < conns.size(); j++) {
					TCPIPConnection tcpConn = (TCPIPConnection) conns.get(j);
					if(tcpConn.getApplicationProtocol().equals(m_appProtocol)) {
						// Every connection with the list's protocol is deleted, regardless of
						// port.
						m_comp.getObjectStore().deleteObject(tcpConn);
					}
				}
			}
			catch(MdException ex) {
				MessageUtil.displayMetadataExceptionMessage(ex, "Accessing");
			}
			catch(RemoteException re) {
				Workspace.handleRemoteException(re);
			}
		}

		/**
		 * Returns the domain of the component's Bridge connection.
		 *
		 * @throws MdException
		 * @throws RemoteException
		 * @return AuthenticationDomain the domain, or null if there is no
		 * Bridge connection.
		 */
		private AuthenticationDomain getComponentDomain() throws MdException, RemoteException {
			List conns = m_comp.getSourceConnections();
			for(int i = 0; i < conns.size(); i++) {
				TCPIPConnection conn = (TCPIPConnection) conns.get(i);
				// The first Bridge connection supplies the domain given to every new port
				// connection. If there is none, new connections get a null domain.
				if(conn.getApplicationProtocol().equals("Bridge")) {
					return conn.getDomain();
				}
			}

			return null;
		}

		/**
		 * Sets the property value to the port list built from the
		 * component's connections.
		 *
		 * @param evt the PersistedPropertyEvent created when a list
		 * property is read.
		 */
		public void readProperty(IOMProperty.PersistedPropertyEvent evt) {
			evt.getProperty().setPropertyValue(createPortList());
		}

		/**
		 * Creates a TCPIPConnection for each new port in the
		 * PortListProperty and deletes those whose port was removed.
		 *
		 * @param evt the PersistedPropertyEvent created when a list property
		 * is written.
		 */
		public void writeProperty(IOMProperty.PersistedPropertyEvent evt) {
			// First get a list of the ports
			PortListProperty prop = (PortListProperty) evt.getProperty();
			List ports = prop.getPortList();

			List oldPorts = new Vector();
			try {
				List conns = m_comp.getSourceConnections(false);
				List nouse = new Vector();
				for(int j = 0; j < conns.size(); j++) {
					TCPIPConnection tcpConn = (TCPIPConnection) conns.get(j);
					if(tcpConn.getApplicationProtocol().equals(m_appProtocol)) {
						oldPorts.add(String.valueOf(tcpConn.getPort()));
					}
					else {
						// The ports of connections with other protocols are collected here but are
						// not used afterwards.
						nouse.add(String.valueOf(tcpConn.getPort()));
					}
				}

				// New connections are numbered from the count of existing ones, e.g. with two
				// existing ports the next are named base_2, base_3.
				int pIndex = oldPorts.size();

				// Now walk through and if there's an existing port entry do nothing,
				// but if there's not add a new metadata object.
				for(int i = 0; i < ports.size(); i++) {
					// Ports already present are struck from oldPorts. Whatever is left afterwards
					// was removed from the list and is deleted below.
					if(oldPorts.contains(ports.get(i))) {
						oldPorts.remove(ports.get(i));
					}
					else {
						if(m_baseName.equals("")) {
							// The base name defaults to the repository ID followed by the
							// protocol, and is kept for later writes by this listener.
							m_baseName = m_comp.getRepositoryID() + m_appProtocol;
						}
						String name = m_baseName + "_" + Integer.toString(pIndex++);
						TCPIPConnection tcpConn = (TCPIPConnection)
							Workspace.getMdFactory().createComplexMetadataObject(
							(MdObjectStore) m_comp.getObjectStore(), null, name, "TCPIPConnection",
							m_comp.getRepositoryID(), null);
						tcpConn.setApplicationProtocol(m_appProtocol);
						tcpConn.setPort((String) ports.get(i));
						tcpConn.setCommunicationProtocol("TCP");
						tcpConn.setUsingPrototype(m_proto);
						tcpConn.setDomain(getComponentDomain());
						(m_comp.getSourceConnections()).add(tcpConn);
					}
				}

				for(int k = 0; k < oldPorts.size(); k++) {
					String port = (String) oldPorts.get(k);
					for(int l = 0; l < conns.size(); l++) {
						TCPIPConnection tcpConn = (TCPIPConnection) conns.get(l);
						if(String.valueOf(tcpConn.getPort()).equals(port) &&
							tcpConn.getApplicationProtocol().equalsIgnoreCase(m_appProtocol)) {
							Workspace.getMdFactory().deleteMetadataObject(tcpConn);
						}
					}
				}
			}
			catch(MdException ex) {
				MessageUtil.displayMetadataExceptionMessage(ex, "Accessing");
			}
			catch(RemoteException re) {
				Workspace.handleRemoteException(re);
			}
			catch(NullPointerException ex) {
				// ignore this one
			}
		}
	} // IOMPortListCustomizer.PortListPersistedPropertyListener
}
