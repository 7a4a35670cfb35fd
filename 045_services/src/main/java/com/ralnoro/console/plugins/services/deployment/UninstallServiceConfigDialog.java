package com.ralnoro.console.plugins.services.deployment;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.ServiceComponent;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.nls.collator.SASCollatorFactory;
import com.ralnoro.services.AbstractServiceComponentConfig;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.deployment.ConsumedResourceInterface;
import com.ralnoro.services.deployment.Consumer;
import com.ralnoro.services.deployment.ServiceDeployment;
import com.ralnoro.services.smc.util.ComponentFocusRequester;
import com.ralnoro.services.smc.util.ComponentResizer;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.WAStandardDialog;
import com.ralnoro.workspace.WATextArea;
import com.ralnoro.workspace.Workspace;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * A small modal dialog that shows a text area for prompting the user, a list of service
 * configuration names that can be uninstalled, and a checkbox indicating the user wishes to delete
 * unused server resources associated with the selected configurations.
 */
public final class UninstallServiceConfigDialog extends WAStandardDialog {
	private static final long serialVersionUID = 3906654106666742577L;
	private static final int PROMPT_COLUMNS = 30;
	private ServiceDeployment _serviceDeployment;
	private ServiceComponent _serviceComponent;
	private AbstractServiceComponentConfig _serviceConfig;
	private final WAPanel _mainPanel = new WAPanel();
	private final JCheckBox _isRemoveUnusedResourcesCb = new JCheckBox();
	private final DefaultListModel _listModel = new DefaultListModel();
	private final JList _jList = new JList(_listModel);
	private final Set _selectedConsumers = new HashSet(5);
	/**
	 * Filled only with names that were uninstalled successfully; it is cleared at the start of
	 * each save.
	 */
	private final Set _uninstalledConfigurations = new HashSet(5); // User-selected configurations

	/**
	 * Create this dialog.
	 */
	public UninstallServiceConfigDialog(
		Workspace workspace,
		SoftwareComponent softwareComponent,
		ServiceComponent serviceComponent,
		AbstractServiceComponentConfig serviceConfig) throws MdException, IllegalArgumentException {

		// The third argument makes the dialog modal, so show() blocks the caller until the dialog
		// closes.
		super(workspace, RB.getStringResource("USCD.window.title"), true);
		_serviceConfig = serviceConfig;
		// ServiceDeployment failures are rethrown as MdException so the constructor declares one
		// checked type.
		setSoftwareComponent(softwareComponent);
		setServiceComponent(serviceComponent);
		initializeUi();
		layoutUi();
		setMainPanel(_mainPanel);
		setResizable(true);
		addComponentListener(new ComponentResizer(this));
	}

	public Set getUninstalledConfigurations() {
		return _uninstalledConfigurations;
	}

	/**
	 * Remove any existing consumers from the internal set and copy the given consumers
	 * to it in order to select them in the list.
	 *
	 * @param selectedConsumers Full of Consumer objects.
	 */
	public void setSelectedConsumers(Set selectedConsumers) {
		// Clear any existing
		_selectedConsumers.clear();

		// Copy any non-null selected consumers
		if (selectedConsumers != null) {
			_selectedConsumers.addAll(selectedConsumers);
		}
	}

	private void setSoftwareComponent(SoftwareComponent softwareComponent) throws MdException {
		try {
			_serviceDeployment = new ServiceDeployment(softwareComponent);
		} catch (ServiceException e) {
			throw new MdException(e);
		} catch (RemoteException e) {
			throw new MdException(e);
		}
	}

	private void setServiceComponent(ServiceComponent serviceComponent)
			throws IllegalArgumentException {
		if (serviceComponent == null) {
			throw new IllegalArgumentException();
		}
		_serviceComponent = serviceComponent;
	}

	/**
	 * Override doDataExchange() base method to move data back and forth between field values and
	 * the application domain model.
	 */
	public boolean doDataExchange(boolean isSaveToModel) {
		boolean isOK = false;
		try {
			// Save and load are both routed through here so that metadata errors are shown to the
			// user instead of propagated.
			isOK = (isSaveToModel ? moveDataToStore() : moveDataToView());

		} catch (MdException e) {
			isOK = false;
			MessageUtil.displayMessage(e.getLocalizedMessage(), 0);
		}

		return isOK;
	}

	/**
	 * Data transfer. Fill the list with the consumer names of the service configuration and the
	 * names of every INIT_DATA property after the first one, then select the preselected
	 * consumers.
	 */
	private boolean moveDataToView() throws MdException {
		try {
			_listModel.clear();

			// Create a set of consumer names.
			Set consumerNamesSet = new HashSet(5);

			// A HashSet is used so that a consumer name that also appears as a configuration name
			// is listed only once.
			for (Iterator iter = _serviceConfig.getConsumerUsage().getConsumers().iterator(); iter
					.hasNext();) {
				consumerNamesSet.add(((Consumer) iter.next()).getName());
			}

			// Iterate over the service component properties for configuration names.
			int numConfigs = 0;
			Property property = null;
			for (Iterator iter = _serviceComponent.getProperties().iterator(); iter.hasNext();) {
				property = (Property) iter.next();

				// The presence of the INIT_DATA property indicates a named configuration.
				if ("INIT_DATA".equals(property.getPropertyName())) {
					numConfigs++;

					// Insert the configuration name if it is greater than the first name
					if (numConfigs > 1) {
						consumerNamesSet.add(property.getName());
					}
				}
			}

			// Copy back the list, sort it, and stuff it in the list.
			List consumerNames = new ArrayList(consumerNamesSet);
			// A locale-aware collator is used so the list order follows the user's language rather
			// than raw character codes.
			Collections.sort(consumerNames, SASCollatorFactory.createCollator());

			for (Iterator iter = consumerNames.iterator(); iter.hasNext();) {
				_listModel.addElement((String) iter.next());
			}

			// Select any consumers we've pre-selected
			String consumerName = null;
			for (Iterator iter = _selectedConsumers.iterator(); iter.hasNext();) {
				// Elements must be Consumer instances, and any other type throws
				// ClassCastException. Names that are not in the list are ignored.
				consumerName = ((Consumer) iter.next()).getName();
				if (_listModel.contains(consumerName)) {
					// Each call to setSelectedValue replaces the previous selection, so when
					// several consumers are preselected only the last match stays selected.
					_jList.setSelectedValue(consumerName, false);
				}
			}
		} catch (RemoteException e) {
			throw new MdException(e);
		}

		return true;
	}

	/**
	 * Data transfer. The selected configuration names are only values selected from the list.
	 */
	private boolean moveDataToStore() {
		boolean isOK = true;
		Exception exception = null;

		try {
			// Clear any existing and record the user's desire for uninstall work.
			_uninstalledConfigurations.clear();
			boolean isRemoveUnusedResources = _isRemoveUnusedResourcesCb.isSelected();

			// Get the selected configuration names that can be removed before attempting removal.
			List configNames = Arrays.asList(_jList.getSelectedValues());
			int numItems = configNames.size();
			// Iterate over the selected configurations and uninstall each one.
			if (numItems > 0) {
				String configName = null;
				for (Iterator iter = configNames.iterator(); iter.hasNext();) {
					configName = ((String) iter.next());
					// Configurations are uninstalled one at a time. If one throws, the ones
					// already removed stay removed and recorded, and the rest are not attempted.
					_serviceDeployment.uninstallServiceConfiguration(
						_serviceComponent,
						_serviceConfig,
						configName,
						isRemoveUnusedResources);
					// Each name is removed from the list only after its uninstall succeeds, so the
					// list keeps showing what is still installed.
					_listModel.removeElement(configName);
					_uninstalledConfigurations.add(configName); // record for parent UI
				}
			}

		} catch (ServiceException e) {
			exception = e;
		} catch (IllegalArgumentException e) {
			exception = e;
		} finally {
			if (exception != null) {
				isOK = false;
				MessageUtil.displayMessage(exception.getMessage(), 2);
			}
		}

		return isOK;
	}

	/**
	 * There must be a non-zero number of consumer names in the list selected for removal. The
	 * user must confirm the uninstallation, and the removal of any unused resources, before
	 * proceeding.
	 */
	public boolean validateData() {
		boolean isValid = true;
		// The selected names are read once here and reused below, so the confirmation count
		// matches the selection.
		Object[] consumerNames = _jList.getSelectedValues();
		int numConsumers = consumerNames.length;
		if (numConsumers > 0) {
			String configName = (String) consumerNames[0];
			// A return value of 0 from the confirmation box is treated as consent; any other
			// answer cancels.
			isValid =
				(0 == MessageUtil.displayMessage(Message.format(
					RB.getResources(),
					"USCD.confirmUninstall.message.fmt.txt",
					new Integer(numConsumers),
					configName), RB.getStringResource("USCD.confirmUninstall.title.txt"), 3, 2));

			// Ask the user about removal of unused resources associated with the selected
			// service configuration.
			if (isValid && _isRemoveUnusedResourcesCb.isSelected()) {
				// Collect the selected configuration names.
				Set configNames = new HashSet(numConsumers);
				for (int i = 0; i < numConsumers; i++) {
					configNames.add(consumerNames[i]);
				}

				// Ask the user to confirm the removal of specific unused resources,
				// but only if such resources actually exist.
				Set unusedConsumedResources = _serviceConfig.getUnusedResources(configNames);
				int numUnusedResources = unusedConsumedResources.size();
				ConsumedResourceInterface consumedResource = null; // work variable

				// The number of unused resources can be 0, 1, or many.
				// If there are zero unused resources, then isValid is obviously the appropriate
				// return value and we can skip asking for confirmation to delete a bogus unused
				// resource. Else ask the user to confirm the deletion of one or more unused
				// resources.
				if (numUnusedResources > 1) {
					// Build a list of strings, sort them, and use a message box to confirm
					// a list of possible resources for removal.
					List resources = new ArrayList(unusedConsumedResources.size());
					for (Iterator iter = unusedConsumedResources.iterator(); iter.hasNext();) {
						consumedResource = (ConsumedResourceInterface) iter.next();
						resources.add(consumedResource.getLocalizedResourceTypeAndValue());
					}
					Collections.sort(resources, SASCollatorFactory.createCollator());
					isValid =
						(0 == MessageUtil.displayListMessage(
							_serviceConfig.getConfirmDeleteUnusedResourcesMsg(),
							resources,
							RB.getStringResource("USCD.confirmRemovalUnusedResources.window.title"),
							2,
							2));

				} else if (numUnusedResources == 1) {
					// There is one resource ref which could be removed. Get a reference to
					// the resource, ignoring everything else in the set, and ask the user if
					// the reference may be removed.
					consumedResource = (ConsumedResourceInterface) unusedConsumedResources.iterator().next();
					isValid =
						0 == MessageUtil.displayMessage(
							_serviceConfig.getConfirmDeleteUnusedResourceMsg(consumedResource),
							2,
							2);
				}
			}
		} else {
			isValid = false;
			MessageUtil.displayMessage(RB.getStringResource("USCD.selectConfig.txt"), 2);
		}

		if (!isValid) {
			// Puts focus back on the list so the user can correct the selection after cancelling
			// or selecting nothing.
			new ComponentFocusRequester(_jList);
		}

		return isValid;
	}

	/**
	 * Set the help key, tool tips, and other UI properties.
	 */
	protected void initializeUi() {
		_mainPanel.setHelpProduct(HelpKeys.get("p.services.help"));
		_mainPanel.setHelpTopic(HelpKeys.get("t.config.uninstall.help"));

		// Set the tool tips
		_jList.setToolTipText(RB.getStringResource("USCD.configs.tip"));
		_isRemoveUnusedResourcesCb.setToolTipText(RB
			.getStringResource("USCD.isRemoveUnusedResources.checkbox.tip"));
	}

	/**
	 * Create the main UI panel.
	 */
	protected void layoutUi() {
		_mainPanel.setLayout(new BorderLayout());
		_mainPanel.add(createConfigPanel(), BorderLayout.CENTER);
	}

	/**
	 * Create a group box that contains the prompt, the configuration list and the preferences
	 * group box stacked vertically.
	 */
	private JPanel createConfigPanel() {
		final JPanel panel = new JPanel(new GridBagLayout());
		final GridBagConstraints gbc = new GridBagConstraints();

		panel.setBorder(BorderFactory
			.createTitledBorder(RB.getStringResource("USCD.configs.groupbox.title")));

		final WATextArea promptTf =
			new WATextArea(RB.getStringResource("USCD.prompt.txt"));
		promptTf.setBehavior(1);
		// Despite its name, PROMPT_COLUMNS sets the row count of the prompt area.
		promptTf.setRows(PROMPT_COLUMNS);
		promptTf.setAutosize(true);

		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.gridwidth = 2;
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.insets = new Insets(5, 5, 0, 5);
		panel.add(promptTf, gbc);

		// Create the scroll pane and add the list to it.
		final JScrollPane jScrollPane = new JScrollPane(_jList,
			JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
			JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

		final JLabel jLabel = new JLabel();
		Util.configureMnemonicForLabel(jLabel, RB.getStringResource("USCD.configs.label.txt"));
		jLabel.setLabelFor(_jList);
		gbc.fill = GridBagConstraints.NONE;
		gbc.gridwidth = 1;
		gbc.gridy++;
		panel.add(jLabel, gbc);

		gbc.gridwidth = 2;
		gbc.gridy++;
		// Only the list row gets vertical weight, so it alone grows when the dialog is resized.
		gbc.weighty = 1.0;
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.insets = new Insets(5, 5, 0, 5);
		panel.add(jScrollPane, gbc);

		gbc.gridwidth = 2;
		gbc.gridy++;
		gbc.weightx = 1.0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = new Insets(5, 5, 5, 5);
		panel.add(createPreferencesPanel(), gbc);

		return panel;
	}

	/**
	 * This panel contains a single checkbox that indicates the user wishes to remove unused
	 * resources associated with one or more configurations selected for removal.
	 */
	private WAPanel createPreferencesPanel() {
		WAPanel panel = new WAPanel();
		panel.setLayout(new GridBagLayout());
		panel.setBorder(BorderFactory
			.createTitledBorder(RB.getStringResource("USCD.preferences.groupbox.title")));
		final GridBagConstraints gbc = new GridBagConstraints();

		// Set up the remove unused resources checkbox and label
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.fill = GridBagConstraints.NONE;
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.insets = new Insets(5, 5, 5, 0);
		gbc.weightx = 0;
		gbc.weighty = 0;

		panel.add(_isRemoveUnusedResourcesCb, gbc);

		final JLabel jLabel = new JLabel();
		Util.configureMnemonicForLabel(jLabel, RB
			.getStringResource("USCD.isRemoveUnusedResources.checkbox.label"));
		jLabel.setLabelFor(_isRemoveUnusedResourcesCb);

		gbc.anchor = GridBagConstraints.WEST;
		gbc.gridx++;
		panel.add(jLabel, gbc);

		// Add an empty cell
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.gridx++;
		gbc.insets = new Insets(5, 5, 5, 5);
		// This empty filler cell takes the extra width, which keeps the checkbox and its label
		// packed to the left.
		gbc.weightx = 1;
		panel.add(new JPanel(), gbc);

		return panel;
	}

	/**
	 * Sets the editable property and enables or disables the configuration list.
	 *
	 * @param isEditable true if components are editable; false if not.
	 */
	public void setEditable(boolean isEditable) {
		super.setEditable(isEditable);
		_jList.setEnabled(isEditable);
	}
}
