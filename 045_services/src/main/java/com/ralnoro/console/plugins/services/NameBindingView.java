/*
 * An abstract wizard tab that lists the named services bound to one deployed component, with New,
 * Remove and Edit buttons beside the list. The constructor checks the component, works out whether
 * new named services may be created, builds the list panel and actions, and then lays them out.
 * Data exchange is passed on to the NameBindingPanel. Selection changes and editability changes
 * both run enableActions, which leaves the removal rule to the subclass's isOKToRemoveNameBinding.
 * New and Edit work on a temporary object store that is disposed of afterwards, whether or not the
 * step succeeds.
 */
package com.ralnoro.console.plugins.services;

import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.services.smc.util.AbstractAction;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPropertyDialog;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsDescriptionWizardTab;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * A <code>View</code> for displaying the named services associated with a
 * deployed component.
 */
abstract class NameBindingView extends WsDescriptionWizardTab implements PropertyChangeListener {
	/**
	 * Action labels and mnemonics shared by every instance, filled once by the static initializer
	 * below; a mnemonic stays 0 when its label carries no mnemonic marker.
	 */
	static String EDIT_ACTION_NAME = null;
	static String NEW_ACTION_NAME = null;
	static String REMOVE_ACTION_NAME = null;
	static int EDIT_ACTION_MNEMONIC = 0;
	static int NEW_ACTION_MNEMONIC = 0;
	static int REMOVE_ACTION_MNEMONIC = 0;
	static {
		// The same three steps are done for the edit, new and remove labels: read the resource,
		// keep the label text without its marker, and set the mnemonic only when a marker index
		// above -1 is found.
		String labelWithMnemonic = RB.getStringResource("NameBindingView.edit.txt");
		EDIT_ACTION_NAME = Util.getLabelWithoutMnemonic(labelWithMnemonic);
		int mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
		if (mnemonicIndex > -1)
			EDIT_ACTION_MNEMONIC = Util.getDisplayedMnemonic(labelWithMnemonic);

		labelWithMnemonic = RB.getStringResource("NameBindingView.new.txt");
		NEW_ACTION_NAME = Util.getLabelWithoutMnemonic(labelWithMnemonic);
		mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
		if (mnemonicIndex > -1)
			NEW_ACTION_MNEMONIC = Util.getDisplayedMnemonic(labelWithMnemonic);

		labelWithMnemonic = RB.getStringResource("NameBindingView.remove.txt");
		REMOVE_ACTION_NAME = Util.getLabelWithoutMnemonic(labelWithMnemonic);
		mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
		if (mnemonicIndex > -1)
			REMOVE_ACTION_MNEMONIC = Util.getDisplayedMnemonic(labelWithMnemonic);
	}

	// __________ Instance members for this view
	// ________________________________________________
	transient DeployedComponent _deployedComponent = null;
	/**
	 * The remove and edit actions are built in initialize, while the add action is only built in
	 * getButtonPanel during layout.
	 */
	private AbstractAction _actionAdd = null;
	private AbstractAction _actionRemove = null;
	private AbstractAction _actionEdit = null;
	NameBindingPanel _nameBindingPanel = null;

	/**
	 * One listener instance is kept so that the same object is registered with the panel for the
	 * whole life of the view.
	 */
	private final ListSelectionListener _namedServiceListSelectionListener = new NamedServiceListSelectionListener();
	/**
	 * True only when setDeployedComponent found at least one candidate service; enableActions
	 * keeps New disabled while this is false.
	 */
	private boolean _isOKToCreateNamedService = false;

	/**
	 * The order matters: initialize builds the panel from the component stored by
	 * setDeployedComponent, and layoutWidgets wraps the actions that initialize created.
	 */
	NameBindingView(DeployedComponent deployedComponent, String title, String prompt, String labelList)
			throws MdException {
		super(prompt);

		setName(title);
		setDeployedComponent(deployedComponent);
		initialize(labelList);
		layoutWidgets();
	}

	/**
	 * Transfers data even if data unchanged.
	 */
	public boolean doDataExchange(boolean isExchangeFromViewToModel) throws MdException, RemoteException {
		// Both directions move every value, without checking whether anything changed, and the
		// method always reports success.
		if (isExchangeFromViewToModel)
			moveDataToStore();
		else
			moveDataToView();
		return true;
	}

	/**
	 * Does nothing when no panel exists.
	 */
	public void moveDataToStore() throws MdException, RemoteException {
		if (_nameBindingPanel != null)
			_nameBindingPanel.moveDataToStore();
	}

	/**
	 * Only sets the populated flag, and only the first time it is called.
	 */
	public final void populateStore() {
		if (!isStorePopulated())
			setStorePopulated(true);
	}

	/**
	 * Marks the store as populated, reloads the panel, and then recomputes the buttons, because
	 * the selection and item count may have changed.
	 */
	public void moveDataToView() throws MdException, RemoteException {
		populateStore();

		if (_nameBindingPanel != null)
			_nameBindingPanel.moveDataToView(); // update the list displayed in
		// the table, etc.

		enableActions(); // enable actions as necessary
	}

	/**
	 * Returns an empty string when there is no component; otherwise it returns the first eight
	 * characters of the FQID, the same prefix NewAction passes when it creates a NamedService.
	 */
	public final String getRepositoryId() throws RemoteException {
		return (_deployedComponent == null ? "" : _deployedComponent.getFQID().substring(0, 8));
	}

	/**
	 * @see NameBindingPanel#validateData()
	 */
	public boolean validateData() {
		// Calls the panel directly, with no null check as in the data transfer methods.
		return (_nameBindingPanel.validateData());
	}

	public void onNext() {
		onTransition();
	}

	public void onBack() {
		onTransition();
	}

	/**
	 * Moving forward or back saves the panel to the store; failures are shown as messages rather
	 * than thrown, so the wizard transition still goes ahead.
	 */
	private void onTransition() {
		try {
			moveDataToStore();
		} catch (MdException e) {
			MessageUtil.displayMetadataExceptionMessage(e, "Writing"); //$NON-NLS-1$
		} catch (RemoteException e) {
			MessageUtil.displayRemoteExceptionMessage(e);
		}
	}

	/**
	 * Switching editability re-evaluates the buttons, since New, Edit and Remove each require the
	 * view to be editable.
	 */
	public void setEditable(boolean isEditable) {
		super.setEditable(isEditable);
		enableActions();
	}

	/**
	 * Reacts only to "DataChanged" events whose new value is Boolean.TRUE; a FALSE value never
	 * clears the changed flag.
	 */
	public final void propertyChange(PropertyChangeEvent propertyChangeEvent) {
		if ("DataChanged".equals(propertyChangeEvent.getPropertyName())) {
			Object newValue = propertyChangeEvent.getNewValue();
			if (Boolean.TRUE.equals(newValue)) { // mark this view as changed
				setDataChanged(true);
			}
		}
	}

	protected final DeployedComponent getDeployedComponent() {
		return (_deployedComponent);
	}

	/**
	 * A null component is rejected with a localized IllegalArgumentException. For a component that
	 * is itself a service, the naming services are checked; otherwise its services are checked.
	 * For example, an empty set leaves New disabled.
	 */
	private final void setDeployedComponent(DeployedComponent deployedComponent) throws MdException {
		if (deployedComponent == null)
			throw new IllegalArgumentException(RB.getStringResource("NameBindingView.nonNullServiceComponentRequired.ex.txt")); //$NON-NLS-1$

		this._deployedComponent = deployedComponent;
		Set set = Service.isService(deployedComponent) ? ServiceRegistry.getNamingServices(deployedComponent)
				: ServiceRegistry.getServices(deployedComponent);
		_isOKToCreateNamedService = (set.size() > 0);
	}

	/**
	 * The panel starts read-only, and Remove and Edit start disabled. The edit action gets this
	 * view as its listener, so changes made in its property tabs reach propertyChange. An
	 * IllegalArgumentException is shown as a message and the constructor carries on.
	 */
	protected void initialize(String labelList) {
		try {
			_nameBindingPanel = new NameBindingPanel(_deployedComponent, labelList);
			_nameBindingPanel.setEditable(false);
			_nameBindingPanel.addListSelectionListener(_namedServiceListSelectionListener);

			_actionRemove = new RemoveAction();
			_actionRemove.setEnabled(false);

			_actionEdit = new EditAction(this);
			_actionEdit.setEnabled(false);

		} catch (IllegalArgumentException e) {
			MessageUtil.displayMessage(e.getLocalizedMessage(), 0);
		}
	}

	/**
	 * Builds a two-column grid: the list panel in column 0 grows in both directions, and the
	 * button column to its right keeps its natural size.
	 */
	protected void layoutWidgets() {
		JPanel jPanel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();

		gbc.anchor = GridBagConstraints.NORTHWEST;

		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;

		gbc.gridx = 0; // start in leftmost cell

		gbc.gridy = 0;

		// Moves to row 1, so row 0 holds no component.
		gbc.gridy++;

		gbc.weighty = 1.0;
		gbc.gridwidth = 1;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.insets = new Insets(5, 5, 5, 0);
		jPanel.add(_nameBindingPanel, gbc);

		// These settings apply to the button panel: centered, no fill, no extra weight, and it
		// takes the rest of the row.
		gbc.anchor = GridBagConstraints.CENTER;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.gridx++;

		gbc.insets = new Insets(5, 5, 5, 5);
		JPanel buttonPanel = getButtonPanel();
		jPanel.add(buttonPanel, gbc);

		setLayout(new BorderLayout());
		add(jPanel, BorderLayout.CENTER);
	}

	/**
	 * Stacks the buttons in one column with 5-pixel gaps, in the order New, Remove, Edit. The add
	 * action is created here, so enableActions needs this method to have run first.
	 */
	private final JPanel getButtonPanel() {
		JPanel btnPanel = new JPanel(new BorderLayout());
		_actionAdd = new NewAction();
		Component[] buttons = { new JButton(_actionAdd), new JButton(_actionRemove), new JButton(_actionEdit) };

		int numButtons = buttons.length;
		JPanel buttonPanel = new JPanel(new GridLayout(numButtons, 1, 5, 5));
		for (int i = 0; i < numButtons; i++)
			buttonPanel.add(buttons[i]);
		btnPanel.add(buttonPanel);
		return btnPanel;
	}

	/**
	 * New needs an editable view plus a creatable service. Edit needs an editable view and exactly
	 * one selection. Remove needs an editable view and the subclass's approval for the selection
	 * and item counts. For example, in an editable view with 2 of 5 items selected, Edit is off
	 * and Remove depends on isOKToRemoveNameBinding(2, 5).
	 */
	final void enableActions() { // enable all actions as necessary
		boolean isEditable = isEditable();

		boolean enableAdd = (isEditable && _isOKToCreateNamedService);

		int numSelections = (_nameBindingPanel == null ? 0 : _nameBindingPanel.getSelectedNamedServices().size());
		boolean enableEdit = (isEditable && numSelections == 1);
		boolean enableRemove = numSelections > 0;

		_actionAdd.setEnabled(enableAdd);
		_actionEdit.setEnabled(enableEdit);

		int numItems = (_nameBindingPanel == null ? 0 : _nameBindingPanel.getNamedServicesCount());

		// Replaces the earlier selection-only value, so the subclass rule decides removal.
		enableRemove = isEditable && isOKToRemoveNameBinding(numSelections, numItems);

		_actionRemove.setEnabled(enableRemove);
	}

	/**
	 * Subclass hook that decides whether the given number of selected bindings may be removed from
	 * a list of the given size.
	 */
	protected abstract boolean isOKToRemoveNameBinding(int numberSelections, int numberItems);

	// __________ Inner classes for this view
	// __________________________________________________
	/**
	 * Class for handling selection changes in the list of named services.
	 */
	private class NamedServiceListSelectionListener implements ListSelectionListener {
		/**
		 * Waits until the selection has settled, so the buttons are recomputed once per selection
		 * change rather than at each drag step.
		 */
		public void valueChanged(ListSelectionEvent event) {
			if (!event.getValueIsAdjusting()) {
				enableActions();
			}
		}
	}

	/**
	 * Class for invoking the <code>NamedServiceWizard</code> to create a new
	 * named service.
	 */
	private final class NewAction extends AbstractAction {
		private static final long serialVersionUID = 3618981191584264497L;

		NewAction() {
			super(NameBindingView.NEW_ACTION_NAME, NameBindingView.NEW_ACTION_MNEMONIC,
					RB.getStringResource("NameBindingView.newTooltip.txt")); //$NON-NLS-1$
		}

		/**
		 * Opens a temporary object store over the component's store, loads the component by its
		 * FQID, and creates an empty NamedService using the eight-character FQID prefix. It then
		 * shows the wizard, parented to the enclosing Dialog if there is one, otherwise to the
		 * enclosing JFrame, which may be null.
		 */
		public void actionPerformed(ActionEvent actionEvent) {
			Exception exception = null;
			MdObjectStore mdObjectStore = null;
			try {
				mdObjectStore = Workspace.getMdFactory().createObjectStore(_deployedComponent.getObjectStore(),
						this.getClass().getName());

				String fqid = _deployedComponent.getFQID();
				DeployedComponent dc = (DeployedComponent) mdObjectStore.getObject(fqid);

				com.ralnoro.metadata.remote.NamedService namedService = (com.ralnoro.metadata.remote.NamedService) Workspace
						.getMdFactory().createComplexMetadataObject(mdObjectStore, null, "", "NamedService", //$NON-NLS-1$ //$NON-NLS-2$
								fqid.substring(0, 8), null);

				NamedServiceWizard wizard = null;

				Container container = getTopLevelAncestor();
				Dialog dialog = (container instanceof Dialog ? (Dialog) container : null);

				if (dialog != null)
					wizard = new NamedServiceWizard(dialog, namedService, dc, mdObjectStore);
				else {
					JFrame jFrame = (container instanceof JFrame ? (JFrame) container : null);
					wizard = new NamedServiceWizard(jFrame, namedService, dc, mdObjectStore);
				}

				wizard.setResizable(true);
				wizard.setVisible(true);

				// Any result other than 2 marks the view changed, commits the temporary store and
				// refreshes the list. A result of 2 deletes the NamedService that was just
				// created, so it does not remain in the store.
				if (wizard.getReturnValue() != 2) {
					setDataChanged(true);
					mdObjectStore.updatedMetadataAll();

					_nameBindingPanel.moveDataToView();
				} else
					deleteNamedService(namedService);

			} catch (IllegalArgumentException e) {
				exception = e;
			} catch (MdException e) {
				exception = e;
			} catch (RemoteException e) {
				exception = e;
			} finally {
				// The temporary store is disposed of on every path. Any failure from the steps
				// above is shown only after that cleanup.
				if (mdObjectStore != null) {
					try {
						mdObjectStore.dispose();
					} catch (RemoteException e) {
						Workspace.handleRemoteException(e);
					}
				}
				if (exception != null)
					MessageUtil.displayMessage(exception.getLocalizedMessage(), 0);
			}
		}
	}

	private final class RemoveAction extends AbstractAction {
		private static final long serialVersionUID = 3690193244034447664L;

		private RemoveAction() {
			super(NameBindingView.REMOVE_ACTION_NAME, NameBindingView.REMOVE_ACTION_MNEMONIC,
					RB.getStringResource("NameBindingView.removeTooltip.txt")); //$NON-NLS-1$
		}

		/**
		 * Builds a confirmation for the selected items: one NamedService gets a singular message,
		 * which includes its name when the name is not blank, and several items get a plural
		 * message. Only a confirmation result of 0 marks the view changed and removes the items
		 * from the panel.
		 */
		public void actionPerformed(ActionEvent actionEvent) {
			try {
				if (_nameBindingPanel != null) {
					Collection namedServices = _nameBindingPanel.getSelectedNamedServices();

					if (namedServices != null) {
						int numItems = namedServices.size();

						String title = null;
						String msg = null;

						if (numItems == 1) {
							Object o = namedServices.iterator().next();
							if (o instanceof com.ralnoro.metadata.remote.NamedService) {
								com.ralnoro.metadata.remote.NamedService namedService = (com.ralnoro.metadata.remote.NamedService) o;
								String name = namedService.getName();

								// A null name or a name of only whitespace falls back to the
								// generic message without a name.
								msg = (name == null || name.trim().length() <= 0

								? RB.getStringResource("NameBindingView.confirmMessageRemoveNamedService.txt") //$NON-NLS-1$
										: Message
												.format(
														RB.getResources(),
														"NameBindingView.confirmMessageRemoveNamedService.fmt.txt", name)); //$NON-NLS-1$
								title = RB.getStringResource("NameBindingView.confirmTitleRemoveNamedService.txt"); //$NON-NLS-1$
							}

						} else if (numItems > 1) {
							msg = RB.getStringResource("NameBindingView.confirmMessageRemoveNamedServices.txt"); //$NON-NLS-1$
							title = RB.getStringResource("NameBindingView.confirmTitleRemoveNamedServices.txt"); //$NON-NLS-1$
						}

						if (MessageUtil.displayMessage(msg, title, 2, 2) == 0) {
							setDataChanged(true);

							_nameBindingPanel.removeNamedServices(namedServices);
						}
					}
				}
			} catch (RemoteException e) {
				// Remote failures are wrapped in an MdException so that they use the metadata
				// error display.
				MessageUtil.displayMetadataExceptionMessage(new MdException(e), "Accessing"); //$NON-NLS-1$
			}
		}
	}

	/**
	 * Class for launching a property view of the selected
	 * <code>NamedService</code> in the list.
	 */
	private class EditAction extends AbstractAction {
		private static final long serialVersionUID = 3258411750763607345L;

		/**
		 * Registered on both property tabs, so edits made in the dialog can mark this view as
		 * changed.
		 */
		private transient PropertyChangeListener _propertyChangeListener = null;

		private EditAction() {
			super(NameBindingView.EDIT_ACTION_NAME, NameBindingView.EDIT_ACTION_MNEMONIC, RB.getStringResource("NameBindingView.editTooltip.txt")); //$NON-NLS-1$
		}

		private EditAction(PropertyChangeListener propertyChangeListener) {
			this();
			_propertyChangeListener = propertyChangeListener;
		}

		/**
		 * Runs only when exactly one NamedService is selected. It loads copies of the service and
		 * the component from a temporary store, then opens a modal property dialog with General
		 * and Details tabs. Any result other than 2 marks the view changed and reloads the list.
		 */
		public final void actionPerformed(ActionEvent actionEvent) {
			String namedServiceName = ""; //$NON-NLS-1$
			Exception exception = null;
			MdObjectStore tmpObjectStore = null;
			try {
				if (_nameBindingPanel != null) {
					Collection namedServices = _nameBindingPanel.getSelectedNamedServices();
					if (namedServices != null && namedServices.size() == 1) {
						Object o = namedServices.iterator().next();
						if (o instanceof com.ralnoro.metadata.remote.NamedService) {
							com.ralnoro.metadata.remote.NamedService namedService = (com.ralnoro.metadata.remote.NamedService) o;
							namedServiceName = namedService.getName();

							// edit a copy in a temporary store
							tmpObjectStore = Workspace.getMdFactory().createObjectStore(
									namedService.getObjectStore(), this.getClass().getName());
							com.ralnoro.metadata.remote.NamedService metadataService = (com.ralnoro.metadata.remote.NamedService) tmpObjectStore
									.getObject(namedService.getFQID());
							DeployedComponent deployedComponent = (DeployedComponent) tmpObjectStore
									.getObject(_deployedComponent.getFQID());

							Container container = getTopLevelAncestor();
							Dialog parentDialog = (container instanceof Dialog ? (Dialog) container : null);
							String title = Message.format(RB.getResources(),
									"NameBindingView.titlePropertiesNamedService.fmt.txt", //$NON-NLS-1$
									metadataService.getName());
							boolean isModal = true;

							WAPropertyDialog dialog = new WAPropertyDialog(parentDialog, title, isModal);
							dialog.setMetadataObject(metadataService);
							GeneralPropertyView generalPropertyView = new GeneralPropertyView(metadataService,
									1, null);
							String helpProduct = HelpKeys.get("p.services.help");
							generalPropertyView.setHelpProduct(helpProduct);
							generalPropertyView.setHelpTopic(HelpKeys.get("t.namedservicegeneral.help"));
							generalPropertyView.addPropertyChangeListener(_propertyChangeListener);

							NamedServicePropertyTab namedServicePropertyTab = new NamedServicePropertyTab(
									metadataService, deployedComponent,
									1);
							namedServicePropertyTab.setHelpProduct(helpProduct);
							namedServicePropertyTab.setHelpTopic(HelpKeys.get("t.namedservicedetails.help"));
							namedServicePropertyTab.addPropertyChangeListener(_propertyChangeListener);

							dialog.addTab(RB.getStringResource("NameBindingView.tabLabelGeneral.txt"),
									generalPropertyView);
							dialog.addTab(RB.getStringResource("NameBindingView.tabLabelDetails.txt"),
									namedServicePropertyTab);
							dialog.pack();
							dialog.setResizable(true);
							dialog.show();

							if (dialog.getReturnValue() != 2) {
								setDataChanged(true);
								_nameBindingPanel.moveDataToView();
							}
						}
					}
				}
			} catch (IllegalArgumentException e) {
				exception = e;
			} catch (MdException e) {
				exception = e;
			} catch (RemoteException e) {
				exception = e;
			} finally {
				if (tmpObjectStore != null) {
					try {
						tmpObjectStore.dispose();
					} catch (RemoteException e) {
						Workspace.handleRemoteException(e);
					}
				}
				if (exception != null) {
					String cause = exception.getLocalizedMessage();
					// A null exception message becomes an empty string, so the formatted error
					// still shows the service name.
					if (cause == null)
						cause = ""; //$NON-NLS-1$
					MessageUtil
							.displayMessage(
									Message.format(RB.getResources(),
											"NameBindingView.editNamedService.ex.fmt.txt", namedServiceName, cause),
									0);
				}
			}
		}
	}

	/**
	 * Does nothing for null. Otherwise it deletes, for each property, the property's owning type
	 * and then the property itself, and finally the named service.
	 */
	private static final void deleteNamedService(com.ralnoro.metadata.remote.NamedService namedService) throws MdException,
			RemoteException {
		if (namedService == null)
			return;

		Property property = null;
		// Walks over a copy of the property list, so deleting properties does not change the
		// collection being iterated.
		Iterator iter = new ArrayList(namedService.getProperties()).iterator();
		while (iter.hasNext()) {
			property = (Property) iter.next();
			Workspace.getMdFactory().deleteMetadataObject(property.getOwningType());
			Workspace.getMdFactory().deleteMetadataObject(property);
		}

		Workspace.getMdFactory().deleteMetadataObject(namedService);

		return;
	}
}
