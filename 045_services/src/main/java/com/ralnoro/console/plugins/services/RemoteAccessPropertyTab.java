package com.ralnoro.console.plugins.services;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.ServiceComponent;
import com.ralnoro.swing.visuals.dualselector.DualListSelector;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WATextArea;
import com.ralnoro.workspace.WATextField;
import com.ralnoro.workspace.WsDescriptionWizardTab;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.rmi.RemoteException;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.ListCellRenderer;
import javax.swing.ListModel;

/**
 * The purpose of this wizard tab is to set the IS_REMOTELY_ACCESSIBLE property
 * of Service components. The Services will be divided into two categories:
 * Services that are accessible remotely and those that are not. By default,
 * the assumption is that all Services are inaccessible remotely unless
 * specified otherwise. This wizard tab lists the Services in the given
 * StreamingServer that are accessible remotely (IsRemotelyAccessible == 1) on
 * the right, while the rest (all Services minus the former) are listed on the
 * left. An ordered, user-defined list of Services will be defined by this
 * wizard tab.
 */
public class RemoteAccessPropertyTab extends WsDescriptionWizardTab {

	private static final long serialVersionUID = 3906648613537854261L;

	private static final int WIDTH_IN_PIXELS = 300;

	private static final int HEIGHT_IN_PIXELS = 150;

	private transient com.ralnoro.metadata.remote.SoftwareComponent _softwareComponent;
	private final transient ServicesModel _servicesModel = new ServicesModel();
	private final WATextArea _promptTextArea = new WATextArea(
			RB.getStringResource("RemoteAccessPropertyTab.description.txt"));
	private final DualListSelector _dualListSelector = new DualListSelector();
	private final WATextField _jndiContextTxt = new WATextField();

	/**
	 * Constructor, initializing UI and initially populating the model.
	 * 
	 * @param softwareComponent
	 *            StreamingServer as SoftwareComponent
	 * @param viewType
	 *            Type of view (either 'New Service' or 'Edit Service')
	 */
	public RemoteAccessPropertyTab(com.ralnoro.metadata.remote.SoftwareComponent softwareComponent,
			int viewType) throws IllegalArgumentException {
		// The component is checked and stored before initialize and layoutWidgets, and a null
		// component makes the constructor throw.
		this(viewType, RB
				.getStringResource("RemoteAccessPropertyTab.defaultTabLabel.txt"));
		setSoftwareComponent(softwareComponent);
		initialize();
		layoutWidgets();
	}

	/**
	 * Constructor
	 * 
	 * @param viewType
	 *            0 for 'New Service', 1 for 'Edit Service'
	 * @param tabTitle
	 *            String tab title.
	 */
	private RemoteAccessPropertyTab(int viewType, String tabTitle)
			throws IllegalArgumentException {
		super(
				RB.getStringResource("RemoteAccessPropertyTab.prompt.txt"));
		setName(tabTitle);
		setViewType(viewType);
	}

	public void setEditable(boolean isEditable) {
		super.setEditable(isEditable);
		// The null check is needed because the super constructor may call setEditable before this
		// class's fields are assigned.
		if (_dualListSelector != null) {
			_dualListSelector.setEnabled(isEditable);
		}
	}
	
	/**
	 * Sets the help product and topic based upon the view type. Either 'New
	 * Service' or 'Edit Service'.
	 * 
	 * @param viewType
	 *            0 for 'New Service', 1 for 'Edit Service'
	 * @throws IllegalArgumentException
	 */
	private final void setViewType(int viewType)
			throws IllegalArgumentException {
		String msg = null;
		String helpProduct = null;
		String helpTopic = null;
		// View types other than 0 and 1 set no help topic and throw only after the switch,
		// carrying the localized message.
		switch (viewType) {
		case 0:
			helpProduct = HelpKeys.get("p.newservice.help");
			helpTopic = HelpKeys
					.get("t.servicedeployment_remoteaccess_tab.help");
			break;
		case 1:
			helpProduct = HelpKeys.get("p.services.help");
			helpTopic = HelpKeys
					.get("t.servicedeployment_remoteaccess_tab.help");
			break;
		default:
			msg = Message
					.format(
							RB.getResources(),
							"RemoteAccessPropertyTab.invalidViewType.ex.fmt.txt",
							new Integer(viewType));
		}
		if (helpProduct != null) {
			setHelpProduct(helpProduct);
		}
		if (helpTopic != null) {
			setHelpTopic(helpTopic);
		}
		if (msg != null) {
			throw new IllegalArgumentException(msg);
		}
	}

	/**
	 * Initialization for the UI widgets to be on the tab.
	 */
	protected final void initialize() {
		// The values 1 and 2 are passed to setBehavior unchanged from WATextArea and WATextField.
		_promptTextArea.setBehavior(1);
		_promptTextArea.setWrapStyleWord(true);
		_promptTextArea.setLineWrap(true);

		// Label the DualListSelector's source and target lists of servers
		String toolTip = RB.getStringResource(
				"RemoteAccessPropertyTab.toolTipDualSelector.txt");
		_dualListSelector.setToolTipText(toolTip);

		// One renderer instance is shared by the source and target lists.
		ListCellRenderer serviceListCellRenderer = new ServiceListCellRenderer(
				true);
		_dualListSelector.setSourceCellRenderer(serviceListCellRenderer);
		_dualListSelector.setTargetCellRenderer(serviceListCellRenderer);

		String sourceLbl = RB.getStringResource(
				"RemoteAccessPropertyTab.availableServices.txt");
		_dualListSelector.setSourceLabel(sourceLbl);

		String targetLbl = RB.getStringResource(
				"RemoteAccessPropertyTab.assignedServices.txt");
		_dualListSelector.setTargetLabel(targetLbl);

		// Register the external ListModels for left and right panes.
		_dualListSelector.setModel(_servicesModel.getAvailableServices());
		_dualListSelector.setTargetModel(_servicesModel.getAssignedServices());

		Dimension dimension = new Dimension(WIDTH_IN_PIXELS,
				HEIGHT_IN_PIXELS);
		_dualListSelector.setPreferredSize(dimension);
		_dualListSelector.setMinimumSize(dimension);

		_jndiContextTxt.setBehavior(2);
		_jndiContextTxt.setToolTipText(RB
				.getStringResource(
						"RemoteAccessPropertyTab.contextTooltip.txt"));
	}

	/**
	 * Layout widgets for this panel, using a GridBagLayout.
	 */
	protected final void layoutWidgets() {
		JLabel jLabel = null;
		JPanel jPanel = null;
		String borderTitle = RB
				.getStringResource(
						"RemoteAccessPropertyTab.borderTitleServiceAccessibility.txt");
		jPanel = new JPanel(new GridBagLayout());
		jPanel.setBorder(BorderFactory.createTitledBorder(borderTitle));

		// Assembling the panel that holds the Prompt Text Area and DualList
		// Selector widgets.
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		// Row 0 holds the prompt at its natural height; row 1 takes all extra vertical space for
		// the selector.
		gbc.insets = new Insets(5, 5, 0, 5);
		gbc.weighty = 0;
		gbc.weightx = 1;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		jPanel.add(_promptTextArea, gbc);
		gbc.gridy++;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weighty = 1;
		gbc.insets = new Insets(5, 5, 5, 5);
		jPanel.add(_dualListSelector, gbc);

		// This panel is built but never added to the tab, so the JNDI field is not shown.
		JPanel jndiNamePanel = new JPanel(new GridBagLayout());
		borderTitle = RB.getStringResource(
				"RemoteAccessPropertyTab.borderTitleJNDIName.txt");
		jndiNamePanel.setBorder(BorderFactory.createTitledBorder(borderTitle));
		String labelWithMnemonic = RB
				.getStringResource("RemoteAccessPropertyTab.jndiContextName.txt");
		String label = Util.getLabelWithoutMnemonic(labelWithMnemonic);
		jLabel = new JLabel(label);
		int mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
		int mnemonic = 0;
		// A mnemonic is set only when the resource text marks one; otherwise the label keeps none.
		if (mnemonicIndex > -1) {
			mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
			jLabel.setDisplayedMnemonic(mnemonic);
			jLabel.setDisplayedMnemonicIndex(mnemonicIndex);
			jLabel.setLabelFor(_jndiContextTxt);
		}
		GridBagConstraints gbc2 = new GridBagConstraints();
		gbc2.gridwidth = GridBagConstraints.RELATIVE;
		gbc2.anchor = GridBagConstraints.NORTHWEST;
		gbc2.insets = new Insets(5, 5, 0, 5);
		gbc2.fill = GridBagConstraints.NONE;
		jndiNamePanel.add(jLabel, gbc2);
		gbc2.gridwidth = GridBagConstraints.REMAINDER;
		gbc2.weightx = 1;
		gbc2.fill = GridBagConstraints.HORIZONTAL;
		gbc2.insets = new Insets(5, 5, 5, 5);
		jndiNamePanel.add(_jndiContextTxt, gbc2);

		// Assembling the tab
		setLayout(new GridBagLayout());
		GridBagConstraints gbc3 = new GridBagConstraints();
		gbc3.insets = new Insets(5, 5, 5, 5);
		gbc3.fill = GridBagConstraints.BOTH;
		gbc3.weightx = 1;
		gbc3.weighty = 1;
		gbc3.anchor = GridBagConstraints.NORTHWEST;
		gbc3.gridwidth = GridBagConstraints.REMAINDER;
		this.add(jPanel, gbc3);
		
		boolean isPresentingNamePanel = false;		
	}

	/**
	 * Always returns true; MdException and RemoteException from either direction reach the caller.
	 */
	public final boolean doDataExchange(boolean isExchangeFromViewToModel)
			throws MdException, RemoteException {
		if (isExchangeFromViewToModel) {
			moveDataToStore();
		} else {
			moveDataToView();
		}
		return true;
	}

	/**
	 * Iterates through the SoftwareTrees and Trees of the SoftwareComponent,
	 * ignoring anything but Services, populating both lists based upon a
	 * Service's IsRemotelyAccessible flag.
	 * 
	 * @throws MdException
	 * @throws RemoteException
	 */
	public final void moveDataToView() throws MdException, RemoteException {
		// Populating the sides for the Dual Selector widget.
		if (_servicesModel != null) {
			// A null component throws IllegalArgumentException from populateModels, but the
			// constructor already rejects null.
			_servicesModel.populateModels(_softwareComponent);
		}
		
		// TODO get the JDNI context name
		_jndiContextTxt.setText(Integer.toString(_softwareComponent.getName().hashCode()));
	}

	/**
	 * Commits the state of the tab's UI to the data store.
	 * 
	 * @see ServicesModel#getAssignedServices()
	 * @throws MdException
	 * @throws RemoteException
	 */
	public final void moveDataToStore() throws MdException, RemoteException {
		if (_servicesModel != null) {
			// Marks the assigned Services as remotely accessible and the
			// available ones as not remotely accessible.
			Object o = null;
			// Assigned Services are flagged accessible first, then every available Service is
			// flagged not accessible; elements that are not ServiceComponent are skipped.
			ListModel listModel = _servicesModel.getAssignedServices();
			int numServices = listModel.getSize();
			for (int i = 0; i < numServices; i++) {
				o = listModel.getElementAt(i);
				if (o instanceof ServiceComponent) {
					RemoteAccessView.setServiceAccessibility(
							(ServiceComponent) o, true);
				}
			}
			listModel = _servicesModel.getAvailableServices();
			numServices = listModel.getSize();

			for (int i = 0; i < numServices; i++) {
				o = listModel.getElementAt(i);
				if (o instanceof ServiceComponent) {
					RemoteAccessView.setServiceAccessibility(
							(ServiceComponent) o, false);
				}
			}
		}
	}

	/**
	 * Returns true, since validation of the tab's UI is not implemented.
	 * 
	 * @return boolean for success of validation
	 */
	public final boolean validateData() {
		// Always true, so a transition is never blocked by this tab.
		return true;
	}

	private final void setSoftwareComponent(com.ralnoro.metadata.remote.SoftwareComponent softwareComponent)
			throws IllegalArgumentException {
		if (softwareComponent == null) {
			throw new IllegalArgumentException(
					RB.getStringResource(
							"RemoteAccessPropertyTab.nonNullSoftwareComponentRequired.ex.txt"));
		}
		_softwareComponent = softwareComponent;
	}

	// This class manages the data for the dual list selector widget.
	private final static class ServicesModel {
		private final DefaultListModel _availableServicesListModel = 
			new ServicesListModel();
		private final DefaultListModel _assignedServicesListModel = 
			new ServicesListModel();

		/**
		 * Populates both of the widget models from the passed SoftwareComponent
		 * instance containing the Service property to indicate remote access
		 * (IS_REMOTELY_ACCESSIBLE).
		 * 
		 * @param softwareComponent
		 */
		public void populateModels(com.ralnoro.metadata.remote.SoftwareComponent softwareComponent) {
			if (softwareComponent == null) {
				throw new IllegalArgumentException();
			}
			try {
				// Both lists are cleared first, so repeated calls rebuild the contents instead of
				// appending.
				_availableServicesListModel.removeAllElements();
				_assignedServicesListModel.removeAllElements();
				Object o = null;
				Iterator iter = softwareComponent.getSoftwareTrees()
						.iterator();
				while (iter.hasNext()) {
					o = iter.next();
					// Only Tree entries are walked, one level deep; other software tree objects
					// are ignored.
					if (o instanceof com.ralnoro.metadata.remote.Tree) {
						populateModels((com.ralnoro.metadata.remote.Tree) o);
					}
				}
			} catch (MdException e) {
				MessageUtil.displayMessage(e.getLocalizedMessage(),
						JOptionPane.ERROR_MESSAGE);
			} catch (RemoteException e) {
				MessageUtil.displayRemoteExceptionMessage(e);
			}
		}

		/**
		 * Populates both of the underlying widget models from the given Tree
		 * containing the Service property used to indicate remote access
		 * (IS_REMOTELY_ACCESSIBLE).
		 * 
		 * @param tree
		 * @throws MdException
		 * @throws RemoteException
		 */
		private void populateModels(com.ralnoro.metadata.remote.Tree tree) throws MdException,
				RemoteException {
			if (tree != null) {
				Object o = null;
				ServiceComponent serviceComponent = null;
				Iterator iter = tree.getMembers().iterator();
				while (iter.hasNext()) {
					o = iter.next();
					if (o instanceof ServiceComponent) {
						serviceComponent = (ServiceComponent) o;
						// Only the value 1 counts as remotely accessible; any other value puts the
						// Service on the available side.
						if (serviceComponent.getIsRemotelyAccessible() == 1) {
							// Appending at size() keeps the iteration order of the tree members.
							_assignedServicesListModel.add(
									_assignedServicesListModel.size(),
									serviceComponent);
						} else {
							_availableServicesListModel.add(
									_availableServicesListModel.size(),
									serviceComponent);
						}
					}
				}
			}
		}

		/**
		 * Returns the list model for the left hand side, which is the
		 * unassigned Services.
		 * 
		 * @return list model for the left hand side of the dual list selector
		 */
		ListModel getAvailableServices() {
			return _availableServicesListModel;
		}

		/**
		 * Returns the list model for the right hand side of the dual list
		 * selector, which is for Services with IsRemotelyAccessible == 1.
		 * 
		 * @return list model for the right-hand side of the list selector
		 */
		ListModel getAssignedServices() {
			return _assignedServicesListModel;
		}
	}

	public final void onNext() {
		onTransition();
	}

	public final void onBack() {
		onTransition();
	}

	/**
	 * Both Next and Back save the current assignment, and failures are only shown to the user, so
	 * navigation goes ahead anyway.
	 */
	private final void onTransition() {
		try {
			moveDataToStore();
		} catch (MdException e) {
			MessageUtil.displayMessage(e.getLocalizedMessage(),
					JOptionPane.ERROR_MESSAGE);
		} catch (RemoteException e) {
			MessageUtil.displayRemoteExceptionMessage(e);
		}
	}
}
